/*
 * Presenter for an office task screen that turns server data into filter and header lists for its
 * view. Executor lists, per-day task counts and per-type counts are fetched with JSON POSTs
 * through HttpManager callbacks. Lead detail instead uses an Rx stream from HttpData that is bound
 * to the activity lifecycle. The state and type filters are built locally without a request. Each
 * request reads its filters from the view at call time, so the view must hold the current org,
 * owner, date and status before a call.
 */
package com.evsavel.sales.activity.salethread;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.bean.GetTaskStatusBean;
import com.cyvevex.bean.GetTaskUsrListBean;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.evsavel.bean.TextValueBean;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GetLeadsDetailModel;
import http.http.datamodel.TaskTypeHeaderBean;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the view, a Context and an HttpData client; no result is cached, and each result is
 * handed straight to the view.
 */
public class OfficeTaskContractPresent implements OfficeTaskContract.Presenter {
    private OfficeTaskContract.View view;
    private Context mContext;
    private HttpData httpData;


    /**
     * Registers itself with the view, then casts the view to Context. The view must therefore be a
     * Context, and also an RxAppCompatActivity for getLeadsDetail, or the cast throws
     * ClassCastException.
     */
    public OfficeTaskContractPresent(OfficeTaskContract.View look) {
        this.view = look;
        look.setPresenter(this);
        mContext = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void getAllExecutors() {
        // A JSONException here is only printed; the request is still sent with whatever keys were
        // added before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orgNo", view.getOrgNo());
            jsonObject.put("usrId", view.getUsrId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getInstance().postAsync(HttpAddress.GETTASKUSRLIST, jsonObject.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Only network-level failures reach the view here; a reply whose IsSuccess is not
                // "true" produces no callback.
                view.showFailAllExecutors();
            }
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException when IsSuccess is missing. That exception
                        // is caught below, so the view gets no callback.
                        String isSuccess = jsonObject.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            ArrayList<TextValueBean> allExecutors = new ArrayList<>();
                            GetTaskUsrListBean getTaskUsrListBean = gson.fromJson(String.valueOf(jsonObject), GetTaskUsrListBean.class);
                            List<GetTaskUsrListBean.ResultBean> result1 = getTaskUsrListBean.getResult();
                            // The first entry is an all-executors choice with an empty value, so
                            // index 0 means no executor filter and real users start at index 1.
                            // With two users returned, the list has three entries.
                            allExecutors.add(new TextValueBean("全部执行人", ""));
                            for (int i = 0; i < result1.size(); i++) {
                                allExecutors.add(new TextValueBean(result1.get(i).getUSR_REAL_NAME(), result1.get(i).getUSR_ID()));
                            }
                            view.showSuccessgetAllExecutors(allExecutors);
                        } else if ("false".equals(isSuccess)) {
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void getAllState() {
        // Fixed list built without a request: value "0" is the all-states choice, and "1" and "2"
        // are the two concrete statuses.
        ArrayList<TextValueBean> allState = new ArrayList<>();
        allState.add(new TextValueBean("全部状态", "0"));
        allState.add(new TextValueBean("待处理", "1"));
        allState.add(new TextValueBean("已处理", "2"));
        view.showSuccessgetAllState(allState);
    }

    @Override
    public void getAllTaskType() {
        ArrayList<TaskTypeHeaderBean> allTaskType = new ArrayList<>();
        // Static defaults with zero counts and the all-types header marked current;
        // getTaskTypeCount later builds the same kind of headers with real counts.
        allTaskType.add(new TaskTypeHeaderBean("全部", 0, 0, true));//isCurrent == 0 默认为全部任务类型
        allTaskType.add(new TaskTypeHeaderBean("资料补充", 1, 0, false));
        allTaskType.add(new TaskTypeHeaderBean("意向跟进", 2, 0, false));
        allTaskType.add(new TaskTypeHeaderBean("跟进点评", 6, 0, false));
        view.showSuccessgetAllTaskType(allTaskType);
    }

    @Override
    public void getLeadsDetail(String id) {
        // Schedulers are switched by Transformer and the stream is disposed with the activity
        // lifecycle. On success, code 0 shows the detail, 401 fires the relogin action and any
        // other code shows the server message.
        httpData.getLeadsDetail(id)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetLeadsDetailModel>(mContext, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetLeadsDetailModel resultBeans) {
                        int code = resultBeans.getCode();
                        if (code == 0) {
                            view.showGetLeadsDetail(resultBeans);
                        } else if (code == 401) {
                            // Implicit intent by action string: an activity declaring this action
                            // must be installed, or startActivity throws
                            // ActivityNotFoundException.
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(resultBeans.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getTaskStatusCount() {
        // Unlike the executor request, this sends the task owner rather than the user id.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orgNo", view.getOrgNo());
            jsonObject.put("task_owner", view.getTaskOwner());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getInstance().postAsync(HttpAddress.BZM_GETTASKSTATUSCOUNT, jsonObject.toString(), new HttpManager.DataCallBack() {
            // Network failures are dropped silently, so the calendar keeps its previous marks.
            @Override
            public void requestFailure(Request request, IOException e) {
            }
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String isSuccess = jsonObject.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            GetTaskStatusBean getTaskStatusBean = gson.fromJson(String.valueOf(jsonObject), GetTaskStatusBean.class);
                            if (getTaskStatusBean != null) {
                                // Maps each returned day to a marked calendar cell.
                                // getSchemeCalendar is called twice per row with equal arguments,
                                // once to build the key from its toString and once for the value,
                                // so both describe the same date, color and count. For example, a
                                // row with task_count 3 gives a cell whose scheme text is "3".
                                HashMap<String, Calendar> map = new HashMap<>();
                                List<GetTaskStatusBean.ResultBean> result1 = getTaskStatusBean.getResult();
                                for (int i = 0; i < result1.size(); i++) {
                                    map.put(getSchemeCalendar(result1.get(i).getTask_date(), mContext.getResources().getColor(R.color.red_ec544d), result1.get(i).getTask_count() + "").toString(),
                                            getSchemeCalendar(result1.get(i).getTask_date(), mContext.getResources().getColor(R.color.red_ec544d), result1.get(i).getTask_count() + ""));
                                }
                                view.showGetTaskStatusCount(map);
                            }
                        } else if ("false".equals(isSuccess)) {
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Parses data as yyyy-MM-dd and copies year, month and day into the library Calendar.
     * java.util.Calendar counts months from 0, so January (0) becomes month 1. On a ParseException
     * it prints the trace and returns null.
     */
    private Calendar getSchemeCalendar(String data, int color, String text) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null;
        try {
            date1 = sdf.parse(data);
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date1);
            Calendar calendar1 = new Calendar();
            calendar1.setYear(calendar.get(java.util.Calendar.YEAR));
            calendar1.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
            calendar1.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
            // setScheme puts the count text on the cell, shown in the color set here. The three
            // addScheme calls append an empty Scheme and then two text schemes that share one
            // fixed color.
            calendar1.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
            calendar1.setScheme(text);
            calendar1.addScheme(new Calendar.Scheme());
            calendar1.addScheme(0xFF008800, "假");
            calendar1.addScheme(0xFF008800, "节");
            return calendar1;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void getTaskTypeCount() {
        // Filters come from the view (owner, selected date and status), so the counts describe one
        // day and status.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orgNo", view.getOrgNo());
            jsonObject.put("task_owner", view.getTaskOwner());
            jsonObject.put("task_date", view.getTaskDate());
            jsonObject.put("task_status", view.getTaskStatus());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getInstance().postAsync(HttpAddress.BZM_GETTASKTYPECOUNT, jsonObject.toString(), new HttpManager.DataCallBack() {
            // Failures are ignored, leaving the current type headers in place.
            @Override
            public void requestFailure(Request request, IOException e) {
            }
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String isSuccess = jsonObject.getString("IsSuccess");
                        if ("true".equals(isSuccess)) {
                            GetTaskStatusBean getTaskStatusBean = gson.fromJson(String.valueOf(jsonObject), GetTaskStatusBean.class);
                            if (getTaskStatusBean != null) {
                                List<GetTaskStatusBean.ResultBean> result1 = getTaskStatusBean.getResult();

                                ArrayList<TaskTypeHeaderBean> taskType = new ArrayList<>();
                                // This first pass sums every row's count, including rows whose
                                // type is not matched below. The all-types total can therefore
                                // exceed the sum of the typed headers.
                                int allcount = 0;
                                for (int j = 0; j < result1.size(); j++) {
                                    allcount += result1.get(j).getTask_count();
                                }
                                // A header is marked current when the view's selected type equals
                                // its numeric code. For example, rows T1=3 and T6=2 with selected
                                // type 6 give: all with 5 (not current), type 1 with 3, and type 6
                                // with 2 (marked current).
                                taskType.add(new TaskTypeHeaderBean("全部", 0, allcount, view.getTaskallTaskType() == 0 ? true : false));//isCurrent == 0 默认为全部任务类型
                                for (int j = 0; j < result1.size(); j++) {
                                    String task_type = result1.get(j).getTask_Type();
                                    // Rows with type codes other than T1, T2 and T6 get no header
                                    // of their own.
                                    switch (task_type) {
                                        case "T1":
                                            taskType.add(new TaskTypeHeaderBean("资料补充", 1, result1.get(j).getTask_count(), view.getTaskallTaskType() == 1 ? true : false));
                                            break;
                                        case "T2":
                                            taskType.add(new TaskTypeHeaderBean("客户跟进", 2, result1.get(j).getTask_count(), view.getTaskallTaskType() == 2 ? true : false));
                                            break;
                                        case "T6":
                                            taskType.add(new TaskTypeHeaderBean("跟进点评", 6, result1.get(j).getTask_count(), view.getTaskallTaskType() == 6 ? true : false));//isCurrent == 6 跟进点评任务类型
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                // The order comes from TaskTypeHeaderBean's own comparison, so the
                                // all-types header stays first only if that comparison puts it
                                // there.
                                Collections.sort(taskType);
                                view.showGetTaskTypeCount(taskType);
                            }
                        } else if ("false".equals(isSuccess)) {
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * start does nothing; nothing loads until the view calls one of the getters.
     */
    @Override
    public void start() {

    }
}
