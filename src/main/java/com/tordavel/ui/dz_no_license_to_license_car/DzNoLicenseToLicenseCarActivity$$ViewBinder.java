/*
 * Connects the activity's view fields to views in its inflated layout and wires six clickable
 * views to one click handler. `bind` looks up each view by resource ID with `findRequiredView`,
 * casts it to the target field's type with `castView`, and stores it on the target. Where a view
 * also handles clicks, the same found view gets a debouncing listener that forwards to
 * `target.onViewClicked`. `unbind` sets all sixteen fields back to null so the activity stops
 * holding view references.
 */
package com.tordavel.ui.dz_no_license_to_license_car;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzNoLicenseToLicenseCarActivity$$ViewBinder<T extends com.tordavel.ui.dz_no_license_to_license_car.DzNoLicenseToLicenseCarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses the field description as its error text, so a missing ID or a wrong view type
   * reports which field failed. The target's field types decide what `castView` returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs a listener, so the listener is attached to the same instance
    // that was stored in the field.
    View view;
    target.mActivityDzNoLicenseToLicenseCarCarId = finder.castView((View) finder.findRequiredView(source, R.id.activity_dz_no_license_to_license_car_carId, "field 'mActivityDzNoLicenseToLicenseCarCarId'"), R.id.activity_dz_no_license_to_license_car_carId, "field 'mActivityDzNoLicenseToLicenseCarCarId'");
    // The description names both the field and `onViewClicked`, because this one view serves as a
    // field and as a click source.
    view = (View) finder.findRequiredView(source, R.id.activity_dz_no_license_to_license_car_vin, "field 'mActivityDzNoLicenseToLicenseCarVin' and method 'onViewClicked'");
    target.mActivityDzNoLicenseToLicenseCarVin = finder.castView(view, R.id.activity_dz_no_license_to_license_car_vin, "field 'mActivityDzNoLicenseToLicenseCarVin'");
    // `DebouncingOnClickListener` drops further clicks until it re-enables on a later main-thread
    // pass, so a double tap doesn't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same method, which branches on `view.getId()`. A new
        // clickable ID must be handled there as well as wired here.
        target.onViewClicked(p0);
      }
    });
    target.mActivityDzNoLicenseToLicenseCarBrand = finder.castView((View) finder.findRequiredView(source, R.id.activity_dz_no_license_to_license_car_brand, "field 'mActivityDzNoLicenseToLicenseCarBrand'"), R.id.activity_dz_no_license_to_license_car_brand, "field 'mActivityDzNoLicenseToLicenseCarBrand'");
    view = (View) finder.findRequiredView(source, R.id.activity_dz_no_license_to_license_car_vipCarId, "field 'mActivityDzNoLicenseToLicenseCarVipCarId' and method 'onViewClicked'");
    target.mActivityDzNoLicenseToLicenseCarVipCarId = finder.castView(view, R.id.activity_dz_no_license_to_license_car_vipCarId, "field 'mActivityDzNoLicenseToLicenseCarVipCarId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.activity_dz_no_license_to_license_car_id_head, "field 'mActivityDzNoLicenseToLicenseCarIdHead' and method 'onViewClicked'");
    target.mActivityDzNoLicenseToLicenseCarIdHead = finder.castView(view, R.id.activity_dz_no_license_to_license_car_id_head, "field 'mActivityDzNoLicenseToLicenseCarIdHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityDzNoLicenseToLicenseCarIdLl = finder.castView((View) finder.findRequiredView(source, R.id.activity_dz_no_license_to_license_car_id_ll, "field 'mActivityDzNoLicenseToLicenseCarIdLl'"), R.id.activity_dz_no_license_to_license_car_id_ll, "field 'mActivityDzNoLicenseToLicenseCarIdLl'");
    view = (View) finder.findRequiredView(source, R.id.activity_dz_no_license_to_license_car_edt_carId, "field 'mActivityDzNoLicenseToLicenseCarEdtCarId' and method 'onViewClicked'");
    target.mActivityDzNoLicenseToLicenseCarEdtCarId = finder.castView(view, R.id.activity_dz_no_license_to_license_car_edt_carId, "field 'mActivityDzNoLicenseToLicenseCarEdtCarId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.activity_dz_no_license_to_license_car_takephoto, "field 'mActivityDzNoLicenseToLicenseCarTakephoto' and method 'onViewClicked'");
    target.mActivityDzNoLicenseToLicenseCarTakephoto = finder.castView(view, R.id.activity_dz_no_license_to_license_car_takephoto, "field 'mActivityDzNoLicenseToLicenseCarTakephoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityDzNoLicenseToLicenseCarAddLl = finder.castView((View) finder.findRequiredView(source, R.id.activity_dz_no_license_to_license_car_add_ll, "field 'mActivityDzNoLicenseToLicenseCarAddLl'"), R.id.activity_dz_no_license_to_license_car_add_ll, "field 'mActivityDzNoLicenseToLicenseCarAddLl'");
    view = (View) finder.findRequiredView(source, R.id.activity_dz_no_license_to_license_car_tv_check, "field 'mActivityDzNoLicenseToLicenseCarTvCheck' and method 'onViewClicked'");
    target.mActivityDzNoLicenseToLicenseCarTvCheck = finder.castView(view, R.id.activity_dz_no_license_to_license_car_tv_check, "field 'mActivityDzNoLicenseToLicenseCarTvCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar, title, right-side views, keyboard and picture list come from IDs shared with
    // the base layout, and nothing here attaches a listener to them.
    target.mKeyboardView = finder.castView((View) finder.findRequiredView(source, R.id.keyboard_view, "field 'mKeyboardView'"), R.id.keyboard_view, "field 'mKeyboardView'");
    target.mTvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"), R.id.tv_right, "field 'mTvRight'");
    target.mIvRight = finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'"), R.id.iv_right, "field 'mIvRight'");
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mRecyclerViewPic = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView_pic, "field 'mRecyclerViewPic'"), R.id.recyclerView_pic, "field 'mRecyclerViewPic'");
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views, so they still call
   * `target` until the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.mActivityDzNoLicenseToLicenseCarCarId = null;
    target.mActivityDzNoLicenseToLicenseCarVin = null;
    target.mActivityDzNoLicenseToLicenseCarBrand = null;
    target.mActivityDzNoLicenseToLicenseCarVipCarId = null;
    target.mActivityDzNoLicenseToLicenseCarIdHead = null;
    target.mActivityDzNoLicenseToLicenseCarIdLl = null;
    target.mActivityDzNoLicenseToLicenseCarEdtCarId = null;
    target.mActivityDzNoLicenseToLicenseCarTakephoto = null;
    target.mActivityDzNoLicenseToLicenseCarAddLl = null;
    target.mActivityDzNoLicenseToLicenseCarTvCheck = null;
    target.mKeyboardView = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mToolbar = null;
    target.mRecyclerViewPic = null;
  }
}
