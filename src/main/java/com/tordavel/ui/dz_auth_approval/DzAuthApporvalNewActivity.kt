/*
 * Shows the approval records for one vehicle, identified by a carId or vin taken from the
 * launching intent, as two tabbed pages. initViews fills the carId and vin fields first, because
 * the title and both fragments read them. The screen then builds two DzAuthApporvalFragment pages
 * in a ViewPager linked to the TabLayout.
 */
package com.tordavel.ui.dz_auth_approval

import android.content.Context
import com.pribetia.gecko.geckocar.base.BaseFragment

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.util.DensityUtil
import com.pribetia.gecko.geckocar.util.TabUtils
import com.tordavel.adapter.DzAuthApporvalSAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_dz_auth_apporvals.*

/**
 * 审批详情
 */

class DzAuthApporvalNewActivity : BaseActivity() {
    // Both stay empty strings until initData reads the intent, so later steps never see null.
    private var vin: String = ""
    private var carId: String = ""

    init {
        // The creator is set on SmartRefreshLayout itself, so it applies to every refresh layout
        // created after this activity is constructed, not just this screen.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
            override fun createRefreshHeader(context: Context, layout: RefreshLayout): ClassicsHeader {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66) //全局设置主题颜色
                return ClassicsHeader(context)
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_dz_auth_apporvals

    // initData must run before initView and initViewPage, since both read carId and vin.
    override fun initViews() {
        initData()
        initView()
        initViewPage()
        initListener()
    }


    private fun initData() {
        carId = intent.getStringExtra("carId") ?: ""
        vin = intent.getStringExtra("vin") ?: ""
    }

    private fun initView() {
        // carId wins when non-empty; with carId "" and vin "X", the title is built from "X".
        if (carId != null && carId.isNotEmpty()) {
            tv_title.text = "$carId"+"的审批记录"
        } else {
            tv_title.text = vin+"的审批记录"
        }
    }

    private fun initViewPage() {
        //初始化viewpage

        val list: MutableList<BaseFragment> = ArrayList()
        // The first tab gets status 1 and the second gets 0; both share the same vin and carId.
        list.add(0, DzAuthApporvalFragment.newInstance(1, vin, carId))
        list.add(1, DzAuthApporvalFragment.newInstance(0, vin, carId))
        val adapter = DzAuthApporvalSAdapter(supportFragmentManager, list)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)//将TabLayout和ViewPager关联起来

        TabUtils.reduceMarginsInTabs(tabLayout, DensityUtil.dip2px(MyApplication.mContext, 20f))

        // post runs the indicator sizing later on the UI thread, after the tabs created by
        // setupWithViewPager are attached.
        tabLayout.post {
            //设置指示器的宽
            TabUtils.setIndicator(tabLayout, 70, 70)
        }
    }


    private fun initListener() {
        ll_back.setOnClickListener {
            finish()
        }
    }
}
