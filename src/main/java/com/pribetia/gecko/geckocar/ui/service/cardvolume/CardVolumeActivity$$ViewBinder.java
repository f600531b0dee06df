/*
 * Binds the card list screen's tab bar, list, title, back icon and save button by id into the
 * activity's fields. Both the back icon and the save button are wired to the single
 * onViewClicked(View) handler, which tells them apart by view id. unbind nulls the five fields
 * that bind set.
 */
package com.pribetia.gecko.geckocar.ui.service.cardvolume;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class CardVolumeActivity$$ViewBinder<T extends CardVolumeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the layout lacks the id, so every
    // one of these views must exist in activity_card_volume.
    view = finder.findRequiredView(source, R.id.TabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.TabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.activity_card_volume_recyclerview, "field 'mActivityCardVolumeRecyclerview'");
    target.mActivityCardVolumeRecyclerview = finder.castView(view, R.id.activity_card_volume_recyclerview, "field 'mActivityCardVolumeRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Passing v lets the shared handler switch on its id, and the debouncing listener ignores taps
    // repeated too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_card_volume_save, "field 'mActivityCardVolumeSave' and method 'onViewClicked'");
    target.mActivityCardVolumeSave = finder.castView(view, R.id.activity_card_volume_save, "field 'mActivityCardVolumeSave'");
    // This is the same handler as the back icon; for this id it runs confirm instead of closing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mActivityCardVolumeRecyclerview = null;
    target.mTvTitle = null;
    target.mIvBack = null;
    target.mActivityCardVolumeSave = null;
  }
}
