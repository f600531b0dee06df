/*
 * Binds the nine view fields of DzOfficialCarActivity: bind looks each one up in source by
 * resource id, casts it to the field's type and assigns it on the target, and unbind clears the
 * same nine fields. Some ids appear as integer literals and others as R constants from two
 * resource classes. Each lookup and its cast use the same id. bind must run before the activity
 * touches these fields, and after unbind they are null again.
 */
package com.tordavel.ui.dz_official_car;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.jph.takephoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzOfficialCarActivity$$ViewBinder<T extends com.tordavel.ui.dz_official_car.DzOfficialCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when no view with the id exists, and castView fails when the view is
    // not of the field's type; the quoted field name labels that failure.
    view = (View) finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, 2131300785, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, 2131300690, "field 'mTvRight'");
    target.mTvRight = (TextView) finder.castView(view, 2131300690, "field 'mTvRight'");
    view = (View) finder.findRequiredView(source, 2131298612, "field 'mIvRight'");
    target.mIvRight = (ImageView) finder.castView(view, 2131298612, "field 'mIvRight'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, 2131298103, "field 'mGateContentSearch'");
    target.mGateContentSearch = (EditText) finder.castView(view, 2131298103, "field 'mGateContentSearch'");
    view = (View) finder.findRequiredView(source, 2131298924, "field 'mLlSerarch'");
    target.mLlSerarch = (LinearLayout) finder.castView(view, 2131298924, "field 'mLlSerarch'");
    view = (View) finder.findRequiredView(source, 2131299881, "field 'mStatusLayout'");
    target.mStatusLayout = (StatusViewLayout) finder.castView(view, 2131299881, "field 'mStatusLayout'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_dz_official_car_refresh, "field 'mActivityDzOfficialCarRefresh'");
    target.mActivityDzOfficialCarRefresh = (SmartRefreshLayout) finder.castView(view, com.cyvevex.superconsultant.R.id.activity_dz_official_car_refresh, "field 'mActivityDzOfficialCarRefresh'");
    view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_dz_official_car_count, "field 'mActivityDzOfficialCarCount'");
    target.mActivityDzOfficialCarCount = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.activity_dz_official_car_count, "field 'mActivityDzOfficialCarCount'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to its views, so any use of them after
    // unbind throws NullPointerException.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mToolbar = null;
    target.mGateContentSearch = null;
    target.mLlSerarch = null;
    target.mStatusLayout = null;
    target.mActivityDzOfficialCarRefresh = null;
    target.mActivityDzOfficialCarCount = null;
  }
}
