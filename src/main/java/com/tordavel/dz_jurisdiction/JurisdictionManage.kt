/*
 * Holds pairs of constants, a display tag and an identification label, for each gate menu entry,
 * and builds three fixed menus from them: common tools, vehicle management and business
 * management. Each builder allocates a fresh ArrayList on every call and appends JurisdictionModel
 * entries in a set order, tag into tag and label into identification, leaving sort at its default
 * of 0. Nothing is shared between calls, so a caller may reorder or filter the returned list
 * without changing what the next call returns.
 */
package com.tordavel.dz_jurisdiction

import com.tordavel.model.JurisdictionModel

/**
 * 权限管理类.
 */
object JurisdictionManage {

    /**
     * 监控任务.
     *
     */
    const val DZ_MONITER_TASK_TAG = "监控任务"
    /**
     * Each *_LABEL constant travels with the *_TAG just above it, and the builders below always
     * pass the pair together, so changing one side alone breaks the match between an entry's text
     * and its identification.
     */
    const val DZ_MONITER_TASK_LABEL = "App.IntelligentGate.Monitor"


    /**
     * 人工值守.
     */
    const val DZ_MANUAL_OPERATION_TAG = "人工值守"
    const val DZ_MANUAL_OPERATION_LABEL = ""


    /**
     * 车辆信息.
     */
    const val DZ_VEHICLE_INFO_TAG = "车辆信息"
    const val DZ_VEHICLE_INFO_LABEL = ""

    /**
     * 试驾车
     */
    const val DZ_TEST_DRIVECAR_TAG = "试驾车"
    const val DZ_TEST_DRIVECAR_LABEL = "APP.IntelligentGate.TestDriveCar"


    /**
     * 车间记录.
     */
    const val DZ_WORKSHOP_RECORD_TAG = "车间记录"
    const val DZ_WORKSHOP_RECORD_LABEL = "APP.IntelligentGate.WorkshopRecord"

    /**
     * 异常车辆.
     */
    const val DZ_EXCEPTION_VEHICLE_TAG = "异常车辆"
    const val DZ_EXCEPTION_VEHICLE_LABEL = "APP.IntelligentGate.WorkshopUnusualCar"


    /**
     * 岗亭记录.
     */

    const val DZ_WATCHBOX_RECORD_TAG = "岗亭记录"
    const val DZ_WATCHBOX_RECORD_LABEL = "22"

    /**
     * 授权审批.
     *
     */
    const val DZ_AUTH_APPLY_TAG = "授权审批"
    const val DZ_AUTH_APPLY_LABEL = "App.IntelligentGate.AuthApproval"


    /**
     * 卡包.
     */
    const val DZ_CARD_PACKAGE_TAG = "卡包"
    const val DZ_CARD_PACKAGE_LABEL = "App.IntelligentGate.Coupon"


    /**
     * 售后工单.
     */
    const val DZ_AFTER_SALE_ORDER_TAG = "售后工单"
    const val DZ_AFTER_SALE_ORDER_LABEL = ""


    /**
     * 预约.
     */
    const val DZ_SUBSCRIBE_TAG = "预约"
    const val DZ_SUBSCRIBE_LABEL = "111"


    /**
     * 维修试车.
     */
    const val DZ_REPAIR_DRIVECAR_TAG = "维修试车"
    const val DZ_REPAIR_DRIVECAR_LABEL = "APP.IntelligentGate.TestDriveAfterRepair"


    /**
     * 车辆补录.
     */
    const val DZ_VEHICLE_SUPPLEMENT_TAG = "车辆补录"
    const val DZ_VEHICLE_SUPPLEMENT_LABEL = "App.IntelligentGate.AddCar"


    /**
     * 常用工具菜单.
     *
     * @return 获取常用的工具菜单.
     */
    fun oftenTools(): ArrayList<JurisdictionModel> {
        // Entries keep insertion order because sort is left at 0; the (n) markers give each
        // entry's index in the returned list, so oftenTools yields three entries at indices 0 to
        // 2.
        val jurisdictionList = ArrayList<JurisdictionModel>()


        /*(0)监控任务*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_MONITER_TASK_TAG, identification = DZ_MONITER_TASK_LABEL))

        /*(1)人工值守*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_MANUAL_OPERATION_TAG, identification = DZ_MANUAL_OPERATION_LABEL))

        /*(2)车辆补录*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_VEHICLE_SUPPLEMENT_TAG, identification = DZ_VEHICLE_SUPPLEMENT_LABEL))

        return jurisdictionList
    }


    /**
     * Builds the vehicle management menu: five entries at indices 0 to 4 as marked, in a new list
     * on every call.
     */
    fun VehicleManage(): ArrayList<JurisdictionModel> {
        val jurisdictionList = ArrayList<JurisdictionModel>()

        /*(0)岗亭记录*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_WATCHBOX_RECORD_TAG, identification = DZ_WATCHBOX_RECORD_LABEL))

        /*(1)车辆信息*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_VEHICLE_INFO_TAG, identification = DZ_VEHICLE_INFO_LABEL))


        /*(2)试驾车*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_TEST_DRIVECAR_TAG, identification = DZ_TEST_DRIVECAR_LABEL))


        /*(3)车间记录*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_WORKSHOP_RECORD_TAG, identification = DZ_WORKSHOP_RECORD_LABEL))



        /*(4)异常车辆*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_EXCEPTION_VEHICLE_TAG, identification = DZ_EXCEPTION_VEHICLE_LABEL))

        return jurisdictionList
    }



    /**
     * Builds the business management menu with five entries at indices 0 to 4, again in a new list
     * on each call.
     */
    fun bussinessManage(): ArrayList<JurisdictionModel> {
        val jurisdictionList = ArrayList<JurisdictionModel>()


        /*(0)授权审批*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_AUTH_APPLY_TAG, identification = DZ_AUTH_APPLY_LABEL))

        /*(1)卡包*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_CARD_PACKAGE_TAG, identification = DZ_CARD_PACKAGE_LABEL))

        /*(2)售后工单*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_AFTER_SALE_ORDER_TAG, identification = DZ_AFTER_SALE_ORDER_LABEL))


        /*(3)预约*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_SUBSCRIBE_TAG, identification = DZ_SUBSCRIBE_LABEL))


        /*(4)维修试车*/
        jurisdictionList.add(JurisdictionModel(tag = DZ_REPAIR_DRIVECAR_TAG, identification = DZ_REPAIR_DRIVECAR_LABEL))


        // The list is not cached, so two calls give equal but distinct lists whose
        // JurisdictionModel items, being data classes with var fields, can be changed
        // independently.
        return jurisdictionList
    }


}
