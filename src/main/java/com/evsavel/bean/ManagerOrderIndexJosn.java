/*
 * Holds one order record as plain mutable properties: an outer envelope with a numeric code, a
 * success flag, type strings and a date string, wrapping one nested ResultBean that carries the
 * order's own fields. Values go in only through the setters and come out through the getters, and
 * no method reads or changes any field but its own. Each String getter in ResultBean turns a null
 * field into "", while the outer getters, the numeric getters and the Object-typed getters return
 * what was stored. Both classes implement Serializable, so an envelope and its nested result can
 * go through Java object serialization together.
 */
package com.evsavel.bean;

import java.io.Serializable;

/**
 * None of the envelope's getters guard against null, so getType, getResult_type, getResult_date
 * and getResult return null until their setters are called, unlike the String getters of
 * ResultBean.
 */
public class ManagerOrderIndexJosn implements Serializable {

    /**
     * Defaults to 0 when never set, and the setter stores any int without a range check.
     */
    private int code;
    /**
     * Read and written through isIsSuccess and setIsSuccess, and false until set.
     */
    private boolean IsSuccess;
    private String type;
    private String result_type;
    /**
     * Null until setResult is called, so a caller must check it before reading any order field
     * through it.
     */
    private ResultBean result;
    /**
     * Kept as text: nothing in this class parses it or checks its format.
     */
    private String result_date;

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

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    /**
     * Returns the same ResultBean reference that was stored, not a copy, so a change made through
     * it is seen by every holder of this envelope.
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
     * Static nested class, so it can be built and filled without an outer instance. Its String
     * getters map null to "", so a caller cannot tell a field that was never set, or was set to
     * null, from one set to "". The double and int getters return 0 in those cases, because Java
     * starts primitive fields at zero.
     */
    public static class ResultBean implements Serializable {

        /**
         * Each String field starts as null and can hold null again after a setter call. Only the
         * matching getter hides that from callers.
         */
        private String TXN_ID;
        private String ITEM_ID;
        private String BU_NO;
        private String BU_NAME;
        private String CUS_NO;
        private String CUS_NAME;
        private String CUS_MOBILE;
        private String SO_NO;
        private String SO_SC_ID;
        private String SO_SC_NAME;
        /**
         * Typed Object rather than String, so its getter passes on null and whatever runtime type
         * was stored. A caller must check the type before casting.
         */
        private Object SO_CHANNEL_NO;
        private String SO_CHANNEL_NAME;
        private String SO_ACT_OWNER;
        private String GOODS_LARGECLASS;
        private String GOODS_INCLASS;
        private String GOODS_SMALLCLASS;
        private String GOODS_SUBCLASS;
        private String GOODS_LARGECLASS_NAME;
        private String GOODS_INCLASS_NAME;
        private String GOODS_SMALLCLASS_NAME;
        private String GOODS_SUBCLASS_NAME;
        /**
         * Object-typed like SO_CHANNEL_NO, and getGOODS_NAME returns it with no null guard.
         */
        private Object GOODS_NAME;
        private String COLOR_NAME;
        private String INNER_COLOR_NAME;
        private String SO_TYPE;
        /**
         * The double fields start at 0.0, and their setters store any double as given, including
         * negative values and NaN.
         */
        private double MSRP;
        private String VIN;
        private double SO_AMT;
        private double SO_CAR_AMT;
        private double SO_PRE_DECORATE_AMT;
        private double SO_LOAN_AMT;
        /**
         * Object-typed, so Java serialization of the whole record only succeeds if the value
         * stored here is itself Serializable or null.
         */
        private Object SS_NO;
        private String SS_NAME;
        private String SO_CANCEL_RSN;
        private double SO_DECORATE_AMT;
        private double SO_DEPOSIT;
        private double SO_DEPOSIT_ACT;
        private String SO_DATE;
        private String REL_STATUS;
        private String REL_DATE;
        private String DELIVERY_DATE;
        /**
         * The int fields start at 0 and are stored as given. No setter limits them to particular
         * values.
         */
        private int IS_DELIVERY;
        private String SO_STATUS;
        private String SO_RMK;
        private String FA_STATUS;
        private String LIC_REG_DATE;
        private int IS_IV;
        private String IV_DATE;
        private String IV_COMPANY_NO;
        private String IV_COMPANY_NAME;
        private String FCST_DELIVERY_DATE;
        private String CAR_PICKER;
        private String CAR_PICKER_ID_NO;
        private String LOAN_STATUS;
        private String RED_STATUS;
        private int IS_RED;
        private double SO_LOAN_FIRST_PAY_AMT;
        private String WF_STATUS;
        private String WF_PROC_NAME;
        private String REF_LEADS_ID;
        private String OUT_FACTORY_DATE;
        private String CAR_REGISTER_LOCATION;
        private String PRE_DECORATE_STATUS;
        private double RECEIPT_AMT;
        private String LOCK_FLAG;
        private String CREATE_DATE;
        /**
         * SO_AGENT_AMT does not appear in this block. It is declared further down, beside its
         * accessors.
         */
        private int IS_OWN_SALE;

