/*
 * Shows a paged workshop analysis report for a chosen date range, with a horizontal row of range
 * presets above a vertical result list. Picking a preset resets the two calendars and triggers the
 * pull-to-refresh layout. The layout's refresh and load-more callbacks format both calendars as
 * yyyy-MM-dd and ask the presenter for a page. A custom range instead opens a range picker, whose
 * result comes back through EventBus. The presenter answers through showWorkshopAnalysisSucess,
 * which rebuilds or extends mList, and the offset PageIndex, shared by the callbacks and that
 * handler, must be set before each request is sent.
 */
package com.tordavel.ui.dz_workshop_analyse

import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.cyvevex.ui.activity.RangeActivity
import com.evsavel.bean.CalendarResult
import com.evsavel.bean.TextValueBean
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.TaskDecoration
import com.pribetia.gecko.geckocar.util.StatusBarUtil
import com.pribetia.gecko.geckocar.util.TimeUtils
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.tordavel.adapter.DzWorkshopAnalyseAdapter
import com.tordavel.adapter.DzWorkshopAnalyseDetailsAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.dz.WorkshopAnalysisModel

import java.util.Calendar

import kotlinx.android.synthetic.main.activity_dz_workshop_analyse.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DzWorkshopAnalyseActivity : BaseActivity(), DzWorkShopAnalyseContract.View {
    /**
     * Start and end of the queried range. Both begin as now, so the first load covers today only.
     * Presets replace them, while a picker result edits them in place.
     */
    var mCalendarStart: Calendar = Calendar.getInstance()
    var mCalendarEnd: Calendar = Calendar.getInstance()
    /**
     * Last range returned by the picker, handed back to the picker each time it is opened.
     */
    var calendarData: CalendarResult = CalendarResult()
    private val adapterDetails by lazy { DzWorkshopAnalyseDetailsAdapter(null) }
    private val adapter by lazy { DzWorkshopAnalyseAdapter(null) }
    val mTimeList: ArrayList<TextValueBean> = arrayListOf()
    /**
     * Rows for the result list. After a first-page response, index 0 holds an empty ResultBean and
     * the real results follow it.
     */
    val mList: ArrayList<WorkshopAnalysisModel.ResultBean> = arrayListOf()
    /**
     * Offset sent with each request: 0 for the first page, raised by 10 on each load-more.
     * showWorkshopAnalysisSucess also reads it to decide whether to clear the list.
     */
    private var PageIndex=0
    private var PageSize=10
    private var selectPos: Int = 0
    /**
     * Stays null until setPresenter is called. Every request goes through ?., so none is sent
     * while it is null.
     */
    private var presenter: DzWorkShopAnalyseContract.Preseter? = null
    override fun initViews() {
        setupStatusBar()
        tv_sub_title.visibility= View.GONE
        tv_title.text="车间分析"
        EventBus.getDefault().register(this);
        initTimeRecyclerView()
        initRecyclerView()
        initSmartrefreshlayout()
        // The presenter reference is only stored by setPresenter, so the request on the next line
        // is skipped unless that has happened by the time this constructor returns.
        DzWorkShopAnalysePresenter(this)
        // Initial load at offset 0 with the default range, where start and end are the same day.
        presenter?.getWorkshopAnalysis(getStartTime(mCalendarStart), getStartTime(mCalendarEnd), PageIndex, PageSize)
    }

    private fun initSmartrefreshlayout() {
        activity_dz_workshop_analyse_smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances the offset through the pageIndex property, which writes PageIndex, so
                // the request below already carries the next offset (0, then 10, then 20).
                pageIndex += 10
                val startTime = getStartTime(mCalendarStart)
                val endTime = getStartTime(mCalendarEnd)
                presenter?.getWorkshopAnalysis(startTime, endTime, PageIndex, PageSize)
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                val startTime = getStartTime(mCalendarStart)
                val endTime = getStartTime(mCalendarEnd)
                // Resets the offset to 0 before the request, so the response handler clears mList
                // instead of appending to it.
                pageIndex = 0
                presenter?.getWorkshopAnalysis(startTime, endTime, PageIndex, PageSize)
                refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * Formats any calendar, start or end alike, as yyyy-MM-dd after passing its millis through
     * TimeUtils.cvtRemote2LocalLong. A null calendar passes null to that call.
     */
    private fun getStartTime(calendar: Calendar?): String {
        val format = TimeUtils.dateToStringFormat(TimeUtils.cvtRemote2LocalLong(calendar?.timeInMillis), "yyyy-MM-dd")
        return format
    }

    private fun initRecyclerView() {

        val linearLayoutManager = LinearLayoutManager(getActivity())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        activity_dz_workshop_analyse_recyclerview.layoutManager = linearLayoutManager
        val decoration = TaskDecoration(
            DensityUtil.dip2px(
                MyApplication.mContext,
                1f
            ), DensityUtil.dip2px(
                MyApplication.mContext,
                0f
            ), DensityUtil.dip2px(
                MyApplication.mContext,
                0f
            ),
            DensityUtil.dip2px(
                MyApplication.mContext,
                0f
            )
        )
        activity_dz_workshop_analyse_recyclerview.addItemDecoration(decoration)
        activity_dz_workshop_analyse_recyclerview.adapter = adapterDetails
        // The details adapter receives mList here. Later code only changes mList and then calls
        // notifyDataSetChanged.
        adapterDetails.setList(mList)


    }

    /**
     * Public view of PageIndex. The load-more and refresh callbacks write the offset through it.
     */
    var pageIndex: Int
        get() = PageIndex
        set(value){
            PageIndex = value
        }
    var pageSize: Int
        get() = PageSize
        set(value){
            PageSize = value
        }


    private fun initTimeRecyclerView() {

        val linearLayoutManager = LinearLayoutManager(getActivity())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        activity_dz_workshop_analyse_time_recyclerview.layoutManager = linearLayoutManager
        val decoration = TaskDecoration(
            DensityUtil.dip2px(
                MyApplication.mContext,
                5f
            ), DensityUtil.dip2px(
                MyApplication.mContext,
                0f
            ), DensityUtil.dip2px(
                MyApplication.mContext,
                5f
            ),
            DensityUtil.dip2px(
                MyApplication.mContext,
                5f
            )
        )
        activity_dz_workshop_analyse_time_recyclerview.addItemDecoration(decoration)
        activity_dz_workshop_analyse_time_recyclerview.adapter = adapter
        mTimeList.add(TextValueBean("1天", "1天"))
        mTimeList.add(TextValueBean("7天", "7天"))
        mTimeList.add(TextValueBean("14天", "14天"))
        mTimeList.add(TextValueBean("30天", "30天"))
        mTimeList.add(TextValueBean("自定义", "自定义"))
        // Selection starts at index 0, the one-day preset, which matches the one-day range the
        // calendars start with.
        adapter.setSelectIndex(0)
        adapter.setList(mTimeList)
        adapter.setRecyListener(object : DzWorkshopAnalyseAdapter.RecyListener {
            override fun onItemSelect(i: Int) {
                adapter.setSelectIndex(i)
                selectPos = i
                val data = mTimeList.get(i)
                // Dispatch goes by the item's VALUE_DESC text, so these labels must match the ones
                // added above. A label with no branch is ignored.
                when (data.getVALUE_DESC()) {
                    "1天" -> {
                        refresh(1)
                    }
                    "7天" -> {
                        refresh(7)
                    }
                    "14天" -> {
                        refresh(14)
                    }
                    "30天" -> {
                        refresh(30)
                    }
                    "自定义" -> {
                        showCalendarView()
                    }
                }
            }
        })
    }

    /**
     * Sets the range to the last i days including today. For i = 7 the start moves back 6 days,
     * giving today minus 6 through today; for i = 1 both ends are today. autoRefresh then runs
     * onRefresh, which resets the offset and sends the request.
     */
    private fun refresh(i: Int) {
        mCalendarEnd = Calendar.getInstance()
        mCalendarStart = Calendar.getInstance()
        mCalendarStart.add(Calendar.DATE, -i + 1)
        activity_dz_workshop_analyse_smartrefreshlayout.autoRefresh()

    }

    /**
     * Receives the picker's CalendarResult on the main thread. Registration happens in initViews
     * and ends in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateForItemLabelType(res: CalendarResult) {
        calendarData = res
        val startCalendar = res.mCalendarStart
        val endCalendar = res.mCalendarEnd
        // Copies only day, month and year into the existing calendars, so their time of day is
        // kept. The month is lowered by 1 because Calendar.MONTH counts from 0, e.g. a month of 3
        // becomes 2. Each !! throws if the result lacks a start or an end.
        mCalendarStart.set(Calendar.DATE, startCalendar!!.day)
        mCalendarStart.set(Calendar.MONTH, startCalendar!!.month - 1)
        mCalendarStart.set(Calendar.YEAR, startCalendar!!.year)
        mCalendarEnd.set(Calendar.DATE, endCalendar!!.day)
        mCalendarEnd.set(Calendar.MONTH, endCalendar!!.month - 1)
        mCalendarEnd.set(Calendar.YEAR, endCalendar!!.year)
        activity_dz_workshop_analyse_smartrefreshlayout.autoRefresh()


    }

    private fun showCalendarView() { //点击就显示日期范围选择器
        // Opens the range picker with the last picked range. Its answer arrives later in
        // updateForItemLabelType.
        RangeActivity.show(this, 0, calendarData, true)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dz_workshop_analyse
    }

    override fun setupStatusBar() {
        StatusBarUtil.setStatusBarColor(this@DzWorkshopAnalyseActivity, R.color.white)
        StatusBarUtil.StatusBarLightMode(this@DzWorkshopAnalyseActivity)
        ll_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only while registered, matching the register call in initViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    override fun setPresenter(presenter: DzWorkShopAnalyseContract.Preseter?) {
        this.presenter = presenter
    }

    override fun showWorkshopAnalysisSucess(data: WorkshopAnalysisModel) {
        // A first-page response replaces the list, starting it with an empty ResultBean row ahead
        // of the results. Later pages append.
        if (PageIndex==0){
            mList.clear()
            mList.add(WorkshopAnalysisModel.ResultBean())
        }

        // Load-more is turned off once the page model reports that no more data exists.
        activity_dz_workshop_analyse_smartrefreshlayout.setNoMoreData(!data.sePageModel.isHasMore)
        // Throws if result is null.
        mList.addAll(data?.result!!)
        adapterDetails.notifyDataSetChanged()
        // A size below 2 means only the leading empty row is present, e.g. a first page with no
        // results, so the list is hidden.
        if (mList.size < 2) {
            activity_dz_workshop_analyse_recyclerview.visibility = View.GONE
        } else {
            activity_dz_workshop_analyse_recyclerview.visibility = View.VISIBLE
        }
    }

    /**
     * Lets the presenter report a message, shown here as a toast.
     */
    override fun showIndicator(msg: String) {

        ToastUtil.showToast(msg)


    }

}
