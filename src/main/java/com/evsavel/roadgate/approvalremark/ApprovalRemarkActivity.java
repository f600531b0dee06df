/*
 * Approver screen for an access request: the user types a remark, attaches photos and sends an
 * agree, reject or resubmit decision. start packs the decision code and the request bean into the
 * intent; initWidgetsInstance reads them and sets the confirm button's label and colour, so it
 * needs btn_comfirm already found by initWidgets. Tapping a photo cell opens an album/camera
 * dialog, and the compressed image is uploaded to Qiniu. The returned URL is appended to
 * mResQmList, which backs the picture grid. Confirm sends AuthId, Type, Rmk and an optional
 * ResList through AuthOper; on code 0 it posts an event and closes.
 */
package com.evsavel.roadgate.approvalremark;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.roadgate.adapter.ApprovalPicAdapter;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.decoration.GridDecoration;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jph.takephoto.model.TResult;
import com.kotlin.app.framework.BaseTakePhotoActivity;
import com.kotlin.sys.widgets.customloadanimation.LoadAnimationDialogHelp;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.datamodel.work.ResQm;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* 作用：审批备注 */
public class ApprovalRemarkActivity extends BaseTakePhotoActivity implements ApprovalPicAdapter.OnPicItemListener {

    // 不合理结果码
    public static final int IN_TYPE_FALSE = -1;

    // 合理结果码
    public static final int IN_TYPE_TRUE = 1;

    // 默认结果码
    public static final int IN_TYPE_COMMIT = 0;

    // 传递过来的参数tag
    private static final String IN_TYPE = "in_type";

    public static final int RESULT_CODE = 0x00001001;

    public static int REQUEST_CODE_SELECT = 100;

    // 审批备注
    private EditText edt_approval_suggestion;

    // 审批照片
    private RecyclerView recyclerView;

    // 提交
    private Button btn_comfirm;

    // 结果码
    private int inType = 1;

    /**
     * Uploaded pictures in upload order; dealImagPath appends to it, and submitJurisdictDetailed
     * sends it as ResList.
     */
    private List<ResQm> mResQmList = new ArrayList<>();

    // 选择照片dialog
    private SelectDialog dialog;

    // 进度条
    private CustomProgressDialog muploadImgDialog;

    // 照片item的位置
    private int selectPicPos = 0;

    // 审批数据的传递tag
    private static final String RESULT_BEAN_TAG = "result_bean_tag";

    // 审批数据
    private GateJurisdictionListBean.ResultBean resultBean;

    // 图片的最大数
    private int maxImgCount = 3;

    @Override
    public void initWidgets() {
        edt_approval_suggestion = (EditText) findViewById(R.id.edt_approval_suggestion);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_approval_pic);
        btn_comfirm = (Button) findViewById(R.id.btn_comfirm);
        // Dismissed in both upload callbacks once the Qiniu upload ends.
        muploadImgDialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        // Taps on grid cells come back to this activity through onPicClick.
        mApprovalPicAdapter = new ApprovalPicAdapter(mResQmList);
        mApprovalPicAdapter.setOnPicItemListener(this);

