/*
 * Wires the work-record detail activity's fields to views found in a source root through
 * ButterKnife's Finder, and sends taps on four of those views to the activity's onViewClicked.
 * bind looks up each view, stops with an error if it is absent, casts it to the field's type and
 * stores it on the target. unbind sets all 25 fields back to null. bind has to run before the
 * activity reads any of these fields, and after unbind every one of them reads as null.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecorddetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * Generic over T so the activity or a subclass of it can be bound. Each field is written directly,
 * so none of them may be private in the activity.
 */
public class WorkRecordDetailActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.workrecorddetail.WorkRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It is kept after castView only long enough to attach a
    // click listener where one is needed.
    View view;
    // findRequiredView fails with an exception naming this description when the source has no view
    // with the id. A layout missing any of these views therefore stops binding here instead of
    // leaving a null field.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    // castView converts the found view to the declared field type; a view of another class makes
    // it fail with the same description.
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method with the tapped view, and the activity tells
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131298903, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, 2131298903, "field 'llSearch'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_count_status, "field 'tvCountStatus'");
    target.tvCountStatus = finder.castView(view, R.id.tv_count_status, "field 'tvCountStatus'");
    view = finder.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer'");
    target.tvCustomer = finder.castView(view, R.id.tv_customer, "field 'tvCustomer'");
    view = finder.findRequiredView(source, R.id.tv_vehicle, "field 'tvVehicle'");
    target.tvVehicle = finder.castView(view, R.id.tv_vehicle, "field 'tvVehicle'");
    view = finder.findRequiredView(source, R.id.tv_enter_shop_time, "field 'tvEnterShopTime'");
    target.tvEnterShopTime = finder.castView(view, R.id.tv_enter_shop_time, "field 'tvEnterShopTime'");
    view = finder.findRequiredView(source, R.id.tv_service_manager, "field 'tvServiceManager'");
    target.tvServiceManager = finder.castView(view, R.id.tv_service_manager, "field 'tvServiceManager'");
    view = finder.findRequiredView(source, R.id.tv_enginer, "field 'tvEnginer'");
    target.tvEnginer = finder.castView(view, R.id.tv_enginer, "field 'tvEnginer'");
    view = finder.findRequiredView(source, 2131300681, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, 2131300681, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.serviceRecycler, "field 'serviceRecycler'");
    target.serviceRecycler = finder.castView(view, R.id.serviceRecycler, "field 'serviceRecycler'");
    view = finder.findRequiredView(source, R.id.tv_service_total, "field 'tvServiceTotal'");
    target.tvServiceTotal = finder.castView(view, R.id.tv_service_total, "field 'tvServiceTotal'");
    view = finder.findRequiredView(source, R.id.partsRecycler, "field 'partsRecycler'");
    target.partsRecycler = finder.castView(view, R.id.partsRecycler, "field 'partsRecycler'");
    view = finder.findRequiredView(source, R.id.tv_parts_total, "field 'tvPartsTotal'");
    target.tvPartsTotal = finder.castView(view, R.id.tv_parts_total, "field 'tvPartsTotal'");
    view = finder.findRequiredView(source, R.id.tv_expense_total, "field 'tvExpenseTotal'");
    target.tvExpenseTotal = finder.castView(view, R.id.tv_expense_total, "field 'tvExpenseTotal'");
    view = finder.findRequiredView(source, R.id.tv_actual_total, "field 'tvActualTotal'");
    target.tvActualTotal = finder.castView(view, R.id.tv_actual_total, "field 'tvActualTotal'");
    // Register and receive open input dialogs in the activity, so debouncing here also keeps one
    // tap from opening two dialogs.
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131300668, "field 'tvReceive' and method 'onViewClicked'");
    target.tvReceive = finder.castView(view, 2131300668, "field 'tvReceive'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.feeRecycler, "field 'feeRecycler'");
    target.feeRecycler = finder.castView(view, R.id.feeRecycler, "field 'feeRecycler'");
    view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    view = finder.findRequiredView(source, R.id.tv_no_pic, "field 'tvNoPic'");
    target.tvNoPic = finder.castView(view, R.id.tv_no_pic, "field 'tvNoPic'");
    view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tvPayMethod'");
    target.tvPayMethod = finder.castView(view, R.id.tv_pay_method, "field 'tvPayMethod'");
    view = finder.findRequiredView(source, R.id.fl_pay_method, "field 'flPayMethod'");
    target.flPayMethod = finder.castView(view, R.id.fl_pay_method, "field 'flPayMethod'");
    view = finder.findRequiredView(source, R.id.fl_actual_receive, "field 'flActualReceive'");
    target.flActualReceive = finder.castView(view, R.id.fl_actual_receive, "field 'flActualReceive'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners attached in bind stay on the
    // views themselves.
    target.tvTitle = null;
    target.llBack = null;
    target.llSearch = null;
    target.tvNumber = null;
    target.tvCountStatus = null;
    target.tvCustomer = null;
    target.tvVehicle = null;
    target.tvEnterShopTime = null;
    target.tvServiceManager = null;
    target.tvEnginer = null;
    target.tvRemarks = null;
    target.serviceRecycler = null;
    target.tvServiceTotal = null;
    target.partsRecycler = null;
    target.tvPartsTotal = null;
    target.tvExpenseTotal = null;
    target.tvActualTotal = null;
    target.tvRegister = null;
    target.tvReceive = null;
    target.feeRecycler = null;
    target.recyclerViewPic = null;
    target.tvNoPic = null;
    target.tvPayMethod = null;
    target.flPayMethod = null;
    target.flActualReceive = null;
  }
}
