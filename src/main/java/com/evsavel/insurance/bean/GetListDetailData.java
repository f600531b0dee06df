/*
 * Holds one response: an int status code, a message, an int timestamp and a DataBean payload.
 * DataBean groups three lists of FileListBean, a list of HandingListBean records and a list of
 * HandItemBean groups. HandItemBean nests DetListBean, which nests DetItemBean, so the line items
 * sit three levels down. No method computes, validates or links values. Setters store what they
 * are given. Getters return the stored value, except the three FileListBean list getters and five
 * String getters in HandingListBean, which return an empty list or "" in place of null.
 */
package com.evsavel.insurance.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder for the response. Values enter only through the setters and are read back
 * unchanged.
 */
public class GetListDetailData {
    /**
     * Primitive int, so it reads 0 until setCode is called. A missing value cannot be told apart
     * from a real 0.
     */
    private int code;
    /**
     * No null substitution here, unlike the HandingListBean name getters. getMessage can return
     * null.
     */
    private String message;
    /**
     * Stays null until setData is called. Callers must check it before reaching any nested list.
     */
    private DataBean data;
    /**
     * Stored as an int with no conversion or range check. A value that does not fit an int has to
     * be handled by whatever fills this field.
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
     * Payload container. Its five lists are independent; nothing ties an entry in one list to an
     * entry in another.
     */
    public static class DataBean {

        /**
         * This list and the two below share the FileListBean element type. They are kept apart
         * only by which setter fills them.
         */
        private List<FileListBean> InsFileDetails;
        private List<FileListBean> PeopleCardDetails;
        private List<FileListBean> CarFileDetails;

        /**
         * getHandingList returns this reference as is, so it is null until set. Unlike the
         * FileListBean getters, callers must guard against null before iterating.
         */
        private List<HandingListBean> HandingList;

        public List<HandingListBean> getHandingList() {
            return HandingList;
        }

        public void setHandingList(List<HandingListBean> handingList) {
            HandingList = handingList;
        }

        /**
         * Same null rule as HandingList. getHandItem does no substitution.
         */
        private List<HandItemBean> HandItem;

        public List<HandItemBean> getHandItem() {
            return HandItem;
        }

        public void setHandItem(List<HandItemBean> handItem) {
            HandItem = handItem;
        }

        public List<FileListBean> getInsFileDetails() {
            // When the field is null, a fresh ArrayList is built on every call and is not stored.
            // For example, getInsFileDetails().add(x) on an unset field changes a throwaway list,
            // and the next call returns another empty list. To keep elements, build a list and
            // pass it to setInsFileDetails. When the field is set, the stored list itself is
            // returned, so changes to it stick.
            return InsFileDetails == null ? new ArrayList<>():InsFileDetails;
        }

        public void setInsFileDetails(List<FileListBean> insFileDetails) {
            InsFileDetails = insFileDetails;
        }

        public List<FileListBean> getPeopleCardDetails() {
            // Same null handling as getInsFileDetails. An unset field yields a new, unstored empty
            // list on each call.
            return PeopleCardDetails == null ? new ArrayList<>():PeopleCardDetails;
        }

        public void setPeopleCardDetails(List<FileListBean> peopleCardDetails) {
            PeopleCardDetails = peopleCardDetails;
        }

        public List<FileListBean> getCarFileDetails() {
            // Same null handling as the two FileListBean getters above. Additions only persist
            // once a list has been set.
            return CarFileDetails == null ? new ArrayList<>():CarFileDetails;
        }

        public void setCarFileDetails(List<FileListBean> carFileDetails) {
            CarFileDetails = carFileDetails;
        }

        /**
         * Top level of the nested item tree: one named combo holding a list of DetListBean
         * entries.
         */
        public static class HandItemBean {

            /**
             * DetListBean also has a COMBO_ID field. Nothing here keeps the two in step, so a
             * child's id may differ from its parent's.
             */
            private String COMBO_ID;
            private String COMBO_NAME;

