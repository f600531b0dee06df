/*
 * Assigns WelcomeActivity's rlBg field from the required R.id.rl_bg view, cast to RelativeLayout,
 * when ButterKnife.bind runs, and sets it back to null on unbind.
 */
package com.evsavel.welcome;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = (RelativeLayout) finder.castView(view, R.id.rl_bg, "field 'rlBg'");
  }

  @Override
  public void unbind(T target) {
    target.rlBg = null;
  }
}
