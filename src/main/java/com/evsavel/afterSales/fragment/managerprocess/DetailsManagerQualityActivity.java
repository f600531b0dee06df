/*
 * Shows one after-sales order for a supervisor's quality check, loads its existing photos and
 * pre-check recordings from the server, and submits either a pass or an internal rework. onCreate
 * reads the order bean and type from the intent extras, fills the header rows and builds three
 * horizontal image lists. It then asks the server twice for details, once for the current status
 * and once for the pre-check stage, and merges both replies into those lists. A tap on a list is
 * routed by the RecyclerView tag, which sets shared request codes and the current target list and
 * adapter before the picker or preview returns through onActivityResult. New picks are uploaded to
 * Qiniu first and appear only when each upload succeeds. The two buttons then post the
 * construction and inspection-sheet photos together with the remark.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evsavel.view.CustomLinearLayout;
import com.evsavel.view.CustomValueRightLinearLayout;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.qiniu.android.http.ResponseInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import constants.BaseUrlConfig;

/**
 * 类功能 主管质检和返工二合一类
 *
 */

public class DetailsManagerQualityActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Points at whichever list was tapped last. onItemClick reassigns it so the picker dialog
     * callback subtracts from the right count.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();//当前选择的所有图片
    /**
     * Holds the cap for the list tapped last and also serves as the initial cap of the damage-list
     * adapter. onItemClick sets it to 5 or 15 and leaves it unchanged for the damage list.
     */
    private int maxImgCount = 5;               //允许选择图片最大数
    /**
     * This is the position ImagePickerAdapter reports for its add slot, which onItemClick uses to
     * tell adding from previewing.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * These codes are static and non-final. onItemClick overwrites both with 102, 103 or 104 per
     * list so onActivityResult can tell which list a result belongs to. Select and preview share
     * the same code and are told apart by the result code.
     */
    public static int REQUEST_CODE_SELECT = 100;
    public static int REQUEST_CODE_PREVIEW = 101;
    private Context context;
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
    @Bind(R.id.ll_details_manager_demand)
    LinearLayout mLlDetailsManagerDemand;
    @Bind(R.id.ll_Statement)
    LinearLayout mLlStatement;
    @Bind(R.id.ll_tape)
    LinearLayout mLlTape;
    @Bind(R.id.button_one)
    Button mButtonOne;
    @Bind(R.id.button_two)
    Button mButtonTwo;
    @Bind(R.id.cll_details_manager_name)
    CustomLinearLayout mCllDetailsManagerName;
    @Bind(R.id.cll_details_manager_phone)
    CustomLinearLayout mCllDetailsManagerPhone;
    @Bind(R.id.cll_details_manager_car_number)
    CustomLinearLayout mCllDetailsManagerCarNumber;
    @Bind(R.id.cll_details_manager_car_type)
    CustomLinearLayout mCllDetailsManagerCarType;
    @Bind(R.id.opition_demand)
    EditText mOpitionDemand;
    @Bind(R.id.opition_ed)
    EditText mOpitionEd;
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
    @Bind(R.id.rlv_details_manager_carValuables)
    RecyclerView mRlvDetailsManagerCarValuables;
    @Bind(R.id.view_line)
    View mViewLine;
    /**
     * Read from the "type" extra, so the default of 1 lasts only until onCreate overwrites it.
     */
    private int mType=1;
    private String mSo_no;
    /**
     * onItemClick sets this to a marker for the damage list, and while it holds that marker the
     * add slot opens no picker.
     */
    private String isPrecheck;
    private GetProcessListData.ResultBean mResultBean;
    private CustomProgressDialog mDialog;
    @Bind(R.id.ll_add_records)
    LinearLayout mLlAddRecords;//展示录音
    @Bind(R.id.audioRecordView)
    AudioRecordView mAudioRecordView;
    /**
     * Holds the last batch returned by the picker or the preview and is reassigned on each result.
     */
    ArrayList<ImageItem> images = null;
    private String mSo_status;
    private String mTxn_id;
    private String mUsr_id;
    private String mOrg_no;
    private String mCounselorName;
    /**
     * Collects every recording row added by addRecords, in insertion order. Afterwards only its
     * size is read, for logging.
     */
    private ArrayList<ImageQINIUBean> mListRecord = new ArrayList<>();
    private String rmk;
    private ImagePickerAdapter adapterPrecheck;
    private ImagePickerAdapter adapterCarAssociate;
    private ImagePickerAdapter adapterStatements;
    private ImagePickerAdapter adapterValuables;//选用不到了
    private String mSo_rmk;
    private ArrayList<ImageItem> selImageListCarAssociate;//当前选择的所有质检单图片
    private ArrayList<ImageItem> selImageListCarValuables;
    private ArrayList<ImageItem> selImageListCarPrecheck;//当前选择的所有施工效果图
    private ArrayList<ImageItem> selImageListStatements;//当前选择的所有车损图片
    /**
     * Holds the adapter of the list tapped last, and its images feed the preview intent.
     */
    private ImagePickerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_details_manager_process);
        // Binding must come before every helper below, because they all write to bound views.
        ButterKnife.bind(this);
        context=this;
        // Requires extras holding a serializable "BUNDLE" and an int "type"; with no extras,
        // getExtras returns null and the next line throws. A missing BUNDLE leaves mResultBean
        // null, so no header is filled, no dialog is built and no details are requested.
        Bundle extras=getIntent().getExtras();
        mResultBean = (GetProcessListData.ResultBean) extras.getSerializable("BUNDLE");
        mType = extras.getInt("type");
        // These keys hold the stored login data, and the user id is later parsed as an int when
        // submitting.
        mOrg_no= SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        mUsr_id=SharePreferenceUtil.get(context, "USR_ID", "").toString();
        mCounselorName=SharePreferenceUtil.get(context, "USR_REAL_NAME", "").toString();
        setMyAppTitle(mType);
        initSubTitle(mType);
        // initBaseInfor must run before getInfog, because it sets mTxn_id and mSo_status, which
        // gate both requests.
        initBaseInfor(mType);
        // The lists and adapters must exist before either reply arrives, because
        // parseManagerProcess appends into them.
        initRecyclerView();
        getInfog(mTxn_id,mSo_status);//获取当前
        LogUtils.e("当前状态"+mSo_status);
        // The second request fetches the pre-check stage, and its photos and recordings land in
        // the same lists as the current stage's items.
        getInfog(mTxn_id,"已预检");//获取预检
    }

    /**
     * Does nothing when either the transaction id or the status is empty. A failed request is
     * ignored, so the lists stay as the other request left them.
     */
    private void getInfog(String mTxn_id, String mSo_status) {
        if (!TextUtils.isEmpty(mTxn_id)&&!TextUtils.isEmpty(mSo_status)) {
            String param = ParamObject.GetInfo(mTxn_id,mSo_status);
            HttpManager.getInstance().postAsync(HttpAddress.GetInfo, param, new HttpManager.DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                }

                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e("获取详情"+result);
                    parseManagerProcess(result);
                }
            });

        }
    }

    private void parseManagerProcess(String result) {
        // An empty reply, a null bean or isSuccess false all leave the screen untouched. Only the
        // first entry of the returned list is read.
        if(TextUtils.isEmpty(result)){
            return;
        }
        GetManagerProcessBean getManagerProcessBean = parseJson(result, GetManagerProcessBean.class);
        if (getManagerProcessBean == null || !getManagerProcessBean.isIsSuccess()) {
            return;
        }

        GetManagerProcessBean.ResultBean resultBean = getManagerProcessBean.getResult();
        List<GetManagerProcessBean.ResultBean.ListBean> list = resultBean.getList();

        if (list!=null&&list.size() > 0) {//如果是null或者是没有值就不处理
            GetManagerProcessBean.ResultBean.ListBean listBean = list.get(0);
            List<GetManagerProcessBean.ResultBean.ListBean.ResListBean> resListBeanList = listBean.getResList();
            // A reply whose entry status is the pre-check value leaves the remark box alone, so
            // only the current stage's remark fills it.
            if(!"已预检".equals(listBean.getStatus())){
                mSo_rmk = listBean.getDetInfo().getRMK();
                mOpitionEd.setText(mSo_rmk);
            }
            if(resListBeanList!=null){
                for (int j = 0; j < resListBeanList.size(); j++) {
                    GetManagerProcessBean.ResultBean.ListBean.ResListBean resListBean = resListBeanList.get(j);
                    String type = resListBean.getType();
                    List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> value = resListBean.getValue();
                    // Each resource group is routed by its type label, and labels not listed are
                    // ignored. A null type would throw here, because a switch on a String
                    // dereferences it.
                    switch (type) {
                        case "质检单":
                            // Inspection-sheet files go to the associate list, damage files to the
                            // statements list, construction photos to the precheck list, and
                            // pre-check recordings become playable rows.
                            setInitHashMap(type, value, selImageListCarAssociate, adapterCarAssociate);
                            break;
                        case "车损列表":
                            setInitHashMap(type, value, selImageListStatements, adapterStatements);
                            break;
                        //施工效果图
                        case "施工效果图":
                            setInitHashMap(type, value, selImageListCarPrecheck, adapterPrecheck);
                            break;
                        //录音
                        case "预检录音列表":
                            setInitRecord(value);
                            break;
                        default:
                            break;
                    }
                }
            }

        }
    }

    /**
     * 设置已有录音
     * @param value
     */
    private void setInitRecord(List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> value) {
        // A null or empty list adds no rows. Each entry becomes one row appended under
        // mLlAddRecords.
        if(value!=null&&value.size()>0){
            for (GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean valueBean:value) {
                // FILE_SIZE is cast to long for the bean. The time span is set after construction
                // and shown as the row's seconds label.
                ImageQINIUBean imageQINIUBean = new ImageQINIUBean(valueBean.getFILE_NAME(), valueBean.getFILE_URL(),(long) valueBean.getFILE_SIZE(),valueBean.getSORT_NO(),valueBean.getFILE_TYPE());
                imageQINIUBean.timeSpan=valueBean.getTIME_SPAN();
                addRecords(mLlAddRecords,imageQINIUBean);
            }
        }
    }

    /**
     * 获取数据初始化集合并显示
     * @param type 图片的类型
     * @param value 图片的集合
     * @param selImageListCarStatements 需要添加进去的集合
     * @param adapterStatements  需要展示的集合
     */
    private void setInitHashMap(String type, List<GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean> value, ArrayList<ImageItem> selImageListCarStatements, ImagePickerAdapter adapterStatements) {
        // This local count shadows the field. It ends as the number of entries loaded, or 0 when
        // value is null or empty.
        int maxImgCount =0;
        if(value!=null&&value.size()>0){
                maxImgCount=value.size();
                for (int i = 0; i < maxImgCount; i++) {
                    GetManagerProcessBean.ResultBean.ListBean.ResListBean.ValueBean valueBean = value.get(i);
                    //mimeType由url加"T"加文件名组成
                    String file_name = System.currentTimeMillis() + ".png";
                    String file_url = valueBean.getFILE_URL();
                    ImageItem imageItem = new ImageItem();
                    imageItem.path=file_url;
                    imageItem.name=file_name;
                    imageItem.mimeType = file_url + "T" + file_name;
                    LogUtils.e("我执行了" + type + " " + imageItem.path);
                    // Items are appended, so the two detail requests add to the same list rather
                    // than replacing it.
                    selImageListCarStatements.add(imageItem);
                }
        }
        //只针对车损列表，更改adapter的最大图片数
        if("车损列表".equals(type)){
            adapterStatements.setMaxImgCount(maxImgCount);
        }
        // This runs even when no items were added, so the adapter is refreshed with the current
        // list every time.
        adapterStatements.setImages(selImageListCarStatements);

    }

    private void initSubTitle(int mType) {
        mButtonTwo.setSelected(true);
        // The valuables section and the recorder are hidden, so recordings can only be played back
        // on this screen, not made.
        mCitlDetailsManagerCarValuables.setVisibility(View.GONE);//不显示下面三个
        mRlvDetailsManagerCarValuables.setVisibility(View.GONE);
        mViewLine.setVisibility(View.GONE);
        mButtonOne.setVisibility(View.VISIBLE);
            mButtonTwo.setText("合格");
            mButtonOne.setText("内返");
            mCitlDetailsManagerPrecheck.setTextView("施工效果图");
            mCitlDetailsManagerCarAssociate.setTextView("质检单");
            mCitlDetailsManagerStatement.setTextView("车损");
            mCitlDetailsManagerRecommendation.setTextView("质检备注");
            mCitlDetailsManagerTape.setTextView("预检录音");
        mAudioRecordView.isShow=false;
        mAudioRecordView.setVisibility(View.GONE);

    }

    private void setMyAppTitle(int mType) {
        MyAppTitle myAppTitle= (MyAppTitle) findViewById(R.id.manager_process_title);
        myAppTitle.initViewsVisible(true,true,false,false);
        myAppTitle.setAppTitle("车辆质检");
        // The title bar's back arrow behaves like the system back key.
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initRecyclerView() {
            // Each list gets its own ArrayList, shared by reference with its adapter and later
            // changed in place by the load, upload and preview paths. The caps are 15 for
            // construction photos, 5 for inspection sheets, and the current maxImgCount (5 at this
            // point) for the damage list.
            selImageListCarPrecheck = new ArrayList<>();
            adapterPrecheck = new ImagePickerAdapter(this, selImageListCarPrecheck, 15);
            adapterPrecheck.setOnItemClickListener(this);
            setRecyclerView("precheck", mRlvDetailsManagerPrecheck, adapterPrecheck);

            selImageListCarAssociate = new ArrayList<>();
            adapterCarAssociate = new ImagePickerAdapter(this, selImageListCarAssociate, 5);
            adapterCarAssociate.setOnItemClickListener(this);
            setRecyclerView("associate", mRlvDetailsManagerCarAssociate, adapterCarAssociate);

            selImageListStatements = new ArrayList<>();
            adapterStatements = new ImagePickerAdapter(this, selImageListStatements, maxImgCount);
            adapterStatements.setOnItemClickListener(this);
            setRecyclerView("statements", mRlvDetailsManagerFinalStatement, adapterStatements);

   }

    /**
     * 通用设置RecyclerView
     * @param tag
     * @param recyclerView
     * @param adapter
     */
    private void setRecyclerView(String tag, RecyclerView recyclerView, ImagePickerAdapter adapter) {
        // The tag is how onItemClick works out which list a tapped item came from.
        recyclerView.setTag(tag);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void initBaseInfor(int type) {
        // Copies ids and status into the fields used by later requests, then fills the header
        // rows. A null bean skips everything, including the progress dialog that QC later shows.
        if(mResultBean!=null){
            mTxn_id = mResultBean.getTXN_ID();
            mSo_rmk = mResultBean.getSO_RMK();
            mSo_status = mResultBean.getSO_STATUS();
            mSo_no = mResultBean.getSO_NO();

            String cus_name = mResultBean.getCUS_NAME();
            String cus_mobile = mResultBean.getCUS_MOBILE();
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerName,"车主姓名",cus_name);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerPhone,"车主号码",cus_mobile);
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarNumber,"车牌号",mResultBean.getCAR_ID());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarVin,"车架号",mResultBean.getVIN());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCounselorName,"业务顾问",mResultBean.getSO_SC_NAME());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarType,"车型",mResultBean.getCAR_CLASS());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarSendrepairName,"送修人姓名",mResultBean.getDELIVER_NAME());
            setStyleCustomValueRightLinearLayout(mCrlDetailsManagerCarSendrepairPhone,"送修人电话",mResultBean.getDELIVER_MOBILE());
            // The order-number row is filled only when the number is non-empty.
            if(!TextUtils.isEmpty(mSo_no)){
                setStyleCustomValueRightLinearLayout(mCrlDetailsManagerId,"售后编号",mSo_no);
            }
            // The dialog is created once and shared by the upload helper and the submit request.
            if(mDialog==null){
                mDialog =new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen,R.drawable.frame);
            }


        }
    }


    /**
     * The left side is the grey label at 16sp and the right side the darker value at 14sp.
     * setTextSize with a bare number uses sp units.
     */
    private void setStyleCustomValueRightLinearLayout(CustomValueRightLinearLayout view,String left,String right){
        TextView textViewLeft = view.getTextViewLeft();
        textViewLeft.setText(left);
        textViewLeft.setTextSize(16);
        textViewLeft.setTextColor(Color.parseColor("#7B7B7B"));
        TextView textViewRight = view.getTextViewRight();
        textViewRight.setText(right);
        textViewRight.setTextSize(14);
        textViewRight.setTextColor(Color.parseColor("#4f4f4f"));
    }

    @Override
    public void onItemClick(View view, int position) {
        // The tapped item's direct parent must be the RecyclerView, since both the cast and the
        // tag lookup depend on it.
        RecyclerView recyclerView = (RecyclerView) view.getParent();
        String tag= (String) recyclerView.getTag();
        // The marker is reset on every tap so that the damage-list marker does not carry over to
        // another list.
        isPrecheck="";//将具体时机的值清空
        if ("associate".equals(tag)){
            REQUEST_CODE_SELECT=102;
            REQUEST_CODE_PREVIEW=102;
            maxImgCount=5;
            selImageList=selImageListCarAssociate;
            adapter=adapterCarAssociate;
        }else if("precheck".equals(tag)){
            REQUEST_CODE_SELECT=103;
            REQUEST_CODE_PREVIEW=103;
            maxImgCount=15;
            selImageList=selImageListCarPrecheck;
            adapter=adapterPrecheck;
        }else if("statements".equals(tag)){
            REQUEST_CODE_SELECT=104;
            REQUEST_CODE_PREVIEW=104;
            isPrecheck="车损图片";
            selImageList=selImageListStatements;
            adapter=adapterStatements;
        }
        // Because of the marker, the add slot on the damage list opens no chooser. The other two
        // lists offer camera or gallery.
        if (position == IMAGE_ITEM_ADD) {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            if (!"车损图片".equals(isPrecheck)) {
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(DetailsManagerQualityActivity.this, ImageGridActivity.class);
                                // This extra asks ImageGridActivity to open the camera directly
                                // instead of the grid.
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(DetailsManagerQualityActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            default:

                                break;
                        }
                    }
                }, names);
            }

        } else {
            // Any other position previews the tapped list's images starting at that position. The
            // result comes back through onActivityResult under the same request code.
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }

    }


    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // The dialog is not shown while the activity is finishing, but it is returned either way.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_CODE_ITEMS brings new picks to upload, and RESULT_CODE_BACK brings the preview's
        // edited list. Null data or a null list is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    /*********根据requestCode添加图片到对应的集合（RecyclerView）中去*********/
                    switch (requestCode) {
                        case 102://质检单
                            ImageToQINIU(images, selImageListCarAssociate,adapterCarAssociate);
                            break;
                        case 104://车损
                            ImageToQINIU(images, selImageListStatements,adapterStatements);
                            break;
                        case 103://施工效果图
                            ImageToQINIU(images, selImageListCarPrecheck,adapterPrecheck);
                            break;

                        default:
                            break;
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {

                    // The preview result replaces the whole list, so deletions made in the preview
                    // take effect. Only codes 102 and 103 are handled, and other codes change
                    // nothing.
                    switch (requestCode) {
                        case 102://质检单
                            selImageListCarAssociate.clear();
                            selImageListCarAssociate.addAll(images);
                            adapterCarAssociate.setImages(selImageListCarAssociate);
                            break;
                        case 103://施工效果图

                            selImageListCarPrecheck.clear();
                            selImageListCarPrecheck.addAll(images);
                            adapterPrecheck.setImages(selImageListCarPrecheck);
                            break;
                    }

                }
            }
        }
    }

    /**
     * 普通图片上传七牛方法
     *
     * @param mList                 所有选择的Items
     * @param finalImagePickAdapter 需要添加的集合
     * @param adapterPicker 需要展示的图片
     */
    private void ImageToQINIU(final ArrayList<ImageItem> mList, final ArrayList<ImageItem> finalImagePickAdapter, final ImagePickerAdapter adapterPicker) {

        // Runs one upload per item under the name millis_index.jpg. The index keeps names distinct
        // within a batch that shares a timestamp, so items 0 and 1 in the same millisecond get
        // _0.jpg and _1.jpg.
        for (int i = 0; i < mList.size(); i++) {
            final String s = System.currentTimeMillis() + "_" + i + ".jpg";
            final int finalI = i;
            HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog,mList.get(i), s, new HttpQINIUManager.DataCallBack() {
                @Override
                public void requestSuccess(ResponseInfo info, JSONObject response) throws Exception {
                    // A failed upload is only logged, so that item never enters the list.
                    // Successful items are appended in the order their callbacks arrive.
                    if (info.isOK()) {
                        String key = response.getString("key");
                        long size = info.totalSize;
                        LogUtils.e("我成功了1"+ finalI + key);
                        ImageItem imageItem = mList.get(finalI);
                        LogUtils.e("我成功了3七牛path16842794");
                        LogUtils.e("我成功了3七牛name" + s);
                        // The stored key from the response is joined to a fixed image-host prefix
                        // to build the display URL.
                        String url = BaseUrlConfig.onServer("http://images.example/" + key);
                        //mimeType由url加"T"加文件名组成
                        imageItem.mimeType = url + "T" + s;
                        //图片大小
                        imageItem.size=size;
                        //网络存储图片
                        imageItem.path=url;

                        // The picked item itself is updated and appended, and then the adapter
                        // redraws the whole list.
                        finalImagePickAdapter.add(imageItem);
                        //刷新
                        adapterPicker.setImages(finalImagePickAdapter);
                    } else {
                        LogUtils.e("我失败了" + info.error);
                    }

                }
            });

        }

    }

    @Override
    @OnClick({R.id.button_one, R.id.button_two})
    public void onClick(View view) {
        // The remark is read and trimmed once per tap, and both buttons send it.
        rmk = mOpitionEd.getText().toString().trim();
        switch (view.getId()) {
            // button_one posts to the rework address and button_two to the inspection address, and
            // both send the same request body.
            case R.id.button_one://此时为返工
                QC(HttpAddress.Rework);
                break;
            case R.id.button_two://此时是质检
                QC(HttpAddress.QC);
                break;
            default:

                break;
        }
    }

    /**
     * 质检和返工 提交
     * @param QC_Address 接口地址
     */
    private void QC(final String QC_Address) {
        // mUsr_id must hold a decimal integer, because Integer.parseInt throws on an empty or
        // non-numeric value before any request is made.
        JSONObject usri_param = ParamObject.getUsrInfoMode(Integer.parseInt(mUsr_id), mOrg_no, mCounselorName);
        LogUtils.e("参数UsrInfoparam" + usri_param);
        ArrayList lists = new ArrayList<>();
        ArrayList allImage = new ArrayList<>();
        // Only construction photos and inspection-sheet photos are sent, and damage-list images
        // are not part of the body.
        initDataToList(lists, selImageListCarPrecheck);
        initDataToList(allImage, selImageListCarAssociate);
        JSONArray precheck = ParamObject.getFilelistModeList(lists);//施工效果图的files
        JSONArray statements = ParamObject.getFilelistModeList(allImage);//质检单的files


        // This shows the dialog built in initBaseInfor, and both callbacks cancel it.
        mDialog.show();
        String paramQC = ParamObject.CarReworklParam(mTxn_id, usri_param, precheck, statements, rmk);
        LogUtils.e("参数param" + paramQC);
        HttpManager.getInstance().postAsync(QC_Address, paramQC, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure only closes the dialog and logs, so the screen stays open for
                // another try.
                mDialog.cancel();
                LogUtils.e("车辆保存失败");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                mDialog.cancel();
                LogUtils.e("车辆保存" + result);
                if (result != null) {
                    BaseBean baseBean = parseJson(result, BaseBean.class);
                    // A reply that fails to parse or reports failure closes the dialog and changes
                    // nothing else.
                    if (baseBean != null && baseBean.isIsSuccess()) {
                        // After a pass, the order is marked with the inspected status and handed
                        // to the finish-car screen with type 4. The "updata" event is then posted
                        // so subscribers refresh, and this screen closes.
                        if (HttpAddress.QC.equals(QC_Address)) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("BUNDLE", mResultBean);
                            mResultBean.setSO_STATUS("已质检");
                            bundle.putInt("type", 4);
                            openActivity(DetailsManagerFinishCarActivity.class, bundle);
                            EventBus.getDefault().post("updata");
                            finish();
                        } else {
                            // A rework only shows a toast, posts the same refresh event and closes
                            // the screen.
                            ToastUtil.showToast("内返成功");
                            EventBus.getDefault().post("updata");
                            finish();
                        }
                    }
                }

            }

        });
    }

    private void initDataToList(List alllist, ArrayList<ImageItem> selImageList) {
        // Turns each ImageItem into a file JSON object via ImageQINIUBean and keeps the list
        // order. An empty list adds nothing.
        for (int i = 0; i < selImageList.size(); i++) {
            ImageQINIUBean imageQINIUBean = new ImageQINIUBean(selImageList.get(i));
            JSONObject filelistMode = ParamObject.getFilelistMode(imageQINIUBean);
            alllist.add(filelistMode);
        }
    }


    /**
     * 在底部添加View
     * @param content_layout
     * @param valueBean
     */
    private void addRecords(final ViewGroup content_layout, final ImageQINIUBean valueBean) {
        // Every row is recorded in mListRecord and tagged with its URL, and the tag is how the
        // click handler finds the other rows.
        mListRecord.add(valueBean);
        final String file_url = valueBean.path;

        View view_content = View.inflate(this, R.layout.layout_play_records, null);
        view_content.setTag(file_url);
        content_layout.addView(view_content);
        LinearLayout ll_result = (LinearLayout) view_content.findViewById(R.id.ll_result);
        final ImageView addImagePlay = (ImageView) view_content.findViewById(R.id.iv_volume);
        ImageView mCancleAudioRecord = (ImageView) view_content.findViewById(R.id.iv_cancle_audio_record);
        TextView mTvAudioSecond = (TextView) view_content.findViewById(R.id.tv_audio_second);
        mTvAudioSecond.setText(valueBean.timeSpan + "s");
        // The delete icon is hidden, so rows on this screen are play-only.
        mCancleAudioRecord.setVisibility(View.INVISIBLE);
        ll_result.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                LogUtils.e("集合的长度1" + mListRecord.size());
                // A row without a URL ignores taps.
                if (file_url == null) return;
                addImagePlay.setBackgroundResource(R.drawable.anim_play_audio);
                final AnimationDrawable anim = (AnimationDrawable) addImagePlay.getBackground();
                //为了避免重复播放
                String sound = MediaManager.getTag();
                // On a second tap on the row that is playing, MediaManager's tag matches and the
                // animation is running, so playback pauses and the icon resets instead of
                // restarting.
                if (file_url.equals(sound) && anim.isRunning()) {
                    LogUtils.e("我执行了双击" + file_url);
                    anim.stop();
                    MediaManager.pause();
                    addImagePlay.setBackgroundResource(R.mipmap.ic_voice1);
                    LogUtils.e("我执行了动画");
                    return;
                }
                try {
                    //改变所用布局文件内音频都不转了
                    for (int i = 0; i < content_layout.getChildCount(); i++) {
                        View childAt = content_layout.getChildAt(i);
                        String tag = (String) childAt.getTag();
                        if (!file_url.equals(tag)) {//不是相同的路径，退出动画

                            //动画暂停
                            anim.stop();

                            //修改UI
                            ImageView addImagePlay = (ImageView) childAt.findViewById(R.id.iv_volume);
                            addImagePlay.setBackgroundResource(R.mipmap.ic_voice1);
                            LogUtils.e("我执行了动画2" + tag);
                        }
                    }
                    // The animation and playback start together, and the completion listener stops
                    // the animation and restores the idle icon.
                    anim.start();
                    MediaManager.playSound(file_url, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            anim.stop();
                            addImagePlay.setBackgroundResource(R.mipmap.ic_voice1);
                            LogUtils.e("我完成了" + valueBean.timeSpan);
                        }
                    });
                } catch (Exception e) {
                    // Any exception while starting playback is shown to the user as a network
                    // problem.
                    e.printStackTrace();
                    ToastUtil.showToast("网络太差，请稍后再试");
                }
                //为了避免重复播放
                MediaManager.setTag(file_url);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared media manager when the screen is destroyed.
        MediaManager.release();
    }

}