            /**
             * Returned without null substitution. Code walking the tree must null-check at each
             * level.
             */
            private List<DetListBean> detList;

            public String getCOMBO_ID() { return COMBO_ID; }

            public void setCOMBO_ID(String COMBO_ID) { this.COMBO_ID = COMBO_ID; }

            public String getCOMBO_NAME() { return COMBO_NAME; }

            public void setCOMBO_NAME(String COMBO_NAME) { this.COMBO_NAME = COMBO_NAME; }

            public List<DetListBean> getDetList() {
                return detList;
            }

            public void setDetList(List<DetListBean> detList) {
                this.detList = detList;
            }

            /**
             * Middle level of the tree: one YEAR_ID/YEAR_NAME pair under a combo, holding the
             * DetItemBean list.
             */
            public static class DetListBean {

                private String COMBO_ID;
                private String YEAR_ID;
                private String YEAR_NAME;

                /**
                 * getDetItem may return null if never set. No empty-list fallback exists at this
                 * level.
                 */
                private List<DetItemBean> detItem;

                public String getCOMBO_ID() { return COMBO_ID; }

                public void setCOMBO_ID(String COMBO_ID) { this.COMBO_ID = COMBO_ID; }

                public String getYEAR_ID() {
                    return YEAR_ID;
                }

                public void setYEAR_ID(String YEAR_ID) {
                    this.YEAR_ID = YEAR_ID;
                }

                public String getYEAR_NAME() { return YEAR_NAME; }

                public void setYEAR_NAME(String YEAR_NAME) { this.YEAR_NAME = YEAR_NAME; }

                public List<DetItemBean> getDetItem() {
                    return detItem;
                }

                public void setDetItem(List<DetItemBean> detItem) {
                    this.detItem = detItem;
                }

                /**
                 * Leaf line item. Its numeric fields are primitives, so any unset one reads 0 or
                 * 0.0 rather than null.
                 */
                public static class DetItemBean {

                    /**
                     * Accepts any int. The meaning of each value is decided by the code that reads
                     * it, not by this class.
                     */
                    private int CONTROL_TYPE;
                    /**
                     * The five doubles below are stored independently. INS_PREMIUM_TOTAL is not
                     * derived from INS_PREMIUM or INS_PREMIUM_SDEW, so changing one leaves the
                     * others as they were.
                     */
                    private double INS_PREMIUM;
                    private double INS_PREMIUM_SDEW;
                    private double INS_AMT;
                    private double INS_PREMIUM_TOTAL;
                    private double INS_SDEW_AMT;
                    /**
                     * Plain int with no range check. 0, 1 or any other value is stored unchanged.
                     */
                    private int IS_SDEW;
                    /**
                     * Stored independently of IS_SDEW. Setting one does not change the other.
                     */
                    private int ENABLED_SDEW;
                    /**
                     * Declared as Object, so it holds whatever type was assigned. Readers must
                     * test with instanceof before casting.
                     */
                    private Object PITEM_RMK;
                    private String PITEM_ID;
                    private String PITEM_NAME;
                    private String OPTION_TEXT;
                    private String OPTION_VALUE;

                    /**
                     * Only String field in this class that has no explicit null handling in its
                     * getter or elsewhere; it may be null.
                     */
                    private String SLOGAN;

                    public String getSLOGAN() {
                        return SLOGAN;
                    }

                    public void setSLOGAN(String SLOGAN) {
                        this.SLOGAN = SLOGAN;
                    }

                    public int getENABLED_SDEW() {
                        return ENABLED_SDEW;
                    }

