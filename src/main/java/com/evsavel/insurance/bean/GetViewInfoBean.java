/*
 * Holds one response payload as plain mutable objects: an outer envelope with an int code, a
 * message, an int timestamp and a DataBean, which groups a CompanyInfoBean, an InsSoMstrBean, a
 * GoodsClassDetailBean and several lists. Data goes in through setters and comes out through
 * getters. No method computes, validates or converts anything, except seven String getters in
 * InsSoMstrBean that return "" in place of null. The nested types are non-static inner classes, so
 * each DataBean is tied to a GetViewInfoBean instance and each of DataBean's nested beans is tied
 * to a DataBean instance. Accessors can be called in any order.
 */
package com.evsavel.insurance.bean;

import java.util.List;

/**
 * All four fields start at Java defaults until set: code 0, message null, data null, timestamp 0.
 * A bean that was never filled therefore answers getData() with null, so a chain such as
 * getData().getInsSoMstr() must check each step for null first.
 */
public class GetViewInfoBean {

    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String message;
    /**
     * The only route to every nested bean. Nothing here creates it, so it stays null until setData
     * is called.
     */
    private DataBean data;
    /**
     * Kept as a plain int and returned unchanged. No conversion to a date or time type happens in
     * this class.
     */
    private int timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Non-static inner class, so code outside GetViewInfoBean can build one only through an
     * existing envelope, as in envelope.new DataBean(). Each instance keeps a hidden reference to
     * the envelope that created it.
     */
    public class DataBean {

        /**
         * The first three fields hold single objects and the rest hold lists. All of them start
         * null, and no getter in DataBean substitutes a default.
         */
        private CompanyInfoBean CompanyInfo;
        private InsSoMstrBean InsSoMstr;
        private GoodsClassDetailBean GoodsClassDetail;
        /**
         * Five fields share the element type RenewalSourceBean: RenewalSource, InsSRCFromList,
         * InsTypeList, UseTypeList and VehiclePropertiesList. Each is a separate field, so setting
         * one leaves the other four untouched even when the contents look alike.
         */
        private List<RenewalSourceBean> RenewalSource;
        private List<ITEMBean> PolicyList;
        private List<CompanyListBean> CompanyList;
        /**
         * ComboList and GetComboList are separate fields with different element types. Nothing in
         * this class keeps them consistent with each other.
         */
        private List<ComboListBean> ComboList;
        private List<RenewalSourceBean> InsSRCFromList;
        private List<RenewalSourceBean> InsTypeList;
        private List<RenewalSourceBean> UseTypeList;
        private List<RenewalSourceBean> VehiclePropertiesList;
        private List<GetComboListBean> GetComboList;

        /**
         * Returns the stored list itself, not a copy. Adding to or removing from the returned list
         * changes this bean, and the result is null if the list was never set.
         */
        public List<RenewalSourceBean> getRenewalSource() {
            return RenewalSource;
        }

        /**
         * Stores the caller's reference as given. Later changes the caller makes to that list show
         * through getRenewalSource, and passing null clears the field.
         */
        public void setRenewalSource(List<RenewalSourceBean> RenewalSource) {
            this.RenewalSource = RenewalSource;
        }
        public InsSoMstrBean getInsSoMstr() {
            return InsSoMstr;
        }

        public void setInsSoMstr(InsSoMstrBean InsSoMstr) {
            this.InsSoMstr = InsSoMstr;
        }

        public GoodsClassDetailBean getGoodsClassDetail() {
            return GoodsClassDetail;
        }

        public void setGoodsClassDetail(GoodsClassDetailBean GoodsClassDetail) {
            this.GoodsClassDetail = GoodsClassDetail;
        }

        public CompanyInfoBean getCompanyInfo() {
            return CompanyInfo;
        }

        public void setCompanyInfo(CompanyInfoBean CompanyInfo) {
            this.CompanyInfo = CompanyInfo;
        }

        public List<RenewalSourceBean> getVehiclePropertiesList() {
            return VehiclePropertiesList;
        }

        public void setVehiclePropertiesList(List<RenewalSourceBean> VehiclePropertiesList) {
            this.VehiclePropertiesList = VehiclePropertiesList;
        }

