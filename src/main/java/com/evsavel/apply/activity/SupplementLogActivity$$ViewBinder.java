/*
 * Connects the supplement-log screen's views to the activity's fields and releases them again.
 * bind looks up each of the three required views by resource id, casts it to the field's widget
 * type and stores it on the target. unbind sets the same three fields back to null.
 */
package com.evsavel.apply.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class SupplementLogActivity$$ViewBinder<T extends com.evsavel.apply.activity.SupplementLogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The local is reused for each lookup, and each lookup is immediately followed by a cast into
    // the matching field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.supplement_ed_log, "field 'supplementEdLog'");
    target.supplementEdLog = (EditText) finder.castView(view, R.id.supplement_ed_log, "field 'supplementEdLog'");
    view = (View) finder.findRequiredView(source, R.id.supplement_fs_sp_chat, "field 'supplementFsSpChat'");
    target.supplementFsSpChat = (Spinner) finder.castView(view, R.id.supplement_fs_sp_chat, "field 'supplementFsSpChat'");
    view = (View) finder.findRequiredView(source, R.id.supplement_btn_submit, "field 'supplementBtnSubmit'");
    target.supplementBtnSubmit = (Button) finder.castView(view, R.id.supplement_btn_submit, "field 'supplementBtnSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields that bind set, so the activity holds no widget references once
    // it is unbound.
    target.supplementEdLog = null;
    target.supplementFsSpChat = null;
    target.supplementBtnSubmit = null;
  }
}
