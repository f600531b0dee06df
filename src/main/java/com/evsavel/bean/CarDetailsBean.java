/*
 * Holds one response envelope: a success flag, a numeric code, a message, three descriptive
 * strings and a nested ResultBean that carries a single car record. Each accessor only reads or
 * writes its own field, so no method depends on another and no call order is required; a caller
 * fills the object through setters and reads it back through getters. ResultBean keeps every value
 * as a String, so values named like dates, mileages and costs arrive as text, and parsing them is
 * left to whoever reads them.
 */
package com.evsavel.bean;

/**
 * Mutable and unsynchronized; until a setter runs, IsSuccess is false, code is 0 and every
 * reference field, including result, is null. Neither class here overrides equals or hashCode, so
 * two beans holding identical values are still unequal under equals.
 */
public class CarDetailsBean {
    /**
     * The field starts with a capital letter while its accessors are isIsSuccess and setIsSuccess,
     * so under JavaBeans naming the accessors expose a property called isSuccess, not IsSuccess.
     * Tools that bind by field name and tools that bind by accessor name therefore see different
     * names, and renaming either side can change how the value is bound.
     */
    private boolean IsSuccess;
    /**
     * A plain int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * The nested record stays null unless setResult is called, so readers must null-check it
     * before calling its getters.
     */
    private ResultBean result;
    /**
     * result_date, result_type and type are free-form text; nothing here checks their format or
     * allowed values.
     */
    private String result_date;
    private String result_type;
    private String type;

    /**
     * Returns the raw flag. Nothing ties it to code or msg, so a caller that needs both must check
     * each one itself.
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

    /**
     * Returns null if msg was never set.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored ResultBean reference itself, so changes made through it are seen by this
     * object too.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference as given; passing null clears the nested record.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The underscore-style accessor names mirror the field names exactly, so a rename must update
     * the field, getter and setter together.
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
     * Static nested class, so a ResultBean can be created without an outer CarDetailsBean and
     * holds no reference back to one. It has no toString either, so printing it shows only the
     * class name and a hash code.
     */
    public static class ResultBean {
        /**
         * Every field in this class is a String, including those whose names suggest dates,
         * mileages, counts, costs or flags. Each one defaults to null and is stored exactly as
         * received, with no trimming, parsing or validation.
         */
        private String BG_NO;
        private String BRAND_TYPE;
        private String BUY_DATE;
        private String BU_NO;
        private String BX_END_DATE;
        private String BX_END_MILEAGE;
        private String CAR_BRAND_ID;
        private String CAR_BRAND_NAME;
        private String CAR_CLASS_ID;
        private String CAR_CLASS_NAME;
        private String CAR_COLOR;
        private String CAR_COST;
        private String CAR_ID;
        private String CAR_IDENTIFY_NO;
        private String CAR_INNER_COLOR;
        private String CAR_ROOF_COLOR;
        private String CAR_STATUS;
        private String CAR_SUBTYPE_ID;
        private String CAR_SUBTYPE_NAME;
        private String CAR_TYPE_ID;
        private String CAR_TYPE_NAME;
        private String CAR_TYPE_SERIES;
        private String CLAIM_EDATE;
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        private String CREATE_PSN;
        private String CUS_NO;
        private String DEL_FLAG;
        private String DRIVING_MILEAGE;
        private String DRIVING_MILEAGE_REGISTER;
        private String EMISSIONS;
        private String ENGINE_NO;
        private String INS_CORP_NAME;
        private String INS_CORP_NO;
        private String INS_EDATE;
        private String IN_MILEAGE;
        private String IS_OUR_INS;
        private String LAST_MDATE;
        private String LAST_MILEAGE;
        private String LINK_MAN;
        private String LINK_PHONE;
        private String LINK_SEX;
        private String MAINTAIN_CYCLE;
        private String MAINTAIN_MILEAGE_CYCLE;
        private String MAINTAIN_TIMES;
        private String NAMEPLATE_NO;
        private String NEXT_MDATE;
        private String NEXT_MMILEAGE;
        private String OUT_FACTORY_DATE;
        private String OUT_SRC_NO;
        private String OWNER_MOBILE;
        private String OWNER_NAME;
        private String PRODUCE_YEAR;
        private String RUNLICENSE_NO;
        private String RUNLICENSE_REG_DATE;
        private String SELL_DATE;
        private String SELL_DEALER_NAME;
        private String SELL_DEALER_NO;
        private String SYNC_DATE;
        private String TAX_ENABLE_DATE;
        private String TB_DATE;
        private String TB_FEE;
        private String TB_ITEM;
        private String UPDATE_DATE;
        private String UPDATE_PSN;
        private String USE_CITY;
        private String USE_TYPE;
        private String VIN;