        /**
         * Returns exactly what was set. An empty list and a never-set null are different results,
         * so a loop over it must handle null.
         */
        public List<ITEMBean> getPolicyList() {
            return PolicyList;
        }

        public void setPolicyList(List<ITEMBean> PolicyList) {
            this.PolicyList = PolicyList;
        }


        public List<ComboListBean> getComboList() {
            return ComboList;
        }

        public void setComboList(List<ComboListBean> ComboList) {
            this.ComboList = ComboList;
        }

        /**
         * Each element is a CompanyListBean with only Id, COMPANY_NO and COMPANY_NAME. The single
         * CompanyInfo object additionally carries the premium fields, and the two are filled
         * independently.
         */
        public List<CompanyListBean> getCompanyList() {
            return CompanyList;
        }

        public void setCompanyList(List<CompanyListBean> CompanyList) {
            this.CompanyList = CompanyList;
        }

        /**
         * Returns the GetComboList field, not ComboList. Both lists are stored and returned
         * independently.
         */
        public List<GetComboListBean> getGetComboList() {
            return GetComboList;
        }

        public void setGetComboList(List<GetComboListBean> GetComboList) {
            this.GetComboList = GetComboList;
        }

        public List<RenewalSourceBean> getInsSRCFromList() {
            return InsSRCFromList;
        }

        public void setInsSRCFromList(List<RenewalSourceBean> InsSRCFromList) {
            this.InsSRCFromList = InsSRCFromList;
        }

        public List<RenewalSourceBean> getInsTypeList() {
            return InsTypeList;
        }

        public void setInsTypeList(List<RenewalSourceBean> InsTypeList) {
            this.InsTypeList = InsTypeList;
        }

        public List<RenewalSourceBean> getUseTypeList() {
            return UseTypeList;
        }

        public void setUseTypeList(List<RenewalSourceBean> UseTypeList) {
            this.UseTypeList = UseTypeList;
        }


        /**
         * Inner class of the inner DataBean, so it can only be built through a DataBean instance,
         * as in data.new CompanyInfoBean(). It repeats the Id, COMPANY_NO and COMPANY_NAME trio of
         * CompanyListBean and adds premium fields. The two classes share no supertype, so moving
         * values between them means copying each field by hand.
         */
        public class CompanyInfoBean {
            /**
             * Id : 1
             * COMPANY_NO : IACHA
             * COMPANY_NAME : 中华联合保险
             */

            private String Id;
            /**
             * COMPANY_NO and COMPANY_NAME are stored separately. Nothing here checks that a name
             * goes with a number.
             */
            private String COMPANY_NO;
            private String COMPANY_NAME;
            /**
             * Primitive doubles default to 0.0 when never set, which reads the same as a real zero
             * rate. Nothing in this class relates INS_PREMIUM_RATE to INS_PREMIUM_RATE_COMPARE.
             */
            private double INS_PREMIUM_RATE;
            private double INS_PREMIUM_RATE_COMPARE;
            /**
             * Typed Object, so it holds whatever was assigned: a number, a string or null. Callers
             * must test with instanceof before casting. For example, casting a stored String to
             * Double throws ClassCastException.
             */
            private Object INS_PREMIUM;

            public String getId() {
                return Id;
            }

            /**
             * The parameter is lowercase id, so the plain name Id on the left already means the
             * field and needs no this.
             */
            public void setId(String id) {
                Id = id;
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

            public double getINS_PREMIUM_RATE() {
                return INS_PREMIUM_RATE;
            }

            public void setINS_PREMIUM_RATE(double INS_PREMIUM_RATE) {
                this.INS_PREMIUM_RATE = INS_PREMIUM_RATE;
            }

            public double getINS_PREMIUM_RATE_COMPARE() {
                return INS_PREMIUM_RATE_COMPARE;
            }

            public void setINS_PREMIUM_RATE_COMPARE(double INS_PREMIUM_RATE_COMPARE) {
                this.INS_PREMIUM_RATE_COMPARE = INS_PREMIUM_RATE_COMPARE;
            }

            public Object getINS_PREMIUM() {
                return INS_PREMIUM;
            }

            public void setINS_PREMIUM(Object INS_PREMIUM) {
                this.INS_PREMIUM = INS_PREMIUM;
            }
        }

