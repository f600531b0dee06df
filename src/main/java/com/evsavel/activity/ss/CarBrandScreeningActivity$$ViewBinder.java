/*
 * Binds the screening activity's title bar, three spinners and two buttons to its fields by
 * looking each view up by id in the given source and casting it. It also sends clicks on the reset
 * and submit buttons to the activity's single onViewClicked handler. bind must run before the
 * activity touches any of these fields, and unbind sets the same six fields back to null so the
 * activity stops holding the views.
 */
package com.evsavel.activity.ss;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class CarBrandScreeningActivity$$ViewBinder<T extends CarBrandScreeningActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the source, and the description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.myNewAppTitle, "field 'mMyNewAppTitle'");
    target.mMyNewAppTitle = finder.castView(view, R.id.myNewAppTitle, "field 'mMyNewAppTitle'");
    view = finder.findRequiredView(source, R.id.filtrate_leads_sp_brand, "field 'mFiltrateLeadsSpBrand'");
    target.mFiltrateLeadsSpBrand = finder.castView(view, R.id.filtrate_leads_sp_brand, "field 'mFiltrateLeadsSpBrand'");
    view = finder.findRequiredView(source, R.id.filtrate_leads_sp_goods, "field 'mFiltrateLeadsSpGoods'");
    target.mFiltrateLeadsSpGoods = finder.castView(view, R.id.filtrate_leads_sp_goods, "field 'mFiltrateLeadsSpGoods'");
    view = finder.findRequiredView(source, R.id.filtrate_leads_sp_type, "field 'mFiltrateLeadsSpType'");
    target.mFiltrateLeadsSpType = finder.castView(view, R.id.filtrate_leads_sp_type, "field 'mFiltrateLeadsSpType'");
    view = finder.findRequiredView(source, R.id.filtrate_leads_btn_reset, "field 'mFiltrateLeadsBtnReset' and method 'onViewClicked'");
    target.mFiltrateLeadsBtnReset = finder.castView(view, R.id.filtrate_leads_btn_reset, "field 'mFiltrateLeadsBtnReset'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not start two brand reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.filtrate_leads_btn_submit, "field 'mFiltrateLeadsBtnSubmit' and method 'onViewClicked'");
    target.mFiltrateLeadsBtnSubmit = finder.castView(view, R.id.filtrate_leads_btn_submit, "field 'mFiltrateLeadsBtnSubmit'");
    // Both buttons share one handler, and the activity tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned; the click listeners stay on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mMyNewAppTitle = null;
    target.mFiltrateLeadsSpBrand = null;
    target.mFiltrateLeadsSpGoods = null;
    target.mFiltrateLeadsSpType = null;
    target.mFiltrateLeadsBtnReset = null;
    target.mFiltrateLeadsBtnSubmit = null;
  }
}
