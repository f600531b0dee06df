/*
 * Holds one combination of insurance items as a plain bean: a combination id and name plus a list
 * of DetInusranceBean rows. Each row is a flat record of string ids, a name, two integer amounts
 * and an int flag. Values are set through the three-argument constructor or the setters and read
 * back unchanged. No getter here substitutes a default for null.
 */
package com.evsavel.insurance.bean;

import java.util.List;

/**
 * 描述： 保险类型
 */

public class InsuranceBean {

    private String combId;
    private String combName;

    private List<DetInusranceBean> detBean;

    public String getCombId() {
        return combId;
    }

    public void setCombId(String combId) {
        this.combId = combId;
    }

    public String getCombName() {
        return combName;
    }

    public void setCombName(String combName) {
        this.combName = combName;
    }

    public List<DetInusranceBean> getDetBean() {
        return detBean;
    }

    public void setDetBean(List<DetInusranceBean> detBean) {
        this.detBean = detBean;
    }

    /**
     * This is the only constructor, so Java supplies no no-argument one, and every instance needs
     * all three values up front. The list reference is stored, not copied.
     */
    public InsuranceBean(String combId, String combName, List<DetInusranceBean> detBean) {
        this.combId = combId;
        this.combName = combName;
        this.detBean = detBean;
    }

    public static class DetInusranceBean {

        /**
         * COMBO_ID : -1
         * COMBO_NAME : 1
         * PITEM_ID : EF01
         * PITEM_NAME : 施救费用
         * INS_AMT : 30000
         * INS_PREMIUM : 200
         * IS_SDEW : 0
         */

        private String COMBO_ID;
        private String COMBO_NAME;
        private String PITEM_ID;
        private String PITEM_NAME;
        /**
         * INS_AMT and INS_PREMIUM are ints here, so a fractional value such as 200.5 cannot be
         * held; the sample lists 30000 and 200.
         */
        private int INS_AMT;
        private int INS_PREMIUM;
        private int IS_SDEW;

        public String getCOMBO_NAME() {
            return COMBO_NAME;
        }

        public void setCOMBO_NAME(String COMBO_NAME) {
            this.COMBO_NAME = COMBO_NAME;
        }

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

        public int getIS_SDEW() {
            return IS_SDEW;
        }

        public void setIS_SDEW(int IS_SDEW) {
            this.IS_SDEW = IS_SDEW;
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
