/*
 * Models a response envelope with a status code, a success flag, type strings, a result date and a
 * list of log entries, all as plain mutable fields. The envelope itself is not Serializable, but
 * each ResultBean entry is, so single entries can go through Java serialization on their own.
 * MsgBean declares no fields, so msg can hold only an empty object or null.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

public class GetAppLogListData {

    private MsgBean msg;
    private int code;
    /**
     * Because the field name starts with a capital I, its boolean getter is named isIsSuccess.
     */
    private boolean IsSuccess;
    private String type;
    /**
     * result_type and result_date are plain strings. Nothing here parses or checks them.
     */
    private String result_type;
    private String result_date;
    /**
     * Null until setResult is called, so callers must check for null before iterating.
     */
    private List<ResultBean> result;

    /**
     * Returns the raw code. No mapping from code to success happens here, so code and IsSuccess
     * may disagree.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    /**
     * Returns the held list, not a copy, so changes made through it are seen by this object.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * An empty type with no fields or methods, so an instance carries no data.
     */
    public static class MsgBean {
    }

    /**
     * Each entry is Serializable but declares no serialVersionUID, so Java derives one from the
     * class structure. Adding, removing or retyping a field changes that value, and entries
     * serialized before the change then fail to deserialize.
     */
    public static class ResultBean implements Serializable {

        /**
         * All twenty-five fields are Strings, including the dates and DEL_FLAG, so no value is
         * parsed or range-checked here.
         */
        private String LOG_ID;
        private String PROC_ID;
        private String APPROVE_TYPE;
        private String ACT_ID;
        private String ACT_NAME;
        /**
         * EXEC_PSN and EXEC_PSN_NAME are stored separately. Setting one never updates the other.
         */
        private String EXEC_PSN;
        private String EXEC_PSN_NAME;
        private String EXEC_RMK;
        /**
         * CREATE_PSN and UPDATE_PSN are strings here, unlike the int versions in
         * GetAppVersionData.ResultBean.
         */
        private String CREATE_PSN;
        private String CREATE_DATE;
        private String UPDATE_PSN;
        private String UPDATE_DATE;
        private String CREATE_ORG_NO;
        /**
         * UDF1 to UDF10 are ten untyped string slots. This class gives them no meaning; each has
         * its own getter and setter.
         */
        private String UDF1;
        private String UDF2;
        private String UDF3;
        private String UDF4;
        private String UDF5;
        private String UDF6;
        private String UDF7;
        private String UDF8;
        private String UDF9;
        private String UDF10;
        /**
         * A String here, whereas GetAppVersionData.ResultBean holds DEL_FLAG as an int, so code
         * that moves values between the two must convert.
         */
        private String DEL_FLAG;
        private String BU_NO;

        public String getLOG_ID() {
            return LOG_ID;
        }

        public void setLOG_ID(String LOG_ID) {
            this.LOG_ID = LOG_ID;
        }

        public String getPROC_ID() {
            return PROC_ID;
        }

        public void setPROC_ID(String PROC_ID) {
            this.PROC_ID = PROC_ID;
        }

        public String getAPPROVE_TYPE() {
            return APPROVE_TYPE;
        }

        public void setAPPROVE_TYPE(String APPROVE_TYPE) {
            this.APPROVE_TYPE = APPROVE_TYPE;
        }

        public String getACT_ID() {
            return ACT_ID;
        }

        public void setACT_ID(String ACT_ID) {
            this.ACT_ID = ACT_ID;
        }

        public String getACT_NAME() {
            return ACT_NAME;
        }

        public void setACT_NAME(String ACT_NAME) {
            this.ACT_NAME = ACT_NAME;
        }

        public String getEXEC_PSN() {
            return EXEC_PSN;
        }

        public void setEXEC_PSN(String EXEC_PSN) {
            this.EXEC_PSN = EXEC_PSN;
        }

        public String getEXEC_PSN_NAME() {
            return EXEC_PSN_NAME;
        }

        public void setEXEC_PSN_NAME(String EXEC_PSN_NAME) {
            this.EXEC_PSN_NAME = EXEC_PSN_NAME;
        }

        public String getEXEC_RMK() {
            return EXEC_RMK;
        }

        public void setEXEC_RMK(String EXEC_RMK) {
            this.EXEC_RMK = EXEC_RMK;
        }

        public String getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(String CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(String UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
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

        public String getUDF3() {
            return UDF3;
        }

        public void setUDF3(String UDF3) {
            this.UDF3 = UDF3;
        }

        public String getUDF4() {
            return UDF4;
        }

        public void setUDF4(String UDF4) {
            this.UDF4 = UDF4;
        }

        public String getUDF5() {
            return UDF5;
        }

        public void setUDF5(String UDF5) {
            this.UDF5 = UDF5;
        }

        public String getUDF6() {
            return UDF6;
        }

        public void setUDF6(String UDF6) {
            this.UDF6 = UDF6;
        }

        public String getUDF7() {
            return UDF7;
        }

        public void setUDF7(String UDF7) {
            this.UDF7 = UDF7;
        }

        public String getUDF8() {
            return UDF8;
        }

        public void setUDF8(String UDF8) {
            this.UDF8 = UDF8;
        }

        public String getUDF9() {
            return UDF9;
        }

        public void setUDF9(String UDF9) {
            this.UDF9 = UDF9;
        }

        public String getUDF10() {
            return UDF10;
        }

        public void setUDF10(String UDF10) {
            this.UDF10 = UDF10;
        }

        public String getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(String DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }
    }


}
