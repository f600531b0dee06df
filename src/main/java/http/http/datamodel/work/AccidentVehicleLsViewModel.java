/*
 * Holds one response envelope for a list of lead records: a success flag, an integer code, a
 * message, a result date, a paging block and the rows themselves. Each field has a plain getter
 * and setter, so whatever fills it sets fields one by one, and readers take getResult() and then
 * read each ResultBean. The nested SePageModelBean carries the start, size, total and more-pages
 * flag for that list. Only four ResultBean getters turn null into an empty string. The other
 * object getters here, envelope and row alike, return null when a value was never set.
 */
package http.http.datamodel.work;

import java.util.List;

public class AccidentVehicleLsViewModel {

    private boolean IsSuccess;
    /**
     * Code is a primitive and reads 0 until set, while Msg and ResultDate stay null when absent
     * because their getters do no substitution.
     */
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    /**
     * May be null when never set, and getResult() hands back this same reference, so check for
     * null before iterating and expect changes to the list to show here.
     */
    private List<ResultBean> Result;

    /**
     * Named isIsSuccess to match the field IsSuccess. As a primitive it reads false until set, so
     * an envelope that was never filled looks like a failure.
     */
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

    /**
     * Returns null when no paging block was set, so check it before calling isHasMore() or
     * getTotalCount().
     */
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
     * Paging state for Result. All four fields are primitives, so a block that exists but was
     * never filled reports start 0, size 0, total 0 and no more pages.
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
     * One lead row. CUS_NO, TheDayOfSet, LEADS_OWNER_NAME and NEXTDATE are typed Object, so
     * callers must check or convert the runtime type before using them as text, and a null stays
     * null. LEADS_OWNER is an int and reads 0 when absent.
     */
    public static class ResultBean {

        private String CREATE_DATE;
        private String CUS_MOBILE;
        private String CUS_NAME;
        private Object CUS_NO;
        private String LEADS_CONTENT;
        private String LEADS_ID;
        private String LEADS_NO;
        private int LEADS_OWNER;
        private String LEADS_STATUS;

        private String LS_RMK;
        private String REF_NO;
        private String UDF5;
        private String REGION_ADDR;
        private Object TheDayOfSet;
        private Object LEADS_OWNER_NAME;
        private String UDF4;
        private String UDF6;
        private String INS_COMPANY_URL;

        public String getINS_COMPANY_URL() {
            // Returns an empty string instead of null, so the result can go straight into string
            // operations without a check.
            return INS_COMPANY_URL == null ? "" : INS_COMPANY_URL;
        }

        public void setINS_COMPANY_URL(String INS_COMPANY_URL) {
            this.INS_COMPANY_URL = INS_COMPANY_URL;
        }

        /**
         * Works on the Object field NEXTDATE, which is declared below these accessors. Where a
         * field sits in the class body does not change how it is read or written.
         */
        public Object getNEXTDATE() {
            return NEXTDATE;
        }

        public void setNEXTDATE(Object NEXTDATE) {
            this.NEXTDATE = NEXTDATE;
        }

        private Object NEXTDATE;

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public Object getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(Object CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getLEADS_CONTENT() {
            return LEADS_CONTENT;
        }

        public void setLEADS_CONTENT(String LEADS_CONTENT) {
            this.LEADS_CONTENT = LEADS_CONTENT;
        }

        public String getLEADS_ID() {
            // Falls back to an empty string, while the related getters getLEADS_NO and getREF_NO
            // return null when unset.
            return LEADS_ID == null ? "" : LEADS_ID;
        }

        public void setLEADS_ID(String LEADS_ID) {
            this.LEADS_ID = LEADS_ID;
        }

        public String getLEADS_NO() {
            return LEADS_NO;
        }

        public void setLEADS_NO(String LEADS_NO) {
            this.LEADS_NO = LEADS_NO;
        }

        public int getLEADS_OWNER() {
            return LEADS_OWNER;
        }

        public void setLEADS_OWNER(int LEADS_OWNER) {
            this.LEADS_OWNER = LEADS_OWNER;
        }

        public String getLEADS_STATUS() {
            return LEADS_STATUS;
        }

        public void setLEADS_STATUS(String LEADS_STATUS) {
            this.LEADS_STATUS = LEADS_STATUS;
        }

        public String getLS_RMK() {
            return LS_RMK;
        }

        public void setLS_RMK(String LS_RMK) {
            this.LS_RMK = LS_RMK;
        }

        public String getREF_NO() {
            return REF_NO;
        }

        public void setREF_NO(String REF_NO) {
            this.REF_NO = REF_NO;
        }

        public String getUDF5() {
            return UDF5;
        }

        public void setUDF5(String UDF5) {
            this.UDF5 = UDF5;
        }

        public String getREGION_ADDR() {
            // Null becomes an empty string, so an empty result cannot be told apart from an
            // address that was never set.
            return REGION_ADDR == null ? "" : REGION_ADDR;
        }

        public void setREGION_ADDR(String REGION_ADDR) {
            this.REGION_ADDR = REGION_ADDR;
        }

        public Object getTheDayOfSet() {
            return TheDayOfSet;
        }

        public void setTheDayOfSet(Object TheDayOfSet) {
            this.TheDayOfSet = TheDayOfSet;
        }

        public Object getLEADS_OWNER_NAME() {
            return LEADS_OWNER_NAME;
        }

        public void setLEADS_OWNER_NAME(Object LEADS_OWNER_NAME) {
            this.LEADS_OWNER_NAME = LEADS_OWNER_NAME;
        }

        public String getUDF4() {
            return UDF4;
        }

        public void setUDF4(String UDF4) {
            this.UDF4 = UDF4;
        }

        public String getUDF6() {
            // Of the three UDF getters only this one maps null to an empty string. getUDF4 and
            // getUDF5 can still return null.
            return UDF6 == null ? "" : UDF6;
        }

        public void setUDF6(String UDF6) {
            this.UDF6 = UDF6;
        }
    }
}
