/*
 * Carries a selected vehicle record and an optional TDC_ID string together as one object.
 */
package com.tordavel.event;

import http.http.datamodel.DzSelectVehicleModel;

public class DzTrailCarIdVehicleSelectEvent {

    private DzSelectVehicleModel.ResultBean resultBean;//选中车辆信息

    private String TDC_ID; //id

    public String getTDC_ID() {
        // Returns an empty string when no id was given, as with the one-argument constructor, so
        // callers need no null check.
        return TDC_ID == null ? "" : TDC_ID;
    }

    public void setTDC_ID(String TDC_ID) {
        this.TDC_ID = TDC_ID;
    }

    public DzTrailCarIdVehicleSelectEvent(DzSelectVehicleModel.ResultBean resultBean, String TDC_ID) {
        this.resultBean = resultBean;
        this.TDC_ID = TDC_ID;
    }

    /**
     * Leaves TDC_ID null, which getTDC_ID turns into an empty string.
     */
    public DzTrailCarIdVehicleSelectEvent(DzSelectVehicleModel.ResultBean resultBean) {
        this.resultBean = resultBean;
    }

    public DzSelectVehicleModel.ResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(DzSelectVehicleModel.ResultBean resultBean) {
        this.resultBean = resultBean;
    }
}
