/*
 * Shows a form for taking a payment against a business order and asks the server for a QR code for
 * it. On setup, the screen reads the operator's saved profile from preferences and fills the
 * header from it. It also posts an async dictionary request; the parsed reply is stored in
 * businessReceiptsTypeBean and feeds the business-type picker dialog. Tapping a payment row or
 * checkbox sets three shared fields (payTypeName, payTypeSimple, payType). On submit, the form is
 * validated, the fields and payment settings are turned into a JSON body, and one of two QR
 * endpoints is called. A successful reply opens BusinessReceiptsPayActivity with the result and a
 * summary bean.
 */
package com.evsavel.business;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import evsavel.cloudextendinsurance.app.interfaces.OnItemRecyclerViewClickListener;
import evsavel.cloudextendinsurance.sys.widgets.uicontentview.CashierInputFilter;
import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.alibaba.fastjson.JSON;
import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.BusinessReceiptsSelectorTypeAdapter;
import com.evsavel.bean.BusinessReceiptsAliPayQrCodeBean;
import com.evsavel.bean.BusinessReceiptsTypeBean;
import com.evsavel.bean.BusinessReceiptsWeChatQrCodeBean;
import com.evsavel.business.bean.BusinessPayInfoBean;
import com.evsavel.finance.FinanceBabyDetailedActivity;
import com.evsavel.utils.PhoneNumberTools;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.remote.BaseRspModel;
import com.kotlin.sys.util.AdrToolkit;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BusinessReceiptsActivity extends CustomBaseActivity {

    private UiContentView businessReceiptsTitle;
    private UiContentView businessReceiptsOrderNo;
    private UiContentView businessReceiptsUserName;
    private UiContentView businessReceiptsUserPhone;
    /**
     * Holds two values: the chosen type's display text as its content, and the chosen BU_NO as its
     * view tag, which createQRCode reads back.
     */
    private UiContentView businessReceiptsType;
    private EditText businessReceiptsInputValue;
    private RelativeLayout businessReceiptsWechatLayout;
    private CheckBox businessReceiptsWechatCheck;
    private RelativeLayout businessReceiptsAlipayLayout;
    private CheckBox businessReceiptsAlipayCheck;
    private RelativeLayout businessReceiptsCardLayout;
    private CheckBox businessReceiptsCardCheck;
    private Button businessReceiptsPaySubmit;

    /**
     * 业务类型选择器
     */
    private RecyclerView businessReceiptsSelectorTypeContent;
    private BusinessReceiptsSelectorTypeAdapter businessReceiptsSelectorTypeAdapter;
    /**
     * Built once in initSelectorTypeWindow and reused on every open; it only gets its content view
     * when showSelectorTypeWindow runs.
     */
    private AlertDialog selectorTypeWindow;
    private View selectorView;

    /**
     * Format patterns for the header: the operator's real name goes into the title, the company
     * name into the content line.
     */
    private final String titleString = "业务员:%s";
    private final String userString = "门店:%s";
    /**
     * Default passed to every SharePreferenceUtil.get call, and the business type number sent when
     * no type has been picked.
     */
    private final String DEFAULT_VALUE_TAG = "";
    private final String TITLE_VALUE_TAG = "COMPANY_NAME";
    private final String USR_NAME_TAG = "USR_REAL_NAME";
    private final String USR_ID_TAG = "USR_ID";
    private final String ORG_NO_TAG = "ORG_NO";
    private final String REQUEST_USERID_TAG = "UsrId";
    private final String REQUEST_ORGNO_TAG = "OrgNo";
    private final String REQUEST_SONO_TAG = "SoNo";
    private final String REQUEST_CUSNAME_TAG = "CusName";
    private final String REQUEST_CUSMOBILE_TAG = "CusMobile";
    private final String REQUEST_AMT_TAG = "Amt";
    private final String REQUEST_USRNAME_TAG = "UsrName";
    private final String REQUEST_PAY_TYPE_NAME_TAG = "PAY_TYPE_NAME";
    private final String REQUEST_PAY_TYPE_TAG = "PAY_TYPE";
    private final String REQUEST_DATA_FROM_TAG = "DATA_FROM";
    private final String REQUEST_BUSSINESS_TYPENO_TAG = "BUSSINESS_TYPENO";
    private final String REQUEST_BUSSINESS_TYPE_TAG = "BUSSINESS_TYPE";
    private final String REQUEST_DATA_FROM_TEXT_TAG = "android";
    /**
     * orgNo and userName are loaded from preferences in initWidgetsInstance and later copied into
     * the request body by createQRCode.
     */
    private String orgNo = "";
    private String userName = "";
    /**
     * These three values start out equal to what selectorPayWeChat sets, so submitting without
     * tapping a payment row takes the pay_type_wechat branch.
     */
    private String payTypeName = "微信";
    private String payTypeSimple = "wx";
    private String payType = "pay_type_wechat";

    /**
     * Null until the dictionary request succeeds; the picker checks it before opening, and item
     * clicks index into its result list.
     */
    private BusinessReceiptsTypeBean businessReceiptsTypeBean;

    /**
     * Starts the screen with no extras; everything it shows comes from preferences, the dictionary
     * request and user input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BusinessReceiptsActivity.class));
    }

    @Override
    public void initWidgets() {
        businessReceiptsTitle = findViewById(R.id.business_receipts_title);
        businessReceiptsOrderNo = findViewById(R.id.business_receipts_order_no);
        businessReceiptsUserName = findViewById(R.id.business_receipts_user_name);
        businessReceiptsUserPhone = findViewById(R.id.business_receipts_user_phone);
        businessReceiptsType = findViewById(R.id.business_receipts_type);
        businessReceiptsInputValue = findViewById(R.id.business_receipts_input_value);
        businessReceiptsWechatLayout = findViewById(R.id.business_receipts_wechat_layout);
        businessReceiptsWechatCheck = findViewById(R.id.business_receipts_wechat_check);
        businessReceiptsAlipayLayout = findViewById(R.id.business_receipts_alipay_layout);
        businessReceiptsAlipayCheck = findViewById(R.id.business_receipts_alipay_check);
        businessReceiptsCardLayout = findViewById(R.id.business_receipts_card_layout);
        businessReceiptsCardCheck = findViewById(R.id.business_receipts_card_check);
        businessReceiptsPaySubmit = findViewById(R.id.business_receipts_pay_submit);
        // Done here so the dialog, adapter and item listener exist before any content click can
        // call showSelectorTypeWindow.
        initSelectorTypeWindow();
    }

    /**
     * Uses businessReceiptsInputValue and businessReceiptsTitle, so initWidgets must already have
     * assigned them.
     */
    @Override
    public void initWidgetsInstance() {
        MyApplication.getInstance().addCustomActivity(this);
        InputFilter[] filters = {new CashierInputFilter()};
        businessReceiptsInputValue.setFilters(filters);
        String companyName = SharePreferenceUtil.get(this, TITLE_VALUE_TAG, DEFAULT_VALUE_TAG).toString();
        userName = SharePreferenceUtil.get(this, USR_NAME_TAG, DEFAULT_VALUE_TAG).toString();
        businessReceiptsTitle.setTitleValue(String.format(titleString, userName));
        businessReceiptsTitle.setContentValueText(String.format(userString, companyName));
        orgNo = SharePreferenceUtil.get(this, ORG_NO_TAG, DEFAULT_VALUE_TAG).toString();
        // The dictionary lookup is scoped by the stored orgNo, so it must be read first.
        String userToken = ParamObject.dictionary("RECEIPT_TYPE", orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, userToken, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e("requestSuccess", result);
                // Runs after the network reply, possibly long after the screen opened; until then
                // the type picker stays closed.
                businessReceiptsTypeBean = JSON.parseObject(result, BusinessReceiptsTypeBean.class);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    private void initSelectorTypeWindow() {
        /*创建自定义窗体*/
        selectorView = getLayoutInflater().inflate(R.layout.view_business_receipts_selector_type_layout, null, false);
        businessReceiptsSelectorTypeContent = selectorView.findViewById(R.id.business_receipts_selector_type_content);
        businessReceiptsSelectorTypeContent.setLayoutManager(new LinearLayoutManager(this));
        businessReceiptsSelectorTypeAdapter = new BusinessReceiptsSelectorTypeAdapter(this);
        businessReceiptsSelectorTypeContent.setAdapter(businessReceiptsSelectorTypeAdapter);
        // Reused on later opens, which keeps the same adapter and listener instead of building new
        // ones.
        selectorTypeWindow = new AlertDialog.Builder(this, R.style.transparent_dialog).create();
        businessReceiptsSelectorTypeAdapter.setOnItemRecyclerViewClickListener(new OnItemRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(@NotNull View view, int position) {
                // The position is read from the same bean that showSelectorTypeWindow hands to the
                // adapter, so list rows and indices match. The bean is replaced if the dictionary
                // reply arrives again.
                businessReceiptsType.setTag(businessReceiptsTypeBean.getResult().get(position).getBU_NO());
                businessReceiptsType.setContentValueText(businessReceiptsTypeBean.getResult().get(position).getBV_VALUE());
                AdrToolkit.hideInputMethod(BusinessReceiptsActivity.this);
                selectorTypeWindow.dismiss();
            }
        });
    }

    private void showSelectorTypeWindow() {
        // Does nothing while the dictionary reply is missing or its code is not the success
        // status, so the tap has no visible effect.
        if (businessReceiptsTypeBean != null && businessReceiptsTypeBean.getCode() == BaseRspModel.Companion.getSTATUS_SUCCESS()) {
            // show() comes before setContentView and the layout change because AlertDialog builds
            // its window content during its first show. A view set earlier would be replaced by
            // the default alert layout.
            selectorTypeWindow.show();
            selectorTypeWindow.setContentView(selectorView);
            businessReceiptsSelectorTypeAdapter.setBusinessReceiptsTypeBean(businessReceiptsTypeBean);
            WindowManager.LayoutParams layoutParams = selectorTypeWindow.getWindow().getAttributes();
            // Sizes are fractions of the screen, truncated to int; for example, on a 1080 by 1920
            // screen the dialog is 1026 wide and 1536 high.
            layoutParams.height = (int) (AdrToolkit.getScreenHeight() * 0.8);
            layoutParams.width = (int) (AdrToolkit.getScreenWidth() * 0.95);
            selectorTypeWindow.getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void initWidgetsEvent() {
        businessReceiptsWechatLayout.setOnClickListener(this);
        businessReceiptsAlipayLayout.setOnClickListener(this);
        businessReceiptsCardLayout.setOnClickListener(this);
        businessReceiptsWechatCheck.setOnClickListener(this);
        businessReceiptsAlipayCheck.setOnClickListener(this);
        businessReceiptsCardCheck.setOnClickListener(this);
        businessReceiptsPaySubmit.setOnClickListener(this);
        // The type field is opened through UiContentView's content-click callback, not onClick, so
        // it is handled in onContentClick.
        businessReceiptsType.setOnContentClick(this);
    }

    @Override
    public void onContentClick(@NotNull View childView) {
        super.onContentClick(childView);
        switch (childView.getId()) {
            case R.id.business_receipts_type:
                showSelectorTypeWindow();
                break;
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.business_receipts_wechat_layout:
            case R.id.business_receipts_wechat_check:
                selectorPayWeChat();
                break;
            case R.id.business_receipts_alipay_layout:
            case R.id.business_receipts_alipay_check:
                selectorPayAliPay();
                break;
            case R.id.business_receipts_card_layout:
            case R.id.business_receipts_card_check:
                selectorPayCard();
                break;
            case R.id.business_receipts_pay_submit:
                // checkInputValue shows its own toast on failure, so nothing more is done here
                // when it returns false.
                if (checkInputValue()) {
                    BusinessPayInfoBean businessPayInfoBean = new BusinessPayInfoBean();
                    businessPayInfoBean.setUserName(businessReceiptsUserName.getContentValueText());
                    businessPayInfoBean.setUserPayAmount(businessReceiptsInputValue.getText().toString());
                    businessPayInfoBean.setOrgNo(businessReceiptsOrderNo.getContentValueText());
                    businessPayInfoBean.setPayType(String.format("%s支付", payTypeName));
                    // Only pay_type_wechat goes to the WeChat endpoint. Every other payType, the
                    // card option included, takes the else branch to CreateAliPayQrCode.
                    // createQRCode runs right here, so the body captures the form as it is at the
                    // moment of the tap.
                    if (payType.equals("pay_type_wechat")) {
                        createWxQRCode(createQRCode(), businessPayInfoBean);
                    } else {
                        CreateAliPayQrCode(createQRCode(), businessPayInfoBean);
                    }
                }
                break;
            // setTitleRightMenu sets this activity as the listener on the title's right menu, so
            // its clicks arrive here.
            case R.id.custom_title_menu:
                FinanceBabyDetailedActivity.start(this);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast at a
     * time. The phone format is checked only after the field is known to be non-empty. The amount
     * is only checked for emptiness here.
     */
    private boolean checkInputValue() {
        if (TextUtils.isEmpty(businessReceiptsOrderNo.getContentValueText())) {
            ToastUtil.showShort("请输入订单编号");
            return false;
        } else if (TextUtils.isEmpty(businessReceiptsUserName.getContentValueText())) {
            ToastUtil.showShort("请输入用户名");
            return false;
        } else if (TextUtils.isEmpty(businessReceiptsUserPhone.getContentValueText())) {
            ToastUtil.showShort("请输入用户手机号");
            return false;
        } else if (!PhoneNumberTools.isMobiePhoneNum(businessReceiptsUserPhone.getContentValueText())) {
            ToastUtil.showShort("请输入正确的用户手机号");
            return false;
        } else if (TextUtils.isEmpty(businessReceiptsType.getContentValueText())) {
            ToastUtil.showShort("请选择业务类型");
            return false;
        } else if (TextUtils.isEmpty(businessReceiptsInputValue.getText())) {
            ToastUtil.showShort("请输入支付金额");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds the request body shared by both QR endpoints: a JSON object with twelve keys. The
     * operator id comes fresh from preferences; orgNo and userName come from fields set at
     * startup; the rest comes from the form and the current payment settings.
     */
    private String createQRCode() {
        String userId = SharePreferenceUtil.get(this, USR_ID_TAG, DEFAULT_VALUE_TAG).toString();
        Map map = new HashMap();
        map.put(REQUEST_USERID_TAG, userId);
        map.put(REQUEST_ORGNO_TAG, orgNo);
        map.put(REQUEST_SONO_TAG, businessReceiptsOrderNo.getContentValueText());
        map.put(REQUEST_CUSNAME_TAG, businessReceiptsUserName.getContentValueText());
        map.put(REQUEST_CUSMOBILE_TAG, businessReceiptsUserPhone.getContentValueText());
        map.put(REQUEST_AMT_TAG, businessReceiptsInputValue.getText().toString());
        map.put(REQUEST_USRNAME_TAG, userName);
        map.put(REQUEST_PAY_TYPE_NAME_TAG, payTypeName);
        map.put(REQUEST_PAY_TYPE_TAG, payTypeSimple);
        map.put(REQUEST_DATA_FROM_TAG, REQUEST_DATA_FROM_TEXT_TAG);
        // With no type picked the tag is null and an empty number is sent; checkInputValue blocks
        // submission when the type text is empty, which keeps this fallback rare.
        map.put(REQUEST_BUSSINESS_TYPENO_TAG, businessReceiptsType.getTag() != null ? String.valueOf(businessReceiptsType.getTag()) : DEFAULT_VALUE_TAG);
        map.put(REQUEST_BUSSINESS_TYPE_TAG, businessReceiptsType.getContentValueText());
        String userString = JSON.toJSONString(map);
        return userString;
    }

    /**
     * Posts the body and, on a success code, opens the pay screen. Other codes and network
     * failures leave this screen as it was, with no message.
     */
    private void CreateAliPayQrCode(String userToken, BusinessPayInfoBean businessPayInfoBean) {
        HttpManager.getInstance().postAsync(HttpAddress.Finance.CreateAliPayQrCode, userToken, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e("requestSuccess", result);
                BusinessReceiptsAliPayQrCodeBean businessReceiptsAliPayQrCodeBean = JSON.parseObject(result, BusinessReceiptsAliPayQrCodeBean.class);
                if (businessReceiptsAliPayQrCodeBean.getCode() == BaseRspModel.Companion.getSTATUS_SUCCESS()) {
                    // payType is read when the reply arrives, not when submit was tapped, so it
                    // reflects the payment row chosen at that moment.
                    BusinessReceiptsPayActivity.start(BusinessReceiptsActivity.this, businessReceiptsAliPayQrCodeBean.getResult(), businessPayInfoBean, payType);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    /**
     * Same flow as CreateAliPayQrCode, but against the WeChat endpoint and parsing into
     * BusinessReceiptsWeChatQrCodeBean.
     */
    private void createWxQRCode(String userToken, BusinessPayInfoBean businessPayInfoBean) {
        HttpManager.getInstance().postAsync(HttpAddress.Finance.CreateWxQRCode, userToken, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Log.e("requestSuccess", result);
                BusinessReceiptsWeChatQrCodeBean businessReceiptsWeChatQrCodeBean = JSON.parseObject(result, BusinessReceiptsWeChatQrCodeBean.class);
                if (businessReceiptsWeChatQrCodeBean.getCode() == BaseRspModel.Companion.getSTATUS_SUCCESS()) {
                    BusinessReceiptsPayActivity.start(BusinessReceiptsActivity.this, businessReceiptsWeChatQrCodeBean.getResult(), businessPayInfoBean, payType);
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    /**
     * The three selector methods keep exactly one checkbox ticked. Each also updates the display
     * name, the short PAY_TYPE code and the payType key together, so the three stay consistent.
     */
    private void selectorPayWeChat() {
        businessReceiptsWechatCheck.setChecked(true);
        businessReceiptsAlipayCheck.setChecked(false);
        businessReceiptsCardCheck.setChecked(false);
        payTypeName = "微信";
        payTypeSimple = "wx";
        payType = "pay_type_wechat";
    }

    private void selectorPayAliPay() {
        businessReceiptsWechatCheck.setChecked(false);
        businessReceiptsAlipayCheck.setChecked(true);
        businessReceiptsCardCheck.setChecked(false);
        payTypeName = "支付宝";
        payTypeSimple = "zfb";
        payType = "pay_type_alipay";
    }

    private void selectorPayCard() {
        businessReceiptsWechatCheck.setChecked(false);
        businessReceiptsAlipayCheck.setChecked(false);
        businessReceiptsCardCheck.setChecked(true);
        payTypeName = "银行卡";
        payTypeSimple = "yhk";
        payType = "pay_type_card";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activiry_business_receipts_detailed_layout;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "业务收款";
    }

    /**
     * Besides setting the menu label, this routes menu taps to onClick, which opens the records
     * screen.
     */
    @Override
    public void setTitleRightMenu(@NotNull TextView textView) {
        super.setTitleRightMenu(textView);
        textView.setText("收款记录");
        textView.setOnClickListener(this);
    }
}
