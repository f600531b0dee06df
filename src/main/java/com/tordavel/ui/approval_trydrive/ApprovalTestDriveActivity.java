/*
 * Screen for filing a test-drive approval request. The user picks a vehicle in
 * DzVehicleSelectctivity, and the choice comes back as a SelectVehicleEvent on the default
 * EventBus, which fills the car id, VIN, brand and TDC id fields. Pictures are taken or picked,
 * uploaded through HttpQINIUManager, and kept as ResFileInfo entries in mResQmList, which also
 * feeds the picture grid. Text edits and picture changes re-run isCanCommit to enable or disable
 * the submit button. submitApply hands everything to the presenter, and its showSuccess or
 * showError callbacks end the flow.
 */
package com.tordavel.ui.approval_trydrive;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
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
import com.tordavel.dialog.DzTestDriveDialog;
import com.tordavel.event.SelectVehicleEvent;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;
import com.tordavel.ui.gate_select_vehicle.DzVehicleSelectctivity;
import com.jph.takephoto.model.TResult;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApprovalTestDriveActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener, TextWatcher, ApprovalTestDriveContract.View {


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
    @Bind(R.id.tv_hot)
    TextView tvHot;
    @Bind(R.id.tv_unselect_vehicle)
    TextView tvUnselectVehicle;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.edt_cus_name)
    EditText edtCusName;
    @Bind(R.id.edt_apply_person)
    TextView edtApplyPerson;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_submit_apply)
    TextView tvSubmitApply;
    @Bind(R.id.fl_edt_apply_person)
    FrameLayout mFlEdtApplyPerson;
    @Bind(R.id.select_veicle_ll)
    LinearLayout mSelectVeicleLl;


    /**
     * Rebuilt from mResQmList on each preview, so it only holds picture URLs for the preview
     * screen.
     */
    private ArrayList<ImageItem> mShowBigImgList;
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    /**
     * Shared with the grid adapter; every add, replace or remove is followed by a notify call so
     * the grid matches the list.
     */
    private List<ResFileInfo> mResQmList = new ArrayList<>();

    /**
     * Index of the grid cell a picture is picked for. A value equal to mResQmList.size() means the trailing "add"
     * cell; any smaller value is an existing picture.
     */
    private int selectPicPos = 0;  //当前点击选择图片的位置
    private SelectDialog dialog;
    private String selectExitMehthod;


    /**
     * mCAR_id, mTDC_id, mVIN and mCAR_brand_name stay null until a SelectVehicleEvent arrives.
     */
    private String mCAR_id;
    private String mTDC_id;
    private String mVIN;
    private String mCAR_brand_name;
    private ApprovalTestDriveContract.Presenter presenter;

    /**
     * Back closes the screen. The icon and the row both open the vehicle picker with type 4 and
     * the current TDC id, so a second selection passes on the id from the first.
     */
    @OnClick({R.id.ll_back, R.id.ll_right, R.id.tv_submit_apply, R.id.iv_select, R.id.select_veicle_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_submit_apply:
                submitApply();
                break;
            case R.id.iv_select:
            case R.id.select_veicle_ll:
                Intent intent = new Intent(this, DzVehicleSelectctivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("TDC_ID", mTDC_id);
                intent.putExtra("HINT", "车牌号");
                startActivity(intent);
                break;
        }
    }

    /**
     * Either a car id or a VIN passes the first check, the reason text is required, and the
     * customer name may be empty here. The name and picture rules of isCanCommit act only through
     * the button's enabled state. Work type 4, the stored user id and name, and the picture list
     * go along with the request.
     */
    private void submitApply() {
        if (!TextUtils.isEmpty(mCAR_id) || !TextUtils.isEmpty(mVIN)) {
            String remarks = edtRemark.getText().toString();
            if (TextUtils.isEmpty(remarks)) {
                ToastUtil.showToast("申请事由必填");
                return;
            }
            String cusName = edtCusName.getText().toString();
            presenter.commit(cusName, mCAR_id, mTDC_id, remarks, usreName, usrId, 4, mVIN, mResQmList);
        } else {
            ToastUtil.showToast("请选择车辆");
        }
    }

    private void showBottomDialog() {
        DzTestDriveDialog.newInstance().show(this);
    }

    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent event) {
        // A null event shows the "no vehicle" hint again, but the stored ids keep their earlier
        // values.
        if (event != null) {
            tvUnselectVehicle.setVisibility(View.GONE);
            Glide.with(this)
                    .load(event.getResultBean().getMAIN_PIC())
                    .placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder)
                    .into(ivCar);
            mCAR_id = event.getResultBean().getCAR_ID();
            mVIN = event.getResultBean().getVIN();
            mCAR_brand_name = event.getResultBean().getCAR_BRAND_NAME();
            // The id line falls back to the VIN when the car id is empty, in line with the
            // car-id-or-VIN check in submitApply.
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else {
                tvCarId.setText(mVIN);
            }
            tvBrandName.setText(event.getResultBean().getCAR_BRAND_NAME());
            tvHot.setText("试驾热度:" + event.getResultBean().getMONTH_NUMS() + "次/月");

            // The TDC id comes from the event itself, not from the result bean.
            mTDC_id = event.getTDC_ID();
        } else {
            tvUnselectVehicle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered keeps onDestroy from acting on a subscriber that
        // initViews never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);// 取消注册。
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void showSuccess(String authId, String msg) {
        // AS_TYPE 4 is the same value as the work type sent by submitApply; authId is the result
        // string the presenter passes back.
        ToastUtil.showToast(msg);
        Intent intent1 = new Intent(this, DzApprovalDetailActivity.class);
        intent1.putExtra("AS_TYPE", 4);
        intent1.putExtra("AUTH_ID", authId);
        intent1.putExtra("WN_ID", "");
        intent1.putExtra("type", 2);
        intent1.putExtra("from", "auth");
        startActivity(intent1);
    }

    @Override
    public void setPresenter(ApprovalTestDriveContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are null until this call, and initViews dereferences them, so it must
        // only run after it.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        tvTitle.setText("试乘试驾申请");
        llRight.setVisibility(View.GONE);
        mFlEdtApplyPerson.setVisibility(View.GONE);
        // The guard is needed because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册
        }
        // The presenter's constructor calls setPresenter, so this instance lives on only through
        // the presenter field.
        new ApprovalTestDrivePresenter(this, this);
        // initData runs before initEvent so that prefilling edtApplyPerson does not yet fire
        // afterTextChanged; the button state is first computed on a later edit or picture change.
        initData();
        initEvent();
    }

    private void initEvent() {
        edtCusName.addTextChangedListener(this);
        edtApplyPerson.addTextChangedListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_test_drive;
    }

    /**
     * All three conditions must hold: a customer name, an apply person and at least one picture.
     * For example, both names filled with an empty picture list gives false.
     */
    private boolean isCanCommit() {
        String cusName = edtCusName.getText().toString();
        String applyPerson = edtApplyPerson.getText().toString();

        if (!TextUtils.isEmpty(cusName) && !TextUtils.isEmpty(applyPerson) && mResQmList.size() > 0) {
            return true;
        }
        return false;
    }

    private String usrId;
    private String usreName;

    private void initData() {
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        // The grid shows four picture cells per row.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);
        // Both stored values default to empty strings. usrId goes through toString while the name
        // is cast, so the name entry must be stored as a String.
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usreName = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        tvApplyer.setText("申请人：" + usreName);
        edtApplyPerson.setText(usreName);
    }


    /**
     * 选择图片 拍照或者相册
     */
    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }

    /**
     * Builds a fresh two-item dialog on every call. Item 0 captures into a new file under a temp
     * folder in external storage, named after the current time in milliseconds. Item 1 picks one
     * image from the album. The file is used only by the capture path.
     */
    private void initchagePic() {
        final ArrayList<String> lst = new ArrayList<>();
        String cus_camera = "拍照";
        String from_camera = "从相册中选择";
        lst.add(cus_camera);
        lst.add(from_camera);

        dialog = SelectDialog.newInstance(lst);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {

            @Override
            public void onItemClick(int position) {
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                // mkdirs creates the temp folder on first use so the capture has a folder to write
                // into.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                // Compression is set up before either pick, and takeSuccess reads the compressed
                // path from the result.
                initCompressOptions();
                switch (position) {
                    case 0:
                        //直接调起相机
                        //启动相机程序
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                    case 1:
                        // 从相册中选择
                        takePhoto.onPickMultiple(1);
                        break;
                }

            }
        });
    }

    public void setEnable(boolean isNo) {
        tvSubmitApply.setEnabled(isNo);
    }


    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        String imgUrl = result.getImage().getCompressPath();
        LogUtils.syso("====imgUrl====" + imgUrl);
        // An empty compressed path skips the upload and leaves the list unchanged.
        if (!TextUtils.isEmpty(imgUrl)) {
            uploadImg(imgUrl);
        }
    }

    /**
     * 失败接口
     */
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

    private void uploadImg(String imagePath) {
        // The upload result comes back through the callback; only success changes mResQmList,
        // while failure just shows the message.
        HttpQINIUManager.getInstance().uploadPic(imagePath, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String uploadAddress) {
                dealImagPath(uploadAddress);
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.toastShortShow(getApplicationContext(), errorMsg);
            }
        });

    }

    private void dealImagPath(String uploadAddress) {
        /**
         *     附件
         */
        if (selectPicPos == mResQmList.size()) {
            //  没有上传图片的情况
            ResFileInfo resIllustrationInfo = new ResFileInfo();
            resIllustrationInfo.setFileUrl(uploadAddress);
            resIllustrationInfo.setFileType("img");
            resIllustrationInfo.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            resIllustrationInfo.setFileClass("class");
            mResQmList.add(resIllustrationInfo);

        } else {
            // 已经上传了图片只需要更换key和value
            ResFileInfo resFileInfo = mResQmList.get(selectPicPos);
            resFileInfo.setFileUrl(uploadAddress);
            resFileInfo.setFileType("img");
            resFileInfo.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            resFileInfo.setFileClass("class");
            mResQmList.set(selectPicPos, resFileInfo);

        }
        LogUtils.e("===mResQmList11=====" + mResQmList.size());
        // The button is re-checked before the grid refresh, because a new picture can be the last
        // condition still missing.
        setEnable(isCanCommit());
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }


    @Override
    public void onPicClick(int position) {
        // The add cell sits at index size, one past the last picture, so position 2 with two
        // pictures opens the picker.
        if (position == mResQmList.size()) {
            //  当前pos 已经等于 已添加图片数量  表示选择的最后一个+
            selectPicPos = position;
            selectPic();
        } else {
            if (mShowBigImgList == null) {
                mShowBigImgList = new ArrayList<>();
            }
            mShowBigImgList.clear();
            for (ResFileInfo data : mResQmList) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = data.getFileUrl();
                mShowBigImgList.add(imageItem);
            }
            // The preview receives every picture and the tapped index, with its delete option
            // turned off.
            Intent intentPreview = new Intent(this, NewImagePreviewDelActivity.class);
            intentPreview.putExtra("extra_image_items", mShowBigImgList);
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            intentPreview.putExtra("showDel", false);
            startActivity(intentPreview);
        }
    }

    @Override
    public void onDelClik(int position) {
        mResQmList.remove(position);
        // selectPicPos is shifted down when an earlier entry is removed so it keeps pointing at
        // the same slot. With three pictures and selectPicPos 3, removing position 1 leaves size 2
        // and selectPicPos 2, which is still the add cell.
        if (position < selectPicPos) {
            selectPicPos--;
        }
        mXzdUploadPicAdapter.notifyItemRemoved(position);
        // The range change rebinds the cells after the removed one so they pick up their new
        // positions.
        mXzdUploadPicAdapter.notifyItemRangeChanged(position, mXzdUploadPicAdapter.getItemCount());
        setEnable(isCanCommit());
    }


    @Override
    public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable edit) {
        // Both watched fields, customer name and apply person, end up here, so any edit re-runs
        // isCanCommit.
        setEnable(isCanCommit());
    }
}
