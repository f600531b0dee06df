/*
 * Holds a nested, mutable data tree: top-level status values (a flag, an int code, a message and a
 * date string), one ResultBean and one SePageModelBean. ResultBean in turn groups one
 * AuthReturnModelBean with lists of SoListBean and LogListBean entries and an untyped NormalInfo
 * list. Every class is a plain field-and-accessor holder with no logic: nothing is validated,
 * derived or copied. Data goes in only through setters and comes out unchanged through getters. No
 * call order is required, and any field not yet set reads as null, 0 or false.
 */
package com.tordavel.model;

import java.util.List;

/**
 * TestModel is the root of the tree and holds references to one ResultBean and one
 * SePageModelBean. Both stay null until their setters run, so chains such as
 * getResult().getSoList() must guard against null at each step.
 */
public class TestModel {

    /**
     * The primitive fields IsSuccess and Code default to false and 0, so an instance that was
     * never populated cannot be told apart from one explicitly set to those values.
     */
    private boolean IsSuccess;
    private int Code;
    private String Msg;
    /**
     * ResultDate is kept as a raw string; no date format is parsed or checked.
     */
    private String ResultDate;
    private ResultBean Result;
    private SePageModelBean SePageModel;

    /**
     * Returns the flag exactly as last stored. It is not computed from Code or Msg, so a true flag
     * can sit beside any code value.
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

    /**
     * Stores the reference as given, not a copy, so later changes made through the caller's
     * ResultBean show up here. Passing null clears the result.
     */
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
     * ResultBean groups a single AuthReturnModelBean with three lists. The lists are held by
     * reference exactly as set, so each may be null, empty, or shared with the caller and changed
     * from outside.
     */
    public static class ResultBean {

        private AuthReturnModelBean AuthReturnModel;
        private List<SoListBean> SoList;
        /**
         * NormalInfo is typed List<?>, so its elements can only be read back as Object, and the
         * setter accepts a list of any element type. Callers must check and cast the elements
         * themselves.
         */
        private List<?> NormalInfo;
        private List<LogListBean> LogList;

        public AuthReturnModelBean getAuthReturnModel() {
            return AuthReturnModel;
        }

        public void setAuthReturnModel(AuthReturnModelBean AuthReturnModel) {
            this.AuthReturnModel = AuthReturnModel;
        }

        public List<LogListBean> getLogList() {
            return LogList;
        }

        public void setLogList(List<LogListBean> LogList) {
            this.LogList = LogList;
        }

        public List<SoListBean> getSoList() {
            return SoList;
        }

        /**
         * No copy is taken: adding to the list passed here also changes what getSoList returns
         * afterwards.
         */
        public void setSoList(List<SoListBean> SoList) {
            this.SoList = SoList;
        }

        public List<?> getNormalInfo() {
            return NormalInfo;
        }

        public void setNormalInfo(List<?> NormalInfo) {
            this.NormalInfo = NormalInfo;
        }

        /**
         * SoListBean is a flat record of string fields plus one int. Date-like values such as
         * CREATE_DATE and PAYMENT_DATE stay strings with no parsing. PAYMENT_STATUS is a free
         * string, with no set of allowed values enforced.
         */
        public static class SoListBean {

            /**
             * TXN_ID also appears on AuthReturnModelBean, but nothing here links the two records
             * or checks that their values match.
             */
            private String TXN_ID;
            private String SO_NO;
            private String SO_TYPE;
            private String BIZ_TYPE;
            private String BIZ_TYPE_DESC;
            private String CREATE_DATE;
            /**
             * CREATE_PSN is an int, so an absent value reads as 0, unlike the String fields beside
             * it, which read as null.
             */
            private int CREATE_PSN;
            private String PAYMENT_HANDLER_NAME;
            private String PAYMENT_DATE;
            private String PAYMENT_STATUS;
            private String USR_REAL_NAME;

