/*
 * Connects the work record screen's title, back row, tab strip and pager to the activity's fields.
 * bind looks each one up as a required view and casts it into its field, and gives the back row a
 * debounced click listener that calls onViewClicked. unbind nulls the same four fields.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecord;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class WorkRecordActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.workrecord.WorkRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // This view is both stored in llBack and given the click listener, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the activity's hold on the views after unbinding.
    target.tvTitle = null;
    target.llBack = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
