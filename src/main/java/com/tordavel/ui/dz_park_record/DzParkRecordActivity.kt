/*
 * Lists the parking records of one vehicle, identified by the carId or vin intent extras. Each
 * fetch goes through the presenter's stopCarList with the current isAll filter and offset. Results
 * come back through showParkRecordSucess, which replaces the list on the first page and appends to
 * it otherwise. Pull-to-refresh and the toggle reset the offset to 0, load-more raises it by 10,
 * and tapping a row opens DzParkRecordDetailActivity for that record.
 */
package com.tordavel.ui.dz_park_record

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.util.DensityUtil
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordavel.adapter.DzParkRecordAdapter
import com.tordavel.ui.dz_park_record_detail.DzParkRecordDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zcw.togglebutton.ToggleButton

import http.http.datamodel.dz.DzParkRecordModel

import kotlinx.android.synthetic.main.activity_dz_park_record.*

class DzParkRecordActivity : BaseActivity(), View.OnClickListener, DzParkRecordContract.View {

    override fun initViews() {

        getArg()
        // The title uses the plate first, then the VIN, then a generic text.
        if(!TextUtils.isEmpty(carId))
        tv_title.text = "${carId}的停车记录"
        else if(!TextUtils.isEmpty(vin))
            tv_title.text = "${vin}的停车记录"
        else
            tv_title.text = "停车记录"
        initEvent()
        initData()
        DzParkRecordPreseter(this)
        // The initial load uses offset 0 and isAll 0. It runs only if setPresenter was called
        // while the presenter was being constructed; otherwise presenter is null and nothing is
        // fetched.
        presenter?.stopCarList(vin, carId, isAll, pageIndex)
    }

    // This is a record offset, not a page number: successive load-mores send 0, 10 and 20. An
    // offset of 0 is also what showParkRecordSucess treats as a fresh list.
    private var pageIndex: Int = 0
    private var carId = ""
    private var vin = ""

    private fun getArg() {
        carId = intent.getStringExtra("carId")
        vin = intent.getStringExtra("vin")
    }

    private val dataList = ArrayList<DzParkRecordModel.ResultBean>()
    private fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        val decoration =
            CollectionDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 5f), DensityUtil.dip2px(
                MyApplication.getAppContext(), 10f
            )
            )
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
    }

    private fun initEvent() {
        ll_back.setOnClickListener(this)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
                val intent = Intent(this@DzParkRecordActivity, DzParkRecordDetailActivity::class.java)
                // The position indexes dataList, which is the list the adapter received through
                // setNewData, so each row matches its record.
                intent.putExtra("GPM_ID",dataList.get(position).gpM_ID)
                intent.putExtra("TIEM",dataList.get(position).stoP_DATE)
                intent.putExtra("CAR_ID",carId)
                intent.putExtra("VIN",vin)

                startActivity(intent)
            }
        })



        smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The offset rises before the request, so the reply is appended because pageIndex
                // is no longer 0.
                pageIndex += 10
                presenter?.stopCarList(vin, carId, isAll, pageIndex)
                refreshlayout.finishLoadMore()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageIndex = 0
                presenter?.stopCarList(vin, carId, isAll, pageIndex)
                refreshlayout.finishRefresh()
            }
        })

        issue_togglebutton.setOnToggleChanged(object : ToggleButton.OnToggleChanged {
            override fun onToggle(on: Boolean) {
                // Switching the filter restarts at offset 0, so the reply replaces the records
                // shown under the other filter.
                isAll = if (on) 1 else 0
                pageIndex = 0
                presenter?.stopCarList(vin, carId, isAll, pageIndex)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_dz_park_record
    }

    private var isAll: Int = 0 //0 未出门 1全部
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

    private var presenter: DzParkRecordContract.Preseter? = null
    override fun setPresenter(presenter: DzParkRecordContract.Preseter?) {
        this.presenter = presenter
    }

    override fun showParkRecordSucess(result: List<DzParkRecordModel.ResultBean>) {
        // Example: replies of 10 records at offsets 0 and 10 leave 20 rows; a later reply at
        // offset 0 clears them first.
        if (pageIndex == 0) dataList.clear()
        dataList.addAll(result)
        adapter.setNewData(dataList)
    }

    // The adapter is created lazily with no data, so initEvent can attach its click listener
    // before initData sets it on recyclerView.
    private val adapter: DzParkRecordAdapter by lazy {
        DzParkRecordAdapter(null)
    }
}
