/*
 * Holds one list response as plain mutable classes. The outer object carries a numeric code, a
 * success flag, two type strings, one MsgBean with four paging values, and a list of ResultBean
 * records whose fields are all text. No method computes, validates or converts anything: each
 * getter returns what its setter last stored, or the Java default (0, false or null) if it was
 * never set. Setters may be called in any order, and the list and nested objects are kept by
 * reference, not copied.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one and every field starts at its
 * default: code 0, IsSuccess false, the rest null. The class does not implement Serializable, so
 * writing an instance to an ObjectOutputStream fails with NotSerializableException even though
 * each ResultBean in its list is serializable.
 */
public class GetProcessListData {

    /**
     * Stored as given with no range check; an unset code and an explicit 0 read back the same
     * through getCode, so this object alone cannot tell them apart.
     */
    private int code;
    private boolean IsSuccess;
    /**
     * Free text with no checked values; nothing in the class compares it with result_type or uses
     * it to decide how result is read.
     */
    private String type;
    /**
     * Null until setMsg is called, so a chained read such as getMsg().getPagesize() throws
     * NullPointerException on an object whose paging part was never filled.
     */
    private MsgBean msg;
    /**
     * Kept as a plain string only; whatever it holds, the element type of result stays ResultBean,
     * since the list is declared with that type.
     */
    private String result_type;
    /**
     * Starts null, which differs from an empty list: iterating getResult() on a fresh object
     * throws NullPointerException, while an empty list runs zero passes.
     */
    private List<ResultBean> result;

    /**
     * Returns the stored int directly; no lookup or translation of the code happens here.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns false until setIsSuccess(true) is called, and it is independent of code: setting
     * code never changes it, so a caller that needs both must read both.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * Sets only the flag and leaves code, type, msg and result as they were.
     */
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
     * Keeps the reference it is given, so later changes made through the caller's MsgBean show up
     * via getMsg, and passing null clears it.
     */
    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * JavaBeans derives the property name from 'Result_type' by lowering the first letter, since
     * the second is lower case. This yields 'result_type', which matches the field name,
     * underscore included.
     */
    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the
     * returned list changes this object's contents directly.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the reference without copying or checking it; null and empty lists are both accepted,
     * and the same list object can end up shared by several holders.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested, so new GetProcessListData.MsgBean() creates one through its implicit public
     * no-argument constructor without any outer instance. Unlike ResultBean, it does not implement
     * Serializable.
     */
    public static class MsgBean {

        /**
         * No check ties pagestart and pagesize together or rejects negatives; a value such as -1
         * is stored and returned unchanged.
         */
        private int pagestart;
        private int pagesize;
        /**
         * Carried as its own value, not counted from the result list; the list held by the outer
         * object may have any size whatever totalCount holds.
         */
        private int totalCount;
        /**
         * Stored, never computed: with pagestart 0, pagesize 20 and totalCount 45, isHasMore still
         * returns false unless setHasMore(true) was called, because no method combines the three
         * numbers.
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

        /**
         * Plain int, so sums a caller forms from these values follow int arithmetic: pagestart
         * 2147483640 plus pagesize 20 wraps to a negative number.
         */
        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * The boolean is-getter gives the JavaBeans property name hasMore, the same as the field,
         * because 'HasMore' is decapitalized to 'hasMore'.
         */
        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }

    /**
     * Implements Serializable without declaring serialVersionUID, so the Java runtime computes the
     * version number from the class shape, such as its name, fields and methods. Adding, removing
     * or renaming a field or member changes that number, and bytes written before the change then
     * fail to read back with InvalidClassException. Every field is a String, which is itself
     * serializable, so a whole record can be written.
     */
    public static class ResultBean implements Serializable {

