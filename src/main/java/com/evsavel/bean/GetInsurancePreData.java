/*
 * Holds a response envelope: a status code, a message, a timestamp and one data object. The data
 * object carries vehicle fields, several trial premium amounts and a list of per-item premium
 * entries. Every member is a plain field with a getter and a setter, and no method computes,
 * checks or copies anything, so each value reads back exactly as it was last set. A reader goes
 * from getData() down to getComputePremiumItemInputDto() and then through each entry.
 */
package com.evsavel.bean;

import java.util.List;

public class GetInsurancePreData {

    /**
     * A primitive int, so an envelope whose code was never set reads 0, the same as an explicit 0.
     */
    private int code;
    private String message;
    private DataBean data;
    /**
     * Being an int, this can only hold values up to 2147483647, and a larger number cannot be
     * stored in it.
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
     * Static nested, so it is created with new GetInsurancePreData.DataBean() without any outer
     * instance. It is attached through setData, and getData returns null until then.
     */
    public static class DataBean {

        /**
         * Stored on its own: nothing in this class adds the five *_INS_TRIAL fields into it. For
         * example, after BIZ_INS_TRIAL changes from 100.0 to 150.0, this still reads whatever
         * value was last set here.
         */
        private double INS_TRIAL_TOTAL;
        /**
         * Declared Object, so it holds a value of any type and callers must check the runtime type
         * before casting. GetIssueDelInfo.DataBean declares its Id as String instead.
         */
        private Object Id;
        private String CAR_BRAND_ID;
        private String CAR_NATURE;
        private int CAR_SEAT_NUM;
        private double NEW_CAR_RPICE;
        private double SWEPT_VOLUME;
        private double INS_COMPANY_TRIAL_TOTAL;
        private double TCX_INS_TRIAL;
        private double BIZ_INS_TRIAL;
        private double JQX_INS_TRIAL;
        private double CCS_INS_TRIAL;
        private double YJX_INS_TRIAL;
        private List<ComputePremiumItemInputDtoBean> ComputePremiumItemInputDto;

        /**
         * Also an independent field: no method keeps it in step with INS_TRIAL_TOTAL or with the
         * per-item premiums.
         */
        public double getINS_COMPANY_TRIAL_TOTAL() {
            return INS_COMPANY_TRIAL_TOTAL;
        }

        public void setINS_COMPANY_TRIAL_TOTAL(double INS_COMPANY_TRIAL_TOTAL) {
            this.INS_COMPANY_TRIAL_TOTAL = INS_COMPANY_TRIAL_TOTAL;
        }

        public String getCAR_BRAND_ID() {
            return CAR_BRAND_ID;
        }

