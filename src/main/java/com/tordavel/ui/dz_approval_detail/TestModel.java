/*
 * Holds one approval-detail record as a tree of mutable data holders: a single AuthReturnModelBean
 * header and three lists of LogListBean, SoListBean and NormalInfoBean rows. The header and each
 * log row carry their own nested file lists. Every member is a private field reached through a
 * getter and setter pair that stores or returns the value exactly as passed, with no validation,
 * defaulting or copying, and no method here calls another. Fields start at Java defaults, so until
 * a setter runs each String and List reads null and each int reads 0, and no order of calls is
 * required.
 */
package com.tordavel.ui.dz_approval_detail;

import java.util.List;

public class TestModel {

    /**
     * Single header object for the record; it stays null until setAuthReturnModel runs, so readers
     * of getAuthReturnModel must handle null.
     */
    private AuthReturnModelBean AuthReturnModel;
    /**
     * The three row lists are held by reference: a caller that keeps and later mutates the list it
     * passed in changes what this model returns, and a list that was never set reads null rather
     * than empty.
     */
    private List<LogListBean> LogList;
    private List<SoListBean> SoList;
    private List<NormalInfoBean> NormalInfo;

    public AuthReturnModelBean getAuthReturnModel() {
        return AuthReturnModel;
    }

    /**
     * Replaces the whole header at once, including its nested fileList; passing null clears it.
     */
    public void setAuthReturnModel(AuthReturnModelBean AuthReturnModel) {
        this.AuthReturnModel = AuthReturnModel;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * edits the model directly.
     */
    public List<LogListBean> getLogList() {
        return LogList;
    }

    public void setLogList(List<LogListBean> LogList) {
        this.LogList = LogList;
    }

    public List<SoListBean> getSoList() {
        return SoList;
    }

    public void setSoList(List<SoListBean> SoList) {
        this.SoList = SoList;
    }

    public List<NormalInfoBean> getNormalInfo() {
        return NormalInfo;
    }

    public void setNormalInfo(List<NormalInfoBean> NormalInfo) {
        this.NormalInfo = NormalInfo;
    }

    /**
     * Header of the approval: String fields, two int fields and its own list of attached files.
     * Several names here (CAR_ID, VIN, IN_DATE, OUT_DATE, STAY_TIME, MAIN_PIC, NONLICET_MSG,
     * R_NAME, RMK) also appear in NormalInfoBean, but the two classes hold separate copies and
     * nothing here keeps them in step.
     */
    public static class AuthReturnModelBean {

        private String AUTH_ID;
        private String APPROVE_TITLE;
        private String APPLY_DATE;
        private String APPLY_REASON;
        private String NEXT_STEP;
        private String APPROVE_TYPE;
        private String TXN_ID;
        /**
         * Primitive int, so a status that was never set and one explicitly set to 0 read the same;
         * a text form of a status exists only on LogListBean as AUTH_STATUS_VALUE.
         */
        private int AUTH_STATUS;
        private String NONLICET_MSG;
        private String RMK;
        private String R_NAME;
        private String IN_DATE;
        private String OUT_DATE;
        /**
         * Also a primitive int: an unset stay time reads 0, and any int is kept as given,
         * negatives included, with no unit conversion applied here.
         */
        private int STAY_TIME;
        private String CAR_ID;
        private String VIN;
        private String CUS_NAME;
        private String VALID_START_DATE;
        private String VALID_END_DATE;
        private String APPLY_NAME;
        private String MAIN_PIC;
        /**
         * Only field in this class named in lower camel case; its element type FileListBean is
         * nested inside this class, so outside code refers to it as
         * TestModel.AuthReturnModelBean.FileListBean.
         */
        private List<FileListBean> fileList;
        /**
         * Kept as a plain String with no distinction here between empty and null; any rule that
         * treats an empty value specially belongs to the code that reads it.
         */
        private String TRAILER_CAR_ID;

        public String getAPPLY_NAME() {
            return APPLY_NAME;
        }

        public void setAPPLY_NAME(String APPLY_NAME) {
            this.APPLY_NAME = APPLY_NAME;
        }

        public String getCAR_ID() {
            return CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getAUTH_ID() {
            return AUTH_ID;
        }

        public void setAUTH_ID(String AUTH_ID) {
            this.AUTH_ID = AUTH_ID;
        }

        public String getAPPROVE_TITLE() {
            return APPROVE_TITLE;
        }

        public void setAPPROVE_TITLE(String APPROVE_TITLE) {
            this.APPROVE_TITLE = APPROVE_TITLE;
        }

        public String getAPPROVE_TYPE() {
            return APPROVE_TYPE;
        }

        public void setAPPROVE_TYPE(String APPROVE_TYPE) {
            this.APPROVE_TYPE = APPROVE_TYPE;
        }

        public String getNEXT_STEP() {
            return NEXT_STEP;
        }

        public void setNEXT_STEP(String NEXT_STEP) {
            this.NEXT_STEP = NEXT_STEP;
        }

        public String getAPPLY_DATE() {
            return APPLY_DATE;
        }

        public void setAPPLY_DATE(String APPLY_DATE) {
            this.APPLY_DATE = APPLY_DATE;
        }

        public String getAPPLY_REASON() {
            return APPLY_REASON;
        }

        public void setAPPLY_REASON(String APPLY_REASON) {
            this.APPLY_REASON = APPLY_REASON;
        }

        public String getTXN_ID() {
            return TXN_ID;
        }

        public void setTXN_ID(String TXN_ID) {
            this.TXN_ID = TXN_ID;
        }

        public int getAUTH_STATUS() {
            return AUTH_STATUS;
        }

        public void setAUTH_STATUS(int AUTH_STATUS) {
            this.AUTH_STATUS = AUTH_STATUS;
        }

        public String getNONLICET_MSG() {
            return NONLICET_MSG;
        }

        public void setNONLICET_MSG(String NONLICET_MSG) {
            this.NONLICET_MSG = NONLICET_MSG;
        }

        public String getRMK() {
            return RMK;
        }

        public void setRMK(String RMK) {
            this.RMK = RMK;
        }

        public String getR_NAME() {
            return R_NAME;
        }

        public void setR_NAME(String R_NAME) {
            this.R_NAME = R_NAME;
        }

        public String getIN_DATE() {
            return IN_DATE;
        }

        public void setIN_DATE(String IN_DATE) {
            this.IN_DATE = IN_DATE;
        }

        public String getOUT_DATE() {
            return OUT_DATE;
        }

        public void setOUT_DATE(String OUT_DATE) {
            this.OUT_DATE = OUT_DATE;
        }

        public int getSTAY_TIME() {
            return STAY_TIME;
        }

        public void setSTAY_TIME(int STAY_TIME) {
            this.STAY_TIME = STAY_TIME;
        }

        public String getMAIN_PIC() {
            return MAIN_PIC;
        }

        public void setMAIN_PIC(String MAIN_PIC) {
            this.MAIN_PIC = MAIN_PIC;
        }

        public String getVALID_START_DATE() {
            return VALID_START_DATE;
        }

        public void setVALID_START_DATE(String VALID_START_DATE) {
            this.VALID_START_DATE = VALID_START_DATE;
        }

        public String getVALID_END_DATE() {
            return VALID_END_DATE;
        }

        public void setVALID_END_DATE(String VALID_END_DATE) {
            this.VALID_END_DATE = VALID_END_DATE;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getTRAILER_CAR_ID() {
            return TRAILER_CAR_ID;
        }

        public void setTRAILER_CAR_ID(String TRAILER_CAR_ID) {
            this.TRAILER_CAR_ID = TRAILER_CAR_ID;
        }

        /**
         * Hands back the stored list or null; callers that iterate it without a null check fail
         * when the header was filled without files.
         */
        public List<FileListBean> getFileList() {
            return fileList;
        }

        public void setFileList(List<FileListBean> fileList) {
            this.fileList = fileList;
        }

        /**
         * One attachment of the header, all five values as Strings in lower camel case, unlike the
         * upper-case ResListBean used for log attachments; the two types are unrelated, so moving
         * a file between the shapes means copying field by field.
         */
        public static class FileListBean {

            private String fileId;
            private String fileUrl;
            private String fileClass;
            private String fileName;
            private String fileType;

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getFileClass() {
                return fileClass;
            }

            public void setFileClass(String fileClass) {
                this.fileClass = fileClass;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileType() {
                return fileType;
            }

            public void setFileType(String fileType) {
                this.fileType = fileType;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }
        }
    }

    /**
     * One entry in the approval log, each with its own attachment list, so this part of the record
     * is two levels deep: LogList rows, then ResList rows under each.
     */
    public static class LogListBean {

        private String LOG_ID;
        private String OPT_DATE;
        private String OPT_PSN_NAME;
        private String RMK;
        /**
         * The numeric status and its String form AUTH_STATUS_VALUE are independent fields;
         * setAUTH_STATUS leaves AUTH_STATUS_VALUE unchanged, so whoever fills the row must set
         * both to keep them consistent.
         */
        private int AUTH_STATUS;
        private String AUTH_STATUS_VALUE;
        private String NEXT_STEP;
        /**
         * Per-entry attachments, stored by reference; null for an entry whose list was never set.
         */
        private List<ResListBean> ResList;

        public String getLOG_ID() {
            return LOG_ID;
        }

        public void setLOG_ID(String LOG_ID) {
            this.LOG_ID = LOG_ID;
        }

        public String getOPT_DATE() {
            return OPT_DATE;
        }

        public void setOPT_DATE(String OPT_DATE) {
            this.OPT_DATE = OPT_DATE;
        }

        public String getOPT_PSN_NAME() {
            return OPT_PSN_NAME;
        }

        public void setOPT_PSN_NAME(String OPT_PSN_NAME) {
            this.OPT_PSN_NAME = OPT_PSN_NAME;
        }

        public String getRMK() {
            return RMK;
        }

        public void setRMK(String RMK) {
            this.RMK = RMK;
        }

        public int getAUTH_STATUS() {
            return AUTH_STATUS;
        }

        public void setAUTH_STATUS(int AUTH_STATUS) {
            this.AUTH_STATUS = AUTH_STATUS;
        }

        public String getAUTH_STATUS_VALUE() {
            return AUTH_STATUS_VALUE;
        }

        public void setAUTH_STATUS_VALUE(String AUTH_STATUS_VALUE) {
            this.AUTH_STATUS_VALUE = AUTH_STATUS_VALUE;
        }

        public String getNEXT_STEP() {
            return NEXT_STEP;
        }

        public void setNEXT_STEP(String NEXT_STEP) {
            this.NEXT_STEP = NEXT_STEP;
        }

        public List<ResListBean> getResList() {
            return ResList;
        }

        public void setResList(List<ResListBean> ResList) {
            this.ResList = ResList;
        }

        /**
         * One attachment of a log entry with three int fields (FILE_SIZE, TIME_SPAN, SORT_NO) and
         * seven Strings; the int fields read 0 when unset.
         */
        public static class ResListBean {

            private String FILE_ID;
            private String FILE_NAME;
            private String FILE_TYPE;
            private int FILE_SIZE;
            private String FILE_FROM;
            private String FILE_CLASS;
            private int TIME_SPAN;
            private int SORT_NO;
            private String FILE_URL;
            private String WEB_URL;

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

            public String getFILE_TYPE() {
                return FILE_TYPE;
            }

            public void setFILE_TYPE(String FILE_TYPE) {
                this.FILE_TYPE = FILE_TYPE;
            }

            /**
             * Size is an int, so a value above Integer.MAX_VALUE cannot be held; the getter
             * returns whatever int the setter was given.
             */
            public int getFILE_SIZE() {
                return FILE_SIZE;
            }

            public void setFILE_SIZE(int FILE_SIZE) {
                this.FILE_SIZE = FILE_SIZE;
            }

            public String getFILE_FROM() {
                return FILE_FROM;
            }

            public void setFILE_FROM(String FILE_FROM) {
                this.FILE_FROM = FILE_FROM;
            }

            public String getFILE_CLASS() {
                return FILE_CLASS;
            }

            public void setFILE_CLASS(String FILE_CLASS) {
                this.FILE_CLASS = FILE_CLASS;
            }

            public int getTIME_SPAN() {
                return TIME_SPAN;
            }

            public void setTIME_SPAN(int TIME_SPAN) {
                this.TIME_SPAN = TIME_SPAN;
            }

            /**
             * SORT_NO is only stored; nothing here orders ResList by it, so rows received with
             * SORT_NO 2 then 1 stay in that order until a caller sorts them.
             */
            public int getSORT_NO() {
                return SORT_NO;
            }

            public void setSORT_NO(int SORT_NO) {
                this.SORT_NO = SORT_NO;
            }

            /**
             * FILE_URL and WEB_URL are two separate address fields; neither is derived from the
             * other, and either may be null on its own.
             */
            public String getFILE_URL() {
                return FILE_URL;
            }

            public void setFILE_URL(String FILE_URL) {
                this.FILE_URL = FILE_URL;
            }

            public String getWEB_URL() {
                return WEB_URL;
            }

            public void setWEB_URL(String WEB_URL) {
                this.WEB_URL = WEB_URL;
            }
        }
    }

    /**
     * One row of the SoList, with payment fields kept as Strings, PAYMENT_STATUS included, so any
     * comparison against a status works on text rather than numbers.
     */
    public static class SoListBean {

        /**
         * Separate from AuthReturnModelBean's TXN_ID; nothing in this class checks that a row's
         * value matches the header's.
         */
        private String TXN_ID;
        private String SO_NO;
        private String SO_TYPE;
        private String BIZ_TYPE;
        private String BIZ_TYPE_DESC;
        private String CREATE_DATE;
        /**
         * The one int among otherwise String fields in this row; an unset value reads 0.
         */
        private int CREATE_PSN;
        private String PAYMENT_HANDLER_NAME;
        private String PAYMENT_DATE;
        private String PAYMENT_STATUS;
        private String USR_REAL_NAME;

        public String getTXN_ID() {
            return TXN_ID;
        }

        public void setTXN_ID(String TXN_ID) {
            this.TXN_ID = TXN_ID;
        }

        public String getSO_NO() {
            return SO_NO;
        }

        public void setSO_NO(String SO_NO) {
            this.SO_NO = SO_NO;
        }

        public String getSO_TYPE() {
            return SO_TYPE;
        }

        public void setSO_TYPE(String SO_TYPE) {
            this.SO_TYPE = SO_TYPE;
        }

        public String getBIZ_TYPE() {
            return BIZ_TYPE;
        }

        public void setBIZ_TYPE(String BIZ_TYPE) {
            this.BIZ_TYPE = BIZ_TYPE;
        }

        public String getBIZ_TYPE_DESC() {
            return BIZ_TYPE_DESC;
        }

        public void setBIZ_TYPE_DESC(String BIZ_TYPE_DESC) {
            this.BIZ_TYPE_DESC = BIZ_TYPE_DESC;
        }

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

        public String getPAYMENT_HANDLER_NAME() {
            return PAYMENT_HANDLER_NAME;
        }

        public void setPAYMENT_HANDLER_NAME(String PAYMENT_HANDLER_NAME) {
            this.PAYMENT_HANDLER_NAME = PAYMENT_HANDLER_NAME;
        }

        public String getPAYMENT_DATE() {
            return PAYMENT_DATE;
        }

        public void setPAYMENT_DATE(String PAYMENT_DATE) {
            this.PAYMENT_DATE = PAYMENT_DATE;
        }

        public String getPAYMENT_STATUS() {
            return PAYMENT_STATUS;
        }

        public void setPAYMENT_STATUS(String PAYMENT_STATUS) {
            this.PAYMENT_STATUS = PAYMENT_STATUS;
        }

        public String getUSR_REAL_NAME() {
            return USR_REAL_NAME;
        }

        public void setUSR_REAL_NAME(String USR_REAL_NAME) {
            this.USR_REAL_NAME = USR_REAL_NAME;
        }
    }

    /**
     * One row of NormalInfo, all Strings apart from RMK_DESC and STAY_TIME, which are ints and
     * read 0 when unset.
     */
    public static class NormalInfoBean {

        private String CAR_ID;
        private String CREATE_DATE;
        private String GPR_ID;
        private String IN_DATE;
        private String MAIN_PIC;
        private String NONLICET_MSG;
        private String OUT_DATE;
        private String R_ID;
        private String R_NAME;
        private String RMK;
        /**
         * RMK is a String but RMK_DESC is an int, so the two are not interchangeable, and a
         * missing RMK_DESC cannot be told apart from 0.
         */
        private int RMK_DESC;
        private int STAY_TIME;
        private String VIN;
        private String WN_ID;
        private String CAR_BRAND_NAME;
        private String CAR_BRAND_TYPE;
        private String CAR_CLASS_NAME;
        /**
         * Image address kept apart from MAIN_PIC; setting one leaves the other untouched.
         */
        private String IN_MAIN_PIC;

        public String getCAR_ID() {
            return CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getGPR_ID() {
            return GPR_ID;
        }

        public void setGPR_ID(String GPR_ID) {
            this.GPR_ID = GPR_ID;
        }

        public String getIN_DATE() {
            return IN_DATE;
        }

        public void setIN_DATE(String IN_DATE) {
            this.IN_DATE = IN_DATE;
        }

        public String getMAIN_PIC() {
            return MAIN_PIC;
        }

        public void setMAIN_PIC(String MAIN_PIC) {
            this.MAIN_PIC = MAIN_PIC;
        }

        public String getNONLICET_MSG() {
            return NONLICET_MSG;
        }

        public void setNONLICET_MSG(String NONLICET_MSG) {
            this.NONLICET_MSG = NONLICET_MSG;
        }

        public String getOUT_DATE() {
            return OUT_DATE;
        }

        public void setOUT_DATE(String OUT_DATE) {
            this.OUT_DATE = OUT_DATE;
        }

        public String getR_ID() {
            return R_ID;
        }

        public void setR_ID(String R_ID) {
            this.R_ID = R_ID;
        }

        public String getR_NAME() {
            return R_NAME;
        }

        public void setR_NAME(String R_NAME) {
            this.R_NAME = R_NAME;
        }

        public String getRMK() {
            return RMK;
        }

        public void setRMK(String RMK) {
            this.RMK = RMK;
        }

        public int getRMK_DESC() {
            return RMK_DESC;
        }

        public void setRMK_DESC(int RMK_DESC) {
            this.RMK_DESC = RMK_DESC;
        }

        public int getSTAY_TIME() {
            return STAY_TIME;
        }

        public void setSTAY_TIME(int STAY_TIME) {
            this.STAY_TIME = STAY_TIME;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getWN_ID() {
            return WN_ID;
        }

        public void setWN_ID(String WN_ID) {
            this.WN_ID = WN_ID;
        }

        /**
         * Brand and class names are plain text copies; no lookup or check is done when they are
         * set.
         */
        public String getCAR_BRAND_NAME() {
            return CAR_BRAND_NAME;
        }

        public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
            this.CAR_BRAND_NAME = CAR_BRAND_NAME;
        }

        public String getCAR_BRAND_TYPE() {
            return CAR_BRAND_TYPE;
        }

        public void setCAR_BRAND_TYPE(String CAR_BRAND_TYPE) {
            this.CAR_BRAND_TYPE = CAR_BRAND_TYPE;
        }

        public String getCAR_CLASS_NAME() {
            return CAR_CLASS_NAME;
        }

        public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
            this.CAR_CLASS_NAME = CAR_CLASS_NAME;
        }

        public String getIN_MAIN_PIC() {
            return IN_MAIN_PIC;
        }

        public void setIN_MAIN_PIC(String IN_MAIN_PIC) {
            this.IN_MAIN_PIC = IN_MAIN_PIC;
        }
    }
}
