/*
 * Binds a PolicyDetailsActivity's view fields to views found in the given source and later clears
 * them. bind looks up each view by id through the Finder, casts it to the field's type and stores
 * it on the target. The back and search views also get a debouncing click listener that forwards
 * to the target's onClick. unbind nulls every field bind sets, so the activity stops holding view
 * references. bind must run before any of these fields are read, and unbind only after their last
 * use.
 */
package com.pribetia.gecko.geckocar.ui.service.policydetails;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type bound lets the binder write the package-private fields of PolicyDetailsActivity, or a
 * subclass, directly.
 */
public class PolicyDetailsActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.policydetails.PolicyDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, naming the description string, when a view is missing, so a layout
   * lacking any id stops binding at that view. Fields assigned before that point stay set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in error messages; castView also reports it if the
    // view's type does not match the field.
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    // The same view is both the stored field and the click source, so the listener goes on the
    // view just looked up.
    view = finder.findRequiredView(source, 2131298794, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, 2131298794, "field 'mLlBack'");
    // DebouncingOnClickListener drops rapid repeated clicks and calls doClick for the accepted
    // one. Each accepted click is passed to target.onClick with the clicked view, whose id selects
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search layout shares the same onClick handler; the activity tells it apart from back by
    // view id.
    view = finder.findRequiredView(source, 2131298903, "field 'mLlSearch' and method 'onClick'");
    target.mLlSearch = finder.castView(view, 2131298903, "field 'mLlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are bound as fields only, with no listeners, each looked up in turn in
    // the order written.
    view = finder.findRequiredView(source, R.id.tv_create_person, "field 'mTvCreatePerson'");
    target.mTvCreatePerson = finder.castView(view, R.id.tv_create_person, "field 'mTvCreatePerson'");
    view = finder.findRequiredView(source, R.id.tv_last_edit, "field 'mTvLastEdit'");
    target.mTvLastEdit = finder.castView(view, R.id.tv_last_edit, "field 'mTvLastEdit'");
    view = finder.findRequiredView(source, R.id.tv_last_edit_time, "field 'mTvLastEditTime'");
    target.mTvLastEditTime = finder.castView(view, R.id.tv_last_edit_time, "field 'mTvLastEditTime'");
    view = finder.findRequiredView(source, R.id.policy_details_recyclerview, "field 'mPolicyDetailsRecyclerview'");
    target.mPolicyDetailsRecyclerview = finder.castView(view, R.id.policy_details_recyclerview, "field 'mPolicyDetailsRecyclerview'");
    view = finder.findRequiredView(source, R.id.policy_details_no, "field 'policyDetailsNo'");
    target.policyDetailsNo = finder.castView(view, R.id.policy_details_no, "field 'policyDetailsNo'");
    view = finder.findRequiredView(source, R.id.policy_details_name, "field 'policyDetailsName'");
    target.policyDetailsName = finder.castView(view, R.id.policy_details_name, "field 'policyDetailsName'");
    view = finder.findRequiredView(source, R.id.policy_details_car_no, "field 'policyDetailsCarNo'");
    target.policyDetailsCarNo = finder.castView(view, R.id.policy_details_car_no, "field 'policyDetailsCarNo'");
    view = finder.findRequiredView(source, R.id.fl_select_carId, "field 'flSelectCarId'");
    target.flSelectCarId = finder.castView(view, R.id.fl_select_carId, "field 'flSelectCarId'");
    view = finder.findRequiredView(source, R.id.policy_details_issuing_data, "field 'policyDetailsIssuingData'");
    target.policyDetailsIssuingData = finder.castView(view, R.id.policy_details_issuing_data, "field 'policyDetailsIssuingData'");
    view = finder.findRequiredView(source, R.id.fl_out_order_date, "field 'flOutOrderDate'");
    target.flOutOrderDate = finder.castView(view, R.id.fl_out_order_date, "field 'flOutOrderDate'");
    view = finder.findRequiredView(source, R.id.policy_details_insurance_company, "field 'policyDetailsInsuranceCompany'");
    target.policyDetailsInsuranceCompany = finder.castView(view, R.id.policy_details_insurance_company, "field 'policyDetailsInsuranceCompany'");
    view = finder.findRequiredView(source, R.id.fl_select_ins_company, "field 'flSelectInsCompany'");
    target.flSelectInsCompany = finder.castView(view, R.id.fl_select_ins_company, "field 'flSelectInsCompany'");
    view = finder.findRequiredView(source, R.id.policy_details_commercial_insurance, "field 'policyDetailsCommercialInsurance'");
    target.policyDetailsCommercialInsurance = finder.castView(view, R.id.policy_details_commercial_insurance, "field 'policyDetailsCommercialInsurance'");
    view = finder.findRequiredView(source, R.id.fl_bussiess_insurance_company, "field 'flBussiessInsuranceCompany'");
    target.flBussiessInsuranceCompany = finder.castView(view, R.id.fl_bussiess_insurance_company, "field 'flBussiessInsuranceCompany'");
    view = finder.findRequiredView(source, R.id.policy_details_commercial_insurance_SALI, "field 'policyDetailsCommercialInsuranceSALI'");
    target.policyDetailsCommercialInsuranceSALI = finder.castView(view, R.id.policy_details_commercial_insurance_SALI, "field 'policyDetailsCommercialInsuranceSALI'");
    view = finder.findRequiredView(source, R.id.policy_details_vehicle_vessel_tax, "field 'policyDetailsVehicleVesselTax'");
    target.policyDetailsVehicleVesselTax = finder.castView(view, R.id.policy_details_vehicle_vessel_tax, "field 'policyDetailsVehicleVesselTax'");
    view = finder.findRequiredView(source, R.id.policy_details_start_data_commercial_insurance, "field 'policyDetailsStartDataCommercialInsurance'");
    target.policyDetailsStartDataCommercialInsurance = finder.castView(view, R.id.policy_details_start_data_commercial_insurance, "field 'policyDetailsStartDataCommercialInsurance'");
    view = finder.findRequiredView(source, R.id.policy_details_start_data_insurance_SALI, "field 'policyDetailsStartDataInsuranceSALI'");
    target.policyDetailsStartDataInsuranceSALI = finder.castView(view, R.id.policy_details_start_data_insurance_SALI, "field 'policyDetailsStartDataInsuranceSALI'");
    view = finder.findRequiredView(source, R.id.policy_details_insurance_amount, "field 'policyDetailsInsuranceAmount'");
    target.policyDetailsInsuranceAmount = finder.castView(view, R.id.policy_details_insurance_amount, "field 'policyDetailsInsuranceAmount'");
    // This is the last lookup; the activity later sets this block's visibility from its launch
    // extras.
    view = finder.findRequiredView(source, R.id.ll_create_info, "field 'llCreateInfo'");
    target.llCreateInfo = finder.castView(view, R.id.ll_create_info, "field 'llCreateInfo'");
  }

  /**
   * unbind only drops the field references; the click listeners set in bind stay attached to the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mLlBack = null;
    target.mLlSearch = null;
    target.mTvCreatePerson = null;
    target.mTvLastEdit = null;
    target.mTvLastEditTime = null;
    target.mPolicyDetailsRecyclerview = null;
    target.policyDetailsNo = null;
    target.policyDetailsName = null;
    target.policyDetailsCarNo = null;
    target.flSelectCarId = null;
    target.policyDetailsIssuingData = null;
    target.flOutOrderDate = null;
    target.policyDetailsInsuranceCompany = null;
    target.flSelectInsCompany = null;
    target.policyDetailsCommercialInsurance = null;
    target.flBussiessInsuranceCompany = null;
    target.policyDetailsCommercialInsuranceSALI = null;
    target.policyDetailsVehicleVesselTax = null;
    target.policyDetailsStartDataCommercialInsurance = null;
    target.policyDetailsStartDataInsuranceSALI = null;
    target.policyDetailsInsuranceAmount = null;
    target.llCreateInfo = null;
  }
}
