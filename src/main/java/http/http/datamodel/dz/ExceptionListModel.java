/*
 * Holds one response whose Result carries three integer counts, next to a status flag, code,
 * message, result date and paging counters. Values go in through the setters and come out through
 * the getters with no computation. Only the message and result-date getters replace null with an
 * empty string.
 */
package http.http.datamodel.dz;

public class ExceptionListModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private ResultBean Result;
    private String ResultDate;
    private SePageModelBean SePageModel;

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
        return Msg == null ? "" : Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate == null ? "" : ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    /**
     * May return null. The counts inside are primitive ints, so once a ResultBean exists, a count
     * that was never set reads as 0 rather than as missing.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean result) {
        Result = result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    /**
     * This class's own copy of the paging counters, a distinct type from the same-named classes in
     * the other models. TotalCount and HasMore are stored as given and are not derived from each
     * other.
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
     * Three independent counters. Nothing here sums them or keeps them in step, so any total is up
     * to the caller: counts of 2, 5 and 1, for example, give 8.
     */
    public static class ResultBean {

        private int EqOffLineCount;
        private int BuExceptionCount;
        private int CarInnerCount;

        public int getEqOffLineCount() {
            return EqOffLineCount;
        }

        public void setEqOffLineCount(int EqOffLineCount) {
            this.EqOffLineCount = EqOffLineCount;
        }

        public int getBuExceptionCount() {
            return BuExceptionCount;
        }

        public void setBuExceptionCount(int BuExceptionCount) {
            this.BuExceptionCount = BuExceptionCount;
        }

        public int getCarInnerCount() {
            return CarInnerCount;
        }

        public void setCarInnerCount(int CarInnerCount) {
            this.CarInnerCount = CarInnerCount;
        }
    }
}
