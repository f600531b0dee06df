/*
 * Holds one process-info response: an envelope with a success flag, an int code, the type,
 * result_type and result_date strings, and a single ResultBean. ResultBean is a flat record of 27
 * fields, mostly strings. APPROVE_TYPE, CREATE_PSN, UPDATE_PSN, PROC_STATUS and DEL_FLAG are int,
 * and PROC_NEXT is a double. Every accessor stores or returns its field unchanged, so unset
 * strings read as null and unset numbers as 0 or 0.0.
 */
package com.evsavel.bean;

public class GetProcInfoBean {

    /**
     * Same capitalised field name as in GetProcDetailFromBzmBean, so the accessors isIsSuccess and
     * setIsSuccess expose the JavaBeans property isSuccess. Unlike that class, this envelope has
     * no msg field, so message text in a response has nowhere to be kept here.
     */
    private boolean IsSuccess;
    private int code;
    /**
     * A single object rather than a list, and null until setResult is called.
     */
    private ResultBean result;
    private String result_date;
    private String type;
    private String result_type;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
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

    public static class ResultBean {

        private String BU_NO;
        private String PROC_TYPE;
        private String PROC_NO;
        /**
         * A primitive int: an absent value and an explicit 0 both read back as 0.
         */
        private int APPROVE_TYPE;
        private String REF_BIZ_NO;
        private String OUT_FLOW_NO;
        private String OUT_STORE;
        private String OUT_APPLY_NAME;
        private String OUT_APPROVAL_ROLE;
        private String PROC_CONTENT;
        private String PROC_OWNER;
        private String PROC_OWNER_NAME;
        /**
         * Held as a double, while PROC_OWNER and PROC_NEXT_NAME are strings. A whole-number value
         * such as 1024 reads back as 1024.0, and String.valueOf turns it into "1024.0", not
         * "1024". Whole numbers above 2^53 cannot all be represented exactly.
         */
        private double PROC_NEXT;
        private String PROC_NEXT_NAME;
        private String IS_OWN_CREATE;
        private String CREATE_ORG_NO;
        /**
         * CREATE_PSN and UPDATE_PSN are ints, while PROC_OWNER is a String. Matching a creator
         * against an owner therefore needs a type conversion, and an unset value reads as 0.
         */
        private int CREATE_PSN;
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        private String DATA_FROM;
        /**
         * SYNC_TIME, CREATE_DATE and UPDATE_DATE are raw strings; none is parsed or checked for
         * format.
         */
        private String SYNC_TIME;
        private String PROC_TITLE;
        private String PROC_ID;
        /**
         * PROC_STATUS and PROC_STATUS_DESC are set independently. Nothing keeps the text in step
         * with the number, so they can disagree.
         */
        private int PROC_STATUS;
        private String PROC_STATUS_DESC;
        /**
         * Returned as the raw int. No record is hidden or filtered on its value in these classes,
         * so callers must check it themselves.
         */
        private int DEL_FLAG;

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getPROC_TYPE() {
            return PROC_TYPE;
        }

        public void setPROC_TYPE(String PROC_TYPE) {
            this.PROC_TYPE = PROC_TYPE;
        }

        public String getPROC_NO() {
            return PROC_NO;
        }

        public void setPROC_NO(String PROC_NO) {
            this.PROC_NO = PROC_NO;
        }

        public int getAPPROVE_TYPE() {
            return APPROVE_TYPE;
        }

        public void setAPPROVE_TYPE(int APPROVE_TYPE) {
            this.APPROVE_TYPE = APPROVE_TYPE;
        }

        public String getREF_BIZ_NO() {
            return REF_BIZ_NO;
        }

        public void setREF_BIZ_NO(String REF_BIZ_NO) {
            this.REF_BIZ_NO = REF_BIZ_NO;
        }

        public String getOUT_FLOW_NO() {
            return OUT_FLOW_NO;
        }

        public void setOUT_FLOW_NO(String OUT_FLOW_NO) {
            this.OUT_FLOW_NO = OUT_FLOW_NO;
        }

        public String getOUT_STORE() {
            return OUT_STORE;
        }

        public void setOUT_STORE(String OUT_STORE) {
            this.OUT_STORE = OUT_STORE;
        }

        public String getOUT_APPLY_NAME() {
            return OUT_APPLY_NAME;
        }

        public void setOUT_APPLY_NAME(String OUT_APPLY_NAME) {
            this.OUT_APPLY_NAME = OUT_APPLY_NAME;
        }

        public String getOUT_APPROVAL_ROLE() {
            return OUT_APPROVAL_ROLE;
        }

        public void setOUT_APPROVAL_ROLE(String OUT_APPROVAL_ROLE) {
            this.OUT_APPROVAL_ROLE = OUT_APPROVAL_ROLE;
        }

        public String getPROC_CONTENT() {
            return PROC_CONTENT;
        }

        public void setPROC_CONTENT(String PROC_CONTENT) {
            this.PROC_CONTENT = PROC_CONTENT;
        }

        public String getPROC_OWNER() {
            return PROC_OWNER;
        }

        public void setPROC_OWNER(String PROC_OWNER) {
            this.PROC_OWNER = PROC_OWNER;
        }

        public String getPROC_OWNER_NAME() {
            return PROC_OWNER_NAME;
        }

        public void setPROC_OWNER_NAME(String PROC_OWNER_NAME) {
            this.PROC_OWNER_NAME = PROC_OWNER_NAME;
        }

        public double getPROC_NEXT() {
            return PROC_NEXT;
        }

        /**
         * Accepts any double, including NaN and negative values, with no range check.
         */
        public void setPROC_NEXT(double PROC_NEXT) {
            this.PROC_NEXT = PROC_NEXT;
        }

        public String getPROC_NEXT_NAME() {
            return PROC_NEXT_NAME;
        }

        public void setPROC_NEXT_NAME(String PROC_NEXT_NAME) {
            this.PROC_NEXT_NAME = PROC_NEXT_NAME;
        }

        public String getIS_OWN_CREATE() {
            return IS_OWN_CREATE;
        }

        public void setIS_OWN_CREATE(String IS_OWN_CREATE) {
            this.IS_OWN_CREATE = IS_OWN_CREATE;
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

        public String getDATA_FROM() {
            return DATA_FROM;
        }

        public void setDATA_FROM(String DATA_FROM) {
            this.DATA_FROM = DATA_FROM;
        }

        public String getSYNC_TIME() {
            return SYNC_TIME;
        }

        public void setSYNC_TIME(String SYNC_TIME) {
            this.SYNC_TIME = SYNC_TIME;
        }

        public String getPROC_TITLE() {
            return PROC_TITLE;
        }

        public void setPROC_TITLE(String PROC_TITLE) {
            this.PROC_TITLE = PROC_TITLE;
        }

        public String getPROC_ID() {
            return PROC_ID;
        }

        public void setPROC_ID(String PROC_ID) {
            this.PROC_ID = PROC_ID;
        }

        public int getPROC_STATUS() {
            return PROC_STATUS;
        }

        public void setPROC_STATUS(int PROC_STATUS) {
            this.PROC_STATUS = PROC_STATUS;
        }

        public String getPROC_STATUS_DESC() {
            return PROC_STATUS_DESC;
        }

        public void setPROC_STATUS_DESC(String PROC_STATUS_DESC) {
            this.PROC_STATUS_DESC = PROC_STATUS_DESC;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }
    }
}