        /**
         * A flat record of 76 fields mixing String, int, double and Object types. Numeric
         * primitives read 0 or 0.0 when unset. Object fields return whatever was stored, null
         * included. Among the String fields, only the getters for PROVINCE, CITY, AREA,
         * CAR_OWNER_ID_ADDR, INITIAL_REG_DATE, INS_SOURCE and USED_FOR replace null with "".
         */
        public class InsSoMstrBean {

            private String Id;
            private String ISO_NO;
            private String REF_SO_ID;
            /**
             * REF_SO_NO is typed Object while REF_SO_ID above it is a String. Code reading both
             * must treat them differently and check REF_SO_NO's runtime type.
             */
            private Object REF_SO_NO;
            private String WF_STATUS;
            private String ISO_STATUS;
            private String BU_NO;
            /**
             * SC_ID, SC_NAME and the three INS_SC fields are Object. Their runtime types depend
             * entirely on what the setters were given.
             */
            private Object SC_ID;
            private Object SC_NAME;
            private Object INS_SC_ID;
            private Object INS_SC_NAME;
            private Object INS_SC_MOBILE;
            private String ISO_TYPE;
            private Object ISO_CHANNEL;
            private String ISO_RMK;
            private String CAR_OWNER_NO;
            private String CAR_OWNER_NAME;
            private String CAR_OWNER_MOBILE;
            private String CAR_OWNER_ID_NO;
            private String CAR_OWNER_ID_ADDR;
            /**
             * Accepts any int; no range or allowed-value check exists. An unset value reads as 0.
             */
            private int BUYER_TYPE;
            private String INSURED_NAME;
            private String INSURED_MOBILE;
            private String INSURED_ID_NO;
            /**
             * An unset value reads as 0, which the encoding in this field's getter comment reads
             * as "not the same person". A missing value and an explicit "no" therefore look the
             * same.
             */
            private int INSURED_IS_CAR_OWNER;
            private String APPLICANT_NAME;
            private String APPLICANT_MOBILE;
            private String APPLICANT_ID_NO;
            private int APPLICANT_IS_CAR_OWNER;
            private String VIN;
            private String PROVINCE;
            private String CITY;
            private String AREA;
            private String CAR_ID;
            private String CAR_BRAND_ID;
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_ID;
            private String CAR_CLASS_NAME;
            private String CAR_TYPE_ID;
            private String CAR_TYPE_NAME;
            private String CAR_SUBTYPE_ID;
            private String CAR_SUBTYPE_NAME;
            private String CAR_NATURE;
            /**
             * Reads 0 when never set. Nothing here requires a positive seat count.
             */
            private int CAR_SEAT_NUM;
            private String MFG_CAR_TYPE;
            private String INITIAL_REG_DATE;
            private Object APPLY_DATE;
            private Object PRIMARY_BENEFICIARY;
            /**
             * NEW_CAR_RPICE and CAR_DEVALUE_PRICE are stored separately, and neither is derived
             * from the other here.
             */
            private double NEW_CAR_RPICE;
            private double CAR_DEVALUE_PRICE;
            private String REQ_INS_COMPANY_NO;
            private String REQ_INS_COMPANY_NAME;
            private String INS_SOURCE;
            private String REQ_INS_RSN;
            private String INS_COMPANY_NO;
            private String INS_COMPANY_NAME;
            /**
             * TOTAL_INS_PREMIUM is a double while the three part premiums below are Object.
             * Nothing sums the parts, so setting BIZ_INS_PREMIUM leaves this total unchanged.
             */
            private double TOTAL_INS_PREMIUM;
            private Object BIZ_INS_PREMIUM;
            private Object JQX_INS_PREMIUM;
            private Object YJX_INS_PREMIUM;
            /**
             * Rebate fields are Object like the premium parts. TOTAL_REBATE is likewise stored as
             * given rather than computed from the three rebates.
             */
            private Object BIZ_INS_REBATE;
            private Object JQX_INS_REBATE;
            private Object YJX_INS_REBATE;
            private Object TOTAL_REBATE;
            private Object PROMOTE_TYPE;
            private Object PROMOTE_AMT;
            private Object PAY_TYPE_ID;
            private Object PAY_TYPE_NAME;
            private Object CHARGE_CONFIRM_DATE;
            private String COMBO_ID;
            private String ENGINE_NO;
            /**
             * SWEPT_VOLUME and SWEPT_VOLUME_STR are independent. For example, setSWEPT_VOLUME(1.6)
             * leaves SWEPT_VOLUME_STR at its old value, so the two can disagree unless both are
             * set.
             */
            private double SWEPT_VOLUME;
            private String SWEPT_VOLUME_STR;
            private String RENEWAL_SOURCE;
            private int POINTS;
            private String USED_FOR;

