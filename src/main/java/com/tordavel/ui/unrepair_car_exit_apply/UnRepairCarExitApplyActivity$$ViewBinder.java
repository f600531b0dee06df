/*
 * Binds every view in the exit-request activity's layout to its field by resource id. It also
 * routes clicks on six views to the activity's single onViewClicked method, which tells them apart
 * by view id. bind has to run before the activity reads any of these fields. unbind nulls the same
 * fields again so the activity no longer holds the view tree. Each lookup uses findRequiredView,
 * so a layout missing one of these ids fails at bind time instead of leaving a field null.
 */
package com.tordavel.ui.unrepair_car_exit_apply;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * Generic over T so a subclass of the activity can be bound with the same binder.
 */
public class UnRepairCarExitApplyActivity$$ViewBinder<T extends UnRepairCarExitApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each listener captures target, not view, so
    // reassigning it later is harmless.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the click method, so a missing-view error reports
    // every use of the id.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener drops further clicks until its re-enable step, posted to the main
    // thread, has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same method; it switches on p0's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.tv_applyer, "field 'tvApplyer'");
    target.tvApplyer = finder.castView(view, R.id.tv_applyer, "field 'tvApplyer'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.tv_carId, "field 'tvCarId'");
    target.tvCarId = finder.castView(view, R.id.tv_carId, "field 'tvCarId'");
    view = finder.findRequiredView(source, R.id.tv_brandName, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brandName, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
    target.tvUnselectVehicle = finder.castView(view, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The reason field takes clicks as well as being bound: a click opens the reason list instead
    // of accepting typed text.
    view = finder.findRequiredView(source, R.id.edt_apply_reason, "field 'edtApplyReason' and method 'onViewClicked'");
    target.edtApplyReason = finder.castView(view, R.id.edt_apply_reason, "field 'edtApplyReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_self_exit, "field 'rbSelfExit'");
    target.rbSelfExit = finder.castView(view, R.id.rb_self_exit, "field 'rbSelfExit'");
    view = finder.findRequiredView(source, R.id.rb_drag_eixt, "field 'rbDragEixt'");
    target.rbDragEixt = finder.castView(view, R.id.rb_drag_eixt, "field 'rbDragEixt'");
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.edt_drag_carId, "field 'edtDragCarId'");
    target.edtDragCarId = finder.castView(view, R.id.edt_drag_carId, "field 'edtDragCarId'");
    // The tow-vehicle chooser sits inside the frame that is only visible for tow exit.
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
    // The submit button is also toggled by setEnable, so clicks only arrive while the form passes
    // isCanCommit.
    view = finder.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply' and method 'onViewClicked'");
    target.tvSubmitApply = finder.castView(view, R.id.tv_submit_apply, "field 'tvSubmitApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'mTvHot'");
    target.mTvHot = finder.castView(view, R.id.tv_hot, "field 'mTvHot'");
    view = finder.findRequiredView(source, R.id.fl_tuoche, "field 'mFlTuoche'");
    target.mFlTuoche = finder.castView(view, R.id.fl_tuoche, "field 'mFlTuoche'");
    // This row only receives a listener; the activity has no field for it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.select_veicle_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields assigned in bind; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvApplyer = null;
    target.ivCar = null;
    target.tvCarId = null;
    target.tvBrandName = null;
    target.tvUnselectVehicle = null;
    target.ivSelect = null;
    target.edtApplyReason = null;
    target.rbSelfExit = null;
    target.rbDragEixt = null;
    target.rg = null;
    target.edtDragCarId = null;
    target.tvChoice = null;
    target.recyclerViewPic = null;
    target.tvSubmitApply = null;
    target.mTvHot = null;
    target.mFlTuoche = null;
  }
}
