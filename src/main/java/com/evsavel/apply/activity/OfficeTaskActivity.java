/*
 * Shows a paged list of office tasks filtered by executor, status, task type and calendar date,
 * and opens a screen for the tapped task depending on its type and status. The activity is the
 * view side of a presenter contract: it exposes getters for org, user, owner, status, date and
 * type, and receives presenter results through show callbacks that fill the filter popups, the
 * task-type header and the calendar markers. The task list is fetched directly over HTTP, where a
 * refresh replaces the first page and each load-more appends the next page. The filter fields
 * allExecutors, allState, allTaskType and missionTime are shared state read when each request body
 * is built, so every filter change stores its value before refreshing. mPresenter is assigned only
 * through setPresenter, so initData must run before any presenter call.
 */
package com.evsavel.apply.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.adapter.TaskAdapter;
import com.cyvevex.adapter.TaskTypeHeaderAdapter;
import com.cyvevex.bean.GetTaskList;
import com.cyvevex.bean.TaskListData;
import com.cyvevex.blks_activity.UpdateClientInformation;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.FollowUpReviewActivity;
import com.cyvevex.ui.activity.NewDetailsSaleThreadActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.TextValueBean;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.sales.activity.salethread.OfficeTaskContract;
import com.evsavel.sales.activity.salethread.OfficeTaskContractPresent;
import com.evsavel.xrecycleview.XRecyclerView;
import com.pribetia.gecko.geckocar.dialog.NewAccidentVehicleLsWindow;
import com.pribetia.gecko.geckocar.util.DrawableUtils;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.kaopiz.kprogresshud.KProgressHUD;

import http.http.datamodel.GetLeadsDetailModel;
import http.http.datamodel.TaskTypeHeaderBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves as the item-click, check-box, contract-view, calendar and task-type listener,
 * so every one of those callbacks reads and writes the same filter and paging fields below.
 */
public class OfficeTaskActivity extends BaseActivity implements TaskAdapter.OnItemClickListener, CompoundButton.OnCheckedChangeListener, OfficeTaskContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener, TaskTypeHeaderAdapter.SelectTaskTypeListener {

    /**
     * Bound fields stay package-private so the binder in the same package can assign them; they
     * are null before ButterKnife.bind in onCreate and after unbinding.
     */
    @Bind(R.id.office_task_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.radio_button_pending)
    RadioButton radio_button_pending;
    @Bind(R.id.radio_button_processed)
    RadioButton radio_button_processed;
    @Bind(R.id.radio_group_task)
    RadioGroup radio_group_task;
    @Bind(R.id.office_task_ed_search)
    IconCenterEditText office_task_ed_search;
    @Bind(R.id.office_task_listView)
    XRecyclerView office_task_listView;
    @Bind(R.id.office_task_float_total)
    TextView office_task_float_total;
    /**
     * The two filter tabs are check boxes. Checking one opens a selection popup anchored to the
     * LinearLayout bound just after it.
     */
    @Bind(R.id.activity_new_new_sale_thread_radiobutton_one)
    CheckBox activityNewNewSaleThreadRadiobuttonOne;

    @Bind(R.id.ll_activity_new_new_sale_thread_radiobutton_one)
    LinearLayout llActivityNewNewSaleThreadRadiobuttonOne;
    @Bind(R.id.activity_new_new_sale_thread_radiobutton_two)
    CheckBox activityNewNewSaleThreadRadiobuttonTwo;
    @Bind(R.id.ll_activity_new_new_sale_thread_radiobutton_two)
    LinearLayout llActivityNewNewSaleThreadRadiobuttonTwo;

