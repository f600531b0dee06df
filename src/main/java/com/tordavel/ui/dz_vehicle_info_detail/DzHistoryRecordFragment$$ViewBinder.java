/*
 * ButterKnife binder for DzHistoryRecordFragment. bind looks up each required view in the source
 * by id and casts it into the matching fragment field. On the five FrameLayouts it attaches a
 * debouncing click listener that forwards to onViewClicked, and it binds the LinearLayout without
 * a listener. unbind sets all six fields back to null but leaves the listeners on the views.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzHistoryRecordFragment$$ViewBinder<T extends DzHistoryRecordFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so the listener can be set on the found view after
        // its field is assigned.
        View view;
        // findRequiredView fails with the given description when the id is absent from the
        // inflated layout, so each id bound here must exist in that layout.
        view = finder.findRequiredView(source, R.id.fl_park_record, "field 'flParkRecord' and method 'onViewClicked'");
        target.flParkRecord = finder.castView(view, R.id.fl_park_record, "field 'flParkRecord'");
        // The debouncing listener ignores taps that arrive before its posted re-enable runs, so a
        // quick double tap opens one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_apporve_record, "field 'flApporveRecord' and method 'onViewClicked'");
        target.flApporveRecord = finder.castView(view, R.id.fl_apporve_record, "field 'flApporveRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_workorder_info, "field 'flWorkorderInfo' and method 'onViewClicked'");
        target.flWorkorderInfo = finder.castView(view, R.id.fl_workorder_info, "field 'flWorkorderInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_subsucribe_info, "field 'flSubsucribeInfo' and method 'onViewClicked'");
        target.flSubsucribeInfo = finder.castView(view, R.id.fl_subsucribe_info, "field 'flSubsucribeInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound in one expression because this view gets no click listener.
        target.llRecordInfo = finder.castView(finder.findRequiredView(source, R.id.ll_record_info, "field 'llRecordInfo'"), R.id.ll_record_info, "field 'llRecordInfo'");
        view = finder.findRequiredView(source, R.id.fl_workshop_record, "field 'mFlWorkshoRecord' and method 'onViewClicked'");
        target.mFlWorkshoRecord = finder.castView(view, R.id.fl_workshop_record, "field 'mFlWorkshoRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reached through ButterKnife.unbind in onDestroyView, so the fragment no longer holds views
     * once its view is destroyed.
     */
    @Override
    public void unbind(T target) {
        target.flParkRecord = null;
        target.flApporveRecord = null;
        target.flWorkorderInfo = null;
        target.flSubsucribeInfo = null;
        target.llRecordInfo = null;
        target.mFlWorkshoRecord = null;
    }
}
