/*
 * Connects NewBzmOrderHistoryFragment's ListView and TextView fields to the inflated layout. bind
 * finds each required view by its id, casts it and assigns it to the target. unbind sets both
 * fields back to null.
 */
package com.cyvevex.ui.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

@SuppressWarnings("ALL")
public class NewBzmOrderHistoryFragment$$ViewBinder<T extends com.cyvevex.ui.fragment.NewBzmOrderHistoryFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_detail_vp, "field 'mLvDetailVp'");
    target.mLvDetailVp = (ListView) finder.castView(view, R.id.lv_detail_vp, "field 'mLvDetailVp'");
    view = finder.findRequiredView(source, R.id.textview, "field 'mTextview'");
    target.mTextview = (TextView) finder.castView(view, R.id.textview, "field 'mTextview'");
  }

  @Override public void unbind(T target) {
    target.mLvDetailVp = null;
    target.mTextview = null;
  }
}
