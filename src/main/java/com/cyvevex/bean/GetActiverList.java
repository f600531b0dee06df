/*
 * Pairs a Msg with a list of ActiveListData. The two-argument constructor sets both; the empty
 * constructor leaves both null.
 */
package com.cyvevex.bean;

import java.util.ArrayList;

public class GetActiverList {

    private Msg msg;
    private ArrayList<ActiveListData> result;


    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    /**
     * Returns the held list, not a copy.
     */
    public ArrayList<ActiveListData> getResult() {
        return result;
    }

    public void setResult(ArrayList<ActiveListData> result) {
        this.result = result;
    }

    public GetActiverList(ArrayList<ActiveListData> result, Msg msg) {
        this.result = result;
        this.msg = msg;
    }

    public GetActiverList() {
    }

}
