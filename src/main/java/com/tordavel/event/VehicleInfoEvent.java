/*
 * Pairs a refresh flag with an integer type; the constructor sets both, and each has a getter and
 * a setter.
 */
package com.tordavel.event;

public class VehicleInfoEvent {
    /**
     * 是否刷新 车辆列表
     */
    private boolean hasRefresh;
    /**
     * No range is checked, so the value is stored and returned unchanged.
     */
    private int type;

    public VehicleInfoEvent(boolean hasRefresh, int type) {
        this.hasRefresh = hasRefresh;
        this.type = type;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
