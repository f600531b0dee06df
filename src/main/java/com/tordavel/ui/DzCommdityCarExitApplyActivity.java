/*
 * Screen for filing an exit application for a commodity car. It shows the vehicle passed in the
 * intent, collects a dispatch order number, a reason, an exit method and optional photos, and
 * hands them to the presenter. initViews runs these steps in order: intent extras fill the vehicle
 * card, EventBus registration lets the trailer-selection screen send back its choice, the
 * presenter is constructed with this view, and then the photo grid and the listeners are set up.
 * Text watchers and the radio group recompute whether submit is enabled. Photos go through pick or
 * capture, compression and upload, then into mResQmList, which the grid adapter shares.
 */
package com.tordavel.ui;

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
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.GwUploadPicAdapter;
import com.tordavel.dialog.DzGoodCarExitDialog;
import com.tordavel.event.DzTrailCarIdVehicleSelectEvent;
import com.tordavel.ui.dz_goodscar_exit.DzGoodsCarApplyExitContract;
import com.tordavel.ui.dz_goodscar_exit.DzGoodsCarApplyExitPresenter;
import com.tordavel.ui.gate_select_vehicle.DzTrailCarIdVehicleSelectctivity;
import com.jph.takephoto.model.TResult;

import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements TextWatcher for both edit fields and OnPicItemListener for the photo grid, so text
 * and photo events all come back to this one instance.
 */
public class DzCommdityCarExitApplyActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener, TextWatcher, DzGoodsCarApplyExitContract.View {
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
    @Bind(R.id.edt_drag_carId)
    EditText edtDragCarId;
    @Bind(R.id.tv_choice)
    TextView tvChoice;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_submit_apply)
    TextView tvSubmitApply;
    @Bind(R.id.fl_tuoche)
    FrameLayout flTuoche;

    private DzGoodsCarApplyExitContract.Presenter presenter;
    private SelectDialog dialog;
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    /**
     * Shared by reference with the adapter: changes made here and followed by a notify call are
     * what the grid shows. The same list is passed to the presenter on submit.
     */
    private List<ResFileInfo> mResQmList = new ArrayList<>();
    /**
     * Grid position of the last tapped picture; uploadImg reads it when an upload starts to decide
     * which entry to replace.
     */
    private int selectPicPos = 0;
    private String mGPMID;
    private String mCAR_id;
    private String mVIN;
    private String mIN_date;
    /**
     * Trailer record id delivered by the selection event and sent back on the next launch of that
     * screen; null until the first event.
     */
    private String trailCarIdTDC_ID;
    /**
     * Null until the user checks a radio button, which keeps submit disabled even though outType
     * starts at 1.
     */
    private String selectExitMehthod;
    /**
     * 1 for self exit, 2 for towing; sent to the presenter as text.
     */
    private int outType = 1;
    private String usrId;
    private String usreName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_goods_car_apply_exit;
    }

    @Override
    public void initViews() {
        tvTitle.setText("商品车出场申请");
        llRight.setVisibility(View.GONE);
        // getArg runs first, so the vehicle card is filled before any listener is registered.
        getArg();
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The new instance is not kept here; presenter is assigned only in setPresenter, so
        // submitApply depends on that call having happened.
        new DzGoodsCarApplyExitPresenter(this, this);
        initData();
        initEvent();
    }

    private void getArg() {
        mGPMID = getIntent().getStringExtra("GPM_ID");
        String carBrand = getIntent().getStringExtra("CAR_BRAND");
        mCAR_id = getIntent().getStringExtra("CAR_ID");
        mVIN = getIntent().getStringExtra("VIN");
        mIN_date = getIntent().getStringExtra("IN_DATE");
        String carImg = getIntent().getStringExtra("CAR_IMG");
        // An empty GPM_ID means no vehicle was passed, so only the unselected hint is shown and
        // the card stays blank.
        if (!TextUtils.isEmpty(mGPMID)) {
            tvUnselectVehicle.setVisibility(View.GONE);
            Glide.with(this).load(carImg).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(ivCar);
            // The plate is shown when present, otherwise the VIN. submitApply still requires the
            // plate, so a vehicle with only a VIN is displayed but its application is rejected.
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else {
                tvCarId.setText(mVIN);
            }
            tvBrandName.setText(carBrand);
            tvHot.setText("进场时间:" + mIN_date);
        } else {
            tvUnselectVehicle.setVisibility(View.VISIBLE);

        }
    }

    private void initEvent() {
        edtApplyReason.addTextChangedListener(this);
        edtDragCarId.addTextChangedListener(this);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
                    default:
                        break;
                }
                // Switching the method changes which fields are required, so the enabled state is
                // rechecked right away.
                setEnable(isCanCommit());
            }
        });
    }

    private boolean isCanCommit() {
        // Towing also requires a trailer car id, trimmed so spaces alone do not count; the reason
        // is not trimmed. Example: outType 2, reason "x", trailer id " " gives false; with trailer
        // id "A1" it gives true once a method has been checked.
        if (outType == 2) {
            return !(TextUtils.isEmpty(edtDragCarId.getText().toString().trim()) || TextUtils.isEmpty(edtApplyReason.getText().toString()) ||
                    TextUtils.isEmpty(selectExitMehthod));
        } else {
            return !(TextUtils.isEmpty(edtApplyReason.getText().toString()) || TextUtils.isEmpty(selectExitMehthod));
        }
    }

    private void initData() {
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        // Four photos per row.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);
        // Both values are read from shared preferences with an empty default, so missing values
        // show as a bare label and are submitted as empty strings.
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usreName = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        tvApplyer.setText("申请人：" + usreName);
    }

    @OnClick({R.id.ll_back, R.id.ll_right, R.id.select_veicle_ll, R.id.iv_select, R.id.tv_choice, R.id.tv_submit_apply})
    public void onViewClicked(View view) {
        // Only back, trailer choice and submit have actions; the other ids bound to this handler
        // reach the switch and do nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_choice:
                Intent intent = new Intent(this, DzTrailCarIdVehicleSelectctivity.class);
                intent.putExtra("type",8);
                // The last trailer id received is passed along, null before any. The new choice
                // comes back through refreshVehicleInfo rather than an activity result.
                intent.putExtra("TDC_ID",trailCarIdTDC_ID);
                startActivity(intent);
                break;
            case R.id.tv_submit_apply:
                submitApply();
                break;
        }
    }

    private void submitApply() {
        // The plate is checked here rather than in isCanCommit, so the button can be enabled and
        // still reject the tap.
        if (TextUtils.isEmpty(mCAR_id)) {
            ToastUtil.showToast("车牌号为空");
            return;
        }
        String applyOrder = edtDispatchOrderno.getText().toString();
        String applyReason = edtApplyReason.getText().toString();

        // The trailer id is read even for self exit, so any text left in the hidden field is still
        // sent.
        String oneOrder = edtDragCarId.getText().toString().trim();

        // Arguments go in this order: order number, outType as text, trailer id, plate, GPM id,
        // reason, user name, user id, then the constants 2 and an empty string, and finally the
        // photo list itself.
        presenter.commit(applyOrder, outType + "", oneOrder, mCAR_id, mGPMID, applyReason, usreName, usrId, 2, "", mResQmList);

    }


    @Override
    public void onPicClick(int position) {
        // Stored before the dialog opens, so the upload that follows knows which slot was tapped.
        selectPicPos = position;
        selectPic();
    }

    @Override
    public void onDelClik(int position) {
        // Removal shifts later entries down. notifyItemRangeChanged makes those rows rebind with
        // their new positions, so later taps report the right index.
        mResQmList.remove(position);
        mXzdUploadPicAdapter.notifyItemRemoved(position);
        mXzdUploadPicAdapter.notifyItemRangeChanged(position, mXzdUploadPicAdapter.getItemCount());
        setEnable(isCanCommit());
    }

    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }

    private void initchagePic() {
        // List order fixes the positions handled below: 0 is the album and 1 is the camera.
        ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");
        // A new dialog replaces the previous one on each tap, so dialog always refers to the one
        // just shown.
        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The file is named by the current time in milliseconds under a temp folder in
                // external storage. It is only used when the camera is chosen, but its parent
                // folder is created either way.
                File file = new File(Environment.getExternalStorageDirectory(),
                        "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                // Compression is configured before either source starts, which is why takeSuccess
                // can read a compressed path.
                initCompressOptions();
                switch (position) {
                    case 0:
                        // The album pick is limited to one image, matching the single slot being
                        // filled.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // Success, failure and cancel all close the dialog; it is null only if no picture was ever
        // requested.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The compressed file, not the original, is the one uploaded.
        String imgPath = result.getImage().getCompressPath();
        LogUtils.syso("====imgUrl====" + imgPath);
        uploadImg(imgPath);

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
     * The upload is asynchronous. The picture being replaced is taken when the upload starts, so
     * tapping another slot first does not move the result there.
     */
    private void uploadImg(String path) {
        // A position at or past the end of the list gives a null target, so the upload adds a new
        // entry.
        final ResFileInfo target = selectPicPos < mResQmList.size() ? mResQmList.get(selectPicPos) : null;
        HttpQINIUManager.getInstance().uploadPic(path, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String imgPath) {
                dealImagPath(imgPath, target);
            }

            @Override
            public void onFailure(String exp) {
                // On failure the list is left unchanged and the slot keeps its old picture.
                ToastUtil.toastShortShow(getApplicationContext(), exp);
            }
        });
    }

    /**
     * Example: a null target on an empty list appends "工单附件1.jpg". The target at index 2 of a
     * list of five is replaced there, named "工单附件3.jpg". A target no longer in the list appends.
     */
    private void dealImagPath(String path, ResFileInfo target) {
        // indexOf runs when the upload finishes rather than when it starts, so deletions made
        // while it ran have already shifted the list.
        int pos = target == null ? -1 : mResQmList.indexOf(target);
        if (pos < 0) {
            ResFileInfo info = new ResFileInfo();
            info.setFileUrl(path);
            info.setFileType("img");
            // Names count from one, and existing entries keep their names when others are deleted.
            info.setFileName("工单附件" + (mResQmList.size() + 1) + ".jpg");
            mResQmList.add(info);
        } else {
            ResFileInfo info = mResQmList.get(pos);
            info.setFileUrl(path);
            info.setFileType("img");
            info.setFileName("工单附件" + (pos + 1) + ".jpg");
            mResQmList.set(pos, info);
        }
        // A full refresh covers both the append and the in-place change.
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(DzGoodsCarApplyExitContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires for both the reason field and the trailer field, including the setText in
        // refreshVehicleInfo.
        setEnable(isCanCommit());
    }

    public void setEnable(boolean isEnable) {
        tvSubmitApply.setEnabled(isEnable);
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSuccess(String id, String msg) {
        ToastUtil.showToast(msg);
        // Success shows the toast first and then the exit dialog over this activity.
        DzGoodCarExitDialog.newInstance().show(this);
    }

    //拖车刷新事件
    @Subscribe
    public void refreshVehicleInfo(DzTrailCarIdVehicleSelectEvent event) {
        // Setting the text also triggers afterTextChanged, so submit is re-evaluated as soon as a
        // trailer is chosen.
        if (event != null) {
            edtDragCarId.setText(event.getResultBean().getCAR_ID());
            // Kept so the next launch of the selection screen receives it.
            trailCarIdTDC_ID=event.getTDC_ID();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded registration in initViews, so the bus holds no reference to a
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
