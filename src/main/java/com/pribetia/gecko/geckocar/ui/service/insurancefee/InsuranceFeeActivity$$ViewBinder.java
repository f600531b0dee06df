/*
 * Binds five views of the insurance fee screen from the source into the activity's fields and
 * routes clicks on the back container to the activity's click handler; unbind clears the same
 * fields.
 */
package com.pribetia.gecko.geckocar.ui.service.insurancefee;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class InsuranceFeeActivity$$ViewBinder<T extends InsuranceFeeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // The debouncing listener calls onViewClicked on the target, which finishes the activity, so
    // this back container closes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressBar1, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar1, "field 'mProgressBar'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so the activity holds no view references after
    // unbinding.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.webView = null;
    target.mProgressBar = null;
  }
}
