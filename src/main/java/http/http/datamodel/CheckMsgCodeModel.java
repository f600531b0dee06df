/*
 * Holds a response envelope whose Result is a plain String rather than a nested object, alongside
 * a success flag, code, message, result date and paging block. Getters return stored values
 * unchanged, so unset strings and SePageModel come back null, and unset numbers and flags come
 * back 0 or false.
 */
package http.http.datamodel;

public class CheckMsgCodeModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * A String-typed Result; nothing here interprets or splits its content, and null stays null.
     */
    private String Result;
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

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * A separate nested type from CarDetailModel.SePageModelBean despite having matching fields,
     * so an instance of one cannot be assigned to the other.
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

        /**
         * Stored independently; nothing derives it from PageStart, PageSize or TotalCount.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }
}
