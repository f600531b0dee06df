/*
 * Wires the views of ManagerClientListActivity's layout into that activity's fields and sends
 * clicks on the query and confirm buttons to its onClick. bind finds each view by id in the given
 * source, casts it to the field's type and assigns it. unbind sets the same seven fields back to
 * null. bind must run before the activity touches any bound field, and the fields hold null again
 * after unbind.
 */
package com.evsavel.activity.ss;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

public class ManagerClientListActivity$$ViewBinder<T extends ManagerClientListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these views stops binding there instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.client_list_ed_search, "field 'clientListEdSearch'");
    target.clientListEdSearch = (IconCenterEditText) finder.castView(view, R.id.client_list_ed_search, "field 'clientListEdSearch'");
    view = finder.findRequiredView(source, R.id.client_list_tv_query, "field 'clientListTvQuery' and method 'onClick'");
    target.clientListTvQuery = (Button) finder.castView(view, R.id.client_list_tv_query, "field 'clientListTvQuery'");
    // Both buttons share the activity's single onClick, which tells them apart by view id. The
    // debouncing wrapper drops a click that follows another too closely, so a quick double tap
    // does not query or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.client_list_size, "field 'clientListSize'");
    target.clientListSize = (TextView) finder.castView(view, R.id.client_list_size, "field 'clientListSize'");
    view = finder.findRequiredView(source, R.id.client_list, "field 'clientList'");
    target.clientList = (XRecyclerView) finder.castView(view, R.id.client_list, "field 'clientList'");
    view = finder.findRequiredView(source, R.id.client_list_float_total, "field 'clientListFloatTotal'");
    target.clientListFloatTotal = (TextView) finder.castView(view, R.id.client_list_float_total, "field 'clientListFloatTotal'");
    view = finder.findRequiredView(source, R.id.client_list_btn_confirm, "field 'clientListBtnConfirm' and method 'onClick'");
    target.clientListBtnConfirm = (Button) finder.castView(view, R.id.client_list_btn_confirm, "field 'clientListBtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.client_list_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = (MyAppTitle) finder.castView(view, R.id.client_list_title, "field 'mNewAppTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay attached to the
    // views.
    target.clientListEdSearch = null;
    target.clientListTvQuery = null;
    target.clientListSize = null;
    target.clientList = null;
    target.clientListFloatTotal = null;
    target.clientListBtnConfirm = null;
    target.mNewAppTitle = null;
  }
}
