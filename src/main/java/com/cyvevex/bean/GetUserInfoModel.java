/*
 * Holds one user-info response: a success flag, a numeric code, message text, a result date
 * string, one ResultBean user record and one SePageModelBean paging block. Values enter only
 * through the setters, and none is derived from another. The nested ResultBean stores every user
 * attribute as a String. For every field except ROLE_NAMES, its getter turns null into an empty
 * string, so callers of those getters never receive null. SePageModelBean holds four paging values
 * with no logic linking them.
 */
package com.cyvevex.bean;

/**
 * Top-level fields start as false, 0 and null until set. Result and SePageModel stay null when
 * never assigned, so callers must check them before reaching into the nested beans.
 */
public class GetUserInfoModel {

    /**
     * A primitive flag, so a response that never sets it reads as false rather than as missing.
     * The getter keeps the field name after its prefix, giving isIsSuccess.
     */
    private boolean IsSuccess;
    /**
     * An unset code reads as 0, which cannot be told apart from a real code of 0.
     */
    private int Code;
    private String Msg;
    /**
     * Kept as raw text with no parsing, so its format is whatever the setter received.
     */
    private String ResultDate;
    /**
     * A single record, not a list, even though the response also carries paging data in
     * SePageModel.
     */
    private ResultBean Result;
    private SePageModelBean SePageModel;

    /**
     * Returns the stored flag unchanged; the doubled "Is" comes from the field name, not from any
     * second check.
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
     * Returns the stored ResultBean itself, so changes made through it show up in this model, and
     * it is null when never set.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Returns the stored paging bean, or null if setSePageModel was never called.
     */
    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * A flat record of user attributes, all Strings. Because the getters map null to "", a missing
     * value and a blank value look the same to any caller that reads through them.
     */
    public static class ResultBean {

        private String USR_ID;
        private String USR_TYPE;
        private String USR_NAME;
        private String USR_PWD_TOKEN;
        private String USR_PWD;
        private String USR_MOBILE;
        private String USR_EMAIL;
        private String USR_MOBILE_PASS;
        private String USR_STATUS;
        private String USR_AVATAR_STATUS;
        private String USR_REG_DATE;
        private String USR_REAL_NAME;
        private String USR_AVATAR_PATH;
        private String USR_ALIPAY;
        private String ORG_NO;
        private String INVITATION_CODE;
        private String FROM_CHANNEL;
        private String FROM_INVITATION_CODE;
        private String USR_FIELD;
        private String USR_TITLE;
        private String COMPANY_CODE;
        private String COMPANY_NAME;
        private String EMPLOYEE_NO;
        private String USR_DEPT_NAME;
        private String USR_DEPT_NO;
        private String ERP_USR_ID;
        private String USR_CONTRACT_ADDR;
        private String USR_WORK_ADDR;
        private String USR_BIRTHDAY;
        private String ACTIVITY_REGION;
        private String USR_ACTIVITY;
        private String UDF1;
        private String UDF2;
        private String UDF3;
        private String UDF4;
        private String UDF5;
        private String USR_NICKNAME;
        private String USR_REGION;
        private String USR_CURRENT_STATUS;
        private String BEAT_DATE;
        private String DEL_FLAG;
        private String LOGIN_DATE;
        private String LOGOUT_DATE;
        private String ONLINE_STATUS;
        private String CREATE_PSN;
        private String CREATE_DATE;
        private String UPDATE_PSN;
        private String UPDATE_DATE;
        private String CREATE_ORG_NO;
        private String ATTN_GPS;
        private String REG_ID;
        private String DEPT_ID;
        private String REG_PLATFORM;
        private String IS_FIRST_LOGIN;
        private String DATA_FROM;
        private String SYNC_DATE;
        private String BG_NO;
        private String BUSINESS_SOURCE;
        /**
         * The only field in this record whose getter does not substitute an empty string for null.
         */
        private String ROLE_NAMES;

