/*
 * Holds a result set as plain data: a success flag, a code, three descriptive strings and a list
 * of ResultBean records. Each record pairs customer fields with vehicle fields and an integer
 * binding flag. Both classes implement Serializable, so a whole response, list included, can be
 * written with Java serialization as long as the list implementation is itself serializable.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * removing a member changes it, and previously serialized data can then no longer be read.
 */
public class CusAndCarInfoByMobileBean implements Serializable {

    private boolean IsSuccess;
    private int code;
    private String result_date;
    private String result_type;
    private String type;
    private List<ResultBean> result;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * As in CounselorBean, isIsSuccess and setIsSuccess give the bean property isSuccess, while
     * the field is IsSuccess.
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

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here; null leaves the
     * response with no records.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String CAR_BRAND_ID;
        private String CAR_BRAND_NAME;
        private String CAR_CLASS_ID;
        private String CAR_CLASS_NAME;
        private String CAR_ID;
        private String CAR_TYPE_ID;
        private String CAR_TYPE_NAME;
        private String CUS_NAME;
        private String CUS_NO;

        private String CUS_MOBILE;
        /**
         * An int rather than a boolean, so it defaults to 0 and can hold any value; this class
         * fixes no meaning for its values.
         */
        private int IS_BIND;
        private String VIN;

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

        public String getCAR_ID() {
            return CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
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

        @Override
        public String toString() {
            // Lists only the nine fields declared first and leaves out CUS_MOBILE, IS_BIND and
            // VIN, so two records that differ only in those print the same. A null field prints as
            // null inside the quotes, for example CUS_NO='null'.
            return "ResultBean{" +
                    "CAR_BRAND_ID='" + CAR_BRAND_ID + '\'' +
                    ", CAR_BRAND_NAME='" + CAR_BRAND_NAME + '\'' +
                    ", CAR_CLASS_ID='" + CAR_CLASS_ID + '\'' +
                    ", CAR_CLASS_NAME='" + CAR_CLASS_NAME + '\'' +
                    ", CAR_ID='" + CAR_ID + '\'' +
                    ", CAR_TYPE_ID='" + CAR_TYPE_ID + '\'' +
                    ", CAR_TYPE_NAME='" + CAR_TYPE_NAME + '\'' +
                    ", CUS_NAME='" + CUS_NAME + '\'' +
                    ", CUS_NO='" + CUS_NO + '\'' +
                    '}';
        }

        public String getCUS_MOBILE() {
            return CUS_MOBILE;
        }

        public void setCUS_MOBILE(String CUS_MOBILE) {
            this.CUS_MOBILE = CUS_MOBILE;
        }

        public int getIS_BIND() {
            return IS_BIND;
        }

        public void setIS_BIND(int IS_BIND) {
            this.IS_BIND = IS_BIND;
        }

        /**
         * getVIN yields the bean property VIN, because bean introspection does not lower-case a
         * name whose first two letters are capitals.
         */
        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }
    }
}
