/*
 * Holds a nested tree of plain mutable data holders. The top level has a status flag, an int code,
 * a message, a date string, a payload (ResultBean) and paging counters (SePageModelBean).
 * ResultBean carries one OldOrgBean and a list of NewOrgListBean, and those two types declare the
 * same fields with the same types. Every field is private, with a public getter and setter that
 * store and return values unchanged: no validation, copying, derived values or synchronization. No
 * call order is required; until a setter runs, a reference reads null, an int reads 0 and a
 * boolean reads false.
 */
package http.http.datamodel;

import java.util.List;

/**
 * The class declares no constructor, so Java supplies a public no-argument one, and all state
 * starts at field defaults. It overrides neither equals nor hashCode, so two instances with
 * identical contents are still unequal under equals and fall into different hash buckets.
 */
public class GetApplyOrgNoInfoModel {

    /**
     * Starts null and is never filled in here. On an instance whose setResult was never called,
     * getResult().getOldOrg() throws NullPointerException, so callers check for null before
     * walking into the payload.
     */
    private ResultBean Result;
    /**
     * Also starts null. The paging counters exist only once a SePageModelBean has been built and
     * passed to setSePageModel.
     */
    private SePageModelBean SePageModel;
    /**
     * Kept as raw text. Nothing parses it or checks its format, so a malformed or empty date
     * passes through untouched and only fails in code that later interprets it.
     */
    private String ResultDate;
    /**
     * A boolean primitive defaulting to false. An instance where this was never set reads exactly
     * like one explicitly marked false, and the two cannot be told apart from this class.
     */
    private boolean IsSuccess;
    /**
     * Defaults to 0, so "never set" and "set to 0" look the same. Any int is accepted, negative
     * values included.
     */
    private int Code;
    /**
     * Null until set. An empty string and null are kept distinct, since the setter stores whatever
     * reference it receives.
     */
    private String Msg;

    /**
     * The doubled "Is" comes from prefixing the boolean getter form to the field name. JavaBeans
     * introspection derives the property name "isSuccess" from this method, while reflection on
     * fields sees "IsSuccess". Tools keyed on one naming see a different key from tools keyed on
     * the other.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * Stores the value as given. Nothing else in the object changes with it; Code and Msg are
     * independent and are not checked for agreement with this flag.
     */
    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * JavaBeans introspection derives the property name "code" from this getter, while the field
     * itself is named "Code" with a capital letter.
     */
    public int getCode() {
        return Code;
    }

    /**
     * No range check, so values like -1 or Integer.MAX_VALUE are kept as they are.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Returns the stored reference, possibly null.
     */
    public String getMsg() {
        return Msg;
    }

    /**
     * Replaces the message outright. Passing null clears it, and nothing is appended or merged.
     */
    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    /**
     * Returns the raw string unchanged, or null when it was never set.
     */
    public String getResultDate() {
        return ResultDate;
    }

    /**
     * Accepts any string, empty or malformed, without inspection.
     */
    public void setResultDate(String ResultDate) {
        this.ResultDate = ResultDate;
    }

    /**
     * Hands back the same ResultBean instance that is held, not a copy. Changes made through the
     * returned object are visible to every other holder of this model.
     */
    public ResultBean getResult() {
        return Result;
    }

    /**
     * Replaces the payload reference. Passing null detaches it, and the old ResultBean is not
     * altered.
     */
    public void setResult(ResultBean Result) {
        this.Result = Result;
    }

    /**
     * Returns the held instance itself, or null when none was set.
     */
    public SePageModelBean getSePageModel() {
        return SePageModel;
    }

    /**
     * Stores the reference without checking its counters, so an inconsistent page description is
     * accepted as is.
     */
    public void setSePageModel(SePageModelBean SePageModel) {
        this.SePageModel = SePageModel;
    }

    /**
     * Declared static, so it can be created without an enclosing GetApplyOrgNoInfoModel instance,
     * and its implicit public no-argument constructor is reachable by reflection. All four fields
     * start at 0 or false.
     */
    public static class SePageModelBean {

