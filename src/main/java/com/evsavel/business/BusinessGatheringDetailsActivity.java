/*
 * Shows one payment receipt received from the launching screen and collects the customer's
 * signature, then submits a screenshot of the details together with the signature. Signature taps
 * open BusinessClientSignatureActivity (request 100) or, once a signature exists, a preview that
 * allows deletion (request 101). onActivityResult stores or clears signaturePath and the one-item
 * preview list. Submit requires signaturePath, then runs a chain of steps. snapShotView captures
 * the scroll view, and a background thread writes the image. bitmap2Qiniu then uploads it on the
 * UI thread. saveData posts both file URLs, and changeStatus then marks the receipt. On success
 * the custom activity stack is cleared and this screen finishes. Each step starts only from the
 * previous step's success callback.
 */
package com.evsavel.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import evsavel.cloudextendinsurance.sys.widgets.uicontentview.UiContentView;

import com.alibaba.fastjson.JSON;
import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.cachemanager.HttpQINIUManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ThreadUtils;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.bean.BusinessPayInfoResultBean;
import com.evsavel.business.bean.BusinessPayInfoBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.utils.BitmapUtils;
import com.evsavel.utils.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.remote.BaseRspModel;
import com.kotlin.sys.util.SysSDCardCacheDir;
import com.kotlin.sys.util.SystemUICompat;
import com.lzy.imagepicker.bean.ImageItem;
import com.qiniu.android.http.ResponseInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import constants.BaseUrlConfig;

/**
 * 收款详情
 */

public class BusinessGatheringDetailsActivity extends CustomBaseActivity {


    //    UI组件
    private ScrollView businessGatheringOddNumbersScrollview;
    private UiContentView businessGatheringOddNumbers;
    private UiContentView businessGatheringUseName;
    private UiContentView businessGatheringPayTime;
    private UiContentView businessGatheringPayType;
    private LinearLayout llSignature;
    private ImageView ivSignature;
    private Button businessGatheringPaySubmit;
    private ImageView businessGatheringPayShow;
    private TextView businessGatheringOddAmount;


    //    自定义变量 BusinessGatheringDetailsActivity
    private final String TITLENAME = "收款详情";
    /**
     * Sent as "Status" by changeStatus once both files have been posted.
     */
    private final String STATUS = "2";

    private final String ONE = "1";   //签名第一张照片
    private final String TWO = "2";   //收款凭证第二张照片
    private final String SIGNATURENAME = "客户签名"; //签名第一张照片
    private final String RECEIPTVOUCHERNAME = "收款凭证";  //收款凭证第二张照片

    /**
     * Set only from a request-100 result and cleared when the preview returns an empty list;
     * submit is refused while it is null or empty.
     */
    private String signaturePath; //电子签名返回照片
    /**
     * Filled only after the screenshot upload succeeds, just before saveData reads it.
     */
    private String receiptVoucherPath;  //收款凭证截图路径
    private BusinessPayInfoBean businessPayInfoBean;   //点击传过来的bean

    /**
     * Holds at most one item, the signature URL, because each new signature clears the list first;
     * this is why the preview opens at position 0.
     */
    private ArrayList<ImageItem> mArrayList;  //预览图
    /**
     * 进度条
     */
    private CustomProgressDialog dialog;
    /**
     * log标签
     */
    private String TAG = BusinessGatheringDetailsActivity.class.getSimpleName();

    /**
     * Intent key under which start puts the Parcelable bean that initWidgetsInstance reads back.
     */
    public static final String BUSINESS_PAY_RESULT_INFO_INTENT_TAG = "business_pay_result_info_intent_tag";

    /**
     * 启动页面
     */
    public static void start(Context mContext, BusinessPayInfoBean businessPayInfoBean) {

        Intent intent = new Intent(mContext, BusinessGatheringDetailsActivity.class);
        intent.putExtra(BUSINESS_PAY_RESULT_INFO_INTENT_TAG, businessPayInfoBean);
        mContext.startActivity(intent);
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_business_gathering_details;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return TITLENAME;
    }

