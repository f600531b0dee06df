/*
 * Binds the newest-client fragment's recycler view: bind finds the required id in the source and
 * casts it into the target field, and unbind sets that field back to null.
 */
package com.cyvevex.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class NewestClientFragment$$ViewBinder<T extends NewestClientFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_newestclienf_content, "field 'mRvNewestclienfContent'");
    target.mRvNewestclienfContent = finder.castView(view, R.id.rv_newestclienf_content, "field 'mRvNewestclienfContent'");
  }

  @Override public void unbind(T target) {
    target.mRvNewestclienfContent = null;
  }
}
