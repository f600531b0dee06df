/*
 * Holds the result of one remote request as a typed response: the class fixes the payload type of
 * BaseRspModel to a list of Data records, and each Data instance is a flat record of text fields.
 * Data has no logic of its own. Every field is a String with a plain getter and setter, so any
 * field left unset reads back as null. Dates, amounts, rates and flags all arrive as text, and any
 * parsing, comparison or formatting is left to the code that reads them.
 */
package com.evsavel.bean;

import com.kotlin.sys.remote.BaseRspModel;

import java.util.List;

/**
 * The type argument List<FinanceGatheringDetailedResultBean.Data> is the only thing this subclass
 * adds, so it declares no fields or methods of its own. Anything else a response carries comes
 * from BaseRspModel. Changing the element type here changes the element type of every list taken
 * from this response.
 */
public class FinanceGatheringDetailedResultBean extends BaseRspModel<List<FinanceGatheringDetailedResultBean.Data>> {

    /**
     * Declared static so that a Data record can be created on its own, with no enclosing
     * FinanceGatheringDetailedResultBean instance. That lets a generic list element be built
     * through its implicit no-argument constructor. Adding a constructor that takes arguments
     * without keeping a no-argument one would remove that implicit constructor.
     */
    public static class Data {

        /**
         * Field names use upper-case identifiers with underscores, and each accessor pair is named
         * get/set plus the exact field name, such as getAR_NO. Renaming a field without renaming
         * its accessors, or the other way round, breaks that one-to-one pairing. No field has an
         * initializer, so each one starts as null.
         */
        private String AR_NO;
        private String BG_NO;
        private String BU_NAME;
        private String BU_NO;
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        private String CREATE_PSN;
        private String CREDIT_OBJ_NAME;
        private String CREDIT_OBJ_NO;
        private String CREDIT_TYPE;
        private String DATA_FROM;
        private String DEL_FLAG;
        /**
         * Status and yes/no values such as FA_CONFIRM_STATUS and the IS_ fields below are kept as
         * free text, not boolean or enum. The class does not restrict which strings they hold. Any
         * check against them has to compare strings and handle null when the field was never set.
         */
        private String FA_CONFIRM_STATUS;
        private String FILE_URL;
        private String IS_CUS_SIGNATURE;
        private String IS_INVOICE;
        private String IS_OPEN;
        private String IS_RETURN;
        private String PAY_STATUS;
        private String RECEIPT_ACCT;
        /**
         * The amount is a String, not a number, so adding or comparing amounts means parsing it
         * first. Parsing must cope with null, with an empty string and with text that is not a
         * number, because the setter accepts any value unchanged. RECEIPT_INVOICE_AMT and
         * RECEIPT_EX_RATE follow the same rule.
         */
        private String RECEIPT_AMT;
        private String RECEIPT_ATTRIBUTE;
        private String RECEIPT_BANK;
        private String RECEIPT_CARID;
        private String RECEIPT_CURR;
        /**
         * RECEIPT_DATE, RECEIPT_EFFDATE and the CREATE_DATE and UPDATE_DATE fields store dates as
         * text. No format is enforced here, so sorting these strings orders them by character, not
         * by time. That matches date order only if every value uses one fixed-width format.
         */
        private String RECEIPT_DATE;
        private String RECEIPT_EFFDATE;
        private String RECEIPT_EX_RATE;
        private String RECEIPT_FROM;
        private String RECEIPT_HANDLER;
        private String RECEIPT_ID;
        private String RECEIPT_INVOICE_AMT;
        private String RECEIPT_ITEM;
        private String RECEIPT_NO;
        private String RECEIPT_OBJECT_MOBILE;
        private String RECEIPT_OBJECT_NAME;
        private String RECEIPT_OBJECT_NO;
        private String RECEIPT_OBJECT_TYPE;
        private String RECEIPT_PSN;
        private String RECEIPT_PSN_NAME;
        private String RECEIPT_RMK;
        private String RECEIPT_SO_NO;
        private String RECEIPT_TYPE;
        private String RECEIPT_VIN;
        /**
         * UDF1 through UDF5 are five String fields that share identical getter and setter pairs.
         * The class gives them no meaning or checks beyond storage, so whatever is written to one
         * is what comes back.
         */
        private String UDF1;
        private String UDF2;
        private String UDF3;
        private String UDF4;
        private String UDF5;
        private String UPDATE_DATE;
        private String UPDATE_PSN;

