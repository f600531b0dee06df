/*
 * Shows a paged, searchable list of gate authorization records, with pull-to-refresh, load-more
 * and a detail screen on tap. The fragment is the View side of a presenter contract: the presenter
 * calls getVin, getCarId, getSearchKey, getPageIndex and getApproveStatus to build each query, and
 * returns the result through showTicketSucess. initViews finds the views and wires the listeners.
 * On first visibility the fragment reads its arguments, creates the presenter and asks for the
 * first page. An EventBus event from elsewhere can force a refresh from page zero.
 */
package com.tordavel.ui.dz_auth_approval

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.ToastUtil
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseFragment
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.widget.status_view.ViewState
import com.tordavel.adapter.DzAuthApprovalAdapter
import com.tordavel.event.DzReleaseParkTicketEvent
import com.tordavel.ui.dz_approval_detail.DzApprovalDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.intelligentgate.GateJurisdictionListBean

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_dz_auth_apporval.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 授权管理fragment
 */
class DzAuthApporvalFragment : BaseFragment(), DzAuthApporvalNewContract.View {
    /**
     * Records collected across every loaded page. The list is cleared only when a response arrives
     * for PAGE_START, so later pages are appended to it.
     */
    private var gateJurisdictionListBeanAll: MutableList<GateJurisdictionListBean.ResultBean> =
            ArrayList()
    /**
     * Stays null until setPresenter runs; until then requestAuthList does nothing.
     */
    private var presenter: DzAuthApporvalNewContract.Preseter? = null
    private var ApproveStatus = 0
    private var vin = ""
    private var carId = ""
    private var searchKey = ""
    private lateinit var recyclerView: RecyclerView
    /**
     * First page index. Pull-to-refresh resets pageIndex to this value.
     */
    private var PAGE_START = 0
    private var pageIndex = 0
    private val dzAuthApprovalAdapter: DzAuthApprovalAdapter by lazy {
        DzAuthApprovalAdapter()
    }
    private lateinit var tv_bottom_line: TextView

