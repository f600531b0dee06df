/*
 * Wires the selection activity's view fields to the views found in source and routes the back and
 * confirm views to its onViewClicked, then drops those references on unbind. bind looks up each
 * view by id and casts it to the field's declared type. For the two clickable views it also
 * attaches a listener that passes the clicked view to onViewClicked, which tells them apart by id.
 */
package com.tordavel.ui.gate_select_vehicle;

import android.view.View;

import com.cyvevex.superconsultant.R;

public class DzVehicleSelectctivity$$ViewBinder<T extends com.tordavel.ui.gate_select_vehicle.DzVehicleSelectctivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView treats a missing id as an error instead of leaving the field null, and the
   * quoted text names the field in that error.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap on
    // back calls onViewClicked only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, 2131297554, "field 'editSearch'");
    target.editSearch = finder.castView(view, 2131297554, "field 'editSearch'");
    view = finder.findRequiredView(source, 2131298904, "field 'llSearchBg'");
    target.llSearchBg = finder.castView(view, 2131298904, "field 'llSearchBg'");
    view = finder.findRequiredView(source, 2131298924, "field 'llSerarch'");
    target.llSerarch = finder.castView(view, 2131298924, "field 'llSerarch'");
    view = finder.findRequiredView(source, 2131299839, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, 2131299839, "field 'smartRefresh'");
    view = finder.findRequiredView(source, 2131300387, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = finder.castView(view, 2131300387, "field 'tvConfirm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, 2131299881, "field 'mStatusLayout'");
    target.mStatusLayout = finder.castView(view, 2131299881, "field 'mStatusLayout'");
  }

  /**
   * Clears exactly the nine fields that bind set; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.editSearch = null;
    target.llSearchBg = null;
    target.llSerarch = null;
    target.smartRefresh = null;
    target.tvConfirm = null;
    target.mStatusLayout = null;
  }
}
