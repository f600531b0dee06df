/*
 * Holds a paged list response: an outer object with a status code, a success flag and type text, a
 * MsgBean with paging counters, and a list of ResultBean rows made of string columns. Nothing is
 * computed; each getter returns what its setter last stored, or the Java default. The paging
 * counters and the list are set independently, so nothing ties totalCount or hasMore to the size
 * of the list.
 */
package com.cyvevex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its nested ResultBean, this outer class does not implement Serializable, so only
 * individual rows can go through Java serialization.
 */
public class GetRecordListData {

    private int code;
    private boolean IsSuccess;
    private String type;
    /**
     * Here msg is an object carrying paging counters, whereas GetPersonIndexData keeps msg as a
     * String; code that reads both must not treat them alike.
     */
    private MsgBean msg;
    private String result_type;
    /**
     * Stores whatever List reference setResult receives, null included. getResult hands back that
     * same list, so adding or removing rows through it also changes this object's contents.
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
     * Plain counters with no checks between them. For example, pagestart 0, pagesize 20,
     * totalCount 5 and hasMore true can all be stored together, so a caller deciding whether to
     * request another page has to choose which field to rely on.
     */
    public static class MsgBean {

        /**
         * All three counters are primitive ints that default to 0, and hasMore defaults to false,
         * so a MsgBean that was never filled reads as an empty last page.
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
     * Implements Serializable without declaring serialVersionUID, so the JVM derives that id from
     * the class's structure. Adding, removing or retyping a field changes the id, and rows
     * serialized earlier then fail to deserialize with InvalidClassException. Because the class is
     * static nested, serializing a row does not pull in an outer instance.
     */
    public static class ResultBean implements Serializable{
        /**
         * Every column is a String and therefore serializable. A new field of a type that is not
         * Serializable would make writing a row fail with NotSerializableException.
         */
        private String CASE_NO;
        private String CASE_STATUS;
        private String CUS_ORG_NAME;
        private String CASE_CLASS_NAME;
        private String UDF3;
        private String UDF6;
        private String CASE_CONTENT;
        private String ATTACHMENT_PATH1;
        private String CREATE_PSN_NAME;
        private String CREATE_DATE;
        private String READ_FLAG;
        /**
         * Kept as text like the other date fields. Nothing here derives it from CREATE_DATE, so
         * the two can disagree if they are set separately.
         */
        private String CREATE_DATE_DIFF;
        private String UDF1_NAME;
        private String UDF2_NAME;
        private String UDF7_NAME;
        private String CASE_STATUS_NAME;
        private String ACCEPT_PSN;
        private String ACCEPT_PSN_NAME;
        private String ACCEPT_DATE;
        private String CSI_VALUE;
        private String CSI_RMK;
        private String CSI_DATE;
        private String QA_CHECK_PSN;
        private String QA_CHECK_DATE;
        private String CASE_SOLUTION;
        private String CUS_TAG;
        /**
         * Stored without parsing like every other column, so comparing values as strings orders
         * "10" before "9".
         */
        private String MYINDEX;

        public String getCASE_NO() {
            return CASE_NO;
        }

        public void setCASE_NO(String CASE_NO) {
            this.CASE_NO = CASE_NO;
        }

        public String getCASE_STATUS() {
            return CASE_STATUS;
        }

        public void setCASE_STATUS(String CASE_STATUS) {
            this.CASE_STATUS = CASE_STATUS;
        }

        public String getCUS_ORG_NAME() {
            return CUS_ORG_NAME;
        }

        public void setCUS_ORG_NAME(String CUS_ORG_NAME) {
            this.CUS_ORG_NAME = CUS_ORG_NAME;
        }

        public String getCASE_CLASS_NAME() {
            return CASE_CLASS_NAME;
        }

        public void setCASE_CLASS_NAME(String CASE_CLASS_NAME) {
            this.CASE_CLASS_NAME = CASE_CLASS_NAME;
        }

        public String getUDF3() {
            return UDF3;
        }

        public void setUDF3(String UDF3) {
            this.UDF3 = UDF3;
        }

        public String getUDF6() {
            return UDF6;
        }

        public void setUDF6(String UDF6) {
            this.UDF6 = UDF6;
        }

        public String getCASE_CONTENT() {
            return CASE_CONTENT;
        }

        public void setCASE_CONTENT(String CASE_CONTENT) {
            this.CASE_CONTENT = CASE_CONTENT;
        }

        public String getATTACHMENT_PATH1() {
            return ATTACHMENT_PATH1;
        }