    @Override
    public void initWidgets() {

        businessGatheringOddNumbersScrollview = findViewById(R.id.business_gathering_odd_numbers_scrollview);
        businessGatheringOddNumbers = findViewById(R.id.business_gathering_odd_numbers);
        businessGatheringUseName = findViewById(R.id.business_gathering_use_name);
        businessGatheringPayTime = findViewById(R.id.business_gathering_pay_time);
        businessGatheringPayType = findViewById(R.id.business_gathering_pay_type);
        llSignature = findViewById(R.id.ll_signature);
        ivSignature = findViewById(R.id.iv_signature);
        businessGatheringPaySubmit = findViewById(R.id.business_gathering_pay_submit);
        businessGatheringPayShow = findViewById(R.id.business_gathering_pay_show);
        businessGatheringOddAmount = findViewById(R.id.business_gathering_odd_amount);

    }

    @Override
    public void initWidgetsInstance() {
        mArrayList = new ArrayList<>();
        // Placeholder image shown until a signature comes back, and restored after the signature
        // is deleted in the preview.
        ivSignature.setImageResource(R.mipmap.gathering_signature);
        dialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
//        获取上一级bean
        businessPayInfoBean = getIntent().getParcelableExtra(BUSINESS_PAY_RESULT_INFO_INTENT_TAG);

        // TextUtils.isEmpty also covers null, so a missing bean value shows as an empty string
        // rather than the text "null".
        businessGatheringOddAmount.setText(TextUtils.isEmpty(businessPayInfoBean.getUserPayAmount()) ? "" : businessPayInfoBean.getUserPayAmount());
        businessGatheringOddNumbers.setContentValueText(TextUtils.isEmpty(businessPayInfoBean.getOrgNo()) ? "" : businessPayInfoBean.getOrgNo());
        businessGatheringUseName.setContentValueText(TextUtils.isEmpty(businessPayInfoBean.getUserName()) ? "" : businessPayInfoBean.getUserName());
        businessGatheringPayTime.setContentValueText(TextUtils.isEmpty(businessPayInfoBean.getPayTime()) ? "" : businessPayInfoBean.getPayTime());
        businessGatheringPayType.setContentValueText(TextUtils.isEmpty(businessPayInfoBean.getPayType()) ? "" : businessPayInfoBean.getPayType());

    }

    @Override
    public void initWidgetsEvent() {

        businessGatheringPaySubmit.setOnClickListener(this);
        llSignature.setOnClickListener(this);
        ivSignature.setOnClickListener(this);

    }

