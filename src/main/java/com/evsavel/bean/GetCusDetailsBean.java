/*
 * Holds one customer-details reply as a tree of plain mutable beans: the outer object carries a
 * boolean flag, an int code, a message and three Strings, plus one ResultBean. That ResultBean
 * holds a single CusInfoBean and two lists, one of CarListBean and one of CusTagsBean. No method
 * does more than store or return a field, so every value comes from whoever calls the setters, and
 * nothing is validated, converted or filled in beyond Java's own zero values. Reading a car or a
 * tag means walking getResult and then getCarList or getCusTags, and each step can return null if
 * it was never set.
 */
package com.evsavel.bean;

import java.util.List;

/**
 * Only the implicit no-arg constructor exists, so a new instance starts with IsSuccess false, code
 * 0 and every reference field null until a setter runs; equals and hashCode are not overridden, so
 * two replies holding identical values still compare by identity.
 */
public class GetCusDetailsBean {

    /**
     * Unlike its siblings, this field name starts with a capital; JavaBeans introspection derives
     * the property name isSuccess from the accessor pair isIsSuccess/setIsSuccess, not IsSuccess,
     * so renaming the field or either method changes what name a reflective reader sees.
     */
    private boolean IsSuccess;
    /**
     * A primitive int cannot hold null, so a code that was never set reads as 0 and cannot be told
     * apart from a real 0; the shown code gives no meaning to any particular number.
     */
    private int code;
    /**
     * May be null or empty; nothing here fills in a default text, so code that displays it must
     * handle both cases.
     */
    private String msg;
    /**
     * The only link to the payload, null until setResult is called; every other part of the reply
     * sits beneath this reference.
     */
    private ResultBean result;
    /**
     * result_date and result_type are plain Strings: no date parsing and no restriction to a fixed
     * set of values happens here, and because the accessors keep the underscore, the JavaBeans
     * property names are result_date and result_type exactly.
     */
    private String result_date;
    private String result_type;
    private String type;

    /**
     * The "is" prefix is accepted by JavaBeans rules only for a primitive boolean getter, so
     * changing the field to a Boolean object would stop this method from being recognised as the
     * read method.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * Accepts any value; no consistency with code or msg is enforced, so a reply can carry true
     * alongside any code and any message.
     */
    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored ResultBean itself, not a copy, so changes made through it change this
     * reply; when no result was set it returns null, and a chained call such as
     * getResult().getCarList() then throws NullPointerException.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference it is given without copying; passing null detaches the payload, and the
     * same ResultBean set on two replies is shared by both.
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

    /**
     * Being a static nested class, this can be created as new GetCusDetailsBean.ResultBean()
     * without an outer instance, and it keeps no hidden reference back to the reply that points at
     * it.
     */
    public static class ResultBean {
        /**
         * A single object rather than a list, so one result carries exactly one customer record,
         * while cars and tags below can be many.
         */
        private CusInfoBean cusInfo;
        /**
         * Typed only as List, so the implementation, the order of elements and whether duplicates
         * or null elements occur are decided by whoever calls setCarList or setCusTags.
         */
        private List<CarListBean> carList;
        private List<CusTagsBean> cusTags;

        public CusInfoBean getCusInfo() {
            return cusInfo;
        }

        public void setCusInfo(CusInfoBean cusInfo) {
            this.cusInfo = cusInfo;
        }

        /**
         * Returns the stored list itself, so adding or removing cars through it changes this
         * ResultBean; a null list and an empty list are different states here, and a for-each loop
         * over a null list throws NullPointerException.
         */
        public List<CarListBean> getCarList() {
            return carList;
        }

        /**
         * Keeps the caller's list reference with no copy, so later changes the caller makes to
         * that list remain visible through getCarList.
         */
        public void setCarList(List<CarListBean> carList) {
            this.carList = carList;
        }

        /**
         * Same sharing as getCarList: the returned list is the stored one, null until setCusTags
         * runs.
         */
        public List<CusTagsBean> getCusTags() {
            return cusTags;
        }

        /**
         * Stores the given list as-is; no check ties the tags' CUS_NO values to cusInfo.
         */
        public void setCusTags(List<CusTagsBean> cusTags) {
            this.cusTags = cusTags;
        }

        /**
         * Every field here is a String, including those whose names end in DATE or BIRTHDAY, so no
         * parsing, formatting or range checking happens in this class; its full name is
         * GetCusDetailsBean.ResultBean.CusInfoBean.
         */
        public static class CusInfoBean {

