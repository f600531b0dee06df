/*
 * Shows a paged, searchable, filterable list of vehicles still on site, and opens a detail screen
 * or a full-size image when a row or its picture is tapped. Keyword, page offset and three filter
 * values live in fields. Refresh, load-more, the keyboard search action and the filter dialog each
 * update them and call getNotOutList. The answer arrives in showListSucess, which either replaces
 * or extends dataList. Filter options come from getConditionFiltering, and the filter dialog
 * cannot open before they arrive. EventBus delivery runs from initViews until onDestroyView so
 * that rows redraw when events are posted.
 */
package com.tordavel.ui.dz_vehicle_info.gate_vehicle

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseFragment
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.dialog.ConditionScreenDialog
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity
import com.pribetia.gecko.geckocar.util.LogUtils
import com.pribetia.gecko.geckocar.widget.status_view.ViewState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordavel.adapter.DzVehicleInfoAdapter
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent
import com.tordavel.event.VehicleInfoEvent
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.CarTypeBean
import http.http.datamodel.GetConditionFilteringModel
import http.http.datamodel.VehiclePoolBean
import http.http.datamodel.intelligentgate.GetParkGetPageListBean
import http.http.datamodel.intelligentgate.GetParkGetPageListBean.ResultBean
import http.http.utils.ToastUtils

import kotlinx.android.synthetic.main.fragment_dz_vehicle_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode


/**
 * Holds the same key that newInstance writes and getArg reads as a literal.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [DzVehicleInfoFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 * 车辆信息
 */
