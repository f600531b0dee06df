/*
 * Binds TpPartsPurchaseActivity's nine views: each is looked up in source, cast, and stored in the
 * target's field, and unbind clears them all again. Three of them, mLlBack, mTvRight and
 * mPartsPurchaseCommit, get debouncing click listeners that forward to a single onClick method,
 * which tells them apart by view id. Every lookup is required, so a layout missing any of these
 * ids fails at bind time with the given field description instead of leaving a null field.
 */
package com.pribetia.gecko.geckocar.ui.tp_partspurchase;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TpPartsPurchaseActivity$$ViewBinder<T extends TpPartsPurchaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, 2131300785, "field 'mTvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'mLlBack' and method 'onClick'");
    target.mLlBack = finder.castView(view, 2131298794, "field 'mLlBack'");
    // Clicks on mLlBack go to onClick, the same handler used for mTvRight and mPartsPurchaseCommit
    // below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131298924, "field 'mllSearch'");
    target.mllSearch = finder.castView(view, 2131298924, "field 'mllSearch'");
    view = finder.findRequiredView(source, 2131300690, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = finder.castView(view, 2131300690, "field 'mTvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.parts_purchase_tag, "field 'mPartsPurchaseTag'");
    target.mPartsPurchaseTag = finder.castView(view, R.id.parts_purchase_tag, "field 'mPartsPurchaseTag'");
    view = finder.findRequiredView(source, R.id.parts_purchase_recyclerView, "field 'mPartsPurchaseRecyclerView'");
    target.mPartsPurchaseRecyclerView = finder.castView(view, R.id.parts_purchase_recyclerView, "field 'mPartsPurchaseRecyclerView'");
    // Only the refresh layout itself is bound here; the activity attaches its refresh and
    // load-more listeners later.
    view = finder.findRequiredView(source, R.id.parts_purchase_smartRefresh, "field 'mPartsPurchaseSmartRefresh'");
    target.mPartsPurchaseSmartRefresh = finder.castView(view, R.id.parts_purchase_smartRefresh, "field 'mPartsPurchaseSmartRefresh'");
    view = finder.findRequiredView(source, R.id.parts_purchase_commit, "field 'mPartsPurchaseCommit' and method 'onClick'");
    target.mPartsPurchaseCommit = finder.castView(view, R.id.parts_purchase_commit, "field 'mPartsPurchaseCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // editSearch supplies the search text for every search, refresh and load-more request the
    // activity makes.
    view = finder.findRequiredView(source, 2131297554, "field 'editSearch'");
    target.editSearch = finder.castView(view, 2131297554, "field 'editSearch'");
  }

  @Override
  public void unbind(T target) {
    // Clears each of the nine bound fields. Only the field references are dropped; the click
    // listeners are not removed.
    target.mTvTitle = null;
    target.mLlBack = null;
    target.mllSearch = null;
    target.mTvRight = null;
    target.mPartsPurchaseTag = null;
    target.mPartsPurchaseRecyclerView = null;
    target.mPartsPurchaseSmartRefresh = null;
    target.mPartsPurchaseCommit = null;
    target.editSearch = null;
  }
}
