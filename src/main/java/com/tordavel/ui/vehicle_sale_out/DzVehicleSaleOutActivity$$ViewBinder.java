/*
 * Binds the sale-out activity's views in ButterKnife's ViewBinder form. bind looks up each
 * required view by id, casts it onto the matching field of the target activity and hooks the save
 * button to onViewClicked. unbind clears those fields again. A missing id or a view of the wrong
 * type makes the finder throw during binding.
 */
package com.tordavel.ui.vehicle_sale_out;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jph.takephoto.R;

public class DzVehicleSaleOutActivity$$ViewBinder<T extends DzVehicleSaleOutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This toolbar id comes from com.jph.takephoto.R, while every other id uses
        // com.cyvevex.superconsultant.R.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_vin, "field 'tvVin'");
        target.tvVin = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_vin, "field 'tvVin'");
        view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_car_brand, "field 'tvCarBrand'");
        target.tvCarBrand = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_car_brand, "field 'tvCarBrand'");
        view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.edt_user_name, "field 'edtUserName'");
        target.edtUserName = (EditText) finder.castView(view, com.cyvevex.superconsultant.R.id.edt_user_name, "field 'edtUserName'");
        view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.edt_cus_mobile, "field 'edtCusMobile'");
        target.edtCusMobile = (EditText) finder.castView(view, com.cyvevex.superconsultant.R.id.edt_cus_mobile, "field 'edtCusMobile'");
        view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.recyclerView_pic, "field 'recyclerViewPic'");
        target.recyclerViewPic = (RecyclerView) finder.castView(view, com.cyvevex.superconsultant.R.id.recyclerView_pic, "field 'recyclerViewPic'");
        // The description names both the field and the click method, so a failure message covers
        // both bindings made on this view.
        view = (View) finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = (TextView) finder.castView(view, com.cyvevex.superconsultant.R.id.tv_save, "field 'tvSave'");
        // DebouncingOnClickListener ignores further clicks until the main thread runs its
        // re-enable post, so a fast double tap on save calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the references to the views, so the activity no longer holds
        // the layout after unbinding.
        target.toolbar = null;
        target.tvVin = null;
        target.tvCarBrand = null;
        target.edtUserName = null;
        target.edtCusMobile = null;
        target.recyclerViewPic = null;
        target.tvSave = null;
    }
}
