/*
 * One exit approval item: resource id, name, permission label and a sort value defaulting to 0.
 */
package com.tordavel.model

data class ExitApprovalItem(
    var resId: Int,
    var itemName: String,
    //权限
    var permissionLabel: String = "",
    var sort: Int = 0
)
