/*
 * Connects the tab bar, toolbar, pager and add icon of the second-hand car list screen to the
 * activity's fields. A tap on the add icon is sent to the activity's no-argument onClick, and
 * unbind clears all four fields.
 */
package com.tordavel.ui.dz_secondhandcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzSecondHandCarActivity$$ViewBinder<T extends DzSecondHandCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.iv_right_one, "field 'mIvRightOne' and method 'onClick'");
    target.mIvRightOne = finder.castView(view, R.id.iv_right_one, "field 'mIvRightOne'");
    // The clicked view is not passed on because the target's onClick takes no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mToolbar = null;
    target.mViewPager = null;
    target.mIvRightOne = null;
  }
}
