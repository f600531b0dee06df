/*
 * Shows two TicketFragment pages, built with arguments 0 and 1, in a ViewPager linked to a
 * TabLayout. initViews runs initData before initEvent, which hides the filter row. Tapping the
 * back area closes the screen.
 */
package com.tordavel.ui.dz_cardbag

import android.view.View
import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.util.TabUtils
import com.tordavel.adapter.TicketVpAdapter
import kotlinx.android.synthetic.main.activity_car_id_bag.*

class CarIdBagActivity: BaseActivity(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.activity_car_id_bag
    }

    override fun initViews() {
        initData()
        initEvent()
    }
    private fun initData(){
        val data = ArrayList<TicketFragment>()
        data.add(0,TicketFragment.newInstance(0))
        data.add(1,TicketFragment.newInstance(1))
        val adapter = TicketVpAdapter(supportFragmentManager, data)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        // Posting defers TabUtils to the view's message queue so the indicator is set after the
        // tabs exist, not during initViews.
        tabLayout.post {
            TabUtils.setIndicator(tabLayout, 10, 10)
        }
    }

    private fun initEvent(){
        ll_filter.visibility =View.GONE
        ll_back.setOnClickListener (this)
    }

    override fun onClick(v: View?) {
        // Only the back id is handled; other ids and a null view do nothing.
        when(v?.id){
            R.id.ll_back->finish()
        }
    }

}
