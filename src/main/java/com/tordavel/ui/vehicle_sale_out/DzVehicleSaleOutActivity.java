/*
 * Runs the screen that records a vehicle sale-out. It shows the VIN and brand passed in the
 * intent, collects a customer name, a mobile number and photos, and sends them through the
 * presenter. Photos flow from the picker dialog through the take-photo callbacks to an upload.
 * Each uploaded URL is appended to mResQmList or replaces one of its entries; the grid adapter
 * displays that list and the save action submits it. Typing in either field re-checks whether save
 * is enabled, and on success showSucess reopens the goods car detail screen for the same gpmId.
 */
package com.tordavel.ui.vehicle_sale_out;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.GwUploadPicAdapter;
import com.tordavel.ui.dz_goodscar_detail.DzGoodsCarDetailActivity;
import com.jph.takephoto.model.TResult;

import http.http.datamodel.work.ResFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DzVehicleSaleOutActivity extends DzBaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener, TextWatcher, DzVehicleSaleOutContract.View {

    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_vin)
    TextView tvVin;
    @Bind(R.id.tv_car_brand)
    TextView tvCarBrand;
    @Bind(R.id.edt_user_name)
    EditText edtUserName;
    @Bind(R.id.edt_cus_mobile)
    EditText edtCusMobile;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_save)
    TextView tvSave;

    /**
     * Shares mResQmList with the grid, so every change to the list must be followed by a notify
     * call on this adapter.
     */
    private GwUploadPicAdapter mXzdUploadPicAdapter;
    /**
     * Slot tapped last; -1 marks the add cell. uploadImg takes it when the upload starts, and
     * dealImagPath reads it as list size (append) or a smaller value (replace that entry).
     */
    private int selectPicPos = 0;
    private SelectDialog dialog;
    private List<ResFileInfo> mResQmList = new ArrayList<>();
    /**
     * Identifies the record being sold out; without it save does nothing.
     */
    private String mGpmId;
    private DzVehicleSaleOutContract.Preseter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_vehicle_sale_out;
    }

    @Override
    public void initViews() {
        getArg();
        initData();
        initEvent();
        // The presenter's constructor calls setPresenter on this activity, which is how the
        // presenter field gets set; onViewClicked depends on this having run.
        new DzVehicleSaleOutPreseter(this);
    }

    private void getArg() {
        String vin = getIntent().getStringExtra("vin");
        String carBrand = getIntent().getStringExtra("carBrand");
        mGpmId = getIntent().getStringExtra("gpmId");

        if (!TextUtils.isEmpty(vin)) {
            tvVin.setText(vin);
        }

        if (!TextUtils.isEmpty(carBrand)) {
            tvCarBrand.setText(carBrand);
        }
    }

    private void initData() {
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        // Four photos per row.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mXzdUploadPicAdapter);
    }

    private void initEvent() {
        edtUserName.addTextChangedListener(this);
        edtCusMobile.addTextChangedListener(this);
    }

    @Override
    protected void finishPage() {
        finish();
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        String mobile = edtCusMobile.getText().toString().trim();
        String userName = edtUserName.getText().toString().trim();

        // A missing gpmId aborts save silently, with no message shown.
        if (TextUtils.isEmpty(mGpmId)){
            return;
        }

        presenter.carSaleOut(mGpmId, userName, mobile, mResQmList);
    }


    private void selectPic() {
        initchagePic();
        dialog.show(getActivity());
    }


    private void initchagePic() {
        ArrayList<String> dataList = new ArrayList<>();
        dataList.add("从相册中选择");
        dataList.add("拍照");

        dialog = SelectDialog.newInstance(dataList);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int which) {
                // The capture target is a timestamp-named file under temp on external storage. Its
                // folder is created on first use, and the file is only passed on for the camera
                // option.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis()
                        + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);

                initCompressOptions();

                switch (which) {
                    case 0:
                        // Gallery picking is limited to one image, so each pick yields one upload
                        // for the selected slot.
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
        tvSave.setEnabled(enable);
    }

    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) {
            dialog.dismiss();
        }

        // Only the compressed copy's path is uploaded.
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

    private void uploadImg(String imgUrl) {
        // The slot is captured now because another tap can change selectPicPos before this upload
        // returns. For example, with two photos, tapping the add cell stores -1; on success it
        // becomes 2, so dealImagPath appends.
        final int startPos = selectPicPos;
        HttpQINIUManager.getInstance().uploadPic(imgUrl, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String str) {
                selectPicPos = startPos < 0 ? mResQmList.size() : startPos;
                dealImagPath(str);
            }

            @Override
            public void onFailure(String msg) {
                // A failed upload leaves the list unchanged and only shows the message.
                ToastUtil.toastShortShow(getApplicationContext(), msg);
            }
        });
    }

    private void dealImagPath(String imgUrl) {
        // File names follow the slot, not the upload order: appending at slot 2 names the file
        // 附件3.jpg, and replacing slot 0 renames that entry 附件1.jpg.
        if (selectPicPos == mResQmList.size()) {
            ResFileInfo resFileInfo = new ResFileInfo();
            resFileInfo.setFileUrl(imgUrl);
            resFileInfo.setFileType("img");
            resFileInfo.setFileName("附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.add(resFileInfo);
        } else {
            ResFileInfo resFileInfo = mResQmList.get(selectPicPos);
            resFileInfo.setFileUrl(imgUrl);
            resFileInfo.setFileType("img");
            resFileInfo.setFileName("附件" + (selectPicPos + 1) + ".jpg");
            mResQmList.set(selectPicPos, resFileInfo);
        }
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPicClick(int pos) {
        // The adapter's add cell sits at position list size, one past the last photo. That tap is
        // stored as -1 so uploadImg resolves the append slot only after the upload succeeds.
        selectPicPos = pos == mResQmList.size() ? -1 : pos;
        selectPic();
    }

    @Override
    public void onDelClik(int pos) {
        // After a removal the later items shift down, so the range change rebinds them and keeps
        // their positions in step with the list.
        mResQmList.remove(pos);
        mXzdUploadPicAdapter.notifyItemRemoved(pos);
        mXzdUploadPicAdapter.notifyItemRangeChanged(pos, mXzdUploadPicAdapter.getItemCount());
    }


    private boolean isCanCommit() {
        String userName = edtUserName.getText().toString().trim();
        String mobile = edtCusMobile.getText().toString().trim();
        // Save is allowed only when both trimmed fields are non-empty; photos are not required.
        return !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(mobile);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Fires for edits in either text field, since both share this watcher.
        setEnable(isCanCommit());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }


    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess() {
        // Closes any open detail screen first, so the restarted one carrying gpm_id replaces it
        // instead of stacking on a stale copy.
        AppManager.getInstance().finishActivity(DzGoodsCarDetailActivity.class);

        Intent intent = new Intent(getActivity(), DzGoodsCarDetailActivity.class);
        intent.putExtra("gpm_id", mGpmId);
        startActivity(intent);
        finish();
    }

    @Override
    public void setPresenter(DzVehicleSaleOutContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
