/*
 * Carries a set of selections: for each category a display string and its id string, plus an int
 * isArrival and six date strings. Callers build it through one of three constructors, each filling
 * a different subset of fields. They then read values back through the getters or print them with
 * toString. Nothing here checks that a name matches its id, that dates parse, or that start dates
 * come before end dates.
 */
package com.evsavel.bean;

/**
 * There is no no-argument constructor, because declaring any constructor removes the default one.
 * Code that needs a bare instance must call one of the three and pass nulls.
 */
public class SaleThreadFilBean {

    /**
     * Each name field is paired with an id field just below it. The setters update them
     * independently, so changing one without the other leaves a mismatched pair.
     */
    private String quality;
    private String qualityId;
    private String brand;//品牌
    private String brandId;//品牌id
    private String goods;//分类
    private String goodsId;//分类id
    private String style;//样货
    private String styleId;//样货id
    private String cusFrom;//客户来源
    private String cusFromId;//客户来源id
    private String channel;//渠道
    private String channelId;//渠道id
    /**
     * An int, not a boolean, and no values are interpreted here. It starts at 0 unless the full
     * constructor or setIsArrival sets it.
     */
    private int isArrival;
    private String createDate;
    /**
     * The creation and contract dates are stored as unrelated strings, and no ordering or format
     * is enforced between any two of them.
     */
    private String startCreateDate;
    private String lastCreateDate;
    private String lastContractDate;
    private String contractStartDate;
    private String contractLastDate;

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getQualityId() {
        return qualityId;
    }

    public void setQualityId(String qualityId) {
        this.qualityId = qualityId;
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

    public String getCusFrom() {
        return cusFrom;
    }

    public void setCusFrom(String cusFrom) {
        this.cusFrom = cusFrom;
    }

    public String getCusFromId() {
        return cusFromId;
    }

    public void setCusFromId(String cusFromId) {
        this.cusFromId = cusFromId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getIsArrival() {
        return isArrival;
    }

    public void setIsArrival(int isArrival) {
        this.isArrival = isArrival;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getStartCreateDate() {
        return startCreateDate;
    }

    public void setStartCreateDate(String startCreateDate) {
        this.startCreateDate = startCreateDate;
    }

    public String getLastCreateDate() {
        return lastCreateDate;
    }

    public void setLastCreateDate(String lastCreateDate) {
        this.lastCreateDate = lastCreateDate;
    }

    public String getLastContractDate() {
        return lastContractDate;
    }

    public void setLastContractDate(String lastContractDate) {
        this.lastContractDate = lastContractDate;
    }

    public String getContractStartDate() {
        return contractStartDate;
    }

    public void setContractStartDate(String contractStartDate) {
        this.contractStartDate = contractStartDate;
    }

    public String getContractLastDate() {
        return contractLastDate;
    }

    public void setContractLastDate(String contractLastDate) {
        this.contractLastDate = contractLastDate;
    }

    /**
     * Fills only brand, goods and style with their ids. The quality, cusFrom and channel pairs
     * stay null, isArrival stays 0 and all six dates stay null.
     */
    public SaleThreadFilBean(String brand, String brandId, String goods, String goodsId, String style, String styleId) {
        this.brand = brand;
        this.brandId = brandId;
        this.goods = goods;
        this.goodsId = goodsId;
        this.style = style;
        this.styleId = styleId;
    }

    /**
     * Sets all nineteen fields, with parameters in the same order as the field declarations.
     * Argument position must match exactly, because swapping two adjacent String arguments still
     * compiles.
     */
    public SaleThreadFilBean(String quality, String qualityId, String brand, String brandId, String goods, String goodsId, String style, String styleId,
                             String cusFrom, String cusFromId, String channel, String channelId, int isArrival, String createDate, String startCreateDate,
                             String lastCreateDate, String lastContractDate, String contractStartDate, String contractLastDate) {
        this.quality = quality;
        this.qualityId = qualityId;
        this.brand = brand;
        this.brandId = brandId;
        this.goods = goods;
        this.goodsId = goodsId;
        this.style = style;
        this.styleId = styleId;
        this.cusFrom = cusFrom;
        this.cusFromId = cusFromId;
        this.channel = channel;
        this.channelId = channelId;
        this.isArrival = isArrival;
        this.createDate = createDate;
        this.startCreateDate = startCreateDate;
        this.lastCreateDate = lastCreateDate;
        this.lastContractDate = lastContractDate;
        this.contractStartDate = contractStartDate;
        this.contractLastDate = contractLastDate;
    }

    /**
     * Takes the six name/id pairs only; isArrival and the six date fields have no parameter here.
     */
    public SaleThreadFilBean(String quality, String qualityId, String brand, String brandId, String goods, String goodsId, String style, String styleId,
                             String cusFrom, String cusFromId, String channel, String channelId) {
        this.quality = quality;
        this.qualityId = qualityId;
        this.brand = brand;
        this.brandId = brandId;
        this.goods = goods;
        this.goodsId = goodsId;
        this.style = style;
        this.styleId = styleId;
        this.cusFrom = cusFrom;
        this.cusFromId = cusFromId;
        this.channel = channel;
        this.channelId = channelId;
        // No parameter of these names is in scope, so each of these lines assigns the field to
        // itself. As a result isArrival stays 0 and the six dates stay null.
        this.isArrival = isArrival;
        this.createDate = createDate;
        this.startCreateDate = startCreateDate;
        this.lastCreateDate = lastCreateDate;
        this.lastContractDate = lastContractDate;
        this.contractStartDate = contractStartDate;
        this.contractLastDate = contractLastDate;
    }

    /**
     * Lists every field as name='value'. Nulls print as the text null, and isArrival is quoted
     * like the strings. For example, brand "A", brandId null and isArrival 1 give brand='A',
     * brandId='null', and later isArrival='1'.
     */
    @Override
    public String toString() {
        return "SaleThreadFilBean{" +
                "quality='" + quality + '\'' +
                ", qualityId='" + qualityId + '\'' +
                ", brand='" + brand + '\'' +
                ", brandId='" + brandId + '\'' +
                ", goods='" + goods + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", style='" + style + '\'' +
                ", styleId='" + styleId + '\'' +
                ", cusFrom='" + cusFrom + '\'' +
                ", cusFromId='" + cusFromId + '\'' +
                ", channel='" + channel + '\'' +
                ", channelId='" + channelId + '\'' +
                ", isArrival='" + isArrival + '\'' +
                ", createDate='" + createDate + '\'' +
                ", startCreateDate='" + startCreateDate + '\'' +
                ", lastCreateDate='" + lastCreateDate + '\'' +
                ", lastContractDate='" + lastContractDate + '\'' +
                ", contractStartDate='" + contractStartDate + '\'' +
                ", contractLastDate='" + contractLastDate + '\'' +
                '}';
    }
}
