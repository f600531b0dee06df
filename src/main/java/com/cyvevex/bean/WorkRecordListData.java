/*
 * Holds one row of work-record data as five String values with plain accessors. There is no other
 * logic: each setter stores its argument unchanged and each getter returns it, so a field stays
 * null until it is set.
 */
package com.cyvevex.bean;

public class WorkRecordListData {

    private String PROJECT_NAME;
    private String MH_TASK;
    /**
     * MH_VALUE is kept as text, so any summing or comparing of values must parse it first; nothing
     * here parses it.
     */
    private String MH_VALUE;
    private String MH_DATE;
    private String CREATE_DATE;


    public String getPROJECT_NAME() {
        return PROJECT_NAME;
    }

    public void setPROJECT_NAME(String PROJECT_NAME) {
        this.PROJECT_NAME = PROJECT_NAME;
    }

    public String getMH_TASK() {
        return MH_TASK;
    }

    public void setMH_TASK(String MH_TASK) {
        this.MH_TASK = MH_TASK;
    }

    public String getMH_VALUE() {
        return MH_VALUE;
    }

    public void setMH_VALUE(String MH_VALUE) {
        this.MH_VALUE = MH_VALUE;
    }

    public String getMH_DATE() {
        return MH_DATE;
    }

    public void setMH_DATE(String MH_DATE) {
        this.MH_DATE = MH_DATE;
    }

    public String getCREATE_DATE() {
        return CREATE_DATE;
    }

    public void setCREATE_DATE(String CREATE_DATE) {
        this.CREATE_DATE = CREATE_DATE;
    }
}
