/*
 * Shows a photo passed in by file path, runs OCR on that path and fills an editable VIN field with
 * the result, then submits the VIN for a monitoring record. start puts the path and the record
 * bean into intent extras, and initWidgetsInstance reads them back. It loads the preview with
 * Glide and starts recognition. A single OCR candidate is written straight into the field; several
 * candidates open a picker. Submit sends the record's TM_ID with the trimmed VIN, and the response
 * code decides which result ConfirmationPageActivity is opened with and whether this screen
 * closes. Any non-empty String event-bus message also closes it.
 */
package com.evsavel.roadgate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.cachemanager.ocr.RecognizeService;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.evsavel.roadgate.monitor.IntelligenceGatePendingDetailedActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.app.interfaces.OnRecyclerItemClickListener;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.ShadowDrawable;
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;
import com.orhanobut.logger.Logger;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GateConfirmPhotoInfoActivity extends CustomBaseActivity {

    /**
     * Extra keys that start writes and initWidgetsInstance reads back, so the two must match.
     */
    private static String IMG_PATH_TAG = "img_path";
    private static String DATE_TAG = "date_tag";

    private LinearLayout gateConfirmInfoViewgroup;
    private EditText gateConfirmInfoVin;//车架号
    private AppCompatImageView gateConfirmInfoClear;
    private ImageView gateConfirmInfoShow;
    private TextView gateConfirmInfoSubmit;
    /**
     * Replaced by the intent extra in initWidgetsInstance and then used both as the Glide source
     * and as the OCR input. It becomes null if the extra is absent.
     */
    private String imgPath = "";
    /**
     * The record handed in by the caller. Its VIN is overwritten with the edited field on submit,
     * and the whole bean is forwarded to ConfirmationPageActivity.
     */
    private GetMonitoringListModel.ResultBean.ListBean resultBean;

    @Override
    public void initWidgets() {
        LogUtils.e("=======11==initWidgets=======");
        gateConfirmInfoViewgroup = findViewById(R.id.gate_confirm_info_viewgroup);
        gateConfirmInfoVin = findViewById(R.id.gate_confirm_info_vin);
        gateConfirmInfoClear = findViewById(R.id.gate_confirm_info_clear);
        gateConfirmInfoShow = findViewById(R.id.gate_confirm_info_show);
        gateConfirmInfoSubmit = findViewById(R.id.gate_confirm_info_submit);
        ShadowDrawable.setShadowDrawable(this, gateConfirmInfoViewgroup);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_confirm_photo_info_layout;
    }

    @Override
    public void initWidgetsInstance() {
        LogUtils.e("========11=initWidgetsInstance=======");
        // Registers for event-bus delivery so that onAcceptEventBusMessage can close this screen.
        addRegisterEventBus();
        Intent intent = getIntent();
        imgPath = intent.getStringExtra(IMG_PATH_TAG);
        resultBean = (GetMonitoringListModel.ResultBean.ListBean) intent.getSerializableExtra(DATE_TAG);
        LogUtils.e("======11===imgPath=======" + imgPath);
        // A timestamp signature gives each launch a new Glide cache key, so a file rewritten at
        // the same path is reloaded instead of served from cache.
        String signature = String.valueOf(System.currentTimeMillis());
        // With a null or empty path no load is attempted, and the image view keeps what its layout
        // sets.
        if (!TextUtils.isEmpty(imgPath)) {
            Glide.with(this)
                    .load(imgPath)
                    .placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder)
                    .signature(new StringSignature(signature))
                    .into(gateConfirmInfoShow);
        }
        // Recognition starts after the preview load is queued. Its result fills the VIN field
        // asynchronously.
        ocrVinCode();
    }

    @Override
    public void initWidgetsEvent() {
        // Both views route to this activity's onClick, which switches on the view id.
        gateConfirmInfoSubmit.setOnClickListener(this);
        gateConfirmInfoClear.setOnClickListener(this);
        LogUtils.e("======11===initWidgetsEvent=======");
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return getString(R.string.gate_photo_info_confirm_title_text);
    }


    /**
     * Touches the loading dialog only while its owning activity is not finishing, so a late OCR
     * callback leaves a closing screen alone. The helper's context is cast to Activity, so it must
     * have been created with one.
     */
    private void showOrHideCustomDialog(LoadAnimationDialogHelp dialogHelp, boolean isShow) {
        if (dialogHelp != null) {
            Activity activity = (Activity) dialogHelp.getContext();
            if (activity != null && !activity.isFinishing()) {
                if (isShow) {
                    dialogHelp.showLoadAnimation();
                } else {
                    dialogHelp.dismissLoadAnimation();
                }
            }
        }
    }


    /**
     * OCR识别结果
     */
    private void ocrVinCode() {

        final LoadAnimationDialogHelp customDialog = LoadAnimationDialogHelp.getInstance(this);
        showOrHideCustomDialog(customDialog, true);
        // The listener receives a list of candidate strings. Both callbacks dismiss the loading
        // dialog before doing anything else.
        RecognizeService.doRecognize(imgPath, new RecognizeService.OnOCRResultListener<List<String>>() {
            @Override
            public void onResult(List<String> ocrResultList) {
                showOrHideCustomDialog(customDialog, false);
                if (ocrResultList != null) {
                    for (String s : ocrResultList) {
                        LogUtils.e("======OcrManager===========" + s);
                    }
                }
                // A null or empty list leaves the VIN field as it was. Two or more candidates open
                // a list dialog for the user to choose from, and exactly one is filled in
                // directly.
                if (ocrResultList != null && ocrResultList.size() != 0) {
                    if (ocrResultList.size() > 1) {
                        CustomListDialog customListDialog = new CustomListDialog(GateConfirmPhotoInfoActivity.this);
                        customListDialog.setTitleText("请选择结果").setOnItemClickListener(new OnRecyclerItemClickListener() {
                            @Override
                            public void onClick(View view, int position) {
                                // The picker closes before the choice is checked, so picking an
                                // empty entry just closes it without changing the field.
                                customListDialog.dissmissCustomListDialog();
                                String vinStr = ocrResultList.get(position);
                                if (TextUtils.isEmpty(vinStr)) {
                                    return;
                                }
                                gateConfirmInfoVin.setText(vinStr);
                                // Puts the cursor after the last inserted character, for example
                                // at position 5 for a 5-character string.
                                gateConfirmInfoVin.setSelection(vinStr.length());
                            }
                        }).showCustomListDialog().setCustomListContent(ocrResultList);
                    } else {
                        String vinStr = ocrResultList.get(0);
                        gateConfirmInfoVin.setText(vinStr);
                        gateConfirmInfoVin.setSelection(vinStr.length());
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                showOrHideCustomDialog(customDialog, false);
                // Only the message is shown; the error code is not used.
                ToastUtils.Companion.shortShow(errorMessage);
            }
        });
    }


    private void confirmPhotoInfoSubmit() {
        final LoadAnimationDialogHelp dialogHelp = LoadAnimationDialogHelp.getInstance(this);
        dialogHelp.showLoadAnimation();
        String inputVin = gateConfirmInfoVin.getText().toString();
        resultBean.setVIN(inputVin);

        Map<String, String> params = new HashMap<>();
        params.put("VIN",resultBean.getVIN());
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Gate.POST_PASSRECORD_UPDATE, JSON.toJSONString(params), new DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                dialogHelp.dismissLoadAnimation();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                dialogHelp.dismissLoadAnimation();
                Logger.e(result);
            }
        });
    }


    /**
     * Sends TmId and Vin through HttpData, with threads switched by Transformer. An error only
     * shows its message, and a null response does nothing.
     */
    private void UpdateMonitoringVin(String tmId, String vin) {
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("TmId", tmId);
        requestBody.put("Vin", vin);
        new HttpData().UpdateMonitoringVin(requestBody)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult response) {
                        if (response != null) {
                            ToastUtil.showToast(response.getMsg());
                            // Code 0 notifies listeners under
                            // IntelligenceGatePendingDetailedActivity's tag, opens the
                            // confirmation page with true and closes this screen. Any other code
                            // opens the same page with false and leaves this screen open
                            // underneath it.
                            if (response.getCode() == 0) {
                                sendEventBusMessage(IntelligenceGatePendingDetailedActivity.MESSAGE_TAG);
                                ConfirmationPageActivity.start(GateConfirmPhotoInfoActivity.this, "8", resultBean, true);
                                GateConfirmPhotoInfoActivity.this.finish();
                            } else {
                                ConfirmationPageActivity.start(GateConfirmPhotoInfoActivity.this, "8", resultBean, false);
                            }
                        }
                    }
                });
    }


    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        // Clear empties the field; submit validates it and sends it.
        switch (v.getId()) {
            case R.id.gate_confirm_info_clear:
                gateConfirmInfoVin.setText("");
                break;
            case R.id.gate_confirm_info_submit:
                // The emptiness check runs before trimming, so a field holding only spaces passes
                // and is sent as an empty string.
                if (TextUtils.isEmpty(gateConfirmInfoVin.getText())) {
                    ToastUtils.Companion.shortShow("请输入车架号");
                    return;
                }
                String vin = gateConfirmInfoVin.getText().toString().trim();
                // The bean is updated with the trimmed VIN, so the bean later passed to the
                // confirmation page holds the value that was sent.
                resultBean.setVIN(vin);
                UpdateMonitoringVin(resultBean.getTM_ID(), vin);
                break;
        }
    }

    @Override
    public void onAcceptEventBusMessage(@NotNull Object eventBusMessageObj) {
        // Any non-empty String closes this screen whatever its content; other object types are
        // ignored.
        if (eventBusMessageObj instanceof String && !TextUtils.isEmpty(eventBusMessageObj.toString())) {
            GateConfirmPhotoInfoActivity.this.finish();
        }
    }


    /**
     * Launch entry point. The bean is read back with getSerializableExtra and cast, so it must be
     * serializable.
     */
    public static void start(Context context, String imgPath, GetMonitoringListModel.ResultBean.ListBean bean) {
        Intent intent = new Intent(context, GateConfirmPhotoInfoActivity.class);
        intent.putExtra(IMG_PATH_TAG, imgPath);
        intent.putExtra(DATE_TAG, bean);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.e("=========11===onDestroy11111====");
    }
}
