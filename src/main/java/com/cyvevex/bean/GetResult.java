/*
 * Holds one flat record of thirty-one String fields and three Float amounts (MSRP, OPTION_AMT,
 * DISCOUNT_AMT). Each field is private and reached only through a getter and setter pair that
 * stores or returns the reference with no check, conversion or side effect. Values therefore come
 * back exactly as set, and setters may be called in any order.
 */
package com.cyvevex.bean;

/**
 * Inherits equals and hashCode from Object, so two instances holding identical values are still
 * unequal and hash apart, for example as HashMap keys.
 */
public class GetResult {

    /**
     * No constructor or initializer assigns defaults, so every field starts as null and stays null
     * until its setter runs; readers must handle null for each one.
     */
    private String UDF2;
    private String SMALLCLASS_DESC;
    private String SPA_TITLE;
    private String SPA_CONTENT;
    private String UDF1;


    private String BU_NAME;
    /**
     * MFG_OUT_DATE, LEAVE_DATE, CREATE_DATE and VISITOR_DATE are plain strings: nothing parses or
     * checks their format, so any ordering of them is textual unless a caller parses them first.
     */
    private String MFG_OUT_DATE;
    private String OPTION_INFO;
    /**
     * The amounts are boxed Float, so an unset amount is null, and unboxing it, as in MSRP +
     * OPTION_AMT, throws NullPointerException. Float keeps about seven significant digits, so
     * 1234567.89 is held as the nearest float, 1234567.875.
     */
    private Float MSRP;
    private Float OPTION_AMT;
    private Float DISCOUNT_AMT;
    private String LEAVE_DATE;


    private String CREATE_DATE;
    private String CUS_NAME;
    private String CUS_MOBILE;
    private String COMPANY_NAME;
    private String FROM_CHANNEL;

    private String WORK_TITLE;
    private String EMAIL;
    private String CONTRACT_ADDR;

    private String WORK_FIELD;
    private String VISITOR_PURPOSE;
    private String CUS_SEX;
    private String VISITOR_DATE;

    private String CUS_AGE_RANGE;
    private String CUS_INITIATIVE;
    private String CUS_FROM;
    /**
     * Stored as text; the setter accepts any string, numeric or not.
     */
    private String VISITOR_NUM;

    /**
     * A String here, while the same-named value in GetSearchAfterData.ResultBean is an int, so
     * moving it between the two needs an explicit conversion.
     */
    private String CREATE_PSN;
    private String VISIT_RMK;
    private String GOODS_NAME;
    private String GOODS_COLOR;
    private String GOODS_INNER_COLOR;

    private String LEADS_STATUS;


    /**
     * Every field name begins with two capitals, and the JavaBeans rule leaves such names
     * unchanged, so this accessor pair exposes the property as LEADS_STATUS, matching the field;
     * the same holds for every pair in this class.
     */
    public String getLEADS_STATUS() {
        return LEADS_STATUS;
    }

    /**
     * Stores the given reference as is, null included; String and Float are immutable, so the
     * caller cannot change the stored value afterwards.
     */
    public void setLEADS_STATUS(String LEADS_STATUS) {
        this.LEADS_STATUS = LEADS_STATUS;
    }

    public String getUDF2() {
        return UDF2;
    }

    public void setUDF2(String UDF2) {
        this.UDF2 = UDF2;
    }

    public String getSMALLCLASS_DESC() {
        return SMALLCLASS_DESC;
    }

    public void setSMALLCLASS_DESC(String SMALLCLASS_DESC) {
        this.SMALLCLASS_DESC = SMALLCLASS_DESC;
    }

    public String getSPA_TITLE() {
        return SPA_TITLE;
    }

    public void setSPA_TITLE(String SPA_TITLE) {
        this.SPA_TITLE = SPA_TITLE;
    }

    public String getSPA_CONTENT() {
        return SPA_CONTENT;
    }

    public void setSPA_CONTENT(String SPA_CONTENT) {
        this.SPA_CONTENT = SPA_CONTENT;
    }

    public String getUDF1() {
        return UDF1;
    }

    public void setUDF1(String UDF1) {
        this.UDF1 = UDF1;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }

    public String getCUS_NAME() {
        return CUS_NAME;
    }

    public void setCUS_NAME(String CUS_NAME) {
        this.CUS_NAME = CUS_NAME;
    }

    public String getCUS_MOBILE() {
        return CUS_MOBILE;
    }

