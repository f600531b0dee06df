/*
 * Holds the parsed reply of a detail request as plain mutable beans. An outer envelope carries an
 * int status code, a message, an int timestamp and one DataBean payload. DataBean nests one
 * HandItemBean, a list of HandingListBean records and three lists of FileListBean. HandItemBean
 * holds DetListBean entries and each of those holds DetItemBean rows, so callers walk a
 * three-level tree top down through the getters. No method computes anything. Getters return the
 * stored value, except that most String getters and the two nested-list getters inside
 * HandItemBean and DetListBean hand back an empty value in place of null.
 */
package com.evsavel.insurance.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level envelope. Values arrive through the setters or whatever fills the fields, and nothing
 * here validates them.
 */
public class InsListDetailModel {

    /**
     * A missing code reads as 0, because Java starts int fields at zero, so 0 cannot be told apart
     * from a value that was never set.
     */
    private int code;
    private String message;
    private DataBean data;
    /**
     * A 32-bit int, so it holds at most 2147483647; like code, it reads 0 when never set.
     */
    private int timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        // A null message comes back as an empty string, so callers can call length() or
        // concatenate without a null check. The field itself stays null.
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        // No null substitution here, unlike getMessage: a reply without a payload yields null, so
        // check it before walking into DataBean.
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
     * Payload of the reply. Its field names start with capitals, so they differ from the property
     * names the accessors imply (getHandItem implies handItem); anything that binds by field name
     * sees HandItem, HandingList and the three file-list names exactly as written here.
     */
    public static class DataBean {

        private HandItemBean HandItem;
        private List<HandingListBean> HandingList;
        /**
         * The three file lists share FileListBean as their element type and differ only in which
         * field holds them.
         */
        private List<FileListBean> CarFileDetails;
        private List<FileListBean> InsFileDetails;
        private List<FileListBean> PeopleCardDetails;

        public HandItemBean getHandItem() {
            // Returns the stored reference as it is, null included.
            return HandItem;
        }

        public void setHandItem(HandItemBean HandItem) {
            this.HandItem = HandItem;
        }

        public List<HandingListBean> getHandingList() {
            // Unlike the lists inside HandItemBean and DetListBean, this getter and the three
            // file-list getters return null when the list was never set, so loops over them need a
            // null guard.
            return HandingList;
        }

        public void setHandingList(List<HandingListBean> HandingList) {
            // Stores the caller's list reference, not a copy, so later changes to that list show
            // through getHandingList.
            this.HandingList = HandingList;
        }

        public List<FileListBean> getPeopleCardDetails() {
            return PeopleCardDetails;
        }

        /**
         * Assigns the field without this., which works because the parameter is named list and so
         * does not shadow PeopleCardDetails; the same holds for the other two file-list setters.
         */
        public void setPeopleCardDetails(List<FileListBean> list) {
            PeopleCardDetails = list;
        }

        public List<FileListBean> getCarFileDetails() {
            return CarFileDetails;
        }

        public void setCarFileDetails(List<FileListBean> list) {
            CarFileDetails = list;
        }

        public List<FileListBean> getInsFileDetails() {
            return InsFileDetails;
        }

        public void setInsFileDetails(List<FileListBean> list) {
            InsFileDetails = list;
        }

        /**
         * Top of the item tree: one COMBO_ID and COMBO_NAME pair plus a list of DetListBean, each
         * holding DetItemBean rows, following the nesting of the sample JSON below.
         */
        public static class HandItemBean {
            /**
             * COMBO_ID : 
             * COMBO_NAME : 
             * detList : [{"YEAR_ID":"","YEAR_NAME":"","COMBO_ID":"","DISCOUNT_RATE":0,"detItem":[{"PITEM_ID":"","PITEM_NAME":"","INS_AMT":0,"INS_PREMIUM":0,"INS_PREMIUM_SDEW":0,"INS_PREMIUM_TOTAL":0,"IS_SDEW":0,"PITEM_RMK":"","INS_SDEW_AMT":0,"OPTION_VALUE":"","OPTION_TEXT":"","CONTROL_TYPE":0,"SLOGAN":"","ENABLED_SDEW":0}]}]
             */

