/*
 * Connects the car detail activity's view fields to the views inside the given source and wires
 * its click handling. bind looks up each view with findRequiredView, so a missing view raises an
 * error naming the field, then casts it into the matching field of the target. The ivCar and
 * flSeeDetail views also get a debouncing click listener that forwards to target.onViewClicked.
 * unbind clears the same twelve fields that bind sets.
 */
package com.tordavel.ui.dz_taixcar;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jph.takephoto.R;

public class DzTaixCarDetailActivity$$ViewBinder<T extends com.tordavel.ui.dz_taixcar.DzTaixCarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only to name the field in the error raised if the view is
    // absent or of the wrong type.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131300690, "field 'tvRight'");
    target.tvRight = finder.castView(view, 2131300690, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The description names both the field and the method because this view also receives a click
    // listener below.
    view = finder.findRequiredView(source, 2131298560, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = finder.castView(view, 2131298560, "field 'ivCar'");
    // The listener goes on the view just found. DebouncingOnClickListener drops further clicks
    // until the current one has been handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so onViewClicked can tell the two views apart by id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, 2131300327, "field 'tvCarId'");
    target.tvCarId = finder.castView(view, 2131300327, "field 'tvCarId'");
    view = finder.findRequiredView(source, 2131300817, "field 'tvVin'");
    target.tvVin = finder.castView(view, 2131300817, "field 'tvVin'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_car_brand, "field 'tvCarBrand'");
    target.tvCarBrand = finder.castView(view, com.cyvevex.superconsultant.R.id.tv_car_brand, "field 'tvCarBrand'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_car_status, "field 'tvCarStatus'");
    target.tvCarStatus = finder.castView(view, com.cyvevex.superconsultant.R.id.tv_car_status, "field 'tvCarStatus'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_cus_name, "field 'tvCusName'");
    target.tvCusName = finder.castView(view, com.cyvevex.superconsultant.R.id.tv_cus_name, "field 'tvCusName'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_cus_name, "field 'llCusName'");
    target.llCusName = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_cus_name, "field 'llCusName'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_is_present, "field 'tvIsPresent'");
    target.tvIsPresent = finder.castView(view, com.cyvevex.superconsultant.R.id.tv_is_present, "field 'tvIsPresent'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_see_detail, "field 'flSeeDetail' and method 'onViewClicked'");
    target.flSeeDetail = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_see_detail, "field 'flSeeDetail'");
    // Same forwarding as for ivCar, so both clickable views share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind so the target stops holding the views; the click listeners
    // stay on the views themselves.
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
  }
}
