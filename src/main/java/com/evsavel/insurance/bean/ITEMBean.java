/*
 * Holds one item's record as plain mutable properties: String, int and double fields, each with a
 * getter and setter, plus a list of text/value pairs in the nested CONTROLDATABean type. The
 * getters and setters only store and return values, so related values such as the premium totals
 * must be filled in by callers. clone makes a field-by-field copy that shares the same
 * CONTROL_DATA list with the original.
 */
package com.evsavel.insurance.bean;

import java.util.List;

/**
 * Implementing Cloneable is what lets Object.clone succeed inside clone below; without it, that
 * call would throw and clone would return null.
 */
public class ITEMBean implements Cloneable {

    /**
     * Only this field is mixed case, so its accessors are getId and setId rather than following
     * the upper-case naming of the rest.
     */
    private String Id;

    /**
     * Stays null until setCONTROL_DATA is called; the getter hands out this same list, so edits
     * made through it change this bean and any clone made from it.
     */
    private List<CONTROLDATABean> CONTROL_DATA;

    /**
     * No constructor or initializer sets any field, so an unset int or double field reads as 0 or
     * 0.0 and an unset String field reads as null.
     */
    private String BG_NO;
    private String BU_NO;
    private String COMBO_ID;
    private String CREATE_DATE;
    private String CREATE_ORG_NO;
    private int CREATE_PSN;
    private String DEFAULT_VALUE;
    private int DEL_FLAG;
    private double DISCOUNT;
    private int ENABLE_DEL;
    private double INS_AMT;
    private double INS_PREMIUM;
    private int IS_ENABLED;
    private String OPTION_TEXT;
    private String OPTION_VALUE;
    private String PITEM_CLASS_ID;
    private String PITEM_CLASS_NAME;
    private String PITEM_ID;
    private String PITEM_NAME;
    private int PITEM_SORT;
    private int PREMIUM_PRODUCE_TYPE;
    private int CONTROL_TYPE;
    private String HINT_MSG;
    private String PITEM_RMK;
    private String UPDATE_DATE;
    private int UPDATE_PSN;

    private String HINT_MSG_SDEW;

    /**
     * These doubles are independent of one another; setting INS_TRIAL_PREMIUM or
     * INS_TRIAL_PREMIUM_SDEW does not update INS_TRIAL_PREMIUM_TOTAL.
     */
    private double INS_TRIAL_PREMIUM;
    private double INS_TRIAL_PREMIUM_SDEW;
    private double INS_TRIAL_PREMIUM_TOTAL;
    private double INS_PREMIUM_SDEW;
    private double INS_PREMIUM_TOTAL;
    private int INSAMT_DEFAULT_TYPE;

    public double getINS_PREMIUM_SDEW() {
        return INS_PREMIUM_SDEW;
    }

    public void setINS_PREMIUM_SDEW(double INS_PREMIUM_SDEW) {
        this.INS_PREMIUM_SDEW = INS_PREMIUM_SDEW;
    }

    public int getINSAMT_DEFAULT_TYPE() {
        return INSAMT_DEFAULT_TYPE;
    }

    public void setINSAMT_DEFAULT_TYPE(int INSAMT_DEFAULT_TYPE) {
        this.INSAMT_DEFAULT_TYPE = INSAMT_DEFAULT_TYPE;
    }

    /**
     * Returns only what was last stored, never a sum: with INS_PREMIUM set to 100.0 and
     * INS_PREMIUM_SDEW set to 20.0, this still returns 0.0 until setINS_PREMIUM_TOTAL is called.
     */
    public double getINS_PREMIUM_TOTAL() {
        return INS_PREMIUM_TOTAL;
    }

    public void setINS_PREMIUM_TOTAL(double INS_PREMIUM_TOTAL) {
        this.INS_PREMIUM_TOTAL = INS_PREMIUM_TOTAL;
    }

    /**
     * These fields sit among the accessors but otherwise act like every other field, and clone
     * copies them the same way.
     */
    private String SLOGAN;
    private int ENABLED_SDEW;
    private int PREM_ALLOW_ZERO;
    private int IS_INSAMT_IS_CARRPICE;
    private int IS_SDEW;
    private double INS_TRIAL_PREMIUM_NODISC;

    public String getSLOGAN() {
        return SLOGAN;
    }

    public void setSLOGAN(String SLOGAN) {
        this.SLOGAN = SLOGAN;
    }

    public int getENABLED_SDEW() {
        return ENABLED_SDEW;
    }

    public void setENABLED_SDEW(int ENABLED_SDEW) {
        this.ENABLED_SDEW = ENABLED_SDEW;
    }

    public int getPREM_ALLOW_ZERO() {
        return PREM_ALLOW_ZERO;
    }

    public void setPREM_ALLOW_ZERO(int PREM_ALLOW_ZERO) {
        this.PREM_ALLOW_ZERO = PREM_ALLOW_ZERO;
    }

    public int getIS_INSAMT_IS_CARRPICE() {
        return IS_INSAMT_IS_CARRPICE;
    }

    public void setIS_INSAMT_IS_CARRPICE(int IS_INSAMT_IS_CARRPICE) {
        this.IS_INSAMT_IS_CARRPICE = IS_INSAMT_IS_CARRPICE;
    }

    public int getIS_SDEW() {
        return IS_SDEW;
    }

    public void setIS_SDEW(int IS_SDEW) {
        this.IS_SDEW = IS_SDEW;
    }

    public double getINS_TRIAL_PREMIUM_NODISC() {
        return INS_TRIAL_PREMIUM_NODISC;
    }

