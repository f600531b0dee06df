/*
 * Feeds a ViewPager with fragments read from a SparseArray by position and titles from a parallel
 * array.
 */
package com.evsavel.accidentVehicleLs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

/** Tab pages: the fragments under keys 0..n-1, titled by the given titles. */
public class AccidentVehicleLsDetailsTabVpAdapter extends FragmentPagerAdapter {

    private final SparseArray<Fragment> mFragments;
    private final String[] mTitles;

    @SuppressWarnings("unchecked")
    public AccidentVehicleLsDetailsTabVpAdapter(FragmentManager fm, SparseArray fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // SparseArray.get looks up by key, so the keys must run 0..size-1 with no gaps; with a
        // gap, some position below getCount finds no fragment.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least getCount entries, or this index is out of range.
        return mTitles[position];
    }
}
