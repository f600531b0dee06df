/*
 * Connects InsurancePremiumActivity's annotated fields to the views of its inflated layout and
 * sends taps back to the activity. bind looks up each required view by id, casts it to the field's
 * type and stores it on the target. Five of the views also get a debouncing click listener that
 * forwards the tap to the activity. unbind sets the same seventeen fields to null and leaves those
 * listeners on the views. bind has to run after setContentView, because findRequiredView searches
 * the view tree that has already been inflated.
 */
package com.evsavel.insurance.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class InsurancePremiumActivity$$ViewBinder<T extends InsurancePremiumActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing. The description
    // string names the field in that error message.
    view = finder.findRequiredView(source, R.id.ins_p_title, "field 'mNewAppTitle'");
    target.mNewAppTitle = finder.castView(view, R.id.ins_p_title, "field 'mNewAppTitle'");
    view = finder.findRequiredView(source, R.id.ins_p_item_title, "field 'insPItemTitle'");
    target.insPItemTitle = finder.castView(view, R.id.ins_p_item_title, "field 'insPItemTitle'");
    // The description names both the field and the handler method because this view supplies both.
    view = finder.findRequiredView(source, R.id.ins_p_tv_carType, "field 'insPTvCarType' and method 'onViewClicked'");
    target.insPTvCarType = finder.castView(view, R.id.ins_p_tv_carType, "field 'insPTvCarType'");
    // ButterKnife's debouncing listener ignores further clicks until the main looper has run once
    // after the first click. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A view without a click handler only needs the lookup and the cast.
    view = finder.findRequiredView(source, R.id.insurance_tv_title, "field 'insuranceTvTitle'");
    target.insuranceTvTitle = finder.castView(view, R.id.insurance_tv_title, "field 'insuranceTvTitle'");
    view = finder.findRequiredView(source, R.id.insurance_amountView_value, "field 'insuranceAmountViewValue'");
    target.insuranceAmountViewValue = finder.castView(view, R.id.insurance_amountView_value, "field 'insuranceAmountViewValue'");
    view = finder.findRequiredView(source, R.id.ins_p_ed_car_deploy, "field 'insPEdCarDeploy' and method 'onViewClicked'");
    target.insPEdCarDeploy = finder.castView(view, R.id.ins_p_ed_car_deploy, "field 'insPEdCarDeploy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ins_p_ed_price, "field 'insPEdPrice' and method 'onViewClicked'");
    target.insPEdPrice = finder.castView(view, R.id.ins_p_ed_price, "field 'insPEdPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ins_p_sp_car_nature, "field 'insPSpCarNature'");
    target.insPSpCarNature = finder.castView(view, R.id.ins_p_sp_car_nature, "field 'insPSpCarNature'");
    view = finder.findRequiredView(source, R.id.ins_p_ed_displacement, "field 'insPEdDisplacement' and method 'onViewClicked'");
    target.insPEdDisplacement = finder.castView(view, R.id.ins_p_ed_displacement, "field 'insPEdDisplacement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ins_p_item_quotation, "field 'insPItemQuotation'");
    target.insPItemQuotation = finder.castView(view, R.id.ins_p_item_quotation, "field 'insPItemQuotation'");
    view = finder.findRequiredView(source, R.id.ins_p_sliding_tabs, "field 'insPSlidingTabs'");
    target.insPSlidingTabs = finder.castView(view, R.id.ins_p_sliding_tabs, "field 'insPSlidingTabs'");
    view = finder.findRequiredView(source, R.id.ins_p_lv, "field 'insPLv'");
    target.insPLv = finder.castView(view, R.id.ins_p_lv, "field 'insPLv'");
    // This view is bound to two handler methods, so one listener must serve both.
    view = finder.findRequiredView(source, R.id.ins_p_ll_add, "field 'insPLlAdd', method 'onViewClicked', and method 'onClick'");
    target.insPLlAdd = finder.castView(view, R.id.ins_p_ll_add, "field 'insPLlAdd'");
    // onViewClicked runs first and only breaks for this id. onClick then opens the picker for
    // adding a coverage item.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ins_p_tv_total, "field 'insPTvTotal'");
    target.insPTvTotal = finder.castView(view, R.id.ins_p_tv_total, "field 'insPTvTotal'");
    view = finder.findRequiredView(source, R.id.ins_p_car_seats, "field 'insPCarSeats'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    target.insPCarSeats = view;
    view = finder.findRequiredView(source, R.id.ins_view, "field 'insView'");
    target.insView = view;
    view = finder.findRequiredView(source, R.id.ins_p_change_insurance_comp, "field 'mInsPChangeInsuranceComp'");
    target.mInsPChangeInsuranceComp = finder.castView(view, R.id.ins_p_change_insurance_comp, "field 'mInsPChangeInsuranceComp'");
  }

  /**
   * Only the field references are cleared. Listeners attached in bind stay on their views until
   * the views themselves are released.
   */
  @Override public void unbind(T target) {
    target.mNewAppTitle = null;
    target.insPItemTitle = null;
    target.insPTvCarType = null;
    target.insuranceTvTitle = null;
    target.insuranceAmountViewValue = null;
    target.insPEdCarDeploy = null;
    target.insPEdPrice = null;
    target.insPSpCarNature = null;
    target.insPEdDisplacement = null;
    target.insPItemQuotation = null;
    target.insPSlidingTabs = null;
    target.insPLv = null;
    target.insPLlAdd = null;
    target.insPTvTotal = null;
    target.insPCarSeats = null;
    target.insView = null;
    target.mInsPChangeInsuranceComp = null;
  }
}
