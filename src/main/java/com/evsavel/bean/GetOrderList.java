/*
 * Holds a status code, a success flag, two strings, a paging holder (MsgBean) and a list of row
 * records (ResultBean) as plain Serializable values. Each member is a private field with a getter
 * and setter that only store or return it. Nothing is validated, converted or derived, so whatever
 * a caller or a deserializer sets is exactly what later readers get. Unset fields keep Java
 * defaults: 0, 0.0, false or null. Both nested types are static and Serializable, so a whole
 * GetOrderList graph can pass through Java serialization as long as its list and any Object-typed
 * values are serializable too.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field, or changing a non-private method signature, changes that number.
 * Deserializing bytes written under the earlier shape then throws InvalidClassException.
 */
public class GetOrderList implements Serializable{

    /**
     * code and IsSuccess are stored separately, and nothing here ties one to the other. Any code
     * value can sit beside either flag value, and readers get back exactly the pair that was set.
     */
    private int code;
    /**
     * The field name is capitalized, but the accessor pair isIsSuccess/setIsSuccess yields the
     * JavaBeans property name "isSuccess". A binder that works through accessors and one that
     * works through fields therefore see different names for this value. Renaming either side
     * changes which external key lands here.
     */
    private boolean IsSuccess;
    private String type;
    /**
     * msg stays null until setMsg is called. A chained read such as getMsg().getTotalCount() needs
     * a null check first.
     */
    private MsgBean msg;
    private String result_type;
    /**
     * setResult stores the caller's list reference and getResult returns that same reference, so
     * later changes to the list on either side show through both. The field is null until set, and
     * nothing rejects an empty list or null elements.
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Because the class is static, it holds no hidden reference to a GetOrderList instance. It can
     * be built with new GetOrderList.MsgBean() and serialized on its own.
     */
    public static class MsgBean implements Serializable{

        private int pagestart;
        private int pagesize;
        private int totalCount;
        /**
         * hasMore is stored as given and never computed from the other three counters. For
         * example, pagestart 0, pagesize 10, totalCount 25 and hasMore false are all kept
         * unchanged, so readers get only what the setters received.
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
     * One row of the result list, made of plain String, double, int and Object fields with
     * pass-through accessors. Field declarations are scattered: some sit at the top, some between
     * accessors and some at the end. Java resolves field names across the whole class body, so an
     * accessor may read a field declared below it, and the full field set is the union of all
     * these declarations.
     */
    public static class ResultBean implements Serializable{

        private String VIN;
        private String WF_STATUS;
        private String WF_PROC_NAME;
        /**
         * Fields whose names end in _DATE are plain Strings with no parsing or format check. Any
         * text, an empty string or null is kept as is, and String comparison orders them by
         * characters rather than by any calendar meaning.
         */
        private String REL_DATE;
        private String DELIVERY_DATE;
        /**
         * The amount-like doubles here and below (SO_DEPOSIT_ACT, MSRP, SO_CAR_AMT, RECEIPT_AMT,
         * SO_AMT and others) are binary floating-point values. A sum such as 0.1 + 0.2 evaluates
         * to 0.30000000000000004, so totals built from them carry rounding error into display and
         * equality checks.
         */
        private double SO_DEPOSIT_ACT;
        /**
         * IS_DELIVERY, IS_OWN_SALE, IS_REG_LICENSE, IS_IV and IS_RED are ints rather than
         * booleans. Any int is accepted, and an unset flag reads as 0, which cannot be told apart
         * from an explicit 0.
         */
        private int IS_DELIVERY;
        private String CREATE_DATE;
        private double SO_DECORATE_AMT;
        private double SO_PRE_DECORATE_AMT;
        private String PRE_DECORATE_STATUS;
        private String SO_CANCEL_RSN;
        private double MSRP;
        private double SO_CAR_AMT;
        private double SO_AGENT_AMT;
        private int IS_OWN_SALE;
        /**
         * SS_NO, SO_CHANNEL_NO and GOODS_NAME are typed Object, so they accept a value of any
         * type. Readers must check instanceof before casting. For Java serialization, the stored
         * value must itself be Serializable, or writeObject throws NotSerializableException.
         */
        private Object SS_NO;
        private String SS_NAME;
        private String SO_TYPE;
        private Object SO_CHANNEL_NO;
        private String SO_CHANNEL_NAME;
        private Object GOODS_NAME;
        private String TXN_ID;
        private String ITEM_ID;
        private String SO_RMK;
        private String LIC_REG_DATE;
        private String CAR_PICKER;
        private String CAR_PICKER_ID_NO;
        private String BU_NO;
        private String BU_NAME;
        private String ENGINE_NO;
        private int IS_REG_LICENSE;
        private String LOCK_FLAG;
        private String REF_LEADS_ID;
        private String CAR_REGISTER_LOCATION;
        private String SO_ACT_OWNER;
        private String FA_STATUS;
        private String OUT_FACTORY_DATE;
        private String SO_SC_ID;
        private double RECEIPT_AMT;
        private String FCST_DELIVERY_DATE;

