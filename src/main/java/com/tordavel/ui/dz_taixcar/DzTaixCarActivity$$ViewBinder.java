/*
 * Connects DzTaixCarActivity's seven view fields to their layout ids. bind looks each one up as a
 * required view and casts it to the field's type. unbind sets the same seven fields back to null.
 * Field names in the quoted descriptions are used only in the message ButterKnife reports when a
 * required view is absent.
 */
package com.tordavel.ui.dz_taixcar;

import android.view.View;

import butterknife.ButterKnife;

public class DzTaixCarActivity$$ViewBinder<T extends com.tordavel.ui.dz_taixcar.DzTaixCarActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The toolbar id comes from a different module's R class than the other six ids. The
        // layout must still contain a view with that id.
        view = finder.findRequiredView(source, com.jph.takephoto.R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, com.jph.takephoto.R.id.toolbar, "field 'mToolbar'");
        // Every lookup uses findRequiredView, so a layout missing any of these ids fails in bind
        // instead of leaving a null field.
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.edit_search, "field 'mEditSearch'");
        target.mEditSearch = finder.castView(view, com.cyvevex.superconsultant.R.id.edit_search, "field 'mEditSearch'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_search_bg, "field 'mLlSearchBg'");
        target.mLlSearchBg = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_search_bg, "field 'mLlSearchBg'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_serarch, "field 'mLlSerarch'");
        target.mLlSerarch = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_serarch, "field 'mLlSerarch'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.statusLayout, "field 'statusLayout'");
        target.statusLayout = finder.castView(view, com.cyvevex.superconsultant.R.id.statusLayout, "field 'statusLayout'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.smart_refresh, "field 'mSmartRefresh'");
        target.mSmartRefresh = finder.castView(view, com.cyvevex.superconsultant.R.id.smart_refresh, "field 'mSmartRefresh'");
        view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.activity_workshop_car_count, "field 'mActivityWorkshopCarCount'");
        target.mActivityWorkshopCarCount = finder.castView(view, com.cyvevex.superconsultant.R.id.activity_workshop_car_count, "field 'mActivityWorkshopCarCount'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind filled, so after unbind the activity holds no
        // references to these views.
        target.mToolbar = null;
        target.mEditSearch = null;
        target.mLlSearchBg = null;
        target.mLlSerarch = null;
        target.statusLayout = null;
        target.mSmartRefresh = null;
        target.mActivityWorkshopCarCount = null;
    }
}
