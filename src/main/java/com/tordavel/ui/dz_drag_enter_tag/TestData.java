/*
 * Holds a text and a string list, with getters that return an empty string or a new empty list
 * instead of null; items added to that new list are not kept.
 */
package com.tordavel.ui.dz_drag_enter_tag;

import java.util.ArrayList;
import java.util.List;

public class TestData {

    private String content;
    private List<String> mStringList;

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getStringList() {
        return mStringList == null ? new ArrayList<String>() : mStringList;
    }

    public void setStringList(List<String> stringList) {
        mStringList = stringList;
    }
}