        /**
         * Each getter below returns its field unchanged and each setter replaces it. There is no
         * derived value and no cross-field rule, so setting one field never affects another.
         */
        public String getBG_NO() {
            return BG_NO;
        }

        public void setBG_NO(String BG_NO) {
            this.BG_NO = BG_NO;
        }

        public String getBRAND_TYPE() {
            return BRAND_TYPE;
        }

        public void setBRAND_TYPE(String BRAND_TYPE) {
            this.BRAND_TYPE = BRAND_TYPE;
        }

        /**
         * BUY_DATE and the other date-named fields are plain text. Comparing two of them with
         * compareTo orders them by characters, not by calendar time, unless every value uses one
         * fixed-width format; for example, a value with a one-digit month sorts after a value
         * whose two-digit month starts with 1.
         */
        public String getBUY_DATE() {
            return BUY_DATE;
        }

        public void setBUY_DATE(String BUY_DATE) {
            this.BUY_DATE = BUY_DATE;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getBX_END_DATE() {
            return BX_END_DATE;
        }

        public void setBX_END_DATE(String BX_END_DATE) {
            this.BX_END_DATE = BX_END_DATE;
        }

        /**
         * Mileage-named values such as BX_END_MILEAGE are text, so using them as numbers needs an
         * explicit parse such as Integer.parseInt, which throws NumberFormatException for null or
         * non-numeric input.
         */
        public String getBX_END_MILEAGE() {
            return BX_END_MILEAGE;
        }

        public void setBX_END_MILEAGE(String BX_END_MILEAGE) {
            this.BX_END_MILEAGE = BX_END_MILEAGE;
        }

        public String getCAR_BRAND_ID() {
            return CAR_BRAND_ID;
        }

        public void setCAR_BRAND_ID(String CAR_BRAND_ID) {
            this.CAR_BRAND_ID = CAR_BRAND_ID;
        }

        public String getCAR_BRAND_NAME() {
            return CAR_BRAND_NAME;
        }

        public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
            this.CAR_BRAND_NAME = CAR_BRAND_NAME;
        }

        public String getCAR_CLASS_ID() {
            return CAR_CLASS_ID;
        }

        public void setCAR_CLASS_ID(String CAR_CLASS_ID) {
            this.CAR_CLASS_ID = CAR_CLASS_ID;
        }

        public String getCAR_CLASS_NAME() {
            return CAR_CLASS_NAME;
        }

        public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
            this.CAR_CLASS_NAME = CAR_CLASS_NAME;
        }

        public String getCAR_COLOR() {
            return CAR_COLOR;
        }

        public void setCAR_COLOR(String CAR_COLOR) {
            this.CAR_COLOR = CAR_COLOR;
        }

        /**
         * CAR_COST is also text. Joining "12.5" and "7.5" with + gives "12.57.5", whereas parsing
         * each with Double.parseDouble and adding gives 20.0.
         */
        public String getCAR_COST() {
            return CAR_COST;
        }

        public void setCAR_COST(String CAR_COST) {
            this.CAR_COST = CAR_COST;
        }

