/*
 * Models the response to a send-code request: the success flag, an int Code, a Msg text and a
 * ResultDate string, plus a ResultBean holding one MsgId and a SePageModelBean carrying paging
 * counters. Every accessor reads or writes one field directly, with no checks.
 */
package com.evsavel.bean;

public class SendValidCodeModel {

    private boolean IsSuccess;
    /**
     * Capitalised fields map to accessors getCode and getMsg, so introspection sees properties
     * code and msg. Unset, Code reads 0.
     */
    private int Code;
    private String Msg;
    private String ResultDate;
    private ResultBean Result;
    private SePageModelBean SePageModel;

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

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Only wraps MsgId; the outer getResult returns null until setResult is called, so check it
     * before reading the id.
     */
    public static class ResultBean {

        private String MsgId;

        public String getMsgId() {
            return MsgId;
        }

        public void setMsgId(String MsgId) {
            this.MsgId = MsgId;
        }
    }

    /**
     * The paging counters are plain ints and a boolean, defaulting to 0 and false. Nothing here
     * keeps HasMore consistent with PageStart, PageSize and TotalCount.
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
}
