/*
 * Holds one paged response as plain data: an envelope with a success flag, a numeric code, paging
 * counters in MsgBean, three descriptive strings and a list of ResultBean records, each a flat set
 * of 59 text fields. Nothing here computes, validates or converts anything. Every setter stores
 * the value it receives, and every getter hands back exactly what was stored, or null or the type
 * default when it was never set. Callers fill an instance through the setters and read it back
 * later; no setter depends on another having run first. All three classes implement Serializable,
 * so a filled envelope can be written out as one object graph.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming a field changes it, and a stream written before such a change cannot be read back into
 * the changed class. Default serialization also needs MsgBean, ResultBean and the runtime List
 * held in result to be serializable.
 */
public class GetSubscribeListData implements Serializable {

    /**
     * Starts false, the boolean default, so an envelope whose flag was never set reads as
     * unsuccessful. The accessor pair isIsSuccess and setIsSuccess both carry this capitalised
     * name, and renaming one without the other breaks the getter and setter pairing.
     */
    private boolean IsSuccess;
    /**
     * Starts at 0 when never set. No range is checked, so any int is stored as given.
     */
    private int code;
    /**
     * Null until setMsg is called. Code that reads paging values through getMsg must check for
     * null first, or the chained call throws NullPointerException.
     */
    private MsgBean msg;
    /**
     * Kept as raw text, like result_type and type below. Nothing here parses or checks their
     * format, so a malformed value passes through unchanged.
     */
    private String result_date;
    private String result_type;
    private String type;
    /**
     * Null until set, which is distinct from an empty list. Callers looping over getResult must
     * handle both cases.
     */
    private List<ResultBean> result;

    /**
     * Returns whatever setIsSuccess last stored; with no call it returns false.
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

    public MsgBean getMsg() {
        return msg;
    }

    public void setMsg(MsgBean msg) {
        this.msg = msg;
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
     * Returns the same list object that was passed in, so adds or removes made through it change
     * this envelope's contents.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and accepts null. Later changes
     * the caller makes to that list show up here.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Paging counters held side by side with no link between them. For example, setting totalCount
     * to 45 and pagesize to 20 leaves hasMore at false until setHasMore(true) is called. pagestart
     * is never advanced by this class.
     */
    public static class MsgBean implements Serializable {

        private boolean hasMore;
        /**
         * Defaults to 0, and a zero is stored like any other value. A caller that divides
         * totalCount by this to count pages must guard against that case.
         */
        private int pagesize;
        private int pagestart;
        private int totalCount;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getPagestart() {
            return pagestart;
        }

        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        /**
         * Returns the stored count as is; it is not checked against the size of the result list in
         * the enclosing envelope.
         */
        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One record of the result list: 59 String fields, each with a plain getter and setter and no
     * constructor arguments, so a fresh instance has every field null until its setter runs.
     * Values that read like dates, amounts, counts or flags are all held as text. Turning them
     * into numbers, dates or booleans is left to the caller.
     */
    public static class ResultBean implements Serializable {

        private String APT_BU_NO;
        private String APT_CHANNEL;
        private String APT_CLASS;
        private String APT_CONTENT;
        /**
         * Text only. Comparing two of these with String ordering sorts them by characters, not by
         * time, unless the stored format already sorts that way.
         */
        private String APT_DATE;
        private String APT_ID;
        private String APT_NO;
        private String APT_PREPARE_CONTENT;
        private String APT_RMK;
        private String APT_STATUS;
        private String APT_SVC_ITEM;
        private String APT_TIMESPAN;
        private String APT_TYPE;
        private String BU_NO;
        private String CAR_BRAND_ID;
        private String CAR_BRAND_NAME;
        private String CAR_CLASS;
        private String CAR_CLASS_ID;
        private String CAR_CLASS_NAME;
        private String CAR_ID;
        private String CAR_IDENTIFY_NO;
        private String CAR_SUBTYPE_ID;
        private String CAR_SUBTYPE_NAME;
        private String CAR_TYPE_ID;
        private String CAR_TYPE_NAME;
        private String CONSIGNER;
        private String CONSIGNER_PHONE;
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        private String CREATE_PSN;
        private String CUS_NAME;
        private String CUS_NO;
        private String CUS_PHONE_NO;
        /**
         * Any string is accepted, including null or empty. Nothing here filters records by it, so
         * a record stays in the list whatever this holds.
         */
        private String DEL_FLAG;
        private String EST_MATERIAL_AMT;
        private String EST_MH_AMT;
        /**
         * Nothing sums the estimate fields. If EST_MATERIAL_AMT holds "100" and EST_MH_AMT holds
         * "50", this field still holds whatever its own setter received, which may differ from
         * "150".
         */
        private String EST_TOTAL_AMT;
        /**
         * Held as text even though it reads like a quantity. Parsing it with Integer.parseInt
         * throws NumberFormatException on null, empty or decimal text such as "2.0".
         */
        private String EST_TOTAL_QTY;
        /**
         * IS_SA_APPOINT and IS_SA_APPOINT_VALUE are stored independently, and setting one does not
         * update the other.
         */
        private String IS_SA_APPOINT;
        private String IS_SA_APPOINT_VALUE;
        private String MEMBER_NO;
        private String MODULE_TYPE;
        private String SERVICE_DESK;
        private String SERVICE_DESK_NAME;
        /**
         * The ten UDF fields are declared in text order, UDF1 then UDF10 then UDF2. Declaration
         * order has no effect on the accessors, which reach each field by name.
         */
        private String UDF1;
        private String UDF10;
        private String UDF2;
        private String UDF3;
        private String UDF4;
        private String UDF5;
        private String UDF6;
        private String UDF7;
        private String UDF8;
        private String UDF9;
        private String UPDATE_DATE;
        private String UPDATE_PSN;
        /**
         * Stored without any length or character check, so lower-case or short values pass
         * through.
         */
        private String VIN;
        private String OUT_SRC_NO;
        /**
         * Like the other date-like fields, kept as text with no parsing or time-zone handling.
         */
        private String SYNC_DATE;