            /**
             * Each field name begins with two capitals, and JavaBeans decapitalisation leaves such
             * names unchanged, so the property exposed by getACTIVE_ADDR is exactly ACTIVE_ADDR;
             * renaming a getter or setter renames the property with it.
             */
            private String ACTIVE_ADDR;
            private String ALIPAY_NO;
            private String BU_NO;
            private String COMPANY_NAME;
            private String COMPANY_NO;
            private String CONTRACT_ADDR;
            /**
             * Date-named fields are kept as text, so comparing two of them with String.compareTo
             * orders them by characters, which matches time order only if every value uses the
             * same fixed-width format.
             */
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            private String CREATE_PSN;
            private String CUS_AVATAR;
            private String CUS_BIRTHDAY;
            private String CUS_FROM;
            private String CUS_FROM_VALUE;
            private String CUS_MOBILE;
            private String CUS_NAME;
            /**
             * CUS_NO also exists in CarListBean and CusTagsBean as separate fields; nothing in
             * these classes checks that a car or tag carries the same value as this customer, so
             * that link exists only in the data supplied.
             */
            private String CUS_NO;
            private String CUS_OWNER;
            private String CUS_SA;
            private String CUS_SA_NAME;
            private String CUS_SC;
            private String CUS_SC_NAME;
            private String CUS_SEX;
            private String CUS_STATUS;
            /**
             * Held as a String rather than a boolean, so any text is accepted and this class
             * interprets no value of it.
             */
            private String DEL_FLAG;
            private String EMAIL;
            private String FAMILY_ADDR;
            private String FROM_CHANNEL;
            private String ID_NO;
            private String OUT_SRC_CUS_NO;
            private String OUT_SRC_NO;
            private String OUT_SRC_SUB_NO;
            private String QQ_NO;
            /**
             * RFF_NO through RFF_NO5 and UDF1 through UDF10 are independent fields with no array
             * or indexed access, so code that treats them as a series must call each getter by
             * name.
             */
            private String RFF_NO;
            private String RFF_NO1;
            private String RFF_NO2;
            private String RFF_NO3;
            private String RFF_NO4;
            private String RFF_NO5;
            private String SYNC_DATE;
            private String SYNC_FLAG;
            private String TAG_VALUE;
            private String UDF1;
            /**
             * Fields are declared in character order, which puts UDF10 between UDF1 and UDF2;
             * keeping a new field and its accessors in that order keeps them easy to find.
             */
            private String UDF10;
            private String UDF2;
            private String UDF3;
            private String UDF4;
            private String UDF5;
            private String UDF6;
            private String UDF7;
            private String UDF8;
            private String UDF9;
            private String UPDATE_DATE;
            private String UPDATE_PSN;
            private String WECHAT_NO;
            private String WORK_ADDR;
            private String WORK_FIELD;
            private String WORK_TITLE;

            /**
             * Each getter in this class returns the field unchanged: null if its setter was never
             * called or was passed null, and with no trimming or case change.
             */
            public String getACTIVE_ADDR() {
                return ACTIVE_ADDR;
            }

            /**
             * Each setter overwrites without checks, so null and the empty string are stored as
             * given, and a field explicitly set to null cannot be told apart from one never set.
             */
            public void setACTIVE_ADDR(String ACTIVE_ADDR) {
                this.ACTIVE_ADDR = ACTIVE_ADDR;
            }

            public String getALIPAY_NO() {
                return ALIPAY_NO;
            }

            public void setALIPAY_NO(String ALIPAY_NO) {
                this.ALIPAY_NO = ALIPAY_NO;
            }

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getCOMPANY_NO() {
                return COMPANY_NO;
            }

            public void setCOMPANY_NO(String COMPANY_NO) {
                this.COMPANY_NO = COMPANY_NO;
            }

            public String getCONTRACT_ADDR() {
                return CONTRACT_ADDR;
            }

