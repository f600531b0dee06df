/*
 * Binds the nine view fields of SubscribeAddActivity to their layout views through ButterKnife,
 * and clears them again. bind looks up each view by resource id in the given source and casts it
 * to the type the field declares. unbind nulls the same nine fields, so the activity must not use
 * them afterwards until they are bound again.
 */
package com.evsavel.sales.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class SubscribeAddActivity$$ViewBinder<T extends SubscribeAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so if the layout lacks any of these ids, binding fails with
   * an error that names the field in the description string instead of leaving the field null.
   * castView fails the same way if the view's class does not match the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subsrcibe_add_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.subsrcibe_add_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.subsrcibe_add_tv_name, "field 'subsrcibe_add_tv_name'");
    target.subsrcibe_add_tv_name = finder.castView(view, R.id.subsrcibe_add_tv_name, "field 'subsrcibe_add_tv_name'");
    view = finder.findRequiredView(source, R.id.subsrcibe_add_tv_phone, "field 'subsrcibe_add_tv_phone'");
    target.subsrcibe_add_tv_phone = finder.castView(view, R.id.subsrcibe_add_tv_phone, "field 'subsrcibe_add_tv_phone'");
    view = finder.findRequiredView(source, R.id.subsrcibe_add_sp_style, "field 'subsrcibe_add_sp_style'");
    target.subsrcibe_add_sp_style = finder.castView(view, R.id.subsrcibe_add_sp_style, "field 'subsrcibe_add_sp_style'");
    view = finder.findRequiredView(source, R.id.subsrcibe_add_sp_channel, "field 'subsrcibe_add_sp_channel'");
    target.subsrcibe_add_sp_channel = finder.castView(view, R.id.subsrcibe_add_sp_channel, "field 'subsrcibe_add_sp_channel'");
    view = finder.findRequiredView(source, R.id.subsrcibe_add_tv_date, "field 'subsrcibe_add_tv_date'");
    target.subsrcibe_add_tv_date = finder.castView(view, R.id.subsrcibe_add_tv_date, "field 'subsrcibe_add_tv_date'");
    view = finder.findRequiredView(source, R.id.subsrcibe_add_tv_time, "field 'subsrcibe_add_tv_time'");
    target.subsrcibe_add_tv_time = finder.castView(view, R.id.subsrcibe_add_tv_time, "field 'subsrcibe_add_tv_time'");
    view = finder.findRequiredView(source, R.id.subsrcibe_add_ed_remark, "field 'subsrcibe_add_ed_remark'");
    target.subsrcibe_add_ed_remark = finder.castView(view, R.id.subsrcibe_add_ed_remark, "field 'subsrcibe_add_ed_remark'");
    view = finder.findRequiredView(source, R.id.subsrcibe_add_btn_save, "field 'subsrcibe_add_btn_save'");
    target.subsrcibe_add_btn_save = finder.castView(view, R.id.subsrcibe_add_btn_save, "field 'subsrcibe_add_btn_save'");
  }

  /**
   * Nulls exactly the fields that bind sets, so any new binding needs a matching clear here.
   */
  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.subsrcibe_add_tv_name = null;
    target.subsrcibe_add_tv_phone = null;
    target.subsrcibe_add_sp_style = null;
    target.subsrcibe_add_sp_channel = null;
    target.subsrcibe_add_tv_date = null;
    target.subsrcibe_add_tv_time = null;
    target.subsrcibe_add_ed_remark = null;
    target.subsrcibe_add_btn_save = null;
  }
}