                    public void setENABLED_SDEW(int ENABLED_SDEW) {
                        this.ENABLED_SDEW = ENABLED_SDEW;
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
                     * Returns the raw int, with 0 for an unset value.
                     */
                    public int getCONTROL_TYPE() { return CONTROL_TYPE; }

                    public void setCONTROL_TYPE(int CONTROL_TYPE) { this.CONTROL_TYPE = CONTROL_TYPE; }

                    public String getPITEM_NAME() { return PITEM_NAME; }

                    public void setPITEM_NAME(String PITEM_NAME) { this.PITEM_NAME = PITEM_NAME; }

                    public double getINS_AMT() {
                        return INS_AMT;
                    }

                    public void setINS_AMT(double INS_AMT) {
                        this.INS_AMT = INS_AMT;
                    }

                    /**
                     * Returns exactly what setINS_PREMIUM stored. There is no rounding or currency
                     * scaling.
                     */
                    public double getINS_PREMIUM() {
                        return INS_PREMIUM;
                    }

                    public void setINS_PREMIUM(double INS_PREMIUM) {
                        this.INS_PREMIUM = INS_PREMIUM;
                    }

                    public int getIS_SDEW() {
                        return IS_SDEW;
                    }

                    public void setIS_SDEW(int IS_SDEW) {
                        this.IS_SDEW = IS_SDEW;
                    }

                    /**
                     * Returns the Object unchanged, possibly null. Its runtime type depends on
                     * what was stored.
                     */
                    public Object getPITEM_RMK() {
                        return PITEM_RMK;
                    }

                    public void setPITEM_RMK(Object PITEM_RMK) {
                        this.PITEM_RMK = PITEM_RMK;
                    }

                    public double getINS_SDEW_AMT() {
                        return INS_SDEW_AMT;
                    }

                    public void setINS_SDEW_AMT(double INS_SDEW_AMT) {
                        this.INS_SDEW_AMT = INS_SDEW_AMT;
                    }

                    public double getINS_PREMIUM_SDEW() {
                        return INS_PREMIUM_SDEW;
                    }

                    public void setINS_PREMIUM_SDEW(double INS_PREMIUM_SDEW) {
                        this.INS_PREMIUM_SDEW = INS_PREMIUM_SDEW;
                    }

                    /**
                     * Read independently of the component premiums. It is not recomputed here.
                     */
                    public double getINS_PREMIUM_TOTAL() {
                        return INS_PREMIUM_TOTAL;
                    }

                    public void setINS_PREMIUM_TOTAL(double INS_PREMIUM_TOTAL) {
                        this.INS_PREMIUM_TOTAL = INS_PREMIUM_TOTAL;
                    }

                    public String getPITEM_ID() {
                        return PITEM_ID;
                    }

                    public void setPITEM_ID(String PITEM_ID) {
                        this.PITEM_ID = PITEM_ID;
                    }

                }
            }
        }

        /**
         * Flat record with many scalar fields. Five of its String getters replace null with "",
         * and all the others return the raw value.
         */
        public static class HandingListBean {
            /**
             * Primitive int, defaults to 0 when unset.
             */
            private int POINTS;

            private String RENEWAL_SOURCE_NAME;
            private String USED_FOR_NAME;
            private String ISO_TYPE_NAME;
            /**
             * Kept as a String; no date parsing or format check happens in this class.
             */
            private String INITIAL_REG_DATE;

            private String INS_SOURCE_NAME;

            /**
             * The three doubles here are separate from TOTAL_INS_PREMIUM further down. No field is
             * derived from another.
             */
            private double TCX_INS_PREMIUM;

            private double TOTAL_INS_PREMIUM_COMPANY;

            private String RENEWAL_SOURCE;

            private double NEW_CAR_RPICE;

            /**
             * Held alongside the double SWEPT_VOLUME. The two are set separately and never
             * synchronised, so they can disagree.
             */
            private String SWEPT_VOLUME_STR;

