/*
 * Holds one questionnaire response: an outer envelope with a success flag, an int code, a text
 * message, two strings for date and type, and a single ResultBean. ResultBean pairs one InfoBean,
 * which describes the paper as a whole, with a list of DetListBean entries, one per row. Every
 * class here only stores and returns values through get/set pairs. Nothing validates, parses or
 * links fields, so any consistency between the envelope, the info and the rows depends on whoever
 * fills them.
 */
package com.evsavel.bean;

import java.util.List;

/**
 * Fields that are never set keep Java defaults, so a bare instance reports false, 0 and null
 * everywhere.
 */
public class QuestionnaireBean {

    /**
     * This capitalised field is exposed as isIsSuccess/setIsSuccess, and under JavaBeans naming
     * that accessor pair yields the property name isSuccess, not IsSuccess.
     */
    private boolean IsSuccess;
    private int code;
    /**
     * msg is a plain String here, whereas SalerTypeBean holds msg as a paging object, so the two
     * envelopes share the name but not the type.
     */
    private String msg;
    /**
     * A single ResultBean rather than a list, so this envelope carries at most one paper per
     * instance.
     */
    private ResultBean result;
    /**
     * Kept as raw text; no date parsing or format check happens in this class.
     */
    private String result_date;
    private String result_type;
    private String type;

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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns null until setResult is called, so a chain such as getResult().getInfo() needs a
     * null check first.
     */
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
     * Payload of the envelope: paper-level data in info plus per-row data in detList.
     */
    public static class ResultBean {

        private InfoBean info;
        /**
         * Starts as null, not an empty list, until setDetList runs, so loops over getDetList must
         * guard against null.
         */
        private List<DetListBean> detList;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<DetListBean> getDetList() {
            return detList;
        }

        /**
         * Stores the caller's list itself, not a copy, so later adds or removals on that list show
         * up through getDetList.
         */
        public void setDetList(List<DetListBean> detList) {
            this.detList = detList;
        }

        /**
         * Paper-level record. Its int fields default to 0, and this class cannot tell that default
         * apart from a real 0 that was set.
         */
        public static class InfoBean {

            private String BG_NO;
            private String BU_NO;
            private String CREATE_DATE;
            private String CREATE_ORG_NO;
            private int CREATE_PSN;
            private int DEL_FLAG;
            /**
             * A single String, not a list. This class never splits it, so any separator format is
             * decided by the code that fills and reads it.
             */
            private String INCLUDE_QUESTION_IDS;
            private String OUT_SRC_NO;
            private String PAPER_DESC;
            /**
             * PAPER_SDATE and PAPER_EDATE are independent strings, and nothing checks that one
             * comes before the other or that either is a valid date.
             */
            private String PAPER_EDATE;
            private String PAPER_ID;
            private String PAPER_NAME;
            private String PAPER_SDATE;
            private int PAPER_STATUS;
            private int PAPER_TYPE;
            private String UPDATE_DATE;
            private int UPDATE_PSN;

            public String getBG_NO() {
                return BG_NO;
            }

