package com.evsavel.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private boolean IsSuccess;
    private String Msg;
    private String Result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.IsSuccess = isSuccess;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public void setResult(String result) {
        this.Result = result;
    }

    public String getMsg() {
        return Msg;
    }

    public String getResult() {
        return Result;
    }
}
