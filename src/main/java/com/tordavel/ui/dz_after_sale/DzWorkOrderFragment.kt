/*
 * Shows a paged, searchable list of after-sale work orders and lets the user settle an order,
 * confirm a charge-against, or open its vehicle detail. The presenter fetches pages through
 * getAfterOrderList, and its callbacks (showAfterSaleSucess, setttleSucess,
 * confirmChargeAgainstSucess) update the list or navigate. pageIndex, searchKey, so_no and txn_id
 * are shared between the listeners and those callbacks. EventBus events from elsewhere trigger a
 * pull-to-refresh, which reloads from offset 0.
 */
package com.tordavel.ui.dz_after_sale

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.evsavel.utils.LogUtils
import com.pribetia.gecko.geckocar.base.BaseFragment
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.pribetia.gecko.geckocar.widget.status_view.ViewState
import com.tordavel.adapter.DzWorkOrderAdapter
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.event.AfterSaleOrderEvent
import com.tordavel.event.DzOpenOrderEvent
import com.tordavel.ui.dz_settlement.SettlementActivity
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.dz.AfterSaleModel
import http.http.datamodel.dz.AfterSaleModel.ResultBean.SoListBean

import kotlinx.android.synthetic.main.fragment_dz_work_order.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle key that newInstance writes and getArg reads.
 */
private const val ARG_PARAM1 = "param1"

class DzWorkOrderFragment : BaseFragment(), DzAfterSaleWorkOrderContract.View {
    /**
     * Order category passed unchanged to every getAfterOrderList call; stays 0 when no argument
     * was supplied.
     */
    private var param1: Int = 0
    private lateinit var recyclerView: RecyclerView
    private lateinit var tv_bottom_line: TextView
    /**
     * Assigned only through setPresenter; while it is null, every presenter?. call is silently
     * skipped.
     */
    private var presenter: DzAfterSaleWorkOrderContract.Preseter? = null
    private var dataList: ArrayList<SoListBean> = ArrayList()
    /**
     * Paging offset rather than a page number: 0 for a fresh load, then 10, 20, … as load-more
     * adds 10 each time.
     */
    private var pageIndex: Int = 0
    private var searchKey: String = ""
    private var txn_id: String = ""
    /**
     * Built lazily with no initial data; initData installs it on the RecyclerView.
     */
    private val adapter by lazy { DzWorkOrderAdapter(null, activity) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dz_work_order
    }

    override fun onFragmentFirstVisible() {

    }

    /**
     * The steps run in order: views are looked up before initData uses recyclerView, and param1 is
     * read before the first fetch. The isRegistered guard avoids a second EventBus registration if
     * the view is created again.
     */
    override fun initViews(view: View?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initUi()
        getArg()
        initSearch()
        initEvent()
        initData()
        // The constructed object is not stored here, so the fetch below only runs if setPresenter
        // has already been called.
        DzAfterSaleWorkOrderPreseter(this, activity)
        presenter?.getAfterOrderList(param1, searchKey, pageIndex)

    }

    private fun initUi() {
        recyclerView = statusLayout.contentView.findViewById(R.id.recyclerView)
        tv_bottom_line = statusLayout.contentView.findViewById(R.id.tv_bottom_line)
    }

    override fun showIndicator(msg: String) {
        ToastUtil.showToast(msg)
    }

    /**
     * Order number remembered from the last tapped row, so setttleSucess can pass it to
     * SettlementActivity.
     */
    private var so_no: String = ""
    override fun setPresenter(presenter: DzAfterSaleWorkOrderContract.Preseter?) {
        this.presenter = presenter
    }

    /**
     * The load-more flag is updated even when result is null; the list changes only when result is
     * present.
     */
    override fun showAfterSaleSucess(afterSaleModel: AfterSaleModel) {
        val result = afterSaleModel.result
        smartRefreshLayout.setEnableLoadMore(afterSaleModel.sePageModel.isHasMore)
        result?.let {
            // Offset 0 means a fresh load, so this also discards the ten placeholder rows added in
            // initData.
            if (pageIndex == 0) dataList.clear()
            dataList.addAll(it.soList)
            adapter.setNewData(dataList)
            adapter.from = it.from
            showPageStatus(dataList)

            val totalCount = afterSaleModel.sePageModel.totalCount
            showBottomeLine(dataList.size, totalCount)
        }

    }

    /**
     * Shows the end-of-list line once everything is loaded, e.g. 20 rows of 20 total shows it,
     * while 10 of 25 hides it.
     */
    private fun showBottomeLine(size: Int, totalCount: Int) {
        tv_bottom_line.run {
            visibility = if (size >= totalCount) View.VISIBLE else View.GONE
        }
    }

