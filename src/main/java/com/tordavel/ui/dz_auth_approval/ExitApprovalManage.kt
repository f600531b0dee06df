/*
 * Builds the exit-approval entries a user may see by checking one stored boolean flag per
 * permission key. getData tests twelve keys in a fixed order and adds an ExitApprovalItem (icon,
 * label, key, sort number) for each flag that is true. It then orders the result by sort number.
 * hasPermission reads each flag through SharePreferenceUtil with false as the default, so a key
 * that was never stored counts as not granted. The labels and drawable ids are compile-time
 * constants, and some icons are shared between entries.
 */
package com.tordavel.ui.dz_auth_approval

import android.content.Context
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.tordavel.model.ExitApprovalItem

/**
 * 各类出场管理
 */
object ExitApprovalManage {

    /**
     * Returns a new list on each call, which is empty when no flag is true. For example, if only
     * the TrailerEmpty and TestCar flags are true, the result holds the sort-1 entry followed by
     * the sort-7 entry.
     */
    fun getData(context: Context): ArrayList<ExitApprovalItem> {
        val list = arrayListOf<ExitApprovalItem>()
        if (hasPermission("App.IntelligentGate.AuthApply.TestCar", context)) {
            list.add(ExitApprovalItem(TEST_DRIVE_RES, TEST_DRIVE,"App.IntelligentGate.AuthApply.TestCar", 1))
        }
        if (hasPermission("App.IntelligentGate.AuthApply.PublicErrand", context)) {
            // The public errand entry reuses the test-drive icon but has its own label and sort
            // value 2.
            list.add(ExitApprovalItem(TEST_DRIVE_RES, AUTHIAPPLY_PUBLIC_ERRAND,"App.IntelligentGate.AuthApply.PublicErrand",2))
        }
        if (hasPermission("App.IntelligentGate.AuthApply.MaintainTest", context)) {
            list.add(ExitApprovalItem(REPAIR_DRIVE_CAR_RES,REPAIR_DRIVE_CAR, "App.IntelligentGate.AuthApply.MaintainTest",3))
        }
        if (hasPermission("App.IntelligentGate.AuthApply.InjectionTransfer", context)) {
            list.add(ExitApprovalItem(BAN_PEN_CAR_RES,AUTHIAPPLY_INJECT_TRANSFER, "App.IntelligentGate.AuthApply.InjectionTransfer",4))
        }
        if (hasPermission("App.IntelligentGate.AuthApply.Unbalanced", context)) {
            list.add(ExitApprovalItem(BAN_PEN_CAR_RES,AUTHIAPPLY_UNBALANCED,"App.IntelligentGate.AuthApply.Unbalanced",5))
        }
        if(hasPermission("App.IntelligentGate.AuthApply.Commodity",context)){
            list.add(ExitApprovalItem(PRODUCT_CAR_EXIT_RES,PRODUCT_CAR_EXIT,"App.IntelligentGate.AuthApply.Commodity", 6))
        }
        if(hasPermission("App.IntelligentGate.AuthApply.TrailerEmpty",context)){
            // The trailer-empty entry shows the commodity icon, PRODUCT_CAR_EXIT_RES, and has sort
            // value 7.
            list.add(ExitApprovalItem(PRODUCT_CAR_EXIT_RES,DRAG_EMPTY_CAR_EXIT,"App.IntelligentGate.AuthApply.TrailerEmpty", 7))
        }
        if(hasPermission("App.IntelligentGate.AuthApply.RentalCar",context)){
            list.add(ExitApprovalItem(RENT_CAR_EXIT_RES,RENT_CAR_EXIT,"App.IntelligentGate.AuthApply.RentalCar", 8))
        }
        if(hasPermission("App.IntelligentGate.AuthApply.SecondHandCar",context)){
            list.add(ExitApprovalItem(SECONDHAND_CAR_EXIT_RES,SECONDHAND_CAR_EXIT,"App.IntelligentGate.AuthApply.SecondHandCar", 9))
        }
        if(hasPermission("App.IntelligentGate.AuthApply.AuctionCar",context)){
            list.add(ExitApprovalItem(AUCTION_CAR_EXIT_RES,AUCTION_CAR_EXIT,"App.IntelligentGate.AuthApply.AuctionCar", 10))
        }
        if(hasPermission("App.IntelligentGate.AuthApply.UnMaintain",context)){
            list.add(ExitApprovalItem(UNREPAIR_CAR_EXIT_RES, UNREPAIR_CAR_EXIT,"App.IntelligentGate.AuthApply.UnMaintain", 11))
        }
        if(hasPermission("App.IntelligentGate.AuthApply.PreSalesCust",context)){
            list.add(ExitApprovalItem(PRE_SALES_CUST_EXIT_RES, PRE_SALES_CUST_EXIT,"App.IntelligentGate.AuthApply.PreSalesCust", 12))
        }

        // The checks already run in ascending sort order, so sorting only changes the result if
        // checks are reordered or sort numbers are edited. A list of zero or one item cannot
        // change order and skips the sort. sortBy is stable, so equal sort values keep their
        // insertion order.
        if (list.size > 1) {
            list.sortBy { it.sort }  //排序
        }
        return list
    }
    /**
     * The permission string itself is the preference key, and false is the fallback when nothing
     * is stored under it.
     */
    fun hasPermission(strPermission: String, context: Context): Boolean {
        // The stored value must be a Boolean; a value of any other type under the same key makes
        // the as-cast throw ClassCastException.
        return SharePreferenceUtil.get(
            context, strPermission,
            false
        ) as Boolean
    }