            /**
             * Returns the raw double, 0.0 when never set.
             */
            public double getCAR_DEVALUE_PRICE() {
                return CAR_DEVALUE_PRICE;
            }

            public void setCAR_DEVALUE_PRICE(double CAR_DEVALUE_PRICE) {
                this.CAR_DEVALUE_PRICE = CAR_DEVALUE_PRICE;
            }

            public int getBUYER_TYPE() {
                return BUYER_TYPE;
            }

            public void setBUYER_TYPE(int BUYER_TYPE) {
                this.BUYER_TYPE = BUYER_TYPE;
            }

            /**
             * 车主与被保险人是否为同一人：是（1）；否（0）
             **/
            public int getINSURED_IS_CAR_OWNER() {
                return INSURED_IS_CAR_OWNER;
            }

            /**
             * Stores any int, not only 0 or 1. A caller testing == 1 would treat a stored 2 the
             * same as 0.
             */
            public void setINSURED_IS_CAR_OWNER(int INSURED_IS_CAR_OWNER) {
                this.INSURED_IS_CAR_OWNER = INSURED_IS_CAR_OWNER;
            }

            /**投保人与车主是否为同一人：是（1）； 否（0）**/
            public int getAPPLICANT_IS_CAR_OWNER() {
                return APPLICANT_IS_CAR_OWNER;
            }

            /**
             * Same as the insured flag: any int passes through unchecked, and an unset value reads
             * as 0.
             */
            public void setAPPLICANT_IS_CAR_OWNER(int APPLICANT_IS_CAR_OWNER) {
                this.APPLICANT_IS_CAR_OWNER = APPLICANT_IS_CAR_OWNER;
            }

            public String getPROVINCE() {
                // Returns "" when the field is null. Concatenating getPROVINCE() + getCITY() +
                // getAREA() with only CITY set to "X" gives "X" instead of text containing "null".
                return PROVINCE == null ? "" : PROVINCE;
            }

            public void setPROVINCE(String PROVINCE) {
                // Stores null as null; only the getter hides it. Through the getter, a field set
                // to "" cannot be told apart from one never set.
                this.PROVINCE = PROVINCE;
            }

            public String getCITY() {
                // Same null-to-"" rule as getPROVINCE.
                return CITY == null ? "" : CITY;
            }

            public void setCITY(String CITY) {
                this.CITY = CITY;
            }

            public String getAREA() {
                // Same null-to-"" rule as getPROVINCE.
                return AREA == null ? "" : AREA;
            }

            public void setAREA(String AREA) {
                this.AREA = AREA;
            }

            public String getCAR_OWNER_ID_ADDR() {
                // Returns "" for null, unlike getCAR_OWNER_ID_NO, which returns null unchanged.
                // Callers must guard the two differently.
                return CAR_OWNER_ID_ADDR == null ? "" : CAR_OWNER_ID_ADDR;
            }

            public void setCAR_OWNER_ID_ADDR(String CAR_OWNER_ID_ADDR) {
                this.CAR_OWNER_ID_ADDR = CAR_OWNER_ID_ADDR;
            }

            public String getINITIAL_REG_DATE() {
                // The date is kept as an unparsed String and comes back as "" when null. Any date
                // parsing done on this result must accept an empty input.
                return INITIAL_REG_DATE == null ? "" : INITIAL_REG_DATE;
            }

            public void setINITIAL_REG_DATE(String INITIAL_REG_DATE) {
                this.INITIAL_REG_DATE = INITIAL_REG_DATE;
            }

            public int getPOINTS() {
                return POINTS;
            }

