/*
 * Shows a searchable, paged list of devices. Pull to refresh, load more, the keyboard search key,
 * or an 800 ms pause after typing each set searchKey and the record offset pageIndex, then ask the
 * presenter for data. The presenter answers through showDeviceListSucess, which replaces or
 * extends deviceModelList, feeds the adapter and switches the status layout. The response handler
 * reads pageIndex to decide whether to clear the list, so pageIndex must still hold the offset of
 * the request being answered.
 */
package com.tordavel.ui.device_list

import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.adapter.MyTextWatcher
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.pribetia.gecko.geckocar.widget.ClearableEditText
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout
import com.pribetia.gecko.geckocar.widget.status_view.ViewState
import com.tordavel.adapter.OfflineDeviceAdapter
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.dz.DeviceListModel

/**
 * 设备列表
 * **/
class DeviceListActivity : BaseActivity(), View.OnClickListener, DeviceListContract.View {
    /**
     * Stays null until setPresenter is called; every request goes through ?. so it is skipped
     * while this is null.
     */
    private var presenter: DeviceListContract.Preseter? = null
    /**
     * Record offset rather than page number: 0 is the first page, and each load more asks from
     * the number of records already loaded (0, 10, 20...).
     */
    private var pageIndex = 0
    private lateinit var recyclerView: RecyclerView
    private var searchKey = ""
    private val deviceModelList = java.util.ArrayList<DeviceListModel.ResultBean>()
    /**
     * Created on first use with no data; this same instance is attached in initData and refilled
     * in showDeviceListSucess.
     */
    private val mAdapter: OfflineDeviceAdapter by lazy {
        OfflineDeviceAdapter(null, MyApplication.mContext!!)
    }
    /**
     * Created with the activity, so it posts to the main thread's looper and delayRun may touch
     * views directly.
     */
    private var handler: Handler? = Handler()
    /**
     * Debounced search run after typing stops: unlike the keyboard search it neither trims the
     * text nor rejects an empty one, so clearing the box reloads the full list from offset 0.
     */
    private val delayRun = object : Runnable {
        override fun run() {
            searchKey = findViewById<ClearableEditText>(R.id.edit_search).text.toString()
            pageIndex = 0
            presenter?.getDeviceList(searchKey, pageIndex)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_list
    }

    /**
     * initUi must run before initData, because initData configures the lateinit recyclerView; the
     * first request asks for offset 0 with an empty key.
     */
    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "设备列表"
        initUi()
        initSearch()
        initEvent()
        initData()
        // The created object is not stored here; presenter is only filled through setPresenter.
        DeviceListPreseter(this)
        presenter?.getDeviceList(searchKey, pageIndex)
    }

    private fun initUi() {
        val statusLayout = findViewById<StatusViewLayout>(R.id.statusLayout)
         // The list lives inside the status layout's content view, so it is looked up there rather
         // than on the activity.
         recyclerView = statusLayout.getContentView().findViewById<RecyclerView>(R.id.recyclerView);
    }

