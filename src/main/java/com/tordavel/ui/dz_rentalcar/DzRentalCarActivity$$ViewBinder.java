/*
 * Binds the views of DzRentalCarActivity for ButterKnife. bind looks up seven views by ID in the
 * source and casts each into the matching activity field, and unbind nulls the same seven fields.
 */
package com.tordavel.ui.dz_rentalcar;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.jph.takephoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzRentalCarActivity$$ViewBinder<T extends DzRentalCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the ID is absent, so the layout
    // must contain all seven views. The toolbar ID comes from the takephoto library R class,
    // matching the @Bind on mToolbar, while the other IDs come from the app's R.
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView throws with the same field name if the found view is not of the field's type.
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.edit_search, "field 'mEditSearch'");
    target.mEditSearch = (ClearableEditText) finder.castView(view, com.cyvevex.superconsultant.R.id.edit_search, "field 'mEditSearch'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_search_bg, "field 'mLlSearchBg'");
    target.mLlSearchBg = (LinearLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.ll_search_bg, "field 'mLlSearchBg'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_serarch, "field 'mLlSerarch'");
    target.mLlSerarch = (LinearLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.ll_serarch, "field 'mLlSerarch'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.status_layout, "field 'statusLayout'");
    target.statusLayout = (StatusViewLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.status_layout, "field 'statusLayout'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.smart_refresh, "field 'mSmartRefresh'");
    target.mSmartRefresh = (SmartRefreshLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.smart_refresh, "field 'mSmartRefresh'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_workshop_car_count, "field 'mActivityWorkshopCarCount'");
    target.mActivityWorkshopCarCount = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.activity_workshop_car_count, "field 'mActivityWorkshopCarCount'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field stops the activity from holding the views after it is unbound.
    target.mToolbar = null;
    target.mEditSearch = null;
    target.mLlSearchBg = null;
    target.mLlSerarch = null;
    target.statusLayout = null;
    target.mSmartRefresh = null;
    target.mActivityWorkshopCarCount = null;
  }
}