        public double getRECEIPT_AMT() {
            return RECEIPT_AMT;
        }

        public void setRECEIPT_AMT(double RECEIPT_AMT) {
            this.RECEIPT_AMT = RECEIPT_AMT;
        }


        /**
         * Same shape as every String getter in this class: a null field yields "", and any other
         * value, including "" or blank text, comes back unchanged. For example, after
         * setOUT_FACTORY_DATE(null) this returns "", and after setOUT_FACTORY_DATE(" ") it returns
         * " ".
         */
        public String getOUT_FACTORY_DATE() {
            if (OUT_FACTORY_DATE==null){
                return "";
            }else {
                return OUT_FACTORY_DATE;
            }
        }

        /**
         * Stores the argument as is, null included. The mapping of null to "" happens only on
         * read.
         */
        public void setOUT_FACTORY_DATE(String OUT_FACTORY_DATE) {
            this.OUT_FACTORY_DATE = OUT_FACTORY_DATE;
        }

        public String getCAR_REGISTER_LOCATION() {
            if (CAR_REGISTER_LOCATION==null){
                return "";
            }else {
                return CAR_REGISTER_LOCATION;
            }
        }

        public void setCAR_REGISTER_LOCATION(String CAR_REGISTER_LOCATION) {
            this.CAR_REGISTER_LOCATION = CAR_REGISTER_LOCATION;
        }

        public String getLOAN_STATUS() {
            if (LOAN_STATUS==null){
                return "";
            }else {
                return LOAN_STATUS;
            }
        }

        public void setLOAN_STATUS(String LOAN_STATUS) {
            this.LOAN_STATUS = LOAN_STATUS;
        }

        public String getREL_STATUS() {
            if (REL_STATUS==null){
                return "";
            }else {
                return REL_STATUS;
            }
        }

        public void setREL_STATUS(String REL_STATUS) {
            this.REL_STATUS = REL_STATUS;
        }

        /**
         * Because null becomes "", a caller can call isEmpty or equals on the result without a
         * null check, but must use isEmpty, not a null test, to detect a missing value.
         */
        public String getSO_NO() {
            if (SO_NO==null){
                return "";
            }else {
                return SO_NO;
            }
        }

        public void setSO_NO(String SO_NO) {
            this.SO_NO = SO_NO;
        }

        public String getSO_ACT_OWNER() {
            if (SO_ACT_OWNER==null){
                return "";
            }else {
                return SO_ACT_OWNER;
            }
        }

        public void setSO_ACT_OWNER(String SO_ACT_OWNER) {
            this.SO_ACT_OWNER = SO_ACT_OWNER;
        }

        /**
         * Returns 0 both when 0 was set and when nothing was set, since the field is a primitive
         * int.
         */
        public int getIS_RED() {
            return IS_RED;
        }

        public void setIS_RED(int IS_RED) {
            this.IS_RED = IS_RED;
        }

        public String getRED_STATUS() {
            if (RED_STATUS==null){
                return "";
            }else {
                return RED_STATUS;
            }
        }

        public void setRED_STATUS(String RED_STATUS) {
            this.RED_STATUS = RED_STATUS;
        }

        /**
         * Returns the stored double unrounded. A record that never had this set reads 0.0.
         */
        public double getSO_DEPOSIT() {
            return SO_DEPOSIT;
        }

