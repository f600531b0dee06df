/*
 * Models a paged response made of a type, a code, a success flag, result_type and result_date
 * strings, a MsgBean with paging numbers, and a list of ResultBean rows of PRIORITY_* and audit
 * fields. Unlike NewChangeCompanyBean, where Msg is text and paging sits in SePageModel, here msg
 * itself carries the paging numbers. Everything is stored as given: nothing is derived or checked,
 * and unset ints read 0, booleans false and references null.
 */
package com.evsavel.bean;

import java.util.List;

public class PriorityBean {

    private String type;
    /**
     * Holds paging numbers, not a message string; see MsgBean.
     */
    private MsgBean msg;
    private int code;
    private boolean IsSuccess;
    private String result_type;
    private String result_date;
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
     * this.code is needed because the parameter shadows the field of the same name; a bare code =
     * code would assign the parameter to itself.
     */
    public void setCode(int code) {
        this.code = code;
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
     * Returns the stored list itself. Rows keep the order they were set in, because nothing here
     * sorts by SORT_NO.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Paging numbers for the result list. Nothing here checks them against each other, so hasMore
     * is kept as given and is not computed from pagestart, pagesize and totalCount. The field
     * names differ in case from PageStart and PageSize in SePageModelBean.
     */
    public static class MsgBean {

        private int pagestart;
        private int pagesize;
        private boolean hasMore;
        private int totalCount;

        public int getPagestart() {
            return pagestart;
        }

        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One row of the result list. It shares its simple name with NewChangeCompanyBean.ResultBean
     * but is a separate type; in this file, ResultBean means this nested class.
     */
    public static class ResultBean {

        private String PRIORITY_NO;
        private String PRIORITY_NAME;
        private String PRIORITY_DESC;
        private String LSP_ID;
        /**
         * The int fields read 0 when never set, which cannot be told apart from a value that was
         * explicitly set to 0.
         */
        private int FOLLOW_UP_CYCLE;
        private int TIME_RANGE_S;
        /**
         * TIME_RANGE_S and TIME_RANGE_E are stored independently; neither setter looks at the
         * other.
         */
        private int TIME_RANGE_E;
        private int SORT_NO;
        private int PRIORITY_STATUS;
        private int DEL_FLAG;
        private String BU_NO;
        /**
         * CREATE_PSN and UPDATE_PSN are ints, while CREATE_ORG_NO and BU_NO are Strings, so any
         * value for these two must fit in an int.
         */
        private int CREATE_PSN;
        private String CREATE_ORG_NO;
        /**
         * Dates are kept as text and never parsed, so their format is whatever the setter was
         * given.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;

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

        public String getLSP_ID() {
            return LSP_ID;
        }

        public void setLSP_ID(String LSP_ID) {
            this.LSP_ID = LSP_ID;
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

        public int getPRIORITY_STATUS() {
            return PRIORITY_STATUS;
        }

        public void setPRIORITY_STATUS(int PRIORITY_STATUS) {
            this.PRIORITY_STATUS = PRIORITY_STATUS;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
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
    }
}
