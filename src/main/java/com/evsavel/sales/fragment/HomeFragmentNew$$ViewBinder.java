/*
 * Wires the views of HomeFragmentNew to its fields after its layout is inflated, and clears them
 * again. bind looks up eleven views by resource id in the given source, casts each to its declared
 * field type and stores it on the target. unbind sets the same eleven fields back to null, so the
 * fragment no longer holds the views. bind must run before any of these fields are read, and
 * unbind runs once the views are gone.
 */
package com.evsavel.sales.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class HomeFragmentNew$$ViewBinder<T extends HomeFragmentNew> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. The finder fails with the quoted field description when an id is
   * missing from the source or the view has the wrong type. So a layout change that drops one of
   * these ids makes bind fail instead of leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_one, "field 'mRbOne'");
    target.mRbOne = finder.castView(view, R.id.rb_one, "field 'mRbOne'");
    view = finder.findRequiredView(source, R.id.rb_two, "field 'mRbTwo'");
    target.mRbTwo = finder.castView(view, R.id.rb_two, "field 'mRbTwo'");
    view = finder.findRequiredView(source, R.id.rb_three, "field 'mRbThree'");
    target.mRbThree = finder.castView(view, R.id.rb_three, "field 'mRbThree'");
    view = finder.findRequiredView(source, R.id.rg_home, "field 'mRgHome'");
    target.mRgHome = finder.castView(view, R.id.rg_home, "field 'mRgHome'");
    view = finder.findRequiredView(source, R.id.bouncezoomscrollview, "field 'mBouncezoomscrollview'");
    target.mBouncezoomscrollview = finder.castView(view, R.id.bouncezoomscrollview, "field 'mBouncezoomscrollview'");
    view = finder.findRequiredView(source, R.id.img_bg, "field 'mImgBg'");
    target.mImgBg = finder.castView(view, R.id.img_bg, "field 'mImgBg'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'mFramelayout'");
    target.mFramelayout = finder.castView(view, R.id.framelayout, "field 'mFramelayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_time_big, "field 'mTvTimeBig'");
    target.mTvTimeBig = finder.castView(view, R.id.tv_time_big, "field 'mTvTimeBig'");
    view = finder.findRequiredView(source, R.id.tv_time_up, "field 'mTvTimeUp'");
    target.mTvTimeUp = finder.castView(view, R.id.tv_time_up, "field 'mTvTimeUp'");
    view = finder.findRequiredView(source, R.id.tv_time_week, "field 'mTvTimeWeek'");
    target.mTvTimeWeek = finder.castView(view, R.id.tv_time_week, "field 'mTvTimeWeek'");
  }

  /**
   * Nulls exactly the fields that bind sets, so a field added to bind must also be added here.
   */
  @Override public void unbind(T target) {
    target.mRbOne = null;
    target.mRbTwo = null;
    target.mRbThree = null;
    target.mRgHome = null;
    target.mBouncezoomscrollview = null;
    target.mImgBg = null;
    target.mFramelayout = null;
    target.mRefreshLayout = null;
    target.mTvTimeBig = null;
    target.mTvTimeUp = null;
    target.mTvTimeWeek = null;
  }
}