            private String COMBO_ID;
            private String COMBO_NAME;
            /**
             * May be null until it is set; reads go through getDetList, which hides that null from
             * callers.
             */
            private List<DetListBean> detList;

            public String getCOMBO_ID() {
                // A null field reads as an empty string. The same rule holds for every String
                // getter in HandItemBean, DetListBean and DetItemBean.
                return COMBO_ID == null ? "" : COMBO_ID;
            }

            public void setCOMBO_ID(String COMBO_ID) {
                this.COMBO_ID = COMBO_ID;
            }

            public String getCOMBO_NAME() {
                return COMBO_NAME == null ? "" : COMBO_NAME;
            }

            public void setCOMBO_NAME(String COMBO_NAME) {
                this.COMBO_NAME = COMBO_NAME;
            }

            public List<DetListBean> getDetList() {
                // When detList is null, each call returns a new empty ArrayList that is never
                // stored, so anything added to it is lost: getDetList().add(x) followed by
                // getDetList().size() still gives 0. Call setDetList first to get a list that
                // keeps additions.
                return detList == null ? new ArrayList<>() : detList;
            }

            public void setDetList(List<DetListBean> detList) {
                // Keeps the caller's list reference, so later edits to that list are seen by
                // getDetList.
                this.detList = detList;
            }

            /**
             * One entry of detList. It carries its own COMBO_ID besides the parent HandItemBean's,
             * and nothing here checks that the two agree.
             */
            public static class DetListBean {
                /**
                 * YEAR_ID : 
                 * YEAR_NAME : 
                 * COMBO_ID : 
                 * DISCOUNT_RATE : 0
                 * detItem : [{"PITEM_ID":"","PITEM_NAME":"","INS_AMT":0,"INS_PREMIUM":0,"INS_PREMIUM_SDEW":0,"INS_PREMIUM_TOTAL":0,"IS_SDEW":0,"PITEM_RMK":"","INS_SDEW_AMT":0,"OPTION_VALUE":"","OPTION_TEXT":"","CONTROL_TYPE":0,"SLOGAN":"","ENABLED_SDEW":0}]
                 */

                private String YEAR_ID;
                private String YEAR_NAME;
                private String COMBO_ID;
                /**
                 * A double; the sample shows 0, and when left unset it reads 0.0, so a zero rate
                 * cannot be told apart from a missing one.
                 */
                private double DISCOUNT_RATE;
                private List<DetItemBean> detItem;

                public String getYEAR_ID() {
                    return YEAR_ID == null ? "" : YEAR_ID;
                }

                public void setYEAR_ID(String YEAR_ID) {
                    this.YEAR_ID = YEAR_ID;
                }

                public String getYEAR_NAME() {
                    return YEAR_NAME == null ? "" : YEAR_NAME;
                }

                public void setYEAR_NAME(String YEAR_NAME) {
                    this.YEAR_NAME = YEAR_NAME;
                }

                public String getCOMBO_ID() {
                    return COMBO_ID == null ? "" : COMBO_ID;
                }

                public void setCOMBO_ID(String COMBO_ID) {
                    this.COMBO_ID = COMBO_ID;
                }

                public double getDISCOUNT_RATE() {
                    return DISCOUNT_RATE;
                }

                public void setDISCOUNT_RATE(double DISCOUNT_RATE) {
                    this.DISCOUNT_RATE = DISCOUNT_RATE;
                }

                public List<DetItemBean> getDetItem() {
                    // Same rule as getDetList: a null detItem gives a new ArrayList on each call
                    // that is never stored, so additions made through it disappear.
                    return detItem == null ? new ArrayList<>() : detItem;
                }

                public void setDetItem(List<DetItemBean> detItem) {
                    this.detItem = detItem;
                }

