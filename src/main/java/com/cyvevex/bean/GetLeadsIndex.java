/*
 * Holds a response envelope and its one nested record as plain mutable objects. The outer class
 * carries a numeric code, a boolean flag, a message, two type strings and a date string, plus one
 * ResultBean, and ResultBean carries the record's own fields. Data enters only through the setters
 * and leaves only through the getters, because every field is private. Nothing is computed,
 * validated or converted, so each getter returns exactly the last value stored. Callers reach a
 * record field in two steps, getResult() and then a ResultBean getter, and must handle a null
 * result when setResult was never called.
 */
package com.cyvevex.bean;

/**
 * Declares no constructor, so the implicit no-argument one is the only way to create it, and every
 * field starts at its Java default (null, false or 0) until a setter runs.
 */
public class GetLeadsIndex {

    /**
     * Stays null until setResult is called, so calling getResult().getLEADS_ID() on such an
     * envelope throws NullPointerException.
     */
    private ResultBean result;
    private String msg;
    private String result_type;
    /**
     * JavaBeans introspection derives the property name isSuccess from the
     * isIsSuccess/setIsSuccess pair, not the field name IsSuccess, so code that looks up the
     * property by name sees isSuccess.
     */
    private boolean IsSuccess;
    /**
     * Kept as raw text with no parsing or format check, so any string, including an unparseable
     * one, is stored and returned unchanged.
     */
    private String result_date;
    private String type;
    /**
     * Defaults to 0 when never set, so getCode cannot tell a stored 0 apart from a missing value.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns false both when it was explicitly set to false and when setIsSuccess was never
     * called.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the
     * field. Renaming the parameter to IsSuccess would shadow the field and turn this into a
     * self-assignment unless this. were added.
     */
    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    /**
     * Returns the same ResultBean reference that was stored, so changes made through it also show
     * up in this envelope.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference as given, without copying, and passing null clears the record.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    /**
     * Declared static, so a ResultBean can be created and filled on its own, without an enclosing
     * GetLeadsIndex instance, and attached afterwards through setResult.
     */
    public static class ResultBean {
        /**
         * The record fields use three kinds of type. String holds text values, int holds numeric
         * ones that read as 0 when unset, and Object leaves the type open, so callers must test
         * those with instanceof or cast them before use.
         */
        private String LEADS_ID;
        private String LEADS_NO;
        private String LEADS_TYPE;
        private String LEADS_CONTENT;
        private String LEADS_PIORITY;
        /**
         * LEADS_OWNER is an int while LEADS_ID and the other keys above are Strings, so callers
         * that compare or join them must convert one side.
         */
        private int LEADS_OWNER;
        private String LEADS_STATUS;
        private String CUS_NO;
        private String CUS_NAME;
        private String CUS_MOBILE;
        private String CUS_SEX;
        /**
         * From here, the Object-typed fields accept any value with no compile-time check,
         * including Strings, numbers and null. getCOMPANY_NAME returns Object, so using it as text
         * needs toString() or a cast, and the cast throws ClassCastException if a non-String was
         * stored.
         */
        private Object COMPANY_NO;
        private Object COMPANY_NAME;
        private Object REGION_P_NO;
        private Object REGION_P_NAME;
        private Object REGION_C_NO;
        private Object REGION_C_NAME;
        private Object REGION_D_NO;
        private Object REGION_D_NAME;
        private Object REGION_ADDR;
        private Object WCT_OPEN_ID;
        private Object CUS_EMAIL;
        private Object CUS_TITLE;
        /**
         * NEXT_CONTRACT_DATE and the other *_DATE fields in this record are Strings kept exactly
         * as set, with no date parsing, time zone or format rule applied.
         */
        private String NEXT_CONTRACT_DATE;
        private Object NEXT_CONTRACT_MEMO;
        /**
         * Each *_IDS and *_NAMES pair is two separate Strings with no link enforced between them.
         * Setting one does not update the other, so callers must keep them in step themselves.
         */
        private String BRAND_IDS;
        private String BRAND_NAMES;
        private String CLASS_IDS;
        private String CLASS_NAMES;
        private String TYPE_IDS;
        private String TYPE_NAMES;
        private Object NEXT_ACTION;
        private Object NEXT_ACTION_NAME;
        private String NEXT_ACTION_DATE;
        private String BU_NO;
        /**
         * REF_NO through REF_NO5 are six independent Object slots, and none is derived from
         * another.
         */
        private Object REF_NO;
        private Object REF_NO1;
        private Object REF_NO2;
        private Object REF_NO3;
        private Object REF_NO4;
        private Object REF_NO5;
        private  String FROM_CHANNEL;
        private Object OUT_SRC_NO;
        private Object OUT_SRC_SUB_NO;
        private Object LS_QUALITY;
        /**
         * LS_SCORE is a primitive int, so it can never be null and reads as 0 when unset.
         * LS_QUALITY above is an Object and reads as null when unset.
         */
        private int LS_SCORE;
        private  String LS_RMK;
        private Object SYNC_FLAG;
        private  String SYNC_DATE;
        /**
         * UDF1 to UDF10 are ten untyped Object slots with identical getter and setter pairs, and
         * each is read and written independently.
         */
        private Object UDF1;
        private Object UDF2;
        private Object UDF3;
        private Object UDF4;
        private Object UDF5;
        private Object UDF6;
        private Object UDF7;
        private Object UDF8;
        private Object UDF9;
        private Object UDF10;
        private String CREATE_ORG_NO;
        /**
         * CREATE_PSN and UPDATE_PSN are ints while CREATE_ORG_NO is a String, and both int fields
         * read as 0 if their setter was never called.
         */
        private int CREATE_PSN;
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        /**
         * No range check is applied, so any int value, including a negative one, is stored as
         * given.
         */
        private int DEL_FLAG;
        /**
         * BUYING_CYCLE is an int and BUYING_CYCLE_VALUE is a separate String. The class keeps no
         * relation between them, so updating one leaves the other unchanged.
         */
        private int BUYING_CYCLE;
        private  String BUYING_CYCLE_VALUE;
        /**
         * BUDGET is held as a String rather than a number, so arithmetic on it needs parsing by
         * the caller, and that parsing fails for non-numeric text.
         */
        private  String BUDGET;
        private  String TRY_DRIVE_INFO;
        private  String CURRENT_CAR_TYPE;
        private  String INTENTIONAL_COLOR;

