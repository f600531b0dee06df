package com.tordavel.model

/**
 * 模块菜单.
 *
 * @param tag 标签
 * @param identification 权限标识
 * @param sort 排序
 */
data class JurisdictionModel(

    var tag: String,
    var identification: String,
    var sort: Int = 0
)
