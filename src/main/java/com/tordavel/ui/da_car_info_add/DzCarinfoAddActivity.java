/*
 * Runs a form for entering one vehicle record by licence plate or by VIN, then submits it through
 * the presenter. The presenter loads store and entry-channel lists into pairs of name lists and
 * name-keyed maps. The pickers show the names, and commit() uses the maps to turn the chosen text
 * back into store numbers and channel details. Camera scans go through onActivityResult to the
 * presenter's recognition calls, which return in baiDuOcrCarIdSuccess and ocrVinCodeSuccess. A
 * photo goes through takeSuccess and uploadImg into IMGURL, which commit() attaches. A successful
 * submit posts a refresh event on EventBus and offers to clear the form for another entry.
 */
package com.tordavel.ui.da_car_info_add;

import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.OnClick;

import com.baidu.FileUtil;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyvevex.cachemanager.ocr.VerhiclePlateModel;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.pribetia.gecko.geckocar.dialog.KeyboardUtil;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.TimeSelectUtils;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent;
import com.tordavel.ui.dz_car_brand_select.DzCarBrandSelectActivity;
import com.tordavel.utils.StringUtils;
import com.tordavel.utils.kotlinTypeSelectUtils;
import com.jph.takephoto.model.TResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.kotlin.app.framework.BaseTakePhotoActivity;
import com.kotlin.app.interfaces.OnRecyclerItemClickListener;
import com.kotlin.sys.widgets.customlistdialog.CustomListDialog;

