/*
 * Backs a ViewPager with a list of PageInfo entries, taking the page count, each tab title and
 * each fragment straight from the list.
 */
package com.cyvevex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cyvevex.bean.PageInfo;

import java.util.List;

public class ViewPageDetailAdapter extends FragmentStatePagerAdapter {
    private List<PageInfo> mShowItems;

    public ViewPageDetailAdapter(FragmentManager fm, List<PageInfo> showItems) {
        super(fm);
        mShowItems = showItems;
    }

    @Override
    public int getCount() {
        return mShowItems.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mShowItems.get(position).title;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the fragment stored in the entry itself; no new fragment is created here.
        return mShowItems.get(position).fragment;
    }
}
