/*
 * Binds the fragment's mRecyclerView field to the view with id activity_main_content_list in bind,
 * and sets that field back to null in unbind.
 */
package com.cyvevex.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class NewSaleRecordFragment$$ViewBinder<T extends NewSaleRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is only used in the error ButterKnife raises when the required
    // view is absent.
    view = finder.findRequiredView(source, R.id.activity_main_content_list, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.activity_main_content_list, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
