/*
 * Holds a result tree as plain mutable objects built from nested static classes. The outer object
 * carries a boolean flag, an int code, three strings and one ResultBean, which groups a
 * CarInfoBean, an InfoBean and a list of ListBean entries. Each ListBean pairs one DetInfoBean
 * with a status string and a list of ResListBean groups, and each ResListBean pairs a type string
 * with a list of ValueBean records. Every getter returns the stored value or reference and every
 * setter overwrites it, with no checks, conversion or copying. Callers fill the tree top-down and
 * read it back by chaining getters; unset object fields stay null, so a chain such as
 * getResult().getList() throws NullPointerException until each level is set.
 */
package com.evsavel.bean;

import java.util.List;

/**
 * Nothing in this class ties IsSuccess or code to whether result is null, so a true IsSuccess does
 * not by itself mean getResult() returns an object.
 */
public class GetManagerProcessBean {

    /**
     * The field starts with an uppercase letter and its getter is isIsSuccess, so JavaBeans
     * introspection drops the is prefix and decapitalizes IsSuccess, reporting the property as
     * isSuccess.
     */
    private boolean IsSuccess;
    /**
     * Plain int: an unset code reads 0, which cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Root of the nested data and null until setResult is called. The getter hands back this same
     * reference, so edits made through it change this object's tree.
     */
    private ResultBean result;
    /**
     * Kept as raw text with no parsing or format check in this class, so any string, including
     * null, is accepted.
     */
    private String result_date;
    private String result_type;
    /**
     * Stored independently of result_type; nothing here compares the two or derives one from the
     * other.
     */
    private String type;

    /**
     * Returns false when never set, since boolean fields default to false.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * The parameter shadows the field, so the this. prefix is what makes the assignment reach the
     * field instead of the parameter.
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

    /**
     * Returns null if setResult was never called or was passed null. In that case, chaining into
     * getCarInfo, getInfo or getList throws NullPointerException.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Replaces the whole tree in one step; the previous ResultBean is dropped from this object but
     * not altered.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Under JavaBeans rules the property name is result_date: the text after get, with its first
     * letter lowercased.
     */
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

    /**
     * Being a static nested class, it can be created without an outer instance, e.g. new
     * GetManagerProcessBean.ResultBean(), and then attached with setResult.
     */
    public static class ResultBean {