        /**
         * Each getter in Data returns its field directly and has no side effects. Because String
         * is immutable, a caller cannot change the stored record through the returned value. The
         * only way to change a field is its setter.
         */
        public String getAR_NO() {
            return AR_NO;
        }

        /**
         * Each setter in Data stores its argument as given, including null or an empty string. It
         * does no trimming, validation or copying and does not look at any other field. The order
         * in which setters are called therefore never matters, and calling one twice keeps only
         * the last value.
         */
        public void setAR_NO(String AR_NO) {
            this.AR_NO = AR_NO;
        }

        public String getBG_NO() {
            return BG_NO;
        }

        public void setBG_NO(String BG_NO) {
            this.BG_NO = BG_NO;
        }

        public String getBU_NAME() {
            return BU_NAME;
        }

        public void setBU_NAME(String BU_NAME) {
            this.BU_NAME = BU_NAME;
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

        public String getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(String CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREDIT_OBJ_NAME() {
            return CREDIT_OBJ_NAME;
        }

        public void setCREDIT_OBJ_NAME(String CREDIT_OBJ_NAME) {
            this.CREDIT_OBJ_NAME = CREDIT_OBJ_NAME;
        }

        public String getCREDIT_OBJ_NO() {
            return CREDIT_OBJ_NO;
        }

        public void setCREDIT_OBJ_NO(String CREDIT_OBJ_NO) {
            this.CREDIT_OBJ_NO = CREDIT_OBJ_NO;
        }

        public String getCREDIT_TYPE() {
            return CREDIT_TYPE;
        }

        public void setCREDIT_TYPE(String CREDIT_TYPE) {
            this.CREDIT_TYPE = CREDIT_TYPE;
        }

        public String getDATA_FROM() {
            return DATA_FROM;
        }

        public void setDATA_FROM(String DATA_FROM) {
            this.DATA_FROM = DATA_FROM;
        }

        public String getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(String DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getFA_CONFIRM_STATUS() {
            return FA_CONFIRM_STATUS;
        }

        public void setFA_CONFIRM_STATUS(String FA_CONFIRM_STATUS) {
            this.FA_CONFIRM_STATUS = FA_CONFIRM_STATUS;
        }

        public String getFILE_URL() {
            return FILE_URL;
        }

        public void setFILE_URL(String FILE_URL) {
            this.FILE_URL = FILE_URL;
        }

        public String getIS_CUS_SIGNATURE() {
            return IS_CUS_SIGNATURE;
        }

        public void setIS_CUS_SIGNATURE(String IS_CUS_SIGNATURE) {
            this.IS_CUS_SIGNATURE = IS_CUS_SIGNATURE;
        }

        public String getIS_INVOICE() {
            return IS_INVOICE;
        }

        public void setIS_INVOICE(String IS_INVOICE) {
            this.IS_INVOICE = IS_INVOICE;
        }

        public String getIS_OPEN() {
            return IS_OPEN;
        }

        public void setIS_OPEN(String IS_OPEN) {
            this.IS_OPEN = IS_OPEN;
        }

        public String getIS_RETURN() {
            return IS_RETURN;
        }

        public void setIS_RETURN(String IS_RETURN) {
            this.IS_RETURN = IS_RETURN;
        }

        public String getPAY_STATUS() {
            return PAY_STATUS;
        }

        public void setPAY_STATUS(String PAY_STATUS) {
            this.PAY_STATUS = PAY_STATUS;
        }

        public String getRECEIPT_ACCT() {
            return RECEIPT_ACCT;
        }

        public void setRECEIPT_ACCT(String RECEIPT_ACCT) {
            this.RECEIPT_ACCT = RECEIPT_ACCT;
        }

        /**
         * The text returned here is exactly what was last set, for example "100.00" stays
         * "100.00". Callers that need a numeric total must convert each element of the list
         * themselves.
         */
        public String getRECEIPT_AMT() {
            return RECEIPT_AMT;
        }

        public void setRECEIPT_AMT(String RECEIPT_AMT) {
            this.RECEIPT_AMT = RECEIPT_AMT;
        }

        public String getRECEIPT_ATTRIBUTE() {
            return RECEIPT_ATTRIBUTE;
        }

        public void setRECEIPT_ATTRIBUTE(String RECEIPT_ATTRIBUTE) {
            this.RECEIPT_ATTRIBUTE = RECEIPT_ATTRIBUTE;
        }

        public String getRECEIPT_BANK() {
            return RECEIPT_BANK;
        }

        public void setRECEIPT_BANK(String RECEIPT_BANK) {
            this.RECEIPT_BANK = RECEIPT_BANK;
        }

        public String getRECEIPT_CARID() {
            return RECEIPT_CARID;
        }

        public void setRECEIPT_CARID(String RECEIPT_CARID) {
            this.RECEIPT_CARID = RECEIPT_CARID;
        }

        public String getRECEIPT_CURR() {
            return RECEIPT_CURR;
        }

        public void setRECEIPT_CURR(String RECEIPT_CURR) {
            this.RECEIPT_CURR = RECEIPT_CURR;
        }

        public String getRECEIPT_DATE() {
            return RECEIPT_DATE;
        }

        public void setRECEIPT_DATE(String RECEIPT_DATE) {
            this.RECEIPT_DATE = RECEIPT_DATE;
        }

        public String getRECEIPT_EFFDATE() {
            return RECEIPT_EFFDATE;
        }

        public void setRECEIPT_EFFDATE(String RECEIPT_EFFDATE) {
            this.RECEIPT_EFFDATE = RECEIPT_EFFDATE;
        }

        public String getRECEIPT_EX_RATE() {
            return RECEIPT_EX_RATE;
        }

        public void setRECEIPT_EX_RATE(String RECEIPT_EX_RATE) {
            this.RECEIPT_EX_RATE = RECEIPT_EX_RATE;
        }

        public String getRECEIPT_FROM() {
            return RECEIPT_FROM;
        }

        public void setRECEIPT_FROM(String RECEIPT_FROM) {
            this.RECEIPT_FROM = RECEIPT_FROM;
        }

        public String getRECEIPT_HANDLER() {
            return RECEIPT_HANDLER;
        }

        public void setRECEIPT_HANDLER(String RECEIPT_HANDLER) {
            this.RECEIPT_HANDLER = RECEIPT_HANDLER;
        }

        /**
         * RECEIPT_ID and RECEIPT_NO are separate fields with no link enforced between them.
         * Setting one leaves the other untouched, so a record can hold one and not the other.
         */
        public String getRECEIPT_ID() {
            return RECEIPT_ID;
        }

        public void setRECEIPT_ID(String RECEIPT_ID) {
            this.RECEIPT_ID = RECEIPT_ID;
        }

        public String getRECEIPT_INVOICE_AMT() {
            return RECEIPT_INVOICE_AMT;
        }

        public void setRECEIPT_INVOICE_AMT(String RECEIPT_INVOICE_AMT) {
            this.RECEIPT_INVOICE_AMT = RECEIPT_INVOICE_AMT;
        }

        public String getRECEIPT_ITEM() {
            return RECEIPT_ITEM;
        }

        public void setRECEIPT_ITEM(String RECEIPT_ITEM) {
            this.RECEIPT_ITEM = RECEIPT_ITEM;
        }

        public String getRECEIPT_NO() {
            return RECEIPT_NO;
        }

        public void setRECEIPT_NO(String RECEIPT_NO) {
            this.RECEIPT_NO = RECEIPT_NO;
        }

        public String getRECEIPT_OBJECT_MOBILE() {
            return RECEIPT_OBJECT_MOBILE;
        }

        public void setRECEIPT_OBJECT_MOBILE(String RECEIPT_OBJECT_MOBILE) {
            this.RECEIPT_OBJECT_MOBILE = RECEIPT_OBJECT_MOBILE;
        }

        public String getRECEIPT_OBJECT_NAME() {
            return RECEIPT_OBJECT_NAME;
        }

        public void setRECEIPT_OBJECT_NAME(String RECEIPT_OBJECT_NAME) {
            this.RECEIPT_OBJECT_NAME = RECEIPT_OBJECT_NAME;
        }

        public String getRECEIPT_OBJECT_NO() {
            return RECEIPT_OBJECT_NO;
        }

        public void setRECEIPT_OBJECT_NO(String RECEIPT_OBJECT_NO) {
            this.RECEIPT_OBJECT_NO = RECEIPT_OBJECT_NO;
        }

        public String getRECEIPT_OBJECT_TYPE() {
            return RECEIPT_OBJECT_TYPE;
        }

        public void setRECEIPT_OBJECT_TYPE(String RECEIPT_OBJECT_TYPE) {
            this.RECEIPT_OBJECT_TYPE = RECEIPT_OBJECT_TYPE;
        }

        public String getRECEIPT_PSN() {
            return RECEIPT_PSN;
        }

        public void setRECEIPT_PSN(String RECEIPT_PSN) {
            this.RECEIPT_PSN = RECEIPT_PSN;
        }

        public String getRECEIPT_PSN_NAME() {
            return RECEIPT_PSN_NAME;
        }

        public void setRECEIPT_PSN_NAME(String RECEIPT_PSN_NAME) {
            this.RECEIPT_PSN_NAME = RECEIPT_PSN_NAME;
        }

        public String getRECEIPT_RMK() {
            return RECEIPT_RMK;
        }

        public void setRECEIPT_RMK(String RECEIPT_RMK) {
            this.RECEIPT_RMK = RECEIPT_RMK;
        }

        public String getRECEIPT_SO_NO() {
            return RECEIPT_SO_NO;
        }

        public void setRECEIPT_SO_NO(String RECEIPT_SO_NO) {
            this.RECEIPT_SO_NO = RECEIPT_SO_NO;
        }

        public String getRECEIPT_TYPE() {
            return RECEIPT_TYPE;
        }

        public void setRECEIPT_TYPE(String RECEIPT_TYPE) {
            this.RECEIPT_TYPE = RECEIPT_TYPE;
        }

        public String getRECEIPT_VIN() {
            return RECEIPT_VIN;
        }

        public void setRECEIPT_VIN(String RECEIPT_VIN) {
            this.RECEIPT_VIN = RECEIPT_VIN;
        }

        public String getUDF1() {
            return UDF1;
        }

        public void setUDF1(String UDF1) {
            this.UDF1 = UDF1;
        }

        public String getUDF2() {
            return UDF2;
        }

        public void setUDF2(String UDF2) {
            this.UDF2 = UDF2;
        }

        public String getUDF3() {
            return UDF3;
        }

        public void setUDF3(String UDF3) {
            this.UDF3 = UDF3;
        }

        public String getUDF4() {
            return UDF4;
        }

        public void setUDF4(String UDF4) {
            this.UDF4 = UDF4;
        }

        public String getUDF5() {
            return UDF5;
        }

        public void setUDF5(String UDF5) {
            this.UDF5 = UDF5;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(String UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }
    }
}