                /**
                 * One row of the item tree. Amounts are double, flags and CONTROL_TYPE are int,
                 * and text fields read as empty strings when null.
                 */
                public static class DetItemBean {
                    /**
                     * PITEM_ID : 
                     * PITEM_NAME : 
                     * INS_AMT : 0
                     * INS_PREMIUM : 0
                     * INS_PREMIUM_SDEW : 0
                     * INS_PREMIUM_TOTAL : 0
                     * IS_SDEW : 0
                     * PITEM_RMK : 
                     * INS_SDEW_AMT : 0
                     * OPTION_VALUE : 
                     * OPTION_TEXT : 
                     * CONTROL_TYPE : 0
                     * SLOGAN : 
                     * ENABLED_SDEW : 0
                     */

                    private String PITEM_ID;
                    private String PITEM_NAME;
                    /**
                     * The four amount fields are doubles, so a value such as 0.5 keeps its
                     * fraction, and each reads 0.0 when unset.
                     */
                    private double INS_AMT;
                    private double INS_PREMIUM;
                    private double INS_PREMIUM_SDEW;
                    private double INS_PREMIUM_TOTAL;
                    /**
                     * IS_SDEW and ENABLED_SDEW are plain ints, not booleans, so any integer in the
                     * data is kept as given; the sample shows 0 for both.
                     */
                    private int IS_SDEW;
                    private String PITEM_RMK;
                    private double INS_SDEW_AMT;
                    private String OPTION_VALUE;
                    private String OPTION_TEXT;
                    /**
                     * Stored as an int with no range check; the sample shows 0.
                     */
                    private int CONTROL_TYPE;
                    private String SLOGAN;
                    private int ENABLED_SDEW;

                    public String getPITEM_ID() {
                        return PITEM_ID == null ? "" : PITEM_ID;
                    }

                    public void setPITEM_ID(String PITEM_ID) {
                        this.PITEM_ID = PITEM_ID;
                    }

                    public String getPITEM_NAME() {
                        return PITEM_NAME == null ? "" : PITEM_NAME;
                    }

                    public void setPITEM_NAME(String PITEM_NAME) {
                        this.PITEM_NAME = PITEM_NAME;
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

                    public double getINS_PREMIUM_SDEW() {
                        return INS_PREMIUM_SDEW;
                    }

                    public void setINS_PREMIUM_SDEW(double INS_PREMIUM_SDEW) {
                        this.INS_PREMIUM_SDEW = INS_PREMIUM_SDEW;
                    }

                    public double getINS_PREMIUM_TOTAL() {
                        // Returns the stored total unchanged. No method here derives it from
                        // INS_PREMIUM and INS_PREMIUM_SDEW, so after changing those, set this one
                        // as well.
                        return INS_PREMIUM_TOTAL;
                    }

                    public void setINS_PREMIUM_TOTAL(double INS_PREMIUM_TOTAL) {
                        this.INS_PREMIUM_TOTAL = INS_PREMIUM_TOTAL;
                    }

                    public int getIS_SDEW() {
                        // Returns the raw int; no value is mapped to true or false anywhere in
                        // this class.
                        return IS_SDEW;
                    }

                    public void setIS_SDEW(int IS_SDEW) {
                        this.IS_SDEW = IS_SDEW;
                    }

                    public String getPITEM_RMK() {
                        return PITEM_RMK == null ? "" : PITEM_RMK;
                    }

                    public void setPITEM_RMK(String PITEM_RMK) {
                        this.PITEM_RMK = PITEM_RMK;
                    }

                    public double getINS_SDEW_AMT() {
                        return INS_SDEW_AMT;
                    }

                    public void setINS_SDEW_AMT(double INS_SDEW_AMT) {
                        this.INS_SDEW_AMT = INS_SDEW_AMT;
                    }

                    public String getOPTION_VALUE() {
                        return OPTION_VALUE == null ? "" : OPTION_VALUE;
                    }

                    public void setOPTION_VALUE(String OPTION_VALUE) {
                        this.OPTION_VALUE = OPTION_VALUE;
                    }

                    public String getOPTION_TEXT() {
                        return OPTION_TEXT == null ? "" : OPTION_TEXT;
                    }

                    public void setOPTION_TEXT(String OPTION_TEXT) {
                        this.OPTION_TEXT = OPTION_TEXT;
                    }

                    public int getCONTROL_TYPE() {
                        return CONTROL_TYPE;
                    }

                    public void setCONTROL_TYPE(int CONTROL_TYPE) {
                        this.CONTROL_TYPE = CONTROL_TYPE;
                    }

                    public String getSLOGAN() {
                        return SLOGAN == null ? "" : SLOGAN;
                    }

                    public void setSLOGAN(String SLOGAN) {
                        this.SLOGAN = SLOGAN;
                    }

                    public int getENABLED_SDEW() {
                        // Raw int as stored, the same as getIS_SDEW.
                        return ENABLED_SDEW;
                    }

                    public void setENABLED_SDEW(int ENABLED_SDEW) {
                        this.ENABLED_SDEW = ENABLED_SDEW;
                    }
                }
            }
        }