            private String ISO_ID;
            /**
             * Mixed-case name, unlike its neighbours. Its accessors are getCarBrandName and
             * setCarBrandName.
             */
            private String CarBrandName;
            private int CAR_SEAT_NUM;
            private String INSURED_NAME;
            private String INSURED_MOBILE;
            private String MFG_CAR_TYPE;
            private String CAR_NATURE;
            private String VIN;
            /**
             * Plain int with no range check. The code that reads it decides what each value means.
             */
            private int BUYER_TYPE;
            private String CAR_NATURE_NAME;
            private String INS_COMPANY_NAME;
            private String REQ_INS_COMPANY_NAME;
            private String REQ_INS_RSN;
            private String ISO_RMK;
            private String CAR_OWNER_ID_NO;
            private String PROVINCE;
            private String CITY;
            private String AREA;
            private String CAR_OWNER_ID_ADDR;
            private String APPLICANT_NAME;
            private String APPLICANT_MOBILE;
            private String PRIMARY_BENEFICIARY;
            private String ENGINE_NO;
            private double SWEPT_VOLUME;
            private String CAR_OWNER_NO;
            private String CAR_OWNER_NAME;
            private String ISO_STATUS;
            private String APPLICANT_ID_NO;
            private String CAR_ID;
            private String CAR_OWNER_MOBILE;
            private String INSURED_ID_NO;
            /**
             * Int flag stored as given, separate from APPLICANT_IS_CAR_OWNER. Nothing copies owner
             * fields into insured fields when this is set.
             */
            private int INSURED_IS_CAR_OWNER;
            /**
             * A String, while the premium fields are doubles. No parsing happens here, so callers
             * needing a number must convert it and handle a null or malformed value.
             */
            private String INS_PAID_TOTAL_AMT;
            private String INS_SOURCE;
            private String ISO_TYPE;
            private String USED_FOR;
            private double TOTAL_INS_PREMIUM;
            private String CERTIFICATION;

            /**
             * Int flag, default 0, independent of INSURED_IS_CAR_OWNER.
             */
            private int APPLICANT_IS_CAR_OWNER;



            /**
             * Returns 0 when never set.
             */
            public int getPOINTS() {
                return POINTS;
            }

            public void setPOINTS(int POINTS) {
                this.POINTS = POINTS;
            }

            public String getRENEWAL_SOURCE_NAME() {
                // Returns "" when the field is null, so callers can append or measure it without a
                // null check. The raw RENEWAL_SOURCE getter below has no such fallback.
                return RENEWAL_SOURCE_NAME == null ? "" : RENEWAL_SOURCE_NAME;
            }

            public void setRENEWAL_SOURCE_NAME(String RENEWAL_SOURCE_NAME) {
                this.RENEWAL_SOURCE_NAME = RENEWAL_SOURCE_NAME;
            }



            public String getUSED_FOR_NAME() {
                // Null-safe like getRENEWAL_SOURCE_NAME, while getUSED_FOR still returns null for
                // an unset field.
                return USED_FOR_NAME == null ? "" : USED_FOR_NAME;
            }

            public void setUSED_FOR_NAME(String USED_FOR_NAME) {
                this.USED_FOR_NAME = USED_FOR_NAME;
            }

            public String getISO_TYPE_NAME() {
                // Returns "" for null. The paired getISO_TYPE does not.
                return ISO_TYPE_NAME == null ? "" : ISO_TYPE_NAME;
            }

            public void setISO_TYPE_NAME(String ISO_TYPE_NAME) {
                this.ISO_TYPE_NAME = ISO_TYPE_NAME;
            }



            public String getINITIAL_REG_DATE() {
                // Returns "" for null. The stored value is otherwise passed through with no date
                // check, so "" and any other text both arrive unchanged.
                return INITIAL_REG_DATE == null ? "" : INITIAL_REG_DATE;
            }

            public void setINITIAL_REG_DATE(String INITIAL_REG_DATE) {
                this.INITIAL_REG_DATE = INITIAL_REG_DATE;
            }


            public String getINS_SOURCE_NAME() {
                // Last of the five null-to-"" getters in this class. getINS_SOURCE returns the raw
                // value.
                return INS_SOURCE_NAME == null ? "" : INS_SOURCE_NAME;
            }

            public void setINS_SOURCE_NAME(String INS_SOURCE_NAME) {
                this.INS_SOURCE_NAME = INS_SOURCE_NAME;
            }


