/*
 * Holds one paged list response in memory: a numeric code, a success flag, two type strings, a
 * date string, a paging block and a list of record entries, each entry a flat set of text fields
 * plus one integer. Nothing here computes or validates anything. Each accessor reads or writes
 * exactly one field, so an instance holds exactly what its setters last stored. The paging block
 * and the entry list are separate objects reached through the outer one. Only the entry type
 * implements Serializable.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer holder and MsgBean do not implement Serializable, so an instance cannot go through
 * ObjectOutputStream as a whole; only its ResultBean entries can, one by one.
 */
public class GetThreadList {

    /**
     * Starts at 0 when never set, so an unset code reads the same as an explicit 0.
     */
    private int code;
    /**
     * Defaults to false until setIsSuccess is called. The accessors are named isIsSuccess and
     * setIsSuccess, so any tool that maps properties by accessor names works from those method
     * names, not from this field's name.
     */
    private boolean IsSuccess;
    private String type;
    /**
     * Null until set, so a reader of getMsg() has to handle null before touching any paging value.
     */
    private MsgBean msg;
    /**
     * Both type strings and result_date are kept as plain text; no parsing happens here, so
     * result_date keeps whatever format it was given.
     */
    private String result_type;
    private String result_date;
    /**
     * Null until set, which is a different state from an empty list. The setter keeps the
     * reference it receives and the getter returns that same reference.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Keeps the given MsgBean by reference, so later changes made to that object through its
     * setters also show through getMsg().
     */
    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing entries through the returned
     * list changes this response's contents.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to that list show up
     * here without another set call.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static, so it can be created with new GetThreadList.MsgBean() without an outer instance; it
     * carries only the paging numbers and the more-pages flag.
     */
    public static class MsgBean {

        /**
         * pagestart, pagesize and totalCount all default to 0 and are stored exactly as given. No
         * code here checks them against each other or against the size of the result list, so any
         * consistency a caller needs must be checked by that caller.
         */
        private int pagestart;
        private int pagesize;
        private int totalCount;
        /**
         * Held on its own, not derived from the counts: with pagestart 0, pagesize 20 and
         * totalCount 50 it still reads false unless setHasMore(true) was called.
         */
        private boolean hasMore;

        public int getPagestart() {
            return pagestart;
        }

        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }

    /**
     * Static entry type that implements Serializable but declares no serialVersionUID, so the JVM
     * computes one from the class's shape. Adding, removing or retyping any field below changes
     * that value, and entries serialized before the change then fail to read back with
     * InvalidClassException.
     */
    public static class ResultBean implements Serializable  {

