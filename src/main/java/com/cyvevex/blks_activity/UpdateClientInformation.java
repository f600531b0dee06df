/*
 * Edits the customer and lead record attached to a follow-up task and posts it back to the server.
 * onCreate reads the organisation and user values from preferences, and initView takes the task
 * from the launching intent. taskFlow then fetches the task detail, which fills the name and
 * phone, starts a lookup by phone and loads the dropdown lists. Each spinner selection writes into
 * shared fields, and a brand or series choice loads the next list down. The save button checks
 * those fields in a fixed order, then builds a nested JSON body from them and posts it. An
 * EventBus event carrying a chosen customer and lead record can refill the whole form.
 */
package com.cyvevex.blks_activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetBrandListBean;
import com.cyvevex.bean.GetBuyCycle;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.bean.TaskFlowData;
import com.cyvevex.bean.TaskListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.dialog.ClientDialog;
import com.cyvevex.dialog.CustomDialog;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.UpDataFlowAddActivity;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.apply.activity.OfficeTaskActivity;
import com.evsavel.apply.activity.OfficeTaskIndexActivity;
import com.evsavel.audiorecordmp3.InputCommunicationContentLinstener;
import com.evsavel.audiorecordmp3.SpeeckRecognizerDialog;
import com.evsavel.bean.BodyColorBean;
import com.evsavel.bean.BucycleBean;
import com.evsavel.bean.CarIndexBean;
import com.evsavel.bean.GetCarColorList;
import com.evsavel.bean.GetCusAndLsListByMobileBean;
import com.evsavel.customer.titlePop.ActionItem;
import com.evsavel.customer.titlePop.TitlePopup;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemSelected;

import http.http.Transformer;
import http.http.datamodel.AliyunNlsAccessTokenModel;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_update_client_information)
public class UpdateClientInformation extends BaseActivity {
    //个人基本信息
    @ViewInject(R.id.update_client_info_ed_name)
    private EditText update_client_info_ed_name;

    /**
     * onItemSelected turns the sex spinner into a code: "男" becomes "1" and "女" becomes "2".
     * UpData and taskFlow go the other way and select position 1 or 2 for those codes.
     */
    @ViewInject(R.id.update_client_info_sp_sex)
    private Spinner update_client_info_sp_sex;

    /**
     * Read at save time into ID and sent in the customer JSON under "ID".
     */
    @ViewInject(R.id.update_client_ed_idNumber)
    private EditText update_client_ed_idNumber;

    @ViewInject(R.id.update_client_info_ed_wei)
    private EditText update_client_info_ed_wei;

    @ViewInject(R.id.update_client_info_ed_companyName)
    private EditText update_client_info_ed_companyName;


    /**
     * Filled by taskFlow, checked with Util.isMobile on save, and read by networkByRealTimeSearch
     * to look up an existing customer.
     */
    @ViewInject(R.id.update_client_info_ed_phone)
    private EditText update_client_info_ed_phone;

    /**
     * Its items are the display values from the CUS_FROM dictionary, and the matching code is
     * looked up in sexType.
     */
    @ViewInject(R.id.update_client_info_sp_source)
    private Spinner update_client_info_sp_source;

    //线索基本信息
    @ViewInject(R.id.update_client_info_tv_activiity)
    private TextView update_client_info_tv_activiity;

    /**
     * Holds the LS_TYPE dictionary values. The selected text, not a code, is stored in lsType and
     * sent as is.
     */
    @ViewInject(R.id.update_client_info_sp_lsType)
    private Spinner update_client_info_sp_lsType;

    /**
     * Items are CarIndexBean objects with the placeholder first. Choosing one loads
     * update_client_info_sp_goods.
     */
    @ViewInject(R.id.update_client_info_sp_brand)
    private Spinner update_client_info_sp_brand;

    /**
     * Choosing a series loads both the model spinner and the colour spinner for that series id.
     */
    @ViewInject(R.id.update_client_info_sp_goods)
    private Spinner update_client_info_sp_goods;

    @ViewInject(R.id.update_client_info_sp_type)
    private Spinner update_client_info_sp_type;

    /**
     * Items are BucycleBean objects. A choice also sets the next follow-up date through
     * setNextTime.
     */
    @ViewInject(R.id.update_client_info_sp_buy_period)
    private Spinner update_client_info_sp_buy_period;

    /**
     * Shows yyyy-MM-dd text, set either by the date picker or by setNextTime. Tapping it opens
     * pvTime.
     */
    @ViewInject(R.id.update_client_info_tv_next_time)
    private TextView update_client_info_tv_next_time;

    @ViewInject(R.id.update_client_info_sp_color)
    private Spinner update_client_info_sp_color;

    @ViewInject(R.id.update_client_info_ed_buy)
    private EditText update_client_info_ed_buy;

    /**
     * Its adapter comes from initTryInfo, with "是" at index 0 and "否" at index 1. UpData depends
     * on that order.
     */
    @ViewInject(R.id.update_client_info_sp_try_info)
    private Spinner update_client_info_sp_try_info;

    @ViewInject(R.id.update_client_info_ed_car_type)
    private EditText update_client_info_ed_car_type;

    /**
     * Limited in the UI only by the counter text. The speech dialog replaces its whole content.
     */
    @ViewInject(R.id.update_client_info_ed_remark)
    private EditText update_client_info_ed_remark;
    private TextView update_client_info_content_num;
    /**
     * Also found by id in onCreate. initEvent registers the activity as its click listener.
     */
    private TextView update_client_info_microphone;

    @ViewInject(R.id.update_client_info_sp_commType)
    private Spinner update_client_info_sp_commType;

    private Context context;
    /**
     * The task passed in the intent extra "task". It supplies taskFromNo and taskId, and the task
     * id for the popup's detail screen.
     */
    private TaskListData threadListData;
    private String orgNo;
    private String usrId;
    private String usrName;
    private String taskFromNo;
    private String taskId;
    private String time;
    /**
     * car_color, source, driveInfo and the rest hold the current form values. They are written by
     * spinner callbacks, UpData or taskFlow, and read when the JSON is built.
     */
    private String car_color, selectSex, source, driveInfo,nowCarType, phone, content;
    /**
     * brand_list is the brand id string from the "BRAND_LIST" preference, used to request the
     * brand list. brand_List is the chosen brand name. The other pairs hold the chosen series and
     * model ids and names.
     */
    private String brand_list, brand_List, brandListId, goodListId, good_List, typeListId, type_List;
    private String lsType;
    private String commType;
    /**
     * sourceId is the dictionary code of the chosen source. lsp_id is the id of the chosen buying
     * cycle, sent as "buyingCycle".
     */
    private String sourceId,lsp_id;
    private String name;
    private String nextTime;
    /**
     * Stays empty unless UpData supplies a lead id, and is sent as "lsId" in the lead JSON.
     */
    private String lsId = "";
    private String wxNo, companyName;
    private String remark;
    private String ID;
    private String budget;
    private String acticityId;
    private String quality;


