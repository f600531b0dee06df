/*
 * Fills the fragment's five view fields by looking up each required view in the source and casting
 * it to the field's type, and clears them again on unbind.
 */
package com.tordavel.ui.dz_monitor_task_list.ingore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzIngoreMonitorTaskFragment$$ViewBinder<T extends DzIngoreMonitorTaskFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when a view is absent, so every field is set
   * once bind returns; the description string names the field in that failure.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131299562,
            "field 'recyclerView'"), 2131299562, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, 2131299839,
            "field 'smartRefresh'"), 2131299839, "field 'smartRefresh'");
    target.editSearch = (ClearableEditText) finder.castView((View) finder.findRequiredView(source, 2131297554,
            "field 'editSearch'"), 2131297554, "field 'editSearch'");
    target.llSearchBg = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131298904,
            "field 'llSearchBg'"), 2131298904, "field 'llSearchBg'");
    target.llSerarch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131298924,
            "field 'llSerarch'"), 2131298924, "field 'llSerarch'");
  }

  /**
   * Sets all five fields back to null so the target stops holding the views; they must not be used
   * again until bind runs.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.smartRefresh = null;
    target.editSearch = null;
    target.llSearchBg = null;
    target.llSerarch = null;
  }
}
