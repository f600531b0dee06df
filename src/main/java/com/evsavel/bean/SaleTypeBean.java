/*
 * Holds a BV_NO, BV_VALUE and float BV_ID, all set together in one constructor, and renders as
 * BV_VALUE alone.
 */
package com.evsavel.bean;

public class SaleTypeBean {

    private String BV_NO;

    private float BV_ID;

    private String BV_VALUE;

    public float getBV_ID() {
        return BV_ID;
    }

    public void setBV_ID(float BV_ID) {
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

    public SaleTypeBean(String BV_NO, String BV_VALUE,float BV_ID){
        this.BV_NO = BV_NO;
        this.BV_VALUE = BV_VALUE;
        this.BV_ID = BV_ID;
    }

    /**
     * Only BV_VALUE is returned, so concatenation or any display through toString hides the other
     * two fields, and a null BV_VALUE yields null.
     */
    @Override
    public String toString() {
        return BV_VALUE;
    }
}
