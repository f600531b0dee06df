/*
 * Holds a response made of an int code, a success flag, two text fields, one MsgBean and a list of
 * ResultBean rows. Values enter only through the setters and leave only through the getters; no
 * method computes, validates or links one field to another. MsgBean keeps four counters and a
 * flag, and ResultBean keeps one row of well over a hundred String fields, each behind its own
 * getter and setter. Only ResultBean implements Serializable, so a single row can go through Java
 * object serialization while the outer object and MsgBean cannot.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves every field at its Java
 * default until a setter runs: code 0, IsSuccess false, and type, msg, result_type and result
 * null. Code reading a fresh or partly filled instance must allow for these defaults, for example
 * by checking getResult() for null before iterating over it.
 */
public class GetManagerOrderlistData {

    /**
     * A primitive int, so an unset code and a code of 0 read the same; nothing here ties its value
     * to IsSuccess, and a caller that needs both must read both.
     */
    private int code;
    /**
     * Capitalised field name paired with isIsSuccess and setIsSuccess; a tool that reads fields
     * sees the name IsSuccess, while one that goes through the accessors derives a property name
     * from the method names, so renaming either the field or the methods changes what each kind of
     * tool binds to.
     */
    private boolean IsSuccess;
    /**
     * Free text with no allowed set of values checked here; type and result_type are separate
     * fields and nothing keeps them in step.
     */
    private String type;
    /**
     * Null until setMsg is called, so callers must check for null before reading any counter
     * through getMsg().
     */
    private MsgBean msg;
    private String result_type;
    /**
     * Holds whatever list reference setResult received, null included; the list is never copied,
     * so this object and its caller may share one list.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    /**
     * Accepts any int, negative values included; no range is enforced.
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the primitive flag, which is false both when set to false and when never set, so
     * false alone does not tell those two cases apart.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MsgBean getMsg() {
        return msg;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes made to that MsgBean through
     * any other reference show through getMsg().
     */
    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    /**
     * Returns the text exactly as set, or null; nothing compares it with the declared element type
     * of result.
     */
    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or clearing through
     * the returned reference changes this object's result too; the value can be null.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the given reference as is, with no null check and no copy; later changes the caller
     * makes to the same list show up here.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so its instances hold no reference to an outer GetManagerOrderlistData
     * and can be created on their own; unlike ResultBean it does not implement Serializable.
     */
    public static class MsgBean {

        /**
         * All four values are kept exactly as set and nothing checks that they agree: pagestart
         * 20, pagesize 10, totalCount 25 and hasMore true are stored together unchanged, and no
         * getter recomputes one from the others.
         */
        private int pagestart;
        private int pagesize;
        private int totalCount;
        /**
         * Defaults to false and changes only through setHasMore; it is never derived from
         * pagestart, pagesize or totalCount.
         */
        private boolean hasMore;

        /**
         * Returns 0 both when never set and when set to 0, because the field is a primitive int.
         */
        public int getPagestart() {
            return pagestart;
        }

        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        public int getPagesize() {
            return pagesize;
        }

        /**
         * Accepts zero or negative values unchanged; this class does no arithmetic with the
         * counters, so a zero size causes no error here.
         */
        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }

    /**
     * Static nested and Serializable, so a row can be written and read by Java object
     * serialization without the outer object, and every field, being a String, is serializable as
     * well. No serialVersionUID is declared, so the runtime computes one from the class name, its
     * fields and its non-private methods; adding, removing or retyping a field, or adding an
     * accessor, changes that value, and rows serialized before such a change then fail to
     * deserialize with InvalidClassException. equals, hashCode and toString are not overridden, so
     * rows compare by identity.
     */
    public static class ResultBean implements Serializable {

