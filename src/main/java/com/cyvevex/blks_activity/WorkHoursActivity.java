/*
 * Provides a work-hours entry form: a project spinner filled from a dictionary request, a date
 * field that defaults to today and can be changed through a picker, an hours field and a remark
 * field. The spinner listener keeps the chosen project name in project. On submit, onClick first
 * copies the form into the hours, content and date fields, which workHoursJson then reads. That
 * order is required, because the JSON is built from those fields rather than from the views. The
 * JSON is posted to WORKHOURS, and a reply whose IsSuccess is "true" opens
 * RecordWorkHoursActivity.
 */
package com.cyvevex.blks_activity;

import android.content.Context;
import android.os.Bundle;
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
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.time.TimePickerView;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.apply.activity.RecordWorkHoursActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.DateUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

@ContentView(R.layout.activity_work_hours)
public class WorkHoursActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @ViewInject(R.id.work_hours_sp_project)
    private Spinner work_hours_sp_project;
    @ViewInject(R.id.work_hours_ed_time)
    private EditText work_hours_ed_time;
    @ViewInject(R.id.work_hours_ed_remark)
    private EditText work_hours_ed_remark;
    private TimePickerView pvTime;
    @ViewInject(R.id.work_hours_tv_date)
    private TextView work_hours_tv_date;
    private SimpleDateFormat sfDate;
    private ArrayList<String> projectList;
    /**
     * Maps each displayed BV_VALUE to its BV_NO; a repeated value replaces the earlier code.
     */
    private Map<String, String> projectType = new HashMap<>();
    private Context context = this;
    private String hours;
    private String content;
    private String date;
    private JSONObject objWork;
    private String orgNo;
    private ArrayList<DictionaryListData> dzdData;
    /**
     * Holds the spinner's displayed text; it is null until the first selection, and the
     * placeholder "请选择" counts as no project.
     */
    private String project;
    @ViewInject(R.id.work_hours_title)
    MyAppTitle mNewAppTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before ViewUtils.inject, which sets the content view from the ContentView
        // annotation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉框
        ViewUtils.inject(this);
        // Read before the dictionary request because both the request parameters and the later
        // BU_NO and CREATE_ORG_NO values use it.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        initView();
        setMyAppTitle();
        project("PROJECT");
    }

    private void initView() {
        //时间选择器
        pvTime = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
        // The picker opens on today. A picked date is written through DateUtils.getTime, while the
        // initial text uses yyyy-MM-dd; whichever text is shown is sent as MH_DATE.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                work_hours_tv_date.setText(DateUtils.getTime(date));
            }
        });
        work_hours_tv_date = (TextView) findViewById(R.id.work_hours_tv_date);
        Date date = new Date();
        sfDate = new SimpleDateFormat("yyyy-MM-dd");
        work_hours_tv_date.setText(sfDate.format(date));
        // The listener is set before the adapter exists; once the adapter is set, the first item
        // (the placeholder) becomes selected and is stored in project.
        work_hours_sp_project.setOnItemSelectedListener(this);
    }
    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, true);
        mNewAppTitle.setAppTitle(getString(R.string.work_hours_title));
        mNewAppTitle.setRightTitle(getString(R.string.record));
       mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
           @Override
           public void onLeftButtonClick(View v) {
            finish();
           }
       });
        mNewAppTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
                openActivity(RecordWorkHoursActivity.class);
            }
        });
    }

    // 项目名称
    private void project(String project) {
        // Builds the request body from the dictionary type and the org number.
        String params = ParamObject.dictionary(project, orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, params, new HttpManager.DataCallBack() {

            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // getString also turns a JSON boolean true into "true"; a missing key
                        // throws JSONException, which is caught, leaving the spinner without an
                        // adapter.
                        if ("true".equals(object.getString("IsSuccess"))) {
                            GetDictionaryData getDictionary = gson.fromJson(String.valueOf(object), GetDictionaryData.class);
                            dzdData = getDictionary.getResult();
                            ArrayList<DictionaryListData> list = dzdData;
                            // The list is rebuilt on each reply with the placeholder first, so
                            // results A and B give ["请选择", A, B] and position 0 is never a real
                            // project.
                            projectList = new ArrayList<>();
                            projectList.add("请选择");
                            for (DictionaryListData bean : list
                                    ) {
                                projectList.add(bean.getBV_VALUE());
                                projectType.put(bean.getBV_VALUE(), bean.getBV_NO());
                            }
                            ArrayAdapter adapter = new ArrayAdapter<>(WorkHoursActivity.this, R.layout.spinner_item, R.id.bz_spinner, projectList);
                            work_hours_sp_project.setAdapter(adapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // On failure nothing happens, so project stays null and a submit only shows the
            // select-project message.
            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });

    }

    @OnClick({R.id.work_hours_tv_date, R.id.work_hour_btn_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_hours_tv_date:
                pvTime.show();
                break;
            case R.id.work_hour_btn_sure:
                hours = work_hours_ed_time.getText().toString().trim();
                content = work_hours_ed_remark.getText().toString().trim();
                date = work_hours_tv_date.getText().toString().trim();
                // Checks run in order: project, then non-empty hours, then range, then remark.
                // parseHours must give 1 to 8, so "8" passes while "0" and "9" fail. "1.5" parses
                // to 0 and gets the not-over-8-hours message, and the remark is checked only after
                // the hours pass.
                if (project == null || project.equals("请选择")) {
                    ToastUtil.showShort(context, "请选择项目名称");
                } else if (TextUtils.isEmpty(hours)) {
                    ToastUtil.showShort(context, "工时数必填");
                } else if (parseHours(hours) > 0 && parseHours(hours) < 9) {
                    if (content.isEmpty()) {
                        ToastUtil.showShort(context, "请填写备注");
                    } else {
                        // The loading dialog opened here is closed in both callbacks of workHour.
                        showLoadDialog(context);
                        workHour();
                    }
                } else {
                    ToastUtil.showShort(context, "工时数不超过8小时");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Any text that is not a whole number returns 0, which the range check then rejects.
     */
    private int parseHours(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads the date, content, hours and project fields set in onClick, so it is only meaningful
     * after that step. MH_VALUE is sent as the trimmed text, not as the parsed number.
     */
    private void workHoursJson() {
        objWork = new JSONObject();
        try {
            // 添加基本用户信息
            objWork.put("BU_NO", orgNo);
            objWork.put("CREATE_ORG_NO", orgNo);
            objWork.put("MH_DATE", date);  //日期
            objWork.put("MH_TASK", content);    //工作内容
            objWork.put("MH_VALUE", hours);      //工时
            objWork.put("PROJECT_NAME", project);      //项目名称
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("objWork", "转换成json字符: " + objWork);
    }

    private void workHour() {
        workHoursJson();
        // Concatenating with an empty string uses the JSONObject's toString, giving the JSON text
        // as the request body.
        String jsonParam = objWork + "";
        // On failure the dialog closes with no message. On success a result whose IsSuccess is
        // "true" opens RecordWorkHoursActivity, and this form stays on the stack.
        HttpManager.getInstance().postAsync(HttpAddress.WORKHOURS, jsonParam, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                closeLoadingDialog();

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                closeLoadingDialog();
                Log.e("报工", String.valueOf(result));
                boolean ok = false;
                if (result != null) {
                    try {
                        // optString returns an empty string for a missing key, and text that
                        // cannot be parsed leaves ok false through the catch, so both cases show
                        // the submit-failed message.
                        ok = "true".equals(new JSONObject(result).optString("IsSuccess"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (ok) {
                    //返回工时查询
                    openActivity(RecordWorkHoursActivity.class);
                } else {
                    ToastUtil.showShort(context, "提交失败");
                }
            }
        });
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.work_hours_sp_project:
                // Stores the selected item's text, so the placeholder is stored too, and the
                // submit check then rejects it.
                project = work_hours_sp_project.getSelectedItem().toString();
                Log.e("项目", project);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
