/*
 * Holds a response envelope with status fields, a result date, a paging block and a list of
 * CarResultBean, and its getters return each field exactly as stored. Unlike the item getters in
 * the other models, none of these substitute a default, so getResult() and getSePageModel() return
 * null until set.
 */
package http.http.datamodel;

import java.util.List;

public class XzdSelectVehicleModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private List<CarResultBean> Result;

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

    public List<CarResultBean> getResult() {
        return Result;
    }

    /**
     * Keeps the given reference without copying, so later changes to the caller's list are visible
     * through getResult().
     */
    public void setResult(List<CarResultBean> Result) {
        this.Result = Result;
    }

    /**
     * This model's own copy of the paging block has the same four fields as the other versions but
     * is a distinct type, and HasMore is stored, not worked out from the counts.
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