        public void setATTACHMENT_PATH1(String ATTACHMENT_PATH1) {
            this.ATTACHMENT_PATH1 = ATTACHMENT_PATH1;
        }

        public String getCREATE_PSN_NAME() {
            return CREATE_PSN_NAME;
        }

        public void setCREATE_PSN_NAME(String CREATE_PSN_NAME) {
            this.CREATE_PSN_NAME = CREATE_PSN_NAME;
        }

        public String getCREATE_DATE() {
            return CREATE_DATE;
        }

        public void setCREATE_DATE(String CREATE_DATE) {
            this.CREATE_DATE = CREATE_DATE;
        }

        public String getREAD_FLAG() {
            return READ_FLAG;
        }

        public void setREAD_FLAG(String READ_FLAG) {
            this.READ_FLAG = READ_FLAG;
        }

        public String getCREATE_DATE_DIFF() {
            return CREATE_DATE_DIFF;
        }

        public void setCREATE_DATE_DIFF(String CREATE_DATE_DIFF) {
            this.CREATE_DATE_DIFF = CREATE_DATE_DIFF;
        }

        public String getUDF1_NAME() {
            return UDF1_NAME;
        }

        public void setUDF1_NAME(String UDF1_NAME) {
            this.UDF1_NAME = UDF1_NAME;
        }

        public String getUDF2_NAME() {
            return UDF2_NAME;
        }

        public void setUDF2_NAME(String UDF2_NAME) {
            this.UDF2_NAME = UDF2_NAME;
        }

        public String getUDF7_NAME() {
            return UDF7_NAME;
        }

        public void setUDF7_NAME(String UDF7_NAME) {
            this.UDF7_NAME = UDF7_NAME;
        }

        public String getCASE_STATUS_NAME() {
            return CASE_STATUS_NAME;
        }

        public void setCASE_STATUS_NAME(String CASE_STATUS_NAME) {
            this.CASE_STATUS_NAME = CASE_STATUS_NAME;
        }

        public String getACCEPT_PSN() {
            return ACCEPT_PSN;
        }

        public void setACCEPT_PSN(String ACCEPT_PSN) {
            this.ACCEPT_PSN = ACCEPT_PSN;
        }

        public String getACCEPT_PSN_NAME() {
            return ACCEPT_PSN_NAME;
        }

        public void setACCEPT_PSN_NAME(String ACCEPT_PSN_NAME) {
            this.ACCEPT_PSN_NAME = ACCEPT_PSN_NAME;
        }

        public String getACCEPT_DATE() {
            return ACCEPT_DATE;
        }

        public void setACCEPT_DATE(String ACCEPT_DATE) {
            this.ACCEPT_DATE = ACCEPT_DATE;
        }

        public String getCSI_VALUE() {
            return CSI_VALUE;
        }

        public void setCSI_VALUE(String CSI_VALUE) {
            this.CSI_VALUE = CSI_VALUE;
        }

        public String getCSI_RMK() {
            return CSI_RMK;
        }

        public void setCSI_RMK(String CSI_RMK) {
            this.CSI_RMK = CSI_RMK;
        }

        public String getCSI_DATE() {
            return CSI_DATE;
        }

        public void setCSI_DATE(String CSI_DATE) {
            this.CSI_DATE = CSI_DATE;
        }

        public String getQA_CHECK_PSN() {
            return QA_CHECK_PSN;
        }

        public void setQA_CHECK_PSN(String QA_CHECK_PSN) {
            this.QA_CHECK_PSN = QA_CHECK_PSN;
        }

        public String getQA_CHECK_DATE() {
            return QA_CHECK_DATE;
        }

        public void setQA_CHECK_DATE(String QA_CHECK_DATE) {
            this.QA_CHECK_DATE = QA_CHECK_DATE;
        }

        public String getCASE_SOLUTION() {
            return CASE_SOLUTION;
        }

        public void setCASE_SOLUTION(String CASE_SOLUTION) {
            this.CASE_SOLUTION = CASE_SOLUTION;
        }

        public String getCUS_TAG() {
            return CUS_TAG;
        }

        public void setCUS_TAG(String CUS_TAG) {
            this.CUS_TAG = CUS_TAG;
        }

        /**
         * Final accessor pair. Every getter and setter in this class is a direct field read or
         * write, with no null check or trimming.
         */
        public String getMYINDEX() {
            return MYINDEX;
        }

        public void setMYINDEX(String MYINDEX) {
            this.MYINDEX = MYINDEX;
        }
    }
}
