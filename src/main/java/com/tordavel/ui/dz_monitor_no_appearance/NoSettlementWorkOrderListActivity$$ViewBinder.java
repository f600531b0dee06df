/*
 * Binds the five view fields of NoSettlementWorkOrderListActivity to views found in source, and
 * clears them again on unbind. Each field is looked up with findRequiredView and then cast to its
 * declared type, and the quoted field name is only a description for the failure message.
 */
package com.tordavel.ui.dz_monitor_no_appearance;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoSettlementWorkOrderListActivity$$ViewBinder<T extends NoSettlementWorkOrderListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup before the cast assigns it to its field.
    View view;
    // The title uses a fixed number instead of an R constant, and the same number is bound to
    // tvTitle in DzMonitorTaskListActivity$$ViewBinder. It therefore only matches while the
    // generated resource ids stay the same.
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.activity_no_settlement_work_order_list_car_name, "field 'mActivityNoSettlementWorkOrderListCarName'");
    target.mActivityNoSettlementWorkOrderListCarName = finder.castView(view, R.id.activity_no_settlement_work_order_list_car_name, "field 'mActivityNoSettlementWorkOrderListCarName'");
    view = finder.findRequiredView(source, R.id.activity_no_settlement_work_order_list_state, "field 'mActivityNoSettlementWorkOrderListState'");
    target.mActivityNoSettlementWorkOrderListState = finder.castView(view, R.id.activity_no_settlement_work_order_list_state, "field 'mActivityNoSettlementWorkOrderListState'");
    view = finder.findRequiredView(source, R.id.activity_no_settlement_work_order_list_statusLayout, "field 'mActivityNoSettlementWorkOrderListStatusLayout'");
    target.mActivityNoSettlementWorkOrderListStatusLayout = finder.castView(view, R.id.activity_no_settlement_work_order_list_statusLayout, "field 'mActivityNoSettlementWorkOrderListStatusLayout'");
    view = finder.findRequiredView(source, R.id.activity_no_settlement_work_order_list_smartRefresh, "field 'mActivityNoSettlementWorkOrderListSmartRefresh'");
    target.mActivityNoSettlementWorkOrderListSmartRefresh = finder.castView(view, R.id.activity_no_settlement_work_order_list_smartRefresh, "field 'mActivityNoSettlementWorkOrderListSmartRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field releases the view references, so the activity must not touch these fields
    // after unbind.
    target.mTvTitle = null;
    target.mActivityNoSettlementWorkOrderListCarName = null;
    target.mActivityNoSettlementWorkOrderListState = null;
    target.mActivityNoSettlementWorkOrderListStatusLayout = null;
    target.mActivityNoSettlementWorkOrderListSmartRefresh = null;
  }
}
