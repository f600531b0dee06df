/*
 * Binds the activity's layout views to its fields and later releases them. bind looks up each id
 * on source through the Finder, which raises an error naming the field if the view is missing.
 * castView then checks the view against the field's type before it is stored on the target. The
 * two buttons also get a click listener that forwards to target.onClick. unbind sets back to null
 * the same 25 fields that bind fills, so it belongs after bind, once the views are no longer
 * needed.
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
import com.evsavel.view.CustomImageTextViewLayout;
import com.evsavel.view.CustomLinearLayout;
import com.evsavel.view.CustomValueRightLinearLayout;

/**
 * The type parameter lets one binder serve the activity or any subclass of it. It writes the
 * target's fields directly, so those fields must stay visible to this package.
 */
public class DetailsManagerProcessActivity$$ViewBinder<T extends com.evsavel.afterSales.fragment.managerprocess.DetailsManagerProcessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the Finder searches for each id. The quoted text passed with every lookup
   * only names the field in the error raised when a required view is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each assignment finds the view and casts it in one step. A layout that puts a different
    // widget under this id fails here at bind time, not later when the field is used.
    target.mCrlDetailsManagerName = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'"), R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'");
    target.mCrlDetailsManagerPhone = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'"), R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'");
    target.mCrlDetailsManagerCarNumber = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'"), R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'");
    target.mCrlDetailsManagerCarType = (CustomValueRightLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'"), R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'");
    // The three RecyclerView fields are later given horizontal layout managers and separate image
    // adapters by the activity.
    target.mRlvDetailsManagerPrecheck = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_details_manager_precheck, "field 'mRlvDetailsManagerPrecheck'"), R.id.rlv_details_manager_precheck, "field 'mRlvDetailsManagerPrecheck'");
    target.mRlvDetailsManagerCarAssociate = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_details_manager_carAssociate, "field 'mRlvDetailsManagerCarAssociate'"), R.id.rlv_details_manager_carAssociate, "field 'mRlvDetailsManagerCarAssociate'");
    target.mActivityDetailsManagerProcess = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_details_manager_process, "field 'mActivityDetailsManagerProcess'"), R.id.activity_details_manager_process, "field 'mActivityDetailsManagerProcess'");
    target.mRlvDetailsManagerFinalStatement = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rlv_details_manager_finalStatement, "field 'mRlvDetailsManagerFinalStatement'"), R.id.rlv_details_manager_finalStatement, "field 'mRlvDetailsManagerFinalStatement'");
    target.mCitlDetailsManagerPrecheck = (CustomImageTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.citl_details_manager_precheck, "field 'mCitlDetailsManagerPrecheck'"), R.id.citl_details_manager_precheck, "field 'mCitlDetailsManagerPrecheck'");
    target.mCitlDetailsManagerStatement = (CustomImageTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.citl_details_manager_Statement, "field 'mCitlDetailsManagerStatement'"), R.id.citl_details_manager_Statement, "field 'mCitlDetailsManagerStatement'");
    target.mCitlDetailsManagerCarAssociate = (CustomImageTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.citl_details_manager_carAssociate, "field 'mCitlDetailsManagerCarAssociate'"), R.id.citl_details_manager_carAssociate, "field 'mCitlDetailsManagerCarAssociate'");
    target.mCitlDetailsManagerTape = (CustomImageTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.citl_details_manager_tape, "field 'mCitlDetailsManagerTape'"), R.id.citl_details_manager_tape, "field 'mCitlDetailsManagerTape'");
    target.mCitlDetailsManagerRecommendation = (CustomImageTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.citl_details_manager_recommendation, "field 'mCitlDetailsManagerRecommendation'"), R.id.citl_details_manager_recommendation, "field 'mCitlDetailsManagerRecommendation'");
    target.mCitlDetailsManagerDemand = (CustomImageTextViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.citl_details_manager_demand, "field 'mCitlDetailsManagerDemand'"), R.id.citl_details_manager_demand, "field 'mCitlDetailsManagerDemand'");
    target.mLlDetailsManagerDemand = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_details_manager_demand, "field 'mLlDetailsManagerDemand'"), R.id.ll_details_manager_demand, "field 'mLlDetailsManagerDemand'");
    target.mLlStatement = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_Statement, "field 'mLlStatement'"), R.id.ll_Statement, "field 'mLlStatement'");
    target.mLlTape = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_tape, "field 'mLlTape'"), R.id.ll_tape, "field 'mLlTape'");
    // The local view is reused for the two buttons because each found view needs both a field
    // assignment and a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.button_one, "field 'mButtonOne' and method 'onClick'");
    target.mButtonOne = (Button) finder.castView(view, R.id.button_one, "field 'mButtonOne'");
    // DebouncingOnClickListener ignores a second click posted before the first has finished
    // dispatching, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both buttons call the same target.onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.button_two, "field 'mButtonTwo' and method 'onClick'");
    target.mButtonTwo = (Button) finder.castView(view, R.id.button_two, "field 'mButtonTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These CustomLinearLayout rows hold the editable inputs. The activity styles them only for
    // type 2 and styles the CustomValueRightLinearLayout rows for every other type.
    target.mCllDetailsManagerName = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_details_manager_name, "field 'mCllDetailsManagerName'"), R.id.cll_details_manager_name, "field 'mCllDetailsManagerName'");
    target.mCllDetailsManagerPhone = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_details_manager_phone, "field 'mCllDetailsManagerPhone'"), R.id.cll_details_manager_phone, "field 'mCllDetailsManagerPhone'");
    target.mCllDetailsManagerCarNumber = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_details_manager_car_number, "field 'mCllDetailsManagerCarNumber'"), R.id.cll_details_manager_car_number, "field 'mCllDetailsManagerCarNumber'");
    target.mCllDetailsManagerCarType = (CustomLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cll_details_manager_car_type, "field 'mCllDetailsManagerCarType'"), R.id.cll_details_manager_car_type, "field 'mCllDetailsManagerCarType'");
    // The two EditText fields are bound like the rest, but nothing in the activity reads their
    // text.
    target.mOpitionDemand = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.opition_demand, "field 'mOpitionDemand'"), R.id.opition_demand, "field 'mOpitionDemand'");
    target.mOpitionEd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.opition_ed, "field 'mOpitionEd'"), R.id.opition_ed, "field 'mOpitionEd'");
  }

  /**
   * Nulls every field bind assigned, in the same order. A field added to bind needs a matching
   * line here, or the target keeps a reference to a view after unbinding.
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
  }
}
