/*
 * Connects the annotated view fields and click handler of ExamineFragmentNew to the views of its
 * inflated layout. bind looks up each view by id, casts it to the field's type and stores it
 * directly on the target, which is why those fields cannot be private. unbind clears the same
 * fields. Item clicks on the two lists are not wired here; the fragment sets those listeners
 * itself.
 */
package com.evsavel.sales.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.MyListView;

public class ExamineFragmentNew$$ViewBinder<T extends ExamineFragmentNew> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if an id is missing from the layout, so every bound view must exist
    // there. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.mlv_task, "field 'mMlvTask'");
    target.mMlvTask = (MyListView) finder.castView(view, R.id.mlv_task, "field 'mMlvTask'");
    view = finder.findRequiredView(source, R.id.mlv_overdue, "field 'mMlvOverdue'");
    target.mMlvOverdue = (MyListView) finder.castView(view, R.id.mlv_overdue, "field 'mMlvOverdue'");
    view = finder.findRequiredView(source, R.id.tv_more_examine, "field 'mTvMoreExamine' and method 'onClick'");
    target.mTvMoreExamine = (TextView) finder.castView(view, R.id.tv_more_examine, "field 'mTvMoreExamine'");
    // Both more links call the same onClick with no argument, so the fragment cannot tell which
    // one was tapped. The debouncing listener drops repeated clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_line_task, "field 'mViewLineTask'");
    target.mViewLineTask = view;
    view = finder.findRequiredView(source, R.id.tv_title_task, "field 'mTvTitleTask'");
    target.mTvTitleTask = (TextView) finder.castView(view, R.id.tv_title_task, "field 'mTvTitleTask'");
    view = finder.findRequiredView(source, R.id.view_line_overdue, "field 'mViewLineOverdue'");
    target.mViewLineOverdue = view;
    view = finder.findRequiredView(source, R.id.tv_title_overdue, "field 'mTvTitleOverdue'");
    target.mTvTitleOverdue = (TextView) finder.castView(view, R.id.tv_title_overdue, "field 'mTvTitleOverdue'");
    view = finder.findRequiredView(source, R.id.tv_more_examine_overdue, "field 'mTvMoreExamineOverdue' and method 'onClick'");
    target.mTvMoreExamineOverdue = (TextView) finder.castView(view, R.id.tv_more_examine_overdue, "field 'mTvMoreExamineOverdue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.image_no, "field 'mImageNo'");
    target.mImageNo = (ImageView) finder.castView(view, R.id.image_no, "field 'mImageNo'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields releases the views, so the fragment must not touch them after unbind.
    target.mMlvTask = null;
    target.mMlvOverdue = null;
    target.mTvMoreExamine = null;
    target.mViewLineTask = null;
    target.mTvTitleTask = null;
    target.mViewLineOverdue = null;
    target.mTvTitleOverdue = null;
    target.mTvMoreExamineOverdue = null;
    target.mImageNo = null;
  }
}
