/*
 * Looks up the required LinearLayout ll_item_bzmorderhistoryfragment in the source view and casts
 * it into mLlItemBzmorderhistoryfragment. unbind resets that field to null and is reached through
 * ButterKnife.unbind in the fragment's onDestroyView.
 */
package com.cyvevex.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;

public class BzmOrderHistoryFragment2$$ViewBinder<T extends BzmOrderHistoryFragment2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_item_bzmorderhistoryfragment, "field 'mLlItemBzmorderhistoryfragment'");
    target.mLlItemBzmorderhistoryfragment = finder.castView(view, R.id.ll_item_bzmorderhistoryfragment, "field 'mLlItemBzmorderhistoryfragment'");
  }

  @Override public void unbind(T target) {
    target.mLlItemBzmorderhistoryfragment = null;
  }
}
