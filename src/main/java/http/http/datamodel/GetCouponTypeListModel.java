/*
 * Holds a coupon list response: the shared status fields, a paging block, and a ResultBean whose
 * CouponList holds CouponListBean entries. Every class in the tree implements Serializable, so the
 * whole response can be written with Java serialization; each list element must also be
 * serializable at that time. In each entry, the getters for C_NAME, COUPON_ID and REASON never
 * return null because they substitute "". The numeric fields (DEDUCTION_VALUE, CAN_USE, C_TYPE and
 * COUPON_VALUE) are returned as stored.
 */
package http.http.datamodel;

import java.io.Serializable;
import java.util.List;

public class GetCouponTypeListModel implements Serializable {
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    private SePageModelBean SePageModel;
    private ResultBean Result;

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

    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean result) {
        Result = result;
    }

    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean sePageModel) {
        SePageModel = sePageModel;
    }

    public static class SePageModelBean implements Serializable {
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

    public static class ResultBean  implements Serializable{
        private List<CouponListBean> CouponList;

        /**
         * Returns the stored list itself; it is null until setCouponList runs, and it is not
         * filtered by CAN_USE or any other field here.
         */
        public List<CouponListBean> getCouponList() {
            return CouponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            CouponList = couponList;
        }

        /**
         * One coupon entry. Three string getters turn null into "", but their setters store null
         * as given, so the fields may still be null when the object is serialized. Ints default to
         * 0 and the double to 0.0 when unset.
         */
        public static class CouponListBean  implements Serializable{
            private String COUPON_ID;
            private int DEDUCTION_VALUE;
            private int CAN_USE;
            private String REASON;
            /**
             * A double, unlike the int DEDUCTION_VALUE; the two values are independent, and
             * neither is computed from the other here.
             */
            private double COUPON_VALUE;
            private int C_TYPE;
            private String C_NAME;

            public double getCOUPON_VALUE() {
                return COUPON_VALUE;
            }

            public void setCOUPON_VALUE(double COUPON_VALUE) {
                this.COUPON_VALUE = COUPON_VALUE;
            }

            public String getC_NAME() {
                // Returns "" for a null name, whether it was never set or set to null; otherwise
                // the stored string is returned unchanged.
                if(C_NAME==null){
                    return "";
                }else{
                    return C_NAME;
                }

            }

            public void setC_NAME(String c_NAME) {
                C_NAME = c_NAME;
            }

            public int getC_TYPE() {
                return C_TYPE;
            }

            public void setC_TYPE(int c_TYPE) {
                C_TYPE = c_TYPE;
            }

            public String getCOUPON_ID() {
                // Returns "" in place of null, so an empty result cannot tell a missing id apart
                // from an id that was set to "".
                if(COUPON_ID==null){
                    return "";
                }else{
                    return COUPON_ID;
                }

            }

            public void setCOUPON_ID(String COUPON_ID) {
                this.COUPON_ID = COUPON_ID;
            }

            public int getDEDUCTION_VALUE() {
                return DEDUCTION_VALUE;
            }

            public void setDEDUCTION_VALUE(int DEDUCTION_VALUE) {
                this.DEDUCTION_VALUE = DEDUCTION_VALUE;
            }

            public int getCAN_USE() {
                // A raw int with no meaning assigned here; callers compare it themselves, and the
                // default is 0 when it is never set.
                return CAN_USE;
            }

            public void setCAN_USE(int CAN_USE) {
                this.CAN_USE = CAN_USE;
            }

            public String getREASON() {
                // Returns "" in place of null, like the C_NAME and COUPON_ID getters.
                if(REASON==null){
                    return "";
                }else{
                    return REASON;
                }

            }

            public void setREASON(String REASON) {
                this.REASON = REASON;
            }
        }
    }
}
