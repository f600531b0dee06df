/*
 * Represents one entry of the repair-record popup: a title, a title id and a show flag. The text
 * getters return "" instead of null, so callers can display the values without a null check.
 */
package com.evsavel.bean;

/**
 * 处理车辆维修记录弹出窗实体类
 */
public class WorkshopRecordWindowBean {

    private String title;
    private String title_id;
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WorkshopRecordWindowBean() {

    }

    /**
     * isChoose sets the show flag. title_id is left null, but getTitle_id still returns "" for it.
     */
    public WorkshopRecordWindowBean(boolean isChoose, String title) {
        this.isShow = isChoose;
        this.title = title;
    }

    public String getTitle_id() {
        // Maps null to "", so callers cannot tell an id that was never set from one set to an
        // empty string.
        return title_id==null?"":title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }
}
