/*
 * Wires UserCollectActivity's view fields from the inflated layout. bind looks up each required
 * view by id in the source and casts it into the matching target field. It also gives the back
 * container a debouncing click listener that calls the activity's no-argument onViewClicked.
 * unbind clears the same five fields, so the activity no longer holds the views after teardown.
 */
package com.pribetia.gecko.geckocar.ui.mine.collection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserCollectActivity$$ViewBinder<T extends UserCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // The shared view variable still refers to the back container here, so the listener must be
    // attached before the next lookup reassigns it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, 2131298903, "field 'llSearch'");
    target.llSearch = finder.castView(view, 2131298903, "field 'llSearch'");
    view = finder.findRequiredView(source, 2131299562, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131299562, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131299839, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, 2131299839, "field 'smartRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.llSearch = null;
    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