            public void setPOINTS(int POINTS) {
                this.POINTS = POINTS;
            }

            public String getREF_SO_ID() {
                return REF_SO_ID;
            }

            public void setREF_SO_ID(String REF_SO_ID) {
                this.REF_SO_ID = REF_SO_ID;
            }

            /**
             * Plain String; returns null when never set.
             */
            public String getId() {
                return Id;
            }

            public void setId(String id) {
                this.Id = id;
            }

            public String getISO_NO() {
                return ISO_NO;
            }

            public void setISO_NO(String ISO_NO) {
                this.ISO_NO = ISO_NO;
            }

            public Object getREF_SO_NO() {
                return REF_SO_NO;
            }

            public void setREF_SO_NO(Object REF_SO_NO) {
                this.REF_SO_NO = REF_SO_NO;
            }

            /**
             * WF_STATUS and ISO_STATUS are two separate strings. Setting one does not update the
             * other.
             */
            public String getWF_STATUS() {
                return WF_STATUS;
            }

            public void setWF_STATUS(String WF_STATUS) {
                this.WF_STATUS = WF_STATUS;
            }

            public String getISO_STATUS() {
                return ISO_STATUS;
            }

            public void setISO_STATUS(String ISO_STATUS) {
                this.ISO_STATUS = ISO_STATUS;
            }

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public Object getSC_ID() {
                return SC_ID;
            }

            public void setSC_ID(Object SC_ID) {
                this.SC_ID = SC_ID;
            }
            public Object getSC_NAME() {
                return SC_NAME;
            }

            public void setSC_NAME(Object SC_NAME) {
                this.SC_NAME = SC_NAME;
            }

            public Object getINS_SC_ID() {
                return INS_SC_ID;
            }

            public void setINS_SC_ID(Object INS_SC_ID) {
                this.INS_SC_ID = INS_SC_ID;
            }

            public Object getINS_SC_NAME() {
                return INS_SC_NAME;
            }

            public void setINS_SC_NAME(Object INS_SC_NAME) {
                this.INS_SC_NAME = INS_SC_NAME;
            }

            public Object getINS_SC_MOBILE() {
                return INS_SC_MOBILE;
            }

            public void setINS_SC_MOBILE(Object INS_SC_MOBILE) {
                this.INS_SC_MOBILE = INS_SC_MOBILE;
            }

            public String getISO_TYPE() {
                return ISO_TYPE;
            }

            public void setISO_TYPE(String ISO_TYPE) {
                this.ISO_TYPE = ISO_TYPE;
            }

            /**
             * ISO_CHANNEL is Object, unlike the String ISO_TYPE just above it. Check its runtime
             * type before use.
             */
            public Object getISO_CHANNEL() {
                return ISO_CHANNEL;
            }

            public void setISO_CHANNEL(Object ISO_CHANNEL) {
                this.ISO_CHANNEL = ISO_CHANNEL;
            }

            public String getISO_RMK() {
                return ISO_RMK;
            }

            public void setISO_RMK(String ISO_RMK) {
                this.ISO_RMK = ISO_RMK;
            }

            public String getCAR_OWNER_NO() {
                return CAR_OWNER_NO;
            }

            public void setCAR_OWNER_NO(String CAR_OWNER_NO) {
                this.CAR_OWNER_NO = CAR_OWNER_NO;
            }

            public String getCAR_OWNER_NAME() {
                return CAR_OWNER_NAME;
            }

            public void setCAR_OWNER_NAME(String CAR_OWNER_NAME) {
                this.CAR_OWNER_NAME = CAR_OWNER_NAME;
            }

            public String getCAR_OWNER_MOBILE() {
                return CAR_OWNER_MOBILE;
            }

            public void setCAR_OWNER_MOBILE(String CAR_OWNER_MOBILE) {
                this.CAR_OWNER_MOBILE = CAR_OWNER_MOBILE;
            }

            /**
             * Returns null when unset. No "" substitution happens here, unlike the address getter.
             */
            public String getCAR_OWNER_ID_NO() {
                return CAR_OWNER_ID_NO;
            }

            public void setCAR_OWNER_ID_NO(String CAR_OWNER_ID_NO) {
                this.CAR_OWNER_ID_NO = CAR_OWNER_ID_NO;
            }



