/*
 * Connects twelve layout views to the target activity's single onClick method, so the activity can
 * tell which control was tapped by the view id. bind() looks up each view by its id in the source
 * and attaches a DebouncingOnClickListener that forwards to target.onClick(v). The listed ids are
 * the same ones named in the activity's @OnClick list. unbind() leaves every listener in place.
 */
package com.tordavel.ui.da_car_info_add;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * ViewBinder for DzCarinfoAddActivity or any subclass, so a subclass's onClick override receives
 * these same clicks.
 */
public class DzCarinfoAddActivity$$ViewBinder<T extends DzCarinfoAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView requires the view to exist in the source; the "method 'onClick'" text
        // only names the binding in the error it reports when the view is missing.
        View carIdHeadView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_car_id_head, "method 'onClick'");
        // DebouncingOnClickListener passes on one click and drops any other click that arrives
        // before it re-enables itself, so a fast double tap reaches onClick once.
        carIdHeadView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        // The view passed through is the clicked one, which is what lets the
                        // activity's switch on getId() pick the matching branch.
                        target.onClick(v);
                    }
                });
        // The submit control: its click reaches the branch that validates the form and calls the
        // presenter.
        View tvCheckView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_tv_check, "method 'onClick'");
        tvCheckView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        // The toggle between plate mode and VIN mode.
        View carIdOrVinView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_caridorvin, "method 'onClick'");
        carIdOrVinView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        // The scan icon; in the activity it opens the camera for either plate or VIN recognition,
        // depending on the current mode.
        View scanCarIdView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_sacn_carid, "method 'onClick'");
        scanCarIdView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        View rTimeView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_r_time, "method 'onClick'");
        rTimeView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        View storesView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_stores, "method 'onClick'");
        storesView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        View rNameView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_r_name, "method 'onClick'");
        rNameView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        View carTypeView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_car_type, "method 'onClick'");
        carTypeView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        // Tapping either input field makes the activity swap the system keyboard for its own
        // KeyboardView.
        View inputCarVinView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_input_carvin, "method 'onClick'");
        inputCarVinView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        View inputCarIdView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_input_carid, "method 'onClick'");
        inputCarIdView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        View selectImgView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_select_img, "method 'onClick'");
        selectImgView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
        // The delete icon over the photo; the activity clears the uploaded image URL when it is
        // tapped.
        View selectImgDelView = (View) finder.findRequiredView(source, R.id.activity_dz_carinfo_add_select_img_del, "method 'onClick'");
        selectImgDelView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.onClick(v);
                    }
                });
    }

    /**
     * Nothing is released here: the listeners stay attached, and the views keep their references
     * to the target.
     */
    @Override
    public void unbind(T target) {

    }
}
