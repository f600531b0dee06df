/*
 * Holds one response whose Result is a list of ResultBean rows, each pairing a name and a
 * proportion string with in and out counts, alongside the status fields and a SePageModelBean. The
 * top-level getters, getResult included, return stored values as they are, so the list may be
 * null. Only the String getters on a row substitute an empty string for null.
 */
package http.http.datamodel.dz;

import java.util.List;

public class InAndOutCarStat {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Unlike GetUnpaidOrderListModel, Result here is the list itself rather than a bean that wraps
     * a list.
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
     * A separate nested type from the SePageModelBean classes in the other models, despite having
     * identical fields.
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

    public static class ResultBean {

        private String name;
        /**
         * Kept as a String, not a number; no code here ties it to inTotal and outTotal, so any
         * ratio must be computed or parsed by the caller.
         */
        private String proportion;
        /**
         * Primitive counters that read 0 when never set.
         */
        private int inTotal;
        private int outTotal;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProportion() {
            return proportion == null ? "" : proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public int getInTotal() {
            return inTotal;
        }

        public void setInTotal(int inTotal) {
            this.inTotal = inTotal;
        }

        public int getOutTotal() {
            return outTotal;
        }

        public void setOutTotal(int outTotal) {
            this.outTotal = outTotal;
        }
    }
}
