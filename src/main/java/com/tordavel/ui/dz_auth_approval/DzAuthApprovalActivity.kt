/*
 * Builds the gate-authorization home screen as one scrolling RecyclerView driven by a vlayout
 * DelegateAdapter: a status bar at the top, then four titled 4-column grids of shortcut entries.
 * The grids are backed by four JurisdictionModel lists that the presenter fills through
 * getPermissions, while showTotalCout updates the status bar count. A tap on a grid cell comes
 * back as a position plus the grid's type string, which picks the list. That item's identification
 * string then chooses the apply screen to open. The presenter request runs from initViews and
 * again on each pull-to-refresh.
 */
package com.tordavel.ui.dz_auth_approval

import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.tordavel.adapter.DzAuthApprovalAdapterNew
import com.tordavel.adapter.DzAuthApprovalStatusAdapter
import com.tordavel.adapter.DzTitleAdapter
import com.tordavel.adapter.ExitApprovalAdapter
import com.tordavel.model.ExitApprovalItem
import com.tordavel.model.JurisdictionModel
import com.tordavel.ui.approval_trydrive.ApprovalTestDriveActivity
import com.tordavel.ui.drag_car_exit_apply.DragCarExitApplyActivity
import com.tordavel.ui.dz_auction_car_apply.DzAuctionCarExitApplyActivity
import com.tordavel.ui.dz_goodscar_exit.DzGoodsCarApplyExitActivity
import com.tordavel.ui.dz_govern_vehicle.DzGovernVehicleApprovalActivity
import com.tordavel.ui.dz_metal_spray.MetalSprayTransLibraryActivity
import com.tordavel.ui.dz_rent_car_apply.DzRentalCarExitApplyActivity
import com.tordavel.ui.dz_repair_test_drive_apply.DzRepairDriveCarApplyActivity
import com.tordavel.ui.dz_unsettle_auth.DzUnSettleActivity
import com.tordavel.ui.unrepair_car_exit_apply.UnRepairCarExitApplyActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.util.LinkedList

import org.greenrobot.eventbus.EventBus

/**
 * 电装 智能大门 授权管理 主页（根据权限展示）
 */

