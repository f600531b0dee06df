/*
 * Connects the card-selection screen's annotated fields to views in its layout and routes two
 * clicks to the screen. bind() looks up each of the five views by id as a required view and casts
 * it to the field's type. It then gives the back and save views a listener that calls
 * onViewClicked. unbind() clears the same five fields so the screen stops holding those views.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class XzdSelectOnceCardActivity$$ViewBinder<T extends XzdSelectOnceCardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
        target.mTabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'mTabLayout'");
        view = (View) finder.findRequiredView(source, R.id.activity_card_volume_recyclerview, "field 'mActivityCardVolumeRecyclerview'");
        target.mActivityCardVolumeRecyclerview = (RecyclerView) finder.castView(view, R.id.activity_card_volume_recyclerview, "field 'mActivityCardVolumeRecyclerview'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // The description names both the field and the click method, so an error for a missing
        // view reports both.
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        // DebouncingOnClickListener is ButterKnife's listener that drops a click arriving right
        // after another, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.activity_card_volume_save, "field 'mActivityCardVolumeSave' and method 'onViewClicked'");
        target.mActivityCardVolumeSave = (TextView) finder.castView(view, R.id.activity_card_volume_save, "field 'mActivityCardVolumeSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listeners set in bind() stay on the views.
        target.mTabLayout = null;
        target.mActivityCardVolumeRecyclerview = null;
        target.mTvTitle = null;
        target.mIvBack = null;
        target.mActivityCardVolumeSave = null;
    }
}
