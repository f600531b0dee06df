/*
 * Connects the four view fields of PaymentDocumentActivity to views looked up by id in the source,
 * and clears them again on unbind.
 */
package com.evsavel.insurance.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class PaymentDocumentActivity$$ViewBinder<T extends PaymentDocumentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.manager_process_title, "field 'mManagerProcessTitle'");
    target.mManagerProcessTitle = finder.castView(view, R.id.manager_process_title, "field 'mManagerProcessTitle'");
    view = finder.findRequiredView(source, R.id.include_two, "field 'mIncludeTwo'");
    // The include containers stay plain View with no cast, because the activity searches inside
    // them itself.
    target.mIncludeTwo = view;
    view = finder.findRequiredView(source, R.id.include_three, "field 'mIncludeThree'");
    target.mIncludeThree = view;
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's hold on the views after unbind.
    target.mManagerProcessTitle = null;
    target.mIncludeTwo = null;
    target.mIncludeThree = null;
    target.mSubmit = null;
  }
}
