/*
 * Shows one vehicle's detail page: base info, current status with a timeline of status entries,
 * card counts and links to record pages, some of them enabled by permission flags kept in
 * SharePreferenceUtil. The ids are read from the launching intent, the fields are covered with
 * Broccoli placeholders, and a request goes through the presenter. showDetailSucess then fills the
 * page through reciveData, showBaseInfo, showCurrentStatus and showCardPackage. Values saved from
 * that response (subVin, subGpmId, mSTATUS, dataList, openOrderStatus) are what the click handlers
 * later pass on or check. The three tabs and the NestedScrollView keep each other in step, with
 * isSlide stopping a scroll-driven tab change from scrolling the page again.
 */
package com.tordavel.ui.dz_vehicle_info_detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.support.design.widget.AppBarLayout
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.cyvevex.utils.ToastUtil
import com.cyvevex.utils.Utils
import com.bumptech.glide.Glide
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.TimelineDecoration
import com.pribetia.gecko.geckocar.dialog.TryCarHistoryDialog
import com.pribetia.gecko.geckocar.util.StatusBarUtil
import com.pribetia.gecko.geckocar.util.TabUtils
import com.tordavel.adapter.VehicleInfoTraceAdapter
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent
import com.tordavel.ui.dz_auth_approval.DzAuthApporvalNewActivity
import com.tordavel.ui.dz_car_details_workshop_record_list.DzCarDetailsWorkshopRecordListActivity
import com.tordavel.ui.dz_elec_stopcard.DzElecStopCardActivity
import com.tordavel.ui.dz_no_license_to_license_car.DzNoLicenseToLicenseCarActivity
import com.tordavel.ui.dz_open_order.DzOpenOrderActivity
import com.tordavel.ui.dz_park_record.DzParkRecordActivity
import com.tordavel.ui.dz_parkcar_ticket.DzParkCarActivity
import com.tordavel.ui.dz_subscribe_record.DzSubscribeRcordActivity
import com.tordavel.ui.dz_vehicle_info_detail.edit_info.ModifyInfoActivity
import com.tordavel.ui.dz_vehicle_info_detail_img_list.DzVehicleInfoDetailImgListActivity
import com.tordavel.ui.dz_workinfo.DzWorkInfoActivity
import com.tordavel.utils.DrawableUtils
import com.tordavel.utils.TintUtils

import http.http.datamodel.dz.VehicleInfoDetailModel

import kotlinx.android.synthetic.main.activity_dz_vehicleinfo_detail_new.*

import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.PlaceholderParameter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the contract view: getCarId, getVin, getGpmId and getInOrHis return the current field
 * values, and the presenter reference arrives only through setPresenter.
 */
class DzVehicleInfoDetailNewActivity:BaseActivity(),DzVehicleInfoDetailNewContract.View {

    /**
     * Taken from the GPM_ID extra; while it is empty, initNetData sends no request and the
     * placeholders stay up.
     */
    private var gpmId = ""
    private var InOrHis = ""

    /**
     * Receive permission, read once in initView; without it the receive button stays hidden,
     * whether the button would read receive or quick order.
     */
    private var isRecelve =false

    private var carId= ""
    private var vin = ""
    private var mCar_brand_name = ""//车型名称
    private var isExpand = true

    private var mSTATUS: String? = null                /*状态*/
    private var mUSR_name: String? = null               /*车主姓名*/
    private var mUSR_phone: String? = null              /*车主手机号*/

    /**
     * Created in initExpand; showStatusLess5 and showStatusGreater5 dereference it with !!, so
     * they must not run before initViews has reached initExpand.
     */
    private var mVehicleInfoTraceAdapter:VehicleInfoTraceAdapter ?= null

    private var mPreseter: DzVehicleInfoDetailNewContract.Preseter?=null
    private val broccoli: Broccoli = Broccoli()
    private var placeHolderColor: Int = 0
    /**
     * Pixel offset subtracted from each section's top in updateViewHeight, so a tab counts as
     * reached when its section is this far below the top of the scroll view.
     */
    private val customHeight = Utils.getDimens(R.dimen.dp110)
    private var baseInfoHeight = 0
    private var historyRecordHeight = 0
    private var addedServicesHeight = 0
    /**
     * Set while the scroll listener selects a tab, so that onTabSelected returns early instead of
     * scrolling to that tab's section.
     */
    private var isSlide = false