    /**
     * FOLLOW_UP_CYCLE of the chosen buying cycle. setNextTime adds it to today in days.
     */
    private int buyPeriodId;
    private String carColorId;
    /**
     * The "isCome" intent extra. After a successful save, "1" returns a result and "2" posts an
     * event; any other value leaves the screen open.
     */
    private String isCome;
    private SimpleDateFormat format;

    /**
     * Maps each dictionary display value to its BV_NO code. lsType, commType and channel all write
     * into this one map, so if two dictionaries share a display value, the response that arrives
     * last wins.
     */
    private Map<String, String> sexType = new HashMap<>();
    private ArrayList<String> sourceList;
    private ArrayList<String> lsList;
    private ArrayList<String> commTypeList;
    /**
     * Replaced by every dictionary response, so it only holds the list from the last one that
     * arrived.
     */
    private ArrayList<DictionaryListData> dzdData;

    //转换成json字符串
    private JSONObject objJosnTaskFlow; //json流程KEY
    private JSONObject objUsrInfo; //跟进人信息
    private JSONObject objClientInfo; //个人信息
    private JSONObject objLsInfo; //线索信息
    private JSONObject objDicFrom; //跟进提交参数
    /**
     * 自定义日期选择器
     */
    private TimePickerView pvTime;
    /**
     * Rebuilt each time the close-task menu item is chosen.
     */
    private CustomDialog.Builder ibuilder;
    private TitlePopup titlePopup;

    /**
     * Null until getAliyunAccessToken succeeds. It is handed to the speech recognizer dialog as it
     * stands, even if still null.
     */
    private String accessToken;

