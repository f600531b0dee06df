/*
 * Builds a dashboard as one RecyclerView laid out by vlayout's VirtualLayoutManager, stacking a
 * device-status block above four titled, four-column grids of permission entries. A DzHomeContract
 * presenter requests data and answers through getExceptionListSucess, which feeds the status
 * block, and getPermissions, which fills the four grids. Each grid has a matching
 * JurisdictionModel list here, so a clicked position maps to an identification string, and a when
 * block turns that string into the activity to open. Pull-to-refresh and any EventBus event whose
 * payload is a Context both request the exception list again.
 */
package com.tordavel.ui.dz_home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cyvevex.application.MyApplication
import com.cyvevex.blks_activity.TitleActivity
import com.cyvevex.superconsultant.R
import com.evsavel.customer.CustomProgressDialog
import com.evsavel.roadgate.workshoprecord.WorkshopRecordActivity
import com.evsavel.roadgate.workshopunusualcar.WorkshopUnusualCarActivity
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.tordavel.activity.DzTransferCarPperationActivity
import com.tordavel.adapter.BussinessManageAdapter
import com.tordavel.adapter.DeviceStatusAdapter
import com.tordavel.adapter.DzTitleAdapter
import com.tordavel.adapter.DzToolsAdapter
import com.tordavel.adapter.FormsManageAdapter
import com.tordavel.adapter.VehileMamageAdapter
import com.tordavel.model.JurisdictionModel
import com.tordavel.ui.device_exception.DeviceExceptionActivity
import com.tordavel.ui.device_offline.DeviceOfflineActivity
import com.tordavel.ui.dz_after_sale.DzAfterSaleWorkOrderActivity
import com.tordavel.ui.dz_auth_approval.DzAuthApprovalActivity
import com.tordavel.ui.dz_change_shifts.DzChangeShiftsActivity
import com.tordavel.ui.dz_commodity_car.DzCommidtyCarActivity
import com.tordavel.ui.dz_gangting.DzWatchHouseRecordActivity
import com.tordavel.ui.dz_manual_duty.DzManualDutyActivity
import com.tordavel.ui.dz_metting_activity.DzMettingActivity
import com.tordavel.ui.dz_monitor.DzMonitorActivity
import com.tordavel.ui.dz_official_car.DzOfficialCarActivity
import com.tordavel.ui.dz_parkcar_ticket.DzParkCarActivity
import com.tordavel.ui.dz_rentalcar.DzRentalCarActivity
import com.tordavel.ui.dz_report_index.DzReportIndexActivity
import com.tordavel.ui.dz_secondhandcar.DzSecondHandCarActivity
import com.tordavel.ui.dz_subscribe.DzSubscribeActivity
import com.tordavel.ui.dz_taixcar.DzTaixCarActivity
import com.tordavel.ui.dz_test_drive.DzTestDriveCarListActivity
import com.tordavel.ui.dz_vehicle_info.DzVehicleInfoActivity
import com.tordavel.ui.dz_workshop_analyse.DzWorkshopAnalyseActivity
import com.tordavel.ui.dz_workshop_car.DzWorkshopCarActivity
import com.kotlin.app.framework.KotlinBaseFragment
import com.kotlin.sys.config.ChangeRoleVersionConfig
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import http.http.datamodel.dz.ExceptionListModel

import java.util.LinkedList

import kotlinx.android.synthetic.main.fragment_dz_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements each adapter's listener interface so that clicks in every section call back into this
 * fragment.
 */
