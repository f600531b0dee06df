/*
 * ButterKnife binder that fills the activity's view fields and wires its two click handlers. bind
 * looks up each required view in source by id, casts it to the field's type and stores it on
 * target; unbind clears the same nine fields.
 */
package com.tordavel.ui.gate_select_vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over the activity type, so subclasses of the activity can be bound too.
 */
public class DzTrailCarIdVehicleSelectctivity$$ViewBinder<T extends com.tordavel.ui.gate_select_vehicle.DzTrailCarIdVehicleSelectctivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a layout change that drops one of these views breaks binding at startup rather
    // than later.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // Each click goes to target.onViewClicked, which switches on the clicked view's id;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap cannot
    // finish the screen or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131299881, "field 'mStatusLayout'");
    target.mStatusLayout = finder.castView(view, 2131299881, "field 'mStatusLayout'");
  }

  /**
   * Nulls every field bound above so the activity no longer holds its views after unbinding; click
   * listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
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
