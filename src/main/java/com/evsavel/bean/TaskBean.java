/*
 * Holds one task record as seven String fields for the business-unit number, content, date, id,
 * number, owner and title. Each accessor reads or writes its field directly. The id and date are
 * kept as raw text, so nothing parses or validates them, and every unset field reads null.
 */
package com.evsavel.bean;

public class TaskBean {

    private String BU_NO;
    private String TASK_CONTENT;
    private String TASK_DATE;
    private String TASK_ID;
    private String TASK_NO;
    private String TASK_OWNER;
    private String TASK_TITLE;

    public String getBU_NO() {
        return BU_NO;
    }

    public void setBU_NO(String BU_NO) {
        this.BU_NO = BU_NO;
    }

    public String getTASK_CONTENT() {
        return TASK_CONTENT;
    }

    public void setTASK_CONTENT(String TASK_CONTENT) {
        this.TASK_CONTENT = TASK_CONTENT;
    }

    public String getTASK_DATE() {
        return TASK_DATE;
    }

    public void setTASK_DATE(String TASK_DATE) {
        this.TASK_DATE = TASK_DATE;
    }

    public String getTASK_ID() {
        return TASK_ID;
    }

    public void setTASK_ID(String TASK_ID) {
        this.TASK_ID = TASK_ID;
    }

    public String getTASK_NO() {
        return TASK_NO;
    }

    public void setTASK_NO(String TASK_NO) {
        this.TASK_NO = TASK_NO;
    }

    public String getTASK_OWNER() {
        return TASK_OWNER;
    }

    public void setTASK_OWNER(String TASK_OWNER) {
        this.TASK_OWNER = TASK_OWNER;
    }

    public String getTASK_TITLE() {
        return TASK_TITLE;
    }

    public void setTASK_TITLE(String TASK_TITLE) {
        this.TASK_TITLE = TASK_TITLE;
    }
}
