/*
 * Shows the result of settling one work order, then sends the user back to the after-sale screen.
 * The status and work order number come from the launching intent. They choose the icon and the
 * texts shown. The back arrow, the confirm button and the hardware back key all go through
 * closePage. closePage posts an AfterSaleOrderEvent before it finishes, so the listening screen
 * reloads its data.
 */
package com.tordavel.ui.dz_settlement

import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.event.AfterSaleOrderEvent

import org.greenrobot.eventbus.EventBus

/**
 * 结算页面
 */
class SettlementActivity:BaseActivity(),View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_settlement
    }

    //结算状态
    private lateinit var settleStatus:String
    /**
     * Work order number, used only in the status text.
     */
    private lateinit var so_no:String


    override fun initViews() {
        val llrecommend= findViewById<LinearLayout>(R.id.ll_recommend)
        // Both framed areas are hidden here, but they still get backgrounds and click listeners
        // below. onClick has no branch for either of them.
        llrecommend.setVisibility(View.GONE)
        findViewById<FrameLayout>(R.id.fl_bg).setVisibility(View.GONE)
        findViewById<FrameLayout>(R.id.fl_bg2).setVisibility(View.GONE)
        findViewById<TextView>(R.id.tv_title).setText("结算")
        // Runs before the listeners are set up, so the status views are filled in before the user
        // can act.
        getArg()

        // DensityUtil converts 4 dp to pixels for the current screen. The confirm button below
        // uses 2 dp the same way.
        findViewById<FrameLayout>(R.id.fl_bg).setBackground(ShapeUtils.getBackgroundDrawable(this@SettlementActivity,R.color.base_loading_background,DensityUtil.dip2px(MyApplication.mContext,4F)))
        findViewById<FrameLayout>(R.id.fl_bg2).setBackground(ShapeUtils.getBackgroundDrawable(this@SettlementActivity,R.color.base_loading_background,DensityUtil.dip2px(MyApplication.mContext,4F)))
        findViewById<TextView>(R.id.tv_confirm).setBackground(ShapeUtils.getBackgroundDrawable(this@SettlementActivity,R.color.color_273248,DensityUtil.dip2px(MyApplication.mContext,2F)))

        initEvent()
    }

    private fun getArg(){
        // The intent must carry both the "status" and "so_no" extras. getStringExtra returns null
        // for a missing key, and assigning null to these non-null properties fails.
        settleStatus=intent.getStringExtra("status")
        so_no=intent.getStringExtra("so_no")//工单号

        // "1" (SETTLE_SUCESS) and "2" (SETTLE_FAILURE) pick their own icon and text. Any other
        // value, such as "3", is shown the same as success.
        when(settleStatus){
            SETTLE_SUCESS ->{
                findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ic_settle_sucess)
                findViewById<TextView>(R.id.tv_settle_result).setText("结算成功")
                findViewById<TextView>(R.id.tv_detail_status).setText("工单"+so_no+" 已成功结算")
            }
            SETTLE_FAILURE ->{
                findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ic_settle_fail)
                findViewById<TextView>(R.id.tv_settle_result).setText("结算失败")
                findViewById<TextView>(R.id.tv_detail_status).setText("工单"+so_no+" 结算失败")
            }
            else ->{
                findViewById<ImageView>(R.id.iv_status).setImageResource(R.drawable.ic_settle_sucess)
                findViewById<TextView>(R.id.tv_settle_result).setText("结算成功")
                findViewById<TextView>(R.id.tv_detail_status).setText("工单"+so_no+" 已成功结算")
            }
        }

    }

    private fun initEvent() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_bg).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_bg2).setOnClickListener(this)
    }


    /**
     * The back arrow and the confirm button do the same thing, so both branches must keep going
     * through closePage.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.ll_back->{
                closePage()
            }
            R.id.iv_order_detail->{

            }
            R.id.tv_confirm->{
                closePage()
            }
        }
    }

    //关闭界面
    private fun closePage(){
        // The event is posted before finish(), so subscribers get it while this activity is still
        // open.
        EventBus.getDefault().post(AfterSaleOrderEvent(true))//通知售后页面刷新数据
        finish()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so super does not also finish
        // the activity without posting the refresh event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage()
            return true
        }
        return super.onKeyDown(keyCode, event)

    }

}
