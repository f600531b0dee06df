/*
 * Holds a booking-flow lookup response: success flag, int code, a paging MsgBean, result date,
 * result type and type strings, and a list of ResultBean rows. Unlike SearchClientInfoBean, msg is
 * a paging object rather than text, so message and paging data cannot both be read from it. The
 * accessors only read and write fields, with no checks.
 */
package com.evsavel.bean;

import java.util.List;

/**
 * 预约流程bean
 */
public class SubscribeTypeBean {

    /**
     * As in SearchClientInfoBean, isIsSuccess makes introspection report this property as
     * isSuccess, and the boolean defaults to false.
     */
    private boolean IsSuccess;
    private int code;
    /**
     * Holds paging data despite its name; null until setMsg is called.
     */
    private MsgBean msg;
    private String result_date;
    private String result_type;
    private String type;
    /**
     * The stored list reference is handed back and accepted as-is, with no copy, so mutations made
     * through either side are shared.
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

    public void setCode(int Code) {
        this.code = Code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Paging state whose field names are lowercase pagesize and pagestart, while
     * SendValidCodeModel uses PageSize and PageStart. Code that reads both kinds must use the
     * matching getters. All four values default to 0 or false.
     */
    public static class MsgBean {

        private boolean hasMore;
        private int pagesize;
        private int pagestart;
        private int totalCount;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getPagestart() {
            return pagestart;
        }

        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One row of values, mixing String fields with int fields. The int fields, DEL_FLAG, SORT_NO,
     * BV_PARENT_ID, BV_STATUS, BV_ID, CREATE_PSN and UPDATE_PSN, read 0 when unset, which cannot
     * be told apart from a real 0.
     */
    public static class ResultBean {

        private String BU_NO;
        private String CREATE_ORG_NO;
        private String BV_DESC;
        private String BV_RMK;
        private String BV_VALUE;
        private int DEL_FLAG;
        /**
         * SORT_NO is only stored; any ordering of the result list by it must be done by the
         * caller, since nothing here sorts.
         */
        private int SORT_NO;
        private int BV_PARENT_ID;
        private int BV_STATUS;
        private int BV_ID;
        private String BV_TYPE;
        private String BV_NO;
        private int CREATE_PSN;
        /**
         * CREATE_DATE and UPDATE_DATE are plain strings, so comparing them as text only orders
         * correctly if their format sorts lexically.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;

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

        public String getBV_VALUE() {
            return BV_VALUE;
        }

        public void setBV_VALUE(String BV_VALUE) {
            this.BV_VALUE = BV_VALUE;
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

        public int getBV_PARENT_ID() {
            return BV_PARENT_ID;
        }

        public void setBV_PARENT_ID(int BV_PARENT_ID) {
            this.BV_PARENT_ID = BV_PARENT_ID;
        }

        public int getBV_STATUS() {
            return BV_STATUS;
        }

        public void setBV_STATUS(int BV_STATUS) {
            this.BV_STATUS = BV_STATUS;
        }

        public int getBV_ID() {
            return BV_ID;
        }

        public void setBV_ID(int BV_ID) {
            this.BV_ID = BV_ID;
        }

        public String getBV_TYPE() {
            return BV_TYPE;
        }

        public void setBV_TYPE(String BV_TYPE) {
            this.BV_TYPE = BV_TYPE;
        }

        public String getBV_NO() {
            return BV_NO;
        }

        public void setBV_NO(String BV_NO) {
            this.BV_NO = BV_NO;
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
    }
}
