/*
 * Binds the reset-password layout's title, back row, two password fields and submit button to a
 * ResetPwdActivity. Clicks on the back row and on the submit button both go to one onViewClicked,
 * which decides what to do by the clicked view's id. unbind clears all five references.
 */
package com.pribetia.gecko.geckocar.ui.mine.resetpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class ResetPwdActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.mine.resetpwd.ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title and the back row are looked up by literal integer ids, while the other views use
    // R.id constants.
    view = (View) finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, 2131300785, "field 'tvTitle'");
    // One lookup serves both the field and the click handler, so the listener is attached to the
    // back row.
    view = (View) finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = (LinearLayout) finder.castView(view, 2131298794, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so the shared handler can tell the back row from the
        // submit button.
        target.onViewClicked(clicked);
      }
    });
    // findRequiredView fails with the quoted description if the layout has no view with this id.
    view = (View) finder.findRequiredView(source, R.id.edit_new_pwd, "field 'editNewPwd'");
    target.editNewPwd = (EditText) finder.castView(view, R.id.edit_new_pwd, "field 'editNewPwd'");
    view = (View) finder.findRequiredView(source, R.id.edit_confirm_pwd, "field 'editConfirmPwd'");
    target.editConfirmPwd = (EditText) finder.castView(view, R.id.edit_confirm_pwd, "field 'editConfirmPwd'");
    view = (View) finder.findRequiredView(source, R.id.tv_next_step, "field 'commitButton' and method 'onViewClicked'");
    target.commitButton = (TextView) finder.castView(view, R.id.tv_next_step, "field 'commitButton'");
    // A debounced listener, so repeated quick taps on submit run confirm only once per handled
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Once these are null the activity must not use the views again.
    target.tvTitle = null;
    target.llBack = null;
    target.editNewPwd = null;
    target.editConfirmPwd = null;
    target.commitButton = null;
  }
}