        /**
         * The four counters are independent fields. Nothing keeps them consistent with one
         * another.
         */
        private int PageStart;
        private int PageSize;
        private int TotalCount;
        /**
         * Stored, never computed. If PageStart, PageSize or TotalCount change, this flag keeps
         * whatever value was last set.
         */
        private boolean HasMore;

        /**
         * Returns the int as stored, 0 when unset.
         */
        public int getPageStart() {
            return PageStart;
        }

        /**
         * No lower bound; a negative start is accepted.
         */
        public void setPageStart(int PageStart) {
            this.PageStart = PageStart;
        }

        /**
         * Returns the stored size. A value of 0 is possible and is not treated specially here.
         */
        public int getPageSize() {
            return PageSize;
        }

        /**
         * Accepts any int, zero and negatives included. Code that divides by this value has to
         * guard against 0 itself.
         */
        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        /**
         * Returns the stored total, 0 by default.
         */
        public int getTotalCount() {
            return TotalCount;
        }

        /**
         * Not compared with PageSize or PageStart, so a total smaller than a page is kept as
         * given.
         */
        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns false until setHasMore(true) is called, whatever the counters hold.
         */
        public boolean isHasMore() {
            return HasMore;
        }

        /**
         * Changing this flag leaves the counters untouched, and changing the counters leaves it
         * untouched.
         */
        public void setHasMore(boolean HasMore) {
            this.HasMore = HasMore;
        }
    }

    /**
     * Static nested holder pairing one OldOrgBean with a list of NewOrgListBean. The two fields
     * are set independently, so either can be null while the other is present.
     */
    public static class ResultBean {

        /**
         * Null until setOldOrg runs. No default OldOrgBean is created.
         */
        private OldOrgBean oldOrg;
        /**
         * Null until setNewOrgList runs. A null list and an empty list are kept distinct.
         */
        private List<NewOrgListBean> newOrgList;

        /**
         * Returns the held instance itself, so edits through it change this ResultBean's view too.
         */
        public OldOrgBean getOldOrg() {
            return oldOrg;
        }

        /**
         * Replaces the reference without copying or validating the bean.
         */
        public void setOldOrg(OldOrgBean oldOrg) {
            this.oldOrg = oldOrg;
        }

        /**
         * Returns the stored list object itself, not a copy. Callers that add or remove entries
         * change the list held here, and anything may be in it: duplicates, nulls, or an empty
         * list all come back as stored.
         */
        public List<NewOrgListBean> getNewOrgList() {
            return newOrgList;
        }

        /**
         * Keeps the caller's list reference. Later changes made by the caller to that list show up
         * through getNewOrgList, and passing null clears the field.
         */
        public void setNewOrgList(List<NewOrgListBean> newOrgList) {
            this.newOrgList = newOrgList;
        }

