/*
 * Connects the views of ReceiveMoneyActivity's layout to its fields and routes clicks on three of
 * them to its onViewClicked method. bind looks up each view by id through findRequiredView, which
 * fails if the view is absent, then casts the view to the field's type and stores it on the
 * target. unbind nulls the same eight fields so the activity no longer holds the views.
 */
package com.pribetia.gecko.geckocar.ui.receivemoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

public class ReceiveMoneyActivity$$ViewBinder<T extends ReceiveMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached to the view just
    // found before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, 2131300785, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131300785, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, 2131298794, "field 'llBack' and method 'onViewClicked'");
    target.llBack = finder.castView(view, 2131298794, "field 'llBack'");
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners hand the clicked view to the same method, which tells the buttons
        // apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_continue_openorder, "field 'tvContinueOpenorder' and method 'onViewClicked'");
    target.tvContinueOpenorder = finder.castView(view, R.id.tv_continue_openorder, "field 'tvContinueOpenorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_return_workorder_list, "field 'tvReturnWorkorderList' and method 'onViewClicked'");
    target.tvReturnWorkorderList = finder.castView(view, R.id.tv_return_workorder_list, "field 'tvReturnWorkorderList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sucess, "field 'llSucess'");
    target.llSucess = finder.castView(view, R.id.ll_sucess, "field 'llSucess'");
    view = finder.findRequiredView(source, R.id.tv_indicator, "field 'tvIndicator'");
    target.tvIndicator = finder.castView(view, R.id.tv_indicator, "field 'tvIndicator'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the eight fields that bind assigned, so none of them keeps a view after
    // unbinding.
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
