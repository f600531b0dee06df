/*
 * A mutable tree of plain data holders with no logic beyond getters and setters. The top-level
 * object carries a success flag, a numeric code, two text tags and a type, and links to one
 * ResultBean. ResultBean holds a CarInfoBean, an InfoBean and a list of ListBean entries. Each
 * ListBean holds a DetInfoBean, a status text and a list of ResListBean groups, and each group
 * holds a type and a list of ValueBean file records. Nothing is validated, copied or derived:
 * every value read back is exactly what was last set, or the Java default if it was never set.
 */
package com.evsavel.bean;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one. An instance starts with
 * IsSuccess false, code 0 and every reference field null, and fills in only through the setters.
 */
public class GetManagerProcessBean1 {

    /**
     * A primitive boolean, so an unset flag reads false and cannot be told apart from an explicit
     * false.
     */
    private boolean IsSuccess;
    /**
     * Stored as given and never checked against IsSuccess, so a true flag with a non-zero code, or
     * the reverse, is kept as is.
     */
    private int code;
    /**
     * Stays null until setResult is called, so a caller walking down to carInfo, info or list must
     * check each level for null first.
     */
    private ResultBean result;
    /**
     * Kept as raw text and never parsed, so its format is whatever the setter received.
     */
    private String result_date;
    private String result_type;
    private String type;

