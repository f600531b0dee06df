/*
 * Holds a balance response: the shared status fields, a paging block, and a ResultBean with a
 * numeric BOOK_BALANCE and a separate BOOK_BALANCE_FMT string. The two values are set
 * independently, so nothing keeps the string in step with the number. The only logic is in
 * getBOOK_BALANCE_FMT, which turns a missing string into an empty one so display code can use it
 * without a null check.
 */
package http.http.datamodel;

public class GetCouponStoredGroubByDepartmentModel {
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private ResultBean Result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate;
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

    public static class ResultBean {
        /**
         * A double, so decimal amounts such as 0.1 are held only approximately; the default is 0.0
         * when it is never set.
         */
        private double BOOK_BALANCE;
        private String BOOK_BALANCE_FMT;

        public double getBOOK_BALANCE() {
            return BOOK_BALANCE;
        }

        public void setBOOK_BALANCE(double BOOK_BALANCE) {
            this.BOOK_BALANCE = BOOK_BALANCE;
        }

        public String getBOOK_BALANCE_FMT() {
            // Substitutes "" for null. If the string was never set, or was set to null, the getter
            // returns "", while the field itself still holds null. Any other value, including "",
            // is returned as stored.
            if(BOOK_BALANCE_FMT==null){
                return "";
            }else{
                return BOOK_BALANCE_FMT;
            }
        }

        public void setBOOK_BALANCE_FMT(String BOOK_BALANCE_FMT) {
            this.BOOK_BALANCE_FMT = BOOK_BALANCE_FMT;
        }
    }
}
