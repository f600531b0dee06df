/*
 * Connects the dispatch activity's view fields to views found in a source by resource id, and
 * sends clicks on four of them to the activity's single onClick method. bind looks up each
 * required view, casts it to the field's type and assigns it straight onto the target, so those
 * fields cannot be private. unbind later nulls the same fields. bind must run after a layout
 * containing every listed id is in place, because every lookup is required rather than optional.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.view.CustomImageTextViewLayout;
import com.evsavel.view.CustomValueRightLinearLayout;

/**
 * T is bounded to the activity type so each field and onClick can be reached directly on the
 * target.
 */
public class DetailsManagerTaskingActivity$$ViewBinder<T extends com.evsavel.afterSales.fragment.managerprocess.DetailsManagerTaskingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. It is reassigned before each cast and
    // listener, so each listener is attached to the view that was just found.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent. castView
    // does the same when the view has another type. A layout change that drops or retypes one of
    // these ids therefore breaks the screen at bind time, not later.
    view = (View) finder.findRequiredView(source, R.id.manager_process_carbill_title, "field 'mManagerProcessCarbillTitle'");
    target.mManagerProcessCarbillTitle = (MyAppTitle) finder.castView(view, R.id.manager_process_carbill_title, "field 'mManagerProcessCarbillTitle'");
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'");
    target.mCrlDetailsManagerName = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_name, "field 'mCrlDetailsManagerName'");
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_id, "field 'mCrlDetailsManagerId'");
    target.mCrlDetailsManagerId = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_id, "field 'mCrlDetailsManagerId'");
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'");
    target.mCrlDetailsManagerPhone = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_phone, "field 'mCrlDetailsManagerPhone'");
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'");
    target.mCrlDetailsManagerCarNumber = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_car_number, "field 'mCrlDetailsManagerCarNumber'");
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'");
    target.mCrlDetailsManagerCarType = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_car_type, "field 'mCrlDetailsManagerCarType'");
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_tasking_time, "field 'mCrlDetailsManagerTaskingTime'");
    target.mCrlDetailsManagerTaskingTime = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_tasking_time, "field 'mCrlDetailsManagerTaskingTime'");
    // The description also names onClick because this row is both stored in a field and given a
    // click listener below. The same pattern repeats for both buttons and the finish-date row.
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_finish_time, "field 'mCrlDetailsManagerFinishTime' and method 'onClick'");
    target.mCrlDetailsManagerFinishTime = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_finish_time, "field 'mCrlDetailsManagerFinishTime'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, so the activity's onClick tells the four
        // click sources apart by view id.
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.manager_process_carbill_Services, "field 'mManagerProcessCarbillServices'");
    target.mManagerProcessCarbillServices = (CustomImageTextViewLayout) finder.castView(view, R.id.manager_process_carbill_Services, "field 'mManagerProcessCarbillServices'");
    view = (View) finder.findRequiredView(source, R.id.rlv_details_manager_Services, "field 'mRlvDetailsManagerServices'");
    target.mRlvDetailsManagerServices = (RecyclerView) finder.castView(view, R.id.rlv_details_manager_Services, "field 'mRlvDetailsManagerServices'");
    view = (View) finder.findRequiredView(source, R.id.button_two, "field 'mButtonTwo' and method 'onClick'");
    target.mButtonTwo = (Button) finder.castView(view, R.id.button_two, "field 'mButtonTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.button_one, "field 'mButtonOne' and method 'onClick'");
    target.mButtonOne = (Button) finder.castView(view, R.id.button_one, "field 'mButtonOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The root layout gets a field but no click listener.
    view = (View) finder.findRequiredView(source, R.id.activity_details_manager_process, "field 'mActivityDetailsManagerProcess'");
    target.mActivityDetailsManagerProcess = (LinearLayout) finder.castView(view, R.id.activity_details_manager_process, "field 'mActivityDetailsManagerProcess'");
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_finish_data, "field 'mCrlDetailsManagerFinishData' and method 'onClick'");
    target.mCrlDetailsManagerFinishData = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_finish_data, "field 'mCrlDetailsManagerFinishData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_car_sendrepair_name, "field 'mCrlDetailsManagerCarSendrepairName'");
    target.mCrlDetailsManagerCarSendrepairName = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_car_sendrepair_name, "field 'mCrlDetailsManagerCarSendrepairName'");
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_car_sendrepair_phone, "field 'mCrlDetailsManagerCarSendrepairPhone'");
    target.mCrlDetailsManagerCarSendrepairPhone = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_car_sendrepair_phone, "field 'mCrlDetailsManagerCarSendrepairPhone'");
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_car_vin, "field 'mCrlDetailsManagerCarVin'");
    target.mCrlDetailsManagerCarVin = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_car_vin, "field 'mCrlDetailsManagerCarVin'");
    view = (View) finder.findRequiredView(source, R.id.crl_details_manager_counselor_name, "field 'mCrlDetailsManagerCounselorName'");
    target.mCrlDetailsManagerCounselorName = (CustomValueRightLinearLayout) finder.castView(view, R.id.crl_details_manager_counselor_name, "field 'mCrlDetailsManagerCounselorName'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind assigned, so the activity stops holding views after
    // teardown. The click listeners set in bind stay on the views. Any field added to or removed
    // from bind must be mirrored here.
    target.mManagerProcessCarbillTitle = null;
    target.mCrlDetailsManagerName = null;
    target.mCrlDetailsManagerId = null;
    target.mCrlDetailsManagerPhone = null;
    target.mCrlDetailsManagerCarNumber = null;
    target.mCrlDetailsManagerCarType = null;
    target.mCrlDetailsManagerTaskingTime = null;
    target.mCrlDetailsManagerFinishTime = null;
    target.mManagerProcessCarbillServices = null;
    target.mRlvDetailsManagerServices = null;
    target.mButtonTwo = null;
    target.mButtonOne = null;
    target.mActivityDetailsManagerProcess = null;
    target.mCrlDetailsManagerFinishData = null;
    target.mCrlDetailsManagerCarSendrepairName = null;
    target.mCrlDetailsManagerCarSendrepairPhone = null;
    target.mCrlDetailsManagerCarVin = null;
    target.mCrlDetailsManagerCounselorName = null;
  }
}
