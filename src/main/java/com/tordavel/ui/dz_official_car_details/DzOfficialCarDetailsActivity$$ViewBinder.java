/*
 * Connects the details activity's fields to views in its layout. bind looks up each view by
 * resource id in the given source, casts it to the field's type and stores it on the target. It
 * also wires three of those views to the target's single onClick handler. unbind clears the same
 * twenty fields so the activity's view references can be dropped. bind must run before the
 * activity reads any of these fields.
 */
package com.tordavel.ui.dz_official_car_details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzOfficialCarDetailsActivity$$ViewBinder<T extends DzOfficialCarDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of these ids makes binding
   * fail with the quoted description instead of leaving a null field. The description string
   * serves only that error text and the later cast check. One local view variable is reused for
   * every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'mIvCar'");
    target.mIvCar = finder.castView(view, R.id.iv_car, "field 'mIvCar'");
    view = finder.findRequiredView(source, R.id.tv_car_id, "field 'mTvCarId'");
    target.mTvCarId = finder.castView(view, R.id.tv_car_id, "field 'mTvCarId'");
    view = finder.findRequiredView(source, R.id.tv_car_vin, "field 'mTvCarVin'");
    target.mTvCarVin = finder.castView(view, R.id.tv_car_vin, "field 'mTvCarVin'");
    view = finder.findRequiredView(source, R.id.tv_brand_type, "field 'mTvBrandType'");
    target.mTvBrandType = finder.castView(view, R.id.tv_brand_type, "field 'mTvBrandType'");
    view = finder.findRequiredView(source, R.id.tv_once_everyday, "field 'mTvOnceEveryday'");
    target.mTvOnceEveryday = finder.castView(view, R.id.tv_once_everyday, "field 'mTvOnceEveryday'");
    view = finder.findRequiredView(source, R.id.tv_car_status, "field 'mTvCarStatus'");
    target.mTvCarStatus = finder.castView(view, R.id.tv_car_status, "field 'mTvCarStatus'");
    view = finder.findRequiredView(source, R.id.tv_auth_type, "field 'mTvAuthType'");
    target.mTvAuthType = finder.castView(view, R.id.tv_auth_type, "field 'mTvAuthType'");
    view = finder.findRequiredView(source, R.id.tv_auther, "field 'mTvAuther'");
    target.mTvAuther = finder.castView(view, R.id.tv_auther, "field 'mTvAuther'");
    view = finder.findRequiredView(source, R.id.tv_customer_drivecar, "field 'mTvCustomerDrivecar'");
    target.mTvCustomerDrivecar = finder.castView(view, R.id.tv_customer_drivecar, "field 'mTvCustomerDrivecar'");
    view = finder.findRequiredView(source, R.id.tv_vaild_date, "field 'mTvVaildDate'");
    target.mTvVaildDate = finder.castView(view, R.id.tv_vaild_date, "field 'mTvVaildDate'");
    view = finder.findRequiredView(source, R.id.iv_car_status, "field 'mIvCarStatus'");
    target.mIvCarStatus = finder.castView(view, R.id.iv_car_status, "field 'mIvCarStatus'");
    view = finder.findRequiredView(source, R.id.fl_select_item_type, "field 'mFlSelectItemType'");
    target.mFlSelectItemType = finder.castView(view, R.id.fl_select_item_type, "field 'mFlSelectItemType'");
    // The more, register and manager-use views (this block and the two later ones) route clicks
    // through DebouncingOnClickListener, which suppresses a second click arriving in quick
    // succession. Each passes the clicked view on to target.onClick, where the view id picks the
    // action.
    view = finder.findRequiredView(source, R.id.activity_dz_official_car_details_more, "field 'mActivityDzOfficialCarDetailsMore' and method 'onClick'");
    target.mActivityDzOfficialCarDetailsMore = finder.castView(view, R.id.activity_dz_official_car_details_more, "field 'mActivityDzOfficialCarDetailsMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // clicked is the view that got the click, so the target's switch on its id sends this
          // listener's clicks to showMore.
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_dz_official_car_details_regist, "field 'mActivityDzOfficialCarDetailsRegist' and method 'onClick'");
    target.mActivityDzOfficialCarDetailsRegist = finder.castView(view, R.id.activity_dz_official_car_details_regist, "field 'mActivityDzOfficialCarDetailsRegist'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // Same forwarding; the id of this view sends the click to showCarPassLists, which starts
          // or finishes a use depending on wm_status.
          target.onClick(clicked);
        }
      });
    // This bottom container is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.activity_new_accident_vehicle_ls_details_bottom_root_org, "field 'mActivityNewAccidentVehicleLsDetailsBottomRootOrg'");
    target.mActivityNewAccidentVehicleLsDetailsBottomRootOrg = finder.castView(view, R.id.activity_new_accident_vehicle_ls_details_bottom_root_org, "field 'mActivityNewAccidentVehicleLsDetailsBottomRootOrg'");
    view = finder.findRequiredView(source, R.id.tv_manager_usecar, "field 'mTvManagerUsecar' and method 'onClick'");
    target.mTvManagerUsecar = finder.castView(view, R.id.tv_manager_usecar, "field 'mTvManagerUsecar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          // The id of this view sends the click to managerUseCar.
          target.onClick(clicked);
        }
      });
  }

  /**
   * Sets every field bound above back to null, twenty in all. It does not remove the click
   * listeners, which stay on the views and still hold the target.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mToolbar = null;
    target.mIvCar = null;
    target.mTvCarId = null;
    target.mTvCarVin = null;
    target.mTvBrandType = null;
    target.mTvOnceEveryday = null;
    target.mTvCarStatus = null;
    target.mTvAuthType = null;
    target.mTvAuther = null;
    target.mTvCustomerDrivecar = null;
    target.mTvVaildDate = null;
    target.mIvCarStatus = null;
    target.mFlSelectItemType = null;
    target.mActivityDzOfficialCarDetailsMore = null;
    target.mActivityDzOfficialCarDetailsRegist = null;
    target.mActivityNewAccidentVehicleLsDetailsBottomRootOrg = null;
    target.mTvManagerUsecar = null;
  }
}
