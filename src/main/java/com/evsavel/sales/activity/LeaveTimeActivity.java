/*
 * Lets the user pick a leave date and time for a visitor and submit them. xUtils injection sets
 * the layout and fields from the annotations. initView fills the two labels with the current date
 * and time and builds a date picker and a time picker that write their choices back to those
 * labels. The submit button joins both labels as "yyyy-MM-dd HH:mm:ss" and posts the result with
 * the visitor id from the "id" extra and the user and org values from shared preferences. On
 * success the activity returns result code 2 and closes.
 */
package com.evsavel.sales.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离店时间
 */
@ContentView(R.layout.activity_leave_time)
public class LeaveTimeActivity extends BaseActivity {

    /**
     * The label text is read back when submitting, so it must stay in yyyy-MM-dd form.
     */
    @ViewInject(R.id.leave_time_tv_date)
    private TextView   leave_time_tv_date;      //离店时间日期
    /**
     * This label is also read back on submit, so it must stay in HH:mm:ss form.
     */
    @ViewInject(R.id.leave_time_tv_time)
    private TextView   leave_time_tv_time;      //离店时间具体时间

    private TimePickerView  pvTime;  //日期选择器
    private TimePickerView  timeTime; //时间选择器

    /**
     * The four formatter fields are all set locally. sfDate and timeDate are used only in
     * initView, while getDate and getTime recreate format and timeFormat on every call.
     */
    private SimpleDateFormat   sfDate;        //接收日期
    private SimpleDateFormat    timeDate;      //接收时间
    private SimpleDateFormat    format;        //转换
    private SimpleDateFormat    timeFormat;      //转换

    /**
     * Visitor id from the "id" extra, sent as visitorId. It is null if the extra is missing.
     */
    private String id;
    private String ORG_NO;
    private String USR_ID;
    private Context context;

    /**
     * Request body, rebuilt by resetLeaveJson on every submission.
     */
    private JSONObject   objActive;  //json数据


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before ViewUtils.inject, which applies the @ContentView layout to the
        // window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        // context is set before initView because both pickers are constructed with it.
        context = this;
        initView();
        setMyAppTitle();
        id = this.getIntent().getStringExtra("id");
        // Missing preferences fall back to "". The values are read once and stay fixed for the
        // life of the activity.
        ORG_NO = SharePreferenceUtil.get(context, "ORG_NO","").toString();
        USR_ID = SharePreferenceUtil.get(context, "USR_ID","").toString();
    }

    /**
     * 设置本页抬头
     */
    private void setMyAppTitle() {
        MyAppTitle appTitle = (MyAppTitle) findViewById(R.id.leave_time_title);
        String leave_title = getString(R.string.leave_time_title);
        appTitle.initViewsVisible(true, true, false, false);//重置按钮组件内布局
        appTitle.setAppTitle(leave_title);
        appTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {       // 注册返回
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView(){
        //设置当前时间
        Date currentDate = new Date(); //当前日期
        // Date and time go into separate labels in the same patterns that getDate and getTime
        // produce, so submissions look the same whether or not a picker was used.
        sfDate = new SimpleDateFormat("yyyy-MM-dd");
        String date = sfDate.format(currentDate);
        leave_time_tv_date.setText(date);

        timeDate = new SimpleDateFormat("HH:mm:ss");
        String time = timeDate.format(currentDate);
        leave_time_tv_time.setText(time);

        //日期选择：-----------------
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        // The pickers start at the moment of creation, not at the current label text.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                    // The label is written through getDate so it keeps the yyyy-MM-dd pattern that
                    // resetLeaveJson relies on.
                    leave_time_tv_date.setText(getDate(date));
            }
        });

        //时间选择：----------------
        timeTime = new TimePickerView(context, TimePickerView.Type.HOURS_MINS_SECOND);
        timeTime.setTime(new Date());
        timeTime.setCyclic(false);
        timeTime.setCancelable(true);

        //时间选择后回调
        timeTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                    leave_time_tv_time.setText(getTime(date));
            }
        });

    }



    /**
     * The annotation routes clicks on these three ids to this method, which also overrides an
     * onClick declared above this class.
     */
    @OnClick({R.id.leave_time_tv_date, R.id.leave_time_tv_time, R.id.flow_leave_time_reset})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.leave_time_tv_date:  //日期
                pvTime.show();
                break;
            case R.id.leave_time_tv_time:  //时间
                timeTime.show();
                break;
            // This button submits whatever the two labels show at that moment.
            case R.id.flow_leave_time_reset://重置时间
                resetLeaveDate();
                break;
            default:
                break;
        }
    }

    // 格式化日期
    public String getDate(Date date) {
        // A new formatter is built on each call, using the device's default locale and time zone.
        format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
    // 格式化时间
    public String getTime(Date date) {
        timeFormat = new SimpleDateFormat("HH:mm:ss");
        return timeFormat.format(date);
    }

    /**
     * 重置离店时间json
     */
    private void resetLeaveJson(){
        String leave_date = leave_time_tv_date.getText().toString().trim();
        String leave_time = leave_time_tv_time.getText().toString().trim();
        // The date and time labels are joined with one space, giving "yyyy-MM-dd HH:mm:ss".
        String leave_days = leave_date +" "+ leave_time;

        objActive = new JSONObject();
        try {

            objActive.put("visitorId",id);
            objActive.put("usrId",USR_ID);
            objActive.put("orgNo",ORG_NO);
            objActive.put("leaveDate",leave_days);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objActive", "转换成json字符: " + objActive);
    }
    /**
     * 重置离店时间service
     */
    private void resetLeaveDate(){
        resetLeaveJson();
        // The body is taken from objActive right after resetLeaveJson has rebuilt it.
        HttpManager.getInstance().postAsync(HttpAddress.LEAVETIMEFLOW, objActive.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String s) throws Exception {
                LogUtils.e("提交离店时间"+s);
                if (s != null) {
                    try {
                        JSONObject jsonOb = new JSONObject(s);
                        if ("true".equals(jsonOb.getString("IsSuccess"))){
                            Intent intent = new Intent(getApplicationContext(),FlowActivity.class);
                            // Result code 2 tells the caller that the leave time was saved. The
                            // intent carries no extras.
                            setResult(2,intent);
                            finish();
                        }else if ("false".equals(jsonOb.getString("IsSuccess"))){
                            // On a reported failure the server's msg is shown, and the screen
                            // stays open so the user can submit again.
                            ToastUtil.showShort(context,jsonOb.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON, or a missing IsSuccess or msg key, is only printed, and
                        // the screen stays open.
                        e.printStackTrace();
                    }
                }else if (s == null){
                    ToastUtil.showShort(context,"网络开小车。。。");
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure is only printed to standard output, with no toast, and the
                // activity stays open.
                System.out.println("请求失败"+request.toString());
            }
        });

    }

}
