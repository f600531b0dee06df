/*
 * Screen for recording a failure outcome on a sales lead, with a chosen reason and up to four
 * photos. On start it reads the lead id from the intent and loads the reason options from a
 * dictionary service into a list that later fills a bottom dialog. Picking a reason stores its
 * index, and save sends that reason with the photo list as a follow-up of type 3. Photos move
 * through a choice dialog, the inherited photo helper, takeSuccess, an upload, and then
 * dealImagPath, which appends the returned URL to the list the grid adapter shares. selectPicPos
 * links a grid tap to where an uploaded URL is stored.
 */
package com.evsavel.sales.activity.salethread;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.view.GetTimeRulesBottomListDialog;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.accidentVehicleLs.adapter.NewAccidentVehicleClientFollowUpAdapter;
import com.evsavel.activity.BaseTakePhotoActivity;
import com.evsavel.bean.TextValueBean;
import com.evsavel.imagepicker.NewImagePreviewDelActivity;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.GwUploadPicAdapter;
import com.google.gson.Gson;
import com.jph.takephoto.model.TResult;
import com.lzy.imagepicker.bean.ImageItem;

import http.http.Transformer;
import http.http.datamodel.BindSecretNoModel;
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing OnPicItemListener routes the grid adapter's tap and delete callbacks to onPicClick
 * and onDelClik.
 */
public class NewFollowDefaultragmentActivity extends BaseTakePhotoActivity implements GwUploadPicAdapter.OnPicItemListener {
    private NewAccidentVehicleClientFollowUpAdapter mNewAccidentVehicleClientFollowUpAdapter;
    /**
     * Read from the "LeadsId" intent extra when the reason options are requested; it is null if
     * the extra is absent and is sent as-is on save.
     */
    private String LeadsId;
    @Bind(R.id.custom_title_back)
    ImageView mCustomTitleBack;
    @Bind(R.id.custom_title_text)
    TextView mCustomTitleText;
    @Bind(R.id.custom_title_menu)
    TextView mCustomTitleMenu;

    @Bind(R.id.custom_title_layout)
    RelativeLayout mCustomTitleLayout;
    @Bind(R.id.activity_sale_details_intention_intention_select)
    TextView mActivitySaleDetailsIntentionIntentionSelect;

    @Bind(R.id.activity_sale_thread_client_follow_up_recyclerView_pic_num)
    TextView mActivitySaleThreadClientFollowUpRecyclerViewPicNum;
    @Bind(R.id.activity_sale_thread_client_follow_up_recyclerView_pic)
    RecyclerView mActivitySaleThreadClientFollowUpRecyclerViewPic;
    @Bind(R.id.activity_new_accident_vehicle_client_follow_up_save)
    Button mActivityNewAccidentVehicleClientFollowUpSave;

    private ArrayList<DictionaryListData> mListCommChannel;
    /**
     * Reason options in response order, so an index from the dialog maps straight to one entry
     * here.
     */
    private ArrayList<TextValueBean> arrayList;

