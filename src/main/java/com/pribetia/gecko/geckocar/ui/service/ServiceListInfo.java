package com.pribetia.gecko.geckocar.ui.service;

/**
 * One tile of the service grid: its name and icon.
 */
public class ServiceListInfo {

    private final String item;
    private final int iconImg;

    public ServiceListInfo(String item, int iconImg) {
        this.item = item;
        this.iconImg = iconImg;
    }

    public String getItem() {
        return item;
    }

    public int getIconImg() {
        return iconImg;
    }
}
