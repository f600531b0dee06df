/*
 * Holds a single order status string, which is null until set.
 */
package com.tordavel.ui.dz_after_sale

class DzWorkOrderModel {
    var orderStatus:String? =null
}