            /**
             * INSURED_NAME, INSURED_MOBILE and INSURED_ID_NO are filled independently of
             * INSURED_IS_CAR_OWNER. A flag of 1 does not copy the owner's values into them.
             */
            public String getINSURED_NAME() {
                return INSURED_NAME;
            }

            public void setINSURED_NAME(String INSURED_NAME) {
                this.INSURED_NAME = INSURED_NAME;
            }

            public String getINSURED_MOBILE() {
                return INSURED_MOBILE;
            }

            public void setINSURED_MOBILE(String INSURED_MOBILE) {
                this.INSURED_MOBILE = INSURED_MOBILE;
            }

            public String getINSURED_ID_NO() {
                return INSURED_ID_NO;
            }

            public void setINSURED_ID_NO(String INSURED_ID_NO) {
                this.INSURED_ID_NO = INSURED_ID_NO;
            }



            /**
             * Applicant fields work the same way: APPLICANT_IS_CAR_OWNER does not fill them from
             * the car-owner fields.
             */
            public String getAPPLICANT_NAME() {
                return APPLICANT_NAME;
            }

            public void setAPPLICANT_NAME(String APPLICANT_NAME) {
                this.APPLICANT_NAME = APPLICANT_NAME;
            }

            public String getAPPLICANT_MOBILE() {
                return APPLICANT_MOBILE;
            }

            public void setAPPLICANT_MOBILE(String APPLICANT_MOBILE) {
                this.APPLICANT_MOBILE = APPLICANT_MOBILE;
            }

            public String getAPPLICANT_ID_NO() {
                return APPLICANT_ID_NO;
            }

            public void setAPPLICANT_ID_NO(String APPLICANT_ID_NO) {
                this.APPLICANT_ID_NO = APPLICANT_ID_NO;
            }

