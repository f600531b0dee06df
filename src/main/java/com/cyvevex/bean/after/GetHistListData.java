/*
 * Holds one list-style result: a numeric code, a success flag, two type strings, a date string and
 * a list of history entries of type ResultBean. Every member is a plain field with a paired getter
 * and setter. Nothing is computed, validated or copied, so whatever is set is what later reads
 * return. Until set, code is 0, IsSuccess is false and every reference is null.
 */
package com.cyvevex.bean.after;

import java.io.Serializable;
import java.util.List;

public class GetHistListData {

    private int code;
    private boolean IsSuccess;
    private String type;
    private String result_type;
    private String result_date;
    /**
     * The setter stores the caller's list reference itself, not a copy, so changes made to that
     * list through either reference are seen by both. getResult returns null before any set, so
     * callers must check before iterating.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The getter name pairs with setIsSuccess around the field IsSuccess. Renaming either one
     * breaks the is/set pairing that JavaBeans-style tools look for.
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

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Being static nested, an entry can be built without a GetHistListData instance. Implementing
     * Serializable lets a single entry be written with Java serialization, while the enclosing
     * class does not implement it.
     */
    public static class ResultBean implements Serializable{

        private String HIST_ID;
        private String CASE_NO;
        private String TXN_TYPE;
        /**
         * Held as a double, so a whole number such as 15 reads back as 15.0. It defaults to 0.0
         * when never set.
         */
        private double TXN_PSN;
        private String TXN_PSN_NAME;
        private String TXN_TIME;
        private String TXN_CONTENT;
        /**
         * UDF1 to UDF10 are ten free-form string slots, each with its own getter and setter and no
         * link between them. Unset slots read as null.
         */
        private String UDF1;
        private String UDF2;
        private String UDF3;
        private String UDF4;
        private String UDF5;
        private String UDF6;
        private String UDF7;
        private String UDF8;
        private String UDF9;
        private String UDF10;
        /**
         * Also a double, defaulting to 0.0, unlike the int DEL_FLAG on the visitor entries in
         * GetListData.
         */
        private double DEL_FLAG;

        public String getHIST_ID() {
            return HIST_ID;
        }

        public void setHIST_ID(String HIST_ID) {
            this.HIST_ID = HIST_ID;
        }

        public String getCASE_NO() {
            return CASE_NO;
        }

        public void setCASE_NO(String CASE_NO) {
            this.CASE_NO = CASE_NO;
        }

        public String getTXN_TYPE() {
            return TXN_TYPE;
        }

        public void setTXN_TYPE(String TXN_TYPE) {
            this.TXN_TYPE = TXN_TYPE;
        }

        public double getTXN_PSN() {
            return TXN_PSN;
        }

        public void setTXN_PSN(double TXN_PSN) {
            this.TXN_PSN = TXN_PSN;
        }

        public String getTXN_PSN_NAME() {
            return TXN_PSN_NAME;
        }

        public void setTXN_PSN_NAME(String TXN_PSN_NAME) {
            this.TXN_PSN_NAME = TXN_PSN_NAME;
        }

        public String getTXN_TIME() {
            return TXN_TIME;
        }

        public void setTXN_TIME(String TXN_TIME) {
            this.TXN_TIME = TXN_TIME;
        }

        public String getTXN_CONTENT() {
            return TXN_CONTENT;
        }

        public void setTXN_CONTENT(String TXN_CONTENT) {
            this.TXN_CONTENT = TXN_CONTENT;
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

        public String getUDF10() {
            return UDF10;
        }

        public void setUDF10(String UDF10) {
            this.UDF10 = UDF10;
        }

        public double getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(double DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

    }
}
