/*
 * Holds a response made of a success flag, a numeric code, a nested MsgBean with four counters,
 * two type strings and a list of ResultBean records. Each record is a flat set of String, int and
 * double fields. No method here computes anything: every member is a field with a plain getter and
 * setter, so values arrive only through setters or through whatever fills the fields from outside.
 * DefeatBean and its nested ResultBean both implement BodyType, so either level can be passed
 * where that type is expected. Only ResultBean is also Serializable; the outer class and MsgBean
 * are not.
 */
package com.evsavel.bean;

import com.cyvevex.fadapter.BodyType;

import java.io.Serializable;
import java.util.List;

public class DefeatBean implements BodyType {

    /**
     * The primitive fields start as false and 0. A response that never sets them therefore reads
     * the same as one that sets them to false or 0, and callers cannot tell a missing value from a
     * zero.
     */
    private boolean IsSuccess;
    private int code;
    private MsgBean msg;
    /**
     * result_type and type are kept as raw strings, and nothing in this class checks them against
     * the contents of result.
     */
    private String result_type;
    private String type;
    /**
     * Stays null until setResult runs, so code that iterates getResult() must handle null as well
     * as an empty list.
     */
    private List<ResultBean> result;

    /**
     * The field name IsSuccess starts with a capital, so the boolean accessor comes out as
     * isIsSuccess. java.beans introspection derives the property name from this accessor name, so
     * renaming the accessor changes that property.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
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

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getResult.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Holds four independent values. hasMore is stored as given rather than derived from
     * totalCount, pagestart and pagesize, so nothing keeps them consistent. This type is separate
     * from DefeatCauseBean.MsgBean even though the fields match, so instances of the two cannot be
     * assigned to each other.
     */
    public static class MsgBean {

        private boolean hasMore;
        /**
         * pagesize and pagestart are plain ints with no range check, so zero or negative values
         * pass through unchanged.
         */
        private int pagesize;
        private int pagestart;
        private int totalCount;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getPagestart() {
            return pagestart;
        }

        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One record of the result list. It declares no serialVersionUID, so Java serialization
     * computes one from the class shape. Adding, removing or retyping a field changes that value,
     * and streams written under the older shape will no longer read back. Any field type added
     * here must itself be Serializable, or ObjectOutputStream will reject the record.
     */
    public static class ResultBean implements Serializable, BodyType {
        private String BG_NO;
        /**
         * Paired fields such as BRAND_IDS and BRAND_NAMES, or CLASS_IDS and CLASS_NAMES, are
         * separate strings. Nothing here keeps a pair in step when only one side is set.
         */
        private String BRAND_IDS;
        private String BRAND_NAMES;
        private String BUDGET;
        /**
         * BUYING_CYCLE is a double while BUYING_CYCLE_VALUE is a String. They are set
         * independently, and neither is derived from the other.
         */
        private double BUYING_CYCLE;
        private String BUYING_CYCLE_VALUE;
        private String BU_NO;
        private String CLASS_IDS;
        private String CLASS_NAMES;
        /**
         * Date fields such as CREATE_DATE, UPDATE_DATE, SYNC_DATE, NEXT_ACTION_DATE and
         * NEXT_CONTRACT_DATE are Strings. No parsing or format check happens here, and comparing
         * them compares text, not time.
         */
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        /**
         * CREATE_PSN and UPDATE_PSN are ints while their matching date fields are Strings. An
         * unset int reads as 0, whereas an unset String reads as null.
         */
        private int CREATE_PSN;
        private String CUS_MOBILE;
        private String CUS_NAME;
        private String CUS_NO;
        private String CUS_SEX;
        /**
         * DEL_FLAG, IS_ARRIVAL and PUBLIC_FLAG are ints rather than booleans, so any int, not just
         * 0 and 1, can be stored and read back unchanged.
         */
        private int DEL_FLAG;
        private String FAIL_CHECK_RMK;
        /**
         * FAIL_REASON, FAIL_REASON_ID and FAIL_REASON_VALUE are three separate strings, and
         * setting one leaves the others untouched.
         */
        private String FAIL_REASON;
        private String FAIL_REASON_ID;
        private String FAIL_REASON_VALUE;
        private String FROM_CHANNEL;
        private String FROM_CHANNEL_VALUE;
        private String INTENTIONAL_COLOR;
        private String INTENTIONAL_COLOR_IDS;
        private int IS_ARRIVAL;
        private String LEADS_CONTENT;
        private String LEADS_ID;
        private String LEADS_NO;
        private int LEADS_OWNER;
        private String LEADS_OWNER_NAME;
        /**
         * The field and both of its accessors use the spelling LEADS_PIORITY. Renaming only one of
         * them breaks the getter/setter pair that bean-style tools match by name.
         */
        private String LEADS_PIORITY;
        private String LEADS_STATUS;
        private String LEADS_TYPE;
        /**
         * LS_SCORE is an int with no range check, while LS_STEP next to it is a String. The two
         * are not linked.
         */
        private int LS_SCORE;
        private String LS_STEP;
        private String NEXT_ACTION_DATE;
        private String NEXT_CONTRACT_DATE;
        private String NEXT_CONTRACT_MEMO;
        private int PUBLIC_FLAG;
        private String SYNC_DATE;
        private String TYPE_IDS;
        private String TYPE_NAMES;
        private String UPDATE_DATE;
        private int UPDATE_PSN;

