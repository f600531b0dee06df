/*
 * Carries one mutable boolean read through isHasRefresh, assigned only by its constructor or by
 * setHasRefresh.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshTaskDealEvent {
    private boolean hasRefresh;

    public RefreshTaskDealEvent(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
