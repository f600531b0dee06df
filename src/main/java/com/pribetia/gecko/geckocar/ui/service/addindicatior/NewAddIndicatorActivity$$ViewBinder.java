/*
 * Binds the views of NewAddIndicatorActivity into its fields and routes four of them to one click
 * handler. bind must run once the activity's layout is set, because findRequiredView throws when
 * an id is not found; the description strings become part of that error message. unbind clears the
 * same eight fields afterwards.
 */
package com.pribetia.gecko.geckocar.ui.service.addindicatior;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class NewAddIndicatorActivity$$ViewBinder<T extends NewAddIndicatorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up, cast to its field type and stored. llBack, llSelectCar, llSelectTime
   * and tvSave also get a listener that passes the clicked view to onViewClicked, which switches
   * on its id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the next frame is posted, so quick repeat taps count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car, "field 'tvCar'");
    target.tvCar = finder.castView(view, R.id.tv_car, "field 'tvCar'");
    view = finder.findRequiredView(source, R.id.ll_select_car, "field 'llSelectCar' and method 'onViewClicked'");
    target.llSelectCar = finder.castView(view, R.id.ll_select_car, "field 'llSelectCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = finder.castView(view, R.id.ll_select_time, "field 'llSelectTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_content, "field 'edtContent'");
    target.edtContent = finder.castView(view, R.id.edt_content, "field 'edtContent'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulling the fields releases the view references held by the activity; the listeners set in
   * bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llBack = null;
    target.tvCar = null;
    target.llSelectCar = null;
    target.tvTime = null;
    target.llSelectTime = null;
    target.edtContent = null;
    target.tvSave = null;
  }
}
