/*
 * Supplies a ViewPager with the fragments from the list given at construction, and a null list
 * gives zero pages. Page titles come from a fixed two-entry list read at the same position, so
 * titles exist only for pages 0 and 1.
 */
package com.tordavel.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.pribetia.gecko.geckocar.base.BaseFragment

class DzCarIdVpAdapter : FragmentPagerAdapter {
    private val titles: ArrayList<String> = arrayListOf("可使用", "不可用")

    private var mFragmentList: List<BaseFragment>? = null

    constructor(fm: FragmentManager, fragmentList: List<BaseFragment>?) : super(fm) {
        this.mFragmentList = fragmentList
    }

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