    @Bind(R.id.activity_new_new_sale_thread_radiogroup)
    LinearLayout activityNewNewSaleThreadRadiogroup;
    @Bind(R.id.office_task)
    LinearLayout officeTask;
    @Bind(R.id.recycler_view_header)
    RecyclerView recyclerViewHeader;
    @Bind(R.id.calendarView)
    CalendarView calendarView;
    @Bind(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @Bind(R.id.tv_date)
    TextView tvDate;
    private KProgressHUD mKProgressHUD;
    private TaskAdapter mAdapter;
    private Context context;
    /**
     * Backing list of the task adapter. It is only ever cleared and refilled in place, followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same object.
     */
    private ArrayList<TaskListData> list;
    /**
     * Request body, rebuilt by activeDataJson before each first-page or load-more request and then
     * serialized by that request.
     */
    private JSONObject objJosnTask;
    /**
     * leadsId and taskFromNo are stored at item click and read later in showGetLeadsDetail, when
     * the presenter answers the detail request for a T6 task.
     */
    private String task_type, leadsId, taskFromNo, cusId;
    private String orgNo, useId;
    private LinearLayoutManager layoutManager;
    private ArrayList<TaskListData> jsonList;
    /**
     * This value is sent as pagesize. onLoadMore advances the offset by it and taskListData
     * compares against it.
     */
    private static final int pageSize = 10;
    /**
     * Total count from the last first-page response; the scroll listener passes it to setFloatImg.
     */
    private int total;//任务总数
    /**
     * Starting status sent with the list request. showSuccessgetAllState also writes it onto the
     * second tab, and choosing index 0 in the status popup sets it to null.
     */
    private String allState = "待处理";//任务状态
    /**
     * Empty until an executor is chosen; choosing index 0 in the executor popup resets it to the
     * empty string.
     */
    private String allExecutors = "";
    private int allTaskType = 0;
    /**
     * Empty until a calendar day is selected, then built as year-month-day without zero padding
     * (month 3, day 5 ends in "-3-5").
     */
    private String missionTime = "";
    /**
     * Every screen opened for a result uses this code; onActivityResult refreshes only when it
     * comes back together with result code 2.
     */
    private static final int REQUESTCODE = 1;
    /**
     * startIndex stays 0 and is used for refreshes; sumIndex is the offset of the last requested
     * extra page. After a refresh sumIndex is 0, the first load-more asks for offset 10 and the
     * second for 20. A failed load-more subtracts 10 again, so the next attempt repeats the same
     * offset.
     */
    private int sumIndex, startIndex = 0;


    /**
     * Rows preselected in the two popups. Picking the row that is already selected is ignored, so
     * the second popup starts on row 1.
     */
    private int indexSelectOne = 0;
    private int indexSelectTwo = 1;
    /**
     * Popup labels in the order the presenter returned them; mHashMapOne maps each executor label
     * to the value number sent as owner.
     */
    private ArrayList<String> mArrayListOne;
    private ArrayList<String> mArrayListTwo;
    private HashMap<String, String> mHashMapOne;
    private HashMap<String, String> mHashMapTwo;

    private TaskTypeHeaderAdapter taskTypeHeaderAdapter;
    /**
     * Last list from showSuccessgetAllTaskType, held so the header can be reset to it.
     */
    private ArrayList<TaskTypeHeaderBean> mTaskTypeHeader;
    private OfficeTaskContract.Presenter mPresenter;
    /**
     * Job title read from SPUtil under USR_TITLE. The role checks test it with contains, except
     * showSuccessgetAllExecutors, which needs an exact match.
     */
    private String currentUserIdentity = "";
    private String userRealName = "";

    @Override
    public void setPresenter(OfficeTaskContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Order matters here. Views are bound before any init method touches them, initBundle sets
     * context before initTaskListRecyclerView casts it, and initData creates the presenter before
     * the calls at the end use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_office_task);
        ButterKnife.bind(this);
        setMyAppTitle();
        initBundle();
        initTaskListRecyclerView();
        initRecyclerViewHeader();
        initCheckBox();
        initData();
        initCalendarView();
        initListener();
        // refreshTaskListPage installs the pull and load listeners and then triggers the first
        // load.
        mPresenter.getTaskTypeCount();
        refreshTaskListPage();
    }

