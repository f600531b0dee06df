// Stand-in for the smart-POS pay SDK's result row (not served): one key and value of a pay result.
package com.pos;

public class ResultModel {
    private String key;
    private Object value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
