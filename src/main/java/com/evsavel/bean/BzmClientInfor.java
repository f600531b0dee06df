/*
 * Holds a response envelope and the user record nested inside it, as plain data with no behaviour
 * beyond storing and returning values. The outer type carries a success flag, an integer code, a
 * message, three more strings and one ResultBean reference; ResultBean carries 49 String fields.
 * Data goes in only through the setters and comes out only through the getters, with no
 * validation, conversion or derived values anywhere, so calls can come in any order. Both types
 * rely on implicit public no-argument constructors and get/set pairs, the shape that
 * reflection-based mappers and bean introspection work with.
 */
package com.evsavel.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and a fresh instance
 * holds only default values until its setters run.
 */
public class BzmClientInfor {


    /**
     * A primitive boolean, so an instance that was never given a value reads as false, the same as
     * an explicit false.
     */
    private boolean IsSuccess;
    /**
     * A primitive int, so an unset code reads as 0; a caller cannot tell a missing code from a
     * real 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setResult is called, so any caller of getResult must be ready for null.
     */
    private ResultBean result;
    /**
     * Kept as raw text; nothing in this class parses it or checks its format, so it holds exactly
     * what the setter received.
     */
    private String result_date;
    private String result_type;
    private String type;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * Overwrites the flag with the given value; nothing else in the class reads or reacts to it.
     */
    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same ResultBean object that was stored, not a copy, so changes made through it
     * show up in this envelope too.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Accepts null and replaces any earlier ResultBean; the previous object is no longer reachable
     * from here.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Introspection strips get and lower-cases the leading R of Result_date, giving the property
     * name result_date, which matches the field exactly. getResult_type below works the same way.
     */
    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Declared static so it can be created without an enclosing BzmClientInfor instance, which a
     * non-static inner class would require. Its implicit public no-argument constructor leaves
     * every field null.
     */
    public static class ResultBean {

        /**
         * Every field name is upper case with underscores, and the accessors repeat it unchanged
         * after get or set. When the first two letters of a name are both upper case,
         * introspection leaves it as is, so the property names come out as USR_ID, USR_TYPE and so
         * on, identical to the fields.
         */
        private String USR_ID;
        private String USR_TYPE;
        private String USR_DEPT_NO;
        private String COMPANY_CODE;
        private String COMPANY_NAME;
        private String ERP_USR_ID;
        private String EMPLOYEE_NO;
        private String USR_DEPT_NAME;
        private String USR_WORK_ADDR;
        /**
         * This and the later date-like fields, such as CREATE_DATE, UPDATE_DATE, USR_REG_DATE,
         * BEAT_DATE, LOGIN_DATE and LOGOUT_DATE, are plain Strings. None of them is parsed or
         * compared here, so date handling is left to whoever reads them.
         */
        private String USR_BIRTHDAY;
        private String USR_MOBILE;
        private String USR_MOBILE_PASS;
        private String USR_TITLE;
        private String USR_NAME;
        private String USR_CONTRACT_ADDR;
        private String USR_REGION;
        private String REG_ID;
        private String USR_ALIPAY;
        private String USR_EMAIL;
        private String CREATE_DATE;
        private String CREATE_PSN;
        private String CREATE_ORG_NO;
        private String ORG_NO;
        private String UPDATE_DATE;
        private String UPDATE_PSN;
        private String DEL_FLAG;
        /**
         * Names ending in a digit, such as UDF1 through UDF5, still start with two upper-case
         * letters, so introspection keeps them unchanged as well.
         */
        private String UDF1;
        private String UDF2;
        private String UDF3;
        private String UDF4;
        private String UDF5;
        private String USR_REG_DATE;
        private String FROM_INVITATION_CODE;
        private String INVITATION_CODE;
        private String USR_STATUS;
        private String USR_NICKNAME;
        private String USR_FIELD;
        private String USR_ACTIVITY;
        private String USR_CURRENT_STATUS;
        /**
         * Stored as a single String; this class puts no structure on its contents and does not
         * split them.
         */
        private String ATTN_GPS;
        private String BEAT_DATE;
        private String LOGIN_DATE;
        private String LOGOUT_DATE;
        private String ACTIVITY_REGION;
        private String USR_AVATAR_PATH;
        private String USR_AVATAR_STATUS;
        private String USR_REAL_NAME;
        private String FROM_CHANNEL;
        /**
         * Also a single String; any list it may hold is not split or checked in this class.
         */
        private String ROLE_NAMES;

