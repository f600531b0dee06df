/*
 * Shows a paged, searchable list of work orders for one vehicle, which the launching intent
 * identifies through its carId, vin and GPM_ID extras. initViews reads those extras and sets up
 * the title, styling, listeners and list, then asks the presenter for the first batch. Every
 * request sends the same filter state (vin, carId, searchKey, LookOneYear, gpmId, pageIndex).
 * Results come back through showWorkOrderSucess, which replaces or extends dataList depending on
 * pageIndex. Refresh, load-more, keyboard search and the see-form button only change that state
 * and then request again.
 */
package com.tordavel.ui.dz_workinfo

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.pribetia.gecko.geckocar.widget.ClearableEditText
import com.tordavel.adapter.DzWorkInfoAdapter
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import http.http.datamodel.dz.DzWorkOrderModel
import android.support.v7.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_dz_work_info.*

class DzWorkInfoActivity : BaseActivity(), View.OnClickListener, DzWorkInfoContract.View {

    // Only setPresenter assigns this; while it is null, every getCarOrderList call is skipped by
    // the safe call.
    private var presenter: DzWorkInfoContract.DzWorkInfoPreseter? = null
    // The adapter displays this list; it is cleared when a response arrives for offset 0 and again
    // on destroy.
    private val dataList = ArrayList<DzWorkOrderModel.ResultBean.SoListBean>()
    private var carId: String = ""
    private var vin: String = ""
    private var gpmId: String = ""
    private var searchKey: String = ""
    // Stays empty until the see-form button sets it to "1"; nothing resets it, so every later
    // request carries that value.
    private var LookOneYear: String = ""
    private val adapter: DzWorkInfoAdapter by lazy {
        DzWorkInfoAdapter(null, this)
    }

    // Row offset of the next batch, advanced by 10 per load-more (0, 10, 20…); 0 marks a fresh
    // query that replaces the list.
    private var pageIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_dz_work_info
    }

    override fun initViews() {
        getArg()

        if (!TextUtils.isEmpty(carId)) {
            // carId takes priority over vin: with an empty carId and vin "ABC", the title is "ABC"
            // followed by the fixed suffix.
            tv_title.text = "$carId" + "的工单信息"
        } else if (!TextUtils.isEmpty(vin)) {
            tv_title.text = "$vin" + "的工单信息"
        } else {
            tv_title.text = "工单信息"
        }
        iniStyle()

        initEvent()
        initData()

        // The constructed presenter is not stored here, so presenter is non-null on the next line
        // only if this constructor calls setPresenter on the view.
        DzWorkInfoPreseter(this)
        presenter?.getCarOrderList(vin, carId, searchKey, LookOneYear, gpmId, pageIndex)
    }

    private fun iniStyle() {
        initSearch()
        tv_see_form.background = ShapeUtils.getBackgroundDrawable(MyApplication.mContext, R.color.white,
                DensityUtil.dip2px(MyApplication.mContext, 160F))
    }


    private fun getArg() {
        // The intent is expected to carry all three extras, because they are stored in non-null
        // String fields.
        carId = intent.getStringExtra("carId")
        vin = intent.getStringExtra("vin")
        gpmId = intent.getStringExtra("GPM_ID")
    }


    private fun initData() {

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(CollectionDecoration(com.pribetia.gecko.geckocar.util.DensityUtil.dip2px(MyApplication.getAppContext(), 5f), 0))
        recyclerView.adapter = adapter
    }


    private fun initEvent() {
        ll_back.setOnClickListener(this)
        tv_see_form.setOnClickListener(this)

        smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves the offset on by one batch so showWorkOrderSucess appends instead of
                // clearing; finishLoadMore runs as soon as the request is sent, not when its
                // result arrives.
                pageIndex += 10
                presenter?.getCarOrderList(vin, carId, searchKey, LookOneYear, gpmId, pageIndex)
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Offset 0 makes showWorkOrderSucess clear dataList before adding the new rows, so
                // a refresh replaces the list.
                pageIndex = 0
                presenter?.getCarOrderList(vin, carId, searchKey, LookOneYear, gpmId, pageIndex)
                refreshLayout.finishRefresh()
            }

        })

        edit_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val inputMethodManager =
                            v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if (inputMethodManager.isActive) {
                        inputMethodManager.hideSoftInputFromWindow(v.applicationWindowToken, 0)
                    }
                    // The typed text becomes the filter for this request and all later ones; the
                    // offset restarts at 0 so the old rows are dropped.
                    searchKey = findViewById<ClearableEditText>(R.id.edit_search).text.toString()
                    pageIndex = 0
                    presenter?.getCarOrderList(vin, carId, searchKey, LookOneYear, gpmId, pageIndex)
                    // Only the search action is consumed; any other action returns false and keeps
                    // its default handling.
                    return true
                }
                return false
            }
        })
    }

    private fun initSearch() {
        ll_serarch.setBackgroundColor(resources.getColor(R.color.color_f7f7f7))
        ll_search_bg.background = ShapeUtils.getBackgroundDrawable(MyApplication.mContext, R.color.white,
                DensityUtil.dip2px(MyApplication.mContext, 160F))
        edit_search.hint = "车牌号、VIN、工单号"
        edit_search.setHintTextColor(resources.getColor(R.color.color_cccccc))
        edit_search.setTextColor(resources.getColor(R.color.black_33))
    }

    override fun onClick(v: View?) {

        val viewId = v?.id
        when (viewId) {
            R.id.ll_back -> {
                finish()
            }

            R.id.tv_see_form -> {
                // Restarting at offset 0 makes the one-year result replace the current list
                // instead of being appended.
                pageIndex = 0
                LookOneYear = "1"
                presenter?.getCarOrderList(vin, carId, searchKey, LookOneYear, gpmId, pageIndex)

            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()

        dataList.clear()
    }

    override fun showIndicator(msg: String) {
        ToastUtil.showToast(msg)
    }

    override fun setPresenter(presenter: DzWorkInfoContract.DzWorkInfoPreseter?) {
        this.presenter = presenter
    }

    override fun showWorkOrderSucess(result: DzWorkOrderModel.ResultBean) {
        if (pageIndex == 0) {
            dataList.clear()
        }

        val from = result.from
        // Load-more stays enabled only when the response's from field equals the literal "bzm";
        // any other value, including null, turns paging off.
        smartRefresh.isEnableLoadMore = "bzm" == from
        dataList.addAll(result.soList)
        // The same list instance is passed on every response, so the adapter shows all rows
        // accumulated since the last offset-0 request.
        adapter.setNewData(dataList)
    }
}
