/*
 * Pairs a refresh flag with one car list result entry; the constructor sets both and setters can
 * replace either afterward, so a receiver may find the entry null if null was passed.
 */
package com.pribetia.gecko.geckocar.data.event;

import http.http.RepairCarListModel;

public class VehicleSelectEvent {
    private boolean hasRefresh;
    private RepairCarListModel.ResultBean mResultBean;

    public VehicleSelectEvent(boolean hasRefresh, RepairCarListModel.ResultBean resultBean) {
        this.hasRefresh = hasRefresh;
        mResultBean = resultBean;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public RepairCarListModel.ResultBean getResultBean() {
        return mResultBean;
    }

    public void setResultBean(RepairCarListModel.ResultBean resultBean) {
        mResultBean = resultBean;
    }
}