    /**
     * Each label and icon pair below fills the first two fields of an ExitApprovalItem.
     * BAN_PEN_CAR_RES, for instance, serves both the injection-transfer and the unbalanced
     * entries.
     */
    const val TEST_DRIVE = "试乘试驾" //试乘试驾
    const val TEST_DRIVE_RES = R.drawable.ic_test_car_gray

    const val AUTHIAPPLY_PUBLIC_ERRAND = "公派用车" //公派用车

    const val REPAIR_DRIVE_CAR = "维修试车"//维修试车
    const val REPAIR_DRIVE_CAR_RES = R.drawable.ic_repair_drive_car

    const val AUTHIAPPLY_INJECT_TRANSFER = "钣喷车转库"  //钣喷车转库
    const val BAN_PEN_CAR_RES = R.drawable.ic_banpenche

    const val AUTHIAPPLY_UNBALANCED = "未结算车辆出场"  //未结算车辆出场

    const val PRODUCT_CAR_EXIT = "商品车出场" //商品车出场
    const val PRODUCT_CAR_EXIT_RES = R.drawable.ic_shangpinche

    const val DRAG_EMPTY_CAR_EXIT = "拖车空车出场" //拖车空车出场
    const val DRAG_EMPTY_CAR_EXIT_RES = R.drawable.ic_zulinche

    const val RENT_CAR_EXIT = "租赁车出场" //租赁车出场
    const val RENT_CAR_EXIT_RES = R.drawable.ic_zulinche

    const val SECONDHAND_CAR_EXIT = "二手车出场" //二手车出场
    const val SECONDHAND_CAR_EXIT_RES = R.drawable.ic_ershouche

    const val AUCTION_CAR_EXIT = "拍卖车出场" //拍卖车出场
    const val AUCTION_CAR_EXIT_RES = R.drawable.ic_paimaiche

    const val UNREPAIR_CAR_EXIT = "未修车辆出场" //未修车辆出场
    const val UNREPAIR_CAR_EXIT_RES = R.drawable.ic_unrepair_vehicle

    const val PRE_SALES_CUST_EXIT = "售前客户车辆出场" //售前客户车辆出场
    const val PRE_SALES_CUST_EXIT_RES = R.drawable.ic_customer_exit

}
