/*
 * Serves a list of fragments as ViewPager pages, one page per list element. Tab titles come by
 * position from a fixed three-entry list, and a null list yields zero pages.
 */
package com.tordavel.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.pribetia.gecko.geckocar.base.BaseFragment

/**
 * 车辆信息
 */
class VehicleInfoDetailVpAdapter(
    fm: FragmentManager,
    fragmentList: List<BaseFragment>?
) :
    FragmentPagerAdapter(fm) {
    private val titles = arrayListOf("车辆信息", "历史记录", "增值业务")
    private var mFragmentList: List<BaseFragment>? = fragmentList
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
