/*
 * Binds the fragment's two view fields from its inflated layout and clears them again. bind looks
 * up each required id in source and casts the view into the target's field. unbind sets both
 * fields back to null so the fragment no longer holds the views.
 */
package com.evsavel.afterSales.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.xrecycleview.XRecyclerView;

public class AfterSaleClientFragment$$ViewBinder<T extends com.evsavel.afterSales.fragment.AfterSaleClientFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView fails with an exception naming the field in the
        // description string if the layout lacks this id.
        view = finder.findRequiredView(source, R.id.today_service_recyclerview, "field 'mTodayServiceRecyclerview'");
        target.mTodayServiceRecyclerview = finder.castView(view, R.id.today_service_recyclerview, "field 'mTodayServiceRecyclerview'");
        view = finder.findRequiredView(source, R.id.today_service_float_total, "field 'mTodayServiceFloatTotal'");
        target.mTodayServiceFloatTotal = finder.castView(view, R.id.today_service_float_total, "field 'mTodayServiceFloatTotal'");
    }

    @Override public void unbind(T target) {
        target.mTodayServiceRecyclerview = null;
        target.mTodayServiceFloatTotal = null;
    }
}
