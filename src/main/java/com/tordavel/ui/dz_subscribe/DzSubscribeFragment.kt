/*
 * Shows a searchable, paged list of subscribe records. The list is fetched through a presenter and
 * extended by pull-to-refresh and load-more. initViews sets up views, the EventBus registration
 * and the presenter, then requests the first page. The presenter answers through getAptListSucess.
 * That callback merges results into dataList, switches the status layout between content and empty
 * states, and toggles load-more and the bottom line. The list is refetched when an
 * UpdateSubscribeEvent arrives with isHasRefresh set.
 */
package com.tordavel.ui.dz_subscribe

import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseFragment
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.pribetia.gecko.geckocar.widget.ClearableEditText
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout
import com.pribetia.gecko.geckocar.widget.status_view.ViewState
import com.tordavel.adapter.DzSubscribeAdapter
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.event.UpdateSubscribeEvent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import http.http.datamodel.dz.SubscribleModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val ARG_PARAM1 = "subscribe"

/**
 * 预约模块
 */
class DzSubscribeFragment : BaseFragment(), DzSubscribeFragmentContract.View  {

    /**
     * Defaults to 1, but the first request is only made after it is replaced from the arguments;
     * it is sent as the whichDay value of every getAptList call.
     */
    private var param1 = 1
    private var presenter: DzSubscribeFragmentContract.Preseter? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var tv_bottom_line: TextView

