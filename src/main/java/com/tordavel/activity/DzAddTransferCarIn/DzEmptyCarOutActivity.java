/*
 * Runs the empty-car exit check for one car. start() passes a serialized ResultBean under the
 * MODEL key. initWidgets reads it back, shows the car image, plate or VIN, gate and entry time,
 * and copies the ids into the static fields. The user then takes or picks a front photo through
 * SelectDialog and takePhoto. takeSuccess uploads it with HttpQINIUManager, and only a successful
 * upload sets newCarPic. The check button requires newCarPic and calls the presenter. The
 * presenter's verdict posts an event, opens DzTransferCarCheckActivity and closes this screen.
 */
package com.tordavel.activity.DzAddTransferCarIn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.activity.DzTransferCarCheckActivity;
import com.jph.takephoto.model.TResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kotlin.app.framework.BaseTakePhotoActivity;

import http.http.datamodel.dz.GetTrailCarListModel;
import http.http.datamodel.dz.RegTrailCarListModel;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *@描述 空车出场检核
 **/
public class DzEmptyCarOutActivity extends BaseTakePhotoActivity implements DzEmptyCarOutContract.View {

    /**
     * Holds the car record read from the launch intent. It is null if the extra was missing or of
     * another type, and in that case no fields are filled.
     */
    private GetTrailCarListModel.ResultBean resultBean;

    private LinearLayout mActivity_dz_empty_car_out_add_ll;
    private ImageView mActivity_dz_empty_car_out_img;
    private ImageView mActivity_dz_empty_car_out_select_img;
    private TextView mActivity_dz_empty_car_out_car_number;
    private TextView mActivity_dz_empty_car_out_car_location;
    private TextView mActivity_dz_empty_car_out_car_time;
    private ImageView mActivity_dz_empty_car_out_img_url;
    private LinearLayout mActivity_dz_empty_car_out_delet_img;
    private TextView mActivity_dz_empty_car_out_tv_check;


    /**
     * Shown while a photo uploads and dismissed in both upload callbacks. The user can cancel it.
     */
    private KProgressHUD mKProgressHUD;
    /**
     * Rebuilt on every selectPic call. The take callbacks dismiss it, and the null checks there
     * cover callbacks that arrive before it was ever created.
     */
    private SelectDialog dialog;

    /**
     * Bundle key shared by start(), which writes the model, and initWidgets, which reads it back.
     */
    public static String MODEL = "MODEL";

