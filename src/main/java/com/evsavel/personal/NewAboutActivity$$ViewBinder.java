/*
 * Binds the about screen's views to fields of a NewAboutActivity and routes clicks on three rows
 * to its onClick. bind looks up each view in source by id, casts it to the field's type and stores
 * it on the target, and unbind sets those fields back to null. bind must run before the activity
 * touches its fields, since they are unset until then.
 */
package com.evsavel.personal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class NewAboutActivity$$ViewBinder<T extends NewAboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
    target.mIvLogo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'");
    view = finder.findRequiredView(source, R.id.set_tv_version, "field 'mSetTvVersion'");
    target.mSetTvVersion = finder.castView(view, R.id.set_tv_version, "field 'mSetTvVersion'");
    view = finder.findRequiredView(source, R.id.ll_version, "field 'mLlVersion'");
    target.mLlVersion = finder.castView(view, R.id.ll_version, "field 'mLlVersion'");
    view = finder.findRequiredView(source, R.id.ll_protcol, "field 'mLlProtcol' and method 'onClick'");
    target.mLlProtcol = finder.castView(view, R.id.ll_protcol, "field 'mLlProtcol'");
    // The view that was stored in mLlProtcol is the one that gets this listener. The debouncing
    // base class drops rapid repeat clicks before doClick forwards them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_private, "field 'mLlPrivate' and method 'onClick'");
    target.mLlPrivate = finder.castView(view, R.id.ll_private, "field 'mLlPrivate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version_no, "field 'mTvVersionNo'");
    target.mTvVersionNo = finder.castView(view, R.id.tv_version_no, "field 'mTvVersionNo'");
    view = finder.findRequiredView(source, R.id.tv_find_version, "field 'mTvFindVersion'");
    target.mTvFindVersion = finder.castView(view, R.id.tv_find_version, "field 'mTvFindVersion'");
    // ll_check_version has a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_check_version, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled here; the click listeners stay attached to the views.
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mIvLogo = null;
    target.mSetTvVersion = null;
    target.mLlVersion = null;
    target.mLlProtcol = null;
    target.mLlPrivate = null;
    target.mTvVersionNo = null;
    target.mTvFindVersion = null;
  }
}
