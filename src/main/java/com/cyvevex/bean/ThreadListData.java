/*
 * Serializable record of strings for one entry, also typed as BodyType so it can be passed
 * wherever that interface is expected. It can be built empty and filled through setters, or built
 * in one step through the fourteen-argument constructor, which sets every field except LEADS_ID.
 * All fields are Strings stored without checks, so each getter returns exactly what was last
 * given.
 */
package com.cyvevex.bean;

import com.cyvevex.fadapter.BodyType;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and changing
 * its members can stop previously serialized instances from being read back.
 */
public class ThreadListData  implements Serializable ,BodyType{
    /**
     * Not covered by the fourteen-argument constructor, so it stays null unless setLEADS_ID is
     * called afterwards.
     */
    private String LEADS_ID;
    private String CUS_NAME;
    private String CUS_MOBILE;
    private String CUS_SEX;
    private String LEADS_PIORITY;
    private String LEADS_STATUS;
    private String COMPANY_NAME;
    private String CUS_TITLE;
    private String BRAND_NAMES;
    private String CLASS_NAMES;
    private String TYPE_NAMES;
    private String FROM_CHANNEL;
    private String LS_RMK;
    private String WCT_OPEN_ID;
    private String CUS_EMAIL;

    public String getLEADS_ID() {
        return LEADS_ID;
    }

    public void setLEADS_ID(String LEADS_ID) {
        this.LEADS_ID = LEADS_ID;
    }

    public String getCUS_NAME() {
        return CUS_NAME;
    }

    public void setCUS_NAME(String CUS_NAME) {
        this.CUS_NAME = CUS_NAME;
    }

    public String getCUS_MOBILE() {
        return CUS_MOBILE;
    }

    public void setCUS_MOBILE(String CUS_MOBILE) {
        this.CUS_MOBILE = CUS_MOBILE;
    }

    public String getCUS_SEX() {
        return CUS_SEX;
    }

    public void setCUS_SEX(String CUS_SEX) {
        this.CUS_SEX = CUS_SEX;
    }

    public String getLEADS_PIORITY() {
        return LEADS_PIORITY;
    }

    public void setLEADS_PIORITY(String LEADS_PIORITY) {
        this.LEADS_PIORITY = LEADS_PIORITY;
    }

    public String getLEADS_STATUS() {
        return LEADS_STATUS;
    }

    public void setLEADS_STATUS(String LEADS_STATUS) {
        this.LEADS_STATUS = LEADS_STATUS;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public void setCOMPANY_NAME(String COMPANY_NAME) {
        this.COMPANY_NAME = COMPANY_NAME;
    }

    public String getCUS_TITLE() {
        return CUS_TITLE;
    }

    public void setCUS_TITLE(String CUS_TITLE) {
        this.CUS_TITLE = CUS_TITLE;
    }

    public String getBRAND_NAMES() {
        return BRAND_NAMES;
    }

    public void setBRAND_NAMES(String BRAND_NAMES) {
        this.BRAND_NAMES = BRAND_NAMES;
    }

    public String getCLASS_NAMES() {
        return CLASS_NAMES;
    }

    public void setCLASS_NAMES(String CLASS_NAMES) {
        this.CLASS_NAMES = CLASS_NAMES;
    }

    public String getTYPE_NAMES() {
        return TYPE_NAMES;
    }

    public void setTYPE_NAMES(String TYPE_NAMES) {
        this.TYPE_NAMES = TYPE_NAMES;
    }

    public String getFROM_CHANNEL() {
        return FROM_CHANNEL;
    }

    public void setFROM_CHANNEL(String FROM_CHANNEL) {
        this.FROM_CHANNEL = FROM_CHANNEL;
    }

    public String getLS_RMK() {
        return LS_RMK;
    }

    public void setLS_RMK(String LS_RMK) {
        this.LS_RMK = LS_RMK;
    }

    /**
     * Returned as stored; no format is checked for this field or the e-mail field below.
     */
    public String getWCT_OPEN_ID() {
        return WCT_OPEN_ID;
    }

    public void setWCT_OPEN_ID(String WCT_OPEN_ID) {
        this.WCT_OPEN_ID = WCT_OPEN_ID;
    }

    public String getCUS_EMAIL() {
        return CUS_EMAIL;
    }

    public void setCUS_EMAIL(String CUS_EMAIL) {
        this.CUS_EMAIL = CUS_EMAIL;
    }

    /**
     * Declared explicitly because adding the other constructor removes Java's implicit no-argument
     * one; code that creates an empty instance and fills it through setters needs this.
     */
    public ThreadListData( ){

    }

    /**
     * Every parameter is a String, so passing two arguments in the wrong order still compiles and
     * silently puts values in the wrong fields; the argument order must match this list exactly.
     * Null arguments are stored as null.
     */
    public ThreadListData(String CUS_NAME, String CUS_MOBILE,
                          String CUS_SEX, String LEADS_PIORITY,
                          String LEADS_STATUS, String COMPANY_NAME,
                          String CUS_TITLE, String BRAND_NAMES,
                          String CLASS_NAMES, String TYPE_NAMES,
                          String FROM_CHANNEL,String LS_RMK,
                          String WCT_OPEN_ID,String CUS_EMAIL) {
        this.CUS_NAME = CUS_NAME;
        this.CUS_MOBILE = CUS_MOBILE;
        this.CUS_SEX = CUS_SEX;
        this.LEADS_PIORITY = LEADS_PIORITY;
        this.LEADS_STATUS = LEADS_STATUS;
        this.COMPANY_NAME = COMPANY_NAME;
        this.CUS_TITLE = CUS_TITLE;
        this.BRAND_NAMES = BRAND_NAMES;
        this.CLASS_NAMES = CLASS_NAMES;
        this.TYPE_NAMES = TYPE_NAMES;
        this.FROM_CHANNEL = FROM_CHANNEL;
        this.LS_RMK = LS_RMK;
        this.WCT_OPEN_ID = WCT_OPEN_ID;
        this.CUS_EMAIL = CUS_EMAIL;
    }
}
