/*
 * A centered dialog fragment that shows a used car's MARKETCARID and labels its RFID tag as usable
 * or not usable from a CheckRFIDModel result. The user's choice is then reported through
 * onInputListener. Callers chain setData and setOnInputListener before showing it, because
 * initView and both button handlers dereference mCheckResult, mResultBean and mOnInputListener
 * with !!. onViewCreated sizes the window and then fills in the text, and loadData wires the two
 * buttons to onClick.
 */
package com.tordavel.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseDialogFragment
import com.pribetia.gecko.geckocar.util.DensityUtil
import http.http.datamodel.CheckRFIDModel
import http.http.datamodel.GetUsedCarByVinModel

class DzSecondHandCarTIDtoEPCDialog : BaseDialogFragment,View.OnClickListener{

    constructor() : super() {
    }

    companion object {
        /**
         * Returns a bare instance; data, listener and cancelability are attached afterwards
         * through the chained setters, each of which returns this.
         */
        fun newInstance() : DzSecondHandCarTIDtoEPCDialog{
            return DzSecondHandCarTIDtoEPCDialog()
        }
    }

    /**
     * Used as the fragment tag by show(activity).
     */
    val TAG: String = "DzSecondHandCarRegisterDialog"
    var mContext: Context? = null

    var mDzSecondHandCarRegisterDialogAdapter : DzSecondHandCarRegisterDialogAdapter?=null
    var  mResultBean : GetUsedCarByVinModel.ResultBean.UsedCarRmBean?= null
    private var  mOnInputListener : onInputListener ?=null
    var mList : ArrayList<String>? = ArrayList()
    var  mCheckResult : CheckRFIDModel ?=  null;

    /**
     * Neither callback carries data; the dialog has already been dismissed when either one runs.
     */
    interface onInputListener{
        fun submit()
        fun cancel()
    }

    fun setOnInputListener(mOnInputListener: onInputListener?) : DzSecondHandCarTIDtoEPCDialog{
        this.mOnInputListener=mOnInputListener
        return this
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var dialog : Dialog = getDialog()
        var window : Window = dialog.getWindow();//获取dialog所在窗口
        setGravity(Gravity.CENTER)//设置显示位置
        window.setWindowAnimations(R.style.Dialog)//设置进出过渡动画
        var params : WindowManager.LayoutParams = window.getAttributes()//获取窗口参数
        // Integer division runs before the multiply, so a 1080 px wide screen gives 1080 / 5 =
        // 216, times 4 = 864 px, which is four fifths of the width, truncated.
        params.width = (DensityUtil.getScreenWidth()) / 5*4
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setAttributes(params);//将参数设置给窗口。
        // Runs after the window setup and needs setData to have been called already; otherwise
        // mCheckResult!! throws.
        initView(view)

    }
    /**
     * Ids other than the two buttons are ignored.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.layout_dzsecondhandcar_tidwriteepc_dialog_cancel_submit -> {
                confirm()
            }
            R.id.layout_dzsecondhandcar_tidwriteepc_dialog_cancel_cancel -> {
                cancel()
            }
        }
    }

    /**
     * Dismisses first and then notifies; if no listener was set, the !! throws after the dialog
     * has already closed.
     */
    private fun confirm() {
        dismiss()
        this.mOnInputListener!!.submit()
    }

    private fun cancel() {
        dismiss()
        this.mOnInputListener!!.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_dzsecondhandcar_tidwriteepc_dialog
    }

    override fun initView(view: View) {
        mContext = view?.getContext()
        // Both branches write the same car id; only the tag label differs, "usable tag" when
        // getResult() is true and "unusable tag" otherwise.
        if(mCheckResult!!.getResult()){
            getView()!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_tidwriteepc_dialog_cancel_car)!!.setText(mResultBean!!.getMARKETCARID().toString())
            getView()!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_tidwriteepc_dialog_cancel_tag)!!.setText("可用标签")
        }else{
            getView()!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_tidwriteepc_dialog_cancel_car)!!.setText(mResultBean!!.getMARKETCARID().toString())
            getView()!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_tidwriteepc_dialog_cancel_tag)!!.setText("不可用标签")
        }

    }

    /**
     * Only stores references, so it must run before the view is created for initView to find them;
     * the catch guards simple assignments.
     */
    fun setData(resultBean: GetUsedCarByVinModel.ResultBean.UsedCarRmBean,result : CheckRFIDModel):DzSecondHandCarTIDtoEPCDialog{
        try {
            this.mCheckResult = result;
            this.mResultBean = resultBean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Forwards to setCancelable and returns this so the call can be chained.
     */
    fun cancelable(cancel: Boolean): DzSecondHandCarTIDtoEPCDialog {
        setCancelable(cancel)
        return this
    }

    /**
     * Only wires the button listeners.
     */
    override fun loadData(savedInstanceState: Bundle?) {
        initEvent()
    }

    private fun initEvent() {
        // Both button ids must exist in the layout, because a missing view throws at !!.
        getView()?.findViewById<TextView>(R.id.layout_dzsecondhandcar_tidwriteepc_dialog_cancel_cancel)!!.setOnClickListener(this)
        getView()?.findViewById<TextView>(R.id.layout_dzsecondhandcar_tidwriteepc_dialog_cancel_submit)!!.setOnClickListener(this)

    }

    /**
     * Delegates to the tag-taking show overload with TAG.
     */
    fun show(activity: Activity?) {
         show(activity,TAG)
    }

    override fun onResume() {
        super.onResume()
    }
}
