/*
 * Binds the phone field, the password field and the submit button of the login layout to a
 * LoginActivity's fields, and sends submit-button clicks to its onViewClicked. unbind clears the
 * same three references.
 */
package com.pribetia.gecko.geckocar.ui.mine.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class LoginActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.mine.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so a renamed
    // id breaks binding at screen start rather than later.
    view = (View) finder.findRequiredView(source, R.id.edt_phone, "field 'usernameView'");
    target.usernameView = (EditText) finder.castView(view, R.id.edt_phone, "field 'usernameView'");
    view = (View) finder.findRequiredView(source, R.id.edt_password, "field 'passwordView'");
    target.passwordView = (EditText) finder.castView(view, R.id.edt_password, "field 'passwordView'");
    view = (View) finder.findRequiredView(source, R.id.tv_next_step, "field 'commitButton' and method 'onViewClicked'");
    target.commitButton = (TextView) finder.castView(view, R.id.tv_next_step, "field 'commitButton'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so the activity must not touch the views afterwards.
    target.usernameView = null;
    target.passwordView = null;
    target.commitButton = null;
  }
}
