/*
 * Connects the delivery activity's annotated fields to the views in its layout and wires its two
 * action buttons. bind looks up each view id in the source through the ButterKnife Finder, casts
 * the view to the type of the matching field, and assigns it directly on the target. unbind later
 * sets those same fields back to null. The two buttons also get debouncing click listeners that
 * forward to the activity's single onClick, and that method tells the buttons apart by view id.
 * bind has to run after the activity's content view is set, because every lookup is required.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter is bounded by the activity, so this binder can assign the package-visible
 * fields directly on that activity or on any subclass of it.
 */
public class DetailsManagerFinishCarActivity$$ViewBinder<T extends com.evsavel.afterSales.fragment.managerprocess.DetailsManagerFinishCarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so an id missing from the layout stops binding with an
   * exception that quotes the description string. castView fails the same way when the view's
   * class does not match the field's type. Fields assigned before such a failure keep their
   * values.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Only the two button blocks use it after the cast, to
    // attach their click listeners to the same view that was stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'");
    target.mCrlDetailsManagerName = finder.castView(view, R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'");
    target.mCrlDetailsManagerPhone = finder.castView(view, R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'");
    target.mCrlDetailsManagerCarNumber = finder.castView(view, R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'");
    target.mCrlDetailsManagerCarType = finder.castView(view, R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'");
    view = finder.findRequiredView(source, R.id.rlv_details_manager_precheck, "field 'mRlvDetailsManagerPrecheck'");
    target.mRlvDetailsManagerPrecheck = finder.castView(view, R.id.rlv_details_manager_precheck, "field 'mRlvDetailsManagerPrecheck'");
    view = finder.findRequiredView(source, R.id.rlv_details_manager_carAssociate, "field 'mRlvDetailsManagerCarAssociate'");
    target.mRlvDetailsManagerCarAssociate = finder.castView(view, R.id.rlv_details_manager_carAssociate, "field 'mRlvDetailsManagerCarAssociate'");
    view = finder.findRequiredView(source, R.id.activity_details_manager_process, "field 'mActivityDetailsManagerProcess'");
    target.mActivityDetailsManagerProcess = finder.castView(view, R.id.activity_details_manager_process, "field 'mActivityDetailsManagerProcess'");
    view = finder.findRequiredView(source, R.id.rlv_details_manager_finalStatement, "field 'mRlvDetailsManagerFinalStatement'");
    target.mRlvDetailsManagerFinalStatement = finder.castView(view, R.id.rlv_details_manager_finalStatement, "field 'mRlvDetailsManagerFinalStatement'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_precheck, "field 'mCitlDetailsManagerPrecheck'");
    target.mCitlDetailsManagerPrecheck = finder.castView(view, R.id.citl_details_manager_precheck, "field 'mCitlDetailsManagerPrecheck'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_Statement, "field 'mCitlDetailsManagerStatement'");
    target.mCitlDetailsManagerStatement = finder.castView(view, R.id.citl_details_manager_Statement, "field 'mCitlDetailsManagerStatement'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_carAssociate, "field 'mCitlDetailsManagerCarAssociate'");
    target.mCitlDetailsManagerCarAssociate = finder.castView(view, R.id.citl_details_manager_carAssociate, "field 'mCitlDetailsManagerCarAssociate'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_tape, "field 'mCitlDetailsManagerTape'");
    target.mCitlDetailsManagerTape = finder.castView(view, R.id.citl_details_manager_tape, "field 'mCitlDetailsManagerTape'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_recommendation, "field 'mCitlDetailsManagerRecommendation'");
    target.mCitlDetailsManagerRecommendation = finder.castView(view, R.id.citl_details_manager_recommendation, "field 'mCitlDetailsManagerRecommendation'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_demand, "field 'mCitlDetailsManagerDemand'");
    target.mCitlDetailsManagerDemand = finder.castView(view, R.id.citl_details_manager_demand, "field 'mCitlDetailsManagerDemand'");
    view = finder.findRequiredView(source, R.id.ll_details_manager_demand, "field 'mLlDetailsManagerDemand'");
    target.mLlDetailsManagerDemand = finder.castView(view, R.id.ll_details_manager_demand, "field 'mLlDetailsManagerDemand'");
    view = finder.findRequiredView(source, R.id.ll_Statement, "field 'mLlStatement'");
    target.mLlStatement = finder.castView(view, R.id.ll_Statement, "field 'mLlStatement'");
    view = finder.findRequiredView(source, R.id.ll_tape, "field 'mLlTape'");
    target.mLlTape = finder.castView(view, R.id.ll_tape, "field 'mLlTape'");
    // This lookup's description names both the field and the onClick method, because the one view
    // serves as the field and as the click source. The cast that follows uses the field-only
    // description.
    view = finder.findRequiredView(source, R.id.button_one, "field 'mButtonOne' and method 'onClick'");
    target.mButtonOne = finder.castView(view, R.id.button_one, "field 'mButtonOne'");
    // A DebouncingOnClickListener drops a click that arrives before the re-enable step posted by
    // the previous accepted click has run on the main thread. A quick double tap therefore reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // p0 is the clicked view. The activity's onClick switches on its id, so both buttons share
        // this one entry point.
        target.onClick(p0);
      }
    });
    // Same wiring as button_one. Both buttons end up calling the same handler method, each with
    // its own listener instance.
    view = finder.findRequiredView(source, R.id.button_two, "field 'mButtonTwo' and method 'onClick'");
    target.mButtonTwo = finder.castView(view, R.id.button_two, "field 'mButtonTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.opition_demand, "field 'mOpitionDemand'");
    target.mOpitionDemand = finder.castView(view, R.id.opition_demand, "field 'mOpitionDemand'");
    view = finder.findRequiredView(source, R.id.opition_ed, "field 'mOpitionEd'");
    target.mOpitionEd = finder.castView(view, R.id.opition_ed, "field 'mOpitionEd'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_id, "field 'mCrlDetailsManagerId'");
    target.mCrlDetailsManagerId = finder.castView(view, R.id.crl_details_manager_id, "field 'mCrlDetailsManagerId'");
    view = finder.findRequiredView(source, R.id.ll_add_records, "field 'mLlAddRecords'");
    target.mLlAddRecords = finder.castView(view, R.id.ll_add_records, "field 'mLlAddRecords'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_sendrepair_name, "field 'mCrlDetailsManagerCarSendrepairName'");
    target.mCrlDetailsManagerCarSendrepairName = finder.castView(view, R.id.crl_details_manager_car_sendrepair_name, "field 'mCrlDetailsManagerCarSendrepairName'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_sendrepair_phone, "field 'mCrlDetailsManagerCarSendrepairPhone'");
    target.mCrlDetailsManagerCarSendrepairPhone = finder.castView(view, R.id.crl_details_manager_car_sendrepair_phone, "field 'mCrlDetailsManagerCarSendrepairPhone'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_vin, "field 'mCrlDetailsManagerCarVin'");
    target.mCrlDetailsManagerCarVin = finder.castView(view, R.id.crl_details_manager_car_vin, "field 'mCrlDetailsManagerCarVin'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_counselor_name, "field 'mCrlDetailsManagerCounselorName'");
    target.mCrlDetailsManagerCounselorName = finder.castView(view, R.id.crl_details_manager_counselor_name, "field 'mCrlDetailsManagerCounselorName'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_carValuables, "field 'mCitlDetailsManagerCarValuables'");
    target.mCitlDetailsManagerCarValuables = finder.castView(view, R.id.citl_details_manager_carValuables, "field 'mCitlDetailsManagerCarValuables'");
    view = finder.findRequiredView(source, R.id.rlv_details_manager_carValuables, "field 'mRlvDetailsManagerCarValuables'");
    target.mRlvDetailsManagerCarValuables = finder.castView(view, R.id.rlv_details_manager_carValuables, "field 'mRlvDetailsManagerCarValuables'");
    // view_line is stored as a plain View, so no castView step is needed.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
  }

  /**
   * Clears every field that bind assigned, in the same order, so the target stops referencing the
   * views. The click listeners stay on the views themselves; only the target's references are
   * dropped.
   */
  @Override
  public void unbind(T target) {
    target.mCrlDetailsManagerName = null;
    target.mCrlDetailsManagerPhone = null;
    target.mCrlDetailsManagerCarNumber = null;
    target.mCrlDetailsManagerCarType = null;
    target.mRlvDetailsManagerPrecheck = null;
    target.mRlvDetailsManagerCarAssociate = null;
    target.mActivityDetailsManagerProcess = null;
    target.mRlvDetailsManagerFinalStatement = null;
    target.mCitlDetailsManagerPrecheck = null;
    target.mCitlDetailsManagerStatement = null;
    target.mCitlDetailsManagerCarAssociate = null;
    target.mCitlDetailsManagerTape = null;
    target.mCitlDetailsManagerRecommendation = null;
    target.mCitlDetailsManagerDemand = null;
    target.mLlDetailsManagerDemand = null;
    target.mLlStatement = null;
    target.mLlTape = null;
    target.mButtonOne = null;
    target.mButtonTwo = null;
    target.mOpitionDemand = null;
    target.mOpitionEd = null;
    target.mCrlDetailsManagerId = null;
    target.mLlAddRecords = null;
    target.mCrlDetailsManagerCarSendrepairName = null;
    target.mCrlDetailsManagerCarSendrepairPhone = null;
    target.mCrlDetailsManagerCarVin = null;
    target.mCrlDetailsManagerCounselorName = null;
    target.mCitlDetailsManagerCarValuables = null;
    target.mRlvDetailsManagerCarValuables = null;
    target.mViewLine = null;
  }
}
