/*
 * Wires the client-list activity's fields to the views in its layout, and undoes that wiring.
 * `bind` looks up each view by id in `source` through the `ButterKnife` finder, casts it to the
 * field's declared type and stores it on the activity. It also attaches the back-row click
 * handler, which ends in `onClick`. `unbind` clears the same twelve fields so the activity no
 * longer holds those views. `bind` must run after the layout is set, since every lookup here is
 * required.
 */
package com.evsavel.sales.clientInfo;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewClientInfoActivity$$ViewBinder<T extends NewClientInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // `findRequiredView` fails with the quoted field description when the id is absent from
    // `source`, and `castView` fails when the view is not of the cast type, so a layout change
    // that drops or retypes any of these ids breaks binding here.
    target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTvTitle'"), R.id.title, "field 'mTvTitle'");
    View v;
    // One lookup serves both the `mLlBack` field and the click handler, so the description names
    // both.
    v = (View) finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = (LinearLayout) finder.castView(v, R.id.ll_back, "field 'mLlBack'");
    // `DebouncingOnClickListener` passes only the first of a rapid burst of clicks to `doClick`,
    // so a double tap calls `onClick` once.
    v.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mIvRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ic_right, "field 'mIvRight'"), R.id.ic_right, "field 'mIvRight'");
    target.mLlSearch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'"), R.id.ll_search, "field 'mLlSearch'");
    target.mEditSearch = (ClearableEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'mEditSearch'"), R.id.et_search, "field 'mEditSearch'");
    target.mLlSearchBg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_search_bg, "field 'mLlSearchBg'"), R.id.ll_search_bg, "field 'mLlSearchBg'");
    target.mLlSerarch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_serarch, "field 'mLlSerarch'"), R.id.ll_serarch, "field 'mLlSerarch'");
    target.mAppBarLayout = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'"), R.id.appbar, "field 'mAppBarLayout'");
    target.mActivityNewClientInfoStatusLayout = (StatusViewLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_new_client_info_statusLayout, "field 'mActivityNewClientInfoStatusLayout'"), R.id.activity_new_client_info_statusLayout, "field 'mActivityNewClientInfoStatusLayout'");
    target.mActivityNewClientInfoTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_new_client_info_total, "field 'mActivityNewClientInfoTotal'"), R.id.activity_new_client_info_total, "field 'mActivityNewClientInfoTotal'");
    target.mCollapsingToolbarLayout = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'"), R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'"), R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same set that `bind` filled; a field added to `bind` needs a
    // matching line here.
    target.mTvTitle = null;
    target.mLlBack = null;
    target.mIvRight = null;
    target.mLlSearch = null;
    target.mEditSearch = null;
    target.mLlSearchBg = null;
    target.mLlSerarch = null;
    target.mAppBarLayout = null;
    target.mActivityNewClientInfoStatusLayout = null;
    target.mActivityNewClientInfoTotal = null;
    target.mCollapsingToolbarLayout = null;
    target.mRefreshLayout = null;
  }
}
