/*
 * Connects DetailsPerfectActivity's view fields and its click handler to the inflated layout. bind
 * looks up each of nineteen ids in source, casts the view to the field's declared type and stores
 * it on the target. Eight of these views also get a listener that passes clicks to onViewClicked,
 * which tells them apart by view id. unbind clears the same nineteen fields. bind must run after
 * the layout exists and before the activity reads any field, and after unbind every field is null
 * again.
 */
package com.evsavel.accidentVehicleLs.details_perfect;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

/**
 * The type parameter lets one binder serve DetailsPerfectActivity or any subclass of it, since it
 * only writes fields declared on that activity.
 */
public class DetailsPerfectActivity$$ViewBinder<T extends com.evsavel.accidentVehicleLs.details_perfect.DetailsPerfectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. For each id the code finds the view, then casts it, and for
    // clickable ids it attaches the listener to the view it just found.
    View view;
    // findRequiredView throws an exception carrying the quoted description if the id is absent
    // from source. A layout missing any of these ids therefore stops binding at that point instead
    // of leaving a null field.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_title, "field 'mActivityAccidentVehicleLsDetailsTitle'");
    // castView casts to the type the target field expects, here MyAppTitle. If the layout holds a
    // view of another class under this id, it throws with the same description.
    target.mActivityAccidentVehicleLsDetailsTitle = finder.castView(view, R.id.activity_accident_vehicle_ls_details_title, "field 'mActivityAccidentVehicleLsDetailsTitle'");
    view = finder.findRequiredView(source, R.id.activity_details_perfect_time, "field 'mActivityDetailsPerfectTime' and method 'onViewClicked'");
    target.mActivityDetailsPerfectTime = finder.castView(view, R.id.activity_details_perfect_time, "field 'mActivityDetailsPerfectTime'");
    // DebouncingOnClickListener keeps one static enabled flag shared by all its instances and
    // turns it back on in a message posted to the main thread. A second tap on this or any other
    // bound button before that message runs is dropped, so a double tap on the time view opens one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, so onViewClicked can tell the eight clickable views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // No listener is attached here; the layout group is only stored on the target.
    view = finder.findRequiredView(source, R.id.fl_select_constultant, "field 'mFlSelectConstultant'");
    target.mFlSelectConstultant = finder.castView(view, R.id.fl_select_constultant, "field 'mFlSelectConstultant'");
    // Tapping save goes through the same debounced path, so a quick double tap calls the
    // activity's save once.
    view = finder.findRequiredView(source, R.id.activity_details_perfect_save, "field 'mActivityDetailsPerfectSave' and method 'onViewClicked'");
    target.mActivityDetailsPerfectSave = finder.castView(view, R.id.activity_details_perfect_save, "field 'mActivityDetailsPerfectSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each sex button passes its tap to onViewClicked, which sets CUS_SEX to "1" for this one and
    // "2" for the next.
    view = finder.findRequiredView(source, R.id.activity_details_perfect_sex_man, "field 'mActivityDetailsPerfectSexMan' and method 'onViewClicked'");
    target.mActivityDetailsPerfectSexMan = finder.castView(view, R.id.activity_details_perfect_sex_man, "field 'mActivityDetailsPerfectSexMan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_details_perfect_sex_woman, "field 'mActivityDetailsPerfectSexWoman' and method 'onViewClicked'");
    target.mActivityDetailsPerfectSexWoman = finder.castView(view, R.id.activity_details_perfect_sex_woman, "field 'mActivityDetailsPerfectSexWoman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The yes/no pairs for self sales car and self buy insurance use the same pattern, and
    // onViewClicked maps yes to 1 and no to 0.
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_self_sales_car_yes, "field 'mActivityAccidentVehicleLsDetailsSelfSalesCarYes' and method 'onViewClicked'");
    target.mActivityAccidentVehicleLsDetailsSelfSalesCarYes = finder.castView(view, R.id.activity_accident_vehicle_ls_details_self_sales_car_yes, "field 'mActivityAccidentVehicleLsDetailsSelfSalesCarYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_self_sales_car_no, "field 'mActivityAccidentVehicleLsDetailsSelfSalesCarNo' and method 'onViewClicked'");
    target.mActivityAccidentVehicleLsDetailsSelfSalesCarNo = finder.castView(view, R.id.activity_accident_vehicle_ls_details_self_sales_car_no, "field 'mActivityAccidentVehicleLsDetailsSelfSalesCarNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_self_buy_insurance_yes, "field 'mActivityAccidentVehicleLsDetailsSelfBuyInsuranceYes' and method 'onViewClicked'");
    target.mActivityAccidentVehicleLsDetailsSelfBuyInsuranceYes = finder.castView(view, R.id.activity_accident_vehicle_ls_details_self_buy_insurance_yes, "field 'mActivityAccidentVehicleLsDetailsSelfBuyInsuranceYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_self_buy_insurance_no, "field 'mActivityAccidentVehicleLsDetailsSelfBuyInsuranceNo' and method 'onViewClicked'");
    target.mActivityAccidentVehicleLsDetailsSelfBuyInsuranceNo = finder.castView(view, R.id.activity_accident_vehicle_ls_details_self_buy_insurance_no, "field 'mActivityAccidentVehicleLsDetailsSelfBuyInsuranceNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining fields get no listener. The activity fills them from the passed lead and save
    // reads them back, except the message view, which only shows text.
    view = finder.findRequiredView(source, R.id.activity_details_perfect_owner_name, "field 'mActivityDetailsPerfectOwnerName'");
    target.mActivityDetailsPerfectOwnerName = finder.castView(view, R.id.activity_details_perfect_owner_name, "field 'mActivityDetailsPerfectOwnerName'");
    view = finder.findRequiredView(source, R.id.activity_details_perfect_owner_phone, "field 'mActivityDetailsPerfectOwnerPhone'");
    target.mActivityDetailsPerfectOwnerPhone = finder.castView(view, R.id.activity_details_perfect_owner_phone, "field 'mActivityDetailsPerfectOwnerPhone'");
    view = finder.findRequiredView(source, R.id.activity_details_perfect_car_id, "field 'mActivityDetailsPerfectCarId'");
    target.mActivityDetailsPerfectCarId = finder.castView(view, R.id.activity_details_perfect_car_id, "field 'mActivityDetailsPerfectCarId'");
    view = finder.findRequiredView(source, R.id.activity_details_perfect_car_type, "field 'mActivityDetailsPerfectCarType'");
    target.mActivityDetailsPerfectCarType = finder.castView(view, R.id.activity_details_perfect_car_type, "field 'mActivityDetailsPerfectCarType'");
    view = finder.findRequiredView(source, R.id.activity_details_perfect_insurance_company, "field 'mActivityDetailsPerfectInsuranceCompany'");
    target.mActivityDetailsPerfectInsuranceCompany = finder.castView(view, R.id.activity_details_perfect_insurance_company, "field 'mActivityDetailsPerfectInsuranceCompany'");
    view = finder.findRequiredView(source, R.id.activity_details_perfect_case_number, "field 'mActivityDetailsPerfectCaseNumber'");
    target.mActivityDetailsPerfectCaseNumber = finder.castView(view, R.id.activity_details_perfect_case_number, "field 'mActivityDetailsPerfectCaseNumber'");
    view = finder.findRequiredView(source, R.id.activity_details_perfect_address, "field 'mActivityDetailsPerfectAddress'");
    target.mActivityDetailsPerfectAddress = finder.castView(view, R.id.activity_details_perfect_address, "field 'mActivityDetailsPerfectAddress'");
    view = finder.findRequiredView(source, R.id.activity_details_perfect_rmk, "field 'mActivityDetailsPerfectRmk'");
    target.mActivityDetailsPerfectRmk = finder.castView(view, R.id.activity_details_perfect_rmk, "field 'mActivityDetailsPerfectRmk'");
    view = finder.findRequiredView(source, R.id.activity_details_perfect_message, "field 'mActivityDetailsPerfectMessage'");
    target.mActivityDetailsPerfectMessage = finder.castView(view, R.id.activity_details_perfect_message, "field 'mActivityDetailsPerfectMessage'");
  }

  /**
   * unbind nulls only the field references; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order as bind. Any target code that reads them after unbind
    // sees null.
    target.mActivityAccidentVehicleLsDetailsTitle = null;
    target.mActivityDetailsPerfectTime = null;
    target.mFlSelectConstultant = null;
    target.mActivityDetailsPerfectSave = null;
    target.mActivityDetailsPerfectSexMan = null;
    target.mActivityDetailsPerfectSexWoman = null;
    target.mActivityAccidentVehicleLsDetailsSelfSalesCarYes = null;
    target.mActivityAccidentVehicleLsDetailsSelfSalesCarNo = null;
    target.mActivityAccidentVehicleLsDetailsSelfBuyInsuranceYes = null;
    target.mActivityAccidentVehicleLsDetailsSelfBuyInsuranceNo = null;
    target.mActivityDetailsPerfectOwnerName = null;
    target.mActivityDetailsPerfectOwnerPhone = null;
    target.mActivityDetailsPerfectCarId = null;
    target.mActivityDetailsPerfectCarType = null;
    target.mActivityDetailsPerfectInsuranceCompany = null;
    target.mActivityDetailsPerfectCaseNumber = null;
    target.mActivityDetailsPerfectAddress = null;
    target.mActivityDetailsPerfectRmk = null;
    target.mActivityDetailsPerfectMessage = null;
  }
}
