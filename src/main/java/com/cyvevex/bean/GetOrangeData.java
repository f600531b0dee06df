/*
 * Holds a response made of a status part (an integer code, a success flag, type and message
 * strings, a result type and a date string) and a nested result that pairs one OldOrgBean with a
 * list of NewOrgListBean entries. Every type is a plain mutable holder. Each private field is
 * reached only through a matching getter and setter, with no validation, conversion or copying in
 * between. The two entry types carry the same fields under the same names, so code that reads one
 * reads the other the same way.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the default no-argument one applies and every field starts at its
 * Java default: null for the references, 0 for code and false for IsSuccess. Unlike its nested
 * types, this class does not implement Serializable. Java serialization can therefore write a
 * ResultBean on its own, but writing a whole GetOrangeData throws NotSerializableException.
 */
public class GetOrangeData {

    /**
     * A primitive, so a response that never sets it leaves 0, which getCode cannot tell apart from
     * an explicit 0.
     */
    private int code;
    /**
     * The field begins with a capital letter while its accessors are isIsSuccess and setIsSuccess.
     * Under the JavaBeans naming rule the "is" prefix is dropped and "IsSuccess" is decapitalized,
     * because only its first letter is upper case, giving the property "isSuccess". A mapper
     * working by accessors and one working by fields therefore see different names. The field
     * defaults to false.
     */
    private boolean IsSuccess;
    private String type;
    private String msg;
    private String result_type;
    /**
     * Stays null until setResult is called, so callers of getResult must check for null before
     * reaching getOldOrg or getNewOrgList.
     */
    private ResultBean result;
    /**
     * Kept as a raw String; nothing here parses it or checks its format.
     */
    private String result_date;
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored flag as is; it is set independently of code and msg, so the three can
     * disagree.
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The property name derived from this accessor is result_type, the same as the field, because
     * "Result_type" has a lower-case second letter and is simply decapitalized.
     */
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
     * Static, so it can be created without an enclosing GetOrangeData instance. It and both entry
     * types implement Serializable without declaring serialVersionUID, so the JVM computes one
     * from each class's structure. Adding, removing or retyping a field changes that value, and
     * streams written before the change no longer deserialize.
     */
    public static class ResultBean implements Serializable {

        /**
         * A single entry, null until set. Serializing a ResultBean with a non-null value here
         * works only because OldOrgBean also implements Serializable.
         */
        private OldOrgBean oldOrg;
        /**
         * Declared as the List interface. Serializing a ResultBean also needs the concrete list
         * stored here, and each element, to be serializable; this class does not enforce that.
         */
        private List<NewOrgListBean> newOrgList;

        public OldOrgBean getOldOrg() {
            return oldOrg;
        }

