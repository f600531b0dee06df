/*
 * Records a customer's visit to the store. The form collects visit date and time, phone, name,
 * sex, age range, head count, whether the visit was self-initiated or invited, purpose, source,
 * campaign, advisor and a remark, then posts them as one JSON object. Dictionary lists arrive as
 * intent extras and fill the spinners and chip lists. Each selection lands in a field that
 * flowAddJson reads at save time. A valid phone number triggers a server lookup; a known customer
 * opens UpDataFlowAddActivity, and a customer record delivered over EventBus prefills the form.
 */
package com.evsavel.sales.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.bean.after.GetActiveList;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.evsavel.accidentVehicleLs.adapter.NewAccidentVehicleClientFollowUpAdapter;
import com.evsavel.accidentVehicleLs.adapter.NewAccidentVehicleClientFollowUpAdapterAge;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.UpDataFlowAddActivity;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.audiorecordmp3.InputCommunicationContentLinstener;
import com.evsavel.audiorecordmp3.SpeeckRecognizerDialog;
import com.evsavel.bean.GetCusAndLsListByMobileBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.activity.FlowActivity;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemSelected;

import http.http.Transformer;
import http.http.datamodel.AliyunNlsAccessTokenModel;
import http.http.datamodel.GetUsrListByPageModel;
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

/**
 * The layout comes from the ContentView annotation when ViewUtils.inject runs in onCreate, which
 * also fills every ViewInject field; the remaining views are looked up by hand in initView.
 */
@ContentView(R.layout.activity_flow_add)
public class FlowAddActivity extends BaseActivity {

    private TextView mActivitySaleDetailsIntentionLsRmkNum;
    private RadioGroup mActivitySaleDetailsIntentionSexRadiogroup;
    private RadioButton mActivitySaleDetailsIntentionSexMan;
    private RadioButton mActivitySaleDetailsIntentionSexWoMan;
    private TextView mActivitySaleDetailsIntentionTestdriverMicrophone;
    /**
     * Request body built by flowAddJson and sent by saveFlowService; it is rebuilt on every save.
     */
    private JSONObject objFlowAdd;
    //请求参数
    private String phone;
    /**
     * Visit date text: the save click stores the date alone, then flowAddJson replaces it with
     * date and time joined by a space.
     */
    private String data;
    private String remark;
    /**
     * Source code taken from a looked-up customer record. channel() preselects the source entry
     * whose code equals it, and it stays null until UpData sets it.
     */
    private String sourceFrom;
    @ViewInject(R.id.flow_add_data)
    private TextView flow_add_data;
    @ViewInject(R.id.flow_add_time)
    private TextView flow_add_time;
    @ViewInject(R.id.fd_ed_phone)
    private EditText fd_ed_phone;
    private String purposeId;
    private String purpose;
    private String surname;
    private String name;
    private String sourceId;
    private String source;
    private String age;//年龄范围
    private String ageId;//年龄ID
    private String select_status;//是否定义筛选
    private String select_status_id;//是否定义筛选id
    /**
     * Head count chosen in the chip grid or the number spinner; while it is null, flowAddJson
     * sends 1.
     */
    private String number;//到店人数
    private String sex;
    private String active;
    private String activeId;
    private String cusNo;
    private String counselor;
    private String counselorId;
    private Context context;
    @ViewInject(R.id.fd_ed_surname)
    private EditText fd_ed_surname;
    @ViewInject(R.id.fd_ed_remark)
    private EditText fd_ed_remark;
    @ViewInject(R.id.fd_sp_purpose)
    private Spinner fd_sp_purpose;
    @ViewInject(R.id.fd_sp_source)
    private Spinner fd_sp_source;//客户来源
    @ViewInject(R.id.fd_sp_select)
    private Spinner fd_sp_select;//筛选 暂时没做
    @ViewInject(R.id.fd_sp_counselor)
    private Spinner fd_sp_counselor;
    @ViewInject(R.id.fd_sp_active)
    private Spinner fd_sp_active;
    @ViewInject(R.id.fd_sp_number)
    private Spinner fd_sp_number;//到店人数
    private SimpleDateFormat dateDate;
    private TimePickerView pvTime;
    private SimpleDateFormat timeDate;
    private TimePickerView timeTime;
    private SimpleDateFormat format;
    private SimpleDateFormat timeFormat;
    // 集合
    private List<GetActiveList.ResultBean> activeList;
    /**
     * Spinner label lists; each holds the placeholder at index 0, so a spinner index equals the
     * list index.
     */
    private ArrayList<String> purposeList;
    private ArrayList<String> ageList;
    private ArrayList<String> sourceList;
    private ArrayList<String> businessList;
    private ArrayList<String> activityList;
    private ArrayList<DictionaryListData> dzdData;
    private ArrayList<GetUsrListByPageModel.ResultBean> jsonList;

