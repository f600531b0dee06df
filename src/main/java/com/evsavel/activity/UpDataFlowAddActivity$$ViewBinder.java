/*
 * ButterKnife binder for the customer selection screen. bind finds six required views by id: the
 * list, the save button, the container layout, the radio group and its two buttons. It casts each
 * one and assigns it to the target's field, and unbind nulls the same six fields.
 */
package com.evsavel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class UpDataFlowAddActivity$$ViewBinder<T extends UpDataFlowAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails if its id is missing from the source, so the layout must
    // contain all six views.
    view = finder.findRequiredView(source, R.id.lv_upfragemnt, "field 'mLvUpfragemnt'");
    target.mLvUpfragemnt = finder.castView(view, R.id.lv_upfragemnt, "field 'mLvUpfragemnt'");
    view = finder.findRequiredView(source, R.id.flow_add_save, "field 'mFlowAddSave'");
    target.mFlowAddSave = finder.castView(view, R.id.flow_add_save, "field 'mFlowAddSave'");
    view = finder.findRequiredView(source, R.id.activity_details_sale_thread, "field 'mActivityDetailsSaleThread'");
    target.mActivityDetailsSaleThread = finder.castView(view, R.id.activity_details_sale_thread, "field 'mActivityDetailsSaleThread'");
    view = finder.findRequiredView(source, R.id.flow_radio_group, "field 'mFlowRadioGroup'");
    target.mFlowRadioGroup = finder.castView(view, R.id.flow_radio_group, "field 'mFlowRadioGroup'");
    view = finder.findRequiredView(source, R.id.flow_radio_button_one, "field 'mFlowRadioButtonOne'");
    target.mFlowRadioButtonOne = finder.castView(view, R.id.flow_radio_button_one, "field 'mFlowRadioButtonOne'");
    view = finder.findRequiredView(source, R.id.flow_radio_button_two, "field 'mFlowRadioButtonTwo'");
    target.mFlowRadioButtonTwo = finder.castView(view, R.id.flow_radio_button_two, "field 'mFlowRadioButtonTwo'");
  }

  /**
   * Clearing the fields drops the target's references to the views once it no longer uses them.
   */
  @Override public void unbind(T target) {
    target.mLvUpfragemnt = null;
    target.mFlowAddSave = null;
    target.mActivityDetailsSaleThread = null;
    target.mFlowRadioGroup = null;
    target.mFlowRadioButtonOne = null;
    target.mFlowRadioButtonTwo = null;
  }
}