import http.http.datamodel.CarResultBean;
import http.http.datamodel.dz.CarDoorHasChannelModel;
import http.http.datamodel.dz.GetBuNosModel;
import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class DzCarinfoAddActivity extends BaseTakePhotoActivity implements DzCarinfoAddContract.View{

    private TextView mActivityDzCarinfoAddCarIdHead;
    private EditText mActivityDzCarinfoAddInputCarid;
    private ImageView mActivityDzCarinfoAddSacnCarid;
    private EditText mActivityDzCarinfoAddInputCarvin;
    private RadioButton mActivityDzCarinfoAddTvCar;
    private RadioButton mActivityDzCarinfoAddTvNoCar;
    private RadioGroup mActivityDzCarinfoAddTvCarRadioGroup;
    private TextView mActivityDzCarinfoAddStores;
    private TextView mActivityDzCarinfoAddRName;
    private TextView mActivityDzCarinfoAddCarType;
    private TextView mActivityDzCarinfoAddRTime;
    private TextView mActivityDzCarinfoAddTvCheck;
    private KeyboardView mActivityDzCarinfoAddKeyboardView;
    private KeyboardUtil keyboardUtil;
    private FrameLayout mActivityDzCarinfoAddRoot;
    private FrameLayout mActivityDzCarinfoAddStoresFl;
    private LinearLayout mActivityDzCarinfoAddCarIdLl;
    private TextView mActivityDzCarinfoAddCaridorvin;

    /**
     * Request code for the plate-scanning camera. onActivityResult checks for it to send the saved
     * image to plate recognition; the next code does the same for VIN recognition.
     */
    private final int TAKE_PHOTO_STATUS_DEFAULT = 0x1000;
    private final int TAKE_PHOTO_STATUS_VIN_CODE = 0x1001;
    /**
     * true means VIN mode (plate row hidden, VIN field shown) and false means plate mode. It
     * decides which check commit() applies and what sacnCarIdVin() scans.
     */
    private boolean isChangeCarIdOrVin;

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_dz_carinfo_add;
    }

    @Override
    public void initWidgetsEvent() {

    }

    /**
     * Uses the view fields, so those must already be set by initWidgets. The collections are
     * created before the two presenter requests, so the success callbacks can clear and refill
     * them.
     */
    @Override
    public void initWidgetsInstance() {
        EventBus.getDefault().register(this);
        // The returned object is dropped: the presenter field is assigned only in setPresenter, so
        // the calls below depend on this constructor having passed itself back through
        // setPresenter.
        new DzCarinfoAddPresenter(this);
        mKProgressHUD = KProgressHUD.create(this).setCancellable(true);
        initRadioGroup();
        initCarIdOrVin();
        mArrayListBuNos = new ArrayList<>();
        mHashMapBuNos = new HashMap<>();
        mArrayListCarDoorHasChannel = new ArrayList<>();
        mMapCarDoorHasChannel = new HashMap<>();
        // The results arrive in showSuccessSpinner and getCarDoorHasChannelSuccess, which fill the
        // store and channel pickers and preselect the first entry of each.
        presenter.getStoreBuNos(1);
        presenter.getCarDoorHasChannel();
    }

    private void initRadioGroup() {
        // The store row is hidden first and shown again only for the tv_car option, so it is
        // visible exactly when TRAILER_BIZ_TYPE is 1.
        mActivityDzCarinfoAddTvCarRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mActivityDzCarinfoAddStoresFl.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.activity_dz_carinfo_add_tv_car:
                        TRAILER_BIZ_TYPE = 1;
                        mActivityDzCarinfoAddStoresFl.setVisibility(View.VISIBLE);
                        break;
                    case R.id.activity_dz_carinfo_add_tv_no_car:
                        TRAILER_BIZ_TYPE = 0;
                        break;
                    default:
                        break;
                }
                // The hint matches commit(): type 1 demands a full 17-character VIN, while type 0
                // accepts anywhere from 6 to 17 characters.
                if (TRAILER_BIZ_TYPE == 1) {
                    mActivityDzCarinfoAddInputCarvin.setHint("请输入17位车架号");
                }else{
                    mActivityDzCarinfoAddInputCarvin.setHint("请输入17位车架号(或后6位)");
                }
            }
        });
    }

    private void initCarIdOrVin() {
        // With no image yet, the delete icon starts hidden; the screen then opens in plate mode.
        mActivityDzCarinfoAddSelectImgDel.setVisibility(View.GONE);
        isChangeCarIdOrVin = false;
        changeCarIdOrVin(isChangeCarIdOrVin);
    }

    /**
     * Fills the brand/model text from any CarResultBean posted on the default bus. It is delivered
     * on the main thread because it writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCarBrand(CarResultBean carResultBean) {
        mActivityDzCarinfoAddCarType.setText(carResultBean.getCLASS_NAME());
    }

    @Override
    @OnClick({R.id.activity_dz_carinfo_add_car_id_head,
            R.id.activity_dz_carinfo_add_tv_check,
            R.id.activity_dz_carinfo_add_caridorvin,
            R.id.activity_dz_carinfo_add_sacn_carid,
            R.id.activity_dz_carinfo_add_r_time,
            R.id.activity_dz_carinfo_add_stores,
            R.id.activity_dz_carinfo_add_r_name,
            R.id.activity_dz_carinfo_add_car_type,
            R.id.activity_dz_carinfo_add_input_carvin,
            R.id.activity_dz_carinfo_add_input_carid,
            R.id.activity_dz_carinfo_add_select_img,
            R.id.activity_dz_carinfo_add_select_img_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_dz_carinfo_add_stores:
                selectBrandType(mArrayListBuNos, mActivityDzCarinfoAddStores);
                break;
            case R.id.activity_dz_carinfo_add_car_type:
                startActivity(new Intent(this, DzCarBrandSelectActivity.class));
                break;
            case R.id.activity_dz_carinfo_add_input_carvin:
                // The system soft keyboard is hidden and the custom KeyboardView is used instead.
                // keyboardUtil is created on the first tap on any of these three controls; after
                // that it is reused, and setEdit points it at the tapped field.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mActivityDzCarinfoAddInputCarvin.getWindowToken(), 0);
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(this, mActivityDzCarinfoAddCarIdHead, mActivityDzCarinfoAddInputCarvin, mActivityDzCarinfoAddKeyboardView, true);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.setEdit(mActivityDzCarinfoAddInputCarvin);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.activity_dz_carinfo_add_input_carid:
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(mActivityDzCarinfoAddInputCarid.getWindowToken(), 0);
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(this, mActivityDzCarinfoAddCarIdHead, mActivityDzCarinfoAddInputCarid, mActivityDzCarinfoAddKeyboardView, true);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.changeKeyboard(true);
                    keyboardUtil.setEdit(mActivityDzCarinfoAddInputCarid);
                    keyboardUtil.showKeyboard();
                }
                break;
            // The plate-head control passes false rather than true and does not call setEdit, so
            // the keyboard keeps whichever field it last targeted.
            case R.id.activity_dz_carinfo_add_car_id_head:
                InputMethodManager imm3 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(mActivityDzCarinfoAddInputCarid.getWindowToken(), 0);
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(this, mActivityDzCarinfoAddCarIdHead, mActivityDzCarinfoAddInputCarid, mActivityDzCarinfoAddKeyboardView, false);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.changeKeyboard(false);
                    keyboardUtil.showKeyboard();
                }
                break;
            case R.id.activity_dz_carinfo_add_r_time:
                selectDate(mActivityDzCarinfoAddRTime);
                break;
            case R.id.activity_dz_carinfo_add_r_name:
                selectBrandType(mArrayListCarDoorHasChannel, mActivityDzCarinfoAddRName);
                break;
            case R.id.activity_dz_carinfo_add_tv_check:
                commit();
                break;
            case R.id.activity_dz_carinfo_add_sacn_carid:
                sacnCarIdVin();
                break;
            case R.id.activity_dz_carinfo_add_select_img:
                selectPic();
                break;
            case R.id.activity_dz_carinfo_add_select_img_del:
                delImg();
                break;
            case R.id.activity_dz_carinfo_add_caridorvin:
                // Flips between plate mode and VIN mode; changeCarIdOrVin updates the views and
                // the business-type radio to match.
                isChangeCarIdOrVin = !isChangeCarIdOrVin;
                changeCarIdOrVin(isChangeCarIdOrVin);
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns without
     * submitting. Only after every check passes is presenter.commit called.
     */
    private void commit() {
        String tvCarIdHead = mActivityDzCarinfoAddCarIdHead.getText().toString();

        String tvCarNumber = mActivityDzCarinfoAddInputCarid.getText().toString().trim();
        String tvVin = mActivityDzCarinfoAddInputCarvin.getText().toString().trim();

        if (TextUtils.isEmpty(tvVin) && TextUtils.isEmpty(tvCarNumber)) {
            ToastUtil.showShort("请填写车牌号或者VIN码");
            return;
        }
        String REG_NO = "";
        // VIN mode accepts 6 to 17 characters, and REG_NO stays empty. For example, "ABC123" (6
        // chars) passes here but is stopped below if the business type is 1.
        if (isChangeCarIdOrVin) {
            if (tvVin.length() < 6 || tvVin.length() > 17) {
                ToastUtil.showShort("请填写正常的车架号");
                return;
            }
        } else {
            // Plate mode needs at least 5 characters after the head. For example, head "X" plus
            // "12345" gives REG_NO "X12345". tvVin is blanked so that a VIN typed earlier is not
            // sent.
            if (tvCarNumber.length() < 5) {
                ToastUtil.showShort("请填写正常的车牌号");
                return;
            }

            REG_NO = tvCarIdHead + tvCarNumber;
            tvVin = "";
        }


        String tvStores = mActivityDzCarinfoAddStores.getText().toString().trim();
        // Maps the shown store name back to its number; a name missing from the map gives null.
        String BU_NO = mHashMapBuNos.get(tvStores);

        // Type 0 always sends an empty store number. Type 1 needs a 17-character VIN, and the
        // blanked tvVin of plate mode can never meet that; plate mode forces type 0 anyway.
        if (TRAILER_BIZ_TYPE == 0) {
            BU_NO = "";
        } else if (TRAILER_BIZ_TYPE == 1) {
            if (tvVin.length() != 17) {
                ToastUtil.showShort("商品车，请输入17位车架号");
                return;
            }

            if (TextUtils.isEmpty(tvStores)) {
                ToastUtil.showShort("请选择所属门店");
                return;
            }
        }

        String tvRName = mActivityDzCarinfoAddRName.getText().toString();
        if (TextUtils.isEmpty(tvRName)) {
            ToastUtil.showShort("请选择进场通道");
            return;
        }
        // The time is not checked: initWidgets fills it with the current time, and the picker only
        // ever replaces it with a formatted date.
        String tvRTime = mActivityDzCarinfoAddRTime.getText().toString();

        String tvCarType = mActivityDzCarinfoAddCarType.getText().toString().trim();
        if (TextUtils.isEmpty(tvCarType)) {
            ToastUtil.showShort("请选择品牌车型");
            return;
        }

        // Holds at most one entry, added only when an upload has succeeded and IMGURL is
        // non-empty.
        ArrayList<ResFileInfo> fileList = new ArrayList<>();
        if (!TextUtils.isEmpty(IMGURL)) {
            ResFileInfo fileInfo = new ResFileInfo();
            fileInfo.setFileUrl(IMGURL);
            fileInfo.setFileType("img");
            fileInfo.setFileName("车辆补录.jpg");
            fileInfo.setFileClass("class");
            fileList.add(fileInfo);
        }

        // The channel is found by its shown R_NAME, and the id, owner, IP and sentry values are
        // all read from its inChannel.
        CarDoorHasChannelModel.ResultBean.GetChannelOfBean getChannelOfBean = mMapCarDoorHasChannel.get(tvRName);
        CarDoorHasChannelModel.ResultBean.GetChannelOfBean.InChannelBean inChannel = getChannelOfBean.getInChannel();
        String FACT_ID = inChannel.getR_ID();
        String FACT_CHANNEL = inChannel.getR_BELONGED_TO();
        String REG_DOOR = inChannel.getIP();

        String SENTRY_NO = inChannel.getR_SENTRYS();

        presenter.commit(REG_NO, tvVin, TRAILER_BIZ_TYPE,
                BU_NO, tvRTime, tvCarType,
                REG_DOOR, tvRName, FACT_ID, FACT_CHANNEL, SENTRY_NO, fileList);
    }

    /**
     * Shown after a successful submit. "Continue" clears the vehicle-specific fields for another
     * entry, and "cancel" closes the screen. setCancelable(false) means one of the two buttons
     * must be chosen.
     */
    public void leftBack(){
        new IosAlertDialog(this)
                .builder()
                .setCancelable(false)
                .setTitle("提示")
                .setMsg("当前车辆补录成功，是否继续补录？")
                .setPositiveButton("继续", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearView();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Resets only the plate, the VIN, the plate head (to a fixed default character), the brand and
     * the photo. Store, channel, time and business type keep their current values for the next
     * entry.
     */
    private void clearView() {
        mActivityDzCarinfoAddInputCarvin.setText("");
        mActivityDzCarinfoAddInputCarid.setText("");
        mActivityDzCarinfoAddCarIdHead.setText("赣");
        mActivityDzCarinfoAddCarType.setText("");
        delImg();
    }

    /**
     * Uses the same "yyyy-MM-dd HH:mm" pattern as the default set in initWidgets, so the time text
     * keeps one format whichever way it was set.
     */
    private void selectDate(final TextView tv) {
        TimeSelectUtils
                .getInstance()
                .setOnSelectDate(new TimeSelectUtils.onSelectDate() {
                    @Override
                    public void onSelectDate(String date) {
                        tv.setText(date);
                    }
                })
                .showDateSelect(this, TimePickerView.Type.YEAR_MONTH_DAY_HOURS_MINS, "yyyy-MM-dd HH:mm")
                .show();
    }

    /**
     * Both scan paths tell the camera to write to FileUtil.getSaveFile(this), and onActivityResult
     * reads back that same path.
     */
    private void sacnCarIdVin() {
        if (isChangeCarIdOrVin) {
            vin();
        } else {
            carId();
        }
    }

    private void carId() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(this).getAbsolutePath());
        intent.putExtra("contentType", "carId");
        startActivityForResult(intent, TAKE_PHOTO_STATUS_DEFAULT);
    }

    private void vin() {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(this).getAbsolutePath());
        intent.putExtra("contentType", "vin");
        startActivityForResult(intent, TAKE_PHOTO_STATUS_VIN_CODE);
    }

    /**
     * VIN mode enables the tv_car option. Plate mode checks tv_no_car, which through the radio
     * listener sets type 0 and hides the store row, and disables tv_car. If a custom keyboard
     * already exists, it is rebuilt for the field now shown and hidden.
     */
    private void changeCarIdOrVin(boolean isVin) {
        EditText editText = mActivityDzCarinfoAddInputCarvin;
        if (isVin) {
            mActivityDzCarinfoAddCaridorvin.setText("有牌");
            mActivityDzCarinfoAddCarIdLl.setVisibility(View.GONE);

            mActivityDzCarinfoAddInputCarvin.setVisibility(View.VISIBLE);
            mActivityDzCarinfoAddSacnCarid.setVisibility(View.VISIBLE);
            mActivityDzCarinfoAddTvCar.setEnabled(true);

            mActivityDzCarinfoAddInputCarvin.requestFocus();
            editText = mActivityDzCarinfoAddInputCarvin;
        } else {
            mActivityDzCarinfoAddCaridorvin.setText("无牌");
            mActivityDzCarinfoAddCarIdLl.setVisibility(View.VISIBLE);

            mActivityDzCarinfoAddInputCarvin.setVisibility(View.GONE);

            mActivityDzCarinfoAddSacnCarid.setVisibility(View.GONE);
            mActivityDzCarinfoAddTvCarRadioGroup.setSelected(false);

            mActivityDzCarinfoAddTvNoCar.setChecked(true);
            mActivityDzCarinfoAddTvCar.setEnabled(false);

            mActivityDzCarinfoAddInputCarid.requestFocus();
            editText = mActivityDzCarinfoAddInputCarid;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        if (keyboardUtil != null) {
            keyboardUtil = new KeyboardUtil(this, mActivityDzCarinfoAddCarIdHead, editText, mActivityDzCarinfoAddKeyboardView, true);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.hideKeyboard();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked: a touch that lands outside the custom keyboard hides both
        // keyboards. The event is still passed on, so the touched view handles it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHideInput(mActivityDzCarinfoAddKeyboardView, ev)) {
                if (keyboardUtil != null) {
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.hideKeyboard();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns false for a null view or a view that is not a KeyboardView. Otherwise it returns
     * true when the touch falls outside the view's bounds.
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof KeyboardView)) {
            int[] leftTop = {0, 0};
            //获取键盘视图当前在窗口中的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: a keyboard at (0,1500) sized 1080x600 gives bottom 2100, so a touch at
            // y=1600 counts as inside. The comparisons are strict, so a touch exactly on an edge
            // counts as outside.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是键盘区域，不隐藏键盘
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //识别成功回调，车牌或车架号识别
        if (resultCode == RESULT_OK) {
            if (requestCode == TAKE_PHOTO_STATUS_DEFAULT) {
                String filePath = FileUtil.getSaveFile(this).getAbsolutePath();
                presenter.imageToALIBB("车牌号", filePath);
            } else if (requestCode == TAKE_PHOTO_STATUS_VIN_CODE) {
                String filePath = FileUtil.getSaveFile(this).getAbsolutePath();
                presenter.ocrVinCode(filePath);
            }
        }

    }

    /**
     * Splits the first recognised plate into its first character (the head) and the rest. An empty
     * plate list does nothing, and a null first entry shows a toast asking for manual input.
     */
    private void dealOcrCarId(VerhiclePlateModel result) {
        List<VerhiclePlateModel.PlatesBean> platesList = result.getPlates();
        if (platesList.size() > 0) {
            VerhiclePlateModel.PlatesBean platesBean = platesList.get(0);
            if (platesBean != null) {
                ToastUtil.showToast(platesBean.getTxt());
                String carNumber = platesBean.getTxt();
                String substringHead = carNumber.substring(0, 1);

                // Example: "X12345" gives head "X" and number "12345". A plate text shorter than
                // one character would make substring throw.
                String substring = carNumber.substring(1, carNumber.length());

                LogUtils.syso("==========tvCarNumber===========" + carNumber);
                mActivityDzCarinfoAddCarIdHead.setText(substringHead);
                mActivityDzCarinfoAddInputCarid.setText(substring);
            } else {
                ToastUtil.showToast("识别失败，请手动输入");
            }
        }
    }

    /**
     * Clears IMGURL so commit() sends no file, hides the delete icon and shows the camera
     * placeholder again.
     */
    private void delImg() {
        IMGURL = "";
        mActivityDzCarinfoAddSelectImgDel.setVisibility(View.GONE);
        Glide.with(DzCarinfoAddActivity.this).load(R.mipmap.car_camera).into(mActivityDzCarinfoAddSelectImg);
    }


    private String IMGURL;
    private ImageView mActivityDzCarinfoAddSelectImg;
    private ImageView mActivityDzCarinfoAddSelectImgDel;
    private LinearLayout mActivityDzCarinfoAddImgSaveLl;

    private SelectDialog dialog;

    /**
     * Once a photo has been uploaded, tapping the image opens it full-size instead of taking a new
     * one.
     */
    private void selectPic() {
        if (!TextUtils.isEmpty(IMGURL)) {
            Intent intent = new Intent(this, NoTitleShowBigImageActivity.class);
            intent.putExtra("imgPath", IMGURL);
            startActivity(intent);
        } else {
            initchagePic();
            dialog.show(this);
        }
    }

    /**
     * The dialog lists one item, for taking a photo. Each tap creates a new file under /temp/ on
     * external storage, named with the current milliseconds, and creates the folder first if
     * needed.
     */
    private void initchagePic() {
        ArrayList<String> items = new ArrayList<>();
        items.add("拍照");
        dialog = SelectDialog.newInstance(items);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (position) {
                    case 0:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    case 1:
                        takePhoto.onPickMultiple(1);
                        break;
                }
            }
        });
    }

    /**
     * Every outcome of taking a photo (success, failure or cancel) dismisses the chooser dialog;
     * only success goes on to upload.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String path = result.getImage().getOriginalPath();
        uploadImg(path);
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

    private KProgressHUD mKProgressHUD;

    /**
     * The progress HUD stays up until a callback arrives. Success stores the returned URL in
     * IMGURL and shows the image; failure leaves IMGURL as it was and shows the message.
     */
    private void uploadImg(String filePath) {
        LogUtils.e("=========================================1" + filePath);
        mKProgressHUD.show();
        HttpQINIUManager.getInstance().uploadPic(filePath, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String backurl) {
                mKProgressHUD.dismiss();
                LogUtils.e("=========================================2" + backurl);
                mActivityDzCarinfoAddSelectImgDel.setVisibility(View.VISIBLE);
                Glide.with(DzCarinfoAddActivity.this).load(backurl).into(mActivityDzCarinfoAddSelectImg);
                IMGURL = backurl;

            }

            @Override
            public void onFailure(String msg) {
                mKProgressHUD.dismiss();
                ToastUtil.showToast(msg);

            }
        });
    }


    @Override
    public void showError(String errorMsg) {
        ToastUtil.showShort(errorMsg);
    }

    @Override
    public void showSuccess(String returnMsg) {
        // The refresh event is posted before the continue-or-close dialog is shown.
        EventBus.getDefault().post(new RefreshDzVehicleInfoDetailEvent(true));
        leftBack();
    }

    @Override
    public void baiDuOcrCarIdSuccess(String tvCarNumber) {
        // TextUtils.isDigitsOnly returns true for an empty string, so an empty result returns here
        // as well as an all-digit one, before substring is called.
        if (TextUtils.isDigitsOnly(tvCarNumber)) {
            return;
        }
        String substringHead = tvCarNumber.substring(0, 1);
        String substring = tvCarNumber.substring(1, tvCarNumber.length());

        LogUtils.syso("==========tvCarNumber===========" + tvCarNumber);
        mActivityDzCarinfoAddCarIdHead.setText(substringHead);
        mActivityDzCarinfoAddInputCarid.setText(substring);
    }

    @Override
    public void ocrVinCodeSuccess(List<String> vinCode) {
        if (vinCode == null || vinCode.size() == 0) {
            return;
        }
        // Each candidate is rewritten in place with StringUtils.vinToChangeString before being
        // shown or used.
        for (int i = 0; i < vinCode.size(); i++) {
            vinCode.set(i, StringUtils.vinToChangeString(vinCode.get(i)));
        }
        //如果识别出来的车架号可能是1个以上就显示列表选择正确的
        if (vinCode.size() > 1) {
            CustomListDialog customListDialog = new CustomListDialog(this);
            customListDialog.setTitleText("请选择结果")
                    .setOnItemClickListener(new OnRecyclerItemClickListener() {
                        @Override
                        public void onClick(View v, int position) {
                            customListDialog.dissmissCustomListDialog();
                            String result = vinCode.get(position);
                            // An empty pick leaves the VIN field unchanged.
                            if (TextUtils.isEmpty(result)) {
                                return;
                            }
                            mActivityDzCarinfoAddInputCarvin.setText(result.trim());
                        }
                    })
                    .showCustomListDialog()
                    .setCustomListContent(vinCode);
            return;
        } else {
            String vinCodeStr = vinCode.get(0);
            mActivityDzCarinfoAddInputCarvin.setText(vinCodeStr.trim());
            return;
        }
    }

    /**
     * Maps each store name to its store number for commit(). The list beside it keeps the names in
     * order for the picker; a repeated name appears twice in the list but its later number wins in
     * the map.
     */
    private HashMap<String, String> mHashMapBuNos;
    private ArrayList<String> mArrayListBuNos;

    private ArrayList<String> mArrayListCarDoorHasChannel;
    /**
     * Maps each channel's R_NAME to its full bean, so commit() can read the chosen channel's
     * details.
     */
    private HashMap<String, CarDoorHasChannelModel.ResultBean.GetChannelOfBean> mMapCarDoorHasChannel;
    private String mCarBrandName;
    private DzCarinfoAddContract.Presenter presenter;
    /**
     * 0 or 1, set only by the radio listener. It decides the store rule in commit() and is sent to
     * the presenter.
     */
    private int TRAILER_BIZ_TYPE = 0;

    @Override
    public void showSuccessSpinner(GetBuNosModel getBuNosModel) {
        // Both collections are cleared before refilling. A null model leaves them empty, so get(0)
        // below throws; that exception is caught and the store text stays as it was.
        mArrayListBuNos.clear();
        mHashMapBuNos.clear();
        if (getBuNosModel != null) {
            List<GetBuNosModel.ResultBean.BuListBean> buList = getBuNosModel.getResult().getBuList();
            for (GetBuNosModel.ResultBean.BuListBean buListBean : buList) {
                mArrayListBuNos.add(buListBean.getBuName());
                mHashMapBuNos.put(buListBean.getBuName(), buListBean.getBuNo());
            }
        }
        try {
            mActivityDzCarinfoAddStores.setText(mArrayListBuNos.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCarDoorHasChannelSuccess(CarDoorHasChannelModel carDoorHasChannelModel) {
        CarDoorHasChannelModel.ResultBean result = carDoorHasChannelModel.getResult();
        // A null result or list returns before clearing, so any channels already loaded are kept.
        if (result == null) {
            return;
        }
        List<CarDoorHasChannelModel.ResultBean.GetChannelOfBean> getChannelOf = result.getGetChannelOf();
        if (getChannelOf == null) {
            return;
        }
        mArrayListCarDoorHasChannel.clear();
        mMapCarDoorHasChannel.clear();
        for (CarDoorHasChannelModel.ResultBean.GetChannelOfBean getChannelOfBean : getChannelOf) {
            mArrayListCarDoorHasChannel.add(getChannelOfBean.getInChannel().getR_NAME());
            mMapCarDoorHasChannel.put(getChannelOfBean.getInChannel().getR_NAME(), getChannelOfBean);
        }
        try {
            mActivityDzCarinfoAddRName.setText(mArrayListCarDoorHasChannel.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NotNull
    public String initWidgetsDefaultTitleText() {
        return "车辆补录";
    }

    /**
     * Finds each view, sets the time field to now and styles the submit button's background.
     * initWidgetsInstance relies on these fields being set.
     */
    @Override
    public void initWidgets() {
        mActivityDzCarinfoAddInputCarvin = (EditText) findViewById(R.id.activity_dz_carinfo_add_input_carvin);
        mActivityDzCarinfoAddCarIdHead = (TextView) findViewById(R.id.activity_dz_carinfo_add_car_id_head);
        mActivityDzCarinfoAddInputCarid = (EditText) findViewById(R.id.activity_dz_carinfo_add_input_carid);
        mActivityDzCarinfoAddCarIdLl = (LinearLayout) findViewById(R.id.activity_dz_carinfo_add_car_id_ll);
        mActivityDzCarinfoAddSacnCarid = (ImageView) findViewById(R.id.activity_dz_carinfo_add_sacn_carid);
        mActivityDzCarinfoAddTvCar = (RadioButton) findViewById(R.id.activity_dz_carinfo_add_tv_car);
        mActivityDzCarinfoAddTvNoCar = (RadioButton) findViewById(R.id.activity_dz_carinfo_add_tv_no_car);
        mActivityDzCarinfoAddTvCarRadioGroup = (RadioGroup) findViewById(R.id.activity_dz_carinfo_add_tv_car_radio_group);
        mActivityDzCarinfoAddStores = (TextView) findViewById(R.id.activity_dz_carinfo_add_stores);
        mActivityDzCarinfoAddStoresFl = (FrameLayout) findViewById(R.id.activity_dz_carinfo_add_stores_fl);
        mActivityDzCarinfoAddRTime = (TextView) findViewById(R.id.activity_dz_carinfo_add_r_time);
        mActivityDzCarinfoAddCarType = (TextView) findViewById(R.id.activity_dz_carinfo_add_car_type);
        mActivityDzCarinfoAddRName = (TextView) findViewById(R.id.activity_dz_carinfo_add_r_name);
        mActivityDzCarinfoAddSelectImg = (ImageView) findViewById(R.id.activity_dz_carinfo_add_select_img);
        mActivityDzCarinfoAddSelectImgDel = (ImageView) findViewById(R.id.activity_dz_carinfo_add_select_img_del);
        mActivityDzCarinfoAddImgSaveLl = (LinearLayout) findViewById(R.id.activity_dz_carinfo_add_img_save_ll);

        mActivityDzCarinfoAddTvCheck = (TextView) findViewById(R.id.activity_dz_carinfo_add_tv_check);
        mActivityDzCarinfoAddKeyboardView = (KeyboardView) findViewById(R.id.activity_dz_carinfo_add_keyboard_view);
        mActivityDzCarinfoAddRoot = (FrameLayout) findViewById(R.id.activity_dz_carinfo_add_root);
        mActivityDzCarinfoAddCaridorvin = (TextView) findViewById(R.id.activity_dz_carinfo_add_caridorvin);
        mActivityDzCarinfoAddInputCarvin.setOnClickListener(this);
        mActivityDzCarinfoAddCarIdHead.setOnClickListener(this);
        mActivityDzCarinfoAddInputCarid.setOnClickListener(this);
        mActivityDzCarinfoAddCarIdLl.setOnClickListener(this);
        mActivityDzCarinfoAddSacnCarid.setOnClickListener(this);
        mActivityDzCarinfoAddTvCar.setOnClickListener(this);
        mActivityDzCarinfoAddTvNoCar.setOnClickListener(this);
        mActivityDzCarinfoAddTvCarRadioGroup.setOnClickListener(this);
        mActivityDzCarinfoAddStores.setOnClickListener(this);
        mActivityDzCarinfoAddRTime.setOnClickListener(this);
        mActivityDzCarinfoAddCarType.setOnClickListener(this);
        mActivityDzCarinfoAddRName.setOnClickListener(this);
        mActivityDzCarinfoAddSelectImg.setOnClickListener(this);
        mActivityDzCarinfoAddSelectImgDel.setOnClickListener(this);
        mActivityDzCarinfoAddImgSaveLl.setOnClickListener(this);
        mActivityDzCarinfoAddTvCheck.setOnClickListener(this);
        mActivityDzCarinfoAddKeyboardView.setOnClickListener(this);
        mActivityDzCarinfoAddCaridorvin.setOnClickListener(this);

        mActivityDzCarinfoAddRTime.setText(TimeUtils.dateToStringFormat(new Date(), "yyyy-MM-dd HH:mm"));
        mActivityDzCarinfoAddTvCheck.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(
                    this,
                    R.color.color_273248, 2.0F));
    }

    /**
     * The parameter's name matches a field, but the choice is written to whichever view is passed
     * in: the store field or the channel field. An empty list shows a toast and opens no picker.
     */
    private void selectBrandType(ArrayList<String> selectTypes, final TextView mActivityDzCarinfoAddRName) {
        if (selectTypes.size() < 1) {
            ToastUtil.showShort("暂无所属门店");
            return;
        }

        kotlinTypeSelectUtils.INSTANCE.selectType(this, selectTypes)
                .setMOnSelectType(new kotlinTypeSelectUtils.OnSelectType() {
                    @Override
                    public void onSelectType(int position, @NotNull String selectTypeName) {
                        mActivityDzCarinfoAddRName.setText(selectTypeName);
                    }
                });

    }

    @Override
    public void setPresenter(DzCarinfoAddContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Unregisters from the default bus so that setCarBrand is not called on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
