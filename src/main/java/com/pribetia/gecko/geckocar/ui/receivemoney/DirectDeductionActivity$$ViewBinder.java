/*
 * Wires the activity's layout views into its fields. Clicks on the back row and on the two action
 * buttons all go to one shared onViewClicked handler, which tells them apart by view id. Every
 * lookup is required, so bind only works once the layout holds all these ids. unbind clears the
 * same eight fields so the activity no longer holds its views.
 */
package com.pribetia.gecko.geckocar.ui.receivemoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class DirectDeductionActivity$$ViewBinder<T extends DirectDeductionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the source, so a
    // layout missing any of these views stops binding here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    // The debouncing listener drops repeat taps that arrive before it resets, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_continue_openorder, "field 'tvContinueOpenorder' and method 'onViewClicked'");
    target.tvContinueOpenorder = finder.castView(view, R.id.tv_continue_openorder, "field 'tvContinueOpenorder'");
    // Same shared handler as the back row; onViewClicked switches on the view id to pick the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_return_workorder_list, "field 'tvReturnWorkorderList' and method 'onViewClicked'");
    target.tvReturnWorkorderList = finder.castView(view, R.id.tv_return_workorder_list, "field 'tvReturnWorkorderList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sucess, "field 'llSucess'");
    target.llSucess = finder.castView(view, R.id.ll_sucess, "field 'llSucess'");
    view = finder.findRequiredView(source, R.id.tv_indicator, "field 'tvIndicator'");
    target.tvIndicator = finder.castView(view, R.id.tv_indicator, "field 'tvIndicator'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind assigned; the click listeners stay attached to the views
    // themselves.
    target.tvTitle = null;
    target.ivBack = null;
    target.llBack = null;
    target.tvMoney = null;
    target.tvContinueOpenorder = null;
    target.tvReturnWorkorderList = null;
    target.llSucess = null;
    target.tvIndicator = null;
  }
}
