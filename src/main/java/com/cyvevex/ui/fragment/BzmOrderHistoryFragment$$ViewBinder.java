/*
 * Finds the required views lv_detail_vp and textview in the source view and casts them into the
 * fragment's mLvDetailVp and mTextview fields. unbind sets both fields back to null.
 */
package com.cyvevex.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class BzmOrderHistoryFragment$$ViewBinder<T extends BzmOrderHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_detail_vp, "field 'mLvDetailVp'");
    target.mLvDetailVp = finder.castView(view, R.id.lv_detail_vp, "field 'mLvDetailVp'");
    view = finder.findRequiredView(source, R.id.textview, "field 'mTextview'");
    target.mTextview = finder.castView(view, R.id.textview, "field 'mTextview'");
  }

  @Override public void unbind(T target) {
    // Clearing both fields drops the fragment's references to the views of the old layout.
    target.mLvDetailVp = null;
    target.mTextview = null;
  }
}
