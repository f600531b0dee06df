/*
 * Holds a market-activity list response: a type tag, result date and result type strings, a list
 * of ResultBean activity records, a success flag, a numeric code and a MsgBean paging block. The
 * outer bean and both nested classes implement Serializable, so the whole object graph can pass
 * through Java serialization together. The getters return fields unchanged, unlike
 * GetUserInfoModel.ResultBean, so unset strings come back as null. ResultBean also renders most of
 * its fields as text through toString.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this bean succeeds only if the List passed to setResult is itself
 * serializable. Its ResultBean elements and the MsgBean already are.
 */
public class MarketActivityBean implements Serializable {

    private String type;
    private String result_date;
    private String result_type;
    private List<ResultBean> result;
    /**
     * Primitive fields default to false and 0, so a missing flag or code cannot be told apart from
     * a real false or 0.
     */
    private boolean IsSuccess;
    private int code;
    /**
     * Paging data lives here under lower-case names such as pagesize and pagestart, not the
     * PageSize and PageStart names used by GetUserInfoModel.SePageModelBean.
     */
    private MsgBean msg;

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
     * Returns the stored list reference, or null if none was set. Changes to the returned list
     * alter this bean's contents.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Four paging values with no logic between them. hasMore is stored as given and never derived
     * from pagestart, pagesize or totalCount.
     */
    public static class MsgBean implements Serializable {

        private boolean hasMore;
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

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Mixes String fields with int fields. Each int defaults to 0, so an unset ACT_STATUS,
     * DEL_FLAG or VIEW_COUNTER reads as 0.
     */
    public static class ResultBean implements Serializable {
        /**
         * Renders sixteen of the eighteen fields, leaving out MAIN_PIC and ACT_MEMO. String values
         * are wrapped in single quotes and ints are not. For example, ACT_TITLE "Spring" and
         * ACT_STATUS 2 appear as ACT_TITLE='Spring' and ACT_STATUS=2, and a null string appears as
         * 'null'.
         */
        @Override
        public String toString() {
            // Fields are listed in alphabetical order, not declaration order, so ACT_CONTENT comes
            // first even though BU_NO is declared first.
            return "ResultBean{" +
                    "ACT_CONTENT='" + ACT_CONTENT + '\'' +
                    ", ACT_EDATE='" + ACT_EDATE + '\'' +
                    ", ACT_ID='" + ACT_ID + '\'' +
                    ", ACT_NO='" + ACT_NO + '\'' +
                    ", ACT_SDATE='" + ACT_SDATE + '\'' +
                    ", ACT_STATUS=" + ACT_STATUS +
                    ", ACT_TITLE='" + ACT_TITLE + '\'' +
                    ", ACT_TYPE='" + ACT_TYPE + '\'' +
                    ", BU_NO='" + BU_NO + '\'' +
                    ", CREATE_DATE='" + CREATE_DATE + '\'' +
                    ", CREATE_ORG_NO='" + CREATE_ORG_NO + '\'' +
                    ", CREATE_PSN=" + CREATE_PSN +
                    ", DEL_FLAG=" + DEL_FLAG +
                    ", UPDATE_DATE='" + UPDATE_DATE + '\'' +
                    ", UPDATE_PSN=" + UPDATE_PSN +
                    ", VIEW_COUNTER=" + VIEW_COUNTER +
                    '}';
        }

        private String BU_NO;
        private String ACT_NO;
        private String MAIN_PIC;
        private String ACT_CONTENT;
        /**
         * Start and end dates are held as text. No ordering check between ACT_SDATE and ACT_EDATE
         * happens here.
         */
        private String ACT_EDATE;
        private String ACT_MEMO;
        private String ACT_ID;
        private String ACT_SDATE;
        /**
         * An int status, so callers compare numbers here, unlike the String statuses in
         * GetUserInfoModel.
         */
        private int ACT_STATUS;
        private String ACT_TITLE;
        private String ACT_TYPE;
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        /**
         * CREATE_PSN and UPDATE_PSN are ints in this record, so their text form comes only from
         * toString or from callers.
         */
        private int CREATE_PSN;
        private int DEL_FLAG;
        private String UPDATE_DATE;
        private int UPDATE_PSN;
        /**
         * A plain stored count. Nothing in this class increments it; it changes only through the
         * setter.
         */
        private int VIEW_COUNTER;

        /**
         * This value is reachable through the getter but never appears in toString output.
         */
        public String getMAIN_PIC() {
            return MAIN_PIC;
        }

        public void setMAIN_PIC(String MAIN_PIC) {
            this.MAIN_PIC = MAIN_PIC;
        }

        /**
         * Like MAIN_PIC, it is omitted from toString, so logged text will not show it.
         */
        public String getACT_MEMO() {
            return ACT_MEMO;
        }

        public void setACT_MEMO(String ACT_MEMO) {
            this.ACT_MEMO = ACT_MEMO;
        }

        public String getACT_CONTENT() {
            return ACT_CONTENT;
        }

        public void setACT_CONTENT(String ACT_CONTENT) {
            this.ACT_CONTENT = ACT_CONTENT;
        }

        public String getACT_EDATE() {
            return ACT_EDATE;
        }

        public void setACT_EDATE(String ACT_EDATE) {
            this.ACT_EDATE = ACT_EDATE;
        }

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

        public String getACT_SDATE() {
            return ACT_SDATE;
        }

        public void setACT_SDATE(String ACT_SDATE) {
            this.ACT_SDATE = ACT_SDATE;
        }

        /**
         * Returns the stored int directly, or 0 when unset.
         */
        public int getACT_STATUS() {
            return ACT_STATUS;
        }

        public void setACT_STATUS(int ACT_STATUS) {
            this.ACT_STATUS = ACT_STATUS;
        }

        public String getACT_TITLE() {
            return ACT_TITLE;
        }

        public void setACT_TITLE(String ACT_TITLE) {
            this.ACT_TITLE = ACT_TITLE;
        }

        public String getACT_TYPE() {
            return ACT_TYPE;
        }

        public void setACT_TYPE(String ACT_TYPE) {
            this.ACT_TYPE = ACT_TYPE;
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

        public int getCREATE_PSN() {
            return CREATE_PSN;
        }

        public void setCREATE_PSN(int CREATE_PSN) {
            this.CREATE_PSN = CREATE_PSN;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }

        public int getVIEW_COUNTER() {
            return VIEW_COUNTER;
        }

        /**
         * Overwrites the count with the given value rather than adding to it, so callers must
         * supply the full new total.
         */
        public void setVIEW_COUNTER(int VIEW_COUNTER) {
            this.VIEW_COUNTER = VIEW_COUNTER;
        }
    }
}