        /**
         * Static nested holder of fifty-four fields, each with a plain getter and setter. Strings
         * and Objects start null, and ints start 0.
         */
        public static class OldOrgBean {
            /**
             * These string keys, along with PARENT_BU_NO and CREATE_ORG_NO below, are plain
             * strings. Nothing checks that PARENT_BU_NO matches the BU_NO of any other bean.
             */
            private String BU_NO;
            private String BU_NAME;
            private String BU_SHORT_NAME;
            private String BU_REGISTERED_NAME;
            private String BU_LOGO_URL;
            private String BU_PHONE;
            /**
             * Primitive int, so an unset value reads 0 and is indistinguishable from an explicit
             * 0.
             */
            private int BU_TYPE;
            /**
             * BU_AREA, STATION_COUNT, OPEN_DATE and the two LOCATION fields are typed Object.
             * Whatever runtime type is stored comes back unchanged, so callers test with
             * instanceof before casting; a wrong cast throws ClassCastException.
             */
            private Object BU_AREA;
            private Object STATION_COUNT;
            private String BU_BRAND;
            private Object OPEN_DATE;
            private String BU_ADDR_PROVINCE;
            private String BU_ADDR_CITY;
            private String BU_ADDR_DISTRICT;
            private String BU_ADDR;
            private String MNEMONIC_CODE;
            /**
             * BU_STATUS and BU_LEVEL are ints that are not interpreted here. Any value, including
             * negatives, is stored and returned without a range check.
             */
            private int BU_STATUS;
            private int BU_LEVEL;
            private String PARENT_BU_NO;
            /**
             * CREATE_PSN and UPDATE_PSN are ints, while the CREATE_DATE and UPDATE_DATE beside
             * them are strings. Mixing these types matters when comparing or sorting by them.
             */
            private int CREATE_PSN;
            /**
             * A plain string with no date parsing, so ordering by it is text ordering. For
             * example, "9" sorts after "10".
             */
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            private String CREATE_ORG_NO;
            /**
             * An int defaulting to 0. This class never reads it, so beans are returned by every
             * getter regardless of its value.
             */
            private int DEL_FLAG;
            /**
             * UDF10 is declared ahead of UDF1. Field declaration order has no effect on the
             * accessors, which are independent methods.
             */
            private String UDF10;
            private String UDF1;
            private String UDF2;
            private String UDF3;
            private String UDF4;
            private String UDF5;
            private String UDF6;
            private String UDF7;
            private String UDF8;
            private String UDF9;
            /**
             * Held as a single String rather than a list. Any splitting into parts is left to the
             * code that reads it.
             */
            private String BRAND_LIST;
            private String OC_NO;
            private String OC_NAME;
            private String BG_NO;
            private String BG_NAME;
            private String EDITION_ID;
            /**
             * One String despite the plural name. No parsing or splitting happens here.
             */
            private String BIZ_PARENT_BU_NOS;
            private String WEB_SITE;
            private String SERVICE_HOTLINE;
            private String BU_CONTACT_EMAIL;
            private String BU_PROFILE;
            private String BU_CONTACT_PHONE;
            private String MAIN_PRODUCT;
            /**
             * Coordinates kept as Object, so the stored type is whatever the setter received,
             * whether a Number, a String or something else.
             */
            private Object LOCATION_LNG;
            private Object LOCATION_LAT;
            /**
             * Plain strings, stored and returned unchanged. No format check is applied to any of
             * these four fields.
             */
            private String WECHAT_GZH;
            private String SERVICE_WECHAT_NO;
            private String SERVICE_WECHAT_IMG;
            private String WECHAT_GZH_IMG;

            /**
             * Returns the stored key unchanged, or null when unset.
             */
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

            public String getBU_SHORT_NAME() {
                return BU_SHORT_NAME;
            }

            public void setBU_SHORT_NAME(String BU_SHORT_NAME) {
                this.BU_SHORT_NAME = BU_SHORT_NAME;
            }

            public String getBU_REGISTERED_NAME() {
                return BU_REGISTERED_NAME;
            }

            public void setBU_REGISTERED_NAME(String BU_REGISTERED_NAME) {
                this.BU_REGISTERED_NAME = BU_REGISTERED_NAME;
            }

            public String getBU_LOGO_URL() {
                return BU_LOGO_URL;
            }

            public void setBU_LOGO_URL(String BU_LOGO_URL) {
                this.BU_LOGO_URL = BU_LOGO_URL;
            }

            public String getBU_PHONE() {
                return BU_PHONE;
            }

            public void setBU_PHONE(String BU_PHONE) {
                this.BU_PHONE = BU_PHONE;
            }

            /**
             * Returns 0 until setBU_TYPE runs.
             */
            public int getBU_TYPE() {
                return BU_TYPE;
            }

            public void setBU_TYPE(int BU_TYPE) {
                this.BU_TYPE = BU_TYPE;
            }

            /**
             * Returns Object, so the caller chooses the cast. Null comes back when unset.
             */
            public Object getBU_AREA() {
                return BU_AREA;
            }

