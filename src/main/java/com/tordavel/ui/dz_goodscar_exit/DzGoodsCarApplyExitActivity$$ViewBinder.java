/*
 * Wires the exit-application activity to its layout. bind looks up each view by resource id, casts
 * it to the field's type and stores it on the target. It also attaches click listeners that all
 * forward to the target's single onViewClicked. unbind clears the same fields afterwards, and the
 * fields stay null until bind has run.
 */
package com.tordavel.ui.dz_goodscar_exit;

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

/**
 * The type parameter is bounded by the activity, so the binder also accepts its subclasses; the
 * Finder resolves every view from whatever source object bind is given.
 */
public class DzGoodsCarApplyExitActivity$$ViewBinder<T extends DzGoodsCarApplyExitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each view's listener has to be attached before
    // the next lookup overwrites it, as the blocks below do.
    View view;
    // findRequiredView fails with an error that names the quoted description when the id is not in
    // the layout. A removed or renamed view therefore breaks at bind time instead of surfacing
    // later as a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener ignores a click that follows another debounced click before the main
    // thread has run again. A quick double tap, for example on submit, therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_applyer, "field 'tvApplyer'");
    target.tvApplyer = (TextView) finder.castView(view, R.id.tv_applyer, "field 'tvApplyer'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
    target.ivCar = (ImageView) finder.castView(view, R.id.iv_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.tv_car_id, "field 'tvCarId'");
    target.tvCarId = (TextView) finder.castView(view, R.id.tv_car_id, "field 'tvCarId'");
    view = finder.findRequiredView(source, R.id.tv_brandName, "field 'tvBrandName'");
    target.tvBrandName = (TextView) finder.castView(view, R.id.tv_brandName, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
    target.tvUnselectVehicle = (TextView) finder.castView(view, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
    target.tvHot = (TextView) finder.castView(view, R.id.tv_hot, "field 'tvHot'");
    // ivSelect and the select_veicle_ll row bound further down share one case in onViewClicked, so
    // both open the same vehicle picker.
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = (ImageView) finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_dispatch_orderno, "field 'edtDispatchOrderno'");
    target.edtDispatchOrderno = (EditText) finder.castView(view, R.id.edt_dispatch_orderno, "field 'edtDispatchOrderno'");
    view = finder.findRequiredView(source, R.id.edt_apply_reason, "field 'edtApplyReason'");
    target.edtApplyReason = (EditText) finder.castView(view, R.id.edt_apply_reason, "field 'edtApplyReason'");
    view = finder.findRequiredView(source, R.id.rb_self_exit, "field 'rbSelfExit'");
    target.rbSelfExit = (RadioButton) finder.castView(view, R.id.rb_self_exit, "field 'rbSelfExit'");
    view = finder.findRequiredView(source, R.id.rb_drag_eixt, "field 'rbDragEixt'");
    target.rbDragEixt = (RadioButton) finder.castView(view, R.id.rb_drag_eixt, "field 'rbDragEixt'");
    // Only the RadioGroup reference is stored here; its checked-change listener is set later by
    // the activity's initEvent.
    view = finder.findRequiredView(source, R.id.rg, "field 'rg'");
    target.rg = (RadioGroup) finder.castView(view, R.id.rg, "field 'rg'");
    view = finder.findRequiredView(source, R.id.edt_drag_carId, "field 'edtDragCarId'");
    target.edtDragCarId = (EditText) finder.castView(view, R.id.edt_drag_carId, "field 'edtDragCarId'");
    view = finder.findRequiredView(source, R.id.tv_choice, "field 'tvChoice' and method 'onViewClicked'");
    target.tvChoice = (TextView) finder.castView(view, R.id.tv_choice, "field 'tvChoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = (RecyclerView) finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    view = finder.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply' and method 'onViewClicked'");
    target.tvSubmitApply = (TextView) finder.castView(view, R.id.tv_submit_apply, "field 'tvSubmitApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_tuoche, "field 'flTuoche'");
    target.flTuoche = (FrameLayout) finder.castView(view, R.id.fl_tuoche, "field 'flTuoche'");
    // This row is looked up only to receive a click listener; no field is filled, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.select_veicle_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind filled, so the activity drops its view references. The click
   * listeners set in bind remain on the views.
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
