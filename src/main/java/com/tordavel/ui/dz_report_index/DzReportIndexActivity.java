/*
 * Shows InAndOutCarStat results for a date range, either as a pie chart or as a list, chosen with
 * two radio buttons. initViews registers with EventBus, builds the views, creates
 * DzReportIndexPresenter (which hands itself back through setPresenter) and requests today's data.
 * Picking 1, 7, 14 or 30 days resets the two calendars and requests again. The custom entry opens
 * RangeActivity, whose CalendarResult returns over EventBus to updateForItemLabelType. Every reply
 * lands in showSucess, which refills mList and redraws the list and the chart.
 */
package com.tordavel.ui.dz_report_index;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.RangeActivity;
import com.evsavel.bean.CalendarResult;
import com.evsavel.bean.TextValueBean;
import com.evsavel.view.piechartview.MyPieChartView;
import com.evsavel.view.piechartview.PieChartData;
import com.evsavel.view.piechartview.PieChartType;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.StatusBarUtil;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.adapter.DzReportIndexDetailsAdapter;
import com.tordavel.adapter.DzWorkshopAnalyseAdapter;

import http.http.datamodel.dz.InAndOutCarStat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 指标监控
 */
public class DzReportIndexActivity extends BaseActivity implements DzReportIndexContract.View {


