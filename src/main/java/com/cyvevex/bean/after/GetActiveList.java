/*
 * Carries one list-style response: a status envelope, a MsgBean holding paging figures, and a list
 * of ResultBean records. The envelope has an int code, a success flag, type strings and a result
 * date. The outer class and both nested classes implement Serializable. Every member is a private
 * field with a matching getter and setter that store and return values with no check or
 * conversion. Nothing ties the members to each other: the size of result is never compared with
 * pagesize or totalCount, so callers must read and reconcile each value themselves.
 */
package com.cyvevex.bean.after;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and data serialized from the earlier shape then fails to
 * deserialize with InvalidClassException.
 */
public class GetActiveList implements Serializable{

    /**
     * code is a primitive int, so a value that was never set reads as 0 and cannot be told apart
     * from a real code of 0.
     */
    private int code;
    /**
     * Because the boolean field is named IsSuccess, its accessors are isIsSuccess and
     * setIsSuccess. JavaBeans-style property lookup pairs getters and setters by these exact
     * names, so renaming only one side splits the property. The field reads false until it is set.
     */
    private boolean IsSuccess;
    private String type;
    /**
     * msg holds paging figures, not message text. It stays null until setMsg is called, so a chain
     * such as getMsg().getPagesize() on a fresh bean throws NullPointerException.
     */
    private MsgBean msg;
    /**
     * result_type and result_date are free-form strings; no format is checked or parsed here.
     */
    private String result_type;
    private String result_date;
    /**
     * Holds the response's ResultBean records in whatever order the setter received them; it is
     * null, not empty, until setResult is called.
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
     * Returns the stored list itself, not a copy. Adding or removing elements through the returned
     * reference changes this bean's result directly.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list are
     * visible through getResult.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Stores four paging values independently; hasMore is never derived from the others. For
     * example, a MsgBean with pagesize 20 and totalCount 0 can still carry hasMore true. It
     * implements Serializable because GetActiveList holds one in a non-transient field, and
     * serializing the outer object would otherwise throw NotSerializableException.
     */
    public static class MsgBean implements Serializable{

        /**
         * All four paging fields are primitives, so a MsgBean with nothing set reports pagestart
         * 0, pagesize 0, totalCount 0 and hasMore false.
         */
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
     * Holds one flat record of 56 fields of type String, int or Object. It is Serializable, but
     * for each Object-typed field serialization succeeds only if the runtime value stored there is
     * itself serializable. Otherwise writing the enclosing GetActiveList fails with
     * NotSerializableException.
     */
    public static class ResultBean implements Serializable{

        private String ACT_ID;
        private String ACT_NO;
        private String ACT_TYPE;
        /**
         * Object-typed fields such as this one accept any value. Readers must check the runtime
         * type with instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object ACT_CLASS;
        private String ACT_TITLE;
        private String ACT_CONTENT;
        private Object ACT_PURPOSE;
        private Object ACT_AMT;
        private Object MAIN_PIC;
        /**
         * ACT_IMG1 through ACT_IMG10 are ten separate Object fields with identical accessors
         * rather than an array. Code that processes all of them must call each getter in turn, and
         * adding an eleventh means adding a new field plus its own pair of accessors.
         */
        private Object ACT_IMG1;
        private Object ACT_IMG2;
        private Object ACT_IMG3;
        private Object ACT_IMG4;
        private Object ACT_IMG5;
        private Object ACT_IMG6;
        private Object ACT_IMG7;
        private Object ACT_IMG8;
        private Object ACT_IMG9;
        private Object ACT_IMG10;
        /**
         * ACT_STATUS is an int, so an unset status reads as 0, the same as an explicit status of
         * 0.
         */
        private int ACT_STATUS;
        /**
         * ACT_SDATE and ACT_EDATE are held as text and are never parsed or compared here. Whether
         * the start comes before the end depends entirely on the values supplied to the setters.
         */
        private String ACT_SDATE;
        private String ACT_EDATE;
        private Object ACT_CHANNEL;
        private Object ACT_INITATOR;
        private Object ACT_REGION;
        private Object ACT_RMK;
        /**
         * VIEW_COUNTER holds whatever number it is given; nothing in this class increments it, and
         * an unset counter reads 0.
         */
        private int VIEW_COUNTER;
        private Object IS_SUPPORT;
        /**
         * RFF_NO and RFF_NO1 through RFF_NO5 are six independent Object fields following the same
         * pattern as the image fields; none depends on another.
         */
        private Object RFF_NO;
        private Object RFF_NO1;
        private Object RFF_NO2;
        private Object RFF_NO3;
        private Object RFF_NO4;
        private Object RFF_NO5;
        private Object FROM_CHANNEL;
        private Object OUT_SRC_NO;
        private Object OUT_SRC_SUB_NO;
        private Object SYNC_FLAG;
        private Object SYNC_DATE;
        /**
         * UDF1 through UDF10 are ten more independent Object fields. Each is read and written only
         * through its own getter and setter.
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
        private String CREATE_ORG_NO;
        /**
         * CREATE_PSN and UPDATE_PSN are ints, while CREATE_DATE and UPDATE_DATE are strings. A
         * missing person value therefore reads as 0, but a missing date reads as null.
         */
        private int CREATE_PSN;
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        /**
         * DEL_FLAG is an int that defaults to 0; nothing here filters or acts on its value.
         */
        private int DEL_FLAG;
        private String BU_NO;

