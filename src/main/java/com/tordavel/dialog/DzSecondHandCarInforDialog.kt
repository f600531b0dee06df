/*
 * Shows one used-car record in a centered dialog and reports which of its two buttons was tapped.
 * The caller builds it with newInstance, passes the record to setData and a listener to
 * setOnInputListener, then calls show; each of these setters returns the dialog so the calls can
 * be chained. When the view is created, the window is sized and initView fills in the car id, a
 * binding label chosen by isEPC and a stock-status label. loadData then attaches the click
 * handler, and both buttons dismiss the dialog before calling the matching listener method.
 */
package com.tordavel.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseDialogFragment
import com.pribetia.gecko.geckocar.util.DensityUtil
import com.pribetia.gecko.geckocar.util.LogUtils

import http.http.datamodel.GetUsedCarByVinModel.ResultBean.UsedCarRmBean

import java.util.ArrayList

class DzSecondHandCarInforDialog : BaseDialogFragment(), View.OnClickListener {

    //初始化弹框
    companion object {
        fun newInstance(): DzSecondHandCarInforDialog {
            return DzSecondHandCarInforDialog()
        }
    }

    /**
     * Passed as the fragment tag by show(Activity).
     */
    val TAG = "DzSecondHandCarRegisterDialog"

    var mContext: Context? = null
    var mList: ArrayList<String>? = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.layout_dzsecondhandcar_infor_dialog
    }

    /**
     * Must be set before either button is tapped, because confirm and cancel call it with !! and
     * would throw on null.
     */
    private var mOnInputListener: onInputListener? = null

    /**
     * Must be set through setData before the view is created, because initView dereferences it
     * with !! and would throw otherwise.
     */
    var mResultBean: UsedCarRmBean? = null

    fun setOnInputListener(mOnInputListener: onInputListener?): DzSecondHandCarInforDialog {
        this.mOnInputListener = mOnInputListener
        return this
    }

    interface onInputListener {
        fun submit()
        fun cancel()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //宽度为屏宽的4/5，居中显示。
        val window = dialog!!.window
        gravity = Gravity.CENTER
        window!!.setWindowAnimations(R.style.Dialog)
        val wlp = window.attributes
        // Integer division runs first, so a 1080-pixel screen gives 1080 / 5 * 4 = 864, and a
        // 1083-pixel screen also gives 864 because the remainder is dropped.
        wlp.width = DensityUtil.getScreenWidth() / 5 * 4
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
        initView(view)
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_dzsecondhandcar_infor_dialog_cancel_cancel -> {
                cancel()
            }

            R.id.layout_dzsecondhandcar_infor_dialog_cancel_submit -> {
                confirm()
            }
        }
    }

    private fun confirm() {
        // The dialog is dismissed before the listener runs, so the listener is called after the
        // dialog has been asked to close.
        dismiss()
        mOnInputListener!!.submit()
    }

    private fun cancel() {
        dismiss()
        mOnInputListener!!.cancel()
    }


    override fun initView(view: View) {
        mContext = view!!.context
        view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_infor_dialog_cancel_car)
            .text = mResultBean!!.getMARKETCARID().toString()
        // isEPC picks one of the two binding labels; the first one is shown when it is true.
        if (mResultBean!!.isEPC()) {
            view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_infor_dialog_cancel_tag).text =
                "已绑定"
            LogUtils.e("=4==marketcarid==" + mResultBean!!.isEPC())
        } else {
            view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_infor_dialog_cancel_tag).text =
                "未绑定"
        }
        LogUtils.e("=3==marketcarid==" + mResultBean!!.getMARKETCARID())

        // Only stock status codes 1 to 4 set a label; any other value leaves the state text as the
        // layout defines it.
        when (mResultBean!!.getSTOCK_STATUS()) {
            1 -> {
                view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_infor_dialog_state).text =
                    "待入库"
            }
            2 -> {
                view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_infor_dialog_state).text =
                    "已入库"
            }
            3 -> {
                view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_infor_dialog_state).text =
                    "待出库"
            }
            4 -> {
                view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_infor_dialog_state).text =
                    "已出库"
            }
        }
    }

    fun setData(resultBean: UsedCarRmBean): DzSecondHandCarInforDialog {
        mResultBean = resultBean
        return this
    }


    /**
     * 设置Cancelable
     */
    fun cancelable(cancel: Boolean): DzSecondHandCarInforDialog {
        this@DzSecondHandCarInforDialog.isCancelable = cancel
        return this
    }


    override fun loadData(bundle: Bundle?) {
        initEvent()
    }

    private fun initEvent() {

        // Reads the fragment's view with !!, so this must run only while the view exists.
        view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_infor_dialog_cancel_cancel)
            .setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_infor_dialog_cancel_submit)
            .setOnClickListener(this)
    }


    //用户打开弹窗使用
    fun show(mActivity: Activity?) {
        show(mActivity, TAG)
    }

    override fun onResume() {
        super.onResume()
    }


}
