/*
 * Binds the seven views of the flow list screen to the activity's fields and later clears those
 * fields again.
 */
package com.evsavel.sales.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class FlowActivity$$ViewBinder<T extends FlowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id with findRequiredView, which fails with the quoted field
   * description if the layout lacks it. It is then cast to the field's declared type through
   * castView, so a view of the wrong class also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flow_list_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.flow_list_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.flow_radio_button_all, "field 'flow_radio_button_all'");
    target.flow_radio_button_all = finder.castView(view, R.id.flow_radio_button_all, "field 'flow_radio_button_all'");
    view = finder.findRequiredView(source, R.id.flow_radio_button_now, "field 'flow_radio_button_now'");
    target.flow_radio_button_now = finder.castView(view, R.id.flow_radio_button_now, "field 'flow_radio_button_now'");
    view = finder.findRequiredView(source, R.id.flow_radio_group, "field 'flow_radio_group'");
    target.flow_radio_group = finder.castView(view, R.id.flow_radio_group, "field 'flow_radio_group'");
    view = finder.findRequiredView(source, R.id.flow_ed_search, "field 'flow_ed_search'");
    target.flow_ed_search = finder.castView(view, R.id.flow_ed_search, "field 'flow_ed_search'");
    view = finder.findRequiredView(source, R.id.flow_listView, "field 'flow_listView'");
    target.flow_listView = finder.castView(view, R.id.flow_listView, "field 'flow_listView'");
    view = finder.findRequiredView(source, R.id.flow_tv_float_total, "field 'flow_tv_float_total'");
    target.flow_tv_float_total = finder.castView(view, R.id.flow_tv_float_total, "field 'flow_tv_float_total'");
  }

  /**
   * Sets every field that bind filled back to null, so the activity stops holding its views once
   * unbinding runs.
   */
  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.flow_radio_button_all = null;
    target.flow_radio_button_now = null;
    target.flow_radio_group = null;
    target.flow_ed_search = null;
    target.flow_listView = null;
    target.flow_tv_float_total = null;
  }
}
