/*
 * Screen where one approval request is approved, rejected or resubmitted, with a remark and photo
 * attachments. initViews reads the type and AuthId extras, sets the title and button, sets up a
 * four-column attachment grid, and then creates the presenter, which registers itself through
 * setPresenter. Tapping a slot opens a choice between album and camera; the compressed result is
 * uploaded through HttpQINIUManager, and the returned path fills that slot or adds a new entry.
 * The confirm button sends the id, type, remark and attachment list to the presenter, and on
 * success the activity closes the detail screen, posts a sticky event and finishes.
 */
package com.tordavel.ui.dz_approval;

import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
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
import com.tordavel.adapter.GwUpload3PicAdapter;
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity;
import com.jph.takephoto.model.TResult;

import http.http.datamodel.work.ResQm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DzApprovalActivity extends DzBaseTakePhotoActivity implements GwUpload3PicAdapter.OnPicItemListener, DzApprovalContract.View {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edt_approval_suggestion)
    EditText edtApprovalSuggestion;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.btn_comfirm)
    Button btnComfirm;
    /**
     * This field stays null until the DzApprovalPreseter constructor calls setPresenter during
     * initViews.
     */
    private DzApprovalContract.Preseter presenter;
    /**
     * mType selects the action: -1 rejects, 0 resubmits and 1 approves.
     */
    private int mType;
    private String mAuthId;
    private SelectDialog dialog;
    private GwUpload3PicAdapter mXzdUploadPicAdapter;
    private List<ResQm> mResQmList = new ArrayList<ResQm>();
    /**
     * Index of the last tapped grid slot; when it is at or past the list size, the uploaded image
     * is appended as a new attachment.
     */
    private int selectPicPos = 0;

    @Override
    public void initViews() {
        getArg();
        initData();
        // The presenter is created last, after the views and the list are ready, and it stores
        // itself here through setPresenter.
        new DzApprovalPreseter(this);
    }

    private void getArg() {
        // A missing type extra gives -2, which falls into the else branches below: the title reads
        // 审批通过 and the button reads 重新提交.
        mType = getIntent().getIntExtra("type", -2);
        mAuthId = getIntent().getStringExtra("AuthId");
        if (mType == -1) {
            tvTitle.setText("审批拒绝");
        } else if (mType == 0) {
            tvTitle.setText("重新提交");
        } else {
            tvTitle.setText("审批通过");
        }
        if (mType == 1) {
            btnComfirm.setText("同意");
            btnComfirm.setBackgroundResource(R.drawable.drawable_shape_4dc5a7);
        } else if (mType == -1) {
            btnComfirm.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
            btnComfirm.setText("拒绝");
            btnComfirm.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
        } else {
            btnComfirm.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
            btnComfirm.setText("重新提交");
            btnComfirm.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
        }

    }

    private void initData() {
        mXzdUploadPicAdapter = new GwUpload3PicAdapter(mResQmList);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(mXzdUploadPicAdapter);
    }

    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_approval;
    }

    @OnClick(R.id.btn_comfirm)
    public void onViewClicked() {
        // An empty suggestion is sent as "" rather than null.
        String rmk = "";
        if (!TextUtils.isEmpty(edtApprovalSuggestion.getText())) {
            rmk = edtApprovalSuggestion.getText().toString();
        }
        // The live attachment list is passed as it is; the presenter adds it to the request only
        // when it is not empty.
        presenter.authOper(mAuthId, mType, rmk, mResQmList);
    }

    /**
     *  选择照片
     */
    private void selectPic() {
        initchagePic();
        dialog.show(this.getActivity());
    }

    /**
     * 初始化选择框
     */

    private void initchagePic() {
        // The order of these labels must match the switch below: position 0 picks from the album
        // and 1 opens the camera.
        ArrayList<String> list = new ArrayList<String>();
        list.add("从相册中选择");
        list.add("拍照");
        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //自定义压缩地址
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/"
                        + System.currentTimeMillis() + ".jpg");
                // Each tap names a new file from the current time in milliseconds under /temp on
                // external storage, and creates the folder if it is missing.
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                // The compression options are set again before every pick, so the album and camera
                // results both come back with a compressed path.
                initCompressOptions();
                switch (position) {
                    case 0:
                        //选择相册,设置最大选择数量
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        //拍照,imageUri自定义保存路径
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The dialog is dismissed in all three TakePhoto callbacks; the null check covers a
        // callback that arrives with no dialog built.
        if (dialog != null) {
            dialog.dismiss();
        }
        //图片压缩路径
        String pathss = result.getImage().getCompressPath();
        uploadImg(pathss);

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
     * 上传图片七牛
     *
     * @param img
     */

    private void uploadImg(String img) {
        // The target attachment is taken now, so later taps or deletes cannot redirect the result.
        final ResQm target = selectPicPos < mResQmList.size() ? mResQmList.get(selectPicPos) : null;
        // On failure only a toast is shown, and the attachment list is left unchanged.
        HttpQINIUManager.getInstance().uploadPic(img, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String path) {
                //有数据
                dealImagPath(path, target);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.toastShortShow(getApplicationContext(), msg);
            }
        });
    }

    private void dealImagPath(String path, ResQm target) {
        // A null target, or one no longer in the list, means a new entry is appended. Otherwise
        // that entry is replaced where it now sits. For example, position 0 gives "工单附件1.jpg".
        int pos = target == null ? -1 : mResQmList.indexOf(target);
        if (pos < 0) {
            ResQm mResQm = new ResQm();
            mResQm.setFilePath(path);
            mResQm.setFileType("img");
            mResQm.setFileName("工单附件" + (mResQmList.size() + 1) + ".jpg");
            mResQmList.add(mResQm);
        } else {
            ResQm mResQm = mResQmList.get(pos);
            mResQm.setFilePath(path);
            mResQm.setFileType("img");
            mResQm.setFileName("工单附件" + (pos + 1) + ".jpg");
            mResQmList.set(pos, mResQm);
        }
        LogUtils.e("===mResQmList11=====" + mResQmList.size());
        // The whole grid is refreshed, because the list may have grown or changed in place.
        mXzdUploadPicAdapter.notifyDataSetChanged();
    }


    @Override
    public void onPicClick(int selectPicPos) {
        // The slot is remembered here and resolved to its attachment when the upload starts.
        this.selectPicPos = selectPicPos;
        selectPic();
    }

    @Override
    public void onDelClik(int postion) {
        // Entries after the removed index shift down by one; the range notify rebinds them so
        // their positions match the list again.
        mResQmList.remove(postion);
        mXzdUploadPicAdapter.notifyItemRemoved(postion);
        mXzdUploadPicAdapter.notifyItemRangeChanged(postion, mXzdUploadPicAdapter.getItemCount());

    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess() {
        // Types -1 and 1 show 审批完成 and type 0 shows 提交成功; any other type shows no toast but still
        // finishes.
        if (mType == -1 || mType == 1) {
            ToastUtil.showToast("审批完成");
        } else if (mType == 0){
            ToastUtil.showToast( "提交成功");
        }
        // The detail screen is closed first, and then a sticky string event is posted, so a
        // subscriber that registers later still receives it.
        AppManager.getInstance().finishActivity(DzApprovalDetailActivity.class);
        EventBus.getDefault().postSticky("result_bean_tag");
        finish();
    }

    @Override
    public void setPresenter(DzApprovalContract.Preseter presenter) {
        this.presenter = presenter;

    }
}