        /**
         * Each accessor pair from here down only reads or writes its own field. None validates,
         * trims or converts its value, and a setter passed null simply stores null.
         */
        public String getACT_ID() {
            return ACT_ID;
        }

        public void setACT_ID(String ACT_ID) {
            this.ACT_ID = ACT_ID;
        }

        public String getACT_NO() {
            return ACT_NO;
        }

        public void setACT_NO(String ACT_NO) {
            this.ACT_NO = ACT_NO;
        }

        public String getACT_TYPE() {
            return ACT_TYPE;
        }

        public void setACT_TYPE(String ACT_TYPE) {
            this.ACT_TYPE = ACT_TYPE;
        }

        public Object getACT_CLASS() {
            return ACT_CLASS;
        }

        public void setACT_CLASS(Object ACT_CLASS) {
            this.ACT_CLASS = ACT_CLASS;
        }

        public String getACT_TITLE() {
            return ACT_TITLE;
        }

        public void setACT_TITLE(String ACT_TITLE) {
            this.ACT_TITLE = ACT_TITLE;
        }

        public String getACT_CONTENT() {
            return ACT_CONTENT;
        }

        public void setACT_CONTENT(String ACT_CONTENT) {
            this.ACT_CONTENT = ACT_CONTENT;
        }

        public Object getACT_PURPOSE() {
            return ACT_PURPOSE;
        }

        public void setACT_PURPOSE(Object ACT_PURPOSE) {
            this.ACT_PURPOSE = ACT_PURPOSE;
        }

        public Object getACT_AMT() {
            return ACT_AMT;
        }

        public void setACT_AMT(Object ACT_AMT) {
            this.ACT_AMT = ACT_AMT;
        }

        public Object getMAIN_PIC() {
            return MAIN_PIC;
        }

        public void setMAIN_PIC(Object MAIN_PIC) {
            this.MAIN_PIC = MAIN_PIC;
        }

        public Object getACT_IMG1() {
            return ACT_IMG1;
        }

        public void setACT_IMG1(Object ACT_IMG1) {
            this.ACT_IMG1 = ACT_IMG1;
        }

        public Object getACT_IMG2() {
            return ACT_IMG2;
        }

        public void setACT_IMG2(Object ACT_IMG2) {
            this.ACT_IMG2 = ACT_IMG2;
        }

        public Object getACT_IMG3() {
            return ACT_IMG3;
        }

        public void setACT_IMG3(Object ACT_IMG3) {
            this.ACT_IMG3 = ACT_IMG3;
        }

        public Object getACT_IMG4() {
            return ACT_IMG4;
        }

        public void setACT_IMG4(Object ACT_IMG4) {
            this.ACT_IMG4 = ACT_IMG4;
        }

        public Object getACT_IMG5() {
            return ACT_IMG5;
        }

        public void setACT_IMG5(Object ACT_IMG5) {
            this.ACT_IMG5 = ACT_IMG5;
        }

        public Object getACT_IMG6() {
            return ACT_IMG6;
        }

        public void setACT_IMG6(Object ACT_IMG6) {
            this.ACT_IMG6 = ACT_IMG6;
        }

        public Object getACT_IMG7() {
            return ACT_IMG7;
        }

        public void setACT_IMG7(Object ACT_IMG7) {
            this.ACT_IMG7 = ACT_IMG7;
        }

        public Object getACT_IMG8() {
            return ACT_IMG8;
        }

        public void setACT_IMG8(Object ACT_IMG8) {
            this.ACT_IMG8 = ACT_IMG8;
        }

        public Object getACT_IMG9() {
            return ACT_IMG9;
        }

        public void setACT_IMG9(Object ACT_IMG9) {
            this.ACT_IMG9 = ACT_IMG9;
        }

