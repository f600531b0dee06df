/*
 * Screen for turning an unplated vehicle into a plated one. It shows the VIN and brand received in
 * the intent and builds a plate from two parts: a head text view and an edit field, each filled
 * through a custom keyboard. Both parts can also be filled by a "special plate" dialog or by
 * recognising a photographed plate. The user attaches pictures in a four-column grid; each picked
 * image is uploaded, and its URL then appends or replaces an entry in `mResQmList`. The check
 * button joins the plate parts and hands gpmId, the plate, the VIN and the picture list to the
 * presenter. On success, the presenter triggers a refresh event, and the screen closes.
 */
package com.tordavel.ui.dz_no_license_to_license_car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.FileUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyvevex.cachemanager.HttpALiBBOCR;
import com.cyvevex.cachemanager.ocr.VerhiclePlateModel;
import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.customer.CustomProgressDialog;
import com.pribetia.gecko.geckocar.base.DzBaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.dialog.KeyboardUtil;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.dialog.SpecialCarIdDialog;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.GwUploadPicAdapter;
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent;
import com.google.gson.Gson;
import com.jph.takephoto.model.TResult;

import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view in a contract with its presenter and as the listener for clicks on picture
 * cells and their delete buttons. It inherits the photo-taking machinery from its base class.
 */
