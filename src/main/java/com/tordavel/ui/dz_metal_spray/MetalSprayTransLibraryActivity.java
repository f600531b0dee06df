/*
 * Runs a form for requesting a vehicle transfer: the user picks a vehicle and, for a tow exit, a
 * tow vehicle on separate selection screens whose results come back as EventBus events, types a
 * reason and order number, attaches photos and submits through the presenter. initViews registers
 * for events, creates the presenter, builds the photo grid and listeners, then asks for business
 * settings that may reveal the authorization-scope section. Whether the submit button is enabled
 * is recomputed by isCanCommit after text edits, exit-method changes and photo deletions. A
 * successful submit opens the approval detail screen.
 */
package com.tordavel.ui.dz_metal_spray;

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
import com.evsavel.imagepicker.NewImagePreviewDelActivity;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.GwUploadPicAdapter;
import com.tordavel.event.DzTrailCarIdVehicleSelectEvent;
import com.tordavel.event.SelectVehicleEvent;
import com.tordavel.ui.UnSalesVehicleSelectActivity;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;
import com.tordavel.ui.gate_select_vehicle.DzTrailCarIdVehicleSelectctivity;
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
 * 在修车 转库
 *
 */
public class MetalSprayTransLibraryActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener, TextWatcher, MetalSprayTransLibraryContract.View {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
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
    @Bind(R.id.tv_unselect_vehicle)
    TextView tvUnselectVehicle;
    @Bind(R.id.tv_hot)
    TextView tvHot;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.edt_dispatch_orderno)
    EditText edtDispatchOrderno;
    @Bind(R.id.edt_apply_reason)
    EditText edtApplyReason;
    @Bind(R.id.rb_self_exit)
    RadioButton rbSelfExit;
    @Bind(R.id.rb_drag_eixt)
    RadioButton rbDragEixt;
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_submit_apply)
    TextView tvSubmitApply;
    /**
     * Holds the tow vehicle id, either typed or filled in by the DzTrailCarIdVehicleSelectEvent
     * handler; it is required only when outType is 2.
     */
    @Bind(R.id.edt_drag_carId)
    EditText mEdtDragCarId;
    @Bind(R.id.tv_choice)
    TextView mTvChoice;
    @Bind(R.id.fl_tuoche)
    FrameLayout mFlTuoche;
    @Bind(R.id.rg_auth_scope)
    RadioGroup mRgAuthScope;

    @Bind(R.id.select_veicle_ll)
    LinearLayout mSelectVeicleLl;
    /**
     * Hidden in initViews and shown only by getBuSettingSuccess when the IS_THERE_A_MIDFIELD
     * setting is "1".
     */
    @Bind(R.id.fl_Scope_of_authorization)
    FrameLayout mFlScopeOfAuthorization;
    private SelectDialog dialog;
    private ArrayList<ImageItem> mShowBigImgList;
    /**
     * The same list object is handed to the adapter in initData, so it is changed in place and
     * then the adapter is notified; it is also what commit receives as the attachments.
     */
    private List<ResFileInfo> mResQmList = new ArrayList<>();
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    /**
     * mCAR_id and mVIN come from SelectVehicleEvent; submitApply refuses to proceed only when both
     * are empty.
     */
    private String mCAR_id;
    private String mTDC_id;
    /**
     * Stays null until an exit radio button is checked, and until then isCanCommit always returns
     * false.
     */
    private String selectExitMehthod;
    private String usreName;
    private String usrId;
    private MetalSprayTransLibraryContract.Presenter presenter;
    /**
     * Index of the tapped photo slot; a value equal to mResQmList.size() means the add slot.
     */
    private int selectPicPos = 0;
    /**
     * 1 for self exit, 2 for tow exit; it is sent to commit as a string, so self exit goes as "1".
     */
    private int outType = 1;
    private String mVIN;
    // rb_one -> 1, rb_two -> 2
    private int AUTH_SCOPE = 2;
    /**
     * Passed back to the tow-selection screen so it receives the last tow selection's TDC id.
     */
    private String trailCarIdTDC_ID;

    @Override
    public void initViews() {
        tvTitle.setText("在修车转库申请");
        llRight.setVisibility(View.GONE);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The new presenter is not stored here; the presenter field is assigned only in
        // setPresenter, so presenter.getBuSetting() below depends on that having happened during
        // this construction.
        new MetalSprayTransLibraryPresenter(this, this);
        mFlScopeOfAuthorization.setVisibility(View.GONE);
        initData();
        initEvent();
        presenter.getBuSetting();
    }

    private void initEvent() {
        edtApplyReason.addTextChangedListener(this);
        mEdtDragCarId.addTextChangedListener(this);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_drag_eixt:
                        selectExitMehthod = "拖车出场";
                        outType = 2;
                        mFlTuoche.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_self_exit:
                        selectExitMehthod = "自行出场";
                        outType = 1;
                        mFlTuoche.setVisibility(View.GONE);
                        break;
                }
                // Re-checked after every exit change, because a tow exit adds the tow vehicle id
                // as a required field.
                setEnable(isCanCommit());
            }
        });
        // This listener only records the scope; it does not affect whether the form can be
        // submitted.
        mRgAuthScope.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one:
                        AUTH_SCOPE = 1;
                        break;
                    case R.id.rb_two:
                        AUTH_SCOPE = 2;
                        break;
                }
            }
        });
    }

    private void initData() {
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        // The attachments grid shows four slots per row.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);
        // Both values default to "" when unset; they label the applicant here and are sent with
        // every commit.
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usreName = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        tvApplyer.setText("申请人：" + usreName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_metal_spray_trans_library;
    }

    /**
     * select_veicle_ll and iv_select open the same screen, passing the current mTDC_id, which is
     * null before any vehicle is chosen.
     */
    @OnClick({R.id.ll_back, R.id.iv_select, R.id.tv_submit_apply, R.id.tv_choice, R.id.select_veicle_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_veicle_ll:
            case R.id.iv_select:
                Intent intent = new Intent(this, UnSalesVehicleSelectActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("TDC_ID", mTDC_id);
                intent.putExtra("HINT", "车牌号/VIN(至少输入4位)");
                startActivity(intent);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_choice:
                Intent trailCarIdIntent = new Intent(this, DzTrailCarIdVehicleSelectctivity.class);
                trailCarIdIntent.putExtra("type", 8);
                trailCarIdIntent.putExtra("TDC_ID", trailCarIdTDC_ID);
                trailCarIdIntent.putExtra("HINT", "车牌号");
                startActivity(trailCarIdIntent);
                break;
            case R.id.tv_submit_apply:
                submitApply();
                break;
        }
    }

    /**
     * Only the vehicle choice is checked here; the reason and tow id are enforced through the
     * button's enabled state. The order number may be empty, and dragCarId is sent even for a self
     * exit.
     */
    private void submitApply() {
        if (TextUtils.isEmpty(mCAR_id) && TextUtils.isEmpty(mVIN)) {
            ToastUtil.showToast("请选择车辆");
            return;
        }
        String orderNo = edtDispatchOrderno.getText().toString();
        String applyReason = edtApplyReason.getText().toString();
        String dragCarId = mEdtDragCarId.getText().toString();
        presenter.commit(1, orderNo, outType + "", dragCarId, mCAR_id, mTDC_id,
                applyReason, usreName, usrId, 7, mVIN, mResQmList, AUTH_SCOPE);
    }

    /**
     * The compressed path exists because initCompressOptions runs before every pick or capture.
     */
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String imgUrl = result.getImage().getCompressPath();
        LogUtils.syso("====imgUrl====" + imgUrl);
        uploadImg(imgUrl);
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

    /**
     * 将压缩过后的图片上传至七牛
     */
    private void uploadImg(String imgUrl) {
        // The upload is asynchronous; on failure the message is shown and the photo list is left
        // unchanged.
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String imagPath) {
                // A pick starts only from the add slot, so the upload is appended.
                selectPicPos = mResQmList.size();
                dealImagPath(imagPath);
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.toastShortShow(getApplicationContext(), message);
            }
        });
    }

    /**
     * An index equal to the list size appends a new entry, so with two photos and selectPicPos 2
     * the upload is named 工单附件3.jpg; any smaller index overwrites that entry in place, keeping its
     * position.
     */
    private void dealImagPath(String examPicUrl) {
        if (selectPicPos == mResQmList.size()) {
            ResFileInfo resQm = new ResFileInfo();
            resQm.setFileUrl(examPicUrl);
            resQm.setFileType("img");
            resQm.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.add(resQm);
        } else {
            ResFileInfo resQmInfo = mResQmList.get(selectPicPos);
            resQmInfo.setFileUrl(examPicUrl);
            resQmInfo.setFileType("img");
            resQmInfo.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.set(selectPicPos, resQmInfo);
        }
        // The whole grid is redrawn because either an append or a replacement may have happened.
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    /**
     * A position equal to the list size starts a new pick; any other position opens a read-only
     * preview of all photos, scrolled to the tapped one.
     */
    @Override
    public void onPicClick(int selectPicPos) {
        this.selectPicPos = selectPicPos;
        if (this.selectPicPos == mResQmList.size()) {
            selectPic();
        } else {
            // The preview list is created once and rebuilt from mResQmList on each tap, so it
            // never holds stale or duplicate entries.
            if (mShowBigImgList == null) {
                mShowBigImgList = new ArrayList<>();
            }
            mShowBigImgList.clear();
            for (ResFileInfo resFileInfo : mResQmList) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = resFileInfo.getFileUrl();
                mShowBigImgList.add(imageItem);
            }
            Intent intentBig = new Intent(this, NewImagePreviewDelActivity.class);
            intentBig.putExtra("extra_image_items", mShowBigImgList); //图片数据集合
            intentBig.putExtra("selected_image_position", selectPicPos); //点击的索引
            intentBig.putExtra("extra_from_items", true);
            // 是否具备删除功能
            intentBig.putExtra("showDel", false);
            startActivity(intentBig);
        }
    }

    /**
     * Removing shifts every later photo down one index, so the range change after
     * notifyItemRemoved makes those cells rebind with their new positions; deleting index 1 of 3
     * rebinds cells from 1 onward.
     */
    @Override
    public void onDelClik(int position) {
        mResQmList.remove(position);
        mXzdUploadPicAdapter.notifyItemRemoved(position);
        mXzdUploadPicAdapter.notifyItemRangeChanged(position, mXzdUploadPicAdapter.getItemCount());
        setEnable(isCanCommit());
    }

    /**
     * A fresh dialog is built on every pick and kept in the dialog field so the take callbacks can
     * dismiss it.
     */
    private void selectPic() {
        // 弹窗，选择拍照或者相册
        initchagePic();
        dialog.show(getActivity());
    }

    private void initchagePic() {
        ArrayList<String> listNames = new ArrayList<>();
        listNames.add("从相册中选择");
        listNames.add("拍照");
        dialog = SelectDialog.newInstance(listNames);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int id) {
                // The timestamped file under temp on external storage is used only as the camera
                // output, and its folder is created first if missing.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (id) {
                    case 0:// 从相册中选择
                        // Album picking is limited to one image per pick.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:// 拍照
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Both the reason and tow-id fields share this watcher, so any edit to either re-evaluates the
     * submit button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        setEnable(isCanCommit());
    }

    public void setEnable(boolean isEnable) {
        tvSubmitApply.setEnabled(isEnable);
    }

    /**
     * For a tow exit the tow id, reason and exit method must all be non-empty; for a self exit
     * only the reason and exit method. With outType 2, a reason of "x" and an empty tow id the
     * result is false. Photos, vehicle and order number are not checked.
     */
    private boolean isCanCommit() {
        boolean isCanCommit = true;
        if (outType == 2) {
            String applayReason = edtApplyReason.getText().toString();
            String isCarId = mEdtDragCarId.getText().toString();
            if (TextUtils.isEmpty(isCarId) || TextUtils.isEmpty(applayReason) || TextUtils.isEmpty(selectExitMehthod)) {
                isCanCommit = false;
            }
        } else {
            String applayReason = edtApplyReason.getText().toString();
            if (TextUtils.isEmpty(applayReason) || TextUtils.isEmpty(selectExitMehthod)) {
                isCanCommit = false;
            }
        }
        return isCanCommit;
    }

    /**
     * Stores the chosen vehicle's car id, VIN and TDC id and shows the car id, falling back to the
     * VIN when the car id is empty.
     */
    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent bean) {
        if (bean != null) {
            tvUnselectVehicle.setVisibility(View.GONE);
            // The same placeholder image is used both while loading and when the picture fails to
            // load.
            Glide.with(this).load(bean.getResultBean().getMAIN_PIC()).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(ivCar);
            mCAR_id = bean.getResultBean().getCAR_ID();
            mVIN = bean.getResultBean().getVIN();
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else {
                tvCarId.setText(mVIN);
            }
            tvBrandName.setText(bean.getResultBean().getCAR_BRAND_NAME());
            tvHot.setText("进场时间:" + bean.getResultBean().getIN_DATE());
            mTDC_id = bean.getTDC_ID();
        } else {
            tvUnselectVehicle.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe
    public void refreshVehicleInfo(DzTrailCarIdVehicleSelectEvent bean) {
        if (bean != null) {
            // Setting the text fires this activity's TextWatcher, so the submit button is
            // re-evaluated with the new tow id.
            mEdtDragCarId.setText(bean.getResultBean().getCAR_ID());
            trailCarIdTDC_ID = bean.getTDC_ID();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard keeps unregistering from failing when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showError(String err) {
        ToastUtil.showToast(err);
    }

    /**
     * This screen is not finished, so it stays under the approval detail screen on the back stack.
     */
    @Override
    public void showSuccess(String authId, String msg) {
        ToastUtil.showToast(msg);
        // 提交成功跳转信息
        Intent intent = new Intent(MetalSprayTransLibraryActivity.this, DzApprovalDetailActivity.class);
        intent.putExtra("AS_TYPE", 7);
        intent.putExtra("AUTH_ID", authId);//审批单ID
        intent.putExtra("WN_ID", "");
        intent.putExtra("type", 2);
        intent.putExtra("from", "auth");//auth:审批
        startActivity(intent);
    }

    /**
     * Scans the settings for the IS_THERE_A_MIDFIELD key with value "1" and stops at the first
     * such entry; a matching key with another value does not stop the scan. A null result or an
     * empty list leaves the section hidden.
     */
    @Override
    public void getBuSettingSuccess(GetBuSettingModel getBuSettingModel) {
        GetBuSettingModel.ResultBean result = getBuSettingModel.getResult();
        if (result != null) {
            List<GetBuSettingModel.ResultBean.SYSBUSETTINGBean> sys_bu_setting = result.getSYS_BU_SETTING();
            if (sys_bu_setting != null && sys_bu_setting.size() > 0) {
                for (GetBuSettingModel.ResultBean.SYSBUSETTINGBean beans : sys_bu_setting) {
                    if ("IS_THERE_A_MIDFIELD".equals(beans.getSETTING_KEY_NO())) {
                        if ("1".equals(beans.getSETTING_KEY_VALUE())) {
                            // 显示中场
                            mFlScopeOfAuthorization.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                }

            }

        }
    }

    /**
     * This is the only place the presenter field is set; every presenter call in this class
     * depends on it.
     */
    @Override
    public void setPresenter(MetalSprayTransLibraryContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
