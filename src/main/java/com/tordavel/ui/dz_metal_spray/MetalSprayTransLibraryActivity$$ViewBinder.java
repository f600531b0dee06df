/*
 * Attaches the activity's view fields to the views in its layout, wires their clicks, and clears
 * those fields on teardown. bind looks up each view in source through the Finder, casts it to the
 * field's declared type and stores it on target. Five of the views (llBack, ivSelect,
 * tvSubmitApply, mTvChoice, mSelectVeicleLl) also get a click listener that forwards to
 * target.onViewClicked, which tells them apart by view id. unbind nulls the same 24 fields that
 * bind sets, so the target must not read them once unbind has run.
 */
package com.tordavel.ui.dz_metal_spray;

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

public class MetalSprayTransLibraryActivity$$ViewBinder<T extends com.tordavel.ui.dz_metal_spray.MetalSprayTransLibraryActivity> implements ButterKnife.ViewBinder<T> {
    public MetalSprayTransLibraryActivity$$ViewBinder() {
    }

    /**
     * Each findRequiredView fails with an error instead of returning null when the view is absent,
     * and castView fails when the view is not of the field's type; the quoted description names
     * the field in that error message.
     */
    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        // The single local view is overwritten by every lookup, so any listener for a view has to
        // be attached before the next lookup replaces it.
        View view = (View)finder.findRequiredView(source, 2131300785, "field \'tvTitle\'");
        target.tvTitle = (TextView)finder.castView(view, 2131300785, "field \'tvTitle\'");
        // The description names both the field and the click method, so a missing view is reported
        // against both bindings at once.
        view = (View)finder.findRequiredView(source, 2131298794, "field \'llBack\' and method \'onViewClicked\'");
        target.llBack = (LinearLayout)finder.castView(view, 2131298794, "field \'llBack\'");
        // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap
        // does not, for example, submit the form twice or open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, 2131300690, "field \'tvRight\'");
        target.tvRight = (TextView)finder.castView(view, 2131300690, "field \'tvRight\'");
        view = (View)finder.findRequiredView(source, 2131298901, "field \'llRight\'");
        target.llRight = (LinearLayout)finder.castView(view, 2131298901, "field \'llRight\'");
        view = (View)finder.findRequiredView(source, R.id.tv_applyer, "field \'tvApplyer\'");
        target.tvApplyer = (TextView)finder.castView(view, R.id.tv_applyer, "field \'tvApplyer\'");
        view = (View)finder.findRequiredView(source, 2131298560, "field \'ivCar\'");
        target.ivCar = (ImageView)finder.castView(view, 2131298560, "field \'ivCar\'");
        view = (View)finder.findRequiredView(source, 2131300327, "field \'tvCarId\'");
        target.tvCarId = (TextView)finder.castView(view, 2131300327, "field \'tvCarId\'");
        view = (View)finder.findRequiredView(source, R.id.tv_brandName, "field \'tvBrandName\'");
        target.tvBrandName = (TextView)finder.castView(view, R.id.tv_brandName, "field \'tvBrandName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_unselect_vehicle, "field \'tvUnselectVehicle\'");
        target.tvUnselectVehicle = (TextView)finder.castView(view, R.id.tv_unselect_vehicle, "field \'tvUnselectVehicle\'");
        view = (View)finder.findRequiredView(source, R.id.tv_hot, "field \'tvHot\'");
        target.tvHot = (TextView)finder.castView(view, R.id.tv_hot, "field \'tvHot\'");
        // ivSelect and mSelectVeicleLl below both forward to onViewClicked, which sends them to
        // the same vehicle-selection screen.
        view = (View)finder.findRequiredView(source, R.id.iv_select, "field \'ivSelect\' and method \'onViewClicked\'");
        target.ivSelect = (ImageView)finder.castView(view, R.id.iv_select, "field \'ivSelect\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.edt_dispatch_orderno, "field \'edtDispatchOrderno\'");
        target.edtDispatchOrderno = (EditText)finder.castView(view, R.id.edt_dispatch_orderno, "field \'edtDispatchOrderno\'");
        view = (View)finder.findRequiredView(source, R.id.edt_apply_reason, "field \'edtApplyReason\'");
        target.edtApplyReason = (EditText)finder.castView(view, R.id.edt_apply_reason, "field \'edtApplyReason\'");
        view = (View)finder.findRequiredView(source, R.id.rb_self_exit, "field \'rbSelfExit\'");
        target.rbSelfExit = (RadioButton)finder.castView(view, R.id.rb_self_exit, "field \'rbSelfExit\'");
        view = (View)finder.findRequiredView(source, R.id.rb_drag_eixt, "field \'rbDragEixt\'");
        target.rbDragEixt = (RadioButton)finder.castView(view, R.id.rb_drag_eixt, "field \'rbDragEixt\'");
        view = (View)finder.findRequiredView(source, 2131299605, "field \'rg\'");
        target.rg = (RadioGroup)finder.castView(view, 2131299605, "field \'rg\'");
        view = (View)finder.findRequiredView(source, R.id.recyclerView_pic, "field \'recyclerViewPic\'");
        target.recyclerViewPic = (RecyclerView)finder.castView(view, R.id.recyclerView_pic, "field \'recyclerViewPic\'");
        // The submit view gets both a field and a click handler; the field is what the activity
        // enables or disables, and the handler is what submits.
        view = (View)finder.findRequiredView(source, R.id.tv_submit_apply, "field \'tvSubmitApply\' and method \'onViewClicked\'");
        target.tvSubmitApply = (TextView)finder.castView(view, R.id.tv_submit_apply, "field \'tvSubmitApply\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.edt_drag_carId, "field \'mEdtDragCarId\'");
        target.mEdtDragCarId = (EditText)finder.castView(view, R.id.edt_drag_carId, "field \'mEdtDragCarId\'");
        // mTvChoice's click opens the tow-vehicle selection screen through onViewClicked.
        view = (View)finder.findRequiredView(source, R.id.tv_choice, "field \'mTvChoice\' and method \'onViewClicked\'");
        target.mTvChoice = (TextView)finder.castView(view, R.id.tv_choice, "field \'mTvChoice\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.fl_tuoche, "field \'mFlTuoche\'");
        target.mFlTuoche = (FrameLayout)finder.castView(view, R.id.fl_tuoche, "field \'mFlTuoche\'");
        view = (View)finder.findRequiredView(source, R.id.rg_auth_scope, "field \'mRgAuthScope\'");
        target.mRgAuthScope = (RadioGroup)finder.castView(view, R.id.rg_auth_scope, "field \'mRgAuthScope\'");
        view = (View)finder.findRequiredView(source, R.id.select_veicle_ll, "field \'mSelectVeicleLl\' and method \'onViewClicked\'");
        target.mSelectVeicleLl = (LinearLayout)finder.castView(view, R.id.select_veicle_ll, "field \'mSelectVeicleLl\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.fl_Scope_of_authorization, "field \'mFlScopeOfAuthorization\'");
        target.mFlScopeOfAuthorization = (FrameLayout)finder.castView(view, R.id.fl_Scope_of_authorization, "field \'mFlScopeOfAuthorization\'");
    }

    /**
     * Only the fields are reset here; the views themselves and the listeners set in bind are left
     * in place.
     */
    public void unbind(T target) {
        target.tvTitle = null;
        target.llBack = null;
        target.tvRight = null;
        target.llRight = null;
        target.tvApplyer = null;
        target.ivCar = null;
        target.tvCarId = null;
        target.tvBrandName = null;
        target.tvUnselectVehicle = null;
        target.tvHot = null;
        target.ivSelect = null;
        target.edtDispatchOrderno = null;
        target.edtApplyReason = null;
        target.rbSelfExit = null;
        target.rbDragEixt = null;
        target.rg = null;
        target.recyclerViewPic = null;
        target.tvSubmitApply = null;
        target.mEdtDragCarId = null;
        target.mTvChoice = null;
        target.mFlTuoche = null;
        target.mRgAuthScope = null;
        target.mSelectVeicleLl = null;
        target.mFlScopeOfAuthorization = null;
    }
}
