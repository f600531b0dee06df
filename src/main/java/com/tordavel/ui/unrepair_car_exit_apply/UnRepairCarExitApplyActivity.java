/*
 * Collects a request for an after-sales vehicle to leave without repair, then hands it to a
 * presenter. The vehicle and, for tow exit, the tow vehicle are picked on separate screens whose
 * results come back as EventBus events. The reason comes from a dictionary list that the presenter
 * delivers to returnBaseData. Photos are picked or captured, uploaded through HttpQINIUManager and
 * listed in a grid. Every edit, radio change or selection re-runs isCanCommit to enable or disable
 * submit. submitApply passes the collected state to the presenter, which answers through
 * showSuccess or showError. The presenter field is assigned only in setPresenter, and EventBus
 * registration in initViews is paired with unregistration in onDestroy.
 */
package com.tordavel.ui.unrepair_car_exit_apply;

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

import com.cyvevex.application.MyApplication;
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
import com.pribetia.gecko.geckocar.util.TypeSelectUtils;
import com.tordavel.adapter.GwUploadPicAdapter;
import com.tordavel.event.DzTrailCarIdVehicleSelectEvent;
import com.tordavel.event.SelectVehicleEvent;
import com.tordavel.ui.UnSalesVehicleSelectActivity;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;
import com.tordavel.ui.gate_select_vehicle.DzTrailCarIdVehicleSelectctivity;
import com.jph.takephoto.model.TResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 未修车出场申请
 */