        /**
         * Every field except TIME is a String and starts as null, so a key that was never set
         * reads null.
         */
        private String LEADS_ID;
        private String LEADS_NO;
        private String LEADS_TYPE;
        private String LEADS_CONTENT;
        private String LEADS_PIORITY;
        private String LEADS_OWNER;
        private String LEADS_STATUS;
        /**
         * CUS_NO and CUS_NAME are independent fields, as are the other number and name pairs
         * below; setting one never updates its partner.
         */
        private String CUS_NO;
        private String CUS_NAME;
        private String CUS_MOBILE;
        private String CUS_SEX;
        private String COMPANY_NO;
        private String COMPANY_NAME;
        /**
         * The REGION_P, REGION_C and REGION_D number and name pairs, plus REGION_ADDR, are seven
         * separate strings; no link between the levels is enforced here.
         */
        private String REGION_P_NO;
        private String REGION_P_NAME;
        private String REGION_C_NO;
        private String REGION_C_NAME;
        private String REGION_D_NO;
        private String REGION_D_NAME;
        private String REGION_ADDR;
        private String WCT_OPEN_ID;
        private String CUS_EMAIL;
        private String CUS_TITLE;
        /**
         * This field, NEXT_ACTION_DATE, SYNC_DATE, CREATE_DATE and UPDATE_DATE are all kept as
         * text, so sorting or comparing them needs parsing outside this class.
         */
        private String NEXT_CONTRACT_DATE;
        private String NEXT_CONTRACT_MEMO;
        /**
         * Each _IDS and _NAMES field is a single string. If a value carries several items, they
         * stay joined in that string and any splitting happens outside this class. Nothing here
         * keeps the ids and the names in matching order.
         */
        private String BRAND_IDS;
        private String BRAND_NAMES;
        private String CLASS_IDS;
        private String CLASS_NAMES;
        private String TYPE_IDS;
        private String TYPE_NAMES;
        private String NEXT_ACTION;
        private String NEXT_ACTION_NAME;
        private String NEXT_ACTION_DATE;
        private String BU_NO;
        /**
         * REF_NO and REF_NO1 through REF_NO5 are six independent slots with identical getter and
         * setter handling.
         */
        private String REF_NO;
        private String REF_NO1;
        private String REF_NO2;
        private String REF_NO3;
        private String REF_NO4;
        private String REF_NO5;
        private String FROM_CHANNEL;
        private String OUT_SRC_NO;
        private String OUT_SRC_SUB_NO;
        private String LS_QUALITY;
        /**
         * LS_SCORE is a String, so any numeric use needs parsing by the caller, and nothing here
         * checks that the text is a number.
         */
        private String LS_SCORE;
        private String LS_RMK;
        private String SYNC_FLAG;
        private String SYNC_DATE;
        /**
         * UDF1 through UDF10 are ten plain string slots that follow the same getter and setter
         * pattern and have no constraints.
         */
        private String UDF1;
        private String UDF2;
        private String UDF3;
        private String UDF4;
        private String UDF5;
        private String UDF6;
        private String UDF7;
        private String UDF8;
        private String UDF9;
        private String UDF10;
        private String CREATE_ORG_NO;
        private String CREATE_PSN;
        private String CREATE_DATE;
        private String UPDATE_PSN;
        private String UPDATE_DATE;
        /**
         * DEL_FLAG is carried as text only; nothing in this class filters entries by it.
         */
        private String DEL_FLAG;
        /**
         * BUYING_CYCLE and BUYING_CYCLE_VALUE are stored side by side and set separately, like
         * FROM_CHANNEL with FROM_CHANNEL_VALUE and REF_ACTIVITY_NO with REF_ACTIVITY_NO_VALUE.
         */
        private String BUYING_CYCLE;
        private String BUYING_CYCLE_VALUE;
        /**
         * BUDGET is text rather than a number, so arithmetic or range checks on it need parsing
         * first.
         */
        private String BUDGET;
        private String TRY_DRIVE_INFO;
        private String CURRENT_CAR_TYPE;
        /**
         * INTENTIONAL_COLOR_IDS and INTENTIONAL_COLOR are two separate strings with nothing tying
         * their contents together.
         */
        private String INTENTIONAL_COLOR_IDS;
        private String INTENTIONAL_COLOR;
        private String FROM_CHANNEL_VALUE;
        private String REF_ACTIVITY_NO;
        private String REF_ACTIVITY_NO_VALUE;
        private String FAIL_REASON;
        private String FAIL_CHECK_RMK;
        private String LEADS_OWNER_NAME;
        /**
         * IS_ARRIVAL is a String, not a boolean, so callers compare its text rather than test a
         * flag.
         */
        private String IS_ARRIVAL;
        /**
         * TIME is the only primitive field in the entry. When unset it reads 0 rather than null,
         * so an entry with no TIME cannot be told apart from one whose TIME is 0.
         */
        private int TIME;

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

        public String getLEADS_OWNER() {
            return LEADS_OWNER;
        }

