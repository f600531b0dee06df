/*
 * Wires the activity's back and search containers, looked up by id in the source view, so that a
 * click on either reaches the target's onViewClicked through a debouncing listener. unbind does
 * nothing, so both listeners stay attached to their views.
 */
package com.evsavel.accidentVehicleLs.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class AccidentVehicleLsActivity$$ViewBinder<T extends AccidentVehicleLsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the bound method for the error raised when the required
        // view is missing.
        view = finder.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
