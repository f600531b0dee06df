/*
 * Plain holder with no logic: each accessor reads or writes one private field directly, and the
 * outer object carries a status code, a success flag, text fields and one nested ResultBean
 * reached through getResult and setResult. Nothing is validated, copied, parsed or derived, so a
 * getter returns exactly the reference or number last given to its setter. Before any setter runs,
 * references read as null, ints as 0 and the boolean as false, and callers cannot tell these apart
 * from values that were set that way. ResultBean repeats the same pattern for one flat record of
 * strings, ints and loosely typed Object fields.
 */
package com.cyvevex.bean;

/**
 * Unlike TaskListData, ThreadListData and UsrListData, neither this class nor ResultBean
 * implements Serializable, so passing an instance to Java object serialization throws
 * NotSerializableException.
 */
public class TaskFlowData {

    /**
     * Starts at 0, so a response that never sets it cannot be told apart from one whose code
     * really is 0.
     */
    private int code;
    /**
     * The field name begins with a capital letter, and its accessors are isIsSuccess and
     * setIsSuccess because JavaBeans naming puts is in front of boolean getters, so anything that
     * maps properties by accessor name sees this flag through that pair.
     */
    private boolean IsSuccess;
    private String type;
    private String msg;
    /**
     * Kept as a raw string; nothing in this class compares it with what the result field actually
     * holds.
     */
    private String result_type;

    /**
     * Null until setResult is called, so callers that read nested fields through getResult must
     * check for null first.
     */
    private ResultBean result;

    /**
     * Stored as given with no parsing or format check, so any text, including an empty string, is
     * accepted.
     */
    private String result_date;

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    /**
     * Returns the held reference itself, so changes made through the returned ResultBean also show
     * up in this object.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the reference without copying; passing null clears the nested record.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created and filled on its own without a TaskFlowData
     * instance and holds no reference back to one.
     */
    public static class ResultBean {
        private String VISITOR_ID;
        private String VISITOR_NO;
        private String VISITOR_DATE;
        /**
         * Typed as Object while VISITOR_DATE is a String, so this field can hold any value; code
         * that reads it must check its runtime type before casting, or a mismatched cast throws
         * ClassCastException.
         */
        private Object LEAVE_DATE;
        private String VISITOR_PURPOSE;
        /**
         * An int, so an unset count reads as 0, and negative values are stored as given.
         */
        private int VISITOR_NUM;
        /**
         * Object-typed like LEAVE_DATE, so the same type check before casting applies.
         */
        private Object CUS_NO;
        private String CUS_LAST_NAME;//联系人姓
        private String CUS_FIRST_NAME;//联系人名
        /**
         * Stored separately from the two name parts above; setting CUS_LAST_NAME or CUS_FIRST_NAME
         * does not change this field, and nothing here combines them.
         */
        private String CUS_NAME;
        private String CUS_MOBILE;
        private String CUS_SEX;
        private String CUS_AGE_RANGE;
        private String CUS_INITIATIVE;
        private String CUS_FROM;
        private String REF_ACTIVITY_NO;
        private String VISIT_RMK;
        /**
         * An int rather than a boolean, so any integer is stored as given and an unset value reads
         * as 0.
         */
        private int IS_FIRST_VISIT;
        /**
         * Kept apart from CUS_SA_NAME; this class never fills or checks one from the other, so the
         * two can disagree.
         */
        private int CUS_SA;
        private String BU_NO;
        /**
         * REF_NO through REF_NO5 are all Object-typed, so each may hold a value of any class or
         * null and must be type-checked before use.
         */
        private Object REF_NO;
        private Object REF_NO1;
        private Object REF_NO2;
        private Object REF_NO3;
        private Object REF_NO4;
        private Object REF_NO5;
        /**
         * These Object fields, like the UDF1 to UDF10 group below, are stored and returned
         * untouched, and their runtime types depend entirely on whoever calls the setters.
         */
        private Object FROM_CHANNEL;
        private Object OUT_SRC_NO;
        private Object OUT_SRC_SUB_NO;
        private Object SYNC_FLAG;
        private Object SYNC_DATE;
        private Object UDF1;
        private Object UDF2;
        private Object UDF3;
        private Object UDF4;
        private Object UDF5;
        private Object UDF6;
        private Object UDF7;
        private Object UDF8;
        private Object UDF9;
        private Object UDF10;
        private String CREATE_ORG_NO;
        /**
         * CREATE_PSN and UPDATE_PSN are ints while CREATE_DATE and UPDATE_DATE are strings; none
         * of them is filled in automatically when another setter runs, so an unset person reads as
         * 0.
         */
        private int CREATE_PSN;
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        /**
         * An int that starts at 0; this class gives its values no meaning and filters nothing on
         * it.
         */
        private int DEL_FLAG;
        private String CUS_SA_NAME;
        /**
         * Each _VALUE field is stored independently of its like-named counterpart, such as
         * VISITOR_PURPOSE; nothing here looks one up from the other, so the caller must set both.
         */
        private String VISITOR_PURPOSE_VALUE;
        private String CUS_AGE_RANGE_VALUE;
        private String CUS_INITIATIVE_VALUE;
        private String CUS_FROM_VALUE;
        private String REF_ACTIVITY_NO_VALUE;

