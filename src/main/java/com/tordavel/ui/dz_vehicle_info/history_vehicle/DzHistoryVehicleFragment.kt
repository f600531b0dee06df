/*
 * Shows a paged, searchable and filterable list of history vehicle records, and opens a detail
 * screen or a large image when a row is tapped. initViews registers for events, builds the views
 * and fills the list with ten placeholder rows. onFragmentFirstVisible then asks the presenter for
 * the first page and for the filter options. Refresh, load-more, the keyboard search action and
 * the filter dialog all send the shared fields searchKey, pageIndex, Bu_no, Bg_no and Car_type to
 * getHistoryVehicle. showListSucess clears the list or appends to it depending on pageIndex, then
 * updates the empty state, the load-more switch and the footer.
 */
package com.tordavel.ui.dz_vehicle_info.history_vehicle

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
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
import com.pribetia.gecko.geckocar.dialog.ConditionScreenDialog
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity
import com.pribetia.gecko.geckocar.widget.ClearableEditText
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout
import com.pribetia.gecko.geckocar.widget.status_view.ViewState
import com.tordavel.adapter.DzVehicleInfoAdapter
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent
import com.tordavel.event.VehicleInfoEvent
import com.tordavel.ui.dz_vehicle_info_detail.DzVehicleInfoDetailNewActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.GetConditionFilteringModel
import http.http.datamodel.intelligentgate.GetParkGetPageListBean
import http.http.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DzHistoryVehicleFragment : BaseFragment(), DzHistoryVehicleContract.View, ConditionScreenDialog.OnClickListener {

    /**
     * Starts at 0 and grows by 10 on each load-more, giving 0, 10, 20 and so on. Refresh, search
     * and filter changes reset it to 0, and showListSucess treats 0 as a fresh list.
     */
    private var pageIndex: Int = 0
    /**
     * Stays null until setPresenter is called, and until then every presenter?. call in this class
     * does nothing.
     */
    private var presenter: DzHistoryVehicleContract.Preseter? = null
    private val dataList = ArrayList<GetParkGetPageListBean.ResultBean>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var tv_bottom_line: TextView//底部是否显示的线
    /**
     * Filter options from getConditionFilteringSucess, which commitOnClick then replaces with the
     * user's selection. While it is null, the filter button does nothing.
     */
    private var mGetConditionFilteringModel: GetConditionFilteringModel? = null
    /**
     * Bu_no, Bg_no and Car_type keep the last filter choice and are sent with every list request,
     * including refresh and load-more.
     */
    private var Bu_no = ""
    private var Bg_no = ""
    private var Car_type = ""
    /**
     * Refresh, load-more and the search action read it from the search box. commitOnClick reuses
     * the stored value without reading the box again.
     */
    private var searchKey = ""


    /**
     * The adapter is created on first use in initData or initEvent and starts with no data. Rows
     * are supplied later through setNewData.
     */
    private val adapter: DzVehicleInfoAdapter by lazy {
        DzVehicleInfoAdapter(null, activity)
    }

    companion object {

        @JvmStatic
        fun newInstance(): DzHistoryVehicleFragment {
            return DzHistoryVehicleFragment()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_dz_vehicle_info
    }


    /**
     * Order matters here: initUi must set the lateinit recyclerView before initData uses it. The
     * isRegistered check stops a second registration when the view is rebuilt, and onDestroyView
     * unregisters.
     */
    override fun initViews(view: View?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initUi()
        initSearch()
        initData()
        initEvent()
    }

    private fun initUi() {
        // The list and the bottom line sit inside the StatusViewLayout's content view, so they are
        // looked up through it rather than from the root view.
        recyclerView = view!!.findViewById<StatusViewLayout>(R.id.statusLayout).contentView.findViewById(R.id.recyclerView)
        tv_bottom_line = view!!.findViewById<StatusViewLayout>(R.id.statusLayout).contentView.findViewById(R.id.tv_bottom_line)
        view!!.findViewById<TextView>(R.id.search_tv).visibility = View.VISIBLE


    }

    private fun initEvent() {
        // Rows are read from dataList, not from the adapter's own data. Any exception is caught
        // and ignored, such as an index out of range while only placeholder rows are shown and
        // dataList is empty, so the tap then does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            try {
                val intent = Intent(activity, DzVehicleInfoDetailNewActivity::class.java)
                intent.putExtra("GPM_ID", dataList[position].getGPM_ID())
                intent.putExtra("CAR_ID", dataList[position].getCAR_ID())
                intent.putExtra("VIN", dataList[position].getVIN())
                intent.putExtra("InOrHis", "2")
                startActivity(intent)
            }catch (e:java.lang.Exception){

            }

        }

        //查看大图
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when {
                // Only a tap on ivUserHeader is handled. It passes the row's FILE_URL to the
                // full-screen image activity.
                view?.id == R.id.ivUserHeader -> {
                    
                    val intent = Intent(activity, NoTitleShowBigImageActivity::class.java)
                    intent.putExtra("imgPath", dataList[position].getFILE_URL())
                    startActivity(intent)
                }
            }

        }


        view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex += 10
                // The search box is read again so that paging follows its current text.
                searchKey = view!!.findViewById<ClearableEditText>(R.id.edit_search).text.toString()
                presenter?.getHistoryVehicle(searchKey, pageIndex, Bu_no, Bg_no, Car_type)
                // The loading indicator is closed right after the request is sent, not when the
                // result arrives.
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 0
                searchKey = view!!.findViewById<ClearableEditText>(R.id.edit_search).text.toString()
                presenter?.getHistoryVehicle(searchKey, pageIndex, Bu_no, Bg_no, Car_type)
                refreshLayout.finishRefresh()
            }


        })


        // The keyboard's search key hides the keyboard and starts a new query from the first page.
        // It returns true so the action is consumed, and any other action returns false.
        view!!.findViewById<ClearableEditText>(R.id.edit_search).setOnEditorActionListener(
                TextView.OnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                        }
                        searchKey = view!!.findViewById<ClearableEditText>(R.id.edit_search).text.toString()
                        pageIndex = 0
                        presenter?.getHistoryVehicle(searchKey, pageIndex, Bu_no, Bg_no, Car_type)
                        return@OnEditorActionListener true
                    }
                    false
                })

        //筛选
        view!!.findViewById<TextView>(R.id.search_tv).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val geffModel = mGetConditionFilteringModel ?: return
                // The dialog reports back through commitOnClick or resetOnClick on this fragment.
                ConditionScreenDialog.newInstance(geffModel).setOnClickListener(this@DzHistoryVehicleFragment).show(activity)

            }

        })





    }

    /**
     * 筛选条件更改
     */

    override fun commitOnClick(getConditionFilteringModel: GetConditionFilteringModel?) {
        // The dialog's model is stored so that reopening the dialog shows the last selection.
        mGetConditionFilteringModel = getConditionFilteringModel
        for (item in mGetConditionFilteringModel!!.result.vehicle_Pool) {
            // If several pool items are selected, the last one wins. If none is selected, Bu_no
            // and Bg_no keep their earlier values.
            if (item.isSelect) {
                Bu_no = item.bU_NO
                Bg_no = item.bG_NO
            }
        }

        // Selected car types are joined with commas. For example, A and B give "A,B,", and the
        // trailing comma is then cut to "A,B". With nothing selected the result is an empty
        // string.
        val sb = StringBuffer()
        for (i in 0 until mGetConditionFilteringModel!!.result.car_type.size) {
            if (mGetConditionFilteringModel!!.result.car_type[i].isSelect) {
                sb.append(mGetConditionFilteringModel!!.result.car_type[i].getCAR_TYPE())
                sb.append(",")
            }
        }
        Car_type = sb.toString()
        if (!TextUtils.isEmpty(Car_type)) {
            Car_type = Car_type.substring(0, Car_type.length - 1)
        }
        // A changed filter always reloads from the first page.
        pageIndex = 0
        presenter?.getHistoryVehicle(searchKey, pageIndex, Bu_no, Bg_no, Car_type)

    }


    private fun initSearch() {
        view!!.findViewById<LinearLayout>(R.id.ll_serarch).setBackgroundColor(resources.getColor(R.color.color_f7f7f7))
        // The search box background is drawn from a white shape with a 160dp value passed to
        // ShapeUtils.
        view!!.findViewById<LinearLayout>(R.id.ll_search_bg).background = ShapeUtils.getBackgroundDrawable(MyApplication.mContext, R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160f))
        view!!.findViewById<ClearableEditText>(R.id.edit_search).hint = "车牌号、VIN"
        view!!.findViewById<ClearableEditText>(R.id.edit_search).setHintTextColor(resources.getColor(R.color.color_cccccc))
        view!!.findViewById<ClearableEditText>(R.id.edit_search).setTextColor(resources.getColor(R.color.black_33))

    }

    /**
     * The ten blank rows go only into the adapter and never into dataList. The first
     * showListSucess replaces them.
     */
    private fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(CollectionDecoration(DensityUtil.dip2px(MyApplication.mContext, 1f), 0))
        recyclerView.adapter = adapter
        //显示占位图
        val list = ArrayList<GetParkGetPageListBean.ResultBean>()
        for (i in 0..9) {
            list.add(GetParkGetPageListBean.ResultBean())
        }
        adapter.setNewData(list)


    }

    override fun onFragmentFirstVisible() {
        // The presenter object is created here, but the presenter field is set only through
        // setPresenter.
        DzHistoryVehiclePreseter(this, activity)
        presenter?.getHistoryVehicle(searchKey, pageIndex, Bu_no, Bg_no, Car_type)
        //获取筛选条件
        presenter?.getConditionFiltering()
    }

    /**
     * Reset in the filter dialog has no effect on the list or the stored filter values.
     */
    override fun resetOnClick() {

    }


    override fun showIndicator(msg: String) {
        ToastUtils.showToast(msg)
    }


    override fun setPresenter(presenter: DzHistoryVehicleContract.Preseter?) {
        this.presenter = presenter
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: VehicleInfoEvent) {
        // Only events with isHasRefresh set change the adapter's type and redraw the rows.
        if (event.isHasRefresh) {
            adapter.type = event.type
            adapter.notifyDataSetChanged()
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPage(event: RefreshDzVehicleInfoDetailEvent) {
        if (event.isHasRefresh) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The fragment unregisters from events and releases adapter resources together with the view,
     * matching the registration in initViews.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (adapter != null) {
            adapter.onDestroyAdapter()
        }
    }


    override fun showListSucess(getParkGetPageListBean: GetParkGetPageListBean) {
        // On page 0 the old rows are dropped; otherwise the new page is appended. For example, 10
        // rows plus a second page of 10 give 20.
        if (pageIndex == 0) {
            dataList.clear()
        }
        dataList.addAll(getParkGetPageListBean.result)
        adapter.setNewData(dataList)
        showPageStatus(dataList)

        val totalCount = getParkGetPageListBean.sePageModel.totalCount
        if (view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout) != null) {
            // Load-more stays on only while fewer rows than totalCount are loaded. For example,
            // with 20 of 25 it stays on, and with 25 of 25 it turns off.
            view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).setEnableLoadMore(dataList.size < totalCount)
        }
        showBottomeLine(dataList.size, totalCount)
        showBottomeNum(dataList.size, totalCount)

    }

    /**
     * 筛选成功
     */
    override fun getConditionFilteringSucess(getConditionFilteringModel: GetConditionFilteringModel) {

        mGetConditionFilteringModel = getConditionFilteringModel

    }


    private fun showBottomeLine(size: Int, totalCount: Int) {
        // The end-of-list line shows once every row is loaded, which includes an empty result with
        // totalCount 0.
        tv_bottom_line.visibility = if (size >= totalCount) View.VISIBLE else View.GONE
    }

    private fun showBottomeNum(size: Int, totalCount: Int) {
        // Shows loaded/total, for example "20/25", and is hidden when totalCount is 0.
        view!!.findViewById<TextView>(R.id.gate_action_record_count).visibility = if (totalCount == 0) View.GONE else View.VISIBLE
        view!!.findViewById<TextView>(R.id.gate_action_record_count).text = "$size/$totalCount"
    }


    /**
     * An empty list shows SEARCH_EMPTY with the query when the search box has text, and EMPTY
     * otherwise. Any rows switch the layout to CONTENT. As a side effect, searchKey is updated
     * from the box.
     */
    private fun showPageStatus(dataList: ArrayList<GetParkGetPageListBean.ResultBean>) {
        if (dataList.size == 0) {
            searchKey = view!!.findViewById<ClearableEditText>(R.id.edit_search).text.toString()
            if (!TextUtils.isEmpty(searchKey)) {
                if (view!!.findViewById<StatusViewLayout>(R.id.statusLayout) != null) {
                    view!!.findViewById<StatusViewLayout>(R.id.statusLayout).switchState(ViewState.SEARCH_EMPTY, searchKey)
                }
            } else {
                if (view!!.findViewById<StatusViewLayout>(R.id.statusLayout) != null) {
                    view!!.findViewById<StatusViewLayout>(R.id.statusLayout).switchState(ViewState.EMPTY, "")
                }
            }
        } else {
            if (view!!.findViewById<StatusViewLayout>(R.id.statusLayout) != null) {
                view!!.findViewById<StatusViewLayout>(R.id.statusLayout).switchState(ViewState.CONTENT, "")
            }
        }

    }


}
