/*
 * Connects each of the thirteen view fields of EditClientProfileActivity to the view with the
 * matching resource id, and later drops those references. bind looks up every id in source through
 * the finder and casts the found view to the field's declared type before assigning it; unbind
 * sets the same thirteen fields back to null. The two methods must stay in step, so a field added
 * to one belongs in the other.
 */
package com.cyvevex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class EditClientProfileActivity$$ViewBinder<T extends com.cyvevex.ui.activity.EditClientProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two finder calls: findRequiredView fails when the id is absent from source,
   * and castView fails when the view is not of the field's type; the quoted description names the
   * field in either error. Binding stops at the first failure, leaving the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fd_ed_surname, "field 'mFdEdSurname'");
    target.mFdEdSurname = finder.castView(view, R.id.fd_ed_surname, "field 'mFdEdSurname'");
    view = finder.findRequiredView(source, R.id.fd_sp_sex, "field 'mFdSpSex'");
    target.mFdSpSex = finder.castView(view, R.id.fd_sp_sex, "field 'mFdSpSex'");
    view = finder.findRequiredView(source, R.id.fd_ed_phone, "field 'mFdEdPhone'");
    target.mFdEdPhone = finder.castView(view, R.id.fd_ed_phone, "field 'mFdEdPhone'");
    view = finder.findRequiredView(source, R.id.flow_add_data, "field 'mFlowAddData'");
    target.mFlowAddData = finder.castView(view, R.id.flow_add_data, "field 'mFlowAddData'");
    view = finder.findRequiredView(source, R.id.flow_add_time, "field 'mFlowAddTime'");
    target.mFlowAddTime = finder.castView(view, R.id.flow_add_time, "field 'mFlowAddTime'");
    view = finder.findRequiredView(source, R.id.fd_sp_select, "field 'mFdSpSelect'");
    target.mFdSpSelect = finder.castView(view, R.id.fd_sp_select, "field 'mFdSpSelect'");
    view = finder.findRequiredView(source, R.id.fd_sp_source, "field 'mFdSpSource'");
    target.mFdSpSource = finder.castView(view, R.id.fd_sp_source, "field 'mFdSpSource'");
    view = finder.findRequiredView(source, R.id.fd_sp_weixin, "field 'mFdSpWeixin'");
    target.mFdSpWeixin = finder.castView(view, R.id.fd_sp_weixin, "field 'mFdSpWeixin'");
    view = finder.findRequiredView(source, R.id.fd_sp_email, "field 'mFdSpEmail'");
    target.mFdSpEmail = finder.castView(view, R.id.fd_sp_email, "field 'mFdSpEmail'");
    view = finder.findRequiredView(source, R.id.fd_ed_address, "field 'mFdEdAddress'");
    target.mFdEdAddress = finder.castView(view, R.id.fd_ed_address, "field 'mFdEdAddress'");
    view = finder.findRequiredView(source, R.id.flow_add_save, "field 'mFlowAddSave'");
    target.mFlowAddSave = finder.castView(view, R.id.flow_add_save, "field 'mFlowAddSave'");
    view = finder.findRequiredView(source, R.id.fd_tv_birthday, "field 'fd_tv_birthday'");
    target.fd_tv_birthday = finder.castView(view, R.id.fd_tv_birthday, "field 'fd_tv_birthday'");
    view = finder.findRequiredView(source, R.id.fd_ed_id, "field 'mFdEdId'");
    target.mFdEdId = finder.castView(view, R.id.fd_ed_id, "field 'mFdEdId'");
  }

  /**
   * Clearing the references means the target no longer holds views once its layout is gone; the
   * views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.mFdEdSurname = null;
    target.mFdSpSex = null;
    target.mFdEdPhone = null;
    target.mFlowAddData = null;
    target.mFlowAddTime = null;
    target.mFdSpSelect = null;
    target.mFdSpSource = null;
    target.mFdSpWeixin = null;
    target.mFdSpEmail = null;
    target.mFdEdAddress = null;
    target.mFlowAddSave = null;
    target.fd_tv_birthday = null;
    target.mFdEdId = null;
  }
}
