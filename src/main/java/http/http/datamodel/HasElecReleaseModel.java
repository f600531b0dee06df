/*
 * Holds a response whose payload is a single boolean Result, plus a success flag, code, message,
 * date string and paging block. Every getter returns its field unchanged. Msg, ResultDate and
 * SePageModel can therefore be null, and each primitive reads false or 0 when never set.
 */
package http.http.datamodel;

public class HasElecReleaseModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * Result is a primitive boolean, so a missing value reads false, the same as an explicit
     * false. Callers cannot tell the two apart from this field alone.
     */
    private boolean Result;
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

    /**
     * Uses the is- prefix because Result is a boolean here. The models that carry object payloads
     * expose getResult instead.
     */
    public boolean isResult() {
        return Result;
    }

    public void setResult(boolean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * The paging fields are stored as given, with no link between HasMore and the three counts.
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
