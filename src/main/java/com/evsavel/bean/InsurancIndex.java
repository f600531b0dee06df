/*
 * Holds one insurance item's name, class id, id, control type, default value, premium type and
 * discount. All seven are set together by the single constructor and can be changed through
 * setters.
 */
package com.evsavel.bean;

public class InsurancIndex {

    /**
     * The only constructor, so every instance starts with all seven values given; a null string or
     * a zero number is stored exactly as passed.
     */
    public InsurancIndex(String PITEM_NAME, String PITEM_CLASS_ID, String Id, int CONTROL_TYPE, String DEFAULT_VALUE, int PREMIUM_PRODUCE_TYPE, double DISCOUNT) {
        this.PITEM_NAME = PITEM_NAME;
        this.PITEM_CLASS_ID = PITEM_CLASS_ID;
        this.Id = Id;
        this.CONTROL_TYPE = CONTROL_TYPE;
        this.DEFAULT_VALUE = DEFAULT_VALUE;
        this.PREMIUM_PRODUCE_TYPE = PREMIUM_PRODUCE_TYPE;
        this.DISCOUNT = DISCOUNT;
    }

    /**
     * 险种名称
     */
    private String PITEM_NAME;

    /** 险种类别 **/
    private String PITEM_CLASS_ID;

    /**
     * Kept as a String apart from PITEM_CLASS_ID; nothing here checks that it is unique or
     * non-null.
     */
    private String Id;


    /**
     * 需要显示的item种类
     */
    private int CONTROL_TYPE;


    /**
     * 初始化金额
     */

    private String DEFAULT_VALUE;

    /**
     * Accepts any int through the constructor or setter; no range is checked.
     */
    private int PREMIUM_PRODUCE_TYPE;

    /**
     * 商业折扣
     */
    private double DISCOUNT;


    /**
     * Returns the double as stored. The class applies it to nothing, so whether it is a ratio or a
     * percentage is left to callers.
     */
    public double getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public int getPREMIUM_PRODUCE_TYPE() {
        return PREMIUM_PRODUCE_TYPE;
    }

    public void setPREMIUM_PRODUCE_TYPE(int PREMIUM_PRODUCE_TYPE) {
        this.PREMIUM_PRODUCE_TYPE = PREMIUM_PRODUCE_TYPE;
    }

    public String getDEFAULT_VALUE() {
        return DEFAULT_VALUE;
    }

    public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
        this.DEFAULT_VALUE = DEFAULT_VALUE;
    }

    public int getCONTROL_TYPE() {
        return CONTROL_TYPE;
    }

    public void setCONTROL_TYPE(int CONTROL_TYPE) {
        this.CONTROL_TYPE = CONTROL_TYPE;
    }


    public String getPITEM_NAME() {
        return PITEM_NAME;
    }

    public void setPITEM_NAME(String PITEM_NAME) {
        this.PITEM_NAME = PITEM_NAME;
    }

    public String getPITEM_CLASS_ID() {
        return PITEM_CLASS_ID;
    }

    public void setPITEM_CLASS_ID(String PITEM_CLASS_ID) {
        this.PITEM_CLASS_ID = PITEM_CLASS_ID;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
