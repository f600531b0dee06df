/*
 * Holds the reply envelope of a check call: a success flag, an int code, a message, a date string,
 * a Boolean result and a paging block. It is a plain data holder. Every method reads or writes
 * exactly one field, and nothing validates values or requires calls in a set order.
 */
package http.http.datamodel;

public class CheckRFIDModel {


        private String ResultDate;
        /**
         * This is a boxed Boolean, unlike IsSuccess, so it stays null until set and getResult()
         * can return null. Unboxing it straight into a boolean would then throw
         * NullPointerException.
         */
        private Boolean Result;
        private SePageModelBean SePageModel;
    /**
     * Primitive fields default to false and 0 when never set, so an object that was never filled
     * reports IsSuccess false and Code 0.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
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
         * Reads the same IsSuccess field as isIsSuccess(), and setSuccess() writes the field that
         * setIsSuccess() writes. A value set through either pair is therefore seen through the
         * other.
         */
        public boolean isSuccess() {
            return IsSuccess;
        }

        public void setSuccess(boolean success) {
            IsSuccess = success;
        }

        public Boolean getResult() {
            return Result;
        }

        public void setResult(Boolean result) {
            Result = result;
        }

        public SePageModelBean getSePageModel() {
            return SePageModel;
        }

        public void setSePageModel(SePageModelBean sePageModel) {
            SePageModel = sePageModel;
        }

        public static class ResultBean {
        }

        /**
         * Paging block whose four values are stored exactly as given. No method derives HasMore
         * from PageStart, PageSize or TotalCount.
         */
        public static class SePageModelBean {
            /**
             * PageStart : 0
             * PageSize : 0
             * TotalCount : 0
             * HasMore : false
             */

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