        /**
         * Accessors appear in a different order from the field declarations, so look members up by
         * name rather than by position. Every declared field has exactly one getter and one
         * setter.
         */
        public String getINTENTIONAL_COLOR() {
            return INTENTIONAL_COLOR;
        }

        public void setINTENTIONAL_COLOR(String INTENTIONAL_COLOR) {
            this.INTENTIONAL_COLOR = INTENTIONAL_COLOR;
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

        public String getBUDGET() {
            return BUDGET;
        }

        public void setBUDGET(String BUDGET) {
            this.BUDGET = BUDGET;
        }

        /**
         * Returns the primitive double, so an unset value reads as 0.0, the same as an explicit
         * zero.
         */
        public double getBUYING_CYCLE() {
            return BUYING_CYCLE;
        }

        public void setBUYING_CYCLE(double BUYING_CYCLE) {
            this.BUYING_CYCLE = BUYING_CYCLE;
        }

        public String getBUYING_CYCLE_VALUE() {
            return BUYING_CYCLE_VALUE;
        }

        public void setBUYING_CYCLE_VALUE(String BUYING_CYCLE_VALUE) {
            this.BUYING_CYCLE_VALUE = BUYING_CYCLE_VALUE;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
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

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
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

        public String getCUS_MOBILE() {
            return CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getCUS_SEX() {
            return CUS_SEX;
        }

        public void setCUS_SEX(String CUS_SEX) {
            this.CUS_SEX = CUS_SEX;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getFAIL_REASON() {
            return FAIL_REASON;
        }

        public void setFAIL_REASON(String FAIL_REASON) {
            this.FAIL_REASON = FAIL_REASON;
        }

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public String getFROM_CHANNEL_VALUE() {
            return FROM_CHANNEL_VALUE;
        }

        public void setFROM_CHANNEL_VALUE(String FROM_CHANNEL_VALUE) {
            this.FROM_CHANNEL_VALUE = FROM_CHANNEL_VALUE;
        }

        public String getLEADS_CONTENT() {
            return LEADS_CONTENT;
        }

        public void setLEADS_CONTENT(String LEADS_CONTENT) {
            this.LEADS_CONTENT = LEADS_CONTENT;
        }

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

        public int getLEADS_OWNER() {
            return LEADS_OWNER;
        }

        public void setLEADS_OWNER(int LEADS_OWNER) {
            this.LEADS_OWNER = LEADS_OWNER;
        }

        public String getLEADS_OWNER_NAME() {
            return LEADS_OWNER_NAME;
        }

        public void setLEADS_OWNER_NAME(String LEADS_OWNER_NAME) {
            this.LEADS_OWNER_NAME = LEADS_OWNER_NAME;
        }

        public String getLEADS_PIORITY() {
            return LEADS_PIORITY;
        }

        public void setLEADS_PIORITY(String LEADS_PIORITY) {
            this.LEADS_PIORITY = LEADS_PIORITY;
        }

        public String getLEADS_STATUS() {
            return LEADS_STATUS;
        }

        public void setLEADS_STATUS(String LEADS_STATUS) {
            this.LEADS_STATUS = LEADS_STATUS;
        }

        public String getLEADS_TYPE() {
            return LEADS_TYPE;
        }

        public void setLEADS_TYPE(String LEADS_TYPE) {
            this.LEADS_TYPE = LEADS_TYPE;
        }

        public int getLS_SCORE() {
            return LS_SCORE;
        }

        public void setLS_SCORE(int LS_SCORE) {
            this.LS_SCORE = LS_SCORE;
        }

        public String getNEXT_ACTION_DATE() {
            return NEXT_ACTION_DATE;
        }

        public void setNEXT_ACTION_DATE(String NEXT_ACTION_DATE) {
            this.NEXT_ACTION_DATE = NEXT_ACTION_DATE;
        }

        public String getNEXT_CONTRACT_DATE() {
            return NEXT_CONTRACT_DATE;
        }

        public void setNEXT_CONTRACT_DATE(String NEXT_CONTRACT_DATE) {
            this.NEXT_CONTRACT_DATE = NEXT_CONTRACT_DATE;
        }

        public String getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(String SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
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

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        /**
         * The accessors for BG_NO, FAIL_CHECK_RMK, FAIL_REASON_ID, FAIL_REASON_VALUE,
         * INTENTIONAL_COLOR_IDS, IS_ARRIVAL, LS_STEP, NEXT_CONTRACT_MEMO and PUBLIC_FLAG are
         * grouped here at the end, apart from their fields.
         */
        public String getBG_NO() {
            return BG_NO;
        }

        public void setBG_NO(String BG_NO) {
            this.BG_NO = BG_NO;
        }

        public String getFAIL_CHECK_RMK() {
            return FAIL_CHECK_RMK;
        }

        public void setFAIL_CHECK_RMK(String FAIL_CHECK_RMK) {
            this.FAIL_CHECK_RMK = FAIL_CHECK_RMK;
        }

        public String getFAIL_REASON_ID() {
            return FAIL_REASON_ID;
        }

        public void setFAIL_REASON_ID(String FAIL_REASON_ID) {
            this.FAIL_REASON_ID = FAIL_REASON_ID;
        }

        public String getFAIL_REASON_VALUE() {
            return FAIL_REASON_VALUE;
        }

        public void setFAIL_REASON_VALUE(String FAIL_REASON_VALUE) {
            this.FAIL_REASON_VALUE = FAIL_REASON_VALUE;
        }

        public String getINTENTIONAL_COLOR_IDS() {
            return INTENTIONAL_COLOR_IDS;
        }

        public void setINTENTIONAL_COLOR_IDS(String INTENTIONAL_COLOR_IDS) {
            this.INTENTIONAL_COLOR_IDS = INTENTIONAL_COLOR_IDS;
        }

        public int getIS_ARRIVAL() {
            return IS_ARRIVAL;
        }

        public void setIS_ARRIVAL(int IS_ARRIVAL) {
            this.IS_ARRIVAL = IS_ARRIVAL;
        }

        public String getLS_STEP() {
            return LS_STEP;
        }

        public void setLS_STEP(String LS_STEP) {
            this.LS_STEP = LS_STEP;
        }

        public String getNEXT_CONTRACT_MEMO() {
            return NEXT_CONTRACT_MEMO;
        }

        public void setNEXT_CONTRACT_MEMO(String NEXT_CONTRACT_MEMO) {
            this.NEXT_CONTRACT_MEMO = NEXT_CONTRACT_MEMO;
        }

        public int getPUBLIC_FLAG() {
            return PUBLIC_FLAG;
        }

        public void setPUBLIC_FLAG(int PUBLIC_FLAG) {
            this.PUBLIC_FLAG = PUBLIC_FLAG;
        }
    }
}
