/*
 * Holds one list reply as plain mutable state: an outer object with a numeric code, a success
 * flag, type and result_type strings, a result_date string, a paging MsgBean and a list of
 * ResultBean records. Nothing here computes or validates anything. Each setter stores its argument
 * as given, and each getter returns the stored value or reference, so the nested objects and the
 * list are shared with whoever set them. No call order is required: a getter called before its
 * setter returns the Java default, which is 0 for int fields, false for booleans and null for
 * references.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested ResultBean implements Serializable. A single record can therefore pass through
 * Java serialization on its own, while writing this outer object or a MsgBean through
 * ObjectOutputStream throws NotSerializableException.
 */
public class GetApprovalList {

    private int code;
    /**
     * The field is named IsSuccess, but its accessors are isIsSuccess and setIsSuccess. Under the
     * java.beans naming rule the bean property is isSuccess, so code that binds by accessors and
     * code that binds by field name see different keys.
     */
    private boolean IsSuccess;
    private String type;
    /**
     * Paging details are kept in a separate MsgBean rather than as flat fields on this object, and
     * this reference stays null until setMsg is called.
     */
    private MsgBean msg;
    /**
     * result_type and the result_date below are raw strings with no format check or parsing here,
     * so callers that need a real date must parse it themselves.
     */
    private String result_type;
    private String result_date;
    /**
     * Holds one ResultBean per record and is null until setResult is called, so callers iterating
     * it must handle null as well as an empty list.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * returned reference changes this object's contents.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * A static nested class, so instances are created without an outer GetApprovalList. None of
     * its four values is derived from the others. For example, hasMore is not computed from
     * totalCount and pagesize, so it reads false unless setHasMore(true) is called.
     */
    public static class MsgBean {

        private int pagestart;
        private int pagesize;
        private int totalCount;
        private boolean hasMore;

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
     * Implements Serializable without declaring a serialVersionUID, so Java computes one from the
     * class structure. Adding, removing or retyping a field changes that value, and records
     * serialized before the change then fail to deserialize.
     */
    public static class ResultBean implements Serializable {

        private String PROC_ID;
        private String PROC_NO;
        private String PROC_TITLE;
        private String PROC_CONTENT;
        private String PROC_TYPE;
        /**
         * APPROVE_TYPE, PROC_STATUS, CREATE_PSN, UPDATE_PSN and DEL_FLAG are primitive ints, so a
         * value that was never set reads as 0 and cannot be told apart from a real 0.
         */
        private int APPROVE_TYPE;
        private String PROC_OWNER;
        /**
         * Typed as Object, so any value can be stored and callers must check its runtime type
         * before casting. When a record is serialized, a value here that is not Serializable makes
         * writeObject throw NotSerializableException.
         */
        private Object PROC_REASON;
        private String PROC_OWNER_NAME;
        private int PROC_STATUS;
        /**
         * PROC_STATUS_DESC is stored separately from the int PROC_STATUS, and nothing keeps the
         * two in step, so changing one leaves the other as it was.
         */
        private String PROC_STATUS_DESC;
        private String CREATE_ORG_NO;
        private int CREATE_PSN;
        /**
         * CREATE_DATE, UPDATE_DATE and SYNC_TIME are plain strings, and no parsing or format check
         * happens on set or get.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        private String PREV_ACTION;
        /**
         * IS_OWN_CREATE is held as a String, not a boolean, so callers compare its text rather
         * than test a flag.
         */
        private String IS_OWN_CREATE;
        private int DEL_FLAG;
        private Object BU_NO;
        private String SYNC_TIME;
        /**
         * UDF1 through UDF10 share the Object typing of PROC_REASON, so the same casting and
         * serialization rules apply to each of them.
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
         * The OUT_ fields and PROC_NEXT_NAME are independent strings, stored and returned without
         * any validation.
         */
        private String OUT_FLOW_NO;
        private String OUT_CUS_NAME;
        private String OUT_APPROVAL_ROLE;
        private String OUT_STORE;
        private String OUT_APPLY_NAME;
        private String PROC_NEXT_NAME;

        public String getPROC_NEXT_NAME() {
            return PROC_NEXT_NAME;
        }

        public void setPROC_NEXT_NAME(String PROC_NEXT_NAME) {
            this.PROC_NEXT_NAME = PROC_NEXT_NAME;
        }

        public String getPROC_ID() {
            return PROC_ID;
        }

