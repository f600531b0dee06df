/*
 * Mutable holder for one subscription's times and type, all nullable strings.
 */
package com.tordavel.ui.dz_subscribe_record

class DzSubscribeRcordModel {
    //预约
    var subscribeTime:String?=null
    var  enterShopTime:String?=null
    var type:String?=null
}
