/*
 * Holds one list reply with a numeric code, a success flag, type, result_type and result_date
 * strings, and a list of ResultBean records. It has no paging block, so all records arrive in a
 * single list. Both classes implement Serializable and only store and return values, with no
 * derived fields or checks. Unset ints read as 0 and references as null.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The serial version is computed rather than declared, so changing the fields of this class or of
 * ResultBean makes earlier serialized instances of that class unreadable.
 */
public class GetBuyCycle implements Serializable{

    private int code;
    private boolean IsSuccess;
    private String type;
    private String result_type;
    private String result_date;
    private List<ResultBean> result;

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
     * Returns the stored list reference, not a copy, and returns null until setResult has run.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * A single record. TIME_RANGE_S and TIME_RANGE_E are separate ints with no ordering check. A
     * caller testing S <= v && v <= E gets false for every v if they were stored as S=30 and E=10.
     */
    public static class ResultBean implements Serializable{

        private String LSP_ID;
        private String PRIORITY_NO;
        private String PRIORITY_NAME;
        private String PRIORITY_DESC;
        /**
         * PRIORITY_RMK is Object-typed, so a non-serializable value stored here makes serializing
         * the record fail.
         */
        private Object PRIORITY_RMK;
        private int PRIORITY_STATUS;
        /**
         * FOLLOW_UP_CYCLE is a plain int: a missing value reads as 0, and nothing here rejects
         * zero or negative values.
         */
        private int FOLLOW_UP_CYCLE;
        private int TIME_RANGE_S;
        private int TIME_RANGE_E;
        /**
         * SORT_NO is only stored, and the list is not ordered by it here. Callers needing that
         * order sort it themselves, for example with
         * Comparator.comparingInt(ResultBean::getSORT_NO).
         */
        private int SORT_NO;
        private String BU_NO;
        private int CREATE_PSN;
        private String CREATE_ORG_NO;
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        /**
         * DEL_FLAG defaults to 0, and records are not filtered on it here.
         */
        private int DEL_FLAG;

        public String getLSP_ID() {
            return LSP_ID;
        }

        public void setLSP_ID(String LSP_ID) {
            this.LSP_ID = LSP_ID;
        }

        public String getPRIORITY_NO() {
            return PRIORITY_NO;
        }

        public void setPRIORITY_NO(String PRIORITY_NO) {
            this.PRIORITY_NO = PRIORITY_NO;
        }

        public String getPRIORITY_NAME() {
            return PRIORITY_NAME;
        }

        public void setPRIORITY_NAME(String PRIORITY_NAME) {
            this.PRIORITY_NAME = PRIORITY_NAME;
        }

        public String getPRIORITY_DESC() {
            return PRIORITY_DESC;
        }

        public void setPRIORITY_DESC(String PRIORITY_DESC) {
            this.PRIORITY_DESC = PRIORITY_DESC;
        }

        public Object getPRIORITY_RMK() {
            return PRIORITY_RMK;
        }

        public void setPRIORITY_RMK(Object PRIORITY_RMK) {
            this.PRIORITY_RMK = PRIORITY_RMK;
        }

        public int getPRIORITY_STATUS() {
            return PRIORITY_STATUS;
        }

        public void setPRIORITY_STATUS(int PRIORITY_STATUS) {
            this.PRIORITY_STATUS = PRIORITY_STATUS;
        }

        public int getFOLLOW_UP_CYCLE() {
            return FOLLOW_UP_CYCLE;
        }

        public void setFOLLOW_UP_CYCLE(int FOLLOW_UP_CYCLE) {
            this.FOLLOW_UP_CYCLE = FOLLOW_UP_CYCLE;
        }

        public int getTIME_RANGE_S() {
            return TIME_RANGE_S;
        }

        public void setTIME_RANGE_S(int TIME_RANGE_S) {
            this.TIME_RANGE_S = TIME_RANGE_S;
        }

        public int getTIME_RANGE_E() {
            return TIME_RANGE_E;
        }

        public void setTIME_RANGE_E(int TIME_RANGE_E) {
            this.TIME_RANGE_E = TIME_RANGE_E;
        }

        public int getSORT_NO() {
            return SORT_NO;
        }

        public void setSORT_NO(int SORT_NO) {
            this.SORT_NO = SORT_NO;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public int getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(int CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }
    }
}