        /**
         * Flat record of String, int, double and Object fields for one entry of HandingList, with
         * no field computed from another and no checks between them.
         */
        public static class HandingListBean {
            /**
             * ISO_ID : 
             * ISO_STATUS : 
             * CarBrandName : 
             * BUYER_TYPE : 0
             * CAR_NATURE_NAME : 
             * CAR_OWNER_NO : 
             * CAR_OWNER_NAME : 
             * CAR_OWNER_ID_NO : 
             * PROVINCE : 
             * CITY : 
             * AREA : 
             * CAR_OWNER_ID_ADDR : 
             * INSURED_NAME : 
             * INSURED_MOBILE : 
             * APPLICANT_NAME : 
             * APPLICANT_MOBILE : 
             * VIN : 
             * ENGINE_NO : 
             * CAR_NATURE : 
             * CAR_SEAT_NUM : 0
             * MFG_CAR_TYPE : 
             * PRIMARY_BENEFICIARY : null
             * SWEPT_VOLUME : 0
             * SWEPT_VOLUME_STR : 
             * REQ_INS_COMPANY_NAME : 
             * REQ_INS_RSN : 
             * ISO_RMK : 
             * INS_COMPANY_NO : null
             * INS_COMPANY_NAME : 
             * NEW_CAR_RPICE : 0
             * CERTIFICATION : null
             * TOTAL_INS_PREMIUM : 0
             * TOTAL_INS_PREMIUM_COMPANY : 0
             * TCX_INS_PREMIUM : 0
             * RENEWAL_SOURCE : 
             * POINTS : 0
             * INS_SOURCE : 
             * CAR_ID : 
             * INITIAL_REG_DATE : 
             * INS_PAID_TOTAL_AMT : 
             * ISO_TYPE : 
             * USED_FOR : 
             * INS_SOURCE_NAME : 
             * ISO_TYPE_NAME : 
             * USED_FOR_NAME : 
             * RENEWAL_SOURCE_NAME : 
             * INSURED_IS_CAR_OWNER : 0
             * APPLICANT_IS_CAR_OWNER : 0
             * CAR_OWNER_MOBILE : 
             * INSURED_ID_NO : 
             * APPLICANT_ID_NO : 
             */

