/*
 * Serializable value holding a vehicle's brand, goods, type and index, each as a name with its id,
 * plus the carIndex string. Values come only from the nine-argument constructor, since the class
 * has no setters. The empty constructor leaves all nine fields null.
 */
package com.evsavel.insurance.bean;

import java.io.Serializable;

public class IssueCarIndexBean implements Serializable {
    private String brandName;
    private String brandid;
    private String goodsId;
    private String goodsName;
    private String typeId;
    private String typeName;
    private String carIndex;
    private String indexName;
    private String indexId;

    public String getBrandName() {
        return brandName;
    }

    public String getBrandid() {
        return brandid;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getCarIndex() {
        return carIndex;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getIndexId() {
        return indexId;
    }

    public IssueCarIndexBean() {
    }

    /**
     * The arguments put each name before its id, unlike the field order for goods, type and index,
     * and carIndex comes last. Because all nine are Strings, swapping two of them still compiles.
     */
    public IssueCarIndexBean(String brandName, String brandid, String goodsName, String goodsId, String typeName,
            String typeId, String indexName, String indexId, String carIndex) {
        this.brandName = brandName;
        this.brandid = brandid;
        this.goodsName = goodsName;
        this.goodsId = goodsId;
        this.typeName = typeName;
        this.typeId = typeId;
        this.indexName = indexName;
        this.indexId = indexId;
        this.carIndex = carIndex;
    }
}
