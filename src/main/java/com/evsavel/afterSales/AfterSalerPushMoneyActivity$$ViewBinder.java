/*
 * Binds six views of AfterSalerPushMoneyActivity from its layout and wires the send button to the
 * activity's no-argument onClick. Each view is fetched with findRequiredView and cast to its field
 * type with castView. unbind clears all six fields but leaves the click listener attached to the
 * button view.
 */
package com.evsavel.afterSales;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.MyListView;

public class AfterSalerPushMoneyActivity$$ViewBinder<T extends AfterSalerPushMoneyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.push_money_btn_send, "field 'mPushMoneyBtnSend' and method 'onClick'");
    target.mPushMoneyBtnSend = finder.castView(view, R.id.push_money_btn_send, "field 'mPushMoneyBtnSend'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click's re-enable is
    // still pending on the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The button's own view is not passed on, because the target method takes no arguments.
        target.onClick();
      }
    });
    // The id and field keep the spelling sendMoeny, and both must match the layout id and the
    // activity field exactly.
    view = finder.findRequiredView(source, R.id.push_money_ed_sendMoeny, "field 'mPushMoneyEdSendMoeny'");
    target.mPushMoneyEdSendMoeny = finder.castView(view, R.id.push_money_ed_sendMoeny, "field 'mPushMoneyEdSendMoeny'");
    view = finder.findRequiredView(source, R.id.push_money_listView, "field 'mPushMoneyListView'");
    target.mPushMoneyListView = finder.castView(view, R.id.push_money_listView, "field 'mPushMoneyListView'");
    view = finder.findRequiredView(source, R.id.push_money_tv_orderNo, "field 'mPushMoneyTvOrderNo'");
    target.mPushMoneyTvOrderNo = finder.castView(view, R.id.push_money_tv_orderNo, "field 'mPushMoneyTvOrderNo'");
    view = finder.findRequiredView(source, R.id.push_money_tv_cusName, "field 'mPushMoneyTvCusName'");
    target.mPushMoneyTvCusName = finder.castView(view, R.id.push_money_tv_cusName, "field 'mPushMoneyTvCusName'");
    view = finder.findRequiredView(source, R.id.push_money_tv_money, "field 'mPushMoneyTvMoney'");
    target.mPushMoneyTvMoney = finder.castView(view, R.id.push_money_tv_money, "field 'mPushMoneyTvMoney'");
  }

  /**
   * Nulls the same six fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mPushMoneyBtnSend = null;
    target.mPushMoneyEdSendMoeny = null;
    target.mPushMoneyListView = null;
    target.mPushMoneyTvOrderNo = null;
    target.mPushMoneyTvCusName = null;
    target.mPushMoneyTvMoney = null;
  }
}
