/*
 * Holds one paged list response whose records carry BU_NO, BU_NAME and ERP_BU_NO, with paging kept
 * in SePageModelBean. Unlike GetThreadPoolList, Msg here is a plain String and the field names
 * start with capitals. Setters store values as given.
 */
package com.evsavel.bean;

import java.util.List;

public class GetTicketCompany {

    /**
     * Primitive fields default to false and 0 when never set. ResultDate, Msg and Result stay null
     * until assigned.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private List<ResultBean> Result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Holds the same four paging values as MsgBean, under capitalized names. HasMore is stored,
     * not derived from the other three.
     */
    public static class SePageModelBean {
        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }

    public static class ResultBean {
        private String BU_NO;
        private String BU_NAME;
        private String ERP_BU_NO;

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getBU_NAME() {
            return BU_NAME;
        }

        public void setBU_NAME(String BU_NAME) {
            this.BU_NAME = BU_NAME;
        }

        public String getERP_BU_NO() {
            return ERP_BU_NO;
        }

        public void setERP_BU_NO(String ERP_BU_NO) {
            this.ERP_BU_NO = ERP_BU_NO;
        }

        /**
         * Declaring this constructor removes Java's implicit no-argument one, so a ResultBean can
         * only be made by passing all three values, any of which may be null.
         */
        public ResultBean(String BU_NO, String BU_NAME, String ERP_BU_NO) {
            this.BU_NO = BU_NO;
            this.BU_NAME = BU_NAME;
            this.ERP_BU_NO = ERP_BU_NO;
        }

        /**
         * Returns BU_NAME alone, so anything that shows the entry through toString displays just
         * the name. It returns null when BU_NAME was null.
         */
        @Override
        public String toString() {
            return BU_NAME;
        }
    }
}
