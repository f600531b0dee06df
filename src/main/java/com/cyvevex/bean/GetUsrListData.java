/*
 * A Serializable wrapper around one list of UsrListData; the getter returns that same list, or
 * null if unset.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetUsrListData implements Serializable {

    private ArrayList<UsrListData> result;

    public ArrayList<UsrListData> getResult() {
        return result;
    }

    public void setResult(ArrayList<UsrListData> result) {
        this.result = result;
    }

}
