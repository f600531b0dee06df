/*
 * Carries one set of login-related values as a flat mutable object with paired getters and setters
 * and no logic. Every field is a String except THIRD_INFO, which refers to a ThirdInfo object.
 * Values are stored and returned exactly as given, and all of them start as null until their
 * setter is called.
 */
package com.cyvevex.bean;

public class GetLoginBack {
    private String USR_AVATAR_PATH;
    /**
     * BRAND_LIST is a single String, not a collection, so any splitting into items is left to
     * callers.
     */
    private String BRAND_LIST;
    /**
     * This is the only non-String field. The reference is stored without copying, so changes made
     * through the returned object are visible here too.
     */
    private ThirdInfo THIRD_INFO;
    private String VERSION_NO;
    private String UDF1;
    private String UDF2;
    private String ORG_NO;
    private String USR_MOBILE;
    private String USR_EMAIL;
    private String USR_ID;
    private String USR_REAL_NAME;
    private String USR_TITLE;
    private String COMPANY_NAME;
    private String USR_NAME;

    public String getUSR_AVATAR_PATH() {
        return USR_AVATAR_PATH;
    }

    public void setUSR_AVATAR_PATH(String USR_AVATAR_PATH) {
        this.USR_AVATAR_PATH = USR_AVATAR_PATH;
    }

    public String getBRAND_LIST() {
        return BRAND_LIST;
    }

    public void setBRAND_LIST(String BRAND_LIST) {
        this.BRAND_LIST = BRAND_LIST;
    }

    public ThirdInfo getTHIRD_INFO() {
        return THIRD_INFO;
    }

    /**
     * Passing null clears THIRD_INFO, so callers of getTHIRD_INFO must handle a null return.
     */
    public void setTHIRD_INFO(ThirdInfo THIRD_INFO) {
        this.THIRD_INFO = THIRD_INFO;
    }

    public String getVERSION_NO() {
        return VERSION_NO;
    }

    public void setVERSION_NO(String VERSION_NO) {
        this.VERSION_NO = VERSION_NO;
    }

    public String getUDF1() {
        return UDF1;
    }

    public void setUDF1(String UDF1) {
        this.UDF1 = UDF1;
    }

    public String getUDF2() {
        return UDF2;
    }

    public void setUDF2(String UDF2) {
        this.UDF2 = UDF2;
    }

    public String getORG_NO() {
        return ORG_NO;
    }

    public void setORG_NO(String ORG_NO) {
        this.ORG_NO = ORG_NO;
    }

    public String getUSR_MOBILE() {
        return USR_MOBILE;
    }

    public void setUSR_MOBILE(String USR_MOBILE) {
        this.USR_MOBILE = USR_MOBILE;
    }

    public String getUSR_EMAIL() {
        return USR_EMAIL;
    }

    public void setUSR_EMAIL(String USR_EMAIL) {
        this.USR_EMAIL = USR_EMAIL;
    }

    public String getUSR_ID() {
        return USR_ID;
    }

    public void setUSR_ID(String USR_ID) {
        // USR_ID is a String, so numeric comparisons need parsing by the caller.
        this.USR_ID = USR_ID;
    }

    public String getUSR_REAL_NAME() {
        return USR_REAL_NAME;
    }

    public void setUSR_REAL_NAME(String USR_REAL_NAME) {
        this.USR_REAL_NAME = USR_REAL_NAME;
    }

    public String getUSR_TITLE() {
        return USR_TITLE;
    }

    public void setUSR_TITLE(String USR_TITLE) {
        this.USR_TITLE = USR_TITLE;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    public String getUSR_NAME() {
        return USR_NAME;
    }

    public void setUSR_NAME(String USR_NAME) {
        this.USR_NAME = USR_NAME;
    }
}
