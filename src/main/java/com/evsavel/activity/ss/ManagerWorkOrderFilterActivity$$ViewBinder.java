/*
 * Fills the filter activity's view fields through ButterKnife. bind looks up each required view by
 * resource id in the source, casts it to the field's declared type and stores it in the target.
 * unbind sets the same seven fields back to null. bind must run before the target reads any of
 * these fields, and the fields are null again once unbind has run.
 */
package com.evsavel.activity.ss;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

/**
 * T is bounded by the activity type so the binder can assign the package-visible fields directly,
 * which means those fields cannot be private.
 */
public class ManagerWorkOrderFilterActivity$$ViewBinder<T extends com.evsavel.activity.ss.ManagerWorkOrderFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: a lookup that fails with the quoted field description if the id
    // is absent, then a cast whose type is inferred from the assigned field, so mNewAppTitle
    // receives a MyAppTitle.
    view = finder.findRequiredView(source, R.id.manager_work_order_filtrater_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.manager_work_order_filtrater_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.work_order_filtrate_sp_status, "field 'workOrderFiltrateSpStatus'");
    target.workOrderFiltrateSpStatus = finder.castView(view, R.id.work_order_filtrate_sp_status, "field 'workOrderFiltrateSpStatus'");
    view = finder.findRequiredView(source, R.id.order_filtrate_btn_submit, "field 'orderFiltrateBtnSubmit'");
    target.orderFiltrateBtnSubmit = finder.castView(view, R.id.order_filtrate_btn_submit, "field 'orderFiltrateBtnSubmit'");
    view = finder.findRequiredView(source, R.id.order_filtrate_btn_reset, "field 'orderFiltrateBtnReset'");
    target.orderFiltrateBtnReset = finder.castView(view, R.id.order_filtrate_btn_reset, "field 'orderFiltrateBtnReset'");
    view = finder.findRequiredView(source, R.id.work_order_filtrate_sp_business, "field 'workOrderFiltrateSpBusiness'");
    target.workOrderFiltrateSpBusiness = finder.castView(view, R.id.work_order_filtrate_sp_business, "field 'workOrderFiltrateSpBusiness'");
    view = finder.findRequiredView(source, R.id.work_order_filtrate_sp_ticket, "field 'workOrderFiltrateSpTicket'");
    target.workOrderFiltrateSpTicket = finder.castView(view, R.id.work_order_filtrate_sp_ticket, "field 'workOrderFiltrateSpTicket'");
    view = finder.findRequiredView(source, R.id.work_order_filtrate_sp_date, "field 'workOrderFiltrateSpDate'");
    target.workOrderFiltrateSpDate = finder.castView(view, R.id.work_order_filtrate_sp_date, "field 'workOrderFiltrateSpDate'");
  }

  /**
   * Only the target's references are cleared, so it stops holding its views; the views themselves
   * are left unchanged.
   */
  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.workOrderFiltrateSpStatus = null;
    target.orderFiltrateBtnSubmit = null;
    target.orderFiltrateBtnReset = null;
    target.workOrderFiltrateSpBusiness = null;
    target.workOrderFiltrateSpTicket = null;
    target.workOrderFiltrateSpDate = null;
  }
}
