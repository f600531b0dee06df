/*
 * Binds the brand-selection screen's eight views into the activity's fields and releases them
 * again. bind looks up each view by resource id in the source, casts it to the field's declared
 * type and assigns it. unbind sets the same eight fields back to null so the activity stops
 * holding the views. Every lookup is required, so the layout must contain all of these ids.
 */
package com.tordavel.ui.dz_car_brand_select;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.IndexBar;

public class DzCarBrandSelectActivity$$ViewBinder<T extends DzCarBrandSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string, here naming the
    // field, if the id is absent from the source.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft'");
    // castView converts the found view to the type of the target field and fails with the same
    // description if the classes do not match.
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.car_kind_list_view, "field 'mCarKindListView'");
    target.mCarKindListView = finder.castView(view, R.id.car_kind_list_view, "field 'mCarKindListView'");
    view = finder.findRequiredView(source, R.id.indexBar, "field 'mIndexBar'");
    target.mIndexBar = finder.castView(view, R.id.indexBar, "field 'mIndexBar'");
    view = finder.findRequiredView(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'");
    target.mTvSideBarHint = finder.castView(view, R.id.tvSideBarHint, "field 'mTvSideBarHint'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, so the activity keeps no references to views
    // after unbinding.
    target.mTvLeft = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;
    target.mToolbar = null;
    target.mCarKindListView = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
  }
}
