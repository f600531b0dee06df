/*
 * Holds one work-record detail reply as plain mutable objects: a status header (success flag,
 * code, message, date), a Result body and a SePageModel paging block. The Result body holds an
 * order header (SoInfoRmBean), a coupon description (ConInfoBean), a stored total and four lists
 * of goods, services, resources and fee lines. Every type has only a default constructor and
 * getter/setter pairs, with no validation, no derived values and no links between fields. Some
 * String getters turn a null field into "" while others return the field as stored, so null
 * handling depends on the exact getter. Getters and setters pass object and list references
 * straight through.
 */
package http.http.datamodel.work;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so a new instance has false, 0 and null in its fields until setters
 * run. Nothing here checks that IsSuccess, Code and Msg agree with each other or that Result is
 * present when IsSuccess is true.
 */
public class XzdWorkRecordDetail {

    /**
     * Primitive boolean, so "never set" and "set to false" look the same to a reader.
     */
    private boolean IsSuccess;
    /**
     * Primitive int that defaults to 0. A reply whose code was never set reads as 0, the same as
     * one set to 0 explicitly.
     */
    private int Code;
    private String Msg;
    /**
     * Kept as a String and never parsed here, so its format is exactly what the setter received,
     * and it may be null.
     */
    private String ResultDate;
    /**
     * Stays null until setResult is called. A chain such as getResult().getSoInfoRm().getSO_NO()
     * needs a null check at every object step, because only the String getters of SoInfoRmBean
     * replace null.
     */
    private ResultBean Result;
    private SePageModelBean SePageModel;

    /**
     * The getter name is "is" plus the capitalised field name. Renaming either part changes the
     * property name that JavaBeans-style introspection derives from this method.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getResultDate() {
        return ResultDate;
    }

    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    /**
     * Returns the held ResultBean itself, not a copy. A caller that changes it also changes this
     * record.
     */
    public ResultBean getResult() {
        return Result;
    }

    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * May return null; this class builds no default page block.
     */
    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Groups the body of the reply. Each member is set on its own, and no method here fills one
     * member from another.
     */
    public static class ResultBean {

        private SoInfoRmBean SoInfoRm;
        private ConInfoBean ConInfo;
        /**
         * Stored as given. No code here sums GoodsList, ServiceList or FeeInfoList prices to
         * produce it, so it can differ from those lists, and it reads 0.0 when unset.
         */
        private double TotalAmt;
        /**
         * All four lists stay null until set, and their getters never replace null with an empty
         * list. A caller must check for null before iterating: an unset GoodsList returns null,
         * not a size-0 list.
         */
        private List<GoodsListBean> GoodsList;
        private List<ServiceListBean> ServiceList;
        private List<ResListBean> ResList;
        private List<FeeInfoListBean> FeeInfoList;

        public SoInfoRmBean getSoInfoRm() {
            return SoInfoRm;
        }

        public void setSoInfoRm(SoInfoRmBean SoInfoRm) {
            this.SoInfoRm = SoInfoRm;
        }

        public double getTotalAmt() {
            return TotalAmt;
        }

        public void setTotalAmt(double TotalAmt) {
            this.TotalAmt = TotalAmt;
        }

        public ConInfoBean getConInfo() {
            return ConInfo;
        }

        public void setConInfo(ConInfoBean ConInfo) {
            this.ConInfo = ConInfo;
        }

        /**
         * Hands back the stored list reference. Adding or removing items through it changes this
         * bean's contents directly.
         */
        public List<GoodsListBean> getGoodsList() {
            return GoodsList;
        }

        /**
         * Keeps the caller's list object as is, without copying it, so later changes the caller
         * makes to that list show here too.
         */
        public void setGoodsList(List<GoodsListBean> GoodsList) {
            this.GoodsList = GoodsList;
        }

        public List<ServiceListBean> getServiceList() {
            return ServiceList;
        }

        public void setServiceList(List<ServiceListBean> ServiceList) {
            this.ServiceList = ServiceList;
        }

        public List<ResListBean> getResList() {
            return ResList;
        }

