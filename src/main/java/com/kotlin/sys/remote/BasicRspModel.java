package com.kotlin.sys.remote;

/**
 * A server reply in the gate API's envelope (Code, Msg, IsSuccess, ResultDate, SePageModel) whose Result is of type T.
 * Kotlin callers read Code, Msg and SePageModel as fields, Java callers use the getters.
 */
public abstract class BasicRspModel<T> {

    public int Code;
    public String Msg;
    public String ResultDate;
    public boolean IsSuccess;
    public SePageModelBean SePageModel;
    private T Result;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public T getResult() {
        return Result;
    }

    public void setResult(T result) {
        Result = result;
    }

    /** The paging block of a list reply. */
    public static class SePageModelBean {
        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }
    }
}
