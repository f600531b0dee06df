/*
 * Serves a list of fragments as ViewPager pages, one page per element. Tab titles are taken by
 * position from a fixed list of two, and a null list gives no pages.
 */
package com.tordavel.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.pribetia.gecko.geckocar.base.BaseFragment

/**
 * 卡券Page
 */
class TicketVpAdapter(
    fm: FragmentManager,
    fragmentList: List<BaseFragment>?
) :
    FragmentPagerAdapter(fm) {
    private val titles = arrayListOf("停车券", "放行单")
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
