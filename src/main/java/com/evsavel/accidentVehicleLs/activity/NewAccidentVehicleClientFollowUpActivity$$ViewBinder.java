/*
 * Binds the follow-up screen's views into the activity's fields and routes taps on four of them
 * (the back arrow, the intention row, the time row and the save button) to the activity's single
 * onViewClicked handler. bind does each lookup through the ButterKnife Finder, stores the typed
 * view in the matching field and, for the four tappable views, attaches a click listener. unbind
 * clears the same twelve fields that bind set, so nothing outside bind and unbind shares state.
 */
package com.evsavel.accidentVehicleLs.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * T is bounded by the activity type, so the same binder also serves a subclass, and source is
 * whatever root the Finder searches, such as the activity itself or a view.
 */
public class NewAccidentVehicleClientFollowUpActivity$$ViewBinder<T extends NewAccidentVehicleClientFollowUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an exception when the id is absent from the layout, and its
    // message includes the description string. castView checks that the view really is the
    // declared widget type and reuses the same text in its error.
    target.mActivityAccidentVehicleClientFollowRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.activity_accident_vehicle_client_follow_recycler, "field 'mActivityAccidentVehicleClientFollowRecycler'"), R.id.activity_accident_vehicle_client_follow_recycler, "field 'mActivityAccidentVehicleClientFollowRecycler'");
    // This local holds a found view long enough to both cast it into a field and hang a listener
    // on it, and it is reassigned for each tappable view.
    View view;
    // The description names both the field and the handler method, so a missing view is reported
    // against both uses.
    view = (View) finder.findRequiredView(source, R.id.custom_title_back, "field 'mCustomTitleBack' and method 'onViewClicked'");
    target.mCustomTitleBack = (ImageView) finder.castView(view, R.id.custom_title_back, "field 'mCustomTitleBack'");
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled, so a quick double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are only read or written by the activity get a field but no listener.
    target.mCustomTitleText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.custom_title_text, "field 'mCustomTitleText'"), R.id.custom_title_text, "field 'mCustomTitleText'");
    target.mActivityNewAccidentVehicleClientFollowUpIntentionValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_new_accident_vehicle_client_follow_up_intention_value, "field 'mActivityNewAccidentVehicleClientFollowUpIntentionValue'"), R.id.activity_new_accident_vehicle_client_follow_up_intention_value, "field 'mActivityNewAccidentVehicleClientFollowUpIntentionValue'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_accident_vehicle_client_follow_up_intention_root, "field 'mActivityNewAccidentVehicleClientFollowUpIntentionRoot' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleClientFollowUpIntentionRoot = (LinearLayout) finder.castView(view, R.id.activity_new_accident_vehicle_client_follow_up_intention_root, "field 'mActivityNewAccidentVehicleClientFollowUpIntentionRoot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    target.mActivityNewAccidentVehicleClientFollowUpTimeValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_new_accident_vehicle_client_follow_up_time_value, "field 'mActivityNewAccidentVehicleClientFollowUpTimeValue'"), R.id.activity_new_accident_vehicle_client_follow_up_time_value, "field 'mActivityNewAccidentVehicleClientFollowUpTimeValue'");
    view = (View) finder.findRequiredView(source, R.id.activity_new_accident_vehicle_client_follow_up_time_root, "field 'mActivityNewAccidentVehicleClientFollowUpTimeRoot' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleClientFollowUpTimeRoot = (LinearLayout) finder.castView(view, R.id.activity_new_accident_vehicle_client_follow_up_time_root, "field 'mActivityNewAccidentVehicleClientFollowUpTimeRoot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    target.mActivityAccidentVehicleClientFollowOutputValueIcon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_accident_vehicle_client_follow_output_value_icon, "field 'mActivityAccidentVehicleClientFollowOutputValueIcon'"), R.id.activity_accident_vehicle_client_follow_output_value_icon, "field 'mActivityAccidentVehicleClientFollowOutputValueIcon'");
    target.mActivityNewAccidentVehicleClientFollowUpOutputValue = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_new_accident_vehicle_client_follow_up_output_value, "field 'mActivityNewAccidentVehicleClientFollowUpOutputValue'"), R.id.activity_new_accident_vehicle_client_follow_up_output_value, "field 'mActivityNewAccidentVehicleClientFollowUpOutputValue'");
    // The save button goes through the same handler as the other three views, and the handler
    // tells them apart by view id.
    view = (View) finder.findRequiredView(source, R.id.activity_new_accident_vehicle_client_follow_up_save, "field 'mActivityNewAccidentVehicleClientFollowUpSave' and method 'onViewClicked'");
    target.mActivityNewAccidentVehicleClientFollowUpSave = (Button) finder.castView(view, R.id.activity_new_accident_vehicle_client_follow_up_save, "field 'mActivityNewAccidentVehicleClientFollowUpSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    target.mActivityAccidentVehicleClientFollowContentNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_accident_vehicle_client_follow_content_num, "field 'mActivityAccidentVehicleClientFollowContentNum'"), R.id.activity_accident_vehicle_client_follow_content_num, "field 'mActivityAccidentVehicleClientFollowContentNum'");
    target.mActivityAccidentVehicleClientFollowContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_accident_vehicle_client_follow_content, "field 'mActivityAccidentVehicleClientFollowContent'"), R.id.activity_accident_vehicle_client_follow_content, "field 'mActivityAccidentVehicleClientFollowContent'");
  }

  /**
   * Setting every bound field back to null lets the views be released with their layout. Any use
   * of these fields after unbind and before the next bind sees null.
   */
  @Override
  public void unbind(T target) {
    target.mActivityAccidentVehicleClientFollowRecycler = null;
    target.mCustomTitleBack = null;
    target.mCustomTitleText = null;
    target.mActivityNewAccidentVehicleClientFollowUpIntentionValue = null;
    target.mActivityNewAccidentVehicleClientFollowUpIntentionRoot = null;
    target.mActivityNewAccidentVehicleClientFollowUpTimeValue = null;
    target.mActivityNewAccidentVehicleClientFollowUpTimeRoot = null;
    target.mActivityAccidentVehicleClientFollowOutputValueIcon = null;
    target.mActivityNewAccidentVehicleClientFollowUpOutputValue = null;
    target.mActivityNewAccidentVehicleClientFollowUpSave = null;
    target.mActivityAccidentVehicleClientFollowContentNum = null;
    target.mActivityAccidentVehicleClientFollowContent = null;
  }
}
