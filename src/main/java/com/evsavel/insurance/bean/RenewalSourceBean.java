/*
 * Carries four values, an int BV_ID and the strings BV_NO, BV_TYPE and BV_VALUE, each with a plain
 * getter and setter and no validation.
 */
package com.evsavel.insurance.bean;

public class RenewalSourceBean {
    /**
     * Because BV_ID is a primitive int, an unset id reads as 0 rather than null.
     */
    private int BV_ID;
    private String BV_NO;
    private String BV_TYPE;
    private String BV_VALUE;

    public int getBV_ID() {
        return BV_ID;
    }

    public void setBV_ID(int BV_ID) {
        this.BV_ID = BV_ID;
    }

    public String getBV_NO() {
        return BV_NO;
    }

    public void setBV_NO(String BV_NO) {
        this.BV_NO = BV_NO;
    }

    public String getBV_TYPE() {
        return BV_TYPE;
    }

    public void setBV_TYPE(String BV_TYPE) {
        this.BV_TYPE = BV_TYPE;
    }

    public String getBV_VALUE() {
        return BV_VALUE;
    }

    public void setBV_VALUE(String BV_VALUE) {
        this.BV_VALUE = BV_VALUE;
    }
}
