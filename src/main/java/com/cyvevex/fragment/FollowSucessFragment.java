/*
 * Records a closed-deal ("成交") follow-up for a customer task inside the ClientFollowUp screen.
 * onCreateView reads the task, customer and lead ids from the host activity's intent and the org
 * number, user id and name from shared preferences, then chat loads the communication-channel
 * dictionary into the spinner. Picking a spinner item stores its text in commFrom. A save click
 * checks that value, and editFollow builds the request body through followSaveJson and posts it.
 * On server success it posts an EventBus event, opens ManagerOrderAddActivity with the same ids
 * and closes the host activity.
 */
package com.cyvevex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.evsavel.activity.ss.ManagerOrderAddActivity;
import com.evsavel.apply.activity.ClientFollowUp;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：成交提交Fragment
 */

public class FollowSucessFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Bottom bar labels: sales opens the lead details, phone hands the call to the host activity,
     * and save takes the same path as the edit button.
     */
    private TextView follow_f_btn_sales_tv, follow_f_btn_phone_tv,
            follow_f_btn_save_tv;
    private Button follow_fs_btn_edit;
    private Spinner follow_fs_sp_chat;
    private EditText follow_fs_ed_sucess;
    private Context context;
    private View view;
    /**
     * Ids are copied once in onCreateView and read again both when building the request and when
     * forwarding to ManagerOrderAddActivity; commFrom holds the current spinner text and content
     * the trimmed note.
     */
    private String cusId,orgNo,usrName,usrId,task_id,leadsId,
            isFinish,commFrom,content;
    /**
     * Numeric form of usrId, sent as usrId in the user info object.
     */
    private int usr_id;
    /**
     * Request pieces rebuilt on every save; objDicFrom nests the other three.
     */
    private JSONObject objClientInfo,objLsInfo, objUsrInfo,objDicFrom;
    private CustomProgressDialog dialog;
    /**
     * Maps each channel display text to its BV_NO, filled in chat; a repeated display text keeps
     * the last BV_NO seen.
     */
    private Map<String ,String > channelType = new HashMap<>();
    private ArrayList<DictionaryListData> dzdData;
    private ArrayList<String> sourceList;
    private ClientFollowUp activity;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_follow_sucess, container,false);
        context=getActivity();
        // The fragment relies on being hosted by ClientFollowUp; any other host makes this cast
        // throw ClassCastException.
        activity= (ClientFollowUp) getActivity();
        isFinish=getActivity().getIntent().getStringExtra("isFinish");
        task_id=getActivity().getIntent().getStringExtra("taskId");
        cusId=getActivity().getIntent().getStringExtra("cusId");
        leadsId=getActivity().getIntent().getStringExtra("leadsId");
        orgNo= SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrId= SharePreferenceUtil.get(context, "USR_ID", "").toString();
        usrName=SharePreferenceUtil.get(context,"USR_REAL_NAME","").toString();
        // The USR_ID preference must hold a decimal integer here, or parseInt throws
        // NumberFormatException before the view is returned.
        usr_id=Integer.parseInt(usrId);
        initView(view);
        // Runs after initView because the success callback sets an adapter on follow_fs_sp_chat,
        // which initView looks up.
        chat("COMM_CHANNEL");
        return view;
    }

    /**
     * Posts a dictionary query for the given type and org. When IsSuccess is "true", the spinner
     * gets a "请选择" row followed by each BV_VALUE in server order, so two entries give three rows.
     * When it is "false", the server msg is toasted. Malformed JSON is only printed.
     */
    private void chat(String type) {
        String dictionary=  ParamObject.dictionary(type,orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY,dictionary,new HttpManager.DataCallBack(){

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("沟通渠道"+result);
                Gson gson=new Gson();
                if (result!=null){
                    JSONObject object= null;
                    try {
                        object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))){
                            GetDictionaryData dicInfo =gson.fromJson(String.valueOf(object),GetDictionaryData.class);
                            dzdData = dicInfo.getResult();
                            ArrayList<DictionaryListData> list = dzdData;
                            sourceList = new ArrayList<>();
                            // Placeholder at position 0; onClick refuses it, so the user has to
                            // choose a real channel before saving.
                            sourceList.add("请选择");
                            for (DictionaryListData d:list) {
                                sourceList.add(d.getBV_VALUE());
                                channelType.put(d.getBV_VALUE(),d.getBV_NO());
                            }
                            ArrayAdapter<String> sca = new ArrayAdapter<String>(context, R.layout.spinner_item,R.id.bz_spinner,sourceList);
                            follow_fs_sp_chat.setAdapter(sca);
                        } else if ("false".equals(object.getString("IsSuccess"))){
                            ToastUtil.showShort(context,object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else if (result==null){
                    ToastUtil.showShort(context,"网络开小差。。。");
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A transport failure is only logged, so the spinner stays without items and no
                // save can pass the channel check.
                System.out.println("请求失败"+request.toString());
            }
        });
    }

    private void initView(View view) {
        // Shown just before editFollow and cancelled in both of its callbacks.
        dialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        follow_fs_btn_edit= (Button) view.findViewById(R.id.follow_fs_btn_edit);
        follow_fs_btn_edit.setOnClickListener(this);
        follow_fs_sp_chat= (Spinner) view.findViewById(R.id.follow_fs_sp_chat);
        follow_fs_sp_chat.setOnItemSelectedListener(this);
        follow_fs_ed_sucess= (EditText) view.findViewById(R.id.follow_fs_ed_sucess);
        //底部 状态
        follow_f_btn_sales_tv = (TextView)view.findViewById(R.id.follow_f_btn_sales_tv);
        follow_f_btn_phone_tv = (TextView)view.findViewById(R.id.follow_f_btn_phone_tv);
        follow_f_btn_save_tv = (TextView)view.findViewById(R.id.follow_f_btn_save_tv);
        follow_f_btn_sales_tv.setOnClickListener(this);
        follow_f_btn_phone_tv.setOnClickListener(this);
        follow_f_btn_save_tv.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The edit button and the save label share one branch, so both enforce the channel check.
        switch (v.getId()){
            case R.id.follow_fs_btn_edit:
            case R.id.follow_f_btn_save_tv:
                // commFrom is null if the spinner has never reported a selection, and a null value
                // is blocked by this check as well.
                if (commFrom == null || "请选择".equals(commFrom)){
                    ToastUtil.showShort(context,"请选择沟通渠道");
                }else {
                    dialog.show();
                    editFollow();
                }
                break;
            case R.id.follow_f_btn_sales_tv:
                ToastUtil.showToast("线索");
                // The customer id travels under the key "cusNo".
                startActivity(new Intent(context,DetailsSaleThreadActivity.class).putExtra("cusNo",cusId));
                break;
            case R.id.follow_f_btn_phone_tv:
                ToastUtil.showToast("打电话");
                // The mobile number comes from the host activity, which also handles the
                // permission request and the call.
                activity.initPermission(activity.getCus_mobile());
                break;
        }
    }
    /**
     * 线索ID
     * */
    private void lsInfoJson() {
        // Lead priority is the fixed value "O" on every save.
        objLsInfo = new JSONObject();
        try {
            objLsInfo.put("lsId", leadsId);
            objLsInfo.put("lsPiority", "O");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objLsInfo","转换成json字符: "+objLsInfo);
    }
    /**
     * 客户ID
     * */
    private void clientInfoJson() {
        objClientInfo = new JSONObject();
        try {
            objClientInfo.put("cusNo",cusId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objClientInfo","转换成json字符: "+objClientInfo);
    }

    /**
     * 用户信息
     * */
    private void usrInfoJson() {
        objUsrInfo = new JSONObject();
        try {
            objUsrInfo.put("usrId",usr_id);
            objUsrInfo.put("usrName",usrName);
            objUsrInfo.put("orgNo",orgNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objUsrInfo","转换成json字符: "+objUsrInfo);
    }
    /**
     * 保存数据
     * */
    private void followSaveJson() {
        // The three sub-objects are rebuilt first so that objDicFrom embeds current values, and
        // the note is read at save time so the latest edit is sent.
        usrInfoJson();
        clientInfoJson();
        lsInfoJson();
        content=follow_fs_ed_sucess.getText().toString().trim();
        objDicFrom = new JSONObject();
        try {
            objDicFrom.put("taskId",task_id);
            // The constant type "成交" marks this follow-up as a closed deal.
            objDicFrom.put("type","成交");
            objDicFrom.put("content",content);
            // The display text of the channel is sent, not its BV_NO.
            objDicFrom.put("commType",commFrom);
            objDicFrom.put("usrInfo",objUsrInfo);
            objDicFrom.put("cusInfo",objClientInfo);
            objDicFrom.put("lsInfo",objLsInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objDicFrom","转换成json字符: "+objDicFrom);
    }

    private void editFollow() {
        followSaveJson();
        // Sends objDicFrom as a JSON string to TASKOPER; the progress dialog is cancelled first in
        // either callback.
        HttpManager.getInstance().postAsync(HttpAddress.TASKOPER,objDicFrom.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                dialog.cancel();
                LogUtils.e("客户跟进成交"+result);
                if (result!=null){
                    JSONObject object= null;
                    try {
                        object = new JSONObject(result);
                        if ("true".equals(object.getString("IsSuccess"))){
                            // Posting a Context reaches subscribers that take a Context, such as
                            // OfficeFragment.upData, which reloads its app grid.
                            EventBus.getDefault().post(getContext());
                            // The task id is forwarded under "task_id", though it was read from
                            // the intent as "taskId".
                            startActivity(new Intent(getActivity(),ManagerOrderAddActivity.class)
                                    .putExtra("task_id",task_id).putExtra("cusId",cusId)
                                    .putExtra("leadsId",leadsId).putExtra("isFinish",isFinish));
                            // Closing the host activity keeps the back button from returning to
                            // the form that was already submitted.
                            getActivity().finish();
                        }else if ("false".equals(object.getString("IsSuccess"))){
                            ToastUtil.showShort(context,object.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                dialog.cancel();
                ToastUtil.showShort(context,"网络连接失败");
            }
        });
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Takes the item text, not its position, so the "请选择" row yields that exact string for
        // onClick to reject.
        commFrom= follow_fs_sp_chat.getSelectedItem().toString();

        Log.e("沟通渠道",commFrom);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
