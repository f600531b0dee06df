/*
 * Connects DefeatFragment's two annotated view fields to the inflated layout. bind finds each
 * required view by its id in the source, casts it to the field's type and assigns it to the
 * target. unbind sets both fields back to null.
 */
package com.cyvevex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.xrecycleview.XRecyclerView;

@SuppressWarnings("ALL")
public class DefeatFragment$$ViewBinder<T extends com.cyvevex.ui.fragment.DefeatFragment>
    implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field names are only text for the error ButterKnife raises when a required view is
   * missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.today_service_recyclerview, "field 'mTodayServiceRecyclerview'");
    target.mTodayServiceRecyclerview = (XRecyclerView) finder.castView(view, R.id.today_service_recyclerview, "field 'mTodayServiceRecyclerview'");
    view = finder.findRequiredView(source, R.id.today_service_float_total, "field 'mTodayServiceFloatTotal'");
    target.mTodayServiceFloatTotal = (TextView) finder.castView(view, R.id.today_service_float_total, "field 'mTodayServiceFloatTotal'");
  }

  @Override public void unbind(T target) {
    target.mTodayServiceRecyclerview = null;
    target.mTodayServiceFloatTotal = null;
  }
}
