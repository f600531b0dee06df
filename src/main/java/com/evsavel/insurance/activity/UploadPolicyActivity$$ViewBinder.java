/*
 * Binds the upload screen's title bar, three included panels and submit button from the layout
 * into the activity's fields, and clears them again on unbind; bind has to run before any of those
 * fields are read.
 */
package com.evsavel.insurance.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class UploadPolicyActivity$$ViewBinder<T extends UploadPolicyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.manager_process_title, "field 'mManagerProcessTitle'");
    target.mManagerProcessTitle = (MyAppTitle) finder.castView(view, R.id.manager_process_title, "field 'mManagerProcessTitle'");
    view = finder.findRequiredView(source, R.id.include_one, "field 'mIncludeOne'");
    target.mIncludeOne = view;
    view = finder.findRequiredView(source, R.id.include_two, "field 'mIncludeTwo'");
    target.mIncludeTwo = view;
    view = finder.findRequiredView(source, R.id.include_three, "field 'mIncludeThree'");
    target.mIncludeThree = view;
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit'");
    target.mSubmit = (Button) finder.castView(view, R.id.submit, "field 'mSubmit'");
  }

  /**
   * Nulls the same five fields so the activity holds no view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mManagerProcessTitle = null;
    target.mIncludeOne = null;
    target.mIncludeTwo = null;
    target.mIncludeThree = null;
    target.mSubmit = null;
  }
}
