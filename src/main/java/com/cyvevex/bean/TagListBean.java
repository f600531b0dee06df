/*
 * Holds one reply whose result is a list of ResultBean rows, with a success flag, a code and three
 * descriptive strings but no msg field, unlike the sibling beans. Rows are built either empty and
 * filled through setters, or partly filled through a three-argument constructor. All getters
 * return stored values unchanged.
 */
package com.cyvevex.bean;

import java.util.List;

public class TagListBean {

    private boolean IsSuccess;
    private int code;
    private String result_date;
    private String result_type;
    private String type;
    /**
     * Null until setResult runs; the setter keeps the caller's list reference rather than a copy.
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

    public static class ResultBean {

        private String BU_NO;
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        private int CREATE_PSN;
        private String CUS_NO;
        /**
         * DEL_FLAG, CREATE_PSN and UPDATE_PSN are ints, so a row built with the three-argument
         * constructor carries 0 in each.
         */
        private int DEL_FLAG;
        private String TAG_DES;
        private String TAG_ID;
        private String TAG_TAG;
        private String TAG_TYPE;
        private String UPDATE_DATE;
        private int UPDATE_PSN;

        /**
         * Only these three fields are set; the other nine stay null or 0. Example: new
         * ResultBean(a, b, c) gives getTAG_ID() equal to b, while getCUS_NO() and getTAG_DES()
         * return null.
         */
        public ResultBean(String BU_NO, String TAG_ID, String TAG_TAG) {
            this.BU_NO = BU_NO;
            this.TAG_ID = TAG_ID;
            this.TAG_TAG = TAG_TAG;
        }

        /**
         * Declared explicitly because adding the three-argument constructor removes Java's
         * implicit no-argument one, and new ResultBean() would no longer compile without it.
         */
        public ResultBean() {
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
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

        public String getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getTAG_DES() {
            return TAG_DES;
        }

        public void setTAG_DES(String TAG_DES) {
            this.TAG_DES = TAG_DES;
        }

        public String getTAG_ID() {
            return TAG_ID;
        }

        public void setTAG_ID(String TAG_ID) {
            this.TAG_ID = TAG_ID;
        }

        public String getTAG_TAG() {
            return TAG_TAG;
        }

        public void setTAG_TAG(String TAG_TAG) {
            this.TAG_TAG = TAG_TAG;
        }

        public String getTAG_TYPE() {
            return TAG_TYPE;
        }

        public void setTAG_TYPE(String TAG_TYPE) {
            this.TAG_TYPE = TAG_TYPE;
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
         * Accepts any int; nothing validates UPDATE_PSN or ties it to UPDATE_DATE.
         */
        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }
    }

}
