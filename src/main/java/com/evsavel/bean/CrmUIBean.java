/*
 * Pairs an int icon value with a title, both fixed by the constructor because neither has a
 * setter.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class CrmUIBean implements Serializable {
    private int Icon;
    private String Title;

    public CrmUIBean(int icon, String title) {
        this.Icon = icon;
        this.Title = title;
    }

    public int getIcon() {
        return Icon;
    }

    public String getTitle() {
        return Title;
    }
}
