/*
 * Plain data holder for five String fields with a getter and setter each. It has no constructor
 * besides the default, so every field is null until set.
 */
package com.cyvevex.bean;

public class Bpm {
    /**
     * Ids such as MAP_ID, USR_ID and ORG_NO are kept as Strings, not numbers.
     */
    private String MAP_ID;
    private String USR_ID;
    private String ORG_NO;
    private String REAL_NAME;
    private String NICK_NAME;

    public String getMAP_ID() {
        return MAP_ID;
    }

    public void setMAP_ID(String MAP_ID) {
        this.MAP_ID = MAP_ID;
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
}
