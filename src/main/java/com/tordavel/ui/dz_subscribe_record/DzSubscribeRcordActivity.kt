/*
 * Shows a paged list of subscription records for one car, identified by the car id and vin passed
 * as intent extras. initViews wires the back button and pull gestures, sets up the RecyclerView
 * and creates the presenter, which is stored through setPresenter. It then asks for the first
 * page. Each page comes back through getAptListSucess, which reads the same pageIndex that the
 * refresh and load-more handlers change.
 */
package com.tordavel.ui.dz_subscribe_record

import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.util.DensityUtil
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.tordavel.adapter.DzSubscribeRcordAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.dz.SubscribleModel

import kotlinx.android.synthetic.main.activity_dz_subscribe_rcord.*

/**
 * 预约记录页
 */
class DzSubscribeRcordActivity : BaseActivity(), View.OnClickListener, DzSubscribeRcordContract.View {

    // Holds every page loaded so far. It is cleared only when a result arrives while pageIndex is
    // 0.
    private val dataList by lazy { ArrayList<SubscribleModel.ResultBean>() }

    private var carId: String? = null
    private var vin:String?=null
    private var presenter: DzSubscribeRcordContract.Preseter?=null
    private val adapter by lazy { DzSubscribeRcordAdapter(null, this) }
    // Offset of the page being requested: 0 for the first page, then 10, 20 and so on after each
    // load-more.
    private var pageIndex: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_dz_subscribe_rcord
    }

    override fun initViews() {
        carId = intent.getStringExtra("carId")
        vin=intent.getStringExtra("vin")
        // When carId is null, the title shows only the suffix.
        tv_title.text = "${carId ?: ""}的预约记录"
        initEvent()
        initData()
        DzSubscribeRcordPreseter(this)
        // With no car id, no request is made and the list stays empty. While presenter is null,
        // the safe calls skip the request.
        if (!TextUtils.isEmpty(carId)){
            presenter?.getAptList(vin!!,carId!!,pageIndex)
        }
    }

    private fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        val decoration = CollectionDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 1f), 0)
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
    }

    private fun initEvent() {
        ll_back.setOnClickListener(this)
        smartRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The offset moves by 10 for each load-more. After two loads it is 20, so the
                // result is appended.
                pageIndex+=10
                if (!TextUtils.isEmpty(carId)) presenter?.getAptList(vin!!,carId!!,pageIndex)
                refreshLayout.finishLoadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting the offset to 0 makes the next result replace the list instead of
                // extending it.
                pageIndex=0
                if (!TextUtils.isEmpty(carId)) presenter?.getAptList(vin!!,carId!!,pageIndex)
                refreshLayout.finishRefresh()
            }
        })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ll_back) {
            finish()
        }
    }

    override fun showIndicator(message: String) {
        ToastUtil.showToast(message)
    }

    override fun setPresenter(presenter: DzSubscribeRcordContract.Preseter?) {
        this.presenter=presenter
    }

    override fun getAptListSucess(resultList: List<SubscribleModel.ResultBean>) {
        // Whether the list is replaced depends on pageIndex when the result arrives, not on when
        // the request was sent.
        if (pageIndex==0){
            dataList.clear()
        }
        dataList.addAll(resultList)
        adapter.setNewData(dataList)
    }


}
