/*
 * Wires the reminder list activity's fields to views found in the source and hooks its two
 * clickable rows to onViewClicked. bind looks up each required view by id, casts it to the field's
 * type, and passes the field name along for the error text. unbind nulls the same six fields so
 * the activity no longer holds the views.
 */
package com.pribetia.gecko.geckocar.ui.service.remindlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RemindListActivity$$ViewBinder<T extends RemindListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.tvTitle = (TextView)finder.castView((View) finder.findRequiredView(source,2131300785,"field \'tvTitle\'"),2131300785,"field \'tvTitle\'");
        // The found view is kept in a local so that the click listener goes on the same view
        // stored in llBack. The local is reused for llSearch below.
        View view =(View) finder.findRequiredView(source,2131298794,"field \'llBack\' and method \'onViewClicked\'");
        target.llBack = (LinearLayout)finder.castView(view,2131298794,"field \'llBack\'");
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main
        // thread re-enables it after the first one, so rapid taps call onViewClicked once. The
        // clicked view is passed on so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.ivRight = (ImageView)finder.castView((View)finder.findRequiredView(source,2131298612,"field \'ivRight\'"),2131298612,"field \'ivRight\'");
        view = (View)finder.findRequiredView(source,2131298903,"field \'llSearch\' and method \'onViewClicked\'");
        target.llSearch = (LinearLayout)finder.castView(view,2131298903,"field \'llSearch\'");
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.recyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source,2131299562,"field \'recyclerView\'"),2131299562,"field \'recyclerView\'");
        target.smartRefresh = (SmartRefreshLayout)finder.castView((View)finder.findRequiredView(source,2131299839,"field \'smartRefresh\'"),2131299839,"field \'smartRefresh\'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.llBack = null;
        target.ivRight = null;
        target.llSearch = null;
        target.recyclerView = null;
        target.smartRefresh = null;
    }
}