        public Object getACT_IMG10() {
            return ACT_IMG10;
        }

        public void setACT_IMG10(Object ACT_IMG10) {
            this.ACT_IMG10 = ACT_IMG10;
        }

        /**
         * Returns the primitive status value, so callers never receive null here, unlike the
         * Object-typed getters.
         */
        public int getACT_STATUS() {
            return ACT_STATUS;
        }

        public void setACT_STATUS(int ACT_STATUS) {
            this.ACT_STATUS = ACT_STATUS;
        }

        public String getACT_SDATE() {
            return ACT_SDATE;
        }

        public void setACT_SDATE(String ACT_SDATE) {
            this.ACT_SDATE = ACT_SDATE;
        }

        public String getACT_EDATE() {
            return ACT_EDATE;
        }

        public void setACT_EDATE(String ACT_EDATE) {
            this.ACT_EDATE = ACT_EDATE;
        }

        public Object getACT_CHANNEL() {
            return ACT_CHANNEL;
        }

        public void setACT_CHANNEL(Object ACT_CHANNEL) {
            this.ACT_CHANNEL = ACT_CHANNEL;
        }

        public Object getACT_INITATOR() {
            return ACT_INITATOR;
        }

        public void setACT_INITATOR(Object ACT_INITATOR) {
            this.ACT_INITATOR = ACT_INITATOR;
        }

        public Object getACT_REGION() {
            return ACT_REGION;
        }

        public void setACT_REGION(Object ACT_REGION) {
            this.ACT_REGION = ACT_REGION;
        }

        public Object getACT_RMK() {
            return ACT_RMK;
        }

        public void setACT_RMK(Object ACT_RMK) {
            this.ACT_RMK = ACT_RMK;
        }

        public int getVIEW_COUNTER() {
            return VIEW_COUNTER;
        }

        public void setVIEW_COUNTER(int VIEW_COUNTER) {
            this.VIEW_COUNTER = VIEW_COUNTER;
        }

        public Object getIS_SUPPORT() {
            return IS_SUPPORT;
        }

        public void setIS_SUPPORT(Object IS_SUPPORT) {
            this.IS_SUPPORT = IS_SUPPORT;
        }

        public Object getRFF_NO() {
            return RFF_NO;
        }

        public void setRFF_NO(Object RFF_NO) {
            this.RFF_NO = RFF_NO;
        }

        public Object getRFF_NO1() {
            return RFF_NO1;
        }

        public void setRFF_NO1(Object RFF_NO1) {
            this.RFF_NO1 = RFF_NO1;
        }

        public Object getRFF_NO2() {
            return RFF_NO2;
        }

        public void setRFF_NO2(Object RFF_NO2) {
            this.RFF_NO2 = RFF_NO2;
        }

        public Object getRFF_NO3() {
            return RFF_NO3;
        }

        public void setRFF_NO3(Object RFF_NO3) {
            this.RFF_NO3 = RFF_NO3;
        }

        public Object getRFF_NO4() {
            return RFF_NO4;
        }

        public void setRFF_NO4(Object RFF_NO4) {
            this.RFF_NO4 = RFF_NO4;
        }

        public Object getRFF_NO5() {
            return RFF_NO5;
        }

        public void setRFF_NO5(Object RFF_NO5) {
            this.RFF_NO5 = RFF_NO5;
        }

        public Object getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(Object FROM_CHANNEL) {
            this.FROM_CHANNEL = FROM_CHANNEL;
        }

        public Object getOUT_SRC_NO() {
            return OUT_SRC_NO;
        }

        public void setOUT_SRC_NO(Object OUT_SRC_NO) {
            this.OUT_SRC_NO = OUT_SRC_NO;
        }

        public Object getOUT_SRC_SUB_NO() {
            return OUT_SRC_SUB_NO;
        }

        public void setOUT_SRC_SUB_NO(Object OUT_SRC_SUB_NO) {
            this.OUT_SRC_SUB_NO = OUT_SRC_SUB_NO;
        }

        public Object getSYNC_FLAG() {
            return SYNC_FLAG;
        }

        public void setSYNC_FLAG(Object SYNC_FLAG) {
            this.SYNC_FLAG = SYNC_FLAG;
        }

        public Object getSYNC_DATE() {
            return SYNC_DATE;
        }

        public void setSYNC_DATE(Object SYNC_DATE) {
            this.SYNC_DATE = SYNC_DATE;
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

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        /**
         * BU_NO is the last field in the record, and like the other String fields it is stored
         * exactly as given.
         */
        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }
    }
}