        /**
         * Every field in the row is a String that starts as null, whatever its name suggests;
         * numbers, dates and flags all arrive and leave as text, and this class never parses,
         * trims or checks them.
         */
        private String ALARM_NO;
        private String CAR_CLEAN_NAME;
        private String CAR_CLEAN_NO;
        private String ACTOPTTIME;
        private String AS_DATE;
        private String BANK;
        private String BOOKNO;
        private String AR_CONFIRM_PSN;
        private String BIZ_TYPE;
        private String BIZ_TYPE_NAME;
        private String BPC_ORG_NO;
        private String CARID;
        private String CLAIMS_TYPE;
        private String CONSIGNER;
        private String CONSIGNER_PHONE;
        private String CONSIGN_FROMSTORE;
        private String CONSIGN_ORG_NAME;
        private String CONSIGN_ORG_NO;
        private String CONSIGN_TOSTORE;
        private String AR_CONFIRM;
        private String DOPERSON;
        private String DISCOUNT_TYPE;
        private String AR_CONFIRM_DATE;
        private String CREATOR;
        private String CUS_NAME;
        private String CREATOR_NAME;
        private String CUSTOMERDESC;
        /**
         * Fields ending in AMT or FEE are also text, so String.compareTo orders them by character
         * rather than by value: "9.5" sorts after "10" because '9' comes after '1'. Parse them
         * before any arithmetic or comparison, and allow for null, on which Double.parseDouble
         * throws NullPointerException, and for empty text, on which it throws
         * NumberFormatException.
         */
        private String EXEMPT_AMT;
        private String DISCOUNTFEE;
        private String CREDIT_VALUE;
        private String FIRSTRECHARGE;
        private String INMILEAGE;
        private String IS_INVOICE_RETURN;
        private String FCST_DELIVERYDATE;
        private String CAR_DELIVERY_COUNTER;
        private String FROM_COPARTNER;
        private String IS_RVISIT;
        private String INS_COMPANY;
        private String ISCREDIT;
        private String INS_COMPANYNAME;
        /**
         * Flag-like fields such as IS_AS, IS_INVOICE, IS_RED, IS_WAIT and ISCREDIT are Strings,
         * not booleans like the outer IsSuccess, so they can also hold null or any other text; a
         * caller must compare the text itself and decide how to treat null.
         */
        private String IS_AS;
        private String IS_RED;
        private String IS_WAIT;
        private String IS_RESULT_REPORT;
        private String IS_INVOICE;
        private String FL;
        private String BX_VALUE;
        private String INOIL;
        private String OUTMILEAGE;
        private String OLD_ORDERNO;
        private String MFG_NO;
        private String MADVICE;
        private String MATERIAL_DISCOUNT_RSN;
        private String MANHOURFEE;
        private String MFG_NAME;
        private String MH_DISCOUNT_RSN;
        private String MEMBERNO;
        private String NEXTMDATE;
        /**
         * Kept as text, so leading zeros, signs and spaces in the value pass through unchanged,
         * while converting it to a number would drop them.
         */
        private String MOBILE;
        private String VALUE;
        private String NEXTMMILEAGE;
        private String ORDERTYPE;
        private String MYINDEX;
        private String ORDERNO;
        private String MEMBER_CARD_END_DATE;
        private String PRE_DIAGNOSIS_RESULT;
        private String SS_CASH_GET;
        private String MEMBERSCORE;
        private String MATERIALFEE;
        private String SALEPERSON;
        private String ISPRINT;
        private String OTHER_DISCOUNT_AMT;
        private String REMARK;
        private String QUEUE_NO;
        private String QE;
        private String SA;
        private String SA_NAME;
        private String SALETYPE;
        private String SALE_TEAM;
        private String SELL_MEMBER_CARD_TYPE_ID;
        private String CUSNO;
        private String SETTLE_CUS_AMT;
        private String SCRAPE_PSN;
        private String SCRAPE_DATE;
        private String RED_RSN;
        private String RED_STATUS;
        private String STORE_ID;
        private String STORE_NAME;
        private String SETTLE_PSN;
        private String SETTLE_PSN_NAME;
        private String SOURCE_FROM;
        private String STATEMENT_STATUS;
        private String SETTLE_MFG_AMT;
        private String SYNC_FLAG;
        private String STATUS;
        private String SETTLE_INNER_AMT;
        private String VIN;
        private String SS_CARD;
        private String YGFEE;
        private String SS_CASH;
        private String SETTLE_3RD_AMT;
        private String SS_COUPON;
        private String SS_COUNTER;
        private String PAY_THIRDPARTYNAME;
        private String SS_MCARD;
        private String OTHERFEE;
        private String TOTAL_DISCOUNT_RSN;
        private String OTHER_DISCOUNT_RSN;
        private String OTHERAMOUNT;
        private String TRANSACT_STORE;
        private String SS_SCORE;
        private String WIPE_ZERO_AMT;
        private String REWORK_PSN;
        private String REWORK_DATE;
        private String TAX_PAYER_NO;
        private String REWORK_CAUSE;
        private String GET_SCORE;
        /**
         * UDF1 to UDF5 are declared among unrelated fields rather than together; declaration order
         * does not affect default serialization, which orders fields by name, so moving
         * declarations leaves the serialized form unchanged.
         */
        private String UDF1;
        private String COMBOFEE;
        private String UDF2;
        private String UDF3;
        private String BRAND;
        private String UDF4;
        private String YS_AMT;
        private String UDF5;
        private String CARCLASS;
        private String ISRETURNOLDMATERIAL;
        private String CARTYPE;
        private String IV_OPT_DATE;
        private String ORDER_PRINT_DATE;
        private String FREEZINGAMOUNT;
        private String FREEZINGPERIOD;
        /**
         * Date and time fields such as CREATEDATE, FINISHDATE and PROCS_FINISH_TIME are plain text
         * in no format fixed here; sorting them as strings matches time order only when every
         * value uses one fixed-width layout with the largest unit first.
         */
        private String CREATEDATE;
        private String FINISHDATE;
        private String ITEM_SYNC_VERSION;
        private String PAY_THIRDPARTYCODE;
        private String PROCS_FINISH_PSN;
        private String PROCS_FINISH_PSN_NAME;
        private String PROCS_FINISH_TIME;
        private String REFNO;
        private String TB_B_COUPON;
        private String WORKFLOW_NO;
        private String WORKFLOW_STATUS;
        private String WORK_ORDERS_TYPE;

        /**
         * Accessors are not in declaration order: they begin with eight fields taken from across
         * the list, from OTHERAMOUNT to ORDERNO, before continuing from ALARM_NO, so find an
         * accessor by name when changing a field. Each getter returns the stored String, which may
         * be null.
         */
        public String getOTHERAMOUNT() {
            return OTHERAMOUNT;
        }

