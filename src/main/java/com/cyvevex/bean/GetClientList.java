/*
 * Holds one ClientListData list. The one-argument constructor or setResult stores the caller's
 * list object, while the no-argument constructor leaves result null.
 */
package com.cyvevex.bean;

import java.util.ArrayList;

public class GetClientList {

    private ArrayList<ClientListData> result;

    public ArrayList<ClientListData> getResult() {
        return result;
    }

    public void setResult(ArrayList<ClientListData> result) {
        this.result = result;
    }

    public GetClientList(ArrayList<ClientListData> result) {
        this.result = result;
    }

    public GetClientList() {
    }
}
