/*
 * Binds the policy record screen's views to the activity's fields and wires its back button. bind
 * looks up each required view in the source by id, casts it to the field's type and assigns it.
 * unbind nulls the same five fields so the activity keeps no view references after release. The
 * description strings name the field or method, for the error raised when a view is missing.
 */
package com.pribetia.gecko.geckocar.ui.service.policy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyRecordActivity$$ViewBinder<T extends PolicyRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        // Clicks on the back row pass through a debouncing listener before reaching onViewClicked,
        // which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
        target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, so a field added there needs a matching line
        // here.
        target.recyclerView = null;
        target.tvTitle = null;
        target.llBack = null;
        target.ivBack = null;
        target.smartRefresh = null;
    }
}
