/*
 * Mutable holder for one vehicle entry's fields, all nullable strings.
 */
package com.tordavel.ui.dz_vehicle_info

class DzVehicleInfoModel {
    var during:String?=null
    var url:String?=null
    var time:String?=null
    var entrance:String?=null
    var type:String?=null
    var carId:String?=null
}
