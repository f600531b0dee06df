/*
 * Screen for applying to let a goods vehicle leave. A vehicle comes from intent extras or from a
 * picker that reports back through EventBus; the user chooses self-driven or towed exit, types a
 * reason and, for towing, a plate, attaches photos and submits through a presenter. Text edits and
 * the radio group both run isCanCommit, which toggles the submit button. Each photo is picked or
 * captured, compressed and uploaded, and the returned path is appended to mResQmList, which backs
 * the photo grid and is sent with the submission. initViews sets all of this up, and onDestroy
 * unregisters from EventBus.
 */
package com.tordavel.ui.dz_goodscar_exit;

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

import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description:商品车出场申请页面
 */

public class DzGoodsCarApplyExitActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener,
        TextWatcher, DzGoodsCarApplyExitContract.View {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_applyer)
    TextView tvApplyer;//申请人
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
    EditText edtDispatchOrderno;//调令单号
    @Bind(R.id.edt_apply_reason)
    EditText edtApplyReason;//申请理由
    @Bind(R.id.rb_self_exit)
    RadioButton rbSelfExit;//自行出场
    @Bind(R.id.rb_drag_eixt)
    RadioButton rbDragEixt;//拖车出场
    @Bind(R.id.rg)
    RadioGroup rg;
    @Bind(R.id.edt_drag_carId)
    EditText edtDragCarId;//拖车车牌号
    @Bind(R.id.tv_choice)
    TextView tvChoice;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_submit_apply)
    TextView tvSubmitApply;
    @Bind(R.id.fl_tuoche)
    FrameLayout flTuoche;
    /**
     * Read from shared preferences in initData and sent with every submission as the applicant.
     */
    private String usrId;
    private String usreName;
    private SelectDialog dialog;
    /**
     * Stays null until a radio button is checked, and isCanCommit returns false while it is empty.
     */
    private String selectExitMehthod;//出场类型

    /**
     * Uploaded attachments in grid order. The adapter holds this same list instance, so it is only
     * changed in place and each change is followed by a notify call.
     */
    private List<ResFileInfo> mResQmList = new ArrayList<>();
    /**
     * Index of the grid slot being acted on; a value equal to the list size means the add slot.
     */
    private int selectPicPos = 0;
    private ArrayList<ImageItem> mShowBigImgList;
    private String mCAR_id;
    private String mVIN;
    /**
     * Filled from the GPM_ID extra or from a vehicle selection event, then passed to the vehicle
     * picker and to commit.
     */
    private String mTDC_id;
    /**
     * Stored from the last plate selection event and handed back to the plate picker the next time
     * it opens.
     */
    private String trailCarIdTDC_ID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_goods_car_apply_exit;
    }

    @Override
    public void initViews() {
        getArg();
        tvTitle.setText("商品车出场申请");
        llRight.setVisibility(View.GONE);
        // EventBus rejects a second registration of the same subscriber with an exception, so
        // registration only happens when it is not already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The created presenter is not kept here. The presenter field is filled only through
        // setPresenter, and submitApply needs it set.
        new DzGoodsCarApplyExitPresenter(this, this);
        initData();
        initEvent();
    }

    /**
     * With a GPM_ID extra the vehicle card is filled from the other extras. The id line shows
     * CAR_ID and falls back to VIN when CAR_ID is empty. Without the extra, the "no vehicle
     * selected" label stays visible.
     */
    private void getArg() {
        mTDC_id = getIntent().getStringExtra("GPM_ID");
        if (!TextUtils.isEmpty(mTDC_id)) {
            String CAR_IMG = getIntent().getStringExtra("CAR_IMG");
            tvUnselectVehicle.setVisibility(View.GONE);
            Glide.with(this).load(CAR_IMG).placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder).into(ivCar);
            mCAR_id = getIntent().getStringExtra("CAR_ID");
            mVIN = getIntent().getStringExtra("VIN");
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else {
                tvCarId.setText(mVIN);
            }
            tvBrandName.setText(getIntent().getStringExtra("CAR_BRAND"));
            tvHot.setText("进场时间:" + getIntent().getStringExtra("IN_DATE"));
        } else {
            tvUnselectVehicle.setVisibility(View.VISIBLE);
        }

    }

    private void initEvent() {
        edtApplyReason.addTextChangedListener(this);
        edtDragCarId.addTextChangedListener(this);
        // Each check sets the label, the numeric outType sent on submit, and whether the tow plate
        // block is shown. The button is then re-evaluated, because the required fields differ by
        // exit type.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_self_exit:
                        selectExitMehthod = "自行出场";
                        outType = 1;
                        flTuoche.setVisibility(View.GONE);
                        break;
                    case R.id.rb_drag_eixt:
                        selectExitMehthod = "拖车出场";
                        outType = 2;
                        flTuoche.setVisibility(View.VISIBLE);
                        break;
                }
                setEnable(isCanCommit());
            }
        });
    }

    /**
     * Towed exit needs a plate that is non-empty after trimming, a reason and a chosen type; self
     * exit needs a reason and a type. For example, outType 2, reason "late" and plate "  " trims
     * the plate to empty and returns false. The reason is not trimmed, and the dispatch order
     * number is never checked.
     */
    private boolean isCanCommit() {
        if (outType == 2) {//拖车出场
            String trim = edtDragCarId.getText().toString().trim();
            String reason = edtApplyReason.getText().toString();
            return !(TextUtils.isEmpty(trim) || TextUtils.isEmpty(reason) || TextUtils.isEmpty(selectExitMehthod));
        } else {
            String trim = edtApplyReason.getText().toString();
            return !(TextUtils.isEmpty(trim) || TextUtils.isEmpty(selectExitMehthod));
        }
    }

    private void initData() {
        //初始化图片上传列表
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        // Four photo slots per row.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);
        // Both preference reads default to an empty string, so a missing entry gives an empty id
        // or name rather than null.
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usreName = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        tvApplyer.setText("申请人：" + usreName);
    }

    /**
     * One handler for every bound click, dispatched by view id. The ll_right case does nothing,
     * and that view is hidden in initViews.
     */
    @OnClick({R.id.ll_back, R.id.ll_right, R.id.iv_select, R.id.tv_choice, R.id.tv_submit_apply, R.id.select_veicle_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_right:
                break;
            case R.id.select_veicle_ll:
            case R.id.iv_select:
                // The picker is started without a request for a result, so a selection can only
                // come back through the subscribed event handlers below.
                Intent intent = new Intent(this, UnSalesVehicleSelectActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("TDC_ID", mTDC_id);
                intent.putExtra("HINT", "VIN");
                startActivity(intent);

                break;
            case R.id.tv_choice://选择车牌
                Intent carIdIntent = new Intent(this, DzTrailCarIdVehicleSelectctivity.class);
                carIdIntent.putExtra("type", 8);
                carIdIntent.putExtra("TDC_ID", trailCarIdTDC_ID);
                carIdIntent.putExtra("HINT", "车牌号");
                startActivity(carIdIntent);
                break;
            case R.id.tv_submit_apply:
                submitApply();
                break;
        }
    }

    /**
     * A vehicle is required, either VIN or car id; the remaining field checks rely on the button's
     * enabled state. outType is sent as the string "1" or "2", the plate is trimmed, and the order
     * number and reason are sent exactly as typed.
     */
    private void submitApply() {
        if (TextUtils.isEmpty(mVIN) && TextUtils.isEmpty(mCAR_id)) {
            ToastUtil.showToast("请选择车辆");
            return;
        }
        String orderNo = edtDispatchOrderno.getText().toString();
        String reason = edtApplyReason.getText().toString();
        String carId = edtDragCarId.getText().toString().trim();
        presenter.commit(orderNo, outType + "", carId, mCAR_id, mTDC_id, reason, usreName, usrId, 2, mVIN, mResQmList);
    }


    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }

    /**
     * Rebuilds the two-option source dialog on every selectPic call. Index 0 picks from the album
     * and index 1 takes a photo.
     */
    private void initchagePic() {
        ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");
        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int which) {
                // A timestamped file is created under a temp folder in external storage, and its
                // parent folder is created first if missing; only the capture branch uses it.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (which) {
                    case 0:
                        // The album pick is limited to one image, so each successful take yields a
                        // single upload.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);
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
        if (dialog != null) {
            dialog.dismiss();
        }
        // The compressed path is used, so this relies on initCompressOptions having run before the
        // pick, which the dialog click does.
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

    private GwUploadPicAdapter mXzdUploadPicAdapter;

    /**
     * The upload is asynchronous. A pick starts only from the add slot (onPicClick), so each
     * finished upload is appended at the end of the list when the callback runs.
     */
    private void uploadImg(String imgUrl) {
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String qiniuPath) {
                selectPicPos = mResQmList.size();
                dealImagPath(qiniuPath);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.toastShortShow(getApplicationContext(), msg);
            }
        });
    }


    /**
     * The attachment is named by its one-based position; for example, an item at index 2 becomes
     * 工单附件3.jpg.
     */
    private void dealImagPath(String imgPaths) {
        if (selectPicPos == mResQmList.size()) {
            ResFileInfo imageItem = new ResFileInfo();
            imageItem.setFileUrl(imgPaths);
            imageItem.setFileType("img");
            imageItem.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.add(imageItem);
        } else {
            ResFileInfo imageItem = mResQmList.get(selectPicPos);
            imageItem.setFileUrl(imgPaths);
            imageItem.setFileType("img");
            imageItem.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.set(selectPicPos, imageItem);
        }

        // A full refresh, so the add slot moves along with the new item.
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicClick(int selectPicPos) {
        this.selectPicPos = selectPicPos;
        if (selectPicPos == mResQmList.size()) {
            selectPic();
        } else {
            if (mShowBigImgList == null) {
                mShowBigImgList = new ArrayList<>();
            }
            mShowBigImgList.clear();
            for (ResFileInfo resFileInfo : mResQmList) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = resFileInfo.getFileUrl();
                mShowBigImgList.add(imageItem);
            }
            Intent intent = new Intent(this, NewImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", mShowBigImgList);
            intent.putExtra("selected_image_position", selectPicPos);
            intent.putExtra("extra_from_items", true);
            intent.putExtra("showDel", false);
            startActivity(intent);
        }
    }

    @Override
    public void onDelClik(int position) {
        // After the item is removed, the range change makes later items rebind with their shifted
        // positions. For example, deleting index 1 of 3 moves the former index 2 to 1, and its
        // delete callback then reports 1.
        mResQmList.remove(position);
        mXzdUploadPicAdapter.notifyItemRemoved(position);
        mXzdUploadPicAdapter.notifyItemRangeChanged(position, mXzdUploadPicAdapter.getItemCount());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Both the reason field and the plate field report here, including when the plate is set from
     * a selection event.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        setEnable(isCanCommit());
    }

    /**
     * Replaces the shown vehicle and mTDC_id with the selected one, again showing CAR_ID or
     * falling back to VIN. Under EventBus's default thread mode it runs on the posting thread and
     * updates views directly.
     */
    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent event) {
        LogUtils.e("=========refreshVehicleInfo======");
        if (event != null) {
            tvUnselectVehicle.setVisibility(View.GONE);
            Glide.with(this).load(event.getResultBean().getMAIN_PIC()).placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder).into(ivCar);
            mCAR_id = event.getResultBean().getCAR_ID();
            mVIN = event.getResultBean().getVIN();
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else {
                tvCarId.setText(mVIN);
            }
            tvBrandName.setText(event.getResultBean().getCAR_BRAND_NAME());
            tvHot.setText("进场时间:" + event.getResultBean().getIN_DATE());
            mTDC_id = event.getTDC_ID();
        } else {
            tvUnselectVehicle.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe
    public void refreshVehicleInfo(DzTrailCarIdVehicleSelectEvent event) {
        if (event != null) {
            // Setting the text fires afterTextChanged, so the submit button is re-evaluated with
            // the new plate.
            edtDragCarId.setText(event.getResultBean().getCAR_ID());
            trailCarIdTDC_ID = event.getTDC_ID();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in initViews, so events stop reaching this screen after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private DzGoodsCarApplyExitContract.Presenter presenter;

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Opens the approval detail for the returned authId; this screen is not finished and stays
     * underneath.
     */
    @Override
    public void showSuccess(String authId, String msg) {
        ToastUtil.showToast(msg);
        Intent intent = new Intent(this, DzApprovalDetailActivity.class);
        intent.putExtra("AS_TYPE", 2);
        intent.putExtra("AUTH_ID", authId);
        intent.putExtra("WN_ID", "");
        intent.putExtra("type", 2);
        intent.putExtra("from", "auth");
        startActivity(intent);
    }

    /**
     * Starts at 1, but selectExitMehthod starts null, so submitting stays disabled until a radio
     * button is checked.
     */
    private int outType = 1;//1：自行出场；2：拖车出场

    @Override
    public void setPresenter(DzGoodsCarApplyExitContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
