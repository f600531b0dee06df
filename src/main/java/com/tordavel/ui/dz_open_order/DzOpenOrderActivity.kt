/*
 * Screen for opening a work order on a vehicle: it collects a plate or VIN, an order number, a
 * business type, an amount and a remark, checks them and passes them to the presenter's
 * egateParkBill. The vehicle comes from intent extras when type is 1, or from a
 * DzOpenOrderActivityEvent handled in onAcceptEventBusMessage. Business types arrive through
 * returnBaseData and are chosen in a picker that stores the entry's bV_NO in bizType. On success
 * the screen posts DzOpenOrderEvent(true) and closes. The EventBus registration in initWidgets is
 * paired with the unregistration in onDestroy.
 */
package com.tordavel.ui.dz_open_order

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.evsavel.utils.LogUtils
import com.tordavel.event.DzOpenOrderEvent
import com.tordavel.utils.kotlinTypeSelectUtils
import com.kotlin.app.framework.CustomBaseActivity
import com.kotlin.sys.util.ToastUtils

import http.http.datamodel.login.GetBaseValueByTypeModel

import org.greenrobot.eventbus.EventBus

class DzOpenOrderActivity : CustomBaseActivity(), View.OnClickListener, DzOpenOrderContract.View {
    override fun initWidgetsDefaultTitleText(): String {
        // Any value other than 1, including the default 2 when the extra is absent, gives the
        // plain title and leaves the vehicle fields empty.
        var type = intent.getIntExtra("type", 2)
        return if (type == 1) {
            // Besides building the title, this branch preloads CarId, Vin and GpmId from the
            // intent, so confirm can pass without a vehicle being picked.
            CarId = intent.getStringExtra("carId")
            Vin = intent.getStringExtra("Vin")
            GpmId = intent.getStringExtra("GpmId")
            val fl_search = findViewById<FrameLayout>(R.id.fl_search)
            fl_search.visibility = View.GONE
            // Example: an empty carId gives "开工单", while a plate X gives "X开工单".
            if(TextUtils.isEmpty(CarId)){
                "开工单"
            }else{
                "${CarId}开工单"
            }
        } else "开工单"
    }

    override fun initWidgets() {
        EventBus.getDefault().register(this)
        // The consultant field is prefilled from the stored USR_REAL_NAME preference, falling back
        // to an empty string.
        val usrName = SharePreferenceUtil.get(MyApplication.getAppContext(), "USR_REAL_NAME", "")!!.toString()
        val edt_service_consultant = findViewById<TextView>(R.id.edt_service_consultant)
        edt_service_consultant.setText(usrName)
    }

    override fun initWidgetsInstance() {
        // The created instance is not kept here, and the presenter field is filled only through
        // setPresenter. Until then, every presenter?. call is skipped.
        DzOpenOrderPreseter(this)
    }

