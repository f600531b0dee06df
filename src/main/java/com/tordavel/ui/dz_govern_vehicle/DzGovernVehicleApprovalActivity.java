/*
 * Runs an application form for a vehicle request: the user picks a vehicle on another screen, sets
 * start and end times, enters a reason, attaches photos and submits through the presenter.
 * initViews registers for EventBus and fills in the applicant and the photo grid. The chosen
 * vehicle comes back as a SelectVehicleEvent, which fills the vehicle fields used by commit.
 * Photos go from the pick dialog through takeSuccess to uploadImg, and the returned URLs are added
 * to mResQmList, which the grid adapter displays. The submit button's enabled state is recomputed
 * after every change to a time or to the reason.
 */
package com.tordavel.ui.dz_govern_vehicle;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.utils.SharePreferenceUtil;
import com.bumptech.glide.Glide;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.imagepicker.NewImagePreviewDelActivity;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.AdrToolkit;
import com.pribetia.gecko.geckocar.util.DateUtils;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.TimeSelectUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.GwUploadPicAdapter;
import com.tordavel.event.SelectVehicleEvent;
import com.tordavel.ui.UnSalesVehicleSelectActivity;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;
import com.jph.takephoto.model.TResult;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DzGovernVehicleApprovalActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener, DzGovernVehicleApprovalContract.View {
    /**
     * refreshVehicleInfo compares the selected car id to this value; a match shows the placeholder
     * image and clears the VIN and brand.
     */
    public static final String SELECTDEFULT = "临*_*";
    /**
     * The attachment list is given to the grid adapter, and each change here is followed by a
     * notify call on that adapter.
     */
    private List<ResFileInfo> mResQmList = new ArrayList<>();

    @Bind(R.id.ll_back)
    LinearLayout      llBack;
    @Bind(R.id.tv_title)
    TextView          tvTitle;
    @Bind(R.id.tv_right)
    TextView          tvRight;
    @Bind(R.id.ll_right)
    LinearLayout      llRight;
    @Bind(R.id.tv_applyer)
    TextView          tvApplyer;
    @Bind(R.id.tv_replace_other)
    TextView          tvReplaceOther;
    @Bind(R.id.iv_car)
    ImageView         ivCar;
    @Bind(R.id.tv_car_id)
    TextView          tvCarId;
    @Bind(R.id.tv_brandName)
    TextView          tvBrandName;
    @Bind(R.id.tv_hot)
    TextView          tvHot;
    @Bind(R.id.tv_start_time)
    TextView          tvStartTime;
    @Bind(R.id.fl_select_start)
    FrameLayout       flSelectStart;
    @Bind(R.id.tv_end_time)
    TextView          tvEndTime;
    @Bind(R.id.fl_select_end)
    FrameLayout       flSelectEnd;
    @Bind(R.id.edt_usecar_reason)
    EditText          edtUsecarReason;
    @Bind(R.id.recyclerView_pic)
    RecyclerView      recyclerViewPic;
    @Bind(R.id.tv_submit_apply)
    TextView          tvSubmitApply;
    @Bind(R.id.tv_unselect_vehicle)
    TextView          tvUnselectVehicle;
    @Bind(R.id.iv_select)
    ImageView         ivSelect;
    @Bind(R.id.select_veicle_ll)
    LinearLayout      mSelectVeicleLl;
    /**
     * This value comes from the vehicle event and is passed to both the selection screen and
     * commit; it stays null until the first event.
     */
    private String            mTDC_id;
    private String            mCAR_id;
    private String            mCAR_brand_name;
    /**
     * commit accepts a vehicle when either this or mCAR_id is non-empty.
     */
    private String            mVIN;
    private SelectDialog dialog;

    private GwUploadPicAdapter   mXzdUploadPicAdapter;
    private ArrayList<ImageItem> mShowBigImgList;
    /**
     * Grid index last tapped. A value equal to mResQmList.size() means the trailing add cell, so
     * a new pick starts; a smaller value opens the preview.
     */
    private int                  selectPicPos = 0;
    private String usrId;
    private String usreName;
    private DzGovernVehicleApprovalContract.Preseter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_govern_vehicle_approval;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder; those views stay null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // initViews calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText("公务用车申请");
        llRight.setVisibility(View.GONE);
        initData();
        // The new presenter is not kept here; the field is set only through setPresenter, and
        // commit depends on it.
        new DzGovernVehicleApprovalPreseter(this);
        initEvent();
    }

    private void initEvent() {
        edtUsecarReason.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Each edit to the reason recomputes whether submit is enabled.
                setEnable(isCanCommit());
            }
        });
    }


    /**
     * 各种数据的初始化、填充数据
     */
    private void initData() {
        // Both reads default to an empty string, so the applicant label shows an empty name when
        // nothing is stored.
        usrId = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        usreName = (String) SharePreferenceUtil.get(this, "USR_REAL_NAME", "");
        tvApplyer.setText("申请人：" + usreName);
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        // The grid has four columns; the adapter decides where the add cell sits.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);
    }

    @OnClick({R.id.fl_select_end, R.id.ll_back, R.id.select_veicle_ll, R.id.tv_submit_apply, R.id.fl_select_start, R.id.iv_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_select_end:
                AdrToolkit.hideInputMethod(this);
                selectEndDate(tvEndTime);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.fl_select_start:
                AdrToolkit.hideInputMethod(this);
                selectStartDate(tvStartTime);
                break;
            case R.id.tv_submit_apply:
                commit();
                break;
            case R.id.select_veicle_ll:
            case R.id.iv_select:
                Intent intent = new Intent(this, UnSalesVehicleSelectActivity.class);
                // The same type value 5 is passed to presenter.commit and to the detail screen.
                intent.putExtra("type", 5);
                intent.putExtra("TDC_ID", mTDC_id);
                intent.putExtra("HINT","车牌号");
                startActivity(intent);
                break;
        }
    }

    private void commit() {
        // Only the vehicle is checked here; the times and reason are sent as trimmed text.
        if (!TextUtils.isEmpty(mVIN) || !TextUtils.isEmpty(mCAR_id)) {
            String  startTime = tvStartTime.getText().toString().trim();
            String  endTime   = tvEndTime.getText().toString().trim();
            String  reason    = edtUsecarReason.getText().toString().trim();
            presenter.commit(startTime, endTime, mCAR_id, mTDC_id, reason, usreName, usrId, 5, mVIN, mResQmList);
        } else {
            //未选择车辆
            LogUtils.e(mVIN+"===请选择2车辆=="+mCAR_id);
            ToastUtil.showToast("请选择车辆");
            return;
        }
    }


    /**
     * The picker is a shared instance, so each call replaces the previous date listener. A result
     * of 2 from compare_date(start, end) rejects the pick and keeps the old text. When the end
     * time is empty, any start time is accepted.
     */
    private void selectStartDate(TextView tv) {
        TimeSelectUtils.getInstance().setOnSelectDate(new TimeSelectUtils.onSelectDate() {

            @Override
            public void onSelectDate(String date) {
                String endDate = tvEndTime.getText().toString();
                if (!TextUtils.isEmpty(endDate)) {
                    int r = DateUtils.compare_date(date, endDate);
                    if (r == 2) {
                        ToastUtil.showToast("起始时间大于结束时间");
                        return;
                    } else {
                        tv.setText(date);
                        setEnable(isCanCommit());
                    }
                } else {
                    tv.setText(date);
                    setEnable(isCanCommit());
                }
            }
        }).showDateSelect(this, TimePickerView.Type.YEAR_MONTH_DAY_HOURS_MINS, "yyyy-MM-dd HH:mm").show();
    }

    private void selectEndDate(TextView tv) {
        TimeSelectUtils.getInstance().setOnSelectDate(new TimeSelectUtils.onSelectDate() {

            @Override
            public void onSelectDate(String date) {
                String startDate = tvStartTime.getText().toString();

                if (!TextUtils.isEmpty(startDate)) {
                    // The arguments go in the same start, end order as in selectStartDate, so a
                    // result of 2 means the same rejection from either side.
                    int r = DateUtils.compare_date(startDate, date);
                    if (r == 2) {
                        ToastUtil.showToast("起始时间大于结束时间");
                        return;
                    } else {

                        tv.setText(date);
                        setEnable(isCanCommit());
                    }
                } else {
                    tv.setText(date);
                    setEnable(isCanCommit());
                }


            }
        }).showDateSelect(this, TimePickerView.Type.YEAR_MONTH_DAY_HOURS_MINS, "yyyy-MM-dd HH:mm").show();
    }

    /**
     * 显示选择相册或者拍照
     */
    private void selectPic() {
        // The dialog is rebuilt on every pick, and the callbacks below dismiss whichever one is
        // current.
        initchagePic();
        dialog.show(getActivity());
    }

    /**
     * 初始化Dialog
     */
    private void initchagePic() {
        ArrayList<String> mArrayList = new ArrayList<>();
        mArrayList.add("拍照");
        mArrayList.add("从相册中选择");
        dialog = SelectDialog.newInstance(mArrayList);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {

                //用拍照后的照片路径构建uri
                File   file   = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                Uri    imgUri;
                //判断文件存储根目录是否存在
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                imgUri = Uri.fromFile(file);
                // Compression is set up before either pick, so takeSuccess can read the compressed
                // path.
                initCompressOptions();
                switch (position) {
                    case 0://拍照
                        takePhoto.onPickFromCapture(imgUri);
                        break;
                    case 1:
                        // Album picks are limited to one image, matching the single upload per
                        // result in takeSuccess.
                        takePhoto.onPickMultiple(1);
                        break;
                }
            }


        });
    }

    public void setEnable(boolean b) {
        tvSubmitApply.setEnabled(b);
    }

    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The compressed file, not the original, is the one uploaded.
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
     * 上传图片
     */
    private void uploadImg(String url) {
        // A pick starts only from the add cell, so on success the returned URL is appended. On
        // failure it only toasts and the list is unchanged.
        HttpQINIUManager.getInstance().uploadPic(url, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String fsiUrl) {
                selectPicPos = mResQmList.size();
                dealImagPath(fsiUrl);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.toastShortShow(getApplicationContext(), msg);
            }
        });
    }

    /**
     * For example, with two attachments and selectPicPos 2, which equals the size, a new entry is
     * appended with the number 3 in its file name. A smaller index overwrites that entry and keeps
     * its place.
     */
    private void dealImagPath(String url) {
        //处理mResQmList
        if(selectPicPos == mResQmList.size()){
            //新增
            ResFileInfo mResFileInfo = new ResFileInfo();
            mResFileInfo.setFileUrl(url);
            mResFileInfo.setFileType("img");
            mResFileInfo.setFileName("附件" + (selectPicPos + 1) + ".jpg");
            mResFileInfo.setFileClass("class");
            mResQmList.add(mResFileInfo);
        }else{
            ResFileInfo mResFileInfo = mResQmList.get(selectPicPos);
            mResFileInfo.setFileUrl(url);
            mResFileInfo.setFileType("img");
            mResFileInfo.setFileName("附件" + (selectPicPos + 1) + ".jpg");
            mResFileInfo.setFileClass("class");
            mResQmList.set(selectPicPos,mResFileInfo);
        }
        LogUtils.e("===mResQmList11====="+mResQmList.size());
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicClick(int position) {
        // Stored before branching, so a later upload and dealImagPath can tell whether the add
        // cell was tapped.
        selectPicPos = position;
        if (selectPicPos == mResQmList.size()) {
            selectPic();
        } else {
            // The list is created once and rebuilt from the current URLs on each tap, so the
            // preview opens at the tapped index with deletion hidden.
            if (mShowBigImgList == null) {
                mShowBigImgList = new ArrayList<ImageItem>();
            }
            mShowBigImgList.clear();
            for (ResFileInfo mres : mResQmList) {
                ImageItem mImageItem = new ImageItem();
                mImageItem.path = mres.getFileUrl();
                mShowBigImgList.add(mImageItem);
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
        // The removal shifts later indices down by one, so notifying the range from position
        // onward makes those cells rebind with their new positions.
        mResQmList.remove(position);
        mXzdUploadPicAdapter.notifyItemRemoved(position);
        mXzdUploadPicAdapter.notifyItemRangeChanged(position, mXzdUploadPicAdapter.getItemCount());
    }

    /**
     * The vehicle is not part of this check; commit checks it separately.
     */
    private boolean isCanCommit() {
        String startTime = tvStartTime.getText().toString();
        String endTime   = tvEndTime.getText().toString();
        String reason    = edtUsecarReason.getText().toString();

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(reason)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * EventBus's default mode delivers on the posting thread, and this handler updates views, so
     * the event must be posted on the main thread.
     */
    @Subscribe
    public void refreshVehicleInfo(SelectVehicleEvent event) {
        if (event != null) {
            mCAR_id = event.getResultBean().getCAR_ID();
            mCAR_brand_name = event.getResultBean().getCAR_BRAND_NAME();
            mVIN = event.getResultBean().getVIN();
            mTDC_id = event.getTDC_ID();
            // In the placeholder case, the id text goes into the unselect label, and VIN and brand
            // are cleared, so commit sends only mCAR_id.
            if (SELECTDEFULT.equals(mCAR_id)) {
                tvUnselectVehicle.setVisibility(View.VISIBLE);
                tvUnselectVehicle.setText(mCAR_id);
                tvUnselectVehicle.setTextColor(getResources().getColor(R.color.black_33));
                mVIN = null;
                mCAR_brand_name = null;
                Glide.with(this)
                     .load(R.drawable.bz_placeholder)
                     .placeholder(R.drawable.bz_placeholder)
                     .error(R.drawable.bz_placeholder)
                     .into(ivCar);
            } else {
                tvUnselectVehicle.setVisibility(View.GONE);

                Glide.with(this)
                     .load(event.getResultBean().getMAIN_PIC())
                     .placeholder(R.drawable.bz_placeholder)
                     .error(R.drawable.bz_placeholder)
                     .into(ivCar);
                // The car id is shown when present, and the VIN is shown otherwise.
                if (!TextUtils.isEmpty(mCAR_id)) {
                    tvCarId.setText(mCAR_id);
                } else {
                    tvCarId.setText(mVIN);
                }
                tvBrandName.setText(event.getResultBean().getCAR_BRAND_NAME());
                tvHot.setText("进场：" + event.getResultBean().getIN_DATE());
            }
        } else {
            // A null event only shows the unselect label in its lighter color and leaves earlier
            // vehicle values in place.
            tvUnselectVehicle.setVisibility(View.VISIBLE);
            tvUnselectVehicle.setTextColor(getResources().getColor(R.color.color_cccccc));
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSuccess(String id, String msg) {
        ToastUtil.showToast(msg);
        LogUtils.e("==========authId=========" + id);
        Intent intent = new Intent(this, DzApprovalDetailActivity.class);
        intent.putExtra("AS_TYPE", 5);
        intent.putExtra("AUTH_ID", id);
        intent.putExtra("WN_ID", "");
        intent.putExtra("type", 2);
        intent.putExtra("from", "auth");
        startActivity(intent);
    }

    @Override
    public void setPresenter(DzGovernVehicleApprovalContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initViews, so events are not delivered
        // to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
