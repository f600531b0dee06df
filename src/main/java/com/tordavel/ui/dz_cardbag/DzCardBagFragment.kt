/*
 * Shows a paged, searchable list of parking coupons and a button that opens the screen for issuing
 * a new one. initViews registers with EventBus, builds the views and fills the adapter with ten
 * placeholder rows while there is no presenter yet. onFragmentFirstVisible reads the arguments,
 * creates DzCardBagPreseter and asks it for page 0. The presenter answers through
 * showTicketSucess, which either replaces or extends ticketList and updates the empty state, the
 * end marker and load-more. pageIndex, searchKey and ticketList are shared by search, refresh,
 * load-more and that callback, and type and cType must be read before any request.
 */
package com.tordavel.ui.dz_cardbag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.roadgate.GateCouponDetailedActivity
import com.evsavel.utils.DensityUtil
import com.evsavel.utils.LogUtils
import com.pribetia.gecko.geckocar.base.BaseFragment
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.widget.status_view.ViewState
import com.tordavel.adapter.StopCarTicketAdapter
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.event.DzReleaseParkTicketEvent
import com.tordavel.ui.dz_release_parkcar_ticket.DzReleaseElecParkTicketActivity
import com.kotlin.sys.config.ChangeRoleVersionConfig
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.intelligentgate.GateCouponListBean
import http.http.utils.ToastUtils

import kotlinx.android.synthetic.main.fragment_dz_card_bag.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Bundle keys. onFragmentFirstVisible reads them with literal strings that equal these values, so
 * renaming a value here also means changing those reads.
 */
private const val ARG_PARAM1 = "type"
private const val ARG_PARAM2 = "cType"

private const val FROMTYPE = "fromType"

private const val CARID = "carId"

