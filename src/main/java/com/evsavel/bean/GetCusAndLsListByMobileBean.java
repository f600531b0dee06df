/*
 * Holds the response of a lookup whose result carries two lists, CusAndLsBean records and
 * VisitInfoBean records, both inside ResultBean, under an outer object with a success flag, code,
 * a plain-text msg and type strings. Each class is a plain holder whose getters return the stored
 * field and whose setters overwrite it, with no checks and no links between fields. All four
 * classes implement Serializable, and every field in the nested records is a String. An instance
 * can therefore be written whole with Java serialization, provided the List implementations set
 * into ResultBean are serializable too.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class GetCusAndLsListByMobileBean implements Serializable{

    /**
     * IsSuccess and code are primitives that read false and 0 until set, so an unfilled response
     * looks the same as one reporting false and 0.
     */
    private boolean IsSuccess;
    private int code;
    /**
     * msg is a plain String here, unlike the paging object held under the same name in
     * GetClientListData, so no paging fields are available on this response.
     */
    private String msg;
    /**
     * result is a single ResultBean, not a list; it stays null until set, so
     * getResult().getCusAndLs() throws NullPointerException on an unfilled response.
     */
    private ResultBean result;
    /**
     * result_date is kept as text; no date parsing is done here.
     */
    private String result_date;
    private String result_type;
    private String type;


    /**
     * The boolean accessor pair is isIsSuccess and setIsSuccess, built from the field name
     * IsSuccess; code relying on these names must change with them.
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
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
     * Static nested holder for the two lists; it keeps no reference to an enclosing response, so
     * it can be created and serialized on its own. No serialVersionUID is declared in any class of
     * this file, so the runtime derives one from each class shape, and adding, removing or
     * retyping a field stops streams written earlier from being read back.
     */
    public static class ResultBean implements Serializable{
        /**
         * The two lists are independent: nothing pairs a CusAndLsBean entry with a VisitInfoBean
         * entry by index or key, so their sizes may differ and either may be null or empty.
         */
        private List<CusAndLsBean> CusAndLs;
        private List<VisitInfoBean> VisitInfo;


        /**
         * Returns the stored list itself, not a copy, so changes made through the returned list
         * change this holder.
         */
        public List<CusAndLsBean> getCusAndLs() {
            return CusAndLs;
        }

        /**
         * Keeps the caller's list reference; for the holder to serialize, the list implementation
         * must itself be serializable, as ArrayList is.
         */
        public void setCusAndLs(List<CusAndLsBean> CusAndLs) {
            this.CusAndLs = CusAndLs;
        }

        public List<VisitInfoBean> getVisitInfo() {
            return VisitInfo;
        }

        public void setVisitInfo(List<VisitInfoBean> VisitInfo) {
            this.VisitInfo = VisitInfo;
        }


        /**
         * One visit entry of seven String fields with no derived values; all start null.
         */
        public static class VisitInfoBean implements Serializable{

            private String BU_NAME;
            private String BU_NO;
            private String CUS_MOBILE;
            private String CUS_NAME;
            /**
             * VISITOR_DATE is stored as text, so any ordering by it must be done by the caller,
             * after parsing if date order is wanted.
             */
            private String VISITOR_DATE;
            /**
             * VISITOR_PURPOSE and VISITOR_PURPOSE_VALUE are two separate fields; nothing here
             * keeps one consistent with the other, so each must be set on its own.
             */
            private String VISITOR_PURPOSE;
            private String VISITOR_PURPOSE_VALUE;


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

            public String getVISITOR_DATE() {
                return VISITOR_DATE;
            }

            public void setVISITOR_DATE(String VISITOR_DATE) {
                this.VISITOR_DATE = VISITOR_DATE;
            }

            public String getVISITOR_PURPOSE() {
                return VISITOR_PURPOSE;
            }

            public void setVISITOR_PURPOSE(String VISITOR_PURPOSE) {
                this.VISITOR_PURPOSE = VISITOR_PURPOSE;
            }

            public String getVISITOR_PURPOSE_VALUE() {
                return VISITOR_PURPOSE_VALUE;
            }

            public void setVISITOR_PURPOSE_VALUE(String VISITOR_PURPOSE_VALUE) {
                this.VISITOR_PURPOSE_VALUE = VISITOR_PURPOSE_VALUE;
            }
        }


        /**
         * One combined record of thirty-nine String fields; unlike GetClientListData.ResultBean,
         * every field here is a String, so no field needs a cast and all values, BUDGET included,
         * are kept as text with no numeric parsing.
         */
        public static class CusAndLsBean implements Serializable{

            /**
             * BRAND_IDS with BRAND_NAMES, CLASS_IDS with CLASS_NAMES and TYPE_IDS with TYPE_NAMES
             * are each stored as single strings; this class does not split them or check that the
             * id and name strings line up.
             */
            private String BRAND_IDS;
            private String BRAND_NAMES;
            private String BUDGET;
            /**
             * BUYING_CYCLE and BUYING_CYCLE_VALUE form a pair set separately, as do CUS_FROM with
             * CUS_FROM_VALUE and REF_ACTIVITY_NO with REF_ACTIVITY_NO_VALUE; changing one does not
             * update its partner.
             */
            private String BUYING_CYCLE;
            private String BUYING_CYCLE_VALUE;
            private String CLASS_IDS;
            private String CLASS_NAMES;
            private String COMPANY_NAME;
            private String CURRENT_CAR_TYPE;
            /**
             * Two sets of BU fields exist, CUS_BU_NAME and CUS_BU_NO beside LS_BU_NAME and
             * LS_BU_NO; they are separate fields and may hold different values in one record.
             */
            private String CUS_BU_NAME;
            private String CUS_BU_NO;
            /**
             * Date fields here (this one, NEXT_ACTION_DATE and NEXT_CONTRACT_DATE) are Strings
             * with no parsing, so an empty or malformed value is stored unchanged.
             */
            private String CUS_CREATE_DATE;
            private String CUS_FROM;
            private String CUS_FROM_VALUE;
            private String CUS_MOBILE;
            private String CUS_NAME;
            private String CUS_NO;
            private String CUS_SEX;
            private String ID_NO;
            private String INTENTIONAL_COLOR;
            private String LEADS_CONTENT;
            /**
             * LEADS_ID is a String, so ids compare as text: ordered as strings, "10" comes before
             * "9".
             */
            private String LEADS_ID;
            /**
             * LEADS_OWNER is a String here, while GetClientListData.ResultBean keeps CUS_OWNER as
             * an int, so values from the two classes need converting before they are compared.
             */
            private String LEADS_OWNER;
            private String LEADS_OWNER_NAME;
            private String LEADS_STATUS;
            private String LEADS_TYPE;
            private String LS_BU_NAME;
            private String LS_BU_NO;
            private String LS_OUT_SRC_NO;
            private String LS_RMK;
            private String NEXT_ACTION_DATE;
            private String NEXT_CONTRACT_DATE;
            private String OUT_SRC_CUS_NO;
            private String REF_ACTIVITY_NO;
            private String REF_ACTIVITY_NO_VALUE;
            private String TRY_DRIVE_INFO;
            private String TYPE_IDS;
            private String TYPE_NAMES;
            private String WECHAT_NO;


            public String getBRAND_IDS() {
                return BRAND_IDS;
            }

            public void setBRAND_IDS(String BRAND_IDS) {
                this.BRAND_IDS = BRAND_IDS;
            }

            public String getBRAND_NAMES() {
                return BRAND_NAMES;
            }

            public void setBRAND_NAMES(String BRAND_NAMES) {
                this.BRAND_NAMES = BRAND_NAMES;
            }

            public String getBUDGET() {
                return BUDGET;
            }

            public void setBUDGET(String BUDGET) {
                this.BUDGET = BUDGET;
            }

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

            public String getCLASS_IDS() {
                return CLASS_IDS;
            }

            public void setCLASS_IDS(String CLASS_IDS) {
                this.CLASS_IDS = CLASS_IDS;
            }

            public String getCLASS_NAMES() {
                return CLASS_NAMES;
            }

            public void setCLASS_NAMES(String CLASS_NAMES) {
                this.CLASS_NAMES = CLASS_NAMES;
            }

            public String getCOMPANY_NAME() {
                return COMPANY_NAME;
            }

            public void setCOMPANY_NAME(String COMPANY_NAME) {
                this.COMPANY_NAME = COMPANY_NAME;
            }

            public String getCURRENT_CAR_TYPE() {
                return CURRENT_CAR_TYPE;
            }

            public void setCURRENT_CAR_TYPE(String CURRENT_CAR_TYPE) {
                this.CURRENT_CAR_TYPE = CURRENT_CAR_TYPE;
            }

            public String getCUS_BU_NAME() {
                return CUS_BU_NAME;
            }

            public void setCUS_BU_NAME(String CUS_BU_NAME) {
                this.CUS_BU_NAME = CUS_BU_NAME;
            }

            public String getCUS_BU_NO() {
                return CUS_BU_NO;
            }

            public void setCUS_BU_NO(String CUS_BU_NO) {
                this.CUS_BU_NO = CUS_BU_NO;
            }

            public String getCUS_CREATE_DATE() {
                return CUS_CREATE_DATE;
            }

            public void setCUS_CREATE_DATE(String CUS_CREATE_DATE) {
                this.CUS_CREATE_DATE = CUS_CREATE_DATE;
            }

            public String getCUS_FROM() {
                return CUS_FROM;
            }

            public void setCUS_FROM(String CUS_FROM) {
                this.CUS_FROM = CUS_FROM;
            }

            public String getCUS_FROM_VALUE() {
                return CUS_FROM_VALUE;
            }

            public void setCUS_FROM_VALUE(String CUS_FROM_VALUE) {
                this.CUS_FROM_VALUE = CUS_FROM_VALUE;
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

            public String getID_NO() {
                return ID_NO;
            }

            public void setID_NO(String ID_NO) {
                this.ID_NO = ID_NO;
            }

            public String getINTENTIONAL_COLOR() {
                return INTENTIONAL_COLOR;
            }

            public void setINTENTIONAL_COLOR(String INTENTIONAL_COLOR) {
                this.INTENTIONAL_COLOR = INTENTIONAL_COLOR;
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

            public String getLEADS_OWNER() {
                return LEADS_OWNER;
            }

            public void setLEADS_OWNER(String LEADS_OWNER) {
                this.LEADS_OWNER = LEADS_OWNER;
            }

            public String getLEADS_OWNER_NAME() {
                return LEADS_OWNER_NAME;
            }

            public void setLEADS_OWNER_NAME(String LEADS_OWNER_NAME) {
                this.LEADS_OWNER_NAME = LEADS_OWNER_NAME;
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

            public String getLS_BU_NAME() {
                return LS_BU_NAME;
            }

            public void setLS_BU_NAME(String LS_BU_NAME) {
                this.LS_BU_NAME = LS_BU_NAME;
            }

            public String getLS_BU_NO() {
                return LS_BU_NO;
            }

            public void setLS_BU_NO(String LS_BU_NO) {
                this.LS_BU_NO = LS_BU_NO;
            }

            public String getLS_OUT_SRC_NO() {
                return LS_OUT_SRC_NO;
            }

            public void setLS_OUT_SRC_NO(String LS_OUT_SRC_NO) {
                this.LS_OUT_SRC_NO = LS_OUT_SRC_NO;
            }

            public String getLS_RMK() {
                return LS_RMK;
            }

            public void setLS_RMK(String LS_RMK) {
                this.LS_RMK = LS_RMK;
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

            /**
             * OUT_SRC_CUS_NO is a String here but an Object in GetClientListData.ResultBean, so
             * copying between the two needs a type check on the Object side.
             */
            public String getOUT_SRC_CUS_NO() {
                return OUT_SRC_CUS_NO;
            }

            public void setOUT_SRC_CUS_NO(String OUT_SRC_CUS_NO) {
                this.OUT_SRC_CUS_NO = OUT_SRC_CUS_NO;
            }

            public String getREF_ACTIVITY_NO() {
                return REF_ACTIVITY_NO;
            }

            public void setREF_ACTIVITY_NO(String REF_ACTIVITY_NO) {
                this.REF_ACTIVITY_NO = REF_ACTIVITY_NO;
            }

            public String getREF_ACTIVITY_NO_VALUE() {
                return REF_ACTIVITY_NO_VALUE;
            }

            public void setREF_ACTIVITY_NO_VALUE(String REF_ACTIVITY_NO_VALUE) {
                this.REF_ACTIVITY_NO_VALUE = REF_ACTIVITY_NO_VALUE;
            }

            public String getTRY_DRIVE_INFO() {
                return TRY_DRIVE_INFO;
            }

            public void setTRY_DRIVE_INFO(String TRY_DRIVE_INFO) {
                this.TRY_DRIVE_INFO = TRY_DRIVE_INFO;
            }

            public String getTYPE_IDS() {
                return TYPE_IDS;
            }

            public void setTYPE_IDS(String TYPE_IDS) {
                this.TYPE_IDS = TYPE_IDS;
            }

            public String getTYPE_NAMES() {
                return TYPE_NAMES;
            }

            public void setTYPE_NAMES(String TYPE_NAMES) {
                this.TYPE_NAMES = TYPE_NAMES;
            }

            public String getWECHAT_NO() {
                return WECHAT_NO;
            }

            /**
             * Like all setters in this file, it accepts null and any text without checks and
             * returns nothing; the last value set is the one kept.
             */
            public void setWECHAT_NO(String WECHAT_NO) {
                this.WECHAT_NO = WECHAT_NO;
            }
        }
    }
}
