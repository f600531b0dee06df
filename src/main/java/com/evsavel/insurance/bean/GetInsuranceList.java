/*
 * Holds a response envelope (code, message and int timestamp) whose data is a list of DataBean
 * records. Each record is one item definition with names, class, discount, hint texts, control
 * type, default, remarks, five Object slots, enable and delete flags, and audit fields for
 * creator, updater and dates. Each record may carry a CONTROL_DATA list of CONTROLDATABean
 * value/text pairs. Every getter returns the raw field, so unset lists and strings are null and
 * numbers are 0.
 */
package com.evsavel.insurance.bean;

import java.util.List;

public class GetInsuranceList {

    private int code;
    private String message;
    private int timestamp;
    private List<DataBean> data;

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

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns null when no list was set, unlike GetFormInsModel.getData, which substitutes an
     * empty list, so iterate only after a null check.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int PREMIUM_PRODUCE_TYPE;
        private String Id;
        private String PITEM_NAME;
        private String PITEM_CLASS_ID;
        private String PITEM_CLASS_NAME;
        /**
         * DISCOUNT is a double taken as given with no bounds, and 0, which is also its unset
         * value, cannot be told apart from an explicit zero.
         */
        private double DISCOUNT;
        private String HINT_MSG;
        /**
         * HINT_MSG and HINT_MSG_SDEW are two independent Strings, and neither getter falls back to
         * the other when one is null.
         */
        private String HINT_MSG_SDEW;
        private int CONTROL_TYPE;
        private String DEFAULT_VALUE;
        private String PITEM_RMK;
        /**
         * UDF1 to UDF5 are Object, so they take any value. A reader must check the runtime type
         * before casting, or a ClassCastException follows.
         */
        private Object UDF1;
        private Object UDF2;
        private Object UDF3;
        private Object UDF4;
        private Object UDF5;
        /**
         * IS_ENABLED and DEL_FLAG are int flags stored as given. No record is filtered out here by
         * either, so a caller that wants only active items must test them itself.
         */
        private int IS_ENABLED;
        private String BU_NO;
        private String BG_NO;
        /**
         * CREATE_PSN and UPDATE_PSN are ints while BU_NO, BG_NO and CREATE_ORG_NO are Strings, so
         * person ids compare numerically and the others by equals.
         */
        private int CREATE_PSN;
        /**
         * Dates are kept as unparsed Strings. Any ordering or comparison by date needs parsing
         * first, since string order matches date order only for a fixed, zero-padded format.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        private String CREATE_ORG_NO;
        private int DEL_FLAG;
        /**
         * Typed as a list of value/text pairs, so elements need no cast, but the list itself is
         * null when unset.
         */
        private List<CONTROLDATABean> CONTROL_DATA;

        public int getPREMIUM_PRODUCE_TYPE() {
            return PREMIUM_PRODUCE_TYPE;
        }

        public void setPREMIUM_PRODUCE_TYPE(int PREMIUM_PRODUCE_TYPE) {
            this.PREMIUM_PRODUCE_TYPE = PREMIUM_PRODUCE_TYPE;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPITEM_NAME() {
            return PITEM_NAME;
        }

        public void setPITEM_NAME(String PITEM_NAME) {
            this.PITEM_NAME = PITEM_NAME;
        }

        public String getPITEM_CLASS_ID() {
            return PITEM_CLASS_ID;
        }

        public void setPITEM_CLASS_ID(String PITEM_CLASS_ID) {
            this.PITEM_CLASS_ID = PITEM_CLASS_ID;
        }

        public String getPITEM_CLASS_NAME() {
            return PITEM_CLASS_NAME;
        }

        public void setPITEM_CLASS_NAME(String PITEM_CLASS_NAME) {
            this.PITEM_CLASS_NAME = PITEM_CLASS_NAME;
        }

        public double getDISCOUNT() {
            return DISCOUNT;
        }

        public void setDISCOUNT(double DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public String getHINT_MSG() {
            return HINT_MSG;
        }

        public void setHINT_MSG(String HINT_MSG) {
            this.HINT_MSG = HINT_MSG;
        }

        public String getHINT_MSG_SDEW() {
            return HINT_MSG_SDEW;
        }

        public void setHINT_MSG_SDEW(String HINT_MSG_SDEW) {
            this.HINT_MSG_SDEW = HINT_MSG_SDEW;
        }

        public int getCONTROL_TYPE() {
            return CONTROL_TYPE;
        }

        public void setCONTROL_TYPE(int CONTROL_TYPE) {
            this.CONTROL_TYPE = CONTROL_TYPE;
        }

        public String getDEFAULT_VALUE() {
            return DEFAULT_VALUE;
        }

        public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
            this.DEFAULT_VALUE = DEFAULT_VALUE;
        }

        public String getPITEM_RMK() {
            return PITEM_RMK;
        }

        public void setPITEM_RMK(String PITEM_RMK) {
            this.PITEM_RMK = PITEM_RMK;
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

        public int getIS_ENABLED() {
            return IS_ENABLED;
        }

        public void setIS_ENABLED(int IS_ENABLED) {
            this.IS_ENABLED = IS_ENABLED;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getBG_NO() {
            return BG_NO;
        }

        public void setBG_NO(String BG_NO) {
            this.BG_NO = BG_NO;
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

        public List<CONTROLDATABean> getCONTROL_DATA() {
            return CONTROL_DATA;
        }

        public void setCONTROL_DATA(List<CONTROLDATABean> CONTROL_DATA) {
            this.CONTROL_DATA = CONTROL_DATA;
        }

        /**
         * One value/text pair, both plain Strings. Nothing here checks that values are unique
         * within a CONTROL_DATA list or that either String is non-null.
         */
        public static class CONTROLDATABean {

            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
