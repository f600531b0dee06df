/*
 * Connects the fragment's list and counter fields to views in the inflated layout through
 * ButterKnife's finder, and clears them again on unbind. Both views are looked up as required, so
 * a layout lacking either id fails during bind instead of leaving a null field.
 */
package com.cyvevex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.xrecycleview.XRecyclerView;

public class ClintInfoBaseFragment$$ViewBinder<T extends ClintInfoBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.today_service_recyclerview, "field 'mTodayServiceRecyclerview'");
    target.mTodayServiceRecyclerview = finder.castView(view, R.id.today_service_recyclerview, "field 'mTodayServiceRecyclerview'");
    view = finder.findRequiredView(source, R.id.today_service_float_total, "field 'mTodayServiceFloatTotal'");
    target.mTodayServiceFloatTotal = finder.castView(view, R.id.today_service_float_total, "field 'mTodayServiceFloatTotal'");
  }

  /**
   * Drops both view references so the fragment no longer holds onto the destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.mTodayServiceRecyclerview = null;
    target.mTodayServiceFloatTotal = null;
  }
}