    /**
     * Coming back from another screen reloads the list with the current filters and refreshes the
     * calendar markers.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        refreshTaskListPage();
        mPresenter.getTaskStatusCount();
    }

    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.office_task_title));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View mLeftButton) {
                // The title's left button behaves like the system back key.
                onBackPressed();
            }
        });
    }

    private void initBundle() {
        context = this;
        // Stored user values are read with an empty default, so a missing entry yields an empty
        // string rather than null.
        useId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        currentUserIdentity = SPUtil.getString("USR_TITLE");
        userRealName = SharePreferenceUtil.get(OfficeTaskActivity.this, "USR_REAL_NAME", "").toString();
        // Shown before each list request and dismissed in both of its callbacks; the user may also
        // cancel it.
        mKProgressHUD = KProgressHUD.create(this).setCancellable(true);
    }


    private void initTaskListRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        office_task_listView.setLayoutManager(layoutManager);
        office_task_listView.setRefreshProgressStyle(22);
        office_task_listView.setLoadingMoreProgressStyle(7);
        office_task_listView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // The adapter receives this list and context cast to Activity, which is why initBundle
        // must already have set context.
        list = new ArrayList<TaskListData>();
        mAdapter = new TaskAdapter((Activity) context, list);
        mAdapter.setOnItemClickListener(this);

        office_task_listView.setAdapter(mAdapter);
        office_task_listView.setNestedScrollingEnabled(true);
    }

    private void initRecyclerViewHeader() {
        // The task-type header scrolls horizontally and, with nested scrolling off, does not pass
        // its scrolling to the parent.
        recyclerViewHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewHeader.setHasFixedSize(true);

        taskTypeHeaderAdapter = new TaskTypeHeaderAdapter();
        taskTypeHeaderAdapter.setSelectTaskTypeListener(this);
        recyclerViewHeader.setAdapter(taskTypeHeaderAdapter);
        recyclerViewHeader.setFocusable(false);
        recyclerViewHeader.setNestedScrollingEnabled(false);
    }


    private void initCheckBox() {
        DrawableUtils.setArrowDemsion(this, activityNewNewSaleThreadRadiobuttonOne);
        DrawableUtils.setArrowDemsion(this, activityNewNewSaleThreadRadiobuttonTwo);
        // Both tabs share onCheckedChanged, which tells them apart by view ID.
        activityNewNewSaleThreadRadiobuttonOne.setOnCheckedChangeListener(this);
        activityNewNewSaleThreadRadiobuttonTwo.setOnCheckedChangeListener(this);

        // The popup lists start empty and are filled only by the presenter callbacks for executors
        // and states.
        mArrayListOne = new ArrayList<>();
        mArrayListTwo = new ArrayList<>();
        mHashMapOne = new HashMap<>();
        mHashMapTwo = new HashMap<>();
    }

    @Override
    public String getOrgNo() {
        return orgNo;
    }

    @Override
    public String getUsrId() {
        return useId;
    }


    @Override
    public void showFailure(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Reached after a T6 task is tapped and its lead detail comes back. It reuses the leadsId and
     * taskFromNo stored at that click, and a null result opens nothing.
     */
    @Override
    public void showGetLeadsDetail(GetLeadsDetailModel response) {
        GetLeadsDetailModel.ResultBean result = response.getResult();
        if (result == null) return;
        Intent intent = new Intent(OfficeTaskActivity.this, FollowUpReviewActivity.class);
        intent.putExtra("LEADSID", leadsId);
        intent.putExtra("LDID", taskFromNo);
        intent.putExtra("ORGNO", orgNo);
        intent.putExtra("GETLEADSDETAILBEAN", result);
        startActivityForResult(intent, REQUESTCODE);
    }

    /**
     * Besides returning the owner filter, this forces it for a user whose title contains the
     * consultant label but not a manager label. For that user the filter becomes their own user
     * id, and the first tab is disabled and shows their real name.
     */
    @Override
    public String getTaskOwner() {
        if (!judgeUserIdentity()&&currentUserIdentity.contains("销售顾问")) {
            allExecutors = useId;
            activityNewNewSaleThreadRadiobuttonOne.setEnabled(false);
            activityNewNewSaleThreadRadiobuttonOne.setText(userRealName);
        }
        return allExecutors;
    }

    @Override
    public String getTaskStatus() {
        return allState;
    }

    @Override
    public String getTaskDate() {
        return missionTime;
    }

    /**
     * Task-type counts go through the same handler as the full type list, so the header and its
     * default selection are rebuilt each time.
     */
    @Override
    public void showGetTaskTypeCount(ArrayList<TaskTypeHeaderBean> response) {
        showSuccessgetAllTaskType(response);
    }

    /**
     * Hands the presenter's map to the calendar so it can mark the listed days.
     */
    @Override
    public void showGetTaskStatusCount(Map<String, Calendar> response) {
        calendarView.setSchemeDate(response);
    }


    /**
     * The request for status counts is made once on either path. A consultant who is not a manager
     * asks for it directly, while everyone else first loads the executor list, and both its
     * success and failure callbacks then ask for the counts.
     */
    private void initData() {
        // 构造时 presenter 通过 setPresenter 回传给本页面
        new OfficeTaskContractPresent(this);
        if (!judgeUserIdentity()&&currentUserIdentity.contains("销售顾问")) {
            mPresenter.getTaskStatusCount();
        } else {
            mPresenter.getAllExecutors();
        }
        mPresenter.getAllState();
        mPresenter.getAllTaskType();
    }