            public void setBG_NO(String BG_NO) {
                this.BG_NO = BG_NO;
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

            public String getINCLUDE_QUESTION_IDS() {
                return INCLUDE_QUESTION_IDS;
            }

            public void setINCLUDE_QUESTION_IDS(String INCLUDE_QUESTION_IDS) {
                this.INCLUDE_QUESTION_IDS = INCLUDE_QUESTION_IDS;
            }

            public String getOUT_SRC_NO() {
                return OUT_SRC_NO;
            }

            public void setOUT_SRC_NO(String OUT_SRC_NO) {
                this.OUT_SRC_NO = OUT_SRC_NO;
            }

            public String getPAPER_DESC() {
                return PAPER_DESC;
            }

            public void setPAPER_DESC(String PAPER_DESC) {
                this.PAPER_DESC = PAPER_DESC;
            }

            public String getPAPER_EDATE() {
                return PAPER_EDATE;
            }

            public void setPAPER_EDATE(String PAPER_EDATE) {
                this.PAPER_EDATE = PAPER_EDATE;
            }

            public String getPAPER_ID() {
                return PAPER_ID;
            }

            public void setPAPER_ID(String PAPER_ID) {
                this.PAPER_ID = PAPER_ID;
            }

            public String getPAPER_NAME() {
                return PAPER_NAME;
            }

            public void setPAPER_NAME(String PAPER_NAME) {
                this.PAPER_NAME = PAPER_NAME;
            }

            public String getPAPER_SDATE() {
                return PAPER_SDATE;
            }

            public void setPAPER_SDATE(String PAPER_SDATE) {
                this.PAPER_SDATE = PAPER_SDATE;
            }

            public int getPAPER_STATUS() {
                return PAPER_STATUS;
            }

            public void setPAPER_STATUS(int PAPER_STATUS) {
                this.PAPER_STATUS = PAPER_STATUS;
            }

            public int getPAPER_TYPE() {
                return PAPER_TYPE;
            }

            public void setPAPER_TYPE(int PAPER_TYPE) {
                this.PAPER_TYPE = PAPER_TYPE;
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
         * One row of detList. CREATE_DATE, CREATE_PSN, DEL_FLAG, OUT_SRC_NO, PAPER_TYPE,
         * UPDATE_DATE and UPDATE_PSN repeat names from InfoBean, but they are separate fields that
         * are never synced with it.
         */
        public static class DetListBean {

            /**
             * Declared apart from the other fields, with its accessors placed before them. This
             * placement has no effect on behaviour, and the field starts as null like the other
             * Strings.
             */
            private String QU_ANSWER;


            public String getQU_ANSWER() {
                return QU_ANSWER;
            }

            public void setQU_ANSWER(String QU_ANSWER) {
                this.QU_ANSWER = QU_ANSWER;
            }

            private String CREATE_DATE;
            private int CREATE_PSN;
            private int DEL_FLAG;
            private String OUT_SRC_NO;
            private int PAPER_TYPE;
            private int QU_ENABLED;
            private String QU_ID;
            private String QU_NAME;
            /**
             * QU_SN is an int, so a missing value and an explicit 0 look the same, and nothing
             * here orders detList by it.
             */
            private int QU_SN;
            private int QU_TYPE;
            private String UPDATE_DATE;
            private int UPDATE_PSN;

            public String getCREATE_DATE() {
                return CREATE_DATE;
            }

            public void setCREATE_DATE(String CREATE_DATE) {
                this.CREATE_DATE = CREATE_DATE;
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

            public String getOUT_SRC_NO() {
                return OUT_SRC_NO;
            }

            public void setOUT_SRC_NO(String OUT_SRC_NO) {
                this.OUT_SRC_NO = OUT_SRC_NO;
            }
            public int getPAPER_TYPE() {
                return PAPER_TYPE;
            }

            public void setPAPER_TYPE(int PAPER_TYPE) {
                this.PAPER_TYPE = PAPER_TYPE;
            }

            public int getQU_ENABLED() {
                return QU_ENABLED;
            }

            public void setQU_ENABLED(int QU_ENABLED) {
                this.QU_ENABLED = QU_ENABLED;
            }

            public String getQU_ID() {
                return QU_ID;
            }

            public void setQU_ID(String QU_ID) {
                this.QU_ID = QU_ID;
            }

            public String getQU_NAME() {
                return QU_NAME;
            }

            public void setQU_NAME(String QU_NAME) {
                this.QU_NAME = QU_NAME;
            }

            public int getQU_SN() {
                return QU_SN;
            }

            public void setQU_SN(int QU_SN) {
                this.QU_SN = QU_SN;
            }

            public int getQU_TYPE() {
                return QU_TYPE;
            }

            public void setQU_TYPE(int QU_TYPE) {
                this.QU_TYPE = QU_TYPE;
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
    }
}
