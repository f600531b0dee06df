/*
 * Binds the coupon screen's views into the activity's fields and routes clicks on the title,
 * confirm and back views to its onViewClicked; unbind later clears those five fields.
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

public class XzdDiscountCouponActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.xzd_openorder.XzdDiscountCouponActivity> implements ButterKnife.ViewBinder<T> {


    /**
     * Each lookup uses findRequiredView, which makes ButterKnife throw if the view is absent from
     * the layout. castView then assigns the view to the field named in the description string.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131299943, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, 2131299943, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.activity_card_volume_recyclerview, "field 'mActivityCardVolumeRecyclerview'");
        target.mActivityCardVolumeRecyclerview = finder.castView(view, R.id.activity_card_volume_recyclerview, "field 'mActivityCardVolumeRecyclerview'");
        view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle' and method 'onViewClicked'");
        target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // All three click bindings share one handler, which tells the views apart by id.
        view = finder.findRequiredView(source, 2131300387, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = finder.castView(view, 2131300387, "field 'tvConfirm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are nulled; the click listeners set in bind stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.mTabLayout = null;
        target.mActivityCardVolumeRecyclerview = null;
        target.mTvTitle = null;
        target.tvConfirm = null;
        target.mIvBack = null;
    }
}