        /**
         * One CarInfoBean per result. Its BU_NO, CAR_ID and CAR_IDENTIFY_NO are stored apart from
         * the same-named fields in info, and no code here keeps the two copies in step.
         */
        private CarInfoBean carInfo;
        private InfoBean info;
        /**
         * A null list (never set) and an empty list are different states; a for-each over
         * getList() throws NullPointerException only in the null case.
         */
        private List<ListBean> list;

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoBean carInfo) {
            this.carInfo = carInfo;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Flat record of Strings and ints with no nested objects, so it can be filled field by
         * field in any order.
         */
        public static class CarInfoBean {

            private String BU_NO;
            private String CAR_BRAND_ID;
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_ID;
            private String CAR_CLASS_NAME;
            /**
             * Held as a String, while CREATE_PSN and UPDATE_PSN below are ints; comparing
             * identifiers across the two types requires a conversion.
             */
            private String CAR_ID;
            private String CAR_IDENTIFY_NO;
            private String CAR_TYPE_ID;
            private String CAR_TYPE_NAME;
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            /**
             * With an int field a missing value reads 0, whereas the String fields read null.
             */
            private int CREATE_PSN;
            /**
             * Stored as a bare int with no range enforced; the setter accepts any value, e.g. -1
             * or 2.
             */
            private int DEL_FLAG;
            private String UPDATE_DATE;
            private int UPDATE_PSN;

            /**
             * getBU_NO maps to the property BU_NO unchanged, because JavaBeans rules leave a name
             * whose first two letters are uppercase undecapitalized.
             */
            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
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

            public String getCAR_ID() {
                return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getCAR_IDENTIFY_NO() {
                return CAR_IDENTIFY_NO;
            }

            public void setCAR_IDENTIFY_NO(String CAR_IDENTIFY_NO) {
                this.CAR_IDENTIFY_NO = CAR_IDENTIFY_NO;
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

            /**
             * Dates are plain Strings here. Comparing them as strings matches time order only if
             * every value uses the same fixed-width format.
             */
            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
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

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getUPDATE_DATE() {
                return UPDATE_DATE;
            }

            public void setUPDATE_DATE(String UPDATE_DATE) {
                this.UPDATE_DATE = UPDATE_DATE;
            }

            public int getUPDATE_PSN() {
                return UPDATE_PSN;
            }

            public void setUPDATE_PSN(int UPDATE_PSN) {
                this.UPDATE_PSN = UPDATE_PSN;
            }
        }

        /**
         * The broadest record in the tree, mixing String and int fields. Like CarInfoBean it does
         * no validation, so a half-filled instance can be held and passed on.
         */
        public static class InfoBean {

            private String BIZ_TYPE;
            private String BU_NO;
            /**
             * Repeats CAR_ID from CarInfoBean; the two are set through different setters, so they
             * can differ if a caller sets only one.
             */
            private String CAR_ID;
            private String CAR_IDENTIFY_NO;
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            private int CREATE_PSN;
            private String CUS_DEMEND;
            private String CUS_MOBILE;
            private String CUS_NAME;
            private String CUS_NO;
            private String DELIVER_MOBILE;
            private String DELIVER_NAME;
            private int DEL_FLAG;
            private String SO_DATE;
            private String SO_NO;
            /**
             * The only int among the SO_ fields. SO_SC_ID reads 0 when unset, while SO_NO, SO_DATE
             * and SO_STATUS read null.
             */
            private int SO_SC_ID;
            /**
             * Kept as a String with no fixed set of values enforced; setSO_STATUS stores whatever
             * text it is given.
             */
            private String SO_STATUS;
            /**
             * TXN_ID also appears in DetInfoBean, and nothing here checks that a list entry's
             * TXN_ID matches this one.
             */
            private String TXN_ID;
            private String UPDATE_DATE;
            private int UPDATE_PSN;

            public String getBIZ_TYPE() {
                return BIZ_TYPE;
            }

            public void setBIZ_TYPE(String BIZ_TYPE) {
                this.BIZ_TYPE = BIZ_TYPE;
            }

            public String getBU_NO() {
                return BU_NO;
            }

            public void setBU_NO(String BU_NO) {
                this.BU_NO = BU_NO;
            }

            public String getCAR_ID() {
                return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getCAR_IDENTIFY_NO() {
                return CAR_IDENTIFY_NO;
            }

            public void setCAR_IDENTIFY_NO(String CAR_IDENTIFY_NO) {
                this.CAR_IDENTIFY_NO = CAR_IDENTIFY_NO;
            }

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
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

            public String getCUS_DEMEND() {
                return CUS_DEMEND;
            }

            public void setCUS_DEMEND(String CUS_DEMEND) {
                this.CUS_DEMEND = CUS_DEMEND;
            }

            public String getCUS_MOBILE() {
                return CUS_MOBILE;
            }

            public void setCUS_MOBILE(String CUS_MOBILE) {
                this.CUS_MOBILE = CUS_MOBILE;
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

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getSO_DATE() {
                return SO_DATE;
            }

            public void setSO_DATE(String SO_DATE) {
                this.SO_DATE = SO_DATE;
            }

            public String getSO_NO() {
                return SO_NO;
            }

            public void setSO_NO(String SO_NO) {
                this.SO_NO = SO_NO;
            }

            public int getSO_SC_ID() {
                return SO_SC_ID;
            }

            public void setSO_SC_ID(int SO_SC_ID) {
                this.SO_SC_ID = SO_SC_ID;
            }

            public String getSO_STATUS() {
                return SO_STATUS;
            }

            public void setSO_STATUS(String SO_STATUS) {
                this.SO_STATUS = SO_STATUS;
            }

            public String getTXN_ID() {
                return TXN_ID;
            }

            public void setTXN_ID(String TXN_ID) {
                this.TXN_ID = TXN_ID;
            }

            public String getUPDATE_DATE() {
                return UPDATE_DATE;
            }

            public void setUPDATE_DATE(String UPDATE_DATE) {
                this.UPDATE_DATE = UPDATE_DATE;
            }

            public int getUPDATE_PSN() {
                return UPDATE_PSN;
            }

            public void setUPDATE_PSN(int UPDATE_PSN) {
                this.UPDATE_PSN = UPDATE_PSN;
            }

            public String getDELIVER_MOBILE() {
                return DELIVER_MOBILE;
            }

            public void setDELIVER_MOBILE(String DELIVER_MOBILE) {
                this.DELIVER_MOBILE = DELIVER_MOBILE;
            }

            public String getDELIVER_NAME() {
                return DELIVER_NAME;
            }

            public void setDELIVER_NAME(String DELIVER_NAME) {
                this.DELIVER_NAME = DELIVER_NAME;
            }
        }

        /**
         * One entry of ResultBean.list, grouping a detail record with its resource groups.
         */
        public static class ListBean {

            private DetInfoBean detInfo;
            /**
             * The lowercase status is held apart from detInfo.STATUS. The two can hold different
             * values, because no setter updates both.
             */
            private String status;
            /**
             * Groups of ValueBean records, each labelled by ResListBean.type; null until
             * setResList is called.
             */
            private List<ResListBean> resList;

            public DetInfoBean getDetInfo() {
                return detInfo;
            }

            public void setDetInfo(DetInfoBean detInfo) {
                this.detInfo = detInfo;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the live list, so callers appending groups through it mutate this entry
             * directly.
             */
            public List<ResListBean> getResList() {
                return resList;
            }

            public void setResList(List<ResListBean> resList) {
                this.resList = resList;
            }

            /**
             * Detail record for one ListBean. It holds five date Strings, CREATE_DATE,
             * UPDATE_DATE, DEADLINE, NEXT_ACTION_DATE and START_DATE, and checks no order among
             * them.
             */
            public static class DetInfoBean {

                private String BU_NO;
                private String CREATE_DATE;
                private String CREATE_ORG_NO;
                private int CREATE_PSN;
                /**
                 * Each record in the tree has its own DEL_FLAG, so setting this one leaves the
                 * flags in CarInfoBean and InfoBean untouched.
                 */
                private int DEL_FLAG;
                private String DEADLINE;
                private String DET_ID;
                private String NEXT_ACTION_DATE;
                /**
                 * An int paired with the String NEXT_ACTION_DATE; an unset pair reads as 0 and
                 * null.
                 */
                private int NEXT_ACTION_PSN;
                /**
                 * Free-form String stored verbatim by setRMK.
                 */
                private String RMK;
                private String STATUS;
                private String TXN_ID;
                private String UPDATE_DATE;
                private int UPDATE_PSN;
                private String START_DATE;

                public String getBU_NO() {
                    return BU_NO;
                }

                public void setBU_NO(String BU_NO) {
                    this.BU_NO = BU_NO;
                }

                public String getCREATE_DATE() {
                    return CREATE_DATE;
                }

                public void setCREATE_DATE(String CREATE_DATE) {
                    this.CREATE_DATE = CREATE_DATE;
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

                public int getDEL_FLAG() {
                    return DEL_FLAG;
                }

                public void setDEL_FLAG(int DEL_FLAG) {
                    this.DEL_FLAG = DEL_FLAG;
                }

                public String getDET_ID() {
                    return DET_ID;
                }

                public void setDET_ID(String DET_ID) {
                    this.DET_ID = DET_ID;
                }

                public String getNEXT_ACTION_DATE() {
                    return NEXT_ACTION_DATE;
                }

                public void setNEXT_ACTION_DATE(String NEXT_ACTION_DATE) {
                    this.NEXT_ACTION_DATE = NEXT_ACTION_DATE;
                }

                public int getNEXT_ACTION_PSN() {
                    return NEXT_ACTION_PSN;
                }

                public void setNEXT_ACTION_PSN(int NEXT_ACTION_PSN) {
                    this.NEXT_ACTION_PSN = NEXT_ACTION_PSN;
                }

                public String getRMK() {
                    return RMK;
                }

                public void setRMK(String RMK) {
                    this.RMK = RMK;
                }

                public String getSTATUS() {
                    return STATUS;
                }

                public void setSTATUS(String STATUS) {
                    this.STATUS = STATUS;
                }

                public String getTXN_ID() {
                    return TXN_ID;
                }

                public void setTXN_ID(String TXN_ID) {
                    this.TXN_ID = TXN_ID;
                }

                public String getUPDATE_DATE() {
                    return UPDATE_DATE;
                }

                public void setUPDATE_DATE(String UPDATE_DATE) {
                    this.UPDATE_DATE = UPDATE_DATE;
                }

                public int getUPDATE_PSN() {
                    return UPDATE_PSN;
                }

                public void setUPDATE_PSN(int UPDATE_PSN) {
                    this.UPDATE_PSN = UPDATE_PSN;
                }

                public String getDEADLINE() {
                    return DEADLINE;
                }

                public void setDEADLINE(String DEADLINE) {
                    this.DEADLINE = DEADLINE;
                }

                /**
                 * START_DATE and DEADLINE are independent Strings, and nothing checks that
                 * START_DATE comes before DEADLINE.
                 */
                public String getSTART_DATE() {
                    return START_DATE;
                }

                public void setSTART_DATE(String START_DATE) {
                    this.START_DATE = START_DATE;
                }
            }

            /**
             * Labelled group of ValueBean records. The label is a free String rather than an enum,
             * so any value is accepted.
             */
            public static class ResListBean {

                private String type;
                /**
                 * Null until setValue is called, so iterating getValue() on a fresh instance
                 * throws NullPointerException.
                 */
                private List<ValueBean> value;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Returns the stored list reference, not a copy.
                 */
                public List<ValueBean> getValue() {
                    return value;
                }

                public void setValue(List<ValueBean> value) {
                    this.value = value;
                }

                /**
                 * Flat record whose fields are mostly Strings, plus int SORT_NO and TIME_SPAN, int
                 * CREATE_PSN, UPDATE_PSN and DEL_FLAG, and a double FILE_SIZE.
                 */
                public static class ValueBean {

                    private String FILE_ID;
                    /**
                     * Kept as a String with no URL parsing or checking here.
                     */
                    private String FILE_URL;
                    private String FILE_TYPE;
                    private String FILE_NAME;
                    private String BIZ_NO;
                    private String BU_NO;
                    private String CREATE_DATE;
                    private String CREATE_ORG_NO;
                    private int CREATE_PSN;
                    private int DEL_FLAG;
                    private String UPDATE_DATE;
                    private int UPDATE_PSN;
                    private String FILE_CLASS;
                    /**
                     * The only double field in the tree. An unset value reads 0.0, and a value
                     * like 1.5 is stored without rounding.
                     */
                    private double FILE_SIZE;
                    /**
                     * Nothing in this class sorts value by this key. A caller wanting that order
                     * must sort the list, e.g. with
                     * Comparator.comparingInt(ValueBean::getSORT_NO).
                     */
                    private int SORT_NO;
                    /**
                     * An int with no unit given in this code; it reads 0 when unset.
                     */
                    private int TIME_SPAN;
                    /**
                     * Declared last but its accessors come first in the class; declaration order
                     * has no effect on behaviour.
                     */
                    private String FILE_FROM;

                    public String getFILE_FROM() {
                        return FILE_FROM;
                    }

                    public void setFILE_FROM(String FILE_FROM) {
                        this.FILE_FROM = FILE_FROM;
                    }

                    public String getFILE_ID() {
                        return FILE_ID;
                    }

                    public void setFILE_ID(String FILE_ID) {
                        this.FILE_ID = FILE_ID;
                    }

                    public String getFILE_URL() {
                        return FILE_URL;
                    }

                    public void setFILE_URL(String FILE_URL) {
                        this.FILE_URL = FILE_URL;
                    }

                    public String getFILE_TYPE() {
                        return FILE_TYPE;
                    }

                    public void setFILE_TYPE(String FILE_TYPE) {
                        this.FILE_TYPE = FILE_TYPE;
                    }

                    public String getFILE_NAME() {
                        return FILE_NAME;
                    }

                    public void setFILE_NAME(String FILE_NAME) {
                        this.FILE_NAME = FILE_NAME;
                    }

                    public String getBIZ_NO() {
                        return BIZ_NO;
                    }

                    public void setBIZ_NO(String BIZ_NO) {
                        this.BIZ_NO = BIZ_NO;
                    }

                    public String getBU_NO() {
                        return BU_NO;
                    }

                    public void setBU_NO(String BU_NO) {
                        this.BU_NO = BU_NO;
                    }

                    public String getCREATE_DATE() {
                        return CREATE_DATE;
                    }

                    public void setCREATE_DATE(String CREATE_DATE) {
                        this.CREATE_DATE = CREATE_DATE;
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

                    public int getDEL_FLAG() {
                        return DEL_FLAG;
                    }

                    public void setDEL_FLAG(int DEL_FLAG) {
                        this.DEL_FLAG = DEL_FLAG;
                    }

                    public String getUPDATE_DATE() {
                        return UPDATE_DATE;
                    }

                    public void setUPDATE_DATE(String UPDATE_DATE) {
                        this.UPDATE_DATE = UPDATE_DATE;
                    }

                    public int getUPDATE_PSN() {
                        return UPDATE_PSN;
                    }

                    public void setUPDATE_PSN(int UPDATE_PSN) {
                        this.UPDATE_PSN = UPDATE_PSN;
                    }

                    public String getFILE_CLASS() {
                        return FILE_CLASS;
                    }

                    public void setFILE_CLASS(String FILE_CLASS) {
                        this.FILE_CLASS = FILE_CLASS;
                    }

                    /**
                     * Returns the double as stored, so callers needing a whole number choose the
                     * rounding: (long) 2.7 truncates to 2, while Math.round(2.7) gives 3.
                     */
                    public double getFILE_SIZE() {
                        return FILE_SIZE;
                    }

                    public void setFILE_SIZE(double FILE_SIZE) {
                        this.FILE_SIZE = FILE_SIZE;
                    }

                    /**
                     * Reads 0 for every record whose SORT_NO was never set, so such records tie
                     * with each other and with explicit zeros when sorted.
                     */
                    public int getSORT_NO() {
                        return SORT_NO;
                    }

                    public void setSORT_NO(int SORT_NO) {
                        this.SORT_NO = SORT_NO;
                    }

                    public int getTIME_SPAN() {
                        return TIME_SPAN;
                    }

                    public void setTIME_SPAN(int TIME_SPAN) {
                        this.TIME_SPAN = TIME_SPAN;
                    }
                }
            }
        }
    }
}
