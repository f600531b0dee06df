package com.kotlin.sys.remote;

/**
 * A paged reply of the gate backend in its envelope {Code, Msg, Result, SePageModel}, whose result is of type T.
 */
public abstract class BasicRspModel<T> {

    private int Code;
    private String Msg;
    private T Result;
    private SePageModelBean SePageModel;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public T getResult() {
        return Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    /** The page the reply holds: more to come, total rows, page size and its first row. */
    public static class SePageModelBean {
        private boolean HasMore;
        private int TotalCount;
        private int PageSize;
        private int PageStart;

        public boolean isHasMore() {
            return HasMore;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public int getPageStart() {
            return PageStart;
        }
    }
}
