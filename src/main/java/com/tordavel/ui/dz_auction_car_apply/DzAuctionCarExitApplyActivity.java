/*
 * Screen for filing a vehicle exit request. The user picks a vehicle in another screen, which
 * comes back as a SelectVehicleEvent over EventBus, chooses a reason from a dictionary list
 * fetched by the presenter, attaches photos and submits. Photos come through the take-photo base
 * class and are uploaded by HttpQINIUManager. The returned URLs are stored in mResQmList, which
 * the grid adapter displays. The presenter does the network work and calls back into showLoading,
 * returnBaseData, showSuccess and the other view methods, so initViews must run before any click.
 */
package com.tordavel.ui.dz_auction_car_apply;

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
import com.tordavel.ui.dz_rent_car_apply.DzRentalCarExitApplyContract;
import com.tordavel.ui.dz_rent_car_apply.DzRentalCarExitApplyPreseter;
import com.jph.takephoto.model.TResult;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.GetBuSettingModel;
import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts both as the picture grid's listener and as the presenter's view, so adapter taps and
 * network results all land on this instance's fields.
 */
public class DzAuctionCarExitApplyActivity extends BaseTakePhotoActivity implements  GwUploadPicAdapter.OnPicItemListener, DzRentalCarExitApplyContract.View{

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
    @Bind(R.id.edt_cus_mobile)
    EditText edtCusMobile;
    @Bind(R.id.edt_apply_reason)
    TextView edtApplyReason;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_submit_apply)
    TextView tvSubmitApply;



    /**
     * Holds the uploaded attachments in grid order; this same list is handed to the adapter, so
     * changes here are followed by a notify call rather than a new adapter.
     */
    private List<ResFileInfo> mResQmList = new ArrayList<>();
    /**
     * Slot the next uploaded picture goes into; it is set when the add tile is tapped and kept in
     * step by onDelClik.
     */
    private int selectPicPos = 0;

    private String usreName;
    private String usrId;
    private SelectDialog dialog;
    private DzRentalCarExitApplyContract.Preseter presenter;

    private KProgressHUD progressHUD;
    private ArrayList<ImageItem> mShowBigImgList;
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    /**
     * Fixed value sent with vehicle selection, with the commit, and to the approval-detail screen
     * opened after success.
     */
    private int  as_type = 13;

    /**
     * resultDataList and SoTypeLits are filled together in returnBaseData, index for index, so a
     * position chosen from the labels also indexes the matching dictionary entry.
     */
    private List<GetDicData.ResultBean> resultDataList = new ArrayList<>();
    private ArrayList<String> SoTypeLits = new ArrayList<>();
    /**
     * The reason value and number come from the chosen entry; an empty mBV_value is what submit
     * treats as no reason chosen.
     */
    private String mBV_value = "";
    /**
     * Set from the last vehicle event; it is passed back to the vehicle picker and into the
     * commit.
     */
    private String mTDC_id;
    private  String mVIN  = "";
    private  String mCAR_id;
    private String mBV_no;
    private String orgNo = "";
    private String mCAR_brand_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_auction_car_exit_apply;
    }

    @Override
    public void initViews() {

        // The isRegistered check keeps a repeated initViews call from registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Organisation number read from shared preferences with an empty default; it is sent with
        // the reason dictionary request.
        orgNo = com.cyvevex.utils.SharePreferenceUtil.get(MyApplication.getContext(),"ORG_NO","").toString();

        tvTitle.setText("售前临时车出场申请");
        progressHUD = KProgressHUD.create(this).setCancellable(true);
        llRight.setVisibility(View.GONE);
        initData();
        // The presenter field is filled only by setPresenter, and the reason and submit clicks
        // call it directly, so it must be set before either is tapped.
        new DzRentalCarExitApplyPreseter(this);
    }



    private void initData() {
        usrId = com.cyvevex.utils.SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usreName = (String) com.cyvevex.utils.SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        tvApplyer.setText("申请人：" + usreName);
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);

    }

    private void selectBrandType(List<String> arrlist) {
        TypeSelectUtils.getInstance().selectTypes(this, (ArrayList<String>) arrlist);
        // The listener is set through a static setter after the picker is shown. It reads
        // resultDataList by the chosen position, so the list must not be refilled while the picker
        // is open.
        TypeSelectUtils.setmOnSelectType(new TypeSelectUtils.OnSelectType() {
            @Override
            public void onSelectType(int position, String name) {
                edtApplyReason.setText(name);
                mBV_value = resultDataList.get(position).getBV_VALUE();
                mBV_no = resultDataList.get(position).getBV_NO();
                // Re-evaluates the submit button after a reason is picked; isCanCommit looks only
                // at the reason text.
                setEnable(isCanCommit());

            }
        });


    }

    @OnClick({R.id.ll_back, R.id.edt_apply_reason, R.id.iv_select, R.id.tv_submit_apply, R.id.select_veicle_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.edt_apply_reason:

                // The reply arrives later in returnBaseData, which opens the picker; nothing is
                // shown from here.
                presenter.getBaseValueByType("售前客户出场理由",orgNo);
                break;
            case R.id.select_veicle_ll:
            case R.id.iv_select:
                //选择车辆
                Intent intent = new Intent(this, UnSalesVehicleSelectActivity.class);
                // The chosen vehicle does not come back as an activity result but through the
                // SelectVehicleEvent handled in refreshVehicleInfo.
                intent.putExtra("type", as_type);
                intent.putExtra("TDC_ID",mTDC_id);
                intent.putExtra("HINT","车牌号/VIN(至少输入4位)");
                startActivity(intent);
                break;
            case R.id.tv_submit_apply:
                submit();
                break;
        }
    }

    /*提交申请*/
    private void submit() {
        String cusMobile = edtCusMobile.getText().toString().trim();
        String cusName = edtCusName.getText().toString().trim();
        // Only the reason is checked before sending; name, mobile, vehicle ids and pictures go to
        // the presenter as they are, even when empty or null.
        if (TextUtils.isEmpty(mBV_value)) {
            ToastUtil.showToast("请选择申请理由");
            return;
        }

        // The literal "4" and as_type are passed unchanged, together with the current contents of
        // mResQmList.
        presenter.commit("4",cusMobile,cusName,mCAR_id,mTDC_id,mBV_value,usreName,usrId,as_type, mVIN,mResQmList);

    }

    private void selectPic() {

        // The dialog is rebuilt on each call, so its listener creates a new timestamped file for
        // each choice.
        initchagePic();
        dialog.show(getActivity());
    }


    /*判断是否可以提交*/
    private boolean isCanCommit() {

        return !TextUtils.isEmpty(edtApplyReason.getText().toString());
    }

    private void initchagePic() {
        ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");
        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //照片地址
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                // A millisecond timestamp names the capture file, so each capture gets its own
                // file; mkdirs creates the temp folder on first use.
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);

                // Compression is configured before either action, so takeSuccess can read the
                // compressed path.
                initCompressOptions();
                switch (position) {
                    case 0://  图片库
                        // Gallery picking is limited to one image, matching the single slot
                        // selectPicPos fills.
                        takePhoto.onPickMultiple(1);// 从文件中选择
                        break;

                    case 1://拍照
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });
    }

    public void setEnable(boolean flag) {
        tvSubmitApply.setEnabled(flag);
    }

    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The compressed copy is the file that gets uploaded.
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

    private void uploadImg(String mImgUrl) {
        HttpQINIUManager.getInstance().uploadPic(mImgUrl,
                new HttpQINIUManager.UploadResultCallback() {
                    // The callback result is stored as the file URL of the slot chosen in
                    // onPicClick.
                    @Override
                    public void onSucess(String result) {
                        //URL
                        dealImagPath(result);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the slot is left as it was, so the add tile or the old
                        // picture remains.
                        ToastUtil.toastShortShow(getApplicationContext(), msg);
                    }

                });

    }

    /*对返回的图片数据进行处理*/
    private void dealImagPath(String result) {
        ResFileInfo resFileInfo;
        // A slot index equal to the list size means the trailing add tile, so the picture is
        // appended. Otherwise that slot is overwritten. Example: with 2 pictures, the add tile
        // (slot 2) appends "附件3.jpg".
        if (selectPicPos == mResQmList.size()) {
            resFileInfo = new ResFileInfo();
            resFileInfo.setFileUrl(result);
            resFileInfo.setFileType("img");
            // The file name follows the slot, so slot 0 becomes attachment 1.
            resFileInfo.setFileName("附件" + (selectPicPos + 1) + ".jpg");
            resFileInfo.setFileClass("class");
            mResQmList.add(resFileInfo);

        } else {
            resFileInfo = mResQmList.get(selectPicPos);
            resFileInfo.setFileUrl(result);
            resFileInfo.setFileType("img");
            resFileInfo.setFileName("附件" + (selectPicPos + 1) + ".jpg");
            resFileInfo.setFileClass("class");
            mResQmList.set(selectPicPos, resFileInfo);

        }
        LogUtils.e("===mResQmList11=====" + mResQmList.size());
        // A full refresh covers both the append and the replace case.
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicClick(int position) {
        // Remembering the slot before opening the dialog is what lets the later upload land in the
        // right place.
        if (position == mResQmList.size()) {
            // 添加新图片
            selectPicPos = position;
            selectPic();
        } else {
            //显示大图

            if (mShowBigImgList == null) {
                mShowBigImgList = new ArrayList<>();
            }
            mShowBigImgList.clear();
            // The preview gets every attachment, not just the tapped one, and opens at the tapped
            // index with deletion hidden.
            for (ResFileInfo imageItem : mResQmList) {
                ImageItem imageItem1 = new ImageItem();
                imageItem1.path = imageItem.getFileUrl();
                mShowBigImgList.add(imageItem1);
            }

            Intent intent = new Intent(this, NewImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", mShowBigImgList);
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            intent.putExtra("showDel", false);
            startActivity(intent);

        }
    }

    @Override
    public void onDelClik(int position) {
        mResQmList.remove(position);
        // Keeps selectPicPos on the same slot after a removal: with three pictures and
        // selectPicPos 3 (the add tile), deleting slot 0 leaves two pictures and selectPicPos 2,
        // still the add tile.
        if (position < selectPicPos) {
            selectPicPos--;
        }
        mXzdUploadPicAdapter.notifyItemRemoved(position);
        // The range change renumbers the tiles after the removed one, whose positions have each
        // dropped by one.
        mXzdUploadPicAdapter.notifyItemRangeChanged(position, mXzdUploadPicAdapter.getItemCount());
    }

    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent event) {

        if (event != null) {
            tvUnselectVehicle.setVisibility(View.GONE);
            Glide.with(this).load(event.getResultBean().getMAIN_PIC())
                    .placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(ivCar);
            mCAR_id = event.getResultBean().getCAR_ID();
            mVIN=event.getResultBean().getVIN();
            mCAR_brand_name = event.getResultBean().getCAR_BRAND_NAME();
            // Falls back to the VIN when the car id is empty, so the label shows whichever value
            // identifies the vehicle.
            if (!TextUtils.isEmpty(mCAR_id)) {
                tvCarId.setText(mCAR_id);
            } else {
                tvCarId.setText(mVIN);
            }

            tvBrandName.setText(event.getResultBean().getCAR_BRAND_NAME());
            tvHot.setText("进场时间:" + event.getResultBean().getIN_DATE());
            // Stored for the next selection screen and for submit.
            mTDC_id = event.getTDC_ID();

        } else {
            tvUnselectVehicle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after teardown stops further vehicle events from reaching this destroyed
        // activity's views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void showLoading() {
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
    public void showSuccess(String authId, String msg) {
        ToastUtil.showToast(msg);
        Intent intent = new Intent(this, DzApprovalDetailActivity.class);
        intent.putExtra("AS_TYPE", as_type);
        intent.putExtra("AUTH_ID", authId);
        intent.putExtra("WN_ID", "");
        intent.putExtra("type", 2);
        intent.putExtra("from", "auth");
        startActivity(intent);
    }

    @Override
    public void returnBaseData(List<GetDicData.ResultBean> resultBeanList) {
        resultDataList.clear();
        resultDataList.addAll(resultBeanList);
        SoTypeLits.clear();
        for (int i = 0; i < resultDataList.size(); i++) {
            SoTypeLits.add(resultDataList.get(i).getBV_VALUE());
        }
        // An empty dictionary opens no picker and shows no message.
        if (SoTypeLits.size() > 0) {
            selectBrandType(SoTypeLits);
        }
    }

    @Override
    public void getBuSettingSuccess(GetBuSettingModel getBuSettingModel) {

    }

    @Override
    public void setPresenter(DzRentalCarExitApplyContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
