/*
 * Binds MarketingActivity's title, back container, tab layout and view pager by looking up each
 * required view in the source by resource id and casting it to the field's type. The back
 * container also gets a debouncing click listener that calls onViewClicked. unbind clears all four
 * fields.
 */
package com.pribetia.gecko.geckocar.ui.marketingactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MarketingActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.marketingactivity.MarketingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // view still holds the back container just cast, so the listener goes on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, 2131299943, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, 2131299943, "field 'tabLayout'");
    view = finder.findRequiredView(source, 2131300891, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131300891, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references after unbind makes any later use of these fields find null.
    target.tvTitle = null;
    target.llBack = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
