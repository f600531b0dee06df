/*
 * Binds a ConfirmationSlipActivity to its inflated views. bind finds four required views by id and
 * casts each into the matching activity field. It also attaches a debounced click listener to the
 * save button that calls the activity's onClick. unbind clears the same four fields. Each
 * description string names the field, so a view that cannot be found is reported by field name.
 */
package com.evsavel.sales.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customerTitle.MyAppTitle;

public class ConfirmationSlipActivity$$ViewBinder<T extends ConfirmationSlipActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mt_title, "field 'mMtTitle'");
    target.mMtTitle = finder.castView(view, R.id.mt_title, "field 'mMtTitle'");
    view = finder.findRequiredView(source, R.id.ll_confirmatuon_mainlayout, "field 'mLlConfirmatuonMainlayout'");
    target.mLlConfirmatuonMainlayout = finder.castView(view, R.id.ll_confirmatuon_mainlayout, "field 'mLlConfirmatuonMainlayout'");
    view = finder.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onClick'");
    target.mBtSave = finder.castView(view, R.id.bt_save, "field 'mBtSave'");
    // The listener is set on the found save-button view, and the debouncing base class drops rapid
    // repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_default, "field 'mTvDefault'");
    target.mTvDefault = finder.castView(view, R.id.tv_default, "field 'mTvDefault'");
  }

  @Override public void unbind(T target) {
    target.mMtTitle = null;
    target.mLlConfirmatuonMainlayout = null;
    target.mBtSave = null;
    target.mTvDefault = null;
  }
}
