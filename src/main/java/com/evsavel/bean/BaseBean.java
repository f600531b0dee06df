package com.evsavel.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private boolean IsSuccess;
    private String Msg;
    private String Result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMsg() {
        return Msg;
    }

    public String getResult() {
        return Result;
    }
}