        /**
         * CAR_ID is an ordinary field here; this class enforces no uniqueness, so two ResultBean
         * objects may hold the same value.
         */
        public String getCAR_ID() {
            return CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getCAR_IDENTIFY_NO() {
            return CAR_IDENTIFY_NO;
        }

        public void setCAR_IDENTIFY_NO(String CAR_IDENTIFY_NO) {
            this.CAR_IDENTIFY_NO = CAR_IDENTIFY_NO;
        }

        public String getCAR_INNER_COLOR() {
            return CAR_INNER_COLOR;
        }

        public void setCAR_INNER_COLOR(String CAR_INNER_COLOR) {
            this.CAR_INNER_COLOR = CAR_INNER_COLOR;
        }

        public String getCAR_ROOF_COLOR() {
            return CAR_ROOF_COLOR;
        }

        public void setCAR_ROOF_COLOR(String CAR_ROOF_COLOR) {
            this.CAR_ROOF_COLOR = CAR_ROOF_COLOR;
        }

        public String getCAR_STATUS() {
            return CAR_STATUS;
        }

        public void setCAR_STATUS(String CAR_STATUS) {
            this.CAR_STATUS = CAR_STATUS;
        }

        public String getCAR_SUBTYPE_ID() {
            return CAR_SUBTYPE_ID;
        }

        public void setCAR_SUBTYPE_ID(String CAR_SUBTYPE_ID) {
            this.CAR_SUBTYPE_ID = CAR_SUBTYPE_ID;
        }

        public String getCAR_SUBTYPE_NAME() {
            return CAR_SUBTYPE_NAME;
        }

        public void setCAR_SUBTYPE_NAME(String CAR_SUBTYPE_NAME) {
            this.CAR_SUBTYPE_NAME = CAR_SUBTYPE_NAME;
        }

        public String getCAR_TYPE_ID() {
            return CAR_TYPE_ID;
        }

        public void setCAR_TYPE_ID(String CAR_TYPE_ID) {
            this.CAR_TYPE_ID = CAR_TYPE_ID;
        }

        public String getCAR_TYPE_NAME() {
            return CAR_TYPE_NAME;
        }

        public void setCAR_TYPE_NAME(String CAR_TYPE_NAME) {
            this.CAR_TYPE_NAME = CAR_TYPE_NAME;
        }

        public String getCAR_TYPE_SERIES() {
            return CAR_TYPE_SERIES;
        }

        public void setCAR_TYPE_SERIES(String CAR_TYPE_SERIES) {
            this.CAR_TYPE_SERIES = CAR_TYPE_SERIES;
        }

        public String getCLAIM_EDATE() {
            return CLAIM_EDATE;
        }

        public void setCLAIM_EDATE(String CLAIM_EDATE) {
            this.CLAIM_EDATE = CLAIM_EDATE;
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

        public String getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(String CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        /**
         * DEL_FLAG is a String rather than a boolean, and this class does not interpret it; any
         * text, or null, is stored as given.
         */
        public String getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(String DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        /**
         * DRIVING_MILEAGE and DRIVING_MILEAGE_REGISTER are separate values; setting one does not
         * update or check the other.
         */
        public String getDRIVING_MILEAGE() {
            return DRIVING_MILEAGE;
        }

        public void setDRIVING_MILEAGE(String DRIVING_MILEAGE) {
            this.DRIVING_MILEAGE = DRIVING_MILEAGE;
        }

        public String getDRIVING_MILEAGE_REGISTER() {
            return DRIVING_MILEAGE_REGISTER;
        }

        public void setDRIVING_MILEAGE_REGISTER(String DRIVING_MILEAGE_REGISTER) {
            this.DRIVING_MILEAGE_REGISTER = DRIVING_MILEAGE_REGISTER;
        }

        public String getEMISSIONS() {
            return EMISSIONS;
        }

        public void setEMISSIONS(String EMISSIONS) {
            this.EMISSIONS = EMISSIONS;
        }

        public String getENGINE_NO() {
            return ENGINE_NO;
        }

        public void setENGINE_NO(String ENGINE_NO) {
            this.ENGINE_NO = ENGINE_NO;
        }

        public String getINS_CORP_NAME() {
            return INS_CORP_NAME;
        }

        public void setINS_CORP_NAME(String INS_CORP_NAME) {
            this.INS_CORP_NAME = INS_CORP_NAME;
        }

        public String getINS_CORP_NO() {
            return INS_CORP_NO;
        }

        public void setINS_CORP_NO(String INS_CORP_NO) {
            this.INS_CORP_NO = INS_CORP_NO;
        }

        public String getINS_EDATE() {
            return INS_EDATE;
        }

        public void setINS_EDATE(String INS_EDATE) {
            this.INS_EDATE = INS_EDATE;
        }

        public String getIN_MILEAGE() {
            return IN_MILEAGE;
        }

        public void setIN_MILEAGE(String IN_MILEAGE) {
            this.IN_MILEAGE = IN_MILEAGE;
        }

        /**
         * IS_OUR_INS has a flag-like name but is a String, so compare it with equals; == tests
         * object identity and can fail for equal text.
         */
        public String getIS_OUR_INS() {
            return IS_OUR_INS;
        }

        public void setIS_OUR_INS(String IS_OUR_INS) {
            this.IS_OUR_INS = IS_OUR_INS;
        }

        public String getLAST_MDATE() {
            return LAST_MDATE;
        }

        public void setLAST_MDATE(String LAST_MDATE) {
            this.LAST_MDATE = LAST_MDATE;
        }

        public String getLAST_MILEAGE() {
            return LAST_MILEAGE;
        }

        public void setLAST_MILEAGE(String LAST_MILEAGE) {
            this.LAST_MILEAGE = LAST_MILEAGE;
        }

        public String getLINK_MAN() {
            return LINK_MAN;
        }

        public void setLINK_MAN(String LINK_MAN) {
            this.LINK_MAN = LINK_MAN;
        }

        public String getLINK_PHONE() {
            return LINK_PHONE;
        }

        public void setLINK_PHONE(String LINK_PHONE) {
            this.LINK_PHONE = LINK_PHONE;
        }

        public String getLINK_SEX() {
            return LINK_SEX;
        }

        public void setLINK_SEX(String LINK_SEX) {
            this.LINK_SEX = LINK_SEX;
        }

        /**
         * MAINTAIN_CYCLE, MAINTAIN_MILEAGE_CYCLE and MAINTAIN_TIMES are stored independently.
         * Nothing here derives NEXT_MDATE or NEXT_MMILEAGE from LAST_MDATE, LAST_MILEAGE and a
         * cycle, so all of these must be set explicitly.
         */
        public String getMAINTAIN_CYCLE() {
            return MAINTAIN_CYCLE;
        }

        public void setMAINTAIN_CYCLE(String MAINTAIN_CYCLE) {
            this.MAINTAIN_CYCLE = MAINTAIN_CYCLE;
        }

        public String getMAINTAIN_MILEAGE_CYCLE() {
            return MAINTAIN_MILEAGE_CYCLE;
        }

        public void setMAINTAIN_MILEAGE_CYCLE(String MAINTAIN_MILEAGE_CYCLE) {
            this.MAINTAIN_MILEAGE_CYCLE = MAINTAIN_MILEAGE_CYCLE;
        }

        public String getMAINTAIN_TIMES() {
            return MAINTAIN_TIMES;
        }

        public void setMAINTAIN_TIMES(String MAINTAIN_TIMES) {
            this.MAINTAIN_TIMES = MAINTAIN_TIMES;
        }

        public String getNAMEPLATE_NO() {
            return NAMEPLATE_NO;
        }

        public void setNAMEPLATE_NO(String NAMEPLATE_NO) {
            this.NAMEPLATE_NO = NAMEPLATE_NO;
        }

        public String getNEXT_MDATE() {
            return NEXT_MDATE;
        }

        public void setNEXT_MDATE(String NEXT_MDATE) {
            this.NEXT_MDATE = NEXT_MDATE;
        }

        public String getNEXT_MMILEAGE() {
            return NEXT_MMILEAGE;
        }

        public void setNEXT_MMILEAGE(String NEXT_MMILEAGE) {
            this.NEXT_MMILEAGE = NEXT_MMILEAGE;
        }

        public String getOUT_FACTORY_DATE() {
            return OUT_FACTORY_DATE;
        }

        public void setOUT_FACTORY_DATE(String OUT_FACTORY_DATE) {
            this.OUT_FACTORY_DATE = OUT_FACTORY_DATE;
        }

        public String getOUT_SRC_NO() {
            return OUT_SRC_NO;
        }

        public void setOUT_SRC_NO(String OUT_SRC_NO) {
            this.OUT_SRC_NO = OUT_SRC_NO;
        }

        /**
         * Keeping OWNER_MOBILE as text preserves leading zeros and symbols; "0123" stays "0123",
         * whereas storing it as an int would give 123.
         */
        public String getOWNER_MOBILE() {
            return OWNER_MOBILE;
        }

        public void setOWNER_MOBILE(String OWNER_MOBILE) {
            this.OWNER_MOBILE = OWNER_MOBILE;
        }

        public String getOWNER_NAME() {
            return OWNER_NAME;
        }

        public void setOWNER_NAME(String OWNER_NAME) {
            this.OWNER_NAME = OWNER_NAME;
        }

        public String getPRODUCE_YEAR() {
            return PRODUCE_YEAR;
        }

        public void setPRODUCE_YEAR(String PRODUCE_YEAR) {
            this.PRODUCE_YEAR = PRODUCE_YEAR;
        }

        public String getRUNLICENSE_NO() {
            return RUNLICENSE_NO;
        }

        public void setRUNLICENSE_NO(String RUNLICENSE_NO) {
            this.RUNLICENSE_NO = RUNLICENSE_NO;
        }

        public String getRUNLICENSE_REG_DATE() {
            return RUNLICENSE_REG_DATE;
        }

        public void setRUNLICENSE_REG_DATE(String RUNLICENSE_REG_DATE) {
            this.RUNLICENSE_REG_DATE = RUNLICENSE_REG_DATE;
        }

        public String getSELL_DATE() {
            return SELL_DATE;
        }

        public void setSELL_DATE(String SELL_DATE) {
            this.SELL_DATE = SELL_DATE;
        }

        public String getSELL_DEALER_NAME() {
            return SELL_DEALER_NAME;
        }

        public void setSELL_DEALER_NAME(String SELL_DEALER_NAME) {
            this.SELL_DEALER_NAME = SELL_DEALER_NAME;
        }

        public String getSELL_DEALER_NO() {
            return SELL_DEALER_NO;
        }

        public void setSELL_DEALER_NO(String SELL_DEALER_NO) {
            this.SELL_DEALER_NO = SELL_DEALER_NO;
        }

        /**
         * SYNC_DATE, like CREATE_DATE and UPDATE_DATE, is never filled in automatically; it
         * changes only through its own setter.
         */
        public String getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(String SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
        }

        public String getTAX_ENABLE_DATE() {
            return TAX_ENABLE_DATE;
        }

        public void setTAX_ENABLE_DATE(String TAX_ENABLE_DATE) {
            this.TAX_ENABLE_DATE = TAX_ENABLE_DATE;
        }

        public String getTB_DATE() {
            return TB_DATE;
        }

        public void setTB_DATE(String TB_DATE) {
            this.TB_DATE = TB_DATE;
        }

        public String getTB_FEE() {
            return TB_FEE;
        }

        public void setTB_FEE(String TB_FEE) {
            this.TB_FEE = TB_FEE;
        }

        public String getTB_ITEM() {
            return TB_ITEM;
        }

        public void setTB_ITEM(String TB_ITEM) {
            this.TB_ITEM = TB_ITEM;
        }

        /**
         * Setting any other field does not refresh UPDATE_DATE or UPDATE_PSN; each of these
         * changes only when its own setter is called.
         */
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

        public String getUSE_CITY() {
            return USE_CITY;
        }

        public void setUSE_CITY(String USE_CITY) {
            this.USE_CITY = USE_CITY;
        }

        public String getUSE_TYPE() {
            return USE_TYPE;
        }

        public void setUSE_TYPE(String USE_TYPE) {
            this.USE_TYPE = USE_TYPE;
        }

        /**
         * VIN is stored without length or character checks, and null is accepted.
         */
        public String getVIN() {
            return VIN;
        }

        /**
         * This is the last accessor pair; the class has no constructor of its own, so the implicit
         * no-argument one is its only way to be created.
         */
        public void setVIN(String VIN) {
            this.VIN = VIN;
        }
    }
}
