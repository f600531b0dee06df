/*
 * Pairs a BV_NO with a BV_VALUE, both set in the constructor, and uses only BV_VALUE as its text.
 */
package com.evsavel.bean;

public class DicBean {
    private String BV_NO;
    private String BV_VALUE;

    public String getBV_NO() {
        return BV_NO;
    }

    public void setBV_NO(String bv_no) {
        this.BV_NO = bv_no;
    }

    public String getBV_VALUE() {
        return BV_VALUE;
    }

    public void setBV_VALUE(String bv_value) {
        this.BV_VALUE = bv_value;
    }

    public DicBean(String bv_no, String bv_value) {
        BV_NO = bv_no;
        BV_VALUE = bv_value;
    }

    /**
     * Two beans with different BV_NO but equal BV_VALUE therefore print alike.
     */
    @Override
    public String toString() {
        return BV_VALUE;
    }
}
