/*
 * Holds one response whose result is a list of ResultBean rows, plus a MsgBean carrying a flag and
 * three counts. It shares five status fields with ClientIntentionBaen, but neither this class nor
 * its nested types implement Serializable. Every accessor only stores or returns its field, with
 * no check, copy or derived value, so the counts in msg and the size of result are whatever the
 * filler set, and nothing keeps them consistent. Unset, the list and msg are null, booleans are
 * false and ints are 0.
 */
package com.cyvevex.bean;

import java.util.List;

public class ClientRecordBean {

    private boolean IsSuccess;
    private int code;
    /**
     * Starts null, so calling getMsg().isHasMore() on a record whose msg was never set throws
     * NullPointerException.
     */
    private MsgBean msg;
    private String result_date;
    private String result_type;
    private String type;
    /**
     * Null until setResult runs, which differs from an empty list: code that loops over
     * getResult() must check for null first, while an empty list simply loops zero times.
     */
    private List<ResultBean> result;

    /**
     * Unset, it reads false, and no check ties it to code, so a record can carry IsSuccess true
     * alongside any code.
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
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * record.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up
     * here.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Nothing derives hasMore from the three counts or from result; with pagestart 0, pagesize 20
     * and totalCount 45, it still reads false unless setHasMore(true) was called.
     */
    public static class MsgBean {

        private boolean hasMore;
        /**
         * All three ints default to 0 and accept negatives; no range or relation between them is
         * enforced.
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

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * One row of the result list, holding thirty-one fields, each with a plain getter and setter.
     * Five come in pairs with a matching *_VALUE String: CUS_AGE_RANGE, CUS_FROM, CUS_INITIATIVE,
     * REF_ACTIVITY_NO and VISITOR_PURPOSE. Each half of a pair is stored independently, so
     * updating one leaves the other stale.
     */
    public static class ResultBean {

        private String BU_NO;
        private String CREATE_DATE;
        private String CREATE_ORG_NO;
        private int CREATE_PSN;
        private String CUS_AGE_RANGE;
        private String CUS_AGE_RANGE_VALUE;
        /**
         * CUS_FIRST_NAME, CUS_LAST_NAME and CUS_NAME are three separate fields; setting the first
         * and last names never rebuilds CUS_NAME, and setting CUS_NAME never splits it.
         */
        private String CUS_FIRST_NAME;
        private String CUS_FROM;
        private String CUS_FROM_VALUE;
        private String CUS_INITIATIVE;
        private String CUS_INITIATIVE_VALUE;
        private String CUS_LAST_NAME;
        private String CUS_MOBILE;
        private String CUS_NAME;
        private String CUS_NO;
        /**
         * CUS_SA is an int and CUS_SA_NAME a separate String; nothing keeps the name matching the
         * number.
         */
        private int CUS_SA;
        private String CUS_SA_NAME;
        private String CUS_SEX;
        private int DEL_FLAG;
        /**
         * IS_FIRST_VISIT and DEL_FLAG are ints, not booleans, so any int is stored as given, and
         * callers must agree whether to test == 1 or != 0.
         */
        private int IS_FIRST_VISIT;
        private String LEAVE_DATE;
        private String REF_ACTIVITY_NO;
        private String REF_ACTIVITY_NO_VALUE;
        private String UPDATE_DATE;
        private int UPDATE_PSN;
        /**
         * The date fields CREATE_DATE, LEAVE_DATE, UPDATE_DATE and VISITOR_DATE are Strings, so
         * nothing is parsed here; ordering them or computing gaps needs the caller to parse them.
         */
        private String VISITOR_DATE;
        private String VISITOR_ID;
        private String VISITOR_NO;
        /**
         * A primitive int, so an unset row reads 0 rather than null.
         */
        private int VISITOR_NUM;
        private String VISITOR_PURPOSE;
        private String VISITOR_PURPOSE_VALUE;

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

        public String getCUS_AGE_RANGE() {
            return CUS_AGE_RANGE;
        }

        public void setCUS_AGE_RANGE(String CUS_AGE_RANGE) {
            this.CUS_AGE_RANGE = CUS_AGE_RANGE;
        }

        public String getCUS_AGE_RANGE_VALUE() {
            return CUS_AGE_RANGE_VALUE;
        }

        public void setCUS_AGE_RANGE_VALUE(String CUS_AGE_RANGE_VALUE) {
            this.CUS_AGE_RANGE_VALUE = CUS_AGE_RANGE_VALUE;
        }

        public String getCUS_FIRST_NAME() {
            return CUS_FIRST_NAME;
        }

        public void setCUS_FIRST_NAME(String CUS_FIRST_NAME) {
            this.CUS_FIRST_NAME = CUS_FIRST_NAME;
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

        public String getCUS_INITIATIVE() {
            return CUS_INITIATIVE;
        }

        public void setCUS_INITIATIVE(String CUS_INITIATIVE) {
            this.CUS_INITIATIVE = CUS_INITIATIVE;
        }

        public String getCUS_INITIATIVE_VALUE() {
            return CUS_INITIATIVE_VALUE;
        }

        public void setCUS_INITIATIVE_VALUE(String CUS_INITIATIVE_VALUE) {
            this.CUS_INITIATIVE_VALUE = CUS_INITIATIVE_VALUE;
        }

        public String getCUS_LAST_NAME() {
            return CUS_LAST_NAME;
        }

        public void setCUS_LAST_NAME(String CUS_LAST_NAME) {
            this.CUS_LAST_NAME = CUS_LAST_NAME;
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

        public int getCUS_SA() {
            return CUS_SA;
        }

        public void setCUS_SA(int CUS_SA) {
            this.CUS_SA = CUS_SA;
        }

        public String getCUS_SA_NAME() {
            return CUS_SA_NAME;
        }

        public void setCUS_SA_NAME(String CUS_SA_NAME) {
            this.CUS_SA_NAME = CUS_SA_NAME;
        }

        public String getCUS_SEX() {
            return CUS_SEX;
        }

        public void setCUS_SEX(String CUS_SEX) {
            this.CUS_SEX = CUS_SEX;
        }

        public int getDEL_FLAG() {
            return DEL_FLAG;
        }

        public void setDEL_FLAG(int DEL_FLAG) {
            this.DEL_FLAG = DEL_FLAG;
        }

        public int getIS_FIRST_VISIT() {
            return IS_FIRST_VISIT;
        }

        public void setIS_FIRST_VISIT(int IS_FIRST_VISIT) {
            this.IS_FIRST_VISIT = IS_FIRST_VISIT;
        }

        public String getLEAVE_DATE() {
            return LEAVE_DATE;
        }

        public void setLEAVE_DATE(String LEAVE_DATE) {
            this.LEAVE_DATE = LEAVE_DATE;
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

        public String getVISITOR_DATE() {
            return VISITOR_DATE;
        }

        public void setVISITOR_DATE(String VISITOR_DATE) {
            this.VISITOR_DATE = VISITOR_DATE;
        }

        public String getVISITOR_ID() {
            return VISITOR_ID;
        }

        public void setVISITOR_ID(String VISITOR_ID) {
            this.VISITOR_ID = VISITOR_ID;
        }

        public String getVISITOR_NO() {
            return VISITOR_NO;
        }

        public void setVISITOR_NO(String VISITOR_NO) {
            this.VISITOR_NO = VISITOR_NO;
        }

        public int getVISITOR_NUM() {
            return VISITOR_NUM;
        }

        public void setVISITOR_NUM(int VISITOR_NUM) {
            this.VISITOR_NUM = VISITOR_NUM;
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
}