        public double getRECEIPT_AMT() {
            return RECEIPT_AMT;
        }

        public void setRECEIPT_AMT(double RECEIPT_AMT) {
            this.RECEIPT_AMT = RECEIPT_AMT;
        }

        public String getOUT_FACTORY_DATE() {
            return OUT_FACTORY_DATE;
        }

        public void setOUT_FACTORY_DATE(String OUT_FACTORY_DATE) {
            this.OUT_FACTORY_DATE = OUT_FACTORY_DATE;
        }

        public String getCAR_REGISTER_LOCATION() {
            return CAR_REGISTER_LOCATION;
        }

        public void setCAR_REGISTER_LOCATION(String CAR_REGISTER_LOCATION) {
            this.CAR_REGISTER_LOCATION = CAR_REGISTER_LOCATION;
        }

        /**
         * Reads LOAN_STATUS, which is declared a few lines below. The forward reference is legal
         * inside a method body.
         */
        public String getLOAN_STATUS() {
            return LOAN_STATUS;
        }

        public void setLOAN_STATUS(String LOAN_STATUS) {
            this.LOAN_STATUS = LOAN_STATUS;
        }

        public String getREL_STATUS() {
            return REL_STATUS;
        }

        public void setREL_STATUS(String REL_STATUS) {
            this.REL_STATUS = REL_STATUS;
        }

        private String LOAN_STATUS;
        private String REL_STATUS;

        public String getSO_NO() {
            return SO_NO;
        }

        public void setSO_NO(String SO_NO) {
            this.SO_NO = SO_NO;
        }

        /**
         * Declared after its accessors, like several fields below. Moving a declaration up or down
         * changes no behaviour. It also leaves the default serialVersionUID alone, because that
         * hash takes fields sorted by name, not by position.
         */
        private String SO_NO;

        public String getSO_ACT_OWNER() {
            return SO_ACT_OWNER;
        }

        public void setSO_ACT_OWNER(String SO_ACT_OWNER) {
            this.SO_ACT_OWNER = SO_ACT_OWNER;
        }

        /**
         * IS_RED and RED_STATUS are set independently. Setting the int flag neither fills nor
         * clears the status string, and the reverse holds too.
         */
        public int getIS_RED() {
            return IS_RED;
        }

        public void setIS_RED(int IS_RED) {
            this.IS_RED = IS_RED;
        }

        public String getRED_STATUS() {
            return RED_STATUS;
        }

        public void setRED_STATUS(String RED_STATUS) {
            this.RED_STATUS = RED_STATUS;
        }

        private int IS_RED;
        private String RED_STATUS;

        public double getSO_DEPOSIT() {
            return SO_DEPOSIT;
        }

        public void setSO_DEPOSIT(double SO_DEPOSIT) {
            this.SO_DEPOSIT = SO_DEPOSIT;
        }

