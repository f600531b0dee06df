/*
 * Lets the user enter a licence plate as a leading character, held in a TextView, plus the rest of
 * the plate in an EditText, and then opens the work-order screen with the joined plate. The two
 * parts can be typed on an in-app KeyboardView, picked through SpecialCarIdDialog, or read from a
 * photo. The photo path runs scanCarId to takePhoto capture, then takeSuccess, then ImageToALIBB's
 * OCR request, then dealOcrCarId. The leading part is saved under "PROVINCE_KEY" in shared
 * preferences on confirm and is restored by initViews.
 */
package com.pribetia.gecko.geckocar.ui.service.xzd_openorder;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.HttpALiBBOCR;
import com.cyvevex.cachemanager.ocr.VerhiclePlateModel;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.dialog.KeyboardUtil;
import com.pribetia.gecko.geckocar.dialog.SpecialCarIdDialog;
import com.pribetia.gecko.geckocar.ui.xzd_openorder.NewXzdAddWorkOrderActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.google.gson.Gson;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.List;

public class CarIdOpenOrderActivity extends BaseTakePhotoActivity {
    /**
     * These fields are filled by the view binder and are only usable between bind and unbind.
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.edt_carId)
    EditText mEdtCarId;
    @Bind(R.id.iv_takephoto)
    ImageView mIvTakephoto;
    @Bind(R.id.tv_special_car_brand)
    TextView mTvSpecialCarBrand;
    @Bind(R.id.keyboardView)
    KeyboardView mKeyboardView;
    @Bind(R.id.activity_car_id_open_order_car_id_head)
    TextView mActivityCarIdOpenOrderCarIdHead;
    @Bind(R.id.activity_car_id_open_order_car_id_ll)
    LinearLayout mActivityCarIdOpenOrderCarIdLl;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.fl_special_carId)
    FrameLayout flSpecialCarId;
    /**
     * Created on the first tap of either plate field and kept afterwards, so later taps only
     * switch its mode and show it again.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * Created in initViews, which must run before ImageToALIBB calls show and cancel on it.
     */
    private CustomProgressDialog mDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_car_id_open_order;
    }

    @Override
    public void initViews() {


        mTvTitle.setText("开单");
        mDialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        // The default of "" leaves the head text as the layout sets it on the first visit, before
        // anything has been saved.
        String province = (String) SharePreferenceUtil.get(MyApplication.getContext(), "PROVINCE_KEY", "");
        if (!TextUtils.isEmpty(province)) {
            mActivityCarIdOpenOrderCarIdHead.setText(province);
        }
    }

    @OnClick({R.id.activity_car_id_open_order_car_id_ll, R.id.iv_takephoto, R.id.tv_confirm, R.id.edt_carId, R.id.ll_back, R.id.fl_special_carId})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_car_id_open_order_car_id_ll:
                //  强制隐藏Android 输入法窗口
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The system input method is hidden so the custom KeyboardView is the only input
                // for the plate fields.
                imm.hideSoftInputFromWindow(mEdtCarId.getWindowToken(), 0);
                if (keyboardUtil == null) {
                    // This branch passes false while the edt_carId branch passes true, and
                    // changeKeyboard gets the same value when the keyboard is reused, so each
                    // field always opens the keyboard in its own mode.
                    keyboardUtil = new KeyboardUtil(this, mActivityCarIdOpenOrderCarIdHead, mEdtCarId, mKeyboardView, false);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.changeKeyboard(false);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.iv_takephoto:
                scanCarId();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Both parts must be non-blank after trimming; either one missing shows the same
                // toast and stops before anything is saved.
                if (TextUtils.isEmpty(mActivityCarIdOpenOrderCarIdHead.getText().toString().trim())) {
                    ToastUtil.showToast("请完善车牌号信息");
                    return;
                }
                if (TextUtils.isEmpty(mEdtCarId.getText().toString().trim())) {
                    ToastUtil.showToast("请完善车牌号信息");
                    return;
                }

                // The leading part is stored before navigating, so the next time this screen opens
                // it is pre-filled.
                SharePreferenceUtil.put(MyApplication.getContext(), "PROVINCE_KEY", mActivityCarIdOpenOrderCarIdHead.getText().toString().trim());
                // The plate is built by joining the two parts, for example head "X" and input
                // "AB123" give "XAB123".
                String carId = mActivityCarIdOpenOrderCarIdHead.getText().toString().trim() + mEdtCarId.getText().toString().trim();
                Intent intent = new Intent(this, NewXzdAddWorkOrderActivity.class);
                intent.putExtra("carId", carId);
                startActivity(intent);
                break;
            case R.id.edt_carId:
                //  强制隐藏Android 输入法窗口
                InputMethodManager imm1 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(mEdtCarId.getWindowToken(), 0);
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(this, mActivityCarIdOpenOrderCarIdHead, mEdtCarId, mKeyboardView, true);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.fl_special_carId:
                SpecialCarIdDialog.newInstance().setOnInputListener(new SpecialCarIdDialog.onInputListener() {
                    @Override
                    public void inputContent(String carId) {
                        // An empty result from the dialog clears both fields instead of being
                        // split.
                        if (TextUtils.isEmpty(carId)){
                            mActivityCarIdOpenOrderCarIdHead.setText("");
                            mEdtCarId.setText("");
                        }else {
                            // The first char goes to the head and the rest to the EditText, so
                            // "XAB123" becomes "X" and "AB123"; a one-char plate leaves the
                            // EditText empty.
                            String substring = carId.substring(0, 1);
                            String substring1 = carId.substring(1);
                            mActivityCarIdOpenOrderCarIdHead.setText(substring);
                            mEdtCarId.setText(substring1);
                        }
                    }
                }).show(this);
                break;
        }
    }

    private void scanCarId() {
        // The file name comes from the current time in milliseconds, under a temp folder on
        // external storage, and any missing parent directories are created first.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        // takePhoto comes from BaseTakePhotoActivity, and the outcome of the capture comes back
        // through takeSuccess, takeFail or takeCancel.
        takePhoto.onPickFromCapture(imageUri);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original, uncompressed image path is sent for recognition, tagged with the plate
        // type string.
        ImageToALIBB("车牌号", result.getImage().getOriginalPath());
    }

    /**
     * A failed or cancelled capture gives the user no message, and the fields stay as they were.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }

    private void ImageToALIBB(String CamereType, String imagePath) {
        // The progress dialog is shown before the request and cancelled first in both callbacks,
        // so it closes whatever the outcome.
        mDialog.show();
        LogUtils.e("我执行了" + CamereType + " " + imagePath);
        HttpALiBBOCR.getInstance().getOCRALIBB(CamereType, imagePath, new HttpALiBBOCR.DataCallBack() {

            @Override
            public void requestFailure(Exception e) {
                mDialog.cancel();
                com.cyvevex.utils.ToastUtil.showToast("识别失败，请手动输入");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                mDialog.cancel();
                //车牌号ocr
                Gson gson = new Gson();
                // The JSON response is parsed with Gson, which can return null, for example for an
                // empty body; that case falls through to the failure toast below.
                VerhiclePlateModel model = gson.fromJson(result, VerhiclePlateModel.class);
                if (model != null) {
                    boolean success = model.isSuccess();
                    if (success) {
                        dealOcrCarId(model);
                    } else {
                        ToastUtil.showToast("识别失败，请手动输入");
                    }
                } else {
                    ToastUtil.showToast("识别失败，请手动输入");
                }
            }
        });
    }

    private void dealOcrCarId(VerhiclePlateModel model) {
        List<VerhiclePlateModel.PlatesBean> plates = model.getPlates();
        // An empty plates list ends quietly with no toast, while a null first entry shows the
        // failure message.
        if (plates.size() > 0) {
            VerhiclePlateModel.PlatesBean platesBean = plates.get(0);
            if (platesBean != null) {
                // The recognised text is shown to the user before it is split into the two fields.
                ToastUtil.showToast(platesBean.getTxt());
                String tvCarNumber = platesBean.getTxt();
                com.pribetia.gecko.geckocar.util.LogUtils.syso("==========tvCarNumber===========" + tvCarNumber);
                if (TextUtils.isEmpty(tvCarNumber)) {
                    mActivityCarIdOpenOrderCarIdHead.setText("");
                    mEdtCarId.setText("");
                } else {
                    // Split the same way as the dialog result: the first char goes to the head and
                    // the rest to the EditText.
                    String substring = tvCarNumber.substring(0, 1);
                    String substring1 = tvCarNumber.substring(1);
                    mActivityCarIdOpenOrderCarIdHead.setText(substring);
                    mEdtCarId.setText(substring1);
                }
            } else {
                ToastUtil.showToast("识别失败，请手动输入");
            }
        }
    }
}
