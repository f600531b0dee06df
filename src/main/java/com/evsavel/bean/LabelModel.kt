package com.evsavel.bean

/**
 * A new label is unselected, with type and ID 0 until set.
 */
class LabelModel {

    //标签名称
    var itemLabelName: String = ""

    //标签类型：产品 意向 地点 渠道 来源更多 公海 等
    var itemLabelType: Int = 0

    //标签ID
    var itemLabelID: Int = 0

    //是否已经被选择
    var isSelectLabel: Boolean = false
}
