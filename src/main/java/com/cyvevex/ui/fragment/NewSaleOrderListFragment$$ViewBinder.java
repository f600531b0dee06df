/*
 * Binds the fragment's list view and text view by resource id and clears both on unbind. The
 * finder looks up each required view in the source and casts it to the field's type.
 */
package com.cyvevex.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class NewSaleOrderListFragment$$ViewBinder<T extends NewSaleOrderListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The last argument names the field, for the finder's error message when a view is
        // missing.
        view = finder.findRequiredView(source, R.id.lv_detail_vp, "field 'mLvDetailVp'");
        target.mLvDetailVp = finder.castView(view, R.id.lv_detail_vp, "field 'mLvDetailVp'");
        view = finder.findRequiredView(source, R.id.textview, "field 'mTextview'");
        target.mTextview = finder.castView(view, R.id.textview, "field 'mTextview'");
    }

    @Override
    public void unbind(T target) {
        target.mLvDetailVp = null;
        target.mTextview = null;
    }
}