            /**
             * Returns 0.0 when unset, indistinguishable from a stored zero.
             */
            public double getTCX_INS_PREMIUM() {
                return TCX_INS_PREMIUM;
            }

            public void setTCX_INS_PREMIUM(double TCX_INS_PREMIUM) {
                this.TCX_INS_PREMIUM = TCX_INS_PREMIUM;

            }
            /**
             * Stored separately from getTOTAL_INS_PREMIUM. Neither is summed from other fields.
             */
            public double getTOTAL_INS_PREMIUM_COMPANY() {
                return TOTAL_INS_PREMIUM_COMPANY;
            }

            public void setTOTAL_INS_PREMIUM_COMPANY(double TOTAL_INS_PREMIUM_COMPANY) {
                this.TOTAL_INS_PREMIUM_COMPANY = TOTAL_INS_PREMIUM_COMPANY;
            }


            public String getRENEWAL_SOURCE() {
                // Raw getter; may return null even though getRENEWAL_SOURCE_NAME never does.
                return RENEWAL_SOURCE;
            }

            public void setRENEWAL_SOURCE(String RENEWAL_SOURCE) {
                this.RENEWAL_SOURCE = RENEWAL_SOURCE;
            }


            /**
             * Returns the stored double unchanged, 0.0 if never set.
             */
            public double getNEW_CAR_RPICE() {
                return NEW_CAR_RPICE;
            }

            public void setNEW_CAR_RPICE(double NEW_CAR_RPICE) {
                this.NEW_CAR_RPICE = NEW_CAR_RPICE;
            }


            /**
             * No null fallback. An unset value returns null, and no text is built from
             * SWEPT_VOLUME.
             */
            public String getSWEPT_VOLUME_STR() {
                return SWEPT_VOLUME_STR;
            }

            public void setSWEPT_VOLUME_STR(String SWEPT_VOLUME_STR) {
                this.SWEPT_VOLUME_STR = SWEPT_VOLUME_STR;
            }


            /**
             * May return null; no default is applied.
             */
            public String getISO_ID() {
                return ISO_ID;
            }

            public void setISO_ID(String ISO_ID) {
                this.ISO_ID = ISO_ID;
            }


            public String getCarBrandName() { return CarBrandName; }

            public void setCarBrandName(String CarBrandName) { this.CarBrandName = CarBrandName; }

            /**
             * Primitive int, so an unset seat count reads 0.
             */
            public int getCAR_SEAT_NUM() { return CAR_SEAT_NUM; }

            public void setCAR_SEAT_NUM(int CAR_SEAT_NUM) { this.CAR_SEAT_NUM = CAR_SEAT_NUM; }

            public String getINSURED_NAME() { return INSURED_NAME; }

            public void setINSURED_NAME(String INSURED_NAME) { this.INSURED_NAME = INSURED_NAME; }

            public String getINSURED_MOBILE() { return INSURED_MOBILE; }

            public void setINSURED_MOBILE(String INSURED_MOBILE) { this.INSURED_MOBILE = INSURED_MOBILE; }

            public String getMFG_CAR_TYPE() { return MFG_CAR_TYPE; }

            public void setMFG_CAR_TYPE(String MFG_CAR_TYPE) { this.MFG_CAR_TYPE = MFG_CAR_TYPE; }

