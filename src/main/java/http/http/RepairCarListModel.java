/*
 * Holds the response to a list query as plain mutable beans: a top-level status block (success
 * flag, numeric code, message and date string), one paging block and a list of item records.
 * Nothing is computed, and each getter returns what its setter stored. Inside the item records,
 * String getters turn null into "". The top-level getters return their fields unchanged, so Msg,
 * ResultDate, SePageModel and Result can come back null when never set.
 */
package http.http;

import java.util.List;

public class RepairCarListModel {

    /**
     * A primitive, so a model that never had setIsSuccess called reports false rather than null,
     * the same as an explicit failure.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Stays null until setResult is called. The setter stores the given reference and the getter
     * returns it, so adding to or removing from getResult() changes this model's list.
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
     * All four paging values are primitives, so any value never set reads as 0 or false. An
     * untouched block reports PageStart 0, PageSize 0, TotalCount 0 and HasMore false, which
     * cannot be told apart from those values being set on purpose.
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

    /**
     * Every getter maps a null field to "". For a record with only VIN set, getCAR_ID() returns ""
     * and getCAR_ID().length() is 0 rather than throwing. A field set to "" reads back the same as
     * one never set.
     */
    public static class ResultBean {

        private String GPM_ID;
        private String CAR_ID;
        private String VIN;
        private String IN_DATE;
        private String FILE_URL;
        private String IS_TRIAL_DESC;
        private String CAR_BRAND;

        public String getGPM_ID() {
            return GPM_ID == null ? "" : GPM_ID;
        }

        public void setGPM_ID(String GPM_ID) {
            this.GPM_ID = GPM_ID;
        }

        public String getCAR_ID() {
            return CAR_ID == null ? "" : CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getVIN() {
            return VIN == null ? "" : VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getIN_DATE() {
            return IN_DATE == null ? "" : IN_DATE;
        }

        public void setIN_DATE(String IN_DATE) {
            this.IN_DATE = IN_DATE;
        }

        public String getFILE_URL() {
            return FILE_URL == null ? "" : FILE_URL;
        }

        public void setFILE_URL(String FILE_URL) {
            this.FILE_URL = FILE_URL;
        }

        public String getIS_TRIAL_DESC() {
            return IS_TRIAL_DESC == null ? "" : IS_TRIAL_DESC;
        }

        public void setIS_TRIAL_DESC(String IS_TRIAL_DESC) {
            this.IS_TRIAL_DESC = IS_TRIAL_DESC;
        }

        public String getCAR_BRAND() {
            return CAR_BRAND == null ? "" : CAR_BRAND;
        }

        public void setCAR_BRAND(String CAR_BRAND) {
            this.CAR_BRAND = CAR_BRAND;
        }
    }
}