        /**
         * Every field here is named in upper case, and each getter keeps that spelling. JavaBeans
         * leaves a name unchanged when its first two letters are both upper case, so getTXN_ID
         * maps to property TXN_ID, not tXN_ID, and property names in this class equal the field
         * names.
         */
        private String TXN_ID;
        private String SO_NO;
        private String BIZ_TYPE;
        private String SO_TYPE;
        private String CUS_NO;
        private String CUS_NAME;
        private String CUS_MOBILE;
        private String CAR_IDENTIFY_NO;
        private String CAR_ID;
        private String VIN;
        private String ENGINE_NO;
        private String CAR_BRAND_NAME;
        private String CAR_BRAND_ID;
        private String CAR_CLASS_NAME;
        private String CAR_CLASS_ID;
        private String CAR_TYPE_NAME;
        private String CAR_TYPE_ID;
        private String CAR_SUBTYPE_NAME;
        private String CAR_SUBTYPE_ID;
        private String CAR_CLASS;
        private String CUS_DEMEND;
        private String MAINTAIN_ADVISE;
        private String SO_RMK;
        private String QA_STATUS;
        private String QA_PSN;
        /**
         * Fields whose names end in DATE are plain Strings with no format enforced, so sorting,
         * comparing or parsing them depends entirely on whatever text was stored.
         */
        private String QA_DATE;
        private String QA_RMK;
        private String INSURED_NAME;
        private String SEAT_NUM;
        private String INSURED_ID_TYPE;
        private String INSURED_ID_NO;
        private String INS_NO;
        private String VOUCHER_NO;
        private String EFFECT_DATE;
        private String DISABLE_DATE;
        /**
         * Held as text like every field here, so string order is not numeric order: compared as
         * strings, "10" sorts before "2" because '1' precedes '2'. Callers must parse before doing
         * arithmetic or numeric sorting.
         */
        private String QTY;
        private String PRICE;
        /**
         * No relation among QTY, PRICE and SO_AMT is computed or checked; each is set and read on
         * its own, so SO_AMT is not derived from the other two here.
         */
        private String SO_AMT;
        private String PRODUCT_NO;
        private String PRODUCT_NAME;
        private String SO_STATUS;
        private String SO_DATE;
        private String SHIPPING_NO;
        private String SHIPPER_NO;
        private String SHIPPER_NAME;
        private String SHIPPING_STATUS;
        private String PAYMENT_STATUS;
        private String PAYMENT_DATE;
        private String PAYMENT_HANDLER;
        private String PAYMENT_HANDLER_NAME;
        private String BALANCE_STATUS;
        private String BALANCE_DATE;
        private String BALANCE_PSN;
        private String BALANCE_PSN_NAME;
        private String BU_NO;
        private String OC_NO;
        private String RFF_NO;
        /**
         * RFF_NO and RFF_NO1 through RFF_NO5 are six separate fields, not an array. Code that
         * walks them must call each getter by name, and adding a seventh needs a new field and a
         * new accessor pair.
         */
        private String RFF_NO1;
        private String RFF_NO2;
        private String RFF_NO3;
        private String RFF_NO4;
        private String RFF_NO5;
        private String FROM_CHANNEL;
        private String OUT_SRC_NO;
        private String OUT_SRC_SUB_NO;
        private String SYNC_FLAG;
        private String SYNC_DATE;
        /**
         * Likewise, UDF1 to UDF10 are ten independent fields with no indexed access; there is no
         * getUDF(int), so a loop over them has to list every getter.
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
         * A String, not a boolean: any text may be stored, and nothing here turns that text into a
         * true or false value.
         */
        private String DEL_FLAG;
        private String SO_SC_NAME;
        private String SO_SC_ID;
        private String CAR_PICKER;
        private String CAR_PICKER_ID_NO;
        private String CAR_REGISTER_LOCATION;
        private String DELIVERY_DATE;
        private String DELIVER_MOBILE;
        private String DELIVER_NAME;
        private String FA_STATUS;
        private String FCST_DELIVERY_DATE;
        /**
         * Fields starting with IS_ are Strings read through get-methods rather than boolean
         * is-getters, so their property names keep the prefix. getIS_DELIVERY gives IS_DELIVERY,
         * unlike isHasMore in MsgBean, which gives hasMore.
         */
        private String IS_DELIVERY;
        private String IS_IV;
        private String IS_OWN_SALE;
        private String IS_PRICESECRET;
        private String IS_RED;
        private String IS_USED_CAR;
        private String IV_COMPANY_NAME;
        private String IV_COMPANY_NO;
        private String IV_DATE;
        private String LIC_REG_DATE;
        private String LOAN_STATUS;
        private String PRE_DECORATE_STATUS;
        private String RECEIPT_AMT;
        private String RED_STATUS;
        private String REF_LEADS_ID;
        private String REL_STATUS;
        private String SHOW_TIME;
        private String SO_ACT_OWNER;
        private String SO_AGENT_AMT;
        private String SO_CANCEL_RSN;
        private String SO_CAR_AMT;
        private String SO_CHANNEL_NAME;
        private String SO_CHANNEL_NO;
        private String SO_DECORATE_AMT;
        private String SO_DEPOSIT;
        private String SO_DEPOSIT_ACT;
        /**
         * SO_LOAN_AMT and SO_LOAN_FIRST_PAY_AMT are independent strings; no sum or difference
         * between them is kept or checked.
         */
        private String SO_LOAN_AMT;
        private String SO_LOAN_FIRST_PAY_AMT;
        private String SO_PRE_DECORATE_AMT;
        private String SS_NAME;
        private String SS_NO;
        private String WF_PROC_NAME;
        private String WF_STATUS;

