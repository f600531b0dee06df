/*
 * Binds the settlement screen's five views to the activity's fields and wires two of them to its
 * click handler. bind looks each view up by id with findRequiredView, which fails with the given
 * field description if the id is absent from the layout. It then casts the view into the matching
 * field. The save button and the date field also get a DebouncingOnClickListener that forwards to
 * onViewClicked, so the activity's switch on view id decides what a click does. unbind clears the
 * same five fields.
 */
package com.evsavel.accidentVehicleLs.details_settlemrnt;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class SettlemrntActivity$$ViewBinder<T extends SettlemrntActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_accident_vehicle_ls_details_title, "field 'mActivityAccidentVehicleLsDetailsTitle'");
        target.mActivityAccidentVehicleLsDetailsTitle = finder.castView(view, R.id.activity_accident_vehicle_ls_details_title, "field 'mActivityAccidentVehicleLsDetailsTitle'");
        view = finder.findRequiredView(source, R.id.activity_settlemrnt_rmk, "field 'mActivitySettlemrntRmk'");
        target.mActivitySettlemrntRmk = finder.castView(view, R.id.activity_settlemrnt_rmk, "field 'mActivitySettlemrntRmk'");
        // The description mentions the method as well because this view gets a click listener
        // besides its field.
        view = finder.findRequiredView(source, R.id.activity_settlemrnt_save, "field 'mActivitySettlemrntSave' and method 'onViewClicked'");
        target.mActivitySettlemrntSave = finder.castView(view, R.id.activity_settlemrnt_save, "field 'mActivitySettlemrntSave'");
        // ButterKnife's debouncing listener ignores taps that come in before the previous click
        // has been let through, so a fast double tap on save normally leads to only one
        // onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_settlemrnt_balance_amtn, "field 'mActivitySettlemrntBalanceAmtn'");
        target.mActivitySettlemrntBalanceAmtn = finder.castView(view, R.id.activity_settlemrnt_balance_amtn, "field 'mActivitySettlemrntBalanceAmtn'");
        // The date field is a TextView, not an EditText, so the only way to change it is this
        // click, which opens a picker.
        view = finder.findRequiredView(source, R.id.activity_settlemrnt_balance_date, "field 'mActivitySettlemrntBalanceDate' and method 'onViewClicked'");
        target.mActivitySettlemrntBalanceDate = finder.castView(view, R.id.activity_settlemrnt_balance_date, "field 'mActivitySettlemrntBalanceDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mActivityAccidentVehicleLsDetailsTitle = null;
        target.mActivitySettlemrntRmk = null;
        target.mActivitySettlemrntSave = null;
        target.mActivitySettlemrntBalanceAmtn = null;
        target.mActivitySettlemrntBalanceDate = null;
    }
}