            public void setBU_AREA(Object BU_AREA) {
                this.BU_AREA = BU_AREA;
            }

            /**
             * Same open typing as BU_AREA. A Number or a String can both come back, depending on
             * what was stored.
             */
            public Object getSTATION_COUNT() {
                return STATION_COUNT;
            }

            public void setSTATION_COUNT(Object STATION_COUNT) {
                this.STATION_COUNT = STATION_COUNT;
            }

            public String getBU_BRAND() {
                return BU_BRAND;
            }

            public void setBU_BRAND(String BU_BRAND) {
                this.BU_BRAND = BU_BRAND;
            }

            /**
             * An Object rather than a String, unlike CREATE_DATE and UPDATE_DATE. A caller cannot
             * assume either representation.
             */
            public Object getOPEN_DATE() {
                return OPEN_DATE;
            }

            /**
             * Accepts any object without conversion, so later reads may see a different runtime
             * type than earlier ones.
             */
            public void setOPEN_DATE(Object OPEN_DATE) {
                this.OPEN_DATE = OPEN_DATE;
            }

            public String getBU_ADDR_PROVINCE() {
                return BU_ADDR_PROVINCE;
            }

            public void setBU_ADDR_PROVINCE(String BU_ADDR_PROVINCE) {
                this.BU_ADDR_PROVINCE = BU_ADDR_PROVINCE;
            }

            public String getBU_ADDR_CITY() {
                return BU_ADDR_CITY;
            }

            public void setBU_ADDR_CITY(String BU_ADDR_CITY) {
                this.BU_ADDR_CITY = BU_ADDR_CITY;
            }

            public String getBU_ADDR_DISTRICT() {
                return BU_ADDR_DISTRICT;
            }

            public void setBU_ADDR_DISTRICT(String BU_ADDR_DISTRICT) {
                this.BU_ADDR_DISTRICT = BU_ADDR_DISTRICT;
            }

            public String getBU_ADDR() {
                return BU_ADDR;
            }

            public void setBU_ADDR(String BU_ADDR) {
                this.BU_ADDR = BU_ADDR;
            }

            public String getMNEMONIC_CODE() {
                return MNEMONIC_CODE;
            }

            public void setMNEMONIC_CODE(String MNEMONIC_CODE) {
                this.MNEMONIC_CODE = MNEMONIC_CODE;
            }

            /**
             * Returns the stored int. Meanings of particular values are not defined in this class.
             */
            public int getBU_STATUS() {
                return BU_STATUS;
            }

            public void setBU_STATUS(int BU_STATUS) {
                this.BU_STATUS = BU_STATUS;
            }

            public int getBU_LEVEL() {
                return BU_LEVEL;
            }

            public void setBU_LEVEL(int BU_LEVEL) {
                this.BU_LEVEL = BU_LEVEL;
            }

            /**
             * Returns the string as stored. No lookup of a matching bean is made.
             */
            public String getPARENT_BU_NO() {
                return PARENT_BU_NO;
            }

