/*
 * Looks up the required ListView with id lv_detail_vp in the source view and casts it into the
 * fragment's mLvDetailVp field. unbind sets that field back to null, so the fragment no longer
 * holds the view.
 */
package com.cyvevex.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class BaseDetailsVPFragment$$ViewBinder<T extends BaseDetailsVPFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_detail_vp, "field 'mLvDetailVp'");
    target.mLvDetailVp = finder.castView(view, R.id.lv_detail_vp, "field 'mLvDetailVp'");
  }

  @Override public void unbind(T target) {
    target.mLvDetailVp = null;
  }
}
