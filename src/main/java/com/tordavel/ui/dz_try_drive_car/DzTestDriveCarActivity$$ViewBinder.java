/*
 * Attaches the activity's views to its fields by resource id, wires its click handlers, and clears
 * those fields again. bind looks up each id in source with findRequiredView and casts the view to
 * the field's type with castView. Six of the views (ll_back, tv_right, iv_car, tv_start_usecar,
 * tv_manager_usecar and activity_dz_test_drive_car_more) also get a DebouncingOnClickListener.
 * Every one of these listeners forwards to the same target.onViewClicked, which switches on the
 * view id. unbind sets the same 22 fields that bind filled back to null, so the activity stops
 * holding the views.
 */
package com.tordavel.ui.dz_try_drive_car;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzTestDriveCarActivity$$ViewBinder<T extends DzTestDriveCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // findRequiredView, before view is reassigned.
    View view;
    // findRequiredView fails with an error that carries the quoted description when the id is
    // absent, so every id in this method must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and onViewClicked because this view is also given a
    // click listener just below.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a final parameter so the anonymous listener can capture it; the click reaches
        // the activity's switch with this view as argument.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llRight is only looked up and stored; it gets no listener.
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_id, "field 'tvCarId'");
    target.tvCarId = finder.castView(view, R.id.tv_car_id, "field 'tvCarId'");
    view = finder.findRequiredView(source, R.id.tv_brand_type, "field 'tvBrandType'");
    target.tvBrandType = finder.castView(view, R.id.tv_brand_type, "field 'tvBrandType'");
    view = finder.findRequiredView(source, R.id.tv_once_everyday, "field 'tvOnceEveryday'");
    target.tvOnceEveryday = finder.castView(view, R.id.tv_once_everyday, "field 'tvOnceEveryday'");
    view = finder.findRequiredView(source, R.id.tv_car_status, "field 'tvCarStatus'");
    target.tvCarStatus = finder.castView(view, R.id.tv_car_status, "field 'tvCarStatus'");
    view = finder.findRequiredView(source, R.id.tv_auth_type, "field 'tvAuthType'");
    target.tvAuthType = finder.castView(view, R.id.tv_auth_type, "field 'tvAuthType'");
    view = finder.findRequiredView(source, R.id.tv_auther, "field 'tvAuther'");
    target.tvAuther = finder.castView(view, R.id.tv_auther, "field 'tvAuther'");
    view = finder.findRequiredView(source, R.id.tv_customer_drivecar, "field 'tvCustomerDrivecar'");
    target.tvCustomerDrivecar = finder.castView(view, R.id.tv_customer_drivecar, "field 'tvCustomerDrivecar'");
    view = finder.findRequiredView(source, R.id.tv_vaild_date, "field 'tvVaildDate'");
    target.tvVaildDate = finder.castView(view, R.id.tv_vaild_date, "field 'tvVaildDate'");
    view = finder.findRequiredView(source, R.id.iv_car_status, "field 'ivCarStatus'");
    target.ivCarStatus = finder.castView(view, R.id.iv_car_status, "field 'ivCarStatus'");
    view = finder.findRequiredView(source, R.id.tv_start_usecar, "field 'tvStartUsecar' and method 'onViewClicked'");
    target.tvStartUsecar = finder.castView(view, R.id.tv_start_usecar, "field 'tvStartUsecar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_unusabe_indicator, "field 'tvUnusabeIndicator'");
    target.tvUnusabeIndicator = finder.castView(view, R.id.tv_unusabe_indicator, "field 'tvUnusabeIndicator'");
    view = finder.findRequiredView(source, R.id.tv_manager_usecar, "field 'tvManagerUsecar' and method 'onViewClicked'");
    target.tvManagerUsecar = finder.castView(view, R.id.tv_manager_usecar, "field 'tvManagerUsecar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_select_item_type, "field 'flSelectItemType'");
    target.flSelectItemType = finder.castView(view, R.id.fl_select_item_type, "field 'flSelectItemType'");
    // A click on this view reaches onViewClicked, which opens the more-options dialog through
    // showMore.
    view = finder.findRequiredView(source, R.id.activity_dz_test_drive_car_more, "field 'mActivityDzTestDriveCarMore' and method 'onViewClicked'");
    target.mActivityDzTestDriveCarMore = finder.castView(view, R.id.activity_dz_test_drive_car_more, "field 'mActivityDzTestDriveCarMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_vin, "field 'mTvCarVin'");
    target.mTvCarVin = finder.castView(view, R.id.tv_car_vin, "field 'mTvCarVin'");
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_bottom_root_org, "field 'mActivityNewAccidentVehicleLsDetailsBottomRootOrg'");
    target.mActivityNewAccidentVehicleLsDetailsBottomRootOrg = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_bottom_root_org, "field 'mActivityNewAccidentVehicleLsDetailsBottomRootOrg'");
    view = finder.findRequiredView(source, R.id.tv_car_is_inside, "field 'mTvCarIsInside'");
    target.mTvCarIsInside = finder.castView(view, R.id.tv_car_is_inside, "field 'mTvCarIsInside'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.tvRight = null;
    target.llRight = null;
    target.ivCar = null;
    target.tvCarId = null;
    target.tvBrandType = null;
    target.tvOnceEveryday = null;
    target.tvCarStatus = null;
    target.tvAuthType = null;
    target.tvAuther = null;
    target.tvCustomerDrivecar = null;
    target.tvVaildDate = null;
    target.ivCarStatus = null;
    target.tvStartUsecar = null;
    target.tvUnusabeIndicator = null;
    target.tvManagerUsecar = null;
    target.flSelectItemType = null;
    target.mActivityDzTestDriveCarMore = null;
    target.mTvCarVin = null;
    target.mActivityNewAccidentVehicleLsDetailsBottomRootOrg = null;
    target.mTvCarIsInside = null;
  }
}
