/*
 * Implements all three `ViewPager` page-change callbacks with empty bodies, so an extending class
 * can override just the callbacks it needs.
 */
package com.evsavel.adapter;

import android.support.v4.view.ViewPager;

public class CustomViewpageOnPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
