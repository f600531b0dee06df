/*
 * Connects the approval activity's layout views to its fields and click handlers, and is the
 * binder ButterKnife uses for this activity when it is bound. bind looks up each view by id in a
 * fixed sequence and casts it to the field's type. Six clickable views forward to the one
 * onViewClicked method, which branches on the view id. unbind clears the same twenty fields
 * afterwards.
 */
package com.tordavel.ui.dz_govern_vehicle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * T is this activity or a subclass, so the binder can assign its package-private view fields
 * directly.
 */
public class DzGovernVehicleApprovalActivity$$ViewBinder<T extends DzGovernVehicleApprovalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener below captures target, not this
    // variable.
    View view;
    // findRequiredView fails with an exception if the id is absent from the layout, and the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // castView casts to the field's declared type and fails if the inflated view has a different
    // class.
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and onViewClicked because this view feeds both.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener drops rapid repeat clicks, so the back tap cannot run finish twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.tv_applyer, "field 'tvApplyer'");
    target.tvApplyer = finder.castView(view, R.id.tv_applyer, "field 'tvApplyer'");
    view = finder.findRequiredView(source, R.id.tv_replace_other, "field 'tvReplaceOther'");
    target.tvReplaceOther = finder.castView(view, R.id.tv_replace_other, "field 'tvReplaceOther'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.tv_car_id, "field 'tvCarId'");
    target.tvCarId = finder.castView(view, R.id.tv_car_id, "field 'tvCarId'");
    view = finder.findRequiredView(source, R.id.tv_brandName, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brandName, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
    target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
    view = finder.findRequiredView(source, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
    target.tvUnselectVehicle = finder.castView(view, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
    // ivSelect and mSelectVeicleLl share one branch in onViewClicked, so either one opens vehicle
    // selection.
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    // The start and end frames each get a listener, and their handlers rely on the current text of
    // the time views bound here.
    view = finder.findRequiredView(source, R.id.fl_select_start, "field 'flSelectStart' and method 'onViewClicked'");
    target.flSelectStart = finder.castView(view, R.id.fl_select_start, "field 'flSelectStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.fl_select_end, "field 'flSelectEnd' and method 'onViewClicked'");
    target.flSelectEnd = finder.castView(view, R.id.fl_select_end, "field 'flSelectEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_usecar_reason, "field 'edtUsecarReason'");
    target.edtUsecarReason = finder.castView(view, R.id.edt_usecar_reason, "field 'edtUsecarReason'");
    view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    // Debouncing matters most for submit, because each click that gets through calls commit and
    // sends a request through the presenter.
    view = finder.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply' and method 'onViewClicked'");
    target.tvSubmitApply = finder.castView(view, R.id.tv_submit_apply, "field 'tvSubmitApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last required lookup, so a missing id anywhere above stops binding before it
    // reaches this point.
    view = finder.findRequiredView(source, R.id.select_veicle_ll, "field 'mSelectVeicleLl' and method 'onViewClicked'");
    target.mSelectVeicleLl = finder.castView(view, R.id.select_veicle_ll, "field 'mSelectVeicleLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvApplyer = null;
    target.tvReplaceOther = null;
    target.ivCar = null;
    target.tvCarId = null;
    target.tvBrandName = null;
    target.tvHot = null;
    target.tvUnselectVehicle = null;
    target.ivSelect = null;
    target.tvStartTime = null;
    target.flSelectStart = null;
    target.tvEndTime = null;
    target.flSelectEnd = null;
    target.edtUsecarReason = null;
    target.recyclerViewPic = null;
    target.tvSubmitApply = null;
    target.mSelectVeicleLl = null;
  }
}
