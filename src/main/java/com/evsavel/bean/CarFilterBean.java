/*
 * Carries one set of car-filter choices as paired display text and identifiers (select, brand,
 * goods, style, carIndex), plus inventory text, lock and new-car values, and renders them as text
 * in toString. An object is built either through the full constructor or through a constructor
 * that sets nothing, after which setters fill the fields one by one; there is no no-argument
 * constructor. Since it is Serializable and holds only String and int fields, an instance can be
 * written whole with Java serialization.
 */
package com.evsavel.bean;

import java.io.Serializable;

/*
 * 筛选车辆信息的实体类
 */
public class CarFilterBean implements Serializable {
    /**
     * selectId, lock and isNewCarId are ints that default to 0, while the other ids are Strings
     * that default to null. The pairing of a text value with its id holds only if callers set
     * both.
     */
    private String select;
    private int selectId;
    private String brand;
    private String brandId;
    private String goods;
    private String goodsId;
    private String style;
    private String styleId;
    private String carIndex;
    private String carIndexId;
    private String inventory;
    /**
     * isLock (text) and lock (int) are stored separately, and setting one does not update the
     * other; isNewCar and isNewCarId work the same way.
     */
    private String isLock;
    private int lock;
    private String isNewCar;
    private int isNewCarId;

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getGoods() {
        return goods;
    }

    public void setGoods(String goods) {
        this.goods = goods;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getCarIndex() {
        return carIndex;
    }

    public void setCarIndex(String carIndex) {
        this.carIndex = carIndex;
    }

    public String getCarIndexId() {
        return carIndexId;
    }

    public void setCarIndexId(String carIndexId) {
        this.carIndexId = carIndexId;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getIsLock() {
        return isLock;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public String getIsNewCar() {
        return isNewCar;
    }

    public void setIsNewCar(String isNewCar) {
        this.isNewCar = isNewCar;
    }

    public int getIsNewCarId() {
        return isNewCarId;
    }

    public void setIsNewCarId(int isNewCarId) {
        this.isNewCarId = isNewCarId;
    }

    @Override
    public String toString() {
        // Strings are printed in single quotes and ints bare, so a null brand appears as
        // brand='null'. For example, select "A" with selectId 3 produces output that begins
        // CarFilterBean{select='A', selectId=3, and continues through isNewCarId before the
        // closing brace.
        return "CarFilterBean{" +
                "select='" + select + '\'' +
                ", selectId=" + selectId +
                ", brand='" + brand + '\'' +
                ", brandId='" + brandId + '\'' +
                ", goods='" + goods + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", style='" + style + '\'' +
                ", styleId='" + styleId + '\'' +
                ", carIndex='" + carIndex + '\'' +
                ", carIndexId='" + carIndexId + '\'' +
                ", inventory='" + inventory + '\'' +
                ", isLock='" + isLock + '\'' +
                ", lock=" + lock +
                ", isNewCar='" + isNewCar + '\'' +
                ", isNewCarId=" + isNewCarId +
                '}';
    }


    /**
     * Assigns each field from the parameter in the same position, without validation, so nulls are
     * stored as given. Callers must pass all fifteen values in this order, and because many
     * adjacent parameters are Strings, swapping two of them still compiles.
     */
    public CarFilterBean(String select, int selectId, String brand, String brandId, String goods, String goodsId, String style, String styleId, String carIndex, String carIndexId, String inventory, String isLock, int lock, String isNewCar, int isNewCarId) {
        this.select = select;
        this.selectId = selectId;
        this.brand = brand;
        this.brandId = brandId;
        this.goods = goods;
        this.goodsId = goodsId;
        this.style = style;
        this.styleId = styleId;
        this.carIndex = carIndex;
        this.carIndexId = carIndexId;
        this.inventory = inventory;
        this.isLock = isLock;
        this.lock = lock;
        this.isNewCar = isNewCar;
        this.isNewCarId = isNewCarId;
    }

    // Leaves all fields at their defaults; the arguments are ignored.
    public CarFilterBean(String name, String id) {}
}
