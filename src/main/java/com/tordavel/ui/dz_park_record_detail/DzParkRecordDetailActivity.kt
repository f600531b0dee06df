/*
 * Shows one parking record's detail as a timeline list, titled by car id, then VIN, then a
 * default. initViews reads the intent extras, sets the title and stay time, wires the back button
 * and the RecyclerView, then builds the presenter and, given a non-empty id, requests the detail.
 * Results come back through showListSucess, which refills the adapter, and messages through
 * showIndicator as toasts.
 */
package com.tordavel.ui.dz_park_record_detail

import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.TimelineDecoration
import com.tordavel.adapter.ParkRecordDetailAdapter
import http.http.datamodel.dz.VehicleInfoTraceModel
import http.http.utils.ToastUtils
import android.support.v4.content.ContextCompat
import kotlinx.android.synthetic.main.activity_dz_park_record_detail.*

class DzParkRecordDetailActivity : BaseActivity() ,View.OnClickListener,DzParkRecordDetailContract.View {

    // Record id from the "GPM_ID" extra; when it is empty no detail request is made.
    private lateinit var gmid: String
    private lateinit var time: String
    // Stays null until setPresenter is called; calls go through ?. so they do nothing while it is
    // null.
    private var presenter: DzParkRecordDetailContract.Preseter? = null
    // Built on first use with no data; it is filled only by showListSucess.
    private val adapter by lazy { ParkRecordDetailAdapter(null) }
    private val dataList = ArrayList<VehicleInfoTraceModel>()
    private lateinit var car_id:String
    private lateinit var vin:String

    override fun getLayoutId(): Int {
        return R.layout.activity_dz_park_record_detail
    }

    override fun initViews() {
        // The ?: "" fallback means each lateinit field is set even when an extra is missing, so
        // later reads never throw.
        gmid = intent.getStringExtra("GPM_ID") ?: ""
        time = intent.getStringExtra("TIEM") ?: ""
        car_id = intent.getStringExtra("CAR_ID") ?: ""
        vin = intent.getStringExtra("VIN") ?: ""
        // Title priority: car_id, then vin, then the plain title; e.g. empty car_id and vin "X"
        // gives "X的停车详情".
        if (!TextUtils.isEmpty(car_id)){
            tv_title.text = car_id + "的停车详情"
        }else if (!TextUtils.isEmpty(vin)){
            tv_title.text = vin + "的停车详情"
        }else{
            tv_title.text = "停车详情"
        }
        tv_stay_time.text = time
        initEvent()
        initData()
        // The instance is not kept here, so the presenter field depends on setPresenter being
        // called with it.
        DzParkRecordDetailPreseter(this)//实例化Persenter
        if (!TextUtils.isEmpty(gmid)) {
            presenter?.stopCarHisDetail(gmid) //获取停车记录详情
        }
    }

    private fun initEvent() {
        ll_back.setOnClickListener(this)
    }

    private fun initData() {
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Sizes are given in dp and converted to pixels by DensityUtil; the two drawables are the
        // green and gray check icons.
        recyclerView.addItemDecoration(
                TimelineDecoration(DensityUtil.dip2px(MyApplication.mContext, 40f),
                DensityUtil.dip2px(MyApplication.mContext, 15f),
                ContextCompat.getDrawable(activity, R.drawable.ic_green_checked),
                ContextCompat.getDrawable(activity, R.drawable.ic_gray_checked),
                DensityUtil.dip2px(MyApplication.mContext, 15f),
                DensityUtil.dip2px(MyApplication.mContext, 20f) ,1))
        recyclerView.adapter = adapter
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_back -> finish()
        }
    }

    override fun showIndicator(msg: String) {
        ToastUtils.showToast(msg)
    }

    override fun setPresenter(presenter: DzParkRecordDetailContract.Preseter?) {
        this.presenter = presenter
    }

    // Replaces rather than appends, so an empty result clears the list on screen.
    override fun showListSucess(datas: List<VehicleInfoTraceModel>) {
        dataList.clear()
        dataList.addAll(datas)

        adapter.setNewData(dataList)

    }

}
