/*
 * Binds the withdraw screen's views to the activity's fields, and its six tappable areas to the
 * activity's single onViewClicked handler. bind looks up each view by resource id in the given
 * source, casts it to the field's type and stores it on the target. For clickable views it also
 * attaches a debouncing listener that forwards the tapped view. unbind sets the same fourteen
 * fields back to null so the activity no longer holds the views.
 */
package com.pribetia.gecko.geckocar.ui.xzd_withdraw_money;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cyvevex.superconsultant.R;

/**
 * Describe: 提现
 */

public class XzdWithdrawMoneyActivity$$ViewBinder<T extends XzdWithdrawMoneyActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs once per bind, before the activity uses any bound field. The one local view variable is
     * reused for every lookup, so each listener must be attached right after its own lookup and
     * before the next findRequiredView overwrites view.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the layout, and the quoted text names
        // the field in that error; castView fails in the same way if the view has another type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // fl_back is both stored and made clickable, so its description names the field and the
        // method.
        view = finder.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onViewClicked'");
        target.flBack = (FrameLayout) finder.castView(view, R.id.fl_back, "field 'flBack'");
        // DebouncingOnClickListener drops repeat taps that come before it re-enables, so one quick
        // double tap starts only one back or payment flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_car_owner, "field 'tvCarOwner'");
        target.tvCarOwner = (TextView) finder.castView(view, R.id.tv_car_owner, "field 'tvCarOwner'");
        view = finder.findRequiredView(source, R.id.tv_carid, "field 'tvCarid'");
        target.tvCarid = (TextView) finder.castView(view, R.id.tv_carid, "field 'tvCarid'");
        // The five payment rows all route to the same onViewClicked; the activity tells them apart
        // by view id.
        view = finder.findRequiredView(source, R.id.ll_wechat_qrcode, "field 'llWechatQrcode' and method 'onViewClicked'");
        target.llWechatQrcode = (LinearLayout) finder.castView(view, R.id.ll_wechat_qrcode, "field 'llWechatQrcode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wechat_scan, "field 'llWechatScan' and method 'onViewClicked'");
        target.llWechatScan = (LinearLayout) finder.castView(view, R.id.ll_wechat_scan, "field 'llWechatScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_alipay_qrcode, "field 'llAlipayQrcode' and method 'onViewClicked'");
        target.llAlipayQrcode = (LinearLayout) finder.castView(view, R.id.ll_alipay_qrcode, "field 'llAlipayQrcode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_alipay_scan, "field 'llAlipayScan' and method 'onViewClicked'");
        target.llAlipayScan = (LinearLayout) finder.castView(view, R.id.ll_alipay_scan, "field 'llAlipayScan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bankcard_withdraw, "field 'llBankcardWithdraw' and method 'onViewClicked'");
        target.llBankcardWithdraw = (LinearLayout) finder.castView(view, R.id.ll_bankcard_withdraw, "field 'llBankcardWithdraw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These image views are only stored, with no listener; initViews sets their icons.
        view = finder.findRequiredView(source, R.id.iv_wechat_qrcode, "field 'ivWechatQrcode'");
        target.ivWechatQrcode = (ImageView) finder.castView(view, R.id.iv_wechat_qrcode, "field 'ivWechatQrcode'");
        view = finder.findRequiredView(source, R.id.iv_wechat_scan, "field 'ivWechatScan'");
        target.ivWechatScan = (ImageView) finder.castView(view, R.id.iv_wechat_scan, "field 'ivWechatScan'");
        view = finder.findRequiredView(source, R.id.iv_bankcard_pay, "field 'ivBankcardPay'");
        target.ivBankcardPay = (ImageView) finder.castView(view, R.id.iv_bankcard_pay, "field 'ivBankcardPay'");
        // tvMoney's text is read again in setAmount as the amount to charge, so this binding must
        // succeed before any payment starts.
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    }

    /**
     * Clears only the fields. The click listeners stay on the views, which hold a reference to
     * target.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.ivBack = null;
        target.flBack = null;
        target.tvCarOwner = null;
        target.tvCarid = null;
        target.llWechatQrcode = null;
        target.llWechatScan = null;
        target.llAlipayQrcode = null;
        target.llAlipayScan = null;
        target.llBankcardWithdraw = null;
        target.ivWechatQrcode = null;
        target.ivWechatScan = null;
        target.ivBankcardPay = null;
        target.tvMoney = null;
    }
}
