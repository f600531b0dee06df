/*
 * Serializable holder for a Float id, two Strings and a mutable selection flag.
 */
package com.cyvevex.bean;

import java.io.Serializable;

public class DictionaryListData implements Serializable {
    /**
     * A Float wrapper, so unset it is null, not 0; assigning getBV_ID() to a float unboxes it and
     * throws NullPointerException, as happens after the two-argument constructor, which never sets
     * it.
     */
    private Float BV_ID;
    private String BV_NO;
    private String BV_VALUE;
    private boolean isSelect;

    public Float getBV_ID() {
        return BV_ID;
    }

    public void setBV_ID(Float BV_ID) {
        this.BV_ID = BV_ID;
    }

    public String getBV_NO() {
        return BV_NO;
    }

    public void setBV_NO(String BV_NO) {
        this.BV_NO = BV_NO;
    }

    public String getBV_VALUE() {
        return BV_VALUE;
    }

    public void setBV_VALUE(String BV_VALUE) {
        this.BV_VALUE = BV_VALUE;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public DictionaryListData(String BV_VALUE, boolean isSelect) {
        this.BV_VALUE = BV_VALUE;
        this.isSelect = isSelect;
    }
    public DictionaryListData( ) {

    }
}
