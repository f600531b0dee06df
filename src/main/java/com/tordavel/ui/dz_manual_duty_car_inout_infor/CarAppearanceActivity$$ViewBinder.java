/*
 * Binds each view of the car exit screen to its field on the activity, and sends clicks on four of
 * them to the single onViewClicked handler. bind looks up each id in the source and casts it to
 * the field's type. The quoted description strings name the field, and for clickable views the
 * method too, in the error raised when a required view is missing or has the wrong type. unbind
 * clears the same fourteen fields that bind sets, so any field added to bind needs a matching line
 * there.
 */
package com.tordavel.ui.dz_manual_duty_car_inout_infor;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * Generic over T so the same binder serves CarAppearanceActivity or any subclass. It writes the
 * activity's fields directly, so those fields must stay visible within this package and cannot be
 * private.
 */
public class CarAppearanceActivity$$ViewBinder<T extends CarAppearanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each result is cast into its field before the next
        // id overwrites the variable.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
        target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_icon, "field 'mActivityCarAppearanceIcon'");
        target.mActivityCarAppearanceIcon = finder.castView(view, R.id.activity_car_appearance_icon, "field 'mActivityCarAppearanceIcon'");
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_carIdOrVin, "field 'mActivityCarAppearanceCarIdOrVin'");
        target.mActivityCarAppearanceCarIdOrVin = finder.castView(view, R.id.activity_car_appearance_carIdOrVin, "field 'mActivityCarAppearanceCarIdOrVin'");
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_money, "field 'mActivityCarAppearanceMoney'");
        target.mActivityCarAppearanceMoney = finder.castView(view, R.id.activity_car_appearance_money, "field 'mActivityCarAppearanceMoney'");
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_stop_time, "field 'mActivityCarAppearanceStopTime'");
        target.mActivityCarAppearanceStopTime = finder.castView(view, R.id.activity_car_appearance_stop_time, "field 'mActivityCarAppearanceStopTime'");
        // The description names the click method as well, so a missing placeholder view reports
        // both the field and the handler that depend on this id.
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_deft, "field 'mActivityCarAppearanceDeft' and method 'onViewClicked'");
        target.mActivityCarAppearanceDeft = finder.castView(view, R.id.activity_car_appearance_deft, "field 'mActivityCarAppearanceDeft'");
        // DebouncingOnClickListener ignores clicks that follow one another in quick succession, so
        // a double tap on the placeholder does not open the photo chooser twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // All four clickable views call the same method, which tells them apart by
                        // view id.
                        target.onViewClicked(p0);
                    }

                });
        // The image view is clickable so that a tap can open the uploaded photo full size.
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_img, "field 'mActivityCarAppearanceImg' and method 'onViewClicked'");
        target.mActivityCarAppearanceImg = finder.castView(view, R.id.activity_car_appearance_img, "field 'mActivityCarAppearanceImg'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }

                });
        // The delete icon gets the same shared debounced handler.
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_del, "field 'mActivityCarAppearanceDel' and method 'onViewClicked'");
        target.mActivityCarAppearanceDel = finder.castView(view, R.id.activity_car_appearance_del, "field 'mActivityCarAppearanceDel'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }

                });
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_rname_data, "field 'mActivityCarAppearanceRnameData'");
        target.mActivityCarAppearanceRnameData = finder.castView(view, R.id.activity_car_appearance_rname_data, "field 'mActivityCarAppearanceRnameData'");
        // The commit button is debounced too, which keeps a quick double tap from sending the save
        // request twice.
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_commit, "field 'mActivityCarAppearanceCommit' and method 'onViewClicked'");
        target.mActivityCarAppearanceCommit = finder.castView(view, R.id.activity_car_appearance_commit, "field 'mActivityCarAppearanceCommit'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }

                });
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_in_img, "field 'mActivityCarAppearanceInImg'");
        target.mActivityCarAppearanceInImg = finder.castView(view, R.id.activity_car_appearance_in_img, "field 'mActivityCarAppearanceInImg'");
        view = (View) finder.findRequiredView(source, R.id.activity_car_appearance_in_r_name, "field 'mActivityCarAppearanceInRName'");
        target.mActivityCarAppearanceInRName = finder.castView(view, R.id.activity_car_appearance_in_r_name, "field 'mActivityCarAppearanceInRName'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mTvRight = null;
        target.mToolbar = null;
        target.mActivityCarAppearanceIcon = null;
        target.mActivityCarAppearanceCarIdOrVin = null;
        target.mActivityCarAppearanceMoney = null;
        target.mActivityCarAppearanceStopTime = null;
        target.mActivityCarAppearanceDeft = null;
        target.mActivityCarAppearanceImg = null;
        target.mActivityCarAppearanceDel = null;
        target.mActivityCarAppearanceRnameData = null;
        target.mActivityCarAppearanceCommit = null;
        target.mActivityCarAppearanceInImg = null;
        target.mActivityCarAppearanceInRName = null;
    }
}