        public String getLEADS_ID() {
            return LEADS_ID;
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

        public String getLEADS_TYPE() {
            return LEADS_TYPE;
        }

        public void setLEADS_TYPE(String LEADS_TYPE) {
            this.LEADS_TYPE = LEADS_TYPE;
        }

        public String getLEADS_CONTENT() {
            return LEADS_CONTENT;
        }

        public void setLEADS_CONTENT(String LEADS_CONTENT) {
            this.LEADS_CONTENT = LEADS_CONTENT;
        }

        public String getLEADS_PIORITY() {
            return LEADS_PIORITY;
        }

        public void setLEADS_PIORITY(String LEADS_PIORITY) {
            this.LEADS_PIORITY = LEADS_PIORITY;
        }

        public int getLEADS_OWNER() {
            return LEADS_OWNER;
        }

        /**
         * Accepts any int, including 0 and negatives, and no check ties the value to another
         * record.
         */
        public void setLEADS_OWNER(int LEADS_OWNER) {
            this.LEADS_OWNER = LEADS_OWNER;
        }

        public String getLEADS_STATUS() {
            return LEADS_STATUS;
        }

        public void setLEADS_STATUS(String LEADS_STATUS) {
            this.LEADS_STATUS = LEADS_STATUS;
        }

        public String getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_SEX() {
            return CUS_SEX;
        }

        public void setCUS_SEX(String CUS_SEX) {
            this.CUS_SEX = CUS_SEX;
        }

        public Object getCOMPANY_NO() {
            return COMPANY_NO;
        }

        /**
         * Stores the Object reference as given, without copying or conversion, so a mutable value
         * passed in stays shared with the caller.
         */
        public void setCOMPANY_NO(Object COMPANY_NO) {
            this.COMPANY_NO = COMPANY_NO;
        }

        public Object getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public void setCOMPANY_NAME(Object COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public Object getREGION_P_NO() {
            return REGION_P_NO;
        }

        public void setREGION_P_NO(Object REGION_P_NO) {
            this.REGION_P_NO = REGION_P_NO;
        }

        public Object getREGION_P_NAME() {
            return REGION_P_NAME;
        }

        public void setREGION_P_NAME(Object REGION_P_NAME) {
            this.REGION_P_NAME = REGION_P_NAME;
        }

        public Object getREGION_C_NO() {
            return REGION_C_NO;
        }

        public void setREGION_C_NO(Object REGION_C_NO) {
            this.REGION_C_NO = REGION_C_NO;
        }

        public Object getREGION_C_NAME() {
            return REGION_C_NAME;
        }

        public void setREGION_C_NAME(Object REGION_C_NAME) {
            this.REGION_C_NAME = REGION_C_NAME;
        }

        public Object getREGION_D_NO() {
            return REGION_D_NO;
        }

        public void setREGION_D_NO(Object REGION_D_NO) {
            this.REGION_D_NO = REGION_D_NO;
        }

        public Object getREGION_D_NAME() {
            return REGION_D_NAME;
        }

        public void setREGION_D_NAME(Object REGION_D_NAME) {
            this.REGION_D_NAME = REGION_D_NAME;
        }

        public Object getREGION_ADDR() {
            return REGION_ADDR;
        }

        public void setREGION_ADDR(Object REGION_ADDR) {
            this.REGION_ADDR = REGION_ADDR;
        }

        public Object getWCT_OPEN_ID() {
            return WCT_OPEN_ID;
        }

        public void setWCT_OPEN_ID(Object WCT_OPEN_ID) {
            this.WCT_OPEN_ID = WCT_OPEN_ID;
        }

        public Object getCUS_EMAIL() {
            return CUS_EMAIL;
        }

        public void setCUS_EMAIL(Object CUS_EMAIL) {
            this.CUS_EMAIL = CUS_EMAIL;
        }

        public Object getCUS_TITLE() {
            return CUS_TITLE;
        }

        public void setCUS_TITLE(Object CUS_TITLE) {
            this.CUS_TITLE = CUS_TITLE;
        }

        public String getNEXT_CONTRACT_DATE() {
            return NEXT_CONTRACT_DATE;
        }

        public void setNEXT_CONTRACT_DATE(String NEXT_CONTRACT_DATE) {
            this.NEXT_CONTRACT_DATE = NEXT_CONTRACT_DATE;
        }

        public Object getNEXT_CONTRACT_MEMO() {
            return NEXT_CONTRACT_MEMO;
        }

        public void setNEXT_CONTRACT_MEMO(Object NEXT_CONTRACT_MEMO) {
            this.NEXT_CONTRACT_MEMO = NEXT_CONTRACT_MEMO;
        }

        public String getBRAND_IDS() {
            return BRAND_IDS;
        }

        public void setBRAND_IDS(String BRAND_IDS) {
            this.BRAND_IDS = BRAND_IDS;
        }

        public String getBRAND_NAMES() {
            return BRAND_NAMES;
        }

        public void setBRAND_NAMES(String BRAND_NAMES) {
            this.BRAND_NAMES = BRAND_NAMES;
        }

        public String getCLASS_IDS() {
            return CLASS_IDS;
        }

        public void setCLASS_IDS(String CLASS_IDS) {
            this.CLASS_IDS = CLASS_IDS;
        }

        public String getCLASS_NAMES() {
            return CLASS_NAMES;
        }

        public void setCLASS_NAMES(String CLASS_NAMES) {
            this.CLASS_NAMES = CLASS_NAMES;
        }

        public String getTYPE_IDS() {
            return TYPE_IDS;
        }

        public void setTYPE_IDS(String TYPE_IDS) {
            this.TYPE_IDS = TYPE_IDS;
        }

        public String getTYPE_NAMES() {
            return TYPE_NAMES;
        }

        public void setTYPE_NAMES(String TYPE_NAMES) {
            this.TYPE_NAMES = TYPE_NAMES;
        }

        public Object getNEXT_ACTION() {
            return NEXT_ACTION;
        }

        public void setNEXT_ACTION(Object NEXT_ACTION) {
            this.NEXT_ACTION = NEXT_ACTION;
        }

        public Object getNEXT_ACTION_NAME() {
            return NEXT_ACTION_NAME;
        }

        public void setNEXT_ACTION_NAME(Object NEXT_ACTION_NAME) {
            this.NEXT_ACTION_NAME = NEXT_ACTION_NAME;
        }

        public String getNEXT_ACTION_DATE() {
            return NEXT_ACTION_DATE;
        }

        public void setNEXT_ACTION_DATE(String NEXT_ACTION_DATE) {
            this.NEXT_ACTION_DATE = NEXT_ACTION_DATE;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public Object getREF_NO() {
            return REF_NO;
        }

        public void setREF_NO(Object REF_NO) {
            this.REF_NO = REF_NO;
        }

        public Object getREF_NO1() {
            return REF_NO1;
        }

        public void setREF_NO1(Object REF_NO1) {
            this.REF_NO1 = REF_NO1;
        }

        public Object getREF_NO2() {
            return REF_NO2;
        }

        public void setREF_NO2(Object REF_NO2) {
            this.REF_NO2 = REF_NO2;
        }

        public Object getREF_NO3() {
            return REF_NO3;
        }

        public void setREF_NO3(Object REF_NO3) {
            this.REF_NO3 = REF_NO3;
        }

        public Object getREF_NO4() {
            return REF_NO4;
        }

        public void setREF_NO4(Object REF_NO4) {
            this.REF_NO4 = REF_NO4;
        }

        public Object getREF_NO5() {
            return REF_NO5;
        }

        public void setREF_NO5(Object REF_NO5) {
            this.REF_NO5 = REF_NO5;
        }

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public Object getOUT_SRC_NO() {
            return OUT_SRC_NO;
        }

        public void setOUT_SRC_NO(Object OUT_SRC_NO) {
            this.OUT_SRC_NO = OUT_SRC_NO;
        }

        public Object getOUT_SRC_SUB_NO() {
            return OUT_SRC_SUB_NO;
        }

        public void setOUT_SRC_SUB_NO(Object OUT_SRC_SUB_NO) {
            this.OUT_SRC_SUB_NO = OUT_SRC_SUB_NO;
        }

        public Object getLS_QUALITY() {
            return LS_QUALITY;
        }

        public void setLS_QUALITY(Object LS_QUALITY) {
            this.LS_QUALITY = LS_QUALITY;
        }

        public int getLS_SCORE() {
            return LS_SCORE;
        }

        /**
         * Accepts any int, and no range is enforced, so a score outside any expected range is
         * stored as given.
         */
        public void setLS_SCORE(int LS_SCORE) {
            this.LS_SCORE = LS_SCORE;
        }

        public String getLS_RMK() {
            return LS_RMK;
        }

        public void setLS_RMK(String LS_RMK) {
            this.LS_RMK = LS_RMK;
        }

        public Object getSYNC_FLAG() {
            return SYNC_FLAG;
        }

        public void setSYNC_FLAG(Object SYNC_FLAG) {
            this.SYNC_FLAG = SYNC_FLAG;
        }

        public String getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(String SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
        }

        /**
         * Like the other UDF getters, this returns null until the matching setter is called.
         */
        public Object getUDF1() {
            return UDF1;
        }

        public void setUDF1(Object UDF1) {
            this.UDF1 = UDF1;
        }

        public Object getUDF2() {
            return UDF2;
        }

        public void setUDF2(Object UDF2) {
            this.UDF2 = UDF2;
        }

        public Object getUDF3() {
            return UDF3;
        }

        public void setUDF3(Object UDF3) {
            this.UDF3 = UDF3;
        }

        public Object getUDF4() {
            return UDF4;
        }

        public void setUDF4(Object UDF4) {
            this.UDF4 = UDF4;
        }

        public Object getUDF5() {
            return UDF5;
        }

        public void setUDF5(Object UDF5) {
            this.UDF5 = UDF5;
        }

        public Object getUDF6() {
            return UDF6;
        }

        public void setUDF6(Object UDF6) {
            this.UDF6 = UDF6;
        }

        public Object getUDF7() {
            return UDF7;
        }

        public void setUDF7(Object UDF7) {
            this.UDF7 = UDF7;
        }

        public Object getUDF8() {
            return UDF8;
        }

        public void setUDF8(Object UDF8) {
            this.UDF8 = UDF8;
        }

        public Object getUDF9() {
            return UDF9;
        }

        public void setUDF9(Object UDF9) {
            this.UDF9 = UDF9;
        }

        public Object getUDF10() {
            return UDF10;
        }

        public void setUDF10(Object UDF10) {
            this.UDF10 = UDF10;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public int getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(int CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        /**
         * Returns 0 when DEL_FLAG was never set, which is the same value an explicit
         * setDEL_FLAG(0) gives.
         */
        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public int getBUYING_CYCLE() {
            return BUYING_CYCLE;
        }

        public void setBUYING_CYCLE(int BUYING_CYCLE) {
            this.BUYING_CYCLE = BUYING_CYCLE;
        }

        public String getBUYING_CYCLE_VALUE() {
            return BUYING_CYCLE_VALUE;
        }

        public void setBUYING_CYCLE_VALUE(String BUYING_CYCLE_VALUE) {
            this.BUYING_CYCLE_VALUE = BUYING_CYCLE_VALUE;
        }

        public String getBUDGET() {
            return BUDGET;
        }

        /**
         * Takes BUDGET as text. For example, after setBUDGET("10"), the expression getBUDGET() + 5
         * yields "105" by string concatenation, not 15.
         */
        public void setBUDGET(String BUDGET) {
            this.BUDGET = BUDGET;
        }

        public String getTRY_DRIVE_INFO() {
            return TRY_DRIVE_INFO;
        }

        public void setTRY_DRIVE_INFO(String TRY_DRIVE_INFO) {
            this.TRY_DRIVE_INFO = TRY_DRIVE_INFO;
        }

        public String getCURRENT_CAR_TYPE() {
            return CURRENT_CAR_TYPE;
        }

        public void setCURRENT_CAR_TYPE(String CURRENT_CAR_TYPE) {
            this.CURRENT_CAR_TYPE = CURRENT_CAR_TYPE;
        }

        public String getINTENTIONAL_COLOR() {
            return INTENTIONAL_COLOR;
        }

        public void setINTENTIONAL_COLOR(String INTENTIONAL_COLOR) {
            // Like every setter here, this replaces the field outright, so a later call overwrites
            // an earlier one and passing null clears it.
            this.INTENTIONAL_COLOR = INTENTIONAL_COLOR;
        }
    }
}
