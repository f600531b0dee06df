/*
 * Mutable record of a vehicle interest as brand, series and model names, each paired with an ID
 * string.
 */
package com.evsavel.bean

class InterestedModels(brand: String, brandId : String, goods: String, goodsId : String,type: String, typeId: String) {

    var brand: String = "" //品牌
    var brandId : String = ""

    var goods: String = "" //车型
    var goodsId : String = ""

    var type: String = "" //车系
    var typeId  : String = ""

    /**
     * Overwrites each empty-string default with its matching constructor argument.
     */
    init {
        this.brand = brand
        this.brandId = brandId
        this.goods = goods
        this.goodsId = goodsId
        this.type = type
        this.typeId = typeId
    }
}
