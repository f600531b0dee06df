/*
 * Supplies pages from the given fragment list with two fixed titles. A null list gives zero pages.
 * Titles are indexed by position, so the list must hold at most two fragments.
 */
package com.tordavel.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.pribetia.gecko.geckocar.base.BaseFragment

class DzVehicleInfoVpAdapter(fm: FragmentManager, private var mFragmentList: List<BaseFragment> ?): FragmentPagerAdapter(fm) {

    private val titles = arrayListOf("场内车辆","历史车辆")
    override fun getItem(position: Int): BaseFragment? {
        return mFragmentList?.get(position)
    }

    override fun getCount(): Int {
        return mFragmentList?.size?:0
    }

    override fun getPageTitle(position: Int): String {
        return titles[position]
    }
}
