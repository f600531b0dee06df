/*
 * Holds one boolean taken from the constructor's isFresh argument and exposes it as hasRefresh
 * through a getter and a setter.
 */
package com.tordavel.event;

public class TestDriveEvent {
    /**
     * 是否刷新试驾列表
     */
    private boolean hasRefresh;

    public TestDriveEvent(boolean isFresh) {
        this.hasRefresh = isFresh;
    }


    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
