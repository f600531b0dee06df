/*
 * Holds a list response: a success flag, an int code, a paging MsgBean, result date and type
 * strings, a type string and a list of ResultBean rows. The outer getters return stored values
 * unchanged, so msg, result and the three strings can come back null. ResultBean getters all
 * replace null with "". Nothing is computed, validated or cross-checked between fields; each
 * setter just stores its argument.
 */
package com.evsavel.bean;

import java.util.List;

/**
 * Unlike the recognition beans, neither this class nor its nested classes implement Serializable.
 */
public class AptListBean {

    /**
     * Capitalised name; its accessors become isIsSuccess and setIsSuccess. As a primitive it reads
     * false until set.
     */
    private boolean IsSuccess;
    /**
     * Primitive int, so an unset code and an explicit 0 both read as 0.
     */
    private int code;
    /**
     * Null until setMsg is called; getMsg does not substitute a default, so callers must check it
     * before reading paging values.
     */
    private MsgBean msg;
    /**
     * These three strings are returned unchanged, so unlike ResultBean's getters they can return
     * null.
     */
    private String result_date;
    private String result_type;
    private String type;
    /**
     * Null until set; an absent list and an empty list are different states here and callers need
     * to handle both.
     */
    private List<ResultBean> result;

    /**
     * The doubled "Is" comes from the field name IsSuccess.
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
     * Returns the stored list itself, so changes a caller makes to it are seen through this bean.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Stores the caller's list reference directly; later changes to that list show through
     * getResult.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Paging values as primitives that default to 0 and false. No bounds or sign checks are made,
     * so a negative or zero pagesize is stored as given.
     */
    public static class MsgBean {

        private int totalCount;
        private int pagestart;
        private int pagesize;
        /**
         * Stored, not derived from the counts. With totalCount 45 and pagesize 20, hasMore still
         * reads whatever was set, so it can disagree with the numbers.
         */
        private boolean hasMore;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPagestart() {
            return pagestart;
        }

        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        public int getPagesize() {
            return pagesize;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }

    /**
     * One row of the list with every value held as a String. Each getter turns null into "", so a
     * caller cannot tell a missing value from an empty one; each setter stores its argument as is,
     * null included.
     */
    public static class ResultBean {

        private String CAR_CLASS_ID;
        private String CUS_PHONE_NO;
        private String UPDATE_DATE;
        private String CUS_NO;
        private String MODULE_TYPE;
        private String SERVICE_DESK;
        private String APT_CONTENT;
        /**
         * Estimate values are text. Once null becomes "", Integer.parseInt or new BigDecimal
         * throws NumberFormatException, so numeric use must test isEmpty first.
         */
        private String EST_MH_AMT;
        private String CREATE_ORG_NO;
        private String CAR_TYPE_NAME;
        private String APT_TIMESPAN;
        private String APT_DATE;
        private String APT_CHANNEL;
        private String VIN;
        private String CREATE_PSN_NAME;
        private String BU_NO;
        private String APT_TYPE;
        private String APT_RMK;
        /**
         * Kept as a String rather than a boolean, and any value is accepted.
         */
        private String DEL_FLAG;
        private String CONSIGNER;
        private String EST_MATERIAL_AMT;
        /**
         * The ten UDF fields, UDF1 to UDF10, are declared out of numeric order and are fully
         * independent of each other.
         */
        private String UDF4;
        private String CAR_BRAND_NAME;
        private String CONSIGNER_PHONE;
        private String APT_NO;
        private String UPDATE_PSN;
        private String IS_SA_APPOINT;
        private String UDF7;
        private String CREATE_DATE;
        private String CAR_CLASS_NAME;
        private String UDF5;
        private String UDF8;
        /**
         * Neither this value nor EST_TOTAL_AMT is computed from EST_MH_AMT or EST_MATERIAL_AMT;
         * each is whatever was set.
         */
        private String EST_TOTAL_QTY;
        private String EST_TOTAL_AMT;
        private String APT_BU_NO;
        private String CAR_TYPE_ID;
        private String APT_CLASS;
        private String CREATE_PSN;
        private String UDF2;
        private String CAR_CLASS;
        private String UDF1;
        private String UDF10;
        private String CAR_SUBTYPE_NAME;
        private String CAR_BRAND_ID;
        private String CUS_NAME;
        private String MEMBER_NO;
        private String CAR_ID;
        private String APT_ID;
        /**
         * Stored separately from IS_SA_APPOINT; nothing keeps the two consistent.
         */
        private String IS_SA_APPOINT_VALUE;
        private String UDF9;
        private String CAR_SUBTYPE_ID;
        private String SERVICE_DESK_NAME;
        private String APT_PREPARE_CONTENT;
        private String UDF6;
        private String UDF3;
        /**
         * Held separately from VIN; neither setter updates the other.
         */
        private String CAR_IDENTIFY_NO;
        private String APT_STATUS;
        private String APT_SVC_ITEM;

