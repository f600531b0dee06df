package com.evsavel.bean;

import java.io.Serializable;

public class BaseObjectBaen implements Serializable {
    private boolean IsSuccess;
    private String Msg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMsg() {
        return Msg;
    }
}
