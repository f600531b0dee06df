/*
 * Connects SaleThreadActivity's view fields and click handler to its inflated layout for
 * ButterKnife. bind finds each required view by id in the source, casts it to the field's declared
 * type and stores it on the target. It then hooks the floating button and the sort-title row to
 * onViewClicked. unbind later clears the eleven fields it set.
 */
package com.evsavel.sales.activity;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.xrecycleview.XRecyclerView;

/**
 * Typed on T, so the same binder serves SaleThreadActivity or any subclass of it. The activity
 * fields it writes must stay non-private, or these direct assignments would not compile.
 */
public class SaleThreadActivity$$ViewBinder<T extends SaleThreadActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only labels the field in the error raised when the id is missing from the
    // layout. castView then checks the view against MyAppTitle, so a layout element of another
    // type fails here at bind time rather than at first use.
    view = finder.findRequiredView(source, R.id.sale_thread_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.sale_thread_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.radio_button_sale_thread_new, "field 'radio_button_sale_thread_new'");
    target.radio_button_sale_thread_new = finder.castView(view, R.id.radio_button_sale_thread_new, "field 'radio_button_sale_thread_new'");
    view = finder.findRequiredView(source, R.id.radio_button_sale_thread_order, "field 'radio_button_sale_thread_order'");
    target.radio_button_sale_thread_order = finder.castView(view, R.id.radio_button_sale_thread_order, "field 'radio_button_sale_thread_order'");
    view = finder.findRequiredView(source, R.id.radio_button_sale_thread_ing, "field 'radio_button_sale_thread_ing'");
    target.radio_button_sale_thread_ing = finder.castView(view, R.id.radio_button_sale_thread_ing, "field 'radio_button_sale_thread_ing'");
    view = finder.findRequiredView(source, R.id.radio_button_sale_thread_complete, "field 'radio_button_sale_thread_complete'");
    target.radio_button_sale_thread_complete = finder.castView(view, R.id.radio_button_sale_thread_complete, "field 'radio_button_sale_thread_complete'");
    view = finder.findRequiredView(source, R.id.radio_button_sale_thread_active, "field 'radio_button_sale_thread_active'");
    target.radio_button_sale_thread_active = finder.castView(view, R.id.radio_button_sale_thread_active, "field 'radio_button_sale_thread_active'");
    view = finder.findRequiredView(source, R.id.radio_group_sale_thread, "field 'radio_group_sale_thread'");
    target.radio_group_sale_thread = finder.castView(view, R.id.radio_group_sale_thread, "field 'radio_group_sale_thread'");
    view = finder.findRequiredView(source, R.id.sale_thread_ed_search, "field 'sale_thread_ed_search'");
    target.sale_thread_ed_search = finder.castView(view, R.id.sale_thread_ed_search, "field 'sale_thread_ed_search'");
    view = finder.findRequiredView(source, R.id.thread_recyclerview, "field 'thread_listView'");
    target.thread_listView = finder.castView(view, R.id.thread_recyclerview, "field 'thread_listView'");
    view = finder.findRequiredView(source, R.id.sale_thread_float_total, "field 'sale_thread_float_total'");
    target.sale_thread_float_total = finder.castView(view, R.id.sale_thread_float_total, "field 'sale_thread_float_total'");
    // The floating button is both stored in a field and made clickable, so its label names the
    // field and the method together.
    view = finder.findRequiredView(source, R.id.sale_thread_fab, "field 'sale_thread_fab' and method 'onViewClicked'");
    target.sale_thread_fab = finder.castView(view, R.id.sale_thread_fab, "field 'sale_thread_fab'");
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeat taps before doClick
    // forwards the view. onViewClicked then tells its two sources apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // The sort-title row has no field in the activity. It is looked up only to attach the same
    // click handler as the floating button.
    view = finder.findRequiredView(source, R.id.sale_thread_ll_sortTitle, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls exactly the fields that bind set, so the activity stops holding its views. The click
   * listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.radio_button_sale_thread_new = null;
    target.radio_button_sale_thread_order = null;
    target.radio_button_sale_thread_ing = null;
    target.radio_button_sale_thread_complete = null;
    target.radio_button_sale_thread_active = null;
    target.radio_group_sale_thread = null;
    target.sale_thread_ed_search = null;
    target.thread_listView = null;
    target.sale_thread_float_total = null;
    target.sale_thread_fab = null;
  }
}