        public String getVISITOR_ID() {
            return VISITOR_ID;
        }

        public void setVISITOR_ID(String VISITOR_ID) {
            this.VISITOR_ID = VISITOR_ID;
        }

        public String getVISITOR_NO() {
            return VISITOR_NO;
        }

        public void setVISITOR_NO(String VISITOR_NO) {
            this.VISITOR_NO = VISITOR_NO;
        }

        public String getVISITOR_DATE() {
            return VISITOR_DATE;
        }

        public void setVISITOR_DATE(String VISITOR_DATE) {
            this.VISITOR_DATE = VISITOR_DATE;
        }

        /**
         * Returns whatever object was last set, or null; the static type gives no hint of its
         * class.
         */
        public Object getLEAVE_DATE() {
            return LEAVE_DATE;
        }

        public void setLEAVE_DATE(Object LEAVE_DATE) {
            this.LEAVE_DATE = LEAVE_DATE;
        }

        public String getVISITOR_PURPOSE() {
            return VISITOR_PURPOSE;
        }

        public void setVISITOR_PURPOSE(String VISITOR_PURPOSE) {
            this.VISITOR_PURPOSE = VISITOR_PURPOSE;
        }

        public int getVISITOR_NUM() {
            return VISITOR_NUM;
        }

        public void setVISITOR_NUM(int VISITOR_NUM) {
            this.VISITOR_NUM = VISITOR_NUM;
        }

