/*
 * Shows a vehicle's entry screen, keeps one uploaded photo and submits the entry. initViews reads
 * the carIdOrVin text, type and channel from the intent and at once uploads the image passed in.
 * Each upload result sets imgLocalPath and switches between the photo with its delete button and
 * the placeholder. Tapping the placeholder opens an album-or-camera dialog whose result comes back
 * through takeSuccess and is uploaded the same way. commit sends the stored path and channel
 * fields through a new presenter, which answers with showSuccess or showError.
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
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.base.DzBaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.ui.dz_manual_duty.CarDiscernActivity;
import com.jph.takephoto.model.TResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kotlin.sys.util.TimeUtils;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.dz.DzGetChannelOfDoorModel;
import http.http.datamodel.dz.FileInfoModel;

import java.io.File;
import java.util.ArrayList;

public class CarApproahActivity extends DzBaseTakePhotoActivity implements CarApproahContract.View {

    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.activity_car_approach_icon)
    ImageView mActivityCarApproachIcon;
    @Bind(R.id.activity_car_approach_carIdOrVin)
    TextView mActivityCarApproachCarIdOrVin;
    @Bind(R.id.activity_car_approach_r_name_time)
    TextView mActivityCarApproachRNameTime;
    @Bind(R.id.activity_car_approach_commit)
    TextView mActivityCarApproachCommit;
    @Bind(R.id.activity_car_approach_img)
    ImageView mActivityCarApproachImg;
    @Bind(R.id.activity_car_approach_del)
    ImageView mActivityCarApproachDel;
    @Bind(R.id.activity_car_approach_img_deft)
    ImageView mActivityCarApproachImgDeft;

    private String carIdOrVin;
    /**
     * Null until commit constructs a presenter, whose constructor assigns it through setPresenter.
     */
    private CarApproahContract.Presenter presenter;
    private DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean.ChannelBean channelBean;
    private int type;
    private KProgressHUD mKProgressHUD;
    private ArrayList<ImageItem> mShowBigImgList;
    /**
     * Holds the path returned by the last successful upload, not a file on the device; empty means
     * no usable image, and commit then refuses.
     */
    private String imgLocalPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_approach;
    }

    @Override
    public void initViews() {
        String imgFilePath = getIntent().getStringExtra("imgLocalPath");
        carIdOrVin = getIntent().getStringExtra("carIdOrVin");
        type = getIntent().getIntExtra("type", 0);
        // The intent's extras must be non-null and carry a "model"; its name is read a few lines
        // below.
        channelBean = (DzGetChannelOfDoorModel.ResultBean.GetChannelOfBean.ChannelBean) getIntent().getExtras()
                .getSerializable("model");

        mTvTitle.setText("进场信息");
        mActivityCarApproachIcon.setBackground(ImageUtils.setRoundRectShape(R.color.color_77BEEB, 90.0F));
        mActivityCarApproachCarIdOrVin.setText(carIdOrVin);
        mKProgressHUD = KProgressHUD.create(this).setCancellable(true);
        // Starts in the no-image state, so only the placeholder shows until the first upload
        // succeeds.
        mActivityCarApproachDel.setVisibility(View.GONE);
        mActivityCarApproachImg.setVisibility(View.GONE);
        mActivityCarApproachImgDeft.setVisibility(View.VISIBLE);
        // The image handed in by the caller is uploaded right away, so the progress indicator
        // shows as soon as the page opens.
        uploadImg(imgFilePath);
        // The time shown is when the page opened, not when the entry is committed.
        String time = TimeUtils.longTimeToString(TimeUtils.getCurrentMillins(), "yyyy-MM-dd HH:mm:ss");
        mActivityCarApproachRNameTime.setText(channelBean.getR_NAME()+"\n"+time);

    }

    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed copy is uploaded, and its result replaces whatever path was stored
        // before.
        uploadImg(result.getImage().getCompressPath());
    }

    @OnClick({R.id.activity_car_approach_commit, R.id.activity_car_approach_img, R.id.activity_car_approach_del,
            R.id.activity_car_approach_img_deft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_car_approach_commit: {//提交
                commit();
                break;
            }
            case R.id.activity_car_approach_img: {//展示大图片
                showBigImg(imgLocalPath);
                break;
            }
            case R.id.activity_car_approach_del: {//删除图片
                // Clearing the path is what makes commit refuse until a new image is uploaded.
                imgLocalPath = "";
                mActivityCarApproachDel.setVisibility(View.GONE);
                mActivityCarApproachImg.setVisibility(View.GONE);
                mActivityCarApproachImgDeft.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.activity_car_approach_img_deft: {//选择图片
                // Cleared before picking, so a cancelled pick leaves commit refusing rather than
                // sending an earlier path.
                imgLocalPath = "";
                selectPic();
                break;
            }
        }
    }

    private void showBigImg(String imgLocalPath) {
        if (TextUtils.isEmpty(imgLocalPath)){
            return;
        }
        Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
        intent.putExtra("imgPath", imgLocalPath);
        startActivity(intent);
    }

    private void commit() {
        // Without a channel there is nothing to send, so the tap is ignored without a message.
        if (channelBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(imgLocalPath)) {
            // Constructing the presenter is what fills the presenter field, through setPresenter
            // in its constructor; the call at the end of this block relies on it. A new presenter
            // is made on every commit.
            new CarApproahPresenter(this);

            String carId;
            String vin;
            // Types 1 and 2 send the text as carId with an empty vin; any other type, including
            // the default 0, sends it as vin. For type 2 and text "A1", carId is "A1" and vin is
            // "".
            if (type == 1 || type == 2) {
                carId = carIdOrVin;
                vin = "";
            } else {
                carId = "";
                vin = carIdOrVin;
            }

            String r_IP = channelBean.getIP();
            String r_name = channelBean.getR_NAME();
            String r_id = channelBean.getR_ID();
            String r_belongd_to = channelBean.getR_BELONGED_TO();
            // From this screen the mode is always 1 and the remarks are always empty.
            int mode = 1;
            String remarks = "";

            ArrayList<FileInfoModel> imgList = new ArrayList<>();
            FileInfoModel fileInfoModel = new FileInfoModel();
            // The URL is the path from the upload callback; the name, class and type are fixed
            // values.
            fileInfoModel.setFileUrl(imgLocalPath);
            fileInfoModel.setFileName("附件1.jpg");
            fileInfoModel.setFileClass("class");
            fileInfoModel.setFileType("img");
            fileInfoModel.setFileId("");

            imgList.add(fileInfoModel);
            presenter.theCarComeIn(carId, vin, r_IP, r_name, r_id, r_belongd_to, mode, remarks, fileInfoModel);
        } else {
            // Reached when imgLocalPath is empty, as after a failed upload, a delete or a fresh
            // pick.
            ToastUtil.showToast("图片上传失败，请重新上传");
        }

    }

    //上传图片到七牛
    private void uploadImg(String imgFilePath) {
        // The dialog is null on the first upload from initViews, because it is only built when the
        // user picks an image.
        if (dialog != null) {
            dialog.dismiss();//关闭选择框
        }
        mKProgressHUD.show();
        HttpQINIUManager.getInstance().uploadPic(imgFilePath, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String imgPath) {
                // The path is stored before the views switch; an empty path counts as no image.
                imgLocalPath = imgPath;
                mKProgressHUD.dismiss();
                if (TextUtils.isEmpty(imgPath)) {
                    mActivityCarApproachDel.setVisibility(View.GONE);
                    mActivityCarApproachImg.setVisibility(View.GONE);
                    mActivityCarApproachImgDeft.setVisibility(View.VISIBLE);
                } else {
                    mActivityCarApproachDel.setVisibility(View.VISIBLE);
                    mActivityCarApproachImg.setVisibility(View.VISIBLE);
                    mActivityCarApproachImgDeft.setVisibility(View.GONE);
                }
                com.pribetia.gecko.geckocar.util.ImageUtils.loadingImg(CarApproahActivity.this, imgPath,
                        mActivityCarApproachImg, mKProgressHUD);
            }

            @Override
            public void onFailure(String errorInfo) {
                // Only the failure branch posts to the UI thread before touching the views.
                ThreadUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        mKProgressHUD.dismiss();
                        // Reset so commit refuses rather than sending a path from an earlier
                        // upload.
                        imgLocalPath = "";
                        mActivityCarApproachDel.setVisibility(View.GONE);
                        mActivityCarApproachImg.setVisibility(View.GONE);
                        mActivityCarApproachImgDeft.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }


    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSuccess() {
        ToastUtil.showToast("进场成功");
        // Also closes the CarDiscernActivity screen through AppManager before closing this one.
        AppManager.getInstance().finishActivity(CarDiscernActivity.class);
        finish();
    }

    @Override
    public void setPresenter(CarApproahContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Rebuilt on each selectPic; uploadImg dismisses it once an image comes back.
     */
    private SelectDialog dialog;

    private void initchagePic() {

        final ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");

        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A file named by the current milliseconds under temp on external storage, with
                // its parent directory created if missing; only the camera branch uses its URI.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System
                        .currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                // Compression is set before either pick, which is why takeSuccess can read a
                // compressed path.
                initCompressOptions();
                switch (position) {
                    case 0://相册
                        // Multiple-pick with a limit of 1, so at most one album image comes back.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1://拍照
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });
    }

    private void selectPic() {
        initchagePic();
        dialog.show(this);
    }


}
