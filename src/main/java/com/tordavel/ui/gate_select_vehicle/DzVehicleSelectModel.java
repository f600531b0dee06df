/*
 * Vehicle record with string fields whose getters return an empty string in place of null, so
 * callers can use any value without a null check. Setters store the value as given, null included.
 */
package com.tordavel.ui.gate_select_vehicle;

public class DzVehicleSelectModel {

    private String tryCarHot;
    private String carId;
    private String carBrand;
    private String carImg;

    public String getCarStaus() {
        return carStaus==null?"":carStaus;
    }

    public void setCarStaus(String carStaus) {
        this.carStaus = carStaus;
    }

    private String carStaus;



    public String getCarImg() {
        return carImg==null?"":carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getCarId() {
        return carId==null?"":carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarBrand() {
        return carBrand==null?"":carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getTryCarHot() {
        return tryCarHot==null?"":tryCarHot;
    }

    public void setTryCarHot(String tryCarHot) {
        this.tryCarHot = tryCarHot;
    }
}
