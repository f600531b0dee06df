/*
 * Binds the vehicle-selection screen's views to its fields through ButterKnife. bind looks up each
 * required view by resource id in the source, casts it to the field's type and stores it on the
 * target. It also gives the left, right and confirm text views debounced click listeners, and each
 * listener forwards to the target's onViewClicked. unbind nulls the same fields so the target
 * stops holding the views; it does not remove the listeners.
 */
package com.tordavel.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnSalesVehicleSelectActivity$$ViewBinder<T extends com.tordavel.ui.UnSalesVehicleSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. The quoted description names the field, and the method if
    // any, and appears in the error ButterKnife raises when a required view is missing or has the
    // wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous accepted click has
    // settled, which keeps a quick double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.jph.takephoto.R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, com.jph.takephoto.R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.ll_search_bg, "field 'llSearchBg'");
    target.llSearchBg = finder.castView(view, R.id.ll_search_bg, "field 'llSearchBg'");
    view = finder.findRequiredView(source, R.id.ll_serarch, "field 'llSerarch'");
    target.llSerarch = finder.castView(view, R.id.ll_serarch, "field 'llSerarch'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mStatusLayout, "field 'mStatusLayout'");
    target.mStatusLayout = finder.castView(view, R.id.mStatusLayout, "field 'mStatusLayout'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = finder.castView(view, R.id.tv_left, "field 'mTvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the ten fields assigned in bind, so any field added to bind also needs
    // clearing here.
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.editSearch = null;
    target.llSearchBg = null;
    target.llSerarch = null;
    target.smartRefresh = null;
    target.tvConfirm = null;
    target.mStatusLayout = null;
    target.mTvLeft = null;
  }
}
