/*
 * Plain data holder for seven String fields with getters and setters and no constructors besides
 * the default. Every field is null until set.
 */
package com.cyvevex.bean;

public class CarListData {
    private String GOODS_NAME;
    private String SMALLCLASS_DESC;
    /**
     * A text date; no parsing or format check happens here.
     */
    private String CREATE_DATE;
    private String GOODS_COLOR;
    private String GOODS_INNER_COLOR;
    /**
     * Stored as a String, so ids compare as text rather than as numbers.
     */
    private String STOCK_ID;
    private String BU_NAME;

    public String getGOODS_NAME() {
        return GOODS_NAME;
    }

    public void setGOODS_NAME(String GOODS_NAME) {
        this.GOODS_NAME = GOODS_NAME;
    }

    public String getSMALLCLASS_DESC() {
        return SMALLCLASS_DESC;
    }

    public void setSMALLCLASS_DESC(String SMALLCLASS_DESC) {
        this.SMALLCLASS_DESC = SMALLCLASS_DESC;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getGOODS_COLOR() {
        return GOODS_COLOR;
    }

    public void setGOODS_COLOR(String GOODS_COLOR) {
        this.GOODS_COLOR = GOODS_COLOR;
    }

    public String getGOODS_INNER_COLOR() {
        return GOODS_INNER_COLOR;
    }

    public void setGOODS_INNER_COLOR(String GOODS_INNER_COLOR) {
        this.GOODS_INNER_COLOR = GOODS_INNER_COLOR;
    }

    public String getSTOCK_ID() {
        return STOCK_ID;
    }

    public void setSTOCK_ID(String STOCK_ID) {
        this.STOCK_ID = STOCK_ID;
    }

    public String getBU_NAME() {
        return BU_NAME;
    }

    public void setBU_NAME(String BU_NAME) {
        this.BU_NAME = BU_NAME;
    }
}