/**
 * A simple [Fragment] subclass.
 * Use the [DzCardBagFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class DzCardBagFragment : BaseFragment(), DzCardBagContract.View, View.OnClickListener {

    /**
     * Set only in onFragmentFirstVisible. Every list request passes them with !!, so they must be
     * read before the first request.
     */
    private var type: Int? = null
    private var cType: Int? = null
    /**
     * Sent with every coupon request. It stays "" when the two-argument newInstance is used,
     * because getString then returns null.
     */
    private var carId = ""
    /**
     * 0：显示搜索栏，1：隐藏搜索栏
     */
    private var fromType = 0

    /**
     * searchKey and pageIndex form the current query. Search and refresh reset pageIndex to 0,
     * load-more increments it, and showTicketSucess uses 0 to decide to clear the list.
     */
    private var searchKey = ""
    private var pageIndex = 0

    private lateinit var recyclerView: RecyclerView

    /**
     * The same list instance is handed to the adapter, so item click positions index straight into
     * it.
     */
    private var ticketList = ArrayList<GateCouponListBean.ResultBean>()

    private lateinit var tv_bottom_line: TextView

    private val adapter by lazy { StopCarTicketAdapter(null) }

    /**
     * Stays null until DzCardBagPreseter calls setPresenter. Requests use ?., so any request made
     * before that is silently skipped.
     */
    private var presenter: DzCardBagContract.Preseter? = null

    companion object {
        /**
         * With this overload, fromType and carId are absent. Reading them later gives 0 and "", so
         * the search bar stays visible.
         */
        @JvmStatic
        fun newInstance(param1: Int, param2: Int) =
                DzCardBagFragment().apply {
                    arguments = Bundle().apply {
                        putInt(ARG_PARAM1, param1)
                        putInt(ARG_PARAM2, param2)
                    }
                }

        /**
         * param3 is stored as fromType, where 0 shows the search bar and 1 hides it, and param4 is
         * the car id sent with each request.
         */
        fun newInstance(param1: Int, param2: Int, param3: Int, param4: String) =
                DzCardBagFragment().apply {
                    arguments = Bundle().apply {
                        this.putInt(ARG_PARAM1, param1)
                        this.putInt(ARG_PARAM2, param2)
                        this.putInt(FROMTYPE, param3)
                        this.putString(CARID, param4)
                    }
                }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dz_card_bag
    }

    override fun initViews(view: View?) {
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }

        // initUi must run before initData, because initData uses recyclerView, which initUi
        // assigns.
        initUi()
        initStyles()
        initData()
        initEvent()
    }

    override fun onFragmentFirstVisible() {
        arguments?.let {
            type = it.getInt("type")
            cType = it.getInt("cType")
            fromType = it.getInt("fromType")

            carId = it.getString("carId") ?: ""
        }
        // Any fromType other than 0 or 1 leaves the layout's visibility unchanged.
        when (fromType) {
            0 -> {
                ll_serarch.visibility = View.VISIBLE
            }
            1 -> {
                ll_serarch.visibility = View.GONE
            }
        }
        // 由 presenter 通过 setPresenter 回设自身
        DzCardBagPreseter(this, activity)
        // The first load: page 0 with the current search key, so the response replaces the
        // placeholder rows.
        presenter?.getCouponList(type!!, cType!!, pageIndex, searchKey, carId)
    }

    private fun initUi() {
        initSearch()
        // These two views live inside statusLayout's content view, so they are looked up there
        // rather than through synthetic properties.
        recyclerView = statusLayout.getContentView().findViewById(R.id.recyclerView)
        tv_bottom_line = statusLayout.getContentView().findViewById(R.id.tv_bottom_line)
    }

    private fun initStyles() {
        tv_release_stop_ticket.background = ShapeUtils.getBackgroundDrawable(activity!!.applicationContext, R.color.color_273248, DensityUtil.dip2px(MyApplication.mContext, 2f))
    }

    /**
     * 搜索编辑框
     */
    private fun initSearch() {
        ll_serarch.setBackgroundColor(resources.getColor(R.color.color_f7f7f7))
        ll_search_bg.background = ShapeUtils.getBackgroundDrawable(MyApplication.mContext, R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160f))
        edit_search.hint = "车牌号、手机号"
        edit_search.setHintTextColor(resources.getColor(R.color.color_cccccc))
        edit_search.setTextColor(resources.getColor(R.color.black_33))
    }


    private fun initData() {

        recyclerView.layoutManager = LinearLayoutManager(MyApplication.getAppContext())
        val sideD = CollectionDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 9f), DensityUtil.dip2px(MyApplication.getAppContext(), 8f))
        recyclerView.addItemDecoration(sideD)

        // Ten placeholder beans marked with c_STATUS_NAME "-1" fill the list only before any
        // presenter exists. The first page-0 response clears them.
        if (ticketList.isEmpty() && presenter == null) {
            for (i in 0..9) {
                var resultBean = GateCouponListBean.ResultBean()
                resultBean.c_STATUS_NAME = "-1"
                ticketList.add(resultBean)
            }
        }
        adapter.setNewData(ticketList)
        recyclerView.adapter = adapter
    }


    private fun initEvent() {
        tv_release_stop_ticket.setOnClickListener(this)
        smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request so the reply is appended. finishLoadMore is called
                // right away rather than when the reply arrives.
                pageIndex++
                presenter?.getCouponList(type!!, cType!!, pageIndex, searchKey, carId)
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Returning to page 0 makes showTicketSucess clear the list before adding results.
                pageIndex = 0
                presenter?.getCouponList(type!!, cType!!, pageIndex, searchKey, carId)
                refreshLayout.finishRefresh()
            }

        })
        adapter.setOnItemClickListener { adapter, view, position ->
            GateCouponDetailedActivity.start(activity, ticketList!!.get(position))
        }

        edit_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is handled. Returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var manager: InputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (manager.isActive) {
                        manager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                    }
                    // The trimmed text becomes the new key, and the search restarts from page 0.
                    searchKey = edit_search.text.toString().trim()
                    pageIndex = 0
                    presenter?.getCouponList(type!!, cType!!, pageIndex, searchKey, carId)
                    return true
                } else {
                    return false
                }
            }

        })
    }

    override fun showIndicator(msg: String) {
        ToastUtils.showToast(msg)
    }

    override fun setPresenter(presenter: DzCardBagContract.Preseter?) {
        this.presenter = presenter
    }

    /**
     * Merges a page into the list. With totalCount 25 and two 10-item pages loaded, size 20 < 25
     * keeps load-more on and hides the end marker. Once size reaches 25, load-more turns off and
     * the marker shows.
     */
    override fun showTicketSucess(gateCouponListBean: GateCouponListBean) {

        dealStatus()

        if (pageIndex == 0) {
            ticketList.clear()
        }
        ticketList.addAll(gateCouponListBean.result)
        adapter.setNewData(ticketList)
        // The adapter receives type after each result, not at creation.
        adapter.type = type!!
        //显示缺省状态
        showPageStatus(ticketList)
        val sePageModel = gateCouponListBean.sePageModel
        val totalCount = sePageModel.totalCount

        showBottomeLine(ticketList.size, totalCount)
        if (smartRefresh != null) {
            smartRefresh.setEnableLoadMore(ticketList.size < totalCount)
        }
    }

    private fun showBottomeLine(size: Int, totalCount: Int) {
        // The end marker shows once every row is loaded. An empty result with totalCount 0 also
        // shows it, since 0 >= 0.
        tv_bottom_line.visibility = if (size >= totalCount) View.VISIBLE else View.GONE
    }

    private fun showPageStatus(ticketList: ArrayList<GateCouponListBean.ResultBean>) {
        // Skips the switch when the status view is not available.
        if (statusLayout == null) {
            return
        }
        if (ticketList.size == 0) {
            statusLayout.switchState(ViewState.EMPTY, "")
        } else {
            statusLayout.switchState(ViewState.CONTENT, "")
        }


    }

    /**
     * First sets the button by cType, where only 0 shows it. If the permission list is non-empty,
     * the loop then overrides that: each entry that does not match hides the button, and an entry
     * equal to Dispatch shows it and stops the loop, but only when fromType is 0. An empty list
     * keeps the cType result.
     */
    private fun dealStatus() {
        if (tv_release_stop_ticket == null) {
            return
        }
        if (cType == null) {
            tv_release_stop_ticket.visibility = View.GONE
        } else if (cType == 0) {
            tv_release_stop_ticket.visibility = View.VISIBLE
        } else {
            tv_release_stop_ticket.visibility = View.GONE
        }
        /**
         * 拥有派发权限时显示发停车券入口
         */
        for (resultBean in ChangeRoleVersionConfig.newUserAllpermissions) {
            if (resultBean.getRES_URI() == ChangeRoleVersionConfig.Dispatch && fromType == 0) {
                tv_release_stop_ticket.visibility = View.VISIBLE
                break
            } else {
                tv_release_stop_ticket.visibility = View.GONE
            }
            LogUtils.e("用户的所有权限" + resultBean.getRES_URI() + "  " + resultBean.getRES_NAME())

        }
    }

    override fun onClick(v: View?) {
        // The release button is the only view registered with this listener.
        when (v?.id) {
            R.id.tv_release_stop_ticket -> {
                startActivity(Intent(activity, DzReleaseElecParkTicketActivity::class.java))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in initViews, so the fragment stops receiving events once its
        // views are gone.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this)
        }
        if (adapter != null) {
            adapter.onDestroyAdapter()
        }
    }

    /**
     * Takes events of any type. Only the string "created_coupon_issuance_tag" triggers a refresh,
     * and only when both cType and type are 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNoUse(message: Any) {
        if (message is String) {//通过类型判断接收所有消息
            var msg = message
            if (msg == "created_coupon_issuance_tag" && cType != null && cType == 0 && type != null && type == 0) {
                smartRefresh.autoRefresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: DzReleaseParkTicketEvent) {
        // autoRefresh runs onRefresh, which reloads from page 0.
        if (event.isHasRefresh()) {
            smartRefresh.autoRefresh()
        }
    }

}
