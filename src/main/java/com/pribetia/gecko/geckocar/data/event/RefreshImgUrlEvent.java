package com.pribetia.gecko.geckocar.data.event;

/**
 * A picture chosen again in the big-picture screen: its address and the slot (type) it is for.
 */
public class RefreshImgUrlEvent {
    private boolean hasRefresh;
    private String imgUrl;
    private int type;

    public RefreshImgUrlEvent(boolean hasRefresh, String imgUrl, int type) {
        this.hasRefresh = hasRefresh;
        this.imgUrl = imgUrl;
        this.type = type;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getType() {
        return type;
    }
}
