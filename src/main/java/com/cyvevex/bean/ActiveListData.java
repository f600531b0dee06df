/*
 * Plain data holder with eighteen private String fields, each with a matching getter and setter
 * and no logic of its own. The field prefixes form groups (SPA_, TXN_, CASE_) that share one
 * object. Values are stored exactly as given.
 */
package com.cyvevex.bean;

public class ActiveListData {
    /**
     * All fields start as null and stay null until a setter or the full constructor fills them.
     */
    private String SPA_TITLE;
    private String MAIN_PIC;
    private String UDF1;
    /**
     * Kept as text; nothing here parses or checks the date format, and TXN_TIME works the same
     * way.
     */
    private String CREATE_DATE;
    private String SPA_ID;
    private String SPA_CONTENT;
    /**
     * The full constructor does not take this field, so only setUSR_REAL_NAME sets it.
     */
    private String USR_REAL_NAME;
    /**
     * These TXN_ fields repeat the names used in ChatListData, though this class has no TXN_PSN
     * field.
     */
    private String TXN_PSN_NAME;
    private String TXN_TIME;
    private String TXN_CONTENT;
    private String ACCEPT_PSN_NAME;
    /**
     * The trailing 1 is part of the name; there is no second attachment field.
     */
    private String ATTACHMENT_PATH1;
    /**
     * Every CASE_ field is a String, including CASE_NO, so the code applies no numeric check or
     * ordering to it.
     */
    private String CASE_NO;
    private String CUS_ORG_NAME;
    private String CASE_CLASS_NAME;
    private String CASE_CONTENT;
    private String CASE_STATUS_NAME;
    private String CREATE_PSN_NAME;

    /**
     * Accessors give back exactly what was stored, with no trimming or null check: null in means
     * null out.
     */
    public String getUSR_REAL_NAME() {
        return USR_REAL_NAME;
    }

    public void setUSR_REAL_NAME(String USR_REAL_NAME) {
        this.USR_REAL_NAME = USR_REAL_NAME;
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

    public String getACCEPT_PSN_NAME() {
        return ACCEPT_PSN_NAME;
    }

    public void setACCEPT_PSN_NAME(String ACCEPT_PSN_NAME) {
        this.ACCEPT_PSN_NAME = ACCEPT_PSN_NAME;
    }

    public String getATTACHMENT_PATH1() {
        return ATTACHMENT_PATH1;
    }

    public void setATTACHMENT_PATH1(String ATTACHMENT_PATH1) {
        this.ATTACHMENT_PATH1 = ATTACHMENT_PATH1;
    }

    public String getCASE_NO() {
        return CASE_NO;
    }

    public void setCASE_NO(String CASE_NO) {
        this.CASE_NO = CASE_NO;
    }

    public String getCUS_ORG_NAME() {
        return CUS_ORG_NAME;
    }

    public void setCUS_ORG_NAME(String CUS_ORG_NAME) {
        this.CUS_ORG_NAME = CUS_ORG_NAME;
    }

    public String getCASE_CLASS_NAME() {
        return CASE_CLASS_NAME;
    }

    public void setCASE_CLASS_NAME(String CASE_CLASS_NAME) {
        this.CASE_CLASS_NAME = CASE_CLASS_NAME;
    }

    public String getCASE_CONTENT() {
        return CASE_CONTENT;
    }

    public void setCASE_CONTENT(String CASE_CONTENT) {
        this.CASE_CONTENT = CASE_CONTENT;
    }

    public String getCASE_STATUS_NAME() {
        return CASE_STATUS_NAME;
    }

    public void setCASE_STATUS_NAME(String CASE_STATUS_NAME) {
        this.CASE_STATUS_NAME = CASE_STATUS_NAME;
    }

    public String getCREATE_PSN_NAME() {
        return CREATE_PSN_NAME;
    }

    public void setCREATE_PSN_NAME(String CREATE_PSN_NAME) {
        this.CREATE_PSN_NAME = CREATE_PSN_NAME;
    }

    public String getSPA_CONTENT() {
        return SPA_CONTENT;
    }

    public void setSPA_CONTENT(String SPA_CONTENT) {
        this.SPA_CONTENT = SPA_CONTENT;
    }

    public String getSPA_ID() {
        return SPA_ID;
    }

    public void setSPA_ID(String SPA_ID) {
        this.SPA_ID = SPA_ID;
    }

    public String getSPA_TITLE() {
        return SPA_TITLE;
    }

    public void setSPA_TITLE(String SPA_TITLE) {
        this.SPA_TITLE = SPA_TITLE;
    }

    public String getMAIN_PIC() {
        return MAIN_PIC;
    }

    public void setMAIN_PIC(String MAIN_PIC) {
        this.MAIN_PIC = MAIN_PIC;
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

    /**
     * Leaves every field null so the object can be filled through setters.
     */
    public ActiveListData() {
    }

    /**
     * Parameters follow a different order from the field declarations; for instance, CASE_NO comes
     * seventh and ATTACHMENT_PATH1 thirteenth. Because every parameter is a String, arguments
     * passed in the wrong order still compile and land in the wrong fields.
     */
    public ActiveListData(String SPA_TITLE, String MAIN_PIC, String UDF1, String CREATE_DATE, String SPA_ID, String SPA_CONTENT, String CASE_NO, String CUS_ORG_NAME, String CASE_CLASS_NAME, String CASE_CONTENT, String CASE_STATUS_NAME, String CREATE_PSN_NAME, String ATTACHMENT_PATH1, String ACCEPT_PSN_NAME, String TXN_PSN_NAME, String TXN_TIME, String TXN_CONTENT) {
        this.SPA_TITLE = SPA_TITLE;
        this.MAIN_PIC = MAIN_PIC;
        this.UDF1 = UDF1;
        this.CREATE_DATE = CREATE_DATE;
        this.SPA_ID = SPA_ID;
        this.SPA_CONTENT = SPA_CONTENT;
        this.CASE_NO = CASE_NO;
        this.CUS_ORG_NAME = CUS_ORG_NAME;
        this.CASE_CLASS_NAME = CASE_CLASS_NAME;
        this.CASE_CONTENT = CASE_CONTENT;
        this.CASE_STATUS_NAME = CASE_STATUS_NAME;
        this.CREATE_PSN_NAME = CREATE_PSN_NAME;
        this.ATTACHMENT_PATH1 = ATTACHMENT_PATH1;
        this.ACCEPT_PSN_NAME = ACCEPT_PSN_NAME;
        this.TXN_PSN_NAME = TXN_PSN_NAME;
        this.TXN_TIME = TXN_TIME;
        this.TXN_CONTENT = TXN_CONTENT;
    }
}
