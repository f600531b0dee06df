/*
 * Binds an UpdateLogActivity's four view fields to views in the given source and releases them
 * again. bind looks up each required view by its numeric id, casts it into its field, and sends
 * debounced clicks on the back container to onViewClicked. unbind nulls the same four fields, so
 * bind must run before the fields can be used.
 */
package com.pribetia.gecko.geckocar.ui.mine.updatelog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UpdateLogActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.mine.updatelog.UpdateLogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // The debouncing listener drops repeated clicks that arrive before it re-enables, so a burst
    // of taps closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, 2131299562, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131299562, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131299839, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, 2131299839, "field 'smartRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.mRecyclerView = null;
    target.smartRefresh = null;
  }
}
