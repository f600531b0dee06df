/*
 * Wraps a single refresh flag set at construction, which is read with isHasRefresh and replaced
 * with setHasRefresh.
 */
package com.tordavel.event;

public class UpdateSubscribeEvent {

    private boolean hasRefresh;

    public UpdateSubscribeEvent(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
