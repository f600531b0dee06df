/*
 * Wraps a single GetLoginBack, reached through getResult, which returns null until setResult is
 * called.
 */
package com.cyvevex.bean;

public class GetLoginData {
    private GetLoginBack result;

    public GetLoginBack getResult() {
        return result;
    }

    public void setResult(GetLoginBack result) {
        this.result = result;
    }
}
