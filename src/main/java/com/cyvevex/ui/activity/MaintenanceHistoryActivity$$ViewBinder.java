/*
 * Binds the history activity's title bar and XRecyclerView fields to their views by id, casting
 * each to its field type and throwing with the quoted field name if an id is missing. unbind nulls
 * both fields.
 */
package com.cyvevex.ui.activity;

import android.view.View;

import com.cyvevex.superconsultant.R;

public class MaintenanceHistoryActivity$$ViewBinder<T extends com.cyvevex.ui.activity.MaintenanceHistoryActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title, "field 'mMyTitle'");
    target.mMyTitle = finder.castView(view, R.id.my_title, "field 'mMyTitle'");
    view = finder.findRequiredView(source, R.id.xrecyclerview, "field 'mXrecyclerview'");
    target.mXrecyclerview = finder.castView(view, R.id.xrecyclerview, "field 'mXrecyclerview'");
  }

  @Override public void unbind(T target) {
    target.mMyTitle = null;
    target.mXrecyclerview = null;
  }
}