    private GwUploadPicAdapter mXzdUploadPicAdapter;
    /**
     * The same list instance is handed to the grid adapter, so edits here appear after a notify
     * call; it is also sent as the attachments on save.
     */
    private List<ResFileInfo> mResQmList = new ArrayList<>();
    private SaleThreadClientFollowUpContract.Presenter presenter;
    //查看大图
    private ArrayList<ImageItem> mShowBigImgList;
    /**
     * This is the grid cell last tapped. A value equal to mResQmList.size() means the add cell, so
     * a new pick starts; a smaller value opens the preview.
     */
    private int selectPicPos = 0;
    /**
     * -1 means no reason has been chosen yet, and commitsave refuses to send in that state.
     */
    private int selectIndex = -1;
    private SelectDialog dialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Content must be set and views bound before initTitle and initRecyclerView, because both
        // touch bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_follow_defaultragment);
        ButterKnife.bind(this);
        initTitle();
        initRecyclerView();
        String dictionary = "FAILED_REASON";
        initDefaultragmentSelect(dictionary);
    }

    private void initDefaultragmentSelect(String dictionaryType) {
        // The list is replaced before the request goes out and is filled only when the reply
        // arrives, so a dialog opened earlier shows no options.
        arrayList = new ArrayList<>();
        // A missing ORG_NO falls back to the default "", which then goes into the dictionary
        // request body.
        Object sp_org_no = SharePreferenceUtil.get(NewFollowDefaultragmentActivity.this, "ORG_NO", "");
        String orgNo = sp_org_no.toString();
        Intent intent = getIntent();
        LeadsId = intent.getStringExtra("LeadsId");

        String defaultragment = ParamObject.dictionary(dictionaryType, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, defaultragment, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("战败-数据字典" + result);
                Gson gson = new Gson();
                // A null reply shows a toast and adds nothing, so the options stay empty.
                if (result != null) {
                    GetDictionaryData getBuyCycleData = gson.fromJson(result, GetDictionaryData.class);
                    ArrayList<DictionaryListData> mListCommChannel = getBuyCycleData.getResult();
                    for (DictionaryListData dea : mListCommChannel) {
                        arrayList.add(new TextValueBean(dea.getBV_VALUE(), dea.getBV_NO()));
                    }
                } else if (result == null) {

                    ToastUtil.showToast("网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed request is only printed; the options stay empty and the reason dialog
                // has nothing to offer.
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    private void initRecyclerView() {
        mXzdUploadPicAdapter = new GwUploadPicAdapter(mResQmList);
        // The cap of 4 matches the "/4" in the photo count label, and the grid also uses 4
        // columns.
        mXzdUploadPicAdapter.setMAX_NUM(4);
        mXzdUploadPicAdapter.setOnPicItemListener(this);
        mActivitySaleThreadClientFollowUpRecyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        mActivitySaleThreadClientFollowUpRecyclerViewPic.setAdapter(mXzdUploadPicAdapter);
    }

    private void initTitle() { //设置标题
        mCustomTitleText.setText("申请战败");
    }

    @OnClick({R.id.custom_title_back, R.id.activity_sale_details_intention_intention_select, R.id.activity_new_accident_vehicle_client_follow_up_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.custom_title_back:
                finish();
                break;
            case R.id.activity_sale_details_intention_intention_select: {
                // A new dialog is built on every tap and given the current options, so options
                // that arrive late appear on the next open.
                GetTimeRulesBottomListDialog mGetTimeRulesBottomListDialogBuyCycle = new GetTimeRulesBottomListDialog(NewFollowDefaultragmentActivity.this);
                mGetTimeRulesBottomListDialogBuyCycle.show();
                mGetTimeRulesBottomListDialogBuyCycle.setData(arrayList);
                mGetTimeRulesBottomListDialogBuyCycle.setOnClickLinsenter(new GetTimeRulesBottomListDialog.OnClickLinsenter() {
                    // The index from the dialog is stored as selectIndex, and commitsave later
                    // reads the same entry.
                    public void cofirm(int id) {
                        TextValueBean mTextValueBean = arrayList.get(id);
                        selectIndex = id;
                        mActivitySaleDetailsIntentionIntentionSelect.setText(mTextValueBean.getVALUE_DESC());
                        mGetTimeRulesBottomListDialogBuyCycle.dismiss();
                    }
                });
                break;
            }
            case R.id.activity_new_accident_vehicle_client_follow_up_save:
                commitsave();
                break;
        }
    }

    /**
     * For example, with selectIndex 2 it reads arrayList.get(2) and sends its VALUE_NO as the
     * reason type and its VALUE_DESC as the reason text. The photo list is sent even when it is
     * empty.
     */
    private void commitsave() {
        if (selectIndex == -1) {
            ToastUtil.showToast("请选择战败原因");
            return;
        }
        TextValueBean mTextValueBean = arrayList.get(selectIndex);
        String reasonType = mTextValueBean.getVALUE_NO();
        String reason = mTextValueBean.getVALUE_DESC();

        new HttpData().followUp(LeadsId, 3, reasonType, reason, mResQmList)
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(NewFollowDefaultragmentActivity.this,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult bean) {
                        // Code 0 is success. Code 401 starts whatever activity handles the relogin
                        // action, and any other code shows the server's message.
                        int code = bean.getCode();
                        if(code == 0){
                            showSuccessfollowUp();
                        }else if (code == 401) {
                            Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }
                    }
                });
    }

    private void showSuccessfollowUp() {
        ToastUtil.showToast("保存成功");
        // Posting this event lets any EventBus subscriber for that type refresh before this screen
        // closes.
        EventBus.getDefault().post(new BindSecretNoModel());
        finish();
    }

    @Override
    public void onPicClick(int pos) {
        selectPicPos = pos;
        if (selectPicPos == mResQmList.size()) {
            selectPic();
        } else {
            if (mShowBigImgList == null) {
                mShowBigImgList = new ArrayList<>();
            }
            // The preview list is reused, so it is cleared first and refilled with only the
            // current URLs.
            mShowBigImgList.clear();
            for (ResFileInfo bean : mResQmList) {
                ImageItem item = new ImageItem();
                item.path = bean.getFileUrl();
                mShowBigImgList.add(item);
            }

            // 跳转到图片预览页面
            Intent intent = new Intent( this, NewImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", mShowBigImgList);
            intent.putExtra("selected_image_position", pos);
            intent.putExtra("extra_from_items", true);
            intent.putExtra("showDel", false);
            this.startActivity(intent);
        }
    }


    public void onDelClik(int pos) {
        // Remove is followed by a range change from pos onward so later cells rebind to their new
        // positions; with three photos, deleting one leaves the label at "照片(2/4)".
        mResQmList.remove(pos);
        mXzdUploadPicAdapter.notifyItemRemoved(pos);
        mXzdUploadPicAdapter.notifyItemRangeChanged(pos, mXzdUploadPicAdapter.getItemCount());
        mActivitySaleThreadClientFollowUpRecyclerViewPicNum.setText("照片(" + mResQmList.size() + "/4)");
    }

    /**
     * Turns the save button on or off.
     */
    public void setEnable(boolean enabled) {
        mActivityNewAccidentVehicleClientFollowUpSave.setEnabled(enabled);
    }

    /**
     * 图片上传返回结果处理，成功，处理上传成功的图片路径
     */
    private void uploadImg(String imagePath) {
        // A pick starts only from the add cell, so a finished upload is appended. A failed upload
        // only shows a toast and leaves the list unchanged.
        HttpQINIUManager.getInstance().uploadPic(imagePath, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String url) {
                // Resetting the position here makes dealImagPath take its append branch, even if a
                // tap changed selectPicPos while the upload was running.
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
     * With one photo stored and selectPicPos 1, a new entry named "工单附件2.jpg" is appended. A
     * smaller position overwrites that entry in place. Either way the grid and the count label are
     * refreshed.
     */
    private void dealImagPath(String originalPath) {
        if (selectPicPos == mResQmList.size()) {
            ResFileInfo picBean = new ResFileInfo();
            picBean.setFileUrl(originalPath);
            picBean.setFileType("img");
            picBean.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            picBean.setFileClass("class");
            mResQmList.add(picBean);
        } else {
            ResFileInfo pictureBean = mResQmList.get(selectPicPos);
            pictureBean.setFileUrl(originalPath);
            pictureBean.setFileType("img");
            pictureBean.setFileName("工单附件" + (selectPicPos + 1) + ".jpg");
            pictureBean.setFileClass("class");
            mResQmList.set(selectPicPos, pictureBean);
        }
        mXzdUploadPicAdapter.notifyDataSetChanged();
        mActivitySaleThreadClientFollowUpRecyclerViewPicNum.setText("照片(" + mResQmList.size() + "/4)");
    }

    private void selectPic() {
        // The choice dialog and its listener are rebuilt before each show.
        initchagePic();
        dialog.show(this);
    }

    private void initchagePic() {
        ArrayList<String> list = new ArrayList<>();
        list.add("从相册中选择");
        list.add("拍照");

        dialog = SelectDialog.newInstance(list);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each choice gets a timestamped file under a temp folder, and its parent
                // directory is created if needed. Only the capture path uses this file.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
                // Compression is set before either action, so takeSuccess can read a compressed
                // path.
                initCompressOptions();//压缩设置
                switch (position) {
                    case 0:
                        // Picking from the album is limited to one image per pick.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        //拍照
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The choice dialog is closed before the single result image is read.
        if (dialog != null) {
            dialog.dismiss();
        }
        String imgUrl = result.getImage().getCompressPath();
        com.pribetia.gecko.geckocar.util.LogUtils.syso("====imgUrl====" + imgUrl);
        // An empty compressed path is skipped, so nothing is uploaded or added.
        if (!TextUtils.isEmpty(imgUrl)) {
            uploadImg(imgUrl);
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failure only closes the dialog, so the photo list stays unchanged.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void takeCancel() {
        // A cancel only closes the dialog, leaving the photo list as it was.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
