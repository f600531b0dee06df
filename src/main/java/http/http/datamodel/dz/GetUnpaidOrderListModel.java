/*
 * Holds one response as plain mutable state: status fields (IsSuccess, Code, Msg, ResultDate), a
 * single ResultBean and a SePageModelBean with paging counters. The ResultBean carries a list of
 * SoListBean rows, so a reader goes from getResult to getSoList and then to each row's getters.
 * The top-level getters and getSoList return stored values untouched, null included, while every
 * String getter on a row turns null into an empty string. Nothing validates or links the fields;
 * each setter overwrites one value.
 */
package http.http.datamodel.dz;

import java.util.List;

public class GetUnpaidOrderListModel {

    /**
     * Primitive fields default to false and 0 when their setters are never called, so an unset
     * object reads as IsSuccess false with Code 0 rather than as missing.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    private String ResultDate;
    /**
     * May be null; getResult returns it as is, so callers must check it before calling getSoList.
     */
    private ResultBean Result;
    /**
     * This SePageModelBean is nested in this class and is a different type from the same-named
     * nested classes in InAndOutCarStat, SubscribleModel and TheCarGoOutModel, even though the
     * fields match, so instances cannot be passed between them.
     */
    private SePageModelBean SePageModel;

    /**
     * The getter name is the is prefix plus the field name IsSuccess, which doubles the prefix;
     * callers must use isIsSuccess.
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

    public static class ResultBean {

        private String From;
        private boolean VisibleJob;
        private List<SoListBean> SoList;

        public String getFrom() {
            return From;
        }

        public void setFrom(String From) {
            this.From = From;
        }

        public boolean isVisibleJob() {
            return VisibleJob;
        }

        public void setVisibleJob(boolean VisibleJob) {
            this.VisibleJob = VisibleJob;
        }

        /**
         * Returns the stored list reference, not a copy, so changes made through the returned list
         * show up in this bean; returns null when no list was set.
         */
        public List<SoListBean> getSoList() {
            return SoList;
        }

        public void setSoList(List<SoListBean> SoList) {
            this.SoList = SoList;
        }

        /**
         * Several fields are public (SO_NO, BIZ_TYPE_DESC, CREATE_DATE, PAYMENT_STATUS,
         * USR_REAL_NAME, SO_AMT, CAR_ID, VIN, RED_STATUS), so code can read them directly; a
         * direct read of one of these String fields gives null where its getter gives an empty
         * string.
         */
        public static class SoListBean{

            private String TXN_ID;
            public String SO_NO;
            public String BIZ_TYPE_DESC;
            public String CREATE_DATE;
            private String PAYMENT_HANDLER_NAME;
            /**
             * _PAYMENT_DATE and PAYMENT_DATE are two independent fields with separate accessor
             * pairs; setting one leaves the other unchanged.
             */
            private String _PAYMENT_DATE;
            private String PAYMENT_DATE;
            public String PAYMENT_STATUS;
            public String USR_REAL_NAME;
            /**
             * Primitive double, so it is 0.0 when unset and cannot mark an amount as missing.
             */
            public double SO_AMT;
            public String CAR_ID;
            public String VIN;
            /**
             * The Object-typed fields from here through RFF_NO have no null-to-empty handling;
             * their getters return whatever was stored, null included, and callers must cast or
             * convert the values themselves.
             */
            private Object CUS_NAME;
            private Object CUS_MOBILE;
            private Object CUS_NO;
            private Object SO_RMK;
            private Object RFF_NO;
            private String SO_STATUS;
            public String RED_STATUS;
            private boolean VISIBLE_VERIFY;