        public String getAPT_BU_NO() {
            return APT_BU_NO;
        }

        public void setAPT_BU_NO(String APT_BU_NO) {
            this.APT_BU_NO = APT_BU_NO;
        }

        public String getAPT_CHANNEL() {
            return APT_CHANNEL;
        }

        public void setAPT_CHANNEL(String APT_CHANNEL) {
            this.APT_CHANNEL = APT_CHANNEL;
        }

        public String getAPT_CLASS() {
            return APT_CLASS;
        }

        public void setAPT_CLASS(String APT_CLASS) {
            this.APT_CLASS = APT_CLASS;
        }

        public String getAPT_CONTENT() {
            return APT_CONTENT;
        }

        public void setAPT_CONTENT(String APT_CONTENT) {
            this.APT_CONTENT = APT_CONTENT;
        }

        public String getAPT_DATE() {
            return APT_DATE;
        }

        public void setAPT_DATE(String APT_DATE) {
            this.APT_DATE = APT_DATE;
        }

        public String getAPT_ID() {
            return APT_ID;
        }

        public void setAPT_ID(String APT_ID) {
            this.APT_ID = APT_ID;
        }

        public String getAPT_NO() {
            return APT_NO;
        }

        public void setAPT_NO(String APT_NO) {
            this.APT_NO = APT_NO;
        }

        public String getAPT_PREPARE_CONTENT() {
            return APT_PREPARE_CONTENT;
        }

        public void setAPT_PREPARE_CONTENT(String APT_PREPARE_CONTENT) {
            this.APT_PREPARE_CONTENT = APT_PREPARE_CONTENT;
        }

        public String getAPT_RMK() {
            return APT_RMK;
        }

        public void setAPT_RMK(String APT_RMK) {
            this.APT_RMK = APT_RMK;
        }

        public String getAPT_STATUS() {
            return APT_STATUS;
        }

        public void setAPT_STATUS(String APT_STATUS) {
            this.APT_STATUS = APT_STATUS;
        }

        public String getAPT_SVC_ITEM() {
            return APT_SVC_ITEM;
        }

        public void setAPT_SVC_ITEM(String APT_SVC_ITEM) {
            this.APT_SVC_ITEM = APT_SVC_ITEM;
        }

        public String getAPT_TIMESPAN() {
            return APT_TIMESPAN;
        }

        public void setAPT_TIMESPAN(String APT_TIMESPAN) {
            this.APT_TIMESPAN = APT_TIMESPAN;
        }

        public String getAPT_TYPE() {
            return APT_TYPE;
        }

        public void setAPT_TYPE(String APT_TYPE) {
            this.APT_TYPE = APT_TYPE;
        }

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

        public String getCAR_CLASS() {
            return CAR_CLASS;
        }