        /**
         * Accessors follow a different order from the fields, starting with the CAR_ block. The
         * order has no effect on behavior, and each getter simply returns its field, or null if it
         * was never set.
         */
        public String getCAR_BRAND_ID() {
            return CAR_BRAND_ID;
        }

        /**
         * Like every setter in this class, it stores the argument as given, null included. Because
         * String is immutable, the stored text cannot later change through the caller's reference.
         */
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

        public String getCAR_CLASS() {
            return CAR_CLASS;
        }

        public void setCAR_CLASS(String CAR_CLASS) {
            this.CAR_CLASS = CAR_CLASS;
        }

        /**
         * TXN_ID gets no special handling: the class does not override equals or hashCode, so two
         * records with the same TXN_ID are still unequal unless they are the same object.
         */
        public String getTXN_ID() {
            return TXN_ID;
        }

        public void setTXN_ID(String TXN_ID) {
            this.TXN_ID = TXN_ID;
        }

        public String getSO_NO() {
            return SO_NO;
        }

        public void setSO_NO(String SO_NO) {
            this.SO_NO = SO_NO;
        }

        public String getBIZ_TYPE() {
            return BIZ_TYPE;
        }

        public void setBIZ_TYPE(String BIZ_TYPE) {
            this.BIZ_TYPE = BIZ_TYPE;
        }

        public String getSO_TYPE() {
            return SO_TYPE;
        }

