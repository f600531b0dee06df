/*
 * Connects the list activity's ten view fields to views found by id in the source, and routes
 * clicks on three of them to the activity's onViewClicked. Every view is required: the quoted
 * description names the field in the failure raised when that view is missing. unbind clears each
 * field so the activity stops holding its views.
 */
package com.tordavel.ui.client_management;

import android.view.View;

import butterknife.ButterKnife;

import com.jph.takephoto.R;

public class ClientManagementListActivity$$ViewBinder<T extends ClientManagementListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Some ids appear as bare numbers and others through R constants. Each find and cast pair must
    // use the same id, or the cast reports the wrong view.
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    // This id comes from com.jph.takephoto.R, matching the activity's @Bind. The other ids are
    // qualified with com.cyvevex.superconsultant.R.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.iv_right_one, "field 'mIvRightOne' and method 'onViewClicked'");
    target.mIvRightOne = finder.castView(view, com.cyvevex.superconsultant.R.id.iv_right_one, "field 'mIvRightOne'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs onViewClicked once. doClick passes the clicked view so onViewClicked
    // can switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Wired the same way as iv_right_one; onViewClicked shows the sort popup for this id.
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.iv_right_two, "field 'mIvRightTwo' and method 'onViewClicked'");
    target.mIvRightTwo = finder.castView(view, com.cyvevex.superconsultant.R.id.iv_right_two, "field 'mIvRightTwo'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The tab layout, search box, status layout, refresh layout and total label are bound as
    // fields only, with no listener.
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_client_management_list_tabLayout, "field 'mActivityClientManagementListTabLayout'");
    target.mActivityClientManagementListTabLayout = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_client_management_list_tabLayout, "field 'mActivityClientManagementListTabLayout'");
    view = finder.findRequiredView(source, 2131297554, "field 'mEditSearch'");
    target.mEditSearch = finder.castView(view, 2131297554, "field 'mEditSearch'");
    view = finder.findRequiredView(source, 2131299881, "field 'mStatusLayout'");
    target.mStatusLayout = finder.castView(view, 2131299881, "field 'mStatusLayout'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.testdrivecaractivity_refresh, "field 'mTestdrivecaractivityRefresh'");
    target.mTestdrivecaractivityRefresh = finder.castView(view, com.cyvevex.superconsultant.R.id.testdrivecaractivity_refresh, "field 'mTestdrivecaractivityRefresh'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_client_management_list_tabLayout_total, "field 'mActivityClientManagementListTabLayoutTotal'");
    target.mActivityClientManagementListTabLayoutTotal = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_client_management_list_tabLayout_total, "field 'mActivityClientManagementListTabLayoutTotal'");
    // The floating add button is the third view routed to onViewClicked, matching the third id in
    // its @OnClick list.
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_client_management_list_tabLayout_add, "field 'mActivityClientManagementListTabLayoutAdd' and method 'onViewClicked'");
    target.mActivityClientManagementListTabLayoutAdd = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_client_management_list_tabLayout_add, "field 'mActivityClientManagementListTabLayoutAdd'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mToolbar = null;
    target.mIvRightOne = null;
    target.mIvRightTwo = null;
    target.mActivityClientManagementListTabLayout = null;
    target.mEditSearch = null;
    target.mStatusLayout = null;
    target.mTestdrivecaractivityRefresh = null;
    target.mActivityClientManagementListTabLayoutTotal = null;
    target.mActivityClientManagementListTabLayoutAdd = null;
  }
}