        /**
         * Unlike every other getter in ResultBean, this returns the raw field, so an unset value
         * comes back as null and callers must check for it before using it.
         */
        public String getROLE_NAMES() {
            return ROLE_NAMES;
        }

        public void setROLE_NAMES(String ROLE_NAMES) {
            this.ROLE_NAMES = ROLE_NAMES;
        }

        /**
         * Falls back to "" when the field is null. For example, setUSR_ID(null) and setUSR_ID("")
         * both make this return "", so an empty result cannot show whether the id was absent or
         * blank.
         */
        public String getUSR_ID() {
            if (USR_ID == null) {
                return "";
            } else {
                return USR_ID;
            }
        }

        /**
         * Stores the argument unchanged, including null or blank text. No trimming or validation
         * happens here; the getter's null check is the only transformation.
         */
        public void setUSR_ID(String USR_ID) {
            this.USR_ID = USR_ID;
        }

        /**
         * Same null-to-empty rule as getUSR_ID. Any check on the type must compare text, and ""
         * means either unset or blank.
         */
        public String getUSR_TYPE() {
            if (USR_TYPE == null) {
                return "";
            } else {
                return USR_TYPE;
            }
        }

        public void setUSR_TYPE(String USR_TYPE) {
            this.USR_TYPE = USR_TYPE;
        }

        /**
         * Returns "" rather than null, so callers can append or compare it without a null check.
         */
        public String getUSR_NAME() {
            if (USR_NAME == null) {
                return "";
            } else {
                return USR_NAME;
            }
        }

        public void setUSR_NAME(String USR_NAME) {
            this.USR_NAME = USR_NAME;
        }

        /**
         * Follows the same null-to-empty pattern. The value is returned exactly as stored, with no
         * processing in this class.
         */
        public String getUSR_PWD_TOKEN() {
            if (USR_PWD_TOKEN == null) {
                return "";
            } else {
                return USR_PWD_TOKEN;
            }
        }

        public void setUSR_PWD_TOKEN(String USR_PWD_TOKEN) {
            this.USR_PWD_TOKEN = USR_PWD_TOKEN;
        }

        /**
         * Returns the stored text, or "" when unset. This class applies no encoding or masking to
         * the value.
         */
        public String getUSR_PWD() {
            if (USR_PWD == null) {
                return "";
            } else {
                return USR_PWD;
            }
        }

        public void setUSR_PWD(String USR_PWD) {
            this.USR_PWD = USR_PWD;
        }

        /**
         * Returns the stored number text, or "". No format check happens here, so anything passed
         * to the setter comes back as-is.
         */
        public String getUSR_MOBILE() {
            if (USR_MOBILE == null) {
                return "";
            } else {
                return USR_MOBILE;
            }
        }

        public void setUSR_MOBILE(String USR_MOBILE) {
            this.USR_MOBILE = USR_MOBILE;
        }

        /**
         * Like the other string getters, this gives "" for null and does not validate the address
         * text.
         */
        public String getUSR_EMAIL() {
            if (USR_EMAIL == null) {
                return "";
            } else {
                return USR_EMAIL;
            }
        }

        public void setUSR_EMAIL(String USR_EMAIL) {
            this.USR_EMAIL = USR_EMAIL;
        }

        public String getUSR_MOBILE_PASS() {
            if (USR_MOBILE_PASS == null) {
                return "";
            } else {
                return USR_MOBILE_PASS;
            }
        }

        public void setUSR_MOBILE_PASS(String USR_MOBILE_PASS) {
            this.USR_MOBILE_PASS = USR_MOBILE_PASS;
        }

        /**
         * The status is kept as a String, not a number. Callers compare text, and an unset status
         * reads as "".
         */
        public String getUSR_STATUS() {
            if (USR_STATUS == null) {
                return "";
            } else {
                return USR_STATUS;
            }
        }

        public void setUSR_STATUS(String USR_STATUS) {
            this.USR_STATUS = USR_STATUS;
        }