        public void setSO_TYPE(String SO_TYPE) {
            this.SO_TYPE = SO_TYPE;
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

        public String getCAR_IDENTIFY_NO() {
            return CAR_IDENTIFY_NO;
        }

        public void setCAR_IDENTIFY_NO(String CAR_IDENTIFY_NO) {
            this.CAR_IDENTIFY_NO = CAR_IDENTIFY_NO;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getENGINE_NO() {
            return ENGINE_NO;
        }

        public void setENGINE_NO(String ENGINE_NO) {
            this.ENGINE_NO = ENGINE_NO;
        }

        public String getCUS_DEMEND() {
            return CUS_DEMEND;
        }

        public void setCUS_DEMEND(String CUS_DEMEND) {
            this.CUS_DEMEND = CUS_DEMEND;
        }

        public String getMAINTAIN_ADVISE() {
            return MAINTAIN_ADVISE;
        }

        public void setMAINTAIN_ADVISE(String MAINTAIN_ADVISE) {
            this.MAINTAIN_ADVISE = MAINTAIN_ADVISE;
        }

        public String getSO_RMK() {
            return SO_RMK;
        }

        public void setSO_RMK(String SO_RMK) {
            this.SO_RMK = SO_RMK;
        }

        public String getQA_STATUS() {
            return QA_STATUS;
        }

        public void setQA_STATUS(String QA_STATUS) {
            this.QA_STATUS = QA_STATUS;
        }

        public String getQA_PSN() {
            return QA_PSN;
        }

        public void setQA_PSN(String QA_PSN) {
            this.QA_PSN = QA_PSN;
        }

        public String getQA_DATE() {
            return QA_DATE;
        }

        public void setQA_DATE(String QA_DATE) {
            this.QA_DATE = QA_DATE;
        }

        public String getQA_RMK() {
            return QA_RMK;
        }

        public void setQA_RMK(String QA_RMK) {
            this.QA_RMK = QA_RMK;
        }

        public String getINSURED_NAME() {
            return INSURED_NAME;
        }

        public void setINSURED_NAME(String INSURED_NAME) {
            this.INSURED_NAME = INSURED_NAME;
        }

        public String getSEAT_NUM() {
            return SEAT_NUM;
        }

        public void setSEAT_NUM(String SEAT_NUM) {
            this.SEAT_NUM = SEAT_NUM;
        }

        public String getINSURED_ID_TYPE() {
            return INSURED_ID_TYPE;
        }

        public void setINSURED_ID_TYPE(String INSURED_ID_TYPE) {
            this.INSURED_ID_TYPE = INSURED_ID_TYPE;
        }

        public String getINSURED_ID_NO() {
            return INSURED_ID_NO;
        }

        public void setINSURED_ID_NO(String INSURED_ID_NO) {
            this.INSURED_ID_NO = INSURED_ID_NO;
        }

        public String getINS_NO() {
            return INS_NO;
        }

        public void setINS_NO(String INS_NO) {
            this.INS_NO = INS_NO;
        }

        public String getVOUCHER_NO() {
            return VOUCHER_NO;
        }

        public void setVOUCHER_NO(String VOUCHER_NO) {
            this.VOUCHER_NO = VOUCHER_NO;
        }

        public String getEFFECT_DATE() {
            return EFFECT_DATE;
        }

        public void setEFFECT_DATE(String EFFECT_DATE) {
            this.EFFECT_DATE = EFFECT_DATE;
        }

        public String getDISABLE_DATE() {
            return DISABLE_DATE;
        }

        public void setDISABLE_DATE(String DISABLE_DATE) {
            this.DISABLE_DATE = DISABLE_DATE;
        }

        /**
         * Returns null for a record whose QTY was never set, so callers that parse it with
         * Integer.parseInt or new BigDecimal must check for null first, because both reject null.
         */
        public String getQTY() {
            return QTY;
        }

        public void setQTY(String QTY) {
            this.QTY = QTY;
        }

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getSO_AMT() {
            return SO_AMT;
        }

        public void setSO_AMT(String SO_AMT) {
            this.SO_AMT = SO_AMT;
        }

        public String getPRODUCT_NO() {
            return PRODUCT_NO;
        }

        public void setPRODUCT_NO(String PRODUCT_NO) {
            this.PRODUCT_NO = PRODUCT_NO;
        }

        public String getPRODUCT_NAME() {
            return PRODUCT_NAME;
        }

        public void setPRODUCT_NAME(String PRODUCT_NAME) {
            this.PRODUCT_NAME = PRODUCT_NAME;
        }

        public String getSO_STATUS() {
            return SO_STATUS;
        }

        public void setSO_STATUS(String SO_STATUS) {
            this.SO_STATUS = SO_STATUS;
        }

        public String getSO_DATE() {
            return SO_DATE;
        }

        public void setSO_DATE(String SO_DATE) {
            this.SO_DATE = SO_DATE;
        }

        public String getSHIPPING_NO() {
            return SHIPPING_NO;
        }

        public void setSHIPPING_NO(String SHIPPING_NO) {
            this.SHIPPING_NO = SHIPPING_NO;
        }

        public String getSHIPPER_NO() {
            return SHIPPER_NO;
        }

        public void setSHIPPER_NO(String SHIPPER_NO) {
            this.SHIPPER_NO = SHIPPER_NO;
        }

        public String getSHIPPER_NAME() {
            return SHIPPER_NAME;
        }

        public void setSHIPPER_NAME(String SHIPPER_NAME) {
            this.SHIPPER_NAME = SHIPPER_NAME;
        }

        public String getSHIPPING_STATUS() {
            return SHIPPING_STATUS;
        }

        public void setSHIPPING_STATUS(String SHIPPING_STATUS) {
            this.SHIPPING_STATUS = SHIPPING_STATUS;
        }

        public String getPAYMENT_STATUS() {
            return PAYMENT_STATUS;
        }

        public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
            this.PAYMENT_STATUS = PAYMENT_STATUS;
        }

        public String getPAYMENT_DATE() {
            return PAYMENT_DATE;
        }

        public void setPAYMENT_DATE(String PAYMENT_DATE) {
            this.PAYMENT_DATE = PAYMENT_DATE;
        }

        public String getPAYMENT_HANDLER() {
            return PAYMENT_HANDLER;
        }

        public void setPAYMENT_HANDLER(String PAYMENT_HANDLER) {
            this.PAYMENT_HANDLER = PAYMENT_HANDLER;
        }

        public String getPAYMENT_HANDLER_NAME() {
            return PAYMENT_HANDLER_NAME;
        }

        public void setPAYMENT_HANDLER_NAME(String PAYMENT_HANDLER_NAME) {
            this.PAYMENT_HANDLER_NAME = PAYMENT_HANDLER_NAME;
        }

        public String getBALANCE_STATUS() {
            return BALANCE_STATUS;
        }

        public void setBALANCE_STATUS(String BALANCE_STATUS) {
            this.BALANCE_STATUS = BALANCE_STATUS;
        }

        public String getBALANCE_DATE() {
            return BALANCE_DATE;
        }

        public void setBALANCE_DATE(String BALANCE_DATE) {
            this.BALANCE_DATE = BALANCE_DATE;
        }

        public String getBALANCE_PSN() {
            return BALANCE_PSN;
        }

        public void setBALANCE_PSN(String BALANCE_PSN) {
            this.BALANCE_PSN = BALANCE_PSN;
        }

        public String getBALANCE_PSN_NAME() {
            return BALANCE_PSN_NAME;
        }

        public void setBALANCE_PSN_NAME(String BALANCE_PSN_NAME) {
            this.BALANCE_PSN_NAME = BALANCE_PSN_NAME;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getOC_NO() {
            return OC_NO;
        }

        public void setOC_NO(String OC_NO) {
            this.OC_NO = OC_NO;
        }

        public String getRFF_NO() {
            return RFF_NO;
        }

        public void setRFF_NO(String RFF_NO) {
            this.RFF_NO = RFF_NO;
        }

        public String getRFF_NO1() {
            return RFF_NO1;
        }

        public void setRFF_NO1(String RFF_NO1) {
            this.RFF_NO1 = RFF_NO1;
        }

        public String getRFF_NO2() {
            return RFF_NO2;
        }

        public void setRFF_NO2(String RFF_NO2) {
            this.RFF_NO2 = RFF_NO2;
        }

        public String getRFF_NO3() {
            return RFF_NO3;
        }

        public void setRFF_NO3(String RFF_NO3) {
            this.RFF_NO3 = RFF_NO3;
        }

        public String getRFF_NO4() {
            return RFF_NO4;
        }

        public void setRFF_NO4(String RFF_NO4) {
            this.RFF_NO4 = RFF_NO4;
        }

        public String getRFF_NO5() {
            return RFF_NO5;
        }

        public void setRFF_NO5(String RFF_NO5) {
            this.RFF_NO5 = RFF_NO5;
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

        /**
         * Like DEL_FLAG, this is free text, and setSYNC_DATE does not touch it, so the two values
         * change independently.
         */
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

        /**
         * The property name stays UDF1 as spelled, since 'U' and 'D' are both upper case; the
         * trailing digit has no effect on the derived name.
         */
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

        public String getSO_SC_NAME() {
            return SO_SC_NAME;
        }

        public void setSO_SC_NAME(String SO_SC_NAME) {
            this.SO_SC_NAME = SO_SC_NAME;
        }

        public String getSO_SC_ID() {
            return SO_SC_ID;
        }

        public void setSO_SC_ID(String SO_SC_ID) {
            this.SO_SC_ID = SO_SC_ID;
        }

        public String getCAR_PICKER() {
            return CAR_PICKER;
        }

        public void setCAR_PICKER(String CAR_PICKER) {
            this.CAR_PICKER = CAR_PICKER;
        }

        public String getCAR_PICKER_ID_NO() {
            return CAR_PICKER_ID_NO;
        }

        public void setCAR_PICKER_ID_NO(String CAR_PICKER_ID_NO) {
            this.CAR_PICKER_ID_NO = CAR_PICKER_ID_NO;
        }

        public String getCAR_REGISTER_LOCATION() {
            return CAR_REGISTER_LOCATION;
        }

        public void setCAR_REGISTER_LOCATION(String CAR_REGISTER_LOCATION) {
            this.CAR_REGISTER_LOCATION = CAR_REGISTER_LOCATION;
        }

        public String getDELIVERY_DATE() {
            return DELIVERY_DATE;
        }

        public void setDELIVERY_DATE(String DELIVERY_DATE) {
            this.DELIVERY_DATE = DELIVERY_DATE;
        }

        public String getDELIVER_MOBILE() {
            return DELIVER_MOBILE;
        }

        public void setDELIVER_MOBILE(String DELIVER_MOBILE) {
            this.DELIVER_MOBILE = DELIVER_MOBILE;
        }

        public String getDELIVER_NAME() {
            return DELIVER_NAME;
        }

        public void setDELIVER_NAME(String DELIVER_NAME) {
            this.DELIVER_NAME = DELIVER_NAME;
        }

        public String getFA_STATUS() {
            return FA_STATUS;
        }

        public void setFA_STATUS(String FA_STATUS) {
            this.FA_STATUS = FA_STATUS;
        }

        public String getFCST_DELIVERY_DATE() {
            return FCST_DELIVERY_DATE;
        }

        public void setFCST_DELIVERY_DATE(String FCST_DELIVERY_DATE) {
            this.FCST_DELIVERY_DATE = FCST_DELIVERY_DATE;
        }

        /**
         * Returns a String, so a caller testing it in a condition must compare text, for example
         * with equals, since Java will not accept a String where a boolean is required.
         */
        public String getIS_DELIVERY() {
            return IS_DELIVERY;
        }

        public void setIS_DELIVERY(String IS_DELIVERY) {
            this.IS_DELIVERY = IS_DELIVERY;
        }

        public String getIS_IV() {
            return IS_IV;
        }

        public void setIS_IV(String IS_IV) {
            this.IS_IV = IS_IV;
        }

        public String getIS_OWN_SALE() {
            return IS_OWN_SALE;
        }

        public void setIS_OWN_SALE(String IS_OWN_SALE) {
            this.IS_OWN_SALE = IS_OWN_SALE;
        }

        public String getIS_PRICESECRET() {
            return IS_PRICESECRET;
        }

        public void setIS_PRICESECRET(String IS_PRICESECRET) {
            this.IS_PRICESECRET = IS_PRICESECRET;
        }

        public String getIS_RED() {
            return IS_RED;
        }

        public void setIS_RED(String IS_RED) {
            this.IS_RED = IS_RED;
        }

        public String getIS_USED_CAR() {
            return IS_USED_CAR;
        }

        public void setIS_USED_CAR(String IS_USED_CAR) {
            this.IS_USED_CAR = IS_USED_CAR;
        }

        public String getIV_COMPANY_NAME() {
            return IV_COMPANY_NAME;
        }

        public void setIV_COMPANY_NAME(String IV_COMPANY_NAME) {
            this.IV_COMPANY_NAME = IV_COMPANY_NAME;
        }

        public String getIV_COMPANY_NO() {
            return IV_COMPANY_NO;
        }

        public void setIV_COMPANY_NO(String IV_COMPANY_NO) {
            this.IV_COMPANY_NO = IV_COMPANY_NO;
        }

        public String getIV_DATE() {
            return IV_DATE;
        }

        public void setIV_DATE(String IV_DATE) {
            this.IV_DATE = IV_DATE;
        }

        public String getLIC_REG_DATE() {
            return LIC_REG_DATE;
        }

        public void setLIC_REG_DATE(String LIC_REG_DATE) {
            this.LIC_REG_DATE = LIC_REG_DATE;
        }

        public String getLOAN_STATUS() {
            return LOAN_STATUS;
        }

        public void setLOAN_STATUS(String LOAN_STATUS) {
            this.LOAN_STATUS = LOAN_STATUS;
        }

        public String getPRE_DECORATE_STATUS() {
            return PRE_DECORATE_STATUS;
        }

        public void setPRE_DECORATE_STATUS(String PRE_DECORATE_STATUS) {
            this.PRE_DECORATE_STATUS = PRE_DECORATE_STATUS;
        }

        /**
         * Returns text like the other fields ending in AMT, so combining it with SO_AMT means
         * parsing both first: applying + to two Strings concatenates, and "5" + "3" gives "53",
         * not 8.
         */
        public String getRECEIPT_AMT() {
            return RECEIPT_AMT;
        }

        public void setRECEIPT_AMT(String RECEIPT_AMT) {
            this.RECEIPT_AMT = RECEIPT_AMT;
        }

        public String getRED_STATUS() {
            return RED_STATUS;
        }

        public void setRED_STATUS(String RED_STATUS) {
            this.RED_STATUS = RED_STATUS;
        }

        public String getREF_LEADS_ID() {
            return REF_LEADS_ID;
        }

        public void setREF_LEADS_ID(String REF_LEADS_ID) {
            this.REF_LEADS_ID = REF_LEADS_ID;
        }

        public String getREL_STATUS() {
            return REL_STATUS;
        }

        public void setREL_STATUS(String REL_STATUS) {
            this.REL_STATUS = REL_STATUS;
        }

        public String getSHOW_TIME() {
            return SHOW_TIME;
        }

        public void setSHOW_TIME(String SHOW_TIME) {
            this.SHOW_TIME = SHOW_TIME;
        }

        public String getSO_ACT_OWNER() {
            return SO_ACT_OWNER;
        }

        public void setSO_ACT_OWNER(String SO_ACT_OWNER) {
            this.SO_ACT_OWNER = SO_ACT_OWNER;
        }

        public String getSO_AGENT_AMT() {
            return SO_AGENT_AMT;
        }

        public void setSO_AGENT_AMT(String SO_AGENT_AMT) {
            this.SO_AGENT_AMT = SO_AGENT_AMT;
        }

        public String getSO_CANCEL_RSN() {
            return SO_CANCEL_RSN;
        }

        public void setSO_CANCEL_RSN(String SO_CANCEL_RSN) {
            this.SO_CANCEL_RSN = SO_CANCEL_RSN;
        }

        public String getSO_CAR_AMT() {
            return SO_CAR_AMT;
        }

        public void setSO_CAR_AMT(String SO_CAR_AMT) {
            this.SO_CAR_AMT = SO_CAR_AMT;
        }

        public String getSO_CHANNEL_NAME() {
            return SO_CHANNEL_NAME;
        }

        public void setSO_CHANNEL_NAME(String SO_CHANNEL_NAME) {
            this.SO_CHANNEL_NAME = SO_CHANNEL_NAME;
        }

        public String getSO_CHANNEL_NO() {
            return SO_CHANNEL_NO;
        }

        public void setSO_CHANNEL_NO(String SO_CHANNEL_NO) {
            this.SO_CHANNEL_NO = SO_CHANNEL_NO;
        }

        public String getSO_DECORATE_AMT() {
            return SO_DECORATE_AMT;
        }

        public void setSO_DECORATE_AMT(String SO_DECORATE_AMT) {
            this.SO_DECORATE_AMT = SO_DECORATE_AMT;
        }

        /**
         * SO_DEPOSIT and SO_DEPOSIT_ACT are separate fields with separate accessors; setting one
         * leaves the other untouched.
         */
        public String getSO_DEPOSIT() {
            return SO_DEPOSIT;
        }

        public void setSO_DEPOSIT(String SO_DEPOSIT) {
            this.SO_DEPOSIT = SO_DEPOSIT;
        }

        public String getSO_DEPOSIT_ACT() {
            return SO_DEPOSIT_ACT;
        }

        public void setSO_DEPOSIT_ACT(String SO_DEPOSIT_ACT) {
            this.SO_DEPOSIT_ACT = SO_DEPOSIT_ACT;
        }

        public String getSO_LOAN_AMT() {
            return SO_LOAN_AMT;
        }

        public void setSO_LOAN_AMT(String SO_LOAN_AMT) {
            this.SO_LOAN_AMT = SO_LOAN_AMT;
        }

        public String getSO_LOAN_FIRST_PAY_AMT() {
            return SO_LOAN_FIRST_PAY_AMT;
        }

        public void setSO_LOAN_FIRST_PAY_AMT(String SO_LOAN_FIRST_PAY_AMT) {
            this.SO_LOAN_FIRST_PAY_AMT = SO_LOAN_FIRST_PAY_AMT;
        }

        public String getSO_PRE_DECORATE_AMT() {
            return SO_PRE_DECORATE_AMT;
        }

        public void setSO_PRE_DECORATE_AMT(String SO_PRE_DECORATE_AMT) {
            this.SO_PRE_DECORATE_AMT = SO_PRE_DECORATE_AMT;
        }

        public String getSS_NAME() {
            return SS_NAME;
        }

        public void setSS_NAME(String SS_NAME) {
            this.SS_NAME = SS_NAME;
        }

        public String getSS_NO() {
            return SS_NO;
        }

        public void setSS_NO(String SS_NO) {
            this.SS_NO = SS_NO;
        }

        public String getWF_PROC_NAME() {
            return WF_PROC_NAME;
        }

        public void setWF_PROC_NAME(String WF_PROC_NAME) {
            this.WF_PROC_NAME = WF_PROC_NAME;
        }

        /**
         * Last getter in the class; like the rest, it does no lookup or conversion and returns
         * null until setWF_STATUS is called.
         */
        public String getWF_STATUS() {
            return WF_STATUS;
        }

        /**
         * Final setter. Because the fields are private, any field added to ResultBean needs its
         * own getter and setter pair like this one to be reachable by callers and by
         * property-based tools.
         */
        public void setWF_STATUS(String WF_STATUS) {
            this.WF_STATUS = WF_STATUS;
        }
    }
}
