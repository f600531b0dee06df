/*
 * Holds a response envelope: a status code, a message, a timestamp and a list of item entries.
 * Each entry carries identifiers, a sort position, amounts, option fields and a list of value/text
 * pairs. All members are plain fields with getters and setters, and no method validates, sorts,
 * filters or copies. A reader goes from getData() to each DataBean, then through getCONTROL_DATA()
 * to each CONTROLDATABean.
 */
package com.evsavel.bean;

import java.util.List;

public class GetIssueDelInfo {

    /**
     * A primitive int, so it reads 0 until set, the same as an explicit 0.
     */
    private int code;
    private String message;
    /**
     * Being an int, this cannot hold a value above 2147483647.
     */
    private int timestamp;
    /**
     * The list reference is kept exactly as given. getData returns that same list, or null if
     * setData was never called.
     */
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Only stored: nothing orders the data list by this value. Entries that arrive with sorts
         * 2 then 1 stay in that order unless the caller sorts them.
         */
        private int PITEM_SORT;
        private int ENABLE_DEL;
        private int CONTROL_TYPE;
        private int PREMIUM_PRODUCE_TYPE;
        /**
         * A String here, whereas GetInsurancePreData's DataBean and item entries declare Id as
         * Object.
         */
        private String Id;
        private String COMBO_ID;
        private String PITEM_ID;
        private String PITEM_NAME;
        /**
         * Declared Object, so it can hold a value of any type; the item entries in
         * GetInsurancePreData use an int for the field of the same name.
         */
        private Object IS_SDEW;
        private String PITEM_CLASS_ID;
        private String PITEM_CLASS_NAME;
        private double INS_AMT;
        /**
         * INS_PREMIUM and DISCOUNT are stored independently, and no method applies the discount to
         * the premium.
         */
        private double INS_PREMIUM;
        private double DISCOUNT;
        private String DEFAULT_VALUE;
        /**
         * OPTION_VALUE and OPTION_TEXT are free strings. Nothing checks that they match a pair in
         * CONTROL_DATA, so OPTION_VALUE can be "x" while no CONTROLDATABean has the value "x".
         */
        private String OPTION_VALUE;
        private String OPTION_TEXT;
        private List<CONTROLDATABean> CONTROL_DATA;

        public double getDISCOUNT() {
            return DISCOUNT;
        }

        public void setDISCOUNT(double DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getCOMBO_ID() {
            return COMBO_ID;
        }

        public void setCOMBO_ID(String COMBO_ID) {
            this.COMBO_ID = COMBO_ID;
        }

        public String getPITEM_ID() {
            return PITEM_ID;
        }

        public void setPITEM_ID(String PITEM_ID) {
            this.PITEM_ID = PITEM_ID;
        }

        public String getPITEM_NAME() {
            return PITEM_NAME;
        }

        public void setPITEM_NAME(String PITEM_NAME) {
            this.PITEM_NAME = PITEM_NAME;
        }

        public int getPITEM_SORT() {
            return PITEM_SORT;
        }

        public void setPITEM_SORT(int PITEM_SORT) {
            this.PITEM_SORT = PITEM_SORT;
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

        public double getINS_AMT() {
            return INS_AMT;
        }

        public void setINS_AMT(double INS_AMT) {
            this.INS_AMT = INS_AMT;
        }

        public double getINS_PREMIUM() {
            return INS_PREMIUM;
        }

        public void setINS_PREMIUM(double INS_PREMIUM) {
            this.INS_PREMIUM = INS_PREMIUM;
        }

        public Object getIS_SDEW() {
            return IS_SDEW;
        }

        public void setIS_SDEW(Object IS_SDEW) {
            this.IS_SDEW = IS_SDEW;
        }

        public int getCONTROL_TYPE() {
            return CONTROL_TYPE;
        }

        public void setCONTROL_TYPE(int CONTROL_TYPE) {
            this.CONTROL_TYPE = CONTROL_TYPE;
        }

        public int getPREMIUM_PRODUCE_TYPE() {
            return PREMIUM_PRODUCE_TYPE;
        }

        public void setPREMIUM_PRODUCE_TYPE(int PREMIUM_PRODUCE_TYPE) {
            this.PREMIUM_PRODUCE_TYPE = PREMIUM_PRODUCE_TYPE;
        }

        public int getENABLE_DEL() {
            return ENABLE_DEL;
        }

        public void setENABLE_DEL(int ENABLE_DEL) {
            this.ENABLE_DEL = ENABLE_DEL;
        }

        public String getDEFAULT_VALUE() {
            return DEFAULT_VALUE;
        }

        public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
            this.DEFAULT_VALUE = DEFAULT_VALUE;
        }

        public String getOPTION_VALUE() {
            return OPTION_VALUE;
        }

        public void setOPTION_VALUE(String OPTION_VALUE) {
            this.OPTION_VALUE = OPTION_VALUE;
        }

        public String getOPTION_TEXT() {
            return OPTION_TEXT;
        }

        public void setOPTION_TEXT(String OPTION_TEXT) {
            this.OPTION_TEXT = OPTION_TEXT;
        }

        /**
         * Returns the stored list itself, so changes through the returned reference alter this
         * entry. It is null until set.
         */
        public List<CONTROLDATABean> getCONTROL_DATA() {
            return CONTROL_DATA;
        }

        public void setCONTROL_DATA(List<CONTROLDATABean> CONTROL_DATA) {
            this.CONTROL_DATA = CONTROL_DATA;
        }

        /**
         * One value/text pair, both Strings that stay null until set. Nothing enforces unique
         * values across the list, so duplicate pairs are kept as given.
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
