/*
 * Copies six views of AfterSaleClientActivity out of a layout source into the activity's fields,
 * and clears them again. bind fetches each view with findRequiredView, so an id missing from the
 * layout fails at bind time, then castView converts it to the field's declared type; unbind nulls
 * the same six fields.
 */
package com.evsavel.afterSales;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.uhf.uhf.R;

public class AfterSaleClientActivity$$ViewBinder<T extends AfterSaleClientActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title is looked up through com.uhf.uhf.R rather than the superconsultant R class used
    // for the other views, matching the @Bind annotation on mTitle in the activity.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.radiobutton_left, "field 'mRadiobuttonLeft'");
    target.mRadiobuttonLeft = finder.castView(view, com.cyvevex.superconsultant.R.id.radiobutton_left, "field 'mRadiobuttonLeft'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.radiobutton_right, "field 'mRadiobuttonRight'");
    target.mRadiobuttonRight = finder.castView(view, com.cyvevex.superconsultant.R.id.radiobutton_right, "field 'mRadiobuttonRight'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, com.cyvevex.superconsultant.R.id.radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ed_search, "field 'mEdSearch'");
    target.mEdSearch = finder.castView(view, com.cyvevex.superconsultant.R.id.ed_search, "field 'mEdSearch'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fragment_content, "field 'mFragmentContent'");
    target.mFragmentContent = finder.castView(view, com.cyvevex.superconsultant.R.id.fragment_content, "field 'mFragmentContent'");
  }

  /**
   * Drops all six view references so the activity no longer holds the views; it covers exactly the
   * fields that bind sets.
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
