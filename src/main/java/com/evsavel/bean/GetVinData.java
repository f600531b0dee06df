/*
 * Groups a status code, a success flag, two type strings and a date string around one nested
 * ResultBean record, with every value reachable only through a plain getter and setter pair.
 * Nothing is computed or checked. Each setter overwrites its field and each getter returns it as
 * stored, so a caller fills the object field by field and reads back the same references. The
 * outer object and the nested record share no state beyond the single result reference. Neither
 * class overrides equals, hashCode or toString, so two instances holding the same values still
 * compare unequal.
 */
package com.evsavel.bean;

/**
 * Unset fields read as their Java defaults: code 0, IsSuccess false, and the four references null.
 * A reader therefore can't tell an explicit 0 or false from a value that was never set.
 */
public class GetVinData {
    private int code;
    private boolean IsSuccess;
    private String type;
    private String result_type;
    /**
     * The only link to the nested record. A freshly built instance has none, so
     * getResult().getBU_NO() on it throws NullPointerException.
     */
    private ResultBean result;
    /**
     * Kept as raw text; no date parsing or format check happens anywhere in this class.
     */
    private String result_date;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The name puts an is prefix before the field name, so JavaBeans introspection pairs it with
     * setIsSuccess as a boolean property called isSuccess, not IsSuccess.
     */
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

    /**
     * The underscore survives JavaBeans decapitalization, so this pair forms the property
     * result_type. Renaming the method to camel case would change that property name.
     */
    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    /**
     * Returns the stored ResultBean itself, so changes made through it show up in this object.
     */
    public ResultBean getResult() {
        return result;
    }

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
     * Static, so it holds no reference to an enclosing GetVinData and can be created alone with
     * new GetVinData.ResultBean(). Its fields come in three storage kinds. String holds text such
     * as numbers, names and dates. Six fields are int and default to 0. The rest are Object, which
     * accept any value and come back needing a cast.
     */
    public static class ResultBean {
        /**
         * Object-typed, so whatever is assigned is kept unchanged: a Long, an Integer or a String
         * all fit. A reader comparing ids must check the runtime type first; e.g. Integer 5 and
         * Long 5L are not equal under equals.
         */
        private Object STOCK_ID;
        private String BU_NO;
        private Object WH_ID;
        private Object WH_NAME;
        private Object LC_ID;
        private Object LC_NAME;
        private String BATCH_NO;
        /**
         * A primitive int, so it can never be null; an unset value and an explicit 0 look the
         * same.
         */
        private int GOODS_TYPE;
        private String GOODS_NO;
        private String GOODS_NAME;
        /**
         * Four levels of number/name String pairs follow. Each of the eight fields is set on its
         * own, so nothing keeps a level's number and name matching or requires level 1 before
         * level 2.
         */
        private String GOODS_CLASS1_NO;
        private String GOODS_CLASS1_NAME;
        private String GOODS_CLASS2_NO;
        private String GOODS_CLASS2_NAME;
        private String GOODS_CLASS3_NO;
        private String GOODS_CLASS3_NAME;
        private String GOODS_CLASS4_NO;
        private String GOODS_CLASS4_NAME;
        /**
         * Object rather than a number type, so arithmetic needs a cast or parse by the caller; a
         * null here is a missing value, not zero.
         */
        private Object QTY;
        private Object MIN_SELL_PRICE;
        /**
         * Also an int with default 0. The class attaches no meaning to 0 or 1 and accepts any int,
         * including negatives.
         */
        private int DEL_FLAG;
        private Object PROMOTION_INFO;
        private int IS_PROMOTION;
        /**
         * Stored as a String while MIN_SELL_PRICE is an Object, so comparing the two needs both
         * converted first, e.g. new BigDecimal on this text against the numeric value of the
         * other.
         */
        private String MSRP;
        private Object SPEC_INFO;
        private Object ENGINE_VOLUME;
        private Object GEARBOX_TYPE;
        /**
         * COLOR_* and INNER_COLOR_* each form a code/name String pair set independently; no lookup
         * ties a code to its name.
         */
        private String COLOR_CODE;
        private String COLOR_NAME;
        private String INNER_COLOR_CODE;
        private String INNER_COLOR_NAME;
        private Object WARRENTY_POLICY;
        private Object OIL_CONSUMPTION;
        private Object SEAT_QTY;
        private Object LISITNG_DATE;
        private Object YEAR_PATTERN;
        private Object CFG_LEVEL;
        /**
         * The LOCK_* and UNLOCK_* fields are separate slots. Setting an unlock value leaves the
         * lock values in place, so any lock state must be worked out by the caller from both
         * groups.
         */
        private Object LOCK_FLAG;
        private Object LOCK_PSN;
        private Object LOCK_PSN_NAME;
        private Object LOCK_DATE;
        private Object STOCK_STATUS;
        /**
         * UDF1 through UDF10 are ten untyped Object slots with identical get/set pairs; the class
         * gives none of them a meaning.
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
        /**
         * CREATE_PSN and UPDATE_PSN are int while LOCK_PSN and UNLOCK_PSN are Object, so code
         * reading these four fields can't treat them uniformly.
         */
        private int CREATE_PSN;
        /**
         * These dates are String while LOCK_DATE, UNLOCK_DATE and LISITNG_DATE are Object. None
         * are parsed, so sorting by them depends on the text format supplied.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        private String CREATE_ORG_NO;
        private Object UNLOCK_PSN;
        private Object UNLOCK_PSN_NAME;
        private Object UNLOCK_DATE;
        private int IS_NEW_CAR;
        private Object SO_NO;

        /**
         * Upper-case names stay as they are under JavaBeans rules. The first two letters of
         * STOCK_ID are both capitals, so decapitalize leaves it unchanged and the property is
         * STOCK_ID, matching the field, as for every getter in ResultBean.
         */
        public Object getSTOCK_ID() {
            return STOCK_ID;
        }