            private String ISO_ID;
            private String ISO_STATUS;
            private String CarBrandName;
            /**
             * Read as a plain int; reads 0 when unset, the same value the sample shows.
             */
            private int BUYER_TYPE;
            private String CAR_NATURE_NAME;
            private String CAR_OWNER_NO;
            private String CAR_OWNER_NAME;
            private String CAR_OWNER_ID_NO;
            private String PROVINCE;
            private String CITY;
            private String AREA;
            private String CAR_OWNER_ID_ADDR;
            private String INSURED_NAME;
            private String INSURED_MOBILE;
            private String APPLICANT_NAME;
            private String APPLICANT_MOBILE;
            private String VIN;
            private String ENGINE_NO;
            private String CAR_NATURE;
            private int CAR_SEAT_NUM;
            private String MFG_CAR_TYPE;
            /**
             * Typed Object, and the sample above shows it only as null. The getter returns it
             * without a default, so callers must null-check it and test its runtime type before
             * use.
             */
            private Object PRIMARY_BENEFICIARY;
            private double SWEPT_VOLUME;
            /**
             * The numeric SWEPT_VOLUME and this text form are separate fields; nothing keeps them
             * in step when one of them is set.
             */
            private String SWEPT_VOLUME_STR;
            private String REQ_INS_COMPANY_NAME;
            private String REQ_INS_RSN;
            private String ISO_RMK;
            /**
             * Typed Object like PRIMARY_BENEFICIARY and shown as null in the sample, so the same
             * null and type checks apply.
             */
            private Object INS_COMPANY_NO;
            private String INS_COMPANY_NAME;
            private double NEW_CAR_RPICE;
            /**
             * A String whose getter, alone in this class, does not turn null into an empty string.
             */
            private String CERTIFICATION;
            /**
             * Three independent premium totals. None is summed from DetItemBean rows here, so each
             * must be set directly.
             */
            private double TOTAL_INS_PREMIUM;
            private double TOTAL_INS_PREMIUM_COMPANY;
            private double TCX_INS_PREMIUM;
            private String RENEWAL_SOURCE;
            private int POINTS;
            private String INS_SOURCE;
            private String CAR_ID;
            private String INITIAL_REG_DATE;
            /**
             * Unlike the premium fields this amount is a String: it must be parsed before
             * arithmetic and reads as an empty string, not 0, when unset.
             */
            private String INS_PAID_TOTAL_AMT;
            private String ISO_TYPE;
            private String USED_FOR;
            private String INS_SOURCE_NAME;
            private String ISO_TYPE_NAME;
            private String USED_FOR_NAME;
            private String RENEWAL_SOURCE_NAME;
            /**
             * INSURED_IS_CAR_OWNER and APPLICANT_IS_CAR_OWNER are ints, not booleans, and read 0
             * when unset.
             */
            private int INSURED_IS_CAR_OWNER;
            private int APPLICANT_IS_CAR_OWNER;
            private String CAR_OWNER_MOBILE;
            private String INSURED_ID_NO;
            private String APPLICANT_ID_NO;
            /**
             * Not listed in the sample above. It is a double and reads 0.0 when unset.
             */
            private double CAR_DEVALUE_PRICE;

            public double getCAR_DEVALUE_PRICE() {
                return CAR_DEVALUE_PRICE;
            }

            public void setCAR_DEVALUE_PRICE(double CAR_DEVALUE_PRICE) {
                this.CAR_DEVALUE_PRICE = CAR_DEVALUE_PRICE;
            }

            public String getISO_ID() {
                // A null field reads as an empty string; this holds for every String getter of
                // HandingListBean except getCERTIFICATION.
                return ISO_ID == null ? "" : ISO_ID;
            }

            public void setISO_ID(String ISO_ID) {
                this.ISO_ID = ISO_ID;
            }

            public String getISO_STATUS() {
                return ISO_STATUS == null ? "" : ISO_STATUS;
            }

            public void setISO_STATUS(String ISO_STATUS) {
                this.ISO_STATUS = ISO_STATUS;
            }

            public String getCarBrandName() {
                return CarBrandName == null ? "" : CarBrandName;
            }

            public void setCarBrandName(String CarBrandName) {
                this.CarBrandName = CarBrandName;
            }

            public int getBUYER_TYPE() {
                return BUYER_TYPE;
            }

            public void setBUYER_TYPE(int BUYER_TYPE) {
                this.BUYER_TYPE = BUYER_TYPE;
            }

            public String getCAR_NATURE_NAME() {
                return CAR_NATURE_NAME == null ? "" : CAR_NATURE_NAME;
            }

            public void setCAR_NATURE_NAME(String CAR_NATURE_NAME) {
                this.CAR_NATURE_NAME = CAR_NATURE_NAME;
            }

            public String getCAR_OWNER_NO() {
                return CAR_OWNER_NO == null ? "" : CAR_OWNER_NO;
            }

            public void setCAR_OWNER_NO(String CAR_OWNER_NO) {
                this.CAR_OWNER_NO = CAR_OWNER_NO;
            }

            public String getCAR_OWNER_NAME() {
                return CAR_OWNER_NAME == null ? "" : CAR_OWNER_NAME;
            }

            public void setCAR_OWNER_NAME(String CAR_OWNER_NAME) {
                this.CAR_OWNER_NAME = CAR_OWNER_NAME;
            }

