/*
 * Connects the views of ApprovalTestDriveActivity to its fields and to its click handler. bind
 * looks up each view by id in source, casts it to the field's type and stores it on target. Five
 * of them (back, right, the car picker icon, the vehicle row and submit) also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, so that one method must tell
 * the clicks apart by view id. unbind clears all eighteen fields so the activity stops referencing
 * its views. The fields are assigned directly, so they must stay non-private in the activity.
 */
package com.tordavel.ui.approval_trydrive;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class ApprovalTestDriveActivity$$ViewBinder<T extends ApprovalTestDriveActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each listener below is attached to whichever
        // view it holds at that moment, just after that view is found.
        View view;
        // findRequiredView throws, quoting the description string, when the id is absent from the
        // bound layout, so every id here must exist in that layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        // castView checks the found view against the field's declared type; for example, tv_title
        // must be a TextView.
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled on the main thread, so a fast double tap on back runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        view = finder.findRequiredView(source, R.id.edt_apply_person, "field 'edtApplyPerson'");
        target.edtApplyPerson = finder.castView(view, R.id.edt_apply_person, "field 'edtApplyPerson'");
        view = finder.findRequiredView(source, R.id.edt_remark, "field 'edtRemark'");
        target.edtRemark = finder.castView(view, R.id.edt_remark, "field 'edtRemark'");
        // recyclerView_pic only gets its field here; the activity sets its layout manager and
        // adapter.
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
        view = finder.findRequiredView(source, R.id.fl_edt_apply_person, "field 'mFlEdtApplyPerson'");
        target.mFlEdtApplyPerson = finder.castView(view, R.id.fl_edt_apply_person, "field 'mFlEdtApplyPerson'");
        // The vehicle row and the iv_select icon both reach onViewClicked, which treats them as
        // the same action.
        view = finder.findRequiredView(source, R.id.select_veicle_ll, "field 'mSelectVeicleLl' and method 'onViewClicked'");
        target.mSelectVeicleLl = finder.castView(view, R.id.select_veicle_ll, "field 'mSelectVeicleLl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind only nulls fields. The click listeners stay on the views, and each one captures
     * target, so unbind does not remove those references.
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
        target.edtApplyPerson = null;
        target.edtRemark = null;
        target.recyclerViewPic = null;
        target.tvSubmitApply = null;
        target.mFlEdtApplyPerson = null;
        target.mSelectVeicleLl = null;
    }
}