    public void setCUS_MOBILE(String CUS_MOBILE) {
        this.CUS_MOBILE = CUS_MOBILE;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    public String getFROM_CHANNEL() {
        return FROM_CHANNEL;
    }

    public void setFROM_CHANNEL(String FROM_CHANNEL) {
        this.FROM_CHANNEL = FROM_CHANNEL;
    }

    public String getWORK_TITLE() {
        return WORK_TITLE;
    }

    public void setWORK_TITLE(String WORK_TITLE) {
        this.WORK_TITLE = WORK_TITLE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getCONTRACT_ADDR() {
        return CONTRACT_ADDR;
    }

    public void setCONTRACT_ADDR(String CONTRACT_ADDR) {
        this.CONTRACT_ADDR = CONTRACT_ADDR;
    }

    public String getWORK_FIELD() {
        return WORK_FIELD;
    }

    public void setWORK_FIELD(String WORK_FIELD) {
        this.WORK_FIELD = WORK_FIELD;
    }

    public String getVISITOR_PURPOSE() {
        return VISITOR_PURPOSE;
    }

    public void setVISITOR_PURPOSE(String VISITOR_PURPOSE) {
        this.VISITOR_PURPOSE = VISITOR_PURPOSE;
    }

    public String getCUS_SEX() {
        return CUS_SEX;
    }

    public void setCUS_SEX(String CUS_SEX) {
        this.CUS_SEX = CUS_SEX;
    }

    public String getVISITOR_DATE() {
        return VISITOR_DATE;
    }

    public void setVISITOR_DATE(String VISITOR_DATE) {
        this.VISITOR_DATE = VISITOR_DATE;
    }

    public String getCUS_AGE_RANGE() {
        return CUS_AGE_RANGE;
    }

    public void setCUS_AGE_RANGE(String CUS_AGE_RANGE) {
        this.CUS_AGE_RANGE = CUS_AGE_RANGE;
    }

    public String getCUS_INITIATIVE() {
        return CUS_INITIATIVE;
    }

    public void setCUS_INITIATIVE(String CUS_INITIATIVE) {
        this.CUS_INITIATIVE = CUS_INITIATIVE;
    }

    public String getCUS_FROM() {
        return CUS_FROM;
    }

    public void setCUS_FROM(String CUS_FROM) {
        this.CUS_FROM = CUS_FROM;
    }

    public String getVISITOR_NUM() {
        return VISITOR_NUM;
    }

    public void setVISITOR_NUM(String VISITOR_NUM) {
        this.VISITOR_NUM = VISITOR_NUM;
    }

    public String getCREATE_PSN() {
        return CREATE_PSN;
    }

    public void setCREATE_PSN(String CREATE_PSN) {
        this.CREATE_PSN = CREATE_PSN;
    }

    public String getVISIT_RMK() {
        return VISIT_RMK;
    }

    public void setVISIT_RMK(String VISIT_RMK) {
        this.VISIT_RMK = VISIT_RMK;
    }

    public String getGOODS_NAME() {
        return GOODS_NAME;
    }

    public void setGOODS_NAME(String GOODS_NAME) {
        this.GOODS_NAME = GOODS_NAME;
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

    public Float getMSRP() {
        return MSRP;
    }

    public void setMSRP(Float MSRP) {
        this.MSRP = MSRP;
    }

    public String getBU_NAME() {
        return BU_NAME;
    }

    public void setBU_NAME(String BU_NAME) {
        this.BU_NAME = BU_NAME;
    }

    public String getMFG_OUT_DATE() {
        return MFG_OUT_DATE;
    }

    public void setMFG_OUT_DATE(String MFG_OUT_DATE) {
        this.MFG_OUT_DATE = MFG_OUT_DATE;
    }

    public String getOPTION_INFO() {
        return OPTION_INFO;
    }

    public void setOPTION_INFO(String OPTION_INFO) {
        this.OPTION_INFO = OPTION_INFO;
    }

    public Float getOPTION_AMT() {
        return OPTION_AMT;
    }

    public void setOPTION_AMT(Float OPTION_AMT) {
        this.OPTION_AMT = OPTION_AMT;
    }

    public Float getDISCOUNT_AMT() {
        return DISCOUNT_AMT;
    }

    /**
     * Nothing ties DISCOUNT_AMT to MSRP or OPTION_AMT: no total is derived and no sign or range is
     * enforced, so whatever Float arrives is kept.
     */
    public void setDISCOUNT_AMT(Float DISCOUNT_AMT) {
        this.DISCOUNT_AMT = DISCOUNT_AMT;
    }

    public String getLEAVE_DATE() {
        return LEAVE_DATE;
    }

    /**
     * No ordering is checked against VISITOR_DATE or CREATE_DATE; each date setter works
     * independently of the others.
     */
    public void setLEAVE_DATE(String LEAVE_DATE) {
        this.LEAVE_DATE = LEAVE_DATE;
    }
}
