/*
 * Connects the activity's fields to views in a layout and wires up its click handling. bind looks
 * up each view, stores it in the matching field of the target and, for the five clickable views,
 * attaches a listener that forwards to the target's single onViewClicked handler. unbind clears
 * the same eleven fields. bind must run before any of these fields are read.
 */
package com.pribetia.gecko.geckocar.ui.service.alladdremind;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class AllNewAddRemindActivity$$ViewBinder<T extends AllNewAddRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not in source, and the
    // quoted text names the field in that failure message. Some lookups use a bare numeric id and
    // others use an R constant.
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // The debouncing listener drops a click that follows too soon after the previous one, so a
    // quick double tap on save does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer'");
    target.tvCustomer = finder.castView(view, R.id.tv_customer, "field 'tvCustomer'");
    view = finder.findRequiredView(source, R.id.ll_select_customer, "field 'llSelectCustomer' and method 'onViewClicked'");
    target.llSelectCustomer = finder.castView(view, R.id.ll_select_customer, "field 'llSelectCustomer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car, "field 'tvCar'");
    target.tvCar = finder.castView(view, R.id.tv_car, "field 'tvCar'");
    view = finder.findRequiredView(source, R.id.ll_select_car, "field 'llSelectCar' and method 'onViewClicked'");
    target.llSelectCar = finder.castView(view, R.id.ll_select_car, "field 'llSelectCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = finder.castView(view, R.id.ll_select_time, "field 'llSelectTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the target's references to the views. The click listeners attached
    // in bind stay on the views.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvCustomer = null;
    target.llSelectCustomer = null;
    target.tvCar = null;
    target.llSelectCar = null;
    target.tvTime = null;
    target.llSelectTime = null;
    target.edtContent = null;
    target.tvSave = null;
  }
}