        /**
         * Like every setter in this class, it stores the argument without checks, so null, empty
         * text or text that is not a number is accepted and later returned by the getter exactly
         * as given.
         */
        public void setOTHERAMOUNT(String OTHERAMOUNT) {
            this.OTHERAMOUNT = OTHERAMOUNT;
        }

        public String getMOBILE() {
            return MOBILE;
        }

        public void setMOBILE(String MOBILE) {
            this.MOBILE = MOBILE;
        }

        public String getCONSIGNER() {
            return CONSIGNER;
        }

        public void setCONSIGNER(String CONSIGNER) {
            this.CONSIGNER = CONSIGNER;
        }

        public String getIS_INVOICE() {
            return IS_INVOICE;
        }

        public void setIS_INVOICE(String IS_INVOICE) {
            this.IS_INVOICE = IS_INVOICE;
        }

        public String getORDER_PRINT_DATE() {
            return ORDER_PRINT_DATE;
        }

        public void setORDER_PRINT_DATE(String ORDER_PRINT_DATE) {
            this.ORDER_PRINT_DATE = ORDER_PRINT_DATE;
        }

        public String getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getORDERTYPE() {
            return ORDERTYPE;
        }

        public void setORDERTYPE(String ORDERTYPE) {
            this.ORDERTYPE = ORDERTYPE;
        }

        /**
         * Nothing here makes ORDERNO a key: ResultBean keeps Object's equals and hashCode, so two
         * rows with the same ORDERNO are different objects to a HashSet or to List.contains, and
         * duplicates in result stay separate entries.
         */
        public String getORDERNO() {
            return ORDERNO;
        }

        public void setORDERNO(String ORDERNO) {
            this.ORDERNO = ORDERNO;
        }

        /**
         * From here the accessors mostly follow declaration order, skipping the eight fields
         * handled above.
         */
        public String getALARM_NO() {
            return ALARM_NO;
        }

        public void setALARM_NO(String ALARM_NO) {
            this.ALARM_NO = ALARM_NO;
        }

        public String getCAR_CLEAN_NAME() {
            return CAR_CLEAN_NAME;
        }

        public void setCAR_CLEAN_NAME(String CAR_CLEAN_NAME) {
            this.CAR_CLEAN_NAME = CAR_CLEAN_NAME;
        }

        public String getCAR_CLEAN_NO() {
            return CAR_CLEAN_NO;
        }

        public void setCAR_CLEAN_NO(String CAR_CLEAN_NO) {
            this.CAR_CLEAN_NO = CAR_CLEAN_NO;
        }

        public String getACTOPTTIME() {
            return ACTOPTTIME;
        }

        public void setACTOPTTIME(String ACTOPTTIME) {
            this.ACTOPTTIME = ACTOPTTIME;
        }

        public String getAS_DATE() {
            return AS_DATE;
        }

        public void setAS_DATE(String AS_DATE) {
            this.AS_DATE = AS_DATE;
        }

        public String getBANK() {
            return BANK;
        }

        public void setBANK(String BANK) {
            this.BANK = BANK;
        }

        public String getBOOKNO() {
            return BOOKNO;
        }

        public void setBOOKNO(String BOOKNO) {
            this.BOOKNO = BOOKNO;
        }

        public String getAR_CONFIRM_PSN() {
            return AR_CONFIRM_PSN;
        }

        public void setAR_CONFIRM_PSN(String AR_CONFIRM_PSN) {
            this.AR_CONFIRM_PSN = AR_CONFIRM_PSN;
        }

        public String getBIZ_TYPE() {
            return BIZ_TYPE;
        }

        public void setBIZ_TYPE(String BIZ_TYPE) {
            this.BIZ_TYPE = BIZ_TYPE;
        }

        public String getBIZ_TYPE_NAME() {
            return BIZ_TYPE_NAME;
        }

        public void setBIZ_TYPE_NAME(String BIZ_TYPE_NAME) {
            this.BIZ_TYPE_NAME = BIZ_TYPE_NAME;
        }

        public String getBPC_ORG_NO() {
            return BPC_ORG_NO;
        }

        public void setBPC_ORG_NO(String BPC_ORG_NO) {
            this.BPC_ORG_NO = BPC_ORG_NO;
        }

        public String getCARID() {
            return CARID;
        }

        public void setCARID(String CARID) {
            this.CARID = CARID;
        }

        public String getCLAIMS_TYPE() {
            return CLAIMS_TYPE;
        }

        public void setCLAIMS_TYPE(String CLAIMS_TYPE) {
            this.CLAIMS_TYPE = CLAIMS_TYPE;
        }

        public String getCONSIGNER_PHONE() {
            return CONSIGNER_PHONE;
        }

        public void setCONSIGNER_PHONE(String CONSIGNER_PHONE) {
            this.CONSIGNER_PHONE = CONSIGNER_PHONE;
        }

        public String getCONSIGN_FROMSTORE() {
            return CONSIGN_FROMSTORE;
        }

        public void setCONSIGN_FROMSTORE(String CONSIGN_FROMSTORE) {
            this.CONSIGN_FROMSTORE = CONSIGN_FROMSTORE;
        }

