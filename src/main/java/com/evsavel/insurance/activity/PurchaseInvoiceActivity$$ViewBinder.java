/*
 * Binds the purchase-invoice screen's title bar, included image block and submit button into the
 * activity's fields by view id; findRequiredView makes binding fail when any of the three views is
 * missing, and unbind nulls the same three fields.
 */
package com.evsavel.insurance.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class PurchaseInvoiceActivity$$ViewBinder<T extends PurchaseInvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.manager_process_title, "field 'mManagerProcessTitle'");
    // castView returns the declared field type, MyAppTitle here and Button for mSubmit, while
    // mIncludeOne keeps the plain View.
    target.mManagerProcessTitle = finder.castView(view, R.id.manager_process_title, "field 'mManagerProcessTitle'");
    view = finder.findRequiredView(source, R.id.include_one, "field 'mIncludeOne'");
    target.mIncludeOne = view;
    view = finder.findRequiredView(source, R.id.submit, "field 'mSubmit'");
    target.mSubmit = finder.castView(view, R.id.submit, "field 'mSubmit'");
  }

  @Override
  public void unbind(T target) {
    target.mManagerProcessTitle = null;
    target.mIncludeOne = null;
    target.mSubmit = null;
  }
}