            public void setPARENT_BU_NO(String PARENT_BU_NO) {
                this.PARENT_BU_NO = PARENT_BU_NO;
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

            /**
             * Reading this never filters or hides the bean; the value is only reported.
             */
            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            /**
             * Setting it has no other effect on the bean's fields.
             */
            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getUDF10() {
                return UDF10;
            }

            public void setUDF10(String UDF10) {
                this.UDF10 = UDF10;
            }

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

            /**
             * Returns one string. An empty string and null remain different values.
             */
            public String getBRAND_LIST() {
                return BRAND_LIST;
            }

            public void setBRAND_LIST(String BRAND_LIST) {
                this.BRAND_LIST = BRAND_LIST;
            }

            public String getOC_NO() {
                return OC_NO;
            }

            public void setOC_NO(String OC_NO) {
                this.OC_NO = OC_NO;
            }

            public String getOC_NAME() {
                return OC_NAME;
            }

            public void setOC_NAME(String OC_NAME) {
                this.OC_NAME = OC_NAME;
            }

            public String getBG_NO() {
                return BG_NO;
            }

            public void setBG_NO(String BG_NO) {
                this.BG_NO = BG_NO;
            }

            public String getBG_NAME() {
                return BG_NAME;
            }

            public void setBG_NAME(String BG_NAME) {
                this.BG_NAME = BG_NAME;
            }

            public String getEDITION_ID() {
                return EDITION_ID;
            }

            public void setEDITION_ID(String EDITION_ID) {
                this.EDITION_ID = EDITION_ID;
            }

            public String getBIZ_PARENT_BU_NOS() {
                return BIZ_PARENT_BU_NOS;
            }

            public void setBIZ_PARENT_BU_NOS(String BIZ_PARENT_BU_NOS) {
                this.BIZ_PARENT_BU_NOS = BIZ_PARENT_BU_NOS;
            }

            public String getWEB_SITE() {
                return WEB_SITE;
            }

            public void setWEB_SITE(String WEB_SITE) {
                this.WEB_SITE = WEB_SITE;
            }

            public String getSERVICE_HOTLINE() {
                return SERVICE_HOTLINE;
            }

            public void setSERVICE_HOTLINE(String SERVICE_HOTLINE) {
                this.SERVICE_HOTLINE = SERVICE_HOTLINE;
            }

            public String getBU_CONTACT_EMAIL() {
                return BU_CONTACT_EMAIL;
            }

            public void setBU_CONTACT_EMAIL(String BU_CONTACT_EMAIL) {
                this.BU_CONTACT_EMAIL = BU_CONTACT_EMAIL;
            }

            public String getBU_PROFILE() {
                return BU_PROFILE;
            }

            public void setBU_PROFILE(String BU_PROFILE) {
                this.BU_PROFILE = BU_PROFILE;
            }

            public String getBU_CONTACT_PHONE() {
                return BU_CONTACT_PHONE;
            }

            public void setBU_CONTACT_PHONE(String BU_CONTACT_PHONE) {
                this.BU_CONTACT_PHONE = BU_CONTACT_PHONE;
            }

            public String getMAIN_PRODUCT() {
                return MAIN_PRODUCT;
            }

            public void setMAIN_PRODUCT(String MAIN_PRODUCT) {
                this.MAIN_PRODUCT = MAIN_PRODUCT;
            }

            /**
             * Returns Object. Numeric work needs an instanceof Number check first, then a call
             * such as doubleValue().
             */
            public Object getLOCATION_LNG() {
                return LOCATION_LNG;
            }

            public void setLOCATION_LNG(Object LOCATION_LNG) {
                this.LOCATION_LNG = LOCATION_LNG;
            }

            /**
             * Paired with getLOCATION_LNG, but the two are set separately. One may be null while
             * the other holds a value.
             */
            public Object getLOCATION_LAT() {
                return LOCATION_LAT;
            }

            public void setLOCATION_LAT(Object LOCATION_LAT) {
                this.LOCATION_LAT = LOCATION_LAT;
            }

            public String getWECHAT_GZH() {
                return WECHAT_GZH;
            }

            public void setWECHAT_GZH(String WECHAT_GZH) {
                this.WECHAT_GZH = WECHAT_GZH;
            }

            public String getSERVICE_WECHAT_NO() {
                return SERVICE_WECHAT_NO;
            }

            public void setSERVICE_WECHAT_NO(String SERVICE_WECHAT_NO) {
                this.SERVICE_WECHAT_NO = SERVICE_WECHAT_NO;
            }

            public String getSERVICE_WECHAT_IMG() {
                return SERVICE_WECHAT_IMG;
            }

            public void setSERVICE_WECHAT_IMG(String SERVICE_WECHAT_IMG) {
                this.SERVICE_WECHAT_IMG = SERVICE_WECHAT_IMG;
            }

            public String getWECHAT_GZH_IMG() {
                return WECHAT_GZH_IMG;
            }

            public void setWECHAT_GZH_IMG(String WECHAT_GZH_IMG) {
                this.WECHAT_GZH_IMG = WECHAT_GZH_IMG;
            }
        }

