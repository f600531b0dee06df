/*
 * Binds the six view fields of a DefeatManageActivity to views found in a layout source, and
 * clears them again. bind looks up each view by resource id through the ButterKnife Finder, casts
 * it to the field's declared type and assigns it. unbind sets those same six fields back to null.
 * bind must run before any code reads these fields.
 */
package com.evsavel.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.uhf.uhf.R;

public class DefeatManageActivity$$ViewBinder<T extends DefeatManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // source, so a layout lacking any of these ids makes bind throw rather than leave a null
    // field.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    // castView converts the found view to the field's type, reusing the id and description for its
    // error message if the view is of another class.
    target.mTitle = (MyAppTitle) finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.radiobutton_left, "field 'mRadiobuttonLeft'");
    target.mRadiobuttonLeft = (RadioButton) finder.castView(view, com.cyvevex.superconsultant.R.id.radiobutton_left, "field 'mRadiobuttonLeft'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.radiobutton_right, "field 'mRadiobuttonRight'");
    target.mRadiobuttonRight = (RadioButton) finder.castView(view, com.cyvevex.superconsultant.R.id.radiobutton_right, "field 'mRadiobuttonRight'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) finder.castView(view, com.cyvevex.superconsultant.R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ed_search, "field 'mEdSearch'");
    target.mEdSearch = (IconCenterEditText) finder.castView(view, com.cyvevex.superconsultant.R.id.ed_search, "field 'mEdSearch'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fragment_content, "field 'mFragmentContent'");
    target.mFragmentContent = (FrameLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.fragment_content, "field 'mFragmentContent'");
  }

  /**
   * Nulls exactly the fields bind assigned, so any use of them after unbinding throws a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mRadiobuttonLeft = null;
    target.mRadiobuttonRight = null;
    target.mRadioGroup = null;
    target.mEdSearch = null;
    target.mFragmentContent = null;
  }
}
