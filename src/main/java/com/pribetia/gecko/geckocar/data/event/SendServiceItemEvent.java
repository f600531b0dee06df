/*
 * Carries a refresh flag and a list of service group models, both set by the constructor and
 * replaceable through setters.
 */
package com.pribetia.gecko.geckocar.data.event;

import http.http.datamodel.XzdGroupServiceModel;

import java.util.ArrayList;
import java.util.List;

public class SendServiceItemEvent {
    private boolean hasRefresh;
    private List<XzdGroupServiceModel> mServiceList;

    public SendServiceItemEvent(boolean hasRefresh, List<XzdGroupServiceModel> serviceList) {
        this.hasRefresh = hasRefresh;
        mServiceList = serviceList;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public List<XzdGroupServiceModel> getServiceList() {
        // A null list yields a new empty ArrayList on each call, so items added to that result are
        // not kept in this event; a non-null list is returned as is.
        return mServiceList == null ? new ArrayList<XzdGroupServiceModel>() : mServiceList;
    }

    public void setServiceList(List<XzdGroupServiceModel> serviceList) {
        mServiceList = serviceList;
    }
}
