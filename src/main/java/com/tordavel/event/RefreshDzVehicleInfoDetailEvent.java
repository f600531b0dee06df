/*
 * Holds a single boolean from the constructor, read with isHasRefresh and changed with
 * setHasRefresh, telling receivers whether to reload vehicle detail data.
 */
package com.tordavel.event;

public class RefreshDzVehicleInfoDetailEvent {
    /**
     * 是否刷新大定车辆信息详情
     */
    private boolean hasRefresh;

    public RefreshDzVehicleInfoDetailEvent(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
