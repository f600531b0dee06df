/*
 * Carries the filter a user picked when sharing car information: pairs of display text and id for
 * brand, goods, style, car index, new-car choice and sharing shop. All values come in through the
 * single twelve-argument constructor, and the setters can later replace any one of them.
 */
package com.evsavel.bean;

/**
 * 易车信息分享时，筛选车辆信息需要传递的bean
 */
public class ShareCarFilterBean {

    /**
     * Each display field sits beside its id field, so the two must be updated together, or the
     * shown text and the id sent onward will disagree.
     */
    private String brand;
    private String brandId;
    private String goods;
    private String goodsId;
    private String style;
    private String styleId;
    private String carIndex;
    private String carIndexId;
    private String isNewCar;
    /**
     * The only id kept as an int; the others are Strings, and an unset int reads 0.
     */
    private int isNewCarId;
    private String shareShop;
    private String shareShopId;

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

    public String getShareShop() {
        return shareShop;
    }

    public void setShareShop(String shareShop) {
        this.shareShop = shareShop;
    }

    public String getShareShopId() {
        return shareShopId;
    }

    public void setShareShopId(String shareShopId) {
        this.shareShopId = shareShopId;
    }

    /**
     * The parameter order differs from the field order: the shop pair comes first, then brand,
     * goods, style and car index, and the new-car pair comes last. Ten of the parameters are
     * Strings, so swapping two of them still compiles and silently mismatches values. There is no
     * no-argument constructor, so an instance cannot be created without all twelve values.
     */
    public ShareCarFilterBean(String shareShop, String shareShopId, String brand, String brandId, String goods, String goodsId, String style, String styleId, String carIndex, String carIndexId, String isNewCar, int isNewCarId) {
        this.shareShop = shareShop;
        this.shareShopId = shareShopId;
        this.brand = brand;
        this.brandId = brandId;
        this.goods = goods;
        this.goodsId = goodsId;
        this.style = style;
        this.styleId = styleId;
        this.carIndex = carIndex;
        this.carIndexId = carIndexId;
        this.isNewCar = isNewCar;
        this.isNewCarId = isNewCarId;
    }
}