    @Override
    public void initCustomWidgetsTitleLayout(@NotNull RelativeLayout titleLayoutView) {
        titleLayoutView.setBackgroundResource(R.mipmap.custom_bg_title);
        SystemUICompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.color_273248));
    }

    @Override
    public void onClick(@Nullable View v) {

        switch (v.getId()) {
//            电子签名ll
            case R.id.ll_signature:
                // Request code 100 selects the onActivityResult branch that reads the "APPURL"
                // extra.
                startActivityForResult(new Intent(this, BusinessClientSignatureActivity.class), 100);
                break;
//            预览
            case R.id.iv_signature:

                // With a signature present, the preview opens with deletion allowed and returns
                // under request code 101; with none, the tap opens the signature pad like the row
                // does.
                if (mArrayList.size() > 0) {
                    Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                    intentPreview.putExtra("extra_image_items", mArrayList);
                    intentPreview.putExtra("selected_image_position", 0);
                    //是否可以预览或者删除照片
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, 101);
                } else {
//                    如果mArrayList长度为0，直接进入签名页面
                    startActivityForResult(new Intent(this, BusinessClientSignatureActivity.class), 100);
                }

                break;
//            提交截图
            case R.id.business_gathering_pay_submit:
                // Blocks submission until a signature URL exists; without one the user is prompted
                // and nothing is captured.
                if (TextUtils.isEmpty(signaturePath)) {
                    ToastUtil.showToast("请先完成客户签名");
                    break;
                }
                snapShotView();
                break;
        }
    }

    /**
     * 截取scrollview的屏幕
     **/
    private void snapShotView() {
        //启用DrawingCache并创建位图
        businessGatheringOddNumbersScrollview.setDrawingCacheEnabled(true);
        // The cached drawing is copied into a new bitmap before the cache is turned off, so the
        // image stays usable after the cache is released.
        businessGatheringOddNumbersScrollview.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(businessGatheringOddNumbersScrollview.getDrawingCache());
        //销毁缓存信息
        businessGatheringOddNumbersScrollview.setDrawingCacheEnabled(false);
        // Writing the file runs off the UI thread; bitmap2Qiniu then posts the upload back to the
        // UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                String path = SysSDCardCacheDir.getSaveImageFileName();
                BitmapUtils.saveBitmap(path, bitmap);
                bitmap2Qiniu(path);
            }
        }).start();
        // While the file is still being written, the same bitmap is shown over the screen and
        // scaled by the animation, then hidden in onAnimationEnd.
        businessGatheringPayShow.setImageBitmap(bitmap);
        businessGatheringPayShow.setVisibility(View.VISIBLE);
        ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(this, R.anim.business_gathering_detailed_scale);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            /**
             * 动画结束后隐藏截图
             * @param animation
             */
            @Override
            public void onAnimationEnd(Animation animation) {
                businessGatheringPayShow.clearAnimation();
                businessGatheringPayShow.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        businessGatheringPayShow.startAnimation(scaleAnimation);
    }

    /**
     * 截图上传七牛
     *
     * @param path
     */
    private void bitmap2Qiniu(final String path) {
        // Called from the saving thread, so the upload and its callback are posted to the UI
        // thread.
        ThreadUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {

                // Time-based key in milliseconds, such as 1234567890123.jpg, so successive submits
                // do not reuse a key.
                String fileKey = System.currentTimeMillis() + ".jpg";

                ImageItem imageItem = new ImageItem();
                imageItem.path = path;

                HttpQINIUManager.getInstance().ImageToQINIUBySmall(dialog, imageItem, fileKey, new HttpQINIUManager.DataCallBack() {
                    @Override
                    public void requestSuccess(ResponseInfo info, JSONObject response) throws Exception {

                        // The URL is stored before saveData runs, because saveData reads
                        // receiptVoucherPath for the second file entry.
                        if (info.isOK()) {
                            String filePath = BaseUrlConfig.onServer("http://files.example/" + response.getString("key"));
                            receiptVoucherPath = filePath;
                            saveData();
                            // After a successful upload, the signature image view shows the
                            // receipt screenshot instead of the signature.
                            Glide.with(BusinessGatheringDetailsActivity.this).load(receiptVoucherPath).into(ivSignature);
                        } else {
                            // A failed upload is only logged; saveData is not called, so nothing
                            // is posted and submit can be pressed again.
                            LogUtils.e("我失败了" + info.error);
                        }

                    }
                });

            }
        });

    }

    /**
     * 拼装单个文件信息
     */
    public JSONObject getFilelistMode(String fileName, String sortNo, String fileUrl, String bizNo) {
        // If a JSONException occurs, the method returns null, and that null would be added to the
        // file list as it is.
        JSONObject data = null;
        try {
            data = new JSONObject()
                    .put("FILE_NAME", fileName)
                    .put("SORT_NO", sortNo)
                    .put("FILE_URL", fileUrl)
                    .put("BIZ_NO", bizNo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 请求服务器，向服务器提交签名和收款凭证两个文件
     */
    private void saveData() {

//            添加RESFILELIST（List）数据；
//            保存
        ArrayList<JSONObject> RESFILELIST = new ArrayList();

        // Sort numbers pair with file names: ONE for the signature, TWO for the receipt. Submit
        // goes on only once a signature has come back, so signaturePath is set here.
        RESFILELIST.add(getFilelistMode(SIGNATURENAME, ONE, signaturePath, businessPayInfoBean.getId()));
        // Both entries carry the receipt id from the bean as BIZ_NO, so the server links the two
        // files to this receipt.
        RESFILELIST.add(getFilelistMode(RECEIPTVOUCHERNAME, TWO, receiptVoucherPath, businessPayInfoBean.getId()));

        // Business, group and user ids come from shared preferences, each defaulting to an empty
        // string when absent.
        String param = getParam(
                SharePreferenceUtil.get(this, "BU_NO", "")
                        .toString(),
                SharePreferenceUtil.get(this, "BG_NO", "")
                        .toString(),
                RESFILELIST,
                SharePreferenceUtil.get(this, "USR_ID", "")
                        .toString());
        LogUtils.e("上传资料param" + param);
        // changeStatus runs only from this success callback; the failure callback is empty, so a
        // network error ends the chain with no message.
        HttpManager.getInstance().postAsync(HttpAddress.Finance.AddResFile, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("上传资料" + result);
//                    修改收款单状态
                changeStatus();
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });

    }

    /**
     * 修改收款单状态
     */
    private void changeStatus() {
//        拼装参数
        String paramChangeStatus = getParamChangeStatus(
                STATUS,
                businessPayInfoBean.getId()
        );
        // Runs only after the file list was accepted by the transport, so the status changes only
        // after both file URLs have been sent.
        HttpManager.getInstance().postAsync(HttpAddress.Finance.UpdateReceiptById, paramChangeStatus, new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("requestSuccess:" + result);
                BusinessPayInfoResultBean loginRegisBean = JSON.parseObject(result, BusinessPayInfoResultBean.class);
                // Success is judged by the response code matching BaseRspModel's success constant;
                // any other code shows the server's message and the screen stays open.
                if (loginRegisBean.getCode() == BaseRspModel.Companion.getSTATUS_SUCCESS()) {
                    // Clears the activities tracked by MyApplication and then finishes this one,
                    // ending the receipt flow.
                    MyApplication.getInstance().cleanCustomActivity();
                    finish();
                } else {
                    ToastUtil.showToast(loginRegisBean.getMsg());
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
            }
        });
    }

    /**
     * 拼装修改收款状态参数
     */
    private String getParamChangeStatus(String status, String receiptId) {
        // If a JSONException occurs, data stays null and null is posted as the parameter.
        String data = null;

        try {
            data = new JSONObject()
                    .put("Status", status)
                    .put("RECEIPT_ID", receiptId)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 拼装参数
     */
    private String getParam(String buNo,
                            String bgNo,
                            List list,
                            String usrId) {
        String data = null;

        try {
            // ParamObject turns the list of per-file objects into the JSONArray sent as
            // ResFileList.
            JSONArray resJSONArray = ParamObject.getFilelistModeList(list);
            data = new JSONObject().put("BU_NO", buNo)
                    .put("BG_NO", bgNo)
                    .put("ResFileList", resJSONArray)
                    .put("USR_ID", usrId)
                    .toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 处理签名页面返回的结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results without an intent are ignored, including result 100 from the signature pad and a
        // plain back press.
        if (data != null) {

//            电子签名返回的值
            if (requestCode == 100) {
//                点击电子签名返回的值
                String APPURL = data.getStringExtra("APPURL");
                Glide.with(this).load(APPURL).into(ivSignature);
                // The previous signature is dropped first, so the preview list never holds more
                // than one item.
                mArrayList.clear();
                ImageItem imageItem = new ImageItem();
                imageItem.path = APPURL;
                mArrayList.add(imageItem);
                signaturePath = APPURL;
            } else if (requestCode == 101) {
//                预览页面删除签名后返回的值
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                // Only an empty returned list counts as a deletion; a null or non-empty list
                // leaves the current signature in place.
                if (images != null && images.isEmpty()) {
                    mArrayList.clear();
                    signaturePath = null;
                    ivSignature.setImageResource(R.mipmap.gathering_signature);
                }
            }
        }

    }

}
