/*
 * Holds a reply envelope whose result is a single object carrying one LD_ID string, alongside the
 * success flag, code, message, date string and a paging block. Each method only reads or writes
 * its own field, so values come out exactly as stored, nulls included.
 */
package http.http.datamodel;

public class CrmLeadsFollowYelpModel {


    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * Null until set, so code that reads LD_ID through getResult() must check the result for null
     * first.
     */
    private ResultBean Result;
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

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Has the same four paging values as the other reply models but is declared as its own nested
     * type. It therefore cannot be assigned to or from another model's SePageModelBean.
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

    public static class ResultBean {
        private String LD_ID;

        /**
         * Returns the stored value unchanged, which is null when it was never set. Several other
         * models here instead swap null for an empty string.
         */
        public String getLD_ID() {
            return LD_ID;
        }

        public void setLD_ID(String LD_ID) {
            this.LD_ID = LD_ID;
        }
    }
}