        public void setResList(List<ResListBean> ResList) {
            this.ResList = ResList;
        }

        public List<FeeInfoListBean> getFeeInfoList() {
            return FeeInfoList;
        }

        public void setFeeInfoList(List<FeeInfoListBean> FeeInfoList) {
            this.FeeInfoList = FeeInfoList;
        }

        /**
         * Most of its String getters return "" in place of null, so display code can use them
         * without null checks. getMEMBER_NO is the one exception and may return null. Its int and
         * double fields default to 0 and 0.0 when unset.
         */
        public static class SoInfoRmBean {

            /**
             * String fields use the null-to-"" rule only on read. The field itself still holds
             * null until a setter gives it a value.
             */
            private String TXN_ID;
            private String SO_NO;
            private String SO_STATUS;
            private String CAR_ID;
            private String UDF6;
            private String CUS_NO;
            private String CUS_NAME;
            private String CUS_MOBILE;
            /**
             * An int id that reads 0 when never set, so 0 cannot be told apart from a missing
             * value.
             */
            private int SO_SC_ID;
            private String SO_SC_NAME;
            private int ENGINEER_ID;
            private String ENGINEER_NAME;
            private String VISIT_DATE;
            private String SO_RMK;
            /**
             * Amount fields are separate doubles. Nothing here computes one from another, for
             * example AR_AMT from RECEIPT_AMT and COUPON_AMT.
             */
            private double AR_AMT;
            private double DISCOUNT_STORED_AMT;
            private String UPDATE_DATE;
            private double SO_OTHER_AMT;
            private String SO_OTHER_RMK;
            private String CREATE_DATE;
            private String PAYMENT_DATE;
            private String SO_BUILDER_IDS;
            private String SO_BUILDER_NAMES;
            /**
             * Stored as a bare int code. No mapping from code to meaning exists in this class.
             */
            private int SO_PAY_TYPE;
            private double COUPON_AMT;
            private String RFF_NO5;
            private String MEMBER_NO;
            /**
             * RECEIPT_AMT, SO_OTHER_AMT and COUPON_AMT each have an X-suffixed partner field with
             * its own getter and setter. Setting one member of a pair leaves the other unchanged.
             */
            private double RECEIPT_AMT;
            private double RECEIPT_AMTX;
            private double SO_OTHER_AMTX;
            private double COUPON_AMTX;

            /**
             * If PAYMENT_DATE is null the result is "", so getPAYMENT_DATE().isEmpty() is true
             * both when the date was never set and when it was set to "". The two cases cannot be
             * told apart through this getter.
             */
            public String getPAYMENT_DATE() {
                return PAYMENT_DATE == null ? "" : PAYMENT_DATE;
            }

            /**
             * A null argument is stored as null. The conversion to "" happens only in the getter,
             * so a read right after setPAYMENT_DATE(null) returns "".
             */
            public void setPAYMENT_DATE(String PAYMENT_DATE) {
                this.PAYMENT_DATE = PAYMENT_DATE;
            }

            public String getSO_BUILDER_IDS() {
                return SO_BUILDER_IDS == null ? "" : SO_BUILDER_IDS;
            }

            public void setSO_BUILDER_IDS(String SO_BUILDER_IDS) {
                this.SO_BUILDER_IDS = SO_BUILDER_IDS;
            }

            public String getSO_BUILDER_NAMES() {
                return SO_BUILDER_NAMES == null ? "" : SO_BUILDER_NAMES;
            }

            public void setSO_BUILDER_NAMES(String SO_BUILDER_NAMES) {
                this.SO_BUILDER_NAMES = SO_BUILDER_NAMES;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE == null ? "" : CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
            }

            public double getAR_AMT() {
                return AR_AMT;
            }

            public void setAR_AMT(double AR_AMT) {
                this.AR_AMT = AR_AMT;
            }

            public double getDISCOUNT_STORED_AMT() {
                return DISCOUNT_STORED_AMT;
            }

            public void setDISCOUNT_STORED_AMT(double DISCOUNT_STORED_AMT) {
                this.DISCOUNT_STORED_AMT = DISCOUNT_STORED_AMT;
            }

