/*
 * Binds PersonInfoActivity's views to its fields and wires up clicks. bind looks up each view by
 * id in source, where it is required to exist, and casts it into the matching target field. For
 * the back, change avatar, change password and exit login views it also attaches a listener that
 * forwards to onViewClicked. unbind nulls the stored fields so the target no longer holds the
 * views.
 */
package com.pribetia.gecko.geckocar.ui.personinfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class PersonInfoActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.personinfo.PersonInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener collapses rapid repeat taps into one call, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avator, "field 'ivAvator'");
    target.ivAvator = finder.castView(view, R.id.iv_avator, "field 'ivAvator'");
    view = finder.findRequiredView(source, R.id.fl_change_avator, "field 'flChangeAvator' and method 'onViewClicked'");
    target.flChangeAvator = finder.castView(view, R.id.fl_change_avator, "field 'flChangeAvator'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_store, "field 'tvStore'");
    target.tvStore = finder.castView(view, R.id.tv_store, "field 'tvStore'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
    target.tvJob = finder.castView(view, R.id.tv_job, "field 'tvJob'");
    view = finder.findRequiredView(source, R.id.fl_modify_pwd, "field 'flModifyPwd' and method 'onViewClicked'");
    target.flModifyPwd = finder.castView(view, R.id.fl_modify_pwd, "field 'flModifyPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The exit login view gets only a listener and no field, which is why unbind does not touch
    // it.
    view = finder.findRequiredView(source, R.id.tv_exit_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears exactly the eight fields set in bind; the listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.ivAvator = null;
    target.flChangeAvator = null;
    target.tvUsername = null;
    target.tvStore = null;
    target.tvJob = null;
    target.flModifyPwd = null;
  }
}
