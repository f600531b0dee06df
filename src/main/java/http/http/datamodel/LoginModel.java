/*
 * Holds a nested reply as plain mutable objects: a status envelope (Code, IsSuccess, Msg,
 * ResultDate), a ResultBean payload and a SePageModelBean paging block. The payload in turn nests
 * a BuInfoBean, a UsrInfoRmBean, a token String and a list of MenuRmBean. Reading any value means
 * walking getResult() and then one of its getters, and each step can return null when that part
 * was never set. No method validates, converts or copies anything; every accessor reads or writes
 * exactly one field. The same envelope shape recurs in the other models of this package, but each
 * declares its own nested types.
 */
package http.http.datamodel;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the no-argument one: a new instance starts with
 * Code 0, IsSuccess false and every reference field null until the setters run.
 */
public class LoginModel {

    /**
     * Primitive int, so an instance that never had setCode called reports 0, and nothing here
     * tells that apart from a real code of 0.
     */
    private int Code;
    /**
     * Backs two accessor pairs below (isSuccess/setSuccess and isIsSuccess/setIsSuccess) and stays
     * false until either setter runs.
     */
    private boolean IsSuccess;
    private String Msg;
    /**
     * Null until setResult is called, so callers must check it before reaching BuInfo, UsrInfoRm,
     * UsrInfoToken or MenuRm.
     */
    private ResultBean Result;
    /**
     * Kept as a String; no parsing or format check happens here, and the getter returns null when
     * it was never set.
     */
    private String ResultDate;
    /**
     * Null until setSePageModel runs; unlike the primitive envelope fields, it has no default
     * value to fall back on.
     */
    private SePageModelBean SePageModel;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Reads the same field as isIsSuccess. Under JavaBeans naming, this pair exposes a property
     * called success and the other pair exposes isSuccess, so a tool that introspects getters sees
     * two properties backed by one field.
     */
    public boolean isSuccess() {
        return IsSuccess;
    }

