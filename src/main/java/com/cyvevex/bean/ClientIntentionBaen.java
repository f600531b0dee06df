/*
 * Holds one response record made of a status flag, an int code, three string tags and one nested
 * ResultBean whose forty-two fields carry a single record's data as strings, ints and one double.
 * Callers build it with the implicit no-argument constructor, fill it through setters and read it
 * back through getters. Every accessor in the file only stores or returns its field, with no
 * validation, conversion or derived value. Both the outer class and ResultBean implement
 * Serializable, so a whole instance, nested record included, can go through Java object
 * serialization. Neither declares serialVersionUID, so the runtime derives one from the class
 * shape, and adding, removing or retyping a field makes earlier serialized bytes fail to load.
 */
package com.cyvevex.bean;

import java.io.Serializable;

public class ClientIntentionBaen implements Serializable {

    /**
     * Unset, this primitive reads false, code reads 0 and the string fields read null, so a caller
     * cannot tell a field that was never filled from a real false or 0.
     */
    private boolean IsSuccess;
    private int code;
    /**
     * Holds one ResultBean rather than a list, unlike ClientRecordBean, whose result field is a
     * List of its own ResultBean type.
     */
    private ResultBean result;
    /**
     * Kept as text exactly as stored; nothing here parses it or checks its format.
     */
    private String result_date;
    private String result_type;
    private String type;
    public static class MsgBean {
    }


    /**
     * Must stay Serializable because the outer class holds it in a non-transient field;
     * serializing an outer instance with a non-null result of a non-Serializable type would throw
     * NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        /**
         * Java accepts these accessors above the field declarations; OUT_SRC_NO itself is declared
         * further down with the other fields.
         */
        public String getOUT_SRC_NO() {
            return OUT_SRC_NO;
        }

        public void setOUT_SRC_NO(String OUT_SRC_NO) {
            this.OUT_SRC_NO = OUT_SRC_NO;
        }

        /**
         * Each *_IDS and *_NAMES field is a single String; nothing here splits them or keeps an
         * IDS string and its NAMES partner in step, so a caller changing one must update the other
         * itself.
         */
        private String BRAND_IDS;
        private String BRAND_NAMES;
        private String BUDGET;
        /**
         * The only double in the record, stored beside BUYING_CYCLE_VALUE as an independent
         * String; setting one never changes the other, and unset it reads 0.0.
         */
        private double BUYING_CYCLE;
        private String BUYING_CYCLE_VALUE;
        private String BU_NO;
        private String CLASS_IDS;
        private String CLASS_NAMES;
        /**
         * Every date field in this record is a String, so nothing parses it, and compareTo on two
         * of them orders by characters, not by time, unless the stored format makes the two agree.
         */
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        /**
         * The int fields CREATE_PSN, DEL_FLAG, IS_ARRIVAL, LEADS_OWNER, LS_SCORE and UPDATE_PSN
         * default to 0 and accept any int, negatives included; no range is enforced.
         */
        private int CREATE_PSN;
        private String CURRENT_CAR_TYPE;
        private String CUS_MOBILE;
        private String CUS_NAME;
        private String CUS_NO;
        private String CUS_SEX;
        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored as given; callers
         * must pick their own test, since == 1 and != 0 disagree on a stored 2.
         */
        private int DEL_FLAG;
        private String FROM_CHANNEL;
        private String FROM_CHANNEL_VALUE;
        private String INTENTIONAL_COLOR;
        private String INTENTIONAL_COLOR_IDS;
        private int IS_ARRIVAL;
        private String LEADS_CONTENT;
        private String LEADS_ID;
        private String LEADS_NO;
        /**
         * The owner's number and LEADS_OWNER_NAME are set independently; nothing ties the name to
         * the number.
         */
        private int LEADS_OWNER;
        private String LEADS_OWNER_NAME;
        private String LEADS_PIORITY;
        private String LEADS_STATUS;
        private String LEADS_TYPE;
        private String LS_RMK;
        private int LS_SCORE;
        private String LS_STEP;
        private String NEXT_ACTION_DATE;
        private String NEXT_CONTRACT_DATE;
        private String OUT_SRC_NO;
        private String SYNC_DATE;
        private String TRY_DRIVE_INFO;
        private String TYPE_IDS;
        private String TYPE_NAMES;
        private String UPDATE_DATE;
        private int UPDATE_PSN;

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

        public String getCURRENT_CAR_TYPE() {
            return CURRENT_CAR_TYPE;
        }

        public void setCURRENT_CAR_TYPE(String CURRENT_CAR_TYPE) {
            this.CURRENT_CAR_TYPE = CURRENT_CAR_TYPE;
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

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public String getINTENTIONAL_COLOR() {
            return INTENTIONAL_COLOR;
        }

        public void setINTENTIONAL_COLOR(String INTENTIONAL_COLOR) {
            this.INTENTIONAL_COLOR = INTENTIONAL_COLOR;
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

        public String getLS_RMK() {
            return LS_RMK;
        }

        public void setLS_RMK(String LS_RMK) {
            this.LS_RMK = LS_RMK;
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

        public String getTRY_DRIVE_INFO() {
            return TRY_DRIVE_INFO;
        }

        public void setTRY_DRIVE_INFO(String TRY_DRIVE_INFO) {
            this.TRY_DRIVE_INFO = TRY_DRIVE_INFO;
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

        public String getFROM_CHANNEL_VALUE() {
            return FROM_CHANNEL_VALUE;
        }

        public void setFROM_CHANNEL_VALUE(String FROM_CHANNEL_VALUE) {
            this.FROM_CHANNEL_VALUE = FROM_CHANNEL_VALUE;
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

        public String getLEADS_OWNER_NAME() {
            return LEADS_OWNER_NAME;
        }

        public void setLEADS_OWNER_NAME(String LEADS_OWNER_NAME) {
            this.LEADS_OWNER_NAME = LEADS_OWNER_NAME;
        }

        public String getLEADS_TYPE() {
            return LEADS_TYPE;
        }

        public void setLEADS_TYPE(String LEADS_TYPE) {
            this.LEADS_TYPE = LEADS_TYPE;
        }

        public String getLS_STEP() {
            return LS_STEP;
        }

        public void setLS_STEP(String LS_STEP) {
            this.LS_STEP = LS_STEP;
        }

    }

    /**
     * Named isIsSuccess and setIsSuccess because the field itself is called IsSuccess and the
     * boolean is-prefix is added in front of it; renaming the field without these methods leaves
     * the names out of step.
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

    /**
     * Any int is kept, and no check ties code to IsSuccess, so the two can disagree.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this object; it
     * is null until setResult is called.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the argument as given, null included, without copying it, so later changes the caller
     * makes to that ResultBean are seen here too.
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
}