    /**
     * The order of steps matters. The views must be injected before anything touches them, and
     * orgNo and the user values must be read before initView starts requests that put them in
     * their bodies.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before ViewUtils.inject, so the no-title feature is requested before the
        // annotated layout is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        // Registration is required for UpData to receive events. onDestroy unregisters to match.
        EventBus.getDefault().register(this);

        update_client_info_microphone = findViewById(R.id.update_client_info_microphone);
        update_client_info_content_num = findViewById(R.id.update_client_info_content_num);

        context = UpdateClientInformation.this;
        // Each stored value defaults to an empty string when the key is missing, so the later
        // toString calls never see null from these defaults.
        brand_list = SharePreferenceUtil.get(context, "BRAND_LIST", "").toString();
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        usrName = SharePreferenceUtil.get(context, "USR_REAL_NAME", "").toString();

        initView();

        setMyAppTitle();
        initEvent();

        initPopWindow();

        // Runs in the background. A microphone tap before it finishes passes a null token to the
        // speech dialog.
        getAliyunAccessToken();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no UpData event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /*
     * 语音输入点击与备注字数统计
     * */
    private void initEvent(){
        // The activity's onClick handles this view through its microphone case.
        update_client_info_microphone.setOnClickListener(this);
        update_client_info_ed_remark.addTextChangedListener(new MyTextWatcher(){

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters in the current remark. For example, 37 characters show
                // "37/100". The counter only displays the count and blocks no input.
                int num = update_client_info_ed_remark.getText().toString().length();
                update_client_info_content_num.setText(num+"/100");
            }
        });
    }

    // 获取阿里云token
    private void getAliyunAccessToken(){
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        // Transformer.switchSchedulers chooses the threads the request runs and reports on.
        new HttpData().getAliyunAccessToken()
                .compose(Transformer.switchSchedulers())
                .compose(this.<AliyunNlsAccessTokenModel>bindToLifecycle())
                .subscribe(new CommonObserver<AliyunNlsAccessTokenModel>() {
                    @Override
                    protected void onSuccess(AliyunNlsAccessTokenModel res) {
                        // The token is stored only when the response code is 0 and a result is
                        // present. Anything else leaves accessToken unchanged.
                        if(res != null && res.getCode() == 0 && res.getResult() != null) {
                            updateAliyunAccessToken(res.getResult().getId());
                        }
                    }

                    // Failures are ignored, so the token simply stays unset.
                    @Override
                    protected void onError(String error) {

                    }
                });
    }

    private void updateAliyunAccessToken(String id){
        accessToken = id;
    }

    // 事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean cusAndLsBean) {

        // EventBus calls this on the main thread with a chosen customer and lead record. It copies
        // the fields into the form and re-requests the source, lead type, brand and buying-cycle
        // lists so that each preselects the matching value. Because it sets lsId, the next save
        // carries this lead's id.
        lsId = cusAndLsBean.getLEADS_ID();
        name = cusAndLsBean.getCUS_NAME();
        update_client_info_ed_name.setText(name);
        selectSex = cusAndLsBean.getCUS_SEX();
        // Only the codes "1" and "2" change the spinner. Any other code, including null, leaves
        // the current selection.
        if ("1".equals(selectSex)) {
            update_client_info_sp_sex.setSelection(1);
        } else if ("2".equals(selectSex)) {
            update_client_info_sp_sex.setSelection(2);
        }

        source = cusAndLsBean.getCUS_FROM_VALUE();
        sourceId = cusAndLsBean.getCUS_FROM();
        // Reloads the source list and selects the entry whose display value equals source. When
        // that selection is reported, onItemSelected sets sourceId again from sexType.
        channel("CUS_FROM", source);
        update_client_info_tv_activiity.setText(cusAndLsBean.getREF_ACTIVITY_NO_VALUE());

        lsType = cusAndLsBean.getLEADS_TYPE();
        lsType("LS_TYPE", lsType);
        brandListId = cusAndLsBean.getBRAND_IDS();
        brand_List = cusAndLsBean.getBRAND_NAMES();
        // The list request is asynchronous. good_List and type_List are assigned below before its
        // response arrives, so the series and model lists it sets off match against these new
        // names.
        brandList(brand_list, brand_List);
        goodListId = cusAndLsBean.getCLASS_IDS();
        good_List = cusAndLsBean.getCLASS_NAMES();
        typeListId = cusAndLsBean.getTYPE_IDS();
        type_List = cusAndLsBean.getTYPE_NAMES();
        driveInfo = cusAndLsBean.getTRY_DRIVE_INFO();
        // "否" selects index 1 ("否" in initTryInfo). Any other value, including null, selects index
        // 0 ("是").
        if("否".equals(driveInfo)){
            update_client_info_sp_try_info.setSelection(1);
        }else{
            update_client_info_sp_try_info.setSelection(0);
        }
        nowCarType = cusAndLsBean.getCURRENT_CAR_TYPE();
        if(!TextUtils.isEmpty(nowCarType)){
            update_client_info_ed_car_type.setText(nowCarType);
        }
        lsp_id = cusAndLsBean.getBUYING_CYCLE();
        buy_period = cusAndLsBean.getBUYING_CYCLE_VALUE();
        // buyCycle matches buy_period against each entry's PRIORITY_DESC to preselect it.
        buyCycle(buy_period);

        ID = cusAndLsBean.getID_NO();
        if (!TextUtils.isEmpty(ID)) {
            update_client_ed_idNumber.setText(ID);
        }
        wxNo = cusAndLsBean.getWECHAT_NO();
        if (!TextUtils.isEmpty(wxNo)) {
            update_client_info_ed_wei.setText(wxNo);
        }
        companyName = cusAndLsBean.getCOMPANY_NAME();
        if (!TextUtils.isEmpty(companyName)) {
            update_client_info_ed_companyName.setText(companyName);
        }
        remark = cusAndLsBean.getLS_RMK();
        if (!TextUtils.isEmpty(remark)) {
            update_client_info_ed_remark.setText(remark);
        }
        budget = cusAndLsBean.getBUDGET();
        if (!TextUtils.isEmpty(budget)) {
            update_client_info_ed_buy.setText(budget);
        }
    }


    /**
     * The two actions are added in this order, so the task-detail item is position 0 and the
     * close-task item is position 1 in onitemClick.
     */
    private void initPopWindow(){
        titlePopup = new TitlePopup(this, -2, -2);
        titlePopup.setItemOnClickListener(onitemClick);
        titlePopup.addAction(new ActionItem(this, R.string.office_task_index_title, R.mipmap.task_index));
        titlePopup.addAction(new ActionItem(this,R.string.office_task_close, R.mipmap.close_task));
    }

    //关闭任务
    private void closeTaskButton(){
        // Asks for confirmation first. Only the positive button calls closeTask, and the negative
        // button just dismisses the dialog.
        ibuilder = new CustomDialog.Builder(context);
        ibuilder.setTitle(R.string.hint);
        ibuilder.setMessage(R.string.exit_task);
        ibuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeTask(taskId, orgNo, usrId);
            }
        });
        ibuilder.setNegativeButton(com.uhf.uhf.R.string.cancel, null);
        ibuilder.create().show();
    }

    /**
     * Posts the close request built from the task, organisation and user. The activity finishes
     * only when IsSuccess reads "true". Any other answer or a parse error leaves it open with no
     * message.
     */
    private void closeTask(String taskNo, String orgNo, String usrId){
        String json = ParamObject.closeTaskJson(taskNo,orgNo, usrId);
        HttpManager.getInstance().postAsync(HttpAddress.CloseTask, json, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context,"网络连接失败");
            }
            @Override
            public void requestSuccess(String response) throws Exception {
                Log.e("关闭任务:", String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // JSONObject.getString turns a JSON boolean true into "true", so both a
                        // boolean and a string flag pass. A missing key throws a JSONException,
                        // which is caught below.
                        if("true".equals(jsonObject.getString("IsSuccess"))){
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * The positions match the order in which initPopWindow added the actions.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            // 0：任务详情，1：关闭任务
            switch (position) {
                case 0:
                    // Opens the task detail with the TASK_ID of the task from the intent.
                    startActivity(new Intent(context, OfficeTaskIndexActivity.class)
                            .putExtra("taskId", threadListData.getTASK_ID()));
                    break;
                case 1:
                    closeTaskButton();
                    break;
                default:
                    break;
            }
        }
    };

    //title
    private void setMyAppTitle() {
        //标题栏
        MyAppTitle newTitle = findViewById(R.id.update_client_info_title);
        newTitle.initViewsVisible(true, true, true, false);
        newTitle.setAppTitle(getString(R.string.update_client_info_title));
        newTitle.setRightIcon(R.mipmap.white_dot);
        // 设置左侧按钮监听
        newTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Handled the same as the system back key.
                UpdateClientInformation.this.onBackPressed();
            }
        });
        // 设置右侧按钮监听
        newTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                // Shows the popup anchored to the right title button.
                titlePopup.show(v);
            }
        });
    }

    /**
     * Loads the LS_TYPE dictionary and selects the entry equal to type. The list is cleared and
     * gets its placeholder before the request, so if the request fails, the old adapter remains
     * but the list it points to is already changed. An empty type, as from taskFlow, matches
     * nothing and keeps position 0, the placeholder.
     */
    private void lsType(String keys,String type){
        if(lsList==null){
            lsList=new ArrayList<>();
        }
        lsList.clear();
        lsList.add("请选择");
        String dicType= ParamObject.dictionary(keys,orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, dicType, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                Gson gson= new Gson();
                Log.e("线索类型:", String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if("true".equals(jsonObject.getString("IsSuccess"))){
                            GetDictionaryData getIndexData=gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            dzdData = getIndexData.getResult();
                            // xuan counts the dictionary entries. One is added to skip the
                            // placeholder, so if the entries are A, B, C and type is "B", B is
                            // found at xuan 1 and the spinner position is 2.
                            int xuan=0;
                            int lsTypePos = 0;
                            for(DictionaryListData dz : dzdData){
                                lsList.add(dz.getBV_VALUE());
                                // Also records the display value's code in the shared sexType map.
                                sexType.put(dz.getBV_VALUE(),dz.getBV_NO());
                                if(dz.getBV_VALUE().equals(type)){
                                    lsTypePos = xuan+1;
                                }
                                xuan++;
                            }
                            ArrayAdapter<String> lsTypeAdapter= new ArrayAdapter<String>(UpdateClientInformation.this,R.layout.spinner_item,R.id.bz_spinner,lsList);
                            update_client_info_sp_lsType.setAdapter(lsTypeAdapter);
                            update_client_info_sp_lsType.setSelection(lsTypePos);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A null response shows a network toast and changes no spinner.
                if (response == null) {
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }
            // Transport failures are ignored, and the spinner keeps whatever adapter it had.
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    /**
     * Loads the COMM_CHANNEL dictionary into a new list with no preselection. The spinner starts
     * on the placeholder, so the save check forces the user to choose a channel.
     */
    private void commType(String keys){
        String dicType= ParamObject.dictionary(keys,orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, dicType, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                Gson gson= new Gson();
                Log.e("沟通渠道-数据字典:", String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if("true".equals(jsonObject.getString("IsSuccess"))){
                            GetDictionaryData getIndexData=gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            dzdData = getIndexData.getResult();
                            commTypeList=new ArrayList<>();
                            commTypeList.add("请选择");
                            for(DictionaryListData dz : dzdData){
                                commTypeList.add(dz.getBV_VALUE());
                                sexType.put(dz.getBV_VALUE(),dz.getBV_NO());
                            }
                            ArrayAdapter<String> commTypeAdapter= new ArrayAdapter<String>(context,R.layout.spinner_item,R.id.bz_spinner,commTypeList);
                            update_client_info_sp_commType.setAdapter(commTypeAdapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (response == null) {
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private String buy_period;

    //购买周期
    private void buyCycle(String type){
        // The request body carries only the organisation number. The list it returns is not
        // narrowed by the task or customer.
        String buyCycle= ParamObject.orgNos(orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.BUYCYCLE, buyCycle, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                Gson gson= new Gson();
                Log.e("购买周期:", String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if("true".equals(jsonObject.getString("IsSuccess"))){
                            GetBuyCycle getBuyCycle=gson.fromJson(String.valueOf(jsonObject), GetBuyCycle.class);
                            getBuyCycle.getResult();
                            List<GetBuyCycle.ResultBean> resultBeans=getBuyCycle.getResult();

                            List<BucycleBean> bucycleList = new ArrayList<>();
                            // The placeholder entry has FOLLOW_UP_CYCLE 0 and PRIORITY_DESC "请选择".
                            // onItemSelected detects that description and uses a one-day offset
                            // instead of the 0.
                            bucycleList.add(new BucycleBean("000","M","M","请选择",0));

                            int b= 0;
                            int period = 0;
                            for (GetBuyCycle.ResultBean bt: resultBeans){
                                bucycleList.add(new BucycleBean(bt.getLSP_ID(),bt.getPRIORITY_NO(),
                                        bt.getPRIORITY_NAME(),bt.getPRIORITY_DESC(),bt.getFOLLOW_UP_CYCLE()));
                                // The match is on PRIORITY_DESC, the same value onItemSelected
                                // stores into buy_period. A type of "" matches nothing and keeps
                                // position 0.
                                if(bt.getPRIORITY_DESC().equals(type)){
                                    period = b+1;
                                }
                                b++;
                            }
                            ArrayAdapter<BucycleBean> goYearsAdapter= new ArrayAdapter<BucycleBean>(UpdateClientInformation.this,R.layout.spinner_item,R.id.bz_spinner,bucycleList);
                            update_client_info_sp_buy_period.setAdapter(goYearsAdapter);
                            update_client_info_sp_buy_period.setSelection(period);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (response == null) {
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    //意向品牌
    private void brandList(String brandIds,String brandName){
        // Requests brands for the id string from preferences. The placeholder CarIndexBean has an
        // empty id, and ArrayAdapter shows each item by its toString.
        String brandListUrl= ParamObject.brandListData(brandIds,orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.BRANDLIST, brandListUrl, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                Gson gson= new Gson();
                Log.e("意向品牌:", String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if("true".equals(jsonObject.getString("IsSuccess"))){
                            GetBrandListBean getBrandListBean=gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            getBrandListBean.getResult();
                            List<GetBrandListBean.ResultBean> resultBeans=getBrandListBean.getResult();
                            List<CarIndexBean> brandList = new ArrayList<>();
                            brandList.add(new CarIndexBean("","请选择"));
                            int a=0;
                            int brandPos = 0;
                            for (GetBrandListBean.ResultBean brand: resultBeans){
                                brandList.add(new CarIndexBean(brand.getCLASS_ID(),brand.getCLASS_NAME()));
                                if(brandList.size()>0){
                                    // brandPos ends at the last brand whose CLASS_NAME equals
                                    // brandName. With no match it stays 0, the placeholder.
                                    if(brand.getCLASS_NAME().equals(brandName)){
                                        brandPos = a + 1;
                                    }
                                    a++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> brandAdapter= new ArrayAdapter<CarIndexBean>(UpdateClientInformation.this,R.layout.spinner_item,R.id.bz_spinner,brandList);
                            update_client_info_sp_brand.setAdapter(brandAdapter);
                            update_client_info_sp_brand.setSelection(brandPos);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (response == null) {
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    //意向车系
    private void goodList(String brandId){
        // Lists the series under brandId. The placeholder case passes "0". The preselection
        // compares against the field good_List, not a parameter, so it uses whatever name that
        // field holds when the response arrives.
        String goodsListUrl= ParamObject.goodsListData(brandId,orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, goodsListUrl, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                Gson gson= new Gson();
                Log.e("意向车系:", String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if("true".equals(jsonObject.getString("IsSuccess"))){
                            GetBrandListBean getBrandListBean=gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            getBrandListBean.getResult();
                            List<GetBrandListBean.ResultBean> resultBeans=getBrandListBean.getResult();
                            List goodList=new ArrayList<CarIndexBean>();
                            goodList.add(new CarIndexBean("","请选择"));
                            int c =0;
                            int goodPos = 0;
                            for (GetBrandListBean.ResultBean good: resultBeans){
                                goodList.add(new CarIndexBean(good.getCLASS_ID(),good.getCLASS_NAME()));
                                if(goodList.size()>0){
                                    // goodPos is 1 + the index of the matching series. For
                                    // example, a match on the third series gives position 3.
                                    if(good.getCLASS_NAME().equals(good_List)){
                                        goodPos = c+1;
                                    }
                                    c++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> goodListAdapter= new ArrayAdapter<CarIndexBean>(UpdateClientInformation.this,R.layout.spinner_item,R.id.bz_spinner,goodList);
                            update_client_info_sp_goods.setAdapter(goodListAdapter);
                            update_client_info_sp_goods.setSelection(goodPos);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (response == null) {
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    //意向车型
    private void typeList(String goodId){
        // Uses the same goods-list endpoint as goodList, this time asking for the models under a
        // series id. It preselects the model whose name equals type_List.
        String goodsListUrl= ParamObject.goodsListData(goodId,orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.GOODSLIST, goodsListUrl, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                Gson gson= new Gson();
                Log.e("意向车型:", String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if("true".equals(jsonObject.getString("IsSuccess"))){
                            GetBrandListBean getBrandListBean=gson.fromJson(String.valueOf(jsonObject), GetBrandListBean.class);
                            getBrandListBean.getResult();
                            List<GetBrandListBean.ResultBean> resultBeans=getBrandListBean.getResult();
                            List typeList=new ArrayList<CarIndexBean>();
                            typeList.add(new CarIndexBean("","请选择"));
                            int d = 0;
                            int typePos = 0;
                            for (GetBrandListBean.ResultBean type: resultBeans){
                                typeList.add(new CarIndexBean(type.getCLASS_ID(),type.getCLASS_NAME()));
                                if(typeList.size()>0){
                                    if(type.getCLASS_NAME().equals(type_List)){
                                        typePos = d + 1;
                                    }
                                    d++;
                                }
                            }
                            ArrayAdapter<CarIndexBean> typeListAdapter= new ArrayAdapter<CarIndexBean>(UpdateClientInformation.this,R.layout.spinner_item,R.id.bz_spinner,typeList);
                            update_client_info_sp_type.setAdapter(typeListAdapter);
                            update_client_info_sp_type.setSelection(typePos);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (response == null) {
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    //客户来源
    private void channel(String keys,String type){
        // Loads the CUS_FROM dictionary and selects the entry whose value equals type. Once the
        // spinner reports that selection, onItemSelected reads sourceId from sexType. A null type
        // matches nothing and leaves the placeholder selected.
        String dicType= ParamObject.dictionary(keys,orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, dicType, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                Gson gson= new Gson();
                Log.e("客户来源-数据字典:", String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if("true".equals(jsonObject.getString("IsSuccess"))){
                            GetDictionaryData getIndexData=gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            dzdData = getIndexData.getResult();
                            sourceList=new ArrayList<>();
                            sourceList.add("请选择");
                            int e = 0;
                            int sourcePos = 0;
                            for(DictionaryListData dz : dzdData){
                                sourceList.add(dz.getBV_VALUE());
                                sexType.put(dz.getBV_VALUE(),dz.getBV_NO());
                                LogUtils.e("斤斤计较军1 "+type+" "+dz.getBV_NO());
                                // sourcePos is e + 1 because index 0 is the placeholder. For
                                // example, a match at the first dictionary entry gives position 1.
                                if(dz.getBV_VALUE().equals(type)){
                                    sourcePos = e+1;
                                }
                                e++;
                            }
                            LogUtils.e("斤斤计较军2 "+sourcePos);
                            ArrayAdapter<String> sourceAdapter= new ArrayAdapter<String>(UpdateClientInformation.this,R.layout.spinner_item,R.id.bz_spinner,sourceList);
                            update_client_info_sp_source.setAdapter(sourceAdapter);
                            update_client_info_sp_source.setSelection(sourcePos);
                        }
                    } catch (JSONException f) {
                        f.printStackTrace();
                    }
                }

                if (response == null) {
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }

    private void initView() {
        Intent intent = getIntent();
        // The "task" extra is cast directly to TaskListData. The name and phone taken from it are
        // replaced when the taskFlow response arrives.
        threadListData = (TaskListData) intent.getSerializableExtra("task");
        //客户名称
        name = threadListData.getREF_CUS_NAME();

        //客户手机号码
        phone = threadListData.getREF_CUS_MOBILE();

        taskFromNo = threadListData.getTASK_FROM_NO();
        taskId = threadListData.getTASK_ID();
        isCome = intent.getStringExtra("isCome");//入口来源标识


        //时间选择器
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        // The picker opens on today's date and does not wrap past the ends of its ranges.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // The chosen date is written through getDate, so it uses the same yyyy-MM-dd
                // pattern as setNextTime.
                update_client_info_tv_next_time.setText(getDate(date));
            }
        });

        // taskFlow starts the asynchronous chain that fills the form. initTryInfo and initTime run
        // right after it in the same call.
        taskFlow();
        initTryInfo();
        initTime();
    }

    private void initTime() {
        // getDate and setNextTime use this formatter, and it is not reset afterwards.
        format = new SimpleDateFormat("yyyy-MM-dd");
    }

    private boolean isNewCus = false;

    /**
     * For a new customer the next follow-up date is always tomorrow, whatever period is passed.
     * Otherwise it is today plus period days. For example, with a period of 30, a date 30 days
     * from today is shown as yyyy-MM-dd.
     */
    private void setNextTime(boolean isNewCus, int period) {
        if (isNewCus) {
            String nextTimeDay = format.format(TimeUtils.addDay(new Date(), 1));
            update_client_info_tv_next_time.setText(nextTimeDay);
        } else {
            String nextTimeDay = format.format(TimeUtils.addDay(new Date(), period));
            update_client_info_tv_next_time.setText(nextTimeDay);
        }
    }

    /**
     * The order here, "是" then "否", is what UpData relies on when it selects index 1 for "否".
     */
    private void initTryInfo() {
        ArrayList<String> tryInfoList = new ArrayList<>();
        tryInfoList.add("是");
        tryInfoList.add("否");
        ArrayAdapter<String> tryInfoAdapter = new ArrayAdapter<String>(this,R.layout.spinner_item,R.id.bz_spinner,tryInfoList);
        update_client_info_sp_try_info.setAdapter(tryInfoAdapter);
    }

    public String getDate(Date date) {
        // Formats with the pattern set in initTime.
        return format.format(date);
    }

    //跟进流程index-----------------------------------------------------------------V
    private void taskFlowJson() {
        // The detail request body is just {"PK": taskFromNo}.
        objJosnTaskFlow = new JSONObject();
        try {
            objJosnTaskFlow.put("PK", taskFromNo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objJosnTaskFlow", "转换成json字符: " + objJosnTaskFlow);
    }

    //跟进流程index
    private void taskFlow() {
        // Fetches the task detail. On success it sets sex, name, phone, activity and remark, looks
        // up the phone, and loads the brand, source, channel, lead-type and buying-cycle lists.
        // Only the source list gets a value to preselect. A transport failure shows a toast but
        // still passes the phone field to realTimeSearch.
        taskFlowJson();
        HttpManager.getInstance().postAsync(HttpAddress.TASKFLOWINDEX, objJosnTaskFlow + "", new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context,"网络连接失败");
                realTimeSearch(update_client_info_ed_phone);
            }

            @Override
            public void requestSuccess(String response) throws Exception {
                Gson gson = new Gson();
                Log.e("客流详情---:", String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            TaskFlowData taskFlowData = gson.fromJson(String.valueOf(jsonObject), TaskFlowData.class);
                            selectSex = taskFlowData.getResult().getCUS_SEX();
                            // An empty sex code leaves the spinner as it is. Codes other than "1"
                            // and "2" do too.
                            if(!TextUtils.isEmpty(selectSex)){
                                if (selectSex.equals("1")) {
                                    update_client_info_sp_sex.setSelection(1);
                                } else if (selectSex.equals("2")) {
                                    update_client_info_sp_sex.setSelection(2);
                                }
                            }

                            name = taskFlowData.getResult().getCUS_NAME();
                            phone = taskFlowData.getResult().getCUS_MOBILE();
                            update_client_info_ed_name.setText(name);
                            update_client_info_ed_phone.setText(phone);

                            // The phone lookup runs only for a non-empty number. It decides
                            // whether this is a new customer and sets the default next date.
                            if(!TextUtils.isEmpty(phone)){
                                GetFlowIndex(phone);
                            }

                            realTimeSearch(update_client_info_ed_phone);

                            source = taskFlowData.getResult().getCUS_FROM_VALUE();
                            acticityId = taskFlowData.getResult().getREF_ACTIVITY_NO();
                            update_client_info_tv_activiity.setText(taskFlowData.getResult().getREF_ACTIVITY_NO_VALUE());

                            remark = taskFlowData.getResult().getVISIT_RMK();
                            // Only a null remark is skipped, so an empty remark still clears the
                            // field.
                            if (remark != null) {
                                update_client_info_ed_remark.setText(remark);
                            }

                            // The brand, lead-type and buying-cycle lists get an empty match
                            // value, so they start on the placeholder. Source is preselected from
                            // the task's CUS_FROM_VALUE.
                            brandList(brand_list, "");
                            channel("CUS_FROM", source);
                            commType("COMM_CHANNEL");
                            lsType("LS_TYPE", "");
                            buyCycle( "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 点击事件监听
     */
    @Override
    @OnClick({R.id.update_client_info_btn_save,
            R.id.update_client_info_tv_next_time,
            R.id.update_client_info_microphone})
    public void onClick(View v) {
        // The save case reads the text fields and checks them in order. The first failing check
        // shows its toast and stops the save. The placeholder checks compare fields set by
        // onItemSelected, so a field still null because its spinner never reported a selection
        // passes the check. Only when every check passes does it show the loading dialog and post.
        switch (v.getId()) {
            case R.id.update_client_info_btn_save:
                name = update_client_info_ed_name.getText().toString().trim();
                nextTime = update_client_info_tv_next_time.getText().toString().trim();
                phone = update_client_info_ed_phone.getText().toString().trim();
                remark = update_client_info_ed_remark.getText().toString().trim();
                budget = update_client_info_ed_buy.getText().toString().trim();
                // The text of the selected try-drive item, "是" or "否", is sent as it stands.
                driveInfo = update_client_info_sp_try_info.getSelectedItem().toString();
                nowCarType = update_client_info_ed_car_type.getText().toString().trim();

                // Validity is decided by Util.isMobile. An empty number is caught first by its own
                // check.
                boolean isMobileNum = Util.isMobile(phone);

                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort("客户姓名不能为空");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort("客户手机号不能为空");
                } else if (!isMobileNum) {
                    ToastUtil.showShort("请输入正确手机号码");
                } else if ("请选择".equals(source)) {
                    ToastUtil.showShort("请选择客户来源");
                } else if ("请选择".equals(lsType)) {
                    ToastUtil.showShort("请选择线索类型");
                } else if ("请选择".equals(brand_List)) {
                    ToastUtil.showShort("请选择意向品牌");
                } else if ("请选择".equals(good_List)) {
                    ToastUtil.showShort("请选择意向车系");
                } else if ("请选择".equals(type_List)) {
                    ToastUtil.showShort("请选择意向车型");
                } else if ("请选择".equals(buy_period)) {
                    ToastUtil.showShort("请选择购买周期");
                } else if (TextUtils.isEmpty(nextTime) || "点击选择".equals(nextTime)) {
                    ToastUtil.showShort("下次跟进时间必选");
                } else if ("请选择".equals(commType)) {
                    ToastUtil.showShort("请选择沟通方式");
                } else {

                    // saveClientData's callbacks close this dialog on success and on failure.
                    showLoadDialog(context);
                    saveClientData();

                }
                break;
            case R.id.update_client_info_microphone:
                // This case installs a new click listener on the microphone view. That listener
                // opens the speech dialog with the current token and writes the recognized text
                // into the remark field, replacing what was there.
                update_client_info_microphone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SpeeckRecognizerDialog speeckRecognizerDialog = new SpeeckRecognizerDialog(accessToken, new InputCommunicationContentLinstener() {
                            @Override
                            public void updateInputCommunicationContent(@NotNull String content) {
                                update_client_info_ed_remark.setText(content);
                            }

                        });
                        speeckRecognizerDialog.show(getSupportFragmentManager(), "speeckRecognizerDialog");
                    }
                });
                break;
            case R.id.update_client_info_tv_next_time:
                // The selection is written to the next-time view by the listener set in initView.
                pvTime.show();
                break;
            default:
                break;
        }
    }

    //用户json
    private void usrInfoJson() {
        // The follower block uses only the preference values read in onCreate.
        objUsrInfo = new JSONObject();
        try {
            objUsrInfo.put("usrId", usrId);
            objUsrInfo.put("usrName", usrName);
            objUsrInfo.put("orgNo", orgNo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objUsrInfo", "转换成json字符: " + objUsrInfo);
    }

    //客户json
    private void clientInfoJson() {
        // The optional fields are read only at save time, so their current text is what gets sent.
        wxNo = update_client_info_ed_wei.getText().toString().trim();
        companyName = update_client_info_ed_companyName.getText().toString().trim();
        ID = update_client_ed_idNumber.getText().toString().trim();

        objClientInfo = new JSONObject();
        try {
            objClientInfo.put("name", name);
            objClientInfo.put("mobile", phone);
            objClientInfo.put("sex", selectSex);
            objClientInfo.put("wxNo", wxNo);
            objClientInfo.put("companyName", companyName);  /*-----------公司名称*/
            objClientInfo.put("workField", "");      /*---------工作领域*/
            objClientInfo.put("workTitle", "");      /*---------工作职位*/
            // Both "from" and "fromChannel" carry sourceId, and "cusFromValue" carries its display
            // text. workField and workTitle are always sent empty.
            objClientInfo.put("from", sourceId);         /*-----来源----*/
            objClientInfo.put("fromChannel", sourceId);
            objClientInfo.put("cusFromValue", source);
            objClientInfo.put("orgNo", orgNo);
            objClientInfo.put("ID", ID);             /*-----证件ID-----*/
            objClientInfo.put("cusSc", usrId);       /*---客服-----*/
            objClientInfo.put("cusScName", usrName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objClientInfo", "转换成json字符: " + objClientInfo);
    }

    //线索json
    private void lsInfoJson() {
        // Builds lsContent as brand|series|model, for example "A|B|C". If the model is still the
        // placeholder, the model name and id are cleared and content becomes "A|B". If type_List
        // is empty or null, content is left unchanged from any earlier save.
        if (!TextUtils.isEmpty(type_List)) {
            if (type_List.equals("请选择")) {
                type_List = "";
                typeListId = "";
                content = brand_List + "|" + good_List;
            } else {
                content = brand_List + "|" + good_List + "|" + type_List;
            }
        }

        // The next-contact date is read from the view text, whether the picker or setNextTime put
        // it there.
        time = update_client_info_tv_next_time.getText().toString().trim();

        // A colour left on the placeholder is sent as an empty name and id.
        if ("请选择".equals(car_color)) {
            car_color = "";
            carColorId = "";
        }

        objLsInfo = new JSONObject();
        try {

            objLsInfo.put("lsId", lsId);
            objLsInfo.put("lsType", lsType);
            objLsInfo.put("lsContent", content);
            // quality is the PRIORITY_NAME of the chosen buying cycle. On the placeholder it is
            // "M", and it is null if no cycle was ever reported.
            objLsInfo.put("lsPiority", quality);
            objLsInfo.put("brandIds", brandListId);
            objLsInfo.put("brandName", brand_List);
            objLsInfo.put("classId", goodListId);
            objLsInfo.put("className", good_List);
            objLsInfo.put("typeIds", typeListId);
            objLsInfo.put("typeNames", type_List);
            objLsInfo.put("lsFromChannel", sourceId);
            objLsInfo.put("lsFromChannelValue", source);
            objLsInfo.put("buyingCycle", lsp_id);  /*------购买周期ID--------*/
            objLsInfo.put("buyingCycleValue", buy_period);
            objLsInfo.put("nextContractDate", time);
            objLsInfo.put("budget", budget);
            objLsInfo.put("tryDriveInfo", driveInfo);
            objLsInfo.put("currentCarType", nowCarType);
            objLsInfo.put("intentionCarColor", car_color);
            objLsInfo.put("intentionCarColorId", carColorId);
            objLsInfo.put("lsRmk", remark);
            objLsInfo.put("orgNo", orgNo);
            objLsInfo.put("lsOwner", usrId);
            objLsInfo.put("lsOwnerName", usrName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objLsInfo", "转换成json字符: " + objLsInfo);
    }


    //提交json
    private void followSaveJson() {
        // The three sub-objects must be built first, because objDicFrom embeds them as nested
        // objects.
        usrInfoJson();
        clientInfoJson();
        lsInfoJson();

        objDicFrom = new JSONObject();
        try {

            objDicFrom.put("taskId", taskId);         /*-----taskId---任务ID---*/
            // commType is the channel's display text, not its dictionary code.
            objDicFrom.put("commType", commType);   /*-----沟通方式---*/
            objDicFrom.put("usrInfo", objUsrInfo);
            objDicFrom.put("CusInfo", objClientInfo);
            objDicFrom.put("lsInfo", objLsInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objDicFrom", "转换成json字符: " + objDicFrom);
    }

    //保存跟进记录-----------------------------------------------------------------V
    private void saveClientData() {
        // Builds the whole body from the current fields, then posts it. Both callbacks close the
        // loading dialog opened in onClick.
        followSaveJson();
        HttpManager.getInstance().postAsync(HttpAddress.SAVEUPDATEDATA, objDicFrom + "", new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                ToastUtil.showShort(context,"网络连接失败");
                closeLoadingDialog();

            }

            @Override
            public void requestSuccess(String response) throws Exception {
                closeLoadingDialog();
                Log.e("保存客户资料:", String.valueOf(response));
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            // isCome "1" sets result code 2 and finishes. "2" posts the context on
                            // EventBus for its subscribers and finishes. Any other value keeps the
                            // screen open after a successful save.
                            if (isCome.equals("1")) {
                                Intent intent = new Intent(getApplicationContext(), OfficeTaskActivity.class);
                                setResult(2, intent);
                                finish();
                            }else if (isCome.equals("2")) {
                                EventBus.getDefault().post(context);
                                finish();
                            }
                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 下拉选择监听
     */
    @OnItemSelected({R.id.update_client_info_sp_sex,
            R.id.update_client_info_sp_source,
            R.id.update_client_info_sp_lsType,

            R.id.update_client_info_sp_brand,
            R.id.update_client_info_sp_goods,
            R.id.update_client_info_sp_type,

            R.id.update_client_info_sp_buy_period,
            R.id.update_client_info_sp_color,
            R.id.update_client_info_sp_commType,
            R.id.update_client_info_sp_try_info,
    })
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatches on the spinner's id and stores the choice in the shared fields that
        // validation and the JSON builders read. A brand choice reloads the series list, and a
        // series choice reloads the model and colour lists, so the lists cascade from top to
        // bottom.
        int selectBox = parent.getId();
        switch (selectBox) {
            case R.id.update_client_info_sp_sex:
                // Any text other than "男" or "女", such as a placeholder entry, is kept as is and
                // sent as the sex value.
                selectSex = update_client_info_sp_sex.getSelectedItem().toString();
                if(selectSex.equals("男")){
                    selectSex = "1";
                }else if(selectSex.equals("女")){
                    selectSex = "2";
                }
                Log.e("性别", selectSex);
                break;
            case R.id.update_client_info_sp_source:
                source = update_client_info_sp_source.getSelectedItem().toString();
                // The code comes from the shared map. The placeholder is never put in the map, so
                // choosing it sets sourceId to null.
                sourceId = sexType.get(source);
                Log.e("客户来源", source);
                break;

            case R.id.update_client_info_sp_lsType:
                lsType = update_client_info_sp_lsType.getSelectedItem().toString();
                break;
            case R.id.update_client_info_sp_brand:
                // The adapter set in brandList holds CarIndexBean items, so the item can be cast
                // to read its name and id.
                CarIndexBean brand = (CarIndexBean) (((Spinner) parent).getItemAtPosition(position));
                brand_List = brand.getCLASS_NAME();
                brandListId = brand.getCLASS_ID();

                Log.e("品牌", brand_List);
                Log.e("品牌id", brandListId);
                // The placeholder has an empty id, so the series request is sent with "0" instead.
                if (!"请选择".equals(brand_List)) {
                    goodList(brandListId);
                } else if ("请选择".equals(brand_List)) {
                    goodList("0");
                }
                break;
            case R.id.update_client_info_sp_goods:
                CarIndexBean goods = (CarIndexBean) (((Spinner) parent).getItemAtPosition(position));
                good_List = goods.getCLASS_NAME();
                goodListId = goods.getCLASS_ID();

                Log.e("车系", good_List);
                Log.e("车系id", goodListId);
                if (!"请选择".equals(good_List)) {
                    typeList(goodListId);
                    // The colours are loaded for the same series whose models are being fetched.
                    colorListData(goodListId);
                } else if ("请选择".equals(good_List)) {
                    typeList("0");
                    colorListData("0");
                }
                break;
            case R.id.update_client_info_sp_type:
                CarIndexBean type = (CarIndexBean) (((Spinner) parent).getItemAtPosition(position));
                type_List = type.getCLASS_NAME();
                typeListId = type.getCLASS_ID();
                Log.e("意向车型", type_List);
                Log.e("意向车型id", String.valueOf(typeListId));
                break;

            case R.id.update_client_info_sp_buy_period:
                // Takes the description, name, id and follow-up days from the chosen BucycleBean.
                // For an existing customer with FOLLOW_UP_CYCLE 7, setNextTime shows today plus 7
                // days.
                BucycleBean bucycleBean = (BucycleBean) (((Spinner) parent).getItemAtPosition(position));
                buy_period = bucycleBean.getPRIORITY_DESC();
                quality = bucycleBean.getPRIORITY_NAME();
                lsp_id = bucycleBean.getLSP_ID();
                buyPeriodId = bucycleBean.getFOLLOW_UP_CYCLE();
                // The placeholder's cycle is 0, so a one-day offset is used instead.
                if("请选择".equals(buy_period)){
                    setNextTime(isNewCus, 1);
                }else {
                    setNextTime(isNewCus, buyPeriodId);
                }
                Log.e("购买周期id", buyPeriodId + "");
                Log.e("购买周期", buy_period);
                Log.e("quality", quality);
                Log.e("lsp_id", lsp_id);
                break;
            case R.id.update_client_info_sp_color:
                BodyColorBean colorBean = (BodyColorBean) (((Spinner) parent).getItemAtPosition(position));
                car_color = colorBean.getCOLOR_NAME();
                carColorId = colorBean.getCOLOR_ID();
                Log.e("意向颜色", car_color);
                Log.e("意向颜色id", String.valueOf(carColorId));
                break;
            case R.id.update_client_info_sp_commType:
                // The display text is stored, and the save check rejects the placeholder.
                commType = update_client_info_sp_commType.getSelectedItem().toString();
                Log.e("沟通方式", commType);
                break;
            default:
                break;
        }
    }

    //电话号码查询接口
    private void GetFlowIndex(String phone) {
        // Looks up customers and leads by phone and closes the loading dialog in both callbacks.
        // An empty result list marks a new customer, sets tomorrow as the next date and shows
        // "新客户". Any other list, including null, marks an existing customer, also sets tomorrow
        // and shows the choice dialog. isNewCus then governs later buying-cycle choices: a new
        // customer always gets one day.
        String GetCusAndLsListByMobile = ParamObject.phoneForClientList(orgNo, phone);
        HttpManager.getInstance().postAsync(HttpAddress.GetCusLsListAndVisitListByMobile, GetCusAndLsListByMobile, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String response) throws Exception {
                closeLoadingDialog();
                LogUtils.e("客户信息" + response);
                if (response != null) {
                    if (response != null) {
                        // parseJson returns null when the response cannot be turned into the bean,
                        // and in that case nothing here changes.
                        GetCusAndLsListByMobileBean getCusAndLsListByMobileBean = parseJson(response, GetCusAndLsListByMobileBean.class);
                        if (getCusAndLsListByMobileBean != null) {
                            List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> cusAndLsBeans = getCusAndLsListByMobileBean.getResult().getCusAndLs();
                            if (cusAndLsBeans != null && cusAndLsBeans.size() < 1) {
                                isNewCus = true;
                                setNextTime(isNewCus, 1);
                                ToastUtil.showToast("新客户");
                            } else {
                                isNewCus = false;
                                setNextTime(isNewCus, 1);
                                dialog(getCusAndLsListByMobileBean);
                            }
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
            }
        });
    }

    ClientDialog clientDialog;

    private void dialog(GetCusAndLsListByMobileBean cusByPhoneBean) {
        // Only the confirm button responds here. It opens UpDataFlowAddActivity with the lookup
        // result under "BUNDLE" and dismisses the dialog. setCancelable(false) below keeps back
        // presses from closing it.
        clientDialog = new ClientDialog(context, R.style.ratingstyle, R.layout.client_dialog, new ClientDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.client_dialog_confirm_btn) {
                    Intent it = new Intent(context, UpDataFlowAddActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BUNDLE", cusByPhoneBean);
                    it.putExtras(bundle);
                    UpdateClientInformation.this.startActivity(it);
                    clientDialog.dismiss();
                }
            }
        });
        clientDialog.setCancelable(false);
        clientDialog.show();

    }

    //意向车型颜色
    private void colorListData(String goodId) {
        // Requests the colours for a series, with 0 as the page argument, and fills the spinner
        // with the placeholder first and no preselection. A failure is only printed, leaving the
        // old colour list in place.
        String colorListUrl = ParamObject.goodsColorListData(goodId, orgNo, 0);
        HttpManager.getInstance().postAsync(HttpAddress.GetGoodsColorListByPage, colorListUrl, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }

            @Override
            public void requestSuccess(String response) throws Exception {
                LogUtils.e("意向颜色" + response);
                Gson gson = new Gson();

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if ("true".equals(jsonObject.getString("IsSuccess"))) {
                            GetCarColorList carColor = gson.fromJson(String.valueOf(jsonObject), GetCarColorList.class);
                            List<GetCarColorList.ResultBean> resultBeans = carColor.getResult();
                            List colorList = new ArrayList<BodyColorBean>();
                            colorList.add(new BodyColorBean("", "请选择"));
                            for (GetCarColorList.ResultBean color : resultBeans) {
                                colorList.add(new BodyColorBean(color.getCOLOR_ID(), color.getCOLOR_NAME()));
                            }
                            ArrayAdapter<BodyColorBean> colorAdapter = new ArrayAdapter<BodyColorBean>(UpdateClientInformation.this,R.layout.spinner_item,R.id.bz_spinner,colorList);
                            update_client_info_sp_color.setAdapter(colorAdapter);

                        } else if ("false".equals(jsonObject.getString("IsSuccess"))) {
                            // An IsSuccess of "false" shows the server's message and keeps the old
                            // colour adapter.
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (response == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }
        });
    }

    //实时手机号查询
    @Override
    public void networkByRealTimeSearch() {
        // Validates the current phone field. A valid number shows the loading dialog that
        // GetFlowIndex closes, and an invalid one shows an error toast without a lookup.
        phone = update_client_info_ed_phone.getText().toString().trim();
        boolean isPhone = Util.isMobile(phone);
        if (isPhone) {
            showLoadDialog(context);
            GetFlowIndex(phone);
        } else if (!isPhone) {
            ToastUtil.showShort("请输入正确手机号码");
        }
    }

}
