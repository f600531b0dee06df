/*
 * Holds one customer-search response: a success flag, an int code, a message, the result date,
 * result type and type as plain strings, and a list of ResultBean rows, each carrying one
 * customer's contact fields together with one vehicle's fields. There is no logic here: every
 * accessor reads or writes exactly one field, with no validation, conversion or null handling.
 * Unset object fields stay null and unset primitives keep Java defaults, so callers must guard
 * against both.
 */
package com.evsavel.bean;

import java.util.List;

/**
 * 搜索客户Bean
 */
public class SearchClientInfoBean {

    /**
     * The field name is capitalised but the getter is isIsSuccess, so JavaBeans introspection
     * reports this property as isSuccess. A primitive boolean reads false when never set, which
     * looks the same as a reported failure.
     */
    private boolean IsSuccess;
    /**
     * An int defaults to 0 when no value was set, so an absent code and a real code of 0 look
     * identical to callers.
     */
    private int code;
    private String msg;
    /**
     * Kept as raw text; no date parsing or format check happens here, so a malformed value passes
     * through unchanged.
     */
    private String result_date;
    private String result_type;
    private String type;
    /**
     * Null until setResult is called, so callers should check for null before iterating, not only
     * for an empty list.
     */
    private List<ResultBean> result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return code;
    }

    /**
     * The parameter is named Code while the field is code; this.code keeps the assignment pointed
     * at the field, so dropping the prefix would make it a no-op.
     */
    public void setCode(int Code) {
        this.code = Code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String Msg) {
        this.msg = Msg;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String ResultDate) {
        this.result_date = ResultDate;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String Result_type) {
        this.result_type = Result_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String Type) {
        this.type = Type;
    }

    /**
     * Returns the stored list reference itself, so adding or removing rows through it changes this
     * bean's contents.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the caller's list without copying; later changes the caller makes to that list show
     * up here.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One search hit, with every field held as a String, including dates and identifiers. All 26
     * fields default to null, and their getters return null rather than an empty string, unlike
     * TextValueBean.
     */
    public static class ResultBean {

        private String CUS_NO;
        private String CUS_NAME;
        private String CUS_MOBILE;
        /**
         * Birthday, CREATE_DATE and INS_EDATE are unparsed strings, so any ordering or comparison
         * must parse them first.
         */
        private String CUS_BIRTHDAY;
        private String TAG_VALUE;
        private String CREATE_DATE;
        private String CUS_SA_NAME;
        private String CUS_SC_NAME;
        private String CUS_FROM_VALUE;
        private String INS_EDATE;
        private String SEX;
        private String EMAIL;
        private String WECHAT_NO;
        private String WORK_TITLE;
        private String ID_NO;
        private String BU_NO;
        private String ERP_CUS_NO;
        private String CAR_ID;
        private String VIN;
        private String CAR_STATUS;
        private String CAR_TYPE_NAME;
        private String CAR_SUBTYPE_NAME;
        private String CAR_CLASS_NAME;
        private String CAR_BRAND_NAME;
        private String CAR_IDENTIFY_NO;
        private String COMPANY_NAME;

        public String getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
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

        /**
         * The parameter is spelled CUS_mobile but still assigns CUS_MOBILE; renaming one without
         * the other would break nothing at compile time.
         */
        public void setCUS_MOBILE(String CUS_mobile) {
            this.CUS_MOBILE = CUS_mobile;
        }

        public String getCUS_BIRTHDAY() {
            return CUS_BIRTHDAY;
        }

        public void setCUS_BIRTHDAY(String CUS_BIRTHDAY) {
            this.CUS_BIRTHDAY = CUS_BIRTHDAY;
        }

        public String getTAG_VALUE() {
            return TAG_VALUE;
        }

        public void setTAG_VALUE(String TAG_VALUE) {
            this.TAG_VALUE = TAG_VALUE;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCUS_SA_NAME() {
            return CUS_SA_NAME;
        }

        public void setCUS_SA_NAME(String CUS_SA_NAME) {
            this.CUS_SA_NAME = CUS_SA_NAME;
        }

        public String getCUS_SC_NAME() {
            return CUS_SC_NAME;
        }

        public void setCUS_SC_NAME(String CUS_SC_NAME) {
            this.CUS_SC_NAME = CUS_SC_NAME;
        }

        public String getCUS_FROM_VALUE() {
            return CUS_FROM_VALUE;
        }

        public void setCUS_FROM_VALUE(String CUS_FROM_VALUE) {
            this.CUS_FROM_VALUE = CUS_FROM_VALUE;
        }

        public String getINS_EDATE() {
            return INS_EDATE;
        }

        public void setINS_EDATE(String INS_EDATE) {
            this.INS_EDATE = INS_EDATE;
        }

        public String getSEX() {
            return SEX;
        }

        public void setSEX(String SEX) {
            this.SEX = SEX;
        }

        public String getEMAIL() {
            return EMAIL;
        }

        public void setEMAIL(String EMAIL) {
            this.EMAIL = EMAIL;
        }

        public String getWECHAT_NO() {
            return WECHAT_NO;
        }

        public void setWECHAT_NO(String WECHAT_NO) {
            this.WECHAT_NO = WECHAT_NO;
        }

        public String getWORK_TITLE() {
            return WORK_TITLE;
        }

        public void setWORK_TITLE(String WORK_TITLE) {
            this.WORK_TITLE = WORK_TITLE;
        }

        public String getID_NO() {
            return ID_NO;
        }

        public void setID_NO(String ID_NO) {
            this.ID_NO = ID_NO;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getERP_CUS_NO() {
            return ERP_CUS_NO;
        }

        public void setERP_CUS_NO(String ERP_CUS_NO) {
            this.ERP_CUS_NO = ERP_CUS_NO;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getCAR_STATUS() {
            return CAR_STATUS;
        }

        public void setCAR_STATUS(String CAR_STATUS) {
            this.CAR_STATUS = CAR_STATUS;
        }

        public String getCAR_TYPE_NAME() {
            return CAR_TYPE_NAME;
        }

        public void setCAR_TYPE_NAME(String CAR_TYPE_NAME) {
            this.CAR_TYPE_NAME = CAR_TYPE_NAME;
        }

        public String getCAR_SUBTYPE_NAME() {
            return CAR_SUBTYPE_NAME;
        }

        public void setCAR_SUBTYPE_NAME(String CAR_SUBTYPE_NAME) {
            this.CAR_SUBTYPE_NAME = CAR_SUBTYPE_NAME;
        }

        public String getCAR_CLASS_NAME() {
            return CAR_CLASS_NAME;
        }

        public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
            this.CAR_CLASS_NAME = CAR_CLASS_NAME;
        }

        public String getCAR_BRAND_NAME() {
            return CAR_BRAND_NAME;
        }

        public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
            this.CAR_BRAND_NAME = CAR_BRAND_NAME;
        }

        public String getCAR_IDENTIFY_NO() {
            return CAR_IDENTIFY_NO;
        }

        public void setCAR_IDENTIFY_NO(String CAR_IDENTIFY_NO) {
            this.CAR_IDENTIFY_NO = CAR_IDENTIFY_NO;
        }

        public String getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }
    }
}