        public void setSO_DEPOSIT(double SO_DEPOSIT) {
            this.SO_DEPOSIT = SO_DEPOSIT;
        }

        public String getFA_STATUS() {
            if (FA_STATUS==null){
                return "";
            }else {
                return FA_STATUS;
            }
        }

        public void setFA_STATUS(String FA_STATUS) {
            this.FA_STATUS = FA_STATUS;
        }

        public String getCUS_MOBILE() {
            if (CUS_MOBILE==null){
                return "";
            }else {
                return CUS_MOBILE;
            }
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public String getCUS_NAME() {
            if (CUS_NAME==null){
                return "";
            }else {
                return CUS_NAME;
            }
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public double getSO_LOAN_FIRST_PAY_AMT() {
            return SO_LOAN_FIRST_PAY_AMT;
        }

        public void setSO_LOAN_FIRST_PAY_AMT(double SO_LOAN_FIRST_PAY_AMT) {
            this.SO_LOAN_FIRST_PAY_AMT = SO_LOAN_FIRST_PAY_AMT;
        }

        public String getCUS_NO() {
            if (CUS_NO==null){
                return "";
            }else {
                return CUS_NO;
            }
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public double getSO_LOAN_AMT() {
            return SO_LOAN_AMT;
        }

        public void setSO_LOAN_AMT(double SO_LOAN_AMT) {
            this.SO_LOAN_AMT = SO_LOAN_AMT;
        }

        public double getSO_AMT() {
            return SO_AMT;
        }

        public void setSO_AMT(double SO_AMT) {
            this.SO_AMT = SO_AMT;
        }

        public String getSO_SC_ID() {
            if (SO_SC_ID==null){
                return "";
            }else {
                return SO_SC_ID;
            }
        }

        public void setSO_SC_ID(String SO_SC_ID) {
            this.SO_SC_ID = SO_SC_ID;
        }

        public String getSO_SC_NAME() {
            if (SO_SC_NAME==null){
                return "";
            }else {
                return SO_SC_NAME;
            }
        }

        public void setSO_SC_NAME(String SO_SC_NAME) {
            this.SO_SC_NAME = SO_SC_NAME;
        }

        public String getSO_DATE() {
            if (SO_DATE==null){
                return "";
            }else {
                return SO_DATE;
            }
        }

        public void setSO_DATE(String SO_DATE) {
            this.SO_DATE = SO_DATE;
        }

        /**
         * Follows the same null-to-"" rule, so a call such as getSO_STATUS().equals(x) cannot
         * throw a NullPointerException for a missing status.
         */
        public String getSO_STATUS() {
            if (SO_STATUS==null){
                return "";
            }else {
            return SO_STATUS;
            }
        }

        public void setSO_STATUS(String SO_STATUS) {
            this.SO_STATUS = SO_STATUS;
        }

        /**
         * Like the other int getters, this returns the raw stored int with no mapping to boolean.
         */
        public int getIS_IV() {
            return IS_IV;
        }

        public void setIS_IV(int IS_IV) {
            this.IS_IV = IS_IV;
        }

        public String getIV_DATE() {
            if (IV_DATE==null){
                return "";
            }else {
                return IV_DATE;
            }
        }

        public void setIV_DATE(String IV_DATE) {
            this.IV_DATE = IV_DATE;
        }

        public String getIV_COMPANY_NO() {
            if (IV_COMPANY_NO==null){
                return "";
            }else {
                return IV_COMPANY_NO;
            }
        }

        public void setIV_COMPANY_NO(String IV_COMPANY_NO) {
            this.IV_COMPANY_NO = IV_COMPANY_NO;
        }

        public String getIV_COMPANY_NAME() {
            if (IV_COMPANY_NAME==null){
                return "";
            }else {
                return IV_COMPANY_NAME;
            }
        }

        public void setIV_COMPANY_NAME(String IV_COMPANY_NAME) {
            this.IV_COMPANY_NAME = IV_COMPANY_NAME;
        }

        public String getFCST_DELIVERY_DATE() {
            if (FCST_DELIVERY_DATE==null){
                return "";
            }else {
                return FCST_DELIVERY_DATE;
            }
        }

        public void setFCST_DELIVERY_DATE(String FCST_DELIVERY_DATE) {
            this.FCST_DELIVERY_DATE = FCST_DELIVERY_DATE;
        }

        public String getGOODS_LARGECLASS() {
            if (GOODS_LARGECLASS==null){
                return "";
            }else {
                return GOODS_LARGECLASS;
            }
        }

        public void setGOODS_LARGECLASS(String GOODS_LARGECLASS) {
            this.GOODS_LARGECLASS = GOODS_LARGECLASS;
        }

        public String getGOODS_INCLASS() {
            if (GOODS_INCLASS==null){
                return "";
            }else {
                return GOODS_INCLASS;
            }
        }

        public void setGOODS_INCLASS(String GOODS_INCLASS) {
            this.GOODS_INCLASS = GOODS_INCLASS;
        }

        public String getGOODS_SMALLCLASS() {
            if (GOODS_SMALLCLASS==null){
                return "";
            }else {
                return GOODS_SMALLCLASS;
            }
        }

        public void setGOODS_SMALLCLASS(String GOODS_SMALLCLASS) {
            this.GOODS_SMALLCLASS = GOODS_SMALLCLASS;
        }

        public String getGOODS_SUBCLASS() {
            if (GOODS_SUBCLASS==null){
                return "";
            }else {
                return GOODS_SUBCLASS;
            }
        }

        public void setGOODS_SUBCLASS(String GOODS_SUBCLASS) {
            this.GOODS_SUBCLASS = GOODS_SUBCLASS;
        }

        public String getGOODS_LARGECLASS_NAME() {
            if (GOODS_LARGECLASS_NAME==null){
                return "";
            }else {
                return GOODS_LARGECLASS_NAME;
            }
        }

        public void setGOODS_LARGECLASS_NAME(String GOODS_LARGECLASS_NAME) {
            this.GOODS_LARGECLASS_NAME = GOODS_LARGECLASS_NAME;
        }

        public String getGOODS_INCLASS_NAME() {
            if (GOODS_INCLASS_NAME==null){
                return "";
            }else {
                return GOODS_INCLASS_NAME;
            }
        }

        public void setGOODS_INCLASS_NAME(String GOODS_INCLASS_NAME) {
            this.GOODS_INCLASS_NAME = GOODS_INCLASS_NAME;
        }

        public String getGOODS_SMALLCLASS_NAME() {
            if (GOODS_SMALLCLASS_NAME==null){
                return "";
            }else {
                return GOODS_SMALLCLASS_NAME;
            }
        }

        public void setGOODS_SMALLCLASS_NAME(String GOODS_SMALLCLASS_NAME) {
            this.GOODS_SMALLCLASS_NAME = GOODS_SMALLCLASS_NAME;
        }

        public String getGOODS_SUBCLASS_NAME() {
            if (GOODS_SUBCLASS_NAME==null){
                return "";
            }else {
                return GOODS_SUBCLASS_NAME;
            }
        }

        public void setGOODS_SUBCLASS_NAME(String GOODS_SUBCLASS_NAME) {
            this.GOODS_SUBCLASS_NAME = GOODS_SUBCLASS_NAME;
        }

        public String getCOLOR_NAME() {
            if (COLOR_NAME==null){
                return "";
            }else {
                return COLOR_NAME;
            }
        }

        public void setCOLOR_NAME(String COLOR_NAME) {
            this.COLOR_NAME = COLOR_NAME;
        }

        public String getINNER_COLOR_NAME() {
            if (INNER_COLOR_NAME==null){
                return "";
            }else {
                return INNER_COLOR_NAME;
            }
        }

        public void setINNER_COLOR_NAME(String INNER_COLOR_NAME) {
            this.INNER_COLOR_NAME = INNER_COLOR_NAME;
        }

        public String getVIN() {
            if (VIN==null){
                return "";
            }else {
                return VIN;
            }
        }

        /**
         * Setting null here still lets getVIN return "" afterwards, so clearing the value and
         * setting it to "" look the same to readers.
         */
        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getWF_STATUS() {
            if (WF_STATUS==null){
                return "";
            }else {
                return WF_STATUS;
            }
        }

        public void setWF_STATUS(String WF_STATUS) {
            this.WF_STATUS = WF_STATUS;
        }

        public String getWF_PROC_NAME() {
            if (WF_PROC_NAME==null){
                return "";
            }else {
                return WF_PROC_NAME;
            }
        }

        public void setWF_PROC_NAME(String WF_PROC_NAME) {
            this.WF_PROC_NAME = WF_PROC_NAME;
        }

        public String getREL_DATE() {
            if (REL_DATE==null){
                return "";
            }else {
                return REL_DATE;
            }
        }

        public void setREL_DATE(String REL_DATE) {
            this.REL_DATE = REL_DATE;
        }

        public String getDELIVERY_DATE() {
            if (DELIVERY_DATE==null){
                return "";
            }else {
                return DELIVERY_DATE;
            }
        }

        public void setDELIVERY_DATE(String DELIVERY_DATE) {
            this.DELIVERY_DATE = DELIVERY_DATE;
        }

        public double getSO_DEPOSIT_ACT() {
            return SO_DEPOSIT_ACT;
        }

        public void setSO_DEPOSIT_ACT(double SO_DEPOSIT_ACT) {
            this.SO_DEPOSIT_ACT = SO_DEPOSIT_ACT;
        }

        /**
         * Returns the stored int unchanged. A value of 0 may mean either an explicit 0 or a field
         * that was never set.
         */
        public int getIS_DELIVERY() {
            return IS_DELIVERY;
        }

        public void setIS_DELIVERY(int IS_DELIVERY) {
            this.IS_DELIVERY = IS_DELIVERY;
        }

        public String getCREATE_DATE() {
            if (CREATE_DATE==null){
                return "";
            }else {
                return CREATE_DATE;
            }
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public double getSO_DECORATE_AMT() {
            return SO_DECORATE_AMT;
        }

        public void setSO_DECORATE_AMT(double SO_DECORATE_AMT) {
            this.SO_DECORATE_AMT = SO_DECORATE_AMT;
        }

        public double getSO_PRE_DECORATE_AMT() {
            return SO_PRE_DECORATE_AMT;
        }

        public void setSO_PRE_DECORATE_AMT(double SO_PRE_DECORATE_AMT) {
            this.SO_PRE_DECORATE_AMT = SO_PRE_DECORATE_AMT;
        }

        public String getPRE_DECORATE_STATUS() {
            if (PRE_DECORATE_STATUS==null){
                return "";
            }else {
                return PRE_DECORATE_STATUS;
            }
        }

        public void setPRE_DECORATE_STATUS(String PRE_DECORATE_STATUS) {
            this.PRE_DECORATE_STATUS = PRE_DECORATE_STATUS;
        }

        public String getSO_CANCEL_RSN() {
            if (SO_CANCEL_RSN==null){
                return "";
            }else {
                return SO_CANCEL_RSN;
            }
        }

        public void setSO_CANCEL_RSN(String SO_CANCEL_RSN) {
            this.SO_CANCEL_RSN = SO_CANCEL_RSN;
        }

        /**
         * Returns the stored double with no rounding or formatting. Unset reads as 0.0.
         */
        public double getMSRP() {
            return MSRP;
        }

        public void setMSRP(double MSRP) {
            this.MSRP = MSRP;
        }

        public double getSO_CAR_AMT() {
            return SO_CAR_AMT;
        }

        public void setSO_CAR_AMT(double SO_CAR_AMT) {
            this.SO_CAR_AMT = SO_CAR_AMT;
        }

        public double getSO_AGENT_AMT() {
            return SO_AGENT_AMT;
        }

        public void setSO_AGENT_AMT(double SO_AGENT_AMT) {
            this.SO_AGENT_AMT = SO_AGENT_AMT;
        }

        /**
         * Declared after the methods that use it, which Java allows. It still starts at 0.0 like
         * the other amounts.
         */
        private double SO_AGENT_AMT;

        public int getIS_OWN_SALE() {
            return IS_OWN_SALE;
        }

        public void setIS_OWN_SALE(int IS_OWN_SALE) {
            this.IS_OWN_SALE = IS_OWN_SALE;
        }

        /**
         * Returns the stored Object with no null guard and no conversion, unlike the String
         * getters, so null stays null.
         */
        public Object getSS_NO() {
            return SS_NO;
        }

        public void setSS_NO(Object SS_NO) {
            this.SS_NO = SS_NO;
        }

        public String getSS_NAME() {
            if (SS_NAME==null){
                return "";
            }else {
                return SS_NAME;
            }
        }

        public void setSS_NAME(String SS_NAME) {
            this.SS_NAME = SS_NAME;
        }

        public String getSO_TYPE() {
            if (SO_TYPE==null){
                return "";
            }else {
                return SO_TYPE;
            }
        }

        public void setSO_TYPE(String SO_TYPE) {
            this.SO_TYPE = SO_TYPE;
        }

        public Object getSO_CHANNEL_NO() {
            return SO_CHANNEL_NO;
        }

        public void setSO_CHANNEL_NO(Object SO_CHANNEL_NO) {
            this.SO_CHANNEL_NO = SO_CHANNEL_NO;
        }

        public String getSO_CHANNEL_NAME() {
            if (SO_CHANNEL_NAME==null){
                return "";
            }else {
                return SO_CHANNEL_NAME;
            }
        }

        public void setSO_CHANNEL_NAME(String SO_CHANNEL_NAME) {
            this.SO_CHANNEL_NAME = SO_CHANNEL_NAME;
        }

        public Object getGOODS_NAME() {
            return GOODS_NAME;
        }

        public void setGOODS_NAME(Object GOODS_NAME) {
            this.GOODS_NAME = GOODS_NAME;
        }

        /**
         * The identifier getters follow the same null-to-"" rule, so an unset TXN_ID or ITEM_ID
         * reads as an empty string rather than null.
         */
        public String getTXN_ID() {
            if (TXN_ID==null){
                return "";
            }else {
                return TXN_ID;
            }
        }

        public void setTXN_ID(String TXN_ID) {
            this.TXN_ID = TXN_ID;
        }

        public String getITEM_ID() {
            if (ITEM_ID==null){
                return "";
            }else {
                return ITEM_ID;
            }
        }

        public void setITEM_ID(String ITEM_ID) {
            this.ITEM_ID = ITEM_ID;
        }

        public String getSO_RMK() {
            if (SO_RMK==null){
                return "";
            }else {
                return SO_RMK;
            }
        }

        public void setSO_RMK(String SO_RMK) {
            this.SO_RMK = SO_RMK;
        }

        public String getLIC_REG_DATE() {
            if (LIC_REG_DATE==null){
                return "";
            }else {
                return LIC_REG_DATE;
            }
        }

        public void setLIC_REG_DATE(String LIC_REG_DATE) {
            this.LIC_REG_DATE = LIC_REG_DATE;
        }

        public String getCAR_PICKER() {
            if (CAR_PICKER==null){
                return "";
            }else {
                return CAR_PICKER;
            }
        }

        public void setCAR_PICKER(String CAR_PICKER) {
            this.CAR_PICKER = CAR_PICKER;
        }

        public String getCAR_PICKER_ID_NO() {
            if (CAR_PICKER_ID_NO==null){
                return "";
            }else {
                return CAR_PICKER_ID_NO;
            }
        }

        public void setCAR_PICKER_ID_NO(String CAR_PICKER_ID_NO) {
            this.CAR_PICKER_ID_NO = CAR_PICKER_ID_NO;
        }

        public String getBU_NO() {
            if (BU_NO==null){
                return "";
            }else {
                return BU_NO;
            }
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getBU_NAME() {
            if (BU_NAME==null){
                return "";
            }else {
                return BU_NAME;
            }
        }

        public void setBU_NAME(String BU_NAME) {
            this.BU_NAME = BU_NAME;
        }

        public String getREF_LEADS_ID() {
            if (REF_LEADS_ID==null){
                return "";
            }else {
                return REF_LEADS_ID;
            }
        }

        public void setREF_LEADS_ID(String REF_LEADS_ID) {
            this.REF_LEADS_ID = REF_LEADS_ID;
        }

        /**
         * Kept as text, so any string the setter receives comes back unchanged, except null, which
         * reads as "".
         */
        public String getLOCK_FLAG() {
            if (LOCK_FLAG==null){
                return "";
            }else {
                return LOCK_FLAG;
            }
        }

        public void setLOCK_FLAG(String LOCK_FLAG) {
            this.LOCK_FLAG = LOCK_FLAG;
        }
    }
}
