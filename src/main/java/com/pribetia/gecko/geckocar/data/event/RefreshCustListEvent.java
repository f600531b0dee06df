/*
 * Carries a single boolean read via isRefreshCustomerList; the false initializer never survives
 * because the only constructor assigns the argument, and the setter can change it.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshCustListEvent {
    private boolean isRefreshCustomerList = false;

    public RefreshCustListEvent(boolean refreshCustomerList) {
        isRefreshCustomerList = refreshCustomerList;
    }

    public boolean isRefreshCustomerList() {
        return isRefreshCustomerList;
    }

    public void setRefreshCustomerList(boolean refreshCustomerList) {
        isRefreshCustomerList = refreshCustomerList;
    }
}
