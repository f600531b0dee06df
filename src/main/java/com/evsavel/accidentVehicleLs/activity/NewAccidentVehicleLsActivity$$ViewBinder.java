/*
 * Wires the activity's eight annotated view fields to views found by resource id, and later
 * releases them. bind looks up each id with findRequiredView and casts the result to the field's
 * type with castView. The field description it passes is what ButterKnife reports in its error
 * when a view is missing or has the wrong type. unbind sets the same fields back to null, so bind
 * must run before any field is used, and unbind clears exactly the fields that bind fills.
 */
package com.evsavel.accidentVehicleLs.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;

/**
 * Generic over T so the binder also serves subclasses of the activity; source is the object
 * searched for views, and target receives them.
 */
public class NewAccidentVehicleLsActivity$$ViewBinder<T extends NewAccidentVehicleLsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view, then casts it into
    // its field.
    View view;
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_new_radiobutton_one, "field 'mActivityAccidentVehicleLsNewRadiobuttonOne'");
    target.mActivityAccidentVehicleLsNewRadiobuttonOne = finder.<CheckBox>castView(view, R.id.activity_accident_vehicle_ls_new_radiobutton_one, "field 'mActivityAccidentVehicleLsNewRadiobuttonOne'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_new_radiobutton_two, "field 'mActivityAccidentVehicleLsNewRadiobuttonTwo'");
    target.mActivityAccidentVehicleLsNewRadiobuttonTwo = finder.<CheckBox>castView(view, R.id.activity_accident_vehicle_ls_new_radiobutton_two, "field 'mActivityAccidentVehicleLsNewRadiobuttonTwo'");
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_new_radiobutton_three, "field 'mActivityAccidentVehicleLsNewRadiobuttonThree'");
    target.mActivityAccidentVehicleLsNewRadiobuttonThree = finder.<CheckBox>castView(view, R.id.activity_accident_vehicle_ls_new_radiobutton_three, "field 'mActivityAccidentVehicleLsNewRadiobuttonThree'");
    // The container of the three filter tabs is bound as a plain LinearLayout, so the cast type
    // must match whatever the layout declares for this id.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_new_radiogroup, "field 'mActivityAccidentVehicleLsNewRadiogroup'");
    target.mActivityAccidentVehicleLsNewRadiogroup = finder.<LinearLayout>castView(view, R.id.activity_accident_vehicle_ls_new_radiogroup, "field 'mActivityAccidentVehicleLsNewRadiogroup'");
    // These wrapper layouts are the anchors the activity passes to showPop for each filter pop-up.
    view = finder.findRequiredView(source, R.id.ll_activity_accident_vehicle_ls_new_radiobutton_one, "field 'mLlActivityAccidentVehicleLsNewRadiobuttonOne'");
    target.mLlActivityAccidentVehicleLsNewRadiobuttonOne = finder.<LinearLayout>castView(view, R.id.ll_activity_accident_vehicle_ls_new_radiobutton_one, "field 'mLlActivityAccidentVehicleLsNewRadiobuttonOne'");
    view = finder.findRequiredView(source, R.id.ll_activity_accident_vehicle_ls_new_radiobutton_two, "field 'mLlActivityAccidentVehicleLsNewRadiobuttonTwo'");
    target.mLlActivityAccidentVehicleLsNewRadiobuttonTwo = finder.<LinearLayout>castView(view, R.id.ll_activity_accident_vehicle_ls_new_radiobutton_two, "field 'mLlActivityAccidentVehicleLsNewRadiobuttonTwo'");
    view = finder.findRequiredView(source, R.id.ll_activity_accident_vehicle_ls_new_radiobutton_three, "field 'mLlActivityAccidentVehicleLsNewRadiobuttonThree'");
    target.mLlActivityAccidentVehicleLsNewRadiobuttonThree = finder.<LinearLayout>castView(view, R.id.ll_activity_accident_vehicle_ls_new_radiobutton_three, "field 'mLlActivityAccidentVehicleLsNewRadiobuttonThree'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
    target.mEditSearch = finder.<ClearableEditText>castView(view, R.id.edit_search, "field 'mEditSearch'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the views be released after teardown; any field added to bind
    // needs a matching line here.
    target.mActivityAccidentVehicleLsNewRadiobuttonOne = null;
    target.mActivityAccidentVehicleLsNewRadiobuttonTwo = null;
    target.mActivityAccidentVehicleLsNewRadiobuttonThree = null;
    target.mActivityAccidentVehicleLsNewRadiogroup = null;
    target.mLlActivityAccidentVehicleLsNewRadiobuttonOne = null;
    target.mLlActivityAccidentVehicleLsNewRadiobuttonTwo = null;
    target.mLlActivityAccidentVehicleLsNewRadiobuttonThree = null;
    target.mEditSearch = null;
  }
}
