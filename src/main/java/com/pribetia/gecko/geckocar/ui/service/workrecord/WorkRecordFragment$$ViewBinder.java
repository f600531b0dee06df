/*
 * Finds the list and its pull-to-refresh container in the fragment's layout as required views and
 * casts them into the fragment's fields. unbind nulls both fields.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkRecordFragment$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.workrecord.WorkRecordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields stops the fragment from holding the views once they are released.
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
