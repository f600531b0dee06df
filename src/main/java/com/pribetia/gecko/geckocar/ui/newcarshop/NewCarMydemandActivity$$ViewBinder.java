/*
 * Connects NewCarMydemandActivity's six view fields to the views found by id in the source. It
 * also routes clicks on the back area, the right-hand title text and the commit button to the
 * activity's single onClick. bind must run before any of these fields is used, and unbind clears
 * every field that bind set.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class NewCarMydemandActivity$$ViewBinder<T extends NewCarMydemandActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted text only
    // names the field in that failure message.
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, 2131298794, "field 'mLlBack'");
    // A DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131300690, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, 2131300690, "field 'mTvRight'");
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

  /**
   * Only the fields are cleared; the click listeners that bind attached stay on the views.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mLlBack = null;
    target.mTvRight = null;
    target.mMyDemandRecyclerView = null;
    target.mMyDemandSmartRefresh = null;
    target.mMyDemandCommit = null;
  }
}
