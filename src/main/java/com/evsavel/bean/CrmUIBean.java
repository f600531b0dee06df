package com.evsavel.bean;

import java.io.Serializable;

public class CrmUIBean implements Serializable {
    private String Title;

    public String getTitle() {
        return Title;
    }
}
