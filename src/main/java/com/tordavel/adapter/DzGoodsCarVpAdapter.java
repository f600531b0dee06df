/*
 * Feeds a ViewPager the fragments of the given list in list order, titling pages from TITLES by
 * index. The page count follows the list, so a list longer than TITLES gets empty titles from the
 * third page on.
 */
package com.tordavel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pribetia.gecko.geckocar.base.DzBaseFragment;

import java.util.List;

/**
 * Car list tabs: on sale, sold (the fragments in that order).
 */
public class DzGoodsCarVpAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"在售", "已售"};
    private final List<DzBaseFragment> fragments;

    public DzGoodsCarVpAdapter(FragmentManager fm, List<DzBaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, and the
        // list's own instance is returned.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < TITLES.length ? TITLES[position] : "";
    }
}