    /**
     * Dictionary payloads read from the intent extras, set once in load().
     */
    GetActiveList getActiveList;
    GetDictionaryData purposeData;
    GetDictionaryData ageData;
    GetDictionaryData channelData;
    GetUsrListByPageModel businessData;
    //头部设置
    @ViewInject(R.id.flow_add_title)
    MyAppTitle mNewAppTitle;
    @ViewInject(R.id.flow_add_ll_counselor)
    private LinearLayout flow_add_ll_counselor;
    @ViewInject(R.id.flow_add_ll_counselor1)
    private LinearLayout flow_add_tv_counselor1;
    @ViewInject(R.id.flow_add_tv_counselor)
    private TextView flow_add_tv_counselor;
    /**
     * One map from display label to id, shared by the purpose, source, campaign and advisor
     * entries; onItemSelected turns a spinner's text back into its id through it. Labels are the
     * keys, so a label present in two lists keeps the id put last, and the placeholder is never a
     * key, so it yields a null id.
     */
    private Map<String, String> sexType = new HashMap<>();
    //声明orgNo字段  USR_ID
    private String orgNo, USR_ID;
    private RadioGroup radiogroup;
    private RadioButton radiogroup_one;
    private RadioButton radiogroup_two;
    /**
     * Token handed to the speech dialog; it is set only when the token request reports code 0 with
     * a result.
     */
    private String accessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is set, and ViewUtils.inject sets
        // the content view from the annotation, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //引入注解库
        ViewUtils.inject(this);
        // 当前页面注册订阅者
        EventBus.getDefault().register(this);
        context = FlowAddActivity.this;

        //orgNo和USR_ID赋值
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        USR_ID = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        //方法
        initView();
        setMyAppTitle();
        // Any exception while reading extras or filling spinners is printed and creation continues
        // with whatever load() managed to set.
        try {
            load();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initSex();
        initRecyclerView();
        // Reads ageData, so it has to follow load().
        initRecyclerViewAge();
        getAliyunAccessToken();
    }

