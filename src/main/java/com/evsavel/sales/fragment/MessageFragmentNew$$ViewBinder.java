/*
 * Connects eight views from the fragment's inflated layout to the matching fields of a
 * MessageFragmentNew, and makes the "more" text view call its onClick. bind must run before the
 * fragment reads any of these fields. unbind later sets all eight back to null.
 */
package com.evsavel.sales.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.MyListView;

public class MessageFragmentNew$$ViewBinder<T extends MessageFragmentNew> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id, and the quoted text names
    // the missing field in that error. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.mlv_task, "field 'mMlvTask'");
    target.mMlvTask = finder.castView(view, R.id.mlv_task, "field 'mMlvTask'");
    view = finder.findRequiredView(source, R.id.mlv_overdue, "field 'mMlvOverdue'");
    target.mMlvOverdue = finder.castView(view, R.id.mlv_overdue, "field 'mMlvOverdue'");
    view = finder.findRequiredView(source, R.id.view_line_overdue, "field 'mViewLineOverdue'");
    // The two divider fields are declared as plain View, so they are assigned without a cast.
    target.mViewLineOverdue = view;
    view = finder.findRequiredView(source, R.id.tv_title_overdue, "field 'mTvTitleOverdue'");
    target.mTvTitleOverdue = finder.castView(view, R.id.tv_title_overdue, "field 'mTvTitleOverdue'");
    // The text names both the field and the click method because the same view carries both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_more_massage, "field 'mTvMore' and method 'onClick'");
    target.mTvMore = finder.castView(view, R.id.tv_more_massage, "field 'mTvMore'");
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled, so a rapid double tap opens the list screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.view_line_task, "field 'mViewLineTask'");
    target.mViewLineTask = view;
    view = finder.findRequiredView(source, R.id.tv_title_task, "field 'mTvTitleTask'");
    target.mTvTitleTask = finder.castView(view, R.id.tv_title_task, "field 'mTvTitleTask'");
    view = finder.findRequiredView(source, R.id.image_no, "field 'mImageNo'");
    target.mImageNo = finder.castView(view, R.id.image_no, "field 'mImageNo'");
  }

  /**
   * Only the field references are cleared. The click listener set in bind stays attached to the
   * view.
   */
  @Override public void unbind(T target) {
    target.mMlvTask = null;
    target.mMlvOverdue = null;
    target.mViewLineOverdue = null;
    target.mTvTitleOverdue = null;
    target.mTvMore = null;
    target.mViewLineTask = null;
    target.mTvTitleTask = null;
    target.mImageNo = null;
  }
}
