/*
 * Hosts three appointment list pages in a ViewPager, with tabs linked to it. The pages are
 * fragments built with the indices 1, 2 and 3, in that order. A search-area button opens the
 * screen for adding a new appointment, and the back button closes this screen.
 */
package com.tordavel.ui.dz_subscribe

import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.util.DensityUtil
import com.pribetia.gecko.geckocar.util.TabUtils
import com.tordavel.adapter.SubscribeVpAdapter
import com.tordavel.ui.add_subscribe.NewAddSubscribeActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class DzSubscribeActivity : BaseActivity(), View.OnClickListener {
    init {
        // This is a static setting, and it runs when the activity is constructed. It is in place
        // before the layout is inflated, and it applies to every SmartRefreshLayout created after
        // it in the process.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66)
            ClassicsHeader(context)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_dz_subscribe
    }
    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).setText("预约")
        initEvent()
        initData()
    }

    private fun initData(){
        // The fragments' order in this list is the order of the pages, and so the order of the
        // tabs.
        val fragments = ArrayList<DzSubscribeFragment>()
        fragments.add(0,DzSubscribeFragment.newInstance(1))
        fragments.add(1,DzSubscribeFragment.newInstance(2))
        fragments.add(2,DzSubscribeFragment.newInstance(3))

        val adapter = SubscribeVpAdapter(getSupportFragmentManager(),fragments)
        findViewById<ViewPager>(R.id.viewPager).setAdapter(adapter)
        // setupWithViewPager builds the tabs from the adapter, so the adapter must be set first.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))


        //适用于width = wrap_content 但是又想两个tablayout不要离得太远的情况
        TabUtils.reduceMarginsInTabs(findViewById<TabLayout>(R.id.tabLayout), DensityUtil.dip2px(MyApplication.mContext, 20f));

    }

    private fun initEvent() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_search).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The search area starts NewAddSubscribeActivity and does not search. This screen
            // stays on the back stack below it.
            R.id.ll_search->{//新增预约
                startActivity(Intent(this@DzSubscribeActivity, NewAddSubscribeActivity::class.java))
            }
            R.id.ll_back->{
                finish()
            }
        }
    }
}
