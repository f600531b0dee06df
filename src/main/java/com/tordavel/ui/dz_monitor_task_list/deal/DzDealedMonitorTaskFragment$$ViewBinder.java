/*
 * Attaches the fragment's five view fields to views in its layout, and detaches them again. bind
 * looks up each view by a numeric resource id through the ButterKnife finder and casts it to the
 * field's type. The quoted string names the field in the error if the lookup or the cast fails.
 * unbind sets every field back to null, so the fragment holds no view references afterwards.
 */
package com.tordavel.ui.dz_monitor_task_list.deal;

import android.view.View;

import butterknife.ButterKnife;

public class DzDealedMonitorTaskFragment$$ViewBinder<T extends com.tordavel.ui.dz_monitor_task_list.deal.DzDealedMonitorTaskFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131299562, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131299562, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131299839, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, 2131299839, "field 'smartRefresh'");
    view = finder.findRequiredView(source, 2131297554, "field 'editSearch'");
    target.editSearch = finder.castView(view, 2131297554, "field 'editSearch'");
    view = finder.findRequiredView(source, 2131298904, "field 'llSearchBg'");
    target.llSearchBg = finder.castView(view, 2131298904, "field 'llSearchBg'");
    view = finder.findRequiredView(source, 2131298924, "field 'llSerarch'");
    target.llSerarch = finder.castView(view, 2131298924, "field 'llSerarch'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.smartRefresh = null;
    target.editSearch = null;
    target.llSearchBg = null;
    target.llSerarch = null;
  }
}
