/*
 * Supplies a view pager with a given list of fragments and three fixed tab titles, and reports
 * zero pages when the list is null.
 */
package com.tordavel.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.pribetia.gecko.geckocar.base.BaseFragment

import java.util.ArrayList

class AfterSaleVpAdapter(fm: FragmentManager, fragmentList:List<BaseFragment>?) :FragmentPagerAdapter(fm) {
    private val titles: ArrayList<String> = arrayListOf("全部", "未结算", "已结算")
    private var mFragmentList: List<BaseFragment>?=null
    init {
        this.mFragmentList = fragmentList;
    }

    override fun getItem(position: Int): BaseFragment?{
        return mFragmentList?.get(position)
    }

    override fun getCount(): Int {
        return mFragmentList?.size ?:0;
    }

    /**
     * Titles are indexed separately from the fragment list, so every page position must stay below
     * three.
     */
    override fun getPageTitle(position: Int): String {
        return titles[position]
    }
}
