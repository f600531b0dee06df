/*
 * Serves fragments from a SparseArray by page position, with page titles from a fixed array. The
 * page count is the array's size, so keys must run from 0 to size-1 without gaps; a missing key
 * makes getItem return null.
 */
package com.pribetia.gecko.geckocar.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

/**
 * Tab pages: fragments keyed by tab position from 0, each with its fixed tab title.
 */
public class TitledVpAdapter extends FragmentPagerAdapter {

    private final SparseArray<? extends Fragment> mFragmentList;
    private final String[] titles;

    public TitledVpAdapter(FragmentManager fm, SparseArray<? extends Fragment> fragmentList, String[] titles) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the titles array get an empty title, so pagers without tabs can pass an
        // empty array.
        return position < titles.length ? titles[position] : "";
    }
}
