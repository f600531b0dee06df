/*
 * Copies the views with ids lv_detail_vp and textview from the source into a
 * SaleSubscribeListFragment's list and text fields, and sets both fields to null on unbind.
 */
package com.cyvevex.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class SaleSubscribeListFragment$$ViewBinder<T extends SaleSubscribeListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the layout lacks the id. castView then
    // checks that the view matches the field's type.
    view = (View) finder.findRequiredView(source, R.id.lv_detail_vp, "field 'mLvDetailVp'");
    target.mLvDetailVp = (ListView) finder.castView(view, R.id.lv_detail_vp, "field 'mLvDetailVp'");
    view = (View) finder.findRequiredView(source, R.id.textview, "field 'mTextview'");
    target.mTextview = (TextView) finder.castView(view, R.id.textview, "field 'mTextview'");
  }

  /**
   * Clearing both fields releases the fragment's references to the inflated views.
   */
  @Override public void unbind(T target) {
    target.mLvDetailVp = null;
    target.mTextview = null;
  }
}