        public String getCONSIGN_ORG_NAME() {
            return CONSIGN_ORG_NAME;
        }

        public void setCONSIGN_ORG_NAME(String CONSIGN_ORG_NAME) {
            this.CONSIGN_ORG_NAME = CONSIGN_ORG_NAME;
        }

        public String getCONSIGN_ORG_NO() {
            return CONSIGN_ORG_NO;
        }

        public void setCONSIGN_ORG_NO(String CONSIGN_ORG_NO) {
            this.CONSIGN_ORG_NO = CONSIGN_ORG_NO;
        }

        public String getCONSIGN_TOSTORE() {
            return CONSIGN_TOSTORE;
        }

        public void setCONSIGN_TOSTORE(String CONSIGN_TOSTORE) {
            this.CONSIGN_TOSTORE = CONSIGN_TOSTORE;
        }

        public String getAR_CONFIRM() {
            return AR_CONFIRM;
        }

        public void setAR_CONFIRM(String AR_CONFIRM) {
            this.AR_CONFIRM = AR_CONFIRM;
        }

        public String getDOPERSON() {
            return DOPERSON;
        }

        public void setDOPERSON(String DOPERSON) {
            this.DOPERSON = DOPERSON;
        }

        public String getDISCOUNT_TYPE() {
            return DISCOUNT_TYPE;
        }

        public void setDISCOUNT_TYPE(String DISCOUNT_TYPE) {
            this.DISCOUNT_TYPE = DISCOUNT_TYPE;
        }

        public String getAR_CONFIRM_DATE() {
            return AR_CONFIRM_DATE;
        }

        public void setAR_CONFIRM_DATE(String AR_CONFIRM_DATE) {
            this.AR_CONFIRM_DATE = AR_CONFIRM_DATE;
        }

        public String getCREATOR() {
            return CREATOR;
        }

        public void setCREATOR(String CREATOR) {
            this.CREATOR = CREATOR;
        }

        public String getCREATOR_NAME() {
            return CREATOR_NAME;
        }

        public void setCREATOR_NAME(String CREATOR_NAME) {
            this.CREATOR_NAME = CREATOR_NAME;
        }

        public String getCUSTOMERDESC() {
            return CUSTOMERDESC;
        }

        public void setCUSTOMERDESC(String CUSTOMERDESC) {
            this.CUSTOMERDESC = CUSTOMERDESC;
        }

        public String getEXEMPT_AMT() {
            return EXEMPT_AMT;
        }

        public void setEXEMPT_AMT(String EXEMPT_AMT) {
            this.EXEMPT_AMT = EXEMPT_AMT;
        }

        public String getDISCOUNTFEE() {
            return DISCOUNTFEE;
        }

        public void setDISCOUNTFEE(String DISCOUNTFEE) {
            this.DISCOUNTFEE = DISCOUNTFEE;
        }

        public String getCREDIT_VALUE() {
            return CREDIT_VALUE;
        }

        public void setCREDIT_VALUE(String CREDIT_VALUE) {
            this.CREDIT_VALUE = CREDIT_VALUE;
        }

        public String getFIRSTRECHARGE() {
            return FIRSTRECHARGE;
        }

        public void setFIRSTRECHARGE(String FIRSTRECHARGE) {
            this.FIRSTRECHARGE = FIRSTRECHARGE;
        }

        public String getINMILEAGE() {
            return INMILEAGE;
        }

        public void setINMILEAGE(String INMILEAGE) {
            this.INMILEAGE = INMILEAGE;
        }

        public String getIS_INVOICE_RETURN() {
            return IS_INVOICE_RETURN;
        }

        public void setIS_INVOICE_RETURN(String IS_INVOICE_RETURN) {
            this.IS_INVOICE_RETURN = IS_INVOICE_RETURN;
        }

        public String getFCST_DELIVERYDATE() {
            return FCST_DELIVERYDATE;
        }

        public void setFCST_DELIVERYDATE(String FCST_DELIVERYDATE) {
            this.FCST_DELIVERYDATE = FCST_DELIVERYDATE;
        }

        public String getCAR_DELIVERY_COUNTER() {
            return CAR_DELIVERY_COUNTER;
        }

        public void setCAR_DELIVERY_COUNTER(String CAR_DELIVERY_COUNTER) {
            this.CAR_DELIVERY_COUNTER = CAR_DELIVERY_COUNTER;
        }

        public String getFROM_COPARTNER() {
            return FROM_COPARTNER;
        }

        public void setFROM_COPARTNER(String FROM_COPARTNER) {
            this.FROM_COPARTNER = FROM_COPARTNER;
        }

        public String getIS_RVISIT() {
            return IS_RVISIT;
        }

        public void setIS_RVISIT(String IS_RVISIT) {
            this.IS_RVISIT = IS_RVISIT;
        }

        public String getINS_COMPANY() {
            return INS_COMPANY;
        }

        public void setINS_COMPANY(String INS_COMPANY) {
            this.INS_COMPANY = INS_COMPANY;
        }

        public String getISCREDIT() {
            return ISCREDIT;
        }

        public void setISCREDIT(String ISCREDIT) {
            this.ISCREDIT = ISCREDIT;
        }

        public String getINS_COMPANYNAME() {
            return INS_COMPANYNAME;
        }

