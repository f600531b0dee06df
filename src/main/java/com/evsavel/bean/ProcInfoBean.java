/*
 * Groups flow rows into two lists of the inner ProcListBean type, procOthersList and procMyList,
 * each with its own stored count, plus a BIZ_FROM value. The counts are plain fields and are never
 * derived from the list sizes, so a count and its list can disagree. Serializing this bean writes
 * both lists and their rows. Each row's reference back to this bean is written as a back-reference
 * to the same object, so the cycle does not recurse.
 */
package com.evsavel.bean;

import java.io.Serializable;
import java.util.List;

public class ProcInfoBean implements Serializable {

    /**
     * The bean's own BIZ_FROM. Each row has a separate BIZ_FROM, and setting one never sets the
     * other.
     */
    private String BIZ_FROM;
    /**
     * Set independently of procOthersList and never checked against its size; for example, a count
     * of 5 with a list of 2 rows is kept as given. procMyCount behaves the same way for
     * procMyList.
     */
    private int procOthersCount;
    private int procMyCount;
    private List<ProcListBean> procOthersList;
    private List<ProcListBean> procMyList;


    public String getBIZ_FROM() {
        return BIZ_FROM;
    }

    public void setBIZ_FROM(String BIZ_FROM) {
        this.BIZ_FROM = BIZ_FROM;
    }

    public int getProcOthersCount() {
        return procOthersCount;
    }

    public void setProcOthersCount(int procOthersCount) {
        this.procOthersCount = procOthersCount;
    }

    public int getProcMyCount() {
        return procMyCount;
    }

    public void setProcMyCount(int procMyCount) {
        this.procMyCount = procMyCount;
    }

    /**
     * Returns the stored list itself, or null if it was never set; callers that change it change
     * this bean.
     */
    public List<ProcListBean> getProcMyList() {
        return procMyList;
    }

    public void setProcMyList(List<ProcListBean> procMyList) {
        this.procMyList = procMyList;
    }

    public List<ProcListBean> getProcOthersList() {
        return procOthersList;
    }

    public void setProcOthersList(List<ProcListBean> procOthersList) {
        this.procOthersList = procOthersList;
    }

    /**
     * Non-static inner class: each instance keeps a hidden reference to its enclosing ProcInfoBean
     * and can only be created through one (outer.new ProcListBean()). Serializing a row therefore
     * also serializes that outer bean. In this file the name ProcListBean means this class, not
     * com.evsavel.bean.ProcListBean. The two are not interchangeable, and only this one has
     * BIZ_FROM.
     */
    public class ProcListBean implements Serializable {

        /**
         * All row fields are Strings, including REQUEST_DATE; nothing here parses them.
         */
        private String FLOW_NO;
        private String FLOW_TITLE;
        private String REQUEST_DATE;
        private String FLOW_APPLICANT_NAME;
        private String NEXT_STEP;
        private String NEXT_APPROVER;
        private String APPROVE_TYPE;
        private String BIZ_NO;
        private String BIZ_RES;
        private String BU_NO;
        /**
         * Hides the outer BIZ_FROM: inside this class the bare name means the row's field, and the
         * outer value is reachable only as ProcInfoBean.this.BIZ_FROM.
         */
        private String BIZ_FROM;

        public String getAPPROVE_TYPE() {
            return APPROVE_TYPE;
        }

        public void setAPPROVE_TYPE(String APPROVE_TYPE) {
            this.APPROVE_TYPE = APPROVE_TYPE;
        }

        public String getBIZ_NO() {
            return BIZ_NO;
        }

        public void setBIZ_NO(String BIZ_NO) {
            this.BIZ_NO = BIZ_NO;
        }

        public String getBIZ_RES() {
            return BIZ_RES;
        }

        public void setBIZ_RES(String BIZ_RES) {
            this.BIZ_RES = BIZ_RES;
        }

        public String getBU_NO() {
            return BU_NO;
        }

        public void setBU_NO(String BU_NO) {
            this.BU_NO = BU_NO;
        }

        public String getFLOW_APPLICANT_NAME() {
            return FLOW_APPLICANT_NAME;
        }

        public void setFLOW_APPLICANT_NAME(String FLOW_APPLICANT_NAME) {
            this.FLOW_APPLICANT_NAME = FLOW_APPLICANT_NAME;
        }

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

        public String getNEXT_APPROVER() {
            return NEXT_APPROVER;
        }

        public void setNEXT_APPROVER(String NEXT_APPROVER) {
            this.NEXT_APPROVER = NEXT_APPROVER;
        }

        public String getNEXT_STEP() {
            return NEXT_STEP;
        }

        public void setNEXT_STEP(String NEXT_STEP) {
            this.NEXT_STEP = NEXT_STEP;
        }

        public String getREQUEST_DATE() {
            return REQUEST_DATE;
        }

        public void setREQUEST_DATE(String REQUEST_DATE) {
            this.REQUEST_DATE = REQUEST_DATE;
        }

        public String getBIZ_FROM() {
            return BIZ_FROM;
        }

        public void setBIZ_FROM(String BIZ_FROM) {
            this.BIZ_FROM = BIZ_FROM;
        }
    }
}