class DzVehicleInfoFragment : BaseFragment(), DzVehicleInfoContract.View
    , ConditionScreenDialog.OnClickListener{

    // Filled by getArg from the "param1" argument, and stays 0 when there are no arguments or no
    // such key.
    private var inOrOut: Int = 0

    // Set only through setPresenter; every request uses ?. so each one is skipped while this is
    // null.
    private var presenter:DzVehicleInfoContract.Preseter? = null

    // Row offset sent with each list request: 0 for a fresh load, raised by 10 per load-more (0,
    // 10, 20 …), and checked against 0 in showListSucess to choose between replacing and
    // appending.
    private var pageIndex = 0

    private lateinit var recyclerView: RecyclerView
    private lateinit var tv_bottom_line: TextView
    // Rows received so far across pages; item clicks index into it by adapter position, so it must
    // stay in step with what the adapter shows.
    private val dataList = ArrayList<ResultBean>()
    private val carTypeList = ArrayList<CarTypeBean>()
    private val vehiclePoolList = ArrayList<VehiclePoolBean>()
    // Filter options from the server, later replaced by the dialog's edited copy; while null the
    // filter button does nothing.
    private var mGetConditionFilteringModel: GetConditionFilteringModel? = null
    //事业部
    private var Bu_no = ""
    // Bg_no, like Bu_no above, is sent as an empty string until a filter commit copies it from the
    // last selected vehicle pool entry.
    private var Bg_no = ""
    //车辆类型
    private var Car_type = ""
    // Keyword sent with requests; refresh and load-more copy the raw field text, while the
    // keyboard search and showPageStatus store it trimmed.
    private var searchKey = ""

    // Created on first use with no data; initData attaches it to the list and fills it with
    // placeholder rows.
    private val adapter by lazy { DzVehicleInfoAdapter(null, activity) }

    companion object {

        @JvmStatic
        fun newInstance(param1: Int) = DzVehicleInfoFragment().apply {
            arguments = Bundle().apply {
                putInt("param1", param1)
            }
        }
    }

    override fun showIndicator(msg: String) {
        ToastUtils.showToast(msg)
    }

    override fun setPresenter(presenter: DzVehicleInfoContract.Preseter?) {
        this.presenter = presenter
    }

    override fun initViews(view: View?) {
        // The check prevents a second registration if initViews runs again; onDestroyView undoes
        // it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // initUi must run before initData, because initData uses the recyclerView looked up here.
        initUi()

        initSearch()

        initData()

        initEvent()
    }

    private fun initUi() {
        // Both views sit inside the status layout's content view, so they are looked up there
        // rather than through the synthetic accessors.
        recyclerView = statusLayout.contentView.findViewById(R.id.recyclerView)
        tv_bottom_line = statusLayout.contentView.findViewById(R.id.tv_bottom_line)
        search_tv.visibility = View.VISIBLE
    }

    private fun initEvent() {
        // While initData's placeholders are shown dataList is still empty, so indexing throws and
        // the catch turns the tap into a no-op.
        adapter.setOnItemClickListener { adapter, view, position ->
            try {
                val intent = Intent(activity, DzVehicleInfoDetailNewActivity::class.java)
                intent.putExtra("GPM_ID", dataList[position].getGPM_ID())
                intent.putExtra("CAR_ID", dataList[position].getCAR_ID())
                intent.putExtra("VIN", dataList[position].getVIN())
                // Every row opened from this list sends InOrHis as "1" along with its GPM_ID,
                // CAR_ID and VIN.
                intent.putExtra("InOrHis", "1")
                startActivity(intent)
            } catch (e: Exception) {
            }
        }

        // 查看大图
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when(view?.id){
            // Tapping a row's type_img opens the full-size viewer with that row's file URL.
            R.id.type_img -> {
                    val intent = Intent(activity, NoTitleShowBigImageActivity::class.java)
                    intent.putExtra("imgPath", dataList[position].getFILE_URL())
                    startActivity(intent)
                }
            }
        })

        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances the offset by one page of ten; for example, after two load-mores the
                // request asks from offset 20.
                pageIndex += 10
                searchKey = edit_search.text.toString()
                presenter?.getNotOutList(searchKey, pageIndex, Bu_no, Bg_no, Car_type)
                // The spinner stops as soon as the request is issued, not when the response
                // arrives.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at offset 0, so showListSucess clears the old rows before
                // adding the new page.
                pageIndex = 0
                searchKey = edit_search.text.toString()
                presenter?.getNotOutList(searchKey, pageIndex, Bu_no, Bg_no, Car_type)
                refreshLayout.finishRefresh()
            }
        })
        //搜索内容回车
        edit_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (inputMethodManager.isActive) {
                    //如果开启
                    inputMethodManager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                    //关闭软键盘
                }
                // The search starts again from offset 0 with the trimmed text and keeps the
                // current filter values.
                searchKey = edit_search.text.toString().trim()
                pageIndex = 0
                presenter?.getNotOutList(searchKey, pageIndex, Bu_no, Bg_no, Car_type)
                // Returning true consumes the search action.
                return@setOnEditorActionListener true
            }
            // Any other IME action is left to the default handling.
            return@setOnEditorActionListener false
        }
        //点击筛选弹窗
        search_tv.setOnClickListener {
            // The dialog is built from the loaded options, so taps before
            // getConditionFilteringSucess are ignored.
            if (mGetConditionFilteringModel == null) {
                return@setOnClickListener
            }
            // The fragment itself receives commitOnClick and resetOnClick from the dialog.
            ConditionScreenDialog.newInstance(mGetConditionFilteringModel)
                    .setOnClickListener(this@DzVehicleInfoFragment)
                    .show(activity)
        }
    }

    //点击筛选弹窗中确认按钮
    override fun commitOnClick(getConditionFilteringModel: GetConditionFilteringModel?) {
        // Keeps the dialog's model so the next opening shows the same selections.
        mGetConditionFilteringModel = getConditionFilteringModel
        // Scans every pool entry: if several are selected the last one wins, and if none is, Bu_no
        // and Bg_no keep their previous values.
        for (i in mGetConditionFilteringModel!!.result.vehicle_Pool.indices) {
            if (mGetConditionFilteringModel!!.result.vehicle_Pool[i].isSelect) {
                Bu_no = mGetConditionFilteringModel!!.result.vehicle_Pool[i].bU_NO
                Bg_no = mGetConditionFilteringModel!!.result.vehicle_Pool[i].bG_NO
            }
        }
        // Joins the selected car types with commas; for example, types A and C give "A,C," and the
        // trailing comma is then trimmed to "A,C". No selection leaves an empty string.
        val buffer = StringBuffer()
        for (i in mGetConditionFilteringModel!!.result.car_type.indices) {
            //判断是否被选中
            if (mGetConditionFilteringModel!!.result.car_type[i].isSelect) {
                buffer.append(mGetConditionFilteringModel!!.result.car_type[i].getCAR_TYPE())
                buffer.append(",")
            }
        }
        Car_type = buffer.toString()
        LogUtils.e("===s1==" + Car_type)
        LogUtils.e("===s2==" + Car_type)
        // The trailing comma is stripped only when something was appended, because length - 1 on
        // an empty string would be -1.
        if (!TextUtils.isEmpty(Car_type)) {
            Car_type = Car_type.substring(0, Car_type.length - 1)
        }
        LogUtils.e("===s3==" + Car_type)
        // 筛选条件变化后从第一页重新加载
        pageIndex = 0
        // Sends the stored searchKey, last set by refresh, load-more, search or an empty-result
        // check, rather than the field text at this moment.
        presenter?.getNotOutList(searchKey, pageIndex, Bu_no, Bg_no, Car_type)
    }

    //初始化搜索栏
    private fun initSearch() {
        ll_serarch.setBackgroundColor(resources.getColor(R.color.color_f7f7f7))
        val mContext: Context = MyApplication.mContext
        ll_search_bg.background = ShapeUtils.getBackgroundDrawable(mContext, R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160f))
        edit_search.hint = "车牌号、VIN"
        edit_search.setHintTextColor(resources.getColor(R.color.color_cccccc))
        edit_search.setTextColor(resources.getColor(R.color.black_33))
    }

    //初始化数据
    private fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // 设置item的分块颜色和大小
        val decoration = CollectionDecoration(DensityUtil.dip2px(MyApplication.mContext, 1f), 0)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
        val list: ArrayList<ResultBean> = ArrayList()
        // Ten blank rows fill the list until the first response; showListSucess then swaps in
        // dataList.
        for (i in 0..9) {
            list.add(ResultBean())
        }
        adapter.setNewData(list)
    }

    override fun getLayoutId(): Int = R.layout.fragment_dz_vehicle_info

    // Does nothing: Bu_no, Bg_no and Car_type change only when commitOnClick runs.
    override fun resetOnClick() {
    }

    private fun getArg() {
        arguments?.let {
            inOrOut = it.getInt("param1", 0)
        }
    }

    @SuppressLint("CheckResult")
    override fun onFragmentFirstVisible() {
        getArg()

        // The constructed presenter is not kept here; this.presenter is filled only via
        // setPresenter, so the first request (offset 0, empty filters) and the options load run
        // only if that has happened.
        DzVehicleInfoPreseter(this, activity)

        //初始化数据
        presenter?.getNotOutList(searchKey, pageIndex, Bu_no, Bg_no, Car_type)
        // Loads the options that search_tv needs before its dialog can open.
        presenter?.getConditionFiltering()
    }

    /**
     * 获取在场列表成功
     * @param getParkGetPageListBean GetParkGetPageListBean
     */
    override fun showListSucess(getParkGetPageListBean: GetParkGetPageListBean) {
        // Offset 0 means a fresh load, so earlier rows are dropped; otherwise the page is
        // appended, so offset 10 adds rows 11–20 after the first ten.
        if (pageIndex == 0) {
            dataList.clear()
        }
        dataList.addAll(getParkGetPageListBean.result)
        // Passing dataList itself also replaces the placeholder list from initData.
        adapter.setNewData(dataList)

        showPageStatus(dataList)

        // The synthetic view can be null once the view is destroyed, hence the check.
        if (smartRefreshLayout != null)
            // Load-more stays enabled only while the server reports more pages.
            smartRefreshLayout.setEnableLoadMore(getParkGetPageListBean.sePageModel.isHasMore)

        //显示是否加载全部数据
        val totalCount = getParkGetPageListBean.sePageModel.totalCount
        showBottomeLine(dataList.size, totalCount)
        //显示底部在场车辆数量
        showBottomeNum(dataList.size, totalCount)
    }

    override fun getConditionFilteringSucess(getConditionFilteringModel: GetConditionFilteringModel) {
        // Only stored so search_tv can open the filter dialog; nothing is shown at once.
        mGetConditionFilteringModel = getConditionFilteringModel
    }

    /**
     * 判断是否是空数据页面
     * @param dataList ArrayList
     */
    @SuppressLint("SetTextI18n")
    private fun showPageStatus(dataList: ArrayList<ResultBean>) {
        if (statusLayout == null) {
            return
        }
        if (dataList.size == 0) {
            // Also overwrites searchKey with the trimmed field text, which the next filter commit
            // will send.
            searchKey = edit_search.text.toString().trim()
            if (!TextUtils.isEmpty(searchKey)) {
                // A non-empty keyword gets the search-empty state carrying that keyword; otherwise
                // the plain empty state is shown.
                statusLayout.switchState(ViewState.SEARCH_EMPTY, searchKey)
            } else {
                statusLayout.switchState(ViewState.EMPTY, "")
            }
        } else {
            statusLayout.switchState(ViewState.CONTENT, "")
        }
    }

    /**
     * 显示是否加载全部数据
     */
    private fun showBottomeLine(dataListSize: Int, totalCount: Int) {
        // The end-of-list line shows once loaded rows reach the total, so 30 of 30 shows it and 20
        // of 57 hides it; 0 rows with a total of 0 also shows it.
        tv_bottom_line.visibility = if (dataListSize >= totalCount) View.VISIBLE else View.GONE
    }

    /**
     * 显示底部在场车辆数量
     *
     * @param ListSize int
     */
    @SuppressLint("SetTextI18n")
    private fun showBottomeNum(ListSize: Int, totalCount: Int) {
        if (gate_action_record_count == null) {
            return
        }
        // The counter reads loaded/total, such as "20/57", and is hidden when the total is 0.
        gate_action_record_count.visibility = if (totalCount != 0) View.VISIBLE else View.GONE
        gate_action_record_count.text = "$ListSize/$totalCount"
    }

    // EventBus picks the overload by event type; this one switches the adapter's display type and
    // redraws every row, but only when isHasRefresh is set.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: VehicleInfoEvent) {
        if (event.isHasRefresh) {
            adapter.type = event.type
            adapter.notifyDataSetChanged()
        }
    }

    // Redraws rows without reloading data when a detail refresh is posted with isHasRefresh set.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: RefreshDzVehicleInfoDetailEvent) {
        if (event.isHasRefresh) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the registration in initViews so no events reach a destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // Reading adapter here creates the lazy instance if it was never used, before
        // onDestroyAdapter runs.
        if (adapter != null) {
            adapter.onDestroyAdapter()
        }
    }
}
