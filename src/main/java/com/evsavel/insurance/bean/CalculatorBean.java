/*
 * Holds a response payload as a tree of plain data holders: CalculatorBean carries code, message,
 * timestamp and a DataBean; DataBean carries seven All-prefixed amounts and PremiumList; each
 * PremiumListBean carries one entry's amounts, vehicle attributes and an ITEMBean list. No method
 * computes or checks anything. Every getter returns its field and every setter overwrites it, so
 * all amounts, totals included, must be filled in from outside. Field names repeat the sample
 * payload keys letter for letter, mixed case included. Until set, primitive fields read 0 and
 * reference fields read null.
 */
package com.evsavel.insurance.bean;

import java.util.List;

/**
 * "code": 0,
 * "data": {
 * "PremiumList": [
 * {
 * "BIZ_INS_TRIAL": 4204.47,
 * "CAR_BRAND_ID": "1388",
 * "CAR_NATURE": "011C", 计算种类
 * "CAR_SEAT_NUM": 7,
 * "CCS_INS_TRIAL": 499.27,
 * "ComputePremiumItemInputDto": [
 * {
 * "Id": "3a7b854e23354d87b2747873ca43d1cf",
 * "ITEM_ID": "1001",
 * "ITEM_NAME": "车损险",
 * "LIABILITY_PRICE": 1193218
 * },
 * <p>
 * ],
 * "Id": "b2dc3de4c82f420f88ef3a3fae53302d",
 * "INS_COMPANY_TRIAL_TOTAL": 5202.35,
 * "INS_TRIAL_TOTAL": 5436.49, 总计
 * "JQX_INS_TRIAL": 734,
 * "NEW_CAR_RPICE": 1193218,
 * "PREMIUM_PRODUCE_TYPE": 1,
 * "RENEWAL_SOURCE": "09836812",
 * "SWEPT_VOLUME": 1.5,
 * "TCX_INS_TRIAL": 0,
 * "YEAR_ID": "Y001", 保险年份
 * "YJX_INS_TRIAL": 0
 * }
 * ],
 * "AllBIZ_INS_TRIAL": 4204.47,
 * "AllCCS_INS_TRIAL": 499.27,
 * "AllINS_COMPANY_TRIAL_TOTAL": 5202.35,
 * "AllINS_TRIAL_TOTAL": 5436.49,
 * "AllJQX_INS_TRIAL": 734,
 * "AllTCX_INS_TRIAL": 0,
 * "AllYJX_INS_TRIAL": 0
 * },
 * "message": null,
 * "timestamp": 1558061506
 */

