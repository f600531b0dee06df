/*
 * Describes one permission entry shown as a list item: an id, a URI, a display name, a category
 * number and an icon resource id. The string getters return an empty string in place of null. The
 * three-argument constructor leaves ICON_ID at 0. sortType is set only through its setter.
 */
package com.evsavel.suijin;

public class RoleItemModel {
    private String RES_ID;
    private String RES_URI;
    private String RES_NAME;
    private int sortType;//数据分类
    private int ICON_ID;//图标资源ID

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getICON_ID() {
        return ICON_ID;
    }

    public void setICON_ID(int ICON_ID) {
        this.ICON_ID = ICON_ID;
    }

    public RoleItemModel() {
    }

    public RoleItemModel(String RES_ID, String RES_URI, String RES_NAME, int ICON_ID) {
        this.RES_ID = RES_ID;
        this.RES_URI = RES_URI;
        this.RES_NAME = RES_NAME;
        this.ICON_ID = ICON_ID;
    }

    public RoleItemModel(String RES_ID, String RES_URI, String RES_NAME) {
        this.RES_ID = RES_ID;
        this.RES_URI = RES_URI;
        this.RES_NAME = RES_NAME;
    }

    public String getRES_ID() {
        // Mapping null to an empty string lets callers pass the value straight to text views
        // without null checks.
        return RES_ID == null ? "" : RES_ID;
    }

    public void setRES_ID(String RES_ID) {
        this.RES_ID = RES_ID;
    }

    public String getRES_URI() {
        return RES_URI == null ? "" : RES_URI;
    }

    public void setRES_URI(String RES_URI) {
        this.RES_URI = RES_URI;
    }

    public String getRES_NAME() {
        return RES_NAME == null ? "" : RES_NAME;
    }

    public void setRES_NAME(String RES_NAME) {
        this.RES_NAME = RES_NAME;
    }
}
