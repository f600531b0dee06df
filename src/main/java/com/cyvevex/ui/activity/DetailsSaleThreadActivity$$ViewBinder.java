/*
 * Fills the view fields of a DetailsSaleThreadActivity from a layout and clears them again. bind
 * looks up each required id in source through the ButterKnife Finder, casts the view to the
 * field's declared type and stores it on target. unbind sets the same eighteen fields back to
 * null. bind must run before the activity touches any of these fields, and every id must exist in
 * the inflated layout.
 */
package com.cyvevex.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.view.FlowLayout;
import com.evsavel.view.CustomViewPager;

/**
 * T may be the activity or any subclass of it, so one binder serves both. The fields are written
 * directly, which works because they are package-visible in the same package.
 */
public class DetailsSaleThreadActivity$$ViewBinder<T extends DetailsSaleThreadActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView with castView. The quoted field description only feeds the
   * error ButterKnife raises when the id is absent or the view has the wrong class, so one missing
   * or mistyped view stops the whole bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_tag, "field 'mLlTag'");
    target.mLlTag = (FlowLayout) finder.castView(view, R.id.ll_tag, "field 'mLlTag'");
    view = finder.findRequiredView(source, R.id.tv_clien_tag, "field 'mTvClienTag'");
    target.mTvClienTag = (TextView) finder.castView(view, R.id.tv_clien_tag, "field 'mTvClienTag'");
    view = finder.findRequiredView(source, R.id.ll, "field 'mLl'");
    target.mLl = (LinearLayout) finder.castView(view, R.id.ll, "field 'mLl'");
    view = finder.findRequiredView(source, R.id.iv_details_tag, "field 'mIvDetailsTag'");
    target.mIvDetailsTag = (ImageView) finder.castView(view, R.id.iv_details_tag, "field 'mIvDetailsTag'");
    view = finder.findRequiredView(source, R.id.tv_cus_call, "field 'mTvCusCall'");
    target.mTvCusCall = (TextView) finder.castView(view, R.id.tv_cus_call, "field 'mTvCusCall'");
    view = finder.findRequiredView(source, R.id.tv_clien_follow_up, "field 'mTvClienFollowUp'");
    target.mTvClienFollowUp = (TextView) finder.castView(view, R.id.tv_clien_follow_up, "field 'mTvClienFollowUp'");
    view = finder.findRequiredView(source, R.id.tab_details_title_layout, "field 'mTabDetailsTitleLayout'");
    target.mTabDetailsTitleLayout = (TabLayout) finder.castView(view, R.id.tab_details_title_layout, "field 'mTabDetailsTitleLayout'");
    view = finder.findRequiredView(source, R.id.vp_details_show_layout, "field 'mVpDetailsShowLayout'");
    target.mVpDetailsShowLayout = (CustomViewPager) finder.castView(view, R.id.vp_details_show_layout, "field 'mVpDetailsShowLayout'");
    view = finder.findRequiredView(source, R.id.activity_details_sale_thread, "field 'mActivityDetailsSaleThread'");
    target.mActivityDetailsSaleThread = (LinearLayout) finder.castView(view, R.id.activity_details_sale_thread, "field 'mActivityDetailsSaleThread'");
    view = finder.findRequiredView(source, R.id.tv_cus_no, "field 'mTvCusNo'");
    target.mTvCusNo = (TextView) finder.castView(view, R.id.tv_cus_no, "field 'mTvCusNo'");
    view = finder.findRequiredView(source, R.id.tv_client_orderadd, "field 'mTvClientOrderadd'");
    target.mTvClientOrderadd = (TextView) finder.castView(view, R.id.tv_client_orderadd, "field 'mTvClientOrderadd'");
    // mView is declared as a plain View, so no cast step is needed here.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
    target.mIvHead = (ImageView) finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    view = finder.findRequiredView(source, R.id.tv_cus_name, "field 'mTvCusName'");
    target.mTvCusName = (TextView) finder.castView(view, R.id.tv_cus_name, "field 'mTvCusName'");
    view = finder.findRequiredView(source, R.id.tv_cus_age, "field 'mTvCusAge'");
    target.mTvCusAge = (TextView) finder.castView(view, R.id.tv_cus_age, "field 'mTvCusAge'");
    view = finder.findRequiredView(source, R.id.tv_cus_phone, "field 'mTvCusPhone'");
    target.mTvCusPhone = (TextView) finder.castView(view, R.id.tv_cus_phone, "field 'mTvCusPhone'");
    view = finder.findRequiredView(source, R.id.iv_call_seal, "field 'mIvCallSeal'");
    target.mIvCallSeal = (ImageView) finder.castView(view, R.id.iv_call_seal, "field 'mIvCallSeal'");
    view = finder.findRequiredView(source, R.id.ll_client_info, "field 'mLlClientInfo'");
    target.mLlClientInfo = (LinearLayout) finder.castView(view, R.id.ll_client_info, "field 'mLlClientInfo'");
  }

  /**
   * Clears the same fields bind set, in the same order, so the target no longer holds the view
   * tree. The views themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.mLlTag = null;
    target.mTvClienTag = null;
    target.mLl = null;
    target.mIvDetailsTag = null;
    target.mTvCusCall = null;
    target.mTvClienFollowUp = null;
    target.mTabDetailsTitleLayout = null;
    target.mVpDetailsShowLayout = null;
    target.mActivityDetailsSaleThread = null;
    target.mTvCusNo = null;
    target.mTvClientOrderadd = null;
    target.mView = null;
    target.mIvHead = null;
    target.mTvCusName = null;
    target.mTvCusAge = null;
    target.mTvCusPhone = null;
    target.mIvCallSeal = null;
    target.mLlClientInfo = null;
  }
}
