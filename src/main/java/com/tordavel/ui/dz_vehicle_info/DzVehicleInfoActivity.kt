/*
 * Hosts two fragment pages, current and history vehicles, in a ViewPager with tabs. It shows a
 * button that opens the car-add screen only when a stored preference flag is true. The init block
 * installs the default pull-refresh header before initViews inflates anything. initViews builds
 * the pages first and then attaches the tab listener. The listener broadcasts a VehicleInfoEvent
 * on EventBus that carries the number of the chosen page.
 */
package com.tordavel.ui.dz_vehicle_info

import android.content.Context
import android.content.Intent
import android.support.design.widget.TabLayout
import com.pribetia.gecko.geckocar.base.BaseFragment
import android.view.View

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.util.TabUtils
import com.tordavel.adapter.DzVehicleInfoVpAdapter
import com.tordavel.event.VehicleInfoEvent
import com.tordavel.ui.da_car_info_add.DzCarinfoAddActivity
import com.tordavel.ui.dz_vehicle_info.gate_vehicle.DzVehicleInfoFragment
import com.tordavel.ui.dz_vehicle_info.history_vehicle.DzHistoryVehicleFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import kotlinx.android.synthetic.main.activity_dz_vehicle_info.*

import org.greenrobot.eventbus.EventBus

class DzVehicleInfoActivity : BaseActivity(), View.OnClickListener {
    init {
        // This sets a global default for SmartRefreshLayout, so it affects every refresh layout
        // created after this activity is constructed, including the ones in its fragments.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
            override fun createRefreshHeader(context: Context, layout: RefreshLayout): ClassicsHeader {
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66)
                return ClassicsHeader(context)
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dz_vehicle_info
    }

    override fun initViews() {
        iv_filter.visibility = View.GONE
        ll_back.setOnClickListener(this)
        tv_filter.setOnClickListener(this)
        initData()
        initEvent();
        // The flag defaults to false, so the add button stays hidden until the preference has been
        // stored as true.
        val aBoolean= SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.AddCar", false) as Boolean
        if (aBoolean){
            tv_filter.visibility=View.VISIBLE
        }else{
            tv_filter.visibility=View.GONE
        }
    }



    private fun initEvent() {
        tabLayout.setOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(p0: TabLayout.Tab?) {
                // Tabs are matched by their displayed text. A title that differs from these two
                // strings posts no event.
                when(p0?.text){
                    "场内车辆"->{
                        EventBus.getDefault().post(VehicleInfoEvent(true,1))
                    }
                    "历史车辆"->{
                        EventBus.getDefault().post(VehicleInfoEvent(true,2))
                    }
                }
            }

        })
    }

    private fun initData() {
        val list = ArrayList<BaseFragment>()
        // List position sets the tab order: the current-vehicle fragment is first and history is
        // second.
        list.add(0, DzVehicleInfoFragment.newInstance(1))
        list.add(1, DzHistoryVehicleFragment.newInstance())
        val fragmetVpAdapter = DzVehicleInfoVpAdapter(supportFragmentManager, list)
        viewPager.adapter = fragmetVpAdapter
        tabLayout.setupWithViewPager(viewPager)
        // This is deferred with post so that it runs after the tab layout has been laid out.
        tabLayout.post(Runnable {
            TabUtils.setIndicator(tabLayout, 10, 10)
        })

    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ll_back) {
            finish()
        }else if (v?.id == R.id.tv_filter){
            dzFilter()
        }

    }

    private fun dzFilter() {
        startActivity(Intent(getActivity(),DzCarinfoAddActivity::class.java))
    }


}
