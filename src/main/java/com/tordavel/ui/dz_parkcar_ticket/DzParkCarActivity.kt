/*
 * Shows the parking-ticket screen as two tabs in a ViewPager, each a DzCardBagFragment.
 * Constructing the activity installs a default refresh header for every SmartRefreshLayout.
 * initViews reads fromType and CarID before initData, which passes both to each fragment, so that
 * order must be kept.
 */
package com.tordavel.ui.dz_parkcar_ticket

import com.pribetia.gecko.geckocar.base.BaseFragment
import android.text.TextUtils
import android.view.View
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.util.DensityUtil
import com.pribetia.gecko.geckocar.util.TabUtils
import com.tordavel.adapter.DzCarIdVpAdapter
import com.tordavel.ui.dz_cardbag.DzCardBagFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_dz_park_car.*

class DzParkCarActivity: BaseActivity(), View.OnClickListener{

    // The creator is set on the class, so it applies to every SmartRefreshLayout created
    // afterwards, not only this screen.
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66) //全局设置主题颜色
            ClassicsHeader(context)
        }

    }

    private var fromType:Int = 0
    private var CarID:String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_dz_park_car
    }



    override fun initViews() {
        tv_title.text = "停车券"
        // A missing "CarID" extra gives null, and assigning it to the non-null CarID throws; the
        // catch keeps CarID as "" and the default title.
        try {
            fromType = intent.getIntExtra("fromType",0)
            CarID = intent.getStringExtra("CarID")
            // The custom title is used only when fromType is 1 and CarID is not empty.
            if (fromType == 1 && !TextUtils.isEmpty(CarID)){
                tv_title.text = CarID +"的停车券"
            }
        }catch (e:Exception){
        }
        ll_back.setOnClickListener(this)
        initData()
    }
    override fun onClick(v: View?) {

        // Any click closes the screen; only ll_back has this listener.
        finish()
    }

    private fun initData(){
         var list: MutableList<BaseFragment> = ArrayList()

        // The two fragments differ only in their first argument (0 and 3), and list order gives
        // tab order.
        list.add(0,DzCardBagFragment.newInstance(0,0,fromType,CarID))
        list.add(1, DzCardBagFragment.newInstance(3,0,fromType,CarID))

        var adapter = DzCarIdVpAdapter(supportFragmentManager, list)
        viewPager.adapter =  adapter

        // Tabs are built from the adapter's pages here, so the margin change below must come after
        // this call.
        tabLayout.setupWithViewPager(viewPager)
        TabUtils.reduceMarginsInTabs(tabLayout, DensityUtil.dip2px(MyApplication.mContext, 20f) )

    }
}
