/*
 * Holds a car list result as plain data: a status code, a success flag, two type strings, a paging
 * block in MsgBean and a list of ResultBean rows. Each row carries stock, goods, price, colour,
 * lock, create and update fields. No method computes, checks or converts anything: each getter
 * returns its field and each setter overwrites it, so every rule about ranges, nulls and
 * consistency falls to the code that fills and reads these objects. Within this file only the row
 * type is Serializable.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer type does not implement Serializable, so Java serialization of a whole instance throws
 * NotSerializableException. Rows from getResult can still be serialized on their own, if their
 * Object fields hold serializable values.
 */
public class GetCarListData {

    /**
     * Primitive, so it reads 0 when never set, and a code of 0 cannot be told apart from an absent
     * one. Nothing ties it to IsSuccess, so the two can disagree.
     */
    private int code;
    private boolean IsSuccess;
    private String type;
    /**
     * A paging block, not message text. It stays null until setMsg runs, so
     * getMsg().getTotalCount() on an object whose msg was never set throws NullPointerException.
     */
    private MsgBean msg;
    /**
     * Neither this nor type is read by any method here, so their meaning rests entirely on whoever
     * sets them.
     */
    private String result_type;
    /**
     * Null until setResult runs, which is not the same as an empty list. Iterating getResult() on
     * a fresh object throws NullPointerException, while an empty list yields zero rows.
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

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this object.
     * setResult likewise keeps the caller's list rather than a separate one.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Paging values are stored exactly as given. hasMore is not computed from the others: with
     * pagestart 40, pagesize 20 and totalCount 50 it still returns whatever setHasMore last
     * stored, or false if it was never set.
     */
    public static class MsgBean {

        private int pagestart;
        private int pagesize;
        private int totalCount;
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
     * Declares no serialVersionUID, so the JVM derives one from the class shape. Adding, removing
     * or retyping a field makes rows serialized earlier fail to read with InvalidClassException.
     * Serializing also needs the runtime value of each Object field to be serializable or null.
     */
    public static class ResultBean implements Serializable {

        private String BU_NAME;
        private String STOCK_ID;
        private String BU_NO;
        private String WH_ID;
        private String WH_NAME;
        private String LC_ID;
        private String LC_NAME;
        private String BATCH_NO;
        /**
         * A plain int with no range enforced; whatever the setter receives is kept, and 0 also
         * means never set.
         */
        private int GOODS_TYPE;
        private String GOODS_NO;
        private String GOODS_NAME;
        /**
         * Each class level keeps its NO and NAME as two separate Strings. Nothing checks that they
         * belong together, or that a deeper level is set only when the level above it is.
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
         * Held as text, unlike SEAT_QTY. Integer.parseInt throws NumberFormatException on null, on
         * empty text or on a value such as 2.0, so callers must guard before converting.
         */
        private String QTY;
        /**
         * Prices are text too, so ordering them as Strings goes wrong. "100".compareTo("20") is
         * negative because '1' sorts before '2', which puts 100 ahead of 20. Convert the values,
         * for example with BigDecimal, before comparing.
         */
        private String MIN_SELL_PRICE;
        private int DEL_FLAG;
        /**
         * Declared as java.lang.Object, the same type the accessors name as Object. The setter
         * accepts any value, so readers must test with instanceof before casting or they risk
         * ClassCastException. The same holds for every Object field below.
         */
        private java.lang.Object PROMOTION_INFO;
        /**
         * Stored apart from PROMOTION_INFO. Setting one never changes the other, so the two may
         * disagree.
         */
        private int IS_PROMOTION;
        /**
         * Another price held as text; the parsing and ordering cautions for MIN_SELL_PRICE apply
         * here too.
         */
        private String MSRP;
        private java.lang.Object SPEC_INFO;
        private java.lang.Object ENGINE_VOLUME;
        private java.lang.Object GEARBOX_TYPE;
        /**
         * The outer and inner colour codes and names are four independent Strings, with no lookup
         * between a code and its name.
         */
        private String COLOR_CODE;
        private String COLOR_NAME;
        private String INNER_COLOR_CODE;
        private String INNER_COLOR_NAME;
        private java.lang.Object WARRENTY_POLICY;
        private java.lang.Object OIL_CONSUMPTION;
        /**
         * An int, so it reads 0 when unset, whereas QTY is text and reads null.
         */
        private int SEAT_QTY;
        /**
         * The accessors follow this exact spelling, so any rename must change the field, getter
         * and setter together.
         */
        private java.lang.Object LISITNG_DATE;
        private java.lang.Object YEAR_PATTERN;
        private java.lang.Object CFG_LEVEL;
        /**
         * The lock fields are set one by one: setting LOCK_FLAG does not fill LOCK_PSN,
         * LOCK_PSN_NAME or LOCK_DATE. The UNLOCK fields below are just as independent of them.
         */
        private int LOCK_FLAG;
        private int LOCK_PSN;
        private java.lang.Object LOCK_PSN_NAME;
        private java.lang.Object LOCK_DATE;
        private String STOCK_STATUS;
        private int CREATE_PSN;
        /**
         * Dates are Strings, not date types. Ordering them as text matches time order only if
         * every value shares one fixed-width format, so parse them before doing any date
         * arithmetic.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        private String CREATE_ORG_NO;
        private int UNLOCK_PSN;
        private java.lang.Object UNLOCK_PSN_NAME;
        private java.lang.Object UNLOCK_DATE;
        /**
         * An int rather than a boolean. Any value is kept as given, so a caller treating it as a
         * flag must decide how to read values other than 0 and 1.
         */
        private int IS_NEW_CAR;
        private String SO_NO;

