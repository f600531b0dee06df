/*
 * A form activity for applying to take a vehicle out. It reads the application type from the
 * intent to set the title. If a pre-selected vehicle arrives in the intent, it fills the vehicle
 * card; otherwise the user opens a picker screen, and the choice comes back as a
 * SelectVehicleEvent over EventBus. Edits to the customer name, mobile and reason fields toggle
 * the submit button. Photos are picked or taken through the base photo activity, uploaded, and
 * their returned paths kept in mResQmList, which a four-column grid displays. Submit passes
 * everything to the presenter, which answers through showSuccess or showError.
 */
package com.tordavel.ui.dz_rent_car_apply;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.bumptech.glide.Glide;
import com.evsavel.bean.GetDicData;
import com.evsavel.imagepicker.NewImagePreviewDelActivity;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.GwUploadPicAdapter;
import com.tordavel.event.SelectVehicleEvent;
import com.tordavel.ui.UnSalesVehicleSelectActivity;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;
import com.jph.takephoto.model.TResult;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.GetBuSettingModel;
import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 车辆出场申请
 */
public class DzRentalCarExitApplyActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener, TextWatcher, DzRentalCarExitApplyContract.View {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_applyer)
    TextView tvApplyer;
    @Bind(R.id.iv_car)
    ImageView ivCar;
    @Bind(R.id.tv_car_id)
    TextView tvCarId;
    @Bind(R.id.tv_brandName)
    TextView tvBrandName;
    @Bind(R.id.tv_hot)
    TextView tvHot;
    @Bind(R.id.tv_unselect_vehicle)
    TextView tvUnselectVehicle;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.edt_cus_name)
    EditText edtCusName;
    @Bind(R.id.edt_cus_mobile)
    EditText edtCusMobile;
    @Bind(R.id.edt_apply_reason)
    EditText edtApplyReason;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_submit_apply)
    TextView tvSubmitApply;
    @Bind(R.id.rb_one)
    RadioButton mRbOne;
    @Bind(R.id.rb_two)
    RadioButton mRbTwo;
    @Bind(R.id.rg)
    RadioGroup mRg;
    @Bind(R.id.fl_Scope_of_authorization)
    FrameLayout mFlScopeOfAuthorization;
    private String USR_ID;
    private String USR_REAL_NAME;
    private String mVIN;//车辆待出场的车票vin
    private String mCAR_id;//被出场的车辆id
    private String mTDC_id;//被出场的车辆申请id
    private String mCAR_brand_name;//车辆品牌名
    private List<ResFileInfo> mResQmList = new ArrayList<>();//工单附件
    /**
     * Read from the "type" extra, with a default of 0. It is sent to the presenter as a string,
     * and showSuccess maps it to the AS_TYPE extra.
     */
    private int mType;
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    private SelectDialog dialog;
    /**
     * Index of the last tapped grid cell. A value equal to mResQmList.size() means the add cell.
     */
    private int selectPicPos = 0;
    /**
     * Reused for each preview launch and rebuilt from mResQmList every time.
     */
    private ArrayList<ImageItem> mShowBigImgList;
    private DzRentalCarExitApplyContract.Preseter presenter;
    /**
     * Read from the "as_type" extra. It picks the title, is passed to the vehicle picker and to
     * commit, and when it is 7 it lets the business setting reveal the scope frame.
     */
    private int as_type;


    @Override
    public void initViews() {
        // The created presenter is not kept here; the presenter field is assigned only through
        // setPresenter.
        new DzRentalCarExitApplyPreseter(this);
        // Registering twice makes EventBus throw, so the check keeps a repeated initViews from
        // failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        getArg();
        llRight.setVisibility(View.GONE);
        // Stays hidden unless getBuSettingSuccess finds the matching setting.
        mFlScopeOfAuthorization.setVisibility(View.GONE);
        initData();
        initEvent();
    }

    private void getArg() {
        mType = getIntent().getIntExtra("type", 0);
        as_type = getIntent().getIntExtra("as_type", 0);
        // An as_type with no branch here, such as 7, leaves the title as the layout defines it.
        if (as_type == 2) {
            tvTitle.setText("商品车出场申请");
        } else if (as_type == 8) {
            tvTitle.setText("拖车空车出场申请");
        } else if (as_type == 10) {
            tvTitle.setText("二手车出场申请");
        } else if (as_type == 11) {
            tvTitle.setText("拍卖车出场申请");
        } else if (as_type == 12) {
            tvTitle.setText("租赁车出场申请");
        } else if (as_type == 15) {
            tvTitle.setText("代步用车申请");
        } else if (as_type == 14) {
            tvTitle.setText("服务救援用车申请");
        }
        String time;
        String url;
        // The id arrives under the key "GPM_ID" but is kept as mTDC_id. A non-empty value means
        // the caller already chose the vehicle.
        String TDC_ID = getIntent().getStringExtra("GPM_ID");
        if (!TextUtils.isEmpty(TDC_ID)) {
            mCAR_id = getIntent().getStringExtra("CAR_ID");
            mVIN = getIntent().getStringExtra("VIN");
            mCAR_brand_name = getIntent().getStringExtra("CAR_BRAND_NAME");
            url = getIntent().getStringExtra("FILE_URL");
            time = getIntent().getStringExtra("IN_DATE");
            tvUnselectVehicle.setVisibility(View.GONE);
            Glide.with(this).load(url).placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder).into(ivCar);
            // The card prefers the car id and falls back to the VIN. For example, an empty CAR_ID
            // extra shows the VIN instead.
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else {
                tvCarId.setText(mVIN);
            }
            tvBrandName.setText(mCAR_brand_name);
            // String concatenation turns a missing IN_DATE extra into the text "null" after the
            // label.
            tvHot.setText("进场时间:" + time);
            mTDC_id = TDC_ID;
        } else {
            tvUnselectVehicle.setVisibility(View.VISIBLE);
        }
    }

    private void initEvent() {
        edtApplyReason.addTextChangedListener(this);
        edtCusMobile.addTextChangedListener(this);
        edtCusName.addTextChangedListener(this);
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two radio ids change AUTH_SCOPE. Any other id leaves the previous
                // value.
                switch (checkedId) {
                    case R.id.rb_one:
                        AUTH_SCOPE = 1;
                        break;
                    case R.id.rb_two:
                        AUTH_SCOPE = 2;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Holds 2 until the user checks a radio button.
     */
    private int AUTH_SCOPE = 2;

    private void initData() {
        // The adapter shares mResQmList itself, not a copy. Every add, set or remove on the list
        // must be followed by a notify call.
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);
        // Both values fall back to "" when the preference is absent. The id is turned into a
        // string with toString, while the name is cast.
        USR_ID = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        USR_REAL_NAME = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        tvApplyer.setText("申请人：" + USR_REAL_NAME);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in any of the three watched fields re-checks all three.
        setEnable(isCanCommit());
    }

    /**
     * TextUtils.isEmpty does not trim, so a field holding only spaces counts as filled. submit
     * later trims that field to an empty string.
     */
    private boolean isCanCommit() {
        String cusName = edtCusName.getText().toString();
        String cusMobile = edtCusMobile.getText().toString();
        String applyReason = edtApplyReason.getText().toString();
        boolean canSubmit1 = !TextUtils.isEmpty(cusName);
        boolean canSubmit2 = !TextUtils.isEmpty(cusMobile);
        boolean canSubmit3 = !TextUtils.isEmpty(applyReason);
        return canSubmit1 && canSubmit2 && canSubmit3;
    }

    private void selectPic() {
        // The dialog and its listener are rebuilt on every add tap before being shown.
        initchagePic();
        dialog.show(getActivity());
    }

    /**
     * 初始化弹窗
     */
    private void initchagePic() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("从相册中选择");
        strings.add("拍照");
        dialog = SelectDialog.newInstance(strings);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //设置图片保存文件夹
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                final Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (position) {
                    case 0:
                        // The album pick is limited to one image, which matches takeSuccess
                        // reading a single image.
                        takePhoto.onPickMultiple(1);
                        //从相册获取
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);
                        //拍照
                        break;
                }
            }
        });
    }

    public void setEnable(boolean enable) {
        tvSubmitApply.setEnabled(enable);
    }

    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) dialog.dismiss();
        // Uploads the compressed copy, not the original file.
        String imgUrl = result.getImage().getCompressPath();
        LogUtils.syso("====imgUrl====" + imgUrl);
        uploadImg(imgUrl);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void takeCancel() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * 上传图片
     */
    private void uploadImg(final String imgUrl) {
        // A pick starts only from the add cell, so the upload is appended when the callback runs,
        // whatever was tapped meanwhile.
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(final String path) {
                selectPicPos = mResQmList.size();
                dealImagPath(path);
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.toastShortShow(DzRentalCarExitApplyActivity.this.getApplicationContext(), message);
            }
        });
    }

    /**
     * Appends a new entry when selectPicPos equals the list size; otherwise it overwrites the
     * entry at that index. The file name is numbered from index plus one, so index 2 yields a name
     * ending in 3.jpg.
     */
    private void dealImagPath(String path) {
        if (selectPicPos == mResQmList.size()) {
            ResFileInfo fileInfo = new ResFileInfo();
            fileInfo.setFileUrl(path);
            fileInfo.setFileType("img");
            fileInfo.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            fileInfo.setFileClass("class");
            mResQmList.add(fileInfo);
        } else {
            ResFileInfo fileInfo = mResQmList.get(selectPicPos);
            fileInfo.setFileUrl(path);
            fileInfo.setFileType("img");
            fileInfo.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            fileInfo.setFileClass("class");
            mResQmList.set(selectPicPos, fileInfo);
        }
        LogUtils.e("===mResQmList11=====" + mResQmList.size());
        // A full refresh covers both the insert and the replace branch.
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicClick(int postition) {
        // A position equal to the list size is treated as the add cell and opens the picker. Any
        // other position opens the preview.
        this.selectPicPos = postition;
        if (selectPicPos == mResQmList.size()) {
            selectPic();
        } else {
            // The list is cleared and refilled so its order matches mResQmList, and the tapped
            // index lines up in the preview.
            if (mShowBigImgList == null) mShowBigImgList = new ArrayList<>();
            mShowBigImgList.clear();
            for (ResFileInfo photoItem : mResQmList) {
                com.lzy.imagepicker.bean.ImageItem imageItem = new com.lzy.imagepicker.bean.ImageItem();
                imageItem.path = photoItem.getFileUrl();
                mShowBigImgList.add(imageItem);
            }
            Intent intent = new Intent(this, NewImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", mShowBigImgList);
            intent.putExtra("selected_image_position", postition);
            intent.putExtra("extra_from_items", true);
            // The preview opens read-only. Deletion happens only through onDelClik in this grid.
            intent.putExtra("showDel", false);
            startActivity(intent);
        }
    }

    @Override
    public void onDelClik(int postition) {
        // After removing, the range change rebinds the cells that follow so their positions are
        // current. For example, deleting index 1 of three shifts the old index 2 to 1.
        mResQmList.remove(postition);
        mXzdUploadPicAdapter.notifyItemRemoved(postition);
        mXzdUploadPicAdapter.notifyItemRangeChanged(postition, mXzdUploadPicAdapter.getItemCount());
    }

    @OnClick({R.id.ll_back, R.id.tv_submit_apply, R.id.iv_select, R.id.select_veicle_ll})
    public void onViewClicked(View view) {
        Intent intent;
        // The icon and the container share the picker branch. Back only finishes the activity.
        switch (view.getId()) {
            case R.id.iv_select:
            case R.id.select_veicle_ll:
                //选择车辆
                intent = new Intent(this, UnSalesVehicleSelectActivity.class);
                intent.putExtra("type", as_type);
                // Passes the current application id, which is null until a vehicle has been
                // chosen.
                intent.putExtra("TDC_ID", mTDC_id);
                intent.putExtra("HINT", "车牌号");
                startActivity(intent);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit_apply:
                submit();
                break;
        }
    }

    private void submit() {
        String cusMobile = edtCusMobile.getText().toString().trim();
        String cusName = edtCusName.getText().toString().trim();
        String applyReason = edtApplyReason.getText().toString().trim();
        // mType goes out as a decimal string, so 0 becomes "0". The car id, application id and VIN
        // may still be null if no vehicle was chosen, and the presenter receives the live photo
        // list.
        presenter.commit(mType + "", cusMobile, cusName, mCAR_id, mTDC_id, applyReason, USR_REAL_NAME, USR_ID, as_type, mVIN, mResQmList);
    }

    //自定义EventBus类,刷新车辆详细信息
    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent event) {
        // A null event brings back the "not selected" hint and leaves the earlier vehicle fields
        // unchanged.
        if (event != null) {
            tvUnselectVehicle.setVisibility(View.GONE);
            Glide.with(this).load(event.getResultBean().getMAIN_PIC()).placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder).into(ivCar);
            // Replaces the values that getArg or a previous selection set, so the next submit and
            // the next picker launch use this vehicle.
            mCAR_id = event.getResultBean().getCAR_ID();
            mVIN = event.getResultBean().getVIN();
            mCAR_brand_name = event.getResultBean().getCAR_BRAND_NAME();
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else {
                tvCarId.setText(mVIN);
            }
            tvBrandName.setText(event.getResultBean().getCAR_BRAND_NAME());
            tvHot.setText("进场时间:" + event.getResultBean().getIN_DATE());
            // The application id comes from the event itself, not from its result bean.
            mTDC_id = event.getTDC_ID();
        } else {
            tvUnselectVehicle.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_rental_car_exit_apply;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void returnBaseData(List<GetDicData.ResultBean> dic) {

    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSuccess(String authId, String msg) {
        ToastUtil.showToast(msg);
        Intent intent = new Intent(this, DzApprovalDetailActivity.class);
        // Maps mType 1, 2 and 3 to AS_TYPE 10, 11 and 12; for example, mType 2 sends 11. Any other
        // mType sends no AS_TYPE extra.
        if (mType == 1) {
            intent.putExtra("AS_TYPE", 10);
        } else if (mType == 2) {
            intent.putExtra("AS_TYPE", 11);
        } else if (mType == 3) {
            intent.putExtra("AS_TYPE", 12);
        }
        intent.putExtra("AUTH_ID", authId);
        intent.putExtra("WN_ID", "");
        intent.putExtra("type", 2);
        intent.putExtra("from", "auth");
        startActivity(intent);
    }

    @Override
    public void getBuSettingSuccess(GetBuSettingModel setting) {
        GetBuSettingModel.ResultBean result = setting.getResult();
        if (result != null) {
            List<GetBuSettingModel.ResultBean.SYSBUSETTINGBean> setting1 = result.getSYS_BU_SETTING();
            if (setting1 != null && setting1.size() > 0) {
                for (GetBuSettingModel.ResultBean.SYSBUSETTINGBean s : setting1) {
                    // Only as_type 7 with the setting key set to "1" shows the scope frame. The
                    // loop stops at the first match.
                    if (as_type == 7 && "IS_THERE_A_MIDFIELD".equals(s.getSETTING_KEY_NO())
                            && "1".equals(s.getSETTING_KEY_VALUE())) {
                        mFlScopeOfAuthorization.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void cloaseLoading() {

    }

    @Override
    public void setPresenter(DzRentalCarExitApplyContract.Preseter presenter) {
        // The only place the presenter field is set. submit needs it to have run first.
        this.presenter = presenter;
    }
}
