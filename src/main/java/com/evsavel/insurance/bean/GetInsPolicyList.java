/*
 * Holds a response envelope whose data splits into two lists: ComboListBean entries and a
 * PolicyList of unspecified element type. Each ComboListBean pairs an InfoBean (id, name and
 * content text) with a detList of DetListBean items, plus a SortNo and a choose value. Data
 * therefore runs from the envelope through DataBean to each combo and then to its info and items.
 * Every getter returns the raw field, so any part never set reads as null (objects, lists and
 * strings) or 0 (ints). Callers must null-check each level before walking down, unlike
 * GetFormInsModel, which substitutes empty values.
 */
package com.evsavel.insurance.bean;

import java.util.List;

public class GetInsPolicyList {

    private int code;
    private String message;
    private DataBean data;
    private int timestamp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns null when unset; there is no empty-string fallback here.
     */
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

    public static class DataBean {
        private List<ComboListBean> ComboList;
        /**
         * Declared with a wildcard, so elements come back as Object and need a cast or an
         * instanceof check. Nothing but null can be added through this reference.
         */
        private List<?> PolicyList;

        public List<ComboListBean> getComboList() {
            return ComboList;
        }

        public void setComboList(List<ComboListBean> ComboList) {
            this.ComboList = ComboList;
        }

        public List<?> getPolicyList() {
            return PolicyList;
        }

        public void setPolicyList(List<?> PolicyList) {
            this.PolicyList = PolicyList;
        }

        /**
         * One combo: its descriptive InfoBean, the items in detList, a SortNo position and an int
         * choose value. All are kept as given, with no check that SortNo is unique or that choose
         * lies in any range.
         */
        public static class ComboListBean {

            private int SortNo;
            private int choose;

            public int getSortNo() {
                return SortNo;
            }

            /**
             * The parameter is lower-case, so the bare name SortNo refers to the field without
             * needing this.
             */
            public void setSortNo(int sortNo) {
                SortNo = sortNo;
            }

            /**
             * Info and detList are independent: nothing here keeps each item's COMBO_ID equal to
             * Info's Id.
             */
            private InfoBean Info;
            private List<DetListBean> detList;

            public InfoBean getInfo() {
                return Info;
            }

            public void setInfo(InfoBean Info) {
                this.Info = Info;
            }

            public int getChoose() {
                return choose;
            }

            public void setChoose(int choose) {
                this.choose = choose;
            }

            public List<DetListBean> getDetList() {
                return detList;
            }

            public void setDetList(List<DetListBean> detList) {
                this.detList = detList;
            }

            /**
             * Carries the combo's identity and texts. Id is a String, so ids must be compared with
             * equals, not ==.
             */
            public static class InfoBean {

                private String Id;
                private String COMBO_NAME;
                private String COMBO_CONTENT;

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getCOMBO_NAME() {
                    return COMBO_NAME;
                }

                public void setCOMBO_NAME(String COMBO_NAME) {
                    this.COMBO_NAME = COMBO_NAME;
                }

                public String getCOMBO_CONTENT() {
                    return COMBO_CONTENT;
                }

                public void setCOMBO_CONTENT(String COMBO_CONTENT) {
                    this.COMBO_CONTENT = COMBO_CONTENT;
                }
            }

            /**
             * One item inside a combo. Most fields are String or int, but IS_SDEW, CONTROL_DATA,
             * OPTION_VALUE and OPTION_TEXT are Object. They accept any type, so a reader must
             * check the runtime type before casting.
             */
            public static class DetListBean {

                private String Id;
                private String COMBO_ID;
                private String PITEM_ID;
                private String PITEM_NAME;
                private int PITEM_SORT;
                private String PITEM_CLASS_ID;
                private String PITEM_CLASS_NAME;
                /**
                 * Amounts and premiums are ints, so they hold whole numbers only, and a caller
                 * holding a fractional amount must round or truncate it before calling the setter.
                 */
                private int INS_AMT;
                private int INS_PREMIUM;
                private Object IS_SDEW;
                private int CONTROL_TYPE;
                private int PREMIUM_PRODUCE_TYPE;
                private Object CONTROL_DATA;
                private int ENABLE_DEL;
                /**
                 * A plain String default with no null substitution, in contrast to
                 * GetFormInsModel.DataBean.getDEFAULT_VALUE.
                 */
                private String DEFAULT_VALUE;
                private Object OPTION_VALUE;
                private Object OPTION_TEXT;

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

                public int getINS_AMT() {
                    return INS_AMT;
                }

                public void setINS_AMT(int INS_AMT) {
                    this.INS_AMT = INS_AMT;
                }

                public int getINS_PREMIUM() {
                    return INS_PREMIUM;
                }

                public void setINS_PREMIUM(int INS_PREMIUM) {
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

                /**
                 * Typed Object here, while GetInsuranceList.DataBean types its CONTROL_DATA as a
                 * list of value/text pairs, so code moving data between the two must convert it
                 * itself.
                 */
                public Object getCONTROL_DATA() {
                    return CONTROL_DATA;
                }

                public void setCONTROL_DATA(Object CONTROL_DATA) {
                    this.CONTROL_DATA = CONTROL_DATA;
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

                public Object getOPTION_VALUE() {
                    return OPTION_VALUE;
                }

                public void setOPTION_VALUE(Object OPTION_VALUE) {
                    this.OPTION_VALUE = OPTION_VALUE;
                }

                public Object getOPTION_TEXT() {
                    return OPTION_TEXT;
                }

                public void setOPTION_TEXT(Object OPTION_TEXT) {
                    this.OPTION_TEXT = OPTION_TEXT;
                }
            }
        }
    }
}
