/*
 * Binds the same title, right-hand text and toolbar views as the car recognition screen, plus the
 * channel list RecyclerView, onto a ChannelSelectActivity; unbind nulls all four fields so the
 * activity keeps no view references afterward.
 */
package com.tordavel.ui.dz_manual_duty;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.R;

public class ChannelSelectActivity$$ViewBinder<T extends ChannelSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131300690, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, 2131300690, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The list view is required too: bind fails when the inflated layout lacks this id, and the
    // cast assumes the view found there is a RecyclerView.
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_channel_select_recyclerview, "field 'mActivityChannelSelectRecyclerview'");
    target.mActivityChannelSelectRecyclerview = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_channel_select_recyclerview, "field 'mActivityChannelSelectRecyclerview'");
  }

  /**
   * Each field set in bind is cleared here, one for one.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mToolbar = null;
    target.mActivityChannelSelectRecyclerview = null;
  }
}
