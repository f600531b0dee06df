/*
 * Wires the views of DzRepairDriveCarApplyActivity for ButterKnife: bind looks up each view in
 * source, casts it into the matching target field and attaches click forwarding, while unbind
 * clears those fields again. Every lookup uses findRequiredView, so a layout lacking one of these
 * ids makes bind throw, and the quoted description names the field or method that failed. All four
 * click listeners call the same target.onViewClicked, which tells the views apart by id. bind must
 * run after the layout is inflated and before any field is read, and unbind leaves the listeners
 * attached to the views.
 */
package com.tordavel.ui.dz_repair_test_drive_apply;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * Generic over T so the binder also serves subclasses of the activity; it keeps no state of its
 * own, and everything it sets lives in target.
 */
public class DzRepairDriveCarApplyActivity$$ViewBinder<T extends DzRepairDriveCarApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView takes the view found just before it.
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
    // after the last accepted one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131297621, "field 'edtRemark'");
    target.edtRemark = finder.castView(view, 2131297621, "field 'edtRemark'");
    view = finder.findRequiredView(source, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    target.recyclerViewPic = finder.castView(view, R.id.recyclerView_pic, "field 'recyclerViewPic'");
    view = finder.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply' and method 'onViewClicked'");
    target.tvSubmitApply = finder.castView(view, R.id.tv_submit_apply, "field 'tvSubmitApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_Scope_of_authorization, "field 'mFlScopeOfAuthorization'");
    target.mFlScopeOfAuthorization = finder.castView(view, R.id.fl_Scope_of_authorization, "field 'mFlScopeOfAuthorization'");
    view = finder.findRequiredView(source, 2131299605, "field 'mRg'");
    target.mRg = finder.castView(view, 2131299605, "field 'mRg'");
    // This view is bound only for its click and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.select_veicle_ll, "method 'onViewClicked'");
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
    target.tvRight = null;
    target.llRight = null;
    target.tvApplyer = null;
    target.ivCar = null;
    target.tvCarId = null;
    target.tvBrandName = null;
    target.tvHot = null;
    target.tvUnselectVehicle = null;
    target.ivSelect = null;
    target.edtRemark = null;
    target.recyclerViewPic = null;
    target.tvSubmitApply = null;
    target.mFlScopeOfAuthorization = null;
    target.mRg = null;
  }
}
