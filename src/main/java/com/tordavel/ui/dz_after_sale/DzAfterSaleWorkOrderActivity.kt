/*
 * Shows the after-sale work order screen: a title bar plus a TabLayout tied to a ViewPager of
 * three DzWorkOrderFragment pages built with arguments 0, 1 and 2. initViews sets the titles,
 * shows the right button only when a saved flag is true, then builds the pager and registers click
 * handlers. Back closes the screen, and the right button opens DzOpenOrderActivity with type 2.
 */
package com.tordavel.ui.dz_after_sale

import android.content.Intent
import android.view.View

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.util.DensityUtil
import com.pribetia.gecko.geckocar.util.TabUtils
import com.tordavel.adapter.AfterSaleVpAdapter
import com.tordavel.ui.dz_open_order.DzOpenOrderActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import kotlinx.android.synthetic.main.activity_dz_after_sale_work_order.*

class DzAfterSaleWorkOrderActivity : BaseActivity(), View.OnClickListener {
    init {
        // The refresh header creator is a static SmartRefreshLayout default, so every refresh
        // layout created after this activity is constructed gets this header and these colors, not
        // only the ones on this screen.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout?.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66)//全局设置主题颜色
            ClassicsHeader(context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dz_after_sale_work_order
    }

    override fun initViews() {
        tv_right.visibility = View.GONE
        tv_title.text = "售后工单"
        tv_right.text = "开工单"
        // The default is false, so the right button stays hidden when the key was never saved; the
        // cast below needs the stored value to be a Boolean.
        val read_permission_wo = SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.WoMark", false)
        if (read_permission_wo as Boolean) {
            tv_right.visibility = View.VISIBLE
        }
        initData()
        initEvent()
    }

    private fun initEvent() {
        ll_back.setOnClickListener(this)
        ll_right.setOnClickListener(this)
    }

    private fun initData() {
        val data: MutableList<DzWorkOrderFragment> = mutableListOf()
        // The argument matches the list position, so tab i shows the fragment made with i.
        data.add(0,DzWorkOrderFragment.newInstance(0))
        data.add(1,DzWorkOrderFragment.newInstance(1))
        data.add(2,DzWorkOrderFragment.newInstance(2))
        val adapter = AfterSaleVpAdapter(supportFragmentManager, data)
        viewPager.adapter = adapter
        // The adapter is set first because setupWithViewPager builds the tabs from the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager)
        //设置间距
        TabUtils.reduceMarginsInTabs(tabLayout, DensityUtil.dip2px(MyApplication.mContext, 20f))
    }

    override fun onClick(v: View?) {
        var callIntent: Intent
        // A null view has no id and matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.ll_back -> {
                finish()
            }

            R.id.ll_right -> {
                callIntent = Intent(getActivity(), DzOpenOrderActivity::class.java)
                callIntent.putExtra("type", 2)
                startActivity(callIntent)
            }
        }
    }
}
