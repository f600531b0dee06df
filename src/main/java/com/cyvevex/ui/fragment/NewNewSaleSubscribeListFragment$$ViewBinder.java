/*
 * Connects the appointment list fragment to its inflated layout. bind finds the list view and the
 * empty-state text view by id, casts each to its field's type and stores it on the target. unbind
 * sets both fields back to null when the view goes away.
 */
package com.cyvevex.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.MyListView;

public class NewNewSaleSubscribeListFragment$$ViewBinder<T extends NewNewSaleSubscribeListFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_detail_vp, "field 'mLvDetailVp'");
        target.mLvDetailVp = finder.castView(view, R.id.lv_detail_vp, "field 'mLvDetailVp'");
        view = finder.findRequiredView(source, R.id.textview, "field 'mTextview'");
        target.mTextview = finder.castView(view, R.id.textview, "field 'mTextview'");
    }

    @Override public void unbind(T target) {
        target.mLvDetailVp = null;
        target.mTextview = null;
    }
}
