/*
 * Pairs a list of WorkRecordListData with one Msg object; both start null and are handed back by
 * reference without copying.
 */
package com.cyvevex.bean;

import java.util.ArrayList;

public class GetWorkRecordListData {
    private ArrayList<WorkRecordListData> result;
    private Msg msg;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public ArrayList<WorkRecordListData> getResult() {
        return result;
    }

    public void setResult(ArrayList<WorkRecordListData> result) {
        this.result = result;
    }
}
