package com.evsavel.insurance.activity;

import android.support.design.widget.TabLayout;

/** A tab listener whose callbacks do nothing, so a caller overrides only onTabSelected. */
public class MyTabLayouListent implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
