/*
 * Attaches the coupon detail screen's views to the fields of an activity and wires its back area
 * to the activity's click handler. `bind` runs once, after the layout exists. It looks up each of
 * the 17 ids in `source`, casts each view, stores it on `target`, and adds one click listener.
 * `unbind` later nulls the same 17 fields. Each id must be matched by a field of the same type on
 * the activity, or the cast fails at runtime.
 */
package com.pribetia.gecko.geckocar.ui.xzd_coupon_detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class XzdCouponDetailActivity$$ViewBinder<T extends XzdCouponDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is resolved with `findRequiredView`, which in ButterKnife throws an exception naming
   * the quoted field when the id is absent from `source`. Every id in this method must therefore
   * exist in the inflated layout before binding. The quoted description strings are used only in
   * those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `castView` converts the found view to the type declared by the target field. The same id and
    // description are passed again so that a failed cast reports which field it was for.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // This description names both the field and the handler because the same view serves as both.
    // The lookup must come before the listener is attached below.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // `DebouncingOnClickListener` drops further clicks that arrive in the same frame as an
    // accepted one. A double tap on the back area therefore calls `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_adapt_range, "field 'tvAdaptRange'");
    target.tvAdaptRange = finder.castView(view, R.id.tv_adapt_range, "field 'tvAdaptRange'");
    view = finder.findRequiredView(source, R.id.tv_vaild_time_during, "field 'tvVaildTimeDuring'");
    target.tvVaildTimeDuring = finder.castView(view, R.id.tv_vaild_time_during, "field 'tvVaildTimeDuring'");
    view = finder.findRequiredView(source, R.id.tv_ticket_no, "field 'tvTicketNo'");
    target.tvTicketNo = finder.castView(view, R.id.tv_ticket_no, "field 'tvTicketNo'");
    view = finder.findRequiredView(source, R.id.tv_avaliable_range, "field 'tvAvaliableRange'");
    target.tvAvaliableRange = finder.castView(view, R.id.tv_avaliable_range, "field 'tvAvaliableRange'");
    view = finder.findRequiredView(source, R.id.tv_avaliable_time, "field 'tvAvaliableTime'");
    target.tvAvaliableTime = finder.castView(view, R.id.tv_avaliable_time, "field 'tvAvaliableTime'");
    view = finder.findRequiredView(source, R.id.tv_useage_introduce, "field 'tvUseageIntroduce'");
    target.tvUseageIntroduce = finder.castView(view, R.id.tv_useage_introduce, "field 'tvUseageIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_release_ticket_indtroduce, "field 'tvReleaseTicketIndtroduce'");
    target.tvReleaseTicketIndtroduce = finder.castView(view, R.id.tv_release_ticket_indtroduce, "field 'tvReleaseTicketIndtroduce'");
    view = finder.findRequiredView(source, R.id.activity_xzd_coupon_detail_coupon_class, "field 'mActivityXzdCouponDetailCouponClass'");
    target.mActivityXzdCouponDetailCouponClass = finder.castView(view, R.id.activity_xzd_coupon_detail_coupon_class, "field 'mActivityXzdCouponDetailCouponClass'");
    view = finder.findRequiredView(source, R.id.activity_xzd_coupon_detail_money, "field 'mActivityXzdCouponDetailMoney'");
    target.mActivityXzdCouponDetailMoney = finder.castView(view, R.id.activity_xzd_coupon_detail_money, "field 'mActivityXzdCouponDetailMoney'");
    view = finder.findRequiredView(source, R.id.activity_xzd_coupon_detail_money_explain, "field 'mActivityXzdCouponDetailMoneyExplain'");
    target.mActivityXzdCouponDetailMoneyExplain = finder.castView(view, R.id.activity_xzd_coupon_detail_money_explain, "field 'mActivityXzdCouponDetailMoneyExplain'");
    view = finder.findRequiredView(source, R.id.activity_xzd_coupon_detail_title, "field 'mActivityXzdCouponDetailTitle'");
    target.mActivityXzdCouponDetailTitle = finder.castView(view, R.id.activity_xzd_coupon_detail_title, "field 'mActivityXzdCouponDetailTitle'");
    view = finder.findRequiredView(source, R.id.activity_xzd_coupon_detail_grant_remark, "field 'mActivityXzdCouponDetailGrantRemark'");
    target.mActivityXzdCouponDetailGrantRemark = finder.castView(view, R.id.activity_xzd_coupon_detail_grant_remark, "field 'mActivityXzdCouponDetailGrantRemark'");
    view = finder.findRequiredView(source, R.id.activity_xzd_coupon_detail_grant_tiem, "field 'mActivityXzdCouponDetailGrantTiem'");
    target.mActivityXzdCouponDetailGrantTiem = finder.castView(view, R.id.activity_xzd_coupon_detail_grant_tiem, "field 'mActivityXzdCouponDetailGrantTiem'");
    view = finder.findRequiredView(source, R.id.activity_xzd_coupon_detail_coupon, "field 'mActivityXzdCouponDetailCoupon'");
    target.mActivityXzdCouponDetailCoupon = finder.castView(view, R.id.activity_xzd_coupon_detail_coupon, "field 'mActivityXzdCouponDetailCoupon'");
  }

  /**
   * This nulls exactly the fields that `bind` set, so the activity stops holding its views. The
   * listener set on the back view is not removed here. Any later use of these fields after
   * unbinding meets null.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvAdaptRange = null;
    target.tvVaildTimeDuring = null;
    target.tvTicketNo = null;
    target.tvAvaliableRange = null;
    target.tvAvaliableTime = null;
    target.tvUseageIntroduce = null;
    target.tvReleaseTicketIndtroduce = null;
    target.mActivityXzdCouponDetailCouponClass = null;
    target.mActivityXzdCouponDetailMoney = null;
    target.mActivityXzdCouponDetailMoneyExplain = null;
    target.mActivityXzdCouponDetailTitle = null;
    target.mActivityXzdCouponDetailGrantRemark = null;
    target.mActivityXzdCouponDetailGrantTiem = null;
    target.mActivityXzdCouponDetailCoupon = null;
  }
}
