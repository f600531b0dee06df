/*
 * Connects the rental-car detail activity to its inflated layout. bind looks up fifteen views by
 * id, casts each to the type of the matching field on the target and stores it there. It also
 * attaches click listeners to three of those views that forward to the target's onViewClicked, and
 * unbind clears the same fields again. bind has to run after the layout is in place, because every
 * lookup is required.
 */
package com.tordavel.ui.dz_rentalcar;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzRentalCarDetailActivity$$ViewBinder<T extends DzRentalCarDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws, with the quoted field text in its message, when the id is
   * not found in source. A layout change that drops any of these ids therefore breaks the screen
   * here at bind time, not later through a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, com.jph.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, com.jph.takephoto.R.id.toolbar, "field 'toolbar'");
    // The description names both the field and the method because this view also gets a click
    // listener just below. The local view variable is used for that listener before the next
    // lookup overwrites it.
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the one
    // just taken, so a quick double tap opens the next screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_id, "field 'tvCarId'");
    target.tvCarId = finder.castView(view, R.id.tv_car_id, "field 'tvCarId'");
    view = finder.findRequiredView(source, R.id.tv_vin, "field 'tvVin'");
    target.tvVin = finder.castView(view, R.id.tv_vin, "field 'tvVin'");
    view = finder.findRequiredView(source, R.id.tv_car_brand, "field 'tvCarBrand'");
    target.tvCarBrand = finder.castView(view, R.id.tv_car_brand, "field 'tvCarBrand'");
    view = finder.findRequiredView(source, R.id.tv_car_status, "field 'tvCarStatus'");
    target.tvCarStatus = finder.castView(view, R.id.tv_car_status, "field 'tvCarStatus'");
    view = finder.findRequiredView(source, R.id.tv_cus_name, "field 'tvCusName'");
    target.tvCusName = finder.castView(view, R.id.tv_cus_name, "field 'tvCusName'");
    // ll_cus_name is cast to FrameLayout to match the field type, so castView fails here if the
    // layout element is of another class.
    view = finder.findRequiredView(source, R.id.ll_cus_name, "field 'llCusName'");
    target.llCusName = finder.castView(view, R.id.ll_cus_name, "field 'llCusName'");
    view = finder.findRequiredView(source, R.id.tv_is_present, "field 'tvIsPresent'");
    target.tvIsPresent = finder.castView(view, R.id.tv_is_present, "field 'tvIsPresent'");
    view = finder.findRequiredView(source, R.id.fl_see_detail, "field 'flSeeDetail'");
    target.flSeeDetail = finder.castView(view, R.id.fl_see_detail, "field 'flSeeDetail'");
    view = finder.findRequiredView(source, R.id.ll_see_detail, "field 'llSeeDetail' and method 'onViewClicked'");
    target.llSeeDetail = finder.castView(view, R.id.ll_see_detail, "field 'llSeeDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_exit_apply, "field 'llExitApply' and method 'onViewClicked'");
    target.llExitApply = finder.castView(view, R.id.ll_exit_apply, "field 'llExitApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_three_show, "field 'flThreeShow'");
    target.flThreeShow = finder.castView(view, R.id.fl_three_show, "field 'flThreeShow'");
  }

  /**
   * Clearing every bound field means the activity no longer refers to its views after unbinding;
   * the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.ivCar = null;
    target.tvCarId = null;
    target.tvVin = null;
    target.tvCarBrand = null;
    target.tvCarStatus = null;
    target.tvCusName = null;
    target.llCusName = null;
    target.tvIsPresent = null;
    target.flSeeDetail = null;
    target.llSeeDetail = null;
    target.llExitApply = null;
    target.flThreeShow = null;
  }
}