        public String getUSR_AVATAR_STATUS() {
            if (USR_AVATAR_STATUS == null) {
                return "";
            } else {
                return USR_AVATAR_STATUS;
            }
        }

        public void setUSR_AVATAR_STATUS(String USR_AVATAR_STATUS) {
            this.USR_AVATAR_STATUS = USR_AVATAR_STATUS;
        }

        /**
         * The registration date is plain text that is never parsed. Ordering by it is string
         * ordering, and an unset date reads as "".
         */
        public String getUSR_REG_DATE() {
            if (USR_REG_DATE == null) {
                return "";
            } else {
                return USR_REG_DATE;
            }
        }

        public void setUSR_REG_DATE(String USR_REG_DATE) {
            this.USR_REG_DATE = USR_REG_DATE;
        }

        public String getUSR_REAL_NAME() {
            if (USR_REAL_NAME == null) {
                return "";
            } else {
                return USR_REAL_NAME;
            }
        }

        public void setUSR_REAL_NAME(String USR_REAL_NAME) {
            this.USR_REAL_NAME = USR_REAL_NAME;
        }

        public String getUSR_AVATAR_PATH() {
            if (USR_AVATAR_PATH == null) {
                return "";
            } else {
                return USR_AVATAR_PATH;
            }
        }

        public void setUSR_AVATAR_PATH(String USR_AVATAR_PATH) {
            this.USR_AVATAR_PATH = USR_AVATAR_PATH;
        }

        public String getUSR_ALIPAY() {
            if (USR_ALIPAY == null) {
                return "";
            } else {
                return USR_ALIPAY;
            }
        }

        public void setUSR_ALIPAY(String USR_ALIPAY) {
            this.USR_ALIPAY = USR_ALIPAY;
        }

        /**
         * Yields "" when unset, so an empty string here does not prove an organisation number was
         * actually sent.
         */
        public String getORG_NO() {
            if (ORG_NO == null) {
                return "";
            } else {
                return ORG_NO;
            }
        }

        public void setORG_NO(String ORG_NO) {
            this.ORG_NO = ORG_NO;
        }

        /**
         * Applies the same null-to-empty substitution. Blank and missing codes are
         * indistinguishable through this getter.
         */
        public String getINVITATION_CODE() {
            if (INVITATION_CODE == null) {
                return "";
            } else {
                return INVITATION_CODE;
            }
        }

        public void setINVITATION_CODE(String INVITATION_CODE) {
            this.INVITATION_CODE = INVITATION_CODE;
        }

