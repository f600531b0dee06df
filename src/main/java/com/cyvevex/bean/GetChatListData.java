/*
 * Holds one ChatListData list in result; it is null until setResult stores the caller's own list
 * object.
 */
package com.cyvevex.bean;

import java.util.ArrayList;

public class GetChatListData {

    private ArrayList<ChatListData> result;

    public ArrayList<ChatListData> getResult() {
        return result;
    }

    public void setResult(ArrayList<ChatListData> result) {
        this.result = result;
    }
}
