/*
 * Holds a reply envelope whose result is a list of entries, each with a CAR_IDENTIFY_NO and a
 * CAR_ID, plus the success flag, code, message, date string and paging block. The envelope getters
 * hand back stored values as they are. The entry getters turn a missing string into an empty one.
 */
package http.http.datamodel;

import java.util.List;

/**
 * 客户车辆信息列表
 */
public class CusCarListModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made through getResult() show up in this object. When never set, the field is null
     * rather than an empty list.
     */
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

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * One entry of the Result list. Both of its getters are null-safe.
     */
    public static class ResultBean {

        private String CAR_IDENTIFY_NO;
        private String CAR_ID;

        public String getCAR_IDENTIFY_NO() {
            // Maps null to an empty string, so callers can concatenate the value or call string
            // methods on it without a null check. Setting null and reading it back yields "".
            return CAR_IDENTIFY_NO == null ? "" : CAR_IDENTIFY_NO;
        }

        public void setCAR_IDENTIFY_NO(String CAR_IDENTIFY_NO) {
            this.CAR_IDENTIFY_NO = CAR_IDENTIFY_NO;
        }

        public String getCAR_ID() {
            return CAR_ID == null ? "" : CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }
    }

    /**
     * Paging values are plain ints that default to 0, so inside an existing block an absent value
     * and a real 0 look the same. The block itself is null until setSePageModel is called.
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
