/*
 * Wires the inflated views into the activity's fields, adds click handling to two of them, and
 * clears the fields again on unbind. bind looks up each required view by its resource id, casts it
 * to the field's type and assigns it. The back area and the floating button also get a listener
 * that forwards taps to the activity's onClick. unbind nulls the same sixteen fields that bind
 * sets, so the activity stops holding those views.
 */
package com.evsavel.sales.flow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

// Generated code from Butter Knife. Do not modify!
public class NewFlowActivity$$ViewBinder<T extends com.evsavel.sales.flow.NewFlowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, and the finder uses it in the error it
   * raises when the layout lacks that id. The local view variable is reused for every lookup, so
   * each listener must be attached before the next lookup reassigns it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_new_flow_radio_button_all, "field 'mActivityNewFlowRadioButtonAll'");
    // castView converts the found View to the field's declared type, for example RadioButton here,
    // so a layout element of another type fails here at bind time rather than on later use.
    target.mActivityNewFlowRadioButtonAll = finder.castView(view, R.id.activity_new_flow_radio_button_all, "field 'mActivityNewFlowRadioButtonAll'");
    view = finder.findRequiredView(source, R.id.activity_new_flow_radio_button_now, "field 'mActivityNewFlowRadioButtonNow'");
    target.mActivityNewFlowRadioButtonNow = finder.castView(view, R.id.activity_new_flow_radio_button_now, "field 'mActivityNewFlowRadioButtonNow'");
    view = finder.findRequiredView(source, R.id.flow_radio_group, "field 'mFlowRadioGroup'");
    target.mFlowRadioGroup = finder.castView(view, R.id.flow_radio_group, "field 'mFlowRadioGroup'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
    target.mEditSearch = finder.castView(view, R.id.edit_search, "field 'mEditSearch'");
    view = finder.findRequiredView(source, R.id.ll_search_bg, "field 'mLlSearchBg'");
    target.mLlSearchBg = finder.castView(view, R.id.ll_search_bg, "field 'mLlSearchBg'");
    view = finder.findRequiredView(source, R.id.ll_serarch, "field 'mLlSerarch'");
    target.mLlSerarch = finder.castView(view, R.id.ll_serarch, "field 'mLlSerarch'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'mAppBarLayout'");
    target.mAppBarLayout = finder.castView(view, R.id.app_bar_layout, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.activity_new_flow_statusLayout, "field 'mActivityNewFlowStatusLayout'");
    target.mActivityNewFlowStatusLayout = finder.castView(view, R.id.activity_new_flow_statusLayout, "field 'mActivityNewFlowStatusLayout'");
    view = finder.findRequiredView(source, R.id.activity_new_flow_total, "field 'mActivityNewFlowTotal'");
    target.mActivityNewFlowTotal = finder.castView(view, R.id.activity_new_flow_total, "field 'mActivityNewFlowTotal'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = finder.castView(view, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    // At this point view still refers to the back area found above. The debouncing listener drops
    // a repeat tap that arrives before the previous one has been handled, then calls doClick,
    // which hands the view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.sale_thread_fab, "field 'mSaleThreadFab' and method 'onClick'");
    target.mSaleThreadFab = finder.castView(view, R.id.sale_thread_fab, "field 'mSaleThreadFab'");
    // Here view refers to the floating button found just above. Its taps go to the same onClick as
    // the back area, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mActivityNewFlowRadioButtonAll = null;
    target.mActivityNewFlowRadioButtonNow = null;
    target.mFlowRadioGroup = null;
    target.mEditSearch = null;
    target.mLlSearchBg = null;
    target.mLlSerarch = null;
    target.mAppBarLayout = null;
    target.mActivityNewFlowStatusLayout = null;
    target.mActivityNewFlowTotal = null;
    target.mCollapsingToolbarLayout = null;
    target.mRefreshLayout = null;
    target.mTvTitle = null;
    target.mLlBack = null;
    target.mIvRight = null;
    target.mLlSearch = null;
    target.mSaleThreadFab = null;
  }
}
