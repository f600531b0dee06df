/*
 * Fills the five view fields of a SubscribeServiceActivity from its inflated layout and clears
 * them again. bind looks up each view by its id in the source, casts it to the field's declared
 * type and assigns it to the target. unbind sets the same five fields back to null, so the
 * activity no longer holds its views.
 */
package com.evsavel.activity.ss;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;

public class SubscribeServiceActivity$$ViewBinder<T extends SubscribeServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView expects the id to be in the layout; the quoted text names the field in the
    // error ButterKnife reports when it is absent.
    view = finder.findRequiredView(source, R.id.sub_service_radio_button_today, "field 'subServiceRadioButtonToday'");
    target.subServiceRadioButtonToday = finder.castView(view, R.id.sub_service_radio_button_today, "field 'subServiceRadioButtonToday'");
    view = finder.findRequiredView(source, R.id.sub_service_radio_button_history, "field 'subServiceRadioButtonistory'");
    target.subServiceRadioButtonistory = finder.castView(view, R.id.sub_service_radio_button_history, "field 'subServiceRadioButtonistory'");
    view = finder.findRequiredView(source, R.id.sub_service_radio_group, "field 'subServiceRadioGroup'");
    target.subServiceRadioGroup = finder.castView(view, R.id.sub_service_radio_group, "field 'subServiceRadioGroup'");
    view = finder.findRequiredView(source, R.id.sub_service_radio_button_mid, "field 'mSubServiceRadioButtonMid'");
    target.mSubServiceRadioButtonMid = finder.castView(view, R.id.sub_service_radio_button_mid, "field 'mSubServiceRadioButtonMid'");
    view = finder.findRequiredView(source, R.id.ed_search, "field 'mEdSearch'");
    target.mEdSearch = finder.castView(view, R.id.ed_search, "field 'mEdSearch'");
  }

  /**
   * Reached through ButterKnife.unbind in the activity's onDestroy and must clear every field that
   * bind assigned.
   */
  @Override public void unbind(T target) {
    target.subServiceRadioButtonToday = null;
    target.subServiceRadioButtonistory = null;
    target.subServiceRadioGroup = null;
    target.mSubServiceRadioButtonMid = null;
    target.mEdSearch = null;
  }
}
