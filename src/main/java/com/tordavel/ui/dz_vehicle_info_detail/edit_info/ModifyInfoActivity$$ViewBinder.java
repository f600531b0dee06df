/*
 * Connects ModifyInfoActivity's annotated view fields to the views in its layout, and routes taps
 * on the save view to the activity's onViewClicked. bind looks up each view by resource id, casts
 * it to the field's type and stores it on the target. unbind sets the same ten fields back to
 * null, so the fields are usable only between the two calls.
 */
package com.tordavel.ui.dz_vehicle_info_detail.edit_info;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class ModifyInfoActivity$$ViewBinder<T extends ModifyInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, and castView fails the same way if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // The toolbar id comes from the com.jph.takephoto resource class rather than the app's own R,
    // so the layout must use that library's id.
    view = finder.findRequiredView(source, com.jph.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, com.jph.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_car_id, "field 'tvCarId'");
    target.tvCarId = finder.castView(view, R.id.tv_car_id, "field 'tvCarId'");
    view = finder.findRequiredView(source, R.id.tv_vin_code, "field 'tvVinCode'");
    target.tvVinCode = finder.castView(view, R.id.tv_vin_code, "field 'tvVinCode'");
    view = finder.findRequiredView(source, R.id.edt_vehicle_brand, "field 'edtVehicleBrand'");
    target.edtVehicleBrand = finder.castView(view, R.id.edt_vehicle_brand, "field 'edtVehicleBrand'");
    view = finder.findRequiredView(source, R.id.edt_car_name, "field 'edtCarName'");
    target.edtCarName = finder.castView(view, R.id.edt_car_name, "field 'edtCarName'");
    view = finder.findRequiredView(source, R.id.edt_phone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edt_phone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // DebouncingOnClickListener ignores taps that arrive before it re-enables itself on the main
    // thread, which keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.tvCarId = null;
    target.tvVinCode = null;
    target.edtVehicleBrand = null;
    target.edtCarName = null;
    target.edtPhone = null;
    target.tvSave = null;
  }
}
