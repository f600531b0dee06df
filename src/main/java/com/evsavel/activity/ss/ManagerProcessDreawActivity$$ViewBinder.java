/*
 * Connects the six view fields of ManagerProcessDreawActivity to views looked up by id in the
 * given source, and clears them again on unbind. Each field is found, cast to its declared type
 * and assigned in the same pair of steps.
 */
package com.evsavel.activity.ss;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

/**
 * T is bounded by the activity so subclasses can reuse this binder, and their fields are reached
 * directly rather than through reflection.
 */
public class ManagerProcessDreawActivity$$ViewBinder<T extends com.evsavel.activity.ss.ManagerProcessDreawActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Uses ButterKnife's required lookup, which fails at bind time rather than later when an id is
     * missing. The quoted description names the field in that error and in any cast mismatch
     * reported by castView.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.manager_process_title, "field 'mManagerProcessTitle'");
        target.mManagerProcessTitle = (MyAppTitle) finder.castView(view, R.id.manager_process_title, "field 'mManagerProcessTitle'");
        view = finder.findRequiredView(source, R.id.manager_process_ed_search, "field 'managerProcessEdSearch'");
        target.managerProcessEdSearch = (IconCenterEditText) finder.castView(view, R.id.manager_process_ed_search, "field 'managerProcessEdSearch'");
        view = finder.findRequiredView(source, R.id.manager_process_recyclerview, "field 'managerProcessRecyclerview'");
        target.managerProcessRecyclerview = (XRecyclerView) finder.castView(view, R.id.manager_process_recyclerview, "field 'managerProcessRecyclerview'");
        view = finder.findRequiredView(source, R.id.manager_process_float_total, "field 'manager_process_float_total'");
        target.manager_process_float_total = (TextView) finder.castView(view, R.id.manager_process_float_total, "field 'manager_process_float_total'");
        view = finder.findRequiredView(source, R.id.id_drawerLayout, "field 'mIdDrawerLayout'");
        target.mIdDrawerLayout = (DrawerLayout) finder.castView(view, R.id.id_drawerLayout, "field 'mIdDrawerLayout'");
        view = finder.findRequiredView(source, R.id.floatingActionButton, "field 'mFloatingActionButton'");
        target.mFloatingActionButton = (FloatingActionButton) finder.castView(view, R.id.floatingActionButton, "field 'mFloatingActionButton'");
    }

    /**
     * Nulls the same six fields that bind set, so the activity holds no views once they are
     * released.
     */
    @Override
    public void unbind(T target) {
        target.mManagerProcessTitle = null;
        target.managerProcessEdSearch = null;
        target.managerProcessRecyclerview = null;
        target.manager_process_float_total = null;
        target.mIdDrawerLayout = null;
        target.mFloatingActionButton = null;
    }
}
