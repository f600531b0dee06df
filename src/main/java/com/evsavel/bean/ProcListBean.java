package com.evsavel.bean;

import java.io.Serializable;

/**
 * Top-level row type with the same fields as ProcInfoBean.ProcListBean except BIZ_FROM. The two
 * share a simple name but are distinct types, so a list of one cannot be assigned to a list of the
 * other. Inside ProcInfoBean this class must be written as com.evsavel.bean.ProcListBean.
 */
public class ProcListBean implements Serializable {

    private String FLOW_NO;
    private String FLOW_TITLE;
    private String REQUEST_DATE;
    private String FLOW_APPLICANT_NAME;
    private String NEXT_STEP;
    private String NEXT_APPROVER;
    private String APPROVE_TYPE;
    private String BIZ_NO;
    private String BIZ_RES;
    private String BU_NO;

    public String getAPPROVE_TYPE() {
        return APPROVE_TYPE;
    }

    public void setAPPROVE_TYPE(String APPROVE_TYPE) {
        this.APPROVE_TYPE = APPROVE_TYPE;
    }

    public String getBIZ_NO() {
        return BIZ_NO;
    }

    public void setBIZ_NO(String BIZ_NO) {
        this.BIZ_NO = BIZ_NO;
    }

    public String getBIZ_RES() {
        return BIZ_RES;
    }

    public void setBIZ_RES(String BIZ_RES) {
        this.BIZ_RES = BIZ_RES;
    }

    public String getBU_NO() {
        return BU_NO;
    }

    public void setBU_NO(String BU_NO) {
        this.BU_NO = BU_NO;
    }

    public String getFLOW_APPLICANT_NAME() {
        return FLOW_APPLICANT_NAME;
    }

    public void setFLOW_APPLICANT_NAME(String FLOW_APPLICANT_NAME) {
        this.FLOW_APPLICANT_NAME = FLOW_APPLICANT_NAME;
    }

    public String getFLOW_NO() {
        return FLOW_NO;
    }

    public void setFLOW_NO(String FLOW_NO) {
        this.FLOW_NO = FLOW_NO;
    }

    public String getFLOW_TITLE() {
        return FLOW_TITLE;
    }

    public void setFLOW_TITLE(String FLOW_TITLE) {
        this.FLOW_TITLE = FLOW_TITLE;
    }

    public String getNEXT_APPROVER() {
        return NEXT_APPROVER;
    }

    public void setNEXT_APPROVER(String NEXT_APPROVER) {
        this.NEXT_APPROVER = NEXT_APPROVER;
    }

    public String getNEXT_STEP() {
        return NEXT_STEP;
    }

    public void setNEXT_STEP(String NEXT_STEP) {
        this.NEXT_STEP = NEXT_STEP;
    }

    public String getREQUEST_DATE() {
        return REQUEST_DATE;
    }

    public void setREQUEST_DATE(String REQUEST_DATE) {
        this.REQUEST_DATE = REQUEST_DATE;
    }
}
