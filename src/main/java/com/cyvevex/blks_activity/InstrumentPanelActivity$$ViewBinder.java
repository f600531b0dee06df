/*
 * Connects InstrumentPanelActivity to its layout. bind looks up four required views, casts them
 * into the activity's fields, and gives three of them a debounced click listener that forwards to
 * the activity's onClick. unbind clears those fields again. bind has to run after the content view
 * exists, because every lookup is required.
 */
package com.cyvevex.blks_activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.uhf.uhf.R;

public class InstrumentPanelActivity$$ViewBinder<T extends InstrumentPanelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source; the quoted text names the field in
    // that error message.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.ll_title_selling_operation, "field 'mLlTitleSellingOperation' and method 'onClick'");
    target.mLlTitleSellingOperation = finder.castView(view, com.cyvevex.superconsultant.R.id.ll_title_selling_operation, "field 'mLlTitleSellingOperation'");
    // DebouncingOnClickListener ignores further taps until its reset has been posted, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.number_ll_defeat_manage, "field 'mNumberLlDefeatManage' and method 'onClick'");
    target.mNumberLlDefeatManage = finder.castView(view, com.cyvevex.superconsultant.R.id.number_ll_defeat_manage, "field 'mNumberLlDefeatManage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, com.cyvevex.superconsultant.R.id.number_ll_derived_business, "field 'mNumberLlDerivedBusiness' and method 'onClick'");
    target.mNumberLlDerivedBusiness = finder.castView(view, com.cyvevex.superconsultant.R.id.number_ll_derived_business, "field 'mNumberLlDerivedBusiness'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only nulls the four fields; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mLlTitleSellingOperation = null;
    target.mNumberLlDefeatManage = null;
    target.mNumberLlDerivedBusiness = null;
  }
}
