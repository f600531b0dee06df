/*
 * Connects the activity's layout to its fields. bind looks up each view by resource id, casts it
 * to the field's declared type and stores it on the target. It also attaches debounced click
 * listeners that all forward to the single onViewClicked handler. unbind reverses the field part
 * by nulling every stored view. bind has to run after the layout is set and before any code reads
 * these fields.
 */
package com.tordavel.ui.dz_auction_car_apply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The binder is typed on the activity so it also serves subclasses, and Finder hides whether
 * source is an activity or a view.
 */
public class DzAuctionCarExitApplyActivity$$ViewBinder<T extends DzAuctionCarExitApplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void  bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout, so a renamed or removed view breaks binding here rather than later as a null
        // field; castView then checks the view against the field's type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The debounced listener drops a click that arrives before an earlier click has been
        // handled, so a double tap does not run onViewClicked twice, for example finishing or
        // submitting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.tv_applyer, "field 'tvApplyer'");
        target.tvApplyer = finder.castView(view, R.id.tv_applyer, "field 'tvApplyer'");
        view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
        target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
        view = finder.findRequiredView(source, R.id.tv_car_id, "field 'tvCarId'");
        target.tvCarId = finder.castView(view, R.id.tv_car_id, "field 'tvCarId'");
        view = finder.findRequiredView(source, R.id.tv_brandName, "field 'tvBrandName'");
        target.tvBrandName = finder.castView(view, R.id.tv_brandName, "field 'tvBrandName'");
        view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
        target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
        view = finder.findRequiredView(source, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
        target.tvUnselectVehicle = finder.castView(view, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
        // ivSelect and the container bound further down both open vehicle selection through the
        // same switch case in onViewClicked.
        view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
        target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.edt_cus_name, "field 'edtCusName'");
        target.edtCusName = finder.castView(view, R.id.edt_cus_name, "field 'edtCusName'");
        view = finder.findRequiredView(source, R.id.edt_cus_mobile, "field 'edtCusMobile'");
        target.edtCusMobile = finder.castView(view, R.id.edt_cus_mobile, "field 'edtCusMobile'");
        // Although typed as an input field, the apply-reason view is wired for clicks; tapping it
        // asks the presenter for the reason list instead of relying on typed text.
        view = finder.findRequiredView(source, R.id.edt_apply_reason, "field 'edtApplyReason' and method 'onViewClicked'");
        target.edtApplyReason = finder.castView(view, R.id.edt_apply_reason, "field 'edtApplyReason'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
        target.recyclerViewPic = finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");
        view = finder.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply' and method 'onViewClicked'");
        target.tvSubmitApply = finder.castView(view, R.id.tv_submit_apply, "field 'tvSubmitApply'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This container only gets a listener and is never stored, which is why unbind has no
        // field to clear for it.
        view = finder.findRequiredView(source, R.id.select_veicle_ll, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the sixteen field references are cleared; listeners set in bind stay attached to their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.llBack = null;
        target.tvRight = null;
        target.llRight = null;
        target.tvApplyer = null;
        target.ivCar = null;
        target.tvCarId = null;
        target.tvBrandName = null;
        target.tvHot = null;
        target.tvUnselectVehicle = null;
        target.ivSelect = null;
        target.edtCusName = null;
        target.edtCusMobile = null;
        target.edtApplyReason = null;
        target.recyclerViewPic = null;
        target.tvSubmitApply = null;
    }
}