    /**
     * curYear is captured once here. The first tap on the date label expands a collapsed calendar;
     * a tap on an expanded one opens the year picker at curYear and shows that year.
     */
    @SuppressLint("SetTextI18n")
    private void initCalendarView() {
        //监听日历的点击和滑动(在这个监听里当前能看见的日历类被回调)
        calendarView.setOnCalendarSelectListener(this);
        //监听日历的年份变化
        calendarView.setOnYearChangeListener(this);
        tvDate.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        curYear = calendarView.getCurYear();
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!calendarLayout.isExpand()) {
                    calendarLayout.expand();
                    return;
                }
                calendarView.showYearSelectLayout(curYear);
                tvDate.setText(String.valueOf(curYear));
            }
        });
    }

    private int curYear;

    /**
     * 滑动监听
     */
    private void initListener() {
        // Each scroll state change passes the current total to setFloatImg.
        office_task_listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                setFloatImg(recyclerView, office_task_float_total, total);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //控制 月日历展开时不可下拉刷新
                if (dy >= 0) {
                    if (calendarLayout.isExpand()) {
                        office_task_listView.setPullRefreshEnabled(false);
                    }

                }
            }


        });
        // Takes the gesture away from the list items only on a release more than 60 pixels
        // horizontally from the last down or move point. Because move events overwrite x1, the
        // distance counts from the last move. For example, down at 0, move at 100 and release at
        // 105 gives an offset of 5, so the gesture is not intercepted.
        office_task_listView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            private float x1;
            private float x2;
            private float y1;
            private float y2;


            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = ev.getX();
                    y1 = ev.getY();

                }
                if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    x1 = ev.getX();
                    y1 = ev.getY();

                }
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    x2 = ev.getX();
                    y2 = ev.getY();
                    float offsetX = Math.abs(x1 - x2);
                    if (offsetX < 6) {
                        return false;
                    }
                    if (offsetX > 60) {
                        return true;
                    }
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * 下拉更新与上拉加载
     */
    private void refreshTaskListPage() {

        // Each call installs a fresh loading listener that replaces the old one. It also turns
        // pull refresh on again before refresh(), undoing the scroll listener's disable.
        office_task_listView.setNoMore(true);
        office_task_listView.setPullRefreshEnabled(true);
        office_task_listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Both refresh and load-more wait one second on the main thread before sending the
                // request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting both offsets means the next load-more continues from offset
                        // 10.
                        startIndex = 0;
                        sumIndex = 0;
                        taskListData(startIndex);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The offset is advanced before the request, and taskListLoadData rolls it
                        // back if the request fails.
                        sumIndex = sumIndex + pageSize;
                        taskListLoadData(sumIndex);
                    }
                }, 1000);

            }


        });
        office_task_listView.refresh();
    }


    /**
     * task列表的数据
     *
     * @param startIndex
     */
    private void activeDataJson(int startIndex) {
        // The parameter shadows the field, so the offset sent is whichever index the caller
        // passed. The search is always empty and the sort is fixed to TASK_DATE ascending.
        // org.json drops a key whose value is put as null, so a null allState leaves status out,
        // while an empty owner is still sent.
        objJosnTask = new JSONObject();
        try {
            objJosnTask.put("search", "");
            //门店编号
            objJosnTask.put("orgNo", orgNo);
            objJosnTask.put("owner", allExecutors);
            objJosnTask.put("type", allTaskType);//默认全部
            objJosnTask.put("status", allState);//默认待处理
            objJosnTask.put("pagesize", pageSize);
            objJosnTask.put("startIndex", startIndex);
            objJosnTask.put("descOrAsc", "ASC");
            objJosnTask.put("orderField", "TASK_DATE");

            objJosnTask.put("task_date", getTaskDate());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the first page and replaces the whole list. A failure only ends the refresh spinner
     * and keeps the old rows. When IsSuccess is "false", the server message is shown and the list
     * is emptied.
     */
    private void taskListData(final int startIndex) {
        mKProgressHUD.show();
        activeDataJson(startIndex);
        HttpManager.getInstance().postAsync(HttpAddress.TASKLIST, objJosnTask + "", new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                mKProgressHUD.dismiss();
                office_task_listView.refreshComplete();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                mKProgressHUD.dismiss();
                Gson gson = new Gson();
                Log.e("任务列表:", String.valueOf(result));
                if (result != null) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(result);
                        // getString turns a boolean or string IsSuccess into text, so both forms
                        // match; a body without IsSuccess throws JSONException, which is only
                        // logged.
                        if ("true".equals(json.getString("IsSuccess"))) {
                            list.clear();
                            GetTaskList getTaskList = gson.fromJson(String.valueOf(json), GetTaskList.class);
                            jsonList = getTaskList.getResult();
                            list.addAll(jsonList);
                            // total comes from the message block's totalCount, not from the size
                            // of this page.
                            total = getTaskList.getMsg().getTotalCount();
                            mAdapter.notifyDataSetChanged();
                            office_task_listView.refreshComplete();
                            // A first page shorter than pageSize ends paging; for example, seven
                            // results mark the list as having no more.
                            if (list != null && list.size() < pageSize) {
                                office_task_listView.setNoMore(true);
                            }
                        } else if ("false".equals(json.getString("IsSuccess"))) {
                            ToastUtil.showShort(context, json.getString("msg"));
                            list.clear();
                            mAdapter.notifyDataSetChanged();
                            office_task_listView.refreshComplete();
                            office_task_listView.setNoMore(true);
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

    private void updateTaskTypeListAdapter(ArrayList<TaskListData> jsonList) {
        ArrayList<TaskTypeHeaderBean> mNewList = new ArrayList<>();
        if (jsonList != null && jsonList.size() > 0) {
            for (int i = 0; i < mTaskTypeHeader.size(); i++) {
                if (i == 0) {
                    TaskTypeHeaderBean taskTypeHeaderBean = mTaskTypeHeader.get(i);
                    taskTypeHeaderBean.setTaskTypeNo(jsonList.size());
                    mNewList.add(taskTypeHeaderBean);
                } else {
                    int t1Num = 0;
                    int t2Num = 0;
                    int t6Num = 0;
                    for (TaskListData taskListData : jsonList) {
                        if (taskListData.getTASK_TYPE().equals("T1")) {
                            //潜客跟进
                            t1Num++;
                        }
                        if (taskListData.getTASK_TYPE().equals("T2")) {
                            //两日未到店
                            t2Num++;
                        }
                        if (taskListData.getTASK_TYPE().equals("T6")) {
                            t6Num++;
                            //按电话回访
                        }

                    }
                    if (i == 1) {
                        TaskTypeHeaderBean taskTypeHeaderBean = mTaskTypeHeader.get(i);
                        taskTypeHeaderBean.setTaskTypeNo(t1Num);
                        mNewList.add(taskTypeHeaderBean);
                    }
                    if (i == 2) {
                        TaskTypeHeaderBean taskTypeHeaderBean = mTaskTypeHeader.get(i);
                        taskTypeHeaderBean.setTaskTypeNo(t2Num);
                        mNewList.add(taskTypeHeaderBean);
                    }
                    if (i == 3) {
                        TaskTypeHeaderBean taskTypeHeaderBean = mTaskTypeHeader.get(i);
                        taskTypeHeaderBean.setTaskTypeNo(t6Num);
                        mNewList.add(taskTypeHeaderBean);
                    }
                }
            }
            taskTypeHeaderAdapter.setNewData(mNewList);
        } else {
            taskTypeHeaderAdapter.setNewData(mTaskTypeHeader);
        }
    }


    /**
     * Appends the next page at the given offset. On failure it rolls sumIndex back by one page. On
     * success it adds the rows and stops paging when the response's hasMore flag is false.
     */
    private void taskListLoadData(int mindex) {
        mKProgressHUD.show();
        activeDataJson(mindex);
        HttpManager.getInstance().postAsync(HttpAddress.TASKLIST, objJosnTask.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                mKProgressHUD.dismiss();
                sumIndex = sumIndex - pageSize;
                office_task_listView.loadMoreComplete();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                mKProgressHUD.dismiss();
                Gson gson = new Gson();
                Log.e("任务列表----", String.valueOf(result));
                if (result != null) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(result);
                        if ("true".equals(json.getString("IsSuccess"))) {

                            List<TaskListData> mResult = gson.fromJson(String.valueOf(json), GetTaskList.class).getResult();
                            boolean isMore = gson.fromJson(String.valueOf(json), GetTaskList.class).getMsg().isHasMore();
                            if (mResult != null && mResult.size() >= 0) {
                                list.addAll(mResult);
                                // The click listener is attached again a few lines below.
                                office_task_listView.loadMoreComplete();
                                mAdapter.notifyDataSetChanged();
                                mAdapter.setOnItemClickListener(OfficeTaskActivity.this);
                                if (isMore == false) {
                                    office_task_listView.setNoMore(true);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void onItemClick(View view, int position) {
        // The clicked position indexes straight into the shared list.
        TaskListData bean = list.get(position);
        task_type = bean.getTASK_TYPE();
        String task_ID = bean.getTASK_ID();
        // A task whose status is "已处理" opens its detail by task ID whatever its type; only tasks
        // not marked that way are routed by type.
        if ("已处理".equals(bean.getTASK_STATUS())) {//判断是否已处理
            startActivity(new Intent(context, OfficeTaskIndexActivity.class).putExtra("taskId", task_ID));  //已处理
        } else {
            if (task_type.equals("T1")) {//潜客跟进
                Intent intent = new Intent(context, UpdateClientInformation.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("task", bean);
                intent.putExtras(bundle);
                intent.putExtra("isCome", "1");
                startActivityForResult(intent, REQUESTCODE);
            } else if (task_type.equals("T2")) {//两日未进店
                leadsId = bean.getREF_NO();
                cusId = bean.getREF_CUS_NO();
                Intent intent = new Intent(context, NewDetailsSaleThreadActivity.class);
                intent.putExtra("LEADS_ID", leadsId);
                startActivityForResult(intent, REQUESTCODE);
            } else if (task_type.equals("T6")) {//回访
                leadsId = bean.getREF_NO();
                taskFromNo = bean.getTASK_FROM_NO();
                mPresenter.getLeadsDetail(leadsId);
            }
        }
    }

    /**
     * Checking a tab first unchecks the other one, then opens a popup of that tab's labels with
     * the current row preselected. Unchecking does nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.activity_new_new_sale_thread_radiobutton_one:
                filterTabToggle(isChecked, activityNewNewSaleThreadRadiobuttonOne, activityNewNewSaleThreadRadiobuttonTwo);
                if (isChecked) {
                    new NewAccidentVehicleLsWindow(OfficeTaskActivity.this, activityNewNewSaleThreadRadiobuttonOne, mArrayListOne, indexSelectOne).setOnAdaptRoleSelect(new NewAccidentVehicleLsWindow.onAdaptRoleSelect() {
                        @Override
                        public void onAdaptSelect(int index) {
                            // Choosing the row already selected changes nothing, so no reload
                            // happens.
                            if (indexSelectOne == index) return;

                            indexSelectOne = index;
                            // Row 0, whatever label the presenter sent first, clears the owner
                            // filter. Any other row looks up that label's value number; for
                            // example, row 2 sends the value number stored for the third label.
                            if (index == 0) {
                                allExecutors = "";
                            } else {
                                allExecutors = mHashMapOne.get(mArrayListOne.get(index));
                            }
                            activityNewNewSaleThreadRadiobuttonOne.setText(mArrayListOne.get(index));
                            // The new filter is already stored, so both the type counts and the
                            // list reload with it.
                            mPresenter.getTaskTypeCount();
                            refreshTaskListPage();
                        }

                        @Override
                        public void onAdaptRest() {

                        }
                    }).showPop(llActivityNewNewSaleThreadRadiobuttonOne);
                }
                break;
            case R.id.activity_new_new_sale_thread_radiobutton_two:
                filterTabToggle(isChecked, activityNewNewSaleThreadRadiobuttonTwo, activityNewNewSaleThreadRadiobuttonOne);
                if (isChecked) {
                    new NewAccidentVehicleLsWindow(OfficeTaskActivity.this, activityNewNewSaleThreadRadiobuttonTwo, mArrayListTwo, indexSelectTwo).setOnAdaptRoleSelect(new NewAccidentVehicleLsWindow.onAdaptRoleSelect() {
                        @Override
                        public void onAdaptSelect(int index) {
                            if (indexSelectTwo == index) return;
                            indexSelectTwo = index;
                            if (index == 0) {
                                // Row 0 clears the status filter by nulling it, so the request
                                // omits status; other rows send the label itself, not a value
                                // number.
                                allState = null;
                            } else {
                                allState = mArrayListTwo.get(index);
                            }
                            activityNewNewSaleThreadRadiobuttonTwo.setText(mArrayListTwo.get(index));
                            mPresenter.getTaskTypeCount();
                            refreshTaskListPage();
                        }

                        @Override
                        public void onAdaptRest() {

                        }
                    }).showPop(llActivityNewNewSaleThreadRadiobuttonTwo);
                }
                break;
        }

    }

    /**
     * colse[0] ends up checked and every later box is unchecked. Unchecking fires onCheckedChanged
     * with false, which returns without opening anything, and setChecked(true) on an already
     * checked box fires no callback, so the calls do not loop.
     */
    public void filterTabToggle(boolean isChecked, CheckBox... colse) {
        if (isChecked) {
            if (colse.length <= 0) return;
            for (int i = 1; i < colse.length; i++) {
                colse[i].setChecked((false));
            }
            colse[0].setChecked(true);
        }
    }


    @Override
    public void showSuccessgetAllExecutors(ArrayList<TextValueBean> response) {
        // Uses an exact title match here, while getTaskOwner applies the same lock with contains.
        if (!judgeUserIdentity() && "销售顾问".equals(currentUserIdentity)) {

            allExecutors = useId;
            activityNewNewSaleThreadRadiobuttonOne.setEnabled(false);
            activityNewNewSaleThreadRadiobuttonOne.setText(userRealName);
        }


        // Labels are appended on every call. A repeated label appears twice in the popup, but its
        // map entry keeps the value number that came last.
        for (TextValueBean valueBean : response) {
            mArrayListOne.add(valueBean.getVALUE_DESC());
            mHashMapOne.put(valueBean.getVALUE_DESC(), valueBean.getVALUE_NO());
        }
        mPresenter.getTaskStatusCount();//获取任务状态统计

    }

    @Override
    public void showFailAllExecutors() {
        // The status counts are still requested when the executor list fails, so the calendar
        // markers load either way.
        mPresenter.getTaskStatusCount();//获取任务状态统计
    }


    @Override
    public void showSuccessgetAllState(ArrayList<TextValueBean> response) {
        for (TextValueBean valueBean : response) {
            mArrayListTwo.add(valueBean.getVALUE_DESC());
            mHashMapTwo.put(valueBean.getVALUE_DESC(), valueBean.getVALUE_NO());
        }
        // The tab shows the current status value, which starts as the default pending label.
        activityNewNewSaleThreadRadiobuttonTwo.setText(allState);
    }


    @Override
    public void showSuccessgetAllTaskType(ArrayList<TaskTypeHeaderBean> response) {

        mTaskTypeHeader = response;
        // setDefaultSelectItem is called once for each entry flagged as selected, in list order.
        for (TaskTypeHeaderBean taskTypeHeaderBean : response) {
            if (taskTypeHeaderBean.isSelect()) {
                taskTypeHeaderAdapter.setDefaultSelectItem(taskTypeHeaderBean);
            }
        }
        taskTypeHeaderAdapter.setNewData(response);
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        //添加时间部分赋值和加载事件列表
        tvDate.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        // Selecting a day by tap or by swipe sets the date filter and reloads the counts and the
        // list.
        missionTime = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();
        mPresenter.getTaskTypeCount();
        refreshTaskListPage();

    }


    @Override
    public void onYearChange(int year) {
        // Shows only the year, replacing the year-and-month text while the year picker is open.
        tvDate.setText(String.valueOf(year));
    }

    @Override
    public void changeTaskType(int typeId) {
        // Unlike the other filters, a type change reloads the list without asking for new type
        // counts.
        allTaskType = typeId;
        refreshTaskListPage();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 on REQUESTCODE reloads here; other results leave the list to the
        // reload in onRestart.
        if (resultCode == 2 && requestCode == REQUESTCODE) {//解决从其他界面返回传进来的值
            mPresenter.getTaskTypeCount();
            refreshTaskListPage();

        }
    }

    @Override
    public int getTaskallTaskType() {
        return allTaskType;
    }

    /**
     * True when the stored title contains either manager label; such users keep the executor
     * filter open instead of being locked to their own tasks.
     */
    private boolean judgeUserIdentity() {
        return currentUserIdentity.contains("销售经理") || currentUserIdentity.contains("店总");
    }
}
