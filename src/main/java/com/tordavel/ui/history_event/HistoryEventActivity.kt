/*
 * Shows a paged list of exception events with pull-to-refresh and load-more. Each refresh or
 * load-more sets pageIndex and asks the presenter for events, with a first argument of 1. The
 * presenter answers through showExceptionEventSucess, which replaces or extends dataList and hands
 * it to the adapter. That callback then switches the status layout and toggles load-more and the
 * end-of-list line from the page model.
 */
package com.tordavel.ui.history_event

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.widget.status_view.ViewState
import com.tordavel.adapter.HistoryEventAdapter
import com.tordavel.ui.device_exception.DeviceExceptionContract
import com.tordavel.ui.device_exception.DeviceExceptionPreseter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.dz.ExceptionEventModel
import http.http.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_history_event.*

class HistoryEventActivity : BaseActivity(), View.OnClickListener, DeviceExceptionContract.View {
    // Holds every page received since the last reset, and the adapter is given this same list each
    // time.
    private var dataList =ArrayList<ExceptionEventModel.ResultBean>()
    private val adapter: HistoryEventAdapter by lazy {
        HistoryEventAdapter(null, this)
    }
    private var presenter:DeviceExceptionContract.Preseter? = null
    // Offset for the next request, starting at 0 and stepping by 10 per load-more; a value of 0
    // also tells the success callback to drop earlier rows.
    private var pageIndex = 0
    private lateinit var recyclerView: RecyclerView
    private lateinit var tv_bottom_line:TextView
    override fun getLayoutId(): Int {
        return R.layout.activity_history_event
    }

    override fun initViews() {
        tv_title.text = "历史事件"
        tv_right.text = ""
        initUi()
        initEvent()
        initData()
        // The new instance is not stored here; the presenter field is filled only through
        // setPresenter, and until then the ?. calls do nothing.
        DeviceExceptionPreseter(this)
        presenter?.getEventsList(1, pageIndex)
    }

    private fun initUi() {
        recyclerView = statusLayout.contentView.findViewById(R.id.recyclerView)
        tv_bottom_line = statusLayout.contentView.findViewById(R.id.tv_bottom_line)
    }

    private fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        val decoration = CollectionDecoration(DensityUtil.dip2px(MyApplication.mContext, 6f),
                DensityUtil.dip2px(MyApplication.mContext, 12f))
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
    }

    private fun initEvent() {
        ll_back.setOnClickListener(this)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The second page asks for offset 10, the third for 20, and so on.
                pageIndex += 10
                presenter?.getEventsList(1, pageIndex)
                // Ends the loading indicator after a 2000 ms delay, whether or not the response
                // has arrived.
                refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0
                presenter?.getEventsList(1, pageIndex)
                refreshLayout.finishRefresh(2000)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> {
                finish()
            }
        }
    }

    override fun showIndicator(msg: String) {
        ToastUtils.showToast(msg)
    }

    override fun showExceptionEventSucess(exceptionEventModel: ExceptionEventModel) {
        // A response for offset 0 replaces the list, so a refresh does not duplicate rows.
        if (pageIndex == 0) {
            dataList.clear()
        }
        dataList.addAll(exceptionEventModel.result)
        adapter.setNewData(dataList)
        showPageStatus(dataList)
        val totalCount = exceptionEventModel.getSePageModel().getTotalCount()
        // Load-more stays enabled only while the page model reports more data.
        smartRefreshLayout.setEnableLoadMore(exceptionEventModel.getSePageModel().isHasMore())
        showBottomeLine(dataList.size,totalCount)
    }

    private fun showBottomeLine(size: Int, totalCount: Int) {
        // Shows the end line once the loaded rows reach the total, for example 20 rows of a total
        // of 20.
        tv_bottom_line.visibility = if(size >= totalCount) View.VISIBLE else View.GONE
    }

    override fun setPresenter(presenter: DeviceExceptionContract.Preseter?) {
       this.presenter = presenter
    }

    private fun showPageStatus(dataList: java.util.ArrayList<ExceptionEventModel.ResultBean>) {
        if (statusLayout == null) {
            return
        }
        // An empty result shows the empty state instead of a blank list.
        if (dataList.size == 0) {
            statusLayout.switchState(ViewState.EMPTY, "")
        } else {
            statusLayout.switchState(ViewState.CONTENT, "")
        }
    }

    override fun closeExceptionSucess() {

    }


}
