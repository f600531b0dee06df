/*
 * Connects each annotated field of the activity to its view in the inflated layout, and wires
 * click handling for some of those views. bind looks up every view by resource id with a required
 * lookup, which fails with the given description when the id is missing. It then casts the view to
 * the field's type. The title, sort title, first tab and filter button also get a debouncing click
 * listener that forwards to the activity's onViewClicked. unbind clears the same fourteen fields
 * so the activity stops holding those views.
 */
package com.evsavel.sales.activity.salethread;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * T is bounded by the activity class, so bind and unbind can write its package-private fields
 * directly.
 */
public class NewSaleThreadActivity$$ViewBinder<T extends com.evsavel.sales.activity.salethread.NewSaleThreadActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, and it appears only in the error
    // raised when this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.sale_thread_title, "field 'mSaleThreadTitle' and method 'onViewClicked'");
    target.mSaleThreadTitle = finder.castView(view, R.id.sale_thread_title, "field 'mSaleThreadTitle'");
    // The debouncing listener drops rapid repeat clicks. It forwards the clicked view so that
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sale_thread_ll_sortTitle, "field 'mSaleThreadLlSortTitle' and method 'onViewClicked'");
    target.mSaleThreadLlSortTitle = finder.castView(view, R.id.sale_thread_ll_sortTitle, "field 'mSaleThreadLlSortTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radio_button_sale_thread_new, "field 'mRadioButtonSaleThreadNew' and method 'onViewClicked'");
    target.mRadioButtonSaleThreadNew = finder.castView(view, R.id.radio_button_sale_thread_new, "field 'mRadioButtonSaleThreadNew'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining tabs, the radio group and the other views are bound without listeners. Tab
    // changes reach the activity through the group listener that the activity installs itself.
    target.mRadioButtonSaleThreadOrder = finder.castView(finder.findRequiredView(source, R.id.radio_button_sale_thread_order, "field 'mRadioButtonSaleThreadOrder'"), R.id.radio_button_sale_thread_order, "field 'mRadioButtonSaleThreadOrder'");
    target.mRadioButtonSaleThreadIng = finder.castView(finder.findRequiredView(source, R.id.radio_button_sale_thread_ing, "field 'mRadioButtonSaleThreadIng'"), R.id.radio_button_sale_thread_ing, "field 'mRadioButtonSaleThreadIng'");
    target.mRadioButtonSaleThreadComplete = finder.castView(finder.findRequiredView(source, R.id.radio_button_sale_thread_complete, "field 'mRadioButtonSaleThreadComplete'"), R.id.radio_button_sale_thread_complete, "field 'mRadioButtonSaleThreadComplete'");
    target.mRadioButtonSaleThreadActive = finder.castView(finder.findRequiredView(source, R.id.radio_button_sale_thread_active, "field 'mRadioButtonSaleThreadActive'"), R.id.radio_button_sale_thread_active, "field 'mRadioButtonSaleThreadActive'");
    target.mRadioGroupSaleThread = finder.castView(finder.findRequiredView(source, R.id.radio_group_sale_thread, "field 'mRadioGroupSaleThread'"), R.id.radio_group_sale_thread, "field 'mRadioGroupSaleThread'");
    target.mSaleThreadEdSearch = finder.castView(finder.findRequiredView(source, R.id.sale_thread_ed_search, "field 'mSaleThreadEdSearch'"), R.id.sale_thread_ed_search, "field 'mSaleThreadEdSearch'");
    target.mSaleThreadFloatTotal = finder.castView(finder.findRequiredView(source, R.id.sale_thread_float_total, "field 'mSaleThreadFloatTotal'"), R.id.sale_thread_float_total, "field 'mSaleThreadFloatTotal'");
    // The floating filter button is the fourth and last view wired to onViewClicked.
    view = finder.findRequiredView(source, R.id.sale_thread_fab, "field 'mSaleThreadFab' and method 'onViewClicked'");
    target.mSaleThreadFab = finder.castView(view, R.id.sale_thread_fab, "field 'mSaleThreadFab'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSaleThread = finder.castView(finder.findRequiredView(source, R.id.sale_thread, "field 'mSaleThread'"), R.id.sale_thread, "field 'mSaleThread'");
    target.mNewSaleThreadSmartrefreshlayout = finder.castView(finder.findRequiredView(source, R.id.new_sale_thread_smartrefreshlayout, "field 'mNewSaleThreadSmartrefreshlayout'"), R.id.new_sale_thread_smartrefreshlayout, "field 'mNewSaleThreadSmartrefreshlayout'");
    target.mNewSaleThreadStatusLayout = finder.castView(finder.findRequiredView(source, R.id.new_sale_thread_statusLayout, "field 'mNewSaleThreadStatusLayout'"), R.id.new_sale_thread_statusLayout, "field 'mNewSaleThreadStatusLayout'");
  }

  /**
   * Nulls every field that bind set. Listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mSaleThreadTitle = null;
    target.mSaleThreadLlSortTitle = null;
    target.mRadioButtonSaleThreadNew = null;
    target.mRadioButtonSaleThreadOrder = null;
    target.mRadioButtonSaleThreadIng = null;
    target.mRadioButtonSaleThreadComplete = null;
    target.mRadioButtonSaleThreadActive = null;
    target.mRadioGroupSaleThread = null;
    target.mSaleThreadEdSearch = null;
    target.mSaleThreadFloatTotal = null;
    target.mSaleThreadFab = null;
    target.mSaleThread = null;
    target.mNewSaleThreadSmartrefreshlayout = null;
    target.mNewSaleThreadStatusLayout = null;
  }
}
