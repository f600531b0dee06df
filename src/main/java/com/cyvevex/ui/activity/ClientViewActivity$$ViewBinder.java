/*
 * Binds each view field of ClientViewActivity to the view with the matching layout id, and clears
 * those fields again. bind looks up each id in source through the Finder, casts the view to the
 * field's declared type and stores it on target. For six of the ids it also installs a click
 * listener that forwards to target.onClick. unbind nulls every field that bind set, so the fields
 * are usable only between a bind call and the matching unbind call.
 */
package com.cyvevex.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.view.FlowLayout;
import com.evsavel.customer.MyListView;
import com.evsavel.customerTitle.MyAppTitle;

/**
 * T may be ClientViewActivity or any subclass; the fields written below have no access modifier in
 * the activity, so this binder must stay in the same package to reach them.
 */
public class ClientViewActivity$$ViewBinder<T extends com.cyvevex.ui.activity.ClientViewActivity> implements ViewBinder<T> {
  /**
   * source is the object searched for views. Each findRequiredView raises an error carrying its
   * description string when the id is absent, so every id listed here must exist in the layout
   * being bound.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_title, "field 'mMyTitle'");
    // castView converts the found view to the field's type, here MyAppTitle; a view of a different
    // type fails with the same description.
    target.mMyTitle = finder.castView(view, R.id.my_title, "field 'mMyTitle'");
    view = finder.findRequiredView(source, R.id.tv_cus_name, "field 'mTvCusName'");
    target.mTvCusName = finder.castView(view, R.id.tv_cus_name, "field 'mTvCusName'");
    view = finder.findRequiredView(source, R.id.tv_cus_age, "field 'mTvCusAge'");
    target.mTvCusAge = finder.castView(view, R.id.tv_cus_age, "field 'mTvCusAge'");
    view = finder.findRequiredView(source, R.id.tv_cus_phone, "field 'mTvCusPhone'");
    target.mTvCusPhone = finder.castView(view, R.id.tv_cus_phone, "field 'mTvCusPhone'");
    view = finder.findRequiredView(source, R.id.tv_cus_no, "field 'mTvCusNo'");
    target.mTvCusNo = finder.castView(view, R.id.tv_cus_no, "field 'mTvCusNo'");
    view = finder.findRequiredView(source, R.id.iv_call_phone, "field 'mIvCallPhone' and method 'onClick'");
    target.mIvCallPhone = finder.castView(view, R.id.iv_call_phone, "field 'mIvCallPhone'");
    // The debouncing listener drops rapid repeat clicks and passes the clicked view to
    // target.onClick, which branches on the view's id. The same forwarding is installed below for
    // five more ids, matching the six ids in the activity's @OnClick list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.flowLayout_tag, "field 'mFlowLayoutTag'");
    target.mFlowLayoutTag = finder.castView(view, R.id.flowLayout_tag, "field 'mFlowLayoutTag'");
    view = finder.findRequiredView(source, R.id.tv_details_tag, "field 'mTvDetailsTag'");
    target.mTvDetailsTag = finder.castView(view, R.id.tv_details_tag, "field 'mTvDetailsTag'");
    view = finder.findRequiredView(source, R.id.iv_add_tag, "field 'mIvAddTag' and method 'onClick'");
    target.mIvAddTag = finder.castView(view, R.id.iv_add_tag, "field 'mIvAddTag'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three, "field 'mTvThree' and method 'onClick'");
    target.mTvThree = finder.castView(view, R.id.tv_three, "field 'mTvThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_listIsNull, "field 'mTvListIsNull'");
    target.mTvListIsNull = finder.castView(view, R.id.tv_listIsNull, "field 'mTvListIsNull'");
    view = finder.findRequiredView(source, R.id.listview_car, "field 'mListviewCar'");
    target.mListviewCar = finder.castView(view, R.id.listview_car, "field 'mListviewCar'");
    // mView is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.tv_one, "field 'mTvOne' and method 'onClick'");
    target.mTvOne = finder.castView(view, R.id.tv_one, "field 'mTvOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two, "field 'mTvTwo' and method 'onClick'");
    target.mTvTwo = finder.castView(view, R.id.tv_two, "field 'mTvTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_client_view, "field 'mActivityClientView'");
    target.mActivityClientView = finder.castView(view, R.id.activity_client_view, "field 'mActivityClientView'");
    view = finder.findRequiredView(source, R.id.tv_carTitle, "field 'mTvCarTitle'");
    target.mTvCarTitle = finder.castView(view, R.id.tv_carTitle, "field 'mTvCarTitle'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
    target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
    view = finder.findRequiredView(source, R.id.iv_listIsNull, "field 'mIvListIsNull'");
    target.mIvListIsNull = finder.castView(view, R.id.iv_listIsNull, "field 'mIvListIsNull'");
    view = finder.findRequiredView(source, R.id.ll_client_info, "field 'mLlClientInfo' and method 'onClick'");
    target.mLlClientInfo = finder.castView(view, R.id.ll_client_info, "field 'mLlClientInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same twenty fields that bind assigned, so target no longer holds the views; the
   * click listeners set on the views themselves are left in place.
   */
  @Override public void unbind(T target) {
    target.mMyTitle = null;
    target.mTvCusName = null;
    target.mTvCusAge = null;
    target.mTvCusPhone = null;
    target.mTvCusNo = null;
    target.mIvCallPhone = null;
    target.mFlowLayoutTag = null;
    target.mTvDetailsTag = null;
    target.mIvAddTag = null;
    target.mTvThree = null;
    target.mTvListIsNull = null;
    target.mListviewCar = null;
    target.mView = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mActivityClientView = null;
    target.mTvCarTitle = null;
    target.mIvHead = null;
    target.mIvListIsNull = null;
    target.mLlClientInfo = null;
  }
}
