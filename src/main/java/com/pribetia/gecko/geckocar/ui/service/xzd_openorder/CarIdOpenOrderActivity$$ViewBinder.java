/*
 * Connects each view in the screen's layout to a field of CarIdOpenOrderActivity and routes its
 * clicks to that activity. bind looks up each view by id in the source and casts it to the field's
 * declared type. For the six clickable views it also attaches a debouncing listener that forwards
 * to the single onViewClicked handler. unbind clears the same eleven fields so the activity stops
 * referencing its views.
 */
package com.pribetia.gecko.geckocar.ui.service.xzd_openorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * T is the activity whose package-visible fields are written here, so those fields must not be
 * made private.
 */
public class CarIdOpenOrderActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.xzd_openorder.CarIdOpenOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is finished with (cast, and listener
    // set) before the next lookup overwrites it.
    View view;
    // The quoted description names the field the view is for, and ButterKnife uses it in the error
    // it raises when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // The description mentions both the field and onViewClicked because this view supplies the
    // field and also fires the click handler.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    // A DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a double tap does not, for example, open two work-order screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in bind calls this same method, and onViewClicked tells the views
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_carId, "field 'mEdtCarId' and method 'onViewClicked'");
    target.mEdtCarId = finder.castView(view, R.id.edt_carId, "field 'mEdtCarId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_takephoto, "field 'mIvTakephoto' and method 'onViewClicked'");
    target.mIvTakephoto = finder.castView(view, R.id.iv_takephoto, "field 'mIvTakephoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_special_car_brand, "field 'mTvSpecialCarBrand'");
    target.mTvSpecialCarBrand = finder.castView(view, R.id.tv_special_car_brand, "field 'mTvSpecialCarBrand'");
    view = finder.findRequiredView(source, R.id.keyboardView, "field 'mKeyboardView'");
    target.mKeyboardView = finder.castView(view, R.id.keyboardView, "field 'mKeyboardView'");
    view = finder.findRequiredView(source, R.id.activity_car_id_open_order_car_id_head, "field 'mActivityCarIdOpenOrderCarIdHead'");
    target.mActivityCarIdOpenOrderCarIdHead = finder.castView(view, R.id.activity_car_id_open_order_car_id_head, "field 'mActivityCarIdOpenOrderCarIdHead'");
    view = finder.findRequiredView(source, R.id.activity_car_id_open_order_car_id_ll, "field 'mActivityCarIdOpenOrderCarIdLl' and method 'onViewClicked'");
    target.mActivityCarIdOpenOrderCarIdLl = finder.castView(view, R.id.activity_car_id_open_order_car_id_ll, "field 'mActivityCarIdOpenOrderCarIdLl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_special_carId, "field 'flSpecialCarId' and method 'onViewClicked'");
    target.flSpecialCarId = finder.castView(view, R.id.fl_special_carId, "field 'flSpecialCarId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are set to null here; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mLlBack = null;
    target.mEdtCarId = null;
    target.mIvTakephoto = null;
    target.mTvSpecialCarBrand = null;
    target.mKeyboardView = null;
    target.mActivityCarIdOpenOrderCarIdHead = null;
    target.mActivityCarIdOpenOrderCarIdLl = null;
    target.tvConfirm = null;
    target.flSpecialCarId = null;
  }
}
