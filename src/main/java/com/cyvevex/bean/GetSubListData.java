/*
 * Holds one paged list response: a status code, a success flag, a type string, a MsgBean of paging
 * counters, two result descriptor strings and a list of ResultBean records. Every member is a
 * private field behind a public getter and setter pair with no validation, conversion or
 * defaulting, so a getter returns exactly what its setter last stored. Until a setter runs, int
 * fields read as 0, booleans as false and reference fields as null, so readers must null-check msg
 * and result. Only ResultBean implements Serializable; the outer class and MsgBean do not.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

public class GetSubListData {

    private int code;
    private boolean IsSuccess;
    private String type;
    /**
     * Null until setMsg is called. getMsg returns the stored MsgBean itself, so changing its
     * counters through the returned object changes what this response reports.
     */
    private MsgBean msg;
    private String result_type;
    private String result_date;
    /**
     * The list is held by reference: setResult keeps the caller's list, and getResult hands back
     * that same list, so adding to or clearing it from either side changes this object's contents.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Under JavaBeans naming, isIsSuccess and setIsSuccess form a boolean property named
     * isSuccess, not IsSuccess. Renaming one of the two without the other breaks that pairing.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    /**
     * The parameter isSuccess differs in case from the field IsSuccess, so the bare assignment
     * reaches the field without needing this.
     */
    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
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

    public void setMsg(MsgBean msg) {
        this.msg = msg;
    }

    public String getResult_type() {
        return result_type;
    }

    public void setResult_type(String result_type) {
        this.result_type = result_type;
    }

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Accepts null or an empty list and stores either unchanged, so afterwards a null result and
     * an empty result stay distinct states for callers to handle.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Paging counters carried beside the result list. Nothing here links them: hasMore is stored
     * as given and is not computed from pagestart, pagesize and totalCount.
     */
    public static class MsgBean {

        private int pagestart;
        private int pagesize;
        private int totalCount;
        private boolean hasMore;

        public int getPagestart() {
            return pagestart;
        }

        /**
         * No bounds check is made, so zero or negative page values are stored as given.
         */
        public void setPagestart(int pagestart) {
            this.pagestart = pagestart;
        }

        public int getPagesize() {
            return pagesize;
        }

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
     * One record of the list. Because it implements Serializable, Java serialization writes all of
     * its fields. That succeeds only when every non-null Object-typed field holds a serializable
     * value; otherwise writeObject throws NotSerializableException. A static nested class carries
     * no reference to the outer instance, so it can be serialized even though GetSubListData
     * itself is not Serializable.
     */
    public static class ResultBean implements Serializable {

        private String APT_ID;
        private String APT_NO;
        private String APT_TYPE;
        private String APT_CLASS;
        private String APT_CHANNEL;
        /**
         * Fields typed Object accept any value, and their getters return it as stored, possibly
         * null. A caller must check the runtime type before casting, or a ClassCastException
         * follows.
         */
        private Object CUS_NO;
        private Object CUS_NAME;
        private Object CUS_PHONE_NO;
        private Object MEMBER_NO;
        private Object CAR_ID;
        private Object VIN;
        private String APT_DATE;
        private Object APT_TIMESPAN;
        private Object APT_SVC_ITEM;
        private Object APT_CONTENT;
        private String APT_BU_NO;
        /**
         * The estimate amount and quantity fields are Object as well, so no numeric conversion
         * happens here; arithmetic on them needs an instanceof check and a cast by the caller.
         */
        private Object EST_TOTAL_AMT;
        private Object EST_TOTAL_QTY;
        private Object EST_MH_AMT;
        private Object EST_MATERIAL_AMT;
        private String APT_RMK;
        private Object CONSIGNER;
        private Object CONSIGNER_PHONE;
        private Object IS_SA_APPOINT;
        private Object SERVICE_DESK;
        private String APT_STATUS;
        /**
         * UDF1 to UDF10 are ten untyped slots, each with its own getter and setter and no
         * behaviour shared between them.
         */
        private Object UDF1;
        private Object UDF2;
        private Object UDF3;
        private Object UDF4;
        private Object UDF5;
        private Object UDF6;
        private Object UDF7;
        private Object UDF8;
        private Object UDF9;
        private Object UDF10;
        /**
         * CREATE_PSN, UPDATE_PSN and DEL_FLAG are primitives, so a record that never had them set
         * reports 0 rather than null, and that default cannot be told apart from an explicit 0.
         */
        private int CREATE_PSN;
        /**
         * CREATE_DATE and UPDATE_DATE, like APT_DATE, are plain strings; nothing here parses them
         * or checks their format.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        private String CREATE_ORG_NO;
        private int DEL_FLAG;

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

        public String getAPT_TYPE() {
            return APT_TYPE;
        }

        public void setAPT_TYPE(String APT_TYPE) {
            this.APT_TYPE = APT_TYPE;
        }

        public String getAPT_CLASS() {
            return APT_CLASS;
        }

        public void setAPT_CLASS(String APT_CLASS) {
            this.APT_CLASS = APT_CLASS;
        }

        public String getAPT_CHANNEL() {
            return APT_CHANNEL;
        }

        public void setAPT_CHANNEL(String APT_CHANNEL) {
            this.APT_CHANNEL = APT_CHANNEL;
        }

        public Object getCUS_NO() {
            return CUS_NO;
        }

        public void setCUS_NO(Object CUS_NO) {
            this.CUS_NO = CUS_NO;
        }

        public Object getCUS_NAME() {
            return CUS_NAME;
        }

        public void setCUS_NAME(Object CUS_NAME) {
            this.CUS_NAME = CUS_NAME;
        }

        public Object getCUS_PHONE_NO() {
            return CUS_PHONE_NO;
        }

        public void setCUS_PHONE_NO(Object CUS_PHONE_NO) {
            this.CUS_PHONE_NO = CUS_PHONE_NO;
        }

        public Object getMEMBER_NO() {
            return MEMBER_NO;
        }

        public void setMEMBER_NO(Object MEMBER_NO) {
            this.MEMBER_NO = MEMBER_NO;
        }

        public Object getCAR_ID() {
            return CAR_ID;
        }

        public void setCAR_ID(Object CAR_ID) {
            this.CAR_ID = CAR_ID;
        }

        public Object getVIN() {
            return VIN;
        }

        public void setVIN(Object VIN) {
            this.VIN = VIN;
        }

        public String getAPT_DATE() {
            return APT_DATE;
        }

        public void setAPT_DATE(String APT_DATE) {
            this.APT_DATE = APT_DATE;
        }

        public Object getAPT_TIMESPAN() {
            return APT_TIMESPAN;
        }

        public void setAPT_TIMESPAN(Object APT_TIMESPAN) {
            this.APT_TIMESPAN = APT_TIMESPAN;
        }

        public Object getAPT_SVC_ITEM() {
            return APT_SVC_ITEM;
        }

        public void setAPT_SVC_ITEM(Object APT_SVC_ITEM) {
            this.APT_SVC_ITEM = APT_SVC_ITEM;
        }

        public Object getAPT_CONTENT() {
            return APT_CONTENT;
        }

        public void setAPT_CONTENT(Object APT_CONTENT) {
            this.APT_CONTENT = APT_CONTENT;
        }

        public String getAPT_BU_NO() {
            return APT_BU_NO;
        }

        public void setAPT_BU_NO(String APT_BU_NO) {
            this.APT_BU_NO = APT_BU_NO;
        }

        public Object getEST_TOTAL_AMT() {
            return EST_TOTAL_AMT;
        }

        public void setEST_TOTAL_AMT(Object EST_TOTAL_AMT) {
            this.EST_TOTAL_AMT = EST_TOTAL_AMT;
        }

        public Object getEST_TOTAL_QTY() {
            return EST_TOTAL_QTY;
        }

        public void setEST_TOTAL_QTY(Object EST_TOTAL_QTY) {
            this.EST_TOTAL_QTY = EST_TOTAL_QTY;
        }

        public Object getEST_MH_AMT() {
            return EST_MH_AMT;
        }

        public void setEST_MH_AMT(Object EST_MH_AMT) {
            this.EST_MH_AMT = EST_MH_AMT;
        }

        public Object getEST_MATERIAL_AMT() {
            return EST_MATERIAL_AMT;
        }

        public void setEST_MATERIAL_AMT(Object EST_MATERIAL_AMT) {
            this.EST_MATERIAL_AMT = EST_MATERIAL_AMT;
        }

        public String getAPT_RMK() {
            return APT_RMK;
        }

        public void setAPT_RMK(String APT_RMK) {
            this.APT_RMK = APT_RMK;
        }

        public Object getCONSIGNER() {
            return CONSIGNER;
        }

        public void setCONSIGNER(Object CONSIGNER) {
            this.CONSIGNER = CONSIGNER;
        }

        public Object getCONSIGNER_PHONE() {
            return CONSIGNER_PHONE;
        }

        public void setCONSIGNER_PHONE(Object CONSIGNER_PHONE) {
            this.CONSIGNER_PHONE = CONSIGNER_PHONE;
        }

        public Object getIS_SA_APPOINT() {
            return IS_SA_APPOINT;
        }

        public void setIS_SA_APPOINT(Object IS_SA_APPOINT) {
            this.IS_SA_APPOINT = IS_SA_APPOINT;
        }

        public Object getSERVICE_DESK() {
            return SERVICE_DESK;
        }

        public void setSERVICE_DESK(Object SERVICE_DESK) {
            this.SERVICE_DESK = SERVICE_DESK;
        }

        public String getAPT_STATUS() {
            return APT_STATUS;
        }

        public void setAPT_STATUS(String APT_STATUS) {
            this.APT_STATUS = APT_STATUS;
        }

        public Object getUDF1() {
            return UDF1;
        }

        public void setUDF1(Object UDF1) {
            this.UDF1 = UDF1;
        }

        public Object getUDF2() {
            return UDF2;
        }

        public void setUDF2(Object UDF2) {
            this.UDF2 = UDF2;
        }

        public Object getUDF3() {
            return UDF3;
        }

        public void setUDF3(Object UDF3) {
            this.UDF3 = UDF3;
        }

        public Object getUDF4() {
            return UDF4;
        }

        public void setUDF4(Object UDF4) {
            this.UDF4 = UDF4;
        }

        public Object getUDF5() {
            return UDF5;
        }

        public void setUDF5(Object UDF5) {
            this.UDF5 = UDF5;
        }

        public Object getUDF6() {
            return UDF6;
        }

        public void setUDF6(Object UDF6) {
            this.UDF6 = UDF6;
        }

        public Object getUDF7() {
            return UDF7;
        }

        public void setUDF7(Object UDF7) {
            this.UDF7 = UDF7;
        }

        public Object getUDF8() {
            return UDF8;
        }

        public void setUDF8(Object UDF8) {
            this.UDF8 = UDF8;
        }

        public Object getUDF9() {
            return UDF9;
        }

        public void setUDF9(Object UDF9) {
            this.UDF9 = UDF9;
        }

        public Object getUDF10() {
            return UDF10;
        }

        public void setUDF10(Object UDF10) {
            this.UDF10 = UDF10;
        }

        public int getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(int CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public String getCREATE_ORG_NO() {
            return CREATE_ORG_NO;
        }

        public void setCREATE_ORG_NO(String CREATE_ORG_NO) {
            this.CREATE_ORG_NO = CREATE_ORG_NO;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }
    }
}