public class UnRepairCarExitApplyActivity extends BaseTakePhotoActivity implements TextWatcher, UnRepairCarExitApplyContract.View, GwUploadPicAdapter.OnPicItemListener {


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
    @Bind(R.id.tv_unselect_vehicle)
    TextView tvUnselectVehicle;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.edt_apply_reason)
    TextView edtApplyReason;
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
    @Bind(R.id.tv_hot)
    TextView mTvHot;
    @Bind(R.id.fl_tuoche)
    FrameLayout mFlTuoche;
    /**
     * Attachments in display order, shared with the adapter; each change here is followed by a
     * notify call. Adapter position size() is the add cell.
     */
    private List<ResFileInfo> mResQmList = new ArrayList<>();
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    /**
     * A value equal to mResQmList.size() makes dealImagPath append; a smaller value replaces that
     * entry.
     */
    private int selectPicPos = 0; //当前选中要编辑照片的position
    private SelectDialog dialog;
    private ArrayList<ImageItem> mShowBigImgList;
    private String usreName;
    private String usrId;
    private String mCAR_id;
    private String mTDC_id;
    private String mBV_no;
    /**
     * Stays empty until a reason is picked in the type selector; submitApply refuses an empty
     * value.
     */
    private String mBV_value = "";
    /**
     * 2 means tow exit; it is sent to the presenter as the string "1" or "2".
     */
    private int outType = 1;//1自行出场
    /**
     * Set only by the radio listener, so until a button is checked isCanCommit fails for both exit
     * types.
     */
    private String selectExitMehthod;
    private UnRepairCarExitApplyContract.Presenter presenter;
    private List<GetDicData.ResultBean> resultDataList = new ArrayList<>();
    private KProgressHUD progressHUD;
    /**
     * Reason labels, index-aligned with resultDataList so a picked position maps back to its
     * dictionary entry.
     */
    private ArrayList<String> SoTypeLits = new ArrayList<>();
    /**
     * Empty rather than null at start; submitApply accepts the vehicle if either this or mCAR_id
     * is non-empty.
     */
    private String mVIN = "";
    /**
     * Id from the last tow-vehicle selection, handed back to the tow picker on its next launch.
     */
    private String trailCarIdTDC_ID;
    private String orgNo = "";
    /**
     * Passed unchanged as the last argument of commit.
     */
    private int AUTH_SCOPE = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_repair_car_exit_apply;
    }

    @Override
    public void initViews() {
        tvTitle.setText("售后临时车出场申请");
        usreName = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        usrId = (String) SharePreferenceUtil.get(this, "USR_ID", "");
        tvApplyer.setText("申请人：" + usreName);
        llRight.setVisibility(View.GONE);
        // toString is needed because the stored value comes back as Object; the org number scopes
        // the reason dictionary request.
        orgNo = SharePreferenceUtil.get(MyApplication.getContext(), "ORG_NO", "").toString();
        // The guard avoids EventBus's already-registered exception if initViews runs again on the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Cancellable, so the user can dismiss the loading indicator with back while a request is
        // running.
        progressHUD = KProgressHUD.create(this).setCancellable(true);
        // The constructed presenter is not stored here; the field is filled only when setPresenter
        // is called.
        new UnRepairCarExitApplyPresenter(this, this);
        initData();
        initEvent();
    }

    private void initEvent() {
        // Both text fields share this activity as TextWatcher, so any edit re-runs the submit
        // check.
        edtApplyReason.addTextChangedListener(this);
        edtDragCarId.addTextChangedListener(this);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Self exit hides the tow frame and tow exit shows it; other ids leave state
                // unchanged but still re-run the check below.
                switch (checkedId) {
                    case R.id.rb_self_exit:
                        selectExitMehthod = "自行出场";
                        outType = 1;
                        mFlTuoche.setVisibility(View.GONE);
                        break;
                    case R.id.rb_drag_eixt:
                        selectExitMehthod = "拖车出场";
                        outType = 2;
                        mFlTuoche.setVisibility(View.VISIBLE);
                        break;
                }
                setEnable(isCanCommit());
            }
        });
    }

    public void setEnable(boolean enable) {
        tvSubmitApply.setEnabled(enable);
    }

    /**
     * Checks only the fields that enable the button; the vehicle and the picked reason value are
     * checked later in submitApply with toasts. Example: outType 2, reason "A", empty tow id gives
     * false. The same state with outType 1 gives true, because self exit ignores the tow field.
     */
    private boolean isCanCommit() {
        boolean isCanSubmti = true;
        if (outType == 2) {
            final String xzdStatusReason = edtApplyReason.getText().toString();
            final String dragCarId = edtDragCarId.getText().toString();
            if (TextUtils.isEmpty(xzdStatusReason) || TextUtils.isEmpty(dragCarId) || TextUtils.isEmpty(selectExitMehthod)) {
                isCanSubmti = false;
            }
            return isCanSubmti;
        } else {
            final String xzdStatusReason = edtApplyReason.getText().toString();
            if (TextUtils.isEmpty(xzdStatusReason) || TextUtils.isEmpty(selectExitMehthod)) {
                isCanSubmti = false;
            }
            return isCanSubmti;
        }
    }

    private void initData() {
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        // Four attachment cells per row.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);
    }

    /**
     * The compressed path exists because initCompressOptions runs in the picker dialog before each
     * pick or capture.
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
        // The dialog is null only if the picker was never opened.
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
     * A pick starts only from the add cell, so on success the returned URL is appended. On failure
     * only a toast is shown and the list is left unchanged.
     */
    private void uploadImg(String imgUrl) {
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String url) {
                // Overwrites any position left by a preview tap made while the upload was running,
                // so the new image lands after the existing ones.
                selectPicPos = mResQmList.size();
                dealImagPath(url);
            }

            @Override
            public void onFailure(String error) {
                ToastUtil.toastShortShow(getApplicationContext(), error);
            }
        });
    }

    /**
     * Example: with two attachments and selectPicPos 2, a third entry is added whose file name
     * carries the number 3; with selectPicPos 0, entry 0 gets the new URL and the name numbered 1.
     */
    private void dealImagPath(String imgPath) {
        if (selectPicPos == mResQmList.size()) {
            ResFileInfo info = new ResFileInfo();
            info.setFileUrl(imgPath);
            info.setFileType("img");
            info.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.add(info);
        } else {
            ResFileInfo f = mResQmList.get(selectPicPos);
            f.setFileUrl(imgPath);
            f.setFileType("img");
            f.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.set(selectPicPos, f);
        }
        // A full refresh, because appending also moves the add cell one position on.
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicClick(int position) {
        // The add cell opens the picker; any other cell opens the preview.
        selectPicPos = position;
        if (selectPicPos == mResQmList.size()) {
            selectPic();
        } else {
            // The preview list is rebuilt from mResQmList on each tap, so it always matches the
            // current attachments.
            if (mShowBigImgList == null) {
                mShowBigImgList = new ArrayList<>();
            }
            mShowBigImgList.clear();
            ImageItem item;
            for (ResFileInfo info : mResQmList) {
                item = new ImageItem();
                item.path = info.getFileUrl();
                mShowBigImgList.add(item);
            }
            Intent intent = new Intent(UnRepairCarExitApplyActivity.this, NewImagePreviewDelActivity.class);
            // Opens the preview at the tapped image with deletion hidden; removal happens only
            // through onDelClik.
            intent.putExtra("extra_image_items", mShowBigImgList);
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            intent.putExtra("showDel", false);
            startActivity(intent);
        }
    }

    @Override
    public void onDelClik(int position) {
        // Names of the entries after this position keep their old numbers; only the adapter
        // positions shift.
        mResQmList.remove(position);
        mXzdUploadPicAdapter.notifyItemRemoved(position);
        // Rebinds every cell from the removed position on so their click positions match the
        // shorter list, e.g. after deleting 1 of 3 the former entry 2 now reports 1.
        mXzdUploadPicAdapter.notifyItemRangeChanged(position, mXzdUploadPicAdapter.getItemCount());
    }

    private void selectPic() {
        // The dialog is recreated on every open, so the listener below is always the current one.
        initchagePic();
        dialog.show(getActivity());
    }

    private void initchagePic() {
        ArrayList<String> itemList = new ArrayList<>();
        itemList.add("从相册中选择");
        itemList.add("拍照");
        dialog = SelectDialog.newInstance(itemList);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The capture file is built for both choices but only used by the camera option;
                // missing parent directories are created first.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (position) {
                    case 0: {
                        // Gallery picking is limited to one image, matching the single-position
                        // handling in dealImagPath.
                        takePhoto.onPickMultiple(1);
                        break;
                    }
                    case 1: {
                        takePhoto.onPickFromCapture(imageUri);

                        break;
                    }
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

    @Override
    public void afterTextChanged(Editable text) {
        // Runs after every change in either watched field, including text set from code by the
        // tow-vehicle event and the reason selector.
        setEnable(isCanCommit());
    }

    @OnClick({R.id.ll_back, R.id.iv_select, R.id.edt_apply_reason, R.id.select_veicle_ll, R.id.tv_choice, R.id.tv_submit_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_select:
            case R.id.select_veicle_ll:
                // Both the icon and the row open the vehicle picker with type 9 and the current
                // mTDC_id; the choice comes back through the SelectVehicleEvent subscriber.
                Intent intent = new Intent(this, UnSalesVehicleSelectActivity.class);
                intent.putExtra("type", 9);
                intent.putExtra("TDC_ID", mTDC_id);
                intent.putExtra("HINT", "车牌号/VIN(至少输入4位)");
                startActivity(intent);
                break;
            case R.id.tv_submit_apply:
                submitApply();
                break;
            case R.id.edt_apply_reason:
                // Only starts the request; the list is shown when the presenter calls
                // returnBaseData.
                presenter.getBaseValueByType("未修车辆出场理由", orgNo);
                break;
            case R.id.tv_choice:
                // The tow picker (type 8) answers through the DzTrailCarIdVehicleSelectEvent
                // subscriber.
                Intent intent1 = new Intent(this, DzTrailCarIdVehicleSelectctivity.class);
                intent1.putExtra("type", 8);
                intent1.putExtra("TDC_ID", trailCarIdTDC_ID);
                intent1.putExtra("HINT", "车牌号");
                startActivity(intent1);
                break;
        }
    }

    private void submitApply() {
        // Example: empty car id with VIN present passes; both empty stops with a toast.
        if (TextUtils.isEmpty(mCAR_id) && TextUtils.isEmpty(mVIN)) {
            ToastUtil.showToast("请选择车辆");
            return;
        }
        if (TextUtils.isEmpty(mBV_value)) {
            ToastUtil.showToast("请选择申请理由");
            return;
        }
        final String dragCarId = edtDragCarId.getText().toString().trim();
        // The trimmed tow id is sent whatever outType is; outType is converted to its string form.
        presenter.commit(3, "", outType + "", dragCarId, mCAR_id, mTDC_id, mBV_value, usreName, usrId, 9, mVIN, mResQmList, AUTH_SCOPE);
    }

    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent event) {
        if (event != null) {
            tvUnselectVehicle.setVisibility(View.GONE);
            // The main picture falls back to the placeholder while loading and on error.
            Glide.with(this).load(event.getResultBean().getMAIN_PIC())
                    .placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder).into(ivCar);
            mCAR_id = event.getResultBean().getCAR_ID();
            mVIN = event.getResultBean().getVIN();

            // Shows the car id, or the VIN when the vehicle has no car id; both are kept for
            // submitApply.
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else {
                tvCarId.setText(mVIN);
            }
            tvBrandName.setText(event.getResultBean().getCAR_BRAND_NAME());
            mTvHot.setText("进场时间:" + event.getResultBean().getIN_DATE());
            // Kept so the next vehicle-picker launch receives the current selection's id.
            mTDC_id = event.getTDC_ID();
        } else {
            tvUnselectVehicle.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void refreshVehicleInfo(DzTrailCarIdVehicleSelectEvent event) {
        if (event != null) {
            // Setting the text fires afterTextChanged, so the submit check is re-run without a
            // separate call.
            edtDragCarId.setText(event.getResultBean().getCAR_ID());
            trailCarIdTDC_ID = event.getTDC_ID();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews so the destroyed activity stops receiving
        // selection events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showLoading() {
        if (progressHUD != null) progressHUD.show();
    }

    @Override
    public void cloaseLoading() {
        if (progressHUD != null) progressHUD.dismiss();
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(error);
    }

    /**
     * Opens the approval detail for the returned authId; this screen is not finished, so back
     * returns to the filled form.
     */
    @Override
    public void showSuccess(String authId, String message) {
        ToastUtil.showToast(message);
        Intent intent = new Intent(this, DzApprovalDetailActivity.class);
        intent.putExtra("AS_TYPE", 9);
        intent.putExtra("AUTH_ID", authId);
        intent.putExtra("WN_ID", "");
        intent.putExtra("type", 2);
        intent.putExtra("from", "auth");
        startActivity(intent);
    }

    @Override
    public void returnBaseData(List<GetDicData.ResultBean> list) {
        // The lists are rebuilt on every response, so resultDataList and SoTypeLits always have
        // matching indexes; an empty response shows no selector.
        resultDataList.clear();
        resultDataList.addAll(list);
        SoTypeLits.clear();
        for (int i = 0; i < resultDataList.size(); i++) {
            SoTypeLits.add(resultDataList.get(i).getBV_VALUE());
        }
        if (SoTypeLits.size() > 0) {
            selectBrandType(SoTypeLits);
        }
    }

    @Override
    public void setPresenter(UnRepairCarExitApplyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void selectBrandType(List<String> brandTypeLits) {
        TypeSelectUtils.getInstance().selectTypes(this, (ArrayList<String>) brandTypeLits);
        // The listener is set through a static setter after the selector opens; position indexes
        // resultDataList, which is safe because the labels were built from it in the same order.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String type) {
                edtApplyReason.setText(type);
                // The stored value is the same string shown in the field; submitApply checks this
                // value, not the field text.
                mBV_value = resultDataList.get(position).getBV_VALUE();
                mBV_no = resultDataList.get(position).getBV_NO();
                setEnable(isCanCommit());
            }
        });
    }

}
