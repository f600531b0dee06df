/*
 * Binds MarketToolActivity's three view fields through ButterKnife: bind looks up each required
 * view by id in source and casts it into the target field, and unbind nulls the same fields.
 */
package com.evsavel.apply.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class MarketToolActivity$$ViewBinder<T extends MarketToolActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the string names the field for that error.
    view = (View) finder.findRequiredView(source, R.id.flow_list_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = (MyAppTitle) finder.castView(view, R.id.flow_list_title, "field 'mNewAppTitle'");
    view = (View) finder.findRequiredView(source, R.id.market_tool_ll_artical, "field 'marketToolLlArtical'");
    target.marketToolLlArtical = (LinearLayout) finder.castView(view, R.id.market_tool_ll_artical, "field 'marketToolLlArtical'");
    view = (View) finder.findRequiredView(source, R.id.market_tool_ll_poster, "field 'marketToolLlPoster'");
    target.marketToolLlPoster = (LinearLayout) finder.castView(view, R.id.market_tool_ll_poster, "field 'marketToolLlPoster'");
  }

  /**
   * Clears the references so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.marketToolLlArtical = null;
    target.marketToolLlPoster = null;
  }
}
