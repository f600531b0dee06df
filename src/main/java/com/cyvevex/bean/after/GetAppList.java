/*
 * Holds a response envelope in which Msg is plain text, paging figures sit in a nested
 * SePageModelBean, and the returned items form a list of ResultBean entries. The accessors store
 * and return values unchanged. Unlike GetActiveList, neither this class nor its nested classes
 * implements Serializable.
 */
package com.cyvevex.bean.after;

import java.util.List;

public class GetAppList {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * SePageModel stays null until it is set. Its four values are independent, so HasMore is never
     * computed from PageStart, PageSize and TotalCount.
     */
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

    /**
     * Returns the stored list reference itself, so changes made through it alter this bean; the
     * result is null if setResult was never called.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Is a static nested class, so instances can be created and filled without any GetAppList
     * instance.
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

        private String APP_ID;
        /**
         * APP_NAME and APP_LOGO_URL are public, while the other four fields are private. Those two
         * can be written directly as well as through setAPP_NAME and setAPP_LOGO_URL, and both
         * routes change the same field.
         */
        public String APP_NAME;
        private String APP_KEY;
        public String APP_LOGO_URL;
        private String APP_URL;
        /**
         * APP_TYPE is an int, so an entry whose type was never set reports 0.
         */
        private int APP_TYPE;

        public String getAPP_ID() {
            return APP_ID;
        }

        public void setAPP_ID(String APP_ID) {
            this.APP_ID = APP_ID;
        }

        public String getAPP_NAME() {
            return APP_NAME;
        }

        public void setAPP_NAME(String APP_NAME) {
            this.APP_NAME = APP_NAME;
        }

        public String getAPP_KEY() {
            return APP_KEY;
        }

        public void setAPP_KEY(String APP_KEY) {
            this.APP_KEY = APP_KEY;
        }

        public String getAPP_LOGO_URL() {
            return APP_LOGO_URL;
        }

        public void setAPP_LOGO_URL(String APP_LOGO_URL) {
            this.APP_LOGO_URL = APP_LOGO_URL;
        }

        public String getAPP_URL() {
            return APP_URL;
        }

        public void setAPP_URL(String APP_URL) {
            this.APP_URL = APP_URL;
        }

        public int getAPP_TYPE() {
            return APP_TYPE;
        }

        public void setAPP_TYPE(int APP_TYPE) {
            this.APP_TYPE = APP_TYPE;
        }
    }
}
