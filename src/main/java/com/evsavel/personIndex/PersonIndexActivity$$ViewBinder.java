/*
 * Attaches the eleven view fields of PersonIndexActivity to views in the inflated layout, and
 * detaches them again. bind looks up each view by resource id in the source, casts it to the
 * field's declared type and assigns it to the target. unbind sets the same eleven fields back to
 * null. The text strings name the target field and are passed with each lookup and cast.
 */
package com.evsavel.personIndex;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvevex.customerHeader.CircleImageView;
import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

// Generated code from Butter Knife. Do not modify!
public class PersonIndexActivity$$ViewBinder<T extends com.evsavel.personIndex.PersonIndexActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes binding fail
   * instead of leaving a field null; each castView gets the field's type from the assignment, such
   * as MyAppTitle, CircleImageView, LinearLayout or EditText.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id perindex_title goes to mNewAppTitle and perindex_ed_usr_name goes to
    // mPerindexEdUsrName, so the field names do not always match the ids.
    view = finder.findRequiredView(source, R.id.perindex_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.perindex_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.perindex_img_head, "field 'perindex_img_head'");
    target.perindex_img_head = finder.castView(view, R.id.perindex_img_head, "field 'perindex_img_head'");
    view = finder.findRequiredView(source, R.id.perindex_ll_head, "field 'perindex_ll_head'");
    target.perindex_ll_head = finder.castView(view, R.id.perindex_ll_head, "field 'perindex_ll_head'");
    view = finder.findRequiredView(source, R.id.perindex_ed_name, "field 'perindex_ed_name'");
    target.perindex_ed_name = finder.castView(view, R.id.perindex_ed_name, "field 'perindex_ed_name'");
    view = finder.findRequiredView(source, R.id.perindex_ed_position, "field 'perindex_ed_position'");
    target.perindex_ed_position = finder.castView(view, R.id.perindex_ed_position, "field 'perindex_ed_position'");
    view = finder.findRequiredView(source, R.id.perindex_ed_mail, "field 'perindex_ed_mail'");
    target.perindex_ed_mail = finder.castView(view, R.id.perindex_ed_mail, "field 'perindex_ed_mail'");
    view = finder.findRequiredView(source, R.id.perindex_ed_phone, "field 'perindex_ed_phone'");
    target.perindex_ed_phone = finder.castView(view, R.id.perindex_ed_phone, "field 'perindex_ed_phone'");
    view = finder.findRequiredView(source, R.id.perindex_ed_ext, "field 'perindex_ed_ext'");
    target.perindex_ed_ext = finder.castView(view, R.id.perindex_ed_ext, "field 'perindex_ed_ext'");
    view = finder.findRequiredView(source, R.id.perindex_ed_contact, "field 'perindex_ed_contact'");
    target.perindex_ed_contact = finder.castView(view, R.id.perindex_ed_contact, "field 'perindex_ed_contact'");
    view = finder.findRequiredView(source, R.id.perindex_ed_goodat, "field 'perindex_ed_goodat'");
    target.perindex_ed_goodat = finder.castView(view, R.id.perindex_ed_goodat, "field 'perindex_ed_goodat'");
    view = finder.findRequiredView(source, R.id.perindex_ed_usr_name, "field 'mPerindexEdUsrName'");
    target.mPerindexEdUsrName = finder.castView(view, R.id.perindex_ed_usr_name, "field 'mPerindexEdUsrName'");
  }

  /**
   * Clears exactly the fields that bind set, so after this call the activity must not touch any
   * bound view until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.perindex_img_head = null;
    target.perindex_ll_head = null;
    target.perindex_ed_name = null;
    target.perindex_ed_position = null;
    target.perindex_ed_mail = null;
    target.perindex_ed_phone = null;
    target.perindex_ed_ext = null;
    target.perindex_ed_contact = null;
    target.perindex_ed_goodat = null;
    target.mPerindexEdUsrName = null;
  }
}
