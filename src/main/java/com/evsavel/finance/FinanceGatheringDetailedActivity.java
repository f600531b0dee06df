/*
 * Shows one receipt's details fetched from the server and lets the user confirm a receipt that is
 * still pending. The framework lifecycle methods first find the views; then initWidgetsInstance
 * reads the "id" extra that start() placed in the intent and calls initData, which posts {"Id":
 * id} to the receipt lookup address while a loading dialog is shown. The reply is parsed, and
 * setData fills the rows from the first record, keeps the voucher image in mArrayList for preview,
 * and shows the submit button only while the receipt is unconfirmed. Pressing submit posts the new
 * status; on success it sends an event message and closes the page.
 */
package com.evsavel.finance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.alibaba.fastjson.JSON;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.bean.BusinessPayInfoResultBean;
import com.evsavel.bean.FinanceGatheringDetailedResultBean;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.utils.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.remote.BaseRspModel;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收款详情页
 */
public class FinanceGatheringDetailedActivity extends CustomBaseActivity {

    /**
     * Returned by initWidgetsDefaultTitleText as the page title.
     */
    private final String TITLENAME = "收款详情";
    /**
     * Receipt id from the launch intent, used as the key for both the lookup and the status
     * update; it is null if the extra was never set.
     */
    private String mId;

    private UiContentView financeGatheringDetailedOddNumbers;
    private UiContentView financeGatheringDetailedBusinessNumbers;
    private UiContentView financeGatheringDetailedBusinessType;
    private UiContentView financeGatheringDetailedCollectionObjects;
    private UiContentView financeGatheringDetailedPhoneNumber;
    private UiContentView financeGatheringDetailedCollectionType;
    private UiContentView financeGatheringDetailedCollectionAmount;
    private UiContentView financeGatheringDetailedCollectionState;
    private UiContentView financeGatheringDetailedCollectionStorefront;
    private UiContentView financeGatheringDetailedResponsiblePerson;
    private UiContentView financeGatheringDetailedCollectionData;
    private UiContentView financeGatheringDetailedTradeData;
    private UiContentView financeGatheringDetailedAcknowledgementState;
    private ImageView financeGatheringDetailedReceiptVoucher;
    private Button businessGatheringCollectionSubmit;

    /**
     * Status value that changeStatus sends when the user confirms the receipt.
     */
    private final String STATUS = "1";
    /**
     * UDF2 value that selects the WeChat label; any other value, including null, is shown as the
     * Alipay label.
     */
    private final String PAYSTATUS = "WX";
    private final String WXPAY = "微信扫码支付";
    private final String ALIPAY = "支付宝扫码支付";

    /**
     * FA_CONFIRM_STATUS value that means the receipt still awaits confirmation.
     */
    private final String FACONFIRMSTATUS = "0";
    private final String FACONFIRMSTATUSYES = "已确认";
    private final String FACONFIRMSTATUSNO = "待确认";

    /**
     * setData overwrites this with the record's raw amount string and then displays that value.
     */
    private String RECEIPTAMT = "￥%s";

