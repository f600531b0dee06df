/*
 * Connects ShiftCounselorActivity's view fields to the views of a source reached through a
 * ButterKnife Finder, and detaches them again. bind looks up each id as a required view, casts it
 * to the field's type and assigns it. The save button also gets a debouncing click listener that
 * calls the target's onClick. bind therefore has to run after the layout holding these ids exists,
 * and unbind nulls every field bind set.
 */
package com.cyvevex.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.listView.CustomListView;
import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;

public class ShiftCounselorActivity$$ViewBinder<T extends com.cyvevex.ui.activity.ShiftCounselorActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent from the
        // source, so every id listed here must exist in the layout.
        target.mMyTitle = finder.castView((View) finder.findRequiredView(source, R.id.my_title, "field 'mMyTitle'"), R.id.my_title, "field 'mMyTitle'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
        target.mTvSave = finder.castView(view, R.id.tv_save, "field 'mTvSave'");
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
        target.mTvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
        target.mTvTotal = finder.castView((View) finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'"), R.id.tv_total, "field 'mTvTotal'");
        target.mEdSearch = finder.castView((View) finder.findRequiredView(source, R.id.ed_search, "field 'mEdSearch'"), R.id.ed_search, "field 'mEdSearch'");
        target.mTvNull = finder.castView((View) finder.findRequiredView(source, R.id.tv_null, "field 'mTvNull'"), R.id.tv_null, "field 'mTvNull'");
        target.mActivityShiftCounselor = finder.castView((View) finder.findRequiredView(source, R.id.activity_shift_counselor, "field 'mActivityShiftCounselor'"), R.id.activity_shift_counselor, "field 'mActivityShiftCounselor'");
    }

    @Override
    public void unbind(T target) {
        target.mMyTitle = null;
        target.mTvSave = null;
        target.mListView = null;
        target.mTvName = null;
        target.mTvTotal = null;
        target.mEdSearch = null;
        target.mTvNull = null;
        target.mActivityShiftCounselor = null;
    }
}
