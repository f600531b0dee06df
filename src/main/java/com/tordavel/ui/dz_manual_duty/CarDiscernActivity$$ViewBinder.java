/*
 * Looks up the title text, right-hand text and toolbar views of a CarDiscernActivity by resource
 * id and assigns them to its bound fields; unbind clears the same three fields to null.
 */
package com.tordavel.ui.dz_manual_duty;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.R;

public class CarDiscernActivity$$ViewBinder<T extends CarDiscernActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when a view is missing, so the inflated layout must contain all three
    // ids.
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131300690, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, 2131300690, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mToolbar = null;
  }
}
