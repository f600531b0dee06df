/*
 * Shows the deposit pushes recorded for one sales order and lets the user push a new deposit
 * amount. initView reads org and user ids from shared preferences, and reads the order number,
 * business type, customer number and name from the launching Intent. It then creates the list
 * adapter before initData fetches the history. The history reply refills mArrayList and recomputes
 * the total in sum. A push sends order, store, customer, operator and amount, and any reply to it
 * triggers a history reload.
 */
package com.evsavel.afterSales;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.FinalAdapterList;
import com.evsavel.bean.BaseBean;
import com.evsavel.bean.GetPushHistListData;
import com.evsavel.customer.MyListView;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSalerPushMoneyActivity extends BaseActivity {

    @Bind(R.id.push_money_tv_money)
    TextView mPushMoneyTvMoney;
    @Bind(R.id.push_money_tv_cusName)
    TextView mPushMoneyTvCusName;
    @Bind(R.id.push_money_tv_orderNo)
    TextView mPushMoneyTvOrderNo;
    @Bind(R.id.push_money_listView)
    MyListView mPushMoneyListView;
    @Bind(R.id.push_money_ed_sendMoeny)
    EditText mPushMoneyEdSendMoeny;
    @Bind(R.id.push_money_btn_send)
    Button mPushMoneyBtnSend;
    private String orgNo;
    private String erpOrgNo;
    private String erpOptUsrId;
    private String usrId;
    private String soNo;
    private String bizType;
    /**
     * Backing list owned by mAdapterList. It is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private ArrayList<GetPushHistListData.ResultBean> mArrayList;
    private FinalAdapterList<GetPushHistListData.ResultBean> mAdapterList;
    /**
     * Running total of ARD_AMT over the loaded history, reset to 0 before each reload; for
     * example, amounts "100" and "50.5" give 150.5.
     */
    private float sum;
    private String cusName;
    private String arCusNo;
    private String arAmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_saler_push_money);
        ButterKnife.bind(this);
        setMyAppTitle();
        // initView must come first: it sets orgNo, soNo and bizType for the request and creates
        // mArrayList and mAdapterList, which the success callback uses.
        initView();
        initData();
    }

    private void initData() {
        // The dialog opened here is closed in both the failure and the success callback.
        showLoadDialog(this);
        String pushHistoryList = getPushHistoryList(orgNo, soNo, bizType);
        HttpManager.getInstance().postAsync(HttpAddress.GetePushDepositList, pushHistoryList,
                new HttpManager.DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        LogUtils.e("获取列表失败");
                        closeLoadingDialog();
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        LogUtils.e("获取列表返回数据" + result);
                        closeLoadingDialog();
                        // An empty or null body leaves the previous list and total as they were.
                        if (!TextUtils.isEmpty(result)) {
                            GetPushHistListData data = parseJson(result, GetPushHistListData.class);
                            List<GetPushHistListData.ResultBean> dataResult = data.getResult();
                            // Clearing the list and resetting sum make each reload replace the
                            // history instead of appending to it, so a reload after a push does
                            // not count earlier entries twice.
                            mArrayList.clear();
                            sum = 0;
                            mArrayList.addAll(dataResult);
                            for (GetPushHistListData.ResultBean resultBean : dataResult) {
                                // Each ARD_AMT string is parsed as a float; a non-numeric value
                                // throws NumberFormatException out of the callback, before the
                                // adapter is notified.
                                float cr = Float.parseFloat(resultBean.getARD_AMT());
                                sum = sum + cr;
                            }
                            mAdapterList.notifyDataSetChanged();
                            // String.valueOf on a float shows a whole total as, for example, 150.0
                            // rather than 150.
                            mPushMoneyTvMoney.setText(String.valueOf(sum));
                        }
                    }
                });


    }

    /**
     * Builds {"orgNo":…, "erpParam":{"arSoNo":…, "bizType":…}}. A null soNo or bizType, such as a
     * missing Intent extra, leaves that key out, because JSONObject.put with a null value removes
     * the mapping. The method returns null on JSONException.
     */
    private String getPushHistoryList(String orgNo, String soNo, String bizType) {
        JSONObject erpParam = null;
        try {
            erpParam = new JSONObject()
                    .put("arSoNo", soNo)
                    .put("bizType", bizType);
            JSONObject entity = new JSONObject()
                    .put("orgNo", orgNo)
                    .put("erpParam", erpParam);
            return entity.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initView() {
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        erpOrgNo = SharePreferenceUtil.get(this, "ERP_ORG_NO", "").toString();
        erpOptUsrId = SharePreferenceUtil.get(this, "ERP_USR_ID", "").toString();
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        Intent intent = getIntent();
        if (intent != null) {
            soNo = intent.getStringExtra("soNo");
            bizType = intent.getStringExtra("bizType");
            arCusNo = intent.getStringExtra("cusNo");
            cusName = intent.getStringExtra("cusName");
        }
        // The customer name and order number come straight from the Intent extras read just above.
        mPushMoneyTvCusName.setText(cusName);
        mPushMoneyTvOrderNo.setText(soNo);
        // sum is still 0 at this point, so the amount view shows 0.0 until the history arrives.
        mPushMoneyTvMoney.setText(String.valueOf(sum));
        mArrayList = new ArrayList<>();
        mAdapterList = new FinalAdapterList<>(mArrayList, R.layout.push_money_lv, new FinalAdapterList.AdapterListener<GetPushHistListData.ResultBean>() {

            @Override
            public void bindView(FinalAdapterList.FinalViewHolder holder, GetPushHistListData.ResultBean result) {

                TextView pushMoneyName = holder.getTextView(R.id.push_money_ls_tv_name);
                TextView pushMoneyTime = holder.getTextView(R.id.push_money_ls_tv_time);
                TextView pushMoneyMoney = holder.getTextView(R.id.push_money_ls_tv_money);
                pushMoneyName.setText(result.getOPT_USER_NAME());
                pushMoneyTime.setText(result.getARD_DATE());
                pushMoneyMoney.setText(result.getARD_AMT());
            }

        });
        mPushMoneyListView.setAdapter(mAdapterList);

    }

    private void setMyAppTitle() {
        MyAppTitle title = (MyAppTitle) findViewById(R.id.push_money_title);
        title.initViewsVisible(true, true, false, false);
        title.setAppTitle(getString(R.string.push_money_title));
        title.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.push_money_btn_send)
    public void onClick() {
        // This toast shows on every tap, before the amount is checked.
        ToastUtil.showToast("推送订金");
        arAmt = mPushMoneyEdSendMoeny.getText().toString().trim();
        // Only emptiness is checked. The trimmed text is sent as a string and is not parsed or
        // range-checked here.
        if (!TextUtils.isEmpty(arAmt)) {
            pushMoney(arAmt);
        } else {
            ToastUtil.showToast("请输入推送金额");
        }
    }

    //推送订金
    private void pushMoney(String arAmt) {
        // Order number, business type and customer number come from the Intent. Store and operator
        // ids come from the ERP_ORG_NO and ERP_USR_ID preferences read in initView.
        String pushJson = getPushJson(usrId, orgNo, soNo, erpOrgNo, bizType, arCusNo, erpOptUsrId, arAmt);
        LogUtils.e("推送订金参数" + pushJson);
        HttpManager.getInstance().postAsync(HttpAddress.PushDeposit, pushJson, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                // The history reloads, with a new loading dialog, on any successful HTTP reply,
                // whether or not the server reports that the push succeeded.
                initData();
                Log.e("推送", String.valueOf(result));
                if (result != null) {
                    BaseBean baseBean = parseJson(result, BaseBean.class);
                    // A reply that parses to null shows no toast, though the history still
                    // reloads.
                    if (baseBean != null) {
                        if (baseBean.isIsSuccess()){
                            ToastUtil.showToast("推送成功");
                        }else {
                            ToastUtil.showToast("推送失败");
                        }
                    }
                }
            }
        });

    }

    /**
     * Wraps the ERP fields as erpParam beside orgNo and usrId. On JSONException it returns null,
     * which is then passed to postAsync as the body.
     */
    private String getPushJson(String usrId, String orgNo, String soNo, String erpOrgNo, String bizType, String arCusNo, String erpOptUsrId, String arAmt) {
        JSONObject entity = null;
        try {
            JSONObject entityErp = getErpParam(soNo, erpOrgNo, bizType, arCusNo, erpOptUsrId, arAmt);
            entity = new JSONObject()
                    .put("orgNo", orgNo)
                    .put("erpParam", entityErp)
                    .put("usrId", usrId);
            return entity.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null if building fails, which then leaves erpParam out of the outer object; null
     * arguments drop their keys in the same way.
     */
    private JSONObject getErpParam(String soNo, String erpOrgNo, String bizType, String arCusNo, String erpOptUsrId, String arAmt) {
        JSONObject object = null;
        try {
            object = new JSONObject()
                    .put("arSoNo", soNo)
                    .put("arStore", erpOrgNo)
                    .put("bizType", bizType)
                    .put("arCusNo", arCusNo)
                    .put("erpOptUsrId", erpOptUsrId)
                    .put("arAmt", arAmt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
