/*
 * Maps a response that carries its own status fields, IsSuccess and code, beside a nested
 * ResultBean. ResultBean pairs a single LsInfoBean record with a list of DetListBean records.
 * Unlike the String-only beans, several fields here are primitive int or boolean, so they default
 * to 0 or false rather than null when never set. The nested classes are static plain holders with
 * get/set pairs and no cross-field logic. Reading a detail row therefore means walking from
 * getResult() to getDetList() and then into each element, checking for null at each object level.
 */
package com.evsavel.bean;

import java.util.List;

/**
 * The class extends nothing and declares its own status and result fields directly. It does not
 * share the response handling that BaseRspModel gives other beans in this package.
 */
public class FollowUpHistoryBean {

    /**
     * Because this is a primitive boolean, an instance whose setter was never called reports false
     * from isIsSuccess(). That is the same as an explicit failure, so absence and failure cannot
     * be told apart. The int code field behaves the same way with 0.
     */
    private boolean IsSuccess;
    private int code;
    /**
     * Holds null until setResult is called. getResult() passes that null on, so callers must test
     * it before reading lsInfo or detList.
     */
    private ResultBean result;
    private String result_date;
    private String result_type;
    private String type;

    /**
     * The getter uses the boolean is-prefix convention on a field that itself starts with Is,
     * which gives the name isIsSuccess. Renaming either the field or this method breaks the
     * matching get/set pairing with setIsSuccess.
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

    public ResultBean getResult() {
        return result;
    }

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
     * A static nested holder, so it is created without an outer FollowUpHistoryBean instance. Its
     * two fields are independent: either one may be null while the other is set.
     */
    public static class ResultBean {

        private LsInfoBean lsInfo;
        /**
         * The list reference is stored and returned as given, with no copy. A caller that adds to
         * or removes from the list returned by getDetList changes the list this bean holds. A null
         * list means it was never set, which is different from an empty list.
         */
        private List<DetListBean> detList;

        public LsInfoBean getLsInfo() {
            return lsInfo;
        }

        public void setLsInfo(LsInfoBean lsInfo) {
            this.lsInfo = lsInfo;
        }

        public List<DetListBean> getDetList() {
            return detList;
        }

        /**
         * Stores the caller's list reference directly, so later changes the caller makes to that
         * list are visible through getDetList.
         */
        public void setDetList(List<DetListBean> detList) {
            this.detList = detList;
        }

        /**
         * One flat record of text and int fields with no methods beyond accessors. LEADS_ID is
         * also a field of DetListBean, but nothing in these classes links or checks the two values
         * against each other.
         */
        public static class LsInfoBean {

            private String BUYING_CYCLE;
            private String BUYING_CYCLE_VALUE;
            private String BU_NO;
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            /**
             * CREATE_PSN, DEL_FLAG, LEADS_OWNER, LS_SCORE and UPDATE_PSN are primitive ints here,
             * while the matching CREATE_PSN and DEL_FLAG in
             * FinanceGatheringDetailedResultBean.Data are Strings. An unset int reads as 0, so 0
             * cannot be told apart from a missing value. Converting between the two beans needs an
             * explicit parse or format step.
             */
            private int CREATE_PSN;
            private String CUS_MOBILE;
            private String CUS_NAME;
            private String CUS_NO;
            private String CUS_SEX;
            private int DEL_FLAG;
            private String FAIL_REASON;
            private String FROM_CHANNEL;
            private String FROM_CHANNEL_VALUE;
            private String LEADS_CONTENT;
            private String LEADS_ID;
            private String LEADS_NO;
            private int LEADS_OWNER;
            /**
             * Field and accessor names are used exactly as spelled, LEADS_PIORITY included. Any
             * code that pairs this field with an external key has to use the same spelling.
             */
            private String LEADS_PIORITY;
            private String LEADS_STATUS;
            private String LEADS_TYPE;
            private int LS_SCORE;
            /**
             * NEXT_ACTION_DATE and NEXT_CONTRACT_DATE are free text with no enforced format.
             * Comparing them as strings gives time order only when both use the same fixed-width
             * layout.
             */
            private String NEXT_ACTION_DATE;
            private String NEXT_CONTRACT_DATE;
            private String UPDATE_DATE;
            private int UPDATE_PSN;

