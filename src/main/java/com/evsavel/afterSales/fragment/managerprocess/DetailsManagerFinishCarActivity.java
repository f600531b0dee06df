/*
 * Drives the vehicle-delivery page for one after-sales order. It shows customer and car details
 * from the list item passed in the intent, three horizontal photo sections (precheck, delivery,
 * settlement), audio notes and a remark, and submits them together as the handover. onCreate fills
 * the header and builds the adapters, then getInfog fetches stored files, which
 * parseManagerProcess routes into the section lists and recording rows. New photos go picker, then
 * onActivityResult, then ImageToQINIU upload, then list; new recordings go recorder, then
 * saveRecordToQINIU, then addRecords, then mListRecord. end() serializes the three lists plus
 * mListRecord and posts them, and the delivered status "已交车" switches several inputs to read-only.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.cachemanager.HttpQINIUManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.audiorecordmp3.AudioRecordView;
import com.evsavel.audiorecordmp3.MediaManager;
import com.evsavel.bean.BaseBean;
import com.evsavel.bean.GetManagerProcessBean;
import com.evsavel.bean.GetProcessListData;
import com.evsavel.bean.ImageQINIUBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomImageTextViewLayout;
import com.evsavel.view.CustomValueRightLinearLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import constants.BaseUrlConfig;

/**
 * Implements the adapter click interface so all three photo adapters report taps to onItemClick.
 * That method tells the sections apart by the tag each RecyclerView receives in setRecyclerView.
 */
public class DetailsManagerFinishCarActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @Bind(R.id.rlv_details_manager_carValuables)
    RecyclerView mRlvDetailsManagerCarValuables;
    private ImageView mVolumeView;
    /**
     * Holds the last recording's path: a local path set in onFinish, or a server URL set by
     * setInitRecord.
     */
    private String mAudioRecordFilePath=null;
    @Bind(R.id.ll_add_records)
    LinearLayout mLlAddRecords;
    private TextView mAudioSecondView;
    private AudioRecordView mAudioRecordView;
    /**
     * Recordings currently shown as rows. addRecords appends, removeRecordsBean drops, and end()
     * submits every entry left.
     */
    private ArrayList<ImageQINIUBean> mListRecord;
    @Bind(R.id.ll_details_manager_demand)
    LinearLayout mLlDetailsManagerDemand;

    @Bind(R.id.crl_details_manager_name)
    CustomValueRightLinearLayout mCrlDetailsManagerName;
    @Bind(R.id.crl_details_manager_phone)
    CustomValueRightLinearLayout mCrlDetailsManagerPhone;
    @Bind(R.id.crl_details_manager_car_number)
    CustomValueRightLinearLayout mCrlDetailsManagerCarNumber;
    @Bind(R.id.crl_details_manager_car_type)
    CustomValueRightLinearLayout mCrlDetailsManagerCarType;
    @Bind(R.id.rlv_details_manager_precheck)
    RecyclerView mRlvDetailsManagerPrecheck;
    @Bind(R.id.rlv_details_manager_carAssociate)
    RecyclerView mRlvDetailsManagerCarAssociate;

    @Bind(R.id.activity_details_manager_process)
    LinearLayout mActivityDetailsManagerProcess;

    @Bind(R.id.rlv_details_manager_finalStatement)
    RecyclerView mRlvDetailsManagerFinalStatement;

    @Bind(R.id.citl_details_manager_precheck)
    CustomImageTextViewLayout mCitlDetailsManagerPrecheck;
    @Bind(R.id.citl_details_manager_Statement)
    CustomImageTextViewLayout mCitlDetailsManagerStatement;
    @Bind(R.id.citl_details_manager_carAssociate)
    CustomImageTextViewLayout mCitlDetailsManagerCarAssociate;
    @Bind(R.id.citl_details_manager_tape)
    CustomImageTextViewLayout mCitlDetailsManagerTape;
    @Bind(R.id.citl_details_manager_recommendation)
    CustomImageTextViewLayout mCitlDetailsManagerRecommendation;
    @Bind(R.id.citl_details_manager_demand)
    CustomImageTextViewLayout mCitlDetailsManagerDemand;
    @Bind(R.id.ll_Statement)
    LinearLayout mLlStatement;
    @Bind(R.id.ll_tape)
    LinearLayout mLlTape;


    private Context context;
    private String mTxn_id;
    private String mSo_rmk;
    /**
     * Order status copied from the intent bean. initRecords and addRecords read it to hide
     * recording controls, and getInfog derives the separate status field from it.
     */
    private String mSo_status;
    private String mSO_SC_NAME;
    private GetProcessListData.ResultBean mResultBean;
    private String mSo_no;
    @Bind(R.id.button_one)
    Button mButtonOne;
    @Bind(R.id.button_two)
    Button mButtonTwo;
    @Bind(R.id.opition_demand)
    EditText mOpitionDemand;
    @Bind(R.id.opition_ed)
    EditText mOpitionEd;
    private CustomProgressDialog mDialog;
    @Bind(R.id.crl_details_manager_id)
    CustomValueRightLinearLayout mCrlDetailsManagerId;
    @Bind(R.id.crl_details_manager_car_sendrepair_name)
    CustomValueRightLinearLayout mCrlDetailsManagerCarSendrepairName;
    @Bind(R.id.crl_details_manager_car_sendrepair_phone)
    CustomValueRightLinearLayout mCrlDetailsManagerCarSendrepairPhone;
    @Bind(R.id.crl_details_manager_car_vin)
    CustomValueRightLinearLayout mCrlDetailsManagerCarVin;
    @Bind(R.id.crl_details_manager_counselor_name)
    CustomValueRightLinearLayout mCrlDetailsManagerCounselorName;
    @Bind(R.id.citl_details_manager_carValuables)
    CustomImageTextViewLayout mCitlDetailsManagerCarValuables;
    @Bind(R.id.view_line)
    View mViewLine;
    private LinearLayout mResultView;
    private ImageView mCancle_audio_record;
    private String mCounselorName;
    /**
     * Set by getInfog: "已质检" (quality-checked) is kept, and every other order status becomes "已交车"
     * (delivered). setInitHashMap, onItemClick and onActivityResult test it; for example, a
     * delivered order blocks adding photos.
     */
    private String status;
    private String mOrg_no;
    private String mUsr_id;
    private ImagePickerAdapter adapterPrecheck;

    /**
     * The adapter position that marks the add slot rather than an existing image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * These request codes are static and get overwritten by onItemClick with 102, 103 or 104 per
     * section. onActivityResult switches on those same values, and being static, the last value
     * carries over to any later instance.
     */
    public static int REQUEST_CODE_SELECT = 100;
    public static int REQUEST_CODE_PREVIEW = 101;
    /**
     * selImageList and adapter point at the tapped section's list and adapter, chosen in
     * onItemClick. The picker dialog callback reads them to compute how many images may still be
     * added.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    /**
     * Reset to 5 on every tap, and raised to 10 for the delivery section.
     */
    private int maxImgCount = 5;
    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageListStatements;
    private ImagePickerAdapter adapterStatements;
    private ImagePickerAdapter adapterCarAssociate;
    private ArrayList<ImageItem> selImageListCarAssociate;
    private ArrayList<ImageItem> selImageListCarPrecheck;
    private int mType = 1;
    private String rmk;
    private AnimationDrawable mAnimation;
    private ScrollView mScrollView;
    /**
     * Set to "预检图片" when the precheck section is tapped, otherwise empty. While set, it stops both
     * the add dialog and edits returned from preview.
     */
    private String isPrecheck;
    /**
     * Scratch bean overwritten by each upload or loaded recording. Each row gets its own copy, so
     * only the last values remain here.
     */
    private ImageQINIUBean mImageQINIUBeanRecord;
    /**
     * The most recent image list returned from the picker or the preview screen.
     */
    ArrayList<ImageItem> images = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requesting a window feature only works before content is added, so it precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_details_manager_process);
        // Binding needs the inflated layout, so it comes after setContentView.
        ButterKnife.bind(this);
        context = this;
        Bundle extras = getIntent().getExtras();
        // Without a "BUNDLE" entry, mResultBean is null. The header then stays empty, mTxn_id
        // stays null so getInfog sends no request, and mDialog is never created.
        mResultBean = (GetProcessListData.ResultBean) extras.getSerializable("BUNDLE");
        String type = extras.getString("type");
        mOrg_no = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        mUsr_id = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        mCounselorName = SharePreferenceUtil.get(context, "USR_REAL_NAME", "").toString();
        mSO_SC_NAME = mCounselorName;
        // Opening from the delivered list hides the include_button block, so neither submit button
        // is shown.
        if ("已交车".equals(type)) {
            findViewById(R.id.include_button).setVisibility(View.GONE);
        }
        setMyAppTitle(mType);
        initSubTitle(mType);
        initBaseInfor(mType);
        initRecyclerView();
        initRecords();
        getInfog(mTxn_id, mSo_status);

    }

    /**
     * Maps the order status and fetches the stored files for that stage. For example, soStatus
     * "已质检" queries the quality-checked stage, while "已交车" or any other value queries the
     * delivered stage.
     */
    private void getInfog(String txn_id, String soStatus) {
        if ("已质检".equals(soStatus)) {
            status = "已质检";
        } else {
            status = "已交车";
        }

        // With no transaction id, nothing is requested and the sections stay as initRecyclerView
        // left them.
        if (TextUtils.isEmpty(txn_id) || TextUtils.isEmpty(status)) {
            return;
        }
        String managerExplainParam = ParamObject.GetInfo(txn_id, status);
        HttpManager.getInstance().postAsync(HttpAddress.GetInfo, managerExplainParam, new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {

                LogUtils.e("获取详情" + result);
                parseManagerProcess(result);
                // For quality-checked orders, a second request loads the pre-check stage ("已预检")
                // to fill the precheck section. This test reads the field mSo_status, which
                // onCreate also passed in as soStatus.
                if ("已质检".equals(mSo_status)) {
                    getInfog(txn_id);
                }
            }

            // A failed request is ignored: no message is shown, and no retry is made.
            @Override
            public void requestFailure(Request request, IOException e) {

            }

        });
    }

    /**
     * Fetches the pre-check stage record. Only its "预检单列表" entry is used, in
     * parseManagerProcessByPreviewing.
     */
    private void getInfog(String txn_id) {
        if (TextUtils.isEmpty(txn_id)) {
            return;
        }
        String managerExplainParam = ParamObject.GetInfo(txn_id, "已预检");
        HttpManager.getInstance().postAsync(HttpAddress.GetInfo, managerExplainParam, new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("获取详情" + result);
                parseManagerProcessByPreviewing(result);
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }


        });
    }


    /**
     * Binds the recorder and its result views by plain findViewById, because these ids are not
     * among the bound fields.
     */
    private void initRecords() {
        mListRecord = new ArrayList<>();
        mAudioRecordView = (AudioRecordView) findViewById(R.id.audioRecordView);
        mAudioRecordView.setAudioRecordFinishListener(new MyAudioRecordFinishListener());
        mResultView = (LinearLayout) findViewById(R.id.ll_result);
        mVolumeView = (ImageView) findViewById(R.id.iv_volume);
        mCancle_audio_record = (ImageView) findViewById(R.id.iv_cancle_audio_record);
        mAudioSecondView = (TextView) findViewById(R.id.tv_audio_second);
        mAudioRecordView.isShow = true;
        // A delivered order hides the recorder and the delete icon and makes the remark field
        // unfocusable, so no audio or remark can change.
        if ("已交车".equals(mSo_status)) {
            mCancle_audio_record.setVisibility(View.INVISIBLE);
            mOpitionEd.setFocusable(false);
            mAudioRecordView.isShow = false;
            mAudioRecordView.setVisibility(View.GONE);
        }
        mScrollView = (ScrollView) findViewById(R.id.sll_details_manager_precheck);
        // Forwards only ACTION_UP events to the recorder. It returns false so the scroll view
        // still handles every event itself.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    mAudioRecordView.onTouchEvent(event);
                }
                return false;
            }
        });

    }

    /**
     * Receives each finished recording, with its length in seconds and its local file path.
     */
    class MyAudioRecordFinishListener implements AudioRecordView.AudioRecordFinishListener {

        @Override
        public void onFinish(float second, String path) {
            // Recordings shorter than 5 seconds are rejected and their file deleted through the
            // recorder. For example, 4.6 is dropped, while 5.0 is kept.
            if (second < 5) {
                ToastUtil.showToast("录音时间太短，无法保存");
                mAudioRecordView.deleteRecorderPath();
                return;
            }
            mAudioRecordFilePath = path;
            String timeLength = String.valueOf(second);
            LogUtils.e("我录完了");
            // The cast truncates the length: 7.8 seconds is stored as 7.
            mImageQINIUBeanRecord.timeSpan = (int) second;
            saveRecordToQINIU(mAudioRecordFilePath);
        }
    }

    /**
     * Uploads a recording under an object key of the form "pbox/bzmapp/auido/" followed by the
     * current milliseconds and ".mp3". A successful upload becomes a new row.
     */
    private void saveRecordToQINIU(String audioPath) {
        final String substring = System.currentTimeMillis() + ".mp3";
        ImageItem imageItem = new ImageItem();
        imageItem.path = audioPath;
        HttpQINIUManager.getInstance().ImageToQINIU(mDialog, imageItem, "pbox/bzmapp/auido/" + substring, new HttpQINIUManager.DataCallBack() {
            @Override
            public void requestSuccess(com.qiniu.android.http.ResponseInfo info, JSONObject response) throws Exception {

                if (info.isOK()) {
                    String key = response.getString("key");
                    long size = info.totalSize;
                    LogUtils.e("我成功了1" + key);
                    LogUtils.e("我成功了3七牛name" + substring);
                    // The returned key is turned into a playable URL through
                    // BaseUrlConfig.onServer. That URL is what rows play and what end() submits.
                    String path = BaseUrlConfig.onServer("http://media.example/" + key);
                    mImageQINIUBeanRecord.mimeType = "mp3";
                    mImageQINIUBeanRecord.SortNo = 0;
                    mImageQINIUBeanRecord.path = path;
                    mImageQINIUBeanRecord.name = substring;
                    mImageQINIUBeanRecord.size = size;
                    // A fresh bean goes into the row and the list, so later uploads that overwrite
                    // the scratch bean do not change this recording.
                    ImageQINIUBean imageQINIUBeanRecord = new ImageQINIUBean(substring, path, size, 0, "mp3");
                    imageQINIUBeanRecord.timeSpan = mImageQINIUBeanRecord.timeSpan;
                    addRecords(mLlAddRecords, imageQINIUBeanRecord);
                } else {
                    // A failed upload is only logged: no row is added, and the recording is not
                    // submitted.
                    LogUtils.e("我失败了" + info.error);
                }
            }
        });
    }

    /**
     * Removes the recording whose path matches and tries to delete a file at that path. The toast
     * appears only when the delete succeeds.
     */
    private void removeRecordsBean(ImageQINIUBean imageQINIUBean) {

        Iterator<ImageQINIUBean> iterator = mListRecord.iterator();
        String audioPath = imageQINIUBean.path;
        if (iterator == null) {
            return;
        }
        while (iterator.hasNext()) {
            ImageQINIUBean next = iterator.next();
            String path = next.path;
            // The first entry with an empty path is removed instead, and the walk ends there, so a
            // matching entry after it stays in the list.
            if (TextUtils.isEmpty(path)) {
                iterator.remove();
                return;
            } else if (path.equals(audioPath)) {
                iterator.remove();
                if (!TextUtils.isEmpty(audioPath)) {
                    File file = new File(audioPath);
                    if (file.delete()) {
                        ToastUtil.showToast("删除成功");
                    }
                }
            }
        }

    }

    /**
     * Used only for the pre-check response. Its form-list files are appended to the precheck list
     * after whatever parseManagerProcess already put there.
     */
    private void parseManagerProcessByPreviewing(String result) {
        if (!TextUtils.isEmpty(result)) {
            GetManagerProcessBean getManagerProcessBean = parseJson(result, GetManagerProcessBean.class);
            if (getManagerProcessBean != null && getManagerProcessBean.isIsSuccess()) {
                List<GetManagerProcessBean.ResultBean.ListBean> list = getManagerProcessBean.getResult().getList();
                if (list != null && list.size() > 0) {
                    GetManagerProcessBean.ResultBean.ListBean listBean = list.get(0);
                    List<GetManagerProcessBean.ResultBean.ListBean.ResListBean> resList = listBean.getResList();
                    if (resList != null) {
                        for (int i = 0; i < resList.size(); i++) {
                            GetManagerProcessBean.ResultBean.ListBean.ResListBean resListBean = resList.get(i);
                            String type = resListBean.getType();
                            List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> value = resListBean.getValue();
                            switch (type) {
                                case "预检单列表":
                                    setInitHashMap(type, value, selImageListCarPrecheck, adapterPrecheck);
                                    break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the first entry of the response, puts its remark into the remark field, and sends each
     * resource group to its section by type. Any unknown type is skipped.
     */
    private void parseManagerProcess(String result) {
        if (!TextUtils.isEmpty(result)) {
            GetManagerProcessBean getManagerProcessBean = parseJson(result, GetManagerProcessBean.class);
            if (getManagerProcessBean != null && getManagerProcessBean.isIsSuccess()) {
                List<GetManagerProcessBean.ResultBean.ListBean> list = getManagerProcessBean.getResult().getList();
                if (list != null && list.size() > 0) {
                    GetManagerProcessBean.ResultBean.ListBean listBean = list.get(0);

                    List<GetManagerProcessBean.ResultBean.ListBean.ResListBean> resList = listBean.getResList();

                    // The remark from the server replaces the value taken from the intent bean.
                    mSo_rmk = listBean.getDetInfo().getRMK();
                    mOpitionEd.setText(mSo_rmk);

                    if (resList != null) {
                        for (int i = 0; i < resList.size(); i++) {
                            GetManagerProcessBean.ResultBean.ListBean.ResListBean resListBean = resList.get(i);
                            String type = resListBean.getType();

                            List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> value = resListBean.getValue();

                            switch (type) {
                                // Both the damage list and the precheck images fill the precheck
                                // section. Only the damage list caps that adapter at its loaded
                                // count, in setInitHashMap.
                                case "车损列表":
                                case "预检图片":
                                    setInitHashMap(type, value, selImageListCarPrecheck, adapterPrecheck);
                                    break;
                                case "交车图片":
                                    setInitHashMap(type, value, selImageListCarAssociate, adapterCarAssociate);
                                    break;
                                case "结算单":
                                    setInitHashMap(type, value, selImageListStatements, adapterStatements);
                                    break;
                                case "交车录音":
                                    setInitRecord(value);
                                    break;
                                default:
                                    break;
                            }


                        }

                    }
                }
            }
        }
    }

    /**
     * Adds one row per stored recording. The scratch bean and mAudioRecordFilePath end up holding
     * the last entry's values.
     */
    private void setInitRecord(List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> valueRecords) {
        if (valueRecords != null && valueRecords.size() > 0) {
            for (GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean valueBean : valueRecords) {
                mImageQINIUBeanRecord.mimeType = valueBean.getFILE_TYPE();
                mImageQINIUBeanRecord.SortNo = valueBean.getSORT_NO();
                mImageQINIUBeanRecord.path = valueBean.getFILE_URL();
                mImageQINIUBeanRecord.name = valueBean.getFILE_NAME();
                mImageQINIUBeanRecord.size = (long) valueBean.getFILE_SIZE();
                mImageQINIUBeanRecord.timeSpan = valueBean.getTIME_SPAN();
                mAudioRecordFilePath = mImageQINIUBeanRecord.path;
                ImageQINIUBean imageQINIUBeanRecord = new ImageQINIUBean(valueBean.getFILE_NAME(), valueBean.getFILE_URL(), (long) valueBean.getFILE_SIZE(), valueBean.getSORT_NO(), valueBean.getFILE_TYPE());
                imageQINIUBeanRecord.timeSpan = valueBean.getTIME_SPAN();
                addRecords(mLlAddRecords, imageQINIUBeanRecord);
            }
        }
    }

    /**
     * Adds the bean to mListRecord and inflates a playable row for it. The row is tagged with the
     * file URL, which both the playback toggle and the icon-reset loop compare against.
     */
    private void addRecords(final ViewGroup viewGroup, final ImageQINIUBean imageQINIUBeanRecord) {
        mListRecord.add(imageQINIUBeanRecord);
        // 添加View
        final String fileUrl = imageQINIUBeanRecord.path;
        View view = View.inflate(this, R.layout.layout_play_records, null);
        view.setTag(fileUrl);
        viewGroup.addView(view);
        final LinearLayout resultLayout = (LinearLayout) view.findViewById(R.id.ll_result);
        final ImageView addImagePlay = (ImageView) view.findViewById(R.id.iv_volume);
        ImageView mCancle_audio_record = (ImageView) view.findViewById(R.id.iv_cancle_audio_record);

        TextView mAudioSecond = (TextView) view.findViewById(R.id.tv_audio_second);
        mAudioSecond.setText(imageQINIUBeanRecord.timeSpan + "s");
        // Rows on a delivered order hide their delete icon.
        if ("已交车".equals(mSo_status)) {
            mCancle_audio_record.setVisibility(View.INVISIBLE);
        }

        // 设置播放点击事件
        resultLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                LogUtils.e("集合的长度1" + mListRecord.size());
                if (fileUrl == null) {
                    return;
                }

                if (mAnimation != null) {
                    addImagePlay.setBackgroundResource(R.mipmap.ic_voice1);
                }
                addImagePlay.setBackgroundResource(R.drawable.anim_play_audio);
                final AnimationDrawable background1 = (AnimationDrawable) addImagePlay.getBackground();
                String currentPlayingPath = MediaManager.getTag();
                if (fileUrl.equals(currentPlayingPath)) { // 如果还是之前那个文件且正在播放，就暂停
                    if (background1.isRunning()) {
                        LogUtils.e("我执行了双击" + fileUrl);
                        background1.stop();
                        MediaManager.pause();
                        addImagePlay.setBackgroundResource(R.mipmap.ic_voice1);
                        LogUtils.e("我执行了动画");
                        return;
                    }
                }

                // Any exception while resetting icons or starting playback only shows the
                // poor-network toast. The tag below is still set afterwards.
                try { // 这理设置大try-catch，页面就不会闪退了
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {// 遍历所有音频，重置其他音频的图标
                        View childAt = viewGroup.getChildAt(i);
                        String tag = (String) childAt.getTag();
                        if (!fileUrl.equals(tag)) {// 如果不是自己，就要重置上一张图片
                            background1.stop();
                            ImageView audioView = (ImageView) childAt.findViewById(R.id.iv_volume);
                            audioView.setBackgroundResource(R.mipmap.ic_voice1);
                            LogUtils.e("我执行了动画2" + tag);
                        }
                    }
                    background1.start();
                    // When playback completes, the animation stops and the idle icon returns.
                    MediaManager.playSound(fileUrl, new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {

                            background1.stop();
                            addImagePlay.setBackgroundResource(R.mipmap.ic_voice1);
                            LogUtils.e("我完成了" + imageQINIUBeanRecord.timeSpan);
                        }

                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络太差，请稍后再试");
                }
                // Records which file was last started, which the same-file pause test above
                // compares against.
                MediaManager.setTag(fileUrl);
            }
        });


        // Deleting removes the row and its list entry, deletes the recorder's current file and
        // pauses playback.
        mCancle_audio_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("集合的长度2" + mListRecord.size());
                viewGroup.removeView(view);
                removeRecordsBean(imageQINIUBeanRecord);
                mAudioRecordView.deleteRecorderPath();
                MediaManager.pause();
                LogUtils.e("集合的长度3" + mListRecord.size());

            }
        });

    }

    /**
     * Turns stored file records into picker items and shows them. Each item's mimeType is set to
     * path + "T" + name, the same format ImageToQINIU uses; for example, a URL u with name
     * "1700.png" becomes "uT1700.png".
     */
    private void setInitHashMap(String title, List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> value, ArrayList<ImageItem> lls, ImagePickerAdapter adapter) {
        int size = 0;
        if (value != null) {
            size = value.size();
            for (int i = 0; i < size; i++) {
                GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean valueBean = value.get(i);
                ImageItem imageItem = new ImageItem();
                // Names come from the clock, so items built within the same millisecond get the
                // same name.
                String nameTemp = System.currentTimeMillis() + ".png";
                imageItem.path = valueBean.getFILE_URL();
                imageItem.name = nameTemp;
                imageItem.mimeType = imageItem.path + "T" + imageItem.name;
                LogUtils.e("我执行了" + title + " " + imageItem.path);
                lls.add(imageItem);
            }
        }
            // On delivered orders, or for the damage list, the adapter's maximum is set to the
            // loaded count. Three loaded images give a maximum of 3, and a null list gives 0.
            if ("已交车".equals(status) || "车损列表".equals(title)) {
                adapter.setMaxImgCount(size);
            }
            adapter.setImages(lls);
    }

    /**
     * Hides the valuables section and its divider, marks button two as selected, and labels the
     * remaining sections.
     */
    private void initSubTitle(int type) {
        mCitlDetailsManagerCarValuables.setVisibility(View.GONE);
        mRlvDetailsManagerCarValuables.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
        mButtonTwo.setSelected(true);
        mCitlDetailsManagerPrecheck.setTextView("预检图片");
        mCitlDetailsManagerCarAssociate.setTextView("交车图片");
        mCitlDetailsManagerStatement.setTextView("结算单");
        mCitlDetailsManagerTape.setTextView("交车录音");
        mCitlDetailsManagerRecommendation.setTextView("维修建议");
    }

    /**
     * Shows the title bar with its left button, titled "车辆交车" (vehicle delivery). The left button
     * acts as back.
     */
    private void setMyAppTitle(int type) {
        MyAppTitle mat = (MyAppTitle) findViewById(R.id.manager_process_title);
        mat.initViewsVisible(true, true, false, false);
        mat.setAppTitle("车辆交车");
        mat.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                DetailsManagerFinishCarActivity.this.onBackPressed();
            }

        });

    }

    /**
     * Builds each section's list and adapter with its cap: 10 for delivery, and maxImgCount (5 at
     * this point) for precheck and settlement. It also creates the scratch recording bean that
     * later handlers write into.
     */
    private void initRecyclerView() {

        selImageListCarPrecheck = new ArrayList<>();
        adapterPrecheck = new ImagePickerAdapter(this, selImageListCarPrecheck, maxImgCount);
        adapterPrecheck.setOnItemClickListener(this);
        setRecyclerView("precheck", mRlvDetailsManagerPrecheck, adapterPrecheck);

        selImageListCarAssociate = new ArrayList<>();
        adapterCarAssociate = new ImagePickerAdapter(this, selImageListCarAssociate, 10);
        adapterCarAssociate.setOnItemClickListener(this);
        setRecyclerView("associate", mRlvDetailsManagerCarAssociate, adapterCarAssociate);

        selImageListStatements = new ArrayList<>();
        adapterStatements = new ImagePickerAdapter(this, selImageListStatements, maxImgCount);
        adapterStatements.setOnItemClickListener(this);
        setRecyclerView("statements", mRlvDetailsManagerFinalStatement, adapterStatements);

        mImageQINIUBeanRecord = new ImageQINIUBean();
    }

    /**
     * The tag string set here is what onItemClick reads back from the tapped item's parent
     * RecyclerView to pick the section.
     */
    private void setRecyclerView(String tag, RecyclerView recyclerView, ImagePickerAdapter adapter) {
        recyclerView.setTag(tag);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies ids and status from the intent bean and fills the header rows. It does nothing when
     * the bean is null.
     */
    private void initBaseInfor(int type) {
        if (mResultBean != null) {
            mTxn_id = mResultBean.getTXN_ID();
            mSo_rmk = mResultBean.getSO_RMK();
            mSo_status = mResultBean.getSO_STATUS();
            mSo_no = mResultBean.getSO_NO();
            String cusName = mResultBean.getCUS_NAME();
            String cusMobile = mResultBean.getCUS_MOBILE();

            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerName, "车主姓名", cusName);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerPhone, "车主号码", cusMobile);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarNumber, "车牌号", mResultBean.getCAR_ID());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarVin, "车架号", mResultBean.getVIN());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCounselorName, "业务顾问", mResultBean.getSO_SC_NAME());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarType, "车型", mResultBean.getCAR_CLASS());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarSendrepairName, "送修人姓名", mResultBean.getDELIVER_NAME());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarSendrepairPhone, "送修人电话", mResultBean.getDELIVER_MOBILE());
            // The order number row is filled only for a non-empty number; otherwise it keeps the
            // layout's contents.
            if (!TextUtils.isEmpty(mSo_no)) {
                setStyleCustomValueRightLinearLayout(mCrlDetailsManagerId, "售后编号", mSo_no);
            }
            // The progress dialog is created only here. When there is no bean, end() and the
            // uploads receive a null dialog.
            if (mDialog == null) {
                mDialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
            }
        }

    }

    /**
     * Gives each header row a grey label and a darker value, both at text size 16.
     */
    private void setStyleCustomValueRightLinearLayout(CustomValueRightLinearLayout mCvrll, String textLeft, String textRight) {
        TextView textViewLeft = mCvrll.getTextViewLeft();
        textViewLeft.setText(textLeft);
        textViewLeft.setTextSize(16);
        textViewLeft.setTextColor(Color.parseColor("#7B7B7B"));

        TextView textViewRight = mCvrll.getTextViewRight();
        textViewRight.setText(textRight);
        textViewRight.setTextSize(16);
        textViewRight.setTextColor(Color.parseColor("#4f4f4f"));
    }

    @Override
    public void onItemClick(View view, int position) {
        isPrecheck = "";
        maxImgCount = 5;
        RecyclerView parentRecyclerView = (RecyclerView) view.getParent();
        String tag = (String) parentRecyclerView.getTag();
        if ("associate".equals(tag)) {
            REQUEST_CODE_SELECT = 102;
            REQUEST_CODE_PREVIEW = 102;
            selImageList = selImageListCarAssociate;
            adapter = adapterCarAssociate;
            maxImgCount = 10;
        } else if ("precheck".equals(tag)) {
            REQUEST_CODE_SELECT = 103;
            REQUEST_CODE_PREVIEW = 103;
            selImageList = selImageListCarPrecheck;
            adapter = adapterPrecheck;
            isPrecheck = "预检图片";
        } else if ("statements".equals(tag)) {
            REQUEST_CODE_SELECT = 104;
            REQUEST_CODE_PREVIEW = 104;
            selImageList = selImageListStatements;
            adapter = adapterStatements;

        }
        // An existing image opens the preview with the section's request code, so the edited list
        // returned from it reaches the right section.
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            final List<String> lists = new ArrayList<>();
            lists.add("拍照");
            lists.add("相册");
            // The add choice is offered only when the order is not delivered and the section is
            // not precheck.
            if (!"已交车".equals(status) && !"预检图片".equals(isPrecheck)) {
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                        switch (p) {
                            case 0:
                                // The picker's limit is the cap minus the images already present.
                                // For example, a delivery section holding 4 images allows 10 - 4 =
                                // 6 more.
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intentTake = new Intent(DetailsManagerFinishCarActivity.this, ImageGridActivity.class);
                                intentTake.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intentTake, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(DetailsManagerFinishCarActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                        }
                    }
                }, lists);

            }

        }
    }

    /**
     * Builds the choice dialog but skips showing it while the activity is finishing. The dialog is
     * returned in either case.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Newly picked images are uploaded first, and they join their section only when their
        // upload succeeds.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    switch (requestCode) {
                        case 102:
                            ImageToQINIU(images, selImageListCarAssociate, adapterCarAssociate);
                            break;
                        case 103:
                            ImageToQINIU(images, selImageListCarPrecheck, adapterPrecheck);
                            break;
                        case 104:
                            ImageToQINIU(images, selImageListStatements, adapterStatements);
                            break;

                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览界面返回
            if (!"已交车".equals(status) && !"预检图片".equals(isPrecheck)) {
                if (data != null) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if (images != null) {
                        switch (requestCode) {
                            case 102:
                                selImageListCarAssociate.clear();
                                selImageListCarAssociate.addAll(images);
                                adapterCarAssociate.setImages(selImageListCarAssociate);
                                break;
                            case 103:
                                selImageListCarPrecheck.clear();
                                selImageListCarPrecheck.addAll(images);
                                adapterPrecheck.setImages(selImageListCarPrecheck);
                                break;
                            case 104:
                                selImageListStatements.clear();
                                selImageListStatements.addAll(images);
                                adapterStatements.setImages(selImageListStatements);
                                break;

                        }
                    }
                }
            }


        }
    }

    /**
     * Uploads each picked image separately under a name made of the current milliseconds, "_", its
     * index and ".jpg". On success the picked item gets the server URL and the composite mimeType,
     * is appended to the section, and the adapter refreshes; a failed image is only logged and
     * dropped.
     */
    private void ImageToQINIU(final ArrayList<ImageItem> temp, final ArrayList<ImageItem> tempList, final ImagePickerAdapter tempa) {

        for (int i = 0; i < temp.size(); i++) {
            final String name = System.currentTimeMillis() + "_" + i + ".jpg";
            final int finalI = i;
            HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, temp.get(i), name, new HttpQINIUManager.DataCallBack() {
                @Override
                public void requestSuccess(ResponseInfo info, JSONObject response) throws Exception {
                    if (info.isOK()) {
                        String key = response.getString("key");
                        long size = info.totalSize;
                        LogUtils.e("我成功了1" + finalI + key);
                        ImageItem imageItem = temp.get(finalI);
                        LogUtils.e("我成功了3七牛path16842794");
                        LogUtils.e("我成功了3七牛name" + name);
                        String path1 = BaseUrlConfig.onServer("http://media.example/" + key);
                        imageItem.path = path1;
                        imageItem.mimeType = imageItem.path + "T" + name;
                        imageItem.size = size;
                        tempList.add(imageItem);
                        tempa.setImages(tempList);

                    } else {
                        LogUtils.e("我失败了" + info.error);
                    }
                }
            });

        }
    }

    @Override
    @OnClick({R.id.button_one, R.id.button_two})
    public void onClick(View v) {
        rmk = mOpitionEd.getText().toString().trim();
        switch (v.getId()) {
            case R.id.button_two:
                end();
                break;
        }
    }


    /**
     * Wraps each image in an ImageQINIUBean and appends its file-list JSON.
     */
    private void initDataToList(List lsit, ArrayList<ImageItem> imageItems) {
        for (ImageItem imageItem : imageItems) {
            lsit.add(ParamObject.getFilelistMode(new ImageQINIUBean(imageItem)));
        }
    }

    /**
     * Builds the submission from the user info, the three photo lists, the recordings and the
     * remark, then posts it to the Finish address while the progress dialog is shown.
     */
    private void end() {
        // The stored user id must parse as an int; an empty stored value makes parseInt throw
        // before anything is sent.
        JSONObject usrInfoLitPrecheck = ParamObject.getUsrInfoMode(Integer.parseInt(mUsr_id), mOrg_no, mCounselorName);
        LogUtils.e("参数UsrInfoparam" + usrInfoLitPrecheck);
        ArrayList<JSONObject> lsitPrecheck = new ArrayList<>();

        ArrayList<JSONObject> lsitAssociate = new ArrayList<>();
        ArrayList<JSONObject> lsitStatement = new ArrayList<>();
        ArrayList<JSONObject> lsitRecords = new ArrayList<>();

        initDataToList(lsitPrecheck, selImageListCarPrecheck);
        initDataToList(lsitAssociate, selImageListCarAssociate);
        initDataToList(lsitStatement, selImageListStatements);

        if (mListRecord!=null) {
            for (ImageQINIUBean imageQINIUBeanRecord : mListRecord) {
                lsitRecords.add(ParamObject.getFilelistMode(imageQINIUBeanRecord));
                LogUtils.e("录音"+imageQINIUBeanRecord.toString());
            }
        }

        JSONArray modeListPrecheck = ParamObject.getFilelistModeList(lsitPrecheck);
        JSONArray modeListAssociate = ParamObject.getFilelistModeList(lsitAssociate);
        JSONArray modeListStatement = ParamObject.getFilelistModeList(lsitStatement);
        JSONArray modeListRecord = ParamObject.getFilelistModeList(lsitRecords);

        // The transaction id, user info, the four file arrays and the remark go into one request
        // body.
        String param = ParamObject.CarFinishlParam(mTxn_id, usrInfoLitPrecheck, modeListPrecheck, modeListAssociate, modeListStatement, modeListRecord, rmk);
        LogUtils.e("参数param" + param);
        mDialog.show();

        HttpManager.getInstance().postAsync(HttpAddress.Finish, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("车辆交车" + result);
                mDialog.cancel();
                // On a success flag, the page posts the "updata" event for other subscribers,
                // shows a toast and closes. When the flag is not set, the dialog closes and the
                // page stays, with no message.
                if (result != null) {
                    BaseBean baseBean = parseJson(result, BaseBean.class);
                    if (baseBean != null && baseBean.isIsSuccess()) {
                        EventBus.getDefault().post("updata");
                        ToastUtil.showToast("车辆交车成功");
                        finish();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("车辆交车失败");
                mDialog.cancel();
                ToastUtil.showToast("网络太差，请稍后再试");
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.release();
    }
}
