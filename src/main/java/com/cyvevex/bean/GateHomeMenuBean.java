/*
 * Serializable menu tile whose five values are set only in the constructor and afterwards only
 * read, since there are no setters.
 */
package com.cyvevex.bean;

import java.io.Serializable;

/**
 * A tile of the gate home menu: label, permission tag, colour, icon and position.
 */
public class GateHomeMenuBean implements Serializable {
    private int Icon;
    private int BgColor;
    private String Name;
    private String Tag;
    private int Sort;

    public int getIcon() {
        return Icon;
    }

    public int getBgColor() {
        return BgColor;
    }

    public String getName() {
        return Name;
    }

    public String getTag() {
        return Tag;
    }

    public int getSort() {
        return Sort;
    }

    /**
     * Arguments go name, tag, background colour, icon, sort. The three ints come last in that
     * order, which the compiler cannot check for callers.
     */
    public GateHomeMenuBean(String Name, String Tag, int BgColor, int Icon, int Sort) {
        this.Name = Name;
        this.Tag = Tag;
        this.BgColor = BgColor;
        this.Icon = Icon;
        this.Sort = Sort;
    }
}