        /**
         * Declares the same fifty-four fields with the same types and accessors as OldOrgBean. The
         * two share no supertype besides Object and there is no conversion between them, so an
         * instance of one cannot be assigned to the other, and a field added to one class does not
         * appear in the other.
         */
        public static class NewOrgListBean {

            /**
             * Plain string keys, as in OldOrgBean. Nothing compares them with the OldOrgBean held
             * beside this list, so duplicates or overlaps pass unnoticed.
             */
            private String BU_NO;
            private String BU_NAME;
            private String BU_SHORT_NAME;
            private String BU_REGISTERED_NAME;
            private String BU_LOGO_URL;
            private String BU_PHONE;
            private int BU_TYPE;
            /**
             * Object-typed like its counterpart in OldOrgBean. Callers check the runtime type
             * before casting.
             */
            private Object BU_AREA;
            private Object STATION_COUNT;
            private String BU_BRAND;
            private Object OPEN_DATE;
            private String BU_ADDR_PROVINCE;
            private String BU_ADDR_CITY;
            private String BU_ADDR_DISTRICT;
            private String BU_ADDR;
            private String MNEMONIC_CODE;
            /**
             * BU_STATUS and BU_LEVEL here are independent of the OldOrgBean values. Nothing copies
             * or compares them.
             */
            private int BU_STATUS;
            private int BU_LEVEL;
            private String PARENT_BU_NO;
            private int CREATE_PSN;
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            private String CREATE_ORG_NO;
            /**
             * Defaults to 0 and is never read here. Entries stay in the list whatever value this
             * holds.
             */
            private int DEL_FLAG;
            private String UDF10;
            private String UDF1;
            private String UDF2;
            private String UDF3;
            private String UDF4;
            private String UDF5;
            private String UDF6;
            private String UDF7;
            private String UDF8;
            private String UDF9;
            /**
             * A single string, not a collection. Splitting is up to the reader.
             */
            private String BRAND_LIST;
            private String OC_NO;
            private String OC_NAME;
            private String BG_NO;
            private String BG_NAME;
            private String EDITION_ID;
            private String BIZ_PARENT_BU_NOS;
            private String WEB_SITE;
            private String SERVICE_HOTLINE;
            private String BU_CONTACT_EMAIL;
            private String BU_PROFILE;
            private String BU_CONTACT_PHONE;
            private String MAIN_PRODUCT;
            /**
             * Longitude and latitude kept as Object, so their runtime types can differ from entry
             * to entry in the same list.
             */
            private Object LOCATION_LNG;
            private Object LOCATION_LAT;
            private String WECHAT_GZH;
            private String SERVICE_WECHAT_NO;
            private String SERVICE_WECHAT_IMG;
            private String WECHAT_GZH_IMG;

            /**
             * Returns the stored key, null when unset.
             */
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

            public String getBU_SHORT_NAME() {
                return BU_SHORT_NAME;
            }

            public void setBU_SHORT_NAME(String BU_SHORT_NAME) {
                this.BU_SHORT_NAME = BU_SHORT_NAME;
            }

            public String getBU_REGISTERED_NAME() {
                return BU_REGISTERED_NAME;
            }

            public void setBU_REGISTERED_NAME(String BU_REGISTERED_NAME) {
                this.BU_REGISTERED_NAME = BU_REGISTERED_NAME;
            }

            public String getBU_LOGO_URL() {
                return BU_LOGO_URL;
            }

            public void setBU_LOGO_URL(String BU_LOGO_URL) {
                this.BU_LOGO_URL = BU_LOGO_URL;
            }

            public String getBU_PHONE() {
                return BU_PHONE;
            }

            public void setBU_PHONE(String BU_PHONE) {
                this.BU_PHONE = BU_PHONE;
            }