    /**
     * Starts the token request and, in the same call, installs the remark length counter. The
     * request is bound to the activity lifecycle through bindToLifecycle, so a reply arriving
     * after that lifecycle ends is not delivered.
     */
    private void getAliyunAccessToken() {
        new HttpData().getAliyunAccessToken()
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<AliyunNlsAccessTokenModel>() {
                    @Override
                    protected void onSuccess(AliyunNlsAccessTokenModel aliyunNlsAccessTokenModel) {
                        if (aliyunNlsAccessTokenModel != null && aliyunNlsAccessTokenModel.getCode() == 0) {
                            if (aliyunNlsAccessTokenModel.getResult() != null) {
                                accessToken = aliyunNlsAccessTokenModel.getResult().getId();
                            }
                        }
                    }

                    // Failures are ignored and accessToken keeps its previous value.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

        // Shows the current remark length against 100; for example, 37 characters display as
        // 37/100. The counter itself does not cut the text.
        fd_ed_remark.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = fd_ed_remark.getText().toString().length();
                mActivitySaleDetailsIntentionLsRmkNum.setText(length + "/100");
            }
        });
    }

    NewAccidentVehicleClientFollowUpAdapterAge mNewAccidentVehicleClientFollowUpAdapterAge;
    /**
     * Copy of ageData's result that the age adapter shows and whose select flags the click handler
     * toggles.
     */
    ArrayList<DictionaryListData> ageListNew = new ArrayList<>();

    /**
     * Builds a horizontal single-choice list of age ranges. A tap marks only the tapped entry
     * selected, copies its value and code into age and ageId, and redraws. Nothing is preselected,
     * so age stays null until a tap.
     */
    private void initRecyclerViewAge() {

        ArrayList<DictionaryListData> result = ageData.getResult();
        ageListNew.clear();
        ageListNew.addAll(result);
        // 初始化年龄段数据
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_sale_thread_client_follow_up_recycler_age);
        mNewAccidentVehicleClientFollowUpAdapterAge = new NewAccidentVehicleClientFollowUpAdapterAge(ageListNew);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new TaskDecoration(
                DensityUtil.dip2px(MyApplication.getAppContext(), 5),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0)));
        recyclerView.setAdapter(mNewAccidentVehicleClientFollowUpAdapterAge);
        mNewAccidentVehicleClientFollowUpAdapterAge.setOnImgClickListener(new NewAccidentVehicleClientFollowUpAdapterAge.OnImgClickListener() {
            @Override
            public void onImgClick(int position) {
                // Walks the whole list so the previous choice is cleared; the log inside prints
                // the tapped entry's state once per item.
                for (int i = 0; i < ageListNew.size(); i++) {
                    if (position == i) {
                        ageListNew.get(i).setSelect(true);
                        age = ageListNew.get(i).getBV_VALUE();
                        ageId = ageListNew.get(i).getBV_NO();
                        Log.e("年龄段", age);
                    } else {
                        ageListNew.get(i).setSelect(false);
                    }
                    LogUtils.e(position + "====-------====" + ageListNew.get(position).isSelect());
                }

                // Full refresh because two rows change: the old choice and the new one.
                mNewAccidentVehicleClientFollowUpAdapterAge.notifyDataSetChanged();
            }
        });
    }

    /**
     * Head-count options 1 to 5 for the chip grid.
     */
    ArrayList<DictionaryListData> mListCommChannel;
    NewAccidentVehicleClientFollowUpAdapter mNewAccidentVehicleClientFollowUpAdapter;

    /**
     * Builds the head-count chip grid with the same single-choice tap handling as the age list.
     */
    private void initRecyclerView() {
        // 初始化到店人数数据
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_sale_thread_client_follow_up_recycler);
        mListCommChannel = new ArrayList<DictionaryListData>();
        // Entry 1 starts selected, yet number stays null until a tap. flowAddJson then sends 1, so
        // the shown default and the sent default agree.
        mListCommChannel.add(new DictionaryListData("1", true));
        mListCommChannel.add(new DictionaryListData("2", false));
        mListCommChannel.add(new DictionaryListData("3", false));
        mListCommChannel.add(new DictionaryListData("4", false));
        mListCommChannel.add(new DictionaryListData("5", false));
        mNewAccidentVehicleClientFollowUpAdapter = new NewAccidentVehicleClientFollowUpAdapter(mListCommChannel);
        // Twenty spans per row let each chip take a width based on its label length.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 20, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                LogUtils.e("===========" + position);
                // Up to 2 characters take 4 spans, 3 to 4 characters take 6, and longer labels
                // take 7. The five one-character labels here take 4 each, so 5 × 4 = 20 fills
                // exactly one row.
                int length = mListCommChannel.get(position).getBV_VALUE().length();
                int num = 4;
                if (length <= 2) {
                    num = 4;
                } else if (2 < length && length <= 4) {
                    num = 6;
                } else {
                    num = 7;
                }
                return num;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new TaskDecoration(
                DensityUtil.dip2px(MyApplication.getAppContext(), 5),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0)));
        recyclerView.setAdapter(mNewAccidentVehicleClientFollowUpAdapter);
        mNewAccidentVehicleClientFollowUpAdapter.setOnImgClickListener(new NewAccidentVehicleClientFollowUpAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(int position) {
                // Only the tapped entry stays selected, and its label, a digit string, becomes
                // number.
                for (int i = 0; i < mListCommChannel.size(); i++) {
                    if (position == i) {
                        mListCommChannel.get(i).setSelect(true);
                        number = mListCommChannel.get(i).getBV_VALUE();
                    } else {
                        mListCommChannel.get(i).setSelect(false);
                    }
                    LogUtils.e(position + "====-------====" + mListCommChannel.get(position).isSelect());
                }
                mNewAccidentVehicleClientFollowUpAdapter.notifyDataSetChanged();
            }
        });
    }
    //性别
    private void initSex() {
        // The listener is set before the default check below, so checking the man button fires it
        // and sex starts as 1. Any other id, including -1 when the group is cleared, yields 3.
        mActivitySaleDetailsIntentionSexRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    //男
                    case R.id.activity_sale_details_intention_sex_man:
                        sex = "1";
                        break;
                    //女
                    case R.id.activity_sale_details_intention_sex_woman:
                        sex = "2";

                        break;
                    //不注明
                    default:
                        sex = "3";
                        break;
                }
            }
        });
        //默认为男
        mActivitySaleDetailsIntentionSexMan.setChecked(true);

        // Same pattern for self-initiated versus invited. Any id other than the two buttons leaves
        // the previous code and label in place.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    //自主
                    case R.id.radiogroup_one:
                        select_status_id = "1";
                        select_status = "自主";
                        break;
                    //邀约
                    case R.id.radiogroup_two:
                        select_status_id = "2";
                        select_status = "邀约";
                        break;
                    default:
                        break;
                }
            }
        });
        // Fires the listener above, so select_status_id is 1 before any tap.
        radiogroup_one.setChecked(true);
    }

    //读取value,显示在spinner上面。
    private void load() {
        //获取当前intent所有的数据（只要是通过intent传递的都可以拿的到）
        Bundle bundle = getIntent().getExtras();
        //通过getSerializable()方法拿到存在bundle中的值
        ageData = (GetDictionaryData) bundle.getSerializable("ageData");
        // Each extra is read under its key as a Serializable of the cast type. A missing key
        // leaves the field null, and the method that reads it then throws, which onCreate catches.
        purposeData = (GetDictionaryData) bundle.getSerializable("purposeData");
        channelData = (GetDictionaryData) bundle.getSerializable("channelData");
        getActiveList = (GetActiveList) bundle.getSerializable("getActiveList");
        businessData = (GetUsrListByPageModel) bundle.getSerializable("businessData");
        //加载purpose
        purpose();
        // Order matters for the shared label map: purpose, then source, then campaigns, then
        // advisors put their labels, so a repeated label ends with the later list's id. On this
        // first call sourceFrom is still null.
        channel();
        //市场活动
        Activity();
        //加载销售顾问
        businessData();
    }

    //销售顾问
    private void businessData() {
        // Fills the advisor spinner: the placeholder comes first, then each user's real name, with
        // that user's id stored as text in the shared map under the name.
        List<GetUsrListByPageModel.ResultBean> businessdata = businessData.getResult();
        jsonList = new ArrayList<>();
        jsonList.addAll(businessdata);

        businessList = new ArrayList<>();
        businessList.add("请选择");
        for (GetUsrListByPageModel.ResultBean data : jsonList) {
            businessList.add(data.getUSR_REAL_NAME());
            sexType.put(data.getUSR_REAL_NAME(), "" + data.getUSR_ID());
        }
        //数组适配器
        ArrayAdapter<String> sourceAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, R.id.bz_spinner, businessList);
        fd_sp_counselor.setAdapter(sourceAdapter);
    }

    /**
     * 市场活动
     */
    private void Activity() {
        // Campaign spinner built the same way from campaign titles and ids; activeList keeps the
        // raw entries.
        activeList = getActiveList.getResult();
        List<GetActiveList.ResultBean> activedata = activeList;
        activityList = new ArrayList<>();
        activityList.add("请选择");
        for (GetActiveList.ResultBean data : activedata) {
            activityList.add(data.getACT_TITLE());
            sexType.put(data.getACT_TITLE(), data.getACT_ID());
        }
        //数组适配器
        ArrayAdapter<String> sourceAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, R.id.bz_spinner, activityList);
        fd_sp_active.setAdapter(sourceAdapter);
    }


    //客户来源
    private void channel() {
        // Rebuilds the source spinner and preselects the entry whose code equals sourceFrom. The
        // placeholder sits at index 0, so a match's spinner index is its position plus one; a
        // match on the third entry gives index 3. With no match, or with sourceFrom null, index
        // stays 0, and with duplicate codes the last one wins. dzdData is shared with purpose()
        // and holds whichever list was built last.
        dzdData = channelData.getResult();
        ArrayList<DictionaryListData> purdata = dzdData;
        sourceList = new ArrayList<>();
        sourceList.add("请选择");
        int index = 0;
        for (DictionaryListData data : purdata) {

            sourceList.add(data.getBV_VALUE());
            sexType.put(data.getBV_VALUE(), data.getBV_NO());
            if(data.getBV_NO().equals(sourceFrom)){
                index = sourceList.size()-1;
            }
        }

        //数组适配器
        ArrayAdapter<String> sourceAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, R.id.bz_spinner, sourceList);
        fd_sp_source.setAdapter(sourceAdapter);
        fd_sp_source.setSelection(index);
    }

    //来访目的
    private void purpose() {
        // Purpose spinner built like the others, with no preselection, so the placeholder at index
        // 0 shows first.
        dzdData = purposeData.getResult();
        ArrayList<DictionaryListData> purdata = dzdData;
        purposeList = new ArrayList<>();
        purposeList.add("请选择");
        for (DictionaryListData data : purdata) {
            purposeList.add(data.getBV_VALUE());
            sexType.put(data.getBV_VALUE(), data.getBV_NO());
        }
        //数组适配器
        ArrayAdapter<String> purposetAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, R.id.bz_spinner, purposeList);
        fd_sp_purpose.setAdapter(purposetAdapter);
    }

    /**
     * 订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean flowList) {
        //客户姓名
        name = flowList.getCUS_NAME();
        // Runs on the main thread for each customer record posted on EventBus while this activity
        // is registered, and prefills name, sex, customer number, advisor and source.
        fd_ed_surname.setText(name);
        //客户性别
        sex = flowList.getCUS_SEX();
        // cusNo is set only here; a form saved without a looked-up customer leaves it null.
        cusNo = flowList.getCUS_NO();
        // Only codes 1 and 2 move the radio buttons, and checking one refires the sex listener
        // with the same code. Any other code is kept in sex as received, and the buttons stay as
        // they were.
        if ("1".equals(sex)) {
            mActivitySaleDetailsIntentionSexRadiogroup.check(R.id.activity_sale_details_intention_sex_man);
        } else if ("2".equals(sex)) {
            mActivitySaleDetailsIntentionSexRadiogroup.check(R.id.activity_sale_details_intention_sex_woman);
        }
        counselor = flowList.getLEADS_OWNER_NAME();
        counselorId = flowList.getLEADS_OWNER();
        // An empty owner name shows the advisor spinner so a choice can be made. A known owner
        // hides the spinner and shows the name as fixed text, with counselor and counselorId
        // already holding that owner.
        if (TextUtils.isEmpty(counselor)) {
            flow_add_ll_counselor.setVisibility(View.VISIBLE);
            flow_add_tv_counselor1.setVisibility(View.GONE);
        } else {
            flow_add_ll_counselor.setVisibility(View.GONE);
            flow_add_tv_counselor1.setVisibility(View.VISIBLE);
        }
        flow_add_tv_counselor.setText(counselor);
        //客户来源
        this.sourceFrom = flowList.getCUS_FROM();
        // Rebuilds the source spinner now that sourceFrom is known, so the customer's source is
        // preselected.
        channel();
    }

    //设置标题栏
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.create_flow));
        // The left title button acts like the back key.
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        // One Date feeds both fields, so the shown date and time describe the same moment. The
        // first time text has no seconds (HH:mm), while a picked time is written by getTime with
        // seconds, so the saved value may take either form.
        Date date = new Date();
        dateDate = new SimpleDateFormat("yyyy-MM-dd");
        String time_date = dateDate.format(date);
        flow_add_data.setText(time_date);
        timeDate = new SimpleDateFormat("HH:mm");
        String time_time = timeDate.format(date);
        flow_add_time.setText(time_time);
         /*     时间选择器 - 年月日*/
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String getDate = getDate(date);
                flow_add_data.setText(getDate);
            }
        });

        /*     时间选择器 - 时分秒     */
        timeTime = new TimePickerView(context, TimePickerView.Type.HOURS_MINS_SECOND);
        timeTime.setTime(new Date());
        timeTime.setCyclic(false);
        timeTime.setCancelable(true);
        timeTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String getTime = getTime(date);
                flow_add_time.setText(getTime);
            }
        });
        //实时查询
        realTimeSearch(fd_ed_phone);
        // These views are not ViewInject fields, so they are found here.
        mActivitySaleDetailsIntentionLsRmkNum = (TextView) findViewById(R.id.activity_sale_details_intention_ls_rmk_num);
        mActivitySaleDetailsIntentionSexRadiogroup = (RadioGroup) findViewById(R.id.activity_sale_details_intention_sex_radiogroup);
        mActivitySaleDetailsIntentionSexMan = (RadioButton) findViewById(R.id.activity_sale_details_intention_sex_man);
        mActivitySaleDetailsIntentionSexWoMan = (RadioButton) findViewById(R.id.activity_sale_details_intention_sex_woman);
        mActivitySaleDetailsIntentionTestdriverMicrophone = (TextView) findViewById(R.id.activity_sale_details_intention_testdriver_microphone);
        mActivitySaleDetailsIntentionTestdriverMicrophone = (TextView) findViewById(R.id.activity_sale_details_intention_testdriver_microphone);
        //radiogroup
        radiogroup = (RadioGroup) findViewById(R.id.radiogroup);
        radiogroup_one = (RadioButton) findViewById(R.id.radiogroup_one);
        radiogroup_two = (RadioButton) findViewById(R.id.radiogroup_two);//邀约
    }

    /**
     * 实时搜索
     */
    @Override
    public void networkByRealTimeSearch() {
        // Reads and trims the phone on each call. Only numbers that Util.isMobile accepts start a
        // lookup, and that lookup shows the loading dialog which GetFlowIndex's callbacks close.
        phone = fd_ed_phone.getText().toString().trim();
        boolean status = Util.isMobile(phone);
        if (status) {
            showLoadDialog(this);
            GetFlowIndex(phone);
        } else if (!status) {
            ToastUtil.showShort("请输入正确手机号码");
        }
    }

    //点击监听
    @Override
    @OnClick({R.id.flow_add_save, R.id.flow_add_data, R.id.flow_add_time, R.id.activity_sale_details_intention_testdriver_microphone})
    public void onClick(View view) {
        // Bound by the OnClick annotation to the save button, both date-time fields and the
        // microphone.
        switch (view.getId()) {
            case R.id.activity_sale_details_intention_testdriver_microphone:
                // accessToken is read at the tap, so it is null if the token request has not
                // succeeded yet.
                SpeeckRecognizerDialog dialog = new SpeeckRecognizerDialog(accessToken, new InputCommunicationContentLinstener() {
                    @Override
                    public void updateInputCommunicationContent(@NotNull String content) {
                        // Recognised speech replaces the whole remark rather than being appended
                        // to it.
                        fd_ed_remark.setText(content);
                    }
                });
                dialog.show(getSupportFragmentManager(),"speeckRecognizerDialog");
                break;
            case R.id.flow_add_data:
                pvTime.show();
                break;
            case R.id.flow_add_time:
                timeTime.show();
                break;
            case R.id.flow_add_save:
                //获取客户姓名内容
                surname = fd_ed_surname.getText().toString().trim();
                // Read here only for this branch; flowAddJson overwrites it with date and time.
                data = flow_add_data.getText().toString().trim();//日期
                // Only the exact placeholder label blocks saving; null purpose or advisor values
                // pass these checks. The loading dialog shown below is closed by the save
                // callbacks.
                if ("请选择".equals(purpose)) {
                    ToastUtil.showShort(context, "请选择来访目的");
                } else if ("请选择".equals(counselor)) {
                    ToastUtil.showShort(context, "请选择服务顾问");
                } else {
                    showLoadDialog(this);
                    //执行保存
                    saveFlowService();
                }
                break;
        }
    }

    /*      Json保存   */
    private void flowAddJson() {
        // Text inputs are read fresh here, while spinner, chip and radio choices come from the
        // fields their listeners filled.
        phone = fd_ed_phone.getText().toString().trim();
        remark = fd_ed_remark.getText().toString().trim();
        data = flow_add_data.getText().toString().trim() + " " + flow_add_time.getText().toString().trim();//日期

        // Head count defaults to 1 and is parsed only from an all-digit string: 3 gives 3, while
        // null or the placeholder gives 1. The matches check keeps parseInt from throwing.
        int num = 1;
        if (!TextUtils.isEmpty(number) && number.matches("[0-9]+")) {
            num = Integer.parseInt(number);
        }
        // Placeholder labels become empty strings, so the label text itself is never sent as a
        // value.
        if ("请选择".equals(number)) {
            number = "";
        }
        if ("请选择".equals(age)) {
            age = "";
        }
        if ("请选择".equals(purpose)) {
            purpose = "";
        }
        if ("请选择".equals(select_status)) {
            select_status = "";
        }
        if ("请选择".equals(source)) {
            source = "";
        }
        if ("请选择".equals(active)) {
            active = "";
        }
        //写json的过程
        objFlowAdd = new JSONObject();
        try {
            // Values wrapped in String.valueOf are sent as the text null when missing. Bare values
            // such as cusNo, purposeId, ageId or sourceId instead drop their key, because
            // Android's JSONObject.put removes a mapping whose value is null.
            objFlowAdd.put("CUS_NO", cusNo);//客户编号
            objFlowAdd.put("VISITOR_DATE", String.valueOf(data));  //来访日期
            objFlowAdd.put("VISITOR_PURPOSE", purposeId);//获取来访编码
            objFlowAdd.put("VISITOR_PURPOSE_VALUE", purpose);//获取来访目的
            objFlowAdd.put("VISITOR_NUM", num);//到店人数
            // The whole entered name fills the last-name, first-name and full-name keys alike.
            objFlowAdd.put("CUS_LAST_NAME", String.valueOf(surname));//姓
            objFlowAdd.put("CUS_FIRST_NAME", String.valueOf(surname));//名
            objFlowAdd.put("CUS_NAME", surname);//客户姓名
            objFlowAdd.put("CUS_MOBILE", String.valueOf(phone)); //联系方式
            objFlowAdd.put("CUS_SEX", String.valueOf(sex)); //性别1男2女
            objFlowAdd.put("CUS_AGE_RANGE", ageId);//年龄Id
            objFlowAdd.put("CUS_AGE_RANGE_VALUE", age);//年龄
            objFlowAdd.put("CUS_INITIATIVE", select_status_id);//是否自主、邀约
            objFlowAdd.put("CUS_INITIATIVE_VALUE", select_status);//是否自主、邀约
            objFlowAdd.put("CUS_FROM", sourceId);//客户来源
            objFlowAdd.put("CUS_FROM_VALUE", source);//获取客户来源内容
            objFlowAdd.put("REF_ACTIVITY_NO", activeId);//活动编号
            objFlowAdd.put("REF_ACTIVITY_NO_VALUE", active);//市场活动
            objFlowAdd.put("VISIT_RMK", String.valueOf(remark));   //备注
            objFlowAdd.put("CUS_SA", String.valueOf(counselorId));//服务顾问
            objFlowAdd.put("CUS_SA_NAME", String.valueOf(counselor));//服务顾问
            objFlowAdd.put("BU_NO", orgNo); //经营单元
            objFlowAdd.put("CREATE_PSN", String.valueOf(USR_ID));//登录账户ID
            objFlowAdd.put("CREATE_ORG_NO", String.valueOf(orgNo));//用户经销商
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objFlowAdd", "转换成json字符: " + objFlowAdd);
    }

    /**
     * 保存
     */
    private void saveFlowService() {
        //拿得到内容，本地执行转成json，通过网络提交给服务器
        flowAddJson();
        // Posts the JSON text to FLOWADDJSON; the success path expects a JSON body whose IsSuccess
        // is the text true or false.
        HttpManager.getInstance().postAsync(HttpAddress.FLOWADDJSON, objFlowAdd.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // The dialog is closed first, so it goes away whatever the body holds.
                closeLoadingDialog();
                LogUtils.e("添加客户" + result);
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String value = jsonObject.getString("IsSuccess");
                        // On true, result code 2 is set for the caller, this activity itself is
                        // posted on EventBus as the event, and the screen closes. On false, the
                        // server's msg is shown. Any other value, or a body that is not JSON or
                        // lacks IsSuccess, only prints a stack trace.
                        if ("true".equals(value)) {
                            Intent intent = new Intent(getApplicationContext(), FlowActivity.class);
                            setResult(2, intent);
                            EventBus.getDefault().post(context);
                            finish();
                        } else if ("false".equals(value)) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On a transport failure the form stays filled, so saving can be tried again.
                closeLoadingDialog();
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

    //获取实时时间(日期)
    public String getDate(Date date) {
        // Builds a new format on each call and keeps it in the field; its output matches the
        // format of the first date text.
        format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //获取实时时间(时间)
    public String getTime(Date date) {
        // Includes seconds, unlike the HH:mm text that initView writes first.
        timeFormat = new SimpleDateFormat("HH:mm:ss");
        return timeFormat.format(date);
    }

    @OnItemSelected({R.id.fd_sp_source, R.id.fd_sp_purpose, R.id.fd_sp_counselor, R.id.fd_sp_active, R.id.fd_sp_number, R.id.fd_sp_select, R.id.fd_sp_age})
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One handler serves the annotated spinners. Each case stores the selected label and looks
        // its id up in sexType, so the placeholder yields a null id. The number spinner keeps only
        // its label, and fd_sp_select and fd_sp_age have no case, so their choices are ignored.
        switch (parent.getId()) {
            //客户来源
            case R.id.fd_sp_source:
                source = fd_sp_source.getSelectedItem().toString();
                sourceId = sexType.get(source);
                Log.e("客户来源", source);
                break;

            case R.id.fd_sp_purpose:
                purpose = fd_sp_purpose.getSelectedItem().toString();
                purposeId = sexType.get(purpose);
                Log.e("来访目的", purpose);
                break;
            //选择服务顾问
            case R.id.fd_sp_counselor:
                counselor = fd_sp_counselor.getSelectedItem().toString();
                counselorId = sexType.get(counselor);
                Log.e("联系人身份", String.valueOf(counselor));
                Log.e("联系人身份code", String.valueOf(sexType.get(counselor)));
                break;

            case R.id.fd_sp_active:
                active = fd_sp_active.getSelectedItem().toString();
                activeId = sexType.get(active);
                Log.e("市场活动", active);
                break;
            //到店人数
            case R.id.fd_sp_number:
                number = fd_sp_number.getSelectedItem().toString();
                Log.e("到店人数", number);
                break;
        }
    }

    //实时查询
    private void GetFlowIndex(String phone) {

        // The request body is built from orgNo and the phone.
        String flowQueryPages = ParamObject.phoneForClientList(orgNo, phone);
        HttpManager.getInstance().postAsync(HttpAddress.GetCusLsListAndVisitListByMobile, flowQueryPages, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e("客户信息" + result);
                if (result != null) {
                    LogUtils.e("我执行了1");
                    //接口里面有数据
                    GetCusAndLsListByMobileBean carInfoModel = parseJson(result, GetCusAndLsListByMobileBean.class);
                    LogUtils.e("我执行了2");
                    if (carInfoModel != null) {
                        LogUtils.e("我执行了3");
                        List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> data = carInfoModel.getResult().getCusAndLs();
                        LogUtils.e("我执行了4");
                        // Only a non-null empty list means a new customer. A non-empty list, or a
                        // null one, opens UpDataFlowAddActivity with the whole response under
                        // BUNDLE.
                        if (data != null && data.size() < 1) {
                            //为新客户
                            ToastUtil.showToast("新客户");
                        } else {
                            LogUtils.e("我执行了5");
                            //转到界面UpDataFlowAddActivity
                            Intent intent = new Intent(context, UpDataFlowAddActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("BUNDLE", carInfoModel);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
                ToastUtil.showShort(context, "网络连接失败");
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, balancing the register in onCreate, so UpData is no
        // longer delivered to this screen once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