    private fun showPageStatus(dataList: ArrayList<SoListBean>) {
        statusLayout ?: return
        if (dataList.size == 0) {
            // Also overwrites the shared searchKey from the box (untrimmed), so an empty list
            // reads as "no search results" rather than plain empty.
            searchKey = if (!TextUtils.isEmpty(edit_search.text)) edit_search.text.toString() else ""
            if (!TextUtils.isEmpty(searchKey)) {
                statusLayout.switchState(ViewState.SEARCH_EMPTY, searchKey)
            } else {
                statusLayout.switchState(ViewState.EMPTY, "")
            }
        } else {
            statusLayout.switchState(ViewState.CONTENT, "")
        }

    }

    private fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(CollectionDecoration(DensityUtil.dip2px(MyApplication.mContext,5f),0))
        // Fills the list with ten blank SoListBean rows so it has items before the first response
        // replaces them.
        for (value in 0..9) {
            dataList.add(SoListBean())
        }
        adapter.run {
            setNewData(dataList)
            recyclerView.adapter = this
        }

    }

    /**
     * Reloads from offset 0 so the confirmed order shows its new state.
     */
    override fun confirmChargeAgainstSucess() {
        //确认扣单成功
        smartRefreshLayout.autoRefresh()
    }

    override fun setttleSucess(status: String) {
        //结算
        var intent = Intent(activity, SettlementActivity::class.java)
        intent.putExtra("status", status)
        // so_no was set when the settle button was tapped, before egateSoPay was called.
        intent.putExtra("so_no", so_no)
        startActivity(intent)
    }

    private fun initEvent() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {//加载更多
                pageIndex = pageIndex + 10
                searchKey = edit_search.text.toString().trim()
                presenter?.getAfterOrderList(param1, searchKey, pageIndex)
                // Finishes the spinner right after requesting, without waiting for the response.
                refreshlayout.finishLoadMore()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {//刷新
                pageIndex = 0
                searchKey = edit_search.text.toString().trim()
                presenter?.getAfterOrderList(param1, searchKey, pageIndex)
                refreshlayout.finishRefresh()
            }
        })
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_count -> {//结算
                    // txn_id and so_no are stored before the presenter call, so the success
                    // callbacks read values from this row.
                    txn_id = dataList[position].txN_ID
                    so_no = dataList[position].sO_NO
                    presenter?.egateSoPay(txn_id)
                }
                R.id.fl_order_confirmchargeagainst_tv_count -> {//确认扣单
                    txn_id = dataList[position].txN_ID
                    so_no = dataList[position].sO_NO
                    presenter?.confirmChargeAgainst(txn_id)
                }
                R.id.tv_order_detail -> {//详情
                    //gpmid,carid,vin
                    var intent: Intent = Intent(activity,DzVehicleInfoDetailNewActivity::class.java)
                    // The detail screen receives rfF_NO under the GPM_ID key; "2" is passed as
                    // InOrHis.
                    intent.putExtra("GPM_ID",dataList[position].rfF_NO)
                    intent.putExtra("CAR_ID",dataList[position].caR_ID)
                    intent.putExtra("VIN",dataList[position].vin)
                    intent.putExtra("InOrHis","2")
                    startActivity(intent)
                }
            }

        }
        edit_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The cast throws if v is null, because the safe-call chain then yields null.
                    val imm = v?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(v?.applicationWindowToken, 0)
                    }
                    searchKey = edit_search.text.toString().trim()
                    // A new search always starts again from offset 0, so the first response clears
                    // the old rows.
                    pageIndex = 0
                    presenter?.getAfterOrderList(param1, searchKey, pageIndex)
                    return true
                }
                return false
            }
        })


    }

    private fun initSearch() {
        // Grey strip behind the search box, with a white rounded background built by ShapeUtils.
        ll_serarch.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7f7f7))
        val backgroundDrawable = ShapeUtils.getBackgroundDrawable(MyApplication.mContext, R.color.white,
                DensityUtil.dip2px(MyApplication.mContext, 160f))
        ll_search_bg.background = backgroundDrawable
        edit_search.hint = "车牌号、VIN、工单号"
        edit_search.setHintTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_cccccc))
        edit_search.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_33))
    }


    private fun getArg() {
        arguments?.run {
            // getInt returns 0 when the key is absent.
            param1 = getInt(ARG_PARAM1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in initViews, so events stop once the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread; autoRefresh fires the onRefresh listener above, which reloads from
     * offset 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: DzOpenOrderEvent) {//单独刷新部分
        if (event.isHasSucess) {
            smartRefreshLayout.autoRefresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshPage(event: AfterSaleOrderEvent) {
        LogUtils.e("=======onRefresh=111===")
        if (event.isHasRefresh) {
            smartRefreshLayout.autoRefresh()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: Int) =
                DzWorkOrderFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM1, param1)
                    }
                }
    }

}
