/*
 * Holds a response whose payload, Result, is a single string, plus a success flag, code, message,
 * date string, paging block and an extra TimeSpan int. The getters for Msg, ResultDate and Result
 * return "" in place of null. SePageModel is returned as stored and may be null.
 */
package http.http.datamodel;

public class InsCountModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private String Result;
    private SePageModelBean SePageModel;
    private int TimeSpan;

    /**
     * Named isSuccess/setSuccess rather than isIsSuccess, so code shared with the GettestBus
     * models must call a different name.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg==null?"":Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate==null?"":ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    /**
     * Result is kept as text with no conversion here. When unset, it reads as "", so a caller that
     * parses it with Integer.parseInt must handle that case first, since an empty string throws
     * NumberFormatException.
     */
    public String getResult() {
        return Result==null?"":Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    /**
     * TimeSpan reads 0 when never set. No unit or conversion is applied to it here.
     */
    public int getTimeSpan() {
        return TimeSpan;
    }

    public void setTimeSpan(int timeSpan) {
        TimeSpan = timeSpan;
    }

    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int pageStart) {
            PageStart = pageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean hasMore) {
            HasMore = hasMore;
        }
    }
}
