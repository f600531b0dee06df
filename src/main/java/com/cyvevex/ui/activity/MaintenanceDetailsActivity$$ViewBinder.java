/*
 * Connects each of the detail activity's eight bound fields to its view in the inflated layout,
 * and clears them again. bind looks up every id with findRequiredView, which throws with the
 * quoted field description when the id is absent. castView then converts the found view to the
 * field's declared type. unbind sets the same eight fields back to null so the activity no longer
 * holds its views.
 */
package com.cyvevex.ui.activity;

import android.view.View;

import com.cyvevex.superconsultant.R;

public class MaintenanceDetailsActivity$$ViewBinder<T extends com.cyvevex.ui.activity.MaintenanceDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title, "field 'mMyTitle'");
    target.mMyTitle = finder.castView(view, R.id.my_title, "field 'mMyTitle'");
    view = finder.findRequiredView(source, R.id.ll_base_info, "field 'mLlBaseInfo'");
    target.mLlBaseInfo = finder.castView(view, R.id.ll_base_info, "field 'mLlBaseInfo'");
    view = finder.findRequiredView(source, R.id.fl_car_content, "field 'mFlCarContent'");
    target.mFlCarContent = finder.castView(view, R.id.fl_car_content, "field 'mFlCarContent'");
    // mView is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.radiobutton_left, "field 'mRadiobuttonLeft'");
    target.mRadiobuttonLeft = finder.castView(view, R.id.radiobutton_left, "field 'mRadiobuttonLeft'");
    view = finder.findRequiredView(source, R.id.radiobutton_right, "field 'mRadiobuttonRight'");
    target.mRadiobuttonRight = finder.castView(view, R.id.radiobutton_right, "field 'mRadiobuttonRight'");
    view = finder.findRequiredView(source, R.id.sll_details_manager_precheck, "field 'mSllDetailsManagerPrecheck'");
    target.mSllDetailsManagerPrecheck = finder.castView(view, R.id.sll_details_manager_precheck, "field 'mSllDetailsManagerPrecheck'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
  }

  /**
   * Mirrors bind field for field; any field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.mMyTitle = null;
    target.mLlBaseInfo = null;
    target.mFlCarContent = null;
    target.mView = null;
    target.mRadiobuttonLeft = null;
    target.mRadiobuttonRight = null;
    target.mSllDetailsManagerPrecheck = null;
    target.mRadioGroup = null;
  }
}
