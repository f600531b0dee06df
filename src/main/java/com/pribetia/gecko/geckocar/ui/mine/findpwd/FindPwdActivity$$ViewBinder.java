/*
 * Binds the find-password screen's six views by id into the activity's fields. The back row, the
 * send-code text and the next-step text get debounced click listeners that all forward to the
 * single onViewClicked. bind has to finish before the activity touches these fields or adds its
 * text watchers, and unbind nulls each field that bind set.
 */
package com.pribetia.gecko.geckocar.ui.mine.findpwd;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone and code inputs get no listeners here. The activity adds its own text watchers to
    // them after binding.
    view = finder.findRequiredView(source, R.id.edit_tel, "field 'telEditView'");
    target.telEditView = finder.castView(view, R.id.edit_tel, "field 'telEditView'");
    view = finder.findRequiredView(source, R.id.edt_identify_code, "field 'authCodeEditView'");
    target.authCodeEditView = finder.castView(view, R.id.edt_identify_code, "field 'authCodeEditView'");
    // The send-code text is kept both as a field and as a click source. The activity enables and
    // disables it and also relabels it during the countdown.
    view = finder.findRequiredView(source, R.id.auth_code_send, "field 'authCodeSend' and method 'onViewClicked'");
    target.authCodeSend = finder.castView(view, R.id.auth_code_send, "field 'authCodeSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-step view is stored under the field name commitButton, which differs from its id.
    // Its click forwards to the same handler as the other buttons.
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'commitButton' and method 'onViewClicked'");
    target.commitButton = finder.castView(view, R.id.tv_next_step, "field 'commitButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each field assigned in bind, including the three that have click listeners.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.telEditView = null;
    target.authCodeEditView = null;
    target.authCodeSend = null;
    target.commitButton = null;
  }
}
