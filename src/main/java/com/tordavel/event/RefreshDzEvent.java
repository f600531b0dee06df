/*
 * Holds one refresh flag set at construction, with a getter and a setter and no other state.
 */
package com.tordavel.event;

public class RefreshDzEvent {

    private boolean hasRefresh;

    public RefreshDzEvent(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
