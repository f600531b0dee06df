/*
 * Connects the activity's view fields and click handling to the inflated layout. bind finds each
 * required view by id, casts it to the field's type and stores it on the target. It attaches click
 * listeners to three of those views, and each listener forwards the clicked view to
 * target.onViewClicked. unbind then sets every bound field back to null, so bind has to run before
 * the fields are read.
 */
package com.pribetia.gecko.geckocar.ui.service.cardvolume;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DiscountCouponActivity$$ViewBinder<T extends DiscountCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.activity_card_volume_recyclerview, "field 'mActivityCardVolumeRecyclerview'");
    target.mActivityCardVolumeRecyclerview = finder.castView(view, R.id.activity_card_volume_recyclerview, "field 'mActivityCardVolumeRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // DebouncingOnClickListener runs doClick only for the first of several rapid taps, so one
    // quick double tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // These are the same five fields that bind assigns. Any field later added to bind should also
    // be cleared here.
    target.mTabLayout = null;
    target.mActivityCardVolumeRecyclerview = null;
    target.mTvTitle = null;
    target.tvConfirm = null;
    target.mIvBack = null;
  }
}
