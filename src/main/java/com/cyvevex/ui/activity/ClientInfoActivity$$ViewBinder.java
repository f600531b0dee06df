/*
 * Fills the six view fields of ClientInfoActivity. bind looks up each view by id in the source,
 * casts it to the field's type and stores it on the activity. unbind sets the same six fields back
 * to null.
 */
package com.cyvevex.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.uhf.uhf.R;

public class ClientInfoActivity$$ViewBinder<T extends com.cyvevex.ui.activity.ClientInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title id comes from the R class imported here. The other ids are qualified with the
    // app's own R, so each id must exist in the R class it names.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.<MyAppTitle>castView(view, R.id.title, "field 'mTitle'");
    // Each lookup fails when its id is absent, naming the quoted field. The following castView
    // then converts the view to the field's declared type.
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.radiobutton_left, "field 'mRadiobuttonLeft'");
    target.mRadiobuttonLeft = finder.<RadioButton>castView(view, com.cyvevex.superconsultant.R.id.radiobutton_left, "field 'mRadiobuttonLeft'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.radiobutton_right, "field 'mRadiobuttonRight'");
    target.mRadiobuttonRight = finder.<RadioButton>castView(view, com.cyvevex.superconsultant.R.id.radiobutton_right, "field 'mRadiobuttonRight'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.<RadioGroup>castView(view, com.cyvevex.superconsultant.R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ed_search, "field 'mEdSearch'");
    target.mEdSearch = finder.<IconCenterEditText>castView(view, com.cyvevex.superconsultant.R.id.ed_search, "field 'mEdSearch'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fragment_content, "field 'mFragmentContent'");
    target.mFragmentContent = finder.<FrameLayout>castView(view, com.cyvevex.superconsultant.R.id.fragment_content, "field 'mFragmentContent'");
  }

  @Override
  public void unbind(T target) {
    // Clears fields in the same set that bind filled, so the activity keeps no view references
    // after unbinding.
    target.mTitle = null;
    target.mRadiobuttonLeft = null;
    target.mRadiobuttonRight = null;
    target.mRadioGroup = null;
    target.mEdSearch = null;
    target.mFragmentContent = null;
  }
}