    companion object {
        @JvmStatic
        fun newInstance(approveStatus: Int, vin: String, carId: String): DzAuthApporvalFragment {
            val fragment = DzAuthApporvalFragment()
            val bundle = Bundle()
            bundle.putInt("ApproveStatus", approveStatus)
            bundle.putString("vin", vin)
            bundle.putString("CarID", carId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setPresenter(presenter: DzAuthApporvalNewContract.Preseter?) {
        this.presenter = presenter
    }

    /**
     * Arguments are read before the presenter is created and the first request is made, so the
     * getters already hold the real values. The bundle must contain "vin" and "CarID" strings, or
     * the !! operators throw.
     */
    override fun onFragmentFirstVisible() {
        val bundle = arguments
        if (bundle != null) {
            ApproveStatus = bundle.getInt("ApproveStatus")
            vin = bundle.getString("vin")!!
            carId = bundle.getString("CarID")!!
        }
        DzAuthApporvalNewPreseter(this, activity)
        requestAuthList()
    }

    /**
     * Views must be looked up first, because initData and initListener use recyclerView and the
     * synthetic views.
     */
    override fun initViews(view: View?) {
        initEventBus()
        initView()
        initSearchBox()
        initData()
        initListener()
    }

    private fun initEventBus() {
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)//注册EventBus
        }
    }

    private fun initView() {
        // Both views sit inside the status layout's content view, not directly in the fragment
        // root.
        recyclerView =
                statusLayout.contentView.findViewById(R.id.recyclerView)
        tv_bottom_line = statusLayout.contentView.findViewById(R.id.tv_bottom_line)
    }

    private fun initSearchBox() {
        // view!! needs the fragment's root view, which exists while initViews runs.
        val llSerarch: LinearLayout = view!!.findViewById<View>(R.id.ll_serarch) as LinearLayout
        llSerarch.setBackgroundColor(resources.getColor(R.color.color_f7f7f7))
        gate_content_search.hint = "车牌号、VIN"
        gate_content_search.setHintTextColor(resources.getColor(R.color.color_cccccc))
        gate_content_search.setTextColor(resources.getColor(R.color.black_33))
    }

    private fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(MyApplication.getAppContext())
        val decoration = CollectionDecoration(
                DensityUtil.dip2px(
                        MyApplication.getAppContext(),
                        9f
                ), DensityUtil.dip2px(MyApplication.getAppContext(), 10f)
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = dzAuthApprovalAdapter
    }

    private fun initListener() {
        // finishRefresh and finishLoadMore run right after the request is sent, so the indicators
        // stop before the data arrives.
        smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = PAGE_START
                requestAuthList()
                refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request, because the presenter reads it
                // through getPageIndex.
                pageIndex += 1
                requestAuthList()
                refreshLayout.finishLoadMore()
            }

        })
        // Opens the detail screen with the record's AS_TYPE, AUTH_ID and WN_ID, and marks the
        // entry point with "from" = "auth".
        dzAuthApprovalAdapter.setOnItemClickListener { adapter, _, position ->
            val resultBean = adapter.getItem(position) as GateJurisdictionListBean.ResultBean
            val authStatus: Int = resultBean.getAUTH_STATUS()
            val authStatusDesc: String? = resultBean.getAUTH_STATUS_DESC()
            val asType: Int = resultBean.getAS_TYPE()
            val intent = Intent(activity, DzApprovalDetailActivity::class.java)
            intent.putExtra("AS_TYPE", resultBean.getAS_TYPE())
            intent.putExtra("AUTH_ID", resultBean.getAUTH_ID())
            intent.putExtra("WN_ID", resultBean.getWN_ID())
            intent.putExtra("type", "")
            intent.putExtra("from", "auth")
            startActivity(intent)
        }
        // On the keyboard's search action, the keyboard is hidden, the trimmed text is stored and
        // the list restarts at page 0. Returning true consumes the action; any other action
        // returns false and is left to default handling.
        gate_content_search.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm: InputMethodManager =
                    v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                }
                // 搜索
                searchKey = gate_content_search.text.toString().trim()
                pageIndex = 0
                requestAuthList()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun requestAuthList() {
        presenter?.getJurisdictionList()
    }

    override fun getVin(): String {
        return vin
    }

    override fun getCarId(): String {
        return carId
    }

    override fun getSearchKey(): String {
        return searchKey
    }

    override fun getPageIndex(): Int {
        return pageIndex
    }

    override fun getApproveStatus(): Int {
        return ApproveStatus
    }

    /**
     * Code 0 means success, 401 sends the user to log in again through an implicit action intent,
     * and any other code shows the server's Msg as a toast.
     */
    override fun showTicketSucess(gateJurisdictionListBean: GateJurisdictionListBean) {
        if (gateJurisdictionListBean.Code == 0) {
            gateJurisdictionListBean.SePageModel.isHasMore()
            // A first-page response replaces the list. For example, a refresh after three pages of
            // 10 records leaves 10 records, not 40.
            if (pageIndex == PAGE_START) {
                if (gateJurisdictionListBeanAll.isNotEmpty()) {
                    gateJurisdictionListBeanAll.clear()
                }
            }
            gateJurisdictionListBeanAll.addAll(gateJurisdictionListBean.getResult())
            dzAuthApprovalAdapter.setResultBeans(gateJurisdictionListBeanAll)
            // 显示空布局
            showPageStatus(gateJurisdictionListBeanAll)
            val pageModel = gateJurisdictionListBean.getSePageModel()
            // The counter and the load-more state are updated only when the server reports at
            // least one record. Otherwise the counter is hidden.
            if (pageModel.getTotalCount() > 0) {
                // pageSize + pageStart is the index just past this page, capped at totalCount
                // below. For example, pageSize 10, pageStart 20 and totalCount 25 give 30, which
                // shows as "25/25". With pageStart 0 the counter shows "10/25".
                val totalPage =
                        gateJurisdictionListBean.getSePageModel()
                                .getPageSize() + gateJurisdictionListBean
                                .getSePageModel().getPageStart()
                val totalCount =
                        gateJurisdictionListBean.getSePageModel().getTotalCount()
                //显示底部的分割线
                showBottomeLine(gateJurisdictionListBeanAll.size, totalCount)
                // The synthetic view reference can be null once the view is destroyed, for example
                // when a response arrives late.
                if (smartRefresh != null) {
                    // Load-more stays enabled while fewer records are held than totalCount. For
                    // example, 20 of 25 keeps it on and 25 of 25 turns it off.
                    smartRefresh.setEnableLoadMore(gateJurisdictionListBeanAll.size < totalCount)
                }
                val numberEntire = if (totalPage > totalCount) {
                    totalCount
                } else {
                    totalPage
                }
                pending_detailed_record_count?.visibility = View.VISIBLE
                pending_detailed_record_count?.text = "$numberEntire/$totalCount"
            } else {
                pending_detailed_record_count?.text = ""
                pending_detailed_record_count?.visibility = View.GONE
            }
        } else if (gateJurisdictionListBean.Code == 401) {
            startActivity(Intent("com.pribetia.gecko.geckocar.RELOGIN"))
        } else {
            ToastUtil.showToast(gateJurisdictionListBean.Msg)
        }
    }

    //显示底部的分割线
    private fun showBottomeLine(size: Int, totalCount: Int) {
        // The bottom line appears only when every record is loaded. For example, size 25 with
        // totalCount 25 shows it, while 10 of 25 hides it.
        tv_bottom_line.visibility =
                if (size < totalCount) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

    }

    private fun showPageStatus(gateJurisdictionListBeanAll: List<GateJurisdictionListBean.ResultBean>) {
        // The response can arrive after the view is gone, and then the synthetic statusLayout is
        // null.
        if (statusLayout == null) {
            return
        }
        if (gateJurisdictionListBeanAll.isEmpty()) {
            statusLayout.switchState(
                    ViewState.EMPTY,
                    ""
            )
        } else {
            statusLayout.switchState(
                    ViewState.CONTENT,
                    ""
            )
        }
    }

    /**
     * Pairs with the registration in initViews, so a destroyed view gets no events.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)//反注册EventBus
        }
    }


    /**
     * Runs on the main thread because autoRefresh changes views. autoRefresh starts onRefresh,
     * which resets the page and sends a new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: DzReleaseParkTicketEvent) {
        if (event.isHasRefresh) {
            smartRefresh.autoRefresh()
        }
    }

    /**
     * This layout must provide statusLayout, smartRefresh, ll_serarch, gate_content_search and
     * pending_detailed_record_count, which the code above uses.
     */
    override fun getLayoutId(): Int = R.layout.fragment_dz_auth_apporval
}
