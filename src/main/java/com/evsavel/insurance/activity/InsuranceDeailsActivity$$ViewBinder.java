/*
 * Connects the detail activity's layout views to its fields and routes eight clickable layouts to
 * its single click handler. bind looks up each id under source through the finder, casts the view
 * to the field's type and stores it on the target. For the confirm, save, refuse, sure, uploading,
 * collection, upload-contracts and quote views it also attaches a debouncing listener that calls
 * onViewClicked. unbind sets the same fields back to null. The layout must be in place before bind
 * runs, and unbind undoes exactly what bind assigned.
 */
package com.evsavel.insurance.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * T accepts InsuranceDeailsActivity or any subclass, so the same wiring works for subclasses. The
 * binder writes the activity's fields directly, which is why those fields are declared without
 * private.
 */
public class InsuranceDeailsActivity$$ViewBinder<T extends InsuranceDeailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up every id under source, whatever the Finder uses as root (an activity, view or
   * dialog), in field declaration order. findRequiredView throws when an id is missing, and
   * castView throws when the view does not match the field's type. The quoted description ends up
   * in that error so the failing field can be found. All lookups are required, so every id here
   * must exist in the inflated layout or the whole bind fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener must be attached right after
    // its own lookup, before the variable moves on to the next view.
    View view;
    view = finder.findRequiredView(source, R.id.insurance_index_title, "field 'insuranceIndexTitle'");
    target.insuranceIndexTitle = finder.castView(view, R.id.insurance_index_title, "field 'insuranceIndexTitle'");
    // The description names both the field and onViewClicked because this view feeds two bindings:
    // the field assignment and the click listener attached just below.
    view = finder.findRequiredView(source, R.id.insurance_index_ll_confirm, "field 'insuranceIndexLlConfirm' and method 'onViewClicked'");
    target.insuranceIndexLlConfirm = finder.castView(view, R.id.insurance_index_ll_confirm, "field 'insuranceIndexLlConfirm'");
    // DebouncingOnClickListener ignores a click that arrives while another debounced click is
    // still pending, on this view or any other debounced view, until the main thread runs its
    // re-enable step. A quick double tap therefore cannot start two screens or send two status
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All eight listeners call the same method, which tells the buttons apart by view id, so
        // p0 has to be passed through unchanged.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.insurance_index_ll_save, "field 'insuranceIndexLlSave' and method 'onViewClicked'");
    target.insuranceIndexLlSave = finder.castView(view, R.id.insurance_index_ll_save, "field 'insuranceIndexLlSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only stored, not clickable; setStatus shows or hides it together with the individual action
    // buttons and sets it to GONE for statuses that offer no action.
    view = finder.findRequiredView(source, R.id.insurance_index_ll, "field 'insuranceIndexLl'");
    target.insuranceIndexLl = finder.castView(view, R.id.insurance_index_ll, "field 'insuranceIndexLl'");
    view = finder.findRequiredView(source, R.id.insurance_detail_title, "field 'insuranceDetailTitle'");
    target.insuranceDetailTitle = finder.castView(view, R.id.insurance_detail_title, "field 'insuranceDetailTitle'");
    // The customer and vehicle text views bound from here on are written by initClientData once
    // the detail response arrives. Until then they show whatever the layout defines.
    view = finder.findRequiredView(source, R.id.insurance_index_tv_carTypeName, "field 'insuranceIndexTvCarTypeName'");
    target.insuranceIndexTvCarTypeName = finder.castView(view, R.id.insurance_index_tv_carTypeName, "field 'insuranceIndexTvCarTypeName'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_seatNum, "field 'insuranceIndexTvSeatNum'");
    target.insuranceIndexTvSeatNum = finder.castView(view, R.id.insurance_index_tv_seatNum, "field 'insuranceIndexTvSeatNum'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_facCarType, "field 'insuranceIndexTvFacCarType'");
    target.insuranceIndexTvFacCarType = finder.castView(view, R.id.insurance_index_tv_facCarType, "field 'insuranceIndexTvFacCarType'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_vin, "field 'insuranceIndexTvVin'");
    target.insuranceIndexTvVin = finder.castView(view, R.id.insurance_index_tv_vin, "field 'insuranceIndexTvVin'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_car_nature, "field 'insuranceIndexTvCarNature'");
    target.insuranceIndexTvCarNature = finder.castView(view, R.id.insurance_index_tv_car_nature, "field 'insuranceIndexTvCarNature'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_clName, "field 'insuranceIndexTvClName'");
    target.insuranceIndexTvClName = finder.castView(view, R.id.insurance_index_tv_clName, "field 'insuranceIndexTvClName'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_clPhone, "field 'insuranceIndexTvClPhone'");
    target.insuranceIndexTvClPhone = finder.castView(view, R.id.insurance_index_tv_clPhone, "field 'insuranceIndexTvClPhone'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_compName, "field 'insuranceIndexTvCompName'");
    target.insuranceIndexTvCompName = finder.castView(view, R.id.insurance_index_tv_compName, "field 'insuranceIndexTvCompName'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_compNameZ, "field 'insuranceIndexTvCompNameZ'");
    target.insuranceIndexTvCompNameZ = finder.castView(view, R.id.insurance_index_tv_compNameZ, "field 'insuranceIndexTvCompNameZ'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_reason, "field 'insuranceIndexTvReason'");
    target.insuranceIndexTvReason = finder.castView(view, R.id.insurance_index_tv_reason, "field 'insuranceIndexTvReason'");
    view = finder.findRequiredView(source, R.id.insurance_quotation_title, "field 'insuranceQuotationTitle'");
    target.insuranceQuotationTitle = finder.castView(view, R.id.insurance_quotation_title, "field 'insuranceQuotationTitle'");
    // Cast to the activity's MyListView type; initMyListView later attaches the quotation-row
    // adapter to it.
    view = finder.findRequiredView(source, R.id.issue_quotation_lv, "field 'issueQuotationLv'");
    target.issueQuotationLv = finder.castView(view, R.id.issue_quotation_lv, "field 'issueQuotationLv'");
    view = finder.findRequiredView(source, R.id.issue_tv_remark, "field 'issueTvRemark'");
    target.issueTvRemark = finder.castView(view, R.id.issue_tv_remark, "field 'issueTvRemark'");
    // The field is typed as a plain View, so it is stored without castView. initView gives it the
    // initial focus.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.insurance_information_person_title, "field 'insuranceInformationPersonTitle'");
    target.insuranceInformationPersonTitle = finder.castView(view, R.id.insurance_information_person_title, "field 'insuranceInformationPersonTitle'");
    view = finder.findRequiredView(source, R.id.issue_img_lv, "field 'issueImgLv'");
    target.issueImgLv = finder.castView(view, R.id.issue_img_lv, "field 'issueImgLv'");
    // Refuse and sure take the same listener path. onViewClicked sends status 4 for refuse, and
    // for sure it acts only when the loaded status is 4.
    view = finder.findRequiredView(source, R.id.insurance_index_ll_refuse, "field 'insuranceIndexLlRefuse' and method 'onViewClicked'");
    target.insuranceIndexLlRefuse = finder.castView(view, R.id.insurance_index_ll_refuse, "field 'insuranceIndexLlRefuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.insurance_index_ll_sure, "field 'insuranceIndexLlSure' and method 'onViewClicked'");
    target.insuranceIndexLlSure = finder.castView(view, R.id.insurance_index_ll_sure, "field 'insuranceIndexLlSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.insurance_index_tv_engin, "field 'insuranceIndexTvEngin'");
    target.insuranceIndexTvEngin = finder.castView(view, R.id.insurance_index_tv_engin, "field 'insuranceIndexTvEngin'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_displacement, "field 'insuranceIndexTvDisplacement'");
    target.insuranceIndexTvDisplacement = finder.castView(view, R.id.insurance_index_tv_displacement, "field 'insuranceIndexTvDisplacement'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_newCP, "field 'insuranceIndexTvNewCP'");
    target.insuranceIndexTvNewCP = finder.castView(view, R.id.insurance_index_tv_newCP, "field 'insuranceIndexTvNewCP'");
    // From here on, field names and ids differ (an m prefix, different casing). Renaming an id in
    // the layout must therefore be mirrored both in the activity's @Bind and in these lookups.
    view = finder.findRequiredView(source, R.id.tv_TOTAL_INS_PREMIUM, "field 'mTvTOTALINSPREMIUM'");
    target.mTvTOTALINSPREMIUM = finder.castView(view, R.id.tv_TOTAL_INS_PREMIUM, "field 'mTvTOTALINSPREMIUM'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_renewal_source, "field 'mInsuranceIndexTvRenewalSource'");
    target.mInsuranceIndexTvRenewalSource = finder.castView(view, R.id.insurance_index_tv_renewal_source, "field 'mInsuranceIndexTvRenewalSource'");
    view = finder.findRequiredView(source, R.id.tv_ins_company_trial_total, "field 'mTvInsCompanyTrialTotal'");
    target.mTvInsCompanyTrialTotal = finder.castView(view, R.id.tv_ins_company_trial_total, "field 'mTvInsCompanyTrialTotal'");
    view = finder.findRequiredView(source, R.id.tv_tcx_ins_trial, "field 'mTvTcxInsTrial'");
    target.mTvTcxInsTrial = finder.castView(view, R.id.tv_tcx_ins_trial, "field 'mTvTcxInsTrial'");
    view = finder.findRequiredView(source, R.id.issue_quotation_combo_name, "field 'mIssueQuotationComboName'");
    target.mIssueQuotationComboName = finder.castView(view, R.id.issue_quotation_combo_name, "field 'mIssueQuotationComboName'");
    // Cast to TabLayout; if the layout holds another widget type under this id, binding fails with
    // the quoted field name in the message.
    view = finder.findRequiredView(source, R.id.issue_quotation_tabs, "field 'mIssueQuotationTabs'");
    target.mIssueQuotationTabs = finder.castView(view, R.id.issue_quotation_tabs, "field 'mIssueQuotationTabs'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_points, "field 'mInsuranceIndexTvPoints'");
    target.mInsuranceIndexTvPoints = finder.castView(view, R.id.insurance_index_tv_points, "field 'mInsuranceIndexTvPoints'");
    // Uploading, collection, upload-contracts and quote are the remaining four clickable views.
    // setStatus decides which of them are visible for each status.
    view = finder.findRequiredView(source, R.id.insurance_index_ll_uploading, "field 'mInsuranceIndexLlUploading' and method 'onViewClicked'");
    target.mInsuranceIndexLlUploading = finder.castView(view, R.id.insurance_index_ll_uploading, "field 'mInsuranceIndexLlUploading'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.issue_img_car_title, "field 'mIssueImgCarTitle'");
    target.mIssueImgCarTitle = finder.castView(view, R.id.issue_img_car_title, "field 'mIssueImgCarTitle'");
    // Car photo grid. The activity gives it a two-column GridLayoutManager and a fresh adapter on
    // every detail load.
    view = finder.findRequiredView(source, R.id.issue_img_car_list, "field 'mIssueImgCarList'");
    target.mIssueImgCarList = finder.castView(view, R.id.issue_img_car_list, "field 'mIssueImgCarList'");
    view = finder.findRequiredView(source, R.id.insurance_index_ll_Collection, "field 'mInsuranceIndexLlCollection' and method 'onViewClicked'");
    target.mInsuranceIndexLlCollection = finder.castView(view, R.id.insurance_index_ll_Collection, "field 'mInsuranceIndexLlCollection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.insurance_index_ll_Upload_Contracts, "field 'mInsuranceIndexLlUploadContracts' and method 'onViewClicked'");
    target.mInsuranceIndexLlUploadContracts = finder.castView(view, R.id.insurance_index_ll_Upload_Contracts, "field 'mInsuranceIndexLlUploadContracts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.insurance_index_tv_used_for_name, "field 'mInsuranceIndexTvUsedForName'");
    target.mInsuranceIndexTvUsedForName = finder.castView(view, R.id.insurance_index_tv_used_for_name, "field 'mInsuranceIndexTvUsedForName'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_iso_type_name, "field 'mInsuranceIndexTvIsoTypeName'");
    target.mInsuranceIndexTvIsoTypeName = finder.castView(view, R.id.insurance_index_tv_iso_type_name, "field 'mInsuranceIndexTvIsoTypeName'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_initial_reg_date, "field 'mInsuranceIndexTvInitialRegDate'");
    target.mInsuranceIndexTvInitialRegDate = finder.castView(view, R.id.insurance_index_tv_initial_reg_date, "field 'mInsuranceIndexTvInitialRegDate'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_ins_source_name, "field 'mInsuranceIndexTvInsSourceName'");
    target.mInsuranceIndexTvInsSourceName = finder.castView(view, R.id.insurance_index_tv_ins_source_name, "field 'mInsuranceIndexTvInsSourceName'");
    view = finder.findRequiredView(source, R.id.insurance_index_ll_quote, "field 'mInsuranceIndexLlQuote' and method 'onViewClicked'");
    target.mInsuranceIndexLlQuote = finder.castView(view, R.id.insurance_index_ll_quote, "field 'mInsuranceIndexLlQuote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The "Key" views hold caption text rather than data; setStatus rewrites their captions when
    // the buyer type is 1 or 2.
    view = finder.findRequiredView(source, R.id.insurance_index_tv_car_owner_name_key, "field 'mInsuranceIndexTvCarOwnerNameKey'");
    target.mInsuranceIndexTvCarOwnerNameKey = finder.castView(view, R.id.insurance_index_tv_car_owner_name_key, "field 'mInsuranceIndexTvCarOwnerNameKey'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_car_owner_name, "field 'mInsuranceIndexTvCarOwnerName'");
    target.mInsuranceIndexTvCarOwnerName = finder.castView(view, R.id.insurance_index_tv_car_owner_name, "field 'mInsuranceIndexTvCarOwnerName'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_car_owner_mobile_key, "field 'mInsuranceIndexTvCarOwnerMobileKey'");
    target.mInsuranceIndexTvCarOwnerMobileKey = finder.castView(view, R.id.insurance_index_tv_car_owner_mobile_key, "field 'mInsuranceIndexTvCarOwnerMobileKey'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_car_owner_mobile, "field 'mInsuranceIndexTvCarOwnerMobile'");
    target.mInsuranceIndexTvCarOwnerMobile = finder.castView(view, R.id.insurance_index_tv_car_owner_mobile, "field 'mInsuranceIndexTvCarOwnerMobile'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_car_owner_id_no_key, "field 'mInsuranceIndexTvCarOwnerIdNoKey'");
    target.mInsuranceIndexTvCarOwnerIdNoKey = finder.castView(view, R.id.insurance_index_tv_car_owner_id_no_key, "field 'mInsuranceIndexTvCarOwnerIdNoKey'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_car_owner_id_no, "field 'mInsuranceIndexTvCarOwnerIdNo'");
    target.mInsuranceIndexTvCarOwnerIdNo = finder.castView(view, R.id.insurance_index_tv_car_owner_id_no, "field 'mInsuranceIndexTvCarOwnerIdNo'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_insured_id_no, "field 'mInsuranceIndexTvInsuredIdNo'");
    target.mInsuranceIndexTvInsuredIdNo = finder.castView(view, R.id.insurance_index_tv_insured_id_no, "field 'mInsuranceIndexTvInsuredIdNo'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_applicant_name, "field 'mInsuranceIndexTvApplicantName'");
    target.mInsuranceIndexTvApplicantName = finder.castView(view, R.id.insurance_index_tv_applicant_name, "field 'mInsuranceIndexTvApplicantName'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_applicant_mobile, "field 'mInsuranceIndexTvApplicantMobile'");
    target.mInsuranceIndexTvApplicantMobile = finder.castView(view, R.id.insurance_index_tv_applicant_mobile, "field 'mInsuranceIndexTvApplicantMobile'");
    view = finder.findRequiredView(source, R.id.insurance_index_tv_applicant_id_no, "field 'mInsuranceIndexTvApplicantIdNo'");
    target.mInsuranceIndexTvApplicantIdNo = finder.castView(view, R.id.insurance_index_tv_applicant_id_no, "field 'mInsuranceIndexTvApplicantIdNo'");
    // The id issue_policy_list_title is stored in mCustomImageTextViewLayoutPolicyList.
    // isShowPolicyInfo shows or hides it together with the list bound next.
    view = finder.findRequiredView(source, R.id.issue_policy_list_title, "field 'mCustomImageTextViewLayoutPolicyList'");
    target.mCustomImageTextViewLayoutPolicyList = finder.castView(view, R.id.issue_policy_list_title, "field 'mCustomImageTextViewLayoutPolicyList'");
    // Policy file grid; taps on its cells reach the activity's onItemClick through
    // PolicyOrderInfoAdapter.
    view = finder.findRequiredView(source, R.id.issue_policy_list_list, "field 'mRecyclerViewPolicyList'");
    target.mRecyclerViewPolicyList = finder.castView(view, R.id.issue_policy_list_list, "field 'mRecyclerViewPolicyList'");
    // These three views are only stored. showFieldStatusSucess toggles llVehicleDamage and
    // llNewCar, and initClientData writes the damage value into tvVehicleDamage.
    view = finder.findRequiredView(source, R.id.ll_new_car, "field 'llNewCar'");
    target.llNewCar = finder.castView(view, R.id.ll_new_car, "field 'llNewCar'");
    view = finder.findRequiredView(source, R.id.tv_vehicle_damage, "field 'tvVehicleDamage'");
    target.tvVehicleDamage = finder.castView(view, R.id.tv_vehicle_damage, "field 'tvVehicleDamage'");
    view = finder.findRequiredView(source, R.id.ll_vehicle_damage, "field 'llVehicleDamage'");
    target.llVehicleDamage = finder.castView(view, R.id.ll_vehicle_damage, "field 'llVehicleDamage'");
  }

  /**
   * Clears every field that bind assigned, so the activity keeps no view references after
   * teardown. Each binding added to bind needs a matching line here, or that view stays reachable
   * from the activity.
   */
  @Override public void unbind(T target) {
    target.insuranceIndexTitle = null;
    target.insuranceIndexLlConfirm = null;
    target.insuranceIndexLlSave = null;
    target.insuranceIndexLl = null;
    target.insuranceDetailTitle = null;
    target.insuranceIndexTvCarTypeName = null;
    target.insuranceIndexTvSeatNum = null;
    target.insuranceIndexTvFacCarType = null;
    target.insuranceIndexTvVin = null;
    target.insuranceIndexTvCarNature = null;
    target.insuranceIndexTvClName = null;
    target.insuranceIndexTvClPhone = null;
    target.insuranceIndexTvCompName = null;
    target.insuranceIndexTvCompNameZ = null;
    target.insuranceIndexTvReason = null;
    target.insuranceQuotationTitle = null;
    target.issueQuotationLv = null;
    target.issueTvRemark = null;
    target.view = null;
    target.insuranceInformationPersonTitle = null;
    target.issueImgLv = null;
    target.insuranceIndexLlRefuse = null;
    target.insuranceIndexLlSure = null;
    target.insuranceIndexTvEngin = null;
    target.insuranceIndexTvDisplacement = null;
    target.insuranceIndexTvNewCP = null;
    target.mTvTOTALINSPREMIUM = null;
    target.mInsuranceIndexTvRenewalSource = null;
    target.mTvInsCompanyTrialTotal = null;
    target.mTvTcxInsTrial = null;
    target.mIssueQuotationComboName = null;
    target.mIssueQuotationTabs = null;
    target.mInsuranceIndexTvPoints = null;
    target.mInsuranceIndexLlUploading = null;
    target.mIssueImgCarTitle = null;
    target.mIssueImgCarList = null;
    target.mInsuranceIndexLlCollection = null;
    target.mInsuranceIndexLlUploadContracts = null;
    target.mInsuranceIndexTvUsedForName = null;
    target.mInsuranceIndexTvIsoTypeName = null;
    target.mInsuranceIndexTvInitialRegDate = null;
    target.mInsuranceIndexTvInsSourceName = null;
    target.mInsuranceIndexLlQuote = null;
    target.mInsuranceIndexTvCarOwnerNameKey = null;
    target.mInsuranceIndexTvCarOwnerName = null;
    target.mInsuranceIndexTvCarOwnerMobileKey = null;
    target.mInsuranceIndexTvCarOwnerMobile = null;
    target.mInsuranceIndexTvCarOwnerIdNoKey = null;
    target.mInsuranceIndexTvCarOwnerIdNo = null;
    target.mInsuranceIndexTvInsuredIdNo = null;
    target.mInsuranceIndexTvApplicantName = null;
    target.mInsuranceIndexTvApplicantMobile = null;
    target.mInsuranceIndexTvApplicantIdNo = null;
    target.mCustomImageTextViewLayoutPolicyList = null;
    target.mRecyclerViewPolicyList = null;
    target.llNewCar = null;
    target.tvVehicleDamage = null;
    target.llVehicleDamage = null;
  }
}
