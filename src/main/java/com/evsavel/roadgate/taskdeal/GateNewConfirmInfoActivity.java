/*
 * Shows a captured gate photo, fills a VIN text field by running OCR on that photo, and submits
 * the edited VIN for one monitoring record. initViews reads the image path, the tmType and the
 * record from the launching Intent, loads the image and immediately starts recognition. OCR
 * results reach gateConfirmInfoVin either directly or through a pick-one list. A submit click
 * reads the field, writes it into the record and posts it with the record's TM_ID; a zero result
 * code opens the confirmation page and closes this screen.
 */
package com.evsavel.roadgate.taskdeal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.cachemanager.ocr.RecognizeService;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.evsavel.roadgate.ConfirmationPageActivity;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.tordavel.utils.StringUtils;
import com.kotlin.app.interfaces.OnRecyclerItemClickListener;
import com.kotlin.sys.util.ToastUtils;
import com.kotlin.sys.widgets.ShadowDrawable;
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

public class GateNewConfirmInfoActivity extends BaseActivity {

    @Bind(R.id.custom_title_back)
    ImageView customTitleBack;
    @Bind(R.id.custom_title_text)
    TextView customTitleText;
    @Bind(R.id.custom_title_menu)
    TextView customTitleMenu;
    @Bind(R.id.custom_title_layout)
    RelativeLayout customTitleLayout;
    @Bind(R.id.ll_title_root)
    LinearLayout llTitleRoot;


    /**
     * IMG_PATH_TAG and DATE_TAG are the Intent keys shared by the start overloads and initViews;
     * changing only one side leaves imgPath or resultBean unset.
     */
    private static String IMG_PATH_TAG = "img_path";
    private static String DATE_TAG = "date_tag";
    private String imgPath = "";
    /**
     * Stays 0 when the launcher used the start overload without tmType; it is sent as text, so 0
     * becomes "0" in the request.
     */
    private int mTmType =0;
    /**
     * Both this annotation and the generated binder route clicks on these three ids here; the
     * switch picks the action by view id, and any other id does nothing.
     */
    @OnClick({R.id.custom_title_back, R.id.gate_confirm_info_clear, R.id.gate_confirm_info_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.custom_title_back:// 返回
                finish();
                break;
            case R.id.gate_confirm_info_clear:// 清空
                gateConfirmInfoVin.setText("");
                break;
            case R.id.gate_confirm_info_submit:// 提交
                submit();
                break;
        }
    }


