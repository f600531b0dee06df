/*
 * Holds a task record as plain mutable properties: an outer object with a success flag, a numeric
 * code, a message, type and date strings, and one nested ResultBean. ResultBean pairs a single
 * DetInfoBean with a list of ResListBean entries, each carrying FILE_-prefixed fields plus a sort
 * number. Every getter returns exactly what its setter stored, so String, object and list fields
 * read null until set, and int and double fields read zero. No method links the detail to the list
 * entries, so any match between them is left to callers.
 */
package com.evsavel.bean;

import java.util.List;

/**
 * Unlike ManagerOrderIndexJosn, this class does not implement Serializable, and it adds a msg
 * field. None of its getters replace null.
 */
public class ManagerTaskingBean {

    /**
     * Defaults to false. setIsSuccess assigns it without "this." because its parameter name
     * differs in case from the field.
     */
    private boolean IsSuccess;
    private int code;
    /**
     * Returned exactly as stored, and null until setMsg is called.
     */
    private String msg;
    private ResultBean result;
    private String result_date;
    private String result_type;
    private String type;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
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

    /**
     * Returns the stored reference with no null guard, so a caller must check it before reading
     * detInfo or resList.
     */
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

    /**
     * Static nested class, so it can be created on its own. Both of its fields start as null.
     */
    public static class ResultBean {

        private DetInfoBean detInfo;
        /**
         * Null, not empty, until a list is set. getResList returns the same list object, so adding
         * or removing through it changes this bean.
         */
        private List<ResListBean> resList;

        public DetInfoBean getDetInfo() {
            return detInfo;
        }

        public void setDetInfo(DetInfoBean detInfo) {
            this.detInfo = detInfo;
        }

        public List<ResListBean> getResList() {
            return resList;
        }

        /**
         * Stores the given list without copying, so later changes the caller makes to that list
         * show through getResList.
         */
        public void setResList(List<ResListBean> resList) {
            this.resList = resList;
        }

        /**
         * Detail entry whose getters return fields unchanged. Its int fields read 0 when never
         * set, which cannot be told apart from an explicit 0.
         */
        public static class DetInfoBean {

            private String BU_NO;
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            /**
             * The *_PSN values are ints here, while the date fields stay as unparsed Strings.
             */
            private int CREATE_PSN;
            private String DEADLINE;
            /**
             * Stored and returned as a plain int. Nothing in this class filters or acts on it.
             */
            private int DEL_FLAG;
            private String DET_ID;
            private String NEXT_ACTION_DATE;
            private int NEXT_ACTION_PSN;
            private String START_DATE;
            private String STATUS;
            private String TXN_ID;
            private String UPDATE_DATE;
            private int UPDATE_PSN;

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

            public String getDEADLINE() {
                return DEADLINE;
            }

            public void setDEADLINE(String DEADLINE) {
                this.DEADLINE = DEADLINE;
            }

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getDET_ID() {
                return DET_ID;
            }

            public void setDET_ID(String DET_ID) {
                this.DET_ID = DET_ID;
            }

            public String getNEXT_ACTION_DATE() {
                return NEXT_ACTION_DATE;
            }

            public void setNEXT_ACTION_DATE(String NEXT_ACTION_DATE) {
                this.NEXT_ACTION_DATE = NEXT_ACTION_DATE;
            }

            public int getNEXT_ACTION_PSN() {
                return NEXT_ACTION_PSN;
            }

            public void setNEXT_ACTION_PSN(int NEXT_ACTION_PSN) {
                this.NEXT_ACTION_PSN = NEXT_ACTION_PSN;
            }

            public String getSTART_DATE() {
                return START_DATE;
            }

            public void setSTART_DATE(String START_DATE) {
                this.START_DATE = START_DATE;
            }

            public String getSTATUS() {
                return STATUS;
            }

            public void setSTATUS(String STATUS) {
                this.STATUS = STATUS;
            }

            public String getTXN_ID() {
                return TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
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

            public void setUPDATE_PSN(int UPDATE_PSN) {
                this.UPDATE_PSN = UPDATE_PSN;
            }
        }

        /**
         * One element of resList. Each element is its own object, and the list holds them in
         * whatever order it was given.
         */
        public static class ResListBean {

            private String BIZ_NO;
            private String BU_NO;
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            private int CREATE_PSN;
            private int DEL_FLAG;
            private String FILE_CLASS;
            private String FILE_FROM;
            private String FILE_ID;
            private String FILE_NAME;
            /**
             * Stored as double, so a size may carry a fractional part. It reads 0.0 when unset.
             */
            private double FILE_SIZE;
            private String FILE_TYPE;
            /**
             * Held as a plain String, and not parsed or validated here.
             */
            private String FILE_URL;
            /**
             * Only stored and returned. Nothing in these classes orders resList by it.
             */
            private int SORT_NO;
            /**
             * Kept as an int with no unit defined in this class and no check on its value.
             */
            private int TIME_SPAN;
            private String UPDATE_DATE;
            private int UPDATE_PSN;

            public String getBIZ_NO() {
                return BIZ_NO;
            }

            public void setBIZ_NO(String BIZ_NO) {
                this.BIZ_NO = BIZ_NO;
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

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getFILE_CLASS() {
                return FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public String getFILE_FROM() {
                return FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public String getFILE_ID() {
                return FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }

            public String getFILE_NAME() {
                return FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public double getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(double FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_TYPE() {
                return FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            public String getFILE_URL() {
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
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

            public void setUPDATE_PSN(int UPDATE_PSN) {
                this.UPDATE_PSN = UPDATE_PSN;
            }
        }
    }
}