            public int getBU_TYPE() {
                return BU_TYPE;
            }

            public void setBU_TYPE(int BU_TYPE) {
                this.BU_TYPE = BU_TYPE;
            }

            public Object getBU_AREA() {
                return BU_AREA;
            }

            public void setBU_AREA(Object BU_AREA) {
                this.BU_AREA = BU_AREA;
            }

            public Object getSTATION_COUNT() {
                return STATION_COUNT;
            }

            public void setSTATION_COUNT(Object STATION_COUNT) {
                this.STATION_COUNT = STATION_COUNT;
            }

            public String getBU_BRAND() {
                return BU_BRAND;
            }

            public void setBU_BRAND(String BU_BRAND) {
                this.BU_BRAND = BU_BRAND;
            }

            /**
             * Returns whatever object was stored, with no conversion to a date type.
             */
            public Object getOPEN_DATE() {
                return OPEN_DATE;
            }

            public void setOPEN_DATE(Object OPEN_DATE) {
                this.OPEN_DATE = OPEN_DATE;
            }

            public String getBU_ADDR_PROVINCE() {
                return BU_ADDR_PROVINCE;
            }

            public void setBU_ADDR_PROVINCE(String BU_ADDR_PROVINCE) {
                this.BU_ADDR_PROVINCE = BU_ADDR_PROVINCE;
            }

            public String getBU_ADDR_CITY() {
                return BU_ADDR_CITY;
            }

            public void setBU_ADDR_CITY(String BU_ADDR_CITY) {
                this.BU_ADDR_CITY = BU_ADDR_CITY;
            }

            public String getBU_ADDR_DISTRICT() {
                return BU_ADDR_DISTRICT;
            }

            public void setBU_ADDR_DISTRICT(String BU_ADDR_DISTRICT) {
                this.BU_ADDR_DISTRICT = BU_ADDR_DISTRICT;
            }

            public String getBU_ADDR() {
                return BU_ADDR;
            }

            public void setBU_ADDR(String BU_ADDR) {
                this.BU_ADDR = BU_ADDR;
            }

            public String getMNEMONIC_CODE() {
                return MNEMONIC_CODE;
            }

            public void setMNEMONIC_CODE(String MNEMONIC_CODE) {
                this.MNEMONIC_CODE = MNEMONIC_CODE;
            }

            public int getBU_STATUS() {
                return BU_STATUS;
            }

            public void setBU_STATUS(int BU_STATUS) {
                this.BU_STATUS = BU_STATUS;
            }

            public int getBU_LEVEL() {
                return BU_LEVEL;
            }

            public void setBU_LEVEL(int BU_LEVEL) {
                this.BU_LEVEL = BU_LEVEL;
            }

            public String getPARENT_BU_NO() {
                return PARENT_BU_NO;
            }

