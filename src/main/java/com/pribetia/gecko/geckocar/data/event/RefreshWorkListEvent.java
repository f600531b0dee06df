/*
 * Wraps one boolean read via isHasRefresh; the constructor replaces the false initializer and
 * setHasRefresh may change it later.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshWorkListEvent {
    private boolean hasRefresh = false;

    public RefreshWorkListEvent(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
