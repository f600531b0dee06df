/*
 * Connects the five view fields of the order-management screen to their layout views and lets them
 * go again. bind looks up each id in the source through the finder, which fails for a view that is
 * absent, then casts the view to the field's type. unbind sets the same five fields back to null
 * so the views are no longer held after the screen is gone.
 */
package com.evsavel.sales.activity;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

public class ManagerOrderActivity$$ViewBinder<T extends com.evsavel.sales.activity.ManagerOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is used only in the error message when the id is missing or the view has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.manager_order_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.manager_order_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.order_ed_search, "field 'order_ed_search'");
    target.order_ed_search = finder.castView(view, R.id.order_ed_search, "field 'order_ed_search'");
    view = finder.findRequiredView(source, R.id.manager_recyclerview, "field 'manager_listView'");
    target.manager_listView = finder.castView(view, R.id.manager_recyclerview, "field 'manager_listView'");
    view = finder.findRequiredView(source, R.id.manager_order_float_total, "field 'manager_order_float_total'");
    target.manager_order_float_total = finder.castView(view, R.id.manager_order_float_total, "field 'manager_order_float_total'");
    view = finder.findRequiredView(source, R.id.floatingActionButton, "field 'floatingActionButton'");
    target.floatingActionButton = finder.castView(view, R.id.floatingActionButton, "field 'floatingActionButton'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigns; a field added to bind needs a matching null here.
    target.mNewAppTitle = null;
    target.order_ed_search = null;
    target.manager_listView = null;
    target.manager_order_float_total = null;
    target.floatingActionButton = null;
  }
}
