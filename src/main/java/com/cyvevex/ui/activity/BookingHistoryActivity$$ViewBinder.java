/*
 * Fills the two view fields of BookingHistoryActivity. bind looks up each view by id in the
 * source, casts it to the field's type and stores it on the activity. unbind sets the same two
 * fields back to null.
 */
package com.cyvevex.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

public class BookingHistoryActivity$$ViewBinder<T extends com.cyvevex.ui.activity.BookingHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, naming the quoted field in its message.
    view = finder.findRequiredView(source, R.id.my_title, "field 'mMyTitle'");
    target.mMyTitle = finder.<MyAppTitle>castView(view, R.id.my_title, "field 'mMyTitle'");
    view = finder.findRequiredView(source, R.id.XRecyclerView, "field 'mXRecyclerView'");
    target.mXRecyclerView = finder.<XRecyclerView>castView(view, R.id.XRecyclerView, "field 'mXRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mMyTitle = null;
    target.mXRecyclerView = null;
  }
}