    override fun getLayoutId(): Int {
        return R.layout.activity_dz_vehicleinfo_detail_new
    }

    /**
     * The order matters: setupStatusBar sets placeHolderColor before initData reaches
     * initBroccoli, initData reads gpmId before initNetData checks it, and initView creates the
     * adapter before any data can arrive.
     */
    override fun initViews() {
        setupStatusBar()
        initRecordPermission()
        initEventBus()
        initData()
        initListener()
        initNetData()
    }

    /**
     * All five record entries start hidden, and each is shown only if its own preference flag is
     * true; a flag that was never stored falls back to false and keeps its entry hidden.
     */
    private fun initRecordPermission() {
        findViewById<FrameLayout>(R.id.fl_park_record).visibility = View.GONE
        findViewById<FrameLayout>(R.id.fl_workshop_record).visibility = View.GONE
        findViewById<FrameLayout>(R.id.fl_apporve_record).visibility = View.GONE
        findViewById<FrameLayout>(R.id.fl_workorder_info).visibility = View.GONE
        findViewById<FrameLayout>(R.id.fl_subsucribe_info).visibility = View.GONE
        if (SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.CarDetail.ParkRecord", false) as Boolean) {
            findViewById<FrameLayout>(R.id.fl_park_record).visibility = View.VISIBLE
        }

        if (SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.CarDetail.WorkshopRecord", false) as Boolean) {
            findViewById<FrameLayout>(R.id.fl_workshop_record).visibility = View.VISIBLE
        }


        if (SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.CarDetail.OrderRecord", false) as Boolean) {
            findViewById<FrameLayout>(R.id.fl_workorder_info).visibility = View.VISIBLE
        }

        if (SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.CarDetail.ApproveRecord", false) as Boolean) {
            findViewById<FrameLayout>(R.id.fl_apporve_record).visibility = View.VISIBLE
        }

        if (SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.CarDetail.BookingRecord", false) as Boolean) {
            findViewById<FrameLayout>(R.id.fl_subsucribe_info).visibility = View.VISIBLE
        }
    }

