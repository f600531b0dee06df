/*
 * Carries a car id, GPM_ID and VIN as an event object. Every getter returns "" in place of null,
 * so readers never get null even when the constructor was given null.
 */
package com.tordavel.ui.dz_open_order;

/**
 * 打开工单 事件
 */
public class DzOpenOrderActivityEvent {
    public DzOpenOrderActivityEvent(String CAR_ID, String GPM_ID, String VIN) {
        this.CAR_ID = CAR_ID;
        this.GPM_ID = GPM_ID;
        this.VIN = VIN;
    }

    private String CAR_ID;
    private String GPM_ID;

    public String getCAR_ID() {
        return CAR_ID == null ? "" : CAR_ID;
    }

    public void setCAR_ID(String CAR_ID) {
        this.CAR_ID = CAR_ID;
    }

    public String getGPM_ID() {
        return GPM_ID == null ? "" : GPM_ID;
    }

    public void setGPM_ID(String GPM_ID) {
        this.GPM_ID = GPM_ID;
    }

    public String getVIN() {
        return VIN == null ? "" : VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    /**
     * Declared last but set by the constructor like the other two fields.
     */
    private String VIN;


}
