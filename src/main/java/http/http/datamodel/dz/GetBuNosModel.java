/*
 * Holds one response whose Result wraps a list of BuListBean entries, each a buName and buNo pair,
 * with a status flag, code, message, result date and paging counters at the top. No getter here
 * substitutes a default. The message, date, result, list and each entry's strings are returned as
 * stored and may be null.
 */
package http.http.datamodel.dz;

import java.util.List;

public class GetBuNosModel {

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

    /**
     * Named isIsSuccess/setIsSuccess, so by JavaBeans naming the property is "isSuccess", whereas
     * DzWorkOrderModel exposes the same field as "success".
     */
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

    public static class ResultBean {
        private List<BuListBean> BuList;

        /**
         * Returns null when no list was set, so check for null before iterating. A set list is
         * returned as the same object, so changes made through it reach this model.
         */
        public List<BuListBean> getBuList() {
            return BuList;
        }

        public void setBuList(List<BuListBean> BuList) {
            this.BuList = BuList;
        }

        /**
         * Pairs a name with a number as two independent strings; nothing checks that both are
         * present.
         */
        public static class BuListBean {

            private String buName;
            private String buNo;

            public String getBuName() {
                return buName;
            }

            public void setBuName(String buName) {
                this.buName = buName;
            }

            public String getBuNo() {
                return buNo;
            }

            public void setBuNo(String buNo) {
                this.buNo = buNo;
            }
        }
    }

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
