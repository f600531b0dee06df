/*
 * Plain data holder for one car entry, with an id, three strings and two flags. Each String getter
 * returns an empty string in place of null, so callers can put the values into text without a null
 * check. The setters store what they are given, including null, and do no other checks.
 */
package com.evsavel.roadgate.repaircar;

public class RepairCarData {
    private int id;
    private String imageUrl;
    private String carNum;
    private String carBrand;
    private boolean hasSelected;
    private boolean hasRegisted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl ==null ? "":imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCarNum() {
        return carNum == null ?"":carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getCarBrand() {
        return carBrand ==null ? "" : carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    public boolean isHasRegisted() {
        return hasRegisted;
    }

    public void setHasRegisted(boolean hasRegisted) {
        this.hasRegisted = hasRegisted;
    }
}