            public String getCAR_OWNER_ID_NO() {
                return CAR_OWNER_ID_NO == null ? "" : CAR_OWNER_ID_NO;
            }

            public void setCAR_OWNER_ID_NO(String CAR_OWNER_ID_NO) {
                this.CAR_OWNER_ID_NO = CAR_OWNER_ID_NO;
            }

            public String getPROVINCE() {
                return PROVINCE == null ? "" : PROVINCE;
            }

            public void setPROVINCE(String PROVINCE) {
                this.PROVINCE = PROVINCE;
            }

            public String getCITY() {
                return CITY == null ? "" : CITY;
            }

            public void setCITY(String CITY) {
                this.CITY = CITY;
            }

            public String getAREA() {
                return AREA == null ? "" : AREA;
            }

            public void setAREA(String AREA) {
                this.AREA = AREA;
            }

            public String getCAR_OWNER_ID_ADDR() {
                return CAR_OWNER_ID_ADDR == null ? "" : CAR_OWNER_ID_ADDR;
            }

            public void setCAR_OWNER_ID_ADDR(String CAR_OWNER_ID_ADDR) {
                this.CAR_OWNER_ID_ADDR = CAR_OWNER_ID_ADDR;
            }

            public String getINSURED_NAME() {
                return INSURED_NAME == null ? "" : INSURED_NAME;
            }

            public void setINSURED_NAME(String INSURED_NAME) {
                this.INSURED_NAME = INSURED_NAME;
            }

            public String getINSURED_MOBILE() {
                return INSURED_MOBILE == null ? "" : INSURED_MOBILE;
            }

            public void setINSURED_MOBILE(String INSURED_MOBILE) {
                this.INSURED_MOBILE = INSURED_MOBILE;
            }

            public String getAPPLICANT_NAME() {
                return APPLICANT_NAME == null ? "" : APPLICANT_NAME;
            }

            public void setAPPLICANT_NAME(String APPLICANT_NAME) {
                this.APPLICANT_NAME = APPLICANT_NAME;
            }

            public String getAPPLICANT_MOBILE() {
                return APPLICANT_MOBILE == null ? "" : APPLICANT_MOBILE;
            }

            public void setAPPLICANT_MOBILE(String APPLICANT_MOBILE) {
                this.APPLICANT_MOBILE = APPLICANT_MOBILE;
            }

