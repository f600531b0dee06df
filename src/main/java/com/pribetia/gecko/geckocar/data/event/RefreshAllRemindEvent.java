/*
 * A mutable wrapper for one boolean; the constructor argument always replaces the false
 * initializer, and setRefresh can change it afterward.
 */
package com.pribetia.gecko.geckocar.data.event;

public class RefreshAllRemindEvent                {
    private boolean isRefresh = false;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public RefreshAllRemindEvent(boolean refresh){
        isRefresh = refresh;

    }
}
