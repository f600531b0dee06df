/*
 * Holds one paged reply: a success flag, a code, a MsgBean of paging counters, three descriptive
 * strings and a list of ResultBean rows. Values go in through the setters and come back through
 * the getters, and nothing is computed. The top-level getters return whatever was stored, so an
 * unset object or string reads as null. Each ResultBean string getter turns null into an empty
 * string instead.
 */
package com.cyvevex.bean;

import java.util.List;

public class NewGetThreadList {

    /**
     * Primitive flag that reads as false until setIsSuccess runs; its getter keeps the field name
     * whole, giving isIsSuccess.
     */
    private boolean IsSuccess;
    private int code;
    /**
     * Here msg is a nested object of paging counters, whereas StringDataBean keeps msg as a plain
     * string under the same name.
     */
    private MsgBean msg;
    private String result_date;
    private String result_type;
    private String type;
    /**
     * Null until setResult is called; the setter stores the caller's list reference, so later
     * changes to that list show through getResult.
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Paging state for the result list; all four fields are primitives, so values never set read
     * as false or 0 rather than null.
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
     * One row of the result list; every String getter maps a null field to "", so values can be
     * shown or concatenated without null checks, while the setters still store null as given.
     */
    public static class ResultBean {

        private String CREATE_DATE;
        private String CUS_MOBILE;
        private String CUS_NAME;
        private String CUS_NO;
        private String CUS_SEX;
        private String LEADS_CONTENT;
        private String LEADS_PIORITY;
        private String NEXT_CONTRACT_DATE;
        /**
         * TIME is a primitive int, so it has no empty-string fallback and reads as 0 when never
         * set.
         */
        private int TIME;

        public String getCREATE_DATE() {
            // Example: after setCREATE_DATE(null), getCREATE_DATE() returns "" rather than null,
            // and the other seven string getters follow the same rule.
            return CREATE_DATE == null ? "" : CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE == null ? "" : CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_NAME() {
            return CUS_NAME == null ? "" : CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_NO() {
            return CUS_NO == null ? "" : CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getCUS_SEX() {
            return CUS_SEX == null ? "" : CUS_SEX;
        }

        public void setCUS_SEX(String CUS_SEX) {
            this.CUS_SEX = CUS_SEX;
        }

        public String getLEADS_CONTENT() {
            return LEADS_CONTENT == null ? "" : LEADS_CONTENT;
        }

        public void setLEADS_CONTENT(String LEADS_CONTENT) {
            this.LEADS_CONTENT = LEADS_CONTENT;
        }

        public String getLEADS_PIORITY() {
            return LEADS_PIORITY == null ? "" : LEADS_PIORITY;
        }

        public void setLEADS_PIORITY(String LEADS_PIORITY) {
            this.LEADS_PIORITY = LEADS_PIORITY;
        }

        public String getNEXT_CONTRACT_DATE() {
            return NEXT_CONTRACT_DATE == null ? "" : NEXT_CONTRACT_DATE;
        }

        public void setNEXT_CONTRACT_DATE(String NEXT_CONTRACT_DATE) {
            this.NEXT_CONTRACT_DATE = NEXT_CONTRACT_DATE;
        }

        public int getTIME() {
            return TIME;
        }

        public void setTIME(int TIME) {
            this.TIME = TIME;
        }
    }
}
