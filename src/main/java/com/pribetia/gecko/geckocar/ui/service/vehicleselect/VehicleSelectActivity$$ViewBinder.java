/*
 * Wires the vehicle selection screen's widgets into the activity's fields and click handling. bind
 * looks up each required view by id in source, casts it to the field's type and assigns it on
 * target. The back button and both add-customer buttons also get a click listener that forwards to
 * onViewClicked. unbind clears the same seven fields so the activity no longer holds the views.
 */
package com.pribetia.gecko.geckocar.ui.service.vehicleselect;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class VehicleSelectActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.vehicleselect.VehicleSelectActivity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, 
final T target, Object source) {
        View view;
        // The description string goes into the error message when the id is missing from the
        // layout, because findRequiredView fails instead of returning null.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The debouncing listener drops a second click that arrives before the first has finished
        // dispatching, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                 ) {
                    target.onViewClicked(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_addCustomer, "field 'tvAddCustomer' and method 'onViewClicked'");
        target.tvAddCustomer = finder.castView(view, R.id.tv_addCustomer, "field 'tvAddCustomer'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                 ) {
                    target.onViewClicked(p0);
                }
            });
        // Views without click handling are bound in one step, with the lookup and the cast
        // inlined.
        target.editSearch = finder.castView((View) finder.findRequiredView(source, R.id.edit_Search, "field 'editSearch'"), R.id.edit_Search, "field 'editSearch'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.smartRefresh = finder.castView((View) finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
        view = finder.findRequiredView(source, R.id.tv_new_add_customer, "field 'tvNewAddCustomer' and method 'onViewClicked'");
        target.tvNewAddCustomer = finder.castView(view, R.id.tv_new_add_customer, "field 'tvNewAddCustomer'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View p0
                 ) {
                    target.onViewClicked(p0);
                }
            });
        target.flNoData = finder.castView((View) finder.findRequiredView(source, R.id.fl_no_data, "field 'flNoData'"), R.id.fl_no_data, "field 'flNoData'");
    }

    /**
     * This must list every field that bind assigns, or a field left out keeps its view after
     * unbinding.
     */
    @Override
    public void unbind(T target) {
        target.llBack = null;
        target.tvAddCustomer = null;
        target.editSearch = null;
        target.recyclerView = null;
        target.smartRefresh = null;
        target.tvNewAddCustomer = null;
        target.flNoData = null;
    }
}