    /**
     * An item offset rather than a page number: 0 for a fresh list, raised by 10 per load-more, so
     * the third page is requested with 20. getAptListSucess checks it for 0 to decide whether to
     * clear the list.
     */
    private var pageIndex = 0
    /**
     * Sent with every request and overwritten by both the search action and showPageStatus, so
     * later refreshes keep filtering by the last key set.
     */
    private var searchKey = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_dz_subscribe
    }

    override fun initViews(view: View?) {
        // Must run before initData, which reads the lateinit recyclerView that initUi assigns.
        initUi()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initSearch()
        initData()
        // The presenter hands itself back through setPresenter
        DzSubscribeFragmentPreseter(this, activity)
        // Without arguments no initial request is made, and only the placeholder rows show until a
        // refresh or search.
        if (arguments != null) {
            param1 = arguments!!.getInt(ARG_PARAM1)
            if (presenter != null) {
                presenter!!.getAptList(param1,searchKey,pageIndex)
            }
        }
        initEvent()

    }

    private fun initUi() {
        val statusLayout = view!!.findViewById<StatusViewLayout>(R.id.statusLayout)
        recyclerView = statusLayout.contentView.findViewById<View>(R.id.recyclerView) as RecyclerView
        val linearStatusLayout = view!!.findViewById<StatusViewLayout>(R.id.statusLayout)
        tv_bottom_line = linearStatusLayout.contentView.findViewById(R.id.tv_bottom_line)
    }

    private fun initEvent() {
        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to offset 0 makes the response replace the list instead of appending
                // to it.
                pageIndex = 0
                if (presenter != null) {
                    presenter!!.getAptList(param1,searchKey,pageIndex)
                }
                // The refresh indicator is closed as soon as the request is issued, not when the
                // response arrives.
                refreshLayout.finishRefresh()
                }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex += 10
                if (presenter != null) {
                    presenter!!.getAptList(param1,searchKey,pageIndex)
                }
                refreshLayout.finishLoadMore()
            }
        })

        // 搜索
        view!!.findViewById<ClearableEditText>(R.id.edit_search)
            .setOnEditorActionListener(object : TextView.OnEditorActionListener{

            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val inputMethodManager =
                        v!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                    }

                    searchKey = if (!TextUtils.isEmpty(view!!.findViewById<ClearableEditText>(R.id.edit_search).text)) view!!.findViewById<ClearableEditText>(R.id.edit_search).text.toString()
                    else " "

                    // A new search restarts at offset 0 so its results replace the current rows.
                    pageIndex = 0;
                    if (presenter != null){
                        presenter!!.getAptList(param1,searchKey,pageIndex)
                    }

                    return true
                }
                return false
            }
        })

    }
    /**
     * Built on first access in initData, so it needs the fragment to be attached to an activity at
     * that point.
     */
    private val adapter: DzSubscribeAdapter by lazy {
        DzSubscribeAdapter(null, activity!!)
    }
    private var dataList: ArrayList<SubscribleModel.ResultBean> = ArrayList()

    private fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(
            CollectionDecoration(
                DensityUtil.dip2px(MyApplication.mContext, 5f),
                0
            )
        )
        // Seeds ten empty ResultBean rows as placeholders before any response; they are removed
        // when the first response for offset 0 clears dataList.
        var index = 0
        while (index <= 9) {

            dataList.add(SubscribleModel.ResultBean())
            index++
        }



        adapter.setNewData(dataList)
        recyclerView.adapter = adapter
    }

    private fun initSearch(){
        view!!.findViewById<LinearLayout>(R.id.ll_serarch).setBackgroundColor(
            ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7f7f7))
        view!!.findViewById<LinearLayout>(R.id.ll_search_bg).setBackground(ShapeUtils.getBackgroundDrawable(MyApplication.mContext,
            R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160f)))
        view!!.findViewById<ClearableEditText>(R.id.edit_search).hint = "车牌号、VIN"
        view!!.findViewById<ClearableEditText>(R.id.edit_search).setHintTextColor(
            ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_cccccc))
        view!!.findViewById<ClearableEditText>(R.id.edit_search).setTextColor(
            ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_33))
    }



    override fun showIndicator(msg: String) {
        ToastUtil.showToast(msg)
    }

    override fun setPresenter(presenter: DzSubscribeFragmentContract.Preseter?) {
        this.presenter = presenter
    }

    override fun getAptListSucess(subscribleModel: SubscribleModel) {

        // Offset 0 covers the first load, refresh and search, so old rows and placeholders are
        // dropped; any other offset appends, e.g. 10 existing rows plus 10 new make 20.
        if (pageIndex == 0) { //首次获取数据
            dataList.clear()
        }

        dataList.addAll(subscribleModel.result)
        adapter.setNewData(dataList)

        showPageStatus(dataList)

        // Load-more stays enabled only while the response's page model reports more items.
        if (view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout) != null) {
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(
                subscribleModel.sePageModel.isHasMore
            )
        }

        showBottomeLine(dataList.size, subscribleModel.sePageModel.totalCount)


    }

    /**
     * Shows the end-of-list line once everything is loaded, e.g. 30 rows of totalCount 30 shows
     * it, while 20 of 30 hides it.
     */
    private fun showBottomeLine(currentLength: Int, totalCount: Int) {
        if (currentLength >= totalCount) {
            tv_bottom_line.visibility = View.VISIBLE
        } else {
            tv_bottom_line.visibility = View.GONE
        }
    }

    private fun showPageStatus(dataList: ArrayList<SubscribleModel.ResultBean>) {
        if (view!!.findViewById<StatusViewLayout>(R.id.statusLayout) == null) return
        if (dataList.size == 0) {
            // Re-reads the search field and stores its text, or an empty string when blank, so an
            // empty result shows SEARCH_EMPTY with the key only if the field has text.
            searchKey =
                if (!TextUtils.isEmpty(view!!.findViewById<ClearableEditText>(R.id.edit_search).text)) view!!.findViewById<ClearableEditText>(
                    R.id.edit_search
                ).text.toString() else ""
            if (!TextUtils.isEmpty(searchKey)) {
                view!!.findViewById<StatusViewLayout>(R.id.statusLayout).switchState(
                    ViewState.SEARCH_EMPTY,
                    searchKey
                )
            } else {
                view!!.findViewById<StatusViewLayout>(R.id.statusLayout).switchState(
                    ViewState.EMPTY,
                    ""
                )
            }
        } else {
            view!!.findViewById<StatusViewLayout>(R.id.statusLayout).switchState(
                ViewState.CONTENT,
                ""
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the guarded register in initViews so a recreated view does not receive events
        // twice.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this) //解绑EventBus
        if (adapter != null) adapter.onDestroyAdapter()
    }
    @Subscribe
    fun refresh(event: UpdateSubscribeEvent) {
        // autoRefresh drives the same onRefresh path as a manual pull, refetching from offset 0.
        if (event.isHasRefresh) {
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        }
    }
    override fun onFragmentFirstVisible() {
    }

    companion object {

        /**
         * The int is stored under ARG_PARAM1 and read back in initViews as the whichDay value for
         * the first request.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            DzSubscribeFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
