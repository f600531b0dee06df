/*
 * Binds the activity's layout views to its fields and its click handler. bind looks up each
 * required view by id in source, casts it to the field's type and stores it on target. For four
 * views it also attaches a debouncing listener that forwards to target.onViewClicked. unbind is
 * the counterpart and drops the stored references. bind must run after the layout is attached to
 * source, because every lookup is required and fails otherwise.
 */
package com.tordavel.ui.dz_rent_car_apply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * The binder is typed on T, so one binder serves the activity and any subclass. The direct field
 * assignments below need those fields to be visible from this package.
 */
public class DzRentalCarExitApplyActivity$$ViewBinder<T extends DzRentalCarExitApplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View local is reused for every lookup. Each setOnClickListener applies to whatever
        // view the lookup just before it returned, so a listener must stay directly after its own
        // lookup.
        View view;
        // findRequiredView throws when the id is absent and names the quoted description. castView
        // throws if the view is not of the field's type. Either way, a layout mismatch surfaces
        // here at bind time instead of later as a null field.
        view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
        view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
        // The debouncing listener ignores further clicks until its posted re-enable runs on the
        // main thread. A fast double tap on back or submit therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, 2131300690, "field 'tvRight'");
        target.tvRight = finder.castView(view, 2131300690, "field 'tvRight'");
        view = finder.findRequiredView(source, 2131298901, "field 'llRight'");
        target.llRight = finder.castView(view, 2131298901, "field 'llRight'");
        view = finder.findRequiredView(source, R.id.tv_applyer, "field 'tvApplyer'");
        target.tvApplyer = finder.castView(view, R.id.tv_applyer, "field 'tvApplyer'");
        view = finder.findRequiredView(source, 2131298560, "field 'ivCar'");
        target.ivCar = finder.castView(view, 2131298560, "field 'ivCar'");
        view = finder.findRequiredView(source, 2131300327, "field 'tvCarId'");
        target.tvCarId = finder.castView(view, 2131300327, "field 'tvCarId'");
        view = finder.findRequiredView(source, R.id.tv_brandName, "field 'tvBrandName'");
        target.tvBrandName = finder.castView(view, R.id.tv_brandName, "field 'tvBrandName'");
        view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot'");
        target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'");
        view = finder.findRequiredView(source, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
        target.tvUnselectVehicle = finder.castView(view, R.id.tv_unselect_vehicle, "field 'tvUnselectVehicle'");
        // The vehicle-picker icon is both stored and wired. onViewClicked tells the wired views
        // apart only by view id.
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
        view = finder.findRequiredView(source, R.id.edt_apply_reason, "field 'edtApplyReason'");
        target.edtApplyReason = finder.castView(view, R.id.edt_apply_reason, "field 'edtApplyReason'");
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
        view = finder.findRequiredView(source, R.id.rb_one, "field 'mRbOne'");
        target.mRbOne = finder.castView(view, R.id.rb_one, "field 'mRbOne'");
        view = finder.findRequiredView(source, R.id.rb_two, "field 'mRbTwo'");
        target.mRbTwo = finder.castView(view, R.id.rb_two, "field 'mRbTwo'");
        view = finder.findRequiredView(source, 2131299605, "field 'mRg'");
        target.mRg = finder.castView(view, 2131299605, "field 'mRg'");
        view = finder.findRequiredView(source, R.id.fl_Scope_of_authorization, "field 'mFlScopeOfAuthorization'");
        target.mFlScopeOfAuthorization = finder.castView(view, R.id.fl_Scope_of_authorization, "field 'mFlScopeOfAuthorization'");
        // This container is wired for clicks but never stored in a field, so unbind has nothing to
        // clear for it. It shares the vehicle-picker branch with ivSelect in onViewClicked.
        view = finder.findRequiredView(source, R.id.select_veicle_ll, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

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
        target.mRbOne = null;
        target.mRbTwo = null;
        target.mRg = null;
        target.mFlScopeOfAuthorization = null;
    }
}
