/*
 * Wraps the reply to a work-order completion: a status flag, code, message, result date, one
 * ResultBean with a reference number, transaction id and order number, and a paging block.
 * Message, result date and the reference number come back as empty strings when null. The
 * remaining object getters may return null.
 */
package http.http.datamodel.work;

public class CompleteWorkOrder {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * Holds a single object, not a list as in the lead-list envelope, and stays null until set.
     */
    private ResultBean Result;
    private SePageModelBean SePageModel;

    /**
     * The accessors are isSuccess and setSuccess rather than isIsSuccess, so code moving between
     * the two envelope types must call different method names for the same flag.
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

    public static class ResultBean {

        private String REFNO;
        private String TxnId;
        private String SoNO;

        public String getREFNO() {
            return REFNO == null ? "" : REFNO;
        }

        public void setREFNO(String REFNO) {
            this.REFNO = REFNO;
        }

        /**
         * Unlike getREFNO, this getter and getSoNO return null when unset.
         */
        public String getTxnId() {
            return TxnId;
        }

        public void setTxnId(String TxnId) {
            this.TxnId = TxnId;
        }

        public String getSoNO() {
            return SoNO;
        }

        public void setSoNO(String SoNO) {
            this.SoNO = SoNO;
        }
    }

    /**
     * Has the same four paging fields as the lead-list envelope's block but is a separate type, so
     * the two cannot be passed for each other.
     */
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
