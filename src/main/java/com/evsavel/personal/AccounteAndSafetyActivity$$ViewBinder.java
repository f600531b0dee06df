/*
 * Binds the account-and-safety title view to its field and routes clicks on the confirm row to the
 * activity's onClick. unbind clears only the field, not the listener.
 */
package com.evsavel.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class AccounteAndSafetyActivity$$ViewBinder<T extends AccounteAndSafetyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mNewAppTitle = (MyAppTitle) finder.castView((View) finder.findRequiredView(source, R.id.safety_title, "field 'mNewAppTitle'"), R.id.safety_title, "field 'mNewAppTitle'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.safety_ll_confirm, "method 'onClick'");
    // DebouncingOnClickListener drops further clicks that arrive right after one is handled, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
  }
}
