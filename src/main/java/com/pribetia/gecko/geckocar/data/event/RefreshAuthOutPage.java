/*
 * Wraps one boolean, set by the constructor and changeable through setHasRefresh, with no other
 * state or behaviour.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshAuthOutPage {
    private boolean hasRefresh;

    public RefreshAuthOutPage(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }
}
