/*
 * Connects the fragment's RecyclerView and SmartRefreshLayout fields to recycler_view and
 * smartRefresh under the given source, and nulls both fields on unbind.
 */
package com.pribetia.gecko.geckocar.ui.service.policymanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PolicyManageFragment$$ViewBinder<T extends PolicyManageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
  }

  /**
   * Clears both fields so the fragment no longer holds views from the released layout.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