        public String getFROM_CHANNEL() {
            if (FROM_CHANNEL == null) {
                return "";
            } else {
                return FROM_CHANNEL;
            }
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        /**
         * Independent of INVITATION_CODE. Each field is stored and defaulted on its own, and
         * nothing here copies or compares the two.
         */
        public String getFROM_INVITATION_CODE() {
            if (FROM_INVITATION_CODE == null) {
                return "";
            } else {
                return FROM_INVITATION_CODE;
            }
        }

        public void setFROM_INVITATION_CODE(String FROM_INVITATION_CODE) {
            this.FROM_INVITATION_CODE = FROM_INVITATION_CODE;
        }

        public String getUSR_FIELD() {
            if (USR_FIELD == null) {
                return "";
            } else {
                return USR_FIELD;
            }
        }

        public void setUSR_FIELD(String USR_FIELD) {
            this.USR_FIELD = USR_FIELD;
        }

        public String getUSR_TITLE() {
            if (USR_TITLE == null) {
                return "";
            } else {
                return USR_TITLE;
            }
        }

        public void setUSR_TITLE(String USR_TITLE) {
            this.USR_TITLE = USR_TITLE;
        }

        public String getCOMPANY_CODE() {
            if (COMPANY_CODE == null) {
                return "";
            } else {
                return COMPANY_CODE;
            }
        }

        public void setCOMPANY_CODE(String COMPANY_CODE) {
            this.COMPANY_CODE = COMPANY_CODE;
        }

        /**
         * Stored separately from COMPANY_CODE. Setting one never changes the other.
         */
        public String getCOMPANY_NAME() {
            if (COMPANY_NAME == null) {
                return "";
            } else {
                return COMPANY_NAME;
            }
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public String getEMPLOYEE_NO() {
            if (EMPLOYEE_NO == null) {
                return "";
            } else {
                return EMPLOYEE_NO;
            }
        }

        public void setEMPLOYEE_NO(String EMPLOYEE_NO) {
            this.EMPLOYEE_NO = EMPLOYEE_NO;
        }

        public String getUSR_DEPT_NAME() {
            if (USR_DEPT_NAME == null) {
                return "";
            } else {
                return USR_DEPT_NAME;
            }
        }

        public void setUSR_DEPT_NAME(String USR_DEPT_NAME) {
            this.USR_DEPT_NAME = USR_DEPT_NAME;
        }

        public String getUSR_DEPT_NO() {
            if (USR_DEPT_NO == null) {
                return "";
            } else {
                return USR_DEPT_NO;
            }
        }

        public void setUSR_DEPT_NO(String USR_DEPT_NO) {
            this.USR_DEPT_NO = USR_DEPT_NO;
        }

        /**
         * Held as a String separate from USR_ID. The two identifiers are not linked or checked
         * against each other here.
         */
        public String getERP_USR_ID() {
            if (ERP_USR_ID == null) {
                return "";
            } else {
                return ERP_USR_ID;
            }
        }

        public void setERP_USR_ID(String ERP_USR_ID) {
            this.ERP_USR_ID = ERP_USR_ID;
        }

        public String getUSR_CONTRACT_ADDR() {
            if (USR_CONTRACT_ADDR == null) {
                return "";
            } else {
                return USR_CONTRACT_ADDR;
            }
        }

        public void setUSR_CONTRACT_ADDR(String USR_CONTRACT_ADDR) {
            this.USR_CONTRACT_ADDR = USR_CONTRACT_ADDR;
        }

        public String getUSR_WORK_ADDR() {
            if (USR_WORK_ADDR == null) {
                return "";
            } else {
                return USR_WORK_ADDR;
            }
        }

        public void setUSR_WORK_ADDR(String USR_WORK_ADDR) {
            this.USR_WORK_ADDR = USR_WORK_ADDR;
        }

        /**
         * The birthday is text with no date parsing. An unset value reads as "", not as a default
         * date.
         */
        public String getUSR_BIRTHDAY() {
            if (USR_BIRTHDAY == null) {
                return "";
            } else {
                return USR_BIRTHDAY;
            }
        }

        public void setUSR_BIRTHDAY(String USR_BIRTHDAY) {
            this.USR_BIRTHDAY = USR_BIRTHDAY;
        }

        public String getACTIVITY_REGION() {
            if (ACTIVITY_REGION == null) {
                return "";
            } else {
                return ACTIVITY_REGION;
            }
        }

        public void setACTIVITY_REGION(String ACTIVITY_REGION) {
            this.ACTIVITY_REGION = ACTIVITY_REGION;
        }

        public String getUSR_ACTIVITY() {
            if (USR_ACTIVITY == null) {
                return "";
            } else {
                return USR_ACTIVITY;
            }
        }

        public void setUSR_ACTIVITY(String USR_ACTIVITY) {
            this.USR_ACTIVITY = USR_ACTIVITY;
        }

        /**
         * One of five same-shaped slots, UDF1 to UDF5. Each is stored and null-defaulted on its
         * own.
         */
        public String getUDF1() {
            if (UDF1 == null) {
                return "";
            } else {
                return UDF1;
            }
        }

        public void setUDF1(String UDF1) {
            this.UDF1 = UDF1;
        }

        public String getUDF2() {
            if (UDF2 == null) {
                return "";
            } else {
                return UDF2;
            }
        }

        public void setUDF2(String UDF2) {
            this.UDF2 = UDF2;
        }

        public String getUDF3() {
            if (UDF3 == null) {
                return "";
            } else {
                return UDF3;
            }
        }

        public void setUDF3(String UDF3) {
            this.UDF3 = UDF3;
        }

        public String getUDF4() {
            if (UDF4 == null) {
                return "";
            } else {
                return UDF4;
            }
        }

        public void setUDF4(String UDF4) {
            this.UDF4 = UDF4;
        }

        /**
         * Last of the five slots, with the same null-to-empty behaviour as UDF1.
         */
        public String getUDF5() {
            if (UDF5 == null) {
                return "";
            } else {
                return UDF5;
            }
        }

        public void setUDF5(String UDF5) {
            this.UDF5 = UDF5;
        }

        public String getUSR_NICKNAME() {
            if (USR_NICKNAME == null) {
                return "";
            } else {
                return USR_NICKNAME;
            }
        }

        public void setUSR_NICKNAME(String USR_NICKNAME) {
            this.USR_NICKNAME = USR_NICKNAME;
        }

        public String getUSR_REGION() {
            if (USR_REGION == null) {
                return "";
            } else {
                return USR_REGION;
            }
        }

        public void setUSR_REGION(String USR_REGION) {
            this.USR_REGION = USR_REGION;
        }

        public String getUSR_CURRENT_STATUS() {
            if (USR_CURRENT_STATUS == null) {
                return "";
            } else {
                return USR_CURRENT_STATUS;
            }
        }

        public void setUSR_CURRENT_STATUS(String USR_CURRENT_STATUS) {
            this.USR_CURRENT_STATUS = USR_CURRENT_STATUS;
        }

        /**
         * Returned as unparsed text, or "" when unset.
         */
        public String getBEAT_DATE() {
            if (BEAT_DATE == null) {
                return "";
            } else {
                return BEAT_DATE;
            }
        }

        public void setBEAT_DATE(String BEAT_DATE) {
            this.BEAT_DATE = BEAT_DATE;
        }

        /**
         * The flag is a String in this class, unlike the int DEL_FLAG in
         * MarketActivityBean.ResultBean. Callers compare text here, and an unset flag reads as "".
         */
        public String getDEL_FLAG() {
            if (DEL_FLAG == null) {
                return "";
            } else {
                return DEL_FLAG;
            }
        }

        public void setDEL_FLAG(String DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        /**
         * LOGIN_DATE and LOGOUT_DATE are separate strings. Nothing in this class orders them or
         * derives one from the other.
         */
        public String getLOGIN_DATE() {
            if (LOGIN_DATE == null) {
                return "";
            } else {
                return LOGIN_DATE;
            }
        }

        public void setLOGIN_DATE(String LOGIN_DATE) {
            this.LOGIN_DATE = LOGIN_DATE;
        }

        public String getLOGOUT_DATE() {
            if (LOGOUT_DATE == null) {
                return "";
            } else {
                return LOGOUT_DATE;
            }
        }

        public void setLOGOUT_DATE(String LOGOUT_DATE) {
            this.LOGOUT_DATE = LOGOUT_DATE;
        }

        /**
         * Stored as text and returned as "" when unset. It is not computed from LOGIN_DATE or
         * LOGOUT_DATE.
         */
        public String getONLINE_STATUS() {
            if (ONLINE_STATUS == null) {
                return "";
            } else {
                return ONLINE_STATUS;
            }
        }

        public void setONLINE_STATUS(String ONLINE_STATUS) {
            this.ONLINE_STATUS = ONLINE_STATUS;
        }

        /**
         * CREATE_PSN is a String in this class but an int in MarketActivityBean.ResultBean, so
         * values from the two cannot be compared directly.
         */
        public String getCREATE_PSN() {
            if (CREATE_PSN == null) {
                return "";
            } else {
                return CREATE_PSN;
            }
        }

        public void setCREATE_PSN(String CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREATE_DATE() {
            if (CREATE_DATE == null) {
                return "";
            } else {
                return CREATE_DATE;
            }
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getUPDATE_PSN() {
            if (UPDATE_PSN == null) {
                return "";
            } else {
                return UPDATE_PSN;
            }
        }

        public void setUPDATE_PSN(String UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        /**
         * Plain text that is never compared with CREATE_DATE here.
         */
        public String getUPDATE_DATE() {
            if (UPDATE_DATE == null) {
                return "";
            } else {
                return UPDATE_DATE;
            }
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getCREATE_ORG_NO() {
            if (CREATE_ORG_NO == null) {
                return "";
            } else {
                return CREATE_ORG_NO;
            }
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        /**
         * Kept as one String, with no splitting or parsing. An unset value reads as "".
         */
        public String getATTN_GPS() {
            if (ATTN_GPS == null) {
                return "";
            } else {
                return ATTN_GPS;
            }
        }

        public void setATTN_GPS(String ATTN_GPS) {
            this.ATTN_GPS = ATTN_GPS;
        }

        public String getREG_ID() {
            if (REG_ID == null) {
                return "";
            } else {
                return REG_ID;
            }
        }

        public void setREG_ID(String REG_ID) {
            this.REG_ID = REG_ID;
        }

        public String getDEPT_ID() {
            if (DEPT_ID == null) {
                return "";
            } else {
                return DEPT_ID;
            }
        }

        public void setDEPT_ID(String DEPT_ID) {
            this.DEPT_ID = DEPT_ID;
        }

        public String getREG_PLATFORM() {
            if (REG_PLATFORM == null) {
                return "";
            } else {
                return REG_PLATFORM;
            }
        }

        public void setREG_PLATFORM(String REG_PLATFORM) {
            this.REG_PLATFORM = REG_PLATFORM;
        }

        /**
         * Held as text rather than a boolean. Callers must compare strings, and an unset value
         * gives "", not false.
         */
        public String getIS_FIRST_LOGIN() {
            if (IS_FIRST_LOGIN == null) {
                return "";
            } else {
                return IS_FIRST_LOGIN;
            }
        }

        public void setIS_FIRST_LOGIN(String IS_FIRST_LOGIN) {
            this.IS_FIRST_LOGIN = IS_FIRST_LOGIN;
        }

        public String getDATA_FROM() {
            if (DATA_FROM == null) {
                return "";
            } else {
                return DATA_FROM;
            }
        }

        public void setDATA_FROM(String DATA_FROM) {
            this.DATA_FROM = DATA_FROM;
        }

        /**
         * Returned exactly as stored, or "" when null.
         */
        public String getSYNC_DATE() {
            if (SYNC_DATE == null) {
                return "";
            } else {
                return SYNC_DATE;
            }
        }

        public void setSYNC_DATE(String SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
        }

        public String getBG_NO() {
            if (BG_NO == null) {
                return "";
            } else {
                return BG_NO;
            }
        }

        public void setBG_NO(String BG_NO) {
            this.BG_NO = BG_NO;
        }

        /**
         * The last of the null-to-empty getters. With getROLE_NAMES as the only exception, the
         * rule covers every getter in ResultBean.
         */
        public String getBUSINESS_SOURCE() {
            if (BUSINESS_SOURCE == null) {
                return "";
            } else {
                return BUSINESS_SOURCE;
            }
        }

        /**
         * Like every setter in this record, this stores null as given; the matching getter turns
         * it into "" on read.
         */
        public void setBUSINESS_SOURCE(String BUSINESS_SOURCE) {
            this.BUSINESS_SOURCE = BUSINESS_SOURCE;
        }
    }

    /**
     * Four independent paging values. HasMore is stored, not computed, so PageStart 0, PageSize 20
     * and TotalCount 45 leave HasMore at whatever the setter gave, or false if it was never set.
     */
    public static class SePageModelBean {

        /**
         * The int fields default to 0 when never set, so a PageSize of 0 may just mean the value
         * was absent.
         */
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

        /**
         * Returns the stored flag without checking it against TotalCount or PageSize.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }
}
