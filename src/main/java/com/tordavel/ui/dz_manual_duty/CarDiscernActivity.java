/*
 * Runs licence plate or VIN recognition on a photo and lets the user confirm or correct the text
 * before moving on. The intent's type picks the path: 1 and 2 send the image to HttpALiBBOCR for
 * plate text, and any other value runs RecognizeService for VIN candidates. Results go into
 * CarDiscernDialog, which onResume shows. A retake opens CameraActivity, and onActivityResult
 * reruns the same recognition on the new file. commitOnClick forwards the image path, entered
 * text, type and channel model to the next screen chosen by type.
 */
package com.tordavel.ui.dz_manual_duty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.FileUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyvevex.cachemanager.HttpALiBBOCR;
import com.cyvevex.cachemanager.ocr.RecognizeService;
import com.cyvevex.cachemanager.ocr.VerhiclePlateModel;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.base.DzBaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.dialog.CarDiscernDialog;
import com.tordavel.ui.dz_manual_duty_car_inout_infor.CarAppearanceActivity;
import com.tordavel.ui.dz_manual_duty_car_inout_infor.CarApproahActivity;
import com.tordavel.utils.StringUtils;
import com.google.gson.Gson;
import com.jph.takephoto.R;
import com.kotlin.app.interfaces.OnRecyclerItemClickListener;
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;

import http.http.datamodel.dz.DzGetChannelOfDoorModel;

import java.util.List;

/**
 * 车牌识别vin识别
 */
public class CarDiscernActivity extends DzBaseTakePhotoActivity implements CarDiscernDialog.ItemOnClickListener {

    /**
     * Ties the camera launches in vin() and carId() to the check in onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(com.jph.takephoto.R.id.tv_right)
    TextView mTvRight;

    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar mToolbar;

    private CarDiscernDialog carDiscernDialog;

    /**
     * 1 or 2 selects plate recognition and other values select VIN; on commit, 1 and 3 open
     * CarApproahActivity, and 2 and 4 open CarAppearanceActivity.
     */
    private int type;
    /**
     * Path of the photo being recognized; replaced by the camera's output file after a retake.
     */
    private String imgLocalPath;
    /**
     * Channel received from the caller and passed on to the next screen; commit stops with a toast
     * when it is null.
     */
    private DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean.ChannelBean mChannelBean;

    private CustomProgressDialog mDialog;
    private String carIdOrVin;

    @Override
    public int getLayoutId() {
        return com.cyvevex.superconsultant.R.layout.activity_car_discern;
    }

