/*
 * Connects the five views in OperateServiceFragment's layout to the fragment's annotated fields
 * and releases them again. bind looks up each id in the source with findRequiredView and casts the
 * result to the field's type with castView before storing it. unbind sets the same five fields to
 * null, so the fragment keeps no view references after release.
 */
package com.pribetia.gecko.geckocar.ui.operate.service;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class OperateServiceFragment$$ViewBinder<T extends OperateServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target field, so a missing or wrongly typed view is
    // reported against that field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is cleared here; a view field added to bind must also be added
    // here.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
