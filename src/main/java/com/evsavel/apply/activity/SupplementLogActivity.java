/*
 * Lets the user add a log entry, made of free text and a communication channel, to a task, and
 * posts it to the server. onCreate binds the views, reads the organisation and user ids from
 * shared preferences and the task id from the intent, then requests the channel dictionary to fill
 * the spinner, with a placeholder as its first entry. Choosing a spinner item stores its text in
 * commType. The submit click checks the text and the channel, shows a loading dialog and calls
 * save. save nests the user info inside the save-log JSON and posts it; a "true" reply closes the
 * screen.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.DictionaryListData;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 补充日志
 */
public class SupplementLogActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Filled in chat, mapping each channel's display value to its code; if two entries share a
     * value, the later code overwrites the earlier one.
     */
    Map<String, String> channelType = new HashMap<>();
    /**
     * Both objects are rebuilt from scratch on every save, so their contents always reflect the
     * latest input.
     */
    JSONObject objUsrInfo, objSaveLog;
    @Bind(R.id.supplement_ed_log)
    EditText supplementEdLog;
    @Bind(R.id.supplement_fs_sp_chat)
    Spinner supplementFsSpChat;
    @Bind(R.id.supplement_btn_submit)
    Button supplementBtnSubmit;
    /**
     * commType holds the spinner's displayed text, not the code from channelType; content is
     * captured at click time.
     */
    private String orgNo, usrId, usrName, taskId, commType, content;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_supplement_log);
        // Has to follow setContentView, because the generated binder requires each view to exist
        // in the inflated layout.
        ButterKnife.bind(this);
        context = this;
        setMyAppTitle();
        // initView runs before chat because the dictionary request body uses orgNo, which initView
        // reads from preferences.
        initView();
        chat("COMM_CHANNEL");
    }

    private void initView() {
        // A missing preference falls back to an empty string, so these fields are never null.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        usrName = SharePreferenceUtil.get(context, "USR_REAL_NAME", "").toString();
        Intent intent = getIntent();
        // Null when the extra is absent; org.json's put drops a null value, so the key would then
        // be missing from the saved JSON.
        taskId = intent.getStringExtra("taskId");
        supplementBtnSubmit.setOnClickListener(this);
        supplementFsSpChat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // At position 0 this is the placeholder "请选择", which onClick rejects.
                commType = supplementFsSpChat.getSelectedItem().toString();
                LogUtils.e("commType" + commType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 标题栏
     */
    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.supplement_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.fill_log));
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * 沟通渠道
     */
    private void chat(String str) {
        // The request body is built from the dictionary type passed in and the current
        // organisation number.
        String json = ParamObject.dictionary(str, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, json, new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("沟通渠道" + result);
                Gson gson = new Gson();
                // IsSuccess is compared as a string; any value other than "true" or "false" leaves
                // the spinner unchanged.
                if (null != result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String isSuccess = json.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            GetDictionaryData getDictionaryData = gson.fromJson(String.valueOf(json),
                                    GetDictionaryData.class);
                            ArrayList<DictionaryListData> resultData = getDictionaryData.getResult();
                            List<String> listRg = new ArrayList<String>();
                            // The placeholder sits at index 0, so the dictionary entries occupy
                            // positions 1 onward in the same order as the result list.
                            listRg.add("请选择");
                            for (DictionaryListData listData : resultData) {
                                listRg.add(listData.getBV_VALUE());
                                channelType.put(listData.getBV_VALUE(), listData.getBV_NO());
                            }
                            // Each row is rendered with spinner_item, and the text goes into its
                            // bz_spinner view.
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                                    R.layout.spinner_item, R.id.bz_spinner, listRg);
                            supplementFsSpChat.setAdapter(adapter);
                        } else if ("false".equals(isSuccess)) {
                            ToastUtil.showShort(context, json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On failure the spinner keeps no adapter, so the user has no channel to choose.
                System.out.println("请求失败" + request.toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Trimmed first, so text made only of spaces counts as empty and is rejected.
        content = supplementEdLog.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(context, "请填写备注");
        } else if ("请选择".equals(commType)) {
            ToastUtil.showShort(context, "请选择沟通渠道");
        } else {
            // The dialog shown here is closed in both of save's callbacks.
            showLoadDialog(context);
            save();
        }
    }

    /**
     * 用户信息json
     */
    private void usrInfoJson() {
        objUsrInfo = new JSONObject();
        try {
            objUsrInfo.put("orgNo", orgNo);
            objUsrInfo.put("usrId", usrId);
            objUsrInfo.put("usrName", usrName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objUsrInfo", "转换成json字符: " + objUsrInfo);
    }

    /**
     * 保存补充日志参数json
     */
    private void saveLogJson() {
        // usrInfoJson must run first, because objUsrInfo is nested inside objSaveLog as "usrInfo".
        usrInfoJson();
        objSaveLog = new JSONObject();
        try {
            objSaveLog.put("taskId", taskId);
            objSaveLog.put("commType", commType);
            objSaveLog.put("content", content);
            objSaveLog.put("usrInfo", objUsrInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objSaveLog", "转换成json字符: " + objSaveLog);
    }

    /**
     * 保存补充日志
     */
    private void save() {
        saveLogJson();
        HttpManager.getInstance().postAsync(HttpAddress.SupplementalLog, objSaveLog.toString(), new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                // Closed before any parsing, so the dialog also goes away when the result is null
                // or the JSON is malformed.
                closeLoadingDialog();
                LogUtils.e("补充日志" + result);
                if (null != result) {
                    try {
                        JSONObject json = new JSONObject(result);
                        String isSuccess = json.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            // The screen only closes on "true"; on "false" it stays open with the
                            // user's input intact after showing the server message.
                            finish();
                        } else if ("false".equals(isSuccess)) {
                            ToastUtil.showShort(context, json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();
                // Unlike the dictionary request, a failed save is reported to the user.
                ToastUtil.showShort(context, "网络连接失败");
            }
        });
    }

}
