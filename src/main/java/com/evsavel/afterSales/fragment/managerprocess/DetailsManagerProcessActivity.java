/*
 * Drives one screen for three vehicle service steps, chosen by the int "type" extra: 1 vehicle
 * handover, 2 vehicle pre-check and 3 vehicle quality check, as the titles set in setMyAppTitle
 * show. onCreate binds the views, reads the type, then sets up the title, section labels, info
 * rows and three horizontal image lists, and starts the audio recorder setup with its permission
 * request. Each image list has its own backing ArrayList and ImagePickerAdapter. onItemClick picks
 * the tapped section from the RecyclerView's tag and launches the picker or preview with that
 * section's request code, and onActivityResult uses the code to merge the returned images into the
 * matching list. The two bottom buttons act by type, and touch dispatch hides the keyboard on taps
 * that Utils.isShouldHideInput approves.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.records.AudioRecoderUtils;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomImageTextViewLayout;
import com.evsavel.view.CustomLinearLayout;
import com.evsavel.view.CustomValueRightLinearLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the adapter's click callback lets one onItemClick serve all three image lists.
 */
public class DetailsManagerProcessActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    @Bind(R.id.activity_details_manager_process)
    LinearLayout mActivityDetailsManagerProcess;
    @Bind(R.id.crl_details_manager_name)
    CustomValueRightLinearLayout mCrlDetailsManagerName;
    @Bind(R.id.crl_details_manager_phone)
    CustomValueRightLinearLayout mCrlDetailsManagerPhone;
    @Bind(R.id.crl_details_manager_car_number)
    CustomValueRightLinearLayout mCrlDetailsManagerCarNumber;
    @Bind(R.id.crl_details_manager_car_type)
    CustomValueRightLinearLayout mCrlDetailsManagerCarType;
    @Bind(R.id.rlv_details_manager_precheck)
    RecyclerView mRlvDetailsManagerPrecheck;
    @Bind(R.id.rlv_details_manager_carAssociate)
    RecyclerView mRlvDetailsManagerCarAssociate;
    @Bind(R.id.rlv_details_manager_finalStatement)
    RecyclerView mRlvDetailsManagerFinalStatement;
    @Bind(R.id.citl_details_manager_Statement)
    CustomImageTextViewLayout mCitlDetailsManagerStatement;
    @Bind(R.id.citl_details_manager_precheck)
    CustomImageTextViewLayout mCitlDetailsManagerPrecheck;
    @Bind(R.id.citl_details_manager_carAssociate)
    CustomImageTextViewLayout mCitlDetailsManagerCarAssociate;
    @Bind(R.id.citl_details_manager_tape)
    CustomImageTextViewLayout mCitlDetailsManagerTape;
    @Bind(R.id.citl_details_manager_recommendation)
    CustomImageTextViewLayout mCitlDetailsManagerRecommendation;
    @Bind(R.id.citl_details_manager_demand)
    CustomImageTextViewLayout mCitlDetailsManagerDemand;
    @Bind(R.id.ll_details_manager_demand)
    LinearLayout mLlDetailsManagerDemand;
    @Bind(R.id.ll_Statement)
    LinearLayout mLlStatement;
    @Bind(R.id.ll_tape)
    LinearLayout mLlTape;
    @Bind(R.id.button_one)
    Button mButtonOne;
    @Bind(R.id.button_two)
    Button mButtonTwo;
    @Bind(R.id.cll_details_manager_name)
    CustomLinearLayout mCllDetailsManagerName;
    @Bind(R.id.cll_details_manager_phone)
    CustomLinearLayout mCllDetailsManagerPhone;
    @Bind(R.id.cll_details_manager_car_number)
    CustomLinearLayout mCllDetailsManagerCarNumber;
    @Bind(R.id.cll_details_manager_car_type)
    CustomLinearLayout mCllDetailsManagerCarType;
    @Bind(R.id.opition_demand)
    EditText mOpitionDemand;
    @Bind(R.id.opition_ed)
    EditText mOpitionEd;

    /**
     * Backing lists for the three image sections, created in initRecyclerView. onActivityResult
     * appends to or replaces their contents and hands each one back to its adapter through
     * setImages.
     */
    private ArrayList<ImageItem> selImageListCarPrecheck;
    private ArrayList<ImageItem> selImageListCarAssociate;
    private ArrayList<ImageItem> selImageListStatements;
    /**
     * Points at the section list tapped most recently. The picker dialog uses its size to limit
     * how many more images may be chosen.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();

    private ImagePickerAdapter adapterPrecheck;
    private ImagePickerAdapter adapterCarAssociate;
    private ImagePickerAdapter adapterStatements;
    /**
     * Per-section cap. The limit passed to the picker is this value minus the images already in
     * the section, so 3 existing images allow 5 more.
     */
    private int maxImgCount = 8;               //允许选择图片最大数
    /**
     * Overwritten in onCreate from the intent. Only 1, 2 and 3 have cases, so any other value
     * leaves the layout's default labels and visibility.
     */
    private int mType = 1;                      //标示具体是哪一流程
    /**
     * The adapter of the section tapped most recently. The preview launch reads its images.
     */
    private ImagePickerAdapter adapter;
    /**
     * onItemClick treats this position as the add-image tile rather than an existing picture.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Both request codes are static and are reassigned in onItemClick to 102, 103 or 104 before
     * any launch. onActivityResult switches only on those three values.
     */
    public static int REQUEST_CODE_SELECT = 100;
    public static int REQUEST_CODE_PREVIEW = 101;

    private String mOrg_no;
    private String mUsr_id;
    private String typename;
    private String typeid;
    private String classid;
    private String classname;
    private String brandid;
    private String brandname;

    private AudioRecoderUtils mAudioRecoderUtils;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_details_manager_process);
        ButterKnife.bind(this);
        // The activity itself. It is used for toasts and permission calls, and the cast to
        // Activity in requestPermissions depends on it.
        context = DetailsManagerProcessActivity.this;
        // The caller must supply extras with "type". getInt returns 0 when the key is absent,
        // which matches no case in the setup methods.
        Bundle bundle = getIntent().getExtras();
        mType = bundle.getInt("type");
        setMyAppTitle(mType);
        initSubTitle(mType);
        initBaseInfor(mType);
        initRecyclerView();
        initRecords();
    }

    /**
     * Button two starts selected, and onClick clears that state after a save. Type 2 reveals the
     * customer-demand section and button one. Type 3 shows button one but hides the statement and
     * recording sections.
     */
    private void initSubTitle(int mType) {
        mButtonTwo.setSelected(true);
        switch (mType) {
            case 1:
                mCitlDetailsManagerPrecheck.setTextView("预检图片");
                mCitlDetailsManagerCarAssociate.setTextView("交车图片");
                mCitlDetailsManagerStatement.setTextView("结算单");
                mCitlDetailsManagerTape.setTextView("交车录音");
                mCitlDetailsManagerRecommendation.setTextView("维修建议");
                break;
            case 2:
                mCitlDetailsManagerDemand.setVisibility(View.VISIBLE);
                mLlDetailsManagerDemand.setVisibility(View.VISIBLE);
                mButtonOne.setVisibility(View.VISIBLE);
                mButtonOne.setText("开单");
                mButtonTwo.setText("保存");
                mCitlDetailsManagerPrecheck.setTextView("油表-里程表");
                mCitlDetailsManagerCarAssociate.setTextView("车损");
                mCitlDetailsManagerStatement.setTextView("预检单");
                mCitlDetailsManagerTape.setTextView("预检录音");
                mCitlDetailsManagerDemand.setTextView("客户需求");
                mCitlDetailsManagerRecommendation.setTextView("备注消息");
                break;
            case 3:
                mLlStatement.setVisibility(View.GONE);
                mLlTape.setVisibility(View.GONE);
                mButtonOne.setVisibility(View.VISIBLE);
                mButtonTwo.setText("合格");
                mButtonOne.setText("内返");
                mCitlDetailsManagerPrecheck.setTextView("施工效果图");
                mCitlDetailsManagerCarAssociate.setTextView("质检单");
                mCitlDetailsManagerRecommendation.setTextView("质检备注");
                break;

        }
    }

    /**
     * The left title button acts as back through onBackPressed.
     */
    private void setMyAppTitle(int mType) {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.manager_process_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        switch (mType) {
            case 1:
                myAppTitle.setAppTitle("车辆交车");
                break;
            case 2:
                myAppTitle.setAppTitle("车辆预检");
                break;
            case 3:
                myAppTitle.setAppTitle("车辆质检");
                break;
        }
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The three sections are built the same way. Each tag string given to setRecyclerView is what
     * onItemClick compares against, so a tag changed here must be changed there too.
     */
    private void initRecyclerView() {
        selImageListCarPrecheck = new ArrayList<>();
        adapterPrecheck = new ImagePickerAdapter(this, selImageListCarPrecheck, maxImgCount);
        adapterPrecheck.setOnItemClickListener(this);
        setRecyclerView("precheck", mRlvDetailsManagerPrecheck, adapterPrecheck);

        selImageListCarAssociate = new ArrayList<>();
        adapterCarAssociate = new ImagePickerAdapter(this, selImageListCarAssociate, maxImgCount);
        adapterCarAssociate.setOnItemClickListener(this);
        setRecyclerView("associate", mRlvDetailsManagerCarAssociate, adapterCarAssociate);

        selImageListStatements = new ArrayList<>();
        adapterStatements = new ImagePickerAdapter(this, selImageListStatements, maxImgCount);
        adapterStatements.setOnItemClickListener(this);
        setRecyclerView("statements", mRlvDetailsManagerFinalStatement, adapterStatements);
    }

    /**
     * The first argument becomes the list's tag, the second is the RecyclerView and the third its
     * adapter. setHasFixedSize tells the view its own size does not change with adapter content.
     */
    private void setRecyclerView(String statements, RecyclerView precheck, ImagePickerAdapter adapterStatements) {
        precheck.setTag(statements);
        precheck.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        precheck.setHasFixedSize(true);
        precheck.setAdapter(adapterStatements);
    }

    /**
     * Type 2 swaps the read-only header block for the editable one and labels its input rows.
     * Every other type fills the read-only rows with fixed label and value pairs.
     */
    private void initBaseInfor(int type) {
        if (type == 2) {
            View include_head_tv = findViewById(R.id.include_head_tv);
            View include_head_ed = findViewById(R.id.include_head_ed);
            include_head_tv.setVisibility(View.GONE);
            include_head_ed.setVisibility(View.VISIBLE);
            setStyleCustomValueLinearLayout(mCllDetailsManagerName, "客户姓名");
            setStyleCustomValueLinearLayout(mCllDetailsManagerPhone, "手机号码");
            setStyleCustomValueLinearLayout(mCllDetailsManagerCarNumber, "车  牌  号");
            setStyleCustomValueLinearLayout(mCllDetailsManagerCarType, "车        型");
        } else {
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerName, "客户姓名", "张三");
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerPhone, "手机号码", "1388888888");
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarNumber, "车牌号", "沪A1245");
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarType, "车型", "宝马");
        }


    }


    private void setStyleCustomValueLinearLayout(CustomLinearLayout cll, String name) {
        TextView textViewRight = cll.getTextViewRight();
        // INVISIBLE rather than GONE keeps the right text's space in the row while the EditText is
        // shown in its place.
        textViewRight.setVisibility(View.INVISIBLE);
        EditText editText = cll.getEditText();
        editText.setVisibility(View.VISIBLE);
        editText.setTextSize(16f);
        editText.setTextColor(Color.parseColor("#7B7B7B"));
        TextView textView = cll.getTextView();
        textView.setTextSize(16f);
        textView.setText(name);
        textView.setTextColor(Color.parseColor("#7B7B7B"));
    }

    /**
     * The label is set in a lighter grey than the value, both at 16sp.
     */
    private void setStyleCustomValueRightLinearLayout(CustomValueRightLinearLayout crl, String tv, String value) {
        TextView textViewLeft = crl.getTextViewLeft();
        textViewLeft.setText(tv);
        textViewLeft.setTextSize(16f);
        textViewLeft.setTextColor(Color.parseColor("#7B7B7B"));
        TextView textViewRight = crl.getTextViewRight();
        textViewRight.setText(value);
        textViewRight.setTextSize(16f);
        textViewRight.setTextColor(Color.parseColor("#4f4f4f"));
    }


    @Override
    public void onItemClick(View view, int position) {
        // The item view's parent must be the RecyclerView itself, because its tag identifies the
        // section. Selection and preview share one code per section: 102 for associate, 103 for
        // precheck, 104 for statements. That lets onActivityResult route both kinds of result by
        // requestCode and tell them apart by resultCode.
        String flag = (String) ((RecyclerView) view.getParent()).getTag();
        if ("associate".equals(flag)) {
            REQUEST_CODE_SELECT = 102;
            REQUEST_CODE_PREVIEW = 102;
            selImageList = selImageListCarAssociate;
            adapter = adapterCarAssociate;
        } else if ("precheck".equals(flag)) {
            REQUEST_CODE_SELECT = 103;
            REQUEST_CODE_PREVIEW = 103;
            selImageList = selImageListCarPrecheck;
            adapter = adapterPrecheck;
        } else if ("statements".equals(flag)) {
            REQUEST_CODE_SELECT = 104;
            REQUEST_CODE_PREVIEW = 104;
            selImageList = selImageListStatements;
            adapter = adapterStatements;

        }
        // Any position other than the add tile opens the preview on the section's current images,
        // starting at the tapped one.
        if (position != IMAGE_ITEM_ADD) {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        } else {
            // Offers two choices, camera (拍照) and album (相册). Dialog position 0 sets
            // EXTRAS_TAKE_PICKERS so ImageGridActivity opens the camera directly.
            List<String> lists = new ArrayList<>();
            lists.add("拍照");
            lists.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(DetailsManagerProcessActivity.this, ImageGridActivity.class);
                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent1 = new Intent(DetailsManagerProcessActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                    }
                }
            }, lists);

        }
    }
    /**
     * The dialog is shown only while the activity is not finishing, since showing a window for an
     * activity being torn down fails. The dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    /**
     * Holds the last image list returned by a picker or preview, kept so that button two can log
     * from it.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_CODE_ITEMS carries new picks, which are appended: a section with 3 images and 2
        // picked ends with 5. A result with a null intent or null list changes nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    switch (requestCode) {
                        case 102:
                            selImageListCarAssociate.addAll(images);
                            adapterCarAssociate.setImages(selImageListCarAssociate);
                            break;
                        case 103:
                            selImageListCarPrecheck.addAll(images);
                            adapterPrecheck.setImages(selImageListCarPrecheck);
                            break;
                        case 104:

                            selImageListStatements.addAll(images);
                            adapterStatements.setImages(selImageListStatements);
                            break;

                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    switch (requestCode) {
                        case 102:
                            selImageListCarAssociate.clear();
                            selImageListCarAssociate.addAll(images);
                            adapterCarAssociate.setImages(selImageListCarAssociate);
                            break;
                        case 103:
                            selImageListCarPrecheck.clear();
                            selImageListCarPrecheck.addAll(images);
                            adapterPrecheck.setImages(selImageListCarPrecheck);
                            break;
                        case 104:
                            selImageListStatements.clear();
                            selImageListStatements.addAll(images);
                            adapterStatements.setImages(selImageListStatements);
                            break;
                    }
                }
            }
        }
    }


    /**
     * Bound both by this annotation and by the listeners the ViewBinder attaches, and it branches
     * on the clicked view's id.
     */
    @OnClick({R.id.button_one, R.id.button_two})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_one:
                ToastUtil.showToast("buttonOne");
                // For button one, type 2 opens ManagerProcessCarBillActivity, type 3 closes the
                // screen, and type 1 has no action.
                switch (mType) {
                    case 1:

                        break;
                    case 2:
                        openActivity(ManagerProcessCarBillActivity.class);
                        break;
                    case 3:
                        finish();
                        break;
                }
                break;
            case R.id.button_two:
                // Logs the third image of the last returned list, only when that list holds at
                // least three items.
                if (images != null && images.size() > 2) {
                    ImageItem item = images.get(2);
                    LogUtils.e("嘻嘻嘻"+item.mimeType+" name"+item.name+"path"+item.path);
                }
                ToastUtil.showToast("保存");
                // Marks the save in the UI by deselecting the button and relabelling it.
                mButtonTwo.setSelected(false);
                mButtonTwo.setText("已保存");
                switch (mType) {
                    case 1:
                        finish();
                        break;
                    case 2:
                        break;
                    case 3:
                        // For type 3, finish only schedules this instance's destruction, so the
                        // following call still starts a new instance of this screen with type 1.
                        ToastUtil.showToast("合格");
                        finish();
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        openActivity(DetailsManagerProcessActivity.class, bundle);
                        break;
                }
                break;
        }
    }

    /**
     * The stop callback reports the saved recording's file path in a toast. The permission request
     * runs last, once the listener is in place.
     */
    private void initRecords() {
        mAudioRecoderUtils = new AudioRecoderUtils();
        // 录音回调
        mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            // 录音中更新音量
            @Override
            public void onUpdate(double db, long time) {

            }

            // 录音结束
            @Override
            public void onStop(String filePath) {
                ToastUtil.showShort(context, "录音保存在：" + filePath);
            }
        });
        requestPermissions();
    }
    // Request code for use of voice service.
    static final int VOICE_REQUEST_CODE = 66;

    // 已有存储和录音权限时直接开始监听，否则申请这两个权限
    private void requestPermissions() {
        int writepermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int recordpermission = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        // Both storage and recording must already be granted to go straight to StartListener. If
        // either is missing, both are requested together.
        if (writepermission == PackageManager.PERMISSION_GRANTED
                && recordpermission == PackageManager.PERMISSION_GRANTED) {
            StartListener();
        } else {
            ActivityCompat.requestPermissions((Activity) context
                    , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}
                    , VOICE_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //检测权限申请回调
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case VOICE_REQUEST_CODE:
                // Both permissions were requested, so two results are expected. An interrupted
                // request delivers an empty array and falls to the denial toast.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    StartListener();
                } else {
                    Toast.makeText(context, "已拒绝权限！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }



    public void StartListener() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the helper decides the tap falls outside the
        // focused input. The event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Utils.isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
