/*
 * Serializable holder of a success flag and a message string; the flag is primitive and reads
 * false until set.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class BaseObjectBaen implements Serializable {
    private boolean IsSuccess;
    private String Msg;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
