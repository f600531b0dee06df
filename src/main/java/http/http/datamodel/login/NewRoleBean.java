/*
 * Holds a response envelope made of a success flag, a numeric code, a message, a result date
 * string, one paging block and a list of resource entries, each with an id, a URI and a name. All
 * members are plain getters and setters with no checks. Unlike the other models, no getter here
 * replaces null with an empty string, so any unset string or object reads back as null.
 */
package http.http.datamodel.login;

import java.util.List;

public class NewRoleBean {

    /**
     * Starts as false until set, so an object that was never filled in reads as unsuccessful; the
     * getter follows the boolean "is" pattern, which gives it the doubled name isIsSuccess.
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

    /**
     * Returns the stored list object itself, not a copy, so a caller that adds or removes entries
     * changes this bean's list; it returns null when nothing was set.
     */
    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Paging block with four independent values; nothing here keeps HasMore consistent with
     * PageStart, PageSize or TotalCount, and each int reads as 0 when unset.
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

    /**
     * One resource entry; every getter returns its raw field, so an unset RES_ID, RES_URI or
     * RES_NAME comes back as null.
     */
    public static class ResultBean {

        private String RES_ID;
        private String RES_URI;
        private String RES_NAME;

        public String getRES_ID() {
            return RES_ID;
        }

        public void setRES_ID(String RES_ID) {
            this.RES_ID = RES_ID;
        }

        public String getRES_URI() {
            return RES_URI;
        }

        public void setRES_URI(String RES_URI) {
            this.RES_URI = RES_URI;
        }

        public String getRES_NAME() {
            return RES_NAME;
        }

        public void setRES_NAME(String RES_NAME) {
            this.RES_NAME = RES_NAME;
        }
    }
}