    override fun initWidgetsEvent() {
        val edt_type = findViewById<TextView>(R.id.edt_type)
        edt_type.setOnClickListener(this)
        val iv_search = findViewById<ImageView>(R.id.iv_search)
        iv_search.setOnClickListener(this)
        val tv_confirm = findViewById<TextView>(R.id.tv_confirm)
        tv_confirm.setOnClickListener(this)

        val tv_carid = findViewById<TextView>(R.id.tv_carid)
        tv_carid.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.edt_type -> {
                // Requests the base values of the work-order business-type category; the reply
                // arrives in returnBaseData, which opens the picker.
                presenter?.getBaseValueByType("工单业务类型", "1")
            }
            R.id.tv_confirm -> confirm()
            R.id.tv_carid->{
                // This screen changes the vehicle only from a DzOpenOrderActivityEvent in
                // onAcceptEventBusMessage.
                DzOpenOrderCarSelectActivity.start(this, 1)
            }
        }
    }

    /**
     * CarId and Vin identify the vehicle for confirm; either one is enough, and GpmId is sent
     * along with them.
     */
    private var CarId = ""
    private var Vin = ""
    private var GpmId = ""
    /**
     * Holds the bV_NO code of the picked business type, not its displayed label.
     */
    private var bizType = ""
    private fun confirm() {
        // The checks run in this order: plate or VIN, order number, business type, amount. The
        // first empty one shows its toast and stops, so each tap shows at most one message.
        if(TextUtils.isEmpty(CarId) && TextUtils.isEmpty(Vin)){
            ToastUtils.shortShow("车牌号不能为空")
            return
        }
        val tv_bussiness_no = findViewById<EditText>(R.id.tv_bussiness_no)
        val orderNo = tv_bussiness_no.text.toString()
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtils.shortShow("订单编号不能为空")
            return
        }
        if (TextUtils.isEmpty(bizType)) {
            ToastUtils.shortShow("业务类型不能为空")
            return
        }

        val edt_money = findViewById<EditText>(R.id.edt_money)
        val money = edt_money.text.toString()
        if (TextUtils.isEmpty(money)) {
            ToastUtils.shortShow("订单金额不能为空")
            return
        }
        val edt_remark = findViewById<EditText>(R.id.edt_remark)
        // The remark is the only optional field and may be sent empty.
        val remark = edt_remark.text.toString()


        // The amount is sent as the raw text; nothing here parses it as a number.
        presenter?.egateParkBill(GpmId!!, orderNo, bizType, money, remark,CarId!!,Vin!!)
    }

    override fun showIndicator(msg: String) {
        ToastUtils.shortShow(msg)
    }

    /**
     * The two lists run in parallel: label i comes from entry i, which lets a picker position map
     * back to a bV_NO.
     */
    private val resultDataList = ArrayList<GetBaseValueByTypeModel.ResultBean>()
    private val SoTypeLits = ArrayList<String>()
    override fun returnBaseData(resultList: List<GetBaseValueByTypeModel.ResultBean>) {
        resultDataList.clear()
        resultDataList.addAll(resultList)
        SoTypeLits.clear()
        for (i in 0 until resultDataList.size) {
            SoTypeLits.add(resultDataList[i].bV_VALUE)
        }
        // An empty reply opens no picker and leaves bizType unchanged.
        if (SoTypeLits.size > 0) selectBrandType(SoTypeLits)

    }

    /**
     * 业务类型
     */
    private fun selectBrandType(strings: java.util.ArrayList<String>?) {
        val pickerView = kotlinTypeSelectUtils.selectType(this, strings!!)
        pickerView.mOnSelectType = object : kotlinTypeSelectUtils.OnSelectType {
            override fun onSelectType(position: Int, content: String) {
                // Example: with entries A and B, picking the second label gives position 1, which
                // stores B's bV_NO while the field shows B's label.
                bizType = resultDataList[position].bV_NO
                val edt_type = findViewById<TextView>(R.id.edt_type)
                edt_type.text = content
            }

        }
    }

    private var presenter: DzOpenOrderContract.Preseter? = null
    override fun setPresenter(presenter: DzOpenOrderContract.Preseter?) {
        this.presenter = presenter
    }

    override fun onAcceptEventBusMessage(message: Any) {
        // Each such event overwrites all three vehicle fields, including values preloaded from the
        // intent.
        if (message is DzOpenOrderActivityEvent) { // 接收车牌查询结果
            LogUtils.e("车牌号" + message.caR_ID)
            GpmId = message.gpM_ID
            CarId = message.caR_ID
            Vin = message.vin
            // The label falls back to the VIN when the event carries no plate.
            if(TextUtils.isEmpty(CarId)){
                val tv_carid = findViewById<TextView>(R.id.tv_carid)
                tv_carid.text = Vin
            }else{
                val tv_carid = findViewById<TextView>(R.id.tv_carid)
                tv_carid.text = CarId
            }
        }
    }

    override fun showOpenOrderSucess() {
        // Posted before finishing, to tell other subscribers that a work order was opened.
        EventBus.getDefault().post(DzOpenOrderEvent(true))
        finish()
    }

    override fun initWidgetsLayoutId(): Int {
        return R.layout.activity_dz_open_order
    }

    override fun onDestroy() {
        // Undoes the register call in initWidgets, so the destroyed activity receives no further
        // events.
        EventBus.getDefault().unregister(this);
        super.onDestroy()
    }
}
