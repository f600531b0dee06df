/*
 * Runs the form for asking to let an unsettled vehicle leave. The applicant comes from stored
 * preferences, the vehicle from a SelectVehicleEvent received over EventBus after the selection
 * screen is opened, the reason from a dictionary list fetched by the presenter, and photos from
 * the picture grid, each uploaded as soon as it is taken. initViews registers for events, builds
 * the grid and then creates DzUnSettlePreseter, which hands itself back through setPresenter.
 * submit passes the gathered fields to commit, and showSuccess opens the approval detail for the
 * returned id.
 */
package com.tordavel.ui.dz_unsettle_auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tordavel.event.SelectVehicleEvent;
import com.tordavel.ui.UnSalesVehicleSelectActivity;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;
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
 * 未结算车辆出场申请
 */
public class DzUnSettleActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener,
        DzUnSettleContract.View {

    /**
     * These view fields are assigned by DzUnSettleActivity$$ViewBinder and set to null in its
     * unbind, so they are usable only between the two calls.
     */
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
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
    @Bind(R.id.edt_workorder)
    EditText edtWorkOrder;
    @Bind(R.id.iv_select)
    ImageView ivSelect;
    @Bind(R.id.tv_apply_reason)
    TextView tvApplyReason;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_submit_apply)
    TextView tvSubmitApply;

    /**
     * Rebuilt from mResQmList on every tap on an existing photo and passed to the preview screen.
     */
    private ArrayList<ImageItem> mShowBigImgList;
    private KProgressHUD progressHUD;
    /**
     * The vehicle fields stay null until refreshVehicleInfo receives an event; mTDC_id is also
     * sent back to the selection screen whenever it is reopened.
     */
    private String mCAR_id;
    private String mCAR_brand_name;
    private String mVIN;
    private String mTDC_id;
    private String usrId;
    private String usreName;
    /**
     * The same list object is given to GwUploadPicAdapter and to commit, so each change here is
     * followed by a notify call on the adapter.
     */
    private List<ResFileInfo> mResQmList = new ArrayList<>();
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    /**
     * Index of the tapped grid slot; a value equal to mResQmList.size() is treated as the add slot
     * rather than an existing photo.
     */
    private int selectPicPos = 0;  //当前选择的是哪个图标
    private DzUnSettleContract.Preseter presenter;
    /**
     * Kept in the same order as SoTypeLits, so a picker position indexes straight into this list.
     */
    private List<GetDicData.ResultBean> resultDataList = new ArrayList<>();
    //获取字典表中Type.
    private String mBV_no = ""; //字典中type对应的key
    /**
     * Filled only when a reason is picked; submit refuses to send while it is still empty.
     */
    private String mBV_value = "";//字典中type对应的value
    private ArrayList<String> SoTypeLits = new ArrayList<String>();
    private String orgNo = "";

    @Override
    public void initViews() {
        // EventBus throws if the same object registers twice, hence the check before register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText("未结算车辆出场申请");
        llRight.setVisibility(View.GONE);
        // The stored organisation number becomes the org argument of the reason dictionary
        // request; a missing key yields the empty default.
        orgNo=SharePreferenceUtil.get(MyApplication.getContext(),"ORG_NO","").toString();
        progressHUD = KProgressHUD.create(this).setCancellable(true);
        initData();
        // The presenter's constructor calls setPresenter(this), so the presenter field is set here
        // without an assignment; this must happen before any reason or submit click.
        new DzUnSettlePreseter(this);
    }

    private void initData() {
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usreName = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        tvApplyer.setText("申请人：" + usreName);
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);
    }

    @OnClick({R.id.ll_back, R.id.select_veicle_ll, R.id.tv_submit_apply, R.id.iv_select, R.id.tv_apply_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_apply_reason://申请理由
                // The answer arrives in returnBaseData, which opens the reason picker only when at
                // least one entry came back.
                presenter.getBaseValueByType("未结算出场理由",orgNo);
                break;
            case R.id.tv_submit_apply://提交
                submit();
                break;
            case R.id.iv_select:
            // The select icon and the vehicle row share this case and both open the vehicle
            // selection screen.
            case R.id.select_veicle_ll:

                Intent intent = new Intent(this, UnSalesVehicleSelectActivity.class);
                intent.putExtra("type", 1);
                // mTDC_id is null until a vehicle has been chosen once; after that the previous
                // value is passed back.
                intent.putExtra("TDC_ID",mTDC_id);
                intent.putExtra("HINT","车牌号/VIN(至少输入4位)");
                startActivity(intent);
                break;
        }
    }


    //提交
    private void submit() {
        // Only the reason is checked here; an empty work order, an unchosen vehicle or an empty
        // photo list still reach commit, with the constant 1 as its from argument.
        if(TextUtils.isEmpty(mBV_value)){
            ToastUtil.showToast("请选择申请理由");
            return;
        }
        String workOrder = edtWorkOrder.getText().toString().trim();
        //工单号，车辆ID，TDC_ID，理由，人员，人员id，申请类型，VIN，照片
        presenter.commit(workOrder, mCAR_id, mTDC_id, mBV_value, usreName, usrId, 1, mVIN, mResQmList);
    }

    /**
     * 选择申请理由
     */
    private void selectBrandType(List<String> list) {
        // The picker is shown first and its listener is then set through a static setter on
        // TypeSelectUtils.
        TypeSelectUtils.getInstance().selectTypes(this, (ArrayList<String>) list);
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String str) {
                tvApplyReason.setText(str);
                // The position maps into resultDataList because SoTypeLits was built from it in
                // the same order; picking the second entry stores the value and number of
                // resultDataList.get(1). The button is enabled because the reason text was just
                // set.
                setEnable(isCanCommit());
                mBV_value = resultDataList.get(position).getBV_VALUE();
                mBV_no = resultDataList.get(position).getBV_NO();
            }
        });
    }


    private SelectDialog dialog;

    private void selectPic() {
        initchagePic();
        // A new SelectDialog is built on every call and kept in dialog, which the take callbacks
        // dismiss.
        dialog.show(getActivity());
    }

    private boolean isCanCommit() {
        return !(TextUtils.isEmpty(tvApplyReason.getText().toString()));
    }

    //选择图片
    private void initchagePic() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("从相册中选择");
        list.add("拍照");
        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A timestamped file under the external storage temp folder is prepared for either
                // choice, but only the camera branch uses its Uri.
                File file = new File(Environment.getExternalStorageDirectory(),
                        "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                initCompressOptions();
                switch (position) {
                    case 0:
                        // Gallery picking is limited to one image, matching the single upload made
                        // per takeSuccess.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });

    }


    public void setEnable(boolean isCanCommit) {
        tvSubmitApply.setEnabled(isCanCommit);
    }

    /***
     * 拍照和相册选取照片回调
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The compressed file path, not the original, is what gets uploaded.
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
     * A pick starts only from the add slot, so a finished upload is appended. On failure only a
     * toast is shown and mResQmList is left as it was.
     */
    private void uploadImg(String imgUrl) {
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String imgPath) {
                // Setting the index to the current size sends dealImagPath down its add branch;
                // with two photos already listed the new one gets index 2 and the name "附件3.jpg".
                selectPicPos = mResQmList.size();
                dealImagPath(imgPath);
            }

            @Override
            public void onFailure(String message) {
                ToastUtil.toastShortShow(getApplicationContext(), message);
            }
        });
    }


    private void dealImagPath(String imagPath) {
        // Names are numbered from the slot index plus one; the replace branch updates the existing
        // object and writes it back at the same index.
        if (selectPicPos == mResQmList.size()) {//添加
            ResFileInfo resFileInfo = new ResFileInfo();
            resFileInfo.setFileUrl(imagPath);
            resFileInfo.setFileType("img");
            resFileInfo.setFileName("附件" + (selectPicPos + 1) + ".jpg");
            resFileInfo.setFileClass("class");
            mResQmList.add(resFileInfo);
        } else {//替换
            ResFileInfo resFileInfo = mResQmList.get(selectPicPos);
            resFileInfo.setFileUrl(imagPath);
            resFileInfo.setFileType("img");
            resFileInfo.setFileName("附件" + (selectPicPos + 1) + ".jpg");
            resFileInfo.setFileClass("class");
            mResQmList.set(selectPicPos, resFileInfo);
        }
        LogUtils.e("===mResQmList11=====" + mResQmList.size());
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicClick(int selectPicPos) {
        this.selectPicPos = selectPicPos;
        // Tapping the add slot opens the photo source dialog; tapping a photo opens a preview of
        // all uploaded URLs starting at that photo, with deletion hidden there.
        if (this.selectPicPos == mResQmList.size()) {
            selectPic();
        } else {
            if (mShowBigImgList == null) {
                mShowBigImgList = new ArrayList<ImageItem>();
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
    public void onDelClik(int mPosition) {
        // notifyItemRemoved animates the removal and the range update makes later items rebind at
        // their new positions; remaining file names keep the numbers they were given.
        mResQmList.remove(mPosition);
        mXzdUploadPicAdapter.notifyItemRemoved(mPosition);
        mXzdUploadPicAdapter.notifyItemRangeChanged(mPosition, mXzdUploadPicAdapter.getItemCount());
        setEnable(isCanCommit());
    }


    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent event) {
        // A null event only shows the unselected hint view again; otherwise the hint is hidden and
        // the photo, identifiers and entry time are filled in.
        if (event != null) {
            tvUnselectVehicle.setVisibility(View.GONE);
            Glide.with(DzUnSettleActivity.this).load(event.getResultBean().getMAIN_PIC())
                    .placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder)
                    .into(ivCar);
            mCAR_id = event.getResultBean().getCAR_ID();//车辆ID
            mVIN = event.getResultBean().getVIN();
            mCAR_brand_name = event.getResultBean().getCAR_BRAND_NAME();
            // tvCarId shows CAR_ID and falls back to the VIN when CAR_ID is empty.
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further SelectVehicleEvent deliveries to this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void showLoading() {
        // progressHUD is created in initViews, so calls made before that do nothing.
        if (progressHUD != null) {
            progressHUD.show();
        }
    }

    @Override
    public void cloaseLoading() {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSuccess(String asId, String msg) {
        // The returned id becomes AUTH_ID of the detail screen with an empty WN_ID; this screen is
        // not finished and stays beneath it.
        ToastUtil.showToast(msg);
        Intent intent = new Intent(this, DzApprovalDetailActivity.class);
        intent.putExtra("AS_TYPE", 1);
        intent.putExtra("AUTH_ID", asId);
        intent.putExtra("WN_ID", "");
        intent.putExtra("type", 2);
        intent.putExtra("from", "auth");
        startActivity(intent);

    }

    @Override
    public void setPresenter(DzUnSettleContract.Preseter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void returnBaseData(List<GetDicData.ResultBean> result) {
        // Both lists are rebuilt on every answer; an empty result opens no picker and leaves the
        // screen unchanged.
        resultDataList.clear();
        resultDataList.addAll(result);
        SoTypeLits.clear();
        for (int i = 0; i < resultDataList.size(); i++) {
            SoTypeLits.add(resultDataList.get(i).getBV_VALUE());
        }
        if(SoTypeLits.size()>0){
            selectBrandType(SoTypeLits);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_un_settle;
    }
}
