package com.evsavel.insurance.bean;

import java.io.Serializable;

public class UserToken implements Serializable {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
