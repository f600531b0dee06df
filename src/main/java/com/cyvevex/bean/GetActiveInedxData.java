/*
 * Wraps one GetResult, which stays null until setResult is called.
 */
package com.cyvevex.bean;

public class GetActiveInedxData {

    private GetResult result;


    public GetResult getResult() {
        return result;
    }

    public void setResult(GetResult result) {
        this.result = result;
    }


}