            public String getTXN_ID() {
                return TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            public String getSO_NO() {
                return SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getSO_TYPE() {
                return SO_TYPE;
            }

            public void setSO_TYPE(String SO_TYPE) {
                this.SO_TYPE = SO_TYPE;
            }

            public String getBIZ_TYPE() {
                return BIZ_TYPE;
            }

            public void setBIZ_TYPE(String BIZ_TYPE) {
                this.BIZ_TYPE = BIZ_TYPE;
            }

            public String getBIZ_TYPE_DESC() {
                return BIZ_TYPE_DESC;
            }

            public void setBIZ_TYPE_DESC(String BIZ_TYPE_DESC) {
                this.BIZ_TYPE_DESC = BIZ_TYPE_DESC;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public int getCREATE_PSN() {
                return CREATE_PSN;
            }

            public void setCREATE_PSN(int CREATE_PSN) {
                this.CREATE_PSN = CREATE_PSN;
            }

            public String getPAYMENT_HANDLER_NAME() {
                return PAYMENT_HANDLER_NAME;
            }

            public void setPAYMENT_HANDLER_NAME(String PAYMENT_HANDLER_NAME) {
                this.PAYMENT_HANDLER_NAME = PAYMENT_HANDLER_NAME;
            }

            public String getPAYMENT_DATE() {
                return PAYMENT_DATE;
            }

            public void setPAYMENT_DATE(String PAYMENT_DATE) {
                this.PAYMENT_DATE = PAYMENT_DATE;
            }

            public String getPAYMENT_STATUS() {
                return PAYMENT_STATUS;
            }

            public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
                this.PAYMENT_STATUS = PAYMENT_STATUS;
            }

            public String getUSR_REAL_NAME() {
                return USR_REAL_NAME;
            }

            public void setUSR_REAL_NAME(String USR_REAL_NAME) {
                this.USR_REAL_NAME = USR_REAL_NAME;
            }
        }

        /**
         * LogListBean holds one entry of LogList. Nothing sorts the list by OPT_DATE or LOG_ID, so
         * entries keep whatever order the list passed to setLogList had.
         */
        public static class LogListBean {

            private String LOG_ID;
            private String OPT_DATE;
            private String OPT_PSN_NAME;
            private String RMK;
            /**
             * AUTH_STATUS and AUTH_STATUS_VALUE are stored independently, and setting one never
             * updates the other. For example, a status of 2 can sit beside any text at all.
             */
            private int AUTH_STATUS;
            private String AUTH_STATUS_VALUE;
            /**
             * NEXT_STEP is a String here but an Object on AuthReturnModelBean, so code that copies
             * one to the other needs a conversion or a cast.
             */
            private String NEXT_STEP;
            /**
             * ResList is List<?> like NormalInfo, so its elements come back as Object and need a
             * type check before use.
             */
            private List<?> ResList;

            public String getLOG_ID() {
                return LOG_ID;
            }

            public void setLOG_ID(String LOG_ID) {
                this.LOG_ID = LOG_ID;
            }

            public String getOPT_DATE() {
                return OPT_DATE;
            }

            public void setOPT_DATE(String OPT_DATE) {
                this.OPT_DATE = OPT_DATE;
            }

            public String getOPT_PSN_NAME() {
                return OPT_PSN_NAME;
            }

            public void setOPT_PSN_NAME(String OPT_PSN_NAME) {
                this.OPT_PSN_NAME = OPT_PSN_NAME;
            }

            public String getRMK() {
                return RMK;
            }

            public void setRMK(String RMK) {
                this.RMK = RMK;
            }

            public int getAUTH_STATUS() {
                return AUTH_STATUS;
            }

            public void setAUTH_STATUS(int AUTH_STATUS) {
                this.AUTH_STATUS = AUTH_STATUS;
            }

            public String getAUTH_STATUS_VALUE() {
                return AUTH_STATUS_VALUE;
            }

            public void setAUTH_STATUS_VALUE(String AUTH_STATUS_VALUE) {
                this.AUTH_STATUS_VALUE = AUTH_STATUS_VALUE;
            }

            public String getNEXT_STEP() {
                return NEXT_STEP;
            }

            public void setNEXT_STEP(String NEXT_STEP) {
                this.NEXT_STEP = NEXT_STEP;
            }

            public List<?> getResList() {
                return ResList;
            }

            public void setResList(List<?> ResList) {
                this.ResList = ResList;
            }
        }

        /**
         * AuthReturnModelBean is a single record mixing String, int and Object fields. The
         * Object-typed fields accept any value, so readers must test the runtime type before
         * casting.
         */
        public static class AuthReturnModelBean {
            private String APPLY_NAME;
            private String CAR_ID;
            private String VIN;
            private String AUTH_ID;
            private String APPROVE_TITLE;
            private String APPROVE_TYPE;
            /**
             * NEXT_STEP, NONLICET_MSG, RMK, R_NAME, MAIN_PIC, VALID_START_DATE and VALID_END_DATE
             * are Object-typed and have no declared shape. IN_DATE and OUT_DATE, by contrast, are
             * always strings.
             */
            private Object NEXT_STEP;
            private String APPLY_DATE;
            private String APPLY_REASON;
            private String TXN_ID;
            private int AUTH_STATUS;
            private Object NONLICET_MSG;
            private Object RMK;
            private Object R_NAME;
            /**
             * IN_DATE, OUT_DATE and STAY_TIME are each stored as set. STAY_TIME is not computed
             * from the two dates, so they can disagree, for example equal dates with a STAY_TIME
             * of 30.
             */
            private String IN_DATE;
            private String OUT_DATE;
            /**
             * STAY_TIME defaults to 0, so an unset value looks the same as a stay of zero.
             */
            private int STAY_TIME;
            private Object MAIN_PIC;
            /**
             * Because VALID_START_DATE and VALID_END_DATE are Object, no ordering between them is
             * checked, and either may hold a non-date value.
             */
            private Object VALID_START_DATE;
            private Object VALID_END_DATE;
            private String CUS_NAME;
            private String TRAILER_CAR_ID;

            public String getAPPLY_NAME() {
                return APPLY_NAME;
            }

            public void setAPPLY_NAME(String APPLY_NAME) {
                this.APPLY_NAME = APPLY_NAME;
            }

            public String getCAR_ID() {
                return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getVIN() {
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getAUTH_ID() {
                return AUTH_ID;
            }

            public void setAUTH_ID(String AUTH_ID) {
                this.AUTH_ID = AUTH_ID;
            }

            public String getAPPROVE_TITLE() {
                return APPROVE_TITLE;
            }

            public void setAPPROVE_TITLE(String APPROVE_TITLE) {
                this.APPROVE_TITLE = APPROVE_TITLE;
            }

            public String getAPPROVE_TYPE() {
                return APPROVE_TYPE;
            }

            public void setAPPROVE_TYPE(String APPROVE_TYPE) {
                this.APPROVE_TYPE = APPROVE_TYPE;
            }

            public Object getNEXT_STEP() {
                return NEXT_STEP;
            }

            public void setNEXT_STEP(Object NEXT_STEP) {
                this.NEXT_STEP = NEXT_STEP;
            }

            public String getAPPLY_DATE() {
                return APPLY_DATE;
            }

            public void setAPPLY_DATE(String APPLY_DATE) {
                this.APPLY_DATE = APPLY_DATE;
            }

            public String getAPPLY_REASON() {
                return APPLY_REASON;
            }

            public void setAPPLY_REASON(String APPLY_REASON) {
                this.APPLY_REASON = APPLY_REASON;
            }

            public String getTXN_ID() {
                return TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            public int getAUTH_STATUS() {
                return AUTH_STATUS;
            }

            public void setAUTH_STATUS(int AUTH_STATUS) {
                this.AUTH_STATUS = AUTH_STATUS;
            }

            public Object getNONLICET_MSG() {
                return NONLICET_MSG;
            }

            public void setNONLICET_MSG(Object NONLICET_MSG) {
                this.NONLICET_MSG = NONLICET_MSG;
            }

            public Object getRMK() {
                return RMK;
            }

            public void setRMK(Object RMK) {
                this.RMK = RMK;
            }

            public Object getR_NAME() {
                return R_NAME;
            }

            public void setR_NAME(Object R_NAME) {
                this.R_NAME = R_NAME;
            }

            public String getIN_DATE() {
                return IN_DATE;
            }

            public void setIN_DATE(String IN_DATE) {
                this.IN_DATE = IN_DATE;
            }

            public String getOUT_DATE() {
                return OUT_DATE;
            }

            public void setOUT_DATE(String OUT_DATE) {
                this.OUT_DATE = OUT_DATE;
            }

            public int getSTAY_TIME() {
                return STAY_TIME;
            }

            /**
             * Stores any int, including negatives; no range is checked.
             */
            public void setSTAY_TIME(int STAY_TIME) {
                this.STAY_TIME = STAY_TIME;
            }

            public Object getMAIN_PIC() {
                return MAIN_PIC;
            }

            public void setMAIN_PIC(Object MAIN_PIC) {
                this.MAIN_PIC = MAIN_PIC;
            }

            public Object getVALID_START_DATE() {
                return VALID_START_DATE;
            }

            public void setVALID_START_DATE(Object VALID_START_DATE) {
                this.VALID_START_DATE = VALID_START_DATE;
            }

            public Object getVALID_END_DATE() {
                return VALID_END_DATE;
            }

            public void setVALID_END_DATE(Object VALID_END_DATE) {
                this.VALID_END_DATE = VALID_END_DATE;
            }

            public String getCUS_NAME() {
                return CUS_NAME;
            }

            public void setCUS_NAME(String CUS_NAME) {
                this.CUS_NAME = CUS_NAME;
            }

            public String getTRAILER_CAR_ID() {
                return TRAILER_CAR_ID;
            }

            public void setTRAILER_CAR_ID(String TRAILER_CAR_ID) {
                this.TRAILER_CAR_ID = TRAILER_CAR_ID;
            }
        }
    }

    /**
     * SePageModelBean carries three ints and a flag, each set separately with no cross-checks.
     * With PageStart 0, PageSize 20 and TotalCount 45, HasMore still holds whatever was last
     * stored rather than true derived from 0 + 20 < 45.
     */
    public static class SePageModelBean {

        private int PageStart;
        private int PageSize;
        /**
         * TotalCount can be any int; nothing stops it from being negative or smaller than
         * PageStart.
         */
        private int TotalCount;
        /**
         * HasMore defaults to false, so an instance whose setter never ran reports false.
         */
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

        /**
         * Returns only the stored flag. Callers who need it to agree with the counts must compute
         * it from PageStart, PageSize and TotalCount themselves.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }
}
