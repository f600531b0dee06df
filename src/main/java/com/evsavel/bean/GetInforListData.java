/*
 * Holds one paged list response: status fields, a MsgBean with paging values and a list of
 * ResultBean rows, each carrying many loosely typed columns. All classes are plain field holders
 * whose getters return what the setters stored. Unset ints read 0, booleans false and references
 * null. Paging values and the row list are independent: nothing checks that the row count matches
 * pagesize or that hasMore agrees with totalCount.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and MsgBean do not implement Serializable, while ResultBean does, so only
 * individual rows can be written by Java serialization.
 */
public class GetInforListData {

    private int code;
    private boolean IsSuccess;
    private String type;
    /**
     * msg is a MsgBean object here, whereas GetERPListData keeps msg as a String, so the two
     * responses cannot share one type for this field.
     */
    private MsgBean msg;
    private String result_type;
    private String result_date;
    /**
     * getResult returns this list reference itself; adding or removing rows through it alters this
     * object, and it is null until setResult runs.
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Paging information of the list response.
     */
    public static class MsgBean {

        /**
         * The paging values have no range checks, so zero or negative sizes are kept as given, and
         * a missing value reads as 0 or false.
         */
        private int totalCount;
        private int pagesize;
        /**
         * hasMore is stored, not computed from pagestart, pagesize and totalCount, so true
         * alongside a totalCount of 0 is accepted without complaint.
         */
        private boolean hasMore;
        private int pagestart;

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
     * The Object-typed columns accept any value, so readers must check the runtime type, for
     * example with instanceof, before casting, or risk ClassCastException.
     */
    public static class ResultBean implements Serializable{

        /**
         * NOTICE_ID is a String while CREATE_PSN and UPDATE_PSN are int, so ids in a row are not
         * of one type, and the String ones must be compared with equals, not ==.
         */
        private String NOTICE_ID;
        /**
         * NOTICE_TYPE and NOTICE_STATUS are int, so an unset value reads as 0 and cannot be told
         * apart from an explicit 0.
         */
        private int NOTICE_TYPE;
        private String NOTICE_TITLE;
        private String NOTICE_CONTENT;
        private String NOTICE_TO;
        private int NOTICE_STATUS;
        private Object MAIN_PIC;
        /**
         * RFF_NO through RFF_NO5 are six separate Object fields with their own accessors rather
         * than an array, so code reading all of them must call six getters.
         */
        private Object RFF_NO;
        private Object RFF_NO1;
        private Object RFF_NO2;
        private Object RFF_NO3;
        private Object RFF_NO4;
        private Object RFF_NO5;
        private String FROM_CHANNEL;
        private Object OUT_SRC_NO;
        private Object OUT_SRC_SUB_NO;
        private Object SYNC_FLAG;
        private Object SYNC_DATE;
        /**
         * UDF1 is a String while UDF2 to UDF10 are Object, so only UDF1 can be used as text
         * without a cast.
         */
        private String UDF1;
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
        private int CREATE_PSN;
        /**
         * CREATE_DATE and UPDATE_DATE are unparsed Strings; any date arithmetic or ordering must
         * first parse them in the caller.
         */
        private String CREATE_DATE;
        private int UPDATE_PSN;
        private String UPDATE_DATE;
        /**
         * DEL_FLAG is an int that reads 0 when unset; no row is filtered here whatever its value,
         * so callers deciding by it must test it themselves.
         */
        private int DEL_FLAG;

        public String getNOTICE_ID() {
            return NOTICE_ID;
        }

        public void setNOTICE_ID(String NOTICE_ID) {
            this.NOTICE_ID = NOTICE_ID;
        }

        public int getNOTICE_TYPE() {
            return NOTICE_TYPE;
        }

        public void setNOTICE_TYPE(int NOTICE_TYPE) {
            this.NOTICE_TYPE = NOTICE_TYPE;
        }

        public String getNOTICE_TITLE() {
            return NOTICE_TITLE;
        }

        public void setNOTICE_TITLE(String NOTICE_TITLE) {
            this.NOTICE_TITLE = NOTICE_TITLE;
        }

        public String getNOTICE_CONTENT() {
            return NOTICE_CONTENT;
        }

        public void setNOTICE_CONTENT(String NOTICE_CONTENT) {
            this.NOTICE_CONTENT = NOTICE_CONTENT;
        }

        public String getNOTICE_TO() {
            return NOTICE_TO;
        }

        public void setNOTICE_TO(String NOTICE_TO) {
            this.NOTICE_TO = NOTICE_TO;
        }

        public int getNOTICE_STATUS() {
            return NOTICE_STATUS;
        }

        public void setNOTICE_STATUS(int NOTICE_STATUS) {
            this.NOTICE_STATUS = NOTICE_STATUS;
        }

        public Object getMAIN_PIC() {
            return MAIN_PIC;
        }

        public void setMAIN_PIC(Object MAIN_PIC) {
            this.MAIN_PIC = MAIN_PIC;
        }

        /**
         * Returns the value exactly as stored, with no conversion; an Integer 5 and a String "5"
         * stored here are different objects, and equals between them is false.
         */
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

        public String getFROM_CHANNEL() {
            return FROM_CHANNEL;
        }

        public void setFROM_CHANNEL(String FROM_CHANNEL) {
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

        /**
         * Unlike the other UDF getters this one returns String, so setUDF1 can never store a
         * non-text value.
         */
        public String getUDF1() {
            return UDF1;
        }

        public void setUDF1(String UDF1) {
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

        /**
         * Setters in this row have no side effects on other fields, so they may be called in any
         * order.
         */
        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }
    }
}
