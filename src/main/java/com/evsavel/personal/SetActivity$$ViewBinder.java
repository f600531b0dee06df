/*
 * Binds SetActivity's views from the given source into its fields and sends taps on nine layout
 * rows to the activity's single onClick method. bind looks up every id as required, so a layout
 * that lacks any of them fails during binding rather than later. unbind sets the six view fields
 * back to null so the activity no longer refers to them; the click listeners stay attached to the
 * views themselves.
 */
package com.evsavel.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class SetActivity$$ViewBinder<T extends SetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The last argument only names the target in the error message that is raised when the id
    // cannot be found.
    view = finder.findRequiredView(source, R.id.set_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.set_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.set_tv_version, "field 'set_tv_version'");
    target.set_tv_version = finder.castView(view, R.id.set_tv_version, "field 'set_tv_version'");
    view = finder.findRequiredView(source, R.id.set_tv_cache, "field 'set_tv_cache'");
    target.set_tv_cache = finder.castView(view, R.id.set_tv_cache, "field 'set_tv_cache'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    // This row is both a field and a click source, so a single lookup feeds both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.ll_set_connect, "field 'mllSetConnect' and method 'onClick'");
    target.mllSetConnect = finder.castView(view, R.id.ll_set_connect, "field 'mllSetConnect'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_jpush, "field 'mLlSetJpush' and method 'onClick'");
    target.mLlSetJpush = finder.castView(view, R.id.ll_set_jpush, "field 'mLlSetJpush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the rows are only click sources and no field keeps them, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.ll_set_about, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_delete, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_exit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_erp, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_contribute, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_set_role, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields assigned in bind are cleared; the target object itself is left alone.
   */
  @Override
  public void unbind(T target) {
    target.mNewAppTitle = null;
    target.set_tv_version = null;
    target.set_tv_cache = null;
    target.ivLogo = null;
    target.mllSetConnect = null;
    target.mLlSetJpush = null;
  }
}
