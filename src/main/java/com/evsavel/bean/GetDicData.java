/*
 * Holds one decoded response: status values (code, IsSuccess, type, result_type, result_date) plus
 * a list of ResultBean rows, each a flat record of String, int and Object values. Every member is
 * a plain field with a getter and a setter. Nothing is validated, converted or computed, so each
 * getter returns exactly what the last setter stored. When no setter ran, it returns the Java
 * default: 0, false or null. No method depends on another being called first.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetDicData {

    private int code;
    /**
     * IsSuccess is stored apart from code and nothing ties them together, so checking one tells a
     * caller nothing about the other; the getter is named isIsSuccess, so the field's own Is
     * prefix survives after the boolean is prefix.
     */
    private boolean IsSuccess;
    private String type;
    private String result_type;
    private String result_date;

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
     * Returns the stored list reference itself, so rows added or removed through it change this
     * object; it is null until setResult runs.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Declared after its accessors, which has no effect on how they reach it; like the other
     * references it starts as null.
     */
    private List<ResultBean> result;



    /**
     * Implements Serializable while the enclosing GetDicData does not, so Java serialization can
     * write a single row but not the whole response object.
     */
    public static class ResultBean implements Serializable{

        /**
         * BV_ID, BV_STATUS, SORT_NO, CREATE_PSN, UPDATE_PSN, DEL_FLAG and BV_PARENT_ID are int, so
         * an unset value reads as 0 and cannot be told apart from a real 0.
         */
        private int BV_ID;
        private String BV_NO;
        private String BV_TYPE;
        private String BV_VALUE;
        private String BV_DESC;
        private String BV_RMK;
        private int BV_STATUS;
        private int SORT_NO;
        private String BU_NO;
        private String CREATE_ORG_NO;
        private int CREATE_PSN;
        /**
         * Dates stay as unparsed Strings, so any format check, arithmetic or ordering must first
         * parse them in the caller.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        private int DEL_FLAG;
        private int BV_PARENT_ID;
        /**
         * Typed Object, so it accepts any value; readers must test its runtime type before
         * casting, since a wrong cast throws ClassCastException.
         */
        private Object SYNC_DATE;

        public int getBV_ID() {
            return BV_ID;
        }

        public void setBV_ID(int BV_ID) {
            this.BV_ID = BV_ID;
        }

        public String getBV_NO() {
            return BV_NO;
        }

        public void setBV_NO(String BV_NO) {
            this.BV_NO = BV_NO;
        }

        public String getBV_TYPE() {
            return BV_TYPE;
        }

        public void setBV_TYPE(String BV_TYPE) {
            this.BV_TYPE = BV_TYPE;
        }

        public String getBV_VALUE() {
            return BV_VALUE;
        }

        public void setBV_VALUE(String BV_VALUE) {
            this.BV_VALUE = BV_VALUE;
        }

        public String getBV_DESC() {
            return BV_DESC;
        }

        public void setBV_DESC(String BV_DESC) {
            this.BV_DESC = BV_DESC;
        }

        public String getBV_RMK() {
            return BV_RMK;
        }

        public void setBV_RMK(String BV_RMK) {
            this.BV_RMK = BV_RMK;
        }

        public int getBV_STATUS() {
            return BV_STATUS;
        }

        public void setBV_STATUS(int BV_STATUS) {
            this.BV_STATUS = BV_STATUS;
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

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public int getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(int CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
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

        public int getBV_PARENT_ID() {
            return BV_PARENT_ID;
        }

        public void setBV_PARENT_ID(int BV_PARENT_ID) {
            this.BV_PARENT_ID = BV_PARENT_ID;
        }

        public Object getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(Object SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
        }
    }
}
