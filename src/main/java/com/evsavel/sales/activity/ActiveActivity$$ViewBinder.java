/*
 * Binds the three view fields of ActiveActivity for ButterKnife and releases them again. bind
 * looks up each id in the source and casts the result to the field's type, and unbind clears those
 * fields.
 */
package com.evsavel.sales.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

public class ActiveActivity$$ViewBinder<T extends ActiveActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is not in the
        // inflated layout, so each id here must exist in the activity's content view.
        target.activeListView = finder.castView((View) finder.findRequiredView(source, R.id.active_listView, "field 'activeListView'"), R.id.active_listView, "field 'activeListView'");
        target.flowTvFloatTotal = finder.castView((View) finder.findRequiredView(source, R.id.flow_tv_float_total, "field 'flowTvFloatTotal'"), R.id.flow_tv_float_total, "field 'flowTvFloatTotal'");
        target.mNewAppTitle = finder.castView((View) finder.findRequiredView(source, R.id.active_title, "field 'mNewAppTitle'"), R.id.active_title, "field 'mNewAppTitle'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the views be released; the activity must not touch these
        // fields after unbind.
        target.activeListView = null;
        target.flowTvFloatTotal = null;
        target.mNewAppTitle = null;
    }
}
