/*
 * Connects each view this exit-application screen's activity needs to the matching field, and
 * routes four taps to the activity's onViewClicked. bind looks up each id under source, casts the
 * view to the field's declared type and stores it, throwing if the id is missing from the layout.
 * unbind clears the same sixteen fields so the activity stops holding its views after teardown.
 * The description strings passed with each lookup only label the error raised when a lookup or
 * cast fails.
 */
package com.tordavel.ui.dz_secondhand;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzSecondHandCarExitActivity$$ViewBinder<T extends DzSecondHandCarExitActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each step it holds the view just found, so a
    // click listener can be attached to it before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // ll_back is both a stored field and a click source, so its description names both and the
    // listener is attached right after the cast.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops further taps on any debounced view until the main thread has
    // moved past the current one, so a quick double tap calls onViewClicked once.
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
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    // ivSelect shares the single onViewClicked handler; the activity tells the sources apart by
    // view id, so each id wired here needs a case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_cus_name, "field 'edtCusName'");
    target.edtCusName = finder.castView(view, R.id.edt_cus_name, "field 'edtCusName'");
    view = finder.findRequiredView(source, R.id.edt_cus_mobile, "field 'edtCusMobile'");
    target.edtCusMobile = finder.castView(view, R.id.edt_cus_mobile, "field 'edtCusMobile'");
    view = finder.findRequiredView(source, R.id.edt_apply_reason, "field 'edtApplyReason'");
    target.edtApplyReason = finder.castView(view, R.id.edt_apply_reason, "field 'edtApplyReason'");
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
    // select_veicle_ll has no field, only a click listener, which is why it is absent from unbind.
    view = finder.findRequiredView(source, R.id.select_veicle_ll, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here; the listeners set in bind stay on the views.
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
    target.tvHot = null;
    target.tvUnselectVehicle = null;
    target.ivSelect = null;
    target.edtCusName = null;
    target.edtCusMobile = null;
    target.edtApplyReason = null;
    target.recyclerViewPic = null;
    target.tvSubmitApply = null;
  }
}
