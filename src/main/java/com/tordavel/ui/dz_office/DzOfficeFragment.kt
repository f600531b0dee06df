/*
 * Builds one vertical RecyclerView of stacked sections: a banner, an app-tools grid and a service
 * grid, each grid under its own title. The tools grid is filled from the presenter's app list.
 * Setup runs in initWidgetsInstance: the layout manager and DelegateAdapter are created first,
 * then the section adapters are registered in display order, and the app list is requested last.
 * showSucess copies the returned items into toolsLists and rebuilds serviceLists, and the click
 * callbacks read those same lists by position. A tools tap opens a native screen or a web page,
 * depending on the item's type and key. A service tap asks for confirmation and phone permissions
 * before dialling.
 */
package com.tordavel.ui.dz_office

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.BaseLayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.cyvevex.application.MyApplication
import com.cyvevex.bean.after.GetAppList
import com.cyvevex.bean.after.GetAppList.ResultBean
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.cyvevex.utils.Utils
import com.cyvevex.web.InsuranceWebActivity
import com.evsavel.accidentVehicleLs.activity.NewAccidentVehicleLsActivity
import com.evsavel.apply.activity.ApprovalActivity
import com.evsavel.apply.activity.CheckWorkActivity
import com.evsavel.apply.activity.FreedbackRecordActivity
import com.evsavel.apply.activity.OfficeTaskActivity
import com.evsavel.apply.activity.PerfromWorkHoursActivity
import com.evsavel.business.BusinessReceiptsActivity
import com.evsavel.insurance.activity.InsuranceActivity
import com.evsavel.insurance.activity.InsurancePremiumActivity
import com.evsavel.insurance.customer.IosAlertDialog
import com.evsavel.sales.activity.ExamineListActivity
import com.evsavel.utils.FastClickUtil
import com.evsavel.utils.PhoneNumberTools
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.tordavel.adapter.DzOfficeImgAdapter
import com.tordavel.adapter.DzOfficeTitleAdapter
import com.tordavel.adapter.DzOfficeToolsAdapter
import com.tordavel.adapter.DzServiceToolsAdapter
import com.tordavel.model.JurisdictionModel
import com.kotlin.app.framework.KotlinBaseFragment
import http.http.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_dz_office.*
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import me.weyye.hipermission.PermissionItem

/**
 *description:  地證辦公
 */
