/*
 * Bundles a refresh flag with a car id and a gpm id, and the single constructor sets all three
 * together.
 */
package com.tordavel.event;

public class SelectInnerVehicleEvent {
    private boolean hasRefresh;
    private String carId;
    private String gpmId;
    public SelectInnerVehicleEvent(boolean hasRefresh, String carId, String gpmId) {
        this.hasRefresh = hasRefresh;
        this.carId = carId;
        this.gpmId = gpmId;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public void setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
    }

    public String getCarId() {
        // A null id comes back as an empty string here and in getGpmId, so readers can compare or
        // display ids without null checks.
        return carId == null ? "" : carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getGpmId() {
        return gpmId == null ? "" : gpmId;
    }

    public void setGpmId(String gpmId) {
        this.gpmId = gpmId;
    }
}