        public String getBU_NAME() {
            return BU_NAME;
        }

        public void setBU_NAME(String BU_NAME) {
            this.BU_NAME = BU_NAME;
        }

        public String getSTOCK_ID() {
            return STOCK_ID;
        }

        public void setSTOCK_ID(String STOCK_ID) {
            this.STOCK_ID = STOCK_ID;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getWH_ID() {
            return WH_ID;
        }

        public void setWH_ID(String WH_ID) {
            this.WH_ID = WH_ID;
        }

        public String getWH_NAME() {
            return WH_NAME;
        }

        public void setWH_NAME(String WH_NAME) {
            this.WH_NAME = WH_NAME;
        }

        public String getLC_ID() {
            return LC_ID;
        }

        public void setLC_ID(String LC_ID) {
            this.LC_ID = LC_ID;
        }

        public String getLC_NAME() {
            return LC_NAME;
        }

        public void setLC_NAME(String LC_NAME) {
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

        public String getQTY() {
            return QTY;
        }

        public void setQTY(String QTY) {
            this.QTY = QTY;
        }

        public String getMIN_SELL_PRICE() {
            return MIN_SELL_PRICE;
        }

        public void setMIN_SELL_PRICE(String MIN_SELL_PRICE) {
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

        public int getSEAT_QTY() {
            return SEAT_QTY;
        }

        public void setSEAT_QTY(int SEAT_QTY) {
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

        public int getLOCK_FLAG() {
            return LOCK_FLAG;
        }

        public void setLOCK_FLAG(int LOCK_FLAG) {
            this.LOCK_FLAG = LOCK_FLAG;
        }

        public int getLOCK_PSN() {
            return LOCK_PSN;
        }

        public void setLOCK_PSN(int LOCK_PSN) {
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

        public String getSTOCK_STATUS() {
            return STOCK_STATUS;
        }

        public void setSTOCK_STATUS(String STOCK_STATUS) {
            this.STOCK_STATUS = STOCK_STATUS;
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

        public int getUNLOCK_PSN() {
            return UNLOCK_PSN;
        }

        public void setUNLOCK_PSN(int UNLOCK_PSN) {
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

        public String getSO_NO() {
            return SO_NO;
        }

        public void setSO_NO(String SO_NO) {
            this.SO_NO = SO_NO;
        }
    }
}
