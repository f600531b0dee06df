/*
 * Shows a car's exit details for the selected channel and lets the user attach one photo before
 * confirming the exit. On start it reads the plate-or-VIN value, a local image path and the
 * channel from the intent, then asks the presenter for the exit details. The reply arrives in
 * showSuccess(TheCarGoOutModel), which fills the screen, uploads the intent's image and keeps the
 * returned gprId. Photos chosen later go through takeSuccess and uploadImg; the upload callback
 * stores the URL in imgLocalPath and switches the three photo views. Commit sends that URL, the
 * saved gprId and the channel fields to the presenter, which answers through showSuccess() or
 * showError.
 */
package com.tordavel.ui.dz_manual_duty_car_inout_infor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ThreadUtils;
import com.bumptech.glide.Glide;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.base.DzBaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.ui.dz_manual_duty.CarDiscernActivity;
import com.tordavel.ui.dz_manual_duty.DzManualDutyActivity;
import com.jph.takephoto.model.TResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.dz.DzGetChannelOfDoorModel;
import http.http.datamodel.dz.FileInfoModel;
import http.http.datamodel.dz.TheCarGoOutModel;

import java.io.File;
import java.util.ArrayList;

/**
 * Acts as the contract's View. The presenter casts it to Context and to RxAppCompatActivity, so
 * the base activity has to be both.
 */