class DzHomeFragment : KotlinBaseFragment(),DzToolsAdapter.DzToolsItemClickListener
        ,VehileMamageAdapter.VehicleManageListener
        ,BussinessManageAdapter.BusssinessManageListener
        ,DeviceStatusAdapter.DeviceStatusListener
        ,DzHomeContract.View
        ,FormsManageAdapter.FormsManageListener{


    // Created in initVirtualRecyclerView and first used in initData, so those two must run in that
    // order.
    private lateinit var  mDelegateAdapter: DelegateAdapter
    // The order of this list is the top-to-bottom order of the sections on screen.
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = LinkedList()

    // Stays null until setPresenter is called; every use goes through a safe call, so requests
    // made before then are skipped without error.
    private var presenter:DzHomeContract.Preseter? =null

    // Sets a global header factory on SmartRefreshLayout, so it affects every refresh layout
    // created afterwards, not only this one, and runs again each time the fragment is constructed.
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.home_orange, android.R.color.white)//全局设置主题颜色
            ClassicsHeader(context)//指定为经典Header
        }
    }

    // All five adapters are assigned in initData, so presenter callbacks that touch them must not
    // arrive before it has run.
    private lateinit var mDeviceStatusAdapter :DeviceStatusAdapter
    private lateinit var mDzToolsAdapter :DzToolsAdapter
    private lateinit var mVehileMamageAdapter :VehileMamageAdapter
    private lateinit var mBussinessManageAdapter : BussinessManageAdapter
    private lateinit var mFormsManageAdapter :FormsManageAdapter
    private var dialog: CustomProgressDialog? =null
    private var mEventBus: EventBus? = null

    override fun initWidgetsLayoutId(): Int {
        return R.layout.fragment_dz_home
    }

    private fun initData() {

        // Clearing first keeps a second call from adding every section twice.
        adapters.clear()
        //异常事件
        mDeviceStatusAdapter = DeviceStatusAdapter(LinearLayoutHelper())
        mDeviceStatusAdapter.mDeviceStatusListener = this
        adapters.add(mDeviceStatusAdapter)


        adapters.add(DzTitleAdapter(SingleLayoutHelper(), "常用工具类"))
        // Four columns per row; auto-expand is off so a partly filled last row is not stretched
        // across the width, and the same grid settings are repeated for each section below.
        val dzTools = GridLayoutHelper(4)
        dzTools.setAutoExpand(false)
        dzTools.bgColor = Color.WHITE
        dzTools.setPadding(20,20,20,20)
        dzTools.vGap = 24

        // Starts with no data; rows appear once getPermissions supplies the list.
        mDzToolsAdapter = DzToolsAdapter(dzTools, null)
        mDzToolsAdapter.mDzToolsItemClickListener = this
        adapters.add(mDzToolsAdapter)

        adapters.add(DzTitleAdapter(SingleLayoutHelper(), "车辆管理"))
        val vehicleManage = GridLayoutHelper(4)
        vehicleManage.setAutoExpand(false)
        vehicleManage.bgColor = Color.WHITE
        vehicleManage.setPadding(20,20,20,20)
        vehicleManage.vGap = 24

        mVehileMamageAdapter = VehileMamageAdapter(vehicleManage, null)
        mVehileMamageAdapter.mVehicleManageListener = this
        adapters.add(mVehileMamageAdapter)

        adapters.add(DzTitleAdapter(SingleLayoutHelper(), "业务管理"))
        val busimessManage = GridLayoutHelper(4)
        busimessManage.setAutoExpand(false)
        busimessManage.bgColor = Color.WHITE
        busimessManage.setPadding(20,20,20,20)
        busimessManage.vGap = 24

        mBussinessManageAdapter = BussinessManageAdapter(busimessManage, null)
        mBussinessManageAdapter.mBusssinessManageListener = this
        adapters.add(mBussinessManageAdapter)

        adapters.add(DzTitleAdapter(SingleLayoutHelper(), "报表"))
        val formsManage = GridLayoutHelper(4)
        formsManage.setAutoExpand(false)
        formsManage.bgColor = Color.WHITE
        formsManage.setPadding(20,20,20,20)
        formsManage.vGap = 24

        mFormsManageAdapter = FormsManageAdapter(formsManage, null)
        mFormsManageAdapter.mFormsManageListener = this
        adapters.add(mFormsManageAdapter)


        // Hands the assembled section list to the delegate, which is only then attached to the
        // RecyclerView.
        mDelegateAdapter.setAdapters(adapters)
        dz_recyclerview.adapter = mDelegateAdapter

    }

    /**
     * 初始化虚拟recyclerview
     */
    private fun initVirtualRecyclerView() {
        // Built with the application context rather than the fragment's activity.
        val layoutManager = VirtualLayoutManager(MyApplication.mContext)
        dz_recyclerview.layoutManager = layoutManager
        // 设置回收复用池大小，（如果一屏内相同类型的 View 个数比较多，需要设置一个合适的大小，防止来回滚动时重新创建 View
        val viewPool = RecyclerView.RecycledViewPool()
        dz_recyclerview.setRecycledViewPool(viewPool)
        // Keeps up to 20 recycled views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 20)
        // Bound to the same layout manager that was just set on the RecyclerView, which the
        // delegate needs in order to place each section's layout helper.
        mDelegateAdapter = DelegateAdapter(layoutManager)
    }

    // Runs the presenter request, then the RecyclerView setup, then the sections; the null check
    // on mEventBus keeps a repeated call from registering twice, which EventBus rejects with an
    // exception.
    override fun initWidgetsInstance() {
        // the presenter hands itself back through setPresenter
        DzHomePreseter(this,activity)
        presenter?.getExceptionList()
        initVirtualRecyclerView()
        initData()
        if(mEventBus == null){
            mEventBus = EventBus.getDefault()
            mEventBus?.register(this)
        }
    }

    override fun initWidgetsEvent() {

        // Load-more does nothing; refresh re-requests the exception list and ends the refresh
        // animation at once instead of waiting for the reply.
        smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.getExceptionList()
                refreshLayout.finishRefresh()
            }

        })

    }


    // Delivered on the main thread for any posted event of type Context; besides reloading the
    // exception list it also calls the presenter's start.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun  upData(event: Context){
        presenter?.getExceptionList()
        presenter?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the default bus, the same instance that initWidgetsInstance registered
        // with.
        EventBus.getDefault().unregister(this)
    }


    // Copies of each grid's data, kept so that a click position can be turned back into its
    // identification.
    private val toolsLists = ArrayList<JurisdictionModel>()
    private val bussinessLists = ArrayList<JurisdictionModel>()
    private val vehicleLists = ArrayList<JurisdictionModel>()
    private val formsLists = ArrayList<JurisdictionModel>()

    // pos indexes toolsLists directly, so it must be below that list's size; for example, an entry
    // at pos 1 with "App.IntelligentGate.Monitor" opens DzMonitorActivity, and an identification
    // not listed opens TitleActivity.
    override fun onDzToolsClick(pos: Int) {
        when(toolsLists[pos].identification){
            "App.IntelligentGate.Handover"-> startActivity(Intent(activity,DzChangeShiftsActivity::class.java))
            "App.IntelligentGate.Monitor"-> startActivity(Intent(activity,DzMonitorActivity::class.java))
            "App.IntelligentGate.Trailer"-> DzTransferCarPperationActivity.start(context)
            "App.IntelligentGate.ManualDuty"-> startActivity(Intent(activity,DzManualDutyActivity::class.java))
            else->startActivity(Intent(context, TitleActivity::class.java))
        }

    }

    override fun onVehicleManageClick(position: Int) {
        // A when without a subject tests each branch in turn by string equality, which is
        // case-sensitive; the AuctionCar branch matches but does nothing, while an unmatched value
        // opens TitleActivity.
        var identification =vehicleLists[position].identification
        when{
            identification == ChangeRoleVersionConfig.INTELLIGENTGATE_PASSCAR->DzWatchHouseRecordActivity.start(activity)
            identification == ChangeRoleVersionConfig.INTELLIGENTGATE_INNERCAR -> startActivity(Intent(activity,DzVehicleInfoActivity::class.java))
            identification == ChangeRoleVersionConfig.INTELLIGENTGATE_TESTDRIVECAR-> DzTestDriveCarListActivity.start(activity)
            identification == ChangeRoleVersionConfig.INTELLIGENTGATE_WORKSHOPRECORD-> startActivity(Intent(activity,WorkshopRecordActivity::class.java))
            identification == ChangeRoleVersionConfig.WORKSHOPCAR-> startActivity(Intent(activity,DzWorkshopCarActivity::class.java))
            identification == ChangeRoleVersionConfig.INTELLIGENTGATE_WORKSHOPUNUSUALCAR-> startActivity(Intent(activity,WorkshopUnusualCarActivity::class.java))
            identification == "App.IntelligentGate.CommodityCar"-> startActivity(Intent(activity,DzCommidtyCarActivity::class.java))
            identification == "APP.IntelligentGate.Official"-> startActivity(Intent(activity,DzOfficialCarActivity::class.java))
            identification == "App.IntelligentGate.SecondHandCar"->startActivity(Intent(activity,DzSecondHandCarActivity::class.java))
            identification == "App.IntelligentGate.AuctionCar"->{}
            identification == "App.IntelligentGate.RentalCar"->startActivity(Intent(activity,DzRentalCarActivity::class.java))
            identification == "App.IntelligentGate.Taxi"->startActivity(Intent(activity,DzTaixCarActivity::class.java))
            else->startActivity(Intent(context, TitleActivity::class.java))
        }
    }

    override fun onBussinessManageClick(position: Int) {
        when(bussinessLists[position].identification){
            ChangeRoleVersionConfig.INTELLIGENTGATE_AUTHAPPROVAL-> startActivity(Intent(activity,DzAuthApprovalActivity::class.java))
            // The coupon entry opens the park-car screen with the "fromType" extra set to 0.
            ChangeRoleVersionConfig.INTELLIGENTGATE_COUPON-> {
                val intent = Intent(activity, DzParkCarActivity::class.java)
                intent.putExtra("fromType",0)
                startActivity(intent)
            }
            "App.IntelligentGate.AfterSaleOrder"->startActivity(Intent(activity,DzAfterSaleWorkOrderActivity::class.java))
            "App.IntelligentGate.Appointment"->startActivity(Intent(activity,DzSubscribeActivity::class.java))
            "App.IntelligentGate.Meeting"-> startActivity(Intent(activity,DzMettingActivity::class.java))

            else->startActivity(Intent(context, TitleActivity::class.java))
        }
    }

    // This method and the two after it are the device-status block's callbacks, each opening one
    // fixed screen.
    override fun onDeviceOfflineClick() {
        startActivity(Intent(activity, DeviceOfflineActivity::class.java))
    }

    override fun onExceptionEventClick() {
        startActivity(Intent(activity, DeviceExceptionActivity::class.java))
    }

    override fun onGateVehicleClick() {
        startActivity(Intent(activity,DzVehicleInfoActivity::class.java))
    }

    // Shows any message from the presenter as a toast.
    override fun showIndicator(msg: String) {
        ToastUtil.showToast(msg)
    }

    override fun getExceptionListSucess(result: ExceptionListModel.ResultBean) {
        // Replaces the status block's data with the latest exception result.
        mDeviceStatusAdapter.result = result
    }

    override fun setPresenter(presenter: DzHomeContract.Preseter?) {
        this.presenter =presenter
    }

    // Each list is cast to ArrayList, so the presenter must pass ArrayList instances or a
    // ClassCastException is thrown. The adapter keeps the passed instance itself, while this
    // fragment keeps its own copy for click lookups. Clearing first means each call replaces the
    // earlier data rather than adding to it.
    override fun getPermissions(aftenTools: List<JurisdictionModel>, vehicleManage: List<JurisdictionModel>, bussinessManage: List<JurisdictionModel>, formsManage: List<JurisdictionModel>) {
        toolsLists.clear()
        vehicleLists.clear()
        bussinessLists.clear()
        formsLists.clear()
        mDzToolsAdapter.dataList = aftenTools as ArrayList<JurisdictionModel>
        toolsLists.addAll(aftenTools)

        mVehileMamageAdapter.dataList = vehicleManage as ArrayList<JurisdictionModel>
        vehicleLists.addAll(vehicleManage)

        mBussinessManageAdapter.dataList = bussinessManage as ArrayList<JurisdictionModel>
        bussinessLists.addAll(bussinessManage)

        mFormsManageAdapter.dataList = formsManage as ArrayList<JurisdictionModel>
        formsLists.addAll(formsManage)

    }

    override fun onFormsManageClick(position: Int) {
        // Unlike the other grids, a report identification that is not listed here opens nothing.
        when(formsLists[position].identification){
            "App.IntelligentGate.Report.Index"-> startActivity(Intent(activity,DzReportIndexActivity::class.java))
            "App.IntelligentGate.Report.WorkshopAnalyse"->startActivity(Intent(activity,DzWorkshopAnalyseActivity::class.java))
            else->{}
        }
    }
}
