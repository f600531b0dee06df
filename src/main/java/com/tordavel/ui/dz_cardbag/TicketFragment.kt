/*
 * Shows a swipeable pager with linked tabs, whose two pages are DzCardBagFragment instances built
 * for the same card type. newInstance stores that type in the arguments Bundle. initViews reads it
 * back before building the pager, so the fragment must be created through newInstance.
 */
package com.tordavel.ui.dz_cardbag

import android.os.Bundle
import android.view.View
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseFragment
import com.pribetia.gecko.geckocar.util.DensityUtil
import com.pribetia.gecko.geckocar.util.TabUtils
import com.tordavel.adapter.DzCarIdVpAdapter
import kotlinx.android.synthetic.main.fragment_ticket.*

private const val ARG_PARAM1 = "C_TYPE"

class TicketFragment : BaseFragment() {
    /**
     * Must be filled from the arguments before initData runs, because initData unwraps it with !!.
     */
    private var cType: Int? = null

    override fun initViews(view: View?) {
        arguments?.let {
            // If the bundle exists but lacks the key, getInt yields 0, so cType becomes 0 rather
            // than staying null.
            cType = it.getInt(ARG_PARAM1)
        }
        initData()

    }

    private fun initData() {
        val dzCardBagFragment=ArrayList<DzCardBagFragment>()
        // Two pages, one for each of the adapter's titles, both sharing the same cType.
        dzCardBagFragment.add(0,DzCardBagFragment.newInstance(0,cType!!))
        dzCardBagFragment.add(1,DzCardBagFragment.newInstance(1,cType!!))
        var adapter = DzCarIdVpAdapter(this.childFragmentManager,
                dzCardBagFragment)
        viewPager.adapter=adapter
        // Runs after the adapter is set, so the tabs are built from the two pages.
        tabLayout.setupWithViewPager(viewPager)
        //动态设置tablayout距离
        TabUtils.reduceMarginsInTabs(tabLayout, DensityUtil.dip2px(MyApplication.mContext, 20f))
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: Int) =
                TicketFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM1, param1)
                    }
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ticket
    }

    override fun onFragmentFirstVisible() {

    }

}
