/*
 * Holds one exception reason label for the list; the getter turns a null label into an empty
 * string.
 */
package com.evsavel.roadgate.exceptionindrouce;

/**
 * 异常说明实体
 */
public class ExceptionIntroduceModel {
    private String exceptionStr;

    public ExceptionIntroduceModel(String exceptionStr) {
        this.exceptionStr = exceptionStr;
    }

    public String getExceptionStr() {
        return exceptionStr == null ? "" : exceptionStr;
    }

    public void setExceptionStr(String exceptionStr) {
        this.exceptionStr = exceptionStr;
    }
}