    @Bind(R.id.tvTitle)
    TextView mTvTitle;
    @Bind(R.id.tvSubTitle)
    TextView mTvSubTitle;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.llBack)
    LinearLayout mLlBack;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.ll_filter)
    LinearLayout mLlFilter;
    @Bind(R.id.activity_report_index_time_recyclerview)
    RecyclerView mActivityReportIndexTimeRecyclerview;
    private DzReportIndexDetailsAdapter adapterDetails;
    @Bind(R.id.activity_report_index_recyclerview)
    RecyclerView mActivityReportIndexRecyclerview;
    @Bind(R.id.piechart)
    MyPieChartView mPiechart;
    @Bind(R.id.activity_report_index_one)
    RadioButton mActivityReportIndexOne;
    @Bind(R.id.activity_report_index_two)
    RadioButton mActivityReportIndexTwo;
    @Bind(R.id.activity_report_index_radiogroup)
    RadioGroup mActivityReportIndexRadiogroup;

    private DzReportIndexContract.Preseter presenter;

    /**
     * Both ends of the requested range start as now, so the first request covers only today,
     * matching the preselected 1天 entry; only their date part is ever sent.
     */
    private Calendar mCalendarStart = Calendar.getInstance();
    private Calendar mCalendarEnd = Calendar.getInstance();
    /**
     * The last range received from the picker, handed to RangeActivity.show on each custom pick.
     */
    private CalendarResult calendarData = new CalendarResult();
    private int selectPos = 0;
    /**
     * Neither paging value changes anywhere, so every request is page 0 with size 1000.
     */
    private int PageIndex = 0;
    private int PageSize = 1000;
    /**
     * Row 0 is always an empty placeholder added by showSucess, and real results start at index 1;
     * it is given to the list adapter via setList and refilled in place before
     * notifyDataSetChanged.
     */
    private ArrayList<InAndOutCarStat.ResultBean> mList;
    private ArrayList<PieChartData> mPiechartList = new ArrayList();

    /**
     * Slice colours are picked by row index modulo 10, so row 1 gets the second entry and row 10
     * wraps round to the first.
     */
    private String[] colorList = new String[]{"#EB9F39", "#E4782E", "#C92C5C",
            "#6C1D80", "#3D2C8B", "#4A88C2", "#78BF4B", "#C9DF47", "#F6DB4A", "#F0C142"};
    /**
     * True while the pie chart is shown instead of the list; showSucess reads it to keep the list
     * hidden in chart mode.
     */
    private boolean isShow;

    @Override
    public void initViews() {
        // Registered first so that a CalendarResult from a custom range pick reaches
        // updateForItemLabelType; onDestroy undoes this.
        EventBus.getDefault().register(this);
        initTitle();
        initTimeRecyclerView();
        initRecyclerView();
        initRadioGroup();
        // The group listener is already installed, so checking the first button runs
        // showSelect(true) and the screen opens in chart mode.
        mActivityReportIndexOne.setChecked(true);
        // The presenter's constructor calls setPresenter on this activity, so this line must come
        // before getWorkshopAnalysis, or presenter would still be null.
        new DzReportIndexPresenter(this);
        getWorkshopAnalysis();
    }

    private void initRadioGroup() {
        mActivityReportIndexRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.activity_report_index_one:
                        showSelect(true);
                        break;
                    case R.id.activity_report_index_two:
                        showSelect(false);
                        break;
                }
            }
        });
    }

    /**
     * 控制显示
     *
     * @param show
     */
    private void showSelect(boolean show) {
        isShow = show;
        mPiechart.setVisibility(show ? View.VISIBLE : View.GONE);
        mActivityReportIndexRecyclerview.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * 车间分析
     */
    private void getWorkshopAnalysis() {
        String startTime = getStartTime(mCalendarStart);
        // Both ends go through the same formatter, and only the yyyy-MM-dd date reaches the
        // presenter, so the calendars' time of day is dropped.
        String endTime = getStartTime(mCalendarEnd);
        presenter.getWorkshopAnalysis(startTime, endTime, PageIndex, PageSize);
    }

    /**
     * 初始化数据列表
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mActivityReportIndexRecyclerview.setLayoutManager(manager);
        TaskDecoration decoration = new TaskDecoration(
                DensityUtil.dip2px(MyApplication.mContext, 1),
                DensityUtil.dip2px(MyApplication.mContext, 0),
                DensityUtil.dip2px(MyApplication.mContext, 0),
                DensityUtil.dip2px(MyApplication.mContext, 0));
        mActivityReportIndexRecyclerview.addItemDecoration(decoration);
        adapterDetails = new DzReportIndexDetailsAdapter(null);
        mActivityReportIndexRecyclerview.setAdapter(adapterDetails);
        mList = new ArrayList<>();
        adapterDetails.setList(mList);
    }

    /**
     * 设置统计图
     */
    private void setPiechart(List<InAndOutCarStat.ResultBean> list) {

        // Old slices and child views are removed first, so each reply replaces the chart instead
        // of adding to it.
        mPiechartList.clear();
        mPiechart.removeAllViews();

        if (list.size() > 1) {
            // Runs from index 1 to size - 2, so the placeholder at index 0 and the last row are
            // not charted. With three results mList has four rows, and only the first and second
            // results become slices. With fewer than two results, no slice is made and the chart
            // gets an empty list.
            for (int i = 1; i < list.size() - 1; i++) {
                mPiechartList.add(new PieChartData(Color.parseColor(colorList[i % colorList.length]),
                        list.get(i).getName(),
                        NumToFloat(list.get(i).getProportion()), "%"));
            }
        }

        mPiechart.setData(mPiechartList);
        mPiechart.setType(PieChartType.CONTENT_PERCENT);

    }

    private float NumToFloat(String num) {
        // Strips every percent sign before parsing, so "12.5%" gives 12.5. A value that is still
        // not a number throws, and the catch in showSucess stops the chart update at that point.
        return Float.valueOf(num.replace("%", ""));
    }

    /**
     * 初始化时间选择栏
     */
    private void initTimeRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mActivityReportIndexTimeRecyclerview.setLayoutManager(manager);
        //Horizontal
        TaskDecoration decoration = new TaskDecoration(
                DensityUtil.dip2px(MyApplication.mContext, 5),
                DensityUtil.dip2px(MyApplication.mContext, 0),
                DensityUtil.dip2px(MyApplication.mContext, 5),
                DensityUtil.dip2px(MyApplication.mContext, 5));
        mActivityReportIndexTimeRecyclerview.addItemDecoration(decoration);
        DzWorkshopAnalyseAdapter adapter = new DzWorkshopAnalyseAdapter(null);
        mActivityReportIndexTimeRecyclerview.setAdapter(adapter);
        ArrayList<TextValueBean> mTimeList = new ArrayList<>();
        mTimeList.add(new TextValueBean("1天", "1天"));
        mTimeList.add(new TextValueBean("7天", "7天"));
        mTimeList.add(new TextValueBean("14天", "14天"));
        mTimeList.add(new TextValueBean("30天", "30天"));
        mTimeList.add(new TextValueBean("自定义", "自定义"));
        // Index 0 (1天) starts selected, matching the calendars' initial today-to-today range.
        adapter.setSelectIndex(0);
        adapter.setList(mTimeList);
        adapter.setRecyListener(new DzWorkshopAnalyseAdapter.RecyListener() {
            @Override
            public void onItemSelect(int position) {
                // The highlight moves at once, even for the custom entry, whose request waits for
                // the picked range to arrive.
                adapter.setSelectIndex(position);
                selectPos = position;
                switch (mTimeList.get(position).getVALUE_DESC()) {
                    case "1天":
                        refresh(1);
                        break;
                    case "7天":
                        refresh(7);
                        break;
                    case "14天":
                        refresh(14);
                        break;
                    case "30天":
                        refresh(30);
                        break;
                    case "自定义":
                        // No request is sent here; updateForItemLabelType sends it once the picked
                        // range comes back.
                        RangeActivity.show(DzReportIndexActivity.this, 0, calendarData, true);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * 刷新
     *
     * @param day
     */
    private void refresh(int day) {
        // Fresh instances discard any dates set by an earlier custom range before the window is
        // rebuilt.
        mCalendarEnd = Calendar.getInstance();
        mCalendarStart = Calendar.getInstance();
        // Subtracting day - 1 counts today as the first day: 7 moves the start back 6 days, and 1
        // leaves both ends on today.
        mCalendarStart.add(Calendar.DAY_OF_MONTH, -day + 1);
        getWorkshopAnalysis();
    }

    private String getStartTime(Calendar calendar) {
        // The millis pass through TimeUtils.cvtRemote2LocalLong before formatting; this method
        // formats the end date as well as the start.
        return TimeUtils.dateToStringFormat(TimeUtils.cvtRemote2LocalLong(calendar.getTimeInMillis()), "yyyy-MM-dd");
    }

    /**
     * Runs on the main thread, as the Subscribe annotation requests, so it can start a request
     * that later updates the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateForItemLabelType(CalendarResult data) {

        calendarData = data;
        com.haibin.calendarview.Calendar start = calendarData.getMCalendarStart();
        com.haibin.calendarview.Calendar end = calendarData.getMCalendarEnd();
        mCalendarStart.set(Calendar.DAY_OF_MONTH, start.getDay());
        // Subtracts one because java.util.Calendar numbers months from zero while the picked month
        // is one higher. The calendars are changed in place and keep their time of day, which the
        // formatter drops.
        mCalendarStart.set(Calendar.MONTH, start.getMonth() - 1);
        mCalendarStart.set(Calendar.YEAR, start.getYear());
        mCalendarEnd.set(Calendar.DAY_OF_MONTH, end.getDay());
        mCalendarEnd.set(Calendar.MONTH, end.getMonth() - 1);
        mCalendarEnd.set(Calendar.YEAR, end.getYear());
        getWorkshopAnalysis();
    }

    private void initTitle() {
        setupStatusBar();
        mTvSubTitle.setVisibility(View.GONE);
        mTvTitle.setText("指标监控");
    }

    @OnClick(R.id.llBack)
    public void onClick() {
        finish();
    }

    @Override
    protected void setupStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard limits unregister to an instance that actually got registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_index;
    }

    @Override
    public void showIndicator(@NotNull String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showSucess(@NotNull InAndOutCarStat inAndOutCarStat) {
        // A null reply is ignored, and the previous data stays on screen.
        if (inAndOutCarStat == null) return;
        mList.clear();
        // An empty ResultBean always sits at row 0; setPiechart starts at index 1 to skip it.
        mList.add(new InAndOutCarStat.ResultBean());
        try {
            mList.addAll(inAndOutCarStat.getResult());
            adapterDetails.notifyDataSetChanged();
            // The list shows only in list mode, and only when at least one real result follows the
            // placeholder.
            if (mList.size() > 1 && !isShow) {
                mActivityReportIndexRecyclerview.setVisibility(View.VISIBLE);
            } else {
                mActivityReportIndexRecyclerview.setVisibility(View.GONE);
            }
            setPiechart(mList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPresenter(DzReportIndexContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