public class DzNoLicenseToLicenseCarActivity extends DzBaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener, DzNoLicenseToLicenseCarContract.View {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.activity_dz_no_license_to_license_car_carId)
    TextView mActivityDzNoLicenseToLicenseCarCarId;
    @Bind(R.id.activity_dz_no_license_to_license_car_vin)
    TextView mActivityDzNoLicenseToLicenseCarVin;
    @Bind(R.id.activity_dz_no_license_to_license_car_brand)
    TextView mActivityDzNoLicenseToLicenseCarBrand;
    @Bind(R.id.activity_dz_no_license_to_license_car_vipCarId)
    TextView mActivityDzNoLicenseToLicenseCarVipCarId;
    @Bind(R.id.activity_dz_no_license_to_license_car_id_head)
    TextView mActivityDzNoLicenseToLicenseCarIdHead;
    @Bind(R.id.activity_dz_no_license_to_license_car_id_ll)
    LinearLayout mActivityDzNoLicenseToLicenseCarIdLl;
    @Bind(R.id.activity_dz_no_license_to_license_car_edt_carId)
    EditText mActivityDzNoLicenseToLicenseCarEdtCarId;
    @Bind(R.id.activity_dz_no_license_to_license_car_takephoto)
    ImageView mActivityDzNoLicenseToLicenseCarTakephoto;
    @Bind(R.id.activity_dz_no_license_to_license_car_add_ll)
    LinearLayout mActivityDzNoLicenseToLicenseCarAddLl;

    @Bind(R.id.recyclerView_pic)
    RecyclerView mRecyclerViewPic;

    @Bind(R.id.activity_dz_no_license_to_license_car_tv_check)
    TextView mActivityDzNoLicenseToLicenseCarTvCheck;
    @Bind(R.id.keyboard_view)
    KeyboardView mKeyboardView;


    /**
     * Request code for the plate-recognition camera screen. `onActivityResult` matches against it.
     */
    private int REQUEST_CODE_CAMERA = 102;//ocr

    private Intent mIntent;
    /**
     * The intent extras are held here. `carId` is overwritten with the assembled plate when the
     * check button is pressed.
     */
    public String gpmId;
    public String carId;
    public String vin;
    public String brandType;
    public String InOrHis;
    public String newCarPic;
    /**
     * Shows `mResQmList` directly, so every change to the list must be followed by a notify call
     * on this adapter.
     */
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    private CustomProgressDialog mDialog;
    /**
     * Index of the picture slot being replaced, or -1 when the add cell was tapped. The upload
     * callback reads it when the URL arrives.
     */
    private int selectPicPos = 0;
    private SelectDialog dialog;
    private KeyboardUtil mKeyboardUtil;

    private DzNoLicenseToLicenseCarContract.Presenter presenter;

    /**
     * Called by the base activity to set the screen up. The underline span covers the whole "特殊车牌"
     * label, from index 0 to its length.
     */
    @Override
    public void initViews() {
        //设置toolbar的标题
        mTvTitle.setText("无牌转有牌");
        // 创建一个显示提示文案的进度条
        mDialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);

        //设置下划线
        SpannableString spannableString = new SpannableString("特殊车牌");
        spannableString.setSpan(new UnderlineSpan(), 0, "特殊车牌".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mActivityDzNoLicenseToLicenseCarVipCarId.setText(spannableString);

        //车牌输入框
        initKeyboardView();

        // Fills the VIN and brand views from the intent. The plate view always starts as "未上牌",
        // because the vehicle has no plate yet.
        initData();

        initRecyclerView();

        // The presenter reference isn't kept here. The `presenter` field is filled only through
        // `setPresenter`, and the check button depends on it.
        new DzNoLicenseToLicenseCarPresenter(this);

    }

    /**
     * Uploaded pictures in display order. The same list goes to the adapter and to the presenter
     * on submit.
     */
    private List<ResFileInfo> mResQmList;

    private void initRecyclerView() {
        mResQmList = new ArrayList<>();

        //新车外观图
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        // Four columns, so the picture cells wrap every fourth item.
        mRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerViewPic.setAdapter(mXzdUploadPicAdapter);
    }

    private void initData() {
        mIntent = getIntent();
        // Each extra is read with `getStringExtra`, so a missing key leaves the field null and the
        // matching view shows empty text.
        gpmId = mIntent.getStringExtra("GPM_ID");
        carId = mIntent.getStringExtra("CAR_ID");
        vin = mIntent.getStringExtra("VIN");
        brandType = mIntent.getStringExtra("BRAND_TYPE");

        mActivityDzNoLicenseToLicenseCarCarId.setText("未上牌");
        mActivityDzNoLicenseToLicenseCarVin.setText(vin);
        mActivityDzNoLicenseToLicenseCarBrand.setText(brandType);
    }

    /**
     * Ties the head view and the edit field to the custom keyboard view. The system soft keyboard
     * is hidden so only the custom one types into the field.
     */
    private void initKeyboardView() {
        mKeyboardUtil = new KeyboardUtil(this, mActivityDzNoLicenseToLicenseCarIdHead, mActivityDzNoLicenseToLicenseCarEdtCarId, mKeyboardView, false);
        mKeyboardUtil.hideSoftInputMethod(); //隐藏系统键盘

        // The watcher's `afterTextChanged` is empty, so typing has no effect beyond the field
        // itself.
        mActivityDzNoLicenseToLicenseCarEdtCarId.addTextChangedListener(new MyTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * On each finger-down outside the custom keyboard, both the system and the custom keyboard are
     * hidden. The event is always passed on to `super`, so the touched view still gets it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(mKeyboardView, event)) {
                if (mKeyboardUtil != null) {
                    mKeyboardUtil.hideSoftInputMethod();
                    mKeyboardUtil.hideKeyboard();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }
    // 触摸点是否落在键盘视图之外
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Returns false for a null or non-`KeyboardView` argument, so nothing is hidden in that
        // case.
        if ((v != null) && (v instanceof KeyboardView)) {
            int[] leftTop = {0, 0};
            // 获取键盘视图当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Bounds come from the view's window position plus its size. For example, left 0, top
            // 1500, width 1080 and height 600 give right 1080 and bottom 2100.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside. With
            // the bounds above, a touch at y 1400 returns true and hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Called by the photo base class once an image is picked or captured. The chooser dialog is
     * closed before the upload begins.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The upload is asynchronous. The slot is taken when the upload starts; a pick from the add
        // cell is appended at the end of the list when the URL arrives.
        uploadImg(result.getImage().getOriginalPath());
    }

    private void uploadImg(String originalPath) {
        // The slot is copied now because `selectPicPos` can change by another tap before the
        // callback runs.
        final int startPos = selectPicPos;
        //上传照片
        HttpQINIUManager.getInstance().uploadPic(originalPath,
                new HttpQINIUManager.UploadResultCallback() {
                    @Override
                    public void onSucess(String url) {
                        // For -1, the add cell, the current list size is used, so `dealImagPath`
                        // appends. For example, with three pictures the new one lands at index 3.
                        // Any other index replaces that slot.
                        selectPicPos = startPos < 0 ? mResQmList.size() : startPos;
                        dealImagPath(url);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed upload is only logged, and the list stays unchanged.
                        LogUtils.e(msg);
                    }
                });
    }

    @Override
    protected void finishPage() {
        finish();
    }

    @OnClick({R.id.activity_dz_no_license_to_license_car_edt_carId
            , R.id.activity_dz_no_license_to_license_car_id_head
            , R.id.activity_dz_no_license_to_license_car_takephoto
            , R.id.activity_dz_no_license_to_license_car_tv_check
            , R.id.activity_dz_no_license_to_license_car_vin
            , R.id.activity_dz_no_license_to_license_car_vipCarId})
    public void onViewClicked(View view) {
        // The single handler for all six clickable views. Adding a view to the `@OnClick` list
        // requires a matching case here.
        switch (view.getId()) {
            case R.id.activity_dz_no_license_to_license_car_edt_carId:
                // The system keyboard is hidden before the custom one is shown, so the two don't
                // overlap. True switches the custom keyboard to plate characters.
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(mActivityDzNoLicenseToLicenseCarEdtCarId.getWindowToken(), 0);
                mKeyboardUtil.changeKeyboard(true);  //车牌键盘
                mKeyboardUtil.showKeyboard();
                break;
            case R.id.activity_dz_no_license_to_license_car_id_head:
                InputMethodManager manager1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager1.hideSoftInputFromWindow(mActivityDzNoLicenseToLicenseCarEdtCarId.getWindowToken(), 0);
                // False selects the other keyboard layout for the head view. The exact layout is
                // set by `KeyboardUtil`.
                mKeyboardUtil.changeKeyboard(false);
                mKeyboardUtil.showKeyboard();
                break;
            case R.id.activity_dz_no_license_to_license_car_takephoto:
                carId();
                break;
            case R.id.activity_dz_no_license_to_license_car_tv_check:
                //检测
                String trim = mActivityDzNoLicenseToLicenseCarEdtCarId.getText().toString().trim();
                // Only the edit part is checked for emptiness. The head view's text is not
                // checked.
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("请输入正确的车牌号码");
                    return;
                }

                // The full plate is the head text followed by the trimmed edit text. For example,
                // head "A" and edit " BC123 " give "ABC123".
                carId = mActivityDzNoLicenseToLicenseCarIdHead.getText().toString().trim() + trim;

                presenter.noCarIdTurnCar(gpmId, carId, vin, mResQmList);
                break;
            case R.id.activity_dz_no_license_to_license_car_vipCarId:
                SpecialCarIdDialog.newInstance().setOnInputListener(new SpecialCarIdDialog.onInputListener() {

                    @Override
                    public void inputContent(String content) {
                        // An empty result clears both parts of the plate. Otherwise the first
                        // character goes to the head and the rest to the edit field, so "ABC123"
                        // becomes "A" and "BC123".
                        if (TextUtils.isEmpty(content)) {
                            mActivityDzNoLicenseToLicenseCarIdHead.setText("");
                            mActivityDzNoLicenseToLicenseCarEdtCarId.setText("");
                        } else {
                            //截取第一个字符串
                            String s1 = content.substring(0, 1);
                            // 从索引 1 开始截取剩余部分
                            String s2 = content.substring(1);
                            mActivityDzNoLicenseToLicenseCarIdHead.setText(s1);
                            mActivityDzNoLicenseToLicenseCarEdtCarId.setText(s2);
                        }
                    }
                })
                        .show(this);
                break;
        }

    }

    //拍照上传
    private void selectPic() {
        // The dialog is rebuilt on each call, so its listener always sees the current state.
        initchagePic();
        dialog.show(this);
    }

    private void initchagePic() {
        ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");
        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int postion) {
                // A timestamped temp file under external storage is only used by the camera
                // option. The parent folder is created first, so the capture can write there.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();//初始化压缩图片
                switch (postion) {
                    case 0:
                        // Position 0 picks one image from the gallery, and position 1 captures
                        // with the camera. Compression options are set before either choice.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }

            }
        });
    }

    /**
     * 识别车牌号
     */
    private void carId() {
        // The camera screen writes its photo to the path from `FileUtil.getSaveFile`.
        // `onActivityResult` rebuilds the same path to find the image.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(getApplication()).getAbsolutePath());
        intent.putExtra("contentType",
                "carId");
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }


    /**
     * Shows the progress dialog and cancels it in both callbacks. The response JSON is parsed with
     * Gson, and only a non-null model reporting success reaches `dealOcrCarId`.
     */
    private void ImageToALIBB(String modle, String filePath) {
        mDialog.show();
        com.evsavel.utils.LogUtils.e("我执行了" + modle + " " + filePath);
        HttpALiBBOCR.getInstance().getOCRALIBB(modle, filePath, new HttpALiBBOCR.DataCallBack() {
            @Override
            public void requestFailure(Exception e) {
                mDialog.cancel();
                com.cyvevex.utils.ToastUtil.showToast("识别失败，请手动输入");
            }

            @Override
            public void requestSuccess(String json) throws Exception {
                mDialog.cancel();
                VerhiclePlateModel verhiclePlateModel = new Gson().fromJson(json, VerhiclePlateModel.class);
                if (verhiclePlateModel != null) {
                    if (verhiclePlateModel.isSuccess()) {
                        dealOcrCarId(verhiclePlateModel);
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
        // Only the first recognised plate is used. An empty list changes nothing and shows no
        // message.
        if (plates.size() > 0) {
            VerhiclePlateModel.PlatesBean platesBean = plates.get(0);
            if (platesBean != null) {
                // The recognised text is shown to the user and then split like the special-plate
                // input: first character to the head, the rest to the edit field.
                ToastUtil.showToast(platesBean.getTxt());
                String tvCarNumber = platesBean.getTxt();
                LogUtils.syso("==========tvCarNumber===========" + tvCarNumber);
                if (TextUtils.isEmpty(tvCarNumber)) {

                    mActivityDzNoLicenseToLicenseCarIdHead.setText("");
                    mActivityDzNoLicenseToLicenseCarEdtCarId.setText("");

                } else {
                    //截取第一个字符串
                    String s1 = tvCarNumber.substring(0, 1);
                    // 从索引 1 开始截取剩余部分
                    String s2 = tvCarNumber.substring(1);

                    mActivityDzNoLicenseToLicenseCarIdHead.setText(s1);
                    mActivityDzNoLicenseToLicenseCarEdtCarId.setText(s2);
                }
            } else {
                ToastUtil.showToast("识别失败，请手动输入");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the plate camera with non-null data starts recognition,
        // and the image is read from the shared save path.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.getStringExtra("contentType");
                String filePath =
                        FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                LogUtils.e("=========" + filePath);

                ImageToALIBB("车牌号", filePath);
            }
        }

    }


    /**
     * Uses `selectPicPos` as set by the upload callback. Equal to the size means append; any
     * smaller index means overwrite in place.
     */
    private void dealImagPath(String path) {

        if (selectPicPos == mResQmList.size()) {
            ResFileInfo servicePhotoBean = new ResFileInfo();
            servicePhotoBean.setFileUrl(path);
            servicePhotoBean.setFileType("img");
            // The file name uses a 1-based slot number, so slot 0 becomes "工单附件1.jpg". After
            // deletions, names can repeat.
            servicePhotoBean.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            servicePhotoBean.setFileClass("class");

            mResQmList.add(servicePhotoBean);

        } else {
            ResFileInfo servicePhotoBean = mResQmList.get(selectPicPos);
            servicePhotoBean.setFileUrl(path);
            servicePhotoBean.setFileType("img");
            servicePhotoBean.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            servicePhotoBean.setFileClass("class");
            mResQmList.set(selectPicPos, servicePhotoBean);
        }

        LogUtils.e("===mResQmList11=====" + mResQmList.size());

        // A full refresh redraws the grid, including the add cell, after either an append or a
        // replace.
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicClick(int position) {
        // -1 marks the add cell, so an upload finishing meanwhile cannot turn it into a replace.
        this.selectPicPos = position == mResQmList.size() ? -1 : position;
        selectPic();
    }

    /**
     * The range refresh after the removal rebinds later cells, so their stored positions match the
     * shifted list.
     */
    @Override
    public void onDelClik(int position) {
        mResQmList.remove(position);
        mXzdUploadPicAdapter.notifyItemRemoved(position);
        mXzdUploadPicAdapter.notifyItemRangeChanged(position, mXzdUploadPicAdapter.getItemCount());
    }

    public void setEnable(boolean enable) {
        mActivityDzNoLicenseToLicenseCarTvCheck.setEnabled(enable);
    }

    private boolean isCanCommit() {
        String carNum = mActivityDzNoLicenseToLicenseCarEdtCarId.getText().toString().trim();

        return !TextUtils.isEmpty(carNum);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    /**
     * Posts a refresh event on the default EventBus so listening screens can reload the vehicle
     * data, then closes this screen.
     */
    @Override
    public void showSuccess(String msg) {
        ToastUtil.showToast(msg);

        //发送事件
        EventBus.getDefault().post(new RefreshDzVehicleInfoDetailEvent(true));
        finish();
    }

    @Override
    public void setPresenter(DzNoLicenseToLicenseCarContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_no_license_to_license_car;
    }

}
