/*
 * Holds a reply whose Result is a ResultBean of four double totals, inside the same status
 * envelope and paging block as the other models. It has only plain setters and getters, and
 * ResultBean needs no null handling because all of its fields are primitives.
 */
package http.http.datamodel;

/**
 * Neither this class nor its nested classes implement Serializable.
 */
public class GetMembersDetailModel {

    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private ResultBean Result;
    private String ResultDate;
    private SePageModelBean SePageModel;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Returns null until setResult runs, so callers must check it before reading the totals.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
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

    public static class SePageModelBean {

        private boolean HasMore;
        private int PageSize;
        private int PageStart;
        private int TotalCount;

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }

    /**
     * Every field is a double that reads 0.0 when unset, so a zero total and a missing one look
     * the same to callers.
     */
    public static class ResultBean {

        /**
         * COUPON and ONCECARD are doubles here, while GetMembersByCarIdModel keeps COUPON_COUNT
         * and ONCE_CARD as ints, so a whole count such as 3 arrives here as 3.0.
         */
        private double COUPON;
        private double ONCECARD;
        private double SCORE;
        private double STOREDVALUE;

        public double getCOUPON() {
            return COUPON;
        }

        public void setCOUPON(double COUPON) {
            this.COUPON = COUPON;
        }

        public double getONCECARD() {
            return ONCECARD;
        }

        public void setONCECARD(double ONCECARD) {
            this.ONCECARD = ONCECARD;
        }

        public double getSCORE() {
            return SCORE;
        }

        public void setSCORE(double SCORE) {
            this.SCORE = SCORE;
        }

        public double getSTOREDVALUE() {
            return STOREDVALUE;
        }

        public void setSTOREDVALUE(double STOREDVALUE) {
            this.STOREDVALUE = STOREDVALUE;
        }
    }
}
