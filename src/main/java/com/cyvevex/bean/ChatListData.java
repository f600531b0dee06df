/*
 * Plain data holder with five String fields and one int field, each with a getter and setter and
 * no logic.
 */
package com.cyvevex.bean;

public class ChatListData {
    private String TXN_PSN_NAME;
    private String TXN_TIME;
    private String TXN_CONTENT;
    /**
     * The only numeric field. As an int it can never be null and defaults to 0 before it is set.
     */
    private int TXN_PSN;
    private String UDF1;
    private String UDF2;

    public String getUDF2() {
        return UDF2;
    }

    public void setUDF2(String UDF2) {
        this.UDF2 = UDF2;
    }

    public String getUDF1() {
        return UDF1;
    }

    public void setUDF1(String UDF1) {
        this.UDF1 = UDF1;
    }

    public int getTXN_PSN() {
        return TXN_PSN;
    }

    public void setTXN_PSN(int TXN_PSN) {
        this.TXN_PSN = TXN_PSN;
    }

    public String getTXN_PSN_NAME() {
        return TXN_PSN_NAME;
    }

    public void setTXN_PSN_NAME(String TXN_PSN_NAME) {
        this.TXN_PSN_NAME = TXN_PSN_NAME;
    }

    public String getTXN_TIME() {
        return TXN_TIME;
    }

    public void setTXN_TIME(String TXN_TIME) {
        this.TXN_TIME = TXN_TIME;
    }

    public String getTXN_CONTENT() {
        return TXN_CONTENT;
    }

    public void setTXN_CONTENT(String TXN_CONTENT) {
        this.TXN_CONTENT = TXN_CONTENT;
    }
}