class DzOfficeFragment : KotlinBaseFragment(),
        DzOfficeToolsAdapter.DzOfficeToolsItemClickListener,
        DzOfficeContract.View, DzServiceToolsAdapter.DzOfficeToolsItemClickListener {

    /**
     * Assigned only through setPresenter and null until then, so calls on it go through the ?.
     * operator.
     */
    private var presenter: DzOfficeContract.Preseter? = null

    private lateinit var mDelegateAdapter:  DelegateAdapter
    /**
     * Section adapters in on-screen order, handed to mDelegateAdapter once at the end of initData.
     */
    private val adapters = ArrayList<DelegateAdapter.Adapter<*>>()
    private lateinit var mDzToolsAdapter: DzOfficeToolsAdapter
    /**
     * Backing list for the tools grid; click positions index straight into it, so its order must
     * match the data last given to mDzToolsAdapter.
     */
    private val toolsLists  = ArrayList<ResultBean>()
    private lateinit var mDzServiceToolsAdapter:  DzServiceToolsAdapter
    private val serviceLists  = ArrayList<JurisdictionModel>()
    override fun initWidgetsInstance() {
        // The presenter object is not kept here; the presenter field is set only if setPresenter
        // is called back.
        DzOfficePresenter(this, activity)
        // Must run before initData, which reads the lateinit mDelegateAdapter created in
        // initRecyclerView; the reverse order throws UninitializedPropertyAccessException.
        initRecyclerView()
        initData()
        var orgNo = SharePreferenceUtil.get(context, "ORG_NO", "")!!
        orgNo.toString()
        // Requested after both grid adapters exist, because showSucess writes straight into
        // mDzToolsAdapter and mDzServiceToolsAdapter.
        presenter?.getAppList()
    }

    private fun initData() {
        val sideMargin = Utils.getDimens(R.dimen.dp10)
        val padding = Utils.getDimens(R.dimen.dp20)
        // 轮播图
        val bannerHelper = GridLayoutHelper(1)
        bannerHelper.setAutoExpand(false)
        // Margins are left, top, right, bottom: the banner gets side and top spacing but none
        // below, since the title section follows directly.
        bannerHelper.setMargin(sideMargin, sideMargin, sideMargin, 0)
        val viewBannerAdapter = DzOfficeImgAdapter(bannerHelper, "轮播图")
        adapters.add(viewBannerAdapter)
        viewBannerAdapter.setOnVpClickListener(object : DzOfficeImgAdapter.onVpClickListener {
            override fun onVpClick(position: Int) {
            }
        })

        // 应用
        val titleAdapter = DzOfficeTitleAdapter(SingleLayoutHelper(), "应用服务")
        adapters.add(titleAdapter)

        // Three-column grid for the app tools; the padding goes above and below the rows, the
        // margins only on the sides, and setVGap adds the same padding between rows.
        val gridLayoutHelper = GridLayoutHelper(3)
        gridLayoutHelper.setAutoExpand(false)
        gridLayoutHelper.bgColor = Color.WHITE
        gridLayoutHelper.setPadding(0,padding,0,padding)
        gridLayoutHelper.setMargin(sideMargin, 0, sideMargin, 0)
        // 设置垂直间距
        gridLayoutHelper.setVGap(padding)
        // Sets the rounded drawable as the background of the view drawn behind the whole grid, so
        // the rows share one card shape.
        gridLayoutHelper.setLayoutViewBindListener(object : BaseLayoutHelper.LayoutViewBindListener {
            override fun onBind(view: View?, helper: BaseLayoutHelper?) {
                view?.background = context.resources.getDrawable(R.drawable.dialog_five_radious)
            }
        })
        // Created with no data; rows appear only after showSucess sets dataList, and the same
        // holds for the service adapter below.
        mDzToolsAdapter = DzOfficeToolsAdapter(gridLayoutHelper, null)
        mDzToolsAdapter.mDzToolsItemClickListener = this
        adapters.add(mDzToolsAdapter)

        // 服务
        val titleAdapterService = DzOfficeTitleAdapter(SingleLayoutHelper(), "服务中心")
        adapters.add(titleAdapterService)

        // Single-column grid for the service entries; its bottom margin ends the page with the
        // same padding used inside the tools grid.
        val gridLayoutHelperService = GridLayoutHelper(1)
        gridLayoutHelperService.setAutoExpand(false)
        gridLayoutHelperService.setMargin(sideMargin, 0, sideMargin, padding)
        // 设置水平间距
         gridLayoutHelperService.setHGap(sideMargin)
        mDzServiceToolsAdapter = DzServiceToolsAdapter(gridLayoutHelperService, null)
        adapters.add(mDzServiceToolsAdapter)
        mDzServiceToolsAdapter.mDzToolsItemClickListener = this

        // DelegateAdapter lays the sections out top to bottom in the order they were added to
        // adapters.
        mDelegateAdapter.setAdapters(adapters)
        fragment_dz_office_recyclerview.adapter = mDelegateAdapter
    }

    override fun initWidgetsEvent() {
    }

    override fun initWidgetsLayoutId(): Int {
        return R.layout.fragment_dz_office
    }

    /**
     *  设置RecyclerView对应的layoutManager
     */
    private fun initRecyclerView() {
        val layoutManager = VirtualLayoutManager(MyApplication.mContext)
        fragment_dz_office_recyclerview.layoutManager = layoutManager

        val viewPool = RecyclerView.RecycledViewPool()
        fragment_dz_office_recyclerview.recycledViewPool = viewPool
        // Lets up to 20 recycled views of view type 0 be cached in this pool.
        viewPool.setMaxRecycledViews(0, 20)

        //设置适配器
        mDelegateAdapter = DelegateAdapter(layoutManager)
    }

    /**
     * 地证办公中的工具的点击
     */
    override fun onDzOfficeToolsClick(pos: Int) {
        // Returns early when FastClickUtil reports a too-quick repeat tap, so one tap does not
        // open the same screen twice.
        if (FastClickUtil.isSuperFastClick()) return
        // pos indexes toolsLists directly; before the first showSucess the list is empty and get
        // would throw for any pos.
        var bean: ResultBean = toolsLists.get(pos)
        // APP_TYPE 0 maps a known APP_KEY to a native activity, and unknown keys only show a
        // toast; APP_TYPE 1 opens the item's APP_URL in a web screen; any other type does nothing.
        if (bean.getAPP_TYPE() == 0) {
            when (bean.getAPP_KEY()) {
                "BZM.OdmProc" -> startActivity(Intent(activity, ExamineListActivity::class.java))
                "BZM.ErpProc" -> startActivity(Intent(activity, ApprovalActivity::class.java))
                "BZM.InsOrder" -> startActivity(Intent(activity, InsuranceActivity::class.java))
                "BZM.InsTrial" -> startActivity(Intent(activity, InsurancePremiumActivity::class.java))

                "BZM.BizFinAr" -> {
                    BusinessReceiptsActivity.start(activity)
                }
                "BZM.EFeedBack" -> {
                    startActivity(Intent(activity, FreedbackRecordActivity::class.java))
                }
                "BZM.AccidentVehicleLs" -> {
                    startActivity(Intent(activity, NewAccidentVehicleLsActivity::class.java))
                }
                "BZM.Attn" -> {
                    startActivity(Intent(activity, CheckWorkActivity::class.java))
                }
                "BZM.Task" -> {
                    startActivity(Intent(activity, OfficeTaskActivity::class.java))
                }
                "BZM.NumOff" -> {
                    startActivity(Intent(activity, PerfromWorkHoursActivity::class.java))
                }
                else -> {
                    ToastUtils.showToast("应用")
                }
            }
        } else if (bean.getAPP_TYPE() == 1) {
            // All three branches start the same web intent with the URL under the APPURL extra,
            // and the two named keys only log first; for example, an item with type 1 and key
            // YAIC.Mall logs its URL and then opens it.
            when (bean.getAPP_KEY()) {
                "BZM.ADScreen" -> {
                    var webUrl = bean.getAPP_URL()
                    println("广告投屏" + webUrl)
                    val intent = Intent(MyApplication.mContext, InsuranceWebActivity::class.java)
                    intent.putExtra("APPURL", webUrl)
                    startActivity(intent)
                }
                "YAIC.Mall" -> {
                    var webUrl = bean.getAPP_URL()
                    println("驾乘险" + webUrl)
                    val intent = Intent(MyApplication.mContext, InsuranceWebActivity::class.java)
                    intent.putExtra("APPURL", webUrl)
                    startActivity(intent)
                }
                else -> {
                    var webUrl = bean.getAPP_URL()
                    val intent = Intent(MyApplication.mContext, InsuranceWebActivity::class.java)
                    intent.putExtra("APPURL", webUrl)
                    startActivity(intent)
                }
            }
        }
    }

    override fun showError(msg: String) {
        ToastUtil.showToast(msg)
    }

    override fun setPresenter(presenter: DzOfficeContract.Preseter?) {
        this.presenter = presenter
    }


    override fun showSucess(getAppList: GetAppList) {
        // Clearing before adding makes each response replace the list rather than append to it;
        // the same holds for serviceLists below.
        toolsLists.clear()
        toolsLists.addAll(getAppList.getResult())
        mDzToolsAdapter.dataList = toolsLists
        // 服务中心
        serviceLists.clear()
        // The range 0..0 runs once, so the service grid holds exactly one entry, rebuilt on every
        // successful load.
        for (i in 0..0){
            serviceLists.add(JurisdictionModel("一键报修", "一键报修", R.drawable.ic_call_me_black))
        }
        mDzServiceToolsAdapter.dataList = serviceLists
    }

    /**
     * 服务中心
     */
    override fun onDzServiceToolsClick(pos: Int) {
      // Every service entry leads to the same call flow, whatever pos is.
      call()
    }

    fun call() {
        // Only the positive button goes on to the permission request; the negative button has no
        // listener, and the dialog can also be dismissed because it is cancelable.
        IosAlertDialog(getContext()).builder().setCancelable(true).setTitle("一键报修").setMsg("现在拨打400客服电话吗?").setPositiveButton("确定", object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 打电话
                initPermission()
            }
        }).setNegativeButton("取消", null).show()
    }

    private fun initPermission() {
        val permissonItems = ArrayList<PermissionItem>()
        // CALL_PHONE and READ_PHONE_STATE are requested together; only the first has a custom
        // label and icon.
        permissonItems.add(PermissionItem(Manifest.permission.CALL_PHONE, "电话", R.drawable.ic_call_me_black))
        permissonItems.add(PermissionItem(Manifest.permission.READ_PHONE_STATE))
        HiPermission.create(MyApplication.mContext)
                .permissions(permissonItems)
                .style(me.weyye.hipermission.R.style.PermissionDefaultGreenStyle)
                .checkMutiPermission(object : PermissionCallback {
                    override fun onClose() {

                    }

                    override fun onFinish() {
                        // The number is dialled only from onFinish; onClose, onDeny and
                        // onGuarantee are empty, so closing or denying ends the flow here.
                        PhoneNumberTools.call("4000000000", activity)
                    }

                    override fun onDeny(permission: String, position: Int) {

                    }

                    override fun onGuarantee(permission: String, position: Int) {

                    }
                })
    }
}
