/*
 * A Butter Knife view binder for ThreadPoolActivity. bind looks up four views by id in the given
 * source, casts each to its field type and stores it in the activity's package-visible fields.
 * unbind clears those same fields again. The quoted field descriptions are only used in Butter
 * Knife's error messages when a view is missing or of the wrong type.
 */
package com.evsavel.sales.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

public class ThreadPoolActivity$$ViewBinder<T extends com.evsavel.sales.activity.ThreadPoolActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws an exception naming this field when the layout has no such id. A
        // missing view therefore stops binding rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.thread_pool_title, "field 'mNewAppTitle'");
        target.mNewAppTitle = (MyAppTitle) finder.castView(view, R.id.thread_pool_title, "field 'mNewAppTitle'");
        view = finder.findRequiredView(source, R.id.thread_pool_ed_search, "field 'threadPoolEdSearch'");
        target.threadPoolEdSearch = (IconCenterEditText) finder.castView(view, R.id.thread_pool_ed_search, "field 'threadPoolEdSearch'");
        view = finder.findRequiredView(source, R.id.thread_pool_rlv, "field 'threadPoolRlv'");
        target.threadPoolRlv = (XRecyclerView) finder.castView(view, R.id.thread_pool_rlv, "field 'threadPoolRlv'");
        view = finder.findRequiredView(source, R.id.thread_pool_float_total, "field 'threadPoolFloatTotal'");
        target.threadPoolFloatTotal = (TextView) finder.castView(view, R.id.thread_pool_float_total, "field 'threadPoolFloatTotal'");
    }

    @Override
    public void unbind(T target) {
        // Dropping these references lets the views be collected once the activity is finished with
        // them.
        target.mNewAppTitle = null;
        target.threadPoolEdSearch = null;
        target.threadPoolRlv = null;
        target.threadPoolFloatTotal = null;
    }
}
