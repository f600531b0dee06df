/*
 * Implements ViewPager.OnPageChangeListener with all three callbacks empty, so registering it
 * reacts to no page event.
 */
package com.evsavel.adapter;

import android.support.v4.view.ViewPager;

public class AutoViewPagerOnPageChangeListener implements ViewPager.OnPageChangeListener {



	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int index) {
	}

}
