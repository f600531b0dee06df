/*
 * Fills the eight view fields of a TaskListAdapter.ViewHolder from a row view, and clears them
 * again. bind looks up each id with findRequiredView, which fails if the view is absent and names
 * the quoted field in its message. It then casts each view to the field's declared type. unbind
 * nulls the same eight fields so the holder stops holding the row's views.
 */
package com.pribetia.gecko.geckocar.adapter.service.tasklist;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class TaskListAdapter$ViewHolder$$ViewBinder<T extends TaskListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id and field pair here must match the @Bind annotations on the holder; change both
    // together when the layout or holder changes.
    view = finder.findRequiredView(source, R.id.tv_work_content, "field 'tvWorkContent'");
    target.tvWorkContent = finder.castView(view, R.id.tv_work_content, "field 'tvWorkContent'");
    view = finder.findRequiredView(source, R.id.tv_current_task, "field 'tvCurrentTask'");
    target.tvCurrentTask = finder.castView(view, R.id.tv_current_task, "field 'tvCurrentTask'");
    view = finder.findRequiredView(source, R.id.ll_finish, "field 'llFinish'");
    target.llFinish = finder.castView(view, R.id.ll_finish, "field 'llFinish'");
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tvShop'");
    target.tvShop = finder.castView(view, R.id.tv_shop, "field 'tvShop'");
    view = finder.findRequiredView(source, R.id.tv_create_person, "field 'tvCreatePerson'");
    target.tvCreatePerson = finder.castView(view, R.id.tv_create_person, "field 'tvCreatePerson'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    // The field name is quoted exactly as declared (mIvSataus), so a failure message points at the
    // real field.
    view = finder.findRequiredView(source, R.id.iv_status_icon, "field 'mIvSataus'");
    target.mIvSataus = finder.castView(view, R.id.iv_status_icon, "field 'mIvSataus'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
  }

  /**
   * Clears exactly the fields that bind assigned, no more and no fewer.
   */
  @Override public void unbind(T target) {
    target.tvWorkContent = null;
    target.tvCurrentTask = null;
    target.llFinish = null;
    target.tvShop = null;
    target.tvCreatePerson = null;
    target.llItem = null;
    target.mIvSataus = null;
    target.mTvStatus = null;
  }
}
