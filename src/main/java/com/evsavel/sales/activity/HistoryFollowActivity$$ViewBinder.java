/*
 * Connects the three views of the follow-history layout to fields of its activity. bind looks up
 * each required view by id in the source and casts it into the matching field of the target.
 * unbind clears the same three fields so the activity no longer keeps references to those views.
 */
package com.evsavel.sales.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

public class HistoryFollowActivity$$ViewBinder<T extends com.evsavel.sales.activity.HistoryFollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the description the finder uses in its error when the id is missing
    // or the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.history_follow_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = (MyAppTitle) finder.castView(view, R.id.history_follow_title, "field 'mNewAppTitle'");
    view = (View) finder.findRequiredView(source, R.id.history_follow_listView, "field 'historyFollowListView'");
    target.historyFollowListView = (XRecyclerView) finder.castView(view, R.id.history_follow_listView, "field 'historyFollowListView'");
    view = (View) finder.findRequiredView(source, R.id.history_follow_tv_float_total, "field 'historyFollowTvFloatTotal'");
    target.historyFollowTvFloatTotal = (TextView) finder.castView(view, R.id.history_follow_tv_float_total, "field 'historyFollowTvFloatTotal'");
  }

  @Override
  public void unbind(T target) {
    target.mNewAppTitle = null;
    target.historyFollowListView = null;
    target.historyFollowTvFloatTotal = null;
  }
}
