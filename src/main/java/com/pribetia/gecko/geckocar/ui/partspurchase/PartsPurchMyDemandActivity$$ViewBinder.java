/*
 * Connects a PartsPurchMyDemandActivity to its inflated layout. bind looks up six views by
 * resource id and stores each in the matching activity field. It routes clicks on the back area,
 * the right-hand title text and the commit button to the activity's single onClick method. unbind
 * later clears those six fields, and bind must run before the activity touches any of them.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class PartsPurchMyDemandActivity$$ViewBinder<T extends PartsPurchMyDemandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a layout missing any of these views stops binding at that point.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, R.id.tv_right, "field 'mTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.my_demand_recyclerView, "field 'mMyDemandRecyclerView'");
    target.mMyDemandRecyclerView = finder.castView(view, R.id.my_demand_recyclerView, "field 'mMyDemandRecyclerView'");
    view = finder.findRequiredView(source, R.id.my_demand_smartRefresh, "field 'mMyDemandSmartRefresh'");
    target.mMyDemandSmartRefresh = finder.castView(view, R.id.my_demand_smartRefresh, "field 'mMyDemandSmartRefresh'");
    view = finder.findRequiredView(source, R.id.my_demand_commit, "field 'mMyDemandCommit' and method 'onClick'");
    target.mMyDemandCommit = finder.castView(view, R.id.my_demand_commit, "field 'mMyDemandCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.mTvTitle = null;
    target.mLlBack = null;
    target.mTvRight = null;
    target.mMyDemandRecyclerView = null;
    target.mMyDemandSmartRefresh = null;
    target.mMyDemandCommit = null;
  }
}