        public void setPROC_ID(String PROC_ID) {
            this.PROC_ID = PROC_ID;
        }

        public String getPROC_NO() {
            return PROC_NO;
        }

        public void setPROC_NO(String PROC_NO) {
            this.PROC_NO = PROC_NO;
        }

        public String getPROC_TITLE() {
            return PROC_TITLE;
        }

        public void setPROC_TITLE(String PROC_TITLE) {
            this.PROC_TITLE = PROC_TITLE;
        }

        public String getPROC_CONTENT() {
            return PROC_CONTENT;
        }

        public void setPROC_CONTENT(String PROC_CONTENT) {
            this.PROC_CONTENT = PROC_CONTENT;
        }

        public String getPROC_TYPE() {
            return PROC_TYPE;
        }

        public void setPROC_TYPE(String PROC_TYPE) {
            this.PROC_TYPE = PROC_TYPE;
        }

        public int getAPPROVE_TYPE() {
            return APPROVE_TYPE;
        }

        public void setAPPROVE_TYPE(int APPROVE_TYPE) {
            this.APPROVE_TYPE = APPROVE_TYPE;
        }

        public String getPROC_OWNER() {
            return PROC_OWNER;
        }

        public void setPROC_OWNER(String PROC_OWNER) {
            this.PROC_OWNER = PROC_OWNER;
        }

        public Object getPROC_REASON() {
            return PROC_REASON;
        }

        public void setPROC_REASON(Object PROC_REASON) {
            this.PROC_REASON = PROC_REASON;
        }

        public String getPROC_OWNER_NAME() {
            return PROC_OWNER_NAME;
        }

        public void setPROC_OWNER_NAME(String PROC_OWNER_NAME) {
            this.PROC_OWNER_NAME = PROC_OWNER_NAME;
        }

        public int getPROC_STATUS() {
            return PROC_STATUS;
        }

        public void setPROC_STATUS(int PROC_STATUS) {
            this.PROC_STATUS = PROC_STATUS;
        }

        public String getPROC_STATUS_DESC() {
            return PROC_STATUS_DESC;
        }

        public void setPROC_STATUS_DESC(String PROC_STATUS_DESC) {
            this.PROC_STATUS_DESC = PROC_STATUS_DESC;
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

        public String getPREV_ACTION() {
            return PREV_ACTION;
        }

        public void setPREV_ACTION(String PREV_ACTION) {
            this.PREV_ACTION = PREV_ACTION;
        }

        public String getOUT_FLOW_NO() {
            return OUT_FLOW_NO;
        }

        public void setOUT_FLOW_NO(String OUT_FLOW_NO) {
            this.OUT_FLOW_NO = OUT_FLOW_NO;
        }

        public String getOUT_CUS_NAME() {
            return OUT_CUS_NAME;
        }

        public void setOUT_CUS_NAME(String OUT_CUS_NAME) {
            this.OUT_CUS_NAME = OUT_CUS_NAME;
        }

        public String getOUT_APPROVAL_ROLE() {
            return OUT_APPROVAL_ROLE;
        }

        public void setOUT_APPROVAL_ROLE(String OUT_APPROVAL_ROLE) {
            this.OUT_APPROVAL_ROLE = OUT_APPROVAL_ROLE;
        }

        public String getOUT_STORE() {
            return OUT_STORE;
        }

        public void setOUT_STORE(String OUT_STORE) {
            this.OUT_STORE = OUT_STORE;
        }

        public String getOUT_APPLY_NAME() {
            return OUT_APPLY_NAME;
        }

        public void setOUT_APPLY_NAME(String OUT_APPLY_NAME) {
            this.OUT_APPLY_NAME = OUT_APPLY_NAME;
        }

        public String getIS_OWN_CREATE() {
            return IS_OWN_CREATE;
        }

        public void setIS_OWN_CREATE(String IS_OWN_CREATE) {
            this.IS_OWN_CREATE = IS_OWN_CREATE;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public Object getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(Object BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getSYNC_TIME() {
            return SYNC_TIME;
        }

        public void setSYNC_TIME(String SYNC_TIME) {
            this.SYNC_TIME = SYNC_TIME;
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

        /**
         * Like every setter here, this one overwrites without checks, so passing null clears the
         * stored value.
         */
        public void setUDF10(Object UDF10) {
            this.UDF10 = UDF10;
        }
    }
}
