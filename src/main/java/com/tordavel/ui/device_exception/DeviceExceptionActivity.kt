/*
 * Shows a paged, pull-to-refresh list of exception events and lets the user close single events.
 * initViews sets up views, listeners and the adapter, then creates the presenter and asks for the
 * first rows at offset 0. Refresh and load-more both set pageIndex and call getEventsList.
 * showExceptionEventSucess replaces or extends the list, then updates the empty or content state,
 * load-more and the end-of-list line. A close starts in onCloseExceptionClick, which remembers the
 * row and asks the presenter to update it, and finishes in closeExceptionSucess, which removes the
 * matching row.
 */
package com.tordavel.ui.device_exception

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout
import com.pribetia.gecko.geckocar.widget.status_view.ViewState
import com.tordavel.adapter.DeviceExceptionAdapter
import com.tordavel.ui.history_event.HistoryEventActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.dz.ExceptionEventModel
import http.http.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_device_exception.*

class DeviceExceptionActivity : BaseActivity() ,View.OnClickListener,DeviceExceptionAdapter.ExceptionEventListener,DeviceExceptionContract.View {

    private var presenter: DeviceExceptionContract.Preseter? = null
    // Offset passed to getEventsList; 0 also tells showExceptionEventSucess to replace the list
    // instead of appending to it.
    private var pageIndex:Int=0

    // Backing list handed to the adapter through setNewData; every append and removal happens
    // here.
    private var dataList=ArrayList<ExceptionEventModel.ResultBean>()

    private lateinit var recyclerView: RecyclerView
    // Created on first use in initData with no initial rows; rows arrive later through setNewData.
    private val mDeviceExceptionAdapter: DeviceExceptionAdapter by lazy {
        DeviceExceptionAdapter(null,this@DeviceExceptionActivity)
    }
    private lateinit var tv_bottom_line:TextView

    private var selectPos:Int=0
    // Row waiting for a close reply, or null when no close is pending.
    private var selectItem: ExceptionEventModel.ResultBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_device_exception
    }

    override fun initViews() {
        tv_title.text="异常事件"
        tv_right.text="历史事件"
        // initUi must run before initData, because initData reads the lateinit recyclerView.
        initUi()
        initEvent()
        initData()

        // The presenter hands itself back through setPresenter
        DeviceExceptionPreseter(this)
        // The first argument is always 0 from this screen; pageIndex is still 0 here, so this is a
        // full first load.
        presenter?.getEventsList(0,pageIndex)
    }

    private fun initUi(){
        // Both views are looked up inside the status layout's content view.
        recyclerView=statusLayout.contentView.findViewById(R.id.recyclerView)
        tv_bottom_line= statusLayout.contentView.findViewById(R.id.tv_bottom_line)
    }

    private fun initData(){
        recyclerView.layoutManager= LinearLayoutManager(this)
        // Converts 6dp item spacing and 12dp padding to pixels for the decoration.
        val spacingInPixels = DensityUtil.dip2px(MyApplication.mContext, 6f)
        val padding = DensityUtil.dip2px(MyApplication.getAppContext(), 12f)
        recyclerView.addItemDecoration(CollectionDecoration(spacingInPixels,padding))

        mDeviceExceptionAdapter.mExceptionEventListener = this
        recyclerView.adapter=mDeviceExceptionAdapter
    }

    private fun initEvent(){
        ll_back.setOnClickListener(this)
        ll_right.setOnClickListener(this)

        smartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageIndex is a row offset rather than a page number: the number of rows already
                // loaded, so a failed load-more is asked for again.
                pageIndex = dataList.size
                presenter?.getEventsList(0,pageIndex)
                // The spinner ends after 2000 ms whether or not the reply has arrived.
                refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0
                presenter?.getEventsList(0,pageIndex)
                refreshLayout.finishRefresh(2000)
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_back->{
                finish()
            }
            R.id.ll_right->{
                startActivity(Intent(this,HistoryEventActivity::class.java))
            }
        }
    }

    override fun onCloseExceptionClick(position: Int) {
        // Positions outside the current list are ignored.
        if (position < dataList.size) {
            // Remembered so closeExceptionSucess finds and removes this row, even if the list
            // changes before that reply.
            selectPos=position
            selectItem=dataList[position]
            val eaId=dataList[position].getEA_ID()
            presenter?.updateEventById(eaId)
        }
    }

    override fun setPresenter(presenter: DeviceExceptionContract.Preseter?) {
        this.presenter = presenter
    }

    override fun showIndicator(msg: String) {
        ToastUtils.showToast(msg)
    }

    override fun showExceptionEventSucess(exceptionEventModel: ExceptionEventModel) {
        // Example: a refresh sets pageIndex to 0 and clears the list; a load-more after 20 rows
        // sends 20 and appends.
        if (pageIndex == 0) {
            dataList.clear()
        }
        dataList.addAll(exceptionEventModel.result)
        mDeviceExceptionAdapter.setNewData(dataList)
        showPageStatus(dataList)
        val totalCount=exceptionEventModel.sePageModel.totalCount

        // Guards the case where the synthetic view lookup returns null.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setEnableLoadMore(exceptionEventModel.sePageModel.isHasMore)
        }
        showBottomeLine(dataList.size, totalCount)
    }

    private fun showBottomeLine(size: Int, totalCount: Int) {
        // Example: 20 of 20 rows shows the line; 15 of 20 hides it.
        tv_bottom_line.visibility = if (size >= totalCount) View.VISIBLE else View.GONE
    }

    private fun showPageStatus(dataList: ArrayList<ExceptionEventModel.ResultBean>){
        if (statusLayout == null) {
            return
        }
        if (dataList.size == 0) {
            statusLayout.switchState(ViewState.EMPTY, "")
        } else {
            statusLayout.switchState(ViewState.CONTENT, "")
        }
    }

    override fun closeExceptionSucess() {
        // Taking and clearing selectItem makes any further reply for the same close do nothing.
        val item = selectItem ?: return
        selectItem = null
        // Searches by EA_ID instead of trusting the stored position, so a row that has moved is
        // still found and a row that has gone is skipped.
        val pos = dataList.indexOfFirst { it.getEA_ID() == item.getEA_ID() }
        if (pos < 0) {
            return
        }
        selectPos = pos
        dataList.removeAt(selectPos)
        mDeviceExceptionAdapter.notifyItemRemoved(selectPos)
        // Rebinds the rows from the removed position onward, because their positions have all
        // shifted down by one.
        mDeviceExceptionAdapter.notifyItemRangeChanged(selectPos, mDeviceExceptionAdapter.getItemCount())
    }


}
