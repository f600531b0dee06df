/*
 * Shows a single-choice wheel picker over a list of strings, with a fixed light style, no looping,
 * and the first item preselected. The picked index and text go to the shared mOnSelectType
 * listener. selectType also stretches the dialog window to screen width and returns the object, so
 * the caller can set the listener afterwards. selectTypes skips the window setup and returns
 * nothing.
 */
package com.tordavel.utils

import android.app.Activity
import android.view.WindowManager

import cn.addapp.pickers.common.LineConfig
import cn.addapp.pickers.picker.SinglePicker

import com.pribetia.gecko.geckocar.util.DensityUtil

object kotlinTypeSelectUtils{
    /**
     * The listener is read when an item is picked, not when the picker is built, so setting it
     * after selectType returns still takes effect; if it is null, the pick is ignored.
     */
    var mOnSelectType: kotlinTypeSelectUtils.OnSelectType?= null

    fun  selectType(activity: Activity, mList: ArrayList<String>): kotlinTypeSelectUtils {
        // The list is copied into an array for the picker.
        var picker = SinglePicker<String>(activity,mList.toTypedArray())
        val window = picker.window
        window?.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            // Clearing the decor padding lets the width set below reach both screen edges.
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = DensityUtil.getScreenWidth()
            it.attributes = lp
        }
        picker.setCanLoop(false) //禁用循环
        // -0x111112 is 0xFFEEEEEE, an opaque light grey; -0x1000000 below is opaque black and
        // -0x666667 is 0xFF999999.
        picker.setTopBackgroundColor(-0x111112) //顶部条颜色
        picker.setTopHeight(50) //顶部条高度
        picker.setTopLineColor(-0x1000000) //顶部线颜色
        picker.setTopLineHeight(1) //顶部线高度
        picker.setTitleText("请选择") //标题
        picker.setTitleTextColor(-0x1000000) //顶部标题颜色
        picker.setTitleTextSize(12) //顶部标题字号
        picker.setCancelTextColor(-0x1000000) //取消文字颜色
        picker.setCancelTextSize(13) //取消文字大小
        picker.setSubmitTextColor(-0x1000000) //确认文字颜色
        picker.setSubmitTextSize(13) //确认文字大小
        picker.setSelectedTextColor(-0x1000000) //选中项文字颜色
        picker.setUnSelectedTextColor(-0x666667) //未选中项文字颜色
        picker.setWheelModeEnable(false) //是否启用卷轴模式
        val lineConfig = LineConfig()
        lineConfig.color = 0 //线颜色
        lineConfig.alpha = 120 //线透明度
        picker.setLineConfig(lineConfig)

        picker.setItemWidth(DensityUtil.getScreenWidth()) //选项宽度
        picker.setBackgroundColor(-0x111112) //设置背景颜色

        picker.setSelectedIndex(0) //默认选中项
        picker.setOnItemPickListener { index, item -> mOnSelectType?.onSelectType(index,item) }
        picker.show()
        return kotlinTypeSelectUtils
    }

    fun selectTypes(activity: Activity, mList: ArrayList<String>) {

        // Passes the list itself rather than an array; the styling matches selectType, but the
        // window keeps its default width and padding.
        var picker = SinglePicker<String>(activity,mList)
        picker.setCanLoop(false) //禁用循环
        picker.setTopBackgroundColor(-0x111112) //顶部条颜色
        picker.setTopHeight(50) //顶部条高度
        picker.setTopLineColor(-0x1000000) //顶部线颜色
        picker.setTopLineHeight(1) //顶部线高度
        picker.setTitleText("请选择") //标题
        picker.setTitleTextColor(-0x1000000) //顶部标题颜色
        picker.setTitleTextSize(12) //顶部标题字号
        picker.setCancelTextColor(-0x1000000) //取消文字颜色
        picker.setCancelTextSize(13) //取消文字大小
        picker.setSubmitTextColor(-0x1000000) //确认文字颜色
        picker.setSubmitTextSize(13) //确认文字大小
        picker.setSelectedTextColor(-0x1000000) //选中项文字颜色
        picker.setUnSelectedTextColor(-0x666667) //未选中项文字颜色
        picker.setWheelModeEnable(false) //是否启用卷轴模式
        val lineConfig = LineConfig()
        lineConfig.color = 0 //线颜色
        lineConfig.alpha = 120 //线透明度
        picker.setLineConfig(lineConfig)

        picker.setItemWidth(DensityUtil.getScreenWidth()) //选项宽度
        picker.setBackgroundColor(-0x111112) //设置背景颜色
        picker.setSelectedIndex(0) //默认选中项
        picker.setOnItemPickListener { index, item -> mOnSelectType?.onSelectType(index,item) }
        picker.show()
    }

    interface OnSelectType {
        fun onSelectType(index: Int, item: String)
    }
}