        public void setINS_COMPANYNAME(String INS_COMPANYNAME) {
            this.INS_COMPANYNAME = INS_COMPANYNAME;
        }

        public String getIS_AS() {
            return IS_AS;
        }

        public void setIS_AS(String IS_AS) {
            this.IS_AS = IS_AS;
        }

        public String getIS_RED() {
            return IS_RED;
        }

        public void setIS_RED(String IS_RED) {
            this.IS_RED = IS_RED;
        }

        public String getIS_WAIT() {
            return IS_WAIT;
        }

        public void setIS_WAIT(String IS_WAIT) {
            this.IS_WAIT = IS_WAIT;
        }

        public String getIS_RESULT_REPORT() {
            return IS_RESULT_REPORT;
        }

        public void setIS_RESULT_REPORT(String IS_RESULT_REPORT) {
            this.IS_RESULT_REPORT = IS_RESULT_REPORT;
        }

        public String getFL() {
            return FL;
        }

        public void setFL(String FL) {
            this.FL = FL;
        }

        public String getBX_VALUE() {
            return BX_VALUE;
        }

        public void setBX_VALUE(String BX_VALUE) {
            this.BX_VALUE = BX_VALUE;
        }

        public String getINOIL() {
            return INOIL;
        }

        public void setINOIL(String INOIL) {
            this.INOIL = INOIL;
        }

        public String getOUTMILEAGE() {
            return OUTMILEAGE;
        }

        public void setOUTMILEAGE(String OUTMILEAGE) {
            this.OUTMILEAGE = OUTMILEAGE;
        }

        public String getOLD_ORDERNO() {
            return OLD_ORDERNO;
        }

        public void setOLD_ORDERNO(String OLD_ORDERNO) {
            this.OLD_ORDERNO = OLD_ORDERNO;
        }

        public String getMFG_NO() {
            return MFG_NO;
        }

        public void setMFG_NO(String MFG_NO) {
            this.MFG_NO = MFG_NO;
        }

        public String getMADVICE() {
            return MADVICE;
        }

        public void setMADVICE(String MADVICE) {
            this.MADVICE = MADVICE;
        }

        public String getMATERIAL_DISCOUNT_RSN() {
            return MATERIAL_DISCOUNT_RSN;
        }

        public void setMATERIAL_DISCOUNT_RSN(String MATERIAL_DISCOUNT_RSN) {
            this.MATERIAL_DISCOUNT_RSN = MATERIAL_DISCOUNT_RSN;
        }

        public String getMANHOURFEE() {
            return MANHOURFEE;
        }

        public void setMANHOURFEE(String MANHOURFEE) {
            this.MANHOURFEE = MANHOURFEE;
        }

        public String getMFG_NAME() {
            return MFG_NAME;
        }

        public void setMFG_NAME(String MFG_NAME) {
            this.MFG_NAME = MFG_NAME;
        }

        public String getMH_DISCOUNT_RSN() {
            return MH_DISCOUNT_RSN;
        }

        public void setMH_DISCOUNT_RSN(String MH_DISCOUNT_RSN) {
            this.MH_DISCOUNT_RSN = MH_DISCOUNT_RSN;
        }

        public String getMEMBERNO() {
            return MEMBERNO;
        }

        public void setMEMBERNO(String MEMBERNO) {
            this.MEMBERNO = MEMBERNO;
        }

        public String getNEXTMDATE() {
            return NEXTMDATE;
        }

        public void setNEXTMDATE(String NEXTMDATE) {
            this.NEXTMDATE = NEXTMDATE;
        }

        public String getVALUE() {
            return VALUE;
        }

        public void setVALUE(String VALUE) {
            this.VALUE = VALUE;
        }

        public String getNEXTMMILEAGE() {
            return NEXTMMILEAGE;
        }

        public void setNEXTMMILEAGE(String NEXTMMILEAGE) {
            this.NEXTMMILEAGE = NEXTMMILEAGE;
        }

        public String getMYINDEX() {
            return MYINDEX;
        }

        public void setMYINDEX(String MYINDEX) {
            this.MYINDEX = MYINDEX;
        }

        public String getMEMBER_CARD_END_DATE() {
            return MEMBER_CARD_END_DATE;
        }

        public void setMEMBER_CARD_END_DATE(String MEMBER_CARD_END_DATE) {
            this.MEMBER_CARD_END_DATE = MEMBER_CARD_END_DATE;
        }

        public String getPRE_DIAGNOSIS_RESULT() {
            return PRE_DIAGNOSIS_RESULT;
        }

        public void setPRE_DIAGNOSIS_RESULT(String PRE_DIAGNOSIS_RESULT) {
            this.PRE_DIAGNOSIS_RESULT = PRE_DIAGNOSIS_RESULT;
        }

        public String getSS_CASH_GET() {
            return SS_CASH_GET;
        }

        public void setSS_CASH_GET(String SS_CASH_GET) {
            this.SS_CASH_GET = SS_CASH_GET;
        }

        public String getMEMBERSCORE() {
            return MEMBERSCORE;
        }

        public void setMEMBERSCORE(String MEMBERSCORE) {
            this.MEMBERSCORE = MEMBERSCORE;
        }

