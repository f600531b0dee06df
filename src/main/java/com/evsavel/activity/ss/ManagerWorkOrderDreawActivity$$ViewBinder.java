/*
 * Binds the work-order screen's five views to the activity's fields and releases them again. bind
 * looks up each id in the given source, casts the view to the field's type and stores it on the
 * target. unbind sets the same five fields back to null. The activity reaches bind through
 * ButterKnife.bind(this) in its onCreate, so these fields can be used only after that call.
 */
package com.evsavel.activity.ss;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

public class ManagerWorkOrderDreawActivity$$ViewBinder<T extends com.evsavel.activity.ss.ManagerWorkOrderDreawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout. castView does the same when the view has the wrong type. So dropping or retyping one
    // of these ids in the layout shows up at bind time, not later as a null field.
    target.mRecyclerView = (XRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'"), R.id.recyclerview, "field 'mRecyclerView'");
    target.work_order_float_total = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.work_order_float_total, "field 'work_order_float_total'"), R.id.work_order_float_total, "field 'work_order_float_total'");
    target.manager_work_ed_search = (IconCenterEditText) finder.castView((View) finder.findRequiredView(source, R.id.manager_work_ed_search, "field 'manager_work_ed_search'"), R.id.manager_work_ed_search, "field 'manager_work_ed_search'");
    target.mNewAppTitle = (MyAppTitle) finder.castView((View) finder.findRequiredView(source, R.id.manager_work_title, "field 'mNewAppTitle'"), R.id.manager_work_title, "field 'mNewAppTitle'");
    target.mIdDrawerLayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.id_drawerLayout, "field 'mIdDrawerLayout'"), R.id.id_drawerLayout, "field 'mIdDrawerLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, in the same order, so the activity no longer holds
    // these views.
    target.mRecyclerView = null;
    target.work_order_float_total = null;
    target.manager_work_ed_search = null;
    target.mNewAppTitle = null;
    target.mIdDrawerLayout = null;
  }
}
