/*
 * Wraps an ArrayList of CheckRecordListData. The getter returns the stored list itself, and the
 * no-arg constructor leaves it null.
 */
package com.cyvevex.bean;

import java.util.ArrayList;

public class CheckRecordList {
    private ArrayList<CheckRecordListData> result;

    public ArrayList<CheckRecordListData> getResult() {
        return result;
    }

    public void setResult(ArrayList<CheckRecordListData> result) {
        this.result = result;
    }

    public CheckRecordList(ArrayList<CheckRecordListData> result) {
        this.result = result;
    }

    public CheckRecordList() {
    }
}
