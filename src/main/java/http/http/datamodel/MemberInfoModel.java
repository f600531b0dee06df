/*
 * Holds a reply made of the same status envelope and paging block as the other models in this
 * package, plus a ResultBean payload of four Strings, one double and two ints. Unlike LoginModel,
 * the payload's String getters turn null into "", so callers get an empty string rather than null.
 * The envelope's own getters still return null or the primitive defaults.
 */
package http.http.datamodel;

public class MemberInfoModel {

    private int Code;
    private boolean IsSuccess;
    private String Msg;
    private String ResultDate;
    private ResultBean Result;
    private SePageModelBean SePageModel;

    /**
     * Only the isIsSuccess/setIsSuccess pair exists here; there is no isSuccess alias as in
     * LoginModel.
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

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Fields are declared in two places in the class body, some after the accessors that use them.
     * Java resolves instance fields regardless of declaration order, so moving them changes
     * nothing.
     */
    public static class ResultBean {

        private String CUS_NO;
        private int ONCE_CARD;
        private int COUPON_COUNT;

        /**
         * Returns "" when the field is null. After setCUS_NO(null), the field holds null but
         * getCUS_NO() returns "". The same rule holds for CUS_NAME, BRAND_NAME and CUS_MOBILE, so
         * these getters cannot tell a missing value from an empty one.
         */
        public String getCUS_NO() {
            return CUS_NO==null?"":CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }
        private String BRAND_NAME;

        public String getCUS_NAME() {
            return CUS_NAME==null?"":CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getBRAND_NAME() {
            return BRAND_NAME==null?"":BRAND_NAME;
        }

        public void setBRAND_NAME(String BRAND_NAME) {
            this.BRAND_NAME = BRAND_NAME;
        }

        private String CUS_NAME;
        private String CUS_MOBILE;
        /**
         * A double defaulting to 0.0. ONCE_CARD and COUPON_COUNT are ints defaulting to 0. None of
         * the three has a range check, so an unset value and an explicit zero read the same.
         */
        private double STORE_VALUE;

        public String getCUS_MOBILE() {
            return CUS_MOBILE==null?"":CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public double getSTORE_VALUE() {
            return STORE_VALUE;
        }

        public void setSTORE_VALUE(double STORE_VALUE) {
            this.STORE_VALUE = STORE_VALUE;
        }

        public int getONCE_CARD() {
            return ONCE_CARD;
        }

        public void setONCE_CARD(int ONCE_CARD) {
            this.ONCE_CARD = ONCE_CARD;
        }

        public int getCOUPON_COUNT() {
            return COUPON_COUNT;
        }

        public void setCOUPON_COUNT(int COUPON_COUNT) {
            this.COUPON_COUNT = COUPON_COUNT;
        }
    }

    /**
     * Has the same four fields as LoginModel.SePageModelBean but is a distinct type, so an
     * instance of one cannot be assigned where the other is expected.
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
}