    /**
     * Holds at most one item, the receipt voucher; onClick opens the preview only when the list is
     * non-empty.
     */
    private ArrayList<ImageItem> mArrayList;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_finance_gathering_detailed;
    }

    /**
     * Static launcher; the id travels as the "id" extra that initWidgetsInstance reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, FinanceGatheringDetailedActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initWidgets() {
        // Each cast assumes the layout declares this id with this view type; a mismatch throws
        // ClassCastException when the page is built.
        financeGatheringDetailedOddNumbers = (UiContentView) findViewById(R.id.finance_gathering_detailed_odd_numbers);
        financeGatheringDetailedBusinessNumbers = (UiContentView) findViewById(R.id.finance_gathering_detailed_business_numbers);
        financeGatheringDetailedBusinessType = (UiContentView) findViewById(R.id.finance_gathering_detailed_business_type);
        financeGatheringDetailedCollectionObjects = (UiContentView) findViewById(R.id.finance_gathering_detailed_collection_objects);
        financeGatheringDetailedPhoneNumber = (UiContentView) findViewById(R.id.finance_gathering_detailed_phone_number);
        financeGatheringDetailedCollectionType = (UiContentView) findViewById(R.id.finance_gathering_detailed_collection_type);
        financeGatheringDetailedCollectionAmount = (UiContentView) findViewById(R.id.finance_gathering_detailed_collection_amount);
        financeGatheringDetailedCollectionState = (UiContentView) findViewById(R.id.finance_gathering_detailed_collection_state);
        financeGatheringDetailedCollectionStorefront = (UiContentView) findViewById(R.id.finance_gathering_detailed_collection_storefront);
        financeGatheringDetailedResponsiblePerson = (UiContentView) findViewById(R.id.finance_gathering_detailed_responsible_person);
        financeGatheringDetailedCollectionData = (UiContentView) findViewById(R.id.finance_gathering_detailed_collection_data);
        financeGatheringDetailedTradeData = (UiContentView) findViewById(R.id.finance_gathering_detailed_trade_data);
        financeGatheringDetailedAcknowledgementState = (UiContentView) findViewById(R.id.finance_gathering_detailed_acknowledgement_state);
        financeGatheringDetailedReceiptVoucher = (ImageView) findViewById(R.id.finance_gathering_detailed_receipt_voucher);
        businessGatheringCollectionSubmit = (Button) findViewById(R.id.business_gathering_collection_submit);
    }

    @Override
    public void initWidgetsInstance() {
        // The list is created before the request starts, so setData and onClick always find a
        // non-null list.
        mId = getIntent().getStringExtra("id");
        mArrayList = new ArrayList<>();
        initData();
    }

    private void initData() {
        // The dialog is shown before the request and dismissed in both callbacks of initData.
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(this);
        loadAnimationDialogHelp.showLoadAnimation();
        // getParam returns null if building the JSON body fails.
        String param = getParam(mId);
        HttpManager.getInstance().postAsync(HttpAddress.Finance.OneReceiptById, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                loadAnimationDialogHelp.dismissLoadAnimation();
                // fastjson maps the reply onto the bean; setData's null check covers a null parse
                // result.
                FinanceGatheringDetailedResultBean financeGatheringDetailedResultBean = JSON.parseObject(result, FinanceGatheringDetailedResultBean.class);
                setData(financeGatheringDetailedResultBean);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                loadAnimationDialogHelp.dismissLoadAnimation();
            }

        });
    }

    /**
     * Only the first record of the result list is displayed; a null bean, a null list or an empty
     * list leaves every view untouched.
     */
    private void setData(FinanceGatheringDetailedResultBean result) {
        if (result != null) {
            List<FinanceGatheringDetailedResultBean.Data> datas = result.getResult();
            if (datas != null && datas.size() > 0) {
                FinanceGatheringDetailedResultBean.Data data = datas.get(0);
                financeGatheringDetailedOddNumbers.setContentValueText(data.getRECEIPT_NO());
                financeGatheringDetailedBusinessNumbers.setContentValueText(data.getRECEIPT_SO_NO());
                financeGatheringDetailedBusinessType.setContentValueText(data.getRECEIPT_TYPE());
                financeGatheringDetailedCollectionObjects.setContentValueText(data.getRECEIPT_OBJECT_NAME());
                financeGatheringDetailedPhoneNumber.setContentValueText(data.getRECEIPT_OBJECT_MOBILE());
                // For example, UDF2 "WX" shows 微信扫码支付, while "ZFB" or null shows 支付宝扫码支付.
                if (PAYSTATUS.equals(data.getUDF2())) {
                    financeGatheringDetailedCollectionType.setContentValueText(WXPAY);
                } else {
                    financeGatheringDetailedCollectionType.setContentValueText(ALIPAY);
                }
                RECEIPTAMT = data.getRECEIPT_AMT();
                financeGatheringDetailedCollectionAmount.setContentValueText(RECEIPTAMT);
                // The payment state row is fixed text and does not depend on the record.
                financeGatheringDetailedCollectionState.setContentValueText("已支付");
                financeGatheringDetailedCollectionStorefront.setContentValueText(data.getBU_NAME());
                financeGatheringDetailedResponsiblePerson.setContentValueText(data.getRECEIPT_PSN_NAME());
                financeGatheringDetailedCollectionData.setContentValueText(data.getRECEIPT_DATE());
                financeGatheringDetailedTradeData.setContentValueText(data.getCREATE_DATE());
                String faconfirm;
                // For example, "0" gives 待确认 and a visible submit button, while "1" or null gives
                // 已确认 and removes the button from the layout.
                if (FACONFIRMSTATUS.equals(data.getFA_CONFIRM_STATUS())) {
                    faconfirm = FACONFIRMSTATUSNO;
                } else {
                    faconfirm = FACONFIRMSTATUSYES;
                }
                if (faconfirm.equals(FACONFIRMSTATUSNO)) {
                    businessGatheringCollectionSubmit.setVisibility(View.VISIBLE);
                } else {
                    businessGatheringCollectionSubmit.setVisibility(View.GONE);
                }
                financeGatheringDetailedAcknowledgementState.setContentValueText(faconfirm);
                // A null or empty URL skips both the preview item and the Glide load, so tapping
                // the voucher then does nothing.
                String imgUrl = data.getFILE_URL();
                if (!TextUtils.isEmpty(imgUrl)) {
                    // Clearing first keeps the list at one item if setData runs again.
                    mArrayList.clear();
                    ImageItem mImageItem = new ImageItem();
                    mImageItem.path = imgUrl;
                    mArrayList.add(mImageItem);
                    Glide.with(this).load(imgUrl).into(financeGatheringDetailedReceiptVoucher);
                }

            }
        }
    }

    /**
     * Builds the lookup body {"Id": mId}; if a JSONException occurs, the stack trace is printed
     * and null is returned.
     */
    private String getParam(String mId) {
        try {
            return new JSONObject().put("Id", mId).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void initWidgetsEvent() {
        // The activity acts as the click listener for both views and routes clicks by view id in
        // onClick.
        financeGatheringDetailedReceiptVoucher.setOnClickListener(this);
        businessGatheringCollectionSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        int i = v.getId();
        // Opens the preview screen on mArrayList at index 0 with request code 101.
        if (i == R.id.finance_gathering_detailed_receipt_voucher) {//收据凭证
            if (mArrayList.size() > 0) {
                Intent intent = new Intent(this, ImagePreviewDelActivity.class);
                intent.putExtra("extra_image_items", mArrayList);
                intent.putExtra("selected_image_position", 0);
                intent.putExtra("extra_from_items", true);
                startActivityForResult(intent, 101);
            }
        } else if (i == R.id.business_gathering_collection_submit) {
            changeStatus();
        }
    }

    /**
     * Posts the confirm status for mId. A reply code equal to STATUS_SUCCESS shows a saved toast,
     * sends event "0x1001" and finishes the page. Any other code shows the server message and
     * keeps the page open.
     */
    private void changeStatus() {

        String param = getParamChangeStatus(STATUS, mId);
        HttpManager.getInstance().postAsync(HttpAddress.Finance.UpdateReceiptById, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("requestSuccess:" + result);
                BusinessPayInfoResultBean businessPayInfoResultBean = JSON.parseObject(result, BusinessPayInfoResultBean.class);
                if (businessPayInfoResultBean.getCode() == BaseRspModel.Companion.getSTATUS_SUCCESS()) {
                    String msgSuccess = businessPayInfoResultBean.getMsg();
                    ToastUtil.showToast("保存成功");
                    sendEventBusMessage("0x1001");
                    finish();
                } else {
                    ToastUtil.showToast(businessPayInfoResultBean.getMsg());
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }

        });
    }

    /**
     * For example, ("1", "A1") yields a body with Status "1" and RECEIPT_ID "A1"; if a
     * JSONException occurs, null is returned.
     */
    private String getParamChangeStatus(String ACTIVESTATUS, String mId) {
        try {
            return new JSONObject().put("Status", ACTIVESTATUS).put("RECEIPT_ID", mId).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return TITLENAME;
    }
}
