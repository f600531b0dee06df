// Stand-in for android-pickers' Province (not served): one area of the address picker, by id and name.
package cn.addapp.pickers.entity;

public class Province {
    private final java.util.List<City> cities = new java.util.ArrayList<>();
    private String areaId;
    private String areaName;

    public String getAreaId() { return areaId; }

    public void setAreaId(String areaId) { this.areaId = areaId; }

    public String getAreaName() { return areaName; }

    public void setAreaName(String areaName) { this.areaName = areaName; }

    public java.util.List<City> getCities() { return cities; }
}