        public void setSTOCK_ID(Object STOCK_ID) {
            this.STOCK_ID = STOCK_ID;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public Object getWH_ID() {
            return WH_ID;
        }

        public void setWH_ID(Object WH_ID) {
            this.WH_ID = WH_ID;
        }

        public Object getWH_NAME() {
            return WH_NAME;
        }

        public void setWH_NAME(Object WH_NAME) {
            this.WH_NAME = WH_NAME;
        }

        public Object getLC_ID() {
            return LC_ID;
        }

        public void setLC_ID(Object LC_ID) {
            this.LC_ID = LC_ID;
        }

        public Object getLC_NAME() {
            return LC_NAME;
        }

        public void setLC_NAME(Object LC_NAME) {
            this.LC_NAME = LC_NAME;
        }

        public String getBATCH_NO() {
            return BATCH_NO;
        }

        public void setBATCH_NO(String BATCH_NO) {
            this.BATCH_NO = BATCH_NO;
        }

        public int getGOODS_TYPE() {
            return GOODS_TYPE;
        }

        public void setGOODS_TYPE(int GOODS_TYPE) {
            this.GOODS_TYPE = GOODS_TYPE;
        }

        public String getGOODS_NO() {
            return GOODS_NO;
        }

        public void setGOODS_NO(String GOODS_NO) {
            this.GOODS_NO = GOODS_NO;
        }

        public String getGOODS_NAME() {
            return GOODS_NAME;
        }

        public void setGOODS_NAME(String GOODS_NAME) {
            this.GOODS_NAME = GOODS_NAME;
        }

        public String getGOODS_CLASS1_NO() {
            return GOODS_CLASS1_NO;
        }

        public void setGOODS_CLASS1_NO(String GOODS_CLASS1_NO) {
            this.GOODS_CLASS1_NO = GOODS_CLASS1_NO;
        }

        public String getGOODS_CLASS1_NAME() {
            return GOODS_CLASS1_NAME;
        }

        public void setGOODS_CLASS1_NAME(String GOODS_CLASS1_NAME) {
            this.GOODS_CLASS1_NAME = GOODS_CLASS1_NAME;
        }

        public String getGOODS_CLASS2_NO() {
            return GOODS_CLASS2_NO;
        }

        public void setGOODS_CLASS2_NO(String GOODS_CLASS2_NO) {
            this.GOODS_CLASS2_NO = GOODS_CLASS2_NO;
        }

        public String getGOODS_CLASS2_NAME() {
            return GOODS_CLASS2_NAME;
        }

        public void setGOODS_CLASS2_NAME(String GOODS_CLASS2_NAME) {
            this.GOODS_CLASS2_NAME = GOODS_CLASS2_NAME;
        }

        public String getGOODS_CLASS3_NO() {
            return GOODS_CLASS3_NO;
        }

        public void setGOODS_CLASS3_NO(String GOODS_CLASS3_NO) {
            this.GOODS_CLASS3_NO = GOODS_CLASS3_NO;
        }

        public String getGOODS_CLASS3_NAME() {
            return GOODS_CLASS3_NAME;
        }

        public void setGOODS_CLASS3_NAME(String GOODS_CLASS3_NAME) {
            this.GOODS_CLASS3_NAME = GOODS_CLASS3_NAME;
        }

        public String getGOODS_CLASS4_NO() {
            return GOODS_CLASS4_NO;
        }

        public void setGOODS_CLASS4_NO(String GOODS_CLASS4_NO) {
            this.GOODS_CLASS4_NO = GOODS_CLASS4_NO;
        }

        public String getGOODS_CLASS4_NAME() {
            return GOODS_CLASS4_NAME;
        }

        public void setGOODS_CLASS4_NAME(String GOODS_CLASS4_NAME) {
            this.GOODS_CLASS4_NAME = GOODS_CLASS4_NAME;
        }

        /**
         * Returns the stored reference as is; a caller expecting a number should test instanceof
         * Number before calling doubleValue.
         */
        public Object getQTY() {
            return QTY;
        }

        public void setQTY(Object QTY) {
            this.QTY = QTY;
        }

        public Object getMIN_SELL_PRICE() {
            return MIN_SELL_PRICE;
        }

        public void setMIN_SELL_PRICE(Object MIN_SELL_PRICE) {
            this.MIN_SELL_PRICE = MIN_SELL_PRICE;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public Object getPROMOTION_INFO() {
            return PROMOTION_INFO;
        }

        public void setPROMOTION_INFO(Object PROMOTION_INFO) {
            this.PROMOTION_INFO = PROMOTION_INFO;
        }

        /**
         * Returns the raw int. The class doesn't turn it into a boolean, so what a non-zero value
         * means is left to the caller.
         */
        public int getIS_PROMOTION() {
            return IS_PROMOTION;
        }

        public void setIS_PROMOTION(int IS_PROMOTION) {
            this.IS_PROMOTION = IS_PROMOTION;
        }

        public String getMSRP() {
            return MSRP;
        }

        public void setMSRP(String MSRP) {
            this.MSRP = MSRP;
        }

        public Object getSPEC_INFO() {
            return SPEC_INFO;
        }

        public void setSPEC_INFO(Object SPEC_INFO) {
            this.SPEC_INFO = SPEC_INFO;
        }

        public Object getENGINE_VOLUME() {
            return ENGINE_VOLUME;
        }

        public void setENGINE_VOLUME(Object ENGINE_VOLUME) {
            this.ENGINE_VOLUME = ENGINE_VOLUME;
        }

        public Object getGEARBOX_TYPE() {
            return GEARBOX_TYPE;
        }

        public void setGEARBOX_TYPE(Object GEARBOX_TYPE) {
            this.GEARBOX_TYPE = GEARBOX_TYPE;
        }

        public String getCOLOR_CODE() {
            return COLOR_CODE;
        }

        public void setCOLOR_CODE(String COLOR_CODE) {
            this.COLOR_CODE = COLOR_CODE;
        }

        public String getCOLOR_NAME() {
            return COLOR_NAME;
        }

        public void setCOLOR_NAME(String COLOR_NAME) {
            this.COLOR_NAME = COLOR_NAME;
        }

        public String getINNER_COLOR_CODE() {
            return INNER_COLOR_CODE;
        }

        public void setINNER_COLOR_CODE(String INNER_COLOR_CODE) {
            this.INNER_COLOR_CODE = INNER_COLOR_CODE;
        }

        public String getINNER_COLOR_NAME() {
            return INNER_COLOR_NAME;
        }

        public void setINNER_COLOR_NAME(String INNER_COLOR_NAME) {
            this.INNER_COLOR_NAME = INNER_COLOR_NAME;
        }

        public Object getWARRENTY_POLICY() {
            return WARRENTY_POLICY;
        }

        public void setWARRENTY_POLICY(Object WARRENTY_POLICY) {
            this.WARRENTY_POLICY = WARRENTY_POLICY;
        }

        public Object getOIL_CONSUMPTION() {
            return OIL_CONSUMPTION;
        }

        public void setOIL_CONSUMPTION(Object OIL_CONSUMPTION) {
            this.OIL_CONSUMPTION = OIL_CONSUMPTION;
        }

        public Object getSEAT_QTY() {
            return SEAT_QTY;
        }

        public void setSEAT_QTY(Object SEAT_QTY) {
            this.SEAT_QTY = SEAT_QTY;
        }

        public Object getLISITNG_DATE() {
            return LISITNG_DATE;
        }

        public void setLISITNG_DATE(Object LISITNG_DATE) {
            this.LISITNG_DATE = LISITNG_DATE;
        }

        public Object getYEAR_PATTERN() {
            return YEAR_PATTERN;
        }

        public void setYEAR_PATTERN(Object YEAR_PATTERN) {
            this.YEAR_PATTERN = YEAR_PATTERN;
        }

        public Object getCFG_LEVEL() {
            return CFG_LEVEL;
        }

        public void setCFG_LEVEL(Object CFG_LEVEL) {
            this.CFG_LEVEL = CFG_LEVEL;
        }

        public Object getLOCK_FLAG() {
            return LOCK_FLAG;
        }

        public void setLOCK_FLAG(Object LOCK_FLAG) {
            this.LOCK_FLAG = LOCK_FLAG;
        }

        public Object getLOCK_PSN() {
            return LOCK_PSN;
        }

        public void setLOCK_PSN(Object LOCK_PSN) {
            this.LOCK_PSN = LOCK_PSN;
        }

        public Object getLOCK_PSN_NAME() {
            return LOCK_PSN_NAME;
        }

        public void setLOCK_PSN_NAME(Object LOCK_PSN_NAME) {
            this.LOCK_PSN_NAME = LOCK_PSN_NAME;
        }

        public Object getLOCK_DATE() {
            return LOCK_DATE;
        }

        public void setLOCK_DATE(Object LOCK_DATE) {
            this.LOCK_DATE = LOCK_DATE;
        }

        public Object getSTOCK_STATUS() {
            return STOCK_STATUS;
        }

        public void setSTOCK_STATUS(Object STOCK_STATUS) {
            this.STOCK_STATUS = STOCK_STATUS;
        }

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

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public Object getUNLOCK_PSN() {
            return UNLOCK_PSN;
        }

        public void setUNLOCK_PSN(Object UNLOCK_PSN) {
            this.UNLOCK_PSN = UNLOCK_PSN;
        }

        public Object getUNLOCK_PSN_NAME() {
            return UNLOCK_PSN_NAME;
        }

        public void setUNLOCK_PSN_NAME(Object UNLOCK_PSN_NAME) {
            this.UNLOCK_PSN_NAME = UNLOCK_PSN_NAME;
        }

        public Object getUNLOCK_DATE() {
            return UNLOCK_DATE;
        }

        public void setUNLOCK_DATE(Object UNLOCK_DATE) {
            this.UNLOCK_DATE = UNLOCK_DATE;
        }

        public int getIS_NEW_CAR() {
            return IS_NEW_CAR;
        }

        public void setIS_NEW_CAR(int IS_NEW_CAR) {
            this.IS_NEW_CAR = IS_NEW_CAR;
        }

        public Object getSO_NO() {
            return SO_NO;
        }

        /**
         * Stores the reference given, replacing any earlier value; passing null clears it.
         */
        public void setSO_NO(Object SO_NO) {
            this.SO_NO = SO_NO;
        }
    }
}