    public void setINS_TRIAL_PREMIUM_NODISC(double INS_TRIAL_PREMIUM_NODISC) {
        this.INS_TRIAL_PREMIUM_NODISC = INS_TRIAL_PREMIUM_NODISC;
    }

    public String getCOMBO_ID() {
        return COMBO_ID;
    }

    public void setCOMBO_ID(String COMBO_ID) {
        this.COMBO_ID = COMBO_ID;
    }

    public int getCONTROL_TYPE() {
        return CONTROL_TYPE;
    }

    public void setCONTROL_TYPE(int CONTROL_TYPE) {
        this.CONTROL_TYPE = CONTROL_TYPE;
    }

    public String getDEFAULT_VALUE() {
        return DEFAULT_VALUE;
    }

    public void setDEFAULT_VALUE(String DEFAULT_VALUE) {
        this.DEFAULT_VALUE = DEFAULT_VALUE;
    }

    /**
     * Stored as given; nothing here applies it to INS_PREMIUM or INS_TRIAL_PREMIUM, and
     * INS_TRIAL_PREMIUM_NODISC is likewise set only through its own setter.
     */
    public double getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public int getENABLE_DEL() {
        return ENABLE_DEL;
    }

    public void setENABLE_DEL(int ENABLE_DEL) {
        this.ENABLE_DEL = ENABLE_DEL;
    }

    public double getINS_AMT() {
        return INS_AMT;
    }

    public void setINS_AMT(double INS_AMT) {
        this.INS_AMT = INS_AMT;
    }

    public double getINS_PREMIUM() {
        return INS_PREMIUM;
    }

    public void setINS_PREMIUM(double INS_PREMIUM) {
        this.INS_PREMIUM = INS_PREMIUM;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        // No this qualifier is needed here because the parameter id differs in case from the field
        // Id.
        Id = id;
    }

    public String getOPTION_TEXT() {
        return OPTION_TEXT;
    }

    public void setOPTION_TEXT(String OPTION_TEXT) {
        this.OPTION_TEXT = OPTION_TEXT;
    }

    public String getOPTION_VALUE() {
        return OPTION_VALUE;
    }

    public void setOPTION_VALUE(String OPTION_VALUE) {
        this.OPTION_VALUE = OPTION_VALUE;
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

    public int getPREMIUM_PRODUCE_TYPE() {
        return PREMIUM_PRODUCE_TYPE;
    }

    public void setPREMIUM_PRODUCE_TYPE(int PREMIUM_PRODUCE_TYPE) {
        this.PREMIUM_PRODUCE_TYPE = PREMIUM_PRODUCE_TYPE;
    }

    public List<CONTROLDATABean> getCONTROL_DATA() {
        return CONTROL_DATA;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list also show up through this bean.
     */
    public void setCONTROL_DATA(List<CONTROLDATABean> CONTROL_DATA) {
        this.CONTROL_DATA = CONTROL_DATA;
    }

    public String getBG_NO() {
        return BG_NO;
    }

    public void setBG_NO(String BG_NO) {
        this.BG_NO = BG_NO;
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

    public String getHINT_MSG() {
        return HINT_MSG;
    }

    public void setHINT_MSG(String HINT_MSG) {
        this.HINT_MSG = HINT_MSG;
    }

    public int getIS_ENABLED() {
        return IS_ENABLED;
    }

    public void setIS_ENABLED(int IS_ENABLED) {
        this.IS_ENABLED = IS_ENABLED;
    }

    public String getPITEM_RMK() {
        return PITEM_RMK;
    }

    public void setPITEM_RMK(String PITEM_RMK) {
        this.PITEM_RMK = PITEM_RMK;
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

    public String getHINT_MSG_SDEW() {
        return HINT_MSG_SDEW;
    }

    public void setHINT_MSG_SDEW(String HINT_MSG_SDEW) {
        this.HINT_MSG_SDEW = HINT_MSG_SDEW;
    }

    public double getINS_TRIAL_PREMIUM() {
        return INS_TRIAL_PREMIUM;
    }

    public void setINS_TRIAL_PREMIUM(double INS_TRIAL_PREMIUM) {
        this.INS_TRIAL_PREMIUM = INS_TRIAL_PREMIUM;
    }

    public double getINS_TRIAL_PREMIUM_SDEW() {
        return INS_TRIAL_PREMIUM_SDEW;
    }

    public void setINS_TRIAL_PREMIUM_SDEW(double INS_TRIAL_PREMIUM_SDEW) {
        this.INS_TRIAL_PREMIUM_SDEW = INS_TRIAL_PREMIUM_SDEW;
    }

    public double getINS_TRIAL_PREMIUM_TOTAL() {
        return INS_TRIAL_PREMIUM_TOTAL;
    }

    public void setINS_TRIAL_PREMIUM_TOTAL(double INS_TRIAL_PREMIUM_TOTAL) {
        this.INS_TRIAL_PREMIUM_TOTAL = INS_TRIAL_PREMIUM_TOTAL;
    }

    /**
     * Declared static, so instances can be created without an enclosing ITEMBean; each one holds
     * one text and one value string, both null until set.
     */
    public static class CONTROLDATABean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Relies on Object.clone, which copies every field value. Primitives and String references end
     * up in the copy, but CONTROL_DATA still points to the same list and the same CONTROLDATABean
     * objects. For example, calling setText on a pair reached through the copy also changes the
     * original.
     */
    @Override
    public ITEMBean clone() {
        ITEMBean cloneBean = null;
        try {
            cloneBean = (ITEMBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Reached only if the class did not implement Cloneable; in that case the stack trace
            // is printed and cloneBean stays null, so the caller receives null instead of a copy.
            e.printStackTrace();
        }
        return cloneBean;
    }
}
