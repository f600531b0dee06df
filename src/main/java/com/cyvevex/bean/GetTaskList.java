/*
 * Holds a Msg, a result_date string and an ArrayList of TaskListData, each behind a plain getter
 * and setter. Unlike the other two responses, it has no code, success or type fields.
 */
package com.cyvevex.bean;

import java.util.ArrayList;

public class GetTaskList {

    private Msg msg;
    private String result_date;
    private ArrayList<TaskListData> result;

    public Msg getMsg() {
        return msg;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public ArrayList<TaskListData> getResult() {
        return result;
    }

    public void setResult(ArrayList<TaskListData> result) {
        this.result = result;
    }

}
