/*
 * Binds each view field of the sales list activity to its view in the content layout and hooks the
 * back button, the filter icon and the floating button to the activity's shared onViewClicked
 * handler. bind must run after the content view is set, because every lookup is required and fails
 * when an id is absent. unbind later clears exactly the fields that bind filled, so a maintainer
 * adding a bound view has to touch both methods. Views are found by id, cast to the field's
 * declared type and stored straight into the target's package-visible fields.
 */
package com.evsavel.sales.activity.salethread;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed on the activity class so the same binder also accepts a subclass; the activity's
 * ButterKnife.bind(this) call leads here with the activity serving as both target and source.
 */
public class NewNewSaleThreadActivity$$ViewBinder<T extends com.evsavel.sales.activity.salethread.NewNewSaleThreadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text plays no part in the lookup; it only appears in the error raised when the
    // view is missing or has the wrong type, naming the field and, where present, the bound
    // method.
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, 2131300785, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = (LinearLayout) finder.castView(view, 2131298794, "field 'mLlBack'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a fast double tap on back calls onViewClicked once; the activity then tells the
    // three clickable views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same lookup-then-listener pattern as back, so the filter icon also reaches onViewClicked.
    view = finder.findRequiredView(source, 2131298612, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = (ImageView) finder.castView(view, 2131298612, "field 'mIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131298903, "field 'mLlSearch'");
    target.mLlSearch = (LinearLayout) finder.castView(view, 2131298903, "field 'mLlSearch'");
    // From here some lookups use named resource constants while others use bare ids; both forms go
    // through the same required lookup and cast.
    view = finder.findRequiredView(source, R.id.activity_new_new_sale_thread_radiobutton_one, "field 'mActivityNewNewSaleThreadRadiobuttonOne'");
    target.mActivityNewNewSaleThreadRadiobuttonOne = (CheckBox) finder.castView(view, R.id.activity_new_new_sale_thread_radiobutton_one, "field 'mActivityNewNewSaleThreadRadiobuttonOne'");
    view = finder.findRequiredView(source, R.id.ll_activity_new_new_sale_thread_radiobutton_one, "field 'mLlActivityNewNewSaleThreadRadiobuttonOne'");
    target.mLlActivityNewNewSaleThreadRadiobuttonOne = (LinearLayout) finder.castView(view, R.id.ll_activity_new_new_sale_thread_radiobutton_one, "field 'mLlActivityNewNewSaleThreadRadiobuttonOne'");
    view = finder.findRequiredView(source, R.id.activity_new_new_sale_thread_radiobutton_two, "field 'mActivityNewNewSaleThreadRadiobuttonTwo'");
    target.mActivityNewNewSaleThreadRadiobuttonTwo = (CheckBox) finder.castView(view, R.id.activity_new_new_sale_thread_radiobutton_two, "field 'mActivityNewNewSaleThreadRadiobuttonTwo'");
    view = finder.findRequiredView(source, R.id.ll_activity_new_new_sale_thread_radiobutton_two, "field 'mLlActivityNewNewSaleThreadRadiobuttonTwo'");
    target.mLlActivityNewNewSaleThreadRadiobuttonTwo = (LinearLayout) finder.castView(view, R.id.ll_activity_new_new_sale_thread_radiobutton_two, "field 'mLlActivityNewNewSaleThreadRadiobuttonTwo'");
    view = finder.findRequiredView(source, R.id.activity_new_new_sale_thread_radiobutton_three, "field 'mActivityNewNewSaleThreadRadiobuttonThree'");
    target.mActivityNewNewSaleThreadRadiobuttonThree = (CheckBox) finder.castView(view, R.id.activity_new_new_sale_thread_radiobutton_three, "field 'mActivityNewNewSaleThreadRadiobuttonThree'");
    view = finder.findRequiredView(source, R.id.ll_activity_new_new_sale_thread_radiobutton_three, "field 'mLlActivityNewNewSaleThreadRadiobuttonThree'");
    target.mLlActivityNewNewSaleThreadRadiobuttonThree = (LinearLayout) finder.castView(view, R.id.ll_activity_new_new_sale_thread_radiobutton_three, "field 'mLlActivityNewNewSaleThreadRadiobuttonThree'");
    view = finder.findRequiredView(source, R.id.activity_new_new_sale_thread_radiogroup, "field 'mActivityNewNewSaleThreadRadiogroup'");
    target.mActivityNewNewSaleThreadRadiogroup = (LinearLayout) finder.castView(view, R.id.activity_new_new_sale_thread_radiogroup, "field 'mActivityNewNewSaleThreadRadiogroup'");
    view = finder.findRequiredView(source, 2131297554, "field 'mEditSearch'");
    target.mEditSearch = (ClearableEditText) finder.castView(view, 2131297554, "field 'mEditSearch'");
    view = finder.findRequiredView(source, 2131298904, "field 'mLlSearchBg'");
    target.mLlSearchBg = (LinearLayout) finder.castView(view, 2131298904, "field 'mLlSearchBg'");
    view = finder.findRequiredView(source, 2131298924, "field 'mLlSerarch'");
    target.mLlSerarch = (LinearLayout) finder.castView(view, 2131298924, "field 'mLlSerarch'");
    view = finder.findRequiredView(source, 2131296902, "field 'mAppBarLayout'");
    target.mAppBarLayout = (AppBarLayout) finder.castView(view, 2131296902, "field 'mAppBarLayout'");
    view = finder.findRequiredView(source, R.id.activity_new_new_sale_thread_statusLayout, "field 'mActivityNewNewSaleThreadStatusLayout'");
    target.mActivityNewNewSaleThreadStatusLayout = (StatusViewLayout) finder.castView(view, R.id.activity_new_new_sale_thread_statusLayout, "field 'mActivityNewNewSaleThreadStatusLayout'");
    view = finder.findRequiredView(source, R.id.feed_list, "field 'mFeedList'");
    target.mFeedList = (RecyclerView) finder.castView(view, R.id.feed_list, "field 'mFeedList'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
    target.mTvDay = (TextView) finder.castView(view, R.id.tv_day, "field 'mTvDay'");
    view = finder.findRequiredView(source, R.id.tv_week, "field 'mTvWeek'");
    target.mTvWeek = (TextView) finder.castView(view, R.id.tv_week, "field 'mTvWeek'");
    view = finder.findRequiredView(source, R.id.ll_nickname, "field 'mLlNickname'");
    target.mLlNickname = (LinearLayout) finder.castView(view, R.id.ll_nickname, "field 'mLlNickname'");
    // The divider is only needed as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.top_divider, "field 'mTopDivider'");
    target.mTopDivider = view;
    view = finder.findRequiredView(source, R.id.suspension_bar, "field 'mSuspensionBar'");
    target.mSuspensionBar = (RelativeLayout) finder.castView(view, R.id.suspension_bar, "field 'mSuspensionBar'");
    // The floating button is the third and last view wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.sale_thread_fab, "field 'mSaleThreadFab' and method 'onViewClicked'");
    target.mSaleThreadFab = (FloatingActionButton) finder.castView(view, R.id.sale_thread_fab, "field 'mSaleThreadFab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'");
    target.mCollapsingToolbarLayout = (CoordinatorLayout) finder.castView(view, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'");
    // The refresh layout is bound last; nothing in this method depends on the order of the
    // lookups.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SmartRefreshLayout) finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  /**
   * Sets to null each of the 25 fields assigned in bind, so the activity no longer holds
   * references to its views; any code reading these fields afterwards gets null.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mLlBack = null;
    target.mIvRight = null;
    target.mLlSearch = null;
    target.mActivityNewNewSaleThreadRadiobuttonOne = null;
    target.mLlActivityNewNewSaleThreadRadiobuttonOne = null;
    target.mActivityNewNewSaleThreadRadiobuttonTwo = null;
    target.mLlActivityNewNewSaleThreadRadiobuttonTwo = null;
    target.mActivityNewNewSaleThreadRadiobuttonThree = null;
    target.mLlActivityNewNewSaleThreadRadiobuttonThree = null;
    target.mActivityNewNewSaleThreadRadiogroup = null;
    target.mEditSearch = null;
    target.mLlSearchBg = null;
    target.mLlSerarch = null;
    target.mAppBarLayout = null;
    target.mActivityNewNewSaleThreadStatusLayout = null;
    target.mFeedList = null;
    target.mTvDay = null;
    target.mTvWeek = null;
    target.mLlNickname = null;
    target.mTopDivider = null;
    target.mSuspensionBar = null;
    target.mSaleThreadFab = null;
    target.mCollapsingToolbarLayout = null;
    target.mRefreshLayout = null;
  }
}
