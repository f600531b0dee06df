/*
 * Plain data holder with two String fields and one int. The no-arg constructor leaves the Strings
 * null.
 */
package com.cyvevex.bean;

public class CheckRecordListData {
    private String REGISTER_PLACE;
    private String REGISTER_DATE;
    /**
     * Being an int, it defaults to 0 when the no-arg constructor is used.
     */
    private int ATTN_TYPE;

    public String getREGISTER_PLACE() {
        return REGISTER_PLACE;
    }

    public void setREGISTER_PLACE(String REGISTER_PLACE) {
        this.REGISTER_PLACE = REGISTER_PLACE;
    }

    public String getREGISTER_DATE() {
        return REGISTER_DATE;
    }

    public void setREGISTER_DATE(String REGISTER_DATE) {
        this.REGISTER_DATE = REGISTER_DATE;
    }

    public int getATTN_TYPE() {
        return ATTN_TYPE;
    }

    public void setATTN_TYPE(int ATTN_TYPE) {
        this.ATTN_TYPE = ATTN_TYPE;
    }

    /**
     * Sets all three fields in declaration order.
     */
    public CheckRecordListData(String REGISTER_PLACE, String REGISTER_DATE, int ATTN_TYPE) {
        this.REGISTER_PLACE = REGISTER_PLACE;
        this.REGISTER_DATE = REGISTER_DATE;
        this.ATTN_TYPE = ATTN_TYPE;
    }

    public CheckRecordListData() {
    }
}
