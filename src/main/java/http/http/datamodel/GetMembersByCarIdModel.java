/*
 * Holds a reply whose Result is a single ResultBean rather than a list, wrapped in the usual
 * status envelope and paging block. Values pass through plain setters and getters. ResultBean's
 * String getters return an empty string for null, and its numeric fields default to 0 or 0.0. Only
 * ResultBean implements Serializable, so it can be serialized on its own while the envelope
 * cannot.
 */
package http.http.datamodel;

import java.io.Serializable;

public class GetMembersByCarIdModel {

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

    /**
     * Null until setResult runs; this getter adds no default.
     */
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
     * ResultBean is Serializable on its own, unlike the enclosing model and SePageModelBean; every
     * field is a primitive or a String, so serialization needs no other type.
     */
    public static class ResultBean implements Serializable {
        private String MEMBER_NO;//会员号
        /**
         * IsMembers is an int, not a boolean; nothing here limits its values, and an unset value
         * reads as 0.
         */
        private int IsMembers;//是否是会员

        private String BRAND_NAME;//品牌名称
        private int COUPON_COUNT;//优惠券数量
        private String CUS_MOBILE;//客户手机号
        private String CUS_NAME;//会员名称
        private String CUS_NO;//客户编号
        private int ONCE_CARD;//次卡
        /**
         * STORE_VALUE is a double while STORE_VALUEX is an int; each is set on its own and neither
         * is derived from the other.
         */
        private double STORE_VALUE;//储值
        private int STORE_VALUEX;//会员卡积分单位

        public String getMEMBER_NO() {
            return MEMBER_NO == null ? "" : MEMBER_NO;
        }

        public void setMEMBER_NO(String MEMBER_NO) {
            this.MEMBER_NO = MEMBER_NO;
        }

        public int getIsMembers() {
            return IsMembers;
        }

        /**
         * The parameter differs from the field only in case, so the bare IsMembers on the left is
         * the field. Naming the parameter IsMembers would shadow the field and make this
         * assignment change nothing.
         */
        public void setIsMembers(int isMembers) {
            IsMembers = isMembers;
        }

        public String getBRAND_NAME() {
            return BRAND_NAME == null ? "" : BRAND_NAME;
        }

        public void setBRAND_NAME(String BRAND_NAME) {
            this.BRAND_NAME = BRAND_NAME;
        }

        public int getCOUPON_COUNT() {
            return COUPON_COUNT;
        }

        public void setCOUPON_COUNT(int COUPON_COUNT) {
            this.COUPON_COUNT = COUPON_COUNT;
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE == null ? "" : CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_NAME() {
            return CUS_NAME == null ? "" : CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_NO() {
            return CUS_NO == null ? "" : CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public int getONCE_CARD() {
            return ONCE_CARD;
        }

        public void setONCE_CARD(int ONCE_CARD) {
            this.ONCE_CARD = ONCE_CARD;
        }

        public double getSTORE_VALUE() {
            return STORE_VALUE;
        }

        public void setSTORE_VALUE(double STORE_VALUE) {
            this.STORE_VALUE = STORE_VALUE;
        }

        public int getSTORE_VALUEX() {
            return STORE_VALUEX;
        }

        public void setSTORE_VALUEX(int STORE_VALUEX) {
            this.STORE_VALUEX = STORE_VALUEX;
        }
    }
}
