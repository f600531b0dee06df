/*
 * Holds, in one companion object, the shared lookup data for picking a role's system and its gate
 * sub-pages: display labels, route codes compared with permission entries, two label maps and two
 * lists built from them, and mutable permission lists. Every member lives on the companion, so all
 * callers read and write one copy for the process. Properties are initialized in declaration
 * order, so the maps and lists capture the label and code values present at that moment, and
 * reassigning a var later does not change them.
 */
package com.kotlin.sys.config

import com.evsavel.bean.RoleBean
import http.http.datamodel.login.NewRoleBean

class ChangeRoleVersionConfig {
    //系统
    companion object {
        /**
         * Each tag is a key of ChangeRoleVersionMap. FINANCE_TAG and ROAD_GATE_TAG hold the same
         * text as FINANCE and ROAD_GATE, so those two map entries turn a label into itself.
         */
        var AFTER_SALE_TAG = "售后"
        var SALE_TAG = "销售"
        var FINANCE_TAG = "财务宝"
        /**
         * A const val is inlined into callers at compile time. It holds the same text as
         * INTELLIGENT_GATE_FAMARK, so comparing against either gives the same result.
         */
        const val FAMARK = "App.IntelligentGate.FaMark"
        const val CONFIRMCHARGEAGAINST = "App.IntelligentGate.ConfirmChargeAgainst"
        var ROAD_GATE_TAG = "智能道闸"
        var FRBOPERATION_TAG = "赋能宝-运营端"
        var FRBSHOP_TAG = "赋能宝-门店端"
        var TOPCAR_TAG = "TOP联盟"
        var CARSHOP_TAG = "智慧门店"
        var CARSHOPOPERATION_TAG = "智慧运营"
        var AFTERSALES = "售后宝"
        var SALE = "销售宝"
        var FINANCE = "财务宝"
        var ROAD_GATE = "智能道闸"
        var FRBOPERATION = "赋能宝-运营端"
        var FRBSHOP = "赋能宝-门店端"
        //一级路由
        var SALE_APP_TAG = "App.Sales"
        var AFTER_SALE_APP_TAG = "App.AfterSales"
        var FINANCE_APP_TAG = "App.Finance"
        var INTELLIGENTGATE_APP_TAG = "App.IntelligentGate"
        /**
         * These three are val, so unlike the route vars around them they cannot be reassigned.
         */
        val FRBOPERATION_APP_TAG = "APP.FRBOperation"
        val FRBSHOP_APP_TAG = "APP.FRBShop"
        val TOPCAR = "App.TopCar"
        //二级路由
        @JvmField
        var INTELLIGENTGATE_MONITOR = "App.IntelligentGate.Monitor"
        @JvmField
        var INTELLIGENTGATE_PENDINGCAR = "App.IntelligentGate.PendingCar"
        @JvmField
        var INTELLIGENTGATE_PASSCAR = "App.IntelligentGate.PassCar"
        @JvmField
        var INTELLIGENTGATE_INNERCAR = "App.IntelligentGate.InnerCar"
        @JvmField
        var INTELLIGENTGATE_AUTHAPPROVAL = "App.IntelligentGate.AuthApproval"
        @JvmField
        var INTELLIGENTGATE_COUPON = "App.IntelligentGate.Coupon"
        @JvmField
        var INTELLIGENTGATE_WORKSHOPRECORD = "APP.IntelligentGate.WorkshopRecord"
        @JvmField
        var INTELLIGENTGATE_WORKSHOPUNUSUALCAR = "APP.IntelligentGate.WorkshopUnusualCar"
        @JvmField
        var INTELLIGENTGATE_TESTDRIVECAR = "APP.IntelligentGate.TestDriveCar"
        @JvmField
        var INTELLIGENTGATE_TESTDRIVEAFTERREPAIR = "APP.IntelligentGate.TestDriveAfterRepair"
        @JvmField
        val INTELLIGENTGATE_TESTDRIVEAFTERREPAIR_OPT = "APP.IntelligentGate.TestDriveAfterRepair.Opt"
        @JvmField
        val INTELLIGENT_GATE_WOMARK = "App.IntelligentGate.WoMark"
        @JvmField
        val INTELLIGENT_GATE_FAMARK = "App.IntelligentGate.FaMark"
        @JvmField
        val INTELLIGENT_GATE_ERELEASEPERMIT = "App.IntelligentGate.EReleasePermit"
        @JvmField
        val INTELLIGENT_GATE_INFOEDIT = "App.IntelligentGate.InfoEdit"
        @JvmField
        val INTELLIGENT_GATE_APPLYFOREXITAUTH = "App.IntelligentGate.ApplyForExitAuth"
        @JvmField
        val INTELLIGENT_GATE_RECEIVE = "App.IntelligentGate.Receive"
        @JvmField
        var WORKSHOPCAR = "APP.IntelligentGate.WorkshopCar"
        @JvmField
        var MONITORING_MANUALTRIGGER = "App.IntelligentGate.Monitoring.ManualTrigger"
        //签发-code
        var Dispatch = "App.IntelligentGate.Dispatch"
        /**
         * Same text as INTELLIGENTGATE_MONITOR, but declared val so it cannot be reassigned.
         */
        @JvmField
        val MONITOR_RES_URI = "App.IntelligentGate.Monitor"

        //自定义对的key值
        var ChangeRoleVersionMap = mapOf<String, String>(
            AFTER_SALE_TAG to AFTERSALES,
            SALE_TAG to SALE,
            FINANCE_TAG to FINANCE,
            ROAD_GATE_TAG to ROAD_GATE,
            FRBOPERATION_TAG to FRBOPERATION,
            FRBSHOP_TAG to FRBSHOP
        )
        /**
         * Holds the same six tags as ChangeRoleVersionMap above. The list fixes their order, with
         * sale first and then after-sale, while the map turns a tag into its system name: for
         * example, AFTER_SALE_TAG "售后" gives "售后宝".
         */
        var ChangeRoleVersion: List<String> = listOf(SALE_TAG, AFTER_SALE_TAG, FINANCE_TAG, ROAD_GATE_TAG, FRBOPERATION_TAG, FRBSHOP_TAG)

        //智能道闸系统下的二级路由名称
        var MONITOR = "监控"
        /**
         * These labels must stay declared above gateListJurisdictionMap, which reads them while
         * the companion initializes.
         */
        var PENDINGCAR_STRING = "待处理车辆"
        var PASSCAR_STRING = "进出场记录"
        var INNERCAR_STRING = "场内车辆"
        var AUTHAPPROVAR_STRING = "授权审批"
        var COUPON_STRING = "卡包"
        var WORKSHOP_RECORD = "车间记录"
        var WORKSHOPUNUSUALCAR = "车间异常车辆"
        var TESTDRIVECAR = "试驾车"
        var TESTDRIVEAFTERREPAIR = "维修试车"
        /**
         * gateListJurisdictionMap below pairs 11 gate route codes with these labels. A code that
         * is not among them, such as INTELLIGENT_GATE_WOMARK, has no entry, so get returns null.
         */
        var MANUALTRIGGER = "手工触发"
        //二级路由对的key值
        var gateListJurisdictionMap = mapOf<String, String>(
            INTELLIGENTGATE_MONITOR to MONITOR,
            INTELLIGENTGATE_PENDINGCAR to PENDINGCAR_STRING,
            INTELLIGENTGATE_PASSCAR to PASSCAR_STRING,
            INTELLIGENTGATE_INNERCAR to INNERCAR_STRING,
            INTELLIGENTGATE_AUTHAPPROVAL to AUTHAPPROVAR_STRING,
            INTELLIGENTGATE_COUPON to COUPON_STRING,
            INTELLIGENTGATE_WORKSHOPRECORD to WORKSHOP_RECORD,
            INTELLIGENTGATE_WORKSHOPUNUSUALCAR to WORKSHOPUNUSUALCAR,
            INTELLIGENTGATE_TESTDRIVECAR to TESTDRIVECAR,
            INTELLIGENTGATE_TESTDRIVEAFTERREPAIR to TESTDRIVEAFTERREPAIR,
            MONITORING_MANUALTRIGGER to MANUALTRIGGER
        )

        //角色路由的权限列表
        var gateListJurisdiction = arrayListOf<RoleBean.ResultBean>()
        /**
         * The RoleBean and NewRoleBean lists are separate, so filling one leaves the other
         * unchanged. Each is a shared, reassignable ArrayList: callers may mutate it in place or
         * replace it, and code still holding the old reference keeps seeing the old list.
         */
        var newGateListJurisdiction = arrayListOf<NewRoleBean.ResultBean>()
        var customGateCustomItem = arrayListOf<RoleBean.ResultBean>()
        var userAllpermissions = arrayListOf<RoleBean.ResultBean>()
        /**
         * customGateCustomItemShow below starts out holding only the Dispatch code, read when the
         * companion initializes.
         */
        var newUserAllpermissions = arrayListOf<NewRoleBean.ResultBean>()

        //keyList
        var customGateCustomItemShow: List<String> = listOf(Dispatch)
    }
}