public class CalculatorBean {
    /**
     * An int status, 0 in the sample. An unset code also reads 0, the int default, so a 0 alone
     * does not show that the field was ever filled.
     */
    private int code;
    /**
     * Null until setData runs, so a chain such as getData().getPremiumList() needs a null check at
     * each step.
     */
    private DataBean data;
    /**
     * The sample carries null here, so a response may come with no message text at all.
     */
    private String message;
    /**
     * Held as an int, whose range ends at 2147483647; the sample value 1558061506 fits within it.
     */
    private int timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored DataBean reference itself, so changes made through the returned object
     * show up in this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference. Null is accepted, and later getData calls then return null.
     */
    public void setData(DataBean data) {
        this.data = data;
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
     * Static nested holder for the data object; being static, it can be created without an
     * enclosing CalculatorBean.
     */
    public static class DataBean {
        /**
         * AllBIZ_INS_TRIAL : 4204.47
         * AllCCS_INS_TRIAL : 499.27
         * AllINS_COMPANY_TRIAL_TOTAL : 5202.35
         * AllINS_TRIAL_TOTAL : 5436.49
         * AllJQX_INS_TRIAL : 734.0
         * AllTCX_INS_TRIAL : 0.0
         * AllYJX_INS_TRIAL : 0.0
         * PremiumList : [{"BIZ_INS_TRIAL":4204.47,"CAR_BRAND_ID":"1388","CAR_NATURE":"011C","CAR_SEAT_NUM":7,"CCS_INS_TRIAL":499.27,"ComputePremiumItemInputDto":[{"Id":"3a7b854e23354d87b2747873ca43d1cf","ITEM_ID":"1001","ITEM_NAME":"车损险","LIABILITY_PRICE":1193218},{"Id":"dd1424542f6d4f14b9f8dbcbbaa9cf2a","ITEM_ID":"1002","ITEM_NAME":"全车盗抢险","LIABILITY_PRICE":1193218},{"Id":"6f9cf72491b4471196dd1b2d8d583299","ITEM_ID":"4001","ITEM_NAME":"盗抢玻璃破碎险","LIABILITY_PRICE":9999999},{"Id":"414b47bd3e1d4eb08bd4306923c561d4","ITEM_ID":"5131","ITEM_NAME":"第三者责任险","LIABILITY_PRICE":1000000},{"Id":"3fa058fe11684f2393138d6635df183c","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(司机)","LIABILITY_PRICE":1},{"Id":"781826cd8558456a8894701000ca9d1a","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(乘客)","LIABILITY_PRICE":1},{"Id":"b9f46e2f1fe4436b89408bc8f45199d3","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(乘客)","LIABILITY_PRICE":1},{"Id":"2758a6d845f34f1b8cb9912358dddf37","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(乘客)","LIABILITY_PRICE":1},{"Id":"f47c688de1534915988b7556190ac41a","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(乘客)","LIABILITY_PRICE":1},{"Id":"e5c01fd3280947d0adca46aec1473399","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(乘客)","LIABILITY_PRICE":1},{"Id":"1f95950cfc2849d4a42860f3dcd9cbe0","ITEM_ID":"5133","ITEM_NAME":"无法找到第三方特约险","LIABILITY_PRICE":1},{"Id":"4ae8e61f6fde4f8292c65a9b63bafadf","ITEM_ID":"9001","ITEM_NAME":"不计免赔险","LIABILITY_PRICE":0}],"Id":"b2dc3de4c82f420f88ef3a3fae53302d","INS_COMPANY_TRIAL_TOTAL":5202.35,"INS_TRIAL_TOTAL":5436.49,"JQX_INS_TRIAL":734.0,"NEW_CAR_RPICE":1193218.0,"PREMIUM_PRODUCE_TYPE":1,"RENEWAL_SOURCE":"09836812","SWEPT_VOLUME":1.5,"TCX_INS_TRIAL":0.0,"YEAR_ID":"Y001","YJX_INS_TRIAL":0.0}]
         */

        private double AllBIZ_INS_TRIAL;
        /**
         * All seven All-prefixed amounts are double. An integral payload value such as 734 is held
         * as 734.0, as the javadoc above shows.
         */
        private double AllCCS_INS_TRIAL;
        private double AllINS_COMPANY_TRIAL_TOTAL;
        private double AllINS_TRIAL_TOTAL;
        private double AllJQX_INS_TRIAL;
        private double AllTCX_INS_TRIAL;
        private double AllYJX_INS_TRIAL;
        /**
         * In the sample the list has one entry, and each All-prefixed field equals the same-named
         * field of that entry (4204.47, 499.27, 5202.35, 5436.49, 734, 0, 0). Nothing in these
         * classes keeps the two sides in step when either one is changed.
         */
        private List<PremiumListBean> PremiumList;

        /**
         * Amounts such as 4204.47 have no exact binary form, so comparing them with == against a
         * literal or a computed sum can miss by a tiny fraction.
         */
        public double getAllBIZ_INS_TRIAL() {
            return AllBIZ_INS_TRIAL;
        }

        public void setAllBIZ_INS_TRIAL(double AllBIZ_INS_TRIAL) {
            this.AllBIZ_INS_TRIAL = AllBIZ_INS_TRIAL;
        }

        public double getAllCCS_INS_TRIAL() {
            return AllCCS_INS_TRIAL;
        }

        public void setAllCCS_INS_TRIAL(double AllCCS_INS_TRIAL) {
            this.AllCCS_INS_TRIAL = AllCCS_INS_TRIAL;
        }

        public double getAllINS_COMPANY_TRIAL_TOTAL() {
            return AllINS_COMPANY_TRIAL_TOTAL;
        }

        public void setAllINS_COMPANY_TRIAL_TOTAL(double AllINS_COMPANY_TRIAL_TOTAL) {
            this.AllINS_COMPANY_TRIAL_TOTAL = AllINS_COMPANY_TRIAL_TOTAL;
        }

        /**
         * Returned as stored, not rebuilt from the other fields. In the sample, 4204.47 + 499.27 +
         * 734 = 5437.74, which differs from the 5436.49 stored here, so adding those three amounts
         * does not reproduce this value.
         */
        public double getAllINS_TRIAL_TOTAL() {
            return AllINS_TRIAL_TOTAL;
        }

        public void setAllINS_TRIAL_TOTAL(double AllINS_TRIAL_TOTAL) {
            this.AllINS_TRIAL_TOTAL = AllINS_TRIAL_TOTAL;
        }

        public double getAllJQX_INS_TRIAL() {
            return AllJQX_INS_TRIAL;
        }

        public void setAllJQX_INS_TRIAL(double AllJQX_INS_TRIAL) {
            this.AllJQX_INS_TRIAL = AllJQX_INS_TRIAL;
        }

        public double getAllTCX_INS_TRIAL() {
            return AllTCX_INS_TRIAL;
        }

        public void setAllTCX_INS_TRIAL(double AllTCX_INS_TRIAL) {
            this.AllTCX_INS_TRIAL = AllTCX_INS_TRIAL;
        }

        public double getAllYJX_INS_TRIAL() {
            return AllYJX_INS_TRIAL;
        }

        public void setAllYJX_INS_TRIAL(double AllYJX_INS_TRIAL) {
            this.AllYJX_INS_TRIAL = AllYJX_INS_TRIAL;
        }

        /**
         * Returns the live list reference, or null if never set; adding or removing elements
         * through it changes this bean.
         */
        public List<PremiumListBean> getPremiumList() {
            return PremiumList;
        }

        /**
         * Keeps the caller's list without copying it, so later changes the caller makes to that
         * list are seen here too.
         */
        public void setPremiumList(List<PremiumListBean> PremiumList) {
            this.PremiumList = PremiumList;
        }

        /**
         * Static nested holder for one premium entry, pairing that entry's amounts with vehicle
         * attributes and the ComputePremiumItemInputDto list.
         */
        public static class PremiumListBean {
            // BIZ_INS_TRIAL : 4204.47
            private double BIZ_INS_TRIAL;
            //      CAR_BRAND_ID : 1388
            private String CAR_BRAND_ID;
            //      CAR_NATURE : 011C
            private String CAR_NATURE;
            //      CAR_SEAT_NUM : 7 车辆座位数
            private int CAR_SEAT_NUM;
            //      CCS_INS_TRIAL : 499.27
            private double CCS_INS_TRIAL;
            //      INS_COMPANY_TRIAL_TOTAL : 5202.35
            private double INS_COMPANY_TRIAL_TOTAL;
            //      INS_TRIAL_TOTAL : 5436.49 总计
            private double INS_TRIAL_TOTAL;
            //      Id : b2dc3de4c82f420f88ef3a3fae53302d
            private String Id;
            //        JQX_INS_TRIAL : 734
            private double JQX_INS_TRIAL;
            //      NEW_CAR_RPICE : 1193218
            private double NEW_CAR_RPICE;
            //      PREMIUM_PRODUCE_TYPE : 1
            private int PREMIUM_PRODUCE_TYPE;
            //        RENEWAL_SOURCE : 09836812
            private String RENEWAL_SOURCE;
            //      SWEPT_VOLUME : 1.5
            private double SWEPT_VOLUME;
            //      TCX_INS_TRIAL : 0
            private double TCX_INS_TRIAL;
            //      YEAR_ID : Y001 保险年份
            private String YEAR_ID;
            //      YJX_INS_TRIAL : 0
            private double YJX_INS_TRIAL;
            //      ComputePremiumItemInputDto : [{"Id":"3a7b854e23354d87b2747873ca43d1cf","ITEM_ID":"1001","ITEM_NAME":"车损险","LIABILITY_PRICE":1193218},{"Id":"dd1424542f6d4f14b9f8dbcbbaa9cf2a","ITEM_ID":"1002","ITEM_NAME":"全车盗抢险","LIABILITY_PRICE":1193218},{"Id":"6f9cf72491b4471196dd1b2d8d583299","ITEM_ID":"4001","ITEM_NAME":"盗抢玻璃破碎险","LIABILITY_PRICE":9999999},{"Id":"414b47bd3e1d4eb08bd4306923c561d4","ITEM_ID":"5131","ITEM_NAME":"第三者责任险","LIABILITY_PRICE":1000000},{"Id":"3fa058fe11684f2393138d6635df183c","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(司机)","LIABILITY_PRICE":1},{"Id":"781826cd8558456a8894701000ca9d1a","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(乘客)","LIABILITY_PRICE":1},{"Id":"b9f46e2f1fe4436b89408bc8f45199d3","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(乘客)","LIABILITY_PRICE":1},{"Id":"2758a6d845f34f1b8cb9912358dddf37","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(乘客)","LIABILITY_PRICE":1},{"Id":"f47c688de1534915988b7556190ac41a","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(乘客)","LIABILITY_PRICE":1},{"Id":"e5c01fd3280947d0adca46aec1473399","ITEM_ID":"5132","ITEM_NAME":"车上人员责任险(乘客)","LIABILITY_PRICE":1},{"Id":"1f95950cfc2849d4a42860f3dcd9cbe0","ITEM_ID":"5133","ITEM_NAME":"无法找到第三方特约险","LIABILITY_PRICE":1},{"Id":"4ae8e61f6fde4f8292c65a9b63bafadf","ITEM_ID":"9001","ITEM_NAME":"不计免赔险","LIABILITY_PRICE":0}]
            private List<ITEMBean> ComputePremiumItemInputDto;


            public double getBIZ_INS_TRIAL() {
                return BIZ_INS_TRIAL;
            }

            public void setBIZ_INS_TRIAL(double BIZ_INS_TRIAL) {
                this.BIZ_INS_TRIAL = BIZ_INS_TRIAL;
            }

            /**
             * Numeric-looking identifiers such as 1388 are kept as String, so they compare with
             * equals rather than ==, and no range check applies.
             */
            public String getCAR_BRAND_ID() {
                return CAR_BRAND_ID;
            }

            public void setCAR_BRAND_ID(String CAR_BRAND_ID) {
                this.CAR_BRAND_ID = CAR_BRAND_ID;
            }

            /**
             * Kept as String; the sample value 011C has both a leading zero and a letter, and a
             * numeric type could hold neither.
             */
            public String getCAR_NATURE() {
                return CAR_NATURE;
            }

            public void setCAR_NATURE(String CAR_NATURE) {
                this.CAR_NATURE = CAR_NATURE;
            }

            /**
             * An int that reads 0 when unset, which cannot be told apart from a real zero.
             */
            public int getCAR_SEAT_NUM() {
                return CAR_SEAT_NUM;
            }

            public void setCAR_SEAT_NUM(int CAR_SEAT_NUM) {
                this.CAR_SEAT_NUM = CAR_SEAT_NUM;
            }

            public double getCCS_INS_TRIAL() {
                return CCS_INS_TRIAL;
            }

            public void setCCS_INS_TRIAL(double CCS_INS_TRIAL) {
                this.CCS_INS_TRIAL = CCS_INS_TRIAL;
            }

            public double getINS_COMPANY_TRIAL_TOTAL() {
                return INS_COMPANY_TRIAL_TOTAL;
            }

            public void setINS_COMPANY_TRIAL_TOTAL(double INS_COMPANY_TRIAL_TOTAL) {
                this.INS_COMPANY_TRIAL_TOTAL = INS_COMPANY_TRIAL_TOTAL;
            }

            public double getINS_TRIAL_TOTAL() {
                return INS_TRIAL_TOTAL;
            }

            public void setINS_TRIAL_TOTAL(double INS_TRIAL_TOTAL) {
                this.INS_TRIAL_TOTAL = INS_TRIAL_TOTAL;
            }

            /**
             * The entry's own Id, separate from the Id carried by each element of
             * ComputePremiumItemInputDto.
             */
            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public double getJQX_INS_TRIAL() {
                return JQX_INS_TRIAL;
            }

            public void setJQX_INS_TRIAL(double JQX_INS_TRIAL) {
                this.JQX_INS_TRIAL = JQX_INS_TRIAL;
            }

            /**
             * A whole-number price such as 1193218 is held as a double, which stores integers of
             * this size exactly.
             */
            public double getNEW_CAR_RPICE() {
                return NEW_CAR_RPICE;
            }

            public void setNEW_CAR_RPICE(double NEW_CAR_RPICE) {
                this.NEW_CAR_RPICE = NEW_CAR_RPICE;
            }

            public int getPREMIUM_PRODUCE_TYPE() {
                return PREMIUM_PRODUCE_TYPE;
            }

            public void setPREMIUM_PRODUCE_TYPE(int PREMIUM_PRODUCE_TYPE) {
                this.PREMIUM_PRODUCE_TYPE = PREMIUM_PRODUCE_TYPE;
            }

            /**
             * As a String the value keeps its leading zero: 09836812 stays eight characters,
             * whereas parsing it to an int would give 9836812.
             */
            public String getRENEWAL_SOURCE() {
                return RENEWAL_SOURCE;
            }

            public void setRENEWAL_SOURCE(String RENEWAL_SOURCE) {
                this.RENEWAL_SOURCE = RENEWAL_SOURCE;
            }

            /**
             * A fractional value such as 1.5, hence the double; 1.5 itself is exactly
             * representable.
             */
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

            /**
             * Codes such as Y001 share the format of ComboDetListBean's YEAR_ID, and String
             * equality on them is case-sensitive.
             */
            public String getYEAR_ID() {
                return YEAR_ID;
            }

            public void setYEAR_ID(String YEAR_ID) {
                this.YEAR_ID = YEAR_ID;
            }

            public double getYJX_INS_TRIAL() {
                return YJX_INS_TRIAL;
            }

            public void setYJX_INS_TRIAL(double YJX_INS_TRIAL) {
                this.YJX_INS_TRIAL = YJX_INS_TRIAL;
            }

            /**
             * In the sample, ITEM_ID 5132 appears six times with a different Id each time, so
             * ITEM_ID alone does not pick out one element. The List keeps both the duplicates and
             * their order.
             */
            public List<ITEMBean> getComputePremiumItemInputDto() {
                return ComputePremiumItemInputDto;
            }

            /**
             * Stores the reference without copying; null is accepted.
             */
            public void setComputePremiumItemInputDto(List<ITEMBean> ComputePremiumItemInputDto) {
                this.ComputePremiumItemInputDto = ComputePremiumItemInputDto;
            }
        }
    }
}
