/*
 * Shows the details of one office task. onCreate reads the task id from the launching intent,
 * starts an asynchronous POST for that task, and then sets up the title bar. taskIndexJson builds
 * the request body into the objJosnTask field right before taskIndex sends it. When the response
 * has IsSuccess equal to "true", Gson parses it, the date is reformatted, the referrer's mobile
 * number is masked, and the values are written into the bound text views. A network failure only
 * shows a toast, and any other IsSuccess value leaves the views unchanged.
 */
package com.evsavel.apply.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.GetTaskIndex;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 办公OA任务页面
 */

public class OfficeTaskIndexActivity extends BaseActivity {

    /**
     * ButterKnife.bind fills these fields in onCreate through the generated binder, so they are
     * null before that call.
     */
    @Bind(R.id.office_task_index_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.office_task_index_tv_date)
    TextView office_task_index_tv_date;
    @Bind(R.id.office_task_index_tv_number)
    TextView office_task_index_tv_number;
    @Bind(R.id.office_task_index_tv_task_type)
    TextView office_task_index_tv_task_type;
    @Bind(R.id.office_task_index_tv_task_status)
    TextView office_task_index_tv_task_status;
    @Bind(R.id.office_task_index_tv_refer_name)
    TextView office_task_index_tv_refer_name;
    @Bind(R.id.office_task_index_tv_refer_phone)
    TextView office_task_index_tv_refer_phone;
    @Bind(R.id.office_task_index_tv_task_content)
    TextView office_task_index_tv_task_content;


    /**
     * Request body for the task query; taskIndexJson rebuilds it and taskIndex reads it
     * immediately afterwards.
     */
    private JSONObject objJosnTask;
    private String taskId; //任务id
    /**
     * Display form of the task date, set in the success callback just before it is shown.
     */
    private String vDate;//日期替换

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, so this order is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_office_task_index);
        // Binding has to follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        // This is null if the intent carries no "taskId" extra.
        taskId = getIntent().getStringExtra("taskId");
        //接收数据
        taskIndex();

        setMyAppTitle();
    }


    private void setMyAppTitle() {
        //显示隐藏控件
        mNewAppTitle.initViewsVisible(true, true, false, false);
        // The title text comes from a string resource, and the left button is wired below to go
        // back.
        mNewAppTitle.setAppTitle(getString(R.string.office_task_index_title));

        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /*
     * json 任务详情
     */
    private void taskIndexJson() {
        objJosnTask = new JSONObject();
        try {
            // The key is spelled "taksId"; the server receives the key under exactly this name.
            objJosnTask.put("taksId", taskId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objJosnTask", "转换成json字符: " + objJosnTask);
    }

    /*
    *任务详情
     */
    private void taskIndex() {
        taskIndexJson();
        // Appending "" turns the JSON object into its text form, which becomes the POST body.
        HttpManager.getInstance().postAsync(HttpAddress.TASKINDEX, objJosnTask + "", new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Only a toast is shown, and the views keep whatever the layout gave them.
                ToastUtil.showShort(getApplicationContext(), "网络开小车。。。");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                Log.e("任务详情:", String.valueOf(result));
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // getString throws JSONException when IsSuccess is missing; that is caught
                        // below and only printed.
                        if ("true".equals(object.getString("IsSuccess"))) {
                            // The whole response is parsed again into GetTaskIndex so the typed
                            // result fields can be read.
                            GetTaskIndex taskIndex = gson.fromJson(String.valueOf(object), GetTaskIndex.class);
                            GetTaskIndex.ResultBean resultBean = taskIndex.getResult();

                            String REF_CUS_NAME = resultBean.getREF_CUS_NAME();
                            String REF_CUS_MOBILE = resultBean.getREF_CUS_MOBILE();
                            String TASK_TYPE_DESC = resultBean.getTASK_TYPE_DESC();
                            String TASK_STATUS = resultBean.getTASK_STATUS();
                            resultBean.getTASK_TITLE();
                            String TASK_DATE = resultBean.getTASK_DATE();
                            String TASK_NO = resultBean.getTASK_NO();

                            // A value like <day>T00:00:00 becomes "<day> " with the time dropped.
                            // A value like <day>T10:30:00 goes to the else branch, where each T
                            // becomes two spaces, giving <day>  10:30:00.
                            if (TASK_DATE.contains("T00:00:00")){
                                vDate = TASK_DATE.replace("T00:00:00", " ");
                                //去掉后面的T00:00:00
                            }else {
                                vDate = TASK_DATE.replace("T", "  ");
                                //处理本地时间
                            }
                            //隐藏手机号码
                            if (REF_CUS_MOBILE != null && REF_CUS_MOBILE.length() >= 7) {
                                // The prefix length is length minus length of substring(3), which
                                // is always 3. So the first three characters are kept, "****"
                                // replaces indexes 3 to 6, and the rest follows: "abcdefghijk"
                                // becomes "abc****hijk".
                                REF_CUS_MOBILE = REF_CUS_MOBILE.substring(0, REF_CUS_MOBILE.length() - REF_CUS_MOBILE.substring(3).length()) + "****" +
                                                REF_CUS_MOBILE.substring(7);
                                // The phone view is written only when the number has at least 7
                                // characters; otherwise it keeps its layout text.
                                office_task_index_tv_refer_phone.setText(REF_CUS_MOBILE);
                            }
                            String TASK_CONTENT = resultBean.getTASK_CONTENT();

                            // These five views are set on every successful response, whether or
                            // not the phone was masked.
                            office_task_index_tv_refer_name.setText(REF_CUS_NAME);
                            office_task_index_tv_task_type.setText(TASK_TYPE_DESC);
                            office_task_index_tv_task_status.setText(TASK_STATUS);
                            office_task_index_tv_date.setText(vDate);
                            office_task_index_tv_task_content.setText(TASK_CONTENT);
                            office_task_index_tv_number.setText(TASK_NO);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