            /**
             * Returned exactly as stored, with no format or length check.
             */
            public String getVIN() {
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            /**
             * The CAR id and name fields come in separate pairs. Changing an id leaves its
             * matching name untouched, so callers must set both.
             */
            public String getCAR_ID() {
                return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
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

            public String getCAR_NATURE() {
                return CAR_NATURE;
            }

            public void setCAR_NATURE(String CAR_NATURE) {
                this.CAR_NATURE = CAR_NATURE;
            }

            public int getCAR_SEAT_NUM() {
                return CAR_SEAT_NUM;
            }

            public void setCAR_SEAT_NUM(int CAR_SEAT_NUM) {
                this.CAR_SEAT_NUM = CAR_SEAT_NUM;
            }

            public String getMFG_CAR_TYPE() {
                return MFG_CAR_TYPE;
            }

            public void setMFG_CAR_TYPE(String MFG_CAR_TYPE) {
                this.MFG_CAR_TYPE = MFG_CAR_TYPE;
            }

            /**
             * APPLY_DATE is Object, while INITIAL_REG_DATE is a String with a "" default. The two
             * dates need different handling.
             */
            public Object getAPPLY_DATE() {
                return APPLY_DATE;
            }

            public void setAPPLY_DATE(Object APPLY_DATE) {
                this.APPLY_DATE = APPLY_DATE;
            }

            public Object getPRIMARY_BENEFICIARY() {
                return PRIMARY_BENEFICIARY;
            }

            public void setPRIMARY_BENEFICIARY(Object PRIMARY_BENEFICIARY) {
                this.PRIMARY_BENEFICIARY = PRIMARY_BENEFICIARY;
            }

            public double getNEW_CAR_RPICE() {
                return NEW_CAR_RPICE;
            }

            public void setNEW_CAR_RPICE(double NEW_CAR_RPICE) {
                this.NEW_CAR_RPICE = NEW_CAR_RPICE;
            }

            /**
             * REQ_INS_COMPANY_NO and REQ_INS_COMPANY_NAME form a pair separate from INS_COMPANY_NO
             * and INS_COMPANY_NAME. Nothing copies one pair into the other.
             */
            public String getREQ_INS_COMPANY_NO() {
                return REQ_INS_COMPANY_NO;
            }

            public void setREQ_INS_COMPANY_NO(String REQ_INS_COMPANY_NO) {
                this.REQ_INS_COMPANY_NO = REQ_INS_COMPANY_NO;
            }

            public String getREQ_INS_COMPANY_NAME() {
                return REQ_INS_COMPANY_NAME;
            }

            public void setREQ_INS_COMPANY_NAME(String REQ_INS_COMPANY_NAME) {
                this.REQ_INS_COMPANY_NAME = REQ_INS_COMPANY_NAME;
            }

            public String getINS_SOURCE() {
                // Returns "" for null, while getRENEWAL_SOURCE returns null. Callers should not
                // treat the two source fields alike.
                return INS_SOURCE == null ? "" : INS_SOURCE;
            }

            public void setINS_SOURCE(String INS_SOURCE) {
                this.INS_SOURCE = INS_SOURCE;
            }

            public String getREQ_INS_RSN() {
                return REQ_INS_RSN;
            }

            public void setREQ_INS_RSN(String REQ_INS_RSN) {
                this.REQ_INS_RSN = REQ_INS_RSN;
            }

            public String getINS_COMPANY_NO() {
                return INS_COMPANY_NO;
            }

            public void setINS_COMPANY_NO(String INS_COMPANY_NO) {
                this.INS_COMPANY_NO = INS_COMPANY_NO;
            }

            public String getINS_COMPANY_NAME() {
                return INS_COMPANY_NAME;
            }

            public void setINS_COMPANY_NAME(String INS_COMPANY_NAME) {
                this.INS_COMPANY_NAME = INS_COMPANY_NAME;
            }

            /**
             * Returns only the stored double; see the note on the part premiums.
             */
            public double getTOTAL_INS_PREMIUM() {
                return TOTAL_INS_PREMIUM;
            }

            public void setTOTAL_INS_PREMIUM(double TOTAL_INS_PREMIUM) {
                this.TOTAL_INS_PREMIUM = TOTAL_INS_PREMIUM;
            }

            public Object getBIZ_INS_PREMIUM() {
                return BIZ_INS_PREMIUM;
            }

            public void setBIZ_INS_PREMIUM(Object BIZ_INS_PREMIUM) {
                this.BIZ_INS_PREMIUM = BIZ_INS_PREMIUM;
            }

            public Object getJQX_INS_PREMIUM() {
                return JQX_INS_PREMIUM;
            }

            public void setJQX_INS_PREMIUM(Object JQX_INS_PREMIUM) {
                this.JQX_INS_PREMIUM = JQX_INS_PREMIUM;
            }

            public Object getYJX_INS_PREMIUM() {
                return YJX_INS_PREMIUM;
            }

            public void setYJX_INS_PREMIUM(Object YJX_INS_PREMIUM) {
                this.YJX_INS_PREMIUM = YJX_INS_PREMIUM;
            }

            public Object getBIZ_INS_REBATE() {
                return BIZ_INS_REBATE;
            }

            public void setBIZ_INS_REBATE(Object BIZ_INS_REBATE) {
                this.BIZ_INS_REBATE = BIZ_INS_REBATE;
            }

            public Object getJQX_INS_REBATE() {
                return JQX_INS_REBATE;
            }

            public void setJQX_INS_REBATE(Object JQX_INS_REBATE) {
                this.JQX_INS_REBATE = JQX_INS_REBATE;
            }

            public Object getYJX_INS_REBATE() {
                return YJX_INS_REBATE;
            }

            public void setYJX_INS_REBATE(Object YJX_INS_REBATE) {
                this.YJX_INS_REBATE = YJX_INS_REBATE;
            }

            public Object getTOTAL_REBATE() {
                return TOTAL_REBATE;
            }

            public void setTOTAL_REBATE(Object TOTAL_REBATE) {
                this.TOTAL_REBATE = TOTAL_REBATE;
            }

            public Object getPROMOTE_TYPE() {
                return PROMOTE_TYPE;
            }

            public void setPROMOTE_TYPE(Object PROMOTE_TYPE) {
                this.PROMOTE_TYPE = PROMOTE_TYPE;
            }

            public Object getPROMOTE_AMT() {
                return PROMOTE_AMT;
            }

            public void setPROMOTE_AMT(Object PROMOTE_AMT) {
                this.PROMOTE_AMT = PROMOTE_AMT;
            }

            public Object getPAY_TYPE_ID() {
                return PAY_TYPE_ID;
            }

            public void setPAY_TYPE_ID(Object PAY_TYPE_ID) {
                this.PAY_TYPE_ID = PAY_TYPE_ID;
            }

            public Object getPAY_TYPE_NAME() {
                return PAY_TYPE_NAME;
            }

            public void setPAY_TYPE_NAME(Object PAY_TYPE_NAME) {
                this.PAY_TYPE_NAME = PAY_TYPE_NAME;
            }

            public Object getCHARGE_CONFIRM_DATE() {
                return CHARGE_CONFIRM_DATE;
            }

            public void setCHARGE_CONFIRM_DATE(Object CHARGE_CONFIRM_DATE) {
                this.CHARGE_CONFIRM_DATE = CHARGE_CONFIRM_DATE;
            }

            /**
             * Stored as a String. Nothing in this class looks it up in ComboList or GetComboList.
             */
            public String getCOMBO_ID() {
                return COMBO_ID;
            }

            public void setCOMBO_ID(String COMBO_ID) {
                this.COMBO_ID = COMBO_ID;
            }

            public String getENGINE_NO() {
                return ENGINE_NO;
            }

            public void setENGINE_NO(String ENGINE_NO) {
                this.ENGINE_NO = ENGINE_NO;
            }

            public double getSWEPT_VOLUME() {
                return SWEPT_VOLUME;
            }

            public void setSWEPT_VOLUME(double SWEPT_VOLUME) {
                this.SWEPT_VOLUME = SWEPT_VOLUME;
            }

            public String getSWEPT_VOLUME_STR() {
                return SWEPT_VOLUME_STR;
            }

            public void setSWEPT_VOLUME_STR(String SWEPT_VOLUME_STR) {
                this.SWEPT_VOLUME_STR = SWEPT_VOLUME_STR;
            }

            /**
             * Returns null when unset. Nothing checks the value against the RenewalSource list.
             */
            public String getRENEWAL_SOURCE() {
                return RENEWAL_SOURCE;
            }

            public void setRENEWAL_SOURCE(String RENEWAL_SOURCE) {
                this.RENEWAL_SOURCE = RENEWAL_SOURCE;
            }

            public String getUSED_FOR() {
                // Returns "" for null, the last of the seven getters in this class that do so.
                return USED_FOR == null ? "" : USED_FOR;
            }

            public void setUSED_FOR(String USED_FOR) {
                this.USED_FOR = USED_FOR;
            }
        }

        /**
         * Four List<?> fields. Through the wildcard type, elements read back only as Object and
         * nothing but null can be added, so callers must cast each element to its real type.
         */
        public class GoodsClassDetailBean {
            private List<?> typeList;
            private List<?> classList;
            private List<?> brandList;
            private List<?> subTypeList;

            /**
             * Returns the stored list reference, null if never set. The same holds for the other
             * three getters here.
             */
            public List<?> getBrandList() {
                return brandList;
            }

            public void setBrandList(List<?> brandList) {
                this.brandList = brandList;
            }

            public List<?> getClassList() {
                return classList;
            }

            public void setClassList(List<?> classList) {
                this.classList = classList;
            }

            public List<?> getTypeList() {
                return typeList;
            }

            public void setTypeList(List<?> typeList) {
                this.typeList = typeList;
            }

            public List<?> getSubTypeList() {
                return subTypeList;
            }

            public void setSubTypeList(List<?> subTypeList) {
                this.subTypeList = subTypeList;
            }
        }

        /**
         * The element type of CompanyList. It is a plain trio of Strings with no premium fields,
         * built through a DataBean instance like the other nested beans.
         */
        public class CompanyListBean {
            /**
             * Id : 1
             * COMPANY_NO : IACHA
             * COMPANY_NAME : 中华联合保险
             */

            private String Id;
            private String COMPANY_NO;
            private String COMPANY_NAME;

            /**
             * Plain String; returns null when never set.
             */
            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getCOMPANY_NO() {
                return COMPANY_NO;
            }

            public void setCOMPANY_NO(String COMPANY_NO) {
                this.COMPANY_NO = COMPANY_NO;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }
        }
    }
}