        /**
         * All ResultBean getters follow this null-to-"" pattern, so a row that was never filled
         * reads "" for every field.
         */
        public String getCAR_CLASS_ID() {
            return CAR_CLASS_ID == null ? "" : CAR_CLASS_ID;
        }

        public void setCAR_CLASS_ID(String CAR_CLASS_ID) {
            this.CAR_CLASS_ID = CAR_CLASS_ID;
        }

        /**
         * No format check on phone values; any string, including "", is accepted.
         */
        public String getCUS_PHONE_NO() {
            return CUS_PHONE_NO == null ? "" : CUS_PHONE_NO;
        }

        public void setCUS_PHONE_NO(String CUS_PHONE_NO) {
            this.CUS_PHONE_NO = CUS_PHONE_NO;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE == null ? "" : UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getCUS_NO() {
            return CUS_NO == null ? "" : CUS_NO;
        }

        public void setCUS_NO(String CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public String getMODULE_TYPE() {
            return MODULE_TYPE == null ? "" : MODULE_TYPE;
        }

        public void setMODULE_TYPE(String MODULE_TYPE) {
            this.MODULE_TYPE = MODULE_TYPE;
        }

        public String getSERVICE_DESK() {
            return SERVICE_DESK == null ? "" : SERVICE_DESK;
        }

        public void setSERVICE_DESK(String SERVICE_DESK) {
            this.SERVICE_DESK = SERVICE_DESK;
        }

        public String getAPT_CONTENT() {
            return APT_CONTENT == null ? "" : APT_CONTENT;
        }

        public void setAPT_CONTENT(String APT_CONTENT) {
            this.APT_CONTENT = APT_CONTENT;
        }

        public String getEST_MH_AMT() {
            return EST_MH_AMT == null ? "" : EST_MH_AMT;
        }

        public void setEST_MH_AMT(String EST_MH_AMT) {
            this.EST_MH_AMT = EST_MH_AMT;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO == null ? "" : CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public String getCAR_TYPE_NAME() {
            return CAR_TYPE_NAME == null ? "" : CAR_TYPE_NAME;
        }

        public void setCAR_TYPE_NAME(String CAR_TYPE_NAME) {
            this.CAR_TYPE_NAME = CAR_TYPE_NAME;
        }

        public String getAPT_TIMESPAN() {
            return APT_TIMESPAN == null ? "" : APT_TIMESPAN;
        }

        public void setAPT_TIMESPAN(String APT_TIMESPAN) {
            this.APT_TIMESPAN = APT_TIMESPAN;
        }

        /**
         * Date and time span are raw strings, not parsed; an unset date reads as "".
         */
        public String getAPT_DATE() {
            return APT_DATE == null ? "" : APT_DATE;
        }

        public void setAPT_DATE(String APT_DATE) {
            this.APT_DATE = APT_DATE;
        }

        public String getAPT_CHANNEL() {
            return APT_CHANNEL == null ? "" : APT_CHANNEL;
        }

        public void setAPT_CHANNEL(String APT_CHANNEL) {
            this.APT_CHANNEL = APT_CHANNEL;
        }

        /**
         * Returns "" when unset; callers comparing VINs across rows get "" equal to "" for two
         * unset rows.
         */
        public String getVIN() {
            return VIN == null ? "" : VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getCREATE_PSN_NAME() {
            return CREATE_PSN_NAME == null ? "" : CREATE_PSN_NAME;
        }

        public void setCREATE_PSN_NAME(String CREATE_PSN_NAME) {
            this.CREATE_PSN_NAME = CREATE_PSN_NAME;
        }

        public String getBU_NO() {
            return BU_NO == null ? "" : BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getAPT_TYPE() {
            return APT_TYPE == null ? "" : APT_TYPE;
        }

        public void setAPT_TYPE(String APT_TYPE) {
            this.APT_TYPE = APT_TYPE;
        }

        public String getAPT_RMK() {
            return APT_RMK == null ? "" : APT_RMK;
        }

        public void setAPT_RMK(String APT_RMK) {
            this.APT_RMK = APT_RMK;
        }

        public String getDEL_FLAG() {
            return DEL_FLAG == null ? "" : DEL_FLAG;
        }

        public void setDEL_FLAG(String DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getCONSIGNER() {
            return CONSIGNER == null ? "" : CONSIGNER;
        }

        public void setCONSIGNER(String CONSIGNER) {
            this.CONSIGNER = CONSIGNER;
        }

        public String getEST_MATERIAL_AMT() {
            return EST_MATERIAL_AMT == null ? "" : EST_MATERIAL_AMT;
        }

        public void setEST_MATERIAL_AMT(String EST_MATERIAL_AMT) {
            this.EST_MATERIAL_AMT = EST_MATERIAL_AMT;
        }

        public String getUDF4() {
            return UDF4 == null ? "" : UDF4;
        }

        public void setUDF4(String UDF4) {
            this.UDF4 = UDF4;
        }

        public String getCAR_BRAND_NAME() {
            return CAR_BRAND_NAME == null ? "" : CAR_BRAND_NAME;
        }

        public void setCAR_BRAND_NAME(String CAR_BRAND_NAME) {
            this.CAR_BRAND_NAME = CAR_BRAND_NAME;
        }

        public String getCONSIGNER_PHONE() {
            return CONSIGNER_PHONE == null ? "" : CONSIGNER_PHONE;
        }

        public void setCONSIGNER_PHONE(String CONSIGNER_PHONE) {
            this.CONSIGNER_PHONE = CONSIGNER_PHONE;
        }

        public String getAPT_NO() {
            return APT_NO == null ? "" : APT_NO;
        }

        public void setAPT_NO(String APT_NO) {
            this.APT_NO = APT_NO;
        }

        public String getUPDATE_PSN() {
            return UPDATE_PSN == null ? "" : UPDATE_PSN;
        }

        public void setUPDATE_PSN(String UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getIS_SA_APPOINT() {
            return IS_SA_APPOINT == null ? "" : IS_SA_APPOINT;
        }

        public void setIS_SA_APPOINT(String IS_SA_APPOINT) {
            this.IS_SA_APPOINT = IS_SA_APPOINT;
        }

        public String getUDF7() {
            return UDF7 == null ? "" : UDF7;
        }

        public void setUDF7(String UDF7) {
            this.UDF7 = UDF7;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE == null ? "" : CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getCAR_CLASS_NAME() {
            return CAR_CLASS_NAME == null ? "" : CAR_CLASS_NAME;
        }

        public void setCAR_CLASS_NAME(String CAR_CLASS_NAME) {
            this.CAR_CLASS_NAME = CAR_CLASS_NAME;
        }

        public String getUDF5() {
            return UDF5 == null ? "" : UDF5;
        }

        public void setUDF5(String UDF5) {
            this.UDF5 = UDF5;
        }

        public String getUDF8() {
            return UDF8 == null ? "" : UDF8;
        }

        public void setUDF8(String UDF8) {
            this.UDF8 = UDF8;
        }

        /**
         * Example: if this was never set, the getter returns "", and
         * Integer.parseInt(getEST_TOTAL_QTY()) throws NumberFormatException instead of yielding 0.
         */
        public String getEST_TOTAL_QTY() {
            return EST_TOTAL_QTY == null ? "" : EST_TOTAL_QTY;
        }

        public void setEST_TOTAL_QTY(String EST_TOTAL_QTY) {
            this.EST_TOTAL_QTY = EST_TOTAL_QTY;
        }

        /**
         * Holds the total as set; the code never checks it against the separate estimate fields,
         * so they can disagree.
         */
        public String getEST_TOTAL_AMT() {
            return EST_TOTAL_AMT == null ? "" : EST_TOTAL_AMT;
        }

        public void setEST_TOTAL_AMT(String EST_TOTAL_AMT) {
            this.EST_TOTAL_AMT = EST_TOTAL_AMT;
        }

        public String getAPT_BU_NO() {
            return APT_BU_NO == null ? "" : APT_BU_NO;
        }

        public void setAPT_BU_NO(String APT_BU_NO) {
            this.APT_BU_NO = APT_BU_NO;
        }

        public String getCAR_TYPE_ID() {
            return CAR_TYPE_ID == null ? "" : CAR_TYPE_ID;
        }

        public void setCAR_TYPE_ID(String CAR_TYPE_ID) {
            this.CAR_TYPE_ID = CAR_TYPE_ID;
        }

        public String getAPT_CLASS() {
            return APT_CLASS == null ? "" : APT_CLASS;
        }

        public void setAPT_CLASS(String APT_CLASS) {
            this.APT_CLASS = APT_CLASS;
        }

        public String getCREATE_PSN() {
            return CREATE_PSN == null ? "" : CREATE_PSN;
        }

        public void setCREATE_PSN(String CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getUDF2() {
            return UDF2 == null ? "" : UDF2;
        }

        public void setUDF2(String UDF2) {
            this.UDF2 = UDF2;
        }

        public String getCAR_CLASS() {
            return CAR_CLASS == null ? "" : CAR_CLASS;
        }

        public void setCAR_CLASS(String CAR_CLASS) {
            this.CAR_CLASS = CAR_CLASS;
        }

        public String getUDF1() {
            return UDF1 == null ? "" : UDF1;
        }

        public void setUDF1(String UDF1) {
            this.UDF1 = UDF1;
        }

        public String getUDF10() {
            return UDF10 == null ? "" : UDF10;
        }

        public void setUDF10(String UDF10) {
            this.UDF10 = UDF10;
        }

        public String getCAR_SUBTYPE_NAME() {
            return CAR_SUBTYPE_NAME == null ? "" : CAR_SUBTYPE_NAME;
        }

        public void setCAR_SUBTYPE_NAME(String CAR_SUBTYPE_NAME) {
            this.CAR_SUBTYPE_NAME = CAR_SUBTYPE_NAME;
        }

        public String getCAR_BRAND_ID() {
            return CAR_BRAND_ID == null ? "" : CAR_BRAND_ID;
        }

        public void setCAR_BRAND_ID(String CAR_BRAND_ID) {
            this.CAR_BRAND_ID = CAR_BRAND_ID;
        }

        public String getCUS_NAME() {
            return CUS_NAME == null ? "" : CUS_NAME;
        }

        public void setCUS_NAME(String CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public String getMEMBER_NO() {
            return MEMBER_NO == null ? "" : MEMBER_NO;
        }

        public void setMEMBER_NO(String MEMBER_NO) {
            this.MEMBER_NO = MEMBER_NO;
        }

        public String getCAR_ID() {
            return CAR_ID == null ? "" : CAR_ID;
        }

        public void setCAR_ID(String CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public String getAPT_ID() {
            return APT_ID == null ? "" : APT_ID;
        }

        public void setAPT_ID(String APT_ID) {
            this.APT_ID = APT_ID;
        }

        /**
         * Reads independently of getIS_SA_APPOINT; both can be "" at once.
         */
        public String getIS_SA_APPOINT_VALUE() {
            return IS_SA_APPOINT_VALUE == null ? "" : IS_SA_APPOINT_VALUE;
        }

        public void setIS_SA_APPOINT_VALUE(String IS_SA_APPOINT_VALUE) {
            this.IS_SA_APPOINT_VALUE = IS_SA_APPOINT_VALUE;
        }

        public String getUDF9() {
            return UDF9 == null ? "" : UDF9;
        }

        public void setUDF9(String UDF9) {
            this.UDF9 = UDF9;
        }

        public String getCAR_SUBTYPE_ID() {
            return CAR_SUBTYPE_ID == null ? "" : CAR_SUBTYPE_ID;
        }

        public void setCAR_SUBTYPE_ID(String CAR_SUBTYPE_ID) {
            this.CAR_SUBTYPE_ID = CAR_SUBTYPE_ID;
        }

        public String getSERVICE_DESK_NAME() {
            return SERVICE_DESK_NAME == null ? "" : SERVICE_DESK_NAME;
        }

        public void setSERVICE_DESK_NAME(String SERVICE_DESK_NAME) {
            this.SERVICE_DESK_NAME = SERVICE_DESK_NAME;
        }

        public String getAPT_PREPARE_CONTENT() {
            return APT_PREPARE_CONTENT == null ? "" : APT_PREPARE_CONTENT;
        }

        public void setAPT_PREPARE_CONTENT(String APT_PREPARE_CONTENT) {
            this.APT_PREPARE_CONTENT = APT_PREPARE_CONTENT;
        }

        public String getUDF6() {
            return UDF6 == null ? "" : UDF6;
        }

        public void setUDF6(String UDF6) {
            this.UDF6 = UDF6;
        }

        public String getUDF3() {
            return UDF3 == null ? "" : UDF3;
        }

        public void setUDF3(String UDF3) {
            this.UDF3 = UDF3;
        }

        public String getCAR_IDENTIFY_NO() {
            return CAR_IDENTIFY_NO == null ? "" : CAR_IDENTIFY_NO;
        }

        public void setCAR_IDENTIFY_NO(String CAR_IDENTIFY_NO) {
            this.CAR_IDENTIFY_NO = CAR_IDENTIFY_NO;
        }

        /**
         * Any status string is accepted; there is no fixed set of allowed values in this bean.
         */
        public String getAPT_STATUS() {
            return APT_STATUS == null ? "" : APT_STATUS;
        }

        public void setAPT_STATUS(String APT_STATUS) {
            this.APT_STATUS = APT_STATUS;
        }

        public String getAPT_SVC_ITEM() {
            return APT_SVC_ITEM == null ? "" : APT_SVC_ITEM;
        }

        /**
         * The last setter, which like the others stores null as is; the matching getter then reads
         * it back as "".
         */
        public void setAPT_SVC_ITEM(String APT_SVC_ITEM) {
            this.APT_SVC_ITEM = APT_SVC_ITEM;
        }
    }
}
