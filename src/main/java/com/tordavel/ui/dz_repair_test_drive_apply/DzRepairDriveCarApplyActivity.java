/*
 * Collects and submits an application for one vehicle: the user picks a vehicle, types a remark,
 * attaches pictures and submits. Vehicle data arrives through an EventBus SelectVehicleEvent after
 * the picker screen opens; pictures go through a TakePhoto pick or capture, then an upload, and
 * each returned URL is appended to mResQmList, which the grid adapter displays. initViews creates
 * the presenter, which registers itself back through setPresenter, and asks it for business
 * settings that decide whether the authorization scope choice is shown. submit hands the collected
 * fields to the presenter, and showSuccess opens the approval detail for the created record.
 */
package com.tordavel.ui.dz_repair_test_drive_apply;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.bumptech.glide.Glide;
import com.evsavel.adapter.MyTextWatcher;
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
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 维修路试出场申请
 */
public class DzRepairDriveCarApplyActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener, DzRepairDriveCarApplyContract.View {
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
    @Bind(R.id.tv_carId)
    TextView tvCarId;
    @Bind(R.id.tv_brandName)
    TextView tvBrandName;
    @Bind(R.id.tv_hot)
    TextView tvHot;
    @Bind(R.id.tv_unselect_vehicle)
    TextView tvUnselectVehicle;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_submit_apply)
    TextView tvSubmitApply;
    @Bind(R.id.fl_Scope_of_authorization)

    FrameLayout  mFlScopeOfAuthorization;
    @Bind(R.id.rg)
    RadioGroup mRg;

    /**
     * Assigned only by setPresenter, which the presenter constructor calls; stays null until
     * initViews creates the presenter.
     */
    private DzRepairDriveCarApplyContract.Preseter presenter;
    private String usreName;
    private String usrId;
    private SelectDialog dialog;
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    /**
     * Uploaded pictures in display order; the same list object is given to the adapter and to
     * commit.
     */
    private List<ResFileInfo> mResQmList = new ArrayList<>();
    private String mCAR_id;
    private String mCAR_brand_name;
    private String mTDC_id;
    private String mVIN;
    /**
     * This is the picture slot last tapped. A value equal to mResQmList.size() means the slot
     * after the last picture, so a new pick starts; a smaller value means that picture is
     * previewed.
     */
    private int selectPicPos = 0;
    private ArrayList<ImageItem> mShowBigImgList;
    /**
     * Scope sent with every commit: 2 by default and for rb_two, 1 for rb_one. It is sent even
     * when the scope frame stays hidden.
     */
    private int AUTH_SCOPE=2;
    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_repair_drive_car_apply;
    }

    /**
     * Order matters: the presenter must be constructed, which sets presenter through setPresenter,
     * before presenter.getBuSetting() runs, or that call meets null. The scope frame starts hidden
     * and only getBuSettingSuccess can show it.
     */
    @Override
    public void initViews() {
        // Guarded because EventBus refuses a second registration of the same subscriber; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText("维修路试出场申请");
        llRight.setVisibility(View.GONE);
        mFlScopeOfAuthorization.setVisibility(View.GONE);
        initData();
        new DzRepairDriveCarApplyPreseter(this);
        initEvent();
        presenter.getBuSetting();
    }

    private void initEvent() {
        // Every text change re-evaluates the submit button: typing one letter enables it, deleting
        // it disables it again.
        edtRemark.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                setEnable(isCanCommit());
            }
        });
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one:
                        AUTH_SCOPE=1;
                        break;
                    case R.id.rb_two:
                        AUTH_SCOPE=2;
                        break;
                }
            }
        });
    }

    private void initData() {
        // USR_ID is turned into text with toString while USR_REAL_NAME is cast, so the stored name
        // must be a String.
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usreName = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        tvApplyer.setText("申请人：" + usreName);
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);
    }

    @OnClick({R.id.ll_back,  R.id.tv_submit_apply, R.id.select_veicle_ll,R.id.iv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the row and the arrow open the same picker with type 6 and the current TDC id,
            // which is null until a vehicle event has arrived. No result is awaited; the fields
            // are filled later in refreshVehicleInfo.
            case R.id.select_veicle_ll:
            case R.id.iv_select:
                Intent intent = new Intent(this, UnSalesVehicleSelectActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("TDC_ID",mTDC_id);
                intent.putExtra("HINT","车牌号/VIN(至少输入4位)");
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
        // Trimmed here, while isCanCommit checks the untrimmed text, so a remark of only spaces
        // enables the button yet submits as empty.
        String content = edtRemark.getText().toString().trim();

        // mCAR_id, mTDC_id and mVIN come from the last SelectVehicleEvent and stay null if none
        // arrived; 6 matches the AS_TYPE later sent in showSuccess.
        presenter.commit(mCAR_id, mTDC_id, content, usreName, usrId, 6,mVIN, mResQmList,AUTH_SCOPE);
    }


    /**
     * A new dialog is built on every call, replacing the one held in the dialog field.
     */
    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }

    private boolean isCanCommit() {
        return !TextUtils.isEmpty(edtRemark.getText().toString());
    }


    private void initchagePic() {
        ArrayList<String> items = new ArrayList<String>();
        items.add("从相册中选择");
        items.add("拍照");
        dialog = SelectDialog.newInstance(items);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A fresh timestamped file under the external storage temp folder is prepared on
                // each choice, but only the camera option uses its Uri.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (position) {
                    case 0:
                        //选择图片
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        //用相机拍摄
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });

    }

    public void setEnable(boolean enable) {

        tvSubmitApply.setEnabled(enable);
    }

    /**
     * Closes the dialog, then uploads the compressed copy; the list changes only when the upload
     * callback runs.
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

    /**
     * Failure and cancel only close the dialog; mResQmList is not touched.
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

    private void uploadImg(String imgUrl) {

        // Asynchronous: on success the returned URL goes to dealImagPath, on failure the message
        // is toasted and no entry is added.
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String url) {
                dealImagPath(url);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.toastShortShow(getApplicationContext(), msg);
            }
        });

    }

    /**
     * The upload result is appended after the last picture when the callback runs.
     * For example, slot 0 becomes 附件1.jpg. Names are not renumbered when an earlier picture is
     * deleted.
     */
    private void dealImagPath(String url) {
        // Resetting the slot to the list size makes the test below take the append branch.
        selectPicPos = mResQmList.size();
        if (selectPicPos == mResQmList.size()) {
            ResFileInfo resFileInfo = new ResFileInfo();
            resFileInfo.setFileUrl(url);
            // Every entry gets the same type and class values; only the URL and the numbered name
            // differ.
            resFileInfo.setFileType("img");
            resFileInfo.setFileName("附件" + (selectPicPos + 1) + ".jpg");
            resFileInfo.setFileClass("class");
            mResQmList.add(resFileInfo);

        } else {
            ResFileInfo resFileInfo = mResQmList.get(selectPicPos);
            resFileInfo.setFileUrl(url);
            resFileInfo.setFileType("img");
            resFileInfo.setFileName("附件" + (selectPicPos + 1) + ".jpg");
            resFileInfo.setFileClass("class");
            mResQmList.set(selectPicPos, resFileInfo);
        }
        LogUtils.e("===mResQmList11=====" + mResQmList.size());
        // The whole grid is redrawn because the added entry also moves the slot after the last
        // picture one place on.
        mXzdUploadPicAdapter.notifyDataSetChanged();

    }

    /**
     * Example: with two pictures, pos 2 starts a pick and pos 1 previews the second picture.
     */
    @Override
    public void onPicClick(int pos) {
        selectPicPos = pos;

        if (selectPicPos == mResQmList.size()) {
            selectPic();
        } else {
            if (mShowBigImgList == null) {
                mShowBigImgList = new ArrayList<>();
            }
            // Rebuilt from mResQmList on every tap so preview positions match adapter positions
            // even after deletions.
            mShowBigImgList.clear();
            Iterator<ResFileInfo> it = mResQmList.iterator();
            while (it.hasNext()) {
                ResFileInfo type = it.next();
                ImageItem imageItem = new ImageItem();
                imageItem.path = type.getFileUrl();
                mShowBigImgList.add(imageItem);
            }
            //跳转到查看图片界面
            Intent intent = new Intent(this, NewImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", mShowBigImgList);
            intent.putExtra("selected_image_position", pos);
            intent.putExtra("extra_from_items", true);
            // The preview opens without a delete control; pictures are removed only through
            // onDelClik.
            intent.putExtra("showDel", false);
            startActivity(intent);
        }

    }

    @Override
    public void onDelClik(final int position) {
        mResQmList.remove(position);
        mXzdUploadPicAdapter.notifyItemRemoved(position);
        mXzdUploadPicAdapter.notifyItemRangeChanged(position, mXzdUploadPicAdapter.getItemCount());
    }

    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent event) {
        // A null event shows the not-selected hint and keeps the earlier vehicle fields.
        if (event != null) {
            tvUnselectVehicle.setVisibility(View.GONE);
            Glide.with(this).load(event.getResultBean().getMAIN_PIC()).placeholder(R.drawable.bz_placeholder).
                    error(R.drawable.bz_placeholder).into(ivCar);
            mCAR_id = event.getResultBean().getCAR_ID();
            mCAR_brand_name = event.getResultBean().getCAR_BRAND_NAME();
            mVIN = event.getResultBean().getVIN();
            // The car id is shown when present, otherwise the VIN; an empty CAR_ID shows the VIN
            // instead.
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else
            tvCarId.setText(mVIN);
            tvBrandName.setText(event.getResultBean().getCAR_BRAND_NAME());
            tvHot.setText("进场时间:" + event.getResultBean().getIN_DATE());
            // Kept for submit and passed back to the picker on its next opening.
            mTDC_id = event.getTDC_ID();
        } else
            tvUnselectVehicle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews so the bus keeps no reference to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSuccess(String authId, String msg) {
        ToastUtil.showToast(msg);
        Intent intent = new Intent(this, DzApprovalDetailActivity.class);
        intent.putExtra("AS_TYPE", 6);
        intent.putExtra("AUTH_ID", authId);
        intent.putExtra("WN_ID", "");
        intent.putExtra("type", 2);
        intent.putExtra("from", "auth");
        startActivity(intent);

    }

    @Override
    public void getBuSettingSuccess(GetBuSettingModel getBuSettingModel ) {
        GetBuSettingModel.ResultBean result = getBuSettingModel.getResult();
        if (result!=null){
            List<GetBuSettingModel.ResultBean.SYSBUSETTINGBean> sys_bu_setting = result.getSYS_BU_SETTING();
            if (sys_bu_setting!=null&&sys_bu_setting.size()>0){
                for (GetBuSettingModel.ResultBean.SYSBUSETTINGBean sysbuSettingBean : sys_bu_setting) {
                    if ("IS_THERE_A_MIDFIELD".equals(sysbuSettingBean.getSETTING_KEY_NO())&&"1".equals(sysbuSettingBean.getSETTING_KEY_VALUE())){
                        mFlScopeOfAuthorization.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setPresenter(DzRepairDriveCarApplyContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
