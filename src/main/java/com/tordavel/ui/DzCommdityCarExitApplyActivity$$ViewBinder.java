/*
 * Connects the exit-application screen's layout views to the activity's fields and sends their
 * clicks to one shared handler. bind looks up each id in source through the finder, casts the view
 * to the field's type and assigns it. It then attaches a debouncing click listener to six views,
 * and each listener forwards to onViewClicked. unbind nulls the twenty-one fields so the activity
 * drops its view references; the listeners stay attached to the views.
 */
package com.tordavel.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzCommdityCarExitApplyActivity$$ViewBinder<T extends com.tordavel.ui.DzCommdityCarExitApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local View is reused for every lookup, so each listener below is attached to the view
    // found just before it.
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every id here must exist in the inflated layout. castView then checks that the view matches
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the click handler, so a missing ll_back is reported
    // against both.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a fast double tap reaches onViewClicked once. target is final so the anonymous class can
    // use it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, which tells them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_applyer, "field 'tvApplyer'");
    target.tvApplyer = finder.castView(view, R.id.tv_applyer, "field 'tvApplyer'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.tv_car_id, "field 'tvCarId'");
    target.tvCarId = finder.castView(view, R.id.tv_car_id, "field 'tvCarId'");
    view = finder.findRequiredView(source, R.id.tv_brandName, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brandName, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
    target.tvUnselectVehicle = finder.castView(view, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
    target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_dispatch_orderno, "field 'edtDispatchOrderno'");
    target.edtDispatchOrderno = finder.castView(view, R.id.edt_dispatch_orderno, "field 'edtDispatchOrderno'");
    view = finder.findRequiredView(source, R.id.edt_apply_reason, "field 'edtApplyReason'");
    target.edtApplyReason = finder.castView(view, R.id.edt_apply_reason, "field 'edtApplyReason'");
    view = finder.findRequiredView(source, R.id.rb_self_exit, "field 'rbSelfExit'");
    target.rbSelfExit = finder.castView(view, R.id.rb_self_exit, "field 'rbSelfExit'");
    view = finder.findRequiredView(source, R.id.rb_drag_eixt, "field 'rbDragEixt'");
    target.rbDragEixt = finder.castView(view, R.id.rb_drag_eixt, "field 'rbDragEixt'");
    // The radio group is bound separately from its two buttons; the activity listens for check
    // changes on rg, not on the buttons themselves.
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.edt_drag_carId, "field 'edtDragCarId'");
    target.edtDragCarId = finder.castView(view, R.id.edt_drag_carId, "field 'edtDragCarId'");
    view = finder.findRequiredView(source, R.id.tv_choice, "field 'tvChoice' and method 'onViewClicked'");
    target.tvChoice = finder.castView(view, R.id.tv_choice, "field 'tvChoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    view = finder.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply' and method 'onViewClicked'");
    target.tvSubmitApply = finder.castView(view, R.id.tv_submit_apply, "field 'tvSubmitApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flTuoche is the container the activity shows or hides when the exit method changes.
    view = finder.findRequiredView(source, R.id.fl_tuoche, "field 'flTuoche'");
    target.flTuoche = finder.castView(view, R.id.fl_tuoche, "field 'flTuoche'");
    // select_veicle_ll gets a click listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.select_veicle_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the views be collected after unbind; any field read afterwards is
    // null. The click listeners set in bind stay on the views.
    target.tvTitle = null;
    target.llBack = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvApplyer = null;
    target.ivCar = null;
    target.tvCarId = null;
    target.tvBrandName = null;
    target.tvUnselectVehicle = null;
    target.tvHot = null;
    target.ivSelect = null;
    target.edtDispatchOrderno = null;
    target.edtApplyReason = null;
    target.rbSelfExit = null;
    target.rbDragEixt = null;
    target.rg = null;
    target.edtDragCarId = null;
    target.tvChoice = null;
    target.recyclerViewPic = null;
    target.tvSubmitApply = null;
    target.flTuoche = null;
  }
}