            public String getVIN() {
                return VIN == null ? "" : VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getENGINE_NO() {
                return ENGINE_NO == null ? "" : ENGINE_NO;
            }

            public void setENGINE_NO(String ENGINE_NO) {
                this.ENGINE_NO = ENGINE_NO;
            }

            public String getCAR_NATURE() {
                return CAR_NATURE == null ? "" : CAR_NATURE;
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

            public String getMFG_CAR_TYPE() {
                return MFG_CAR_TYPE == null ? "" : MFG_CAR_TYPE;
            }

            public void setMFG_CAR_TYPE(String MFG_CAR_TYPE) {
                this.MFG_CAR_TYPE = MFG_CAR_TYPE;
            }

            public Object getPRIMARY_BENEFICIARY() {
                // Returned without a default, so a null value passes straight through to the
                // caller.
                return PRIMARY_BENEFICIARY;
            }

            public void setPRIMARY_BENEFICIARY(Object PRIMARY_BENEFICIARY) {
                this.PRIMARY_BENEFICIARY = PRIMARY_BENEFICIARY;
            }

            public double getSWEPT_VOLUME() {
                return SWEPT_VOLUME;
            }

            public void setSWEPT_VOLUME(double SWEPT_VOLUME) {
                this.SWEPT_VOLUME = SWEPT_VOLUME;
            }

            public String getSWEPT_VOLUME_STR() {
                return SWEPT_VOLUME_STR == null ? "" : SWEPT_VOLUME_STR;
            }

            public void setSWEPT_VOLUME_STR(String SWEPT_VOLUME_STR) {
                this.SWEPT_VOLUME_STR = SWEPT_VOLUME_STR;
            }

            public String getREQ_INS_COMPANY_NAME() {
                return REQ_INS_COMPANY_NAME == null ? "" : REQ_INS_COMPANY_NAME;
            }

            public void setREQ_INS_COMPANY_NAME(String REQ_INS_COMPANY_NAME) {
                this.REQ_INS_COMPANY_NAME = REQ_INS_COMPANY_NAME;
            }

            public String getREQ_INS_RSN() {
                return REQ_INS_RSN == null ? "" : REQ_INS_RSN;
            }

            public void setREQ_INS_RSN(String REQ_INS_RSN) {
                this.REQ_INS_RSN = REQ_INS_RSN;
            }

            public String getISO_RMK() {
                return ISO_RMK == null ? "" : ISO_RMK;
            }

            public void setISO_RMK(String ISO_RMK) {
                this.ISO_RMK = ISO_RMK;
            }

            public Object getINS_COMPANY_NO() {
                // Returned as the raw Object, null included.
                return INS_COMPANY_NO;
            }

            public void setINS_COMPANY_NO(Object INS_COMPANY_NO) {
                this.INS_COMPANY_NO = INS_COMPANY_NO;
            }

            public String getINS_COMPANY_NAME() {
                return INS_COMPANY_NAME == null ? "" : INS_COMPANY_NAME;
            }

            public void setINS_COMPANY_NAME(String INS_COMPANY_NAME) {
                this.INS_COMPANY_NAME = INS_COMPANY_NAME;
            }

            public double getNEW_CAR_RPICE() {
                return NEW_CAR_RPICE;
            }

            public void setNEW_CAR_RPICE(double NEW_CAR_RPICE) {
                this.NEW_CAR_RPICE = NEW_CAR_RPICE;
            }

            public String getCERTIFICATION() {
                // Unlike its String neighbours, this getter passes null through as null. The
                // sample shows null for it, so callers must null-check before calling String
                // methods.
                return CERTIFICATION;
            }

            public void setCERTIFICATION(String CERTIFICATION) {
                this.CERTIFICATION = CERTIFICATION;
            }

            public double getTOTAL_INS_PREMIUM() {
                // Stored value only; it is not recomputed from the other premium fields or from
                // the item rows.
                return TOTAL_INS_PREMIUM;
            }

            public void setTOTAL_INS_PREMIUM(double TOTAL_INS_PREMIUM) {
                this.TOTAL_INS_PREMIUM = TOTAL_INS_PREMIUM;
            }

            public double getTOTAL_INS_PREMIUM_COMPANY() {
                return TOTAL_INS_PREMIUM_COMPANY;
            }

            public void setTOTAL_INS_PREMIUM_COMPANY(double TOTAL_INS_PREMIUM_COMPANY) {
                this.TOTAL_INS_PREMIUM_COMPANY = TOTAL_INS_PREMIUM_COMPANY;
            }

            public double getTCX_INS_PREMIUM() {
                return TCX_INS_PREMIUM;
            }

            public void setTCX_INS_PREMIUM(double TCX_INS_PREMIUM) {
                this.TCX_INS_PREMIUM = TCX_INS_PREMIUM;
            }

            public String getRENEWAL_SOURCE() {
                return RENEWAL_SOURCE == null ? "" : RENEWAL_SOURCE;
            }

            public void setRENEWAL_SOURCE(String RENEWAL_SOURCE) {
                this.RENEWAL_SOURCE = RENEWAL_SOURCE;
            }

            public int getPOINTS() {
                // A plain int with no range check; reads 0 when unset.
                return POINTS;
            }

            public void setPOINTS(int POINTS) {
                this.POINTS = POINTS;
            }

            public String getINS_SOURCE() {
                return INS_SOURCE == null ? "" : INS_SOURCE;
            }

            public void setINS_SOURCE(String INS_SOURCE) {
                this.INS_SOURCE = INS_SOURCE;
            }

            public String getCAR_ID() {
                return CAR_ID == null ? "" : CAR_ID;
            }

            public void setCAR_ID(String CAR_ID) {
                this.CAR_ID = CAR_ID;
            }

            public String getINITIAL_REG_DATE() {
                // Kept as a String; this class does no date parsing or format check, so callers
                // must parse it themselves.
                return INITIAL_REG_DATE == null ? "" : INITIAL_REG_DATE;
            }

            public void setINITIAL_REG_DATE(String INITIAL_REG_DATE) {
                this.INITIAL_REG_DATE = INITIAL_REG_DATE;
            }

            public String getINS_PAID_TOTAL_AMT() {
                // Returns the text form of the amount, or an empty string when null; convert
                // before comparing amounts.
                return INS_PAID_TOTAL_AMT == null ? "" : INS_PAID_TOTAL_AMT;
            }

            public void setINS_PAID_TOTAL_AMT(String INS_PAID_TOTAL_AMT) {
                this.INS_PAID_TOTAL_AMT = INS_PAID_TOTAL_AMT;
            }

            public String getISO_TYPE() {
                return ISO_TYPE == null ? "" : ISO_TYPE;
            }

            public void setISO_TYPE(String ISO_TYPE) {
                this.ISO_TYPE = ISO_TYPE;
            }

            public String getUSED_FOR() {
                return USED_FOR == null ? "" : USED_FOR;
            }

            public void setUSED_FOR(String USED_FOR) {
                this.USED_FOR = USED_FOR;
            }

            public String getINS_SOURCE_NAME() {
                return INS_SOURCE_NAME == null ? "" : INS_SOURCE_NAME;
            }

            public void setINS_SOURCE_NAME(String INS_SOURCE_NAME) {
                this.INS_SOURCE_NAME = INS_SOURCE_NAME;
            }

            public String getISO_TYPE_NAME() {
                return ISO_TYPE_NAME == null ? "" : ISO_TYPE_NAME;
            }

            public void setISO_TYPE_NAME(String ISO_TYPE_NAME) {
                this.ISO_TYPE_NAME = ISO_TYPE_NAME;
            }

            public String getUSED_FOR_NAME() {
                return USED_FOR_NAME == null ? "" : USED_FOR_NAME;
            }

            public void setUSED_FOR_NAME(String USED_FOR_NAME) {
                this.USED_FOR_NAME = USED_FOR_NAME;
            }

            public String getRENEWAL_SOURCE_NAME() {
                return RENEWAL_SOURCE_NAME == null ? "" : RENEWAL_SOURCE_NAME;
            }

            public void setRENEWAL_SOURCE_NAME(String RENEWAL_SOURCE_NAME) {
                this.RENEWAL_SOURCE_NAME = RENEWAL_SOURCE_NAME;
            }

            public int getINSURED_IS_CAR_OWNER() {
                // Returns the raw int; this class maps no value to yes or no.
                return INSURED_IS_CAR_OWNER;
            }

            public void setINSURED_IS_CAR_OWNER(int INSURED_IS_CAR_OWNER) {
                this.INSURED_IS_CAR_OWNER = INSURED_IS_CAR_OWNER;
            }

            public int getAPPLICANT_IS_CAR_OWNER() {
                return APPLICANT_IS_CAR_OWNER;
            }

            public void setAPPLICANT_IS_CAR_OWNER(int APPLICANT_IS_CAR_OWNER) {
                this.APPLICANT_IS_CAR_OWNER = APPLICANT_IS_CAR_OWNER;
            }

            public String getCAR_OWNER_MOBILE() {
                return CAR_OWNER_MOBILE == null ? "" : CAR_OWNER_MOBILE;
            }

            public void setCAR_OWNER_MOBILE(String CAR_OWNER_MOBILE) {
                this.CAR_OWNER_MOBILE = CAR_OWNER_MOBILE;
            }

            public String getINSURED_ID_NO() {
                return INSURED_ID_NO == null ? "" : INSURED_ID_NO;
            }

            public void setINSURED_ID_NO(String INSURED_ID_NO) {
                this.INSURED_ID_NO = INSURED_ID_NO;
            }

            public String getAPPLICANT_ID_NO() {
                // ID number strings are kept as given; this class does no format or length check
                // on them.
                return APPLICANT_ID_NO == null ? "" : APPLICANT_ID_NO;
            }

            public void setAPPLICANT_ID_NO(String APPLICANT_ID_NO) {
                this.APPLICANT_ID_NO = APPLICANT_ID_NO;
            }
        }
    }
}
