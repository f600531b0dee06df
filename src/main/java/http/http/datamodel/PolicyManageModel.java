/*
 * Holds a paged list response with the same status fields and paging block as PageListModel, but
 * its ResultBean rows carry vehicle, insured-person and insurance-company fields plus two double
 * amounts. Top-level getters return their fields unchanged, so Msg, ResultDate, SePageModel and
 * Result may be null, while the row String getters never return null.
 */
package http.http.datamodel;

import java.util.List;

public class PolicyManageModel {


    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * Null until setResult is called; getResult returns it unchanged, unlike the goods-list model,
     * which substitutes an empty list, so callers that iterate it need their own null check.
     */
    private java.util.List<ResultBean> Result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String resultDate) {
        ResultDate = resultDate;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    public List<ResultBean> getResult() {
        return Result;
    }

    public void setResult(List<ResultBean> result) {
        Result = result;
    }

    /**
     * A separate nested copy of the paging block used by the other list models; it is a distinct
     * type, so an instance cannot be assigned across models without copying each field.
     */
    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        private int TotalCount;
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int pageStart) {
            PageStart = pageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean hasMore) {
            HasMore = hasMore;
        }
    }

    /**
     * One row: String getters turn null into an empty string, and the two double amounts default
     * to 0.0, so an unset amount reads the same as an actual zero.
     */
    public static  class ResultBean {

        private String ISO_ID;
        private String CREATE_DATE;
        private String VIN;
        private String CAR_ID;
        private double TOTAL_REBATE;
        private String INSURED_NAME;
        private double TOTAL_INS_PREMIUM;
        private String INSURED_MOBILE;
        private String INSURED_ID_NO;
        private String APPLY_DATE;
        private String CAR_OWNER_NAME;
        private String INS_COMPANY_NAME;

        public double getTOTAL_INS_PREMIUM() {
            return TOTAL_INS_PREMIUM;
        }

        /**
         * Setters take camelCase parameter names and assign the upper-case fields directly, which
         * works because the names differ; setVIN is the exception and needs "this." because its
         * parameter shadows the field.
         */
        public void setTOTAL_INS_PREMIUM(double totalInsPremium) {
            TOTAL_INS_PREMIUM = totalInsPremium;
        }

        public String getAPPLY_DATE() {
            return APPLY_DATE==null?"":APPLY_DATE;
        }

        public void setAPPLY_DATE(String applyDate) {
            APPLY_DATE = applyDate;
        }

        public String getINSURED_NAME() {
            return INSURED_NAME==null?"":INSURED_NAME;
        }

        public void setINSURED_NAME(String insuredName) {
            INSURED_NAME = insuredName;
        }

        public String getISO_ID() {
            return ISO_ID==null?"":ISO_ID;
        }

        public void setISO_ID(String isoId) {
            ISO_ID = isoId;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE==null?"":CREATE_DATE;
        }

        public void setCREATE_DATE(String createDate) {
            CREATE_DATE = createDate;
        }

        /**
         * Example: for a row whose VIN was never set, this returns "", so a length check on the
         * result yields 0 instead of throwing.
         */
        public String getVIN() {
            return VIN==null?"":VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getCAR_ID() {
            return CAR_ID==null?"":CAR_ID;
        }

        public void setCAR_ID(String carId) {
            CAR_ID = carId;
        }

        /**
         * Stored and returned exactly as given; no total is computed here, and no other field
         * feeds into this value.
         */
        public double getTOTAL_REBATE() {
            return TOTAL_REBATE;
        }

        public void setTOTAL_REBATE(double totalRebate) {
            TOTAL_REBATE = totalRebate;
        }

        public String getINSURED_MOBILE() {
            return INSURED_MOBILE==null?"":INSURED_MOBILE;
        }

        public void setINSURED_MOBILE(String insuredMobile) {
            INSURED_MOBILE = insuredMobile;
        }

        public String getINSURED_ID_NO() {
            return INSURED_ID_NO==null?"":INSURED_ID_NO;
        }

        public void setINSURED_ID_NO(String insuredIdNo) {
            INSURED_ID_NO = insuredIdNo;
        }

        public String getCAR_OWNER_NAME() {
            return CAR_OWNER_NAME==null?"":CAR_OWNER_NAME;
        }

        public void setCAR_OWNER_NAME(String carOwnerName) {
            CAR_OWNER_NAME = carOwnerName;
        }

        public String getINS_COMPANY_NAME() {
            return INS_COMPANY_NAME==null?"":INS_COMPANY_NAME;
        }

        public void setINS_COMPANY_NAME(String insCompanyName) {
            INS_COMPANY_NAME = insCompanyName;
        }
    }
}
