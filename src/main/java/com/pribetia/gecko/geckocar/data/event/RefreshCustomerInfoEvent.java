/*
 * Carries one boolean read via isRefreshCustomer; the sole constructor always overwrites the false
 * initializer, and setRefreshCustomer can change it afterward.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshCustomerInfoEvent {
    private boolean isRefreshCustomer = false;

    public RefreshCustomerInfoEvent(boolean RefreshCustomer) {
        isRefreshCustomer = RefreshCustomer;
    }

    public boolean isRefreshCustomer() {
        return isRefreshCustomer;
    }

    public void setRefreshCustomer(boolean refreshCustomer) {
        isRefreshCustomer = refreshCustomer;
    }
}
