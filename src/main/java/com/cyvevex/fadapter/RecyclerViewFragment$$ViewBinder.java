/*
 * Finds the fragment's list, swipe-refresh container and floating total label by id and assigns
 * them to its fields when bound. Unbinding sets all three fields back to null, so the fragment
 * keeps no view references afterwards.
 */
package com.cyvevex.fadapter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class RecyclerViewFragment$$ViewBinder<T extends RecyclerViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_new_list_layout, "field 'mRvNewListLayout'");
    // findRequiredView fails when the id is not in source, and the quoted field name is what that
    // error reports.
    target.mRvNewListLayout = finder.castView(view, R.id.rv_new_list_layout, "field 'mRvNewListLayout'");
    view = finder.findRequiredView(source, R.id.swip_new_refresh, "field 'mSwipNewRefresh'");
    target.mSwipNewRefresh = finder.castView(view, R.id.swip_new_refresh, "field 'mSwipNewRefresh'");
    view = finder.findRequiredView(source, R.id.tv_float_total, "field 'mTvFloatTotal'");
    target.mTvFloatTotal = finder.castView(view, R.id.tv_float_total, "field 'mTvFloatTotal'");
  }

  @Override public void unbind(T target) {
    target.mRvNewListLayout = null;
    target.mSwipNewRefresh = null;
    target.mTvFloatTotal = null;
  }
}