public class CarAppearanceActivity extends DzBaseTakePhotoActivity implements CarAppearanceContract.View {

    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.activity_car_appearance_icon)
    ImageView mActivityCarAppearanceIcon;
    @Bind(R.id.activity_car_appearance_carIdOrVin)
    TextView mActivityCarAppearanceCarIdOrVin;
    @Bind(R.id.activity_car_appearance_money)
    TextView mActivityCarAppearanceMoney;
    @Bind(R.id.activity_car_appearance_stop_time)
    TextView mActivityCarAppearanceStopTime;
    @Bind(R.id.activity_car_appearance_deft)
    ImageView mActivityCarAppearanceDeft;
    @Bind(R.id.activity_car_appearance_img)
    ImageView mActivityCarAppearanceImg;
    @Bind(R.id.activity_car_appearance_del)
    ImageView mActivityCarAppearanceDel;
    @Bind(R.id.activity_car_appearance_rname_data)
    TextView mActivityCarAppearanceRnameData;
    @Bind(R.id.activity_car_appearance_commit)
    TextView mActivityCarAppearanceCommit;
    @Bind(R.id.activity_car_appearance_in_img)
    ImageView mActivityCarAppearanceInImg;
    @Bind(R.id.activity_car_appearance_in_r_name)
    TextView mActivityCarAppearanceInRName;
    /**
     * Set by the caller. Values 1 and 2 put carIdOrVin into carId; any other value, including the
     * default 0 when the extra is absent, puts it into vin. The field that is not chosen stays
     * null.
     */
    private int type;
    private String carIdOrVin;
    private String carId;
    private String vin;
    private int bizType = 2;//出场
    private DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean.ChannelBean channelBean;
    private String gatIp;
    private String atName;
    private String rId;
    private String rBelongedTo;
    /**
     * Empty for the first query, then replaced by the id in that query's reply, which commit sends
     * back with the save.
     */
    private String gprId = "";
    private CarAppearanceContract.Presenter presenter;
    private KProgressHUD mKProgressHUD;
    private SelectDialog dialog;
    private boolean isCommit;
    /**
     * Local image path passed in by the caller. It is uploaded once the exit query answers.
     */
    private String imgPath;
    /**
     * Holds the URL reported by the last upload callback. It is emptied after a failure, a delete
     * or a new pick. commit sends it as the file URL, and the preview opens it.
     */
    private String imgLocalPath;
    private ArrayList<ImageItem> mShowBigImgList;
    /**
     * Cleared in onDestroy so that an error reply arriving late does not open a dialog on a
     * destroyed activity.
     */
    private boolean isShow = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_appearance;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        imgPath = intent.getStringExtra("imgLocalPath");
        carIdOrVin = intent.getStringExtra("carIdOrVin");
        type = intent.getIntExtra("type", 0);
        Bundle extras = intent.getExtras();
        // The caller must put a serializable channel under "model". The gate IP, name and ids
        // below are all read from it.
        channelBean = (DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean.ChannelBean) extras.getSerializable("model");
        mTvTitle.setText("出场信息");
        mActivityCarAppearanceIcon.setBackground(ImageUtils.setRoundRectShape(R.color.color_77BEEB, 90.0f));
        mActivityCarAppearanceCarIdOrVin.setText(carIdOrVin);
        mKProgressHUD = KProgressHUD.create(this).setCancellable(true);
        // Initial photo state: the image view is shown, and both the delete icon and the add
        // placeholder stay hidden until the first upload reports back.
        mActivityCarAppearanceDel.setVisibility(View.GONE);
        mActivityCarAppearanceImg.setVisibility(View.VISIBLE);
        mActivityCarAppearanceDeft.setVisibility(View.GONE);
        if (type == 1 || type == 2) {
            carId = carIdOrVin;
        } else {
            vin = carIdOrVin;
        }
        // The presenter's constructor also calls setPresenter with itself, so this field ends up
        // holding the same object either way.
        presenter = new CarAppearancePresenter(this);
        gatIp = channelBean.getIP();
        atName = channelBean.getR_NAME();
        rId = channelBean.getR_ID();
        rBelongedTo = channelBean.getR_BELONGED_TO();
        gprId = "";
        // The first query carries an empty gprId and a blank FileInfoModel. Its reply arrives in
        // showSuccess(TheCarGoOutModel) or showError.
        presenter.theCarGoOut(carId, vin, gatIp, atName, rId, rBelongedTo, bizType, gprId, new FileInfoModel());
    }

    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        if (null != dialog) {
            dialog.dismiss();
        }
        String imgUrl = result.getImage().getCompressPath();
        LogUtils.syso("====imgUrl====" + imgUrl);
        uploadImg(imgUrl);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Only closes the chooser. The photo views keep the state set by the click that opened it:
        // placeholder shown and imgLocalPath empty.
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    @Override
    public void takeCancel() {
        if (null != dialog) {
            dialog.dismiss();
        }
    }

    @OnClick({R.id.activity_car_appearance_commit, R.id.activity_car_appearance_deft, R.id.activity_car_appearance_del, R.id.activity_car_appearance_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_car_appearance_commit:
                commit();
                break;
            case R.id.activity_car_appearance_deft:
                // Clearing the URL first means a failed or cancelled pick leaves no old URL for
                // commit to send.
                imgLocalPath = "";
                selectPic();
                break;
            case R.id.activity_car_appearance_del:
                // Returns to the placeholder state. Only local state changes; nothing is sent to
                // the server.
                imgLocalPath = "";
                mActivityCarAppearanceDel.setVisibility(View.GONE);
                mActivityCarAppearanceImg.setVisibility(View.GONE);
                mActivityCarAppearanceDeft.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_car_appearance_img:
                // If no URL has been uploaded, the tap does nothing.
                showBigImg(imgLocalPath);
                break;
        }
    }

    private void showBigImg(String imgLocalPath) {
        if (TextUtils.isEmpty(imgLocalPath)) {
            return;
        }
        Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
        intent.putExtra("imgPath", imgLocalPath);
        startActivity(intent);
    }

    private void commit() {
        // Sends whatever imgLocalPath holds at this moment, which is empty if no upload has
        // succeeded. The file name, class and type are fixed and the file id is empty. The other
        // arguments are those of the first query, plus the gprId its reply returned.
        FileInfoModel fileInfoModel = new FileInfoModel();
        fileInfoModel.setFileUrl(imgLocalPath);
        fileInfoModel.setFileName("附件1.jpg");
        fileInfoModel.setFileClass("class");
        fileInfoModel.setFileType("img");
        fileInfoModel.setFileId("");
        presenter.saveCarMessage(carId, vin, gatIp, atName, rId, rBelongedTo, bizType, gprId, fileInfoModel);
    }

    private void uploadImg(final String imgUrl) {
        if (null != dialog) {
            dialog.dismiss();
        }
        // The callback sets the three photo views. A non-empty URL shows the image with its delete
        // icon; an empty URL or a failure shows only the placeholder.
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String url) {
                imgLocalPath = url;
                // The HUD is dismissed here and then passed to loadingImg, which receives it along
                // with the URL and the image view.
                mKProgressHUD.dismiss();
                if (TextUtils.isEmpty(url)) {
                    mActivityCarAppearanceDel.setVisibility(View.GONE);
                    mActivityCarAppearanceImg.setVisibility(View.GONE);
                    mActivityCarAppearanceDeft.setVisibility(View.VISIBLE);
                } else {
                    mActivityCarAppearanceDel.setVisibility(View.VISIBLE);
                    mActivityCarAppearanceImg.setVisibility(View.VISIBLE);
                    mActivityCarAppearanceDeft.setVisibility(View.GONE);
                }
                com.pribetia.gecko.geckocar.util.ImageUtils.loadingImg(CarAppearanceActivity.this, url, mActivityCarAppearanceImg, mKProgressHUD);
            }

            @Override
            public void onFailure(final String msg) {
                imgLocalPath = "";
                LogUtils.e("===msg==" + msg);
                // Posted to the UI thread so that the toast and the visibility changes run there.
                ThreadUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.toastShortShow(CarAppearanceActivity.this.getApplicationContext(), msg);
                        mActivityCarAppearanceDel.setVisibility(View.GONE);
                        mActivityCarAppearanceImg.setVisibility(View.GONE);
                        mActivityCarAppearanceDeft.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }


    @Override
    public void showError(String msg) {
        // An empty message is replaced by a generic text, so the dialog never shows a blank body.
        msg = TextUtils.isEmpty(msg) ? "未知错误" : msg;
        if (isShow) {
            // The dialog cannot be cancelled, so the button below is the only way out.
            new IosAlertDialog(this).builder()
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMsg(msg)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Finishes both earlier screens and starts a new DzManualDutyActivity.
                            // Any error, whether from the query or from the save, sends the user
                            // back to a fresh start of the flow.
                            AppManager.getInstance().finishActivity(DzManualDutyActivity.class);
                            AppManager.getInstance().finishActivity(CarDiscernActivity.class);
                            startActivity(new Intent(CarAppearanceActivity.this, DzManualDutyActivity.class));
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showSuccess(TheCarGoOutModel theCarGoOutModel) {
        String carPic;
        // A null reply changes nothing, not even the upload. A reply without a result still
        // uploads the intent image, but leaves the amount, times and gprId unset.
        if (null != theCarGoOutModel) {
            TheCarGoOutModel.ResultBean resultBean = theCarGoOutModel.getResult();
            if (null == resultBean) {
                uploadImg(imgPath);
                return;
            }
            double money = resultBean.getMoney();
            // The double is appended as is, so 12.5 shows as ￥12.5 and 10 shows as ￥10.0.
            mActivityCarAppearanceMoney.setText("￥" + money);
            mActivityCarAppearanceStopTime.setText("停留时长：" + resultBean.getTheTime());
            TheCarGoOutModel.ResultBean.OutCarBean outCar = resultBean.getOutCar();
            // The upload starts here, before the exit and entry gate fields are filled.
            uploadImg(imgPath);
            mActivityCarAppearanceRnameData.setText(outCar.getGatName() + "\n" + outCar.getOutDate());
            TheCarGoOutModel.ResultBean.IncarBean incar = resultBean.getIncar();
            carPic = incar.getCarPic();
            Glide.with(this)
                    .load(carPic)
                    .error(R.mipmap.car_defaultl)
                    .into(mActivityCarAppearanceInImg);
            mActivityCarAppearanceInRName.setText(incar.getGatName() + "\n" + incar.getOutDate());
            // Kept for commit. If no query succeeded, it stays empty.
            gprId = resultBean.getGprId();
        }
    }

    @Override
    public void showSuccess() {
        ToastUtil.showToast("出场成功");
        AppManager.getInstance().finishActivity(CarDiscernActivity.class);
        finish();
    }


    @Override
    public void setPresenter(CarAppearanceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Builds a new chooser on every call, with the album at index 0 and the camera at index 1.
     * This order must match the position checks below.
     */
    private void initchagePic() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("从相册中选择");
        arrayList.add("拍照");
        dialog = SelectDialog.newInstance(arrayList);
        dialog.setOnDialogItemClickListener(new SelectDialog
                .OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A new timestamped file under the external storage temp folder is created for
                // each choice, although only the camera branch uses it.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                if (position == 0) {
                    // Limits the album pick to a single image.
                    takePhoto.onPickMultiple(1);
                } else if (position == 1) {
                    takePhoto.onPickFromCapture(imageUri);
                }
            }
        });
    }

    /**
     * 选择图片
     */
    private void selectPic() {
        initchagePic();
        dialog.show(this);
    }

    @Override
    protected void onDestroy() {
        // isShow is cleared after the base teardown. Replies that arrive later still reach
        // showSuccess, but showError no longer opens a dialog.
        super.onDestroy();
        isShow = false;
    }
}
