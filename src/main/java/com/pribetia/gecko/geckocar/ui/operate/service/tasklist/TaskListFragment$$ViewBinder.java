/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by resource id and stores them in its
 * fields. unbind clears both fields again.
 */
package com.pribetia.gecko.geckocar.ui.operate.service.tasklist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskListFragment$$ViewBinder<T extends TaskListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // If the id is missing from the layout, findRequiredView throws, and the field name given here
    // appears in the message.
    view = finder.findRequiredView(source, 2131299562, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131299562, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131299839, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, 2131299839, "field 'smartRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
