/*
 * ButterKnife view binder for DzGoodCarExitDialog. bind looks up five required views in source,
 * casts each into its matching target field, and gives the close icon a debounced click that calls
 * onViewClicked. unbind clears those fields so the target no longer holds references to them.
 * findRequiredView throws if the inflated layout lacks any of these ids.
 */
package com.tordavel.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DzGoodCarExitDialog$$ViewBinder<T extends DzGoodCarExitDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_indicator, "field 'ivIndicator'");
    target.ivIndicator = finder.castView(view, R.id.iv_indicator, "field 'ivIndicator'");
    view = finder.findRequiredView(source, R.id.tv_apply_status, "field 'tvApplyStatus'");
    target.tvApplyStatus = finder.castView(view, R.id.tv_apply_status, "field 'tvApplyStatus'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
    // been handled, so a double tap closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_see_detail, "field 'llSeeDetail'");
    target.llSeeDetail = finder.castView(view, R.id.ll_see_detail, "field 'llSeeDetail'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.ivIndicator = null;
    target.tvApplyStatus = null;
    target.ivClose = null;
    target.llSeeDetail = null;
    target.recyclerView = null;
  }
}
