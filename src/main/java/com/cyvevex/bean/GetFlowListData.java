/*
 * Holds one FlowListData list in result; it is null until setResult stores the caller's own list
 * object.
 */
package com.cyvevex.bean;

import java.util.ArrayList;

public class GetFlowListData {

    private ArrayList<FlowListData> result;

    public ArrayList<FlowListData> getResult() {
        return result;
    }

    public void setResult(ArrayList<FlowListData> result) {
        this.result = result;
    }
}
