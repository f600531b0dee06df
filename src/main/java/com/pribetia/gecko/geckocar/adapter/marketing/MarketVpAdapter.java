/*
 * Supplies pager pages from a SparseArray of fragments keyed by position, with each tab title
 * taken from the list entry at the same index; FragmentStatePagerAdapter creates the pages and
 * saves their state as they leave the pager.
 */
package com.pribetia.gecko.geckocar.adapter.marketing;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import com.pribetia.gecko.geckocar.base.BaseFragment;

import java.util.List;

public class MarketVpAdapter extends FragmentStatePagerAdapter {

    private SparseArray<BaseFragment> mFragmentList;
    private List<String> mTabList;
    private String[] titles;

    /**
     * The fragments must be stored under keys 0 to size minus one, because getCount is the array's
     * size and getItem looks up each page by using its position as the key; tabList needs at least
     * as many entries.
     */
    public MarketVpAdapter(FragmentManager fm, SparseArray fragmentList, List<String> tabList) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTabList = tabList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return this.mFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTabList.get(position);
    }
}
