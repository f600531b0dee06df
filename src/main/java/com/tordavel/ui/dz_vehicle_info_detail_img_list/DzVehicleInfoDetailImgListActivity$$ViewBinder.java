/*
 * Connects DzVehicleInfoDetailImgListActivity's annotated fields to its layout's title, back icon,
 * back row, photo list and tab strip, and makes the back row call onViewClicked. unbind nulls the
 * same five fields.
 */
package com.tordavel.ui.dz_vehicle_info_detail_img_list;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzVehicleInfoDetailImgListActivity$$ViewBinder<T extends DzVehicleInfoDetailImgListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with a message naming the quoted field if its id is missing or its view
    // has the wrong type, so a layout change shows up as soon as bind runs.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    // Only ll_back gets a listener; iv_back is bound as a field with no click handler of its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_vehicle_info_detail_img_list_recyclerview, "field 'mActivityVehicleInfoDetailImgListRecyclerview'");
    target.mActivityVehicleInfoDetailImgListRecyclerview = finder.castView(view, R.id.activity_vehicle_info_detail_img_list_recyclerview, "field 'mActivityVehicleInfoDetailImgListRecyclerview'");
    view = finder.findRequiredView(source, R.id.activity_vehicle_info_detail_img_list_tabs, "field 'mActivityVehicleInfoDetailImgListTabs'");
    target.mActivityVehicleInfoDetailImgListTabs = finder.castView(view, R.id.activity_vehicle_info_detail_img_list_tabs, "field 'mActivityVehicleInfoDetailImgListTabs'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mLlBack = null;
    target.mActivityVehicleInfoDetailImgListRecyclerview = null;
    target.mActivityVehicleInfoDetailImgListTabs = null;
  }
}
