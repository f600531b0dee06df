/*
 * Holds one visitor record as plain mutable fields, each with a getter and a setter, and has no
 * logic of its own. Nothing is validated or derived: every value is stored and returned exactly as
 * set. A fresh instance has null strings and zero ints. Each get/set name repeats its field name
 * exactly after the prefix, so code that matches accessors to field names depends on that
 * spelling.
 */
package com.cyvevex.bean;

public class FlowListData {
    /**
     * Kept apart from VISITOR_PURPOSE. Setting one never changes the other, so callers that read
     * both must fill both.
     */
    private String VISITOR_PURPOSE_VALUE;
    private String CUS_SA_NAME;
    /**
     * This date and LEAVE_DATE are raw strings. No format is parsed or checked here, so any
     * ordering or parsing is left to the caller.
     */
    private String VISITOR_DATE;
    private String VISITOR_PURPOSE;
    /**
     * A primitive int, so an unset count reads as 0 rather than null and cannot signal absence.
     */
    private int VISITOR_NUM;
    private String CUS_LAST_NAME;
    private String CUS_FIRST_NAME;
    /**
     * Independent of CUS_FIRST_NAME and CUS_LAST_NAME: setting those does not rebuild this full
     * name, and setting this does not split it.
     */
    private String CUS_NAME;
    private String CUS_MOBILE;
    private String CUS_SEX;
    private String CUS_AGE_RANGE;
    private String CUS_INITIATIVE;
    private String CUS_FROM;
    private String REF_ACTIVITY_NO;
    private String VISIT_RMK;
    private String LEAVE_DATE;
    /**
     * An int flag rather than a boolean. No range is imposed, so any int is accepted, and an unset
     * value reads as 0.
     */
    private int IS_FIRST_VISIT;
    private String VISITOR_ID;

    public String getVISITOR_PURPOSE_VALUE() {
        return VISITOR_PURPOSE_VALUE;
    }

    public void setVISITOR_PURPOSE_VALUE(String VISITOR_PURPOSE_VALUE) {
        this.VISITOR_PURPOSE_VALUE = VISITOR_PURPOSE_VALUE;
    }

    public String getCUS_SA_NAME() {
        return CUS_SA_NAME;
    }

    public void setCUS_SA_NAME(String CUS_SA_NAME) {
        this.CUS_SA_NAME = CUS_SA_NAME;
    }

    public String getVISITOR_DATE() {
        return VISITOR_DATE;
    }

    public void setVISITOR_DATE(String VISITOR_DATE) {
        this.VISITOR_DATE = VISITOR_DATE;
    }

    public String getVISITOR_PURPOSE() {
        return VISITOR_PURPOSE;
    }

    public void setVISITOR_PURPOSE(String VISITOR_PURPOSE) {
        this.VISITOR_PURPOSE = VISITOR_PURPOSE;
    }

    public int getVISITOR_NUM() {
        return VISITOR_NUM;
    }

    public void setVISITOR_NUM(int VISITOR_NUM) {
        this.VISITOR_NUM = VISITOR_NUM;
    }

    public String getCUS_LAST_NAME() {
        return CUS_LAST_NAME;
    }

    public void setCUS_LAST_NAME(String CUS_LAST_NAME) {
        this.CUS_LAST_NAME = CUS_LAST_NAME;
    }

    public String getCUS_FIRST_NAME() {
        return CUS_FIRST_NAME;
    }

    public void setCUS_FIRST_NAME(String CUS_FIRST_NAME) {
        this.CUS_FIRST_NAME = CUS_FIRST_NAME;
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

    public String getCUS_SEX() {
        return CUS_SEX;
    }

    public void setCUS_SEX(String CUS_SEX) {
        this.CUS_SEX = CUS_SEX;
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

    public String getREF_ACTIVITY_NO() {
        return REF_ACTIVITY_NO;
    }

    public void setREF_ACTIVITY_NO(String REF_ACTIVITY_NO) {
        this.REF_ACTIVITY_NO = REF_ACTIVITY_NO;
    }

    public String getVISIT_RMK() {
        return VISIT_RMK;
    }

    public void setVISIT_RMK(String VISIT_RMK) {
        this.VISIT_RMK = VISIT_RMK;
    }

    public String getLEAVE_DATE() {
        return LEAVE_DATE;
    }

    public void setLEAVE_DATE(String LEAVE_DATE) {
        this.LEAVE_DATE = LEAVE_DATE;
    }

    public int getIS_FIRST_VISIT() {
        return IS_FIRST_VISIT;
    }

    public void setIS_FIRST_VISIT(int IS_FIRST_VISIT) {
        this.IS_FIRST_VISIT = IS_FIRST_VISIT;
    }

    public String getVISITOR_ID() {
        return VISITOR_ID;
    }

    public void setVISITOR_ID(String VISITOR_ID) {
        this.VISITOR_ID = VISITOR_ID;
    }
}
