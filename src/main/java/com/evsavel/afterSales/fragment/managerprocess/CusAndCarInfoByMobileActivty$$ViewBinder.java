/*
 * Wires the customer-and-car picker's two view fields to its layout. bind finds each view by id in
 * source, casts it to the field's type and stores it on target, and hooks the save button to the
 * target's no-argument onClick. unbind later clears both fields.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.view.View;

import com.cyvevex.superconsultant.R;

public class CusAndCarInfoByMobileActivty$$ViewBinder<T extends com.evsavel.afterSales.fragment.managerprocess.CusAndCarInfoByMobileActivty> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flow_add_save, "field 'mFlowAddSave' and method 'onClick'");
    target.mFlowAddSave = finder.castView(view, R.id.flow_add_save, "field 'mFlowAddSave'");
    // Debounced, so a quick double tap on save does not run onClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.lv_upfragemnt, "field 'mLvUpfragemnt'");
    target.mLvUpfragemnt = finder.castView(view, R.id.lv_upfragemnt, "field 'mLvUpfragemnt'");
  }

  @Override public void unbind(T target) {
    target.mFlowAddSave = null;
    target.mLvUpfragemnt = null;
  }
}