    /**
     * Reloads with the ids read at creation; the extras of the new intent are not read here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initNetData()
    }
    private fun initEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initData() {
        // A missing extra is stored as "", e.g. VIN when the goods-car page was reopened with
        // gpm_id only.
        gpmId = intent.getStringExtra("GPM_ID") ?: ""
        InOrHis = intent.getStringExtra("InOrHis") ?: ""
        carId = intent.getStringExtra("CAR_ID") ?: ""
        vin =  intent.getStringExtra("VIN") ?: ""
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_sub_title).visibility = View.GONE
        findViewById<TextView>(R.id.tv_receive).visibility = View.GONE
        // The plate number is the title; when CAR_ID is empty (an unlicensed car) the VIN is shown
        // instead.
        if (carId.isEmpty()) tv_title.text = vin else tv_title.text = carId
        iv_right.setImageDrawable(TintUtils.modifyDrawableColor(MyApplication.getContext(), R.drawable.ic_right_more, R.color.black_33))
        iv_right.visibility = View.GONE // 默认不显示更多操作箭头

        ll_more_img.background =ShapeUtils.getBackgroundDrawable(
            this,
            R.color.color_77000000,
            DensityUtil.dip2px(
                    MyApplication.mContext,
                90F
            )
        )

        registerLicensePlate =
                SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.RegisterLicensePlate", false) as Boolean
        // The more-actions arrow, whose only action converts an unlicensed car to a licensed one,
        // appears only when there is no plate and the RegisterLicensePlate flag is set;
        // showDetailSucess runs this check again once the server's plate is known.
        if (TextUtils.isEmpty(carId) && registerLicensePlate) {
            iv_right.visibility = View.VISIBLE
        }
        initTabLayout()

        tv_base_info_editor.visibility = if (SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.EditCar", false) as Boolean) View.VISIBLE else View.GONE

        isRecelve = SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.Receive", false) as Boolean
        // Both flags are read once here and later drive the receive button in reciveData and
        // showDetailSucess.
        hasOpenOrderPermission = SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.WoMark", false) as Boolean

        initBroccoli()
        initStyles()
        initExpand()
    }

    private fun initBroccoli() {
        // Clears any earlier placeholders first, so calling this again does not stack them.
        broccoli.removeAllPlaceholders()
        addPlaceHolder(tv_base_info_title)
        addPlaceHolder(tv_base_info_editor)
        addPlaceHolder(tv_carid)
        addPlaceHolder(tv_vin)
        addPlaceHolder(tv_brand_type)
        addPlaceHolder(tv_car_owner)
        addPlaceHolder(tv_phone)
        addPlaceHolder(fl_check_out_title)
        // Sections that have no placeholder are hidden while loading, and reciveData turns them
        // visible again.
        fl_check_out_condition.visibility = View.GONE
        ll_expand.visibility = View.GONE
        addPlaceHolder(tv_status)
        addPlaceHolder(tv_stay_time)
        addPlaceHolder(fl_elc_title)
        fl_elc_stopcard.visibility = View.GONE
        fl_elec_letgo.visibility = View.GONE
        broccoli.show()
    }

    private fun initStyles() {
        tv_receive.background =ShapeUtils.getBackgroundDrawable(activity.applicationContext, R.color.color_273248, DensityUtil.dip2px(MyApplication.mContext, 2F))

    }

    private fun initExpand() {
        // isExpand starts true, so the label and arrow match that state; when the first response
        // has more than five status entries, the list shows only the first five.
        tv_expand.text = "折叠"
        iv_arraw.setImageResource(R.drawable.ic_elipse_up)
        mVehicleInfoTraceAdapter = VehicleInfoTraceAdapter(null)
        recyclerView.isFocusable = false
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.addItemDecoration(
                TimelineDecoration(DensityUtil.dip2px(MyApplication.mContext, 40F),
                        DensityUtil.dip2px(MyApplication.mContext, 15F),
                        ContextCompat.getDrawable(activity, R.drawable.ic_green_checked),
                        ContextCompat.getDrawable(activity, R.drawable.ic_gray_checked),
                        DensityUtil.dip2px(MyApplication.mContext, 15F),
                        DensityUtil.dip2px(MyApplication.mContext, 20F),
                        1
                )
        )
        recyclerView.adapter = mVehicleInfoTraceAdapter
    }

    private fun initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("车辆信息"))
        tablayout.addTab(tablayout.newTab().setText("历史记录"))
        tablayout.addTab(tablayout.newTab().setText("增值业务"))
        TabUtils.reduceMarginsInTabs(tablayout, com.pribetia.gecko.geckocar.util.DensityUtil.dip2px(MyApplication.mContext, 20F))

    }

    private fun initListener() {
        ll_back.setOnClickListener {
            finish() }

        //更多操作
        iv_right.setOnClickListener {
            selectRightType()
        }

        ll_more_img.setOnClickListener {
            val intent = Intent(this, DzVehicleInfoDetailImgListActivity::class.java)
            intent.putExtra("GPM_ID", gpmId)
            intent.putExtra("CAR_ID", carId)
            intent.putExtra("VIN", vin)
            intent.putExtra("BRAND_TYPE",mCar_brand_name)
            startActivity(intent)
        }
        initAppbarLayoutListener()
        initNestedScrollView()
        initTabLayoutListener()
        initVehicleInfoListener()
        initHistoryRecordListener()
    }

    private fun initAppbarLayoutListener() {
        app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val abs = Math.abs(verticalOffset)
            // verticalOffset runs from 0 down to minus totalScrollRange. With a range of 600 and a
            // 100 px tab bar, the pinned tab copy appears once the bar has collapsed by 500 or
            // more.
            if (abs >= app_bar_layout.totalScrollRange - tablayout.height) {
                view_tab_layout.visibility = View.VISIBLE
            } else {
                view_tab_layout.visibility = View.GONE
            }
        })
    }

    private fun initNestedScrollView() {
        nested_scrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            isSlide = true
            val selectedTabPosition = tablayout.selectedTabPosition
            // Thresholds come from updateViewHeight. With historyRecordHeight 800 and
            // addedServicesHeight 1500, scrollY 300 selects tab 0, 1000 selects tab 1 and 1600
            // selects tab 2. Before they are measured both are 0, and any scroll selects tab 2.
            if (scrollY < historyRecordHeight) {
                if (selectedTabPosition != 0) {
                    val tabAt = tablayout.getTabAt(0)
                    tabAt?.select()
                }
            } else if (scrollY < historyRecordHeight || scrollY >= addedServicesHeight) {
                if (scrollY >= addedServicesHeight) {
                    if (selectedTabPosition != 2) {
                        val tabAt = tablayout.getTabAt(2)
                        tabAt?.select()
                    }
                }
            } else {
                if (selectedTabPosition != 1) {
                    val tabAt = tablayout.getTabAt(1)
                    tabAt?.select()
                }
            }
            isSlide = false
        })
    }

    private fun initTabLayoutListener() {
        tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab changed by scrolling is ignored here; only a tab the user taps scrolls the
                // page to its section.
                if (isSlide) return
                nested_scrollview.smoothScrollTo(0, 0)
                tab?.let {
                    when (it.position) {
                        0 -> {
                            nested_scrollview.smoothScrollTo(0, ll_base_info_all.top)

                        }
                        1 -> {
                            nested_scrollview.smoothScrollTo(0, ll_history_record_all.top)

                        }
                        2 -> {
                            nested_scrollview.smoothScrollTo(0, view_added_services.top)
                        }
                    }
                }
                isSlide = false
            }
        })
    }

    private fun initVehicleInfoListener() {

        ll_expand.setOnClickListener {
            // When isExpand is true the adapter gets the first five entries of dataList; when it
            // is false it gets the whole list. The toggle is only visible when dataList holds more
            // than five entries, which the five-item cut needs.
            isExpand = !isExpand
            if (isExpand) {
                tv_expand.text = "折叠"
                iv_arraw.setImageResource(R.drawable.ic_elipse_up)
                showStatusGreater5(dataList)
            } else {
                tv_expand.text = "展开"
                iv_arraw.setImageResource(R.drawable.ic_expand_down)
                showStatusLess5(dataList)
            }
        }

        tv_receive.setOnClickListener {
            // openOrderStatus is set by reciveData: 1 asks the presenter to make the current user
            // the receiver, and any other value opens quick ordering with subVin and subGpmId from
            // the last response.
            if (openOrderStatus == 1) {
                mPreseter?.updateReceptMan()
            } else {
                val intent = Intent(this, DzOpenOrderActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("carId", carId)
                intent.putExtra("Vin", subVin)
                intent.putExtra("GpmId", subGpmId)
                startActivity(intent)
            }
        }

        fl_check_out_failure.setOnClickListener {
            checkGoOutCondition()
        }

        fl_check_out_condition.setOnClickListener {
            checkGoOutCondition()
        }
        fl_elc_stopcard.setOnClickListener {
            val intent = Intent(this, DzParkCarActivity::class.java)
            // Without a plate, the VIN from the response is sent under the same CarID key.
            if (TextUtils.isEmpty(carId)) intent.putExtra("CarID", subVin) else intent.putExtra("CarID", carId)
            intent.putExtra("fromType", 1)
            startActivity(intent)
        }

        fl_elec_letgo.setOnClickListener {
            val intent = Intent(this, DzElecStopCardActivity::class.java)
            intent.putExtra("C_TYPE", 1)
            intent.putExtra("CarID", carId)
            startActivity(intent)
        }

        tv_base_info_editor.setOnClickListener {
            val intent = Intent(this, ModifyInfoActivity::class.java)
            intent.putExtra("carId", carId)
            intent.putExtra("vin", subVin)
            intent.putExtra("carBrand", mCar_brand_name)
            intent.putExtra("carUserName", mUSR_name)
            intent.putExtra("mobile", mUSR_phone)
            intent.putExtra("gpmId", subGpmId)
            intent.putExtra("InOrHis",InOrHis)
            // The edit page gets the response's GPM_ID as gpmId, and this page's own GPM_ID extra
            // as callbackGpmId.
            intent.putExtra("callbackGpmId", getGpmId())
            startActivity(intent)
        }
    }

    private fun initHistoryRecordListener() {
        fl_park_record.setOnClickListener {
            val intent = Intent(this@DzVehicleInfoDetailNewActivity, DzParkRecordActivity::class.java)
            // The record pages get carId, which showDetailSucess may have replaced with the
            // server's plate, together with the VIN from the launching intent, not subVin.
            intent.putExtra("carId", carId)
            intent.putExtra("vin", vin)
            startActivity(intent)
        }

        fl_workshop_record.setOnClickListener {
            /*车间记录*/
            val intent = Intent(this@DzVehicleInfoDetailNewActivity, DzCarDetailsWorkshopRecordListActivity::class.java)
            intent.putExtra("carId", carId)
            intent.putExtra("vin", vin)
            startActivity(intent)
        }

        fl_apporve_record.setOnClickListener {
            /*授权记录*/
            val intent = Intent(this@DzVehicleInfoDetailNewActivity, DzAuthApporvalNewActivity::class.java)
            intent.putExtra("carId", carId)
            intent.putExtra("vin", vin)
            startActivity(intent)
        }

        fl_workorder_info.setOnClickListener {
            /*工单信息*/
            val intent = Intent(this@DzVehicleInfoDetailNewActivity, DzWorkInfoActivity::class.java)
            intent.putExtra("carId", carId)
            intent.putExtra("GPM_ID", gpmId)
            intent.putExtra("vin", vin)
            startActivity(intent)
        }

        fl_subsucribe_info.setOnClickListener {
            /*预约信息*/
            val intent = Intent(this@DzVehicleInfoDetailNewActivity, DzSubscribeRcordActivity::class.java)
            intent.putExtra("carId", carId)
            intent.putExtra("vin", vin)
            startActivity(intent)
        }
    }

    private fun checkGoOutCondition() {
        // The exit check is only requested while the saved status is the entered state; otherwise
        // a tap does nothing.
        if ("已进场" == mSTATUS) {
            mPreseter?.canGoOut()
        }
    }

    //更多操作：无牌转有牌
    private fun selectRightType() {
        val typeArray = ArrayList<String>()
        // There is one option, so the selected text s is ignored and any selection opens the
        // unlicensed-to-licensed page.
        typeArray.add("无牌转有牌")

        /*车辆详情-无牌转有牌*/
        TryCarHistoryDialog.newInstance(typeArray).also {
            it.show(this)
            it.setOnSelectType(TryCarHistoryDialog.onSelectType { s ->
                val intent = Intent(this@DzVehicleInfoDetailNewActivity, DzNoLicenseToLicenseCarActivity::class.java)
                intent.putExtra("GPM_ID", gpmId)
                intent.putExtra("CAR_ID", carId)
                intent.putExtra("VIN", vin)
                intent.putExtra("BRAND_TYPE", mCar_brand_name)
                startActivity(intent)
            })
        }
    }

    override fun setupStatusBar() {
        val activity: Activity = this
        StatusBarUtil.setStatusBarColor(activity, R.color.white)
        StatusBarUtil.StatusBarLightMode(activity)
        // Must run before initBroccoli, because addPlaceHolder builds each placeholder drawable
        // with this color.
        placeHolderColor = resources.getColor(R.color.color_broccoli)
    }

    private fun updateViewHeight() {
        // Tops are in the scroll content's coordinates. For example, a history section at 1000 px
        // with customHeight 330 px gives historyRecordHeight 670.
        baseInfoHeight = ll_base_info_all.top - customHeight
        historyRecordHeight = ll_history_record_all.top - customHeight
        addedServicesHeight = view_added_services.top - customHeight
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Positions are only valid after layout, so the thresholds are measured again on each
        // focus change rather than once in initViews.
        updateViewHeight()
    }

    private fun initNetData() {
        // Without GPM_ID no request is made and the page stays on its placeholders.
        if (TextUtils.isEmpty(gpmId)) {
            return
        }
        // The new presenter is not kept here. mPreseter is only assigned in setPresenter, so the
        // call below does nothing until that has happened.
        DzVehicleInfoDetailNewPreseter(this)
        tv_receive.visibility = View.GONE
        // tv_receive is hidden first; reciveData shows it again only in the cases it allows.
        mPreseter?.getCarDetailById()
    }

    override fun getCarId(): String = carId

    override fun getVin(): String = vin

    override fun getGpmId(): String  = gpmId

    override fun getInOrHis(): String = InOrHis

    override fun showIndicator(msg: String) {
        ToastUtil.showToast(msg)
    }

    override fun setPresenter(presenter: DzVehicleInfoDetailNewContract.Preseter?) {
        this.mPreseter = presenter
    }

    @SuppressLint("SetTextI18n")
    override fun showDetailSucess(resultBean: VehicleInfoDetailModel.ResultBean) {
        val mainUrlBean = resultBean.mainUrl
        val carUrl = mainUrlBean.carUrl
        Glide.with(this)
            .load(carUrl)
            .placeholder(R.drawable.bz_placeholder)
            .error(R.drawable.bz_placeholder)
            .into(iv_car_img)

        // A non-empty receiver name turns the title area into plate plus a "receiving" subtitle,
        // centered.
        mainUrlBean.receptMan?.let {
            if (!TextUtils.isEmpty(it)) {
                tv_title.text = carId
                tv_sub_title.text = "${it} 接待中"
                tv_sub_title.visibility = View.VISIBLE
                tv_title.gravity = Gravity.CENTER_HORIZONTAL
            }
        }

        val carDetail = resultBean.carDetail
        mCar_brand_name = carDetail.caR_BRAND_NAME
        // carId is replaced by the server's plate, so later launches and the title updates use
        // that value rather than the CAR_ID extra.
        carId = carDetail.caR_ID

        if (TextUtils.isEmpty(carId) && registerLicensePlate) {
            iv_right.visibility = View.VISIBLE
        } else {
            iv_right.visibility = View.GONE
        }

        reciveData(resultBean)
        val photoNumBer = resultBean.photoNumBer
        // A count of 0 or less hides the photo entry, while the label is still set, e.g. "0 张".
        if (photoNumBer <= 0) {
            ll_more_img.visibility = View.GONE
        } else {
            ll_more_img.visibility = View.VISIBLE
        }
        tv_more_img_number.text = "$photoNumBer 张"

        // reciveData can show quick ordering without checking isRecelve, so this line hides the
        // button in that case as well.
        if (!isRecelve) {
            tv_receive.visibility = View.GONE
        }

    }


    /**
     * showCheckFailure, showCheckSucess and initCheckOutStatus each leave exactly one of the three
     * exit-check frames visible.
     */
    override fun showCheckFailure() {
        fl_check_out_condition.visibility = View.GONE
        fl_check_out_ok.visibility = View.GONE
        fl_check_out_failure.visibility = View.VISIBLE
    }

    override fun showCheckSucess() {
        fl_check_out_condition.visibility = View.GONE
        fl_check_out_ok.visibility = View.VISIBLE
        fl_check_out_failure.visibility = View.GONE
    }

    private fun initCheckOutStatus(){
        fl_check_out_condition.visibility = View.VISIBLE
        fl_check_out_ok.visibility = View.GONE
        fl_check_out_failure.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    override fun showReceiptSucess() {
        ToastUtil.showToast("接待成功")
        // Shows the locally stored real name at once, then reloads the detail so the buttons
        // follow the new receiver.
        val receptman = SharePreferenceUtil.get(this, "USR_REAL_NAME", "") as String
        tv_title.text = carId
        tv_sub_title.text = "${receptman} 接待中"
        tv_sub_title.visibility = View.VISIBLE
        tv_title.gravity = Gravity.CENTER_HORIZONTAL

        mPreseter?.getCarDetailById()
    }

    private fun addPlaceHolder(view: View) {
        broccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(view)
                .setDrawable(
                    DrawableUtils.createRectangleDrawable(
                        placeHolderColor, 0F
                    )
                )
                .build()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with initEventBus; the isRegistered check avoids unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    private var openOrderStatus = 0//1:点击接待，2:点击快速开单
    private var registerLicensePlate = false
    private var hasOpenOrderPermission = false
    /**
     * subGpmId and subVin are taken from the last response in showBaseInfo and used by the
     * receive, edit and stop-card handlers.
     */
    private var subGpmId = ""
    private var subVin = ""

    /**
     * Copy of the last status list, kept so that the expand toggle can re-slice it without a
     * reload.
     */
    private var dataList = mutableListOf<VehicleInfoDetailModel.ResultBean.CarStatusListModel>()
    private fun reciveData(resultBean: VehicleInfoDetailModel.ResultBean?) {
        // Every response resets the page: placeholders removed, exit check back to its neutral
        // frame, toggle and stop card shown, release card hidden. showCurrentStatus then narrows
        // these down.
        broccoli.removeAllPlaceholders()
        initCheckOutStatus()
        ll_expand.visibility = View.VISIBLE
        fl_elc_stopcard.visibility = View.VISIBLE
        fl_elec_letgo.visibility = View.GONE
        resultBean?.let {
            val mainUrl = it.mainUrl
            val receptMan = mainUrl.receptMan
            //是否展示接待按钮
            val receptId = mainUrl.receptId
            val currentStatus = it.currentStauts
            val status = currentStatus.getSTATUS()
            // The receive button is only possible in these three statuses; every other status
            // hides it.
            if ("已进场" == status || "路试中" == status || "已转库" == status) {
                if (TextUtils.isEmpty(receptMan)) {
                    // No receiver yet: the button offers receive, but only with the receive
                    // permission.
                    openOrderStatus = 1
                    tv_receive?.let {
                        if (isRecelve) {
                            it.visibility = View.VISIBLE
                            it.text = "接待"
                        }
                    }
                } else {
                    // Someone is receiving: quick ordering appears only when the stored USR_ID
                    // equals receptId and the WoMark permission is set.
                    val myUserId = SharePreferenceUtil.get(MyApplication.getContext(), "USR_ID", "") as String
                    if (myUserId == receptId && hasOpenOrderPermission) {
                        openOrderStatus = 2
                        tv_receive?.let {
                            it.visibility = View.VISIBLE
                            it.text = "快速开单"
                        }
                    } else {
                        // openOrderStatus is left as it was when the button is hidden.
                        tv_receive?.visibility = View.GONE
                    }
                }
            } else {
                tv_receive?.visibility = View.GONE
            }

            // Base info runs first, so subVin and subGpmId are current before any click can use
            // them.
            showBaseInfo(it.carDetail as VehicleInfoDetailModel.ResultBean.CarDetailBean)
            showCurrentStatus(currentStatus)
            showCardPackage(it.cardBag)
        }
    }

    private fun showCardPackage(cardBag: VehicleInfoDetailModel.ResultBean.CardBagBean?) {
        cardBag?.let {
            // Both counts are printed as "N张可用", with N taken straight from the card bag.
            tv_park_toket_num?.text="${it.stopCard}张可用"
            tv_elec_release_num?.text="${it.letGoCard}张可用"
        }
    }

    private fun showCurrentStatus(currentStatus: VehicleInfoDetailModel.ResultBean.CurrentStautsBean?) {
        currentStatus?.let {
            // Saved for checkGoOutCondition, which compares against the same status text.
            mSTATUS = currentStatus.getSTATUS()
            tv_status?.text = currentStatus.getSTATUS()
            // Undoes the neutral exit-check frame from reciveData unless the car is in the entered
            // state.
            if ("已进场" == mSTATUS) {
                fl_check_out_condition?.visibility = View.VISIBLE
            } else {
                fl_check_out_condition?.visibility = View.GONE
            }

            // The not-entered state has no stay time to show.
            if ("未进场" == mSTATUS) {
                tv_stay_time.visibility = View.GONE
            } else {
                tv_stay_time.visibility = View.VISIBLE
            }

            // Both left states show the exit time, and hide the timeline and its toggle.
            if ("已离场" == mSTATUS || "已出场" == mSTATUS) {
                tv_stay_time?.text = "离场时间：${currentStatus.getOUT_DATE()}"
                ll_expand?.visibility = View.GONE
                recyclerView?.visibility = View.GONE
            } else {
                tv_stay_time?.text = "停留时长：${currentStatus.getSTOPDATE()}"
                val statusList: List<VehicleInfoDetailModel.ResultBean.CarStatusListModel> = currentStatus.statusList
                statusList?.let {
                    dataList.clear()
                    dataList.addAll(it)
                    // Five or fewer entries are shown in full with no toggle. Seven entries show
                    // the toggle and only entries 0 to 4, whatever isExpand was before.
                    if (it.size <= 5) {
                        ll_expand?.visibility = View.GONE
                        showStatusLess5(it)
                    } else {
                        ll_expand?.visibility = View.VISIBLE
                        showStatusGreater5(it)
                    }
                }
            }
        }
    }

    private fun showStatusLess5(it: List<VehicleInfoDetailModel.ResultBean.CarStatusListModel>) {
        // Passes the given list unchanged; the expand toggle also uses this to show the whole
        // dataList.
        mVehicleInfoTraceAdapter!!.setNewData(it)
    }

    private fun showStatusGreater5(it: List<VehicleInfoDetailModel.ResultBean.CarStatusListModel>) {
        val lists:MutableList<VehicleInfoDetailModel.ResultBean.CarStatusListModel> = mutableListOf()
        // Copies indices 0 through 4, so the list needs at least five entries or indexing throws.
        for (index in 0..4){
            lists.add(it[index])
        }
        mVehicleInfoTraceAdapter!!.setNewData(lists)
    }

    private fun showBaseInfo(carDetail: VehicleInfoDetailModel.ResultBean.CarDetailBean?) {
        carDetail?.let {
            // The values saved here feed the edit, quick order and stop-card handlers, as well as
            // the photo and license pages through mCar_brand_name.
            subGpmId = it.gpM_ID
            tv_carid?.let {
                tv_carid.text = "车牌号码：${carDetail.caR_ID}"
            }
            tv_vin?.let {
                subVin = carDetail.vin
                tv_vin.text = "VIN      码：${carDetail.vin}"
            }
            tv_brand_type?.let {
                mCar_brand_name = carDetail.caR_BRAND_NAME
                tv_brand_type.text = "车型名称：${carDetail.caR_BRAND_NAME}"
            }
            tv_car_owner?.let {
                mUSR_name = carDetail.getUSR_NAME()
                tv_car_owner.text = "车主姓名：${carDetail.getUSR_NAME()}"
            }
            tv_phone?.let {
                mUSR_phone = carDetail.getUSR_PHONE()
                tv_phone.text = "手机号码：${carDetail.getUSR_PHONE()}"
            }

        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: RefreshDzVehicleInfoDetailEvent) {
        // Delivered on the main thread, and acted on only when the event asks for a refresh. Like
        // showReceiptSucess, it marks the current user as receiver and reloads the detail.
        if (event.isHasRefresh) {
            val receptman = SharePreferenceUtil.get(this, "USR_REAL_NAME", "") as String
            tv_title.text = carId
            tv_sub_title.text = "${receptman} 接待中"
            tv_sub_title.visibility = View.VISIBLE
            tv_title.gravity = Gravity.CENTER_HORIZONTAL
            mPreseter?.getCarDetailById()
        }
    }

}
