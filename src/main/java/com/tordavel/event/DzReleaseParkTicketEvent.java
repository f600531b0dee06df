/*
 * Holds a single refresh flag set by the constructor and read back through isHasRefresh, so one
 * object can carry the refresh signal.
 */
package com.tordavel.event;

public class DzReleaseParkTicketEvent {
    /**
     * 刷新车位
     */
    private boolean hasRefresh;

    public DzReleaseParkTicketEvent(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;

    }
    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
