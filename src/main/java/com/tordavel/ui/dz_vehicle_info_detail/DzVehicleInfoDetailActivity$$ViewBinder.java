/*
 * Connects the activity's view fields to its inflated views and releases them again. bind looks up
 * each of the seven views in source through the Finder by id and requires each one to exist. It
 * stores each view on target, casting it to the field's type where that type is narrower than
 * View. unbind sets the same seven fields to null, so it must come after bind, and the fields
 * cannot be used once it has run.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class DzVehicleInfoDetailActivity$$ViewBinder<T extends DzVehicleInfoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed with each id names the target field; the Finder reports it if the required
    // view is missing or has the wrong type.
    view = finder.findRequiredView(source, 2131299943, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, 2131299943, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.activity_dz_vehicle_info_detail_scrollView, "field 'mActivityDzVehicleInfoDetailScrollView'");
    target.mActivityDzVehicleInfoDetailScrollView = finder.castView(view, R.id.activity_dz_vehicle_info_detail_scrollView, "field 'mActivityDzVehicleInfoDetailScrollView'");
    view = finder.findRequiredView(source, R.id.activity_dz_vehicle_info_detail_top_tablayout, "field 'mActivityDzVehicleInfoDetailTopTablayout'");
    target.mActivityDzVehicleInfoDetailTopTablayout = finder.castView(view, R.id.activity_dz_vehicle_info_detail_top_tablayout, "field 'mActivityDzVehicleInfoDetailTopTablayout'");
    view = finder.findRequiredView(source, R.id.appBar, "field 'mAppBar'");
    target.mAppBar = finder.castView(view, R.id.appBar, "field 'mAppBar'");
    view = finder.findRequiredView(source, R.id.activity_dz_vehicle_info_detail_value_added_services, "field 'mActivityDzVehicleInfoDetailValueAddedServices'");
    // Both section fields are declared as plain View, so the found view is stored without
    // castView.
    target.mActivityDzVehicleInfoDetailValueAddedServices = view;
    view = finder.findRequiredView(source, R.id.activity_dz_vehicle_info_detail_HistoryRecord, "field 'mActivityDzVehicleInfoDetailHistoryRecord'");
    target.mActivityDzVehicleInfoDetailHistoryRecord = view;
    view = finder.findRequiredView(source, R.id.activity_dz_vehicle_info_detail_baseInfo, "field 'mActivityDzVehicleInfoDetailBaseInfo'");
    target.mActivityDzVehicleInfoDetailBaseInfo = finder.castView(view, R.id.activity_dz_vehicle_info_detail_baseInfo, "field 'mActivityDzVehicleInfoDetailBaseInfo'");
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mActivityDzVehicleInfoDetailScrollView = null;
    target.mActivityDzVehicleInfoDetailTopTablayout = null;
    target.mAppBar = null;
    target.mActivityDzVehicleInfoDetailValueAddedServices = null;
    target.mActivityDzVehicleInfoDetailHistoryRecord = null;
    target.mActivityDzVehicleInfoDetailBaseInfo = null;
  }
}
