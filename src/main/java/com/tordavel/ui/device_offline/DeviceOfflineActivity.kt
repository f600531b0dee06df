/*
 * Shows a paged, searchable list of offline devices. On start it sets up the views, search box and
 * refresh layout, then asks the presenter for the first page. Pull-to-refresh, load-more, the
 * keyboard search action and a pause in typing all call getDeviceList with type 0, the current
 * searchKey and pageIndex. Results come back through showOffDeviceListSucess, which uses pageIndex
 * to choose between replacing and appending. It then updates the adapter, the empty/content state,
 * whether load-more is allowed and the end-of-list line, so pageIndex and searchKey are state
 * shared by the request side and the callback.
 */
package com.tordavel.ui.device_offline

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.adapter.MyTextWatcher
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.pribetia.gecko.geckocar.widget.status_view.ViewState
import com.tordavel.adapter.OfflineDeviceAdapter
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.ui.device_list.DeviceListActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import http.http.datamodel.dz.DeviceListModel
import kotlinx.android.synthetic.main.activity_device_offline.*

class DeviceOfflineActivity : BaseActivity(), View.OnClickListener, DeviceOfflineContract.View {


    // Stays null until setPresenter is called; every request uses presenter?., so any call made
    // before then sends nothing.
    private var presenter: DeviceOfflineContract.Preseter? = null
    // A record offset rather than a page number: 0 asks for the first page, and the success
    // callback clears the list only when it is 0.
    private var pageIndex = 0
    private var searchKey = ""

    // Holds every loaded page; on each success the adapter is handed this same list.
    private val deviceModelList = ArrayList<DeviceListModel.ResultBean>()
    private val mOfflineDeviceAdapter by lazy { OfflineDeviceAdapter(null, MyApplication.mContext) }

    private lateinit var recyclerView: RecyclerView
    private lateinit var tv_bottom_line: TextView

    override fun initViews() {
        tv_title.text = "离线设备"
        tv_right.text = "设备列表"

        initUi()
        initSearch()
        initEvent()
        initData()

        // The field is filled only through setPresenter, so the request on the next line relies on
        // that call having happened during this construction.
        DeviceOfflinePreseter(this)
        presenter?.getDeviceList(0, searchKey, pageIndex)
    }

    private fun initUi() {
        // The list and the bottom line sit inside the status layout's content view, so they are
        // looked up there.
        recyclerView = statusLayout.getContentView().findViewById(R.id.recyclerView)
        tv_bottom_line = statusLayout.getContentView().findViewById(R.id.tv_bottom_line)
    }

    private fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(
            CollectionDecoration(DensityUtil.dip2px(MyApplication.mContext, 1f), 0)
        )
        recyclerView.adapter = mOfflineDeviceAdapter
    }

    private fun initEvent() {
        ll_back.setOnClickListener(this)
        ll_right.setOnClickListener(this)

        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageIndex is set to the number of records already loaded, so a failed load-more
                // is asked for again; 0 always means a fresh first page.
                pageIndex = deviceModelList.size
                presenter?.getDeviceList(0, searchKey, pageIndex)
                // Ends the loading animation after a fixed 2000 ms delay, whether or not the
                // response has arrived.
                refreshLayout.finishLoadMore(2000)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0
                presenter?.getDeviceList(0, searchKey, pageIndex)
                refreshLayout.finishRefresh(2000)
            }

        })

        edit_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    val imm = view!!
                        .getContext()
                        .getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                    if (imm.isActive) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0)
                    }
                    // The text is trimmed here, so a query of only spaces counts as empty and is
                    // rejected below.
                    searchKey = edit_search.text.toString().trim()
                    if (!TextUtils.isEmpty(searchKey)) {
                        pageIndex = 0
                        presenter?.getDeviceList(0, searchKey, pageIndex)

                    } else {
                        ToastUtil.toastShortShow(applicationContext, "搜索内容不能为空")
                    }
                    // Returns true in both branches, so the search action is consumed; other
                    // editor actions fall through to default handling.
                    return true
                }
                return false
            }
        })

        edit_search.addTextChangedListener(object : MyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Removing the pending run before posting it again restarts the 800 ms wait on
                // each edit, so only the last edit in a burst sends a request; for example, three
                // letters typed 300 ms apart give one request 800 ms after the third.
                if (delayRun != null) {
                    handler?.removeCallbacks(delayRun);
                }
                handler?.postDelayed(delayRun, 800);
            }
        })
    }



    // Used only to delay the typing-triggered search.
    private var handler: Handler? = Handler()
    private val delayRun =
        Runnable {
            // Unlike the search action, this text is not trimmed and may be empty, in which case
            // the request carries an empty name.
            searchKey = edit_search.text.toString()
            pageIndex = 0
            presenter?.getDeviceList(0, searchKey, pageIndex)

        }

    private fun initSearch() {
        ll_serarch.setBackgroundColor(resources.getColor(R.color.color_f7f7f7))
        ll_search_bg.background = ShapeUtils.getBackgroundDrawable(
            MyApplication.mContext,
            R.color.white,
            DensityUtil.dip2px(
                MyApplication.mContext,
                160F
            )
        )
        edit_search.hint = "设备名称"
        edit_search.setHintTextColor(resources.getColor(R.color.color_cccccc))
        edit_search.setTextColor(resources.getColor(R.color.black_33))

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_device_offline;
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_right -> {//设备列表
                this.startActivity(Intent(this, DeviceListActivity::class.java))
            }
            R.id.ll_back -> {//返回
                finish()
            }
        }
    }

    override fun setPresenter(presenter: DeviceOfflineContract.Preseter?) {
        this.presenter = presenter
    }

    override fun showIndicator(msg: String) {
        ToastUtil.showToast(msg)
    }


    override fun showOffDeviceListSucess(deviceListModel: DeviceListModel) {
        // For example, the first page returns 20 records; load-more then sets pageIndex to 20 and
        // the next 20 are appended, giving 40. A refresh or a new search resets pageIndex to 0 and
        // replaces the list.
        if (pageIndex == 0) {
            deviceModelList.clear()
        }
        deviceModelList.addAll(deviceListModel.result)

        mOfflineDeviceAdapter.setNewData(deviceModelList)
        showPageStatus(deviceModelList)

        val totalCount = deviceListModel.sePageModel.totalCount
        // Load-more is turned off when the response reports no further pages.
        smartRefreshLayout.setEnableLoadMore(deviceListModel.sePageModel.isHasMore)

        showBottomeLine(deviceModelList.size, totalCount)

    }

    private fun showBottomeLine(size: Int, totalCount: Int) {
        // Shows the end-of-list line once all records are loaded: 40 of 40 shows it, while 20 of
        // 45 hides it.
        var visible = if (size >= totalCount) View.VISIBLE else View.GONE
        tv_bottom_line.visibility = visible
    }

    private fun showPageStatus(deviceModelList: ArrayList<DeviceListModel.ResultBean>) {
        if(statusLayout == null){
            return
        }
        if (deviceModelList.size == 0) {
            // Re-reads the untrimmed box so the empty message matches what is typed now; this also
            // overwrites searchKey.
            searchKey = edit_search.text.toString();
            if (!TextUtils.isEmpty(searchKey)) {
                statusLayout.switchState(ViewState.SEARCH_EMPTY, searchKey);
            } else {
                statusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            statusLayout.switchState(ViewState.CONTENT, "");

        }
    }
}
