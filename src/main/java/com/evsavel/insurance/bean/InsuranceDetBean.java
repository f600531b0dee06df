/*
 * Holds one combo, made of an id, a COMBO_NAME and a list of detail rows, along with an int choose
 * field that nothing in this class reads. Every member is a plain getter or setter with no checks.
 * Values the caller never sets stay at the Java defaults: choose is 0 and the references are null.
 * The nested DetListBean carries the per-row values, using the same plain accessor pattern.
 */
package com.evsavel.insurance.bean;

import java.util.List;

public class InsuranceDetBean {
    /**
     * Starts at 0 and is never interpreted here, so its meaning is whatever the callers of
     * setChoose give it.
     */
    private int choose;
    private String Id;
    private String COMBO_NAME;

    public int getChoose() {
        return choose;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    /**
     * Returns the stored list reference itself, so callers that add or remove rows change this
     * bean's contents; it is null until setDetList is called.
     */
    public List<DetListBean> getDetList() {
        return detList;
    }

    public void setDetList(List<DetListBean> detList) {
        this.detList = detList;
    }

    /**
     * Nothing here checks that a row's COMBO_ID matches this bean's Id.
     */
    private List<DetListBean> detList;

    public String getId() {
        return Id;
    }

    /**
     * The parameter id differs from the field Id only by case, so the assignment targets the field
     * without needing this.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getCOMBO_NAME() {
        return COMBO_NAME;
    }

    public void setCOMBO_NAME(String COMBO_NAME) {
        this.COMBO_NAME = COMBO_NAME;
    }

    /**
     * Being static, a row can be created without an enclosing InsuranceDetBean instance.
     */
    public static class DetListBean {
        private String COMBO_ID;
        private String PITEM_ID;
        private String PITEM_NAME;
        private int PITEM_SORT;
        private String PITEM_CLASS_ID;
        private String PITEM_CLASS_NAME;
        /**
         * INS_AMT and INS_PREMIUM are ints here, while TestIssueItemBean keeps the same names as
         * doubles, so moving values between the two can lose fractions.
         */
        private int INS_AMT;
        private int INS_PREMIUM;

        public String getCOMBO_ID() {
            return COMBO_ID;
        }

        public void setCOMBO_ID(String COMBO_ID) {
            this.COMBO_ID = COMBO_ID;
        }

        public String getPITEM_ID() {
            return PITEM_ID;
        }

        public void setPITEM_ID(String PITEM_ID) {
            this.PITEM_ID = PITEM_ID;
        }

        public String getPITEM_NAME() {
            return PITEM_NAME;
        }

        public void setPITEM_NAME(String PITEM_NAME) {
            this.PITEM_NAME = PITEM_NAME;
        }

        public int getPITEM_SORT() {
            return PITEM_SORT;
        }

        public void setPITEM_SORT(int PITEM_SORT) {
            this.PITEM_SORT = PITEM_SORT;
        }

        public String getPITEM_CLASS_ID() {
            return PITEM_CLASS_ID;
        }

        public void setPITEM_CLASS_ID(String PITEM_CLASS_ID) {
            this.PITEM_CLASS_ID = PITEM_CLASS_ID;
        }

        public String getPITEM_CLASS_NAME() {
            return PITEM_CLASS_NAME;
        }

        public void setPITEM_CLASS_NAME(String PITEM_CLASS_NAME) {
            this.PITEM_CLASS_NAME = PITEM_CLASS_NAME;
        }

        public int getINS_AMT() {
            return INS_AMT;
        }

        public void setINS_AMT(int INS_AMT) {
            this.INS_AMT = INS_AMT;
        }

        public int getINS_PREMIUM() {
            return INS_PREMIUM;
        }

        public void setINS_PREMIUM(int INS_PREMIUM) {
            this.INS_PREMIUM = INS_PREMIUM;
        }
    }
}
