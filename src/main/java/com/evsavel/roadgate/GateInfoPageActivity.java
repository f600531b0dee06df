/*
 * Shows the outcome of a gate pass record and submits it to the server. start() packs the entry
 * kind, the chosen project type and the record bean into the intent, and initWidgetsInstance reads
 * them back. It then shows or hides the go-to-list button, fills in the car and project labels,
 * and at once posts either a pass-record update (types "1" and "2") or an exit-authorization
 * request (any other non-empty type). Neither request changes the screen; a reply is only logged.
 * initWidgetsInstance uses the views that initWidgets looks up, so those views must already be
 * set.
 */
package com.evsavel.roadgate;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.bean.GatePendingResultBean;
import com.evsavel.roadgate.monitor.IntelligenceGatePendingDetailedActivity;
import com.kotlin.app.framework.CustomBaseActivity;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 道闸信息页面
 */
public class GateInfoPageActivity extends CustomBaseActivity {

    /**
     * Values for the IN_TYPE extra: "pending" shows the go-to-list button and "confirm" hides it.
     */
    public static final String IN_TYPE_FOR_PENDING = "pending";
    public static final String IN_TYPE_FOR_CONFIRM = "confirm";
    /**
     * Extra keys shared only by start() and initWidgetsInstance().
     */
    private static final String IN_TYPE = "in_type";
    private static final String TYPE_TAG = "type_tag";
    private static final String RESULT_TAG = "result_tag";

    private ImageView gateInfoResultIcon;
    private TextView gateInfoResultText;
    private TextView gateInfoResultCar;
    private TextView gateInfoResultProduct;
    private TextView gateInfoResultSubmit;
    private TextView gateInfoResultGotoList;

    /**
     * Record handed over by the caller; its PURPOSE is overwritten with the chosen type before
     * anything is submitted.
     */
    private GatePendingResultBean.DataBean.ResultBean resultBean;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_gate_info_page_layout;
    }

    @Override
    public void initWidgets() {
        gateInfoResultIcon = findViewById(R.id.gate_info_result_icon);
        gateInfoResultText = findViewById(R.id.gate_info_result_text);
        gateInfoResultCar = findViewById(R.id.gate_info_result_car);
        gateInfoResultProduct = findViewById(R.id.gate_info_result_product);
        gateInfoResultSubmit = findViewById(R.id.gate_info_result_submit);
        gateInfoResultGotoList = findViewById(R.id.gate_info_result_goto_list);
    }

    @Override
    public void initWidgetsInstance() {
        Intent intent = getIntent();
        resultBean = intent.getParcelableExtra(RESULT_TAG);
        // 跳转类型，判断是来自相应待处理列表的跳转还是信息确认提交的跳转
        String inType = intent.getStringExtra(IN_TYPE);
        // 选择的项目类型
        String type = intent.getStringExtra(TYPE_TAG);
        // An empty or unknown entry kind leaves the button with the visibility set in the layout.
        if (!TextUtils.isEmpty(inType)) {
            switch (inType) {
                case IN_TYPE_FOR_PENDING:
                    // 来自相应待处理列表的跳转时显示详情列表跳转按钮
                    gateInfoResultGotoList.setVisibility(View.VISIBLE);
                    break;
                case IN_TYPE_FOR_CONFIRM:
                    // 来自信息确认提交的跳转时不显示详情列表跳转按钮
                    gateInfoResultGotoList.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        // With an empty type, nothing is filled in and no request is sent.
        if (!TextUtils.isEmpty(type)) {
            // Setting PURPOSE here makes confirmPhotoInfoSubmit send the chosen type, not the one
            // the bean arrived with.
            resultBean.setPURPOSE(type);
            // Falls back to the VIN when CAR_ID is empty, so the label always names some
            // identifier from the bean.
            String carId = TextUtils.isEmpty(resultBean.getCAR_ID()) ? resultBean.getVIN() : resultBean.getCAR_ID();
            gateInfoResultCar.setText(String.format("车辆:%s", carId));
            String product = "";
            // Only "1", "2" and "3" have labels; any other type leaves the project label blank.
            if (type.equals("1")) {
                product = "看车";
            } else if (type.equals("2")) {
                product = "售后";
            } else if (type.equals("3")) {
                product = "申请出场授权";
            }
            gateInfoResultProduct.setText(String.format("项目:%s", product));
            // Type "3" and every unrecognised type both take the authorization path, the latter
            // with an empty Rmk.
            if (type.equals("1") || type.equals("2")) {
                // 看车/售后
                confirmPhotoInfoSubmit();
            } else {
                applicationPermissions(product);
            }
        }
    }

    @Override
    public void initWidgetsEvent() {
        gateInfoResultSubmit.setOnClickListener(this);
        gateInfoResultGotoList.setOnClickListener(this);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return getString(R.string.gate_info_title_text);
    }

    /**
     * User and BU numbers come from shared preferences and default to "". The readable project
     * label is sent as Rmk. The reply is only logged; a request that fails shows a toast.
     */
    private void applicationPermissions(final String product) {
        String buNo = SharePreferenceUtil.get(this, "BU_NO", "").toString();
        String UsrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        Map<String, Object> map = new HashMap<>();
        map.put("GprId", resultBean.getGPR_ID());
        map.put("Rmk", product);
        map.put("UsrId", UsrId);
        map.put("BuNo", buNo);
        // Goes through HttpManager with a JSON string body, whereas confirmPhotoInfoSubmit uses
        // HttpsManagerToken.
        HttpManager.getInstance().postAsyncString(HttpAddress.Gate.SEOUTAUTH_APPLY, JSON.toJSONString(map), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String json) throws Exception {
                Logger.e(json);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(GateInfoPageActivity.this, "网络连接失败");
            }
        });
    }

    /**
     * Posts GPR_ID, VIN and the PURPOSE set in initWidgetsInstance as JSON. The reply is only
     * logged, and a network failure shows a toast.
     */
    private void confirmPhotoInfoSubmit() {
        Map<String, Object> map = new HashMap<>();
        map.put("GPR_ID", resultBean.getGPR_ID());
        map.put("VIN", resultBean.getVIN());
        map.put("PURPOSE", resultBean.getPURPOSE());
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Gate.POST_PASSRECORD_UPDATE, JSON.toJSONString(map), new DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                Logger.e(s);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(GateInfoPageActivity.this, "网络连接失败");
            }
        });
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.gate_info_result_submit:
                // The submit button posts MESSAGE_TAG so the pending detail screen can react, then
                // closes this page.
                sendEventBusMessage(IntelligenceGatePendingDetailedActivity.MESSAGE_TAG);
                finish();
                break;
            case R.id.gate_info_result_goto_list:
                // Opens the action record list and finishes, so Back does not return to this
                // result page.
                GateActionRecordActivity.start(this);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * inType should be one of the IN_TYPE constants, and type one of "1", "2" or "3"; resultBean
     * is passed as a Parcelable extra.
     */
    public static void start(Context context, String inType, String type, GatePendingResultBean.DataBean.ResultBean resultBean) {
        Intent intent = new Intent(context, GateInfoPageActivity.class);
        intent.putExtra(IN_TYPE, inType);
        intent.putExtra(TYPE_TAG, type);
        intent.putExtra(RESULT_TAG, resultBean);
        context.startActivity(intent);
    }

}
