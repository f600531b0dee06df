/*
 * Serializable reply holder with a success flag, a message and a Result kept as a plain String
 * rather than a typed object.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
    /**
     * Primitive, so it reads false until it is set.
     */
    private boolean IsSuccess;
    private String Msg;
    private String Result;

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

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }
}
