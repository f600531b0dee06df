/*
 * Connects ShowActivity's four view fields to the views in the activity_show layout and later
 * clears them. ShowActivity.onCreate starts this through ButterKnife.bind right after
 * setContentView, so the lookups search that layout.
 */
package com.cyvevex.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class ShowActivity$$ViewBinder<T extends ShowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids stops binding with an error that
   * names the quoted field. castView converts each found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_show_layout, "field 'mFlShowLayout'");
    target.mFlShowLayout = finder.castView(view, R.id.fl_show_layout, "field 'mFlShowLayout'");
    view = finder.findRequiredView(source, R.id.tv_show_title, "field 'mTvShowTitle'");
    target.mTvShowTitle = finder.castView(view, R.id.tv_show_title, "field 'mTvShowTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_show, "field 'mToolbarShow'");
    target.mToolbarShow = finder.castView(view, R.id.toolbar_show, "field 'mToolbarShow'");
    view = finder.findRequiredView(source, R.id.iv_show_toolbar_more, "field 'mIvShowToolbarMore'");
    target.mIvShowToolbarMore = finder.castView(view, R.id.iv_show_toolbar_more, "field 'mIvShowToolbarMore'");
  }

  /**
   * Only the four view references are dropped, so the activity no longer holds the views; nothing
   * else on the target changes.
   */
  @Override public void unbind(T target) {
    target.mFlShowLayout = null;
    target.mTvShowTitle = null;
    target.mToolbarShow = null;
    target.mIvShowToolbarMore = null;
  }
}
