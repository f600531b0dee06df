/*
 * Holds one item row tied to a combo, with names, ids, two double amounts, a discount and several
 * int fields, plus the option value and text strings. It is filled mostly through its single
 * constructor and then read or adjusted through plain getters and setters. No setter validates or
 * derives anything; each one stores its argument as given.
 */
package com.evsavel.insurance.bean;

public class TestIssueItemBean {


    /**
     * DEFAULT_VALUE is the only field the constructor does not take, so it stays null until
     * setDEFAULT_VALUE is called.
     */
    private String DEFAULT_VALUE;
    private String COMBO_NAME;
    private String COMBO_ID;
    private String PITEM_ID;
    private String PITEM_NAME;
    /**
     * IS_SDEW, ENABLE_DEL and CONTROL_TYPE accept any int; nothing here restricts them to
     * particular codes.
     */
    private int IS_SDEW;
    /**
     * Stored as doubles, so amounts with fractions such as 1500.5 keep their decimals here, unlike
     * the int fields of InsuranceDetBean.DetListBean.
     */
    private double INS_AMT;
    private double INS_PREMIUM;
    private int ENABLE_DEL;
    private String PITEM_CLASS_ID;
    private int CONTROL_TYPE;
    private String OPTION_VALUE;
    private String OPTION_TEXT;

    public int getPREMIUM_PRODUCE_TYPE() {
        return PREMIUM_PRODUCE_TYPE;
    }

    public void setPREMIUM_PRODUCE_TYPE(int PREMIUM_PRODUCE_TYPE) {
        this.PREMIUM_PRODUCE_TYPE = PREMIUM_PRODUCE_TYPE;
    }

    /**
     * Declared after its accessors; Java allows this, and the field still starts at 0 until it is
     * set.
     */
    private int PREMIUM_PRODUCE_TYPE;

    public double getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    /**
     * DISCOUNT has no range check, so any double, including a negative one, is stored as given.
     */
    private double DISCOUNT;

    public String getCOMBO_NAME() {
        return COMBO_NAME;
    }

    public String getDEFAULT_VALUE() {
        return DEFAULT_VALUE;
    }

    public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
        this.DEFAULT_VALUE = DEFAULT_VALUE;
    }

    public void setCOMBO_NAME(String COMBO_NAME) {
        this.COMBO_NAME = COMBO_NAME;
    }

    public String getCOMBO_ID() {
        return COMBO_ID;
    }

    public void setCOMBO_ID(String COMBO_ID) {
        this.COMBO_ID = COMBO_ID;
    }

    public String getPITEM_ID() {
        return PITEM_ID;
    }

    public void setPITEM_ID(String PITEM_ID) {
        this.PITEM_ID = PITEM_ID;
    }

    public String getPITEM_NAME() {
        return PITEM_NAME;
    }

    public void setPITEM_NAME(String PITEM_NAME) {
        this.PITEM_NAME = PITEM_NAME;
    }

    public int getIS_SDEW() {
        return IS_SDEW;
    }

    public void setIS_SDEW(int IS_SDEW) {
        this.IS_SDEW = IS_SDEW;
    }

    public double getINS_AMT() {
        return INS_AMT;
    }

    public void setINS_AMT(double INS_AMT) {
        this.INS_AMT = INS_AMT;
    }

    public double getINS_PREMIUM() {
        return INS_PREMIUM;
    }

    public void setINS_PREMIUM(double INS_PREMIUM) {
        this.INS_PREMIUM = INS_PREMIUM;
    }

    public int getENABLE_DEL() {
        return ENABLE_DEL;
    }

    public void setENABLE_DEL(int ENABLE_DEL) {
        this.ENABLE_DEL = ENABLE_DEL;
    }

    public String getPITEM_CLASS_ID() {
        return PITEM_CLASS_ID;
    }

    public void setPITEM_CLASS_ID(String PITEM_CLASS_ID) {
        this.PITEM_CLASS_ID = PITEM_CLASS_ID;
    }

    public int getCONTROL_TYPE() {
        return CONTROL_TYPE;
    }

    public void setCONTROL_TYPE(int CONTROL_TYPE) {
        this.CONTROL_TYPE = CONTROL_TYPE;
    }

    public String getOPTION_VALUE() {
        return OPTION_VALUE;
    }

    public void setOPTION_VALUE(String OPTION_VALUE) {
        this.OPTION_VALUE = OPTION_VALUE;
    }

    public String getOPTION_TEXT() {
        return OPTION_TEXT;
    }

    public void setOPTION_TEXT(String OPTION_TEXT) {
        this.OPTION_TEXT = OPTION_TEXT;
    }

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * built here with all fourteen values in this positional order.
     */
    public TestIssueItemBean(String COMBO_NAME, String COMBO_ID, String PITEM_ID, String PITEM_NAME, int IS_SDEW, double INS_AMT, double INS_PREMIUM, int ENABLE_DEL, String PITEM_CLASS_ID, int CONTROL_TYPE, String OPTION_VALUE, String OPTION_TEXT, int PREMIUM_PRODUCE_TYPE, double DISCOUNT) {
        this.COMBO_NAME = COMBO_NAME;
        this.COMBO_ID = COMBO_ID;
        this.PITEM_ID = PITEM_ID;
        this.PITEM_NAME = PITEM_NAME;
        this.IS_SDEW = IS_SDEW;
        this.INS_AMT = INS_AMT;
        this.INS_PREMIUM = INS_PREMIUM;
        this.ENABLE_DEL = ENABLE_DEL;
        this.PITEM_CLASS_ID = PITEM_CLASS_ID;
        this.CONTROL_TYPE = CONTROL_TYPE;
        this.OPTION_VALUE = OPTION_VALUE;
        this.OPTION_TEXT = OPTION_TEXT;
        // PREMIUM_PRODUCE_TYPE and DISCOUNT are the last two arguments, although the class
        // declares them as fields further down, so callers must follow the parameter list and not
        // the field order.
        this.PREMIUM_PRODUCE_TYPE = PREMIUM_PRODUCE_TYPE;
        this.DISCOUNT = DISCOUNT;
    }
}