            public void setPARENT_BU_NO(String PARENT_BU_NO) {
                this.PARENT_BU_NO = PARENT_BU_NO;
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

            /**
             * Only reports the stored int. Nothing here filters entries by it.
             */
            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getUDF10() {
                return UDF10;
            }

            public void setUDF10(String UDF10) {
                this.UDF10 = UDF10;
            }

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

            /**
             * Returns the raw string unchanged.
             */
            public String getBRAND_LIST() {
                return BRAND_LIST;
            }

            public void setBRAND_LIST(String BRAND_LIST) {
                this.BRAND_LIST = BRAND_LIST;
            }

            public String getOC_NO() {
                return OC_NO;
            }

            public void setOC_NO(String OC_NO) {
                this.OC_NO = OC_NO;
            }

            public String getOC_NAME() {
                return OC_NAME;
            }

            public void setOC_NAME(String OC_NAME) {
                this.OC_NAME = OC_NAME;
            }

            public String getBG_NO() {
                return BG_NO;
            }

            public void setBG_NO(String BG_NO) {
                this.BG_NO = BG_NO;
            }

            public String getBG_NAME() {
                return BG_NAME;
            }

            public void setBG_NAME(String BG_NAME) {
                this.BG_NAME = BG_NAME;
            }

            public String getEDITION_ID() {
                return EDITION_ID;
            }

            public void setEDITION_ID(String EDITION_ID) {
                this.EDITION_ID = EDITION_ID;
            }

            public String getBIZ_PARENT_BU_NOS() {
                return BIZ_PARENT_BU_NOS;
            }

            public void setBIZ_PARENT_BU_NOS(String BIZ_PARENT_BU_NOS) {
                this.BIZ_PARENT_BU_NOS = BIZ_PARENT_BU_NOS;
            }

            public String getWEB_SITE() {
                return WEB_SITE;
            }

            public void setWEB_SITE(String WEB_SITE) {
                this.WEB_SITE = WEB_SITE;
            }

            public String getSERVICE_HOTLINE() {
                return SERVICE_HOTLINE;
            }

            public void setSERVICE_HOTLINE(String SERVICE_HOTLINE) {
                this.SERVICE_HOTLINE = SERVICE_HOTLINE;
            }

            public String getBU_CONTACT_EMAIL() {
                return BU_CONTACT_EMAIL;
            }

            public void setBU_CONTACT_EMAIL(String BU_CONTACT_EMAIL) {
                this.BU_CONTACT_EMAIL = BU_CONTACT_EMAIL;
            }

            public String getBU_PROFILE() {
                return BU_PROFILE;
            }

            public void setBU_PROFILE(String BU_PROFILE) {
                this.BU_PROFILE = BU_PROFILE;
            }

            public String getBU_CONTACT_PHONE() {
                return BU_CONTACT_PHONE;
            }

            public void setBU_CONTACT_PHONE(String BU_CONTACT_PHONE) {
                this.BU_CONTACT_PHONE = BU_CONTACT_PHONE;
            }

            public String getMAIN_PRODUCT() {
                return MAIN_PRODUCT;
            }

            public void setMAIN_PRODUCT(String MAIN_PRODUCT) {
                this.MAIN_PRODUCT = MAIN_PRODUCT;
            }

            /**
             * Returns Object. A cast without an instanceof check throws ClassCastException when a
             * different type was stored.
             */
            public Object getLOCATION_LNG() {
                return LOCATION_LNG;
            }

            public void setLOCATION_LNG(Object LOCATION_LNG) {
                this.LOCATION_LNG = LOCATION_LNG;
            }

            public Object getLOCATION_LAT() {
                return LOCATION_LAT;
            }

            public void setLOCATION_LAT(Object LOCATION_LAT) {
                this.LOCATION_LAT = LOCATION_LAT;
            }

            public String getWECHAT_GZH() {
                return WECHAT_GZH;
            }

            public void setWECHAT_GZH(String WECHAT_GZH) {
                this.WECHAT_GZH = WECHAT_GZH;
            }

            public String getSERVICE_WECHAT_NO() {
                return SERVICE_WECHAT_NO;
            }

            public void setSERVICE_WECHAT_NO(String SERVICE_WECHAT_NO) {
                this.SERVICE_WECHAT_NO = SERVICE_WECHAT_NO;
            }

            public String getSERVICE_WECHAT_IMG() {
                return SERVICE_WECHAT_IMG;
            }

            public void setSERVICE_WECHAT_IMG(String SERVICE_WECHAT_IMG) {
                this.SERVICE_WECHAT_IMG = SERVICE_WECHAT_IMG;
            }

            /**
             * Last accessor pair of the entry type. The value is returned exactly as stored,
             * possibly null.
             */
            public String getWECHAT_GZH_IMG() {
                return WECHAT_GZH_IMG;
            }

            /**
             * Replaces the stored string without checking that it is non-empty or well formed.
             */
            public void setWECHAT_GZH_IMG(String WECHAT_GZH_IMG) {
                this.WECHAT_GZH_IMG = WECHAT_GZH_IMG;
            }
        }
    }
}
