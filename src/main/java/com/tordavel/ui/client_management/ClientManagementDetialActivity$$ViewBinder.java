/*
 * Looks up the required view for the detail activity's mRecyclerView field by its numeric id,
 * casts it into that field on bind, and clears the field again on unbind.
 */
package com.tordavel.ui.client_management;

import android.view.View;

import butterknife.ButterKnife;

public class ClientManagementDetialActivity$$ViewBinder<T extends ClientManagementDetialActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131299562, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131299562, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