        public void setCAR_BRAND_ID(String CAR_BRAND_ID) {
            this.CAR_BRAND_ID = CAR_BRAND_ID;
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

        public double getNEW_CAR_RPICE() {
            return NEW_CAR_RPICE;
        }

        public void setNEW_CAR_RPICE(double NEW_CAR_RPICE) {
            this.NEW_CAR_RPICE = NEW_CAR_RPICE;
        }

        public double getSWEPT_VOLUME() {
            return SWEPT_VOLUME;
        }

        public void setSWEPT_VOLUME(double SWEPT_VOLUME) {
            this.SWEPT_VOLUME = SWEPT_VOLUME;
        }


        public double getTCX_INS_TRIAL() {
            return TCX_INS_TRIAL;
        }

        public void setTCX_INS_TRIAL(double TCX_INS_TRIAL) {
            this.TCX_INS_TRIAL = TCX_INS_TRIAL;
        }

        public double getBIZ_INS_TRIAL() {
            return BIZ_INS_TRIAL;
        }

        public void setBIZ_INS_TRIAL(double BIZ_INS_TRIAL) {
            this.BIZ_INS_TRIAL = BIZ_INS_TRIAL;
        }

        public double getJQX_INS_TRIAL() {
            return JQX_INS_TRIAL;
        }

        public void setJQX_INS_TRIAL(double JQX_INS_TRIAL) {
            this.JQX_INS_TRIAL = JQX_INS_TRIAL;
        }

        public double getCCS_INS_TRIAL() {
            return CCS_INS_TRIAL;
        }

        public void setCCS_INS_TRIAL(double CCS_INS_TRIAL) {
            this.CCS_INS_TRIAL = CCS_INS_TRIAL;
        }

        public double getYJX_INS_TRIAL() {
            return YJX_INS_TRIAL;
        }

        public void setYJX_INS_TRIAL(double YJX_INS_TRIAL) {
            this.YJX_INS_TRIAL = YJX_INS_TRIAL;
        }

        /**
         * Returns the stored field as is, 0.0 if never set, with no summing of the trial fields.
         */
        public double getINS_TRIAL_TOTAL() {
            return INS_TRIAL_TOTAL;
        }

        public void setINS_TRIAL_TOTAL(double INS_TRIAL_TOTAL) {
            this.INS_TRIAL_TOTAL = INS_TRIAL_TOTAL;
        }

        public Object getId() {
            return Id;
        }

        public void setId(Object Id) {
            this.Id = Id;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * returned reference changes this bean. It is null until set.
         */
        public List<ComputePremiumItemInputDtoBean> getComputePremiumItemInputDto() {
            return ComputePremiumItemInputDto;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through the getter. Passing null is accepted.
         */
        public void setComputePremiumItemInputDto(List<ComputePremiumItemInputDtoBean> ComputePremiumItemInputDto) {
            this.ComputePremiumItemInputDto = ComputePremiumItemInputDto;
        }

        /**
         * One entry of the per-item premium list, also static nested so it can be built on its own
         * before being added to the list.
         */
        public static class ComputePremiumItemInputDtoBean {

            private String PITEM_ID;
            private String PITEM_NAME;
            private String PITEM_CLASS_ID;
            /**
             * ENABLE_DEL, CONTROL_TYPE, IS_SDEW and PREMIUM_PRODUCE_TYPE are ints that default to
             * 0, so an unset flag cannot be told apart from one set to 0.
             */
            private int ENABLE_DEL;
            private int CONTROL_TYPE;
            /**
             * CONTROL_DATA and DEFAULT_VALUE are Object here, while GetIssueDelInfo.DataBean types
             * them as List<CONTROLDATABean> and String, so values cannot be moved between the two
             * classes without a cast or conversion.
             */
            private Object CONTROL_DATA;
            private Object DEFAULT_VALUE;
            private double INS_AMT;
            private String OPTION_VALUE;
            private double INS_TRIAL_PREMIUM;
            private double INS_TRIAL_PREMIUM_SDEW;
            /**
             * Stored apart from INS_TRIAL_PREMIUM and INS_TRIAL_PREMIUM_SDEW, and no method adds
             * them. Setting 80.0 and 12.0 on those two leaves this at 0.0 until it is set itself.
             */
            private double INS_TRIAL_PREMIUM_TOTAL;
            /**
             * An int here, whereas the field of the same name in GetIssueDelInfo.DataBean is an
             * Object.
             */
            private int IS_SDEW;
            private Object Id;
            private int PREMIUM_PRODUCE_TYPE;
            /**
             * A plain double that the setter takes unchecked, including negative values or NaN.
             * Nothing in this class applies it to any premium field.
             */
            private double DISCOUNT;
            private String OPTION_NAME;

            public double getDISCOUNT() {
                return DISCOUNT;
            }

            public void setDISCOUNT(double DISCOUNT) {
                this.DISCOUNT = DISCOUNT;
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

            public String getPITEM_CLASS_ID() {
                return PITEM_CLASS_ID;
            }

            public void setPITEM_CLASS_ID(String PITEM_CLASS_ID) {
                this.PITEM_CLASS_ID = PITEM_CLASS_ID;
            }

            public int getENABLE_DEL() {
                return ENABLE_DEL;
            }

            public void setENABLE_DEL(int ENABLE_DEL) {
                this.ENABLE_DEL = ENABLE_DEL;
            }

            public int getCONTROL_TYPE() {
                return CONTROL_TYPE;
            }

            public void setCONTROL_TYPE(int CONTROL_TYPE) {
                this.CONTROL_TYPE = CONTROL_TYPE;
            }

            public Object getCONTROL_DATA() {
                return CONTROL_DATA;
            }

            public void setCONTROL_DATA(Object CONTROL_DATA) {
                this.CONTROL_DATA = CONTROL_DATA;
            }

            public Object getDEFAULT_VALUE() {
                return DEFAULT_VALUE;
            }

            public void setDEFAULT_VALUE(Object DEFAULT_VALUE) {
                this.DEFAULT_VALUE = DEFAULT_VALUE;
            }

            public double getINS_AMT() {
                return INS_AMT;
            }

            public void setINS_AMT(double INS_AMT) {
                this.INS_AMT = INS_AMT;
            }

            public String getOPTION_VALUE() {
                return OPTION_VALUE;
            }

            public void setOPTION_VALUE(String OPTION_VALUE) {
                this.OPTION_VALUE = OPTION_VALUE;
            }

            public double getINS_TRIAL_PREMIUM() {
                return INS_TRIAL_PREMIUM;
            }

            public void setINS_TRIAL_PREMIUM(double INS_TRIAL_PREMIUM) {
                this.INS_TRIAL_PREMIUM = INS_TRIAL_PREMIUM;
            }

            public double getINS_TRIAL_PREMIUM_SDEW() {
                return INS_TRIAL_PREMIUM_SDEW;
            }

            public void setINS_TRIAL_PREMIUM_SDEW(double INS_TRIAL_PREMIUM_SDEW) {
                this.INS_TRIAL_PREMIUM_SDEW = INS_TRIAL_PREMIUM_SDEW;
            }

            public double getINS_TRIAL_PREMIUM_TOTAL() {
                return INS_TRIAL_PREMIUM_TOTAL;
            }

            public void setINS_TRIAL_PREMIUM_TOTAL(double INS_TRIAL_PREMIUM_TOTAL) {
                this.INS_TRIAL_PREMIUM_TOTAL = INS_TRIAL_PREMIUM_TOTAL;
            }

            public int getIS_SDEW() {
                return IS_SDEW;
            }

            public void setIS_SDEW(int IS_SDEW) {
                this.IS_SDEW = IS_SDEW;
            }

            public Object getId() {
                return Id;
            }

            public void setId(Object Id) {
                this.Id = Id;
            }

            public String getOPTION_NAME() {
                return OPTION_NAME;
            }

            public void setOPTION_NAME(String OPTION_NAME) {
                this.OPTION_NAME = OPTION_NAME;
            }

            public int getPREMIUM_PRODUCE_TYPE() {
                return PREMIUM_PRODUCE_TYPE;
            }

            public void setPREMIUM_PRODUCE_TYPE(int PREMIUM_PRODUCE_TYPE) {
                this.PREMIUM_PRODUCE_TYPE = PREMIUM_PRODUCE_TYPE;
            }
        }
    }
}
