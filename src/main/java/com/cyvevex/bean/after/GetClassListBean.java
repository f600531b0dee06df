/*
 * Uses the same envelope shape as GetActiveList: a success flag, an int code, a MsgBean paging
 * object, result_date, result_type, type and a ResultBean list. Neither this class nor its nested
 * classes implements Serializable. Each ResultBean is one record of 19 String and int fields,
 * covering CLASS_* values, prices, hot flags, creator and updater fields and a delete flag. Every
 * accessor simply stores or returns its field, so any checking or conversion is left to callers.
 */
package com.cyvevex.bean.after;

import java.util.List;

public class GetClassListBean {

    private boolean IsSuccess;
    /**
     * A never-set code reads 0, and a never-set IsSuccess reads false, so a freshly constructed
     * bean looks like a failed response.
     */
    private int code;
    private MsgBean msg;
    private String result_date;
    private String result_type;
    private String type;
    /**
     * Is null until setResult is called; getResult hands back this same list reference, so edits
     * to it change the bean.
     */
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Declares the same four paging members as GetActiveList.MsgBean, in a different order. The
     * two are distinct types, though, so an instance of one cannot be assigned to a variable of
     * the other. As in that class, hasMore is stored as given and is never derived from
     * totalCount, pagestart and pagesize.
     */
    public static class MsgBean {

        private int totalCount;
        private int pagestart;
        private int pagesize;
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
     * Is a static nested class, so records can be built on their own and then placed in a list
     * passed to setResult.
     */
    public static class ResultBean {

        private String BU_NO;
        private String CLASS_ATTR;
        private String CLASS_ID;
        /**
         * CLASS_LEVEL and PARENT_ID are stored independently. Nothing here checks that a PARENT_ID
         * matches the CLASS_ID of another record or that levels step consistently from parent to
         * child.
         */
        private int CLASS_LEVEL;
        private String CLASS_NAME;
        private String CLASS_NO;
        /**
         * CLASS_SALES_QTY and CLASS_STATUS are ints that read 0 when they were never set.
         */
        private int CLASS_SALES_QTY;
        private int CLASS_STATUS;
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        private int CREATE_PSN;
        /**
         * DEL_FLAG is an int defaulting to 0; this class never acts on it.
         */
        private int DEL_FLAG;
        /**
         * HOT_LEVEL and IS_HOT are separate ints. IS_HOT is numeric rather than boolean, so
         * callers compare it as a number, and nothing keeps it consistent with HOT_LEVEL.
         */
        private int HOT_LEVEL;
        private int IS_HOT;
        /**
         * MIN_SELL_PRICE and MSRP are held as strings and must be parsed before any arithmetic.
         * For example, new BigDecimal(getMSRP()) throws NumberFormatException for non-numeric text
         * and NullPointerException when the field is still null.
         */
        private String MIN_SELL_PRICE;
        private String MSRP;
        private String PARENT_ID;
        private String UPDATE_DATE;
        private int UPDATE_PSN;

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getCLASS_ATTR() {
            return CLASS_ATTR;
        }

        public void setCLASS_ATTR(String CLASS_ATTR) {
            this.CLASS_ATTR = CLASS_ATTR;
        }

        public String getCLASS_ID() {
            return CLASS_ID;
        }

        public void setCLASS_ID(String CLASS_ID) {
            this.CLASS_ID = CLASS_ID;
        }

        public int getCLASS_LEVEL() {
            return CLASS_LEVEL;
        }

        public void setCLASS_LEVEL(int CLASS_LEVEL) {
            this.CLASS_LEVEL = CLASS_LEVEL;
        }

        public String getCLASS_NAME() {
            return CLASS_NAME;
        }

        public void setCLASS_NAME(String CLASS_NAME) {
            this.CLASS_NAME = CLASS_NAME;
        }

        public String getCLASS_NO() {
            return CLASS_NO;
        }

        public void setCLASS_NO(String CLASS_NO) {
            this.CLASS_NO = CLASS_NO;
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

        /**
         * CREATE_DATE and UPDATE_DATE are plain strings with no parsing, so ordering or comparing
         * them as dates requires conversion by the caller.
         */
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

        public int getHOT_LEVEL() {
            return HOT_LEVEL;
        }

        public void setHOT_LEVEL(int HOT_LEVEL) {
            this.HOT_LEVEL = HOT_LEVEL;
        }

        public int getIS_HOT() {
            return IS_HOT;
        }

        public void setIS_HOT(int IS_HOT) {
            this.IS_HOT = IS_HOT;
        }

        public String getMIN_SELL_PRICE() {
            return MIN_SELL_PRICE;
        }

        public void setMIN_SELL_PRICE(String MIN_SELL_PRICE) {
            this.MIN_SELL_PRICE = MIN_SELL_PRICE;
        }

        public String getMSRP() {
            return MSRP;
        }

        public void setMSRP(String MSRP) {
            this.MSRP = MSRP;
        }

        public String getPARENT_ID() {
            return PARENT_ID;
        }

        public void setPARENT_ID(String PARENT_ID) {
            this.PARENT_ID = PARENT_ID;
        }

        public String getUPDATE_DATE() {
            return UPDATE_DATE;
        }

        public void setUPDATE_DATE(String UPDATE_DATE) {
            this.UPDATE_DATE = UPDATE_DATE;
        }

        /**
         * UPDATE_PSN is the last field in the record; as an int it reads 0 when it was never set.
         */
        public int getUPDATE_PSN() {
            return UPDATE_PSN;
        }

        public void setUPDATE_PSN(int UPDATE_PSN) {
            this.UPDATE_PSN = UPDATE_PSN;
        }
    }
}
