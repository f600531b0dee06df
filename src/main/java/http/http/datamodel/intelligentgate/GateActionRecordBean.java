/*
 * Holds a paged list of records: an envelope with a numeric code, a success flag, a message and a
 * date string, plus a paging block and a list of record entries. The class only stores and returns
 * values. Nothing ties the flag to the code, or the list length to the paging counts, so callers
 * must read each field on its own. Top-level getters return fields unchanged, so any may be null
 * or zero if never set, while the nested record type turns null strings into empty ones.
 */
package http.http.datamodel.intelligentgate;

import java.util.List;

public class GateActionRecordBean {


    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * May be null if never set; getResult hands back the same list instance the setter received,
     * so changes made through either reference show in both.
     */
    private List<ResultBean> Result;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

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
     * Paging details are stored as given, and HasMore is a separate flag that is not computed from
     * the three counts. For example, with PageStart 0, PageSize 20 and TotalCount 45 it still
     * reads false until setHasMore(true) is called.
     */
    public static class SePageModelBean {
        private boolean HasMore;
        private int PageSize;
        private int PageStart;
        private int TotalCount;

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }

    /**
     * One record entry. Its two int fields default to 0 when never set, while each String getter
     * replaces null with an empty string, so display code can use them without null checks but
     * cannot tell a missing value from an empty one.
     */
    public static class ResultBean {
        private int BIZ_TYPE;
        private String BIZ_TYPE_NAME;
        private String CAR_ID;
        private String CAR_IMAGE_URL;
        private String CREATE_DATE;
        private String GAT_NAME;
        private String GPM_ID;
        private String GPR_ID;
        /**
         * Int field, so an absent value and an explicit 0 look the same to callers.
         */
        private int OPERATION;
        private String PURPOSE;
        private String VIN;

        public int getBIZ_TYPE() {
            return BIZ_TYPE;
        }

        public void setBIZ_TYPE(int BIZ_TYPE) {
            this.BIZ_TYPE = BIZ_TYPE;
        }

        public String getBIZ_TYPE_NAME() {
            return BIZ_TYPE_NAME==null?"":BIZ_TYPE_NAME;
        }

        public void setBIZ_TYPE_NAME(String BIZ_TYPE_NAME) {
            this.BIZ_TYPE_NAME = BIZ_TYPE_NAME;
        }

        public String getCAR_ID() {
            return CAR_ID==null?"":CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getCAR_IMAGE_URL() {
            return CAR_IMAGE_URL==null?"":CAR_IMAGE_URL;
        }

        public void setCAR_IMAGE_URL(String CAR_IMAGE_URL) {
            this.CAR_IMAGE_URL = CAR_IMAGE_URL;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE==null?"":CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getGAT_NAME() {
            return GAT_NAME==null?"":GAT_NAME;
        }

        public void setGAT_NAME(String GAT_NAME) {
            this.GAT_NAME = GAT_NAME;
        }

        public String getGPM_ID() {
            return GPM_ID==null?"":GPM_ID;
        }

        public void setGPM_ID(String GPM_ID) {
            this.GPM_ID = GPM_ID;
        }

        public String getGPR_ID() {
            return GPR_ID==null?"":GPR_ID;
        }

        public void setGPR_ID(String GPR_ID) {
            this.GPR_ID = GPR_ID;
        }

        public int getOPERATION() {
            return OPERATION;
        }

        public void setOPERATION(int OPERATION) {
            this.OPERATION = OPERATION;
        }

        public String getPURPOSE() {
            return PURPOSE==null?"":PURPOSE;
        }

        public void setPURPOSE(String PURPOSE) {
            this.PURPOSE = PURPOSE;
        }

        public String getVIN() {
            return VIN==null?"":VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }
    }
}
