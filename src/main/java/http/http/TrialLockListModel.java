/*
 * Holds the response to a list query whose records carry the seven item fields of
 * RepairCarListModel plus a numeric status, its description and two trial-date strings. The
 * top-level status fields, paging block and list are returned exactly as stored, so any of them
 * can be null. Inside each record, String getters replace null with "". Nothing is parsed or
 * computed.
 */
package http.http;

import java.util.List;

public class TrialLockListModel {

    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * getResult returns the stored list reference, or null if setResult was never called. Callers
     * must treat an empty list and a missing one as separate cases.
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
     * Primitive paging fields default to 0 and false. HasMore is not derived: with PageStart 0,
     * PageSize 20 and TotalCount 45, isHasMore() returns only what setHasMore stored.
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
     * Redeclares the seven fields of RepairCarListModel.ResultBean instead of extending it, so the
     * two record types are unrelated and a list of one cannot stand in for a list of the other.
     */
    public static class ResultBean {

        private String GPM_ID;
        private String CAR_ID;
        private String VIN;
        private String IN_DATE;
        private String FILE_URL;
        private String IS_TRIAL_DESC;
        private String CAR_BRAND;
        /**
         * An int reading 0 when unset, so an absent status and a status of 0 look the same. Its
         * text form is the separate GPR_STATUS_DESC, and nothing here keeps the two in step.
         */
        private int GPR_STATUS;
        private String GPR_STATUS_DESC;
        /**
         * TRIAL_DATE and TRIAL_DATE_DESC are separate strings, and neither is derived from the
         * other. Each getter returns "" when its field was never set.
         */
        private String TRIAL_DATE;
        private String TRIAL_DATE_DESC;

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

        public String getTRIAL_DATE() {
            return TRIAL_DATE == null ? "" : TRIAL_DATE;
        }

        public void setTRIAL_DATE(String TRIAL_DATE) {
            this.TRIAL_DATE = TRIAL_DATE;
        }

        public String getTRIAL_DATE_DESC() {
            return TRIAL_DATE_DESC == null ? "" : TRIAL_DATE_DESC;
        }

        public void setTRIAL_DATE_DESC(String TRIAL_DATE_DESC) {
            this.TRIAL_DATE_DESC = TRIAL_DATE_DESC;
        }

        /**
         * The only non-String getter in this record, so it has no null-to-"" fallback and returns
         * the raw int.
         */
        public int getGPR_STATUS() {
            return GPR_STATUS;
        }

        public void setGPR_STATUS(int GPR_STATUS) {
            this.GPR_STATUS = GPR_STATUS;
        }

        public String getGPR_STATUS_DESC() {
            return GPR_STATUS_DESC == null ? "" : GPR_STATUS_DESC;
        }

        public void setGPR_STATUS_DESC(String GPR_STATUS_DESC) {
            this.GPR_STATUS_DESC = GPR_STATUS_DESC;
        }
    }
}