            public void setCONTRACT_ADDR(String CONTRACT_ADDR) {
                this.CONTRACT_ADDR = CONTRACT_ADDR;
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

            public String getCUS_AVATAR() {
                return CUS_AVATAR;
            }

            public void setCUS_AVATAR(String CUS_AVATAR) {
                this.CUS_AVATAR = CUS_AVATAR;
            }

            public String getCUS_BIRTHDAY() {
                return CUS_BIRTHDAY;
            }

            public void setCUS_BIRTHDAY(String CUS_BIRTHDAY) {
                this.CUS_BIRTHDAY = CUS_BIRTHDAY;
            }

            public String getCUS_FROM() {
                return CUS_FROM;
            }

            public void setCUS_FROM(String CUS_FROM) {
                this.CUS_FROM = CUS_FROM;
            }

            public String getCUS_FROM_VALUE() {
                return CUS_FROM_VALUE;
            }

            public void setCUS_FROM_VALUE(String CUS_FROM_VALUE) {
                this.CUS_FROM_VALUE = CUS_FROM_VALUE;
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

            public String getCUS_OWNER() {
                return CUS_OWNER;
            }

            public void setCUS_OWNER(String CUS_OWNER) {
                this.CUS_OWNER = CUS_OWNER;
            }

            public String getCUS_SA() {
                return CUS_SA;
            }

            public void setCUS_SA(String CUS_SA) {
                this.CUS_SA = CUS_SA;
            }

            public String getCUS_SA_NAME() {
                return CUS_SA_NAME;
            }

            public void setCUS_SA_NAME(String CUS_SA_NAME) {
                this.CUS_SA_NAME = CUS_SA_NAME;
            }

            public String getCUS_SC() {
                return CUS_SC;
            }

            public void setCUS_SC(String CUS_SC) {
                this.CUS_SC = CUS_SC;
            }

            public String getCUS_SC_NAME() {
                return CUS_SC_NAME;
            }

            public void setCUS_SC_NAME(String CUS_SC_NAME) {
                this.CUS_SC_NAME = CUS_SC_NAME;
            }

            public String getCUS_SEX() {
                return CUS_SEX;
            }

            public void setCUS_SEX(String CUS_SEX) {
                this.CUS_SEX = CUS_SEX;
            }

            public String getCUS_STATUS() {
                return CUS_STATUS;
            }

            public void setCUS_STATUS(String CUS_STATUS) {
                this.CUS_STATUS = CUS_STATUS;
            }

            public String getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(String DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            /**
             * Stored as given; nothing here tests its form.
             */
            public String getEMAIL() {
                return EMAIL;
            }

            public void setEMAIL(String EMAIL) {
                this.EMAIL = EMAIL;
            }

            public String getFAMILY_ADDR() {
                return FAMILY_ADDR;
            }

            public void setFAMILY_ADDR(String FAMILY_ADDR) {
                this.FAMILY_ADDR = FAMILY_ADDR;
            }

            public String getFROM_CHANNEL() {
                return FROM_CHANNEL;
            }

            public void setFROM_CHANNEL(String FROM_CHANNEL) {
                this.FROM_CHANNEL = FROM_CHANNEL;
            }

            public String getID_NO() {
                return ID_NO;
            }

            public void setID_NO(String ID_NO) {
                this.ID_NO = ID_NO;
            }

            public String getOUT_SRC_CUS_NO() {
                return OUT_SRC_CUS_NO;
            }

            public void setOUT_SRC_CUS_NO(String OUT_SRC_CUS_NO) {
                this.OUT_SRC_CUS_NO = OUT_SRC_CUS_NO;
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

            public String getQQ_NO() {
                return QQ_NO;
            }

            public void setQQ_NO(String QQ_NO) {
                this.QQ_NO = QQ_NO;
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

            public String getSYNC_DATE() {
                return SYNC_DATE;
            }

            public void setSYNC_DATE(String SYNC_DATE) {
                this.SYNC_DATE = SYNC_DATE;
            }

            public String getSYNC_FLAG() {
                return SYNC_FLAG;
            }

            public void setSYNC_FLAG(String SYNC_FLAG) {
                this.SYNC_FLAG = SYNC_FLAG;
            }

            public String getTAG_VALUE() {
                return TAG_VALUE;
            }

            public void setTAG_VALUE(String TAG_VALUE) {
                this.TAG_VALUE = TAG_VALUE;
            }

            /**
             * Unlike the fields with descriptive names, the UDF fields carry no declared meaning
             * in this class; what each holds is decided entirely by the data set into it.
             */
            public String getUDF1() {
                return UDF1;
            }

            public void setUDF1(String UDF1) {
                this.UDF1 = UDF1;
            }

            public String getUDF10() {
                return UDF10;
            }

            public void setUDF10(String UDF10) {
                this.UDF10 = UDF10;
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

            public String getWECHAT_NO() {
                return WECHAT_NO;
            }

            public void setWECHAT_NO(String WECHAT_NO) {
                this.WECHAT_NO = WECHAT_NO;
            }

            public String getWORK_ADDR() {
                return WORK_ADDR;
            }

            public void setWORK_ADDR(String WORK_ADDR) {
                this.WORK_ADDR = WORK_ADDR;
            }

            public String getWORK_FIELD() {
                return WORK_FIELD;
            }

            public void setWORK_FIELD(String WORK_FIELD) {
                this.WORK_FIELD = WORK_FIELD;
            }

            public String getWORK_TITLE() {
                return WORK_TITLE;
            }

            public void setWORK_TITLE(String WORK_TITLE) {
                this.WORK_TITLE = WORK_TITLE;
            }
        }

        /**
         * One element of carList, again all Strings. It repeats several names from CusInfoBean,
         * such as BU_NO, CREATE_DATE, CUS_NO, DEL_FLAG, OUT_SRC_NO, SYNC_DATE and UPDATE_PSN, but
         * these are separate fields, and setting one on a car leaves the customer's copy
         * untouched.
         */
        public static class CarListBean {

            private String BG_NO;
            private String BRAND_TYPE;
            private String BUY_DATE;
            private String BU_NO;
            private String BX_END_DATE;
            /**
             * Mileage-named fields such as this, DRIVING_MILEAGE, IN_MILEAGE, LAST_MILEAGE and
             * NEXT_MMILEAGE are text, so any arithmetic needs parsing by the caller;
             * Integer.parseInt on such a value throws NumberFormatException for null, empty or
             * non-numeric text.
             */
            private String BX_END_MILEAGE;
            private String CAR_BRAND_ID;
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_ID;
            private String CAR_CLASS_NAME;
            private String CAR_COLOR;
            /**
             * With no numeric type, nothing is rounded here; the text is kept exactly as set, and
             * the same holds for TB_FEE.
             */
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
            /**
             * A String, not a boolean; this class gives no meaning to its values and accepts any
             * text.
             */
            private String IS_OUR_INS;
            private String LAST_MDATE;
            private String LAST_MILEAGE;
            private String LINK_MAN;
            private String LINK_PHONE;
            private String LINK_SEX;
            /**
             * MAINTAIN_CYCLE, MAINTAIN_MILEAGE_CYCLE and MAINTAIN_TIMES are independent Strings;
             * nothing derives NEXT_MDATE or NEXT_MMILEAGE from them, so those must be set
             * directly.
             */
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
            /**
             * Last field in character order; no length or character check is applied to it.
             */
            private String VIN;

            /**
             * As in CusInfoBean, every getter below returns the field as-is and every setter
             * stores its argument without validation, so all constraints on car data must be kept
             * by the code that fills or reads this bean.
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

            public String getCAR_COST() {
                return CAR_COST;
            }

            public void setCAR_COST(String CAR_COST) {
                this.CAR_COST = CAR_COST;
            }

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

            public String getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(String DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            /**
             * DRIVING_MILEAGE and DRIVING_MILEAGE_REGISTER are separate fields; setting one never
             * updates the other.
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
             * OWNER_MOBILE and OWNER_NAME here are separate from CUS_MOBILE and CUS_NAME in
             * CusInfoBean, and no code keeps them in step.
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

            /**
             * TB_DATE, TB_FEE and TB_ITEM are unrelated String fields as far as this class goes;
             * none is computed from another.
             */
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
             * Returns null until setVIN is called, like every other getter here.
             */
            public String getVIN() {
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }
        }

        /**
         * One element of cusTags holding three String fields; because cusTags is a plain List,
         * nothing prevents two entries with the same TAG_ID, and each entry keeps its own CUS_NO
         * rather than referring to cusInfo.
         */
        public static class CusTagsBean {

            private String CUS_NO;
            /**
             * TAG_ID and TAG_TAG are stored independently; no lookup from one to the other exists
             * in this class.
             */
            private String TAG_ID;
            private String TAG_TAG;

            public String getCUS_NO() {
                return CUS_NO;
            }

            public void setCUS_NO(String CUS_NO) {
                this.CUS_NO = CUS_NO;
            }

            public String getTAG_ID() {
                return TAG_ID;
            }

            public void setTAG_ID(String TAG_ID) {
                this.TAG_ID = TAG_ID;
            }

            /**
             * The JavaBeans property is TAG_TAG, unchanged by decapitalisation, because the name
             * begins with two capitals.
             */
            public String getTAG_TAG() {
                return TAG_TAG;
            }

            /**
             * Stores the given text, null included, with no check.
             */
            public void setTAG_TAG(String TAG_TAG) {
                this.TAG_TAG = TAG_TAG;
            }
        }
    }
}
