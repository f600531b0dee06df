/*
 * Connects OperateMineFragment's header image, name, level and "see more" row to their layout
 * views by id. findRequiredView fails if any id is missing. A debouncing listener on the "see
 * more" row calls onViewClicked. unbind nulls the same four fields.
 */
package com.pribetia.gecko.geckocar.ui.operate.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class OperateMineFragment$$ViewBinder<T extends OperateMineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.ll_see_more, "field 'llSeeMore' and method 'onViewClicked'");
    target.llSeeMore = finder.castView(view, R.id.ll_see_more, "field 'llSeeMore'");
    // The click handler takes no arguments, so the clicked view is not passed to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields drops the fragment's references to the views after unbinding.
    target.ivHeader = null;
    target.tvName = null;
    target.tvLevel = null;
    target.llSeeMore = null;
  }
}
