/*
 * Connects the three annotated view fields of ManagerProcessActivity to their layout views and
 * clears them again: bind looks each view up by its resource id and casts it to the field's type,
 * and unbind sets the same fields back to null.
 */
package com.evsavel.activity.ss;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.xrecycleview.XRecyclerView;

public class ManagerProcessActivity$$ViewBinder<T extends ManagerProcessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source view tree, and castView fails when
   * the view is not of the field's type; the quoted field names only label those failures.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.manager_process_ed_search, "field 'managerProcessEdSearch'");
    target.managerProcessEdSearch = (IconCenterEditText) finder.castView(view, R.id.manager_process_ed_search, "field 'managerProcessEdSearch'");
    view = finder.findRequiredView(source, R.id.manager_process_recyclerview, "field 'managerProcessRecyclerview'");
    target.managerProcessRecyclerview = (XRecyclerView) finder.castView(view, R.id.manager_process_recyclerview, "field 'managerProcessRecyclerview'");
    view = finder.findRequiredView(source, R.id.manager_process_float_total, "field 'manager_process_float_total'");
    target.manager_process_float_total = (TextView) finder.castView(view, R.id.manager_process_float_total, "field 'manager_process_float_total'");
  }

  @Override public void unbind(T target) {
    target.managerProcessEdSearch = null;
    target.managerProcessRecyclerview = null;
    target.manager_process_float_total = null;
  }
}
