/*
 * Connects the reminder list screen's views to its fields. bind looks up each required view in the
 * source by resource id and casts it into the matching target field. The back and search rows also
 * get a click listener that forwards to target.onViewClicked, and unbind sets every field back to
 * null.
 */
package com.pribetia.gecko.geckocar.ui.service.allremind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllRemindListActivity$$ViewBinder<T extends com.pribetia.gecko.geckocar.ui.service.allremind.AllRemindListActivity>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // DebouncingOnClickListener drops clicks that come too soon after an earlier one, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131298612, "field 'ivRight'");
    target.ivRight = finder.castView(view, 2131298612, "field 'ivRight'");
    view = finder.findRequiredView(source, 2131298903, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = finder.castView(view, 2131298903, "field 'llSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, 2131299562, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131299562, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131299839, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, 2131299839, "field 'smartRefresh'");
    view = finder.findRequiredView(source, 2131297554, "field 'editSearch'");
    target.editSearch = finder.castView(view, 2131297554, "field 'editSearch'");
  }

  /**
   * Clears the same seven fields that bind set, so the target no longer holds those views after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.ivRight = null;
    target.llSearch = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.editSearch = null;
  }
}
