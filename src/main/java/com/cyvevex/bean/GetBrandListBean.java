/*
 * Holds one list reply with a numeric code, a success flag, type and result_type strings, a paging
 * MsgBean and a list of ResultBean records; unlike GetApprovalList it has no result_date field.
 * The outer class and both nested classes implement Serializable, so the whole tree can pass
 * through Java serialization as long as the Object-typed record fields hold serializable values.
 * Setters store arguments as given and getters return the same references, so the list and nested
 * objects are shared with the caller. Unset fields read as 0, false or null.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so each class's serial version is computed from its structure.
 * Changing the fields of a class here alters its computed value, and previously serialized data of
 * that class then fails to deserialize.
 */
public class GetBrandListBean implements Serializable{

    private int code;
    /**
     * The accessors isIsSuccess and setIsSuccess give the bean property name isSuccess, while the
     * field itself is named IsSuccess, so binding by accessors and binding by field use different
     * keys.
     */
    private boolean IsSuccess;
    private String type;
    private MsgBean msg;
    private String result_type;
    /**
     * This list is null until setResult is called, and getResult returns this same list, not a
     * copy.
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * It has the same four paging fields as GetApprovalList.MsgBean but is a distinct type. Moving
     * paging data between the two means copying each field.
     */
    public static class MsgBean implements Serializable {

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
     * A single record in which CLASS_ID and CLASS_NO are strings while CLASS_LEVEL,
     * CLASS_SALES_QTY and CLASS_STATUS are ints, so a missing level, quantity or status reads as
     * 0.
     */
    public static class ResultBean implements Serializable{

        private String CLASS_ID;
        private String CLASS_NO;
        private int CLASS_LEVEL;
        private Object CLASS_PREFIX;
        private String CLASS_NAME;
        /**
         * PARENT_ID is an Object, unlike the String CLASS_ID. Comparing a parent's CLASS_ID with
         * equals against a child's PARENT_ID only matches when the stored object is itself a
         * String with the same characters.
         */
        private Object PARENT_ID;
        private String CLASS_ATTR;
        private int CLASS_SALES_QTY;
        private int CLASS_STATUS;
        /**
         * MSRP and MIN_SELL_PRICE are kept as text, so any arithmetic needs parsing first.
         * Comparing them as strings orders by character, so "9.5" sorts after "10".
         */
        private String MSRP;
        private String MIN_SELL_PRICE;
        private Object CLASS_IMG_URL;
        /**
         * IS_HOT and HOT_LEVEL are independent ints, and nothing ties a HOT_LEVEL value to IS_HOT
         * being set.
         */
        private int IS_HOT;
        private int HOT_LEVEL;
        /**
         * UDF1 to UDF5, CLASS_PREFIX and CLASS_IMG_URL are Object-typed, so callers check the type
         * before casting. A non-serializable value in any of them makes serializing this record
         * and its enclosing objects fail.
         */
        private Object UDF1;
        private Object UDF2;
        private Object UDF3;
        private Object UDF4;
        private Object UDF5;
        private int CREATE_PSN;
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        private String CREATE_ORG_NO;
        private int DEL_FLAG;
        /**
         * BU_NO is a String here, whereas GetApprovalList.ResultBean holds BU_NO as an Object.
         */
        private String BU_NO;

        public String getCLASS_ID() {
            return CLASS_ID;
        }

        public void setCLASS_ID(String CLASS_ID) {
            this.CLASS_ID = CLASS_ID;
        }

        public String getCLASS_NO() {
            return CLASS_NO;
        }

        public void setCLASS_NO(String CLASS_NO) {
            this.CLASS_NO = CLASS_NO;
        }

        public int getCLASS_LEVEL() {
            return CLASS_LEVEL;
        }

        public void setCLASS_LEVEL(int CLASS_LEVEL) {
            this.CLASS_LEVEL = CLASS_LEVEL;
        }

        public Object getCLASS_PREFIX() {
            return CLASS_PREFIX;
        }

        public void setCLASS_PREFIX(Object CLASS_PREFIX) {
            this.CLASS_PREFIX = CLASS_PREFIX;
        }

        public String getCLASS_NAME() {
            return CLASS_NAME;
        }

        public void setCLASS_NAME(String CLASS_NAME) {
            this.CLASS_NAME = CLASS_NAME;
        }

        public Object getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(Object PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getCLASS_ATTR() {
            return CLASS_ATTR;
        }

        public void setCLASS_ATTR(String CLASS_ATTR) {
            this.CLASS_ATTR = CLASS_ATTR;
        }

        public int getCLASS_SALES_QTY() {
            return CLASS_SALES_QTY;
        }

        public void setCLASS_SALES_QTY(int CLASS_SALES_QTY) {
            this.CLASS_SALES_QTY = CLASS_SALES_QTY;
        }

        public int getCLASS_STATUS() {
            return CLASS_STATUS;
        }

        public void setCLASS_STATUS(int CLASS_STATUS) {
            this.CLASS_STATUS = CLASS_STATUS;
        }

        public String getMSRP() {
            return MSRP;
        }

        public void setMSRP(String MSRP) {
            this.MSRP = MSRP;
        }

        public String getMIN_SELL_PRICE() {
            return MIN_SELL_PRICE;
        }

        public void setMIN_SELL_PRICE(String MIN_SELL_PRICE) {
            this.MIN_SELL_PRICE = MIN_SELL_PRICE;
        }

        public Object getCLASS_IMG_URL() {
            return CLASS_IMG_URL;
        }

        public void setCLASS_IMG_URL(Object CLASS_IMG_URL) {
            this.CLASS_IMG_URL = CLASS_IMG_URL;
        }

        public int getIS_HOT() {
            return IS_HOT;
        }

        public void setIS_HOT(int IS_HOT) {
            this.IS_HOT = IS_HOT;
        }

        public int getHOT_LEVEL() {
            return HOT_LEVEL;
        }

        public void setHOT_LEVEL(int HOT_LEVEL) {
            this.HOT_LEVEL = HOT_LEVEL;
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

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }
    }
}
