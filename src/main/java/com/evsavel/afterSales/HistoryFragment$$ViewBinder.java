/*
 * Looks up the required list view in the source and casts it into the fragment's mMyListView
 * field, then clears that field on unbind so the fragment stops holding the view.
 */
package com.evsavel.afterSales;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.MyListView;

public class HistoryFragment$$ViewBinder<T extends HistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_list_view, "field 'mMyListView'");
    target.mMyListView = finder.castView(view, R.id.my_list_view, "field 'mMyListView'");
  }

  @Override public void unbind(T target) {
    target.mMyListView = null;
  }
}