            public String getVIN() {
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getCAR_NATURE() {
                return CAR_NATURE;
            }

            public void setCAR_NATURE(String CAR_NATURE) {
                this.CAR_NATURE = CAR_NATURE;
            }

            /**
             * Raw int, 0 when unset.
             */
            public int getBUYER_TYPE() {
                return BUYER_TYPE;
            }

            public void setBUYER_TYPE(int BUYER_TYPE) {
                this.BUYER_TYPE = BUYER_TYPE;
            }

            public String getCAR_NATURE_NAME() {
                return CAR_NATURE_NAME;
            }

            public void setCAR_NATURE_NAME(String CAR_NATURE_NAME) {
                this.CAR_NATURE_NAME = CAR_NATURE_NAME;
            }

            public String getINS_COMPANY_NAME() { return INS_COMPANY_NAME; }

            public void setINS_COMPANY_NAME(String INS_COMPANY_NAME) { this.INS_COMPANY_NAME = INS_COMPANY_NAME; }

            public String getREQ_INS_COMPANY_NAME() {
                return REQ_INS_COMPANY_NAME;
            }

            public void setREQ_INS_COMPANY_NAME(String REQ_INS_COMPANY_NAME) {
                this.REQ_INS_COMPANY_NAME = REQ_INS_COMPANY_NAME;
            }

            public String getREQ_INS_RSN() {
                return REQ_INS_RSN;
            }

            public void setREQ_INS_RSN(String REQ_INS_RSN) {
                this.REQ_INS_RSN = REQ_INS_RSN;
            }

            public String getISO_RMK() {
                return ISO_RMK;
            }

            public void setISO_RMK(String ISO_RMK) {
                this.ISO_RMK = ISO_RMK;
            }

            /**
             * Raw String, may be null. Nothing here links it to APPLICANT_ID_NO or INSURED_ID_NO.
             */
            public String getCAR_OWNER_ID_NO() {
                return CAR_OWNER_ID_NO;
            }

            public void setCAR_OWNER_ID_NO(String CAR_OWNER_ID_NO) {
                this.CAR_OWNER_ID_NO = CAR_OWNER_ID_NO;
            }

            /**
             * This and the getters for CITY and AREA return each field raw. The three are not
             * combined or cross-checked.
             */
            public String getPROVINCE() {
                return PROVINCE;
            }

            public void setPROVINCE(String PROVINCE) {
                this.PROVINCE = PROVINCE;
            }

            public String getCITY() {
                return CITY;
            }

            public void setCITY(String CITY) {
                this.CITY = CITY;
            }

            public String getAREA() {
                return AREA;
            }

            public void setAREA(String AREA) {
                this.AREA = AREA;
            }

            public String getCAR_OWNER_ID_ADDR() {
                return CAR_OWNER_ID_ADDR;
            }

            public void setCAR_OWNER_ID_ADDR(String CAR_OWNER_ID_ADDR) {
                this.CAR_OWNER_ID_ADDR = CAR_OWNER_ID_ADDR;
            }

            public String getAPPLICANT_NAME() {
                return APPLICANT_NAME;
            }

            public void setAPPLICANT_NAME(String APPLICANT_NAME) {
                this.APPLICANT_NAME = APPLICANT_NAME;
            }

            public String getAPPLICANT_MOBILE() {
                return APPLICANT_MOBILE;
            }

            public void setAPPLICANT_MOBILE(String APPLICANT_MOBILE) {
                this.APPLICANT_MOBILE = APPLICANT_MOBILE;
            }

            public String getCAR_OWNER_NO() {
                return CAR_OWNER_NO;
            }

            public void setCAR_OWNER_NO(String CAR_OWNER_NO) {
                this.CAR_OWNER_NO = CAR_OWNER_NO;
            }

            public String getCAR_OWNER_NAME() {
                return CAR_OWNER_NAME;
            }

            public void setCAR_OWNER_NAME(String CAR_OWNER_NAME) {
                this.CAR_OWNER_NAME = CAR_OWNER_NAME;
            }

            public String getPRIMARY_BENEFICIARY() {
                return PRIMARY_BENEFICIARY;
            }

            public void setPRIMARY_BENEFICIARY(String PRIMARY_BENEFICIARY) {
                this.PRIMARY_BENEFICIARY = PRIMARY_BENEFICIARY;
            }

            /**
             * Independent of getSWEPT_VOLUME_STR. Updating one setter does not refresh the other
             * field.
             */
            public double getSWEPT_VOLUME() {
                return SWEPT_VOLUME;
            }

            public void setSWEPT_VOLUME(double SWEPT_VOLUME) {
                this.SWEPT_VOLUME = SWEPT_VOLUME;
            }

            public String getENGINE_NO() {
                return ENGINE_NO;
            }

            public void setENGINE_NO(String ENGINE_NO) {
                this.ENGINE_NO = ENGINE_NO;
            }

            public String getCERTIFICATION() {
                return CERTIFICATION;
            }

            public void setCERTIFICATION(String CERTIFICATION) {
                this.CERTIFICATION = CERTIFICATION;
            }

            /**
             * Returns only what setTOTAL_INS_PREMIUM stored. It is not a sum of TCX_INS_PREMIUM or
             * any other field.
             */
            public double getTOTAL_INS_PREMIUM() {
                return TOTAL_INS_PREMIUM;
            }

            public void setTOTAL_INS_PREMIUM(double TOTAL_INS_PREMIUM) {
                this.TOTAL_INS_PREMIUM = TOTAL_INS_PREMIUM;
            }

            public String getISO_STATUS() {
                return ISO_STATUS;
            }

            public void setISO_STATUS(String ISO_STATUS) {
                this.ISO_STATUS = ISO_STATUS;
            }

            public String getAPPLICANT_ID_NO() {
                return APPLICANT_ID_NO;
            }

            public void setAPPLICANT_ID_NO(String APPLICANT_ID_NO) {
                this.APPLICANT_ID_NO = APPLICANT_ID_NO;
            }

            /**
             * Raw int flag, 0 when unset.
             */
            public int getAPPLICANT_IS_CAR_OWNER() {
                return APPLICANT_IS_CAR_OWNER;
            }

            public void setAPPLICANT_IS_CAR_OWNER(int APPLICANT_IS_CAR_OWNER) {
                this.APPLICANT_IS_CAR_OWNER = APPLICANT_IS_CAR_OWNER;
            }

            public String getCAR_ID() {
                return CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getCAR_OWNER_MOBILE() {
                return CAR_OWNER_MOBILE;
            }

            public void setCAR_OWNER_MOBILE(String CAR_OWNER_MOBILE) {
                this.CAR_OWNER_MOBILE = CAR_OWNER_MOBILE;
            }

            public String getINSURED_ID_NO() {
                return INSURED_ID_NO;
            }

            public void setINSURED_ID_NO(String INSURED_ID_NO) {
                this.INSURED_ID_NO = INSURED_ID_NO;
            }

            /**
             * Raw int flag, 0 when unset. Its value does not change the insured fields.
             */
            public int getINSURED_IS_CAR_OWNER() {
                return INSURED_IS_CAR_OWNER;
            }

            public void setINSURED_IS_CAR_OWNER(int INSURED_IS_CAR_OWNER) {
                this.INSURED_IS_CAR_OWNER = INSURED_IS_CAR_OWNER;
            }

            /**
             * Returns the String as stored, possibly null. No numeric form is offered.
             */
            public String getINS_PAID_TOTAL_AMT() {
                return INS_PAID_TOTAL_AMT;
            }

            public void setINS_PAID_TOTAL_AMT(String INS_PAID_TOTAL_AMT) {
                this.INS_PAID_TOTAL_AMT = INS_PAID_TOTAL_AMT;
            }

            /**
             * May return null, unlike getINS_SOURCE_NAME.
             */
            public String getINS_SOURCE() {
                return INS_SOURCE;
            }

            public void setINS_SOURCE(String INS_SOURCE) {
                this.INS_SOURCE = INS_SOURCE;
            }

            /**
             * May return null, unlike getISO_TYPE_NAME.
             */
            public String getISO_TYPE() {
                return ISO_TYPE;
            }

            public void setISO_TYPE(String ISO_TYPE) {
                this.ISO_TYPE = ISO_TYPE;
            }

            /**
             * May return null, unlike getUSED_FOR_NAME, which substitutes "".
             */
            public String getUSED_FOR() {
                return USED_FOR;
            }

            public void setUSED_FOR(String USED_FOR) {
                this.USED_FOR = USED_FOR;
            }



        }
    }
}