        public void setOldOrg(OldOrgBean oldOrg) {
            this.oldOrg = oldOrg;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
         * this bean and by every other holder of the same list. Returns null when never set.
         */
        public List<NewOrgListBean> getNewOrgList() {
            return newOrgList;
        }

        /**
         * Stores the given reference without copying or checking; null clears the field and an
         * empty list stays empty.
         */
        public void setNewOrgList(List<NewOrgListBean> newOrgList) {
            this.newOrgList = newOrgList;
        }

        /**
         * Static nested holder for one entry. Field names are upper case with underscores and the
         * accessors repeat them verbatim, as in getBU_NO. By the JavaBeans rule a name whose first
         * two letters are both upper case is not decapitalized, so the property is BU_NO rather
         * than bU_NO.
         */
        public static class OldOrgBean implements Serializable {

            private String BU_NO;
            private String BU_NAME;
            private String BU_SHORT_NAME;
            private String BU_REGISTERED_NAME;
            /**
             * Typed as Object, like the address, type, area, brand, count and UDF fields, so any
             * value can be stored. A caller must check the runtime type before casting, and a
             * wrong cast fails with ClassCastException in the caller, not here.
             */
            private Object BU_LOGO_URL;
            private String BU_PHONE;
            private Object BU_TYPE;
            private Object BU_AREA;
            /**
             * Object rather than int, so unlike BU_STATUS it can hold null for no value, but any
             * arithmetic on it needs a cast or conversion first.
             */
            private Object STATION_COUNT;
            private Object BU_BRAND;
            private String OPEN_DATE;
            private Object BU_ADDR_PROVINCE;
            private Object BU_ADDR_CITY;
            private Object BU_ADDR_DISTRICT;
            private Object BU_ADDR;
            private Object MNEMONIC_CODE;
            /**
             * Primitive int, as are BU_LEVEL, CREATE_PSN, UPDATE_PSN and DEL_FLAG. Each reads 0
             * when never set, so 0 cannot be told apart from an absent value.
             */
            private int BU_STATUS;
            private int BU_LEVEL;
            /**
             * PARENT_BU_NO is Object while BU_NO is String, so matching an entry to its parent
             * needs String.valueOf or a cast. String.equals with a non-String argument returns
             * false even when both print the same text.
             */
            private Object PARENT_BU_NO;
            private int CREATE_PSN;
            /**
             * This and the other date fields are plain Strings. Comparing them with compareTo
             * orders by characters, which matches time order only if every value uses the same
             * zero-padded layout; for example "9" sorts after "10".
             */
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            private String CREATE_ORG_NO;
            private int DEL_FLAG;
            /**
             * UDF10 is declared ahead of UDF1. This has no effect on the accessors, and Java does
             * not guarantee reflection returns fields in declaration order anyway.
             */
            private Object UDF10;
            private Object UDF1;
            private Object UDF2;
            private Object UDF3;
            private Object UDF4;
            private Object UDF5;
            private Object UDF6;
            private Object UDF7;
            private Object UDF8;
            private Object UDF9;
            /**
             * A single String, not a list; nothing here splits it into parts.
             */
            private String BRAND_LIST;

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

            public Object getBU_LOGO_URL() {
                return BU_LOGO_URL;
            }

            public void setBU_LOGO_URL(Object BU_LOGO_URL) {
                this.BU_LOGO_URL = BU_LOGO_URL;
            }

            public String getBU_PHONE() {
                return BU_PHONE;
            }

            public void setBU_PHONE(String BU_PHONE) {
                this.BU_PHONE = BU_PHONE;
            }

            public Object getBU_TYPE() {
                return BU_TYPE;
            }

            public void setBU_TYPE(Object BU_TYPE) {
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

            public Object getBU_BRAND() {
                return BU_BRAND;
            }

            public void setBU_BRAND(Object BU_BRAND) {
                this.BU_BRAND = BU_BRAND;
            }

            public String getOPEN_DATE() {
                return OPEN_DATE;
            }

            public void setOPEN_DATE(String OPEN_DATE) {
                this.OPEN_DATE = OPEN_DATE;
            }

            public Object getBU_ADDR_PROVINCE() {
                return BU_ADDR_PROVINCE;
            }

            public void setBU_ADDR_PROVINCE(Object BU_ADDR_PROVINCE) {
                this.BU_ADDR_PROVINCE = BU_ADDR_PROVINCE;
            }

            public Object getBU_ADDR_CITY() {
                return BU_ADDR_CITY;
            }

            public void setBU_ADDR_CITY(Object BU_ADDR_CITY) {
                this.BU_ADDR_CITY = BU_ADDR_CITY;
            }

            public Object getBU_ADDR_DISTRICT() {
                return BU_ADDR_DISTRICT;
            }

            public void setBU_ADDR_DISTRICT(Object BU_ADDR_DISTRICT) {
                this.BU_ADDR_DISTRICT = BU_ADDR_DISTRICT;
            }

            public Object getBU_ADDR() {
                return BU_ADDR;
            }

            public void setBU_ADDR(Object BU_ADDR) {
                this.BU_ADDR = BU_ADDR;
            }

            public Object getMNEMONIC_CODE() {
                return MNEMONIC_CODE;
            }

            public void setMNEMONIC_CODE(Object MNEMONIC_CODE) {
                this.MNEMONIC_CODE = MNEMONIC_CODE;
            }

            public int getBU_STATUS() {
                return BU_STATUS;
            }

            /**
             * Accepts any int, including negatives; no range is enforced.
             */
            public void setBU_STATUS(int BU_STATUS) {
                this.BU_STATUS = BU_STATUS;
            }

            public int getBU_LEVEL() {
                return BU_LEVEL;
            }

            public void setBU_LEVEL(int BU_LEVEL) {
                this.BU_LEVEL = BU_LEVEL;
            }

            public Object getPARENT_BU_NO() {
                return PARENT_BU_NO;
            }

            public void setPARENT_BU_NO(Object PARENT_BU_NO) {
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

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            /**
             * The property name stays UDF10 because its first two letters are upper case, so
             * bean-based tools see UDF10 alongside UDF1 through UDF9.
             */
            public Object getUDF10() {
                return UDF10;
            }

            public void setUDF10(Object UDF10) {
                this.UDF10 = UDF10;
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

            public String getBRAND_LIST() {
                return BRAND_LIST;
            }

            public void setBRAND_LIST(String BRAND_LIST) {
                this.BRAND_LIST = BRAND_LIST;
            }
        }

        /**
         * Has the same thirty-six fields, types and accessors as OldOrgBean but is a separate
         * class; the only supertypes they share are Object and Serializable. A value of one cannot
         * be assigned to the other, so code handling both must be written for each or use
         * reflection. A field added to one class is not added to the other.
         */
        public static class NewOrgListBean implements Serializable{

            /**
             * Nothing here checks that entries in newOrgList have distinct BU_NO values, or that
             * they differ from the OldOrgBean's, so duplicates are kept as given.
             */
            private String BU_NO;
            private String BU_NAME;
            private String BU_SHORT_NAME;
            private String BU_REGISTERED_NAME;
            private Object BU_LOGO_URL;
            private String BU_PHONE;
            private Object BU_TYPE;
            private Object BU_AREA;
            private Object STATION_COUNT;
            private Object BU_BRAND;
            private String OPEN_DATE;
            private Object BU_ADDR_PROVINCE;
            private Object BU_ADDR_CITY;
            private Object BU_ADDR_DISTRICT;
            private Object BU_ADDR;
            private Object MNEMONIC_CODE;
            private int BU_STATUS;
            private int BU_LEVEL;
            /**
             * As in OldOrgBean, this is Object while BU_NO is String, so comparing the two needs a
             * conversion before equals can match.
             */
            private Object PARENT_BU_NO;
            private int CREATE_PSN;
            private String CREATE_DATE;
            private int UPDATE_PSN;
            private String UPDATE_DATE;
            private String CREATE_ORG_NO;
            private int DEL_FLAG;
            private Object UDF10;
            private Object UDF1;
            private Object UDF2;
            private Object UDF3;
            private Object UDF4;
            private Object UDF5;
            private Object UDF6;
            private Object UDF7;
            private Object UDF8;
            private Object UDF9;
            private String BRAND_LIST;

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

            public Object getBU_LOGO_URL() {
                return BU_LOGO_URL;
            }

            public void setBU_LOGO_URL(Object BU_LOGO_URL) {
                this.BU_LOGO_URL = BU_LOGO_URL;
            }

            public String getBU_PHONE() {
                return BU_PHONE;
            }

            public void setBU_PHONE(String BU_PHONE) {
                this.BU_PHONE = BU_PHONE;
            }

            public Object getBU_TYPE() {
                return BU_TYPE;
            }

            public void setBU_TYPE(Object BU_TYPE) {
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

            public Object getBU_BRAND() {
                return BU_BRAND;
            }

            public void setBU_BRAND(Object BU_BRAND) {
                this.BU_BRAND = BU_BRAND;
            }

            public String getOPEN_DATE() {
                return OPEN_DATE;
            }

            public void setOPEN_DATE(String OPEN_DATE) {
                this.OPEN_DATE = OPEN_DATE;
            }

            public Object getBU_ADDR_PROVINCE() {
                return BU_ADDR_PROVINCE;
            }

            public void setBU_ADDR_PROVINCE(Object BU_ADDR_PROVINCE) {
                this.BU_ADDR_PROVINCE = BU_ADDR_PROVINCE;
            }

            public Object getBU_ADDR_CITY() {
                return BU_ADDR_CITY;
            }

            public void setBU_ADDR_CITY(Object BU_ADDR_CITY) {
                this.BU_ADDR_CITY = BU_ADDR_CITY;
            }

            public Object getBU_ADDR_DISTRICT() {
                return BU_ADDR_DISTRICT;
            }

            public void setBU_ADDR_DISTRICT(Object BU_ADDR_DISTRICT) {
                this.BU_ADDR_DISTRICT = BU_ADDR_DISTRICT;
            }

            public Object getBU_ADDR() {
                return BU_ADDR;
            }

            public void setBU_ADDR(Object BU_ADDR) {
                this.BU_ADDR = BU_ADDR;
            }

            public Object getMNEMONIC_CODE() {
                return MNEMONIC_CODE;
            }

            public void setMNEMONIC_CODE(Object MNEMONIC_CODE) {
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

            /**
             * Accepts any int, including negatives and zero, and stores it unchanged; no range or
             * order between levels is enforced.
             */
            public void setBU_LEVEL(int BU_LEVEL) {
                this.BU_LEVEL = BU_LEVEL;
            }

            public Object getPARENT_BU_NO() {
                return PARENT_BU_NO;
            }

            public void setPARENT_BU_NO(Object PARENT_BU_NO) {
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
             * Returns the stored int; this bean never filters entries by it, so what its values
             * mean is left to the callers that read it.
             */
            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public Object getUDF10() {
                return UDF10;
            }

            public void setUDF10(Object UDF10) {
                this.UDF10 = UDF10;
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

            /**
             * The last accessor pair of this type. Because every field is private, a new field is
             * reachable, and visible to accessor-based mappers, only once it gets its own getter
             * and setter in this same naming style.
             */
            public String getBRAND_LIST() {
                return BRAND_LIST;
            }

            public void setBRAND_LIST(String BRAND_LIST) {
                this.BRAND_LIST = BRAND_LIST;
            }
        }
    }
}
