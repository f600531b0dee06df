/*
 * Wires the two layout containers of ShopActivity: bind finds each required view by id in the
 * source and casts it into the target's field, and unbind clears both fields so the activity no
 * longer holds its views.
 */
package com.cyvevex.blks_activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class ShopActivity$$ViewBinder<T extends ShopActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_shop_root, "field 'mLlShopRoot'");
    target.mLlShopRoot = (LinearLayout) finder.castView(view, R.id.ll_shop_root, "field 'mLlShopRoot'");
    view = finder.findRequiredView(source, R.id.ll_shop_error, "field 'mLlShopError'");
    target.mLlShopError = (LinearLayout) finder.castView(view, R.id.ll_shop_error, "field 'mLlShopError'");
  }

  @Override public void unbind(T target) {
    target.mLlShopRoot = null;
    target.mLlShopError = null;
  }
}
