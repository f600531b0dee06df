/*
 * Wraps one boolean; the constructor's argument always replaces the false initializer, and
 * setHasRefresh can change it.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshTaskEvent {
    private boolean hasRefresh = false;

    public RefreshTaskEvent(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
