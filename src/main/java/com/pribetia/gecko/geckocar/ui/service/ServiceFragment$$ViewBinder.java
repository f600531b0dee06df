/*
 * Binds ServiceFragment's four view fields by looking up each id in the inflated layout and
 * casting it to the field's type; unbind sets those fields back to null.
 */
package com.pribetia.gecko.geckocar.ui.service;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is absent from the layout, and the quoted field name is
    // only used in that error message.
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'");
    target.ivImg = finder.castView((View) finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'"), R.id.iv_img, "field 'ivImg'");
    target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.ultraViewpager = finder.castView((View) finder.findRequiredView(source, R.id.ultra_viewpager, "field 'ultraViewpager'"), R.id.ultra_viewpager, "field 'ultraViewpager'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.ivImg = null;
    target.tv_title = null;
    target.ultraViewpager = null;
  }
}
