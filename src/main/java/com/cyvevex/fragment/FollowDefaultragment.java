/*
 * Collects a defeat application ("战败申请") for a customer follow-up and posts it to the
 * task-operation endpoint. On view creation it reads task, customer and lead ids from the host
 * activity's intent and user and organisation data from shared preferences, then loads two
 * dictionaries asynchronously to fill the channel and reason spinners. Spinner selections keep
 * commFrom, reason and reasonId current, and the save buttons validate content, reason and channel
 * before calling editFollow. editFollow builds nested JSON through the user, customer and lead
 * builders, posts it, and on success finishes the host activity depending on isFinish and posts an
 * EventBus event.
 */
package com.cyvevex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.activity.DetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.apply.activity.ClientFollowUp;
import com.evsavel.apply.activity.OfficeTaskActivity;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户跟进-战败申请页面
 */
public class FollowDefaultragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private View view;
    /**
     * Host activity cast to ClientFollowUp; the phone button relies on its permission and
     * mobile-number methods.
     */
    private ClientFollowUp activity;
    private EditText follow_fd_ed_fight;
    private TextView follow_f_btn_sales_tv, follow_f_btn_phone_tv, follow_f_btn_save_tv;
    private Button follow_fd_btn_save;
    private Context context;
    //保存全局变量的值（沟通渠道的值）
    private String usrName,//沟通人
            usrId,
            commFrom,//沟通渠道
            content,//内容跟进
            cusId,
            reason,//战败原因
            nextContractDate,//下次跟进日期 ＊
            reasonId,
            orgNo,
            leadsId,
            isFinish,
            task_id;
    private Spinner follow_fd_ed_fight_chat, follow_fd_ed_fight_reason;
    /**
     * Numeric copy of usrId, sent as a number in the usrInfo object.
     */
    private int usr_id;

    //=========== 数据字典 ================
    private ArrayList<DictionaryListData> dzdData;//存放数据字典的数据列表
    /**
     * Rebuilt by each dictionary callback, with the "请选择" placeholder always at index 0, so
     * selecting position 0 means nothing was chosen.
     */
    private ArrayList<String> sourceList;//固定列表
    /**
     * Maps a dictionary's displayed BV_VALUE to its BV_NO. Both the channel and the reason
     * callbacks write into this same map, and reasonId is looked up here; if two entries share a
     * display value, the later put wins.
     */
    private Map<String, String> channelType = new HashMap<>();
    /**
     * Rebuilt on every save by followSaveJson; objDicFrom embeds the other three.
     */
    private JSONObject objClientInfo, objLsInfo, objUsrInfo, objDicFrom;
    /**
     * Shown just before editFollow and cancelled in both of its callbacks.
     */
    private CustomProgressDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_follow_defaultragment, container, false);
        context = getActivity();
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // ClientFollowUp.
        activity = (ClientFollowUp) getActivity();
        // Compared against "3" to "6" in editFollow's success branch to choose how the activity
        // closes.
        isFinish = getActivity().getIntent().getStringExtra("isFinish");
        task_id = getActivity().getIntent().getStringExtra("taskId");
        cusId = getActivity().getIntent().getStringExtra("cusId");
        leadsId = getActivity().getIntent().getStringExtra("leadsId");
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrName = SharePreferenceUtil.get(context, "USR_REAL_NAME", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        // USR_ID must hold a numeric string; an empty or non-numeric value makes parseInt throw
        // here.
        usr_id = Integer.parseInt(usrId);

        // Must run before chat and reason, because their callbacks set adapters on spinners that
        // initView looks up.
        initView(view);
        chat("COMM_CHANNEL");
        reason("FAILED_REASON");
        return view;
    }

    //沟通渠道的数据字典
    private void chat(String key) {
        // Request body comes from the dictionary key plus the user's organisation number.
        String params = ParamObject.dictionary(key, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("沟通渠道-数据字典" + result);
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject objInfo;
                    try {
                        objInfo = new JSONObject(result);
                        // IsSuccess is compared as a string; any value other than "true" or
                        // "false" is ignored without a message.
                        if ("true".equals(objInfo.getString("IsSuccess"))) {
                            GetDictionaryData data = gson.fromJson(String.valueOf(objInfo), GetDictionaryData.class);
                            dzdData = data.getResult();
                            ArrayList<DictionaryListData> list = dzdData;
                            sourceList = new ArrayList<>();
                            // Placeholder entry that the save validation rejects.
                            sourceList.add("请选择");
                            for (DictionaryListData tempC : list) {
                                sourceList.add(tempC.getBV_VALUE());
                                channelType.put(tempC.getBV_VALUE(), tempC.getBV_NO());
                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, R.id.bz_spinner, sourceList);

                            // Setting the adapter lets the spinner report its first selection, so
                            // commFrom starts as the placeholder until the user picks a channel.
                            follow_fd_ed_fight_chat.setAdapter(arrayAdapter);
                        } else if ("false".equals(objInfo.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, objInfo.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    //战败原因的数据字典
    private void reason(String key) {
        // Same flow as chat, but fills the reason spinner; its entries also go into channelType so
        // reasonId can be resolved.
        final String params = ParamObject.dictionary(key, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("战败-数据字典" + result);
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject objInfo;
                    try {
                        objInfo = new JSONObject(result);
                        if ("true".equals(objInfo.getString("IsSuccess"))) {
                            GetDictionaryData data = gson.fromJson(String.valueOf(objInfo), GetDictionaryData.class);
                            dzdData = data.getResult();
                            ArrayList<DictionaryListData> list = dzdData;
                            sourceList = new ArrayList<>();
                            sourceList.add("请选择");
                            for (DictionaryListData tempC : list) {
                                sourceList.add(tempC.getBV_VALUE());
                                // Reason values share channelType with channel values;
                                // onItemSelected reads reasonId from this combined map.
                                channelType.put(tempC.getBV_VALUE(), tempC.getBV_NO());
                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item, R.id.bz_spinner, sourceList);
                            follow_fd_ed_fight_reason.setAdapter(arrayAdapter);
                        } else if ("false".equals(objInfo.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, objInfo.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    private void initView(View view) {
        // Single dialog instance reused by every save attempt.
        dialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);

        follow_fd_ed_fight = (EditText) view.findViewById(R.id.follow_fd_ed_fight);//内容跟进文本框
        follow_fd_btn_save = (Button) view.findViewById(R.id.follow_fd_btn_save);//保存按钮
        follow_f_btn_sales_tv = (TextView) view.findViewById(R.id.follow_f_btn_sales_tv);//线索
        follow_f_btn_phone_tv = (TextView) view.findViewById(R.id.follow_f_btn_phone_tv);//电话
        follow_f_btn_save_tv = (TextView) view.findViewById(R.id.follow_f_btn_save_tv);//保存

        follow_fd_btn_save.setOnClickListener(this);
        follow_f_btn_sales_tv.setOnClickListener(this);
        follow_f_btn_phone_tv.setOnClickListener(this);
        follow_f_btn_save_tv.setOnClickListener(this);

        //沟通渠道
        follow_fd_ed_fight_chat = (Spinner) view.findViewById(R.id.follow_fd_ed_fight_chat);
        // The fragment listens to both spinners; onItemSelected tells them apart by view id.
        follow_fd_ed_fight_chat.setOnItemSelectedListener(this);

        //战败原因
        follow_fd_ed_fight_reason = (Spinner) view.findViewById(R.id.follow_fd_ed_fight_reason);
        follow_fd_ed_fight_reason.setOnItemSelectedListener(this);
    }

    /**
     * 线索信息
     */
    private void lsInfoJson() {
        // Recomputes nextContractDate so each save uses a date counted from the moment of saving.
        date();
        objLsInfo = new JSONObject();
        try {
            objLsInfo.put("lsId", leadsId);
            objLsInfo.put("lsPiority", "FOP");
            // failReason carries the free text typed by the user, while failReasonValue carries
            // the selected spinner text.
            objLsInfo.put("failReason", content);
            objLsInfo.put("failReasonValue", reason);
            objLsInfo.put("failReasonId", reasonId);
            // Fixed purchase-cycle values sent with every defeat application.
            objLsInfo.put("buyingCycle", "106");//购买周期
            objLsInfo.put("buyingCycleValue", "FOP");//购买周期
            objLsInfo.put("nextContractDate", nextContractDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objLsInfo", "转换成json字符: " + objLsInfo);
    }

    //下次跟进日期：当前日期90天后
    private void date() {
        final Date currentTime = new Date();
        // 得到日历
        Calendar calendar = new GregorianCalendar();
        // 把当前时间赋给日历
        calendar.setTime(currentTime);
        // 设置为当前时间90天后
        calendar.add(Calendar.DAY_OF_MONTH, 90);
        // Formatted as yyyy-MM-dd in the device's default time zone.
        nextContractDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        Log.e("购买周期下次跟进", new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
    }

    /**
     * 客户信息
     */
    private void clientInfoJson() {
        objClientInfo = new JSONObject();
        try {
            objClientInfo.put("cusNo", cusId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objClientInfo", "转换成json字符: " + objClientInfo);
    }

    /**
     * 提交人
     */
    private void usrInfoJson() {
        objUsrInfo = new JSONObject();
        try {
            // Sent as an integer, not the string read from preferences.
            objUsrInfo.put("usrId", usr_id);
            objUsrInfo.put("usrName", usrName);
            objUsrInfo.put("orgNo", orgNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objUsrInfo", "转换成json字符: " + objUsrInfo);
    }

    /**
     * 保存传参的json
     */
    private void followSaveJson() {
        // The three builders must run first, since objDicFrom embeds the objects they create and
        // lsInfoJson refreshes the next contact date.
        usrInfoJson();
        clientInfoJson();
        lsInfoJson();
        objDicFrom = new JSONObject();
        try {
            objDicFrom.put("taskId", task_id);//任务ID
            objDicFrom.put("type", "战败申请");
            // commType holds the channel's display text, not its BV_NO code.
            objDicFrom.put("commType", commFrom);//沟通渠道
            objDicFrom.put("usrInfo", objUsrInfo);
            objDicFrom.put("content", content);
            objDicFrom.put("cusInfo", objClientInfo);
            objDicFrom.put("lsInfo", objLsInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objDicFrom", "转换成json字符: " + objDicFrom);
    }

    private void editFollow() {
        followSaveJson();
        // Body is the whole objDicFrom object serialised to a string.
        HttpManager.getInstance().postAsync(HttpAddress.TASKOPER, objDicFrom.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("客户跟进战败" + result);
                // Cancelled before any parsing, so the dialog closes whatever the response holds.
                dialog.cancel();
                if (result != null) {
                    JSONObject objInfo;
                    try {
                        objInfo = new JSONObject(result);
                        if ("true".equals(objInfo.getString("IsSuccess"))) {
                            // isFinish "4", "5" or "6" simply closes the activity; "3" first sets
                            // result code 2 with an OfficeTaskActivity intent; any other value
                            // leaves the activity open.
                            if (isFinish.equals("4") || isFinish.equals("5") || isFinish.equals("6")) {
                                getActivity().finish();
                            } else if (isFinish.equals("3")) {
                                Intent intent = new Intent(context, OfficeTaskActivity.class);
                                getActivity().setResult(2, intent);
                                getActivity().finish();
                            }
                            // Posted on every successful response after the branches above, with
                            // the fragment's context as the event object.
                            EventBus.getDefault().post(getContext());
                        } else if ("false".equals(objInfo.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, objInfo.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // The dialog also closes on a transport failure so the screen does not stay
                // blocked.
                dialog.cancel();
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.follow_fd_ed_fight_chat://沟通渠道
                // Stores the displayed channel text, which may be the "请选择" placeholder.
                commFrom = follow_fd_ed_fight_chat.getSelectedItem().toString();
                Log.e("沟通渠道", commFrom);
                break;
            case R.id.follow_fd_ed_fight_reason://战败原因
                reason = follow_fd_ed_fight_reason.getSelectedItem().toString();
                // Null when the text is not a dictionary value, as with the placeholder.
                reasonId = channelType.get(reason);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.follow_f_btn_sales_tv://线索
                ToastUtil.showToast("线索");
                Intent intent = new Intent(context, DetailsSaleThreadActivity.class);
                intent.putExtra("cusNo", cusId);
                startActivity(intent);
                break;
            case R.id.follow_f_btn_phone_tv://电话
                ToastUtil.showToast("打电话");
                // Delegates calling to the host activity, passing the customer mobile it holds.
                activity.initPermission(activity.getCus_mobile());
                break;
            case R.id.follow_f_btn_save_tv://保存
            case R.id.follow_fd_btn_save:
                // Trimmed, so input made only of whitespace counts as empty.
                content = follow_fd_ed_fight.getText().toString().trim();
                // Checks run in order: content, then reason, then channel, and only the first
                // failure is reported.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShort(context, "战败理由必填");
                } else if (reason == null || reason.equals("请选择")) {
                    ToastUtil.showShort(context, "请选择战败原因");
                } else if (commFrom == null || commFrom.equals("请选择")) {
                    ToastUtil.showShort(context, "请选择沟通渠道");
                } else {
                    // Shown before the request starts; editFollow's callbacks close it.
                    dialog.show();
                    editFollow();
                }
                break;
        }
    }
}
