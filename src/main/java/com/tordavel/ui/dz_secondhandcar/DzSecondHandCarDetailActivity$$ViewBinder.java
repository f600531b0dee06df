/*
 * Connects the second-hand car detail screen's sixteen views to the activity's fields, and
 * forwards taps on five of them, the operation log, see detail, exit apply, sale and plate-change
 * views, to onViewClicked. bind looks up and casts each view in turn, throwing if an id is missing
 * or the view's type does not fit the field. unbind clears the same sixteen fields.
 */
package com.tordavel.ui.dz_secondhandcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzSecondHandCarDetailActivity$$ViewBinder<T extends DzSecondHandCarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // When a view is both a field and a click source, its description names both, so an error
    // message points at the field and at the handler.
    view = finder.findRequiredView(source, R.id.tv_operate_log, "field 'mTvOperateLog' and method 'onViewClicked'");
    target.mTvOperateLog = finder.castView(view, R.id.tv_operate_log, "field 'mTvOperateLog'");
    // Every listener here is debounced and calls the same onViewClicked, which dispatches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'mIvCar'");
    target.mIvCar = finder.castView(view, R.id.iv_car, "field 'mIvCar'");
    view = finder.findRequiredView(source, R.id.tv_car_id, "field 'mTvCarId'");
    target.mTvCarId = finder.castView(view, R.id.tv_car_id, "field 'mTvCarId'");
    view = finder.findRequiredView(source, R.id.tv_VIN, "field 'mTvVin'");
    target.mTvVin = finder.castView(view, R.id.tv_VIN, "field 'mTvVin'");
    view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'mTvCarBrand'");
    target.mTvCarBrand = finder.castView(view, R.id.tv_car_brand, "field 'mTvCarBrand'");
    view = finder.findRequiredView(source, R.id.tv_car_status, "field 'mTvCarStatus'");
    target.mTvCarStatus = finder.castView(view, R.id.tv_car_status, "field 'mTvCarStatus'");
    view = finder.findRequiredView(source, R.id.tv_cus_name, "field 'mTvCusName'");
    target.mTvCusName = finder.castView(view, R.id.tv_cus_name, "field 'mTvCusName'");
    // The cast follows the field's declared type, FrameLayout, not the id prefix, so the layout
    // element with this id must be a FrameLayout or castView throws.
    view = finder.findRequiredView(source, R.id.ll_cus_name, "field 'mLlCusName'");
    target.mLlCusName = finder.castView(view, R.id.ll_cus_name, "field 'mLlCusName'");
    view = finder.findRequiredView(source, R.id.tv_is_present, "field 'mTvIsPresent'");
    target.mTvIsPresent = finder.castView(view, R.id.tv_is_present, "field 'mTvIsPresent'");
    // Likewise fl_see_detail must be a LinearLayout in the layout, because that is the field type.
    view = finder.findRequiredView(source, R.id.fl_see_detail, "field 'mFlSeeDetail'");
    target.mFlSeeDetail = finder.castView(view, R.id.fl_see_detail, "field 'mFlSeeDetail'");
    view = finder.findRequiredView(source, R.id.ll_see_detail, "field 'mLlSeeDetail' and method 'onViewClicked'");
    target.mLlSeeDetail = finder.castView(view, R.id.ll_see_detail, "field 'mLlSeeDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_exit_apply, "field 'mLlExitApply' and method 'onViewClicked'");
    target.mLlExitApply = finder.castView(view, R.id.ll_exit_apply, "field 'mLlExitApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_vehicle_sale, "field 'mFlVehicleSale' and method 'onViewClicked'");
    target.mFlVehicleSale = finder.castView(view, R.id.fl_vehicle_sale, "field 'mFlVehicleSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_vehicle_carIdToNot, "field 'mFlVehicleCarIdToNot' and method 'onViewClicked'");
    target.mFlVehicleCarIdToNot = finder.castView(view, R.id.fl_vehicle_carIdToNot, "field 'mFlVehicleCarIdToNot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_three_show is only stored; it has no click listener.
    view = finder.findRequiredView(source, R.id.fl_three_show, "field 'mFlThreeShow'");
    target.mFlThreeShow = finder.castView(view, R.id.fl_three_show, "field 'mFlThreeShow'");
  }

  /**
   * Clearing the fields stops the activity from keeping the views after unbind; the listeners stay
   * on the views.
   */
  @Override
  public void unbind(T target) {
    target.mTvOperateLog = null;
    target.mToolbar = null;
    target.mIvCar = null;
    target.mTvCarId = null;
    target.mTvVin = null;
    target.mTvCarBrand = null;
    target.mTvCarStatus = null;
    target.mTvCusName = null;
    target.mLlCusName = null;
    target.mTvIsPresent = null;
    target.mFlSeeDetail = null;
    target.mLlSeeDetail = null;
    target.mLlExitApply = null;
    target.mFlVehicleSale = null;
    target.mFlVehicleCarIdToNot = null;
    target.mFlThreeShow = null;
  }
}
