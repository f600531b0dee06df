/*
 * Binds the four view fields of ManagerWorkOrderActivity to their layout views by resource id, and
 * clears them again on unbind.
 */
package com.evsavel.activity.ss;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class ManagerWorkOrderActivity$$ViewBinder<T extends com.evsavel.activity.ss.ManagerWorkOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView and cast to the field's type; the quoted field
   * name goes into the error raised when the view is absent or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.work_order_float_total, "field 'work_order_float_total'");
    target.work_order_float_total = finder.castView(view, R.id.work_order_float_total, "field 'work_order_float_total'");
    view = finder.findRequiredView(source, R.id.manager_work_ed_search, "field 'manager_work_ed_search'");
    target.manager_work_ed_search = finder.castView(view, R.id.manager_work_ed_search, "field 'manager_work_ed_search'");
    view = finder.findRequiredView(source, R.id.manager_work_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.manager_work_title, "field 'mNewAppTitle'");
  }

  /**
   * Nulls every bound field so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.work_order_float_total = null;
    target.manager_work_ed_search = null;
    target.mNewAppTitle = null;
  }
}
