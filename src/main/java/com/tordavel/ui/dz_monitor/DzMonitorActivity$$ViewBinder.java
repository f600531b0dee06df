/*
 * Binds the monitoring screen's views into a DzMonitorActivity target. bind looks up ten views by
 * resource id, casts each into the matching field and hooks two of them to the target's
 * onViewClicked. unbind clears the same ten fields, so it runs after bind.
 */
package com.tordavel.ui.dz_monitor;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzMonitorActivity$$ViewBinder<T extends com.tordavel.ui.dz_monitor.DzMonitorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not in source, so every id
    // looked up here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_current_duty, "field 'tvCurrentDuty'");
    target.tvCurrentDuty = finder.castView(view, R.id.tv_current_duty, "field 'tvCurrentDuty'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // The description names both the field and the click method because this one view fills
    // ivRight and also gets a listener below.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    // The listener goes on the same view that was just cast into ivRight.
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.status_layout, "field 'statusLayout'");
    target.statusLayout = finder.castView(view, R.id.status_layout, "field 'statusLayout'");
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.activity_dz_monitor_recyclerview, "field 'mActivityDzMonitorRecyclerview'");
    target.mActivityDzMonitorRecyclerview = finder.castView(view, R.id.activity_dz_monitor_recyclerview, "field 'mActivityDzMonitorRecyclerview'");
    // Same pattern as ivRight: this view becomes mActivityDzMonitorMore and also gets a forwarding
    // click listener.
    view = finder.findRequiredView(source, R.id.activity_dz_monitor_more, "field 'mActivityDzMonitorMore' and method 'onViewClicked'");
    target.mActivityDzMonitorMore = finder.castView(view, R.id.activity_dz_monitor_more, "field 'mActivityDzMonitorMore'");
    // Clicks reach the same onViewClicked as ivRight, so that method tells the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_dz_monitor_ll, "field 'mActivityDzMonitorLl'");
    target.mActivityDzMonitorLl = finder.castView(view, R.id.activity_dz_monitor_ll, "field 'mActivityDzMonitorLl'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here. The click listeners set in bind stay attached to
    // the views themselves.
    target.tvTitle = null;
    target.tvCurrentDuty = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.statusLayout = null;
    target.smartRefresh = null;
    target.mActivityDzMonitorRecyclerview = null;
    target.mActivityDzMonitorMore = null;
    target.mActivityDzMonitorLl = null;
  }
}
