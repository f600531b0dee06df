/*
 * Shows a payment QR code for a WeChat or Alipay receipt and waits until the server reports it
 * paid. A caller opens the screen through one of the two start overloads, which put the QR data,
 * the pay info and a pay type into the intent. initWidgets colours the page by pay type.
 * initWidgetsInstance draws the QR code, fills in the amount and name, sets full window brightness
 * and queues the first status check. The Handler repeats that check every three seconds until a
 * success reply, which stamps the pay time and request id onto the pay info and opens
 * BusinessGatheringDetailsActivity; onDestroy and the destroyed flag stop the loop once the screen
 * is gone.
 */
package com.evsavel.business;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.evsavel.bean.BusinessPayInfoResultBean;
import com.evsavel.bean.BusinessReceiptsAliPayQrCodeBean;
import com.evsavel.bean.BusinessReceiptsWeChatQrCodeBean;
import com.evsavel.business.bean.BusinessPayInfoBean;
import com.evsavel.utils.ZxingUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.remote.BaseRspModel;
import com.kotlin.sys.util.AdrToolkit;
import com.kotlin.sys.util.SystemUICompat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BusinessReceiptsPayActivity extends CustomBaseActivity {

    /**
     * Intent extra keys; each start overload fills exactly one of the two QR keys plus the pay
     * info and pay type keys.
     */
    private static final String QR_CODE_INTNET_TAG_FOR_WECHAT = "qr_code_intnet_tag_for_wechat";
    private static final String BUSINESS_PAY_INFO_TAG = "business_pay_info_tag";
    private static final String QR_CODE_INTNET_TAG_FOR_ALIPAY = "qr_code_intnet_tag_for_alipay";
    /**
     * Pay type values that callers pass to start; any other string falls to the black default
     * colours in initWidgets and initCustomWidgetsTitleLayout.
     */
    public static final String PAY_TYPE_WECHAT = "pay_type_wechat";
    public static final String PAY_TYPE_ALIPAY = "pay_type_alipay";
    private static final String PAY_TYPE_TAG = "pay_type_tag";
    /**
     * Message code and delay in milliseconds for the status poll: the first check runs 3000 ms
     * after setup, and each reply with a non-success code schedules another one 3000 ms later.
     */
    private static final int PAY_RESULT_MESSAGE_TAG = 0x1001;
    private static final int PAY_RESULT_MESSAGE_TIME = 3000;
    private BusinessReceiptsWeChatQrCodeBean.Data businessReceiptsWechatQrCodeData;
    private BusinessReceiptsAliPayQrCodeBean.Data businessReceiptsAliPayQrCodeData;
    private LinearLayout businessPayViewGroup;
    private ImageView businessPayQrCode;
    private TextView businessPayAmount;
    private TextView businessPayUserName;
    private BusinessPayInfoBean businessPayInfoBean;
    /**
     * JSON key for the request id in the status-check body, which becomes an object of the form
     * {"Id": requestId}.
     */
    private final String REQUEST_ID_TAG = "Id";
    /**
     * Id of the order being checked, taken from whichever QR data the intent carried; it stays
     * null when the pay info extra is missing, because setup returns before reading it.
     */
    private String requestId;
    /**
     * Set in onDestroy so that a status reply arriving after the screen is gone does not queue
     * another poll.
     */
    private boolean destroyed;

    public static void start(Context context, BusinessReceiptsWeChatQrCodeBean.Data data, BusinessPayInfoBean businessPayInfoBean, String payType) {
        Intent intent = new Intent(context, BusinessReceiptsPayActivity.class);
        intent.putExtra(QR_CODE_INTNET_TAG_FOR_WECHAT, data);
        intent.putExtra(BUSINESS_PAY_INFO_TAG, businessPayInfoBean);
        intent.putExtra(PAY_TYPE_TAG, payType);
        context.startActivity(intent);
    }

    public static void start(Context context, BusinessReceiptsAliPayQrCodeBean.Data data, BusinessPayInfoBean businessPayInfoBean, String payType) {
        Intent intent = new Intent(context, BusinessReceiptsPayActivity.class);
        intent.putExtra(QR_CODE_INTNET_TAG_FOR_ALIPAY, data);
        intent.putExtra(BUSINESS_PAY_INFO_TAG, businessPayInfoBean);
        intent.putExtra(PAY_TYPE_TAG, payType);
        context.startActivity(intent);
    }

    /**
     * Built on the thread that creates the activity; a PAY_RESULT_MESSAGE_TAG message runs one
     * status check, and this is how the delayed loop re-enters payResultRequest.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PAY_RESULT_MESSAGE_TAG) {
                payResultRequest();
            }
        }
    };

    @Override
    public void initWidgets() {
        businessPayViewGroup = findViewById(R.id.business_pay_view_group);
        businessPayQrCode = findViewById(R.id.business_pay_qr_code);
        businessPayAmount = findViewById(R.id.business_pay_amount);
        businessPayUserName = findViewById(R.id.business_pay_user_name);
        // Background colour follows the pay type given to start, the same mapping
        // initCustomWidgetsTitleLayout uses for the title bar and status bar.
        switch (getIntent().getStringExtra(PAY_TYPE_TAG)) {
            case PAY_TYPE_WECHAT:
                businessPayViewGroup.setBackgroundResource(R.color.color_429056);
                break;
            case PAY_TYPE_ALIPAY:
                businessPayViewGroup.setBackgroundResource(R.color.color_418be2);
                break;
            default:
                businessPayViewGroup.setBackgroundResource(R.color.color_black);
                break;
        }
    }


    @Override
    public void initWidgetsInstance() {
        MyApplication.getInstance().addCustomActivity(this);
        Intent intent = getIntent();
        businessPayInfoBean = intent.getParcelableExtra(BUSINESS_PAY_INFO_TAG);
        // Without pay info, nothing is drawn and no poll is queued, so the screen stays static.
        if (businessPayInfoBean == null) {
            return;
        }
        // One QR extra is expected. If both were present, the Alipay block runs second and its id
        // and bitmap replace the WeChat ones. The views used here are looked up in initWidgets, so
        // that method must already have run.
        if (intent.getParcelableExtra(QR_CODE_INTNET_TAG_FOR_WECHAT) != null) {
            businessReceiptsWechatQrCodeData = intent.getParcelableExtra(QR_CODE_INTNET_TAG_FOR_WECHAT);
            requestId = businessReceiptsWechatQrCodeData.getId();
            // The payload string is encoded into a bitmap, with the screen height passed as the
            // size argument.
            Bitmap mBackgroundBitmap = ZxingUtils.createQRCode(businessReceiptsWechatQrCodeData.getWxResponce(), AdrToolkit.getScreenHeight());
            businessPayQrCode.setImageBitmap(mBackgroundBitmap);
        }
        if (intent.getParcelableExtra(QR_CODE_INTNET_TAG_FOR_ALIPAY) != null) {
            businessReceiptsAliPayQrCodeData = intent.getParcelableExtra(QR_CODE_INTNET_TAG_FOR_ALIPAY);
            requestId = businessReceiptsAliPayQrCodeData.getId();
            Bitmap bitmap = ZxingUtils.createQRCode(businessReceiptsAliPayQrCodeData.getAliPayResponce(), AdrToolkit.getScreenHeight());
            businessPayQrCode.setImageBitmap(bitmap);
        }
        // Null or empty values show as an empty string.
        businessPayAmount.setText(TextUtils.isEmpty(businessPayInfoBean.getUserPayAmount()) ? "" : businessPayInfoBean.getUserPayAmount());
        businessPayUserName.setText(TextUtils.isEmpty(businessPayInfoBean.getUserName()) ? "" : businessPayInfoBean.getUserName());
        // Starts the polling loop, 3 s after setup.
        mHandler.sendEmptyMessageDelayed(PAY_RESULT_MESSAGE_TAG, PAY_RESULT_MESSAGE_TIME);
        // A level of 255 gives 255 × (1/255) = 1.0, the top brightness, for this window only.
        setLight(this, 255);
    }

    @Override
    public void initWidgetsEvent() {

    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_business_pay_for_wechat_layout;
    }


    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "微信支付";
    }


    @Override
    public void initCustomWidgetsTitleLayout(@NotNull RelativeLayout mCustomTitleLayout) {
        switch (getIntent().getStringExtra(PAY_TYPE_TAG)) {
            case PAY_TYPE_WECHAT:
                mCustomTitleLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_429056));
                SystemUICompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_429056));
                break;
            case PAY_TYPE_ALIPAY:
                mCustomTitleLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_418be2));
                SystemUICompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_418be2));
                break;
            default:
                mCustomTitleLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.color_black));
                SystemUICompat.setStatusBarColor(this, ContextCompat.getColor(this,R.color.color_black));
                break;
        }
    }

    /**
     * Maps a 0–255 level onto the window's 0.0–1.0 screenBrightness; for example, 128 gives about
     * 0.50.
     */
    private void setLight(Activity context, int light) {
        WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.screenBrightness = Float.valueOf(light) * (1f / 255f);
        context.getWindow().setAttributes(attributes);
    }

    /**
     * Posts the request id to the CheckWxPay address, which is used for both WeChat and Alipay
     * codes. Only a parsed reply with a non-success code, while the screen is alive, schedules the
     * next check; requestFailure has an empty body, so nothing is queued from that path.
     */
    private void payResultRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put(REQUEST_ID_TAG, requestId);
        String paramJson = JSON.toJSONString(params);
        HttpManager.getInstance().postAsync(HttpAddress.Finance.CheckWxPay, paramJson, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e("requestSuccess", result);
                BusinessPayInfoResultBean businessPayInfoResultBeans = JSON.parseObject(result, BusinessPayInfoResultBean.class);
                // 成功
                if (businessPayInfoResultBeans.getCode() == BaseRspModel.Companion.getSTATUS_SUCCESS()) {
                    // Removes any queued poll so the loop ends, then fills in the pay time and id
                    // before opening the details screen; this activity is not finished here.
                    mHandler.removeMessages(PAY_RESULT_MESSAGE_TAG);
                    businessPayInfoBean.setPayTime(businessPayInfoResultBeans.getResult_date());
                    businessPayInfoBean.setId(requestId);
                    BusinessGatheringDetailsActivity.start(BusinessReceiptsPayActivity.this, businessPayInfoBean);
                } else {
                    // 失败的话,三秒一次
                    if (!destroyed) {
                        mHandler.sendEmptyMessageDelayed(PAY_RESULT_MESSAGE_TAG, PAY_RESULT_MESSAGE_TIME);
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    @Override
    public void setTitleRightMenu(@NotNull TextView custom_title_menu) {
        // The title menu gives a manual check; its taps arrive in onClick because this activity is
        // the listener.
        custom_title_menu.setText("验证收款");
        custom_title_menu.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The flag is set before clearing every queued message, so neither a pending delay nor a
        // reply still in flight restarts polling.
        destroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(@Nullable View v) {
        // A tap on the title menu runs an immediate status check in addition to the timed ones.
        int id = v.getId();
        if (id == R.id.custom_title_menu) {
            payResultRequest();
        }
    }
}