        public String getMATERIALFEE() {
            return MATERIALFEE;
        }

        public void setMATERIALFEE(String MATERIALFEE) {
            this.MATERIALFEE = MATERIALFEE;
        }

        public String getSALEPERSON() {
            return SALEPERSON;
        }

        public void setSALEPERSON(String SALEPERSON) {
            this.SALEPERSON = SALEPERSON;
        }

        public String getISPRINT() {
            return ISPRINT;
        }

        public void setISPRINT(String ISPRINT) {
            this.ISPRINT = ISPRINT;
        }

        public String getOTHER_DISCOUNT_AMT() {
            return OTHER_DISCOUNT_AMT;
        }

        public void setOTHER_DISCOUNT_AMT(String OTHER_DISCOUNT_AMT) {
            this.OTHER_DISCOUNT_AMT = OTHER_DISCOUNT_AMT;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getQUEUE_NO() {
            return QUEUE_NO;
        }

        public void setQUEUE_NO(String QUEUE_NO) {
            this.QUEUE_NO = QUEUE_NO;
        }

        public String getQE() {
            return QE;
        }

        public void setQE(String QE) {
            this.QE = QE;
        }

        public String getSA() {
            return SA;
        }

        public void setSA(String SA) {
            this.SA = SA;
        }

        public String getSA_NAME() {
            return SA_NAME;
        }

        public void setSA_NAME(String SA_NAME) {
            this.SA_NAME = SA_NAME;
        }

        public String getSALETYPE() {
            return SALETYPE;
        }

        public void setSALETYPE(String SALETYPE) {
            this.SALETYPE = SALETYPE;
        }

        public String getSALE_TEAM() {
            return SALE_TEAM;
        }

        public void setSALE_TEAM(String SALE_TEAM) {
            this.SALE_TEAM = SALE_TEAM;
        }

        public String getSELL_MEMBER_CARD_TYPE_ID() {
            return SELL_MEMBER_CARD_TYPE_ID;
        }

        public void setSELL_MEMBER_CARD_TYPE_ID(String SELL_MEMBER_CARD_TYPE_ID) {
            this.SELL_MEMBER_CARD_TYPE_ID = SELL_MEMBER_CARD_TYPE_ID;
        }

        public String getCUSNO() {
            return CUSNO;
        }

        public void setCUSNO(String CUSNO) {
            this.CUSNO = CUSNO;
        }

        /**
         * Each SETTLE amount getter returns only its own field; nothing sums the SETTLE values or
         * checks them against YS_AMT or any other total.
         */
        public String getSETTLE_CUS_AMT() {
            return SETTLE_CUS_AMT;
        }

        public void setSETTLE_CUS_AMT(String SETTLE_CUS_AMT) {
            this.SETTLE_CUS_AMT = SETTLE_CUS_AMT;
        }

        public String getSCRAPE_PSN() {
            return SCRAPE_PSN;
        }

        public void setSCRAPE_PSN(String SCRAPE_PSN) {
            this.SCRAPE_PSN = SCRAPE_PSN;
        }

        public String getSCRAPE_DATE() {
            return SCRAPE_DATE;
        }

        public void setSCRAPE_DATE(String SCRAPE_DATE) {
            this.SCRAPE_DATE = SCRAPE_DATE;
        }

        public String getRED_RSN() {
            return RED_RSN;
        }

        public void setRED_RSN(String RED_RSN) {
            this.RED_RSN = RED_RSN;
        }

        public String getRED_STATUS() {
            return RED_STATUS;
        }

        public void setRED_STATUS(String RED_STATUS) {
            this.RED_STATUS = RED_STATUS;
        }

        public String getSTORE_ID() {
            return STORE_ID;
        }

        public void setSTORE_ID(String STORE_ID) {
            this.STORE_ID = STORE_ID;
        }

        public String getSTORE_NAME() {
            return STORE_NAME;
        }

        public void setSTORE_NAME(String STORE_NAME) {
            this.STORE_NAME = STORE_NAME;
        }

        public String getSETTLE_PSN() {
            return SETTLE_PSN;
        }

        public void setSETTLE_PSN(String SETTLE_PSN) {
            this.SETTLE_PSN = SETTLE_PSN;
        }

        public String getSETTLE_PSN_NAME() {
            return SETTLE_PSN_NAME;
        }

        public void setSETTLE_PSN_NAME(String SETTLE_PSN_NAME) {
            this.SETTLE_PSN_NAME = SETTLE_PSN_NAME;
        }

        public String getSOURCE_FROM() {
            return SOURCE_FROM;
        }

        public void setSOURCE_FROM(String SOURCE_FROM) {
            this.SOURCE_FROM = SOURCE_FROM;
        }

        public String getSTATEMENT_STATUS() {
            return STATEMENT_STATUS;
        }

        public void setSTATEMENT_STATUS(String STATEMENT_STATUS) {
            this.STATEMENT_STATUS = STATEMENT_STATUS;
        }

        public String getSETTLE_MFG_AMT() {
            return SETTLE_MFG_AMT;
        }

        public void setSETTLE_MFG_AMT(String SETTLE_MFG_AMT) {
            this.SETTLE_MFG_AMT = SETTLE_MFG_AMT;
        }

        public String getSYNC_FLAG() {
            return SYNC_FLAG;
        }

        public void setSYNC_FLAG(String SYNC_FLAG) {
            this.SYNC_FLAG = SYNC_FLAG;
        }

        /**
         * STATUS, like RED_STATUS, STATEMENT_STATUS and WORKFLOW_STATUS, is returned exactly as
         * stored with no enum or list of allowed values, so a comparison with String.equals must
         * match the stored text exactly, case included.
         */
        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getSETTLE_INNER_AMT() {
            return SETTLE_INNER_AMT;
        }

        public void setSETTLE_INNER_AMT(String SETTLE_INNER_AMT) {
            this.SETTLE_INNER_AMT = SETTLE_INNER_AMT;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getSS_CARD() {
            return SS_CARD;
        }

        public void setSS_CARD(String SS_CARD) {
            this.SS_CARD = SS_CARD;
        }

        public String getYGFEE() {
            return YGFEE;
        }

        public void setYGFEE(String YGFEE) {
            this.YGFEE = YGFEE;
        }

        public String getSS_CASH() {
            return SS_CASH;
        }

        public void setSS_CASH(String SS_CASH) {
            this.SS_CASH = SS_CASH;
        }

        public String getSETTLE_3RD_AMT() {
            return SETTLE_3RD_AMT;
        }

        public void setSETTLE_3RD_AMT(String SETTLE_3RD_AMT) {
            this.SETTLE_3RD_AMT = SETTLE_3RD_AMT;
        }

        public String getSS_COUPON() {
            return SS_COUPON;
        }

        public void setSS_COUPON(String SS_COUPON) {
            this.SS_COUPON = SS_COUPON;
        }

        public String getSS_COUNTER() {
            return SS_COUNTER;
        }

        public void setSS_COUNTER(String SS_COUNTER) {
            this.SS_COUNTER = SS_COUNTER;
        }

        public String getPAY_THIRDPARTYNAME() {
            return PAY_THIRDPARTYNAME;
        }

        public void setPAY_THIRDPARTYNAME(String PAY_THIRDPARTYNAME) {
            this.PAY_THIRDPARTYNAME = PAY_THIRDPARTYNAME;
        }

        public String getSS_MCARD() {
            return SS_MCARD;
        }

        public void setSS_MCARD(String SS_MCARD) {
            this.SS_MCARD = SS_MCARD;
        }

        public String getOTHERFEE() {
            return OTHERFEE;
        }

        public void setOTHERFEE(String OTHERFEE) {
            this.OTHERFEE = OTHERFEE;
        }

        public String getTOTAL_DISCOUNT_RSN() {
            return TOTAL_DISCOUNT_RSN;
        }

        public void setTOTAL_DISCOUNT_RSN(String TOTAL_DISCOUNT_RSN) {
            this.TOTAL_DISCOUNT_RSN = TOTAL_DISCOUNT_RSN;
        }

        public String getOTHER_DISCOUNT_RSN() {
            return OTHER_DISCOUNT_RSN;
        }

        public void setOTHER_DISCOUNT_RSN(String OTHER_DISCOUNT_RSN) {
            this.OTHER_DISCOUNT_RSN = OTHER_DISCOUNT_RSN;
        }

        public String getTRANSACT_STORE() {
            return TRANSACT_STORE;
        }

        public void setTRANSACT_STORE(String TRANSACT_STORE) {
            this.TRANSACT_STORE = TRANSACT_STORE;
        }

        public String getSS_SCORE() {
            return SS_SCORE;
        }

        public void setSS_SCORE(String SS_SCORE) {
            this.SS_SCORE = SS_SCORE;
        }

        public String getWIPE_ZERO_AMT() {
            return WIPE_ZERO_AMT;
        }

        public void setWIPE_ZERO_AMT(String WIPE_ZERO_AMT) {
            this.WIPE_ZERO_AMT = WIPE_ZERO_AMT;
        }

        public String getREWORK_PSN() {
            return REWORK_PSN;
        }

        public void setREWORK_PSN(String REWORK_PSN) {
            this.REWORK_PSN = REWORK_PSN;
        }

        public String getREWORK_DATE() {
            return REWORK_DATE;
        }

        public void setREWORK_DATE(String REWORK_DATE) {
            this.REWORK_DATE = REWORK_DATE;
        }

        public String getTAX_PAYER_NO() {
            return TAX_PAYER_NO;
        }

        public void setTAX_PAYER_NO(String TAX_PAYER_NO) {
            this.TAX_PAYER_NO = TAX_PAYER_NO;
        }

        public String getREWORK_CAUSE() {
            return REWORK_CAUSE;
        }

        public void setREWORK_CAUSE(String REWORK_CAUSE) {
            this.REWORK_CAUSE = REWORK_CAUSE;
        }

        public String getGET_SCORE() {
            return GET_SCORE;
        }

        public void setGET_SCORE(String GET_SCORE) {
            this.GET_SCORE = GET_SCORE;
        }

        public String getUDF1() {
            return UDF1;
        }

        public void setUDF1(String UDF1) {
            this.UDF1 = UDF1;
        }

        public String getCOMBOFEE() {
            return COMBOFEE;
        }

        public void setCOMBOFEE(String COMBOFEE) {
            this.COMBOFEE = COMBOFEE;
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

        public String getBRAND() {
            return BRAND;
        }

        public void setBRAND(String BRAND) {
            this.BRAND = BRAND;
        }

        public String getUDF4() {
            return UDF4;
        }

        public void setUDF4(String UDF4) {
            this.UDF4 = UDF4;
        }

        public String getYS_AMT() {
            return YS_AMT;
        }

        public void setYS_AMT(String YS_AMT) {
            this.YS_AMT = YS_AMT;
        }

        public String getUDF5() {
            return UDF5;
        }

        public void setUDF5(String UDF5) {
            this.UDF5 = UDF5;
        }

        public String getCARCLASS() {
            return CARCLASS;
        }

        public void setCARCLASS(String CARCLASS) {
            this.CARCLASS = CARCLASS;
        }

        public String getISRETURNOLDMATERIAL() {
            return ISRETURNOLDMATERIAL;
        }

        public void setISRETURNOLDMATERIAL(String ISRETURNOLDMATERIAL) {
            this.ISRETURNOLDMATERIAL = ISRETURNOLDMATERIAL;
        }

        public String getCARTYPE() {
            return CARTYPE;
        }

        public void setCARTYPE(String CARTYPE) {
            this.CARTYPE = CARTYPE;
        }

        public String getIV_OPT_DATE() {
            return IV_OPT_DATE;
        }

        public void setIV_OPT_DATE(String IV_OPT_DATE) {
            this.IV_OPT_DATE = IV_OPT_DATE;
        }

        public String getFREEZINGAMOUNT() {
            return FREEZINGAMOUNT;
        }

        public void setFREEZINGAMOUNT(String FREEZINGAMOUNT) {
            this.FREEZINGAMOUNT = FREEZINGAMOUNT;
        }

        public String getFREEZINGPERIOD() {
            return FREEZINGPERIOD;
        }

        public void setFREEZINGPERIOD(String FREEZINGPERIOD) {
            this.FREEZINGPERIOD = FREEZINGPERIOD;
        }

        public String getCREATEDATE() {
            return CREATEDATE;
        }

        public void setCREATEDATE(String CREATEDATE) {
            this.CREATEDATE = CREATEDATE;
        }

        public String getFINISHDATE() {
            return FINISHDATE;
        }

        public void setFINISHDATE(String FINISHDATE) {
            this.FINISHDATE = FINISHDATE;
        }

        public String getITEM_SYNC_VERSION() {
            return ITEM_SYNC_VERSION;
        }

        public void setITEM_SYNC_VERSION(String ITEM_SYNC_VERSION) {
            this.ITEM_SYNC_VERSION = ITEM_SYNC_VERSION;
        }

        public String getPAY_THIRDPARTYCODE() {
            return PAY_THIRDPARTYCODE;
        }

        public void setPAY_THIRDPARTYCODE(String PAY_THIRDPARTYCODE) {
            this.PAY_THIRDPARTYCODE = PAY_THIRDPARTYCODE;
        }

        public String getPROCS_FINISH_PSN() {
            return PROCS_FINISH_PSN;
        }

        public void setPROCS_FINISH_PSN(String PROCS_FINISH_PSN) {
            this.PROCS_FINISH_PSN = PROCS_FINISH_PSN;
        }

        public String getPROCS_FINISH_PSN_NAME() {
            return PROCS_FINISH_PSN_NAME;
        }

        public void setPROCS_FINISH_PSN_NAME(String PROCS_FINISH_PSN_NAME) {
            this.PROCS_FINISH_PSN_NAME = PROCS_FINISH_PSN_NAME;
        }

        public String getPROCS_FINISH_TIME() {
            return PROCS_FINISH_TIME;
        }

        public void setPROCS_FINISH_TIME(String PROCS_FINISH_TIME) {
            this.PROCS_FINISH_TIME = PROCS_FINISH_TIME;
        }

        public String getREFNO() {
            return REFNO;
        }

        public void setREFNO(String REFNO) {
            this.REFNO = REFNO;
        }

        public String getTB_B_COUPON() {
            return TB_B_COUPON;
        }

        public void setTB_B_COUPON(String TB_B_COUPON) {
            this.TB_B_COUPON = TB_B_COUPON;
        }

        public String getWORKFLOW_NO() {
            return WORKFLOW_NO;
        }

        public void setWORKFLOW_NO(String WORKFLOW_NO) {
            this.WORKFLOW_NO = WORKFLOW_NO;
        }

        public String getWORKFLOW_STATUS() {
            return WORKFLOW_STATUS;
        }

        public void setWORKFLOW_STATUS(String WORKFLOW_STATUS) {
            this.WORKFLOW_STATUS = WORKFLOW_STATUS;
        }

        /**
         * Last accessor pair; every field here has a getter and setter named get or set plus the
         * exact field name, and a new field added without such a pair can be reached from outside
         * the class only through reflection.
         */
        public String getWORK_ORDERS_TYPE() {
            return WORK_ORDERS_TYPE;
        }

        public void setWORK_ORDERS_TYPE(String WORK_ORDERS_TYPE) {
            this.WORK_ORDERS_TYPE = WORK_ORDERS_TYPE;
        }
    }
}