    /**
     * Writes the field shared with setIsSuccess. After setSuccess(true), both isSuccess() and
     * isIsSuccess() return true; if both setters are used, whichever runs last decides the value.
     */
    public void setSuccess(boolean success) {
        IsSuccess = success;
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
     * Returns the stored object itself rather than a copy, so setters called on the returned
     * ResultBean change this model.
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

    /**
     * Static nested class, so it can be created without a LoginModel instance and attached later
     * with setResult. Its four parts are independent: any of them may be null while the others are
     * set.
     */
    public static class ResultBean {

        private BuInfoBean BuInfo;
        private UsrInfoRmBean UsrInfoRm;
        /**
         * Plain String with no null fallback, unlike the getters in MemberInfoModel and
         * MyDemindModel; getUsrInfoToken returns null when it was never set.
         */
        private String UsrInfoToken;
        /**
         * Null, not an empty list, until setMenuRm is called, so iterating getMenuRm() needs a
         * null check first.
         */
        private List<MenuRmBean> MenuRm;

        public BuInfoBean getBuInfo() {
            return BuInfo;
        }

        public void setBuInfo(BuInfoBean BuInfo) {
            this.BuInfo = BuInfo;
        }

        public UsrInfoRmBean getUsrInfoRm() {
            return UsrInfoRm;
        }

        public void setUsrInfoRm(UsrInfoRmBean UsrInfoRm) {
            this.UsrInfoRm = UsrInfoRm;
        }

        public String getUsrInfoToken() {
            return UsrInfoToken;
        }

        public void setUsrInfoToken(String UsrInfoToken) {
            this.UsrInfoToken = UsrInfoToken;
        }

        /**
         * Hands back the stored list reference, so adding or removing entries through the result
         * changes this ResultBean.
         */
        public List<MenuRmBean> getMenuRm() {
            return MenuRm;
        }

        /**
         * Stores the caller's list reference without copying; later changes to that list are what
         * getMenuRm returns.
         */
        public void setMenuRm(List<MenuRmBean> MenuRm) {
            this.MenuRm = MenuRm;
        }

        /**
         * Five String fields with no defaults, so each getter returns null until its setter runs.
         */
        public static class BuInfoBean {
            private String BG_NAME;
            private String BG_NO;
            /**
             * Held as a single String, not a List like MenuRm, and this class does no splitting or
             * parsing of its contents.
             */
            private String BRAND_LIST;
            private String BU_NAME;
            private String BU_NO;

            public String getBG_NAME() {
                return BG_NAME;
            }

            public void setBG_NAME(String BG_NAME) {
                this.BG_NAME = BG_NAME;
            }

            public String getBG_NO() {
                return BG_NO;
            }

            public void setBG_NO(String BG_NO) {
                this.BG_NO = BG_NO;
            }

            public String getBRAND_LIST() {
                return BRAND_LIST;
            }

            public void setBRAND_LIST(String BRAND_LIST) {
                this.BRAND_LIST = BRAND_LIST;
            }

            public String getBU_NAME() {
                return BU_NAME;
            }

            public void setBU_NAME(String BU_NAME) {
                this.BU_NAME = BU_NAME;
            }

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }
        }

        /**
         * The largest part of the payload: mostly String fields plus five int fields (DEL_FLAG,
         * IS_FIRST_LOGIN, USR_ID, USR_STATUS, USR_TYPE). The int fields start at 0 and the String
         * fields at null. An unset USR_ID and a USR_ID of 0 therefore read the same.
         */
        public static class UsrInfoRmBean {

            private String ACTIVITY_REGION;
            private String ATTN_GPS;
            /**
             * A separate field from BuInfoBean's BG_NO; setting one leaves the other unchanged,
             * and nothing here keeps them equal.
             */
            private String BG_NO;
            private String COMPANY_CODE;
            private String COMPANY_NAME;
            private String DATA_FROM;
            /**
             * Stored as an int, not a boolean, so any int value is accepted; nothing in this class
             * limits it to particular values.
             */
            private int DEL_FLAG;
            private String DEPT_ID;
            private String EMPLOYEE_NO;
            private String ERP_USR_ID;
            private String FROM_CHANNEL;
            private String FROM_INVITATION_CODE;
            private String INVITATION_CODE;
            private int IS_FIRST_LOGIN;
            private String ORG_NO;
            private String REG_ID;
            private String REG_PLATFORM;
            /**
             * UDF1 through UDF5 are five independent String fields with identical plain accessors,
             * each null until set.
             */
            private String UDF1;
            private String UDF2;
            private String UDF3;
            private String UDF4;
            private String UDF5;
            private String USR_ACTIVITY;
            private String USR_ALIPAY;
            private String USR_AVATAR_PATH;
            private String USR_CONTRACT_ADDR;
            private String USR_DEPT_NAME;
            private String USR_DEPT_NO;
            private String USR_EMAIL;
            private String USR_FIELD;
            private int USR_ID;
            private String USR_MOBILE;
            private String USR_NAME;
            private String USR_NICKNAME;
            private String USR_REAL_NAME;
            private String USR_REGION;
            /**
             * Kept as a String like ResultDate; no date parsing or format check happens in this
             * class.
             */
            private String USR_REG_DATE;
            private int USR_STATUS;
            private String USR_TITLE;
            private int USR_TYPE;
            private String USR_WORK_ADDR;

            public String getACTIVITY_REGION() {
                return ACTIVITY_REGION;
            }

            public void setACTIVITY_REGION(String ACTIVITY_REGION) {
                this.ACTIVITY_REGION = ACTIVITY_REGION;
            }

            public String getATTN_GPS() {
                return ATTN_GPS;
            }

            public void setATTN_GPS(String ATTN_GPS) {
                this.ATTN_GPS = ATTN_GPS;
            }

            public String getBG_NO() {
                return BG_NO;
            }

            public void setBG_NO(String BG_NO) {
                this.BG_NO = BG_NO;
            }

            public String getCOMPANY_CODE() {
                return COMPANY_CODE;
            }

            public void setCOMPANY_CODE(String COMPANY_CODE) {
                this.COMPANY_CODE = COMPANY_CODE;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getDATA_FROM() {
                return DATA_FROM;
            }

            public void setDATA_FROM(String DATA_FROM) {
                this.DATA_FROM = DATA_FROM;
            }

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getDEPT_ID() {
                return DEPT_ID;
            }

            public void setDEPT_ID(String DEPT_ID) {
                this.DEPT_ID = DEPT_ID;
            }

            public String getEMPLOYEE_NO() {
                return EMPLOYEE_NO;
            }

            public void setEMPLOYEE_NO(String EMPLOYEE_NO) {
                this.EMPLOYEE_NO = EMPLOYEE_NO;
            }

            public String getERP_USR_ID() {
                return ERP_USR_ID;
            }

            public void setERP_USR_ID(String ERP_USR_ID) {
                this.ERP_USR_ID = ERP_USR_ID;
            }

            public String getFROM_CHANNEL() {
                return FROM_CHANNEL;
            }

            public void setFROM_CHANNEL(String FROM_CHANNEL) {
                this.FROM_CHANNEL = FROM_CHANNEL;
            }

            public String getFROM_INVITATION_CODE() {
                return FROM_INVITATION_CODE;
            }

            public void setFROM_INVITATION_CODE(String FROM_INVITATION_CODE) {
                this.FROM_INVITATION_CODE = FROM_INVITATION_CODE;
            }

            public String getINVITATION_CODE() {
                return INVITATION_CODE;
            }

            public void setINVITATION_CODE(String INVITATION_CODE) {
                this.INVITATION_CODE = INVITATION_CODE;
            }

            public int getIS_FIRST_LOGIN() {
                return IS_FIRST_LOGIN;
            }

            public void setIS_FIRST_LOGIN(int IS_FIRST_LOGIN) {
                this.IS_FIRST_LOGIN = IS_FIRST_LOGIN;
            }

            public String getORG_NO() {
                return ORG_NO;
            }

            public void setORG_NO(String ORG_NO) {
                this.ORG_NO = ORG_NO;
            }

            public String getREG_ID() {
                return REG_ID;
            }

            public void setREG_ID(String REG_ID) {
                this.REG_ID = REG_ID;
            }

            public String getREG_PLATFORM() {
                return REG_PLATFORM;
            }

            public void setREG_PLATFORM(String REG_PLATFORM) {
                this.REG_PLATFORM = REG_PLATFORM;
            }

            public String getUDF1() {
                return UDF1;
            }

            public void setUDF1(String UDF1) {
                this.UDF1 = UDF1;
            }

            public String getUDF2() {
                return UDF2;
            }

            public void setUDF2(String UDF2) {
                this.UDF2 = UDF2;
            }

            public String getUDF3() {
                return UDF3;
            }

            public void setUDF3(String UDF3) {
                this.UDF3 = UDF3;
            }

            public String getUDF4() {
                return UDF4;
            }

            public void setUDF4(String UDF4) {
                this.UDF4 = UDF4;
            }

            public String getUDF5() {
                return UDF5;
            }

            public void setUDF5(String UDF5) {
                this.UDF5 = UDF5;
            }

            public String getUSR_ACTIVITY() {
                return USR_ACTIVITY;
            }

            public void setUSR_ACTIVITY(String USR_ACTIVITY) {
                this.USR_ACTIVITY = USR_ACTIVITY;
            }

            public String getUSR_ALIPAY() {
                return USR_ALIPAY;
            }

            public void setUSR_ALIPAY(String USR_ALIPAY) {
                this.USR_ALIPAY = USR_ALIPAY;
            }

            public String getUSR_AVATAR_PATH() {
                return USR_AVATAR_PATH;
            }

            public void setUSR_AVATAR_PATH(String USR_AVATAR_PATH) {
                this.USR_AVATAR_PATH = USR_AVATAR_PATH;
            }

            public String getUSR_CONTRACT_ADDR() {
                return USR_CONTRACT_ADDR;
            }

            public void setUSR_CONTRACT_ADDR(String USR_CONTRACT_ADDR) {
                this.USR_CONTRACT_ADDR = USR_CONTRACT_ADDR;
            }

            public String getUSR_DEPT_NAME() {
                return USR_DEPT_NAME;
            }

            public void setUSR_DEPT_NAME(String USR_DEPT_NAME) {
                this.USR_DEPT_NAME = USR_DEPT_NAME;
            }

            public String getUSR_DEPT_NO() {
                return USR_DEPT_NO;
            }

            public void setUSR_DEPT_NO(String USR_DEPT_NO) {
                this.USR_DEPT_NO = USR_DEPT_NO;
            }

            public String getUSR_EMAIL() {
                return USR_EMAIL;
            }

            public void setUSR_EMAIL(String USR_EMAIL) {
                this.USR_EMAIL = USR_EMAIL;
            }

            public String getUSR_FIELD() {
                return USR_FIELD;
            }

            public void setUSR_FIELD(String USR_FIELD) {
                this.USR_FIELD = USR_FIELD;
            }

            public int getUSR_ID() {
                return USR_ID;
            }

            public void setUSR_ID(int USR_ID) {
                this.USR_ID = USR_ID;
            }

            public String getUSR_MOBILE() {
                return USR_MOBILE;
            }

            public void setUSR_MOBILE(String USR_MOBILE) {
                this.USR_MOBILE = USR_MOBILE;
            }

            public String getUSR_NAME() {
                return USR_NAME;
            }

            public void setUSR_NAME(String USR_NAME) {
                this.USR_NAME = USR_NAME;
            }

            public String getUSR_NICKNAME() {
                return USR_NICKNAME;
            }

            public void setUSR_NICKNAME(String USR_NICKNAME) {
                this.USR_NICKNAME = USR_NICKNAME;
            }

            public String getUSR_REAL_NAME() {
                return USR_REAL_NAME;
            }

            public void setUSR_REAL_NAME(String USR_REAL_NAME) {
                this.USR_REAL_NAME = USR_REAL_NAME;
            }

            public String getUSR_REGION() {
                return USR_REGION;
            }

            public void setUSR_REGION(String USR_REGION) {
                this.USR_REGION = USR_REGION;
            }

            public String getUSR_REG_DATE() {
                return USR_REG_DATE;
            }

            public void setUSR_REG_DATE(String USR_REG_DATE) {
                this.USR_REG_DATE = USR_REG_DATE;
            }

            public int getUSR_STATUS() {
                return USR_STATUS;
            }

            public void setUSR_STATUS(int USR_STATUS) {
                this.USR_STATUS = USR_STATUS;
            }

            public String getUSR_TITLE() {
                return USR_TITLE;
            }

            public void setUSR_TITLE(String USR_TITLE) {
                this.USR_TITLE = USR_TITLE;
            }

            public int getUSR_TYPE() {
                return USR_TYPE;
            }

            public void setUSR_TYPE(int USR_TYPE) {
                this.USR_TYPE = USR_TYPE;
            }

            public String getUSR_WORK_ADDR() {
                return USR_WORK_ADDR;
            }

            public void setUSR_WORK_ADDR(String USR_WORK_ADDR) {
                this.USR_WORK_ADDR = USR_WORK_ADDR;
            }
        }

        /**
         * One entry of the MenuRm list. Its three String fields are stored exactly as given, so
         * duplicate or null RES_ID values pass through unchanged.
         */
        public static class MenuRmBean {

            private String RES_ID;
            private String RES_NAME;
            private String RES_URI;

            public String getRES_ID() {
                return RES_ID;
            }

            public void setRES_ID(String RES_ID) {
                this.RES_ID = RES_ID;
            }

            public String getRES_NAME() {
                return RES_NAME;
            }

            public void setRES_NAME(String RES_NAME) {
                this.RES_NAME = RES_NAME;
            }

            public String getRES_URI() {
                return RES_URI;
            }

            public void setRES_URI(String RES_URI) {
                this.RES_URI = RES_URI;
            }
        }
    }

    /**
     * Four independent values. HasMore is stored as set and is never computed from PageStart,
     * PageSize or TotalCount. For example, setting HasMore to false together with TotalCount 50
     * and PageSize 10 is kept exactly as given.
     */
    public static class SePageModelBean {

        /**
         * Defaults to false while the three ints default to 0, so a block built without calling
         * any setter reads as HasMore false with all counts 0.
         */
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
}
