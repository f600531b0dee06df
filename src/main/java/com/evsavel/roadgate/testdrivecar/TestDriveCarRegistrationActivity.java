/*
 * Runs the test-drive gate registration form. start() packs the application id, VIN, brand,
 * applicant and odometer reading into an Intent, and initWidgetsInstance() copies them into the
 * fields and wires up the presenter. Two radio buttons switch the form between an entry record,
 * which needs a customer name and a drive agreement, and an exit record, which needs a reason and
 * an exit slip. A picked photo goes into mArrayList and is uploaded, and its path is replaced by
 * the uploaded URL. The submit button validates the fields and hands one map to the presenter,
 * whose success callback posts an event and closes the screen.
 */
package com.evsavel.roadgate.testdrivecar;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyvevex.cachemanager.HttpQINIUManager;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.afterSales.fragment.managerprocess.SelectDialog;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.utils.DataUtils;
import com.evsavel.utils.LogUtils;
import com.kotlin.app.framework.BaseTakePhotoActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;
import constants.BaseUrlConfig;

public class TestDriveCarRegistrationActivity extends BaseTakePhotoActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener,
    TestDriveCarRegistrationActivityContract.View {

    private ImagePickerAdapter mAdapterPrecheck;
    /**
     * Images shown in the picker strip and sent on submit; this same list object is given to the
     * adapter and to ImageToQINIU, which empties it and refills it as uploads finish.
     */
    private ArrayList<ImageItem> mArrayList;
    private CustomProgressDialog mDialog;
    /**
     * Request body built by testDriveCar; it is created once and filled again on each submit.
     */
    private HashMap<String, Object> mHashMap;
    /**
     * Position the adapter reports for its add-photo slot; onItemClick opens the camera/album
     * chooser for it instead of the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    private RecyclerView test_drive_car_registration_rlv;
    /**
     * Set by the presenter's constructor through setPresenter, so it is non-null once
     * initWidgetsInstance has run.
     */
    private TestDriveCarRegistrationActivityContract.Preseter mPreseter;
    private TextView test_drive_car_registration_commit;
    private TextView tv_red_logo;
    private RadioButton gate_action_record_in;
    private RadioButton gate_action_record_out;
    private FrameLayout ll_test_customer;
    /** 标记的标题 */
    private TextView tv_mark_title;
    /** 登记人（申请人） */
    private TextView tv_register;
    /** 图片的标题 */
    private TextView tv_pic_title;
    /**
     * Intent extra keys shared by start() and initWidgetsInstance(); the application id uses the
     * literal key "id" instead.
     */
    private static final String CARID = "carId";
    private static final String CARTYPE = "carType";
    private static final String USERNAME = "userName";
    private static final String DRIVE_MILEAGE = "drive_mileage";
    /**
     * Last image list returned to onActivityResult, kept only between the read and its use there.
     */
    private ArrayList<ImageItem> images = null;
    /** 申请试驾表ID */
    private String tcdId;
    /** 车架号/vin */
    private String carId;
    /** 车辆品牌 */
    private String carType;
    /** 试驾申请人 */
    private String tdOwnerName;
    /** 试驾客户的名字 */
    private String cusname;
    /** 备注说明 */
    private String rmk;
    private EditText edt_carid_vin;
    private EditText edt_car_brand;
    private EditText edt_apply_drive_person;
    private EditText edt_mileage_form;
    /**
     * Odometer value from the Intent, used only to prefill edt_mileage_form.
     */
    private String mDrive_Mileage;
    /**
     * Odometer text read on submit, then replaced by its reformatted numeric form before sending.
     */
    private String driveMileage;
    private EditText edt_test_drive_customer;
    private EditText edt_remarks;

    /** 跳转 */
    public static void start(Context context, String tcdId, String carId, String carType, String userName, String drive_mileage) {
        // Each extra must use the key initWidgetsInstance reads back; an extra that is left out
        // reads back as null.
        Intent intent = new Intent(context, TestDriveCarRegistrationActivity.class);
        intent.putExtra("id", tcdId);
        intent.putExtra(CARID, carId);
        intent.putExtra(CARTYPE, carType);
        intent.putExtra(USERNAME, userName);
        intent.putExtra(DRIVE_MILEAGE, drive_mileage);
        context.startActivity(intent);
    }


    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_test_drive_car_registration;
    }

    @Override
    public void initWidgets() {
        test_drive_car_registration_commit = findViewById(R.id.test_drive_car_registration_commit);
        test_drive_car_registration_rlv = findViewById(R.id.test_drive_car_registration_rlv);
        tv_red_logo = findViewById(R.id.tv_red_logo);

        edt_carid_vin = findViewById(R.id.edt_carid_vin);
        edt_car_brand = findViewById(R.id.edt_car_brand);
        edt_apply_drive_person = findViewById(R.id.edt_apply_drive_person);
        edt_mileage_form = findViewById(R.id.edt_mileage_form);

        edt_test_drive_customer = findViewById(R.id.edt_test_drive_customer);
        edt_remarks = findViewById(R.id.edt_remarks);

        gate_action_record_in = findViewById(R.id.gate_action_record_in);
        gate_action_record_out = findViewById(R.id.gate_action_record_out);

        ll_test_customer = findViewById(R.id.ll_test_customer);

        tv_mark_title = findViewById(R.id.tv_mark_title);
        tv_register = findViewById(R.id.tv_register);
        tv_pic_title = findViewById(R.id.tv_pic_title);

        test_drive_car_registration_commit.setBackgroundColor(getResources().getColor(R.color.color_f7772c));
    }

    @Override
    public void initWidgetsInstance() {
        // The constructor calls setPresenter(this), so the new object need not be kept here; this
        // must run before any submit reaches mPreseter.
        new TestDriveCarRegistrationActivityPresenter(this, this);

        mHashMap = new HashMap<>();
        mArrayList = new ArrayList<>();
        mDialog = new CustomProgressDialog(this, "正在上传图片", R.style.Dialog_Fullscreen,
            (R.drawable.frame));
        // The adapter is built on mArrayList, and later changes to that list are pushed to it with
        // setImages.
        mAdapterPrecheck = new ImagePickerAdapter(this, mArrayList, 1);
        mAdapterPrecheck.setOnItemClickListener(this);
        test_drive_car_registration_rlv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        test_drive_car_registration_rlv.setHasFixedSize(true);
        test_drive_car_registration_rlv.setAdapter(mAdapterPrecheck);

        // Read under the same literal key "id" that start() writes.
        tcdId = getIntent().getStringExtra("id");
        carId = getIntent().getStringExtra(CARID);
        carType = getIntent().getStringExtra(CARTYPE);
        tdOwnerName = getIntent().getStringExtra(USERNAME);
        mDrive_Mileage = getIntent().getStringExtra(DRIVE_MILEAGE);
        edt_carid_vin.setText(carId);
        edt_car_brand.setText(carType);
        edt_apply_drive_person.setText(tdOwnerName);
        edt_mileage_form.setText(mDrive_Mileage);
        initRadioEvent();
    }

    /**
     * Each click relabels the form for its mode. Nothing here sets a starting mode, so the labels
     * stay as the layout defines them until one is clicked. testDriveCar checks isChecked()
     * itself, so these labels only guide the user.
     */
    private void initRadioEvent() {
        gate_action_record_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_register.setText("试驾申请人");
                ll_test_customer.setVisibility(View.VISIBLE);
                tv_red_logo.setVisibility(View.GONE);

                tv_mark_title.setText("备注");
                tv_pic_title.setText("试驾协议");
                edt_remarks.setHint("备注说明");
            }
        });
        gate_action_record_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_register.setText("登记人");
                ll_test_customer.setVisibility(View.GONE);
                tv_red_logo.setVisibility(View.VISIBLE);

                tv_mark_title.setText("事由");
                tv_pic_title.setText("出门单");
                edt_remarks.setHint("说明事由");
            }
        });
    }

    /**
     * Builds the chooser and shows it only while the activity is not finishing; the dialog is
     * returned either way, and callers here ignore it.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
            listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    @Override
    public void initWidgetsEvent() {
        // The activity is the listener, and onClick submits for any view routed to it.
        test_drive_car_registration_commit.setOnClickListener(this);
    }

    @Override
    public void onClick(@Nullable View v) {
        testDriveCar();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: customer name (entry
     * only), mileage present, reason (exit only), at least one uploaded image, then mileage
     * numeric. With neither radio checked, the form counts as an exit for USE_TYPE and the image
     * prompt, but neither the customer check nor the reason check applies.
     */
    private void testDriveCar() {
        ArrayList<Map<String, String>> mapArrayList = new ArrayList<>();
        LogUtils.e("========mArrayList====" + mArrayList.size());
        // ImageToQINIU empties mArrayList and re-adds an item only when its upload succeeds, so
        // this loop sees only uploaded images whose path is the uploaded URL. A pick that is still
        // uploading or has failed is not sent.
        for (ImageItem it : mArrayList) {
            Map<String, String> mMap = new HashMap<>();
            mMap.put("FileType", "image");
            mMap.put("FilePath", it.path);
            mMap.put("FileName", "试驾协议");
            mapArrayList.add(mMap);
        }

        tdOwnerName = edt_apply_drive_person.getText().toString().trim();
        cusname = edt_test_drive_customer.getText().toString().trim();
        rmk = edt_remarks.getText().toString().trim();

        driveMileage = edt_mileage_form.getText().toString().trim();
        if (gate_action_record_in.isChecked() && TextUtils.isEmpty(cusname)) {
            ToastUtil.showToast("请填写试驾客户");
            return;
        }

        if (TextUtils.isEmpty(driveMileage)) {
            ToastUtil.showToast("请填写里程表数");
            return;
        }

        if (gate_action_record_out.isChecked() && TextUtils.isEmpty(rmk)) {
            ToastUtil.showToast("请填写事由");
            return;
        }

        if (mapArrayList.size() < 1) {
            // The prompt names the document for the current mode: the agreement for entry, the
            // exit slip otherwise.
            if (gate_action_record_in.isChecked()) {
                ToastUtil.showToast("请上传试驾协议");
            } else {
                ToastUtil.showToast("请上传出门单");
            }
            return;
        }

        // A driveMileage that does not parse as a number stops here.
        try {
            // Double.valueOf throws NumberFormatException for text such as "12km", and that is
            // caught below and shown as the mileage prompt. A parsed value is passed through
            // DataUtils.dealDoubleData before it is sent.
            driveMileage = String.valueOf(DataUtils.dealDoubleData(Double.valueOf(driveMileage), 1, 4));
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请填写里程表数");
            return;
        }
        // The application id goes out exactly as start() received it; it is never edited on this
        // screen.
        mHashMap.put("tdcId", tcdId);
        mHashMap.put("tdOwnerName",tdOwnerName);
        if (gate_action_record_in.isChecked()){
            mHashMap.put("cusname",cusname);//区分入门还是出门，入门客户必填、出门客户不填
        }
        mHashMap.put("rmk",rmk);
        mHashMap.put("driveMileage",driveMileage);
        // USE_TYPE is "1" only when the entry button is checked, and "2" in every other case,
        // including no selection.
        if (gate_action_record_in.isChecked()) {
            mHashMap.put("USE_TYPE","1");
        } else {
            mHashMap.put("USE_TYPE","2");
        }
        // A list of maps, one per uploaded image, each holding FileType, FilePath and FileName.
        mHashMap.put("resFile",mapArrayList);

        // The request runs asynchronously, and the outcome returns through showSuccess or
        // showError.
        mPreseter.testDriveReg(mHashMap);

    }

    @Override
    public void onItemClick(View view, int position) {

        // Any other position opens the preview/delete screen with request code 101, whose result
        // replaces mArrayList in onActivityResult.
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) mAdapterPrecheck.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, 101);
        } else {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // The limit is 1 minus the current count: with no image one can be
                            // picked, and with one image the limit becomes 0.
                            ImagePicker.getInstance().setSelectLimit(1 - mArrayList.size());
                            Intent intent = new Intent(TestDriveCarRegistrationActivity.this, ImageGridActivity.class);
                            // The TAKE extra is the only difference from the album case below.
                            intent.putExtra("TAKE", true);
                            startActivityForResult(intent, 100);
                            break;

                        case 1:
                            ImagePicker.getInstance().setSelectLimit(1 - mArrayList.size());
                            Intent intent1 = new Intent(TestDriveCarRegistrationActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, 100);
                            break;
                        default:
                            break;
                    }
                }
            }, names);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 (pick) appends the new images and starts their upload. Request 101 (preview)
        // replaces the whole list with what the preview returned, which is how deletions take
        // effect.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    if (requestCode == 100) {
                        mArrayList.addAll(images);
                        mAdapterPrecheck.setImages(mArrayList);
                        // mArrayList is passed as the target list, so the upload step clears it
                        // and re-adds each image only after its upload succeeds.
                        ImageToQINIU(images, mArrayList, mAdapterPrecheck);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    if (requestCode == 101) {
                        mArrayList.clear();
                        mArrayList.addAll(images);
                        mAdapterPrecheck.setImages(mArrayList);
                    }
                }
            }
        }
    }

    /**
     * Clears selImageListOne first, so anything already in it is removed, then uploads each image
     * in selImageList under a name taken from the current time. Each success rewrites that
     * ImageItem's path to the uploaded URL, sets its size and mimeType, appends it and refreshes
     * the adapter. Images therefore return in completion order, and a failed upload only logs its
     * error, so that image drops out of the list.
     */
    private void ImageToQINIU(ArrayList<ImageItem> selImageList, final ArrayList<ImageItem> selImageListOne, final
    ImagePickerAdapter
    adapterPicker) {
        selImageListOne.clear();
        for (int i = 0; i < selImageList.size(); i++) {
            // For example, a clock reading of 1234567 ms gives the name 1234567.jpg, which is also
            // appended to mimeType below.
            final String name = System.currentTimeMillis() + ".jpg";
            final int finalI = i;
            HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, selImageList.get(i), "pbox/bzmapp/photo/" + name, new
                HttpQINIUManager.DataCallBack() {
                    @Override
                    public void requestSuccess(ResponseInfo info, JSONObject response) throws Exception {
                        if (info.isOK()) {
                            String key = response.getString("key");
                            long sizeL = info.totalSize;

                            LogUtils.e("我成功了1" + finalI + key);
                            final ImageItem item = selImageList.get(finalI);
                            LogUtils.e("我成功了3七牛path16842794");
                            LogUtils.e("我成功了3七牛name" + name);
                            String qnLoad = BaseUrlConfig.onServer("http://qiniu.cdn.example/" + key);
                            item.mimeType = qnLoad + "T" + name;
                            item.size = sizeL;
                            item.path = qnLoad;

                            // The same ImageItem object from the picker is appended, so fields the
                            // picker set and this callback leaves alone are kept.
                            selImageListOne.add(item);
                            adapterPicker.setImages(selImageListOne);
                        } else {
                            LogUtils.e("失败了" + info.error);
                        }
                    }
                });

        }
    }

    @Override
    public void setPresenter(TestDriveCarRegistrationActivityContract.Preseter preseter) {
        // Called from the presenter's constructor, before any submit can happen.
        this.mPreseter = preseter;
    }

    @Override
    public void showError(String err) {
        // Used for transport errors and for server codes other than 0 and 401.
        ToastUtil.showToast(err);
    }

    /**
     * The presenter also calls this for a null result, which posts the event and closes the
     * screen. Non-zero, non-401 codes go to showError and leave the screen open.
     */
    @Override
    public void showSuccess(String message) {
        ToastUtil.showToast(message);
        sendEventBusMessage("TestDriveCarRegist");
        finish();

    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "试驾登记";
    }
}
