/*
 * Binds the quote detail activity's layout to its fields. bind looks up each view by resource ID
 * in source, casts it to the type of the matching field and stores it on target. For three views
 * it also installs click listeners that forward to target.onViewClicked. unbind clears the same
 * fields, so bind must run first and target must not touch these views after unbind.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The type parameter T lets this binder fill the activity or any subclass of it, since every field
 * is reached through target.
 */
public class NewCarBjDetailActivity$$ViewBinder<T extends NewCarBjDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each findRequiredView and castView pair must use
    // the same ID; the cast and its error message then refer to the view just found.
    View view;
    // findRequiredView throws when the ID is not in the layout and puts the quoted description in
    // the message, so a missing view fails here at bind time rather than leaving a null field.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    // castView casts to the field's declared type, so a layout view of a different class fails at
    // this point instead of at first use.
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // target is final so the anonymous listener can capture it; DebouncingOnClickListener drops
    // repeated clicks that arrive before it re-enables, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = finder.findRequiredView(source, 2131300681, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, 2131300681, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.tv_no_enclousre, "field 'tvNoEnclousre'");
    target.tvNoEnclousre = finder.castView(view, R.id.tv_no_enclousre, "field 'tvNoEnclousre'");
    view = finder.findRequiredView(source, R.id.recyclerView_baojia_enclousre, "field 'recyclerViewBaojiaEnclousre'");
    target.recyclerViewBaojiaEnclousre = finder.castView(view, R.id.recyclerView_baojia_enclousre, "field 'recyclerViewBaojiaEnclousre'");
    view = finder.findRequiredView(source, R.id.tv_expend_close, "field 'tvExpendClose'");
    target.tvExpendClose = finder.castView(view, R.id.tv_expend_close, "field 'tvExpendClose'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // Each of the three clickable views gets its own listener instance, but all of them call the
    // same onViewClicked, which tells them apart by view ID.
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
    view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    view = finder.findRequiredView(source, R.id.ll_predemind_content, "field 'llPredemindContent'");
    target.llPredemindContent = finder.castView(view, R.id.ll_predemind_content, "field 'llPredemindContent'");
    // tvContactUs is the last view bound here, and it is the third to get a forwarding click
    // listener.
    view = finder.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
    target.tvContactUs = finder.castView(view, R.id.tv_contact_us, "field 'tvContactUs'");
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
    target.ivBack = null;
    target.llBack = null;
    target.tvDemindNo = null;
    target.tvStatus = null;
    target.tvUserNameMobile = null;
    target.recyclerViewActualDemind = null;
    target.tvRemarks = null;
    target.tvNoEnclousre = null;
    target.recyclerViewBaojiaEnclousre = null;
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
    target.recyclerViewPic = null;
    target.llPredemindContent = null;
    target.tvContactUs = null;
  }
}
