/*
 * Drives a vehicle pre-check form: the screen opens from an optional serialized work-order, fills
 * editable customer and car fields, loads brand, class and type lists into three cascading
 * spinners, and lets the user attach photos in four categories, record audio clips and run OCR on
 * a licence or plate photo. Photos and clips are uploaded through HttpQINIUManager as soon as they
 * are picked or recorded, and their remote paths are kept in per-category lists that PreviewSave
 * later turns into JSON arrays for the Preview request. onItemClick sets the shared request codes,
 * selImageList and maxImgCount, and onActivityResult reads them back when the picker or preview
 * returns. brandid, classid and typeid are written by the bundle, by the EventBus customer pick
 * and by the spinners, and the last writer wins at save time. mTxnId comes from the bundle or from
 * a successful save, and the bill screen opened by button_one can only be reached once it is set.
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
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.bean.after.GetClassListBean;
import com.cyvevex.cachemanager.HttpALiBBOCR;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.cachemanager.HttpQINIUManager;
import com.cyvevex.cachemanager.ocr.VerhiclePlateModel;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.adapter.ImagePickerAdapter;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.audiorecordmp3.AudioRecordView;
import com.evsavel.audiorecordmp3.MediaManager;
import com.evsavel.audiorecordmp3.RecorderAndPlayUtil;
import com.evsavel.bean.ALiBBDataValueVehicleBean;
import com.evsavel.bean.ALiBBDataValueVehiclePlateBean;
import com.evsavel.bean.AddPreviewSaveBean;
import com.evsavel.bean.BaseBean;
import com.evsavel.bean.CusAndCarInfoByMobileBean;
import com.evsavel.bean.GetManagerProcessBean;
import com.evsavel.bean.GetProcessListData;
import com.evsavel.bean.ImageQINIUBean;
import com.evsavel.bean.OcrAlibbBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.imagepicker.ImagePreviewDelActivity;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomImageTextViewLayout;
import com.evsavel.view.CustomLinearLayout;
import com.evsavel.view.CustomValueRightLinearLayout;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import constants.BaseUrlConfig;

/**
 * Registers itself as the item-click listener of all four image adapters and as the selection
 * listener of all three car spinners, so both callbacks branch on the clicked view's tag or on the
 * spinner id.
 */
public class DetailsManagerPreviewActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener, AdapterView.OnItemSelectedListener {

