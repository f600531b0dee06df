/*
 * Holds the approval list reply on top of BaseRspModel. Its result is a list of DataBean rows, and
 * Message gives the total count. Both are plain beans with getters and setters that do no checks
 * or conversion.
 */
package com.kotlin.sys.remote.model;

import com.kotlin.sys.remote.BaseRspModel;

import java.util.List;

/**
 * The approval list reply: result holds the approvals, msg a JSON Message with the total count.
 */
public class ExamineListResultModel extends BaseRspModel<List<ExamineListResultModel.DataBean>> {

    public static class Message {
        private int TotalCount;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }
    }

    /**
     * One approval: flow number, title, business number, request date, status and applicant name,
     * all kept as strings just as received.
     */
    public static class DataBean {
        private String FLOW_NO;
        private String FLOW_TITLE;
        private String BIZ_NO;
        private String REQUEST_DATE;
        private String STATUS;
        private String FLOW_APPLICANT_NAME;

        public String getFLOW_NO() {
            return FLOW_NO;
        }

        public void setFLOW_NO(String FLOW_NO) {
            this.FLOW_NO = FLOW_NO;
        }

        public String getFLOW_TITLE() {
            return FLOW_TITLE;
        }

        public void setFLOW_TITLE(String FLOW_TITLE) {
            this.FLOW_TITLE = FLOW_TITLE;
        }

        public String getBIZ_NO() {
            return BIZ_NO;
        }

        public void setBIZ_NO(String BIZ_NO) {
            this.BIZ_NO = BIZ_NO;
        }

        public String getREQUEST_DATE() {
            return REQUEST_DATE;
        }

        public void setREQUEST_DATE(String REQUEST_DATE) {
            this.REQUEST_DATE = REQUEST_DATE;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public String getFLOW_APPLICANT_NAME() {
            return FLOW_APPLICANT_NAME;
        }

        public void setFLOW_APPLICANT_NAME(String FLOW_APPLICANT_NAME) {
            this.FLOW_APPLICANT_NAME = FLOW_APPLICANT_NAME;
        }
    }
}
