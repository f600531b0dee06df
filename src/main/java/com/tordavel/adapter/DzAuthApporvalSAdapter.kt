/*
 * Serves a list of fragments as pager pages with two fixed tab titles. A null list gives zero
 * pages.
 */
package com.tordavel.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.pribetia.gecko.geckocar.base.BaseFragment

class DzAuthApporvalSAdapter(fm: FragmentManager, fragmentList: List<BaseFragment>?): FragmentPagerAdapter(fm) {
    private var mFragmentList = fragmentList
    /**
     * Titles are read by page position, so only positions 0 and 1 have one. Position 2 or higher
     * throws IndexOutOfBoundsException.
     */
    private val titles = arrayListOf<String>("有效","无效")
    override fun getItem(position: Int): BaseFragment? {
        return mFragmentList?.get(position)
    }

    override fun getCount(): Int {
        return mFragmentList?.size?:0
    }

    override fun getPageTitle(position: Int): String {
        return titles.get(position)
    }
}
