/*
 * Binds CustomDetailActivity's eleven annotated views for ButterKnife. bind looks up each view by
 * id and casts it into the matching target field. For seven of them it also installs a debounced
 * click listener that forwards to the target's single onViewClicked, which then switches on the
 * view id. unbind sets all eleven fields back to null. The ids and field names here must match the
 * @Bind and @OnClick annotations in the activity.
 */
package com.pribetia.gecko.geckocar.ui.service.customdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class CustomDetailActivity$$ViewBinder<T extends CustomDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view variable is reused for every lookup; each click listener captures the
        // final target, not this variable.
        View view;
        // findRequiredView fails with the quoted field description when the id is missing from the
        // inflated layout, so that layout has to contain every id below.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // The listener sits on the found view itself, so each click reaches onViewClicked with
        // that view and its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_name_phone, "field 'tvNamePhone'");
        target.tvNamePhone = finder.castView(view, R.id.tv_name_phone, "field 'tvNamePhone'");
        view = finder.findRequiredView(source, R.id.fl_custom_info, "field 'flCustomInfo' and method 'onViewClicked'");
        target.flCustomInfo = finder.castView(view, R.id.fl_custom_info, "field 'flCustomInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two RecyclerViews are bound only as fields; the activity itself sets their layout
        // managers and adapters.
        view = finder.findRequiredView(source, R.id.recycler_carinfo, "field 'recyclerCarinfo'");
        target.recyclerCarinfo = finder.castView(view, R.id.recycler_carinfo, "field 'recyclerCarinfo'");
        view = finder.findRequiredView(source, R.id.ll_new_add_car, "field 'llNewAddCar' and method 'onViewClicked'");
        target.llNewAddCar = finder.castView(view, R.id.ll_new_add_car, "field 'llNewAddCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'onViewClicked'");
        target.tvSeeMore = finder.castView(view, R.id.tv_see_more, "field 'tvSeeMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.recycler_record_query, "field 'recyclerRecordQuery'");
        target.recyclerRecordQuery = finder.castView(view, R.id.recycler_record_query, "field 'recyclerRecordQuery'");
        view = finder.findRequiredView(source, R.id.ll_new_add_indicator, "field 'llNewAddIndicator' and method 'onViewClicked'");
        target.llNewAddIndicator = finder.castView(view, R.id.ll_new_add_indicator, "field 'llNewAddIndicator'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each clickable id here also appears in the activity's @OnClick list and has a matching
        // case in its switch.
        view = finder.findRequiredView(source, R.id.fl_gd_record, "field 'flGdRecord' and method 'onViewClicked'");
        target.flGdRecord = finder.castView(view, R.id.fl_gd_record, "field 'flGdRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.fl_bd_record, "field 'flBdRecord' and method 'onViewClicked'");
        target.flBdRecord = finder.castView(view, R.id.fl_bd_record, "field 'flBdRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clearing every field drops the activity's references to its views; the listeners set in bind
     * stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.llBack = null;
        target.tvNamePhone = null;
        target.flCustomInfo = null;
        target.recyclerCarinfo = null;
        target.llNewAddCar = null;
        target.tvSeeMore = null;
        target.recyclerRecordQuery = null;
        target.llNewAddIndicator = null;
        target.flGdRecord = null;
        target.flBdRecord = null;
    }
}
