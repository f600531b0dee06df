/*
 * Holds a reply whose payload is a list of ResultBean records rather than a single object, inside
 * the same status envelope and paging block used across this package. Each record carries fourteen
 * String fields and two doubles. Every String getter turns null into "", while the doubles and the
 * envelope fields come back exactly as stored. The paging values travel beside the list, but
 * nothing here ties TotalCount or HasMore to the list's size.
 */
package http.http.datamodel;

import java.util.List;

public class MyDemindModel {

    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * getResult() returns null, not an empty list, until setResult runs, so callers must check for
     * null before iterating.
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

    /**
     * Keeps the caller's list reference without copying, so later edits to that list show through
     * getResult.
     */
    public void setResult(List<ResultBean> Result) {
        this.Result = Result;
    }

    /**
     * Same four fields and defaults as the other models' paging blocks, but a distinct nested
     * type; HasMore is stored as given and never derived from the counts.
     */
    public static class SePageModelBean {

        private boolean HasMore;
        private int PageSize;
        private int PageStart;
        private int TotalCount;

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

    /**
     * Each of its fourteen String getters returns "" for a null field, so a record missing VIN or
     * PQ_STATUS still yields a usable String. The setters keep null as given, so the field itself
     * can still be null.
     */
    public static class ResultBean {

        private String CAR_BRAND;
        private String DET_RMK;
        private String GOODS_BRAND;
        private String GOODS_INFO;
        private String GOODS_NAME;
        /**
         * PQ_AMT and PQ_QTY are doubles defaulting to 0.0. Their getters return them unchanged,
         * with no rounding or range check, so an unset amount reads the same as an explicit 0.0.
         */
        private double PQ_AMT;
        private String PQ_APPLY_CONTACT;
        private String PQ_APPLY_NAME;
        /**
         * Kept as a String, with no date parsing in this class; its getter returns "" rather than
         * null when unset.
         */
        private String PQ_DATE;
        private String PQ_DEMAND;
        private String PQ_ID;
        private double PQ_QTY;
        private String PQ_STATUS;
        private String PQ_TYPE;
        private String PRICE_RANGE;
        private String VIN;

        /**
         * If PRICE_RANGE was never set this returns "", and if it was set to "" it also returns
         * "". The two cases look the same to callers, and the same holds for every String getter
         * in this class.
         */
        public String getPRICE_RANGE() {
            return PRICE_RANGE==null?"":PRICE_RANGE;
        }

        public void setPRICE_RANGE(String PRICE_RANGE) {
            this.PRICE_RANGE = PRICE_RANGE;
        }

        public String getGOODS_NAME() {
            return GOODS_NAME==null?"":GOODS_NAME;
        }

        public void setGOODS_NAME(String GOODS_NAME) {
            this.GOODS_NAME = GOODS_NAME;
        }

        public String getGOODS_INFO() {
            return GOODS_INFO==null?"":GOODS_INFO;
        }

        public void setGOODS_INFO(String GOODS_INFO) {
            this.GOODS_INFO = GOODS_INFO;
        }

        public String getGOODS_BRAND() {
            return GOODS_BRAND==null?"":GOODS_BRAND;
        }

        public void setGOODS_BRAND(String GOODS_BRAND) {
            this.GOODS_BRAND = GOODS_BRAND;
        }

        public String getDET_RMK() {
            return DET_RMK==null?"":DET_RMK;
        }

        public void setDET_RMK(String DET_RMK) {
            this.DET_RMK = DET_RMK;
        }

        public String getPQ_DATE() {
            return PQ_DATE==null?"":PQ_DATE;
        }

        public void setPQ_DATE(String PQ_DATE) {
            this.PQ_DATE = PQ_DATE;
        }

        public String getPQ_APPLY_NAME() {
            return PQ_APPLY_NAME==null?"":PQ_APPLY_NAME;
        }

        public void setPQ_APPLY_NAME(String PQ_APPLY_NAME) {
            this.PQ_APPLY_NAME = PQ_APPLY_NAME;
        }


        public String getVIN() {
            return VIN==null?"":VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getCAR_BRAND() {
            return CAR_BRAND==null?"":CAR_BRAND;
        }

        public void setCAR_BRAND(String CAR_BRAND) {
            this.CAR_BRAND = CAR_BRAND;
        }

        public double getPQ_AMT() {
            return PQ_AMT;
        }

        public void setPQ_AMT(double PQ_AMT) {
            this.PQ_AMT = PQ_AMT;
        }

        public double getPQ_QTY() {
            return PQ_QTY;
        }

        public void setPQ_QTY(double PQ_QTY) {
            this.PQ_QTY = PQ_QTY;
        }

        public String getPQ_STATUS() {
            return PQ_STATUS==null?"":PQ_STATUS;
        }

        public void setPQ_STATUS(String PQ_STATUS) {
            this.PQ_STATUS = PQ_STATUS;
        }

        public String getPQ_TYPE() {
            return PQ_TYPE==null?"":PQ_TYPE;
        }

        public void setPQ_TYPE(String PQ_TYPE) {
            this.PQ_TYPE = PQ_TYPE;
        }

        public String getPQ_APPLY_CONTACT() {
            return PQ_APPLY_CONTACT==null?"":PQ_APPLY_CONTACT;
        }

        public void setPQ_APPLY_CONTACT(String PQ_APPLY_CONTACT) {
            this.PQ_APPLY_CONTACT = PQ_APPLY_CONTACT;
        }

        /**
         * PQ_ID is a String, not a number, so it is compared and stored as text; an unset id reads
         * as "".
         */
        public String getPQ_ID() {
            return PQ_ID==null?"":PQ_ID;
        }

        public void setPQ_ID(String PQ_ID) {
            this.PQ_ID = PQ_ID;
        }

        public String getPQ_DEMAND() {
            return PQ_DEMAND==null?"":PQ_DEMAND;
        }

        public void setPQ_DEMAND(String PQ_DEMAND) {
            this.PQ_DEMAND = PQ_DEMAND;
        }
    }
}
