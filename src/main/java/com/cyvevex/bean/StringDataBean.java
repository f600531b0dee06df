/*
 * Holds one reply whose result is a list of ResultBean rows and whose msg is a plain string,
 * alongside a success flag, a code and three descriptive strings. Each row carries fifteen fields,
 * nine strings and six ints. They are exposed through getter and setter pairs that store and
 * return values unchanged, so unset strings read as null and unset ints as 0.
 */
package com.cyvevex.bean;

import java.util.List;

public class StringDataBean {

    private boolean IsSuccess;
    private int code;
    /**
     * msg is a String here, while NewGetThreadList uses an object and SaleRecordBean a list under
     * the same name, so one of these beans cannot stand in for another.
     */
    private String msg;
    private String result_date;
    private String result_type;
    private String type;
    /**
     * Null until setResult runs, so a missing list and an empty list are different states to
     * whoever reads it.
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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One row of the result list; it has only the implicit no-argument constructor, so every row
     * starts with null strings and zero ints and is filled solely through its setters.
     */
    public static class ResultBean {

        private String BV_BU_NO;
        private String BV_DESC;
        private int BV_ID;
        private String BV_NO;
        private String BV_RMK;
        private int BV_STATUS;
        private String BV_TYPE;
        /**
         * BV_VALUE is stored as a String with no parsing or checks, whatever it holds.
         */
        private String BV_VALUE;
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        private int CREATE_PSN;
        private int DEL_FLAG;
        /**
         * SORT_NO is only stored; nothing in this class orders rows by it, and the list keeps the
         * order it was given.
         */
        private int SORT_NO;
        private String UPDATE_DATE;
        private int UPDATE_PSN;

        public String getBV_BU_NO() {
            return BV_BU_NO;
        }

        public void setBV_BU_NO(String BV_BU_NO) {
            this.BV_BU_NO = BV_BU_NO;
        }

        public String getBV_DESC() {
            return BV_DESC;
        }

        public void setBV_DESC(String BV_DESC) {
            this.BV_DESC = BV_DESC;
        }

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

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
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

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public int getSORT_NO() {
            return SORT_NO;
        }

        public void setSORT_NO(int SORT_NO) {
            this.SORT_NO = SORT_NO;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        /**
         * Like the other int setters, this accepts any int, negatives included; no range is
         * enforced.
         */
        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }
    }
}