    /**
     * Under the JavaBeans naming rule this getter, together with setIsSuccess, defines a property
     * named isSuccess, not IsSuccess. A tool that maps through accessors sees that name, while one
     * that reads fields sees IsSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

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
     * Returns the stored object itself, so changes made through the returned ResultBean show up in
     * this bean.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Stores the reference it is given. Passing null detaches the whole nested result.
     */
    public void setResult(ResultBean result) {
        this.result = result;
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

    /**
     * Static, so it can be created on its own with new GetManagerProcessBean1.ResultBean() and
     * needs no enclosing instance. All three fields start null.
     */
    public static class ResultBean {

        /**
         * A single record, unlike list, which can hold any number of entries including none.
         */
        private CarInfoBean carInfo;

        private InfoBean info;

        /**
         * Null and an empty list are separate states here; code that loops over it must handle
         * both.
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
         * Returns the list object itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps a reference to the caller's list, so later changes the caller makes to that list
         * are seen through getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Every ID and name field is a String, and the three int fields default to 0 when never
         * set.
         */
        public static class CarInfoBean {
            /**
             * The same name appears in InfoBean, DetInfoBean and ValueBean. Each copy is a
             * separate field, and nothing keeps them equal.
             */
            private String BU_NO;
            private String CAR_BRAND_ID;
            private String CAR_BRAND_NAME;
            private String CAR_CLASS_ID;
            private String CAR_CLASS_NAME;
            /**
             * InfoBean has its own CAR_ID, and nothing here checks that the two match.
             */
            private String CAR_ID;
            private String CAR_IDENTIFY_NO;
            private String CAR_TYPE_ID;
            private String CAR_TYPE_NAME;
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            /**
             * An int, so a missing value reads 0, the same as an explicit 0.
             */
            private int CREATE_PSN;
            /**
             * Any int is accepted; no value is treated specially anywhere in this class.
             */
            private int DEL_FLAG;
            private String UPDATE_DATE;
            private int UPDATE_PSN;

            /**
             * When a getter name starts with two capitals, JavaBeans keeps the name as is, so this
             * pair exposes a property named BU_NO that matches the field. The same holds for every
             * other getter here with an all-caps name.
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
         * Fields are held independently, so they may describe a different car or organization than
         * the sibling CarInfoBean; no cross-check is made.
         */
        public static class InfoBean {
            private String BIZ_TYPE;
            private String BU_NO;
            private String CAR_ID;
            private String CAR_IDENTIFY_NO;
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            private int CREATE_PSN;
            /**
             * Stored exactly as spelled, since the accessor pair getCUS_DEMEND and setCUS_DEMEND
             * exposes the property under this name.
             */
            private String CUS_DEMEND;
            /**
             * Kept as text, so any leading characters stay as given; no format is enforced.
             */
            private String CUS_MOBILE;
            private String CUS_NAME;
            private String CUS_NO;
            private int DEL_FLAG;
            private String SO_DATE;
            private String SO_NO;
            private String SO_RMK;
            /**
             * The only numeric identifier in InfoBean; the other identifiers are Strings. It
             * defaults to 0 when unset, and values outside the int range cannot be stored.
             */
            private int SO_SC_ID;
            /**
             * Free text with no fixed set of values; nothing compares it to the status fields of
             * the ListBean entries.
             */
            private String SO_STATUS;
            /**
             * Also present in DetInfoBean, as an unrelated copy.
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

            public String getSO_RMK() {
                return SO_RMK;
            }

            public void setSO_RMK(String SO_RMK) {
                this.SO_RMK = SO_RMK;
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
        }

        /**
         * One entry of ResultBean's list. It pairs a detail record with an optional list of
         * grouped files.
         */
        public static class ListBean {

            private DetInfoBean detInfo;
            /**
             * Separate from DetInfoBean.STATUS in detInfo; setting one never changes the other.
             */
            private String status;
            /**
             * Starts null. The number of entries is not bounded, and duplicates are allowed.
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
             * Returns the live list, so edits through it change this entry.
             */
            public List<ResListBean> getResList() {
                return resList;
            }

            public void setResList(List<ResListBean> resList) {
                this.resList = resList;
            }

            /**
             * Two int person fields and DEL_FLAG default to 0, and the dates are unparsed Strings.
             */
            public static class DetInfoBean {
                private String BU_NO;
                private String CREATE_DATE;
                private String CREATE_ORG_NO;
                private int CREATE_PSN;
                private int DEL_FLAG;
                /**
                 * Kept as a String, unlike NEXT_ACTION_PSN, which is an int.
                 */
                private String DET_ID;
                /**
                 * No check ties it to CREATE_DATE or UPDATE_DATE, so any text, including an empty
                 * one, is stored.
                 */
                private String NEXT_ACTION_DATE;
                /**
                 * Reads 0 when never set.
                 */
                private int NEXT_ACTION_PSN;
                private String RMK;
                /**
                 * An upper-case field with its own accessors, separate from ListBean.status; a
                 * mapper that matches names by case would treat the two separately.
                 */
                private String STATUS;
                private String TXN_ID;
                private String UPDATE_DATE;
                private int UPDATE_PSN;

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
            }

            /**
             * A named group of file records: type labels the group, and value holds the records in
             * list order.
             */
            public static class ResListBean {

                /**
                 * Nothing checks that it agrees with the FILE_TYPE or FILE_CLASS of the records in
                 * value.
                 */
                private String type;
                /**
                 * May be null, empty or hold repeated records; the class never filters or sorts
                 * it.
                 */
                private List<ValueBean> value;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Returns the stored list itself, so callers share it with this bean.
                 */
                public List<ValueBean> getValue() {
                    return value;
                }

                public void setValue(List<ValueBean> value) {
                    this.value = value;
                }

                /**
                 * One file record. FILE_SIZE is a double and SORT_NO, CREATE_PSN, DEL_FLAG and
                 * UPDATE_PSN are ints, so unset numbers read 0.0 or 0.
                 */
                public static class ValueBean {

                    /**
                     * A String, so a numeric-looking value keeps its exact text, including any
                     * leading zeros.
                     */
                    private String BIZ_NO;
                    private String BU_NO;
                    private String CREATE_DATE;
                    private String CREATE_ORG_NO;
                    private int CREATE_PSN;
                    private int DEL_FLAG;
                    private String FILE_CLASS;
                    private String FILE_ID;
                    private String FILE_NAME;
                    /**
                     * A double with no unit stated in the code. A size of 1536 is held as 1536.0,
                     * and an unset size reads 0.0.
                     */
                    private double FILE_SIZE;
                    /**
                     * Stored as given; the bean never opens, checks or rewrites the link.
                     */
                    private String FILE_URL;
                    /**
                     * List order decides the sequence in value; this number is only stored, so a
                     * record with SORT_NO 2 can sit before one with 1.
                     */
                    private int SORT_NO;
                    private String UPDATE_DATE;
                    private int UPDATE_PSN;
                    /**
                     * Declared after the audit fields, but its accessors behave like all the
                     * others; field order changes nothing here.
                     */
                    private String FILE_TYPE;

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

                    public String getFILE_CLASS() {
                        return FILE_CLASS;
                    }

                    public void setFILE_CLASS(String FILE_CLASS) {
                        this.FILE_CLASS = FILE_CLASS;
                    }

                    public String getFILE_ID() {
                        return FILE_ID;
                    }

                    public void setFILE_ID(String FILE_ID) {
                        this.FILE_ID = FILE_ID;
                    }

                    public String getFILE_NAME() {
                        return FILE_NAME;
                    }

                    public void setFILE_NAME(String FILE_NAME) {
                        this.FILE_NAME = FILE_NAME;
                    }

                    public double getFILE_SIZE() {
                        return FILE_SIZE;
                    }

                    /**
                     * Accepts any double, including negative values, NaN and infinity, because no
                     * check is made.
                     */
                    public void setFILE_SIZE(double FILE_SIZE) {
                        this.FILE_SIZE = FILE_SIZE;
                    }

                    public String getFILE_URL() {
                        return FILE_URL;
                    }

                    public void setFILE_URL(String FILE_URL) {
                        this.FILE_URL = FILE_URL;
                    }

                    public int getSORT_NO() {
                        return SORT_NO;
                    }

                    /**
                     * Stores the number only; it does not reorder the enclosing value list.
                     */
                    public void setSORT_NO(int SORT_NO) {
                        this.SORT_NO = SORT_NO;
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

                    public String getFILE_TYPE() {
                        return FILE_TYPE;
                    }

                    public void setFILE_TYPE(String FILE_TYPE) {
                        this.FILE_TYPE = FILE_TYPE;
                    }
                }
            }
        }
    }
}
