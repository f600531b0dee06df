/*
 * Mutable label entry holding a name, a string ID and an integer type code.
 */
package com.evsavel.bean

class SelectCommonBean(sourceName: String, sourceId: String, sourceType: Int) {

    //标签名称
    var sourceName: String = ""

    //标签ID
    var sourceId: String = ""

    //标签类型：产品 渠道 来源更多
    var sourceType: Int = 0

    /**
     * Each empty or zero default is replaced by its constructor argument.
     */
    init {
        this.sourceName = sourceName
        this.sourceId = sourceId
        this.sourceType = sourceType
    }
}