    private fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        val decoration = CollectionDecoration(
                DensityUtil.dip2px(MyApplication.mContext, 1F), 0
        )
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = mAdapter
    }

    private fun initEvent() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.smartRefresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The number of records already loaded, so a failed load-more is asked for again.
                pageIndex = deviceModelList.size
                presenter?.getDeviceList(searchKey, pageIndex)
                // Ends the loading indicator after 2000 ms whether or not the response has
                // arrived; load more is switched on or off later from the response.
                refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0
                presenter?.getDeviceList(searchKey, pageIndex)
                refreshLayout.finishRefresh(2000)
            }
        })

        findViewById<ClearableEditText>(R.id.edit_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val manager = v!!.context
                            .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    if (manager.isActive)
                        manager.hideSoftInputFromWindow(v.applicationWindowToken, 0)

                    searchKey = findViewById<ClearableEditText>(R.id.edit_search).text.toString()
                    // Trimmed so a key of only spaces counts as empty and shows a toast instead of
                    // sending a request.
                    searchKey = searchKey.trim()
                    if (!TextUtils.isEmpty(searchKey)) {
                        pageIndex = 0
                        presenter?.getDeviceList(searchKey, pageIndex)
                    } else {
                        ToastUtil.toastShortShow(applicationContext, "搜索内容不能为空");
                    }
                    return true
                }
                return false
            }
        })
        findViewById<ClearableEditText>(R.id.edit_search).addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (delayRun != null && handler != null) {
                    //每次EditText的有变化的时候，则移除上次发出的延迟线程
                    handler!!.removeCallbacks(delayRun);
                }
                //延迟800ms，如果不再输入字符，则执行该线程的run方法
                handler?.postDelayed(delayRun, 800)
            }
        })
    }

    /**
     * Styles the search bar: a grey strip, a white shape built from a 160 dp value, and the hint
     * and text colours.
     */
    private fun initSearch() {
        findViewById<LinearLayout>(R.id.ll_serarch).setBackgroundColor(resources.getColor(R.color.color_f7f7f7))
        findViewById<LinearLayout>(R.id.ll_search_bg).background = ShapeUtils.getBackgroundDrawable(MyApplication.mContext!!, R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160F))
        findViewById<ClearableEditText>(R.id.edit_search).hint = "设备名称"
        findViewById<ClearableEditText>(R.id.edit_search).setHintTextColor(resources.getColor(R.color.color_cccccc))
        findViewById<ClearableEditText>(R.id.edit_search).setTextColor(resources.getColor(R.color.black_33))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> {
                finish()
            }
        }
    }

    override fun showIndicator(msg: String) {
        ToastUtil.showToast(msg)
    }

    override fun setPresenter(presenter: DeviceListContract.Preseter?) {
        this.presenter = presenter
    }

    /**
     * Offset 0 replaces the list and any other offset appends: with 10 shown, load more asks from
     * 10, and the next 10 results make 20.
     */
    override fun showDeviceListSucess(deviceListModel: DeviceListModel) {
        if (pageIndex == 0) {
            deviceModelList.clear()
        }
        deviceModelList.addAll(deviceListModel.result)
        mAdapter.setNewData(deviceModelList)
        showPageStatus(deviceModelList)
        val sePageModel = deviceListModel.sePageModel
        val totalCount = sePageModel.totalCount
        if (findViewById<SmartRefreshLayout>(R.id.smartRefresh) != null)
            // The server's hasMore flag, not the counts, decides whether load more stays
            // available.
            findViewById<SmartRefreshLayout>(R.id.smartRefresh).setEnableLoadMore(deviceListModel.sePageModel.isHasMore)
        showBottomeLine(deviceModelList.size, totalCount)
    }

    private fun showBottomeLine(size: Int, totalCount: Int) {
        // The end-of-list line shows once everything is loaded: 25 of 25 shows it, 20 of 25 hides
        // it, and an empty result with a total of 0 also shows it.
        findViewById<TextView>(R.id.tv_bottom_line).visibility = if (size >= totalCount) View.VISIBLE else View.GONE
    }

    private fun showPageStatus(deviceModelList: ArrayList<DeviceListModel.ResultBean>) {
        if (deviceModelList.size == 0) {
            // Reads the untrimmed box text, overwriting searchKey, to choose between the
            // no-results state for a search, which receives the text, and the plain empty state.
            searchKey = findViewById<ClearableEditText>(R.id.edit_search).text.toString()
            if (!TextUtils.isEmpty(searchKey)) {
                findViewById<StatusViewLayout>(R.id.statusLayout).switchState(ViewState.SEARCH_EMPTY, searchKey)
            } else {
                findViewById<StatusViewLayout>(R.id.statusLayout).switchState(ViewState.EMPTY, "")
            }
        } else {
            findViewById<StatusViewLayout>(R.id.statusLayout).switchState(ViewState.CONTENT, "")
        }
    }
}