        // Three pictures per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // A 20dp gap, converted to pixels for the current screen density.
        GridDecoration gridDecoration = new GridDecoration(DensityUtil.dip2px(getApplicationContext(), 20));
        recyclerView.addItemDecoration(gridDecoration);
        recyclerView.setAdapter(mApprovalPicAdapter);
    }

    private ApprovalPicAdapter mApprovalPicAdapter;

    @Override
    public void initWidgetsInstance() {
        Intent intent = getIntent();
        // A missing extra gives -1, which equals IN_TYPE_FALSE, so the screen then shows the red
        // reject button.
        inType = intent.getIntExtra(IN_TYPE, -1);
        this.resultBean = (GateJurisdictionListBean.ResultBean) intent.getSerializableExtra(RESULT_BEAN_TAG);
        // 1 gives a green "同意" button, -1 a red "拒绝" button, and any other value, such as 0, a red
        // "重新提交" button.
        if (inType == IN_TYPE_TRUE) {
            btn_comfirm.setText("同意");
            btn_comfirm.setBackgroundResource(R.drawable.drawable_shape_4dc5a7);
        } else {
            if (inType == IN_TYPE_FALSE) {
                btn_comfirm.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
                btn_comfirm.setText("拒绝");
                btn_comfirm.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
            } else {
                btn_comfirm.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
                btn_comfirm.setText("重新提交");
                btn_comfirm.setBackgroundResource(R.drawable.drawable_shape_f56e6e);
            }
        }
    }

    @Override
    public void initWidgetsEvent() {
        // Clicks are handled by this activity's onClick below.
        btn_comfirm.setOnClickListener(this);
    }

    /**
     * 启动该界面的入口
     *
     * @param context
     */
    public static void start(Context context, int inType, GateJurisdictionListBean.ResultBean resultBean) {
        // Both extras are read back in initWidgetsInstance under the same keys.
        Intent intent = new Intent(context, ApprovalRemarkActivity.class);
        intent.putExtra(IN_TYPE, inType);
        intent.putExtra(RESULT_BEAN_TAG, resultBean);
        context.startActivity(intent);
    }

    @Override
    public void onClick(@Nullable View v) {
        // The base class's click handling runs before the confirm branch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_comfirm:
                // Rmk is an empty string rather than null when the box is empty.
                String res = "";
                if (!TextUtils.isEmpty(edt_approval_suggestion.getText())) {
                    res = edt_approval_suggestion.getText().toString();
                }
                // Maps inType to the Type string; any value other than 1 or -1 sends "0", which
                // matches the resubmit label.
                if (inType == IN_TYPE_TRUE) {
                    submitJurisdictDetailed("1", res, mResQmList);
                } else {
                    if (inType == IN_TYPE_FALSE) {
                        submitJurisdictDetailed("-1", res, mResQmList);
                    } else {
                        submitJurisdictDetailed("0", res, mResQmList);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交权限审批请求
     *
     * @param type     审批的状态
     * @param remark   审批的备注
     * @param resQmems 图片列表合集
     */
    private void submitJurisdictDetailed(String type, String remark, List<ResQm> resQmems) {
        // The loading animation stays up until one of the two callbacks below dismisses it.
        final LoadAnimationDialogHelp loadAnimationDialogHelp = LoadAnimationDialogHelp.getInstance(this);
        loadAnimationDialogHelp.showLoadAnimation();
        HashMap<String, Object> hashMap = new HashMap<>();
        Gson gson = new Gson();
        // resultBean comes from the intent; start must have supplied it, or this line throws.
        hashMap.put("AuthId", resultBean.getAUTH_ID());
        hashMap.put("Type", type);
        hashMap.put("Rmk", remark);
        // ResList is sent only when at least one picture was uploaded; the list is serialized by
        // Gson and parsed back, so the map holds a JSON array element rather than a string.
        if (resQmems.size() > 0) {
            String jsonStr = gson.toJson(resQmems);
            hashMap.put("ResList", new JsonParser().parse(jsonStr).getAsJsonArray());
        }
        new HttpData().AuthOper(hashMap).compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        loadAnimationDialogHelp.dismissLoadAnimation();
                        // Code 0 shows the server message, posts RESULT_BEAN_TAG as an event,
                        // clears the activities tracked by the application and closes this screen.
                        if (null != result) {
                            switch (result.getCode()) {
                                case 0:
                                    ToastUtil.showToast(result.getMsg());
                                    ApprovalRemarkActivity.this.sendEventBusMessage(RESULT_BEAN_TAG);
                                    MyApplication.getInstance().cleanCustomActivity();
                                    finish();
                                    break;
                                // 401 launches the re-login action and leaves this screen open.
                                case 401:
                                    startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    ToastUtil.showToast(result.getMsg());
                                    break;
                            }
                        } else {
                            ToastUtil.showToast("操作失败");
                        }
                    }
                });
    }

    @Override
    public void onPicClick(int pos) {
        selectPic();
    }

    private void selectPic() {
        // The dialog and its click handler are rebuilt on each tap.
        initchagePic();
        dialog.show(this);
    }

    /**
     * 选择图片
     */
    private void initchagePic() {
        // List order fixes the indexes in the switch below: 0 is the album and 1 is the camera.
        ArrayList<String> arrData = new ArrayList<>();
        arrData.add("从相册中选择");
        arrData.add("拍照");
        dialog = SelectDialog.newInstance(arrData);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //创建文件对象用于存放拍照的图片，SD 卡根目录
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                //如果文件夹不存在则创建
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                //将 file 转换成 uri,因为调用相机后，需要将图片保存在本地，所以需要转换文件对应的 uri
                Uri imageUri = Uri.fromFile(file);
                //压缩图片
                configCompress(takePhoto);
                switch (position) {
                    case 0:
                        // The album picker is limited to one image per pick.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);// 拍照
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The selection dialog is dismissed whether the pick succeeds, fails or is cancelled.
        if (dialog != null) {
            dialog.dismiss();
        }
        // The compressed file, not the original, is what gets uploaded.
        String compressPath = result.getImage().getCompressPath();
        LogUtils.syso("====imgUrl====" + compressPath);
        uploadQINIU(compressPath);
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
     * 上传图片到七牛
     */
    private void uploadQINIU(String path) {
        HttpQINIUManager.getInstance().uploadPic(
                path,
                new HttpQINIUManager.UploadResultCallback() {

                    @Override
                    public void onSucess(String fullPath) {
                        // The URL is added to the list before the dialog closes.
                        dealImagPath(fullPath);
                        muploadImgDialog.dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtil.showToast("" + msg);
                        muploadImgDialog.dismiss();
                    }
                });
    }

    /**
     * 处理返回的图片地址
     *
     * @param filePath
     */
    private void dealImagPath(String filePath) {
        ResQm resQm = new ResQm();
        resQm.setFilePath(filePath);
        resQm.setFileType("img");
        // The name counts from selectPicPos + 1; with its initial 0 this gives 审批1.jpg.
        resQm.setFileName("审批" + (selectPicPos + 1) + ".jpg");
        mResQmList.add(resQm);
        // Refreshes the grid so the new picture appears.
        mApprovalPicAdapter.notifyDataSetChanged();
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_approval_remark;
    }

    @Override
    @NotNull
    public String initWidgetsDefaultTitleText() {
        return "审批备注";
    }
}