            public String getBUYING_CYCLE() {
                return BUYING_CYCLE;
            }

            public void setBUYING_CYCLE(String BUYING_CYCLE) {
                this.BUYING_CYCLE = BUYING_CYCLE;
            }

            public String getBUYING_CYCLE_VALUE() {
                return BUYING_CYCLE_VALUE;
            }

            public void setBUYING_CYCLE_VALUE(String BUYING_CYCLE_VALUE) {
                this.BUYING_CYCLE_VALUE = BUYING_CYCLE_VALUE;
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

            /**
             * Like the other int setters, this takes a primitive and so can never store null. Any
             * int, including negative numbers, is kept unchanged.
             */
            public void setCREATE_PSN(int CREATE_PSN) {
                this.CREATE_PSN = CREATE_PSN;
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

            public String getCUS_SEX() {
                return CUS_SEX;
            }

            public void setCUS_SEX(String CUS_SEX) {
                this.CUS_SEX = CUS_SEX;
            }

            public int getDEL_FLAG() {
                return DEL_FLAG;
            }

            public void setDEL_FLAG(int DEL_FLAG) {
                this.DEL_FLAG = DEL_FLAG;
            }

            public String getFAIL_REASON() {
                return FAIL_REASON;
            }

            public void setFAIL_REASON(String FAIL_REASON) {
                this.FAIL_REASON = FAIL_REASON;
            }

            public String getFROM_CHANNEL() {
                return FROM_CHANNEL;
            }

            public void setFROM_CHANNEL(String FROM_CHANNEL) {
                this.FROM_CHANNEL = FROM_CHANNEL;
            }

            public String getFROM_CHANNEL_VALUE() {
                return FROM_CHANNEL_VALUE;
            }

            public void setFROM_CHANNEL_VALUE(String FROM_CHANNEL_VALUE) {
                this.FROM_CHANNEL_VALUE = FROM_CHANNEL_VALUE;
            }

            public String getLEADS_CONTENT() {
                return LEADS_CONTENT;
            }

            public void setLEADS_CONTENT(String LEADS_CONTENT) {
                this.LEADS_CONTENT = LEADS_CONTENT;
            }

            public String getLEADS_ID() {
                return LEADS_ID;
            }

            public void setLEADS_ID(String LEADS_ID) {
                this.LEADS_ID = LEADS_ID;
            }

            public String getLEADS_NO() {
                return LEADS_NO;
            }

            public void setLEADS_NO(String LEADS_NO) {
                this.LEADS_NO = LEADS_NO;
            }

            public int getLEADS_OWNER() {
                return LEADS_OWNER;
            }

            public void setLEADS_OWNER(int LEADS_OWNER) {
                this.LEADS_OWNER = LEADS_OWNER;
            }

            public String getLEADS_PIORITY() {
                return LEADS_PIORITY;
            }

            public void setLEADS_PIORITY(String LEADS_PIORITY) {
                this.LEADS_PIORITY = LEADS_PIORITY;
            }

            public String getLEADS_STATUS() {
                return LEADS_STATUS;
            }

            public void setLEADS_STATUS(String LEADS_STATUS) {
                this.LEADS_STATUS = LEADS_STATUS;
            }

            public String getLEADS_TYPE() {
                return LEADS_TYPE;
            }

            public void setLEADS_TYPE(String LEADS_TYPE) {
                this.LEADS_TYPE = LEADS_TYPE;
            }

            public int getLS_SCORE() {
                return LS_SCORE;
            }

            public void setLS_SCORE(int LS_SCORE) {
                this.LS_SCORE = LS_SCORE;
            }

            public String getNEXT_ACTION_DATE() {
                return NEXT_ACTION_DATE;
            }

            public void setNEXT_ACTION_DATE(String NEXT_ACTION_DATE) {
                this.NEXT_ACTION_DATE = NEXT_ACTION_DATE;
            }

            public String getNEXT_CONTRACT_DATE() {
                return NEXT_CONTRACT_DATE;
            }

            public void setNEXT_CONTRACT_DATE(String NEXT_CONTRACT_DATE) {
                this.NEXT_CONTRACT_DATE = NEXT_CONTRACT_DATE;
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
         * Each element of ResultBean's detList is one of these. It is a static nested class, so it
         * can be created on its own through its implicit no-argument constructor. The list order
         * is whatever order the list was given in: nothing here sorts rows by TXN_DATE or any
         * other field.
         */
        public static class DetListBean {

            private String COMM_TYPE;
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            /**
             * CREATE_PSN, DEL_FLAG, TXN_PSN and UPDATE_PSN are ints that default to 0 when never
             * set. TXN_PSN_NAME is a separate String that is never derived from TXN_PSN, so the
             * two can disagree.
             */
            private int CREATE_PSN;
            private int DEL_FLAG;
            private String LD_ID;
            private String LEADS_ID;
            private String TXN_BU_NO;
            private String TXN_CHANNEL;
            private String TXN_CONTENT;
            /**
             * TXN_DATE is text. Ordering follow-up rows by time means parsing it, or relying on
             * every value sharing one sortable format.
             */
            private String TXN_DATE;
            private int TXN_PSN;
            private String TXN_PSN_NAME;
            private String TXN_TYPE;
            /**
             * This class holds only UDF2, with no other numbered UDF fields. It is stored and
             * returned unchanged like every other String field.
             */
            private String UDF2;
            private String UPDATE_DATE;
            private int UPDATE_PSN;

            public String getCOMM_TYPE() {
                return COMM_TYPE;
            }

            public void setCOMM_TYPE(String COMM_TYPE) {
                this.COMM_TYPE = COMM_TYPE;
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

            public String getLD_ID() {
                return LD_ID;
            }

            public void setLD_ID(String LD_ID) {
                this.LD_ID = LD_ID;
            }

            public String getLEADS_ID() {
                return LEADS_ID;
            }

            public void setLEADS_ID(String LEADS_ID) {
                this.LEADS_ID = LEADS_ID;
            }

            public String getTXN_BU_NO() {
                return TXN_BU_NO;
            }

            public void setTXN_BU_NO(String TXN_BU_NO) {
                this.TXN_BU_NO = TXN_BU_NO;
            }

            public String getTXN_CHANNEL() {
                return TXN_CHANNEL;
            }

            public void setTXN_CHANNEL(String TXN_CHANNEL) {
                this.TXN_CHANNEL = TXN_CHANNEL;
            }

            public String getTXN_CONTENT() {
                return TXN_CONTENT;
            }

            public void setTXN_CONTENT(String TXN_CONTENT) {
                this.TXN_CONTENT = TXN_CONTENT;
            }

            public String getTXN_DATE() {
                return TXN_DATE;
            }

            public void setTXN_DATE(String TXN_DATE) {
                this.TXN_DATE = TXN_DATE;
            }

            public int getTXN_PSN() {
                return TXN_PSN;
            }

            public void setTXN_PSN(int TXN_PSN) {
                this.TXN_PSN = TXN_PSN;
            }

            public String getTXN_PSN_NAME() {
                return TXN_PSN_NAME;
            }

            public void setTXN_PSN_NAME(String TXN_PSN_NAME) {
                this.TXN_PSN_NAME = TXN_PSN_NAME;
            }

            public String getTXN_TYPE() {
                return TXN_TYPE;
            }

            public void setTXN_TYPE(String TXN_TYPE) {
                this.TXN_TYPE = TXN_TYPE;
            }

            public String getUDF2() {
                return UDF2;
            }

            public void setUDF2(String UDF2) {
                this.UDF2 = UDF2;
            }

            public String getUPDATE_DATE() {
                return UPDATE_DATE;
            }

            public void setUPDATE_DATE(String UPDATE_DATE) {
                this.UPDATE_DATE = UPDATE_DATE;
            }

            /**
             * The last accessor pair of the innermost class. All DetListBean accessors read or
             * write only their own field and have no side effects, so a record can be filled in
             * any order.
             */
            public int getUPDATE_PSN() {
                return UPDATE_PSN;
            }

            public void setUPDATE_PSN(int UPDATE_PSN) {
                this.UPDATE_PSN = UPDATE_PSN;
            }
        }
    }
}
