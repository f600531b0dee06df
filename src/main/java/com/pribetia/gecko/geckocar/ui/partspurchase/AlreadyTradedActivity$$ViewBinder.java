/*
 * Binds the views of AlreadyTradedActivity's layout to its fields and sets up its click handling.
 * bind looks up each view id in the source, casts it to the field's type and stores it on the
 * target activity. Three of those views (ll_back, tv_contact_us and ll_close) also get a click
 * listener that forwards to the activity's onViewClicked, which then branches on the view id.
 * unbind clears the same fields again. So the activity's view fields are non-null only between a
 * bind call and the matching unbind.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * Generic over T so one binder serves AlreadyTradedActivity and any subclass, reaching its
 * package-private fields directly from the same package.
 */
public class AlreadyTradedActivity$$ViewBinder<T extends AlreadyTradedActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The source is the object views are searched in and the finder decides how to search it. Every
   * lookup is required, so a layout that lacks any of these ids fails during binding rather than
   * leaving a null field. The only state touched is the target's fields plus the listeners set on
   * three views.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView fails
    // with it if the view is not of the field's type. The same pattern repeats for every field
    // below.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // One lookup serves both the field and the click method, which is why the description names
    // both. The listener below is set on this same view object.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not call onViewClicked twice. That matters here because
    // the handler can finish the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_demind_no, "field 'tvDemindNo'");
    target.tvDemindNo = (TextView) finder.castView(view, R.id.tv_demind_no, "field 'tvDemindNo'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = (TextView) finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_userName_mobile, "field 'tvUserNameMobile'");
    target.tvUserNameMobile = (TextView) finder.castView(view, R.id.tv_userName_mobile, "field 'tvUserNameMobile'");
    view = finder.findRequiredView(source, R.id.recyclerView_actual_demind, "field 'recyclerViewActualDemind'");
    target.recyclerViewActualDemind = (RecyclerView) finder.castView(view, R.id.recyclerView_actual_demind, "field 'recyclerViewActualDemind'");
    view = finder.findRequiredView(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'");
    target.tvGoodTotalMoney = (TextView) finder.castView(view, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'");
    view = finder.findRequiredView(source, R.id.tv_freight_method, "field 'tvFreightMethod'");
    target.tvFreightMethod = (TextView) finder.castView(view, R.id.tv_freight_method, "field 'tvFreightMethod'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = (TextView) finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.tv_no_enclousre, "field 'tvNoEnclousre'");
    target.tvNoEnclousre = (TextView) finder.castView(view, R.id.tv_no_enclousre, "field 'tvNoEnclousre'");
    view = finder.findRequiredView(source, R.id.recyclerView_baojia_enclousre, "field 'recyclerViewBaojiaEnclousre'");
    target.recyclerViewBaojiaEnclousre = (RecyclerView) finder.castView(view, R.id.recyclerView_baojia_enclousre, "field 'recyclerViewBaojiaEnclousre'");
    view = finder.findRequiredView(source, R.id.tv_original_demind_no, "field 'tvOriginalDemindNo'");
    target.tvOriginalDemindNo = (TextView) finder.castView(view, R.id.tv_original_demind_no, "field 'tvOriginalDemindNo'");
    view = finder.findRequiredView(source, R.id.tv_expend_close, "field 'tvExpendClose'");
    target.tvExpendClose = (TextView) finder.castView(view, R.id.tv_expend_close, "field 'tvExpendClose'");
    view = finder.findRequiredView(source, R.id.tv_original_demind_name_mobile, "field 'tvOriginalDemindNameMobile'");
    target.tvOriginalDemindNameMobile = (TextView) finder.castView(view, R.id.tv_original_demind_name_mobile, "field 'tvOriginalDemindNameMobile'");
    view = finder.findRequiredView(source, R.id.tv_vin_code, "field 'tvVinCode'");
    target.tvVinCode = (TextView) finder.castView(view, R.id.tv_vin_code, "field 'tvVinCode'");
    view = finder.findRequiredView(source, R.id.tv_brand_type, "field 'tvBrandType'");
    target.tvBrandType = (TextView) finder.castView(view, R.id.tv_brand_type, "field 'tvBrandType'");
    view = finder.findRequiredView(source, R.id.tv_original_demind_parts_info, "field 'tvOriginalDemindPartsInfo'");
    target.tvOriginalDemindPartsInfo = (TextView) finder.castView(view, R.id.tv_original_demind_parts_info, "field 'tvOriginalDemindPartsInfo'");
    view = finder.findRequiredView(source, R.id.tv_original_demind_remarks, "field 'tvOriginalDemindRemarks'");
    target.tvOriginalDemindRemarks = (TextView) finder.castView(view, R.id.tv_original_demind_remarks, "field 'tvOriginalDemindRemarks'");
    view = finder.findRequiredView(source, R.id.tv_no_pic, "field 'tvNoPic'");
    target.tvNoPic = (TextView) finder.castView(view, R.id.tv_no_pic, "field 'tvNoPic'");
    view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = (RecyclerView) finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = (TextView) finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
    // The activity hides this view in initData, but it still gets a listener, so making it visible
    // again is enough to restore dialing.
    view = finder.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
    target.tvContactUs = (TextView) finder.castView(view, R.id.tv_contact_us, "field 'tvContactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_predemind_content, "field 'llPredemindContent'");
    target.llPredemindContent = (LinearLayout) finder.castView(view, R.id.ll_predemind_content, "field 'llPredemindContent'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view = finder.findRequiredView(source, R.id.tv_no_trade_enclousre, "field 'tvNoTradeEnclousre'");
    target.tvNoTradeEnclousre = (TextView) finder.castView(view, R.id.tv_no_trade_enclousre, "field 'tvNoTradeEnclousre'");
    view = finder.findRequiredView(source, R.id.recyclerView_trade_enclousre, "field 'recyclerViewTradeEnclousre'");
    target.recyclerViewTradeEnclousre = (RecyclerView) finder.castView(view, R.id.recyclerView_trade_enclousre, "field 'recyclerViewTradeEnclousre'");
    // This listener makes taps on the close row toggle the original-request section through the
    // activity's onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = (LinearLayout) finder.castView(view, R.id.ll_close, "field 'llClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind set, so the activity stops holding its views after
   * teardown. Any field read after this call will be null, and the click listeners already set on
   * the views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvDemindNo = null;
    target.tvStatus = null;
    target.tvUserNameMobile = null;
    target.recyclerViewActualDemind = null;
    target.tvGoodTotalMoney = null;
    target.tvFreightMethod = null;
    target.tvRemarks = null;
    target.tvNoEnclousre = null;
    target.recyclerViewBaojiaEnclousre = null;
    target.tvOriginalDemindNo = null;
    target.tvExpendClose = null;
    target.tvOriginalDemindNameMobile = null;
    target.tvVinCode = null;
    target.tvBrandType = null;
    target.tvOriginalDemindPartsInfo = null;
    target.tvOriginalDemindRemarks = null;
    target.tvNoPic = null;
    target.recyclerViewPic = null;
    target.tvTotalMoney = null;
    target.tvContactUs = null;
    target.llPredemindContent = null;
    target.ivClose = null;
    target.tvNoTradeEnclousre = null;
    target.recyclerViewTradeEnclousre = null;
    target.llClose = null;
  }
}
