/*
 * Binds the five views of the filter screen from the inflated layout into the activity's fields,
 * casting each one to its widget type. The clear and submit buttons also get debounced click
 * listeners that both call the activity's single onViewClicked method, which then tells them apart
 * by view id. unbind nulls every field that bind set.
 */
package com.evsavel.sales.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.customerGridView.MyGridView;
import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class ThreadPoolFilterAvitivy$$ViewBinder<T extends com.evsavel.sales.activity.ThreadPoolFilterAvitivy> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: the description string names the field in the error reported when the id
    // is absent from the layout.
    view = finder.findRequiredView(source, R.id.thread_pool_filter_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = (MyAppTitle) finder.castView(view, R.id.thread_pool_filter_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.thread_pool_filter_gv_type, "field 'mGridView'");
    target.mGridView = (MyGridView) finder.castView(view, R.id.thread_pool_filter_gv_type, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.thread_pool_filter_btn_clear, "field 'threadPoolFilterBtnClear' and method 'onViewClicked'");
    target.threadPoolFilterBtnClear = (Button) finder.castView(view, R.id.thread_pool_filter_btn_clear, "field 'threadPoolFilterBtnClear'");
    // The debouncing listener drops rapid repeat taps, so one burst of taps reaches onViewClicked
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.thread_pool_filter_btn_submit, "field 'threadPoolFilterBtnSubmit' and method 'onViewClicked'");
    target.threadPoolFilterBtnSubmit = (Button) finder.castView(view, R.id.thread_pool_filter_btn_submit, "field 'threadPoolFilterBtnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.thread_pool_filter_gv_thread_range, "field 'threadPoolGv'");
    target.threadPoolGv = (MyGridView) finder.castView(view, R.id.thread_pool_filter_gv_thread_range, "field 'threadPoolGv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released with the layout even if the activity
    // object lingers.
    target.mNewAppTitle = null;
    target.mGridView = null;
    target.threadPoolFilterBtnClear = null;
    target.threadPoolFilterBtnSubmit = null;
    target.threadPoolGv = null;
  }
}
