/*
 * Binds the activity's fields to views by resource id and gives the three buttons debounced click
 * listeners that all forward to onViewClicked. Each view is looked up in source, cast and
 * assigned, so bind must run after the layout is set; unbind later clears the four field
 * references.
 */
package com.evsavel.sales.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.customer.SeekBarPressure;

public class CarPriceActivity$$ViewBinder<T extends CarPriceActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing; the quoted text only names the field in
        // that error message.
        view = finder.findRequiredView(source, R.id.car_price_title, "field 'mNewAppTitle'");
        target.mNewAppTitle = finder.castView(view, R.id.car_price_title, "field 'mNewAppTitle'");
        view = finder.findRequiredView(source, R.id.car_price_money, "field 'carPriceMoney'");
        target.carPriceMoney = finder.castView(view, R.id.car_price_money, "field 'carPriceMoney'");
        view = finder.findRequiredView(source, R.id.car_price_seekBar, "field 'carPriceSeekBar'");
        target.carPriceSeekBar = finder.castView(view, R.id.car_price_seekBar, "field 'carPriceSeekBar'");
        // This one view serves as both a field and a click target, so its description names the
        // field and the method.
        view = finder.findRequiredView(source, R.id.car_price_btn_customer, "field 'carPriceBtnCustomer' and method 'onViewClicked'");
        target.carPriceBtnCustomer = finder.castView(view, R.id.car_price_btn_customer, "field 'carPriceBtnCustomer'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap does not submit or open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Submit and reset have no field, only a listener, so unbind has nothing to clear for
        // them.
        view = finder.findRequiredView(source, R.id.car_price_btn_submit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.car_price_btn_reset, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared here; the click listeners stay attached to the
        // views.
        target.mNewAppTitle = null;
        target.carPriceMoney = null;
        target.carPriceSeekBar = null;
        target.carPriceBtnCustomer = null;
    }
}