        /**
         * Each getter returns the stored reference. String is immutable, so a caller cannot change
         * the record through a returned value, only by calling a setter.
         */
        public String getUSR_ID() {
            return USR_ID;
        }

        /**
         * Each setter accepts null or an empty string without checks and replaces the earlier
         * value, so a later call overwrites an earlier one.
         */
        public void setUSR_ID(String USR_ID) {
            this.USR_ID = USR_ID;
        }

        public String getUSR_TYPE() {
            return USR_TYPE;
        }

        public void setUSR_TYPE(String USR_TYPE) {
            this.USR_TYPE = USR_TYPE;
        }

        public String getUSR_DEPT_NO() {
            return USR_DEPT_NO;
        }

        public void setUSR_DEPT_NO(String USR_DEPT_NO) {
            this.USR_DEPT_NO = USR_DEPT_NO;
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

        public String getERP_USR_ID() {
            return ERP_USR_ID;
        }

        public void setERP_USR_ID(String ERP_USR_ID) {
            this.ERP_USR_ID = ERP_USR_ID;
        }

        public String getEMPLOYEE_NO() {
            return EMPLOYEE_NO;
        }

        public void setEMPLOYEE_NO(String EMPLOYEE_NO) {
            this.EMPLOYEE_NO = EMPLOYEE_NO;
        }

        public String getUSR_DEPT_NAME() {
            return USR_DEPT_NAME;
        }

        public void setUSR_DEPT_NAME(String USR_DEPT_NAME) {
            this.USR_DEPT_NAME = USR_DEPT_NAME;
        }

        public String getUSR_WORK_ADDR() {
            return USR_WORK_ADDR;
        }

        public void setUSR_WORK_ADDR(String USR_WORK_ADDR) {
            this.USR_WORK_ADDR = USR_WORK_ADDR;
        }

        public String getUSR_BIRTHDAY() {
            return USR_BIRTHDAY;
        }

        public void setUSR_BIRTHDAY(String USR_BIRTHDAY) {
            this.USR_BIRTHDAY = USR_BIRTHDAY;
        }

        public String getUSR_MOBILE() {
            return USR_MOBILE;
        }

        public void setUSR_MOBILE(String USR_MOBILE) {
            this.USR_MOBILE = USR_MOBILE;
        }

        public String getUSR_MOBILE_PASS() {
            return USR_MOBILE_PASS;
        }

        public void setUSR_MOBILE_PASS(String USR_MOBILE_PASS) {
            this.USR_MOBILE_PASS = USR_MOBILE_PASS;
        }

        public String getUSR_TITLE() {
            return USR_TITLE;
        }

        public void setUSR_TITLE(String USR_TITLE) {
            this.USR_TITLE = USR_TITLE;
        }

        public String getUSR_NAME() {
            return USR_NAME;
        }

        public void setUSR_NAME(String USR_NAME) {
            this.USR_NAME = USR_NAME;
        }

        public String getUSR_CONTRACT_ADDR() {
            return USR_CONTRACT_ADDR;
        }

        public void setUSR_CONTRACT_ADDR(String USR_CONTRACT_ADDR) {
            this.USR_CONTRACT_ADDR = USR_CONTRACT_ADDR;
        }

        public String getUSR_REGION() {
            return USR_REGION;
        }

        public void setUSR_REGION(String USR_REGION) {
            this.USR_REGION = USR_REGION;
        }

        public String getREG_ID() {
            return REG_ID;
        }

        public void setREG_ID(String REG_ID) {
            this.REG_ID = REG_ID;
        }

        public String getUSR_ALIPAY() {
            return USR_ALIPAY;
        }

        public void setUSR_ALIPAY(String USR_ALIPAY) {
            this.USR_ALIPAY = USR_ALIPAY;
        }

        public String getUSR_EMAIL() {
            return USR_EMAIL;
        }

        public void setUSR_EMAIL(String USR_EMAIL) {
            this.USR_EMAIL = USR_EMAIL;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(String CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public String getORG_NO() {
            return ORG_NO;
        }

        public void setORG_NO(String ORG_NO) {
            this.ORG_NO = ORG_NO;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(String UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(String DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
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

        public String getUSR_REG_DATE() {
            return USR_REG_DATE;
        }

        public void setUSR_REG_DATE(String USR_REG_DATE) {
            this.USR_REG_DATE = USR_REG_DATE;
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

        public String getUSR_STATUS() {
            return USR_STATUS;
        }

        public void setUSR_STATUS(String USR_STATUS) {
            this.USR_STATUS = USR_STATUS;
        }

        public String getUSR_NICKNAME() {
            return USR_NICKNAME;
        }

        public void setUSR_NICKNAME(String USR_NICKNAME) {
            this.USR_NICKNAME = USR_NICKNAME;
        }

        public String getUSR_FIELD() {
            return USR_FIELD;
        }

        public void setUSR_FIELD(String USR_FIELD) {
            this.USR_FIELD = USR_FIELD;
        }

        public String getUSR_ACTIVITY() {
            return USR_ACTIVITY;
        }

        public void setUSR_ACTIVITY(String USR_ACTIVITY) {
            this.USR_ACTIVITY = USR_ACTIVITY;
        }

        public String getUSR_CURRENT_STATUS() {
            return USR_CURRENT_STATUS;
        }

        public void setUSR_CURRENT_STATUS(String USR_CURRENT_STATUS) {
            this.USR_CURRENT_STATUS = USR_CURRENT_STATUS;
        }

        public String getATTN_GPS() {
            return ATTN_GPS;
        }

        public void setATTN_GPS(String ATTN_GPS) {
            this.ATTN_GPS = ATTN_GPS;
        }

        public String getBEAT_DATE() {
            return BEAT_DATE;
        }

        public void setBEAT_DATE(String BEAT_DATE) {
            this.BEAT_DATE = BEAT_DATE;
        }

        public String getLOGIN_DATE() {
            return LOGIN_DATE;
        }

        public void setLOGIN_DATE(String LOGIN_DATE) {
            this.LOGIN_DATE = LOGIN_DATE;
        }

        public String getLOGOUT_DATE() {
            return LOGOUT_DATE;
        }

        public void setLOGOUT_DATE(String LOGOUT_DATE) {
            this.LOGOUT_DATE = LOGOUT_DATE;
        }

        public String getACTIVITY_REGION() {
            return ACTIVITY_REGION;
        }

        public void setACTIVITY_REGION(String ACTIVITY_REGION) {
            this.ACTIVITY_REGION = ACTIVITY_REGION;
        }

        public String getUSR_AVATAR_PATH() {
            return USR_AVATAR_PATH;
        }

        public void setUSR_AVATAR_PATH(String USR_AVATAR_PATH) {
            this.USR_AVATAR_PATH = USR_AVATAR_PATH;
        }

        public String getUSR_AVATAR_STATUS() {
            return USR_AVATAR_STATUS;
        }

        public void setUSR_AVATAR_STATUS(String USR_AVATAR_STATUS) {
            this.USR_AVATAR_STATUS = USR_AVATAR_STATUS;
        }

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME;
        }

        public void setUSR_REAL_NAME(String USR_REAL_NAME) {
            this.USR_REAL_NAME = USR_REAL_NAME;
        }

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        /**
         * Last accessor pair; introspection sees a field only through a get/set pair like this. A
         * field added later needs accessors in the same upper-case form to appear under a property
         * name identical to the field.
         */
        public String getROLE_NAMES() {
            return ROLE_NAMES;
        }

        public void setROLE_NAMES(String ROLE_NAMES) {
            this.ROLE_NAMES = ROLE_NAMES;
        }
    }

}
