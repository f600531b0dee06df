/*
 * Carries a sent flag together with a vehicle detail result, so receivers get both as one object.
 */
package com.tordavel.event;

import http.http.datamodel.dz.VehicleInfoDetailModel;

public class VehicleInfoDetailEvent {

    private boolean hasSend;
    /**
     * Stored as it is passed in, with no null check, so getResultBean can return null.
     */
    private VehicleInfoDetailModel.ResultBean mResultBean;

    public VehicleInfoDetailEvent(boolean hasSend, VehicleInfoDetailModel.ResultBean resultBean) {
        this.hasSend = hasSend;
        mResultBean = resultBean;
    }

    public boolean isHasSend() {
        return hasSend;
    }

    public void setHasSend(boolean hasSend) {
        this.hasSend = hasSend;
    }

    public VehicleInfoDetailModel.ResultBean getResultBean() {
        return mResultBean;
    }

    public void setResultBean(VehicleInfoDetailModel.ResultBean resultBean) {
        mResultBean = resultBean;
    }
}
