/*
 * Mutable bean for one category of recommended labels; every field has a default except bodyList,
 * which starts null.
 */
package com.evsavel.bean

class CluesToTheScreeningBean {

    //推荐热词集合
    var bodyList: List<LabelModel>? = null

    //推荐热词分类
    var labelType: Int = 0

    //推荐热词分类名称
    var labelName: String = ""

    //推荐热词中“更多”部分的名称，如“来源更多”，如果是空字符串则表示没有“更多”部分
    var moreText: String = ""

    var moreId: String = ""

    //推荐热词集合中是否有更多的热词
    var hasMoreData: Boolean = false
}