            public int getENGINEER_ID() {
                return ENGINEER_ID;
            }

            public void setENGINEER_ID(int ENGINEER_ID) {
                this.ENGINEER_ID = ENGINEER_ID;
            }

            public String getUPDATE_DATE() {
                return UPDATE_DATE == null ? "" : UPDATE_DATE;
            }

            public void setUPDATE_DATE(String UPDATE_DATE) {
                this.UPDATE_DATE = UPDATE_DATE;
            }

            /**
             * Same null-to-"" rule. A record built with no TXN_ID yields "" here instead of
             * throwing when a caller calls methods on the result.
             */
            public String getTXN_ID() {
                return TXN_ID == null ? "" : TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            /**
             * Returns "" when SO_NO is null. Code that uses the order number as a key should treat
             * "" as missing, because several unset records would all share that key.
             */
            public String getSO_NO() {
                return SO_NO == null ? "" : SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getSO_STATUS() {
                return SO_STATUS == null ? "" : SO_STATUS;
            }

            public void setSO_STATUS(String SO_STATUS) {
                this.SO_STATUS = SO_STATUS;
            }

            public String getCAR_ID() {
                return CAR_ID == null ? "" : CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getUDF6() {
                return UDF6 == null ? "" : UDF6;
            }

            public void setUDF6(String UDF6) {
                this.UDF6 = UDF6;
            }

            public String getCUS_NO() {
                return CUS_NO == null ? "" : CUS_NO;
            }

            public void setCUS_NO(String CUS_NO) {
                this.CUS_NO = CUS_NO;
            }

            public String getCUS_NAME() {
                return CUS_NAME == null ? "" : CUS_NAME;
            }

            public void setCUS_NAME(String CUS_NAME) {
                this.CUS_NAME = CUS_NAME;
            }

            public String getCUS_MOBILE() {
                return CUS_MOBILE == null ? "" : CUS_MOBILE;
            }

            public void setCUS_MOBILE(String CUS_MOBILE) {
                this.CUS_MOBILE = CUS_MOBILE;
            }

            /**
             * Returns the raw int with no substitution. The value is 0 if never set.
             */
            public int getSO_SC_ID() {
                return SO_SC_ID;
            }

            public void setSO_SC_ID(int SO_SC_ID) {
                this.SO_SC_ID = SO_SC_ID;
            }

            public String getSO_SC_NAME() {
                return SO_SC_NAME == null ? "" : SO_SC_NAME;
            }

            public void setSO_SC_NAME(String SO_SC_NAME) {
                this.SO_SC_NAME = SO_SC_NAME;
            }

            public String getENGINEER_NAME() {
                return ENGINEER_NAME == null ? "" : ENGINEER_NAME;
            }

            public void setENGINEER_NAME(String ENGINEER_NAME) {
                this.ENGINEER_NAME = ENGINEER_NAME;
            }

            public String getVISIT_DATE() {
                return VISIT_DATE == null ? "" : VISIT_DATE;
            }

            public void setVISIT_DATE(String VISIT_DATE) {
                this.VISIT_DATE = VISIT_DATE;
            }

            public String getSO_RMK() {
                return SO_RMK == null ? "" : SO_RMK;
            }

            public void setSO_RMK(String SO_RMK) {
                this.SO_RMK = SO_RMK;
            }


            /**
             * Returns the stored double directly, 0.0 when unset. It is independent of
             * getRECEIPT_AMTX.
             */
            public double getRECEIPT_AMT() {
                return RECEIPT_AMT;
            }

            public void setRECEIPT_AMT(double RECEIPT_AMT) {
                this.RECEIPT_AMT = RECEIPT_AMT;
            }

            public double getSO_OTHER_AMT() {
                return SO_OTHER_AMT;
            }

            public void setSO_OTHER_AMT(double SO_OTHER_AMT) {
                this.SO_OTHER_AMT = SO_OTHER_AMT;
            }

            public String getSO_OTHER_RMK() {
                return SO_OTHER_RMK == null ? "" : SO_OTHER_RMK;
            }

            public void setSO_OTHER_RMK(String SO_OTHER_RMK) {
                this.SO_OTHER_RMK = SO_OTHER_RMK;
            }

            /**
             * Returns the raw code, 0 when unset. Any meaning of the value is decided outside this
             * class.
             */
            public int getSO_PAY_TYPE() {
                return SO_PAY_TYPE;
            }

            public void setSO_PAY_TYPE(int SO_PAY_TYPE) {
                this.SO_PAY_TYPE = SO_PAY_TYPE;
            }

            public double getCOUPON_AMT() {
                return COUPON_AMT;
            }

            public void setCOUPON_AMT(double COUPON_AMT) {
                this.COUPON_AMT = COUPON_AMT;
            }

            /**
             * Null-safe like the other header Strings: null becomes "".
             */
            public String getRFF_NO5() {
                return RFF_NO5 == null ? "" : RFF_NO5;
            }

            public void setRFF_NO5(String RFF_NO5) {
                this.RFF_NO5 = RFF_NO5;
            }

            public double getRECEIPT_AMTX() {
                return RECEIPT_AMTX;
            }

            public void setRECEIPT_AMTX(double RECEIPT_AMTX) {
                this.RECEIPT_AMTX = RECEIPT_AMTX;
            }

            public double getSO_OTHER_AMTX() {
                return SO_OTHER_AMTX;
            }

            public void setSO_OTHER_AMTX(double SO_OTHER_AMTX) {
                this.SO_OTHER_AMTX = SO_OTHER_AMTX;
            }

            public double getCOUPON_AMTX() {
                return COUPON_AMTX;
            }

            public void setCOUPON_AMTX(double COUPON_AMTX) {
                this.COUPON_AMTX = COUPON_AMTX;
            }

            /**
             * Unlike every other String getter in SoInfoRmBean, this returns the field unchanged,
             * so a caller may get null here even though the neighbouring getters never return
             * null.
             */
            public String getMEMBER_NO() {
                return MEMBER_NO;
            }

            public void setMEMBER_NO(String MEMBER_NO) {
                this.MEMBER_NO = MEMBER_NO;
            }
        }

        /**
         * The only type in this hierarchy that implements Serializable. All of its fields are
         * Strings or primitives, so default Java serialization covers the whole object. No
         * serialVersionUID is declared, so the JVM computes one from the class shape, and adding,
         * removing or retyping a field changes it. Data serialized under the old shape then fails
         * to deserialize.
         */
        public static class ConInfoBean implements Serializable {

            /**
             * No getter in ConInfoBean replaces null, so unset String fields reach callers as
             * null, unlike the header bean above.
             */
            private String BATCH_NO;
            private String START_TIME;
            private String DIS_DATE;
            private String COUPON_NO;
            private String COUPON_STORE_NAMES;
            private String COUPON_NAME;
            /**
             * COUPON_VALUE is an int while COUPON_DISCOUNT and the amount fields are doubles.
             * Values with a fractional part can only be held in the double fields.
             */
            private int COUPON_VALUE;
            private int COUPON_PERIOD_TYPE;
            private String COUPON_PERIOD_NAMES;
            private String COUPON_INSTRUCTION;
            private int COUPON_CLASS;
            private double COUPON_DISCOUNT;
            /**
             * IS_REDUCE_AMT and COUPON_REDUCE_AMT are stored separately. Nothing here reads the
             * int flag to gate or zero the amount, so callers decide how the two combine.
             */
            private int IS_REDUCE_AMT;
            private double COUPON_REDUCE_AMT;
            /**
             * IS_ENABLE_AMT and ENABLE_AMT follow the same pattern: an int flag and a double
             * amount, each set independently and with no link enforced.
             */
            private int IS_ENABLE_AMT;
            private double ENABLE_AMT;
            private String GRANT_REMARK;
            /**
             * The only field here in mixed case rather than upper case. Its getter and setter are
             * getReason and setReason, so code matching accessor names by pattern must allow for
             * it.
             */
            private String Reason;
            private String COUPON_STORE_NOS;
            private String BU_NO;
            private String COUPON_APPLICABLE_NO;
            private int COUPON_APPLICABLE_TYPE;
            private String ITME_NAME;

            /**
             * Returns the field as stored, null included. The same holds for every getter in
             * ConInfoBean.
             */
            public String getBATCH_NO() {
                return BATCH_NO;
            }

            public void setBATCH_NO(String BATCH_NO) {
                this.BATCH_NO = BATCH_NO;
            }

            public String getSTART_TIME() {
                return START_TIME;
            }

            public void setSTART_TIME(String START_TIME) {
                this.START_TIME = START_TIME;
            }

            public String getDIS_DATE() {
                return DIS_DATE;
            }

            public void setDIS_DATE(String DIS_DATE) {
                this.DIS_DATE = DIS_DATE;
            }

            public String getCOUPON_NO() {
                return COUPON_NO;
            }

            public void setCOUPON_NO(String COUPON_NO) {
                this.COUPON_NO = COUPON_NO;
            }

            public String getCOUPON_STORE_NAMES() {
                return COUPON_STORE_NAMES;
            }

            public void setCOUPON_STORE_NAMES(String COUPON_STORE_NAMES) {
                this.COUPON_STORE_NAMES = COUPON_STORE_NAMES;
            }

            public String getCOUPON_NAME() {
                return COUPON_NAME;
            }

            public void setCOUPON_NAME(String COUPON_NAME) {
                this.COUPON_NAME = COUPON_NAME;
            }

            public int getCOUPON_VALUE() {
                return COUPON_VALUE;
            }

            public void setCOUPON_VALUE(int COUPON_VALUE) {
                this.COUPON_VALUE = COUPON_VALUE;
            }

            public int getCOUPON_PERIOD_TYPE() {
                return COUPON_PERIOD_TYPE;
            }

            public void setCOUPON_PERIOD_TYPE(int COUPON_PERIOD_TYPE) {
                this.COUPON_PERIOD_TYPE = COUPON_PERIOD_TYPE;
            }

            public String getCOUPON_PERIOD_NAMES() {
                return COUPON_PERIOD_NAMES;
            }

            public void setCOUPON_PERIOD_NAMES(String COUPON_PERIOD_NAMES) {
                this.COUPON_PERIOD_NAMES = COUPON_PERIOD_NAMES;
            }

            public String getCOUPON_INSTRUCTION() {
                return COUPON_INSTRUCTION;
            }

            public void setCOUPON_INSTRUCTION(String COUPON_INSTRUCTION) {
                this.COUPON_INSTRUCTION = COUPON_INSTRUCTION;
            }

            public int getCOUPON_CLASS() {
                return COUPON_CLASS;
            }

            public void setCOUPON_CLASS(int COUPON_CLASS) {
                this.COUPON_CLASS = COUPON_CLASS;
            }

            public double getCOUPON_DISCOUNT() {
                return COUPON_DISCOUNT;
            }

            public void setCOUPON_DISCOUNT(double COUPON_DISCOUNT) {
                this.COUPON_DISCOUNT = COUPON_DISCOUNT;
            }

            public int getIS_REDUCE_AMT() {
                return IS_REDUCE_AMT;
            }

            public void setIS_REDUCE_AMT(int IS_REDUCE_AMT) {
                this.IS_REDUCE_AMT = IS_REDUCE_AMT;
            }

            public double getCOUPON_REDUCE_AMT() {
                return COUPON_REDUCE_AMT;
            }

            public void setCOUPON_REDUCE_AMT(double COUPON_REDUCE_AMT) {
                this.COUPON_REDUCE_AMT = COUPON_REDUCE_AMT;
            }

            public int getIS_ENABLE_AMT() {
                return IS_ENABLE_AMT;
            }

            public void setIS_ENABLE_AMT(int IS_ENABLE_AMT) {
                this.IS_ENABLE_AMT = IS_ENABLE_AMT;
            }

            public double getENABLE_AMT() {
                return ENABLE_AMT;
            }

            public void setENABLE_AMT(double ENABLE_AMT) {
                this.ENABLE_AMT = ENABLE_AMT;
            }

            public String getGRANT_REMARK() {
                return GRANT_REMARK;
            }

            public void setGRANT_REMARK(String GRANT_REMARK) {
                this.GRANT_REMARK = GRANT_REMARK;
            }

            public String getReason() {
                return Reason;
            }

            public void setReason(String Reason) {
                this.Reason = Reason;
            }

            public String getCOUPON_STORE_NOS() {
                return COUPON_STORE_NOS;
            }

            public void setCOUPON_STORE_NOS(String COUPON_STORE_NOS) {
                this.COUPON_STORE_NOS = COUPON_STORE_NOS;
            }

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public String getCOUPON_APPLICABLE_NO() {
                return COUPON_APPLICABLE_NO;
            }

            public void setCOUPON_APPLICABLE_NO(String COUPON_APPLICABLE_NO) {
                this.COUPON_APPLICABLE_NO = COUPON_APPLICABLE_NO;
            }

            public int getCOUPON_APPLICABLE_TYPE() {
                return COUPON_APPLICABLE_TYPE;
            }

            public void setCOUPON_APPLICABLE_TYPE(int COUPON_APPLICABLE_TYPE) {
                this.COUPON_APPLICABLE_TYPE = COUPON_APPLICABLE_TYPE;
            }

            public String getITME_NAME() {
                return ITME_NAME;
            }

            public void setITME_NAME(String ITME_NAME) {
                this.ITME_NAME = ITME_NAME;
            }
        }

        /**
         * Has exactly the same fourteen fields and the same null handling as ServiceListBean, but
         * the two are unrelated types. A List<GoodsListBean> cannot hold service entries, and a
         * field added to one class is not added to the other.
         */
        public static class GoodsListBean {

            private String SALES_CONSULTANT_ID;
            private String SALES_CONSULTANT_NAME;
            private String ASSIGN_WORKER_ID;
            private String ASSIGN_WORKER_NAME;
            private String COUPON_NO;
            private String BATCH_NO;
            private String ITEM_ID;
            private String SO_NO;
            private String RMK;
            /**
             * The only numeric field in the item. It reads 0.0 when unset, and no quantity or line
             * total is kept beside it.
             */
            private double PRICE;
            private String GOODS_NO;
            private String GOODS_NAME;
            private String GOODS_TYPE;
            private String COUPON_NAME;

            /**
             * Null becomes "" here and in the COUPON_NO, SALES_CONSULTANT and ASSIGN_WORKER
             * getters. The ITEM_ID, SO_NO, RMK, GOODS and COUPON_NAME getters return the raw field
             * and may give null.
             */
            public String getBATCH_NO() {
                return BATCH_NO == null ? "" : BATCH_NO;
            }

            public void setBATCH_NO(String BATCH_NO) {
                this.BATCH_NO = BATCH_NO;
            }

            public String getCOUPON_NO() {
                return COUPON_NO == null ? "" : COUPON_NO;
            }

            public void setCOUPON_NO(String COUPON_NO) {
                this.COUPON_NO = COUPON_NO;
            }

            public String getSALES_CONSULTANT_ID() {
                return SALES_CONSULTANT_ID == null ? "" : SALES_CONSULTANT_ID;
            }

            public void setSALES_CONSULTANT_ID(String SALES_CONSULTANT_ID) {
                this.SALES_CONSULTANT_ID = SALES_CONSULTANT_ID;
            }

            public String getSALES_CONSULTANT_NAME() {
                return SALES_CONSULTANT_NAME == null ? "" : SALES_CONSULTANT_NAME;
            }

            public void setSALES_CONSULTANT_NAME(String SALES_CONSULTANT_NAME) {
                this.SALES_CONSULTANT_NAME = SALES_CONSULTANT_NAME;
            }

            public String getASSIGN_WORKER_ID() {
                return ASSIGN_WORKER_ID == null ? "" : ASSIGN_WORKER_ID;
            }

            public void setASSIGN_WORKER_ID(String ASSIGN_WORKER_ID) {
                this.ASSIGN_WORKER_ID = ASSIGN_WORKER_ID;
            }

            public String getASSIGN_WORKER_NAME() {
                return ASSIGN_WORKER_NAME == null ? "" : ASSIGN_WORKER_NAME;
            }

            public void setASSIGN_WORKER_NAME(String ASSIGN_WORKER_NAME) {
                this.ASSIGN_WORKER_NAME = ASSIGN_WORKER_NAME;
            }

            /**
             * No null substitution, so callers must check for null before using the id as a key or
             * in string comparisons.
             */
            public String getITEM_ID() {
                return ITEM_ID;
            }

            public void setITEM_ID(String ITEM_ID) {
                this.ITEM_ID = ITEM_ID;
            }

            /**
             * Raw field, which may be null. It is held separately from SoInfoRmBean's SO_NO, and
             * nothing here checks that the two match.
             */
            public String getSO_NO() {
                return SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getRMK() {
                return RMK;
            }

            public void setRMK(String RMK) {
                this.RMK = RMK;
            }

            public double getPRICE() {
                return PRICE;
            }

            public void setPRICE(double PRICE) {
                this.PRICE = PRICE;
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

            public String getGOODS_TYPE() {
                return GOODS_TYPE;
            }

            public void setGOODS_TYPE(String GOODS_TYPE) {
                this.GOODS_TYPE = GOODS_TYPE;
            }

            public String getCOUPON_NAME() {
                return COUPON_NAME;
            }

            public void setCOUPON_NAME(String COUPON_NAME) {
                this.COUPON_NAME = COUPON_NAME;
            }
        }

        /**
         * Matches GoodsListBean field for field, including which six getters turn null into "". A
         * change to the null handling in one class needs the same change in the other for callers
         * to see consistent behaviour.
         */
        public static class ServiceListBean {

            private String SALES_CONSULTANT_ID;
            private String SALES_CONSULTANT_NAME;
            private String ASSIGN_WORKER_ID;
            private String ASSIGN_WORKER_NAME;
            private String COUPON_NO;
            private String BATCH_NO;
            private String ITEM_ID;
            private String SO_NO;
            private String RMK;
            private double PRICE;
            private String GOODS_NO;
            private String GOODS_NAME;
            private String GOODS_TYPE;
            private String COUPON_NAME;

            /**
             * Returns "" for a null id, so an unassigned consultant and one stored as "" look the
             * same to the caller.
             */
            public String getSALES_CONSULTANT_ID() {
                return SALES_CONSULTANT_ID == null ? "" : SALES_CONSULTANT_ID;
            }

            public void setSALES_CONSULTANT_ID(String SALES_CONSULTANT_ID) {
                this.SALES_CONSULTANT_ID = SALES_CONSULTANT_ID;
            }

            public String getSALES_CONSULTANT_NAME() {
                return SALES_CONSULTANT_NAME == null ? "" : SALES_CONSULTANT_NAME;
            }

            public void setSALES_CONSULTANT_NAME(String SALES_CONSULTANT_NAME) {
                this.SALES_CONSULTANT_NAME = SALES_CONSULTANT_NAME;
            }

            public String getASSIGN_WORKER_ID() {
                return ASSIGN_WORKER_ID == null ? "" : ASSIGN_WORKER_ID;
            }

            public void setASSIGN_WORKER_ID(String ASSIGN_WORKER_ID) {
                this.ASSIGN_WORKER_ID = ASSIGN_WORKER_ID;
            }

            public String getASSIGN_WORKER_NAME() {
                return ASSIGN_WORKER_NAME == null ? "" : ASSIGN_WORKER_NAME;
            }

            public void setASSIGN_WORKER_NAME(String ASSIGN_WORKER_NAME) {
                this.ASSIGN_WORKER_NAME = ASSIGN_WORKER_NAME;
            }

            public String getCOUPON_NO() {
                return COUPON_NO == null ? "" : COUPON_NO;
            }

            public void setCOUPON_NO(String COUPON_NO) {
                this.COUPON_NO = COUPON_NO;
            }

            public String getBATCH_NO() {
                return BATCH_NO == null ? "" : BATCH_NO;
            }

            public void setBATCH_NO(String BATCH_NO) {
                this.BATCH_NO = BATCH_NO;
            }

            /**
             * Raw value. Null reaches the caller when the id was never set.
             */
            public String getITEM_ID() {
                return ITEM_ID;
            }

            public void setITEM_ID(String ITEM_ID) {
                this.ITEM_ID = ITEM_ID;
            }

            public String getSO_NO() {
                return SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public String getRMK() {
                return RMK;
            }

            public void setRMK(String RMK) {
                this.RMK = RMK;
            }

            /**
             * Stored price only, 0.0 by default. ResultBean's TotalAmt is not updated when this
             * changes.
             */
            public double getPRICE() {
                return PRICE;
            }

            public void setPRICE(double PRICE) {
                this.PRICE = PRICE;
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

            public String getGOODS_TYPE() {
                return GOODS_TYPE;
            }

            public void setGOODS_TYPE(String GOODS_TYPE) {
                this.GOODS_TYPE = GOODS_TYPE;
            }

            public String getCOUPON_NAME() {
                return COUPON_NAME;
            }

            public void setCOUPON_NAME(String COUPON_NAME) {
                this.COUPON_NAME = COUPON_NAME;
            }
        }

        /**
         * Describes one attached resource. Every getter returns its field unchanged, so the String
         * ones may return null.
         */
        public static class ResListBean {

            /**
             * TIME_SPAN and SORT_NO are ints that default to 0. The class does not sort ResList by
             * SORT_NO, so list order is whatever order the list was built in.
             */
            private int TIME_SPAN;
            private int SORT_NO;
            private String FILE_ID;
            private String FILE_NAME;
            /**
             * FILE_URL and WEB_URL are two independent Strings. Neither is filled from the other,
             * so either may be null while the other is set.
             */
            private String FILE_URL;
            private String WEB_URL;
            private String FILE_TYPE;
            /**
             * A double that reads 0.0 when unset. No unit is recorded in this class.
             */
            private double FILE_SIZE;
            private String FILE_FROM;
            private String FILE_CLASS;

            /**
             * Returns the stored id as is, with no "" fallback.
             */
            public String getFILE_ID() {
                return FILE_ID;
            }

            public void setFILE_ID(String FILE_ID) {
                this.FILE_ID = FILE_ID;
            }
            public String getFILE_NAME() {
                return FILE_NAME;
            }

            public void setFILE_NAME(String FILE_NAME) {
                this.FILE_NAME = FILE_NAME;
            }

            public String getFILE_TYPE() {
                return FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            public double getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(double FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_FROM() {
                return FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public String getFILE_CLASS() {
                return FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
            }

            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            public String getFILE_URL() {
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getWEB_URL() {
                return WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }

        /**
         * A name, a description and an amount for one fee line. Nothing here adds the amounts or
         * compares them with TotalAmt.
         */
        public static class FeeInfoListBean {

            /**
             * Name, Desc and Amt use mixed case, so their accessors are getName, getDesc and
             * getAmt rather than upper-case forms.
             */
            private String Name;
            private String Desc;
            private double Amt;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String Desc) {
                this.Desc = Desc;
            }

            /**
             * Returns the raw double, 0.0 when unset.
             */
            public double getAmt() {
                return Amt;
            }

            public void setAmt(double Amt) {
                this.Amt = Amt;
            }
        }
    }

    /**
     * Stores paging numbers only. No method computes an offset, a page count or a next page from
     * them.
     */
    public static class SePageModelBean {

        /**
         * PageStart, PageSize and TotalCount are independent ints that default to 0. An unset
         * block therefore reads as start 0, size 0, total 0.
         */
        private int PageStart;
        private int PageSize;
        private int TotalCount;
        /**
         * Set separately from the counts, never derived from them. With PageStart 0, PageSize 10
         * and TotalCount 25, HasMore still reads false unless a setter made it true.
         */
        private boolean HasMore;

        public int getPageStart() {
            return PageStart;
        }

        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the stored flag unchanged. A caller that wants to page further should trust this
         * value only if the source kept it consistent with the counts.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }
}
