/*
 * Feeds a view pager from a given list of fragments and a fixed set of three tab titles, pairing
 * the two by page position.
 */
package com.tordavel.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.pribetia.gecko.geckocar.base.BaseFragment

class VehicleInfoVpAdapter(fm: FragmentManager,fragmentList:List<BaseFragment>?) : FragmentPagerAdapter(fm) {
    private var mFragmentList: List<BaseFragment>? = fragmentList
    /**
     * Titles are picked by page index, so the fragment list must be given in this same order.
     */
    private val titles = arrayListOf("车辆信息","历史记录","增值业务")
    override fun getItem(position: Int): BaseFragment? {
        return mFragmentList?.get(position)
    }

    override fun getCount(): Int {
        return mFragmentList?.size ?: 0
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }
}
