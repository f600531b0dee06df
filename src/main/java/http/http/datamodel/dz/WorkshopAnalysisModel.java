/*
 * Holds a response envelope whose result is a list of per-name rows, plus a SePageModelBean of
 * paging values. Each row has an in-workshop count, an order count and an order percentage. These
 * are plain mutable holders with no computation, and unlike the detail model none of these types
 * implements Serializable.
 */
package http.http.datamodel.dz;

import java.util.List;

public class WorkshopAnalysisModel {


    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Result is returned as stored, so getResult() is null until setResult is called; iterate only
     * after a null check.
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

    /**
     * Msg and ResultDate have no null-to-empty substitution, so getMsg() and getResultDate() can
     * return null.
     */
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

    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private int TotalCount;
        /**
         * HasMore is a stored flag, not computed from the other three paging values.
         */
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

        private String name;
        private int inWorkshopTotal;
        private int orderTotal;
        /**
         * The percentage is held as a String and returned as is, never computed from orderTotal or
         * inWorkshopTotal. For example, orderTotal 3 with inWorkshopTotal 4 does not yield "75%"
         * here unless that exact string was set.
         */
        private String orderPercent;

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getInWorkshopTotal() {
            return inWorkshopTotal;
        }

        public void setInWorkshopTotal(int inWorkshopTotal) {
            this.inWorkshopTotal = inWorkshopTotal;
        }

        public int getOrderTotal() {
            return orderTotal;
        }

        public void setOrderTotal(int orderTotal) {
            this.orderTotal = orderTotal;
        }

        public String getOrderPercent() {
            return orderPercent==null?"":orderPercent;
        }

        public void setOrderPercent(String orderPercent) {
            this.orderPercent = orderPercent;
        }
    }
}
