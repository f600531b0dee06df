/*
 * Binds six header and toggle views of the message-notice screen to fields of a
 * NewMessageNoticeActivity and clears them again in unbind. Each lookup goes through
 * findRequiredView, which fails and names the field if the id is absent, and then castView
 * converts the view to the field's type.
 */
package com.evsavel.personal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.zcw.togglebutton.ToggleButton;

public class NewMessageNoticeActivity$$ViewBinder<T extends NewMessageNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.issue_togglebutton, "field 'mIssueTogglebutton'");
    // No click listener is bound here; the activity sets the toggle's listener itself in
    // initViews.
    target.mIssueTogglebutton = finder.castView(view, R.id.issue_togglebutton, "field 'mIssueTogglebutton'");
  }

  @Override
  public void unbind(T target) {
    // This nulls the same six fields that bind set and leaves the views themselves untouched.
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mToolbar = null;
    target.mIssueTogglebutton = null;
  }
}
