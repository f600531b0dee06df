/*
 * Binds TodayFragmentFragment's recycler view and its floating counter TextView to their layout
 * ids in bind, and sets both fields to null in unbind so the fragment no longer holds the old
 * views.
 */
package com.evsavel.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.xrecycleview.XRecyclerView;

public class TodayFragmentFragment$$ViewBinder<T extends TodayFragmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view has a
    // different type.
    view = finder.findRequiredView(source, R.id.today_service_recyclerview, "field 'todayServiceRecyclerview'");
    target.todayServiceRecyclerview = (XRecyclerView) finder.castView(view, R.id.today_service_recyclerview, "field 'todayServiceRecyclerview'");
    view = finder.findRequiredView(source, R.id.today_service_float_total, "field 'today_service_float_total'");
    target.today_service_float_total = (TextView) finder.castView(view, R.id.today_service_float_total, "field 'today_service_float_total'");
  }

  @Override
  public void unbind(T target) {
    // TodayFragmentFragment.upData checks for this null and skips reloading once its view is gone.
    target.todayServiceRecyclerview = null;
    target.today_service_float_total = null;
  }
}
