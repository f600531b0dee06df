/*
 * Screen for entering a new appointment: it loads two dictionary lists from the server into
 * spinners, lets the user pick a date and a time, and posts the form as JSON. onCreate binds the
 * views, registers with EventBus and reads the org number and user id from preferences before any
 * request uses them. A valid mobile number typed into the phone field starts a customer lookup,
 * which opens UpDataFlowAddActivity when matches exist. A CusAndLsBean posted on EventBus fills in
 * the name and remark. Spinner listeners and pickers write into fields that onClick re-reads and
 * validates before save builds and sends the JSON.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.cyvevex.view.wheelview.ChangeAddressPopwindow;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.UpDataFlowAddActivity;
import com.evsavel.bean.GetCusAndLsListByMobileBean;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;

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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 【置业】录入-新增预约
 */
public class SubscribeAddActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    @Bind(R.id.subsrcibe_add_title)
    MyAppTitle mNewAppTitle;
    /**
     * Pickers are built in initView, and each one's callback formats the chosen Date into its text
     * field.
     */
    private TimePickerView dateTime, timeTime;
    private Context context;
    @Bind(R.id.subsrcibe_add_tv_name)
    EditText subsrcibe_add_tv_name;
    @Bind(R.id.subsrcibe_add_tv_phone)
    EditText subsrcibe_add_tv_phone;
    @Bind(R.id.subsrcibe_add_sp_style)
    Spinner subsrcibe_add_sp_style;
    @Bind(R.id.subsrcibe_add_sp_channel)
    Spinner subsrcibe_add_sp_channel;
    @Bind(R.id.subsrcibe_add_tv_date)
    TextView subsrcibe_add_tv_date;
    @Bind(R.id.subsrcibe_add_tv_time)
    TextView subsrcibe_add_tv_time;
    @Bind(R.id.subsrcibe_add_ed_remark)
    EditText subsrcibe_add_ed_remark;
    @Bind(R.id.subsrcibe_add_btn_save)
    Button subsrcibe_add_btn_save;
    /**
     * Read once in onCreate from preferences, with an empty string when unset. orgNo goes into
     * every request made here; usrId goes only into the save JSON.
     */
    private String orgNo;
    private String usrId;
    private SimpleDateFormat format;
    private SimpleDateFormat timeFormat;
    /**
     * style and channel are set by onItemSelected to the spinners' display text, and name and
     * remark are also set by UpData. onClick overwrites name, phone, date, time and remark from
     * the views just before save.
     */
    private String date, name, phone, style, channel, time, remark;
    /**
     * Shared by both dictionary callbacks, so it holds whichever list was parsed last.
     */
    private ArrayList<DictionaryListData> dzdData;
    private JSONObject objSave;
    /**
     * Maps each dictionary display value (BV_VALUE) to its code (BV_NO) for both lists. A value
     * that appears in both lists, or twice in one, keeps the code put last.
     */
    private Map<String, String> projectType = new HashMap<String, String>();
    /**
     * Appointment-type spinner items, with the placeholder at index 0. sourceList holds the
     * channel items and has no placeholder.
     */
    private ArrayList<String> freedTypeList;
    private ArrayList<String> sourceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_subscribe_add);
        // requestWindowFeature has to precede setContentView. bind has to come after
        // setContentView and before initView and setMyAppTitle, which use the bound fields.
        ButterKnife.bind(this);
        //注册 EventBus
        EventBus.getDefault().register(this);
        context = this;
        // context is assigned first because the preference reads and the requests use it. orgNo
        // must be loaded before besPeak and channel build their params.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        initView();
        setMyAppTitle();
        //预约类别
        besPeak("BESPEAK");
        //沟通渠道
        channel("COMM_CHANNEL");

    }

    @Override
    protected void onDestroy() {
        // Matches the register in onCreate, so the destroyed activity stops receiving UpData
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //接收选中的客户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean bean) {
        // ThreadMode.MAIN delivers this on the main thread, so the views can be set here. Name and
        // remark are read from the views again at save time, so any edits made after this win.
        name = bean.getCUS_NAME();
        subsrcibe_add_tv_name.setText(name);
        remark = bean.getLS_RMK();
        subsrcibe_add_ed_remark.setText(remark);
    }

    /**
     * 设置 标题
     */
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.subsrcibe_add_title));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                // The left title button acts like the system back key.
                onBackPressed();
            }
        });
    }
    /*****************
     * 沟通渠道 请求数据字典 网络请求
     *******************/
    private void channel(String type) {
        String params = ParamObject.dictionary(type, orgNo);
        // Params carry the dictionary type and orgNo. The list is rebuilt only when IsSuccess is
        // the string "true"; otherwise the channel spinner keeps whatever it had.
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, params, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                //使用GSON解析数据
                Gson gson = new Gson();
                Log.e("沟通渠道-数据字典:", String.valueOf(result));
                if (result != null) {
                    try {
                        //判断数据是否成功
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException when IsSuccess is missing, and the catch
                        // below only prints it.
                        String isSuccess = jsonObject.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {

                            GetDictionaryData data = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            dzdData = data.getResult();
                            ArrayList<DictionaryListData> springBeens = dzdData;
                            // Built fresh on each response. Unlike the type list it has no
                            // placeholder, so the first channel is selected once the adapter is
                            // set, and onItemSelected stores it in channel.
                            sourceList = new ArrayList<String>();
                            for (DictionaryListData menu : springBeens) {
                                sourceList.add(menu.getBV_VALUE());
                                projectType.put(menu.getBV_VALUE(), menu.getBV_NO());
                            }
                            //实体化spinner
                            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, R.id.bz_spinner, sourceList);
                            //绑定spinner
                            subsrcibe_add_sp_channel.setAdapter(spinnerAdapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Only a null body shows this toast. A failed request goes to the empty
                // requestFailure and shows nothing.
                if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");

                }
            }
        });
    }
    /*****************
     * 预约类别
     *******************/
    private void besPeak(String type) {
        String params = ParamObject.dictionary(type, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, params, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                //使用GSON解析数据
                Gson gson = new Gson();
                Log.e("预约类别:", String.valueOf(result));
                if (result != null) {
                    try {
                        //判断数据是否成功
                        JSONObject jsonObject = new JSONObject(result);
                        String isSuccess = jsonObject.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {

                            GetDictionaryData data = gson.fromJson(String.valueOf(jsonObject), GetDictionaryData.class);
                            dzdData = data.getResult();
                            ArrayList<DictionaryListData> springBeens = dzdData;
                            //第一项为提示项
                            freedTypeList = new ArrayList<String>();
                            // The spinner selects this placeholder first, and onClick refuses to
                            // save while style equals it. With dictionary entries A and B the list
                            // is [请选择, A, B], and a real choice is index 1 or 2.
                            freedTypeList.add("请选择");

                            for (DictionaryListData menu : springBeens) {
                                freedTypeList.add(menu.getBV_VALUE());
                                projectType.put(menu.getBV_VALUE(), menu.getBV_NO());
                            }
                            //实体化spinner
                            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(SubscribeAddActivity.this, R.layout.spinner_item, R.id.bz_spinner, freedTypeList);
                            //绑定spinner
                            subsrcibe_add_sp_style.setAdapter(spinnerAdapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");

                }
            }
        });

    }


    /**
     * 初始化 数据
     */
    private void initView() {
//        年月日选择器
        dateTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
//        默认当前时间
        dateTime.setTime(new Date());
        dateTime.setCyclic(false);
        dateTime.setCancelable(true);
//        选中事件回调
        dateTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The yyyy-MM-dd text replaces the field's prompt, so onClick's 点击选择 check passes
                // once a date is picked.
                subsrcibe_add_tv_date.setText(getDate(date));
            }
        });