    private Context context;
    private String mUsr_id;
    private String mOrg_no;
    /**
     * Set by a finished recording and by each saved clip loaded in setInitRecord, so it holds the
     * path of the most recent clip from either source.
     */
    private String mAudioRecordFilePath = null;
    /**
     * Gates the automatic lookup in PhoneAndCarIdTextWatcher. Every button click sets it to true.
     * It is set to false when a lookup opens the chooser screen or a picked customer arrives, so
     * the setText calls that follow do not start another lookup.
     */
    boolean isLoad = true;
    boolean isLoadByPhone = true;
    /**
     * Pixel width of the label column, read once when the activity object is built; initBaseInfor
     * wraps it in mLayoutParams for every form row.
     */
    int dp80 = Utils.getDimens(R.dimen.dp80);
    /**
     * Scratch bean for the clip being handled. onFinish writes timeSpan into it before the upload
     * starts, and saveRecordToQINIU copies that value onto the new bean it shows.
     */
    private ImageQINIUBean mImageQINIUBeanRecord;
    /**
     * Progress dialog shown around network calls. It is created in initBaseInfor, so every call
     * path that shows or cancels it depends on onCreate having run that method first.
     */
    private CustomProgressDialog mDialog;
    private CustomProgressDialog dialog;
    /**
     * 车主电话的EditText
     */
    private EditText mEditTextPhone;
    /**
     * 车牌号的EditText
     */
    private EditText mEditTextCarId;
    /**
     * 车架号的EditText
     */
    private EditText mEditTextCarVIN;
    /**
     * 车主姓名的EditText
     */
    private EditText mEditTextName;
    /**
     * Delivery person's name and phone; they start from the bundle and are re-read from their
     * EditTexts in UpData and PreviewSave before use.
     */
    private String mCarSendrepairNameString;
    private String mSendrepairPhoneString;
    private EditText mCarSendrepairName;
    private EditText mSendrepairPhone;
    private PhoneAndCarIdTextWatcher mPhonePhoneAndCarIdTextWatcher;
    private PhoneAndCarIdTextWatcher mPhoneAndCarIdTextWatcher;
    private String mCus_name;
    private String mCus_mobile;
    private String mCus_no;
    private String mCar_id;
    private String mCar_vin;
    /**
     * Transaction id of the work order. It is null for a new order until PreviewSave succeeds, and
     * button_one refuses to open the bill while it is null.
     */
    private String mTxnId;
    private String mSo_status;
    private String mSo_rmk;
    private GetProcessListData.ResultBean mResultBean;
    private String mCus_demend;
    private String mCar_class;
    private String mVin;
    private String mSo_no;
    /**
     * Panel holding the three car spinners; the car-type row toggles it, and focusing any text
     * field or finishing a type choice collapses it.
     */
    private View mViewByIdcar;
    private String mCar_class_id;
    private String mCar_type_id;
    private String mCar_brand_id;
    private String mCar_class_name;
    private String mCar_type_name;
    private String mCar_brand_name;
    @Bind(R.id.crl_details_manager_car_type)
    CustomValueRightLinearLayout mCrlDetailsManagerCarType;
    private TextView mTextViewCarType;
    @Bind(R.id.rlv_details_manager_carValuables)
    RecyclerView mRlvDetailsManagerCarValuables;
    @Bind(R.id.citl_details_manager_carValuables)
    CustomImageTextViewLayout mCitlDetailsManagerCarValuables;
    private ImagePickerAdapter adapterValuables;
    private ArrayList<ImageItem> selImageListCarValuables;
    @Bind(R.id.cll_details_manager_car_sendrepair_name)
    CustomLinearLayout mCllDetailsManagerCarSendrepairName;
    @Bind(R.id.cll_details_manager_car_sendrepair_phone)
    CustomLinearLayout mCllDetailsManagerCarSendrepairPhone;
    @Bind(R.id.cll_details_manager_counselor_name)
    CustomLinearLayout mCllDetailsManagerCounselorName;
    private EditText mCounselorNameEd;
    private String mCounselorName;
    private String mSO_SC_NAME;
    /**
     * Which OCR kind the user picked; ImageToALIBB reads it again when the result arrives to pick
     * the response format.
     */
    private String mTypeALiBB;
    private List<String> mNames;
    /**
     * Maps keyed by image name to the uploaded bean, filled by setInitHashMap and handed to
     * ImageToQINIU per category.
     */
    private HashMap<String, ImageQINIUBean> mHashMapOne;
    private HashMap<String, ImageQINIUBean> mHashMapTWO;
    private HashMap<String, ImageQINIUBean> mHashMapThree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_details_manager_process);
        // Binds the @Bind fields; every init method below touches them, so binding has to come
        // first.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; it lets UpData receive the customer picked on
        // CusAndCarInfoByMobileActivty.
        EventBus.getDefault().register(this);
        context = this;
        mOrg_no = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        mUsr_id = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        mCarBrand = SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        mCarBrand = SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        mCounselorName = SharePreferenceUtil.get(context, "USR_REAL_NAME", "").toString();
        mSO_SC_NAME = mCounselorName;
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; a missing "BUNDLE" entry only leaves mResultBean null, and the form then starts
        // empty as a new order.
        mResultBean = (GetProcessListData.ResultBean) getIntent().getExtras().getSerializable("BUNDLE");
        setMyAppTitle(mType);
        initSubTitle(mType);
        // Order matters: initBaseInfor copies the bundle fields and builds mDialog and
        // mLayoutParams; initRecyclerView creates the image lists; initRecords creates
        // mListRecord. All of these must exist before the getInfog response is parsed into them.
        initBaseInfor(mType);
        initRecyclerView();
        initRecords();
        // Skipped when the bundle gave no transaction id or status, which is the case for a new
        // order.
        getInfog(mTxnId, mSo_status);//没有入参则停止请求
        // Passes the BRAND_LIST preference value as the brand parameter; the response fills the
        // brand spinner and preselects mCar_brand_name.
        getCarInfo(mCarBrand, mOrg_no);
    }

    /**
     * Sets up the recorder widget and the list of clip beans that PreviewSave sends as the fourth
     * file list.
     */
    private void initRecords() {
        mListRecord = new ArrayList<>();
        mAudioRecordView = (AudioRecordView) findViewById(R.id.audioRecordView);
        mAudioRecordView.isShow = true;
        mAudioRecordView.setAudioRecordFinishListener(new MyAudioRecordFinishListener());
        mResultView = (LinearLayout) findViewById(R.id.ll_result);
        mVolumeView = (ImageView) findViewById(R.id.iv_volume);
        mAudioSecondView = (TextView) findViewById(R.id.tv_audio_second);
        mScrollView = (ScrollView) findViewById(R.id.sll_details_manager_precheck);
        // Forwards each finger-up event to mAudioRecordView, so the recorder receives the release
        // even while the scroll view is handling the gesture; returning false keeps scrolling
        // working.
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    mAudioRecordView.onTouchEvent(ev);
                }
                return false;//返回true就无法滚动
            }
        });
    }

    /**
     * Adds one playback row per clip and also appends the bean to mListRecord, so every shown row
     * has exactly one bean to send on save. The row's tag holds the clip path, and the play
     * handler uses it to tell this row from its siblings.
     */
    private void addRecords(ViewGroup viewGroup, ImageQINIUBean valueBean) {
        mListRecord.add(valueBean);
        String file_url = valueBean.path;
        View v = View.inflate(this, R.layout.layout_play_records, null);
        //把path存在tag
        v.setTag(file_url);
        //添加到界面显示
        viewGroup.addView(v);
        LinearLayout mResultView = (LinearLayout) v.findViewById(R.id.ll_result);
        ImageView mVolumeView = (ImageView) v.findViewById(R.id.iv_volume);
        ImageView mIvCalecleAudioRecord = (ImageView) v.findViewById(R.id.iv_cancle_audio_record);
        TextView mAudioSecondView = (TextView) v.findViewById(R.id.tv_audio_second);
        mAudioSecondView.setText(valueBean.timeSpan + "s");
        mResultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("集合的长度1" + mListRecord.size());
                // Nothing to play for a bean without a path.
                if (file_url == null) {
                    return;
                }
                if (mAnimation != null) {
                    mVolumeView.setBackgroundResource(R.mipmap.ic_voice1);
                }
                mVolumeView.setBackgroundResource(R.drawable.anim_play_audio);
                final AnimationDrawable animation = (AnimationDrawable) mVolumeView.getBackground();
                String tag = MediaManager.getTag();
                // A second tap on the row whose path matches the player's current tag, while its
                // animation is running, pauses playback and restores the idle icon instead of
                // restarting.
                if (file_url.equals(tag) && animation.isRunning()) {
                    LogUtils.e("我执行了双击" + file_url);
                    animation.stop();
                    MediaManager.pause();//双击暂停
                    mVolumeView.setBackgroundResource(R.mipmap.ic_voice1);
                    LogUtils.e("我执行了动画");
                    return;
                }
                try {
                    // Resets the volume icon of every other row in the container, so only the
                    // tapped row shows the playing animation.
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View childAt = viewGroup.getChildAt(i);
                        String tags = (String) childAt.getTag();//点击另一个播放
                        if (!file_url.equals(tags)) {
                            animation.stop();
                            ImageView mVolumeView1 = (ImageView) childAt.findViewById(R.id.iv_volume);
                            mVolumeView1.setBackgroundResource(R.mipmap.ic_voice1);
                            LogUtils.e("我执行了动画2" + tags);

                        }
                    }
                    animation.start();
                    // Playback is asynchronous; the completion listener stops this row's animation
                    // and restores its icon when the clip ends.
                    MediaManager.playSound(file_url, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            animation.stop();
                            mVolumeView.setBackgroundResource(R.mipmap.ic_voice1);
                            LogUtils.e("我完成了" + valueBean.timeSpan);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("网络太差，请稍后再试");
                }
                // Records which path is playing, so the check above can recognise a second tap on
                // the same row.
                MediaManager.setTag(file_url);//设置播放的一个tag通过path
            }
        });
        //删除按钮
        mIvCalecleAudioRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("集合的长度2" + mListRecord.size());
                viewGroup.removeView(v);
                removeRecordsBean(valueBean);
                mAudioRecordView.deleteRecorderPath();
                MediaManager.pause();
                LogUtils.e("集合的长度3" + mListRecord.size());
            }
        });
    }

    /**
     * Scans mListRecord for beans whose path equals the given one. It removes every match and
     * deletes the file at that path when it exists locally. An entry with an empty path is removed
     * and ends the scan at once. For example, with paths [a, "", b] and target b, the list becomes
     * [a, b].
     */
    private void removeRecordsBean(ImageQINIUBean valueBean) {
        Iterator<ImageQINIUBean> iterator = mListRecord.iterator();
        String path = valueBean.path;
        if (iterator != null) {
            while (iterator.hasNext()) {
                String name = iterator.next().path;
                if (TextUtils.isEmpty(name)) {
                    iterator.remove();
                    return;
                }
                if (name.equals(path)) {
                    iterator.remove();//删除
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.delete()) {
                            ToastUtil.showToast("删除成功");
                        }
                    }
                }
            }
        }
    }
    //录音完成，上传到七牛并转为Bean,显示到界面
    private void saveRecordToQINIU(String filePath) {
        // The object key is "pbox/bzmapp/auido/<millis>.mp3", so two uploads in the same
        // millisecond would share a key.
        String name = System.currentTimeMillis() + ".mp3";//获取一个不一样的文件名
        ImageItem imageItem = new ImageItem();
        imageItem.path = filePath;
        HttpQINIUManager.getInstance().ImageToQINIU(mDialog, imageItem, "pbox/bzmapp/auido/" + name, new HttpQINIUManager.DataCallBack() {
            @Override
            public void requestSuccess(ResponseInfo info, JSONObject jsonObject) throws Exception {
                // A failed upload is only logged; no row is added and the clip is not sent on
                // save.
                if (info.isOK()) {
                    String key = jsonObject.getString("key");
                    long totalSize = info.totalSize;
                    LogUtils.e("我成功了1" + key);
                    LogUtils.e("我成功了3七牛name" + name);
                    // Builds the remote path from the key the upload returned; that remote path,
                    // not the local file, is what the row plays and what the save sends.
                    String path = BaseUrlConfig.onServer("http://cdn.example/" + key);
                    String fileName = name;
                    mImageQINIUBeanRecord.mimeType = "mp3";
                    mImageQINIUBeanRecord.SortNo = 0;
                    mImageQINIUBeanRecord.path = path;
                    mImageQINIUBeanRecord.name = fileName;
                    mImageQINIUBeanRecord.size = totalSize;
                    // The shown bean is new, and only its duration comes from the scratch bean, so
                    // later recordings cannot change clips already listed.
                    ImageQINIUBean recordBean = new ImageQINIUBean(name, path, totalSize, 0, "mp3");
                    recordBean.timeSpan = mImageQINIUBeanRecord.timeSpan;
                    addRecords(mLlAddRecords, recordBean);
                } else {
                    LogUtils.e("我失败了" + info.error);
                }
            }
        });
    }

    /**
     * Requests the brand list for the organisation; each response replaces the brand list and map
     * rather than appending to them.
     */
    private void getCarInfo(String carBrand, String org_no) {
        String catClassListJson = ParamObject.getCatClassListJson(carBrand, org_no, "brandList");
        LogUtils.e("车品牌param" + catClassListJson);
        HttpManager.getInstance().postAsync(HttpAddress.BRANDLIST, catClassListJson, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                /**
                 * 解析品牌
                 */
                LogUtils.e("获取车品牌List" + result);
                mCatBrandList = new ArrayList<>();
                // Position 0 of every spinner list is a placeholder, which is why initSpinner adds
                // 1 to the matched index.
                mCatBrandList.add("选择车品牌");
                mCatBrandMap = new HashMap<>();
                parseCarBrand(result, mCatBrandList, mCatBrandMap, mSpSubscribeAddCarBrandId, mCar_brand_name);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("获取车品牌失败");
            }
        });
    }

    /**
     * Appends each brand name to dataList and maps it to its id, and finds the response index
     * whose name equals carList. For response [A, B, C] and carList "B", carIndex is 1, the list
     * is [placeholder, A, B, C] and the spinner selects position 2. If names repeat, the map keeps
     * the last id and carIndex the last match.
     */
    private void parseCarBrand(String result, List<String> dataList, HashMap<String, String> map, Spinner spinner, String carList) {
        int carIndex = -1;
        if (!TextUtils.isEmpty(result)) {
            GetBrandListBean brandListBean = parseJson(result, GetBrandListBean.class);
            if (brandListBean != null) {
                List<GetBrandListBean.ResultBean> mResultBeanList = brandListBean.getResult();
                for (int index = 0; index < mResultBeanList.size(); index++) {
                    String CAR_BRAND_NAME = mResultBeanList.get(index).getCLASS_NAME();
                    String CAR_BRAND_ID = mResultBeanList.get(index).getCLASS_ID();
                    dataList.add(CAR_BRAND_NAME);
                    map.put(CAR_BRAND_NAME, CAR_BRAND_ID);
                    if (carList == null) {
                        continue;
                    }
                    if (carList.equals(CAR_BRAND_NAME)) {
                        LogUtils.e("我执行了" + index + " " + carList);
                        //初始化的车牌
                        carIndex = index;
                    }
                }
            }
        }
        // Always runs, so an empty or unparsable response still leaves a spinner holding only the
        // placeholder.
        initSpinner(dataList, spinner, carIndex);
    }

    /**
     * An index of -1 means no saved value matched, and the spinner stays on the placeholder at
     * position 0.
     */
    private void initSpinner(List<String> dataList, Spinner spinner, int index) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, R.id.bz_spinner, dataList);
        spinner.setAdapter(arrayAdapter);
        //设置初始化项
        if (index != -1) {
            spinner.setSelection(index + 1);
        }
        spinner.setOnItemSelectedListener(this);

    }
    private void initSpinner(List<String> dataList, Spinner spinner) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, R.id.bz_spinner, dataList);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(this);
    }

    /**
     * Sets the section captions and button labels; button_two starts selected and button_one opens
     * the bill.
     */
    private void initSubTitle(int type) {
        mButtonTwo.setSelected(true);
        selImageListOCR = new ArrayList<>();
        mCitlDetailsManagerDemand.setVisibility(View.VISIBLE);
        mLlDetailsManagerDemand.setVisibility(View.VISIBLE);
        mButtonOne.setVisibility(View.VISIBLE);
        mButtonOne.setText("开单");
        mButtonTwo.setText("保存");//保存工单
        mCitlDetailsManagerPrecheck.setTextView("油表-里程表");
        mCitlDetailsManagerCarAssociate.setTextView("车损");
        mCitlDetailsManagerStatement.setTextView("预检单");
        mCitlDetailsManagerCarValuables.setTextView("随车物品");
        mCitlDetailsManagerTape.setTextView("预检录音");
        mCitlDetailsManagerDemand.setTextView("客户需求");
        mCitlDetailsManagerRecommendation.setTextView("备注消息");
    }

    /**
     * The left button behaves like Back; the right OCR icon opens the choice between a licence and
     * a plate scan.
     */
    private void setMyAppTitle(int type) {
        MyAppTitle mAppTitle = (MyAppTitle) findViewById(R.id.manager_process_title);
        mAppTitle.initViewsVisible(true, true, true, false);
        mAppTitle.setRightIcon(R.mipmap.ocrww);
        mAppTitle.setAppTitle("车辆预检");
        mAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
        mAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View view) {
                showALiBBOCR(view);
            }
        });

    }

    /**
     * Builds the two OCR choices once and reuses them on later opens. Picking one stores the kind
     * and tags the dialog row "ocr", then calls onItemClick with position -1, which opens the
     * camera or album chooser limited to one image under request code 105.
     */
    private void showALiBBOCR(View view) {
        if (mNames == null) {
            mNames = new ArrayList<>();
            mNames.add("行驶证");
            mNames.add("车牌号");
        }
        showDialog(new SelectDialog.SelectDialogListener() {
                       @Override
                       public void onItemClick(AdapterView<?> parent, View view2, int position, long id) {
                           switch (position) {
                               case 0:
                                   mTypeALiBB = "行驶证";
                                   view2.setTag("ocr");
                                   setOnItemClick(view2, -1);
                                   break;
                               case 1:
                                   mTypeALiBB = "车牌号";
                                   view2.setTag("ocr");
                                   setOnItemClick(view2, -1);
                                   break;
                           }
                       }
                   }, mNames
        );
    }
    private void setOnItemClick(final View view, final int index) {
        onItemClick(view, index);
    }

    /**
     * Each category gets its own list, adapter and RecyclerView tag. The capacity passed to each
     * adapter (5, 15, 5, 5) matches the maxImgCount that onItemClick sets for the same tag, and
     * onItemClick uses the tag to tell the categories apart.
     */
    private void initRecyclerView() {
        //油表-里程表
        selImageListCarPrecheck = new ArrayList<>();
        mHashMapOne = new HashMap<>();
        adapterPrecheck = new ImagePickerAdapter(this, selImageListCarPrecheck, 5);
        adapterPrecheck.setOnItemClickListener(this);
        setRecyclerView("precheck", mRlvDetailsManagerPrecheck, adapterPrecheck);
        //车损
        selImageListCarAssociate = new ArrayList<>();
        mHashMapTWO = new HashMap<>();
        adapterCarAssociate = new ImagePickerAdapter(this, selImageListCarAssociate, 15);
        adapterCarAssociate.setOnItemClickListener(this);
        setRecyclerView("associate", mRlvDetailsManagerCarAssociate, adapterCarAssociate);
        //预检单
        selImageListStatements = new ArrayList<>();
        mHashMapThree = new HashMap<>();
        adapterStatements = new ImagePickerAdapter(this, selImageListStatements, 5);
        adapterStatements.setOnItemClickListener(this);
        setRecyclerView("statements", mRlvDetailsManagerFinalStatement, adapterStatements);
        //随车物品
        selImageListCarValuables = new ArrayList<>();
        adapterValuables = new ImagePickerAdapter(this, selImageListCarValuables, 5);
        adapterValuables.setOnItemClickListener(this);
        setRecyclerView("valuables", mRlvDetailsManagerCarValuables, adapterValuables);
        // Turns cropping off on the shared ImagePicker singleton, so it affects every pick made
        // afterwards.
        ImagePicker.getInstance().setCrop(false);//不裁剪
        mImageQINIUBeanRecord = new ImageQINIUBean();
    }

    private void setRecyclerView(String name, RecyclerView view, ImagePickerAdapter adapter) {
        // The tag is how onItemClick tells the four categories apart.
        view.setTag(name);
        view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        view.setHasFixedSize(true);
        view.setAdapter(adapter);
    }

    /**
     * Shows the editable header and hides the read-only one and the spinner panel, then fills
     * every field from the bundle when there is one.
     */
    private void initBaseInfor(int type) {
        View informationView = findViewById(R.id.include_head_tv);
        View manager_informationView = findViewById(R.id.include_head_ed);
        mViewByIdcar = findViewById(R.id.include_car_spinner);
        informationView.setVisibility(View.GONE);
        manager_informationView.setVisibility(View.VISIBLE);
        mViewByIdcar.setVisibility(View.GONE);
        // Must be built before the setStyle helpers below, which give it to every label.
        mLayoutParams = new LinearLayout.LayoutParams(dp80, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (mResultBean != null) {
            mSo_no = mResultBean.getSO_NO();
            mCus_name = mResultBean.getCUS_NAME();
            mCus_mobile = mResultBean.getCUS_MOBILE();
            mSO_SC_NAME = mResultBean.getSO_SC_NAME();
            mCar_id = mResultBean.getCAR_ID();
            mVin = mResultBean.getVIN();
            mCar_brand_id = mResultBean.getCAR_BRAND_ID();
            mCar_brand_name = mResultBean.getCAR_BRAND_NAME();
            mCar_class_id = mResultBean.getCAR_CLASS_ID();
            mCar_class_name = mResultBean.getCAR_CLASS_NAME();
            mCar_type_id = mResultBean.getCAR_TYPE_ID();
            mCar_type_name = mResultBean.getCAR_TYPE_NAME();
            mCarSendrepairNameString = mResultBean.getDELIVER_NAME();
            mSendrepairPhoneString = mResultBean.getDELIVER_MOBILE();

            // Seeds the values the save sends, so a saved order keeps its car type even if the
            // user never touches the spinners.
            brandname = mCar_brand_name;
            brandid = mCar_brand_id;
            classname = mCar_class_name;
            classid = mCar_class_id;
            typename = mCar_type_name;
            typeid = mCar_type_id;

            mCar_class = mResultBean.getCAR_CLASS();
            mTxnId = mResultBean.getTXN_ID();
            mSo_status = mResultBean.getSO_STATUS();
            mCus_demend = mResultBean.getCUS_DEMEND();
            mSo_rmk = mResultBean.getSO_RMK();

        }
        // Created only once, here, and shared by every network call on this screen.
        if (mDialog == null) {
            mDialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        }
        mOpitionDemand.setText(mCus_demend);

        // 客户姓名
        mEditTextName = setStyleCustomValueLinearLayout(mCllDetailsManagerName, "车主姓名", View.VISIBLE, mCus_name, true);
        // The after-sales number row appears only for an existing order and is read-only.
        if (!TextUtils.isEmpty(mSo_no)) {
            mCllDetailsManagerId.setVisibility(View.VISIBLE);
            setStyleLinearLayoutInvisibleEditText(mCllDetailsManagerId, "售后编号", mSo_no, true);
        }
            //客户电话
        mEditTextPhone = setStyleCustomValueLinearLayout(mCllDetailsManagerPhone, "车主电话", View.VISIBLE, mCus_mobile, true);
        // Eleven digits, the length Util.isMobile is checked against in the lookups.
        mEditTextPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//限制手机号！！！！
        mEditTextCarId = setStyleCustomValueLinearLayout(mCllDetailsManagerCarNumber, "车牌号", View.VISIBLE, mCar_id, true);
        // 车架号
        mEditTextCarVIN = setStyleCustomValueLinearLayout(mCllDetailsManagerCarVin, "车架号", View.VISIBLE, mVin, true);
        // The 17-character limit matches the exact-length check in PreviewSave, so a shorter VIN
        // is typed freely but rejected on save.
        mEditTextCarVIN.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});//限制车架号
        mTextViewCarType = setStyleLinearLayoutInvisibleEditText(mCllDetailsManagerCarType, "车型选择", mCar_class, true);
        mTextViewCarType.setHint("点击选择");
        //车型展开
        mCllDetailsManagerCarType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShow(mViewByIdcar);
            }
        });
        // 送修人姓名
        mCarSendrepairName = setStyleCustomValueLinearLayout(mCllDetailsManagerCarSendrepairName, "送修人姓名", View.VISIBLE, mCarSendrepairNameString, true);
        // 送修人电话
        mSendrepairPhone = setStyleCustomValueLinearLayout(mCllDetailsManagerCarSendrepairPhone, "送修人电话", View.VISIBLE, mSendrepairPhoneString, true);
        //业务顾问
        mCounselorNameEd = setStyleCustomValueLinearLayout(mCllDetailsManagerCounselorName, "业务顾问", View.VISIBLE, mSO_SC_NAME, true);
        // The counselor comes from the bundle or the login preferences and cannot be edited here.
        mCounselorNameEd.setEnabled(false);
        mSendrepairPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /**
     * Looks up existing customers by phone, plate or VIN; callers pass "" or null for the criteria
     * they do not use, and they must have shown mDialog, which both callbacks cancel.
     */
    private void GetCusAndCarInfoByMobile(String phone, String carId, String carVin) {
        String param = ParamObject.phoneAndCarIdForClientList(mOrg_no, phone, carId, carVin);
        LogUtils.e("查询param" + param);
        HttpManager.getInstance().postAsync(HttpAddress.GetCusAndCarInfoByMobile, param, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                mDialog.cancel();
                LogUtils.e("售后手机号码获取详情" + s);
                if (!TextUtils.isEmpty(s)) {
                    CusAndCarInfoByMobileBean cusAndCarInfoByMobileBean = parseJson(s, CusAndCarInfoByMobileBean.class);
                    if (cusAndCarInfoByMobileBean != null) {
                        //如果查询的数据>=1,跳转到另外页面选择
                        if (cusAndCarInfoByMobileBean.getResult().size() < 1) {
                            ToastUtil.showToast("新客户");
                        } else {
                            Intent intent = new Intent(context, CusAndCarInfoByMobileActivty.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("BUNDLE", cusAndCarInfoByMobileBean);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Stops the text watcher from starting another lookup while the picked
                            // values are written into the fields.
                            isLoad = false;
                        }
                    }
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                mDialog.cancel();
                ToastUtil.showShort(context, "网络连接失败");
            }
        });

    }

    /**
     * 接收选中的客户车辆信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(CusAndCarInfoByMobileBean.ResultBean cusAndCarInfoBean) {
        if (cusAndCarInfoBean != null) {
            isLoad = false;
            String CUS_NAME = cusAndCarInfoBean.getCUS_NAME();
            String CUS_MOBILE = cusAndCarInfoBean.getCUS_MOBILE();
            mEditTextPhone.setText(CUS_MOBILE);
            mEditTextCarVIN.setText(cusAndCarInfoBean.getVIN());//车架号
            mEditTextCarId.setText(cusAndCarInfoBean.getCAR_ID());//车牌号
            mEditTextName.setText(CUS_NAME);//客户姓名
            mCar_brand_id = cusAndCarInfoBean.getCAR_BRAND_ID();
            mCar_brand_name = cusAndCarInfoBean.getCAR_BRAND_NAME();
            mCar_class_id = cusAndCarInfoBean.getCAR_CLASS_ID();
            mCar_class_name = cusAndCarInfoBean.getCAR_CLASS_NAME();
            mCar_type_id = cusAndCarInfoBean.getCAR_TYPE_ID();
            mCar_type_name = cusAndCarInfoBean.getCAR_TYPE_NAME();
            mCarSendrepairNameString = mCarSendrepairName.getText().toString().trim();
            mSendrepairPhoneString = mSendrepairPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mCarSendrepairNameString)) {
                mCarSendrepairName.setText(CUS_NAME);
            }
            if (TextUtils.isEmpty(mSendrepairPhoneString)) {
                mSendrepairPhone.setText(CUS_MOBILE);
            }
            //之后的修改车型依赖于这个数据
            brandname = mCar_brand_name;
            brandid = mCar_brand_id;
            classname = mCar_class_name;
            classid = mCar_class_id;
            typename = mCar_type_name;
            typeid = mCar_type_id;
            // Joins the parts without a separator, so brand X, class Y and type Z show as "XYZ",
            // while a spinner choice shows "X|Y|Z".
            mTextViewCarType.setText(mCar_brand_name + mCar_class_name + mCar_type_name);
            // Reloads the brands, so the spinner preselects the picked brand by name, and that
            // choice cascades down to class and type.
            getCarInfo(mCarBrand, mOrg_no);
        }
    }

    /**
     * Toggles by visibility on screen; isShown is also false when a parent view is hidden.
     */
    private void isShow(View view) {
        if (!view.isShown()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Both values must be non-empty or no request is made. A network failure closes the screen,
     * because an existing order cannot be shown without its details.
     */
    private void getInfog(String TXN_ID, String SO_STATUS) {
        if (!TextUtils.isEmpty(TXN_ID) && !TextUtils.isEmpty(SO_STATUS)) {
            String param = ParamObject.GetInfo(TXN_ID, SO_STATUS);
            HttpManager.getInstance().postAsync(HttpAddress.GetInfo, param, new HttpManager.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e("获取详情" + result);
                    parseManagerProcess(result);
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    ToastUtil.showShort(context, "网络连接失败");
                    finish();
                }
            });
        }
    }

    //解析工单详情
    private void parseManagerProcess(String result) {
        if (!TextUtils.isEmpty(result)) {
            GetManagerProcessBean managerProcessBean = parseJson(result, GetManagerProcessBean.class);
            if (managerProcessBean != null && managerProcessBean.isIsSuccess() == true) {
                GetManagerProcessBean.ResultBean resultBean = managerProcessBean.getResult();
                mCus_no = resultBean.getInfo().getCUS_NO();//客户编码
                List<GetManagerProcessBean.ResultBean.ListBean> listBeans = resultBean.getList();
                if (listBeans != null && listBeans.size() > 0) {
                    GetManagerProcessBean.ResultBean.ListBean listBean = listBeans.get(0);
                    List<GetManagerProcessBean.ResultBean.ListBean.ResListBean> resListBeans = listBean.getResList();
                    mSo_rmk = listBean.getDetInfo().getRMK();
                    mOpitionEd.setText(mSo_rmk);
                    if (resListBeans != null) {
                        for (int index = 0; index < resListBeans.size(); index++) {
                            GetManagerProcessBean.ResultBean.ListBean.ResListBean resListBean = resListBeans.get(index);
                            String type = resListBean.getType();
                            List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> valueBeanList = resListBean.getValue();
                            LogUtils.e("我执行了油表里程列表swith" + index);
                            int typeCode = -1;
                            switch (type) {
                                case "油表里程列表":
                                    typeCode = 0;
                                    break;
                                case "车损列表":
                                    typeCode = 1;
                                    break;
                                case "预检单列表":
                                    typeCode = 2;
                                    break;
                                case "预检录音列表":
                                    typeCode = 3;
                                    break;
                                case "随车物品列表":
                                case "随车物品":
                                    typeCode = 4;
                                    break;
                            }
                            switch (typeCode) {
                                case 0:
                                    setInitHashMap(type, valueBeanList, selImageListCarPrecheck, mHashMapTWO, adapterPrecheck);
                                    break;
                                case 1:
                                    setInitHashMap(type, valueBeanList, selImageListCarAssociate, mHashMapOne, adapterCarAssociate);
                                    break;
                                case 2:
                                    setInitHashMap(type, valueBeanList, selImageListStatements, mHashMapThree, adapterStatements);
                                    break;
                                case 3:
                                    setInitRecord(valueBeanList);
                                    break;
                                case 4:
                                case 5:
                                    setInitHashMap(type, valueBeanList, selImageListCarValuables, mHashMapThree, adapterValuables);
                                    break;
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Copies each saved clip into the scratch bean and adds a fresh bean per clip as a row.
     * Afterwards the scratch bean and mAudioRecordFilePath describe the last clip in the list.
     */
    private void setInitRecord(List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> valueBeanList) {
        if (valueBeanList != null && valueBeanList.size() > 0) {
            for (GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean valueBean : valueBeanList) {
                mImageQINIUBeanRecord.mimeType = valueBean.getFILE_TYPE();
                mImageQINIUBeanRecord.SortNo = valueBean.getSORT_NO();
                mImageQINIUBeanRecord.path = valueBean.getFILE_URL();
                mImageQINIUBeanRecord.name = valueBean.getFILE_NAME();
                mImageQINIUBeanRecord.size = (long) valueBean.getFILE_SIZE();
                mImageQINIUBeanRecord.timeSpan = valueBean.getTIME_SPAN();
                mAudioRecordFilePath = mImageQINIUBeanRecord.path;
                ImageQINIUBean recordBean = new ImageQINIUBean(valueBean.getFILE_NAME(), valueBean.getFILE_URL(), (long) valueBean.getFILE_SIZE(), valueBean.getSORT_NO(), valueBean.getFILE_TYPE());
                recordBean.timeSpan = valueBean.getTIME_SPAN();
                addRecords(mLlAddRecords, recordBean);
            }
        }
    }

    /**
     * 支持数据显示
     *
     * @param type
     * @param valueBeanList
     * @param selImageList
     * @param mHashMapOne
     * @param adapter
     */
    private void setInitHashMap(String type, List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> valueBeanList, ArrayList<ImageItem> selImageList, HashMap<String, ImageQINIUBean> mHashMapOne, ImagePickerAdapter adapter) {
        LogUtils.e("我执行了1" + type);
        if (valueBeanList != null) {
            LogUtils.e("我执行了2" + type);
            for (int index = 0; index < valueBeanList.size(); index++) {
                GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean valueBean = valueBeanList.get(index);
                ImageItem imageItem = new ImageItem();
                String name = System.currentTimeMillis() + ".png";//获取一个不一样的文件名
                imageItem.path = valueBean.getFILE_URL();
                imageItem.name = name;
                imageItem.mimeType = imageItem.path + "T" + imageItem.name;
                LogUtils.e("我执行了" + type + " " + imageItem.path);
                ImageQINIUBean imageQINIUBean = new ImageQINIUBean(imageItem);
                selImageList.add(imageItem);
                mHashMapOne.put(imageItem.name, imageQINIUBean);

            }
        }
        adapter.setImages(selImageList);
    }

    /**
     * 设置输入样式
     *
     * @param customLinearLayout
     * @param text
     * @param visible
     * @param value
     * @param isLineVisible
     */
    private EditText setStyleCustomValueLinearLayout(CustomLinearLayout customLinearLayout, String text, int visible, String value, boolean isLineVisible) {
        customLinearLayout.getTextViewRight().setVisibility(View.INVISIBLE);//隐藏
        if (isLineVisible) {
            customLinearLayout.getViewLine().setVisibility(View.VISIBLE);
        }
        EditText mEdittext1 = customLinearLayout.getEditText();
        mEdittext1.setVisibility(visible);
        mEdittext1.setTextSize(16);
        mEdittext1.setTextColor(Color.parseColor("#7B7B7B"));
        mEdittext1.setText(value);
        // Focusing any styled field collapses the spinner panel; a repeat call replaces this
        // listener rather than adding a second one.
        mEdittext1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    mViewByIdcar.setVisibility(View.GONE);
                }
            }
        });
        TextView mTextView1 = customLinearLayout.getTextView();
        mTextView1.setLayoutParams(mLayoutParams);
        mTextView1.setTextSize(16);
        mTextView1.setText(text);
        mTextView1.setTextColor(Color.parseColor("#7B7B7B"));
        return mEdittext1;
    }

    /**
     * 设置输入样式，同时隐藏EditText
     *
     * @param customLinearLayout
     * @param text
     * @param value
     * @param isLineVisible
     * @return
     */
    private TextView setStyleLinearLayoutInvisibleEditText(CustomLinearLayout customLinearLayout, String text, String value, boolean isLineVisible) {
        customLinearLayout.getTextViewRight().setVisibility(View.INVISIBLE);//隐藏
        if (isLineVisible) {
            customLinearLayout.getViewLine().setVisibility(View.VISIBLE);
        }
        EditText mEdittext1 = customLinearLayout.getEditText();
        mEdittext1.setVisibility(View.GONE);
        TextView mTextView = customLinearLayout.getTextView();
        mTextView.setTextSize(16);
        mTextView.setText(text);
        mTextView.setTextColor(Color.parseColor("#7B7B7B"));
        mTextView.setLayoutParams(mLayoutParams);
        TextView mTextView2 = customLinearLayout.getTextViewRight2();
        mTextView2.setVisibility(View.VISIBLE);
        mTextView2.setTextSize(14);
        mTextView2.setText(text);
        mTextView2.setTextColor(Color.parseColor("#7B7B7B"));
        mTextView2.setText(value);
        return mTextView2;
    }

    /**
     * Position the image adapters report for the add tile, as opposed to an existing image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Set per category in onItemClick and read back as the request code in onActivityResult: 102
     * car damage, 103 fuel and odometer, 104 pre-check sheet, 105 OCR, 106 valuables. Being
     * static, the value is shared by every instance of this screen.
     */
    public static int REQUEST_CODE_SELECT = 100;
    public static int REQUEST_CODE_PREVIEW = 101;
    private ImagePickerAdapter adapter;
    /**
     * Points at the list of the category last clicked, so maxImgCount minus its size gives the
     * room left in that category.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    private int maxImgCount = 4;               //允许选择图片最大数
    private ArrayList<ImageItem> selImageListCarPrecheck;//存储图片
    private ArrayList<ImageItem> selImageListCarAssociate;//存储图片
    private ArrayList<ImageItem> selImageListOCR;//存储图片
    private ArrayList<ImageItem> selImageListCarPrecheckQINIU;//存储图片
    private ImagePickerAdapter adapterPrecheck;
    private ImagePickerAdapter adapterCarAssociate;
    /**
     * Passed to the setup methods; it holds 1 and nothing in this file changes it.
     */
    private int mType = 1;

    private ImagePickerAdapter adapterStatements;
    private ArrayList<ImageItem> selImageListStatements;
    @Bind(R.id.rlv_details_manager_precheck)
    RecyclerView mRlvDetailsManagerPrecheck;
    @Bind(R.id.rlv_details_manager_carAssociate)
    RecyclerView mRlvDetailsManagerCarAssociate;
    @Bind(R.id.rlv_details_manager_finalStatement)
    RecyclerView mRlvDetailsManagerFinalStatement;
    @Bind(R.id.opition_demand)
    EditText mOpitionDemand;
    /**
     * onItemPosition==-1打开Activity选择图片
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        LogUtils.e("角标" + position);
        if ("ocr".equals(view.getTag())) {
            REQUEST_CODE_SELECT = 105;
            REQUEST_CODE_PREVIEW = 105;
            selImageList = new ArrayList<>();
            maxImgCount = 1;
        } else {
            String tag = (String) ((RecyclerView) view.getParent()).getTag();
            if ("associate".equals(tag)) {
                maxImgCount = 15;
                REQUEST_CODE_SELECT = 102;
                REQUEST_CODE_PREVIEW = 102;
                selImageList = selImageListCarAssociate;
                adapter = adapterCarAssociate;
            } else if ("precheck".equals(tag)) {
                maxImgCount = 5;
                REQUEST_CODE_SELECT = 103;
                REQUEST_CODE_PREVIEW = 103;
                selImageList = selImageListCarPrecheck;
                adapter = adapterPrecheck;
            } else if ("statements".equals(tag)) {
                maxImgCount = 5;
                REQUEST_CODE_SELECT = 104;
                REQUEST_CODE_PREVIEW = 104;
                selImageList = selImageListStatements;
                adapter = adapterStatements;
            } else if ("valuables".equals(tag)) {
                maxImgCount = 5;
                REQUEST_CODE_SELECT = 106;
                REQUEST_CODE_PREVIEW = 106;
                selImageList = selImageListCarValuables;
                adapter = adapterValuables;
            }
        }
        //判断图片个数
        if (position != IMAGE_ITEM_ADD) {
            Intent intent = new Intent(DetailsManagerPreviewActivity.this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            //该参数表示当前预览的是所有图片
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        } else {
            List<String> nameList = new ArrayList<>();
            nameList.add("拍照");
            nameList.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                           @Override
                           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                               switch (position) {
                                   case 0: // 直接调起相机
                                       // Asks only for the remaining capacity: for car damage with
                                       // 6 images the picker allows 15 - 6 = 9 more, and for OCR
                                       // it allows 1 - 0 = 1.
                                       ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                       Intent intent = new Intent(DetailsManagerPreviewActivity.this, ImageGridActivity.class);
                                       intent.putExtra("TAKE", true);//参数
                                       startActivityForResult(intent, REQUEST_CODE_SELECT);
                                       break;
                                   case 1:
                                       ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                       Intent intent1 = new Intent(DetailsManagerPreviewActivity.this, ImageGridActivity.class);
                                       startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                       break;
                               }
                           }
                       }
                    , nameList
            );
        }
    }

    /**
     * The dialog is only shown while the activity is not finishing, which avoids showing a window
     * for a closing screen; it is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * 根据activityResult刷新图片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    switch (requestCode) {
                        case 105:
                            ImageToALIBB(mTypeALiBB, images.get(0).path);
                            break;
                        case 104:
                            ImageToQINIU("预检单", mHashMapThree, images, selImageListStatements, adapterStatements);
                            break;
                        case 102:
                            ImageToQINIU("车损", mHashMapTWO, images, selImageListCarAssociate, adapterCarAssociate);
                            break;
                        case 103:
                            ImageToQINIU("油表", mHashMapOne, images, selImageListCarPrecheck, adapterPrecheck);
                            break;
                        case 106:
                            ImageToQINIU("随车物品", mHashMapThree, images, selImageListCarValuables, adapterValuables);
                            break;
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    switch (requestCode) {
                        case 105:
                            ImageToALIBB(mTypeALiBB, images.get(0).path);
                            break;
                        case 104:
                            selImageListStatements.clear();
                            selImageListStatements.addAll(images);
                            adapterStatements.setImages(selImageListStatements);
                            LogUtils.e("我是预检单");
                            break;
                        case 103:
                            selImageListCarPrecheck.clear();
                            selImageListCarPrecheck.addAll(images);
                            adapterPrecheck.setImages(selImageListCarPrecheck);
                            LogUtils.e("我是油表");
                            break;
                        case 102:
                            selImageListCarAssociate.clear();
                            selImageListCarAssociate.addAll(images);
                            adapterCarAssociate.setImages(selImageListCarAssociate);
                            LogUtils.e("我是车损");
                            break;
                        case 106:
                            selImageListCarValuables.clear();
                            selImageListCarValuables.addAll(images);
                            adapterValuables.setImages(selImageListCarValuables);
                            LogUtils.e("我是随车物品");
                            break;
                    }
                }
            }
        }
    }

    /**
     * 车牌号
     */
    private void dealOcrCarId(VerhiclePlateModel verhiclePlateModel) {
        List<VerhiclePlateModel.PlatesBean> plates = verhiclePlateModel.getPlates();
        if (plates.size() > 0) {
            VerhiclePlateModel.PlatesBean platesBean = plates.get(0);
            if (platesBean != null) {
                com.pribetia.gecko.geckocar.util.ToastUtil.showToast(platesBean.getTxt());
                String tvCarNumber = platesBean.getTxt();
                com.pribetia.gecko.geckocar.util.LogUtils.syso("==========tvCarNumber===========" + tvCarNumber);
                mCar_id = tvCarNumber;
                // 车牌号
                setStyleCustomValueLinearLayout(mCllDetailsManagerCarNumber, "车  牌  号", View.VISIBLE, mCar_id, true);
            } else {
                com.pribetia.gecko.geckocar.util.ToastUtil.showToast("识别失败，请手动输入");
            }
        }
    }
    /**
     * Shows the dialog and sends the photo to HttpALiBBOCR. The plate mode parses a
     * VerhiclePlateModel directly; any other mode parses a list of labelled outputs and handles
     * the plate and licence labels, ignoring the rest. Both callbacks cancel the dialog.
     */
    private void ImageToALIBB(String type, String path) {
        mDialog.show();
        LogUtils.e("我执行了" + type + " " + path);
        HttpALiBBOCR.getInstance().getOCRALIBB(type, path, new HttpALiBBOCR.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                mDialog.cancel();
                if ("车牌号".equals(mTypeALiBB)) {
                    Gson gson = new Gson();
                    VerhiclePlateModel verhiclePlateModel = gson.fromJson(result, VerhiclePlateModel.class);
                    boolean success = verhiclePlateModel != null && verhiclePlateModel.isSuccess();
                    if (verhiclePlateModel != null) {
                        if (success) {
                            dealOcrCarId(verhiclePlateModel);
                        } else {
                            com.pribetia.gecko.geckocar.util.ToastUtil.showToast("识别失败，请手动输入");
                        }
                    } else {
                        com.pribetia.gecko.geckocar.util.ToastUtil.showToast("识别失败，请手动输入");
                    }
                } else {
                    //列表项
                    OcrAlibbBean resultBean = parseJson(result, OcrAlibbBean.class);

                    if (resultBean != null) {
                        List<OcrAlibbBean.OutputsBean> outputs = resultBean.getOutputs();
                        if (outputs != null && outputs.size() > 0) {
                            for (OcrAlibbBean.OutputsBean output : outputs) {
                                String outputLabel = output.getOutputLabel();
                                //outputValue里的值
                                String dataValue = output.getOutputValue().getDataValue();
                                LogUtils.e("阿里巴巴dataValue" + dataValue);
                                switch (outputLabel) {
                                    case "ocr_vehicle_plate":
                                        //车牌号
                                        ALiBBDataValueVehiclePlateBean plateBean = parseJson(dataValue, ALiBBDataValueVehiclePlateBean.class);
                                        List<ALiBBDataValueVehiclePlateBean.PlatesBean> plates = plateBean != null ? plateBean.getPlates() : null;
                                        if (plates != null && plates.size() > 0) {
                                            ALiBBDataValueVehiclePlateBean.PlatesBean platesBean = plates.get(0);
                                            if (platesBean != null) {
                                                mCar_id = platesBean.getTxt();
                                                String detail = platesBean.getDetail();
                                                //没有识别出车牌号时从detail里取
                                                if (TextUtils.isEmpty(mCar_id) && !TextUtils.isEmpty(detail) && detail.contains("#")) {
                                                    String plateDetail = detail.split("#")[0];
                                                    if (!TextUtils.isEmpty(plateDetail) && plateDetail.contains(",")) {
                                                        mCar_id = plateDetail.split(",")[0];
                                                    }
                                                }
                                                setStyleCustomValueLinearLayout(mCllDetailsManagerCarNumber, "车  牌  号", View.VISIBLE, mCar_id, true);
                                            }
                                        } else {
                                            ToastUtil.showToast("识别失败，请手动输入");
                                        }
                                        break;
                                    // A licence result fills both the owner name and the plate
                                    // fields at once.
                                    case "ocr_vehicle":
                                        ALiBBDataValueVehicleBean aLiBBDataValueVehicleBean = parseJson(dataValue, ALiBBDataValueVehicleBean.class);
                                        if (aLiBBDataValueVehicleBean != null) {
                                            mCar_id = aLiBBDataValueVehicleBean.getPlate_num();
                                            mCus_name = aLiBBDataValueVehicleBean.getOwner();
                                            setStyleCustomValueLinearLayout(mCllDetailsManagerName, "客户姓名", View.VISIBLE, mCus_name, true);
                                            setStyleCustomValueLinearLayout(mCllDetailsManagerCarNumber, "车  牌  号", View.VISIBLE, mCar_id, true);
                                        } else {
                                            ToastUtil.showToast("识别失败，请手动输入");
                                        }
                                        break;
                                }
                            }
                        }
                    } else {
                        ToastUtil.showToast("解析失败");
                    }
                }
            }

            @Override
            public void requestFailure(Exception e) {
                mDialog.cancel();
                ToastUtil.showToast("识别失败，请手动输入");
            }
        });
    }

    /**
     * Starts one upload per picked image. Uploads finish in any order, so images are appended to
     * the category list in completion order, and a failed upload is only logged and leaves that
     * image out.
     */
    private void ImageToQINIU(String type, HashMap<String, ImageQINIUBean> mHashMapOne, ArrayList<ImageItem> imageItems, ArrayList<ImageItem> selImageListCarPrecheck, ImagePickerAdapter adapterPrecheck) {
        for (int index = 0; index < imageItems.size(); index++) {
            // Keys come from the current millisecond and the pick index. For example, images
            // started in the same millisecond get "<millis>_0.jpg", "<millis>_1.jpg" and so on.
            String imageName = System.currentTimeMillis() + "_" + index + ".jpg";//获取一个不一样的文件名
            final int itemIndex = index;
            HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, imageItems.get(index), "pbox/bzmapp/photo/" + imageName, new HttpQINIUManager.DataCallBack() {
                @Override
                public void requestSuccess(ResponseInfo info, JSONObject jsonObject) throws Exception {
                    if (info.isOK()) {
                        String key = jsonObject.getString("key");
                        long totalSize = info.totalSize;
                        LogUtils.e("我成功了1" + itemIndex + key);
                        ImageItem imageItem = imageItems.get(itemIndex);
                        LogUtils.e("我成功了3七牛path16842794");
                        LogUtils.e("我成功了3七牛name" + imageName);
                        imageItem.path = BaseUrlConfig.onServer("http://cdn.example/" + key);
                        // Stores the remote path and the pick index on the item; the height field
                        // carries the index.
                        imageItem.mimeType = imageItem.path + "T" + imageName;
                        imageItem.height = itemIndex;
                        imageItem.size = totalSize;
                        selImageListCarPrecheck.add(imageItem);
                        adapterPrecheck.setImages(selImageListCarPrecheck);
                    } else {
                        LogUtils.e("我失败了" + info.error);
                    }
                }
            });
        }
    }
    // 按钮的点击事件
    @Override
    @OnClick({R.id.button_one, R.id.button_two, R.id.cll_details_manager_imvin, R.id.cll_details_manager_ocr, R.id.cll_details_manager_phone_iv, R.id.crl_details_manager_phone, R.id.crl_details_manager_car_number})
    public void onClick(View v) {
        // Any click turns the text watcher's automatic lookup back on.
        isLoad = true;
        switch (v.getId()) {
            case R.id.button_one://开单
                // Opening the bill needs a saved order, meaning a transaction id from the bundle
                // or from PreviewSave.
                if (mTxnId == null) {
                    ToastUtil.showToast("请先保存");
                    return;
                }
                Bundle bundle = new Bundle();
                // For a new order there is no bundle bean, so one is built from the values last
                // read by PreviewSave. CAR_CLASS joins the three names with "|", so brand X, class
                // Y and type Z give "X|Y|Z". An order opened from the bundle passes its original
                // bean unchanged.
                if (mResultBean == null) {
                    mResultBean = new GetProcessListData.ResultBean();
                    mResultBean.setCUS_NAME(mCus_name);
                    mResultBean.setCUS_MOBILE(mCus_mobile);
                    mResultBean.setCAR_ID(mCar_id);
                    mResultBean.setTXN_ID(mTxnId);
                    mResultBean.setCAR_CLASS(brandname + "|" + classname + "|" + typename);
                    mResultBean.setCUS_NO(mCus_no);
                    mResultBean.setDELIVER_MOBILE(mSendrepairPhoneString);
                    mResultBean.setDELIVER_NAME(mCarSendrepairNameString);
                    //车架号
                    mVin= mEditTextCarVIN.getText().toString().trim();
                    mResultBean.setVIN(mVin);
                    mResultBean.setSO_SC_NAME(mCounselorName);//业务顾问
                    LogUtils.e("业务顾问"+mCounselorName);
                }
                bundle.putSerializable("BUNDLE", mResultBean);
                bundle.putString("type", "已预检");//已预检
                openActivity(ManagerProcessCarBillActivity.class, bundle);
                // Closes this screen, so Back from the bill screen does not return to the
                // pre-check form.
                finish();
                break;
            case R.id.button_two://保存
                PreviewSave();
                break;
            case R.id.cll_details_manager_phone_iv:
                String phone = mEditTextPhone.getText().toString().trim();
                if (Util.isMobile(phone)) {
                    mDialog.show();
                    GetCusAndCarInfoByMobile(phone, "", "");
                } else {
                    ToastUtil.showToast("请输入正确的手机号码");
                }
                break;
            case R.id.cll_details_manager_ocr:
                String carid = mEditTextCarId.getText().toString().trim();
                // A plate must be longer than six characters, so "ABC1234" (7) starts a lookup and
                // "ABC123" (6) does not.
                boolean isloadCarId = !TextUtils.isEmpty(carid) && carid.length() > 6;
                if (isloadCarId) {
                    mDialog.show();
                    GetCusAndCarInfoByMobile("", carid, "");
                } else {
                    ToastUtil.showToast("请输入正确的车牌号");
                }
                break;
            case R.id.cll_details_manager_imvin:
                String vin = mEditTextCarVIN.getText().toString().trim();
                if (!TextUtils.isEmpty(vin)) {
                    mDialog.show();
                    GetCusAndCarInfoByMobile("", "", mEditTextCarVIN.getText().toString().trim());
                } else {
                    ToastUtil.showToast("请输入正确的车架号");
                }
                break;
        }
    }
    /**
     * Field names the save request expects for each file; if building the object throws, null is
     * returned and added to the list as is.
     */
    public JSONObject getFilelistMode(ImageQINIUBean i) {
        JSONObject filelistMode = null;
        try {
            filelistMode = new JSONObject()
                    .put("Name", i.name)
                    .put("Path", i.path)
                    .put("Type", i.mimeType)
                    .put("SortNo", i.SortNo)
                    .put("Size", i.size)
                    .put("TimeSpan", i.timeSpan);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return filelistMode;
    }

    /**
     * 车辆预检，数据转为Json
     * 通过集合的方法，直接转为Jsonarray
     */
    private void PreviewSave() {
        JSONObject soParam;
        mCarSendrepairNameString = mCarSendrepairName.getText().toString().trim();
        mSendrepairPhoneString = mSendrepairPhone.getText().toString().trim();
        soParam = ParamObject.getSoParamMode(mOpitionDemand.getText().toString().trim(), mOpitionEd.getText().toString().trim(), mCarSendrepairNameString, mSendrepairPhoneString);
        LogUtils.e("参数soParamparam" + soParam);
        mCus_name = mCllDetailsManagerName.getEditText().getText().toString().trim();
        mCus_mobile = mCllDetailsManagerPhone.getEditText().getText().toString().trim();
        mCar_id = mCllDetailsManagerCarNumber.getEditText().getText().toString().trim();
        mCar_vin = mEditTextCarVIN.getText().toString().trim();
        JSONObject cusInfo = ParamObject.getCusInfoMode(mCus_name, mCus_mobile);
        LogUtils.e("参数CusInfoparam" + cusInfo);
        JSONObject carInfo = ParamObject.getCarInfoMode(mCar_id, brandid, brandname, classid, classname, typeid, typename, mCar_vin);
        LogUtils.e("参数CarInfoparam" + carInfo);
        // The user id preference must be numeric; an empty or non-numeric value makes
        // Integer.parseInt throw.
        JSONObject UsrInfo = ParamObject.getUsrInfoMode(Integer.parseInt(mUsr_id), mOrg_no, mCounselorName);
        LogUtils.e("参数UsrInfoparam" + UsrInfo);
        List<JSONObject> filelistMode1 = new ArrayList<>();
        List<JSONObject> filelistMode2 = new ArrayList<>();
        List<JSONObject> filelistMode3 = new ArrayList<>();
        List<JSONObject> filelistMode4 = new ArrayList<>();
        List<JSONObject> filelistMode5 = new ArrayList<>();
        // The order of the five arrays (fuel and odometer, damage, sheet, clips, valuables) is the
        // order PreviewParam receives them in.
        initDataToList(filelistMode1, selImageListCarPrecheck);
        initDataToList(filelistMode2, selImageListCarAssociate);
        initDataToList(filelistMode3, selImageListStatements);//预检单
        initDataToList(filelistMode5, selImageListCarValuables);//随车物品
        if (mListRecord != null) {
            for (ImageQINIUBean recordsBean : mListRecord) {
                filelistMode4.add(getFilelistMode(recordsBean));
                LogUtils.e("录音" + recordsBean.toString());
            }

        }
        JSONArray filelistMode = ParamObject.getFilelistModeList(filelistMode1);
        JSONArray filelistMode22 = ParamObject.getFilelistModeList(filelistMode2);
        JSONArray filelistMode33 = ParamObject.getFilelistModeList(filelistMode3);
        JSONArray filelistMode44 = ParamObject.getFilelistModeList(filelistMode4);
        JSONArray filelistMode55 = ParamObject.getFilelistModeList(filelistMode5);
        if (TextUtils.isEmpty(mCus_name) || TextUtils.isEmpty(mCus_mobile) || TextUtils.isEmpty(mCar_id)) {
            ToastUtil.showToast("请完善客户基本信息");
        } else if (TextUtils.isEmpty(mCar_vin) || mCar_vin.length() != 17) {
            ToastUtil.showToast("请填写正确的车架号");
        } else if (TextUtils.isEmpty(mCarSendrepairNameString) || TextUtils.isEmpty(mSendrepairPhoneString)) {
            ToastUtil.showToast("请完善送修人信息");
        } else if (TextUtils.isEmpty(brandid) || TextUtils.isEmpty(classid) || TextUtils.isEmpty(typeid)) {
            ToastUtil.showToast("请完善车型信息");
        } else {
            mDialog.show();
            LogUtils.e("参数filelistMode1" + filelistMode.toString());
            LogUtils.e("参数filelistMode2" + filelistMode22.toString());
            LogUtils.e("参数filelistMode3" + filelistMode33.toString());
            LogUtils.e("参数filelistMode4" + filelistMode44.toString());
            LogUtils.e("参数filelistMode5" + filelistMode55.toString());
            String param = ParamObject.PreviewParam(mTxnId, cusInfo, carInfo, UsrInfo, soParam, filelistMode, filelistMode22, filelistMode33, filelistMode44, filelistMode55);
            LogUtils.e("参数param" + param);
            HttpManager.getInstance().postAsyncOkgo(HttpAddress.Preview, param, new HttpManager.DataCallBack() {
                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e("车辆预检保存" + result);
                    mDialog.cancel();
                    if (result != null) {
                        // Two response shapes are handled: the full bean with txnId and cusNo, or,
                        // when that parse gives null, a BaseBean whose result is the transaction
                        // id. Either success stores mTxnId, which unlocks button_one.
                        AddPreviewSaveBean previewSaveBean = parseJson(result, AddPreviewSaveBean.class);
                        if (previewSaveBean != null) {
                            if (previewSaveBean.isIsSuccess()) {
                                AddPreviewSaveBean.ResultBean resultBean = previewSaveBean.getResult();
                                mTxnId = resultBean.getTxnId();
                                mCus_no = resultBean.getCusNo();
                                ToastUtil.showToast("保存成功");
                                // Tells other screens to refresh their order lists.
                                EventBus.getDefault().post("updata");
                            } else {
                                ToastUtil.showToast(previewSaveBean.getMsg());
                            }
                        } else {
                            BaseBean baseBean = parseJson(result, BaseBean.class);
                            if (baseBean != null) {
                                if (baseBean.isIsSuccess()) {
                                    mTxnId = baseBean.getResult();
                                    ToastUtil.showToast("保存成功");
                                    EventBus.getDefault().post("updata");
                                } else {
                                    ToastUtil.showToast(baseBean.getMsg());
                                }
                            }
                        }
                    }
                }

                @Override
                public void requestFailure(Request request, IOException e) {
                    mDialog.cancel();
                    LogUtils.e("车辆预检保存联网失败");
                    // The refresh event is posted on a network failure as well.
                    EventBus.getDefault().post("updata");
                }
            });
        }
    }

    /**
     * Appends one JSON object per image in the list, in list order.
     */
    private void initDataToList(List<JSONObject> filelistMode1, ArrayList<ImageItem> selImageListCarPrecheck) {
        for (ImageItem imageItem : selImageListCarPrecheck) {
            JSONObject filelistMode = getFilelistMode(new ImageQINIUBean(imageItem));
            filelistMode1.add(filelistMode);
        }
    }

    /**
     * Counts the type spinner's selection events: it starts at -1, so the first two events only
     * raise it to 1, and from the third on a type choice updates the car-type text.
     */
    private int isChange = -1;
    private String typename;
    private String typeid;
    private String classname;
    private String classid;
    private String brandname;
    private String brandid;
    /**
     * Parts of the car-type text, joined in that order; the class and type parts carry a leading
     * "|" and are empty while their placeholder is selected.
     */
    String carType1 = "";
    String carType2 = "";
    String carType3 = "";
    /**
     * One list and name-to-id map per spinner level; index 0 of each list is the placeholder,
     * which has no map entry.
     */
    private ArrayList<String> mCatBrandList;
    private HashMap<String, String> mCatBrandMap;
    private ArrayList<String> mCarClassList;
    private HashMap<String, String> mCarClassMap;
    private ArrayList<String> mCarTypeList;
    private HashMap<String, String> mCarTypeMap;
    private String mCarBrand;
    @Bind(R.id.sp_subscribeAdd_carBrandId)
    Spinner mSpSubscribeAddCarBrandId;
    @Bind(R.id.sp_subscribeAdd_carClassId)
    Spinner mSpSubscribeAddCarClassId;
    @Bind(R.id.sp_subscribeAdd_carTypeId)
    Spinner mSpSubscribeAddCarTypeId;

    /**
     * Spinner的选择的类的函数
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int spinnerId = parent.getId();
        switch (spinnerId) {
            case R.id.sp_subscribeAdd_carBrandId:
                //车品牌
                String brandName = mCatBrandList.get(position);
                String brandId = mCatBrandMap.get(brandName);
                brandid = brandId;
                brandname = brandName;
                carType1 = "选择车品牌".equals(brandname) ? "" : brandname;
                LogUtils.e("当前车品牌" + brandName + " " + brandid);
                mCarClassList = new ArrayList<>();
                mCarClassMap = new HashMap<>();
                // Tries to preselect the saved class name under the new brand; it only matches if
                // that brand has a class of the same name.
                getCarClassByCarBrandId(brandid, mOrg_no, mCarClassList, mCarClassMap, mSpSubscribeAddCarClassId, "车系", mCar_class_name);
                break;
            case R.id.sp_subscribeAdd_carClassId:
                // The class and type lists are null until their first fetch has run, so a
                // selection event before then throws here and the catch shows a "loading" message
                // instead.
                try {
                    //车系
                    String className = mCarClassList.get(position);
                    String classId = mCarClassMap.get(className);
                    classid = classId;
                    classname = className;
                    carType2 = "选择车系".equals(classname) ? "" : "|" + classname;
                    LogUtils.e("当前车系" + className + " " + classId);
                    mCarTypeList = new ArrayList<>();
                    mCarTypeMap = new HashMap<>();
                    //车型
                    getCarClassByCarBrandId(classid, mOrg_no, mCarTypeList, mCarTypeMap, mSpSubscribeAddCarTypeId, "车型", mCar_type_name);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("数据加载中，请稍后再试");
                }
                break;
            case R.id.sp_subscribeAdd_carTypeId:
                try {
                    //车型
                    String typeName = mCarTypeList.get(position);
                    String typeId = mCarTypeMap.get(typeName);
                    typeid = typeId;
                    typename = typeName;
                    carType3 = "选择车型".equals(typename) ? "" : "|" + typename;
                    //默认为-1，第二次会多余显示
                    if (isChange > 0) {
                        if (!"选择车型".equals(typename)) {
                            mViewByIdcar.setVisibility(View.GONE);
                            mTextViewCarType.setText(carType1 + carType2 + carType3);
                        } else {
                            mViewByIdcar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        isChange++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("数据加载中，请稍后再试");
                }

                break;

        }
    }

    /**
     * Fetches the children of the given id, classes for a brand and types for a class, from the
     * same endpoint. The placeholder "选择" + describe is added first, which produces the exact
     * "选择车系" and "选择车型" strings that onItemSelected compares against.
     */
    private void getCarClassByCarBrandId(String CarBrandId, String org_no, List<String> mDataList, HashMap<String, String> mCarMap, Spinner spinner, String describe, String courseName) {
        String catClassListJson = ParamObject.getCatClassListJson(CarBrandId, org_no, "parentId");
        LogUtils.e(describe + "param" + catClassListJson);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, catClassListJson, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                /**
                 * 解析车系或车型
                 */
                LogUtils.e("获取" + describe + "List" + result);
                mDataList.add("选择" + describe);
                parseCarClass(result, mDataList, mCarMap, spinner, courseName);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("获取" + describe + "失败");
            }
        });
    }

    /**
     * Same matching as parseCarBrand, but a response whose success flag is false adds no entries
     * and leaves only the placeholder.
     */
    private void parseCarClass(String result, List<String> mDataList, HashMap<String, String> mCarMap, Spinner spinner, String carList) {
        int carIndex = -1;
        if (!TextUtils.isEmpty(result)) {
            GetClassListBean cardBrandBean = parseJson(result, GetClassListBean.class);
            //车系
            if (cardBrandBean != null && cardBrandBean.isIsSuccess() == true) {
                List<GetClassListBean.ResultBean> mResultBeanList = cardBrandBean.getResult();
                for (int index = 0; index < mResultBeanList.size(); index++) {
                    String CAR_BRAND_NAME = mResultBeanList.get(index).getCLASS_NAME();
                    String CAR_BRAND_ID = mResultBeanList.get(index).getCLASS_ID();
                    mDataList.add(CAR_BRAND_NAME);
                    mCarMap.put(CAR_BRAND_NAME, CAR_BRAND_ID);
                    if (carList == null) {
                        continue;
                    }
                    if (carList.equals(CAR_BRAND_NAME)) {
                        //初始化的车牌
                        carIndex = index;
                    }
                }
            }
        }
        initSpinner(mDataList, spinner, carIndex);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Clips under 5 seconds are discarded and their file is removed. Longer clips are uploaded,
     * and the duration is truncated to whole seconds, so 12.7 seconds is stored as 12.
     */
    class MyAudioRecordFinishListener implements AudioRecordView.AudioRecordFinishListener {

        @Override
        public void onFinish(float second, String filePath) {
            if (second < 5) {
                ToastUtil.showToast("录音时间太短，无法保存");
                mAudioRecordView.deleteRecorderPath();
                return;
            }
            mAudioRecordFilePath = filePath;
            String string = String.valueOf(second);
            string = string.substring(0, string.indexOf("."));
            LogUtils.e("我录完了");
            mImageQINIUBeanRecord.timeSpan = (int) second;
            saveRecordToQINIU(mAudioRecordFilePath);
        }
    }

    /**
     * Text watcher for the phone or plate field; the type passed in, "carId" or "phone", decides
     * which single-field lookup it may start.
     */
    class PhoneAndCarIdTextWatcher extends MyTextWatcher {
        private String type;

        public PhoneAndCarIdTextWatcher(String carId) {
            type = carId;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // When both the phone and the plate are valid, all three values are sent together;
            // otherwise only this watcher's own field is used, and only if it is valid.
            if (isLoad) {
                mCar_id = mEditTextCarId.getText().toString().trim();
                mCus_mobile = mEditTextPhone.getText().toString().trim();
                mCar_vin = mEditTextCarVIN.getText().toString().trim();
                boolean isloadPhone = Util.isMobile(mCus_mobile);
                boolean isloadCarId = !TextUtils.isEmpty(mCar_id) && mCar_id.length() > 6;
                if (isloadPhone && isloadCarId) {
                    mDialog.show();
                    GetCusAndCarInfoByMobile(mCus_mobile, mCar_id, mCar_vin);
                } else if (isloadCarId && "carId".equals(type)) {
                    mDialog.show();
                    GetCusAndCarInfoByMobile(null, mCar_id, null);
                } else if (isloadPhone && "phone".equals(type)) {
                    mDialog.show();
                    GetCusAndCarInfoByMobile(mCus_mobile, null, null);
                } else {
                    LogUtils.e("新数据");
                }
            }
        }
    }

    /**
     * Width-fixed label parameters shared by every form row; built in initBaseInfor.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    private AudioRecordView mAudioRecordView;
    private LinearLayout mResultView;
    /**
     * Beans of every clip row on screen, in the order added; PreviewSave sends them as the fourth
     * file list.
     */
    private ArrayList<ImageQINIUBean> mListRecord;
    private ImageView mVolumeView;
    private TextView mAudioSecondView;
    private AnimationDrawable mAnimation;
    private ScrollView mScrollView;
    private RecorderAndPlayUtil mRecorderUtil;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MediaManager.release();
    }

    @Bind(R.id.button_one)
    Button mButtonOne;
    @Bind(R.id.button_two)
    Button mButtonTwo;
    @Bind(R.id.activity_details_manager_process)
    LinearLayout mActivityDetailsManagerProcess;
    @Bind(R.id.citl_details_manager_precheck)
    CustomImageTextViewLayout mCitlDetailsManagerPrecheck;
    @Bind(R.id.citl_details_manager_carAssociate)
    CustomImageTextViewLayout mCitlDetailsManagerCarAssociate;
    @Bind(R.id.citl_details_manager_demand)
    CustomImageTextViewLayout mCitlDetailsManagerDemand;
    @Bind(R.id.ll_details_manager_demand)
    LinearLayout mLlDetailsManagerDemand;
    @Bind(R.id.cll_details_manager_name)
    CustomLinearLayout mCllDetailsManagerName;
    @Bind(R.id.cll_details_manager_id)
    CustomLinearLayout mCllDetailsManagerId;
    @Bind(R.id.cll_details_manager_phone)
    CustomLinearLayout mCllDetailsManagerPhone;
    @Bind(R.id.cll_details_manager_car_number)
    CustomLinearLayout mCllDetailsManagerCarNumber;
    @Bind(R.id.cll_details_manager_car_vin)
    CustomLinearLayout mCllDetailsManagerCarVin;
    @Bind(R.id.cll_details_manager_car_type)
    CustomLinearLayout mCllDetailsManagerCarType;
    @Bind(R.id.crl_details_manager_name)
    CustomValueRightLinearLayout mCrlDetailsManagerName;
    @Bind(R.id.crl_details_manager_phone)
    CustomValueRightLinearLayout mCrlDetailsManagerPhone;
    @Bind(R.id.crl_details_manager_car_number)
    CustomValueRightLinearLayout mCrlDetailsManagerCarNumber;
    @Bind(R.id.citl_details_manager_Statement)
    CustomImageTextViewLayout mCitlDetailsManagerStatement;
    @Bind(R.id.cll_details_manager_phone_iv)
    ImageView mCllDetailsManagerPhoneIv;
    @Bind(R.id.cll_details_manager_imvin)
    ImageView mCllDetailsManagerImvin;
    @Bind(R.id.cll_details_manager_ocr)
    ImageView mCllDetailsManagerOcr;
    @Bind(R.id.citl_details_manager_tape)
    CustomImageTextViewLayout mCitlDetailsManagerTape;
    //备注信息
    @Bind(R.id.citl_details_manager_recommendation)
    CustomImageTextViewLayout mCitlDetailsManagerRecommendation;

    @Bind(R.id.ll_tape)
    LinearLayout mLlTape;
    /**
     * Remark text, filled from the saved order's RMK and sent as part of the order parameters on
     * save.
     */
    @Bind(R.id.opition_ed)
    EditText mOpitionEd;
    @Bind(R.id.ll_Statement)
    LinearLayout mLlStatement;
    /**
     * Container of the clip rows; the play handler walks its children by tag to reset the other
     * rows' icons.
     */
    @Bind(R.id.ll_add_records)
    LinearLayout mLlAddRecords;
}
