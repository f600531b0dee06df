/*
 * Connects the detail screen's view fields to layout views and routes taps to one handler. bind
 * looks up each view by id in source, casts it to the field's type and stores it on target. For
 * seven of those views it also attaches a DebouncingOnClickListener that forwards the tap to
 * target.onViewClicked, which tells the views apart by id. unbind clears the same eighteen fields,
 * so the target holds no view references afterwards. bind must run before the activity touches any
 * of these fields.
 */
package com.tordavel.ui.dz_goodscar_detail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jph.takephoto.R;

/**
 * Generic over the activity type so the binder also accepts subclasses of
 * DzGoodsCarDetailActivity; it writes the activity's package-visible fields directly, which is why
 * those fields cannot be private.
 */
public class DzGoodsCarDetailActivity$$ViewBinder<T extends com.tordavel.ui.dz_goodscar_detail.DzGoodsCarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is attached right after its field is
    // set, while view still holds that same view, so a lookup must not be moved between a field
    // assignment and its listener.
    View view;
    // findRequiredView throws, quoting the description string, when the id is absent from source,
    // so a layout missing any of these views fails here at bind time instead of later with a null
    // field.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131300690, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = finder.castView(view, 2131300690, "field 'mTvRight'");
    // The debouncing listener drops repeat taps arriving in quick succession, so a double tap on a
    // button starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, 2131298612, "field 'mIvRight' and method 'onViewClicked'");
    target.mIvRight = finder.castView(view, 2131298612, "field 'mIvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131298560, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = finder.castView(view, 2131298560, "field 'ivCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    // fl_see_detail and ll_see_detail both forward to the same handler, which treats the two ids
    // alike and opens the same detail screen.
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_see_detail, "field 'flSeeDetail' and method 'onViewClicked'");
    target.flSeeDetail = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_see_detail, "field 'flSeeDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_see_detail, "field 'llSeeDetail' and method 'onViewClicked'");
    target.llSeeDetail = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_see_detail, "field 'llSeeDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The exit application row may be disabled later by the activity; a disabled view does not
    // deliver taps, so this listener then stays silent.
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_exit_apply, "field 'llExitApply' and method 'onViewClicked'");
    target.llExitApply = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_exit_apply, "field 'llExitApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_vehicle_sale, "field 'flVehicleSale' and method 'onViewClicked'");
    target.flVehicleSale = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_vehicle_sale, "field 'flVehicleSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.fl_three_show, "field 'flThreeShow'");
    target.flThreeShow = finder.castView(view, com.cyvevex.superconsultant.R.id.fl_three_show, "field 'flThreeShow'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_vehicle_sale, "field 'tvVehicleSale'");
    target.tvVehicleSale = finder.castView(view, com.cyvevex.superconsultant.R.id.tv_vehicle_sale, "field 'tvVehicleSale'");
  }

  /**
   * Clears exactly the eighteen fields bind set, in the same order; the click listeners attached
   * in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mToolbar = null;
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
    target.flVehicleSale = null;
    target.flThreeShow = null;
    target.tvVehicleSale = null;
  }
}
