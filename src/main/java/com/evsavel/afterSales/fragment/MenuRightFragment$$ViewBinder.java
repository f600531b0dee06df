/*
 * Wires the views of an inflated MenuRightFragment layout into its fields and routes clicks on the
 * reset and confirm views to its onClick, then clears those fields again on unbind.
 * ButterKnife.bind calls bind after inflation and ButterKnife.unbind calls unbind, so the fields
 * are set only between those two calls.
 */
package com.evsavel.afterSales.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class MenuRightFragment$$ViewBinder<T extends MenuRightFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every
    // view bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.lv_listview, "field 'mLvListview'");
    target.mLvListview = finder.castView(view, R.id.lv_listview, "field 'mLvListview'");
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
    target.mTvReset = finder.castView(view, R.id.tv_reset, "field 'mTvReset'");
    // Both clickable views share one target method, which tells them apart by view id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_big_title, "field 'mTvBigTitle'");
    target.mTvBigTitle = finder.castView(view, R.id.tv_big_title, "field 'mTvBigTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mLvListview = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mTvBigTitle = null;
  }
}