//        时分选择器
        timeTime = new TimePickerView(context, TimePickerView.Type.HOURS_MINS);
//        默认当前时间
        timeTime.setTime(new Date());
        timeTime.setCyclic(false);
        timeTime.setCancelable(true);
//        选中事件回调
        timeTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                subsrcibe_add_tv_time.setText(getTime(date));
            }
        });
        // One onItemSelected handles both spinners and one onClick handles the three clickable
        // views, each switching on the view id.
        subsrcibe_add_sp_style.setOnItemSelectedListener(this);
        subsrcibe_add_sp_channel.setOnItemSelectedListener(this);
        subsrcibe_add_tv_date.setOnClickListener(this);
        subsrcibe_add_tv_time.setOnClickListener(this);
        subsrcibe_add_btn_save.setOnClickListener(this);

        //手机号输入框实时搜索
        realTimeSearch(subsrcibe_add_tv_phone);
    }

    /*****************
     * 用手机号请求网络的实时搜索回调
     *******************/
    @Override
    public void networkByRealTimeSearch() {


        // Only a number that passes Util.isMobile starts the lookup. The loading dialog shown here
        // is closed in both GetFlowIndex callbacks.
        phone = subsrcibe_add_tv_phone.getText().toString().trim();
        if (Util.isMobile(phone)) {
            showLoadDialog(context);
            GetFlowIndex(phone);
        }

    }

    /*******************
     * 网络请求 手机号  弹框 座席 功能
     *************/
    private void GetFlowIndex(String mobile) {
        // Looks up existing customer records for this number within orgNo.
        String params = ParamObject.phoneForClientList(orgNo, mobile);
        HttpManager.getInstance().postAsync(HttpAddress.GetCusLsListAndVisitListByMobile, params, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                LogUtils.e("客户信息" + result);

                if (result != null) {
                    if (result != null) {

                        // parseJson comes from the base class, and a null result skips the rest
                        // silently.
                        GetCusAndLsListByMobileBean cusAndLs = parseJson(result, GetCusAndLsListByMobileBean.class);
                        if (cusAndLs != null) {


                            List<GetCusAndLsListByMobileBean.ResultBean.CusAndLsBean> cusAndLsF = cusAndLs.getResult().getCusAndLs();
                            // An empty list means no match and only shows the 新客户 toast. A
                            // non-empty list, or a null one, goes to dialog, which opens the
                            // customer screen.
                            if (cusAndLsF != null && cusAndLsF.size() < 1) {

                                ToastUtil.showToast("新客户");
                            } else {
                                dialog(cusAndLs);

                            }

                        }
                    }
                }

            }
        });
    }

    /**
     * 打开客户信息页面
     */
    private void dialog(GetCusAndLsListByMobileBean cusAndLs) {

        // The whole lookup result travels as a Serializable extra under the key BUNDLE.
        Intent intent = new Intent(context, UpDataFlowAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE", cusAndLs);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.subsrcibe_add_tv_date:
                dateTime.show();
                break;
            case R.id.subsrcibe_add_tv_time:
                // The time field opens the wheel popup, not timeTime.
                showChangeAddressPopwindow();
                break;
            case R.id.subsrcibe_add_btn_save:
                // All five inputs are re-read from the views here, so the saved values are what
                // the fields show now. style and channel come only from the spinners.
                name = subsrcibe_add_tv_name.getText().toString().trim();
                phone = subsrcibe_add_tv_phone.getText().toString().trim();
                date = subsrcibe_add_tv_date.getText().toString().trim();
                time = subsrcibe_add_tv_time.getText().toString().trim();
                remark = subsrcibe_add_ed_remark.getText().toString().trim();
                // Checks run in order and stop at the first failure, so only one toast shows.
                // style is tested with isEmpty first because it stays null until the type spinner
                // reports a selection. channel and remark are not required.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(context, "请填写名字");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(context, "请填写手机号码");
                } else if (TextUtils.isEmpty(style) || style.equals("请选择")) {
                    ToastUtil.showShort(context, "请选择预约类型");
                } else if (date.equals("点击选择")) {
                    ToastUtil.showShort(context, "请选择预约日期");
                } else if (time.equals("点击选择")) {
                    ToastUtil.showShort(context, "请选择预约时间");
                } else {
                    // The dialog is closed in both save callbacks.
                    showLoadDialog(context);
                    save();
                }
                break;
        }
    }


    private void showChangeAddressPopwindow() {
        final ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(this);

        // Starts the wheels at the values 0, 08 and 00.
        mChangeAddressPopwindow.setAddress("0", "08", "00");
        mChangeAddressPopwindow.showAtLocation(subsrcibe_add_tv_time, Gravity.BOTTOM, 0, 0);
        mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {

            @Override
            public void onClick(String province, String city, String area) {
                Toast.makeText(SubscribeAddActivity.this, city + ":" + area, Toast.LENGTH_LONG).show();
                // Only the second and third values are used, joined by a colon: picking 09 and 30
                // sets 09:30. The first value is ignored.
                subsrcibe_add_tv_time.setText(city + ":" + area);
            }
        });

    }

    /**
     * 转换成JSON字符串
     */
    private void saveJson() {
        // date and time are the trimmed view texts joined by one space, which gives the form
        // yyyy-MM-dd HH:mm when both came from the pickers.
        String aptDate = date + " " + time;
        objSave = new JSONObject();
        try {

            // type is fixed. aptClass and channel are the spinners' display text, not the codes
            // held in projectType. Android's JSONObject drops a key whose value is put as null, so
            // if channel was never set the field is absent.
            objSave.put("type", "主动");
            objSave.put("aptClass", style);
            objSave.put("channel", channel);
            objSave.put("cusName", name);
            objSave.put("cusMobile", phone);
            objSave.put("aptDate", aptDate);
            objSave.put("usrId", usrId);
            objSave.put("orgNo", orgNo);

            objSave.put("aptRmk", remark);

        } catch (JSONException e) {
            // A JSONException leaves objSave with only the keys put before it.
            e.printStackTrace();
        }
        Log.i("objSave", "转换成json字符: " + objSave);
    }

    private void save() {
        // saveJson must run first, because it rebuilds objSave from the current fields and the
        // request body is objSave's JSON text.
        saveJson();
        HttpManager.getInstance().postAsync(HttpAddress.ADDSUBSCRIBE, objSave + "", new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                Log.e("新增预约:", String.valueOf(result));


                if (result != null) {
                    try {
                        //判断数据是否成功
                        JSONObject jsonObject = new JSONObject(result);
                        String isSuccess = jsonObject.getString("IsSuccess");
                        // On "true" the result code 2 goes back to the caller and the screen
                        // closes. On "false" the server's msg is shown and the form stays open.
                        // Any other value does nothing.
                        if ("true".equals(isSuccess)) {

                            Intent intent = new Intent(getApplicationContext(), SubscribeActivity.class);
                            setResult(2, intent);
                            finish();

                        } else if ("false".equals(isSuccess)) {

                            ToastUtil.showShort(SubscribeAddActivity.this.context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Switches on the spinner's id and stores the item text, for example 请选择 while the type
        // spinner is at index 0.
        switch (parent.getId()) {
            case R.id.subsrcibe_add_sp_style:
                //预约类型
                style = subsrcibe_add_sp_style.getSelectedItem().toString();
                Log.e("预约类型", style);

                break;
            case R.id.subsrcibe_add_sp_channel:
                //沟通渠道
                channel = subsrcibe_add_sp_channel.getSelectedItem().toString();
                Log.e("沟通渠道", channel);
                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    public String getDate(Date date) {
        // Creates a new formatter on each call, stores it in format, and uses the default locale
        // and time zone. yyyy-MM-dd zero-pads the month and the day.
        format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    public String getTime(Date date) {
        // HH gives 24-hour time, so five past two in the afternoon becomes 14:05.
        timeFormat = new SimpleDateFormat("HH:mm");
        return timeFormat.format(date);
    }


}
