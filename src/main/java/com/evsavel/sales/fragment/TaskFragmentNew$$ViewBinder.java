/*
 * Copies the views of a TaskFragmentNew's inflated layout into its fields, looking each up by
 * resource id through the Finder and casting it to the field's type. It also hooks both "more"
 * text views to the fragment's no-argument onClick. bind must run after the layout exists and
 * before the fields are read. unbind then nulls all nine fields.
 */
package com.evsavel.sales.fragment;

import android.view.View;

import com.cyvevex.superconsultant.R;

public class TaskFragmentNew$$ViewBinder<T extends com.evsavel.sales.fragment.TaskFragmentNew> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.mlv_task, "field 'mMlvTask'");
    target.mMlvTask = finder.castView(view, R.id.mlv_task, "field 'mMlvTask'");
    view = finder.findRequiredView(source, R.id.mlv_overdue, "field 'mMlvOverdue'");
    target.mMlvOverdue = finder.castView(view, R.id.mlv_overdue, "field 'mMlvOverdue'");
    view = finder.findRequiredView(source, R.id.tv_more_task, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = finder.castView(view, R.id.tv_more_task, "field 'mTvMore'");
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap calls onClick only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_line_task, "field 'mViewLineTask'");
    // A plain View field needs no cast, so the found view is assigned directly.
    target.mViewLineTask = view;
    view = finder.findRequiredView(source, R.id.tv_title_task, "field 'mTvTitleTask'");
    target.mTvTitleTask = finder.castView(view, R.id.tv_title_task, "field 'mTvTitleTask'");
    view = finder.findRequiredView(source, R.id.view_line_overdue, "field 'mViewLineOverdue'");
    target.mViewLineOverdue = view;
    view = finder.findRequiredView(source, R.id.tv_title_overdue, "field 'mTvTitleOverdue'");
    target.mTvTitleOverdue = finder.castView(view, R.id.tv_title_overdue, "field 'mTvTitleOverdue'");
    view = finder.findRequiredView(source, R.id.tv_more_task_overdue, "field 'mTvMoreTaskOverdue' and method 'onClick'");
    target.mTvMoreTaskOverdue = finder.castView(view, R.id.tv_more_task_overdue, "field 'mTvMoreTaskOverdue'");
    // This is the second link to the same onClick, so both "more" links behave identically.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image_no, "field 'mImageNo'");
    target.mImageNo = finder.castView(view, R.id.image_no, "field 'mImageNo'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mMlvTask = null;
    target.mMlvOverdue = null;
    target.mTvMore = null;
    target.mViewLineTask = null;
    target.mTvTitleTask = null;
    target.mViewLineOverdue = null;
    target.mTvTitleOverdue = null;
    target.mTvMoreTaskOverdue = null;
    target.mImageNo = null;
  }
}
