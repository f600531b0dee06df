/*
 * Mutable holder for one label type code and two string values, each filled in by the only
 * constructor.
 */
package com.evsavel

class UpdateNewLabelValueModel {
    constructor(itemLabelType: Int, itemLabelValue1: String, itemLabelValue2: String) {
        this.itemLabelType = itemLabelType
        this.itemLabelValue1 = itemLabelValue1
        this.itemLabelValue2 = itemLabelValue2
    }

    var itemLabelType: Int = 0
    var itemLabelValue1: String = ""
    var itemLabelValue2: String = ""
}
