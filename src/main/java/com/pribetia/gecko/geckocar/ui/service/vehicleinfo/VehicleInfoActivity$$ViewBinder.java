/*
 * Binds the views of a VehicleInfoActivity to its annotated fields and wires two click handlers,
 * in the shape ButterKnife's ViewBinder interface expects. bind looks up each view by resource id
 * in source through the Finder, casts it to the field's type and stores it on target. The back and
 * search containers also get click listeners that forward to target.onViewClicked. unbind clears
 * the same nineteen fields, so the activity no longer holds its views. bind only works once the
 * layout holding these ids is present in source, because every lookup here is required.
 */
package com.pribetia.gecko.geckocar.ui.service.vehicleinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class VehicleInfoActivity$$ViewBinder<T extends VehicleInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each result is stored on target before the
        // next lookup overwrites it.
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so a missing
        // view stops binding here instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView checks the view against the field's declared type, and a mismatch fails with
        // the same kind of description.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap gives one onViewClicked
        // call; the listener goes on the same view just stored in llBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that onViewClicked can tell the two containers
                // apart by id.
                target.onViewClicked(p0);
            }
        });
        // Both containers route to the one handler, which switches on the clicked view's id.
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_carNum, "field 'tvCarNum'");
        target.tvCarNum = finder.castView(view, R.id.tv_carNum, "field 'tvCarNum'");
        view = finder.findRequiredView(source, R.id.tv_brand_type, "field 'tvBrandType'");
        target.tvBrandType = finder.castView(view, R.id.tv_brand_type, "field 'tvBrandType'");
        view = finder.findRequiredView(source, R.id.tv_vin_code, "field 'tvVinCode'");
        target.tvVinCode = finder.castView(view, R.id.tv_vin_code, "field 'tvVinCode'");
        view = finder.findRequiredView(source, R.id.tv_engine_num, "field 'tvEngineNum'");
        target.tvEngineNum = finder.castView(view, R.id.tv_engine_num, "field 'tvEngineNum'");
        view = finder.findRequiredView(source, R.id.tv_out_factory_time, "field 'tvOutFactoryTime'");
        target.tvOutFactoryTime = finder.castView(view, R.id.tv_out_factory_time, "field 'tvOutFactoryTime'");
        view = finder.findRequiredView(source, R.id.tv_deadline_year_check, "field 'tvDeadlineYearCheck'");
        target.tvDeadlineYearCheck = finder.castView(view, R.id.tv_deadline_year_check, "field 'tvDeadlineYearCheck'");
        view = finder.findRequiredView(source, R.id.tv_bussiness_insurance, "field 'tvBussinessInsurance'");
        target.tvBussinessInsurance = finder.castView(view, R.id.tv_bussiness_insurance, "field 'tvBussinessInsurance'");
        view = finder.findRequiredView(source, R.id.tv_deadline_policy, "field 'tvDeadlinePolicy'");
        target.tvDeadlinePolicy = finder.castView(view, R.id.tv_deadline_policy, "field 'tvDeadlinePolicy'");
        view = finder.findRequiredView(source, R.id.tv_complusory_insurance, "field 'tvComplusoryInsurance'");
        target.tvComplusoryInsurance = finder.castView(view, R.id.tv_complusory_insurance, "field 'tvComplusoryInsurance'");
        view = finder.findRequiredView(source, R.id.tv_deadline_complusory_insurance, "field 'tvDeadlineComplusoryInsurance'");
        target.tvDeadlineComplusoryInsurance = finder.castView(view, R.id.tv_deadline_complusory_insurance, "field 'tvDeadlineComplusoryInsurance'");
        view = finder.findRequiredView(source, R.id.tv_qxcb, "field 'tvQxcb'");
        target.tvQxcb = finder.castView(view, R.id.tv_qxcb, "field 'tvQxcb'");
        view = finder.findRequiredView(source, R.id.tv_buscb, "field 'tvBuscb'");
        target.tvBuscb = finder.castView(view, R.id.tv_buscb, "field 'tvBuscb'");
        // The four grids are only bound as views here; the activity sets their layout managers and
        // adapters afterwards.
        view = finder.findRequiredView(source, R.id.recyclerView_vin, "field 'recyclerViewVin'");
        target.recyclerViewVin = finder.castView(view, R.id.recyclerView_vin, "field 'recyclerViewVin'");
        view = finder.findRequiredView(source, R.id.recyclerView_drive, "field 'recyclerViewDrive'");
        target.recyclerViewDrive = finder.castView(view, R.id.recyclerView_drive, "field 'recyclerViewDrive'");
        view = finder.findRequiredView(source, R.id.recyclerView_biz, "field 'recyclerViewBiz'");
        target.recyclerViewBiz = finder.castView(view, R.id.recyclerView_biz, "field 'recyclerViewBiz'");
        view = finder.findRequiredView(source, R.id.recyclerView_jqx, "field 'recyclerViewJqx'");
        target.recyclerViewJqx = finder.castView(view, R.id.recyclerView_jqx, "field 'recyclerViewJqx'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field that bind set, in the same order; the click listeners set on the views
        // are left in place.
        target.tvTitle = null;
        target.llBack = null;
        target.llSearch = null;
        target.tvCarNum = null;
        target.tvBrandType = null;
        target.tvVinCode = null;
        target.tvEngineNum = null;
        target.tvOutFactoryTime = null;
        target.tvDeadlineYearCheck = null;
        target.tvBussinessInsurance = null;
        target.tvDeadlinePolicy = null;
        target.tvComplusoryInsurance = null;
        target.tvDeadlineComplusoryInsurance = null;
        target.tvQxcb = null;
        target.tvBuscb = null;
        target.recyclerViewVin = null;
        target.recyclerViewDrive = null;
        target.recyclerViewBiz = null;
        target.recyclerViewJqx = null;
    }
}
