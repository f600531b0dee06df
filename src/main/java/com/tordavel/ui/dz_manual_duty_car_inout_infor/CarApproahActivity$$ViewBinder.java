/*
 * Binds the activity's ten view fields and its click handler. bind looks up each view by id in the
 * source and casts it into the matching field of the target. For the commit, image, delete and
 * placeholder views it also attaches a listener that forwards clicks to target.onViewClicked.
 * unbind sets the same ten fields back to null so the activity no longer holds its views. The
 * description string passed with each lookup is what ButterKnife puts in its error when a required
 * view is absent from the layout.
 */
package com.tordavel.ui.dz_manual_duty_car_inout_infor;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jph.takephoto.R;

/**
 * Typed on T so the same binder serves the activity and any subclass of it, with every field write
 * going through target.
 */
public class CarApproahActivity$$ViewBinder<T extends CarApproahActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each listener below is set on the view found just
        // before it, so a lookup and its listener must stay paired in this order.
        View view;
        // The title and right-hand text fields are looked up by literal ids rather than R
        // constants, so these numbers must match the ids in the layout the activity inflates.
        view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
        view = finder.findRequiredView(source, 2131300690, "field 'mTvRight'");
        target.mTvRight = finder.castView(view, 2131300690, "field 'mTvRight'");
        // The toolbar id resolves through the imported com.jph.takephoto.R, the same class the
        // activity's @Bind uses. The other ids use com.cyvevex.superconsultant.R.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_car_approach_icon, "field 'mActivityCarApproachIcon'");
        target.mActivityCarApproachIcon = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_car_approach_icon, "field 'mActivityCarApproachIcon'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_car_approach_carIdOrVin, "field 'mActivityCarApproachCarIdOrVin'");
        target.mActivityCarApproachCarIdOrVin = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_car_approach_carIdOrVin, "field 'mActivityCarApproachCarIdOrVin'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_car_approach_r_name_time, "field 'mActivityCarApproachRNameTime'");
        target.mActivityCarApproachRNameTime = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_car_approach_r_name_time, "field 'mActivityCarApproachRNameTime'");
        // The description names both the field and the method, so a missing view's error shows
        // that the click handler is affected as well.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_car_approach_commit, "field 'mActivityCarApproachCommit' and method 'onViewClicked'");
        target.mActivityCarApproachCommit = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_car_approach_commit, "field 'mActivityCarApproachCommit'");
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap on commit reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All four listeners call the same method; the activity tells them apart by the
                // clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_car_approach_img, "field 'mActivityCarApproachImg' and method 'onViewClicked'");
        target.mActivityCarApproachImg = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_car_approach_img, "field 'mActivityCarApproachImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_car_approach_del, "field 'mActivityCarApproachDel' and method 'onViewClicked'");
        target.mActivityCarApproachDel = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_car_approach_del, "field 'mActivityCarApproachDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_car_approach_img_deft, "field 'mActivityCarApproachImgDeft' and method 'onViewClicked'");
        target.mActivityCarApproachImgDeft = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_car_approach_img_deft, "field 'mActivityCarApproachImgDeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views themselves.
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mToolbar = null;
        target.mActivityCarApproachIcon = null;
        target.mActivityCarApproachCarIdOrVin = null;
        target.mActivityCarApproachRNameTime = null;
        target.mActivityCarApproachCommit = null;
        target.mActivityCarApproachImg = null;
        target.mActivityCarApproachDel = null;
        target.mActivityCarApproachImgDeft = null;
    }
}
