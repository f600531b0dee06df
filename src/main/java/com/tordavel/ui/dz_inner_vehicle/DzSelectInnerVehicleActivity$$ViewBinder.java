/*
 * Connects a DzSelectInnerVehicleActivity to its inflated layout. bind looks up each view by id in
 * source, casts it to the field's type and stores it on the target; unbind nulls those same
 * fields. The activity's fields must be visible to this class, and bind has to run after the
 * layout exists. The confirm text view also gets a click listener that forwards to
 * target.onViewClicked.
 */
package com.tordavel.ui.dz_inner_vehicle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.jph.takephoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DzSelectInnerVehicleActivity$$ViewBinder<T extends DzSelectInnerVehicleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, using the quoted field description in its
    // message, so every id looked up here must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = (ImageView) finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'editSearch'");
    target.editSearch = (ClearableEditText) finder.castView(view, R.id.edit_search, "field 'editSearch'");
    view = finder.findRequiredView(source, R.id.ll_search_bg, "field 'llSearchBg'");
    target.llSearchBg = (LinearLayout) finder.castView(view, R.id.ll_search_bg, "field 'llSearchBg'");
    view = finder.findRequiredView(source, R.id.ll_serarch, "field 'llSerarch'");
    target.llSerarch = (LinearLayout) finder.castView(view, R.id.ll_serarch, "field 'llSerarch'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = (TextView) finder.castView(view, R.id.tv_confirm, "field 'tvConfirm'");
    // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the main
    // thread, has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The activity later searches inside mStatusLayout for the recycler and bottom-line views, so
    // this layout must contain them.
    view = finder.findRequiredView(source, R.id.mStatusLayout, "field 'mStatusLayout'");
    target.mStatusLayout = (StatusViewLayout) finder.castView(view, R.id.mStatusLayout, "field 'mStatusLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field reference set in bind. The click listener stays attached to the
    // tv_confirm view itself.
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.editSearch = null;
    target.llSearchBg = null;
    target.llSerarch = null;
    target.smartRefresh = null;
    target.tvConfirm = null;
    target.mStatusLayout = null;
  }
}