        /**
         * SO_DEPOSIT is a separate field from SO_DEPOSIT_ACT, and neither getter derives its value
         * from the other.
         */
        private double SO_DEPOSIT;

        public String getFA_STATUS() {
            return FA_STATUS;
        }

        public void setFA_STATUS(String FA_STATUS) {
            this.FA_STATUS = FA_STATUS;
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

        /**
         * SO_LOAN_FIRST_PAY_AMT, SO_LOAN_AMT and SO_AMT are three stored values, and no getter
         * computes one from the others. Setting SO_AMT to 100000 and SO_LOAN_AMT to 70000 still
         * leaves SO_LOAN_FIRST_PAY_AMT at 0.0 until its own setter is called.
         */
        public double getSO_LOAN_FIRST_PAY_AMT() {
            return SO_LOAN_FIRST_PAY_AMT;
        }

        public void setSO_LOAN_FIRST_PAY_AMT(double SO_LOAN_FIRST_PAY_AMT) {
            this.SO_LOAN_FIRST_PAY_AMT = SO_LOAN_FIRST_PAY_AMT;
        }

        public String getCUS_NO() {
            return CUS_NO;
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
            return SO_SC_ID;
        }

        public void setSO_SC_ID(String SO_SC_ID) {
            this.SO_SC_ID = SO_SC_ID;
        }

        public String getSO_SC_NAME() {
            return SO_SC_NAME;
        }

        public void setSO_SC_NAME(String SO_SC_NAME) {
            this.SO_SC_NAME = SO_SC_NAME;
        }

        public String getSO_DATE() {
            return SO_DATE;
        }

        public void setSO_DATE(String SO_DATE) {
            this.SO_DATE = SO_DATE;
        }

        public String getSO_STATUS() {
            return SO_STATUS;
        }

        public void setSO_STATUS(String SO_STATUS) {
            this.SO_STATUS = SO_STATUS;
        }

        /**
         * IS_IV, IV_DATE, IV_COMPANY_NO and IV_COMPANY_NAME are independent. Setting the flag
         * neither requires nor clears the three strings.
         */
        public int getIS_IV() {
            return IS_IV;
        }

        public void setIS_IV(int IS_IV) {
            this.IS_IV = IS_IV;
        }

        public String getIV_DATE() {
            return IV_DATE;
        }

        public void setIV_DATE(String IV_DATE) {
            this.IV_DATE = IV_DATE;
        }

        public String getIV_COMPANY_NO() {
            return IV_COMPANY_NO;
        }

        public void setIV_COMPANY_NO(String IV_COMPANY_NO) {
            this.IV_COMPANY_NO = IV_COMPANY_NO;
        }

        public String getIV_COMPANY_NAME() {
            return IV_COMPANY_NAME;
        }

        public void setIV_COMPANY_NAME(String IV_COMPANY_NAME) {
            this.IV_COMPANY_NAME = IV_COMPANY_NAME;
        }

        public String getFCST_DELIVERY_DATE() {
            return FCST_DELIVERY_DATE;
        }

        public void setFCST_DELIVERY_DATE(String FCST_DELIVERY_DATE) {
            this.FCST_DELIVERY_DATE = FCST_DELIVERY_DATE;
        }

        /**
         * Each GOODS_* field has a matching GOODS_*_NAME field, and the two are stored separately.
         * Changing one does not update its partner, so keeping the pair consistent is up to
         * whoever fills the row.
         */
        public String getGOODS_LARGECLASS() {
            return GOODS_LARGECLASS;
        }

        public void setGOODS_LARGECLASS(String GOODS_LARGECLASS) {
            this.GOODS_LARGECLASS = GOODS_LARGECLASS;
        }

        public String getGOODS_INCLASS() {
            return GOODS_INCLASS;
        }

        public void setGOODS_INCLASS(String GOODS_INCLASS) {
            this.GOODS_INCLASS = GOODS_INCLASS;
        }

        public String getGOODS_SMALLCLASS() {
            return GOODS_SMALLCLASS;
        }

        public void setGOODS_SMALLCLASS(String GOODS_SMALLCLASS) {
            this.GOODS_SMALLCLASS = GOODS_SMALLCLASS;
        }

        public String getGOODS_SUBCLASS() {
            return GOODS_SUBCLASS;
        }

        public void setGOODS_SUBCLASS(String GOODS_SUBCLASS) {
            this.GOODS_SUBCLASS = GOODS_SUBCLASS;
        }

        public String getGOODS_LARGECLASS_NAME() {
            return GOODS_LARGECLASS_NAME;
        }

        public void setGOODS_LARGECLASS_NAME(String GOODS_LARGECLASS_NAME) {
            this.GOODS_LARGECLASS_NAME = GOODS_LARGECLASS_NAME;
        }

        public String getGOODS_INCLASS_NAME() {
            return GOODS_INCLASS_NAME;
        }

        public void setGOODS_INCLASS_NAME(String GOODS_INCLASS_NAME) {
            this.GOODS_INCLASS_NAME = GOODS_INCLASS_NAME;
        }

        public String getGOODS_SMALLCLASS_NAME() {
            return GOODS_SMALLCLASS_NAME;
        }

        public void setGOODS_SMALLCLASS_NAME(String GOODS_SMALLCLASS_NAME) {
            this.GOODS_SMALLCLASS_NAME = GOODS_SMALLCLASS_NAME;
        }

        public String getGOODS_SUBCLASS_NAME() {
            return GOODS_SUBCLASS_NAME;
        }

        public void setGOODS_SUBCLASS_NAME(String GOODS_SUBCLASS_NAME) {
            this.GOODS_SUBCLASS_NAME = GOODS_SUBCLASS_NAME;
        }

        public String getCOLOR_NAME() {
            return COLOR_NAME;
        }

        public void setCOLOR_NAME(String COLOR_NAME) {
            this.COLOR_NAME = COLOR_NAME;
        }

        public String getINNER_COLOR_NAME() {
            return INNER_COLOR_NAME;
        }

        public void setINNER_COLOR_NAME(String INNER_COLOR_NAME) {
            this.INNER_COLOR_NAME = INNER_COLOR_NAME;
        }

        /**
         * Under JavaBeans decapitalization, a name whose first two letters are both uppercase
         * keeps its case. getVIN therefore maps to property "VIN" and getRECEIPT_AMT to
         * "RECEIPT_AMT", matching the field names. Accessor-based and field-based binders agree on
         * these fields, unlike on IsSuccess above.
         */
        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getWF_STATUS() {
            return WF_STATUS;
        }

        public void setWF_STATUS(String WF_STATUS) {
            this.WF_STATUS = WF_STATUS;
        }

        public String getWF_PROC_NAME() {
            return WF_PROC_NAME;
        }

        public void setWF_PROC_NAME(String WF_PROC_NAME) {
            this.WF_PROC_NAME = WF_PROC_NAME;
        }

        public String getREL_DATE() {
            return REL_DATE;
        }

        public void setREL_DATE(String REL_DATE) {
            this.REL_DATE = REL_DATE;
        }

        public String getDELIVERY_DATE() {
            return DELIVERY_DATE;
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

        public int getIS_DELIVERY() {
            return IS_DELIVERY;
        }

        public void setIS_DELIVERY(int IS_DELIVERY) {
            this.IS_DELIVERY = IS_DELIVERY;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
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
            return PRE_DECORATE_STATUS;
        }

        public void setPRE_DECORATE_STATUS(String PRE_DECORATE_STATUS) {
            this.PRE_DECORATE_STATUS = PRE_DECORATE_STATUS;
        }

        public String getSO_CANCEL_RSN() {
            return SO_CANCEL_RSN;
        }

        public void setSO_CANCEL_RSN(String SO_CANCEL_RSN) {
            this.SO_CANCEL_RSN = SO_CANCEL_RSN;
        }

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

        public int getIS_OWN_SALE() {
            return IS_OWN_SALE;
        }

        public void setIS_OWN_SALE(int IS_OWN_SALE) {
            this.IS_OWN_SALE = IS_OWN_SALE;
        }

        public Object getSS_NO() {
            return SS_NO;
        }

        public void setSS_NO(Object SS_NO) {
            this.SS_NO = SS_NO;
        }

        public String getSS_NAME() {
            return SS_NAME;
        }

        public void setSS_NAME(String SS_NAME) {
            this.SS_NAME = SS_NAME;
        }

        public String getSO_TYPE() {
            return SO_TYPE;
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
            return SO_CHANNEL_NAME;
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

        public String getTXN_ID() {
            return TXN_ID;
        }

        public void setTXN_ID(String TXN_ID) {
            this.TXN_ID = TXN_ID;
        }

        public String getITEM_ID() {
            return ITEM_ID;
        }

        public void setITEM_ID(String ITEM_ID) {
            this.ITEM_ID = ITEM_ID;
        }

        public String getSO_RMK() {
            return SO_RMK;
        }

        public void setSO_RMK(String SO_RMK) {
            this.SO_RMK = SO_RMK;
        }

        public String getLIC_REG_DATE() {
            return LIC_REG_DATE;
        }

        public void setLIC_REG_DATE(String LIC_REG_DATE) {
            this.LIC_REG_DATE = LIC_REG_DATE;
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

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getBU_NAME() {
            return BU_NAME;
        }

        public void setBU_NAME(String BU_NAME) {
            this.BU_NAME = BU_NAME;
        }

        public String getENGINE_NO() {
            return ENGINE_NO;
        }

        public void setENGINE_NO(String ENGINE_NO) {
            this.ENGINE_NO = ENGINE_NO;
        }

        /**
         * IS_REG_LICENSE and LIC_REG_DATE are independent. A nonzero flag with a null date, or the
         * reverse, is stored without complaint.
         */
        public int getIS_REG_LICENSE() {
            return IS_REG_LICENSE;
        }

        public void setIS_REG_LICENSE(int IS_REG_LICENSE) {
            this.IS_REG_LICENSE = IS_REG_LICENSE;
        }

        public String getLOCK_FLAG() {
            return LOCK_FLAG;
        }

        public void setLOCK_FLAG(String LOCK_FLAG) {
            this.LOCK_FLAG = LOCK_FLAG;
        }

        public String getREF_LEADS_ID() {
            return REF_LEADS_ID;
        }

        public void setREF_LEADS_ID(String REF_LEADS_ID) {
            this.REF_LEADS_ID = REF_LEADS_ID;
        }

        /**
         * These trailing fields back accessors written far above, such as getCUS_NO and getSO_AMT.
         * Nothing here generates accessors, so each new field needs its own hand-written getter
         * and setter to be reachable.
         */
        private String CUS_NO;
        private double SO_LOAN_AMT;
        private double SO_AMT;
        private String SO_SC_NAME;
        private String SO_DATE;
        private String SO_STATUS;

        private double SO_LOAN_FIRST_PAY_AMT;
        private int IS_IV;
        private String IV_DATE;
        private String IV_COMPANY_NO;
        private String IV_COMPANY_NAME;
        private String GOODS_LARGECLASS;
        private String GOODS_INCLASS;
        private String GOODS_SMALLCLASS;
        private String GOODS_SUBCLASS;
        private String GOODS_LARGECLASS_NAME;
        private String GOODS_INCLASS_NAME;
        private String GOODS_SMALLCLASS_NAME;
        private String GOODS_SUBCLASS_NAME;
        private String COLOR_NAME;
        private String INNER_COLOR_NAME;

        /**
         * CUS_MOBILE and CUS_NAME are the last fields and back getCUS_MOBILE and getCUS_NAME near
         * the top of the class. Both are null until set.
         */
        private String CUS_MOBILE;
        private String CUS_NAME;
    }
}
