/*
 * Connects ShareCarFilterActivity to its layout by copying the views with the listed IDs into the
 * activity's fields. It also sends clicks on the submit and reset buttons to the activity's
 * onViewClicked. unbind clears the same nine fields. bind must run after the content view is set,
 * because every lookup here is a required one.
 */
package com.evsavel.sales.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class ShareCarFilterActivity$$ViewBinder<T extends ShareCarFilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws when the ID is not in source, so a layout without any one of
   * these views fails here. castView then checks the view's type against the field. The quoted
   * text only names the field in that error.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.mNewAppTitle = (MyAppTitle) finder.castView((View) finder.findRequiredView(source, R.id.share_car_title, "field 'mNewAppTitle'"), R.id.share_car_title, "field 'mNewAppTitle'");
    target.shareCarSpBrand = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.share_car_sp_brand, "field 'shareCarSpBrand'"), R.id.share_car_sp_brand, "field 'shareCarSpBrand'");
    target.shareCarSpGoods = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.share_car_sp_goods, "field 'shareCarSpGoods'"), R.id.share_car_sp_goods, "field 'shareCarSpGoods'");
    target.shareCarSpStyle = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.share_car_sp_style, "field 'shareCarSpStyle'"), R.id.share_car_sp_style, "field 'shareCarSpStyle'");
    target.shareCarSpCarIndex = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.share_car_sp_carIndex, "field 'shareCarSpCarIndex'"), R.id.share_car_sp_carIndex, "field 'shareCarSpCarIndex'");
    target.shareCarSpIsNewCar = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.share_car_sp_isNewCar, "field 'shareCarSpIsNewCar'"), R.id.share_car_sp_isNewCar, "field 'shareCarSpIsNewCar'");
    // The submit view is looked up once and reused: it fills the field and it gets the click
    // listener.
    View view = (View) finder.findRequiredView(source, R.id.share_car_btn_submit, "field 'shareCarBtnSubmit' and method 'onViewClicked'");
    target.shareCarBtnSubmit = (Button) finder.castView(view, R.id.share_car_btn_submit, "field 'shareCarBtnSubmit'");
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one. A double tap
    // on submit therefore reaches onViewClicked once. Reset is handled the same way below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view1 = (View) finder.findRequiredView(source, R.id.share_car_btn_reset, "field 'shareCarBtnReset' and method 'onViewClicked'");
    target.shareCarBtnReset = (Button) finder.castView(view1, R.id.share_car_btn_reset, "field 'shareCarBtnReset'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shareCarSpShop = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.share_car_sp_shop, "field 'shareCarSpShop'"), R.id.share_car_sp_shop, "field 'shareCarSpShop'");
  }

  /**
   * Nulls every view field bound above, so the activity keeps no references to the views. Any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.shareCarSpBrand = null;
    target.shareCarSpGoods = null;
    target.shareCarSpStyle = null;
    target.shareCarSpCarIndex = null;
    target.shareCarSpIsNewCar = null;
    target.shareCarBtnSubmit = null;
    target.shareCarBtnReset = null;
    target.shareCarSpShop = null;
  }
}
