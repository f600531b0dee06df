/*
 * Lets the user pick one used car from a list in a centered dialog and returns the chosen
 * position. setData copies the records into mList, which is the same list object the RecyclerView
 * adapter is built on in initView, so later updates only need a refresh. Tapping a row toggles its
 * isSelect flag, clears every other row and stores the row's position in index. Submit passes
 * index to the listener only when that entry exists and is selected, then dismisses; cancel
 * dismisses and then notifies. A listener must be set before either button is tapped.
 */
package com.tordavel.dialog

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseDialogFragment
import com.pribetia.gecko.geckocar.util.DensityUtil

import http.http.datamodel.GetUsedCarByVinModel.ResultBean.UsedCarRmBean

import java.util.ArrayList

class DzSecondHandCarRegisterDialog : BaseDialogFragment(), View.OnClickListener {


    //初始化弹框
    companion object {
        fun newInstance(): DzSecondHandCarRegisterDialog {
            return DzSecondHandCarRegisterDialog()
        }
    }

    val TAG = "DzSecondHandCarRegisterDialog"

    var mContext: Context? = null
    /**
     * Shared with the adapter; setData refills this list in place rather than replacing it, so the
     * adapter keeps seeing the current records.
     */
    var mList: ArrayList<UsedCarRmBean>? = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.layout_dzsecondhandcar_register_dialog
    }

    private var mOnInputListener: onInputListener? = null

    /**
     * This stays 0 if no row is tapped; submit() reports it only while that row is selected.
     */
    var index = 0

    var mDzSecondHandCarRegisterDialogAdapter: DzSecondHandCarRegisterDialogAdapter? = null

    fun setOnInputListener(mOnInputListener: onInputListener?): DzSecondHandCarRegisterDialog {
        this.mOnInputListener = mOnInputListener
        return this
    }

    interface onInputListener {
        fun submit(index: Int)
        fun cancel()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //宽度为屏宽的4/5，居中显示。
        val window = dialog!!.window
        gravity = Gravity.CENTER
        window!!.setWindowAnimations(R.style.Dialog)
        val wlp = window.attributes
        // Integer division runs first: 1080 / 5 * 4 = 864 pixels, and any remainder of the
        // division by 5 is dropped.
        wlp.width = DensityUtil.getScreenWidth() / 5 * 4
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = wlp
        initView(view)
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_dzsecondhandcar_register_dialog_cancel -> {
                cancel()
            }

            R.id.layout_dzsecondhandcar_register_dialog_submit -> {
                confirm()
            }
        }
    }

    private fun confirm() {
        // getOrNull returns null for an empty list or an out-of-range index, and both a null and a
        // false flag fail this check, so a submit tap does nothing until a selected row matches
        // index.
        if (mList?.getOrNull(index)?.isSelect != true) return
        // Unlike cancel, this notifies the listener before calling dismiss.
        mOnInputListener!!.submit(index)
        dismiss()
    }

    private fun cancel() {
        dismiss()
        mOnInputListener!!.cancel()
    }

    override fun initView(view: View) {
        mContext = view!!.context
        mDzSecondHandCarRegisterDialogAdapter = DzSecondHandCarRegisterDialogAdapter(mList)
        view!!.findViewById<RecyclerView>(R.id.layout_dzsecondhandcar_register_dialog_recyclerview)
            .layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.layout_dzsecondhandcar_register_dialog_recyclerview)
            .adapter = mDzSecondHandCarRegisterDialogAdapter

        // 点击的条目切换选中状态并记下位置，其余条目取消选中
        mDzSecondHandCarRegisterDialogAdapter?.setOnItemClickListener { adapter, view, index ->
            for (i in mList!!.indices) {
                // Example with three rows: tapping row 1 gives [false, true, false] and sets index
                // to 1. Tapping row 1 again makes every flag false while index stays 1, so a
                // submit tap is then ignored.
                if (i == index) {
                    mList?.get(index)!!.isSelect = !mList?.get(index)!!.isSelect
                    // this.index is the field; the lambda's own index parameter shadows it.
                    this.index = index
                } else {
                    mList?.get(i)!!.isSelect = false;
                }
            }
            mDzSecondHandCarRegisterDialogAdapter!!.notifyDataSetChanged()
        }
    }

    fun setData(list: ArrayList<UsedCarRmBean>): DzSecondHandCarRegisterDialog {
        try {

            // Because the list is cleared first, passing mList itself would leave it empty. Before
            // initView the adapter is still null, so the refresh is skipped and the adapter is
            // later built on the already filled list.
            mList?.clear()
            mList?.addAll(list)
            mDzSecondHandCarRegisterDialogAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * 设置Cancelable
     */
    fun cancelable(cancel: Boolean): DzSecondHandCarRegisterDialog {
        this@DzSecondHandCarRegisterDialog.setCancelable(cancel)
        return this
    }


    override fun loadData(bundle: Bundle?) {
        initEvent()
    }

    private fun initEvent() {

        view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_register_dialog_cancel)
            .setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.layout_dzsecondhandcar_register_dialog_submit)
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
