/*
 * Fills DzTestDriveDialog's nine view fields from its layout and routes taps on the see-detail row
 * to onViewClicked. unbind sets every one of those fields back to null, so the dialog holds no
 * view references afterwards.
 */
package com.tordavel.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzTestDriveDialog$$ViewBinder<T extends DzTestDriveDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout lacking any of these ids makes binding fail with an
    // error quoting the field description.
    target.ivIndicator = finder.castView(finder.findRequiredView(source, R.id.iv_indicator, "field 'ivIndicator'"), R.id.iv_indicator, "field 'ivIndicator'");
    target.tvApplyStatus = finder.castView(finder.findRequiredView(source, R.id.tv_apply_status, "field 'tvApplyStatus'"), R.id.tv_apply_status, "field 'tvApplyStatus'");
    target.tvStayTime = finder.castView(finder.findRequiredView(source, R.id.tv_stay_time, "field 'tvStayTime'"), R.id.tv_stay_time, "field 'tvStayTime'");
    // llSeeDetail is the only bound view given a click listener; its description names the method
    // too, so a failed lookup reports both.
    view = finder.findRequiredView(source, R.id.ll_see_detail, "field 'llSeeDetail' and method 'onViewClicked'");
    target.llSeeDetail = finder.castView(view, R.id.ll_see_detail, "field 'llSeeDetail'");
    // Debounced: taps are ignored until the listener re-enables itself, so one quick tap gives one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivCar = finder.castView(finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'"), R.id.iv_car, "field 'ivCar'");
    target.tvCarId = finder.castView(finder.findRequiredView(source, R.id.tv_car_id, "field 'tvCarId'"), R.id.tv_car_id, "field 'tvCarId'");
    target.tvCarBrand = finder.castView(finder.findRequiredView(source, R.id.tv_car_brand, "field 'tvCarBrand'"), R.id.tv_car_brand, "field 'tvCarBrand'");
    target.tvApplyDate = finder.castView(finder.findRequiredView(source, R.id.tv_apply_date, "field 'tvApplyDate'"), R.id.tv_apply_date, "field 'tvApplyDate'");
    target.ivApprovalStatus = finder.castView(finder.findRequiredView(source, R.id.iv_approval_status, "field 'ivApprovalStatus'"), R.id.iv_approval_status, "field 'ivApprovalStatus'");
  }

  @Override
  public void unbind(T target) {
    target.ivIndicator = null;
    target.tvApplyStatus = null;
    target.tvStayTime = null;
    target.llSeeDetail = null;
    target.ivCar = null;
    target.tvCarId = null;
    target.tvCarBrand = null;
    target.tvApplyDate = null;
    target.ivApprovalStatus = null;
  }
}
