/*
 * Wraps one boolean read through isHasRefresh; the constructor sets it and setHasRefresh can
 * change it, with no other state.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshRepairTestDriveEvent {
    private boolean hasRefresh;

    public RefreshRepairTestDriveEvent(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
