/*
 * Connects each layout view the quality-inspection screen needs to the matching field of a target
 * activity, and wires its two action buttons to the activity's onClick. bind runs once the layout
 * is in place. For each id it asks the Finder for the view under source, casts it to the field's
 * type and stores it on the target, so the activity's fields are non-null only after bind returns.
 * unbind reverses this by setting the same fields back to null, so the activity must not read them
 * afterwards.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.audiorecordmp3.AudioRecordView;
import com.evsavel.view.CustomImageTextViewLayout;
import com.evsavel.view.CustomLinearLayout;
import com.evsavel.view.CustomValueRightLinearLayout;

/**
 * The binder is typed on any subclass of the activity so that one binder fills the inherited
 * fields. Those fields must not be private, because this class in the same package writes them
 * directly.
 */
public class DetailsManagerQualityActivity$$ViewBinder<T extends com.evsavel.afterSales.fragment.managerprocess.DetailsManagerQualityActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This is a reused holder for the latest lookup. Each pair of lines overwrites it before the
    // cast, so it never carries a view from one field to the next.
    View view;
    view = finder.findRequiredView(source, R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'");
    // castView checks the found view against the field's declared type. It throws with the same
    // description if the layout declares a different widget class under this id.
    target.mCrlDetailsManagerName = finder.<CustomValueRightLinearLayout>castView(view, R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'");
    target.mCrlDetailsManagerPhone = finder.<CustomValueRightLinearLayout>castView(view, R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'");
    target.mCrlDetailsManagerCarNumber = finder.<CustomValueRightLinearLayout>castView(view, R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'");
    target.mCrlDetailsManagerCarType = finder.<CustomValueRightLinearLayout>castView(view, R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'");
    view = finder.findRequiredView(source, R.id.rlv_details_manager_precheck, "field 'mRlvDetailsManagerPrecheck'");
    target.mRlvDetailsManagerPrecheck = finder.<RecyclerView>castView(view, R.id.rlv_details_manager_precheck, "field 'mRlvDetailsManagerPrecheck'");
    view = finder.findRequiredView(source, R.id.rlv_details_manager_carAssociate, "field 'mRlvDetailsManagerCarAssociate'");
    target.mRlvDetailsManagerCarAssociate = finder.<RecyclerView>castView(view, R.id.rlv_details_manager_carAssociate, "field 'mRlvDetailsManagerCarAssociate'");
    // The screen's root LinearLayout is bound like any child view, so source must also expose it
    // by id.
    view = finder.findRequiredView(source, R.id.activity_details_manager_process, "field 'mActivityDetailsManagerProcess'");
    target.mActivityDetailsManagerProcess = finder.<LinearLayout>castView(view, R.id.activity_details_manager_process, "field 'mActivityDetailsManagerProcess'");
    view = finder.findRequiredView(source, R.id.rlv_details_manager_finalStatement, "field 'mRlvDetailsManagerFinalStatement'");
    target.mRlvDetailsManagerFinalStatement = finder.<RecyclerView>castView(view, R.id.rlv_details_manager_finalStatement, "field 'mRlvDetailsManagerFinalStatement'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_precheck, "field 'mCitlDetailsManagerPrecheck'");
    target.mCitlDetailsManagerPrecheck = finder.<CustomImageTextViewLayout>castView(view, R.id.citl_details_manager_precheck, "field 'mCitlDetailsManagerPrecheck'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_Statement, "field 'mCitlDetailsManagerStatement'");
    target.mCitlDetailsManagerStatement = finder.<CustomImageTextViewLayout>castView(view, R.id.citl_details_manager_Statement, "field 'mCitlDetailsManagerStatement'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_carAssociate, "field 'mCitlDetailsManagerCarAssociate'");
    target.mCitlDetailsManagerCarAssociate = finder.<CustomImageTextViewLayout>castView(view, R.id.citl_details_manager_carAssociate, "field 'mCitlDetailsManagerCarAssociate'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_tape, "field 'mCitlDetailsManagerTape'");
    target.mCitlDetailsManagerTape = finder.<CustomImageTextViewLayout>castView(view, R.id.citl_details_manager_tape, "field 'mCitlDetailsManagerTape'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_recommendation, "field 'mCitlDetailsManagerRecommendation'");
    target.mCitlDetailsManagerRecommendation = finder.<CustomImageTextViewLayout>castView(view, R.id.citl_details_manager_recommendation, "field 'mCitlDetailsManagerRecommendation'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_demand, "field 'mCitlDetailsManagerDemand'");
    target.mCitlDetailsManagerDemand = finder.<CustomImageTextViewLayout>castView(view, R.id.citl_details_manager_demand, "field 'mCitlDetailsManagerDemand'");
    view = finder.findRequiredView(source, R.id.ll_details_manager_demand, "field 'mLlDetailsManagerDemand'");
    target.mLlDetailsManagerDemand = finder.<LinearLayout>castView(view, R.id.ll_details_manager_demand, "field 'mLlDetailsManagerDemand'");
    view = finder.findRequiredView(source, R.id.ll_Statement, "field 'mLlStatement'");
    target.mLlStatement = finder.<LinearLayout>castView(view, R.id.ll_Statement, "field 'mLlStatement'");
    view = finder.findRequiredView(source, R.id.ll_tape, "field 'mLlTape'");
    target.mLlTape = finder.<LinearLayout>castView(view, R.id.ll_tape, "field 'mLlTape'");
    // The description names both the field and the click method, so a missing button reports that
    // both bindings failed.
    view = finder.findRequiredView(source, R.id.button_one, "field 'mButtonOne' and method 'onClick'");
    target.mButtonOne = finder.<Button>castView(view, R.id.button_one, "field 'mButtonOne'");
    // The listener goes on the found view object. The debouncing wrapper drops further taps on any
    // debounced view until its posted reset runs on the main thread, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on unchanged, and the activity's onClick tells the two buttons
        // apart by getId.
        target.onClick(v);
      }
    });
    // The second button is bound the same way and routed to the same onClick method as the first.
    view = finder.findRequiredView(source, R.id.button_two, "field 'mButtonTwo' and method 'onClick'");
    target.mButtonTwo = finder.<Button>castView(view, R.id.button_two, "field 'mButtonTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.cll_details_manager_name, "field 'mCllDetailsManagerName'");
    target.mCllDetailsManagerName = finder.<CustomLinearLayout>castView(view, R.id.cll_details_manager_name, "field 'mCllDetailsManagerName'");
    view = finder.findRequiredView(source, R.id.cll_details_manager_phone, "field 'mCllDetailsManagerPhone'");
    target.mCllDetailsManagerPhone = finder.<CustomLinearLayout>castView(view, R.id.cll_details_manager_phone, "field 'mCllDetailsManagerPhone'");
    view = finder.findRequiredView(source, R.id.cll_details_manager_car_number, "field 'mCllDetailsManagerCarNumber'");
    target.mCllDetailsManagerCarNumber = finder.<CustomLinearLayout>castView(view, R.id.cll_details_manager_car_number, "field 'mCllDetailsManagerCarNumber'");
    view = finder.findRequiredView(source, R.id.cll_details_manager_car_type, "field 'mCllDetailsManagerCarType'");
    target.mCllDetailsManagerCarType = finder.<CustomLinearLayout>castView(view, R.id.cll_details_manager_car_type, "field 'mCllDetailsManagerCarType'");
    view = finder.findRequiredView(source, R.id.opition_demand, "field 'mOpitionDemand'");
    target.mOpitionDemand = finder.<EditText>castView(view, R.id.opition_demand, "field 'mOpitionDemand'");
    view = finder.findRequiredView(source, R.id.opition_ed, "field 'mOpitionEd'");
    target.mOpitionEd = finder.<EditText>castView(view, R.id.opition_ed, "field 'mOpitionEd'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_id, "field 'mCrlDetailsManagerId'");
    target.mCrlDetailsManagerId = finder.<CustomValueRightLinearLayout>castView(view, R.id.crl_details_manager_id, "field 'mCrlDetailsManagerId'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_sendrepair_name, "field 'mCrlDetailsManagerCarSendrepairName'");
    target.mCrlDetailsManagerCarSendrepairName = finder.<CustomValueRightLinearLayout>castView(view, R.id.crl_details_manager_car_sendrepair_name, "field 'mCrlDetailsManagerCarSendrepairName'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_sendrepair_phone, "field 'mCrlDetailsManagerCarSendrepairPhone'");
    target.mCrlDetailsManagerCarSendrepairPhone = finder.<CustomValueRightLinearLayout>castView(view, R.id.crl_details_manager_car_sendrepair_phone, "field 'mCrlDetailsManagerCarSendrepairPhone'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_car_vin, "field 'mCrlDetailsManagerCarVin'");
    target.mCrlDetailsManagerCarVin = finder.<CustomValueRightLinearLayout>castView(view, R.id.crl_details_manager_car_vin, "field 'mCrlDetailsManagerCarVin'");
    view = finder.findRequiredView(source, R.id.crl_details_manager_counselor_name, "field 'mCrlDetailsManagerCounselorName'");
    target.mCrlDetailsManagerCounselorName = finder.<CustomValueRightLinearLayout>castView(view, R.id.crl_details_manager_counselor_name, "field 'mCrlDetailsManagerCounselorName'");
    view = finder.findRequiredView(source, R.id.citl_details_manager_carValuables, "field 'mCitlDetailsManagerCarValuables'");
    target.mCitlDetailsManagerCarValuables = finder.<CustomImageTextViewLayout>castView(view, R.id.citl_details_manager_carValuables, "field 'mCitlDetailsManagerCarValuables'");
    view = finder.findRequiredView(source, R.id.rlv_details_manager_carValuables, "field 'mRlvDetailsManagerCarValuables'");
    target.mRlvDetailsManagerCarValuables = finder.<RecyclerView>castView(view, R.id.rlv_details_manager_carValuables, "field 'mRlvDetailsManagerCarValuables'");
    // The divider's field is a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
    view = finder.findRequiredView(source, R.id.ll_add_records, "field 'mLlAddRecords'");
    target.mLlAddRecords = finder.<LinearLayout>castView(view, R.id.ll_add_records, "field 'mLlAddRecords'");
    // The recorder widget must exist in the layout even though the activity hides it right after
    // binding.
    view = finder.findRequiredView(source, R.id.audioRecordView, "field 'mAudioRecordView'");
    target.mAudioRecordView = finder.<AudioRecordView>castView(view, R.id.audioRecordView, "field 'mAudioRecordView'");
  }

  /**
   * Only the field references are cleared. The click listeners set in bind stay on the view
   * objects, and any later read of these fields from the target yields null.
   */
  @Override
  public void unbind(T target) {
    // Fields are nulled in the order they were bound, and every field assigned in bind is covered.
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
    target.mCrlDetailsManagerId = null;
    target.mCrlDetailsManagerCarSendrepairName = null;
    target.mCrlDetailsManagerCarSendrepairPhone = null;
    target.mCrlDetailsManagerCarVin = null;
    target.mCrlDetailsManagerCounselorName = null;
    target.mCitlDetailsManagerCarValuables = null;
    target.mRlvDetailsManagerCarValuables = null;
    target.mViewLine = null;
    target.mLlAddRecords = null;
    target.mAudioRecordView = null;
  }
}
