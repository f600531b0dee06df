/*
 * Wraps one boolean read through isRefresh, set by the constructor and changeable by setRefresh.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshPolicyListEvent {
    private boolean isRefresh = false;

    public RefreshPolicyListEvent(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
