/*
 * Looks up each view that VehicleBrandSelectActivity needs from source and casts it into the
 * matching field of the target. It also wires every clickable row and the submit button to the
 * target's single onViewClicked handler. bind must run before the activity touches those fields.
 * unbind afterwards nulls the same twelve fields so the target no longer holds the views.
 */
package com.pribetia.gecko.geckocar.ui.selectvehicle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * Sits in the activity's package so it can assign the activity's package-private fields directly;
 * T lets it bind any subclass of the activity as well.
 */
public class VehicleBrandSelectActivity$$ViewBinder<T extends VehicleBrandSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup, and each castView call and listener registration uses the
    // view found just before it, so lookup, cast and listener must stay in this order for each id.
    View view;
    // findRequiredView fails with the quoted description if the id is absent from source, so a
    // layout missing any of these ids fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not fire two list requests; every row forwards to the same onViewClicked, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_brand, "field 'tvBrand'");
    target.tvBrand = finder.castView(view, R.id.tv_brand, "field 'tvBrand'");
    view = finder.findRequiredView(source, R.id.ll_brand, "field 'llBrand' and method 'onViewClicked'");
    target.llBrand = finder.castView(view, R.id.ll_brand, "field 'llBrand'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_series, "field 'tvSeries'");
    target.tvSeries = finder.castView(view, R.id.tv_series, "field 'tvSeries'");
    view = finder.findRequiredView(source, R.id.ll_series, "field 'llSeries' and method 'onViewClicked'");
    target.llSeries = finder.castView(view, R.id.ll_series, "field 'llSeries'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.ll_index, "field 'llIndex' and method 'onViewClicked'");
    target.llIndex = finder.castView(view, R.id.ll_index, "field 'llIndex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The submit button is bound both as a field and as a click source, like the rows above, and
    // its clicks also go through onViewClicked.
    view = finder.findRequiredView(source, R.id.issue_type_btn_submit, "field 'issueTypeBtnSubmit' and method 'onViewClicked'");
    target.issueTypeBtnSubmit = finder.castView(view, R.id.issue_type_btn_submit, "field 'issueTypeBtnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears exactly the fields that bind set; the click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvBrand = null;
    target.llBrand = null;
    target.tvSeries = null;
    target.llSeries = null;
    target.tvType = null;
    target.llType = null;
    target.tvIndex = null;
    target.llIndex = null;
    target.issueTypeBtnSubmit = null;
  }
}
