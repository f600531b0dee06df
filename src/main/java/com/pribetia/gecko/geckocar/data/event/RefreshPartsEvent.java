/*
 * Holds one boolean read through isHasRefreshPage; the only constructor replaces its false
 * initializer, and the setter can change it later.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshPartsEvent {
    private boolean hasRefreshPage = false;

    public RefreshPartsEvent(boolean hasRefreshPage) {
        this.hasRefreshPage = hasRefreshPage;
    }

    public boolean isHasRefreshPage() {
        return hasRefreshPage;
    }

    public void setHasRefreshPage(boolean hasRefreshPage) {
        this.hasRefreshPage = hasRefreshPage;
    }
}