    @Override
    public void initViews() {
        // Defaults to 0 when the extra is absent, which takes the VIN branch below.
        type = getIntent().getIntExtra("type", 0);
        imgLocalPath = getIntent().getStringExtra("imgLocalPath");
        // getExtras() returns null when the intent carries no extras at all, so this line needs at
        // least one extra to be present.
        mChannelBean = (DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean.ChannelBean) getIntent().getExtras()
                .getSerializable("model");
        // Its button callbacks, retakeOnClick, commitOnClick and activityFinish, are the ones this
        // activity implements.
        carDiscernDialog = new CarDiscernDialog(this, this).builder().setCancelable(false);
        mDialog = new CustomProgressDialog(this, "正在加载中", com.cyvevex.superconsultant.R.style.Dialog_Fullscreen,
                com.cyvevex.superconsultant.R.drawable.frame);
        // Recognition starts at once on the image passed in; results arrive asynchronously and
        // fill the dialog's text field.
        switch (type) {
            case 1:
            case 2:
                mTvTitle.setText("车牌识别");
                carDiscernDialog.setTitle("车牌识别");
                ImageToALIBB("车牌号", imgLocalPath);
                break;
            case 3:
            case 4:
            default:
                mTvTitle.setText("车架号识别");
                carDiscernDialog.setTitle("车架号识别");
                ocrVinCode(imgLocalPath);
                break;
        }
        // The preview image is set on either branch, before any recognition callback returns.
        carDiscernDialog.setImg(imgLocalPath);

    }

    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public void retakeOnClick() {
        // Opens the camera in plate or VIN mode according to type.
        initchagePic();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void commitOnClick() {
        Intent intent = new Intent();
        intent.putExtra("imgLocalPath", imgLocalPath);
        // Read at tap time, so manual edits made in the dialog are included.
        carIdOrVin = carDiscernDialog.getCarIdOrVin();
        intent.putExtra("carIdOrVin", carIdOrVin);
        intent.putExtra("type", type);
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", mChannelBean);
        intent.putExtras(bundle);
        // With no channel model nothing is started, whatever the type.
        if (mChannelBean == null) {
            ToastUtil.showToast("数据不完整");
            return;
        }
        // Types outside 1 to 4 fall through with no action.
        switch (type) {
            case 1:
                intent.setClass(CarDiscernActivity.this, CarApproahActivity.class);
                startActivity(intent);
                break;
            case 2:
                intent.setClass(CarDiscernActivity.this, CarAppearanceActivity.class);
                startActivity(intent);
                break;
            case 3:
                // A VIN is accepted only at 6 or 17 characters: "ABC123" (6) passes, while a
                // 10-character entry shows the toast and stays on this screen.
                if (TextUtils.isEmpty(carIdOrVin) || (carIdOrVin.length() != 6 && carIdOrVin.length() != 17)) {
                    ToastUtil.showToast("请输入正确的车架号");
                } else {
                    intent.setClass(CarDiscernActivity.this, CarApproahActivity.class);
                    startActivity(intent);
                }
                break;
            case 4:
                // Same length rule as type 3, but continues to CarAppearanceActivity.
                if (TextUtils.isEmpty(carIdOrVin) || (carIdOrVin.length() != 6 && carIdOrVin.length() != 17)) {
                    ToastUtil.showToast("请输入正确的车架号");
                } else {
                    intent.setClass(CarDiscernActivity.this, CarAppearanceActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void activityFinish() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown on every resume, so returning from the camera or from a later screen brings the
        // dialog back.
        carDiscernDialog.show();
    }

    //上传车牌获取车牌号
    private void ImageToALIBB(String type, String imgPath) {
        // The progress dialog is cancelled in both callbacks, on success and on failure.
        mDialog.show();
        LogUtils.e("我执行了" + type + " " + imgPath);
        // The first argument is the recognition kind label passed in by callers, here the plate
        // label.
        HttpALiBBOCR.getInstance().getOCRALIBB(type, imgPath, new HttpALiBBOCR.DataCallBack() {
            @Override
            public void requestFailure(Exception e) {
                mDialog.cancel();
                com.cyvevex.utils.ToastUtil.showToast( "识别失败，请手动输入");
            }

            @Override
            public void requestSuccess(String s) throws Exception {
                mDialog.cancel();
                // Parses the raw response; a null model or isSuccess false both fall back to
                // asking for manual input.
                VerhiclePlateModel model = new Gson().fromJson(s, VerhiclePlateModel.class);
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

    //    处理车牌识别
    private void dealOcrCarId(VerhiclePlateModel verhiclePlateModel) {
        List<VerhiclePlateModel.PlatesBean> plates = verhiclePlateModel.getPlates();
        // Only the first plate is used; an empty list leaves the dialog text unchanged and shows
        // no toast.
        if (plates.size() > 0) {
            VerhiclePlateModel.PlatesBean platesBean = plates.get(0);
            if (platesBean != null) {
                //车牌号码
                ToastUtil.showToast(platesBean.getTxt());
                String tvCarNumber = platesBean.getTxt();
                com.pribetia.gecko.geckocar.util.LogUtils.syso("==========tvCarNumber===========" + tvCarNumber);
                // Trimmed so surrounding spaces from the response do not enter the dialog.
                carDiscernDialog.setCarIdOrVin(tvCarNumber.trim());
            } else {
                ToastUtil.showToast("识别失败，请手动输入");
            }
        }
    }

    //上传vin获取vin码
    private void ocrVinCode(String path) {
        mDialog.show();
        // Two indicators run together here, the progress dialog and the load animation, and both
        // callbacks close both.
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(this);
        loadAnimationDialogHelp.showLoadAnimation();
        com.pribetia.gecko.geckocar.util.LogUtils.e("========vinImgPath======" + path);
        RecognizeService.doRecognize(path,
                new RecognizeService.OnOCRResultListener<List<String>>() {
                    @Override
                    public void onResult(final List<String> result) {
                        mDialog.cancel();
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        // No candidates leaves the dialog text as it was.
                        if (result == null || result.size() == 0) {
                            return;
                        }
                        // Each candidate is rewritten in place by StringUtils.vinToChangeString
                        // before it is shown or chosen.
                        for (int i = 0; i < result.size(); i++) {
                            String vinToChangeString = StringUtils.vinToChangeString(result.get(i));
                            result.set(i, vinToChangeString);
                        }
                        // Several candidates open a list to pick from; the click handler reads
                        // result by position, so the list must keep this order.
                        if (result.size() > 1) {
                            final CustomListDialog customListDialog = new CustomListDialog(CarDiscernActivity.this);
                            customListDialog.setTitleText("请选择结果")
                                    .setOnItemClickListener(new OnRecyclerItemClickListener() {
                                        @Override
                                        public void onClick(View v, int position) {
                                            customListDialog.dissmissCustomListDialog();
                                            String s = result.get(position);
                                            if (TextUtils.isEmpty(s)) {
                                                return;
                                            }
                                            carDiscernDialog.setCarIdOrVin(s.trim());
                                        }
                                    })
                                    .showCustomListDialog()
                                    .setCustomListContent(result);

                        } else {
                            // Exactly one candidate is filled in directly; an empty one is
                            // ignored.
                            String s = result.get(0);
                            if (TextUtils.isEmpty(s)) {
                                return;
                            }
                            carDiscernDialog.setCarIdOrVin(s.trim());
                        }

                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // Errors only close the indicators; no message is shown and errorCode and
                        // errorMessage go unused.
                        mDialog.cancel();
                        loadAnimationDialogHelp.dismissLoadAnimation();

                    }
                }
        );
    }

    /**
     * Chooses the camera mode with the same type split as initViews.
     */
    private void initchagePic() {
        switch (type) {
            case 1:
            case 2:
                carId();
                break;
            case 3:
            case 4:
            default:
                vin();
                break;
        }
    }

    /**
     * Asks CameraActivity to save to FileUtil's save file with content type vin; onActivityResult
     * later reads that same path.
     */
    private void vin() {
        Intent intent = new Intent(CarDiscernActivity.this,
                CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "vin");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Same as vin(), but with content type carId for plates.
     */
    private void carId() {
        Intent intent = new Intent(CarDiscernActivity.this,
                CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType", "carId");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 识别成功回调
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.getStringExtra("contentType");
                // The image is read from the fixed save path given to the camera, not from the
                // returned intent.
                final String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                imgLocalPath = filePath;
                // Repeats the recognition from initViews, so a retake updates both the title and
                // the dialog text.
                switch (type) {
                    case 1:
                    case 2:
                        mTvTitle.setText("车牌识别");
                        carDiscernDialog.setTitle("车牌识别");
                        ImageToALIBB("车牌号", imgLocalPath);
                        break;
                    case 3:
                    case 4:
                    default:
                        mTvTitle.setText("车架号识别");
                        carDiscernDialog.setTitle("车架号识别");
                        ocrVinCode(imgLocalPath);
                        break;
                }
                carDiscernDialog.setImg(imgLocalPath);
            }
        }
    }
}
