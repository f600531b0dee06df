/*
 * Wires the activity's fields to views in its inflated layout and detaches them again. bind looks
 * up each view by resource id from the given source, casts it to the field's declared type and
 * stores it on the target. The commit button is the one view that also gets a click listener,
 * which forwards to the target's onViewClicked. unbind clears the same fourteen fields that bind
 * filled.
 */
package com.tordavel.ui.dz_input_carid;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class InputCarIdInActivity$$ViewBinder<T extends InputCarIdInActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, naming the description string, when an id has no view, so a layout
   * missing any of these ids fails at binding instead of leaving a null field; castView reports a
   * type mismatch with the same description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_title, "field 'mActivityInputCarIdTitle'");
    target.mActivityInputCarIdTitle = finder.castView(view, R.id.activity_input_car_id_title, "field 'mActivityInputCarIdTitle'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_input_car_id, "field 'mActivityInputCarIdInputCarId'");
    target.mActivityInputCarIdInputCarId = finder.castView(view, R.id.activity_input_car_id_input_car_id, "field 'mActivityInputCarIdInputCarId'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_input_car_vin, "field 'mActivityInputCarIdInputCarVin'");
    target.mActivityInputCarIdInputCarVin = finder.castView(view, R.id.activity_input_car_id_input_car_vin, "field 'mActivityInputCarIdInputCarVin'");
    // The commit view is fetched once and serves both as a field and as the click target, which is
    // why its description names both bindings.
    view = finder.findRequiredView(source, R.id.activity_input_car_id_commit, "field 'mActivityInputCarIdCommit' and method 'onViewClicked'");
    target.mActivityInputCarIdCommit = finder.castView(view, R.id.activity_input_car_id_commit, "field 'mActivityInputCarIdCommit'");
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the next
    // main-thread post, so a fast double tap triggers a single submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_input_car_id_input_radiogroup, "field 'mActivityInputCarIdInputRadiogroup'");
    target.mActivityInputCarIdInputRadiogroup = finder.castView(view, R.id.activity_input_car_id_input_radiogroup, "field 'mActivityInputCarIdInputRadiogroup'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_prompt, "field 'mActivityInputCarIdPrompt'");
    target.mActivityInputCarIdPrompt = finder.castView(view, R.id.activity_input_car_id_prompt, "field 'mActivityInputCarIdPrompt'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_et, "field 'mActivityInputCarIdEt'");
    target.mActivityInputCarIdEt = finder.castView(view, R.id.activity_input_car_id_et, "field 'mActivityInputCarIdEt'");
    view = finder.findRequiredView(source, 2131300690, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, 2131300690, "field 'mTvRight'");
    view = finder.findRequiredView(source, 2131298612, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, 2131298612, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.gpvPlateNumber, "field 'gpvPlateNumber'");
    target.gpvPlateNumber = finder.castView(view, R.id.gpvPlateNumber, "field 'gpvPlateNumber'");
    view = finder.findRequiredView(source, R.id.view_keyboard, "field 'viewKeyboard'");
    target.viewKeyboard = finder.castView(view, R.id.view_keyboard, "field 'viewKeyboard'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_framelayout, "field 'mActivityInputCarIdFramelayout'");
    target.mActivityInputCarIdFramelayout = finder.castView(view, R.id.activity_input_car_id_framelayout, "field 'mActivityInputCarIdFramelayout'");
    view = finder.findRequiredView(source, R.id.activity_input_car_id_title_tag, "field 'mActivityInputCarIdTitleTag'");
    target.mActivityInputCarIdTitleTag = finder.castView(view, R.id.activity_input_car_id_title_tag, "field 'mActivityInputCarIdTitleTag'");
  }

  /**
   * Nulls every bound field so the target no longer references the view hierarchy once it is torn
   * down.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mActivityInputCarIdTitle = null;
    target.mActivityInputCarIdInputCarId = null;
    target.mActivityInputCarIdInputCarVin = null;
    target.mActivityInputCarIdCommit = null;
    target.mActivityInputCarIdInputRadiogroup = null;
    target.mActivityInputCarIdPrompt = null;
    target.mActivityInputCarIdEt = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.gpvPlateNumber = null;
    target.viewKeyboard = null;
    target.mActivityInputCarIdFramelayout = null;
    target.mActivityInputCarIdTitleTag = null;
  }
}
