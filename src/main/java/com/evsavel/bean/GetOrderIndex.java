/*
 * Holds one order response as plain mutable values: status fields (code, IsSuccess, type,
 * result_type, result_date), a MsgBean with paging counts, and a ResultBean with one order's
 * customer, vehicle, price, finance, invoice and delivery details. No field is computed, checked
 * or linked to another. Every getter returns the last value its setter stored, or the Java default
 * (null, 0, 0.0 or false) if the setter was never called. Data goes in through the setters and
 * comes out through the getters in any order, and each instance keeps only its own fields.
 */
package com.evsavel.bean;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its default. Callers must fill a new instance through the setters before reading anything
 * meaningful from it.
 */
public class GetOrderIndex {

    /**
     * Paging information for the response. It stays null until setMsg is called, so
     * getMsg().getTotalCount() on a fresh instance throws NullPointerException.
     */
    private MsgBean msg;
    private String result_type;
    /**
     * Holds a single ResultBean, not a list. Like msg it is null until set, so chained reads such
     * as getResult().getSO_NO() need a null check when the source may omit it.
     */
    private ResultBean result;
    /**
     * The field name starts with a capital letter, unlike its neighbours. It defaults to false, so
     * a response whose flag was never set reads as not successful.
     */
    private boolean IsSuccess;
    /**
     * Starts at 0 when unset. The class puts no range or meaning on it and accepts any int.
     */
    private int code;
    private String type;
    /**
     * Kept as raw text, like every date in this file. Nothing parses or validates it, so comparing
     * two such values only compares their characters.
     */
    private String result_date;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The accessor name is "is" followed by the field name, which gives the doubled "IsIs".
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * The parameter is named isSuccess and the field IsSuccess, so no "this." prefix is needed. If
     * the parameter were renamed to IsSuccess, this line would assign the parameter to itself and
     * the field would never change.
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
     * Carries four paging values that the class never relates to one another. For example,
     * pagestart 0, pagesize 10 and totalCount 25 can be stored alongside hasMore false; no code
     * here checks or corrects that combination.
     */
    public static class MsgBean {

        private int pagestart;
        private int pagesize;
        private int totalCount;
        /**
         * Stored exactly as set rather than derived from pagestart, pagesize and totalCount.
         * Callers that need it consistent must set it themselves.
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
     * One order record as flat values: amounts are doubles, yes/no markers are ints, most codes
     * and all dates are strings, and three fields are plain Object. Code and name pairs such as
     * BU_NO and BU_NAME or SO_SC_ID and SO_SC_NAME are stored independently, and nothing keeps
     * each pair in step.
     */
    public static class ResultBean {

