/*
 * Copies each view field of the detail activity out of a view hierarchy, and routes taps on the
 * back and collapse containers to the activity. In bind, each view is first looked up with
 * findRequiredView and then cast to its field's type with castView, and the quoted description
 * names the field in any failure message. Both click listeners call the same target.onViewClicked,
 * which tells the two views apart by id. unbind writes null into every field that bind set, so
 * fields read after unbind are null until bind runs again.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter is bounded to the activity so that bind and unbind can write its
 * package-visible view fields directly.
 */
public class NewCarJyDetailActivityActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.newcarshop.NewCarJyDetailActivityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves every id against source, which is the object whose views are being bound.
   * A missing view stops binding at that id, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Some views are looked up by a literal integer id rather than an R.id constant, and each find
    // and cast pair must pass the same value.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The description names both the field and the handler because this view is stored and also
    // gets a click listener below.
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so a double
    // tap on back reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, because onViewClicked chooses its action
        // by switching on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_demind_no, "field 'tvDemindNo'");
    target.tvDemindNo = finder.castView(view, R.id.tv_demind_no, "field 'tvDemindNo'");
    view = finder.findRequiredView(source, 2131300745, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, 2131300745, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_userName_mobile, "field 'tvUserNameMobile'");
    target.tvUserNameMobile = finder.castView(view, R.id.tv_userName_mobile, "field 'tvUserNameMobile'");
    view = finder.findRequiredView(source, R.id.recyclerView_actual_demind, "field 'recyclerViewActualDemind'");
    target.recyclerViewActualDemind = finder.castView(view, R.id.recyclerView_actual_demind, "field 'recyclerViewActualDemind'");
    view = finder.findRequiredView(source, R.id.tv_no_enclousre, "field 'tvNoEnclousre'");
    target.tvNoEnclousre = finder.castView(view, R.id.tv_no_enclousre, "field 'tvNoEnclousre'");
    view = finder.findRequiredView(source, R.id.recyclerView_baojia_enclousre, "field 'recyclerViewBaojiaEnclousre'");
    target.recyclerViewBaojiaEnclousre = finder.castView(view, R.id.recyclerView_baojia_enclousre, "field 'recyclerViewBaojiaEnclousre'");
    view = finder.findRequiredView(source, R.id.tv_no_trade_enclousre, "field 'tvNoTradeEnclousre'");
    target.tvNoTradeEnclousre = finder.castView(view, R.id.tv_no_trade_enclousre, "field 'tvNoTradeEnclousre'");
    view = finder.findRequiredView(source, R.id.recyclerView_trade_enclousre, "field 'recyclerViewTradeEnclousre'");
    target.recyclerViewTradeEnclousre = finder.castView(view, R.id.recyclerView_trade_enclousre, "field 'recyclerViewTradeEnclousre'");
    view = finder.findRequiredView(source, R.id.tv_expend_close, "field 'tvExpendClose'");
    target.tvExpendClose = finder.castView(view, R.id.tv_expend_close, "field 'tvExpendClose'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // This container is the second source of onViewClicked, and its id makes the activity toggle
    // the collapsible section instead of finishing.
    view = finder.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = finder.castView(view, R.id.ll_close, "field 'llClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_original_demind_no, "field 'tvOriginalDemindNo'");
    target.tvOriginalDemindNo = finder.castView(view, R.id.tv_original_demind_no, "field 'tvOriginalDemindNo'");
    view = finder.findRequiredView(source, R.id.tv_original_demind_name_mobile, "field 'tvOriginalDemindNameMobile'");
    target.tvOriginalDemindNameMobile = finder.castView(view, R.id.tv_original_demind_name_mobile, "field 'tvOriginalDemindNameMobile'");
    view = finder.findRequiredView(source, R.id.tv_vin_code, "field 'tvVinCode'");
    target.tvVinCode = finder.castView(view, R.id.tv_vin_code, "field 'tvVinCode'");
    view = finder.findRequiredView(source, 2131300311, "field 'tvBrandType'");
    target.tvBrandType = finder.castView(view, 2131300311, "field 'tvBrandType'");
    view = finder.findRequiredView(source, R.id.tv_original_demind_parts_info, "field 'tvOriginalDemindPartsInfo'");
    target.tvOriginalDemindPartsInfo = finder.castView(view, R.id.tv_original_demind_parts_info, "field 'tvOriginalDemindPartsInfo'");
    view = finder.findRequiredView(source, R.id.tv_original_demind_remarks, "field 'tvOriginalDemindRemarks'");
    target.tvOriginalDemindRemarks = finder.castView(view, R.id.tv_original_demind_remarks, "field 'tvOriginalDemindRemarks'");
    view = finder.findRequiredView(source, R.id.tv_no_pic, "field 'tvNoPic'");
    target.tvNoPic = finder.castView(view, R.id.tv_no_pic, "field 'tvNoPic'");
    view = finder.findRequiredView(source, 2131300681, "field 'tv_remarks'");
    target.tv_remarks = finder.castView(view, 2131300681, "field 'tv_remarks'");
    view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    // This container is the section that the collapse animation measures and resizes.
    view = finder.findRequiredView(source, R.id.ll_predemind_content, "field 'llPredemindContent'");
    target.llPredemindContent = finder.castView(view, R.id.ll_predemind_content, "field 'llPredemindContent'");
  }

  /**
   * Only the fields are cleared here. The click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvDemindNo = null;
    target.tvStatus = null;
    target.tvUserNameMobile = null;
    target.recyclerViewActualDemind = null;
    target.tvNoEnclousre = null;
    target.recyclerViewBaojiaEnclousre = null;
    target.tvNoTradeEnclousre = null;
    target.recyclerViewTradeEnclousre = null;
    target.tvExpendClose = null;
    target.ivClose = null;
    target.llClose = null;
    target.tvOriginalDemindNo = null;
    target.tvOriginalDemindNameMobile = null;
    target.tvVinCode = null;
    target.tvBrandType = null;
    target.tvOriginalDemindPartsInfo = null;
    target.tvOriginalDemindRemarks = null;
    target.tvNoPic = null;
    target.tv_remarks = null;
    target.recyclerViewPic = null;
    target.llPredemindContent = null;
  }
}