    @Bind(R.id.gate_confirm_info_show)
    ImageView gateConfirmInfoShow;
    @Bind(R.id.gate_confirm_info_vin)
    EditText gateConfirmInfoVin;
    @Bind(R.id.gate_confirm_info_clear)
    AppCompatImageView gateConfirmInfoClear;
    @Bind(R.id.gate_confirm_info_submit)
    TextView gateConfirmInfoSubmit;
    @Bind(R.id.gate_confirm_info_viewgroup)
    LinearLayout gateConfirmInfoViewgroup;
    /**
     * Record being edited, taken from the DATE_TAG extra; submit writes the VIN into it, and the
     * same object is passed to the confirmation page.
     */
    private GetMonitoringListModel.ResultBean.ListBean resultBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_confirm_photo_info_layout;
    }

    @Override
    public void initViews() {
        customTitleText.setText("信息确认");

        ShadowDrawable.setShadowDrawable(this, gateConfirmInfoViewgroup);
        Intent intent = getIntent();
        imgPath = intent.getStringExtra(IMG_PATH_TAG);
        mTmType = intent.getIntExtra("tmType", 0);
        resultBean = (GetMonitoringListModel.ResultBean.ListBean) intent.getSerializableExtra(DATE_TAG);

        LogUtils.e("======11===imgPath=======" + imgPath);

        // Using the current time as the Glide signature gives each load a new cache key, so a
        // photo saved to a reused path shows the new file rather than a cached earlier image.
        String signature = String.valueOf(System.currentTimeMillis());
        if (!TextUtils.isEmpty(imgPath)) {

            Glide.with(this)
                    .load(imgPath)
                    .placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder)
                    .signature(new StringSignature(signature))
                    .into(gateConfirmInfoShow);
        }

        ocrVinCode();


    }

    private void submit() {
        // An empty field stops the submit with a toast; a field holding only spaces passes this
        // check and becomes an empty VIN after trim.
        if (TextUtils.isEmpty(gateConfirmInfoVin.getText())) {
            ToastUtils.Companion.shortShow("请输入车架号");
            return;
        }
        String vin = gateConfirmInfoVin.getText().toString().trim();
        // The VIN is stored in resultBean before the request, so the record handed to the
        // confirmation page carries it whichever code comes back.
        resultBean.setVIN(vin);

        UpdateMonitoringVin(resultBean.getTM_ID(), vin, mTmType + "");
    }

    /**
     * Posts TmId, Vin and TmType as a string map. On error only the message is toasted. On a
     * result its message is toasted; code 0 opens the confirmation page with true and finishes
     * this screen, any other code opens it with false and leaves this screen open, and a null
     * result does nothing.
     */
    private void UpdateMonitoringVin(String TmId, final String vin, String TmType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("TmId", TmId);
        params.put("Vin", vin);
        params.put("TmType", TmType);

        new HttpData().UpdateMonitoringVin(params).compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        if (httpResult != null) {
                            ToastUtil.showToast(httpResult.getMsg());
                            if (httpResult.getCode() == 0) {
                                ConfirmationPageActivity.start(GateNewConfirmInfoActivity.this,"8", resultBean, true);
                                finish();
                            }else {
                                ConfirmationPageActivity.start(GateNewConfirmInfoActivity.this,"8", resultBean, false);
                            }

                        }
                    }
                });
    }

    /**
     * Shows the loading dialog, then hands imgPath to RecognizeService; both callbacks hide the
     * dialog before changing the field or toasting.
     */
    private void ocrVinCode() {
        final LoadAnimationDialogHelp dialog =
                LoadAnimationDialogHelp.getInstance(this);
        showOrHideCustomDialog(dialog, true);

        RecognizeService.doRecognize(imgPath, new RecognizeService.OnOCRResultListener<List<String>>() {
            @Override
            public void onResult(final List<String> strings) {
                if (strings != null) {
                    for (String s : strings) {
                        LogUtils.e("======OcrManager===========" + s);
                    }
                }
                showOrHideCustomDialog(dialog, false);
                // A null or empty result leaves the VIN field unchanged, with no message.
                if (strings == null || strings.size() == 0) {
                    return;
                }
                // Each candidate is replaced in place by vinToChangeString, so both the pick list
                // and the single-result branch use the converted text.
                for (int i = 0; i < strings.size(); i++) {
                    strings.set(i, StringUtils.vinToChangeString(strings.get(i)));
                }
                // With two or more candidates the user picks one from a list; for example, with
                // three candidates, tapping row 1 fills the field with the trimmed strings.get(1)
                // and puts the cursor at its end.
                if (strings.size() > 1) {
                    final CustomListDialog customListDialog = new CustomListDialog(GateNewConfirmInfoActivity.this);
                    customListDialog.setTitleText("请选择结果")
                            .setOnItemClickListener(new OnRecyclerItemClickListener() {
                                @Override
                                public void onClick(View view, int position) {
                                    customListDialog.dissmissCustomListDialog();
                                    String s = strings.get(position);
                                    // An empty candidate closes the list without touching the
                                    // field.
                                    if (TextUtils.isEmpty(s)) return;
                                    gateConfirmInfoVin.setText(StringUtils.trimBlank(s));
                                    gateConfirmInfoVin.setSelection(StringUtils.trimBlank(s).length());
                                }
                            })
                            .showCustomListDialog()
                            .setCustomListContent(strings);
                } else {
                    // A single candidate goes straight into the field, trimmed, with the cursor
                    // after its last character.
                    String s = strings.get(0);
                    gateConfirmInfoVin.setText(StringUtils.trimBlank(s));
                    gateConfirmInfoVin.setSelection(StringUtils.trimBlank(s).length());
                }
            }

            @Override
            public void onError(String errCode, String errDes) {
                showOrHideCustomDialog(dialog, false);
                ToastUtils.Companion.shortShow(errDes);
            }
        });
    }


    /**
     * 显示隐藏加载对话框
     */
    private void showOrHideCustomDialog(LoadAnimationDialogHelp dialog, boolean isShow) {
        // Casts the dialog's context to Activity; show or dismiss is skipped once that activity is
        // finishing, so a callback arriving after finish leaves the dialog alone.
        if (dialog != null) {
            Activity activity = (Activity) dialog.getContext();
            if (activity != null && !activity.isFinishing()) {
                if (isShow) {
                    dialog.showLoadAnimation();
                } else {
                    dialog.dismissLoadAnimation();
                }
            }
        }
    }


    /**
     * Puts no tmType extra, so the opened screen submits TmType 0.
     */
    public static void start(Context context, String s, GetMonitoringListModel.ResultBean.ListBean resultBean) {
        Intent intent = new Intent(context, GateNewConfirmInfoActivity.class);
        intent.putExtra(IMG_PATH_TAG, s);
        intent.putExtra(DATE_TAG, resultBean);
        context.startActivity(intent);
    }

    /**
     * Like the overload above, but also puts tmType, which initViews reads into mTmType and submit
     * sends as TmType.
     */
    public static void start(Context context, String s, GetMonitoringListModel.ResultBean.ListBean resultBean, int tmType) {
        Intent intent = new Intent(context, GateNewConfirmInfoActivity.class);
        intent.putExtra(IMG_PATH_TAG, s);
        intent.putExtra("tmType", tmType);
        intent.putExtra(DATE_TAG, resultBean);
        context.startActivity(intent);
    }
}