        public Object getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(Object CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getCUS_LAST_NAME() {
            return CUS_LAST_NAME;
        }

        public void setCUS_LAST_NAME(String CUS_LAST_NAME) {
            this.CUS_LAST_NAME = CUS_LAST_NAME;
        }

        public String getCUS_FIRST_NAME() {
            return CUS_FIRST_NAME;
        }

        public void setCUS_FIRST_NAME(String CUS_FIRST_NAME) {
            this.CUS_FIRST_NAME = CUS_FIRST_NAME;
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

        public String getCUS_SEX() {
            return CUS_SEX;
        }

        public void setCUS_SEX(String CUS_SEX) {
            this.CUS_SEX = CUS_SEX;
        }

        public String getCUS_AGE_RANGE() {
            return CUS_AGE_RANGE;
        }

        public void setCUS_AGE_RANGE(String CUS_AGE_RANGE) {
            this.CUS_AGE_RANGE = CUS_AGE_RANGE;
        }

        public String getCUS_INITIATIVE() {
            return CUS_INITIATIVE;
        }

        public void setCUS_INITIATIVE(String CUS_INITIATIVE) {
            this.CUS_INITIATIVE = CUS_INITIATIVE;
        }

        public String getCUS_FROM() {
            return CUS_FROM;
        }

        public void setCUS_FROM(String CUS_FROM) {
            this.CUS_FROM = CUS_FROM;
        }

        public String getREF_ACTIVITY_NO() {
            return REF_ACTIVITY_NO;
        }

        public void setREF_ACTIVITY_NO(String REF_ACTIVITY_NO) {
            this.REF_ACTIVITY_NO = REF_ACTIVITY_NO;
        }

        public String getVISIT_RMK() {
            return VISIT_RMK;
        }

        public void setVISIT_RMK(String VISIT_RMK) {
            this.VISIT_RMK = VISIT_RMK;
        }

        public int getIS_FIRST_VISIT() {
            return IS_FIRST_VISIT;
        }

        /**
         * Stores the given int unchanged, with no range enforced.
         */
        public void setIS_FIRST_VISIT(int IS_FIRST_VISIT) {
            this.IS_FIRST_VISIT = IS_FIRST_VISIT;
        }

        public int getCUS_SA() {
            return CUS_SA;
        }

        public void setCUS_SA(int CUS_SA) {
            this.CUS_SA = CUS_SA;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public Object getREF_NO() {
            return REF_NO;
        }

        public void setREF_NO(Object REF_NO) {
            this.REF_NO = REF_NO;
        }

        public Object getREF_NO1() {
            return REF_NO1;
        }

        public void setREF_NO1(Object REF_NO1) {
            this.REF_NO1 = REF_NO1;
        }

        public Object getREF_NO2() {
            return REF_NO2;
        }

        public void setREF_NO2(Object REF_NO2) {
            this.REF_NO2 = REF_NO2;
        }

        public Object getREF_NO3() {
            return REF_NO3;
        }

        public void setREF_NO3(Object REF_NO3) {
            this.REF_NO3 = REF_NO3;
        }

        public Object getREF_NO4() {
            return REF_NO4;
        }

        public void setREF_NO4(Object REF_NO4) {
            this.REF_NO4 = REF_NO4;
        }

        public Object getREF_NO5() {
            return REF_NO5;
        }

        public void setREF_NO5(Object REF_NO5) {
            this.REF_NO5 = REF_NO5;
        }

        public Object getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(Object FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public Object getOUT_SRC_NO() {
            return OUT_SRC_NO;
        }

        public void setOUT_SRC_NO(Object OUT_SRC_NO) {
            this.OUT_SRC_NO = OUT_SRC_NO;
        }

        public Object getOUT_SRC_SUB_NO() {
            return OUT_SRC_SUB_NO;
        }

        public void setOUT_SRC_SUB_NO(Object OUT_SRC_SUB_NO) {
            this.OUT_SRC_SUB_NO = OUT_SRC_SUB_NO;
        }

        public Object getSYNC_FLAG() {
            return SYNC_FLAG;
        }

        public void setSYNC_FLAG(Object SYNC_FLAG) {
            this.SYNC_FLAG = SYNC_FLAG;
        }

        public Object getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(Object SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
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

        public Object getUDF10() {
            return UDF10;
        }

        public void setUDF10(Object UDF10) {
            this.UDF10 = UDF10;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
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

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        /**
         * Accepts any int; the setter does not limit the flag to particular values.
         */
        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getCUS_SA_NAME() {
            return CUS_SA_NAME;
        }

        public void setCUS_SA_NAME(String CUS_SA_NAME) {
            this.CUS_SA_NAME = CUS_SA_NAME;
        }

        public String getVISITOR_PURPOSE_VALUE() {
            return VISITOR_PURPOSE_VALUE;
        }

        public void setVISITOR_PURPOSE_VALUE(String VISITOR_PURPOSE_VALUE) {
            this.VISITOR_PURPOSE_VALUE = VISITOR_PURPOSE_VALUE;
        }

        public String getCUS_AGE_RANGE_VALUE() {
            return CUS_AGE_RANGE_VALUE;
        }

        public void setCUS_AGE_RANGE_VALUE(String CUS_AGE_RANGE_VALUE) {
            this.CUS_AGE_RANGE_VALUE = CUS_AGE_RANGE_VALUE;
        }

        public String getCUS_INITIATIVE_VALUE() {
            return CUS_INITIATIVE_VALUE;
        }

        public void setCUS_INITIATIVE_VALUE(String CUS_INITIATIVE_VALUE) {
            this.CUS_INITIATIVE_VALUE = CUS_INITIATIVE_VALUE;
        }

        public String getCUS_FROM_VALUE() {
            return CUS_FROM_VALUE;
        }

        public void setCUS_FROM_VALUE(String CUS_FROM_VALUE) {
            this.CUS_FROM_VALUE = CUS_FROM_VALUE;
        }

        public String getREF_ACTIVITY_NO_VALUE() {
            return REF_ACTIVITY_NO_VALUE;
        }

        /**
         * Last accessor of ResultBean; like every other setter in this class, it stores the value
         * as passed without trimming or checking.
         */
        public void setREF_ACTIVITY_NO_VALUE(String REF_ACTIVITY_NO_VALUE) {
            this.REF_ACTIVITY_NO_VALUE = REF_ACTIVITY_NO_VALUE;
        }
    }
}
