/*
 * Looks up five views of a DzOperateLogActivity by resource id, stores them in the activity's
 * fields, and clears the same fields again on unbind. bind has to run before any activity code
 * reads those fields.
 */
package com.tordavel.ui.dz_operate_log;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jph.takephoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzOperateLogActivity$$ViewBinder<T extends DzOperateLogActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is cast and assigned right
    // away.
    View view;
    // findRequiredView fails at once with a message naming 'tvTitle' if the layout lacks this id,
    // so a missing view never shows up later as a null field.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131300690, "field 'tvRight'");
    target.tvRight = finder.castView(view, 2131300690, "field 'tvRight'");
    // The toolbar id comes from an R class instead of a literal number, but the lookup and cast
    // work the same way.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131299562, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131299562, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131299839, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, 2131299839, "field 'smartRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is nulled here, so the activity keeps no reference to its views
    // after unbinding.
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
