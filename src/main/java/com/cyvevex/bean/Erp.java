/*
 * Plain holder of six String fields, each with a getter and setter that store or return it
 * unchanged; the accessors sit above the fields, which Java permits.
 */
package com.cyvevex.bean;

public class Erp {
    private String MAP_ID;

    public String getMAP_ID() {
        return MAP_ID;
    }

    public void setMAP_ID(String MAP_ID) {
        this.MAP_ID = MAP_ID;
    }

    public String getDATA_FROM() {
        return DATA_FROM;
    }

    public void setDATA_FROM(String DATA_FROM) {
        this.DATA_FROM = DATA_FROM;
    }

    public String getUSR_ID() {
        return USR_ID;
    }

    public void setUSR_ID(String USR_ID) {
        this.USR_ID = USR_ID;
    }

    public String getORG_NO() {
        return ORG_NO;
    }

    public void setORG_NO(String ORG_NO) {
        this.ORG_NO = ORG_NO;
    }

    public String getREAL_NAME() {
        return REAL_NAME;
    }

    public void setREAL_NAME(String REAL_NAME) {
        this.REAL_NAME = REAL_NAME;
    }

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
    }

    /**
     * All six fields are Strings, MAP_ID and USR_ID included, so they default to null and any text
     * is accepted without format checks.
     */
    private String DATA_FROM;
    private String USR_ID;
    private String ORG_NO;
    private String REAL_NAME;
    private String NICK_NAME;

}
