/*
 * Binds PartsPurseQuotedPriceActivity's view fields to views in its layout and sends clicks on
 * three of those views to the activity's onViewClicked. bind looks up each id in source, casts the
 * view to the field's declared type and stores it on the target. For the back, contact and close
 * views it also attaches a click listener. unbind sets every stored field back to null. bind must
 * run after the layout exists and before the activity reads any field; after unbind, each field is
 * null again.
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
 * T is bounded by the activity type so the binder can write its package-private fields directly,
 * which works because both classes share a package.
 */
public class PartsPurseQuotedPriceActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurseQuotedPriceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each step overwrites it before the listener or
        // cast that follows.
        View view;
        // findRequiredView throws, with the quoted description in its message, when the id is
        // absent from source, so a layout missing any of these ids fails the whole bind at that
        // point.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView converts the found view to the field's declared type; a view of the wrong class
        // raises an error that names the field instead of a bare cast failure.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The description names both the field and the method because this one view receives a
        // field assignment and a click listener.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener drops a click that arrives before the reset posted by an
        // earlier click has run, and that state is shared by all such listeners, so a fast double
        // tap cannot, for example, call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can choose its branch from
                // the view's id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_demind_no, "field 'tvDemindNo'");
        target.tvDemindNo = finder.castView(view, R.id.tv_demind_no, "field 'tvDemindNo'");
        view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_userName_mobile, "field 'tvUserNameMobile'");
        target.tvUserNameMobile = finder.castView(view, R.id.tv_userName_mobile, "field 'tvUserNameMobile'");
        // The RecyclerView fields bound here get their layout managers and adapters later, in the
        // activity's initData.
        view = finder.findRequiredView(source, R.id.recyclerView_actual_demind, "field 'recyclerViewActualDemind'");
        target.recyclerViewActualDemind = finder.castView(view, R.id.recyclerView_actual_demind, "field 'recyclerViewActualDemind'");
        view = finder.findRequiredView(source, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'");
        target.tvGoodTotalMoney = finder.castView(view, R.id.tv_good_total_money, "field 'tvGoodTotalMoney'");
        view = finder.findRequiredView(source, R.id.tv_freight_method, "field 'tvFreightMethod'");
        target.tvFreightMethod = finder.castView(view, R.id.tv_freight_method, "field 'tvFreightMethod'");
        view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
        target.tvRemarks = finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
        view = finder.findRequiredView(source, R.id.tv_no_enclousre, "field 'tvNoEnclousre'");
        target.tvNoEnclousre = finder.castView(view, R.id.tv_no_enclousre, "field 'tvNoEnclousre'");
        view = finder.findRequiredView(source, R.id.recyclerView_baojia_enclousre, "field 'recyclerViewBaojiaEnclousre'");
        target.recyclerViewBaojiaEnclousre = finder.castView(view, R.id.recyclerView_baojia_enclousre, "field 'recyclerViewBaojiaEnclousre'");
        view = finder.findRequiredView(source, R.id.tv_original_demind_no, "field 'tvOriginalDemindNo'");
        target.tvOriginalDemindNo = finder.castView(view, R.id.tv_original_demind_no, "field 'tvOriginalDemindNo'");
        view = finder.findRequiredView(source, R.id.tv_expend_close, "field 'tvExpendClose'");
        target.tvExpendClose = finder.castView(view, R.id.tv_expend_close, "field 'tvExpendClose'");
        view = finder.findRequiredView(source, R.id.tv_original_demind_name_mobile, "field 'tvOriginalDemindNameMobile'");
        target.tvOriginalDemindNameMobile = finder.castView(view, R.id.tv_original_demind_name_mobile, "field 'tvOriginalDemindNameMobile'");
        view = finder.findRequiredView(source, R.id.tv_vin_code, "field 'tvVinCode'");
        target.tvVinCode = finder.castView(view, R.id.tv_vin_code, "field 'tvVinCode'");
        view = finder.findRequiredView(source, R.id.tv_brand_type, "field 'tvBrandType'");
        target.tvBrandType = finder.castView(view, R.id.tv_brand_type, "field 'tvBrandType'");
        view = finder.findRequiredView(source, R.id.tv_original_demind_parts_info, "field 'tvOriginalDemindPartsInfo'");
        target.tvOriginalDemindPartsInfo = finder.castView(view, R.id.tv_original_demind_parts_info, "field 'tvOriginalDemindPartsInfo'");
        view = finder.findRequiredView(source, R.id.tv_original_demind_remarks, "field 'tvOriginalDemindRemarks'");
        target.tvOriginalDemindRemarks = finder.castView(view, R.id.tv_original_demind_remarks, "field 'tvOriginalDemindRemarks'");
        view = finder.findRequiredView(source, R.id.tv_no_pic, "field 'tvNoPic'");
        target.tvNoPic = finder.castView(view, R.id.tv_no_pic, "field 'tvNoPic'");
        view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
        target.recyclerViewPic = finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");
        view = finder.findRequiredView(source, R.id.tv_total_money, "field 'tvTotalMoney'");
        target.tvTotalMoney = finder.castView(view, R.id.tv_total_money, "field 'tvTotalMoney'");
        // The contact view gets the same field-plus-listener pairing as the back view, and it
        // shares the single onViewClicked entry point.
        view = finder.findRequiredView(source, R.id.tv_contact_us, "field 'tvContactUs' and method 'onViewClicked'");
        target.tvContactUs = finder.castView(view, R.id.tv_contact_us, "field 'tvContactUs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_predemind_content, "field 'llPredemindContent'");
        target.llPredemindContent = finder.castView(view, R.id.ll_predemind_content, "field 'llPredemindContent'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // ll_close has only a listener and no field, so nothing is stored for it and unbind never
        // touches it.
        view = finder.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // unbind nulls the 25 fields that bind assigned; the click listeners stay on the views
        // themselves.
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
    }
}
