/*
 * Connects the manager-process details screen's view fields and click handling to its layout. bind
 * looks up each view by id in source, casts it to its field's type and stores it on target, in a
 * fixed order. Seven of the views also get a debounced listener that forwards to the target's
 * single onClick(View). unbind nulls all 39 fields that bind sets, so bind must come first, and
 * the target must not read these fields after unbind.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.view.View;

import com.cyvevex.superconsultant.R;

public class DetailsManagerPreviewActivity$$ViewBinder<T extends com.evsavel.afterSales.fragment.managerprocess.DetailsManagerPreviewActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The lookups run one after another, and the first view that is missing or of the wrong type
   * throws and ends bind. For example, if ll_tape were absent from the layout, mLlTape and every
   * field after it would stay unset, and none of the later click listeners would be attached.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // One local reused for all lookups; it only carries each view from find to cast and on to its
    // listener.
    View view;
    // The text argument names the field that needs the view and appears in the error thrown when
    // the id cannot be found in source.
    view = finder.findRequiredView(source, R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'");
    // castView casts to the declared type of mCrlDetailsManagerName, so changing the layout to
    // another view class fails here rather than at first use.
    target.mCrlDetailsManagerName = finder.castView(view, R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'");
    target.mCrlDetailsManagerPhone = finder.castView(view, R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'");
    // None of the four crl views gets a listener; they are bound as fields only.
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'");
    target.mCrlDetailsManagerCarNumber = finder.castView(view, R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'");
    target.mCrlDetailsManagerCarType = finder.castView(view, R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'");
    // The rlv and citl lookups below use the same find-then-cast pattern and take no listeners.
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
    // Order only decides which field is reported first when several views are missing.
    view = finder.findRequiredView(source, R.id.citl_details_manager_tape, "field 'mCitlDetailsManagerTape'");
    target.mCitlDetailsManagerTape = finder.castView(view, R.id.citl_details_manager_tape, "field 'mCitlDetailsManagerTape'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_recommendation, "field 'mCitlDetailsManagerRecommendation'");
    target.mCitlDetailsManagerRecommendation = finder.castView(view, R.id.citl_details_manager_recommendation, "field 'mCitlDetailsManagerRecommendation'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_demand, "field 'mCitlDetailsManagerDemand'");
    target.mCitlDetailsManagerDemand = finder.castView(view, R.id.citl_details_manager_demand, "field 'mCitlDetailsManagerDemand'");
    // These three ll fields are bound for reference only; none gets a click listener.
    view = finder.findRequiredView(source, R.id.ll_details_manager_demand, "field 'mLlDetailsManagerDemand'");
    target.mLlDetailsManagerDemand = finder.castView(view, R.id.ll_details_manager_demand, "field 'mLlDetailsManagerDemand'");
    view = finder.findRequiredView(source, R.id.ll_Statement, "field 'mLlStatement'");
    target.mLlStatement = finder.castView(view, R.id.ll_Statement, "field 'mLlStatement'");
    view = finder.findRequiredView(source, R.id.ll_tape, "field 'mLlTape'");
    target.mLlTape = finder.castView(view, R.id.ll_tape, "field 'mLlTape'");
    // A description naming both field and method means the view is needed twice, for the field and
    // for the onClick binding, and the error will say so.
    view = finder.findRequiredView(source, R.id.button_one, "field 'mButtonOne' and method 'onClick'");
    target.mButtonOne = finder.castView(view, R.id.button_one, "field 'mButtonOne'");
    // Debounced: a click that arrives while an earlier debounced click is still being handled is
    // dropped, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Passes the tapped view, which is the only way the shared onClick can tell the seven
        // sources apart.
        target.onClick(p0);
      }
    });
    // The second button goes to the same onClick as button_one.
    view = finder.findRequiredView(source, R.id.button_two, "field 'mButtonTwo' and method 'onClick'");
    target.mButtonTwo = finder.castView(view, R.id.button_two, "field 'mButtonTwo'");
    // A new listener instance for each view, all calling the same target method.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cll_details_manager_name, "field 'mCllDetailsManagerName'");
    target.mCllDetailsManagerName = finder.castView(view, R.id.cll_details_manager_name, "field 'mCllDetailsManagerName'");
    // Unlike crl_details_manager_phone above, this cll phone view also forwards clicks to onClick.
    view = finder.findRequiredView(source, R.id.cll_details_manager_phone, "field 'mCllDetailsManagerPhone' and method 'onClick'");
    // The cast happens before the listener is set, so a type mismatch throws before any click
    // handling is attached to this view.
    target.mCllDetailsManagerPhone = finder.castView(view, R.id.cll_details_manager_phone, "field 'mCllDetailsManagerPhone'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cll_details_manager_car_number, "field 'mCllDetailsManagerCarNumber' and method 'onClick'");
    target.mCllDetailsManagerCarNumber = finder.castView(view, R.id.cll_details_manager_car_number, "field 'mCllDetailsManagerCarNumber'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The next six lookups, through sp_subscribeAdd_carTypeId, bind fields only.
    view = finder.findRequiredView(source, R.id.cll_details_manager_car_type, "field 'mCllDetailsManagerCarType'");
    target.mCllDetailsManagerCarType = finder.castView(view, R.id.cll_details_manager_car_type, "field 'mCllDetailsManagerCarType'");
    view = finder.findRequiredView(source, R.id.opition_demand, "field 'mOpitionDemand'");
    target.mOpitionDemand = finder.castView(view, R.id.opition_demand, "field 'mOpitionDemand'");
    view = finder.findRequiredView(source, R.id.opition_ed, "field 'mOpitionEd'");
    target.mOpitionEd = finder.castView(view, R.id.opition_ed, "field 'mOpitionEd'");
    view = finder.findRequiredView(source, R.id.sp_subscribeAdd_carBrandId, "field 'mSpSubscribeAddCarBrandId'");
    target.mSpSubscribeAddCarBrandId = finder.castView(view, R.id.sp_subscribeAdd_carBrandId, "field 'mSpSubscribeAddCarBrandId'");
    view = finder.findRequiredView(source, R.id.sp_subscribeAdd_carClassId, "field 'mSpSubscribeAddCarClassId'");
    target.mSpSubscribeAddCarClassId = finder.castView(view, R.id.sp_subscribeAdd_carClassId, "field 'mSpSubscribeAddCarClassId'");
    view = finder.findRequiredView(source, R.id.sp_subscribeAdd_carTypeId, "field 'mSpSubscribeAddCarTypeId'");
    target.mSpSubscribeAddCarTypeId = finder.castView(view, R.id.sp_subscribeAdd_carTypeId, "field 'mSpSubscribeAddCarTypeId'");
    // ocr and, further down, imvin and phone_iv are the remaining views that forward clicks.
    view = finder.findRequiredView(source, R.id.cll_details_manager_ocr, "field 'mCllDetailsManagerOcr' and method 'onClick'");
    target.mCllDetailsManagerOcr = finder.castView(view, R.id.cll_details_manager_ocr, "field 'mCllDetailsManagerOcr'");
    // Forwards the ocr view's clicks, with p0 being that view.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Fields from here through car_vin are bound without listeners.
    view = finder.findRequiredView(source, R.id.cll_details_manager_id, "field 'mCllDetailsManagerId'");
    target.mCllDetailsManagerId = finder.castView(view, R.id.cll_details_manager_id, "field 'mCllDetailsManagerId'");
    view = finder.findRequiredView(source, R.id.ll_add_records, "field 'mLlAddRecords'");
    target.mLlAddRecords = finder.castView(view, R.id.ll_add_records, "field 'mLlAddRecords'");
    view = finder.findRequiredView(source, R.id.cll_details_manager_car_sendrepair_name, "field 'mCllDetailsManagerCarSendrepairName'");
    target.mCllDetailsManagerCarSendrepairName = finder.castView(view, R.id.cll_details_manager_car_sendrepair_name, "field 'mCllDetailsManagerCarSendrepairName'");
    view = finder.findRequiredView(source, R.id.cll_details_manager_car_sendrepair_phone, "field 'mCllDetailsManagerCarSendrepairPhone'");
    target.mCllDetailsManagerCarSendrepairPhone = finder.castView(view, R.id.cll_details_manager_car_sendrepair_phone, "field 'mCllDetailsManagerCarSendrepairPhone'");
    view = finder.findRequiredView(source, R.id.cll_details_manager_counselor_name, "field 'mCllDetailsManagerCounselorName'");
    target.mCllDetailsManagerCounselorName = finder.castView(view, R.id.cll_details_manager_counselor_name, "field 'mCllDetailsManagerCounselorName'");
    view = finder.findRequiredView(source, R.id.cll_details_manager_car_vin, "field 'mCllDetailsManagerCarVin'");
    target.mCllDetailsManagerCarVin = finder.castView(view, R.id.cll_details_manager_car_vin, "field 'mCllDetailsManagerCarVin'");
    // Clickable; its clicks reach onClick(View) with this view as p0.
    view = finder.findRequiredView(source, R.id.cll_details_manager_imvin, "field 'mCllDetailsManagerImvin' and method 'onClick'");
    target.mCllDetailsManagerImvin = finder.castView(view, R.id.cll_details_manager_imvin, "field 'mCllDetailsManagerImvin'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The carValuables pair follows the citl and rlv pattern of the earlier sections, with no
    // listener.
    view = finder.findRequiredView(source, R.id.citl_details_manager_carValuables, "field 'mCitlDetailsManagerCarValuables'");
    target.mCitlDetailsManagerCarValuables = finder.castView(view, R.id.citl_details_manager_carValuables, "field 'mCitlDetailsManagerCarValuables'");
    view = finder.findRequiredView(source, R.id.rlv_details_manager_carValuables, "field 'mRlvDetailsManagerCarValuables'");
    target.mRlvDetailsManagerCarValuables = finder.castView(view, R.id.rlv_details_manager_carValuables, "field 'mRlvDetailsManagerCarValuables'");
    // The last lookup and seventh clickable view; reaching this line means every earlier view was
    // found and cast.
    view = finder.findRequiredView(source, R.id.cll_details_manager_phone_iv, "field 'mCllDetailsManagerPhoneIv' and method 'onClick'");
    target.mCllDetailsManagerPhoneIv = finder.castView(view, R.id.cll_details_manager_phone_iv, "field 'mCllDetailsManagerPhoneIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, in the same order, so the target keeps no references to
   * these views; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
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
    target.mCllDetailsManagerName = null;
    target.mCllDetailsManagerPhone = null;
    target.mCllDetailsManagerCarNumber = null;
    target.mCllDetailsManagerCarType = null;
    target.mOpitionDemand = null;
    target.mOpitionEd = null;
    target.mSpSubscribeAddCarBrandId = null;
    target.mSpSubscribeAddCarClassId = null;
    target.mSpSubscribeAddCarTypeId = null;
    target.mCllDetailsManagerOcr = null;
    target.mCllDetailsManagerId = null;
    target.mLlAddRecords = null;
    target.mCllDetailsManagerCarSendrepairName = null;
    target.mCllDetailsManagerCarSendrepairPhone = null;
    target.mCllDetailsManagerCounselorName = null;
    target.mCllDetailsManagerCarVin = null;
    target.mCllDetailsManagerImvin = null;
    target.mCitlDetailsManagerCarValuables = null;
    target.mRlvDetailsManagerCarValuables = null;
    // After this line, any target code that reads these fields gets null.
    target.mCllDetailsManagerPhoneIv = null;
  }
}
