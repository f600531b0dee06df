/*
 * Wires the drag-car exit screen's views with ButterKnife. bind looks up each required view in the
 * source by id and casts it into the matching field of the target. It attaches debounced click
 * listeners that all forward to the target's single onViewClicked handler. unbind clears the same
 * fields so the target stops holding view references, and it only makes sense after bind has run.
 */
package com.tordavel.ui.drag_car_exit_apply;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class DragCarExitApplyActivity$$ViewBinder<T extends com.tordavel.ui.drag_car_exit_apply.DragCarExitApplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source, so the layout must contain every
   * view looked up here. The description string names the field or method for that failure
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // The debouncing listener suppresses a rapid repeat click, so a double tap does not call
    // onViewClicked twice. onViewClicked tells the clicked views apart by their id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131300690, "field 'tvRight'");
    target.tvRight = finder.castView(view, 2131300690, "field 'tvRight'");
    view = finder.findRequiredView(source, 2131298901, "field 'llRight' and method 'onViewClicked'");
    target.llRight = finder.castView(view, 2131298901, "field 'llRight'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Some lookups use resource constants and others use literal ids. In each pair, the id given
    // to castView must match the one passed to findRequiredView.
    view = finder.findRequiredView(source, R.id.tv_applyer, "field 'tvApplyer'");
    target.tvApplyer = finder.castView(view, R.id.tv_applyer, "field 'tvApplyer'");
    view = finder.findRequiredView(source, 2131298560, "field 'ivCar'");
    target.ivCar = finder.castView(view, 2131298560, "field 'ivCar'");
    view = finder.findRequiredView(source, 2131300327, "field 'tvCarId'");
    target.tvCarId = finder.castView(view, 2131300327, "field 'tvCarId'");
    view = finder.findRequiredView(source, R.id.tv_brandName, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tv_brandName, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
    target.tvUnselectVehicle = finder.castView(view, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_apply_reason, "field 'edtApplyReason'");
    target.edtApplyReason = finder.castView(view, R.id.edt_apply_reason, "field 'edtApplyReason'");
    view = finder.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply' and method 'onViewClicked'");
    target.tvSubmitApply = finder.castView(view, R.id.tv_submit_apply, "field 'tvSubmitApply'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'mTvHot'");
    target.mTvHot = finder.castView(view, R.id.tv_hot, "field 'mTvHot'");
    // Only a click listener is attached to this container, with no field on the target, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.select_veicle_ll, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling the fields drops the target's view references, while the click listeners stay attached
   * to the views themselves.
   */
  @Override public void unbind(T target) {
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
    target.tvSubmitApply = null;
    target.mTvHot = null;
  }
}
