/*
 * ButterKnife binder for the big-image activity: bind looks up the required photoView in the
 * source and casts it into the target's field, and unbind sets that field back to null so the
 * activity stops holding the view.
 */
package com.pribetia.gecko.geckocar.ui.xzd_workorder_detail;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

import uk.co.senab.photoview.PhotoView;

public class NoTitleShowBigImageActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the field description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.photoView, "field 'photoView'");
    target.photoView = finder.castView(view, R.id.photoView, "field 'photoView'");
  }

  @Override
  public void unbind(T target) {
    target.photoView = null;
  }
}
