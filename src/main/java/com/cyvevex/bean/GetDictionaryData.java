/*
 * Serializable holder for one DictionaryListData list. Serializing succeeds only if every element
 * is serializable, and result is null until set.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetDictionaryData implements Serializable{

    private ArrayList<DictionaryListData> result;

    public ArrayList<DictionaryListData> getResult() {
        return result;
    }

    public void setResult(ArrayList<DictionaryListData> result) {
        this.result = result;
    }
}
