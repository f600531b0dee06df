/*
 * Binds and unbinds the subscribe-list fragment's views: bind looks up the list and empty-state
 * text ids in the source and casts each into the matching target field, and unbind sets both
 * fields back to null.
 */
package com.cyvevex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class NewSaleSubscribeListFragment$$ViewBinder<T extends NewSaleSubscribeListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // layout must contain both ids.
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