        public void setCAR_CLASS(String CAR_CLASS) {
            this.CAR_CLASS = CAR_CLASS;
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

        public String getCAR_SUBTYPE_ID() {
            return CAR_SUBTYPE_ID;
        }

        public void setCAR_SUBTYPE_ID(String CAR_SUBTYPE_ID) {
            this.CAR_SUBTYPE_ID = CAR_SUBTYPE_ID;
        }

        public String getCAR_SUBTYPE_NAME() {
            return CAR_SUBTYPE_NAME;
        }

        public void setCAR_SUBTYPE_NAME(String CAR_SUBTYPE_NAME) {
            this.CAR_SUBTYPE_NAME = CAR_SUBTYPE_NAME;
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

        public String getCONSIGNER() {
            return CONSIGNER;
        }

        public void setCONSIGNER(String CONSIGNER) {
            this.CONSIGNER = CONSIGNER;
        }

        public String getCONSIGNER_PHONE() {
            return CONSIGNER_PHONE;
        }

        public void setCONSIGNER_PHONE(String CONSIGNER_PHONE) {
            this.CONSIGNER_PHONE = CONSIGNER_PHONE;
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

        public String getCUS_PHONE_NO() {
            return CUS_PHONE_NO;
        }

        public void setCUS_PHONE_NO(String CUS_PHONE_NO) {
            this.CUS_PHONE_NO = CUS_PHONE_NO;
        }

        public String getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(String DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        /**
         * Returns the stored text. A caller converting it with a number parser must handle null
         * and non-numeric input itself.
         */
        public String getEST_MATERIAL_AMT() {
            return EST_MATERIAL_AMT;
        }

        public void setEST_MATERIAL_AMT(String EST_MATERIAL_AMT) {
            this.EST_MATERIAL_AMT = EST_MATERIAL_AMT;
        }

        public String getEST_MH_AMT() {
            return EST_MH_AMT;
        }

        public void setEST_MH_AMT(String EST_MH_AMT) {
            this.EST_MH_AMT = EST_MH_AMT;
        }

        public String getEST_TOTAL_AMT() {
            return EST_TOTAL_AMT;
        }

        public void setEST_TOTAL_AMT(String EST_TOTAL_AMT) {
            this.EST_TOTAL_AMT = EST_TOTAL_AMT;
        }

        public String getEST_TOTAL_QTY() {
            return EST_TOTAL_QTY;
        }

        public void setEST_TOTAL_QTY(String EST_TOTAL_QTY) {
            this.EST_TOTAL_QTY = EST_TOTAL_QTY;
        }

        /**
         * Returns the raw string. Treating it as a yes or no value requires the caller to decide
         * which strings mean which.
         */
        public String getIS_SA_APPOINT() {
            return IS_SA_APPOINT;
        }

        public void setIS_SA_APPOINT(String IS_SA_APPOINT) {
            this.IS_SA_APPOINT = IS_SA_APPOINT;
        }

        public String getIS_SA_APPOINT_VALUE() {
            return IS_SA_APPOINT_VALUE;
        }

        public void setIS_SA_APPOINT_VALUE(String IS_SA_APPOINT_VALUE) {
            this.IS_SA_APPOINT_VALUE = IS_SA_APPOINT_VALUE;
        }

        public String getMEMBER_NO() {
            return MEMBER_NO;
        }

        public void setMEMBER_NO(String MEMBER_NO) {
            this.MEMBER_NO = MEMBER_NO;
        }

        public String getMODULE_TYPE() {
            return MODULE_TYPE;
        }

        public void setMODULE_TYPE(String MODULE_TYPE) {
            this.MODULE_TYPE = MODULE_TYPE;
        }

        public String getSERVICE_DESK() {
            return SERVICE_DESK;
        }

        public void setSERVICE_DESK(String SERVICE_DESK) {
            this.SERVICE_DESK = SERVICE_DESK;
        }

        public String getSERVICE_DESK_NAME() {
            return SERVICE_DESK_NAME;
        }

        public void setSERVICE_DESK_NAME(String SERVICE_DESK_NAME) {
            this.SERVICE_DESK_NAME = SERVICE_DESK_NAME;
        }

        /**
         * Returns null unless setUDF1 has been called; the UDF getters have no fallback or default
         * text.
         */
        public String getUDF1() {
            return UDF1;
        }

        public void setUDF1(String UDF1) {
            this.UDF1 = UDF1;
        }

        public String getUDF10() {
            return UDF10;
        }

        public void setUDF10(String UDF10) {
            this.UDF10 = UDF10;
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

        public String getUDF6() {
            return UDF6;
        }

        public void setUDF6(String UDF6) {
            this.UDF6 = UDF6;
        }

        public String getUDF7() {
            return UDF7;
        }

        public void setUDF7(String UDF7) {
            this.UDF7 = UDF7;
        }

        public String getUDF8() {
            return UDF8;
        }

        public void setUDF8(String UDF8) {
            this.UDF8 = UDF8;
        }

        public String getUDF9() {
            return UDF9;
        }

        public void setUDF9(String UDF9) {
            this.UDF9 = UDF9;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        /**
         * Overwrites any earlier value; the class keeps no history of previous update values.
         */
        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(String UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        /**
         * Returns the identifier exactly as stored, with no trimming or case change.
         */
        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        /**
         * Returns null until setOUT_SRC_NO runs. Code matching records by this value must treat
         * null as no match rather than call methods on it.
         */
        public String getOUT_SRC_NO() {
            return OUT_SRC_NO;
        }

        public void setOUT_SRC_NO(String OUT_SRC_NO) {
            this.OUT_SRC_NO = OUT_SRC_NO;
        }

        public String getSYNC_DATE() {
            return SYNC_DATE;
        }

        /**
         * Like every setter here, replaces the old value outright and accepts null, which clears
         * the field.
         */
        public void setSYNC_DATE(String SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
        }
    }
}
