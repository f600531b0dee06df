/*
 * Connects CustomManageActivity's annotated fields to the views in its layout and wires their
 * clicks. bind looks up each id in the source, casts it into the matching target field, and gives
 * the back, right-hand and add-customer views a debounced listener that forwards to onViewClicked.
 * unbind clears every field that bind set.
 */
package com.pribetia.gecko.geckocar.ui.service.custommanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomManageActivity$$ViewBinder<T extends CustomManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the bound
    // layout, so every id looked up here must exist there.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener ignores clicks that arrive in quick succession, so rapid taps do not
    // open a screen twice. All three listeners call the target's single onViewClicked, which
    // dispatches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_add_custom, "field 'tvAddCustom' and method 'onViewClicked'");
    target.tvAddCustom = finder.castView(view, R.id.tv_add_custom, "field 'tvAddCustom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smartRefresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be collected after unbind. Any use of these fields
    // afterwards will see null.
    target.tvTitle = null;
    target.llBack = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.tvAddCustom = null;
    target.smartRefresh = null;
    target.editSearch = null;
  }
}