    /**
     * Assigned by setPresenter when DzEmptyCarOutPresenter is constructed in initWidgetsInstance.
     * It must be set before the check button is clicked.
     */
    private DzEmptyCarOutContract.Presenter presenter;
    private final int TAKE_PHOTO_STATUS_DEFAULT = 1 << 12;
    /**
     * These fields are static, so every instance shares them. initWidgets overwrites the car
     * fields from each new model and clears newCarPic. Otherwise newCarPic is changed only by a
     * successful upload or the delete button.
     */
    public static String GPR_ID;
    public static String carId;// 车牌
    public static String carIdOrVin; //车牌号或者车架号，有将是车牌号 反之车架号
    public static String vin; //车架号
    public static String carPic;// 车图片
    public static String GPM_ID;
    public static String newCarPic;//最终得到的车图片

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "空车出场检核";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_dz_empty_car_out;
    }


    @Override
    public void initWidgets() {
        mActivity_dz_empty_car_out_img = findViewById(R.id.activity_dz_empty_car_out_img);
        mActivity_dz_empty_car_out_img_url = findViewById(R.id.activity_dz_empty_car_out_img_url);
        mActivity_dz_empty_car_out_car_number = findViewById(R.id.activity_dz_empty_car_out_car_number);
        mActivity_dz_empty_car_out_car_location = findViewById(R.id.activity_dz_empty_car_out_car_location);
        mActivity_dz_empty_car_out_car_time = findViewById(R.id.activity_dz_empty_car_out_car_time);
        mActivity_dz_empty_car_out_add_ll = findViewById(R.id.activity_dz_empty_car_out_add_ll);
        mActivity_dz_empty_car_out_select_img = findViewById(R.id.activity_dz_empty_car_out_select_img);
        mActivity_dz_empty_car_out_delet_img = findViewById(R.id.activity_dz_empty_car_out_delet_img);
        mActivity_dz_empty_car_out_tv_check = findViewById(R.id.activity_dz_empty_car_out_tv_check);
        // Gives the check button a rounded background in color_f7772c with a corner value of 5.
        mActivity_dz_empty_car_out_tv_check.setBackground(ImageUtils.setRoundRectShape(R.color.color_f7772c, 5.0F));

        // Reads the same key that start() writes, and the cast must match the ResultBean type
        // stored there.
        resultBean = (GetTrailCarListModel.ResultBean) getIntent().getExtras().getSerializable(MODEL);
        if (resultBean != null) {
            // Loads the car's stored image into the top image view, or a default car image if
            // loading fails.
            Glide.with(this).load(resultBean.getCAR_IMAGE_URL()).error(R.mipmap.car_defaultl).into(mActivity_dz_empty_car_out_img_url);
            carId = resultBean.getCAR_ID();
            vin = resultBean.getVIN();
            // Chooses the display id. If CAR_ID is null or empty, the VIN is shown and stored in
            // carIdOrVin; otherwise the plate is used. This value later labels the result page.
            if (TextUtils.isEmpty(carId)) {
                mActivity_dz_empty_car_out_car_number.setText(vin);
                carIdOrVin = vin;
            } else {
                mActivity_dz_empty_car_out_car_number.setText(carId);
                carIdOrVin = carId;
            }
            mActivity_dz_empty_car_out_car_location.setText("通道：" + resultBean.getGAT_NAME());
            mActivity_dz_empty_car_out_car_time.setText("进场时间：" + resultBean.getCREATE_DATE());
            GPR_ID = resultBean.getGPR_ID();
            GPM_ID = resultBean.getGPM_ID();
            carPic = resultBean.getCAR_IMAGE_URL();
            // Clears any photo left in the static field by an earlier car, so a new check cannot
            // be submitted with an old upload.
            newCarPic = "";
        }
    }

    @Override
    public void initWidgetsInstance() {

        mKProgressHUD = KProgressHUD.create(this)
                .setCancellable(true);
        // The presenter constructor calls setPresenter on this activity, so the returned object
        // does not need to be kept.
        new DzEmptyCarOutPresenter(this, this);
    }

    @Override
    public void initWidgetsEvent() {
        // The activity is the click listener for all three views, and onClick dispatches on the
        // view id.
        mActivity_dz_empty_car_out_select_img.setOnClickListener(this);
        mActivity_dz_empty_car_out_delet_img.setOnClickListener(this);
        mActivity_dz_empty_car_out_tv_check.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        switch (v.getId()) {
            case R.id.activity_dz_empty_car_out_select_img:
                // The same image view does two jobs. Before an upload it opens the photo picker;
                // afterwards it opens the uploaded image full size.
                if (TextUtils.isEmpty(newCarPic)) {
                    selectPic();
                } else {
                    Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
                    intent.putExtra("imgPath", newCarPic);
                    startActivity(intent);
                }
                break;
            case R.id.activity_dz_empty_car_out_delet_img:
                // Deleting hides the delete button, clears newCarPic and restores the camera icon,
                // which puts the screen back in its pre-upload state.
                mActivity_dz_empty_car_out_delet_img.setVisibility(View.GONE);
                newCarPic = "";
                Glide.with(this).load(R.mipmap.car_camera).into(mActivity_dz_empty_car_out_select_img);
                break;
            case R.id.activity_dz_empty_car_out_tv_check:
                // Blocks the check until a photo has uploaded, because newCarPic is set only in
                // the upload success callback.
                if (TextUtils.isEmpty(newCarPic)) {
                    ToastUtil.showToast("请上传车头照片");
                    return;
                }
                // Sends the uploaded URL rather than the stored carPic, with type 1 and an empty
                // car list.
                presenter.checkTrailCar(GPM_ID, GPR_ID, newCarPic, 1, new ArrayList<>());
                break;
        }
    }


    /**
     * 执行拍照的动作
     */
    private void upLoadImg() {
        //创建保存临时图片的路径和文件名称
        File file = new File(Environment.getExternalStorageDirectory(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        // Creates the temp directory first, so the capture has somewhere to write.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        //获取从拍照获取的图片回调接口
        takePhoto.onPickFromCapture(imageUri);
    }

    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String originalPath = result.getImage().getOriginalPath();
        uploadImg(originalPath);
    }

    private void uploadImg(String originalPath) {
        // The HUD stays up until one of the two upload callbacks runs.
        mKProgressHUD.show();
        HttpQINIUManager.getInstance().uploadPic(originalPath, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String keyUrl) {
                mKProgressHUD.dismiss();
                mActivity_dz_empty_car_out_delet_img.setVisibility(View.VISIBLE);
                Glide.with(DzEmptyCarOutActivity.this).load(keyUrl).into(mActivity_dz_empty_car_out_select_img);
                // Records the uploaded key URL, which unlocks the check button and turns the image
                // view into a preview link.
                newCarPic = keyUrl;
            }

            @Override
            public void onFailure(String errorInfo) {
                mKProgressHUD.dismiss();
                // Shows the upload error and leaves newCarPic unchanged, so the check stays
                // blocked or keeps the previous photo.
                ToastUtil.toastShortShow(getApplicationContext(), errorInfo);
            }
        });
    }

    /**
     * Wraps the model in a Bundle under MODEL. This is the launch path that initWidgets expects.
     */
    public static void start(Context context, GetTrailCarListModel.ResultBean resultBean) {
        Intent intent = new Intent(context, DzEmptyCarOutActivity.class);
        Bundle b = new Bundle();
        b.putSerializable(MODEL, resultBean);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSuccessCheckTrailCar(Boolean isSuccess) {
        sendEventBusMessage(new RegTrailCarListModel());
        if (isSuccess) {
            DzTransferCarCheckActivity.start(this, "出场", carIdOrVin, true);
        } else {
            DzTransferCarCheckActivity.start(this, "出场", carIdOrVin, false);
        }
        finish();
    }

    @Override
    public void setPresenter(DzEmptyCarOutContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void selectPic() {
        // Builds a fresh dialog with its listener before showing it, because dialog is only
        // assigned here.
        initchagePic();
        dialog.show(this);
    }

    /**
     * 初始化选择图片的Dialog
     */
    private void initchagePic() {
        // Adds the options in list order, so "从相册中选择" is position 0 and "拍照" is position 1,
        // matching the switch in onItemClick.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("从相册中选择");
        strings.add("拍照");

        dialog = SelectDialog.newInstance(strings);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //创建保存临时图片的路径和文件名称
                File file = new File(Environment.getExternalStorageDirectory(),
                        "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();//当图片路径不存在时，自动创建路径
                Uri imageUri = Uri.fromFile(file);
                //配置压缩的相关基本参数
                initCompressOptions();
                switch (position) {
                    //相册中选择
                    case 0:
                        // Picks from the gallery with a limit of one image, because only one front
                        // photo is kept.
                        takePhoto.onPickMultiple(1);
                        break;
                    //拍照
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void takeCancel() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