        private String CAR_PICKER;  //提车人姓名
        private String SO_DATE;  //签单日期
        private String SO_SC_ID;    //销售顾问
        private String INNER_COLOR_NAME;    //内饰颜色
        /**
         * Typed as Object, so any value or null can be stored. Readers must check the runtime type
         * before use.
         */
        private Object SO_CHANNEL_NO;
        /**
         * An int marker, not a boolean. It defaults to 0 and accepts any int, so its meaning rests
         * entirely on the values callers put in.
         */
        private int IS_RED;
        private String FA_STATUS;   //融资状态
        private String BU_NAME;
        /**
         * Unparsed text. Dates held in this class are never converted, ordered or compared against
         * each other.
         */
        private String CREATE_DATE;
        private String GOODS_SMALLCLASS_NAME; //小类
        private String GOODS_INCLASS_NAME;  //车型
        /**
         * Money amounts in this class are binary doubles, so sums of them can pick up rounding.
         * For example, 0.1 + 0.2 evaluates to 0.30000000000000004. Unset amounts read as 0.0.
         */
        private double SO_DECORATE_AMT;
        private String SO_ACT_OWNER;    //客户经理
        /**
         * Kept separately from GOODS_INCLASS even though both carry the same note. Setting one
         * never changes the other.
         */
        private String ITEM_ID; //车型代码
        private String DELIVERY_DATE;   //交车日期
        private String SO_SC_NAME;
        private String SO_STATUS;   //订单状态
        private String REL_DATE;
        private String SO_CHANNEL_NAME;
        private double SO_AMT;  //成交价格
        private String TXN_ID;
        private String CAR_PICKER_ID_NO;    //身份证号
        private String IV_COMPANY_NO;
        private String PRE_DECORATE_STATUS;
        private String GOODS_LARGECLASS;    //大类
        private double SO_PRE_DECORATE_AMT;
        private double MSRP;
        private String WF_STATUS;
        private String WF_PROC_NAME;
        private String CAR_REGISTER_LOCATION;
        private String LOAN_STATUS;
        private String SS_NAME;
        private String SO_CANCEL_RSN;   //退货原因
        private String VIN; //车架号
        private double SO_AGENT_AMT;  //代理费
        private String GOODS_SMALLCLASS;//小类代码
        private String SO_NO;   //订单号
        private String BU_NO;
        private double SO_LOAN_FIRST_PAY_AMT;
        private String LIC_REG_DATE;
        private String COLOR_NAME;  //外饰颜色
        private String CUS_MOBILE;
        private int IS_DELIVERY;    //是否交车
        private String GOODS_SUBCLASS;
        private String GOODS_SUBCLASS_NAME;
        private String CUS_NO;  //客户编码
        /**
         * Held apart from SO_DEPOSIT, and the class derives nothing from the two. For a deposit of
         * 5000.0 with 2000.0 received, any balance of 3000.0 has to be computed by the caller.
         */
        private double SO_DEPOSIT_ACT;  //已收定金
        private String GOODS_INCLASS;   //车型代码
        private String IV_DATE;
        private double RECEIPT_AMT;
        private String OUT_FACTORY_DATE;//出厂日期
        /**
         * Another Object-typed value. A caller that casts it to the wrong type gets a
         * ClassCastException at the point of the cast.
         */
        private Object SS_NO;
        /**
         * An int marker like IS_RED. Only the stored number is kept, with no check that it is 0 or
         * 1.
         */
        private int IS_IV;  //是否开票
        private int IS_OWN_SALE;
        private String CUS_NAME;    //客户名称
        private double SO_CAR_AMT;
        private double SO_LOAN_AMT; //融资金额
        private String SO_RMK;
        private double SO_DEPOSIT;  //定金
        private String FCST_DELIVERY_DATE;  //预计交车日期
        private String IV_COMPANY_NAME; //开票公司
        private String SO_TYPE;
        private String GOODS_LARGECLASS_NAME;   //大类名称
        private String REL_STATUS;  //放款状态
        /**
         * Object-typed like SO_CHANNEL_NO and SS_NO, so it can hold anything, including null.
         */
        private Object GOODS_NAME;
        private String RED_STATUS;  //红冲状态

        public double getRECEIPT_AMT() {
            return RECEIPT_AMT;
        }

        /**
         * Stores any double, including negative values and NaN. Nothing here checks it against
         * SO_AMT or the other amounts.
         */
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

        public String getSO_NO() {
            return SO_NO;
        }

        public void setSO_NO(String SO_NO) {
            this.SO_NO = SO_NO;
        }

        public String getSO_ACT_OWNER() {
            return SO_ACT_OWNER;
        }

        public void setSO_ACT_OWNER(String SO_ACT_OWNER) {
            this.SO_ACT_OWNER = SO_ACT_OWNER;
        }

        /**
         * Returns the raw int, so callers decide which numbers count as set. An unset record
         * returns 0.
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

        /**
         * Returns only the stored deposit figure, or 0.0 if none was set. Compare it with
         * getSO_DEPOSIT_ACT to see what has actually been collected.
         */
        public double getSO_DEPOSIT() {
            return SO_DEPOSIT;
        }

        public void setSO_DEPOSIT(double SO_DEPOSIT) {
            this.SO_DEPOSIT = SO_DEPOSIT;
        }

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

        /**
         * Returns the stored figure as is. It is not a total of SO_CAR_AMT, SO_DECORATE_AMT,
         * SO_AGENT_AMT or any other amount; each of those is set on its own.
         */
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
         * Returns 0 when never set, the same as an explicit 0, so callers cannot tell the two
         * apart.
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

        /**
         * Like the other int markers, this returns 0 for both an unset and an explicit zero value.
         * No link to DELIVERY_DATE exists, so a date can be present while this reads 0.
         */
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

        /**
         * The return type is Object, so callers must cast. An instanceof check before the cast
         * avoids a ClassCastException when the stored type varies.
         */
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

        /**
         * Stores the given reference itself, so a mutable object passed in stays shared with the
         * caller. Later changes to it show through getSO_CHANNEL_NO.
         */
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

        /**
         * Keeps whatever reference is passed, null included, with no copy or type check.
         */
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

        /**
         * Returns the stored text unchanged. No format or length check is applied on the way in or
         * out.
         */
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

        /**
         * Returns the name half of the BU_NO and BU_NAME pair. Nothing verifies that it belongs to
         * the stored BU_NO.
         */
        public String getBU_NAME() {
            return BU_NAME;
        }

        public void setBU_NAME(String BU_NAME) {
            this.BU_NAME = BU_NAME;
        }
    }
}