            public String getTXN_ID() {
                // Null is reported as an empty string, so a caller cannot tell an unset value from
                // an explicit empty one; every String getter in this class follows this pattern.
                return TXN_ID==null?"":TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            public String getSO_NO() {
                return SO_NO==null?"":SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getBIZ_TYPE_DESC() {
                return BIZ_TYPE_DESC==null?"":BIZ_TYPE_DESC;
            }

            public void setBIZ_TYPE_DESC(String BIZ_TYPE_DESC) {
                this.BIZ_TYPE_DESC = BIZ_TYPE_DESC;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE==null?"":CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public String getPAYMENT_HANDLER_NAME() {
                return PAYMENT_HANDLER_NAME==null?"":PAYMENT_HANDLER_NAME;
            }

            public void setPAYMENT_HANDLER_NAME(String PAYMENT_HANDLER_NAME) {
                this.PAYMENT_HANDLER_NAME = PAYMENT_HANDLER_NAME;
            }

            /**
             * The accessor names keep the field's leading underscore, giving get_PAYMENT_DATE and
             * set_PAYMENT_DATE.
             */
            public String get_PAYMENT_DATE() {
                return _PAYMENT_DATE==null?"":_PAYMENT_DATE;
            }

            public void set_PAYMENT_DATE(String _PAYMENT_DATE) {
                this._PAYMENT_DATE = _PAYMENT_DATE;
            }

            public String getPAYMENT_DATE() {
                return PAYMENT_DATE==null?"":PAYMENT_DATE;
            }

            public void setPAYMENT_DATE(String PAYMENT_DATE) {
                this.PAYMENT_DATE = PAYMENT_DATE;
            }

            public String getPAYMENT_STATUS() {
                return PAYMENT_STATUS==null?"":PAYMENT_STATUS;
            }

            public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
                this.PAYMENT_STATUS = PAYMENT_STATUS;
            }

            public String getUSR_REAL_NAME() {
                return USR_REAL_NAME==null?"":USR_REAL_NAME;
            }

            public void setUSR_REAL_NAME(String USR_REAL_NAME) {
                this.USR_REAL_NAME = USR_REAL_NAME;
            }

            public double getSO_AMT() {
                return SO_AMT;
            }

            public void setSO_AMT(double SO_AMT) {
                this.SO_AMT = SO_AMT;
            }

            public String getCAR_ID() {
                return CAR_ID==null?"":CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getVIN() {
                return VIN==null?"":VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public Object getCUS_NAME() {
                return CUS_NAME;
            }

            public void setCUS_NAME(Object CUS_NAME) {
                this.CUS_NAME = CUS_NAME;
            }

            public Object getCUS_MOBILE() {
                return CUS_MOBILE;
            }

            public void setCUS_MOBILE(Object CUS_MOBILE) {
                this.CUS_MOBILE = CUS_MOBILE;
            }

            public Object getCUS_NO() {
                return CUS_NO;
            }

            public void setCUS_NO(Object CUS_NO) {
                this.CUS_NO = CUS_NO;
            }

            public Object getSO_RMK() {
                return SO_RMK;
            }

            public void setSO_RMK(Object SO_RMK) {
                this.SO_RMK = SO_RMK;
            }

            public Object getRFF_NO() {
                return RFF_NO;
            }

            public void setRFF_NO(Object RFF_NO) {
                this.RFF_NO = RFF_NO;
            }

            public String getSO_STATUS() {
                return SO_STATUS==null?"":SO_STATUS;
            }

            public void setSO_STATUS(String SO_STATUS) {
                this.SO_STATUS = SO_STATUS;
            }

            public String getRED_STATUS() {
                return RED_STATUS==null?"":RED_STATUS;
            }

            public void setRED_STATUS(String RED_STATUS) {
                this.RED_STATUS = RED_STATUS;
            }

            public boolean isVISIBLE_VERIFY() {
                return VISIBLE_VERIFY;
            }

            public void setVISIBLE_VERIFY(boolean VISIBLE_VERIFY) {
                this.VISIBLE_VERIFY = VISIBLE_VERIFY;
            }
        }
    }

    /**
     * Paging values are stored as given; nothing checks that PageStart, PageSize and TotalCount
     * agree with HasMore or with the size of SoList.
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
}
