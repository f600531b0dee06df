/*
 * Binds BzmIntentionFragment's ListView field to the view with id lv_detail_vp in bind, and sets
 * that field back to null in unbind.
 */
package com.evsavel.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class BzmIntentionFragment$$ViewBinder<T extends BzmIntentionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.lv_detail_vp, "field 'mLvDetailVp'");
    target.mLvDetailVp = (ListView) finder.castView(view, R.id.lv_detail_vp, "field 'mLvDetailVp'");
  }

  @Override
  public void unbind(T target) {
    target.mLvDetailVp = null;
  }
}
