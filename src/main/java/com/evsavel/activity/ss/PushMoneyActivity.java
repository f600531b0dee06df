/*
 * Shows one sales order with its deposit push history, and lets the user push a further amount.
 * onCreate reads the org and user ids from shared preferences and the order number, vin, txnId and
 * bizType from the launching intent, then posts the order-detail request. That request's success
 * callback fills the header text views and starts the history request, which fills the list and
 * sizes it to its content. Sending a push builds a nested JSON body from the typed amount and the
 * stored customer number. On success it clears the amount box, reloads history and order details,
 * and posts an EventBus event. Each request body is built into a field by a *Json helper just
 * before the post that reads it.
 */
package com.evsavel.activity.ss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.PushAdapter;
import com.evsavel.bean.GetOrderIndex;
import com.evsavel.bean.GetPushHistListData;
import com.evsavel.customer.MyListView;
import com.evsavel.customerTitle.MyAppTitle;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushMoneyActivity extends BaseActivity {
    @Bind(R.id.push_money_tv_orderNo)
    TextView pushMoneyTvOrderNo;
    @Bind(R.id.push_money_tv_cusName)
    TextView pushMoneyTvCusName;
    @Bind(R.id.push_money_tv_money)
    TextView pushMoneyTvMoney;
    @Bind(R.id.push_money_listView)
    MyListView pushMoneyListView;
    @Bind(R.id.push_money_btn_send)
    Button pushMoneyBtnSend;
    @Bind(R.id.push_money_ed_sendMoeny)
    EditText pushMoneyEdSendMoeny;
    @Bind(R.id.push_money_scroll)
    ScrollView pushMoneyScroll;

    //解析数据
    private List<GetPushHistListData.ResultBean> jsonList;
    //适配器
    private PushAdapter mAdapter;
    private Context context;
    /**
     * These ids are read once in onCreate, with an empty-string default for a missing key.
     */
    private String orgNo;
    private String erpOrgNo;
    private String erpOptUsrId;
    private String usrId;
    /**
     * These are request bodies rebuilt by the *Json helpers and read right after by the posting
     * method. Each rebuild replaces the previous object.
     */
    private JSONObject objOrderIndex;
    private JSONObject objHistory;
    private JSONObject objErp;
    private JSONObject objPushErp;
    private JSONObject objPushMoney;
    /**
     * soNo, vin, txnId and bizType come from the intent in initView. cusName, soDeposit and
     * arCusNo are filled from the order-detail response. arAmt is read from the amount box when a
     * push is built.
     */
    private String soNo;
    private String txnId;
    private String vin;
    private String cusName;
    private String soDeposit;
    private String arCusNo;
    private String bizType;
    private String arAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_push_money);
        context = this;
        // Binding must follow setContentView, because the generated binder finds the views in the
        // inflated layout.
        ButterKnife.bind(this);
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        erpOrgNo = SharePreferenceUtil.get(context, "ERP_ORG_NO", "").toString();
        erpOptUsrId = SharePreferenceUtil.get(context, "ERP_USR_ID", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        setMyAppTitle();
        // initView must run before the order request below, because it is what sets soNo from the
        // intent. In the other order the request would carry a null order number.
        initView();
        //获取订单详情
        orderIndex(soNo);
    }

    //设置toolbar
    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.push_money_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.push_money_title));
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });

    }

    private void initView() {
        Intent intent = getIntent();
        soNo = intent.getStringExtra("soNo");
        vin = intent.getStringExtra("vin");
        txnId = intent.getStringExtra("txnId");
        bizType = intent.getStringExtra("bizType");

        //推送点击事件
        pushMoneyBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An amount that is empty or only spaces is refused with a toast and no request is
                // sent. Any other text goes to the server as typed, after trimming.
                if (TextUtils.isEmpty(pushMoneyEdSendMoeny.getText().toString().trim())) {
                    ToastUtil.showShort(context, "请填写推送金额");
                } else {
                    // The loading dialog opened here is closed in both pushMoney callbacks, on a
                    // response and on a network failure.
                    showLoadDialog(context);
                    pushMoney(soNo);
                }
            }
        });
    }


    //得到订单详情json
    private void orderIndexJson(String soNo) {
        objOrderIndex = new JSONObject();
        try {
            // Intent extras may be null. Passing a null value to JSONObject.put removes the key,
            // so the body then simply omits that field.
            objOrderIndex.put("soNo", soNo);
            objOrderIndex.put("orgNo", orgNo);
            objOrderIndex.put("erpOrgNo", erpOrgNo);
            objOrderIndex.put("txnId", txnId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objOrderIndex", "转换成json字符: " + objOrderIndex);
    }

    //订单详情
    private void orderIndex(final String soNo) {
        orderIndexJson(soNo);
        HttpManager.getInstance()
                .postAsync(HttpAddress.ReGetSOInfo, objOrderIndex.toString(), new HttpManager.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        ToastUtil.showShort(context, "网络连接失败");
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        //获取历史记录
                        historyList(soNo);
                        Gson gson = new Gson();
                        Log.e("订单详情:", String.valueOf(result));
                        if (result != null) {
                            try {
                                JSONObject objBack = new JSONObject(result);
                                // IsSuccess is compared as text, so both a JSON boolean true and
                                // the string "true" match. If the key is missing, getString throws
                                // a JSONException, which is caught below, and the views stay
                                // unchanged.
                                if ("true".equals(objBack.getString("IsSuccess"))) {
                                    GetOrderIndex getOrderIndex = gson.fromJson(String.valueOf(objBack), GetOrderIndex.class);
                                    cusName = getOrderIndex.getResult().getCUS_NAME();
                                    // Appending an empty string turns the deposit into text, so a
                                    // deposit of 2000 is shown as ¥2000. Only an empty result
                                    // falls back to ¥0.
                                    soDeposit = getOrderIndex.getResult().getSO_DEPOSIT() + "";
                                    // The customer number is kept for the push body built in
                                    // erpPushJson. A push sent before this response arrives has no
                                    // arCusNo, so the key is omitted.
                                    arCusNo = getOrderIndex.getResult().getCUS_NO();
                                    pushMoneyTvCusName.setText(cusName);
                                    pushMoneyTvOrderNo.setText(getOrderIndex.getResult().getSO_NO());
                                    if (TextUtils.isEmpty(soDeposit)) {
                                        pushMoneyTvMoney.setText("¥0");
                                    } else {
                                        pushMoneyTvMoney.setText("¥" + soDeposit);
                                    }
                                } else if ("false".equals(objBack.getString("IsSuccess"))) {
                                    // A reported failure is only printed to standard output and is
                                    // not shown to the user.
                                    System.out.print(objBack.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //得到erpjson
    private void erpHistoryJson(String soNo) {
        objErp = new JSONObject();
        try {
            objErp.put("arSoNo", soNo);
            // History is always queried with the fixed bizType NC, while pushes use the bizType
            // taken from the intent.
            objErp.put("bizType", "NC");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objErp", "转换成json字符: " + objErp);
    }

    //得到erp推送json
    private void erpPushJson(String soNo) {
        // The amount is read trimmed at the moment the push is built, so the value sent is the
        // same text that passed the empty check in the click handler.
        arAmt = pushMoneyEdSendMoeny.getText().toString().trim();
        objPushErp = new JSONObject();
        try {
            objPushErp.put("arSoNo", soNo);
            // arStore carries the ERP org number from preferences, while the outer body built in
            // pushJson carries the plain orgNo.
            objPushErp.put("arStore", erpOrgNo);
            objPushErp.put("bizType", bizType);
            objPushErp.put("arCusNo", arCusNo);
            objPushErp.put("erpOptUsrId", erpOptUsrId);
            objPushErp.put("arAmt", arAmt);
            objPushErp.put("arVin", vin);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objPushErp", "转换成json字符: " + objPushErp);
    }

    //拿到历史推送json
    private void historyJson(String soNo) {
        // This must run first, because it rebuilds objErp, which is nested below as erpParam.
        erpHistoryJson(soNo);
        objHistory = new JSONObject();
        try {
            objHistory.put("orgNo", orgNo);
            // Putting the JSONObject itself, not its string, makes erpParam a nested object in the
            // request text rather than a quoted string.
            objHistory.put("erpParam", objErp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objHistory", "转换成json字符: " + objHistory);
    }

    //得到推送历史
    private void historyList(final String soNo) {
        historyJson(soNo);
        HttpManager.getInstance()
                .postAsync(HttpAddress.GetePushDepositList, objHistory.toString(), new HttpManager.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        ToastUtil.showShort(context, "网络连接失败");
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        Gson gson = new Gson();
                        Log.e("推送历史", String.valueOf(result));
                        if (result != null) {
                            try {
                                JSONObject objBack = new JSONObject(result);
                                if ("true".equals(objBack.getString("IsSuccess"))) {
                                    GetPushHistListData getPushHistListDatalist = gson.fromJson(String.valueOf(objBack), GetPushHistListData.class);
                                    // Each successful load replaces the list and builds a fresh
                                    // adapter instead of updating the old one.
                                    jsonList = getPushHistListDatalist.getResult();
                                    mAdapter = new PushAdapter(context, jsonList);
                                    pushMoneyListView.setAdapter(mAdapter);
                                    // The list is switched off for input, so its rows are shown
                                    // but not acted on.
                                    pushMoneyListView.setEnabled(false);
                                    pushMoneyListView.addFooterView(new ViewStub(PushMoneyActivity.this));

                                    //动态设置Listview的高度
                                    int totalHeight = 0;
                                    // measure(0, 0) passes UNSPECIFIED for both width and height,
                                    // so each row reports its natural height, and those heights
                                    // are summed.
                                    for (int i = 0, len = mAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
                                        View listItem = mAdapter.getView(i, null, pushMoneyListView);
                                        listItem.measure(0, 0); // 计算子项View 的宽高
                                        totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
                                    }
                                    ViewGroup.LayoutParams params = pushMoneyListView.getLayoutParams();
                                    // With getCount() reporting n, n − 1 divider heights are
                                    // added. For example, rows of 120, 120 and 100 px with a 2 px
                                    // divider and n = 3 give 340 + 4 = 344 px.
                                    params.height = totalHeight + (pushMoneyListView.getDividerHeight() * (pushMoneyListView.getCount() - 1));
                                    // listView.getDividerHeight()获取子项间分隔符占用的高度
                                    // params.height最后得到整个ListView完整显示需要的高度
                                    pushMoneyListView.setLayoutParams(params);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    //推送json
    private void pushJson(String soNo) {
        erpPushJson(soNo);
        objPushMoney = new JSONObject();
        try {
            objPushMoney.put("orgNo", orgNo);
            objPushMoney.put("erpParam", objPushErp);
            objPushMoney.put("usrId", usrId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objPushMoney", "转换成json字符: " + objPushMoney);
    }

    //推送
    private void pushMoney(final String soNo) {
        pushJson(soNo);
        HttpManager.getInstance()
                .postAsync(HttpAddress.PushDeposit, objPushMoney + "", new HttpManager.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        closeLoadingDialog();
                        ToastUtil.showShort(context, "网络连接失败");
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        // The dialog is closed before the result is examined, whatever the
                        // outcome.
                        closeLoadingDialog();
                        Log.e("推送", String.valueOf(result));
                        if (result != null) {
                            try {
                                JSONObject objBack = new JSONObject(result);
                                // On success the history and the order details are reloaded. The
                                // context itself is posted to EventBus as the event object, so
                                // subscribers receive this activity.
                                if ("true".equals(objBack.getString("IsSuccess"))) {
                                    // Clearing the box means a repeated tap hits the empty-amount
                                    // check instead of sending the same amount again.
                                    pushMoneyEdSendMoeny.setText("");
                                    //刷新历史推送
                                    historyList(soNo);
                                    //刷新订单详情
                                    orderIndex(soNo);
                                    //推送成功，发送事件
                                    EventBus.getDefault().post(context);
                                    historyList(soNo);
                                } else if ("false".equals(objBack.getString("IsSuccess"))) {
                                    // A reported failure shows the server's msg text to the user
                                    // as a toast.
                                    ToastUtil.showShort(context, objBack.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
