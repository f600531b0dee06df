/*
 * Connects the customer detail screen's views to the activity's fields and click handler, and
 * disconnects them again. bind looks up each of fourteen views by id in source through the Finder,
 * casts it to its field's type and stores it on target. Five of them (back row, customer info, add
 * car, once-card, coupon) also get a listener that forwards the tapped view to
 * target.onViewClicked. unbind sets the same fourteen fields back to null so the activity keeps no
 * view references afterwards.
 */
package com.pribetia.gecko.geckocar.ui.xzd_customer_detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class XzdCustomerDetailActivity$$ViewBinder<T extends XzdCustomerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be set right after its own
    // lookup and before the next lookup overwrites view.
    View view;
    // The quoted text names the field in the error ButterKnife raises when the id is not in the
    // inflated layout, so every id here must exist in the layout or binding fails.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener drops further clicks that arrive before the current click has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method; it tells them apart by the id of the view
        // passed in, so that id must be one of its switch cases.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name_phone, "field 'tvNamePhone'");
    target.tvNamePhone = finder.castView(view, R.id.tv_name_phone, "field 'tvNamePhone'");
    view = finder.findRequiredView(source, R.id.fl_custom_info, "field 'flCustomInfo' and method 'onViewClicked'");
    target.flCustomInfo = finder.castView(view, R.id.fl_custom_info, "field 'flCustomInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_carinfo, "field 'recyclerCarinfo'");
    target.recyclerCarinfo = finder.castView(view, R.id.recycler_carinfo, "field 'recyclerCarinfo'");
    view = finder.findRequiredView(source, R.id.ll_new_add_car, "field 'llNewAddCar' and method 'onViewClicked'");
    target.llNewAddCar = finder.castView(view, R.id.ll_new_add_car, "field 'llNewAddCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_storage_value, "field 'tvStorageValue'");
    target.tvStorageValue = finder.castView(view, R.id.tv_storage_value, "field 'tvStorageValue'");
    // The storage-money frame is bound but gets no listener, so a tap on it reaches no handler
    // from this binder.
    view = finder.findRequiredView(source, R.id.fl_storage_money, "field 'flStorageMoney'");
    target.flStorageMoney = finder.castView(view, R.id.fl_storage_money, "field 'flStorageMoney'");
    view = finder.findRequiredView(source, R.id.tv_scores, "field 'tvScores'");
    target.tvScores = finder.castView(view, R.id.tv_scores, "field 'tvScores'");
    view = finder.findRequiredView(source, R.id.tv_cika_counts, "field 'tvCikaCounts'");
    target.tvCikaCounts = finder.castView(view, R.id.tv_cika_counts, "field 'tvCikaCounts'");
    view = finder.findRequiredView(source, R.id.fl_cika, "field 'flCika' and method 'onViewClicked'");
    target.flCika = finder.castView(view, R.id.fl_cika, "field 'flCika'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupon_counts, "field 'tvCouponCounts'");
    target.tvCouponCounts = finder.castView(view, R.id.tv_coupon_counts, "field 'tvCouponCounts'");
    view = finder.findRequiredView(source, R.id.fl_coupon, "field 'flCoupon' and method 'onViewClicked'");
    target.flCoupon = finder.castView(view, R.id.fl_coupon, "field 'flCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.tvNamePhone = null;
    target.flCustomInfo = null;
    target.recyclerCarinfo = null;
    target.llNewAddCar = null;
    target.ivBack = null;
    target.tvStorageValue = null;
    target.flStorageMoney = null;
    target.tvScores = null;
    target.tvCikaCounts = null;
    target.flCika = null;
    target.tvCouponCounts = null;
    target.flCoupon = null;
  }
}