class DzAuthApprovalActivity : BaseActivity(), View.OnClickListener, DzAuthApprovalContract.View, DzAuthApprovalStatusAdapter.DeviceStatusListener, DzAuthApprovalAdapterNew.DzToolsItemClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_dz_auth_approval
    }

    /**
     * Runs on every construction of this activity and replaces the process-wide default header
     * creator for all SmartRefreshLayout instances, so headers created later get the orange/white
     * colors and the classic style unless a layout sets its own.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            //全局设置（优先级最低）
            layout.setPrimaryColorsId(R.color.home_orange, android.R.color.white)//全局设置主题颜色
            ClassicsHeader(context) //指定为经典Header
        }
    }

    /**
     * Parent adapter that stacks the child adapters; created in initVirtualRecyclerView, which
     * must run before initData uses it.
     */
    private lateinit var mDelegateAdapter: DelegateAdapter

    /**
     * Top status bar adapter; its num is set by showTotalCout and its three click callbacks return
     * to this activity.
     */
    private lateinit var mDzAuthApprovalStatusAdapter: DzAuthApprovalStatusAdapter
    private lateinit var mDzToolsAdapter: DzAuthApprovalAdapterNew  //资产车

    private lateinit var mVehileMamageAdapter: DzAuthApprovalAdapterNew   //商品车


    private lateinit var mBussinessManageAdapter: DzAuthApprovalAdapterNew //售后车间


    private lateinit var mFormsManageAdapter: DzAuthApprovalAdapterNew //临时车（供应商等）

    private var dataList: ArrayList<ExitApprovalItem>? = null


    private val adapter: ExitApprovalAdapter by lazy {
        ExitApprovalAdapter(null)
    }


    /**
     * Null until the presenter calls setPresenter; every call goes through ?. and is skipped while
     * it is null.
     */
    private var presenter: DzAuthApprovalContract.Preseter? = null



    override fun initViews() {
        findViewById<TextView>(R.id.tv_title).text = "授权审批"
        // the presenter registers itself through setPresenter
        DzAuthApprovalPreseter(this, this)
        // Requests the permission lists before the grids are built; the results land in the list
        // fields, which already exist because property initializers run at construction.
        this.presenter?.getJurisdictionList("0", 0)
        initVirtualRecyclerView()
        initData()
        initEvent()
    }


    /**
     * Attaches the VirtualLayoutManager and a dedicated view pool to the RecyclerView; the
     * DelegateAdapter is bound to the same manager so its layout helpers can place each section.
     */
    private fun initVirtualRecyclerView() {
        val layoutManager = VirtualLayoutManager(MyApplication.mContext)
        val recyclerView: RecyclerView = findViewById(R.id.dz_recyclerview_auth)
        recyclerView.layoutManager = layoutManager

        val viewPool = RecyclerView.RecycledViewPool()
        findViewById<RecyclerView>(R.id.dz_recyclerview_auth).setRecycledViewPool(viewPool)
        // Caps the pool at 20 cached views for view type 0 only; other view types keep the
        // RecyclerView default.
        viewPool.setMaxRecycledViews(0, 20)
        mDelegateAdapter = DelegateAdapter(layoutManager)

    }

    /**
     * Child adapters in display order: the order of add calls in initData is the top-to-bottom
     * order on screen.
     */
    private val adapters: MutableList<DelegateAdapter.Adapter<*>> = LinkedList()
    /**
     * These four lists are passed by reference to the grid adapters, so getPermissions fills what
     * the grids display, and onDzToolsClick indexes the same lists.
     */
    private val toolsLists = ArrayList<JurisdictionModel>()   //资产车
    private val vehicleLists = ArrayList<JurisdictionModel>()   //商品车
    private val bussinessLists = ArrayList<JurisdictionModel>()   //售后车间

    private var mEventBus: EventBus? = null

    private val formsLists = ArrayList<JurisdictionModel>()   //临时车（供应商等）


    /**
     * Builds the sections as status bar, then four pairs of a title and a grid. Each grid gets its
     * own list and a type string from "1" to "4" that the adapter passes back in onDzToolsClick.
     */
    private fun initData() {


        //title样式
        mDzAuthApprovalStatusAdapter = DzAuthApprovalStatusAdapter(LinearLayoutHelper())
        mDzAuthApprovalStatusAdapter.mDeviceStatusListener = this
        adapters.add(mDzAuthApprovalStatusAdapter)


        val title1Adapter: DzTitleAdapter?

        title1Adapter = DzTitleAdapter(SingleLayoutHelper(), "资产车")
        adapters.add(title1Adapter)


        //资产车出门
        val gridHelper1 = GridLayoutHelper(4)
        // With autoExpand off, a last row with fewer than 4 items keeps normal cell widths instead
        // of stretching to fill the row.
        gridHelper1.setAutoExpand(false)
        gridHelper1.bgColor = Color.WHITE
        gridHelper1.setPadding(20, 20, 20, 20)
        gridHelper1.vGap = 24 //垂直间距
        // Type "1" maps this grid to toolsLists in onDzToolsClick; the other grids use "2", "3"
        // and "4" in the same way.
        mDzToolsAdapter = DzAuthApprovalAdapterNew(gridHelper1, toolsLists, "1")
        mDzToolsAdapter.mDzToolsItemClickListener = this
        adapters.add(mDzToolsAdapter)

        //商品车出门
        val title2Adapter = DzTitleAdapter(SingleLayoutHelper(), "商品车")
        adapters.add(title2Adapter)

        val gridHelper2 = GridLayoutHelper(4)
        gridHelper2.setAutoExpand(false)
        gridHelper2.bgColor = Color.WHITE
        gridHelper2.setPadding(20, 20, 20, 20)
        gridHelper2.vGap = 24 //垂直间距
        mVehileMamageAdapter = DzAuthApprovalAdapterNew(gridHelper2, vehicleLists, "2")
        mVehileMamageAdapter.mDzToolsItemClickListener = this
        adapters.add(mVehileMamageAdapter)


        //售后车间出门
        val title3Adapter = DzTitleAdapter(SingleLayoutHelper(), "售后车辆")
        adapters.add(title3Adapter)

        val gridHelper3 = GridLayoutHelper(4)
        gridHelper3.setAutoExpand(false)
        gridHelper3.bgColor = Color.WHITE
        gridHelper3.setPadding(20, 20, 20, 20)
        gridHelper3.vGap = 24 //垂直间距
        mBussinessManageAdapter = DzAuthApprovalAdapterNew(gridHelper3, bussinessLists, "3")
        mBussinessManageAdapter.mDzToolsItemClickListener = this
        adapters.add(mBussinessManageAdapter)

        //临时车出门（供应商 等）
        val title4Adapter = DzTitleAdapter(SingleLayoutHelper(), "临时车")
        adapters.add(title4Adapter)

        val gridHelper4 = GridLayoutHelper(4)
        gridHelper4.setAutoExpand(false)
        gridHelper4.bgColor = Color.WHITE
        gridHelper4.setPadding(20, 20, 20, 20)
        gridHelper4.vGap = 24 //垂直间距


        mFormsManageAdapter = DzAuthApprovalAdapterNew(gridHelper4, formsLists, "4")
        mFormsManageAdapter.mDzToolsItemClickListener = this
        adapters.add(mFormsManageAdapter)

        // Hands the full list to the parent adapter at once; sections added to adapters after this
        // call would not appear.
        mDelegateAdapter.setAdapters(adapters)
        findViewById<RecyclerView>(R.id.dz_recyclerview_auth).adapter = mDelegateAdapter
    }


    /**
     * Wires pull-to-refresh and the back button; the load-more callback has no body.
     */
    private fun initEvent() {
        //下拉刷新
        findViewById<SmartRefreshLayout>(R.id.dz_smartRefresh_auth).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                presenter?.getJurisdictionList("0", 0)
                // Ends the refresh animation right after sending the request, without waiting for
                // the presenter's callbacks.
                refreshLayout.finishRefresh()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })

        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)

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

    /**
     * Sets the count shown in the top status bar; this relies on initData having created the
     * status adapter first.
     */
    override fun showTotalCout(totalCount: Int) {
        mDzAuthApprovalStatusAdapter.num = totalCount
    }

    /**
     * Appends each incoming list to the matching field list rather than replacing it. Each
     * argument must be an ArrayList at runtime, or the cast throws ClassCastException.
     */
    override fun getPermissions(aftenTools: List<JurisdictionModel>, vehicleManage: List<JurisdictionModel>, bussinessManage: List<JurisdictionModel>, formsManage: List<JurisdictionModel>) {
        toolsLists.addAll(aftenTools as ArrayList<JurisdictionModel>)
        vehicleLists.addAll(vehicleManage as ArrayList<JurisdictionModel>)
        bussinessLists.addAll(bussinessManage as ArrayList<JurisdictionModel>)
        formsLists.addAll(formsManage as ArrayList<JurisdictionModel>)

    }

    /**
     * Called by DzAuthApprovalPreseter during its construction in initViews, which links the two
     * before the first request.
     */
    override fun setPresenter(presenter: DzAuthApprovalContract.Preseter?) {
        this.presenter = presenter
    }


    /**
     * 小状态栏
     */
    override fun onWaitApprovalClick() {
        // The type extra chooses the list shown by AuthApprovalActivity: 0 for waiting, 1 for
        // approved and 2 for launched, matching the three callbacks.
        startActivity(Intent(this@DzAuthApprovalActivity, AuthApprovalActivity::class.java).putExtra("type", 0))

    }

    override fun onApprovaledClick() {
        startActivity(Intent(this@DzAuthApprovalActivity, AuthApprovalActivity::class.java).putExtra("type", 1))

    }

    override fun onLauchApprovalClick() {
        startActivity(Intent(this@DzAuthApprovalActivity, AuthApprovalActivity::class.java).putExtra("type", 2))
    }


    /**
     * 四个快捷入口
     */
    override fun onDzToolsClick(pos: Int, type: String) {

        // Picks the list from the grid's type string and reads the tapped item. For example, type
        // "2" with pos 0 reads vehicleLists[0]. An unknown type does nothing, and pos must be
        // within that list's bounds.
        when (type) {
            "1" -> {
                startAssetsCar(toolsLists[pos].identification)
            }
            "2" -> {
                startAssetsCar(vehicleLists[pos].identification)
            }
            "3" -> {
                startAssetsCar(bussinessLists[pos].identification)
            }
            "4" -> {
                startAssetsCar(formsLists[pos].identification)
            }
        }
    }


    /**
     * Maps a permission identification string to the screen it opens. An identification not listed
     * here opens nothing.
     */
    private fun startAssetsCar(position: String) {
        // Several identifications share DzRentalCarExitApplyActivity and differ only by their
        // extras (type, as_type): Scooter 5/15, SecondHandCar 1/10, RentalCar 3/12, Rescue 6/14
        // and AuctionCar 2/11. For example, SecondHandCar opens it with type 1 and as_type 10.
        // Every other entry opens its own activity with no extras.
        when (position) {
            "App.IntelligentGate.AuthApply.UnMaintain" -> startActivity(Intent(this@DzAuthApprovalActivity, UnRepairCarExitApplyActivity::class.java))  //无维修车辆出门申请
            "App.IntelligentGate.AuthApply.InjectionTransfer" -> startActivity(Intent(this@DzAuthApprovalActivity, MetalSprayTransLibraryActivity::class.java))
            "App.IntelligentGate.AuthApply.PublicErrand" -> startActivity(Intent(this@DzAuthApprovalActivity, DzGovernVehicleApprovalActivity::class.java))  //政务车辆出门申请
            "App.IntelligentGate.AuthApply.Scooter" -> startActivity(Intent(this@DzAuthApprovalActivity, DzRentalCarExitApplyActivity::class.java).putExtra("type", 5).putExtra("as_type", 15)) //电瓶车出门申请
            "App.IntelligentGate.AuthApply.SecondHandCar" -> startActivity(Intent(this@DzAuthApprovalActivity, DzRentalCarExitApplyActivity::class.java).putExtra("type", 1).putExtra("as_type", 10)) //二手车出门申请
            "App.IntelligentGate.AuthApply.TestCar" -> startActivity(Intent(this@DzAuthApprovalActivity, ApprovalTestDriveActivity::class.java))  //试驾车 出门申请
            "App.IntelligentGate.AuthApply.MaintainTest" -> startActivity(Intent(this@DzAuthApprovalActivity, DzRepairDriveCarApplyActivity::class.java))  //维修试车出门申请
            "App.IntelligentGate.AuthApply.PreSalesCust" -> startActivity(Intent(this@DzAuthApprovalActivity, DzAuctionCarExitApplyActivity::class.java))
            "App.IntelligentGate.AuthApply.RentalCar" -> startActivity(Intent(this@DzAuthApprovalActivity, DzRentalCarExitApplyActivity::class.java).putExtra("type", 3).putExtra("as_type", 12)) //租赁车出门申请
            "App.IntelligentGate.AuthApply.Rescue" -> startActivity(Intent(this@DzAuthApprovalActivity, DzRentalCarExitApplyActivity::class.java).putExtra("type", 6).putExtra("as_type", 14))
            "App.IntelligentGate.AuthApply.Unbalanced" -> startActivity(Intent(this@DzAuthApprovalActivity, DzUnSettleActivity::class.java))  //未结算授权
            "App.IntelligentGate.AuthApply.Commodity" -> startActivity(Intent(this@DzAuthApprovalActivity, DzGoodsCarApplyExitActivity::class.java))  //商品车辆出门申请

            "App.IntelligentGate.AuthApply.TrailerEmpty" -> startActivity(Intent(this@DzAuthApprovalActivity, DragCarExitApplyActivity::class.java))  //拖车出门申请
            "App.IntelligentGate.AuthApply.AuctionCar" -> startActivity(Intent(this@DzAuthApprovalActivity, DzRentalCarExitApplyActivity::class.java).putExtra("type", 2).putExtra("as_type", 11)) //拍卖车出门申请


        }
    }


}