        public void setLEADS_OWNER(String LEADS_OWNER) {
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

        public String getCOMPANY_NO() {
            return COMPANY_NO;
        }

        public void setCOMPANY_NO(String COMPANY_NO) {
            this.COMPANY_NO = COMPANY_NO;
        }

        public String getCOMPANY_NAME() {
            return COMPANY_NAME;
        }

        public void setCOMPANY_NAME(String COMPANY_NAME) {
            this.COMPANY_NAME = COMPANY_NAME;
        }

        public String getREGION_P_NO() {
            return REGION_P_NO;
        }

        public void setREGION_P_NO(String REGION_P_NO) {
            this.REGION_P_NO = REGION_P_NO;
        }

        public String getREGION_P_NAME() {
            return REGION_P_NAME;
        }

        public void setREGION_P_NAME(String REGION_P_NAME) {
            this.REGION_P_NAME = REGION_P_NAME;
        }

        public String getREGION_C_NO() {
            return REGION_C_NO;
        }

        public void setREGION_C_NO(String REGION_C_NO) {
            this.REGION_C_NO = REGION_C_NO;
        }

        public String getREGION_C_NAME() {
            return REGION_C_NAME;
        }

        public void setREGION_C_NAME(String REGION_C_NAME) {
            this.REGION_C_NAME = REGION_C_NAME;
        }

        public String getREGION_D_NO() {
            return REGION_D_NO;
        }

        public void setREGION_D_NO(String REGION_D_NO) {
            this.REGION_D_NO = REGION_D_NO;
        }

        public String getREGION_D_NAME() {
            return REGION_D_NAME;
        }

        public void setREGION_D_NAME(String REGION_D_NAME) {
            this.REGION_D_NAME = REGION_D_NAME;
        }

        public String getREGION_ADDR() {
            return REGION_ADDR;
        }

        public void setREGION_ADDR(String REGION_ADDR) {
            this.REGION_ADDR = REGION_ADDR;
        }

        public String getWCT_OPEN_ID() {
            return WCT_OPEN_ID;
        }

        public void setWCT_OPEN_ID(String WCT_OPEN_ID) {
            this.WCT_OPEN_ID = WCT_OPEN_ID;
        }

        public String getCUS_EMAIL() {
            return CUS_EMAIL;
        }

        public void setCUS_EMAIL(String CUS_EMAIL) {
            this.CUS_EMAIL = CUS_EMAIL;
        }

        public String getCUS_TITLE() {
            return CUS_TITLE;
        }

        public void setCUS_TITLE(String CUS_TITLE) {
            this.CUS_TITLE = CUS_TITLE;
        }

        public String getNEXT_CONTRACT_DATE() {
            return NEXT_CONTRACT_DATE;
        }

        public void setNEXT_CONTRACT_DATE(String NEXT_CONTRACT_DATE) {
            this.NEXT_CONTRACT_DATE = NEXT_CONTRACT_DATE;
        }

        public String getNEXT_CONTRACT_MEMO() {
            return NEXT_CONTRACT_MEMO;
        }

        public void setNEXT_CONTRACT_MEMO(String NEXT_CONTRACT_MEMO) {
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

        public String getNEXT_ACTION() {
            return NEXT_ACTION;
        }

        public void setNEXT_ACTION(String NEXT_ACTION) {
            this.NEXT_ACTION = NEXT_ACTION;
        }

        public String getNEXT_ACTION_NAME() {
            return NEXT_ACTION_NAME;
        }

        public void setNEXT_ACTION_NAME(String NEXT_ACTION_NAME) {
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

        public String getREF_NO() {
            return REF_NO;
        }

        public void setREF_NO(String REF_NO) {
            this.REF_NO = REF_NO;
        }

        public String getREF_NO1() {
            return REF_NO1;
        }

        public void setREF_NO1(String REF_NO1) {
            this.REF_NO1 = REF_NO1;
        }

        public String getREF_NO2() {
            return REF_NO2;
        }

        public void setREF_NO2(String REF_NO2) {
            this.REF_NO2 = REF_NO2;
        }

        public String getREF_NO3() {
            return REF_NO3;
        }

        public void setREF_NO3(String REF_NO3) {
            this.REF_NO3 = REF_NO3;
        }

        public String getREF_NO4() {
            return REF_NO4;
        }

        public void setREF_NO4(String REF_NO4) {
            this.REF_NO4 = REF_NO4;
        }

        public String getREF_NO5() {
            return REF_NO5;
        }

        public void setREF_NO5(String REF_NO5) {
            this.REF_NO5 = REF_NO5;
        }

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public String getOUT_SRC_NO() {
            return OUT_SRC_NO;
        }

        public void setOUT_SRC_NO(String OUT_SRC_NO) {
            this.OUT_SRC_NO = OUT_SRC_NO;
        }

        public String getOUT_SRC_SUB_NO() {
            return OUT_SRC_SUB_NO;
        }

        public void setOUT_SRC_SUB_NO(String OUT_SRC_SUB_NO) {
            this.OUT_SRC_SUB_NO = OUT_SRC_SUB_NO;
        }

        public String getLS_QUALITY() {
            return LS_QUALITY;
        }

        public void setLS_QUALITY(String LS_QUALITY) {
            this.LS_QUALITY = LS_QUALITY;
        }

        public String getLS_SCORE() {
            return LS_SCORE;
        }

        public void setLS_SCORE(String LS_SCORE) {
            this.LS_SCORE = LS_SCORE;
        }

        public String getLS_RMK() {
            return LS_RMK;
        }

        public void setLS_RMK(String LS_RMK) {
            this.LS_RMK = LS_RMK;
        }

        public String getSYNC_FLAG() {
            return SYNC_FLAG;
        }

        public void setSYNC_FLAG(String SYNC_FLAG) {
            this.SYNC_FLAG = SYNC_FLAG;
        }

        public String getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(String SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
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

        public String getUDF6() {
            return UDF6;
        }

        public void setUDF6(String UDF6) {
            this.UDF6 = UDF6;
        }

        public String getUDF7() {
            return UDF7;
        }

        public void setUDF7(String UDF7) {
            this.UDF7 = UDF7;
        }

        public String getUDF8() {
            return UDF8;
        }

        public void setUDF8(String UDF8) {
            this.UDF8 = UDF8;
        }

        public String getUDF9() {
            return UDF9;
        }

        public void setUDF9(String UDF9) {
            this.UDF9 = UDF9;
        }

        public String getUDF10() {
            return UDF10;
        }

        public void setUDF10(String UDF10) {
            this.UDF10 = UDF10;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public String getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(String CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(String UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(String DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getBUYING_CYCLE() {
            return BUYING_CYCLE;
        }

        public void setBUYING_CYCLE(String BUYING_CYCLE) {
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

        public String getINTENTIONAL_COLOR_IDS() {
            return INTENTIONAL_COLOR_IDS;
        }

        public void setINTENTIONAL_COLOR_IDS(String INTENTIONAL_COLOR_IDS) {
            this.INTENTIONAL_COLOR_IDS = INTENTIONAL_COLOR_IDS;
        }

        public String getINTENTIONAL_COLOR() {
            return INTENTIONAL_COLOR;
        }

        public void setINTENTIONAL_COLOR(String INTENTIONAL_COLOR) {
            this.INTENTIONAL_COLOR = INTENTIONAL_COLOR;
        }

        public String getFROM_CHANNEL_VALUE() {
            return FROM_CHANNEL_VALUE;
        }

        public void setFROM_CHANNEL_VALUE(String FROM_CHANNEL_VALUE) {
            this.FROM_CHANNEL_VALUE = FROM_CHANNEL_VALUE;
        }

        public String getREF_ACTIVITY_NO() {
            return REF_ACTIVITY_NO;
        }

        public void setREF_ACTIVITY_NO(String REF_ACTIVITY_NO) {
            this.REF_ACTIVITY_NO = REF_ACTIVITY_NO;
        }

        public String getREF_ACTIVITY_NO_VALUE() {
            return REF_ACTIVITY_NO_VALUE;
        }

        public void setREF_ACTIVITY_NO_VALUE(String REF_ACTIVITY_NO_VALUE) {
            this.REF_ACTIVITY_NO_VALUE = REF_ACTIVITY_NO_VALUE;
        }

        public String getFAIL_REASON() {
            return FAIL_REASON;
        }

        public void setFAIL_REASON(String FAIL_REASON) {
            this.FAIL_REASON = FAIL_REASON;
        }

        public String getFAIL_CHECK_RMK() {
            return FAIL_CHECK_RMK;
        }

        public void setFAIL_CHECK_RMK(String FAIL_CHECK_RMK) {
            this.FAIL_CHECK_RMK = FAIL_CHECK_RMK;
        }

        public String getLEADS_OWNER_NAME() {
            return LEADS_OWNER_NAME;
        }

        public void setLEADS_OWNER_NAME(String LEADS_OWNER_NAME) {
            this.LEADS_OWNER_NAME = LEADS_OWNER_NAME;
        }

        public String getIS_ARRIVAL() {
            return IS_ARRIVAL;
        }

        public void setIS_ARRIVAL(String IS_ARRIVAL) {
            this.IS_ARRIVAL = IS_ARRIVAL;
        }

        public int getTIME() {
            return TIME;
        }

        /**
         * Takes an int, unlike the string setters above, so a value has to be numeric before it
         * can be stored here.
         */
        public void setTIME(int TIME) {
            this.TIME = TIME;
        }
    }
}
