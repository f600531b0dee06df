/*
 * Wires each view of the push money screen into the matching field of a PushMoneyActivity, and
 * clears those fields again on unbind. bind looks up each id in the given source through the
 * Finder, which requires the view to exist and casts it to the field's widget type; the quoted
 * field name is the label used in any error. unbind nulls the same seven fields. bind must run
 * before the activity reads these fields.
 */
package com.evsavel.activity.ss;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.customer.MyListView;

public class PushMoneyActivity$$ViewBinder<T extends PushMoneyActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair of lines finds a view by id and then casts it. A missing id or a wrong widget
        // type stops binding with an error that names the field.
        view = finder.findRequiredView(source, R.id.push_money_tv_orderNo, "field 'pushMoneyTvOrderNo'");
        target.pushMoneyTvOrderNo = (TextView) finder.castView(view, R.id.push_money_tv_orderNo, "field 'pushMoneyTvOrderNo'");
        view = finder.findRequiredView(source, R.id.push_money_tv_cusName, "field 'pushMoneyTvCusName'");
        target.pushMoneyTvCusName = (TextView) finder.castView(view, R.id.push_money_tv_cusName, "field 'pushMoneyTvCusName'");
        view = finder.findRequiredView(source, R.id.push_money_tv_money, "field 'pushMoneyTvMoney'");
        target.pushMoneyTvMoney = (TextView) finder.castView(view, R.id.push_money_tv_money, "field 'pushMoneyTvMoney'");
        view = finder.findRequiredView(source, R.id.push_money_listView, "field 'pushMoneyListView'");
        // The list is cast to the app's own MyListView, so the layout must declare that class for
        // this id or the cast fails.
        target.pushMoneyListView = (MyListView) finder.castView(view, R.id.push_money_listView, "field 'pushMoneyListView'");
        view = finder.findRequiredView(source, R.id.push_money_btn_send, "field 'pushMoneyBtnSend'");
        target.pushMoneyBtnSend = (Button) finder.castView(view, R.id.push_money_btn_send, "field 'pushMoneyBtnSend'");
        view = finder.findRequiredView(source, R.id.push_money_ed_sendMoeny, "field 'pushMoneyEdSendMoeny'");
        target.pushMoneyEdSendMoeny = (EditText) finder.castView(view, R.id.push_money_ed_sendMoeny, "field 'pushMoneyEdSendMoeny'");
        view = finder.findRequiredView(source, R.id.push_money_scroll, "field 'pushMoneyScroll'");
        target.pushMoneyScroll = (ScrollView) finder.castView(view, R.id.push_money_scroll, "field 'pushMoneyScroll'");
    }

    /**
     * Clears exactly the fields that bind assigned, so the activity keeps no view references after
     * teardown.
     */
    @Override public void unbind(T target) {
        target.pushMoneyTvOrderNo = null;
        target.pushMoneyTvCusName = null;
        target.pushMoneyTvMoney = null;
        target.pushMoneyListView = null;
        target.pushMoneyBtnSend = null;
        target.pushMoneyEdSendMoeny = null;
        target.pushMoneyScroll = null;
    }
}
