/*
 * ButterKnife binder for the big-image screen. bind looks up the photo viewer and the title bar by
 * id, casts each one and stores it in the target's field. unbind clears both fields so the views
 * are no longer held.
 */
package com.evsavel.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

import uk.co.senab.photoview.PhotoView;

public class MulitShowBigActivity$$ViewBinder<T extends MulitShowBigActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source view, so both views must exist
    // there.
    view = finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.photoView, "field 'photoView'");
    view = finder.findRequiredView(source, R.id.insurance_index_title, "field 'insuranceIndexTitle'");
    target.insuranceIndexTitle = finder.castView(view, R.id.insurance_index_title, "field 'insuranceIndexTitle'");
  }

  @Override public void unbind(T target) {
    target.photoView = null;
    target.insuranceIndexTitle = null;
  }
}
