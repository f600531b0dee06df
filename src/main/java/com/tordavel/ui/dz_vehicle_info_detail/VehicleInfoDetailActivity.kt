/*
 * Shows one vehicle's detail: a title from the car id or VIN, a photo, a receiver line, and three
 * tabbed pages in a ViewPager. Identifiers arrive as intent extras. When GPM_ID is present a
 * presenter loads the detail, and showDetailSucess updates the header, stores the server's car id
 * and brand, and posts the result over EventBus. A RefreshDzVehicleInfoDetailEvent reloads the
 * same record. The right icon offers a no-plate-to-plate conversion and the photo badge opens an
 * image list, both passing the current identifiers.
 */
package com.tordavel.ui.dz_vehicle_info_detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.support.design.widget.TabLayout
import com.pribetia.gecko.geckocar.base.BaseFragment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.bumptech.glide.Glide
import com.evsavel.utils.DensityUtil
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.dialog.TryCarHistoryDialog
import com.pribetia.gecko.geckocar.util.LogUtils
import com.pribetia.gecko.geckocar.util.StatusBarUtil
import com.pribetia.gecko.geckocar.util.TabUtils
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.tordavel.adapter.VehicleInfoVpAdapter
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent
import com.tordavel.event.VehicleInfoDetailEvent
import com.tordavel.ui.dz_no_license_to_license_car.DzNoLicenseToLicenseCarActivity
import com.tordavel.ui.dz_vehicle_info_detail_img_list.DzVehicleInfoDetailImgListActivity
import com.tordavel.utils.TintUtils
import http.http.datamodel.dz.VehicleInfoDetailModel
import kotlinx.android.synthetic.main.activity_vehicle_info_detail.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VehicleInfoDetailActivity : BaseActivity(), View.OnClickListener, VehicleInfoDetailContract.View {
    /**
     * Stays null unless setPresenter is called; initViews constructs a presenter only when gpm_id
     * is non-empty.
     */
    private var presenter: VehicleInfoDetailContract.Preseter? = null
    /**
     * Read once from preferences; together with an empty car_id it decides whether the conversion
     * icon is shown.
     */
    private var registerLicensePlate: Boolean = false
    private var gpm_id: String = ""
    private var InOrHis: String = ""
    private var car_id: String = ""
    private var vin: String = ""
    /**
     * Brand from the last loaded detail; it stays empty until showDetailSucess runs, so earlier
     * launches pass an empty BRAND_TYPE.
     */
    private var mCar_brand_name: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_vehicle_info_detail
    }

    override fun initViews() {
        this.setupStatusBar()
        // Registered here and unregistered in onDestroy, so refreshPage receives events for the
        // activity's lifetime.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        gpm_id = intent.getStringExtra("GPM_ID")
        InOrHis = intent.getStringExtra("InOrHis")
        car_id = intent.getStringExtra("CAR_ID")
        vin = intent.getStringExtra("VIN")
        LogUtils.e("======详情====carId===$car_id")
        // Records without a car id fall back to the VIN as the title.
        if (!TextUtils.isEmpty(car_id))
            tv_title.text = car_id
        else
            tv_title.text = vin
        val context: Context = MyApplication.getContext()
        //将code图片转换为对应颜色
        var drawable: Drawable = TintUtils.modifyDrawableColor(context, R.drawable.ic_right_more, R.color.black_33)
        iv_right.setImageDrawable(drawable)
        // Hidden by default; shown only for a record with no car id while plate registration is
        // enabled.
        iv_right.visibility= View.GONE
        activity_vehicle_info_detail_more_img.background = ShapeUtils.getBackgroundDrawable(this, R.color.color_77000000, DensityUtil.dip2px(MyApplication.mContext, 90f).toFloat())

         // A missing key reads as false, which keeps the conversion icon hidden.
         registerLicensePlate = SharePreferenceUtil.get(MyApplication.getContext(),
                "App.IntelligentGate.RegisterLicensePlate", false) as Boolean
        if (TextUtils.isEmpty(car_id) && registerLicensePlate) iv_right.visibility = View.VISIBLE
        initData()
        initEvent()
        // Without a GPM_ID no presenter is created and no detail is loaded, leaving only the title
        // header.
        if (!TextUtils.isEmpty(gpm_id)) {
            VehicleInfoDetailPreseter(this@VehicleInfoDetailActivity)
            presenter?.getCarDetailById(car_id, vin, gpm_id, InOrHis)
        }
    }

    private fun initEvent() {
        ll_back.setOnClickListener(this)
        iv_right.setOnClickListener(this)
        activity_vehicle_info_detail_more_img.setOnClickListener(this)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab position equals page index; resetHeight gets the index before the page
                // switches, matching the call for page 0 in initData.
                val integer: Int = tab!!.position
                viewPager.resetHeight(integer)
                viewPager.currentItem = integer
            }

        })
    }

    override fun setupStatusBar() {
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        StatusBarUtil.StatusBarLightMode(this)
    }

    private fun initData() {
        val fragmentList = ArrayList<BaseFragment>()
        // 添加车辆信息fragment
        fragmentList.add(1 - 1, DzVehicleInfoFragment.newInstance(InOrHis, car_id, gpm_id, viewPager))
        // 添加历史纪录fragment
        fragmentList.add(2 - 1, DzHistoryRecordFragment.newInstance(InOrHis, vin, car_id, gpm_id, viewPager))
        // 添加增值业务fragment
        fragmentList.add(3 - 1, DzAddValueFragment.newInstance("增值业务", viewPager))
        // A limit of 3 keeps all three pages alive while switching tabs.
        viewPager.setOffscreenPageLimit(3)
        viewPager.currentItem = 0
        viewPager.resetHeight(0)

        val carListFragmentAdapter = VehicleInfoVpAdapter(supportFragmentManager, fragmentList)
        viewPager.adapter = carListFragmentAdapter
        tabLayout.setupWithViewPager(viewPager)
        TabUtils.reduceMarginsInTabs(tabLayout,com.pribetia.gecko.geckocar.util.DensityUtil.dip2px(MyApplication.mContext, 20f))
        //界面tab颜色设置
        tabLayout.background = ShapeUtils.getBackgroundDrawable(applicationContext, R.color.white, com.pribetia.gecko.geckocar.util.DensityUtil.dip2px(MyApplication.mContext, 5f))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_right -> selectRightType()
            R.id.ll_back -> finish()
            // Opens the image list with the current ids and brand; car_id may already hold the
            // server value from showDetailSucess.
            R.id.activity_vehicle_info_detail_more_img -> {
                startActivity(Intent(this, DzVehicleInfoDetailImgListActivity::class.java).apply {
                    this.putExtra("GPM_ID", gpm_id)
                    this.putExtra("CAR_ID", car_id)
                    this.putExtra("VIN", vin)
                    this.putExtra("BRAND_TYPE", mCar_brand_name)
                })
            }
        }
    }

    override fun showIndicator(msg: String) {
        ToastUtil.showToast(msg)
    }

    override fun setPresenter(presenter: VehicleInfoDetailContract.Preseter?) {
        this.presenter = presenter
    }

    override fun showDetailSucess(result: VehicleInfoDetailModel.ResultBean) {
        val mainUrl = result.mainUrl
        Glide.with(this@VehicleInfoDetailActivity).load(mainUrl.carUrl).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(iv_car)
        val receptMan = result.mainUrl.receptMan
        if (!TextUtils.isEmpty(receptMan)) {
            // The title becomes two centered lines, the car id and then the receiver followed by
            // 接待中; it uses car_id as it was before this response, because car_id is updated from
            // carDetail only further down.
            tv_title.text = car_id + "\n$receptMan 接待中"
            tv_title.gravity = Gravity.CENTER_HORIZONTAL
        }

        val carDetail = result.carDetail
        mCar_brand_name = carDetail.CAR_BRAND_NAME
        // From here on, refreshes, the image list and the conversion screen use the server's car
        // id.
        car_id = carDetail.CAR_ID
        // The icon is recomputed, so it disappears once the server supplies a car id.
        if (TextUtils.isEmpty(car_id) && registerLicensePlate) iv_right.visibility = View.VISIBLE
        else iv_right.visibility = View.GONE
        // Subscribers to VehicleInfoDetailEvent receive the whole result.
        EventBus.getDefault().post(VehicleInfoDetailEvent(true, result))


        val imgNum = result.photoNumBer
        // A count of 0 or less hides the photo badge; the label is still set, for example "5 张".
        if (imgNum <= 0) activity_vehicle_info_detail_more_img.visibility = View.GONE
        else activity_vehicle_info_detail_more_img.visibility = View.VISIBLE
        activity_vehicle_info_detail_more_img_num.text = imgNum.toString() + " 张"
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: RefreshDzVehicleInfoDetailEvent) {
        if (event.isHasRefresh) {
            // Shows the current user's name from preferences as the receiver at once, then reloads
            // the detail, whose own receptMan may replace it.
            val username: String = SharePreferenceUtil.get(this, "USR_REAL_NAME", "") as String
            tv_title.text = car_id + "\n$username 接待中"
            tv_title.gravity = Gravity.CENTER_HORIZONTAL

            presenter?.getCarDetailById(car_id, vin, gpm_id, InOrHis)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    private fun selectRightType() {
        val typeList = ArrayList<String>()
        typeList.add("无牌转有牌")
        // Single-option dialog; any selection opens the conversion screen, because typeName is
        // never inspected.
        val selectTypeDialog = TryCarHistoryDialog.newInstance(typeList)
        selectTypeDialog.show(this@VehicleInfoDetailActivity)
        selectTypeDialog.setOnSelectType(object : TryCarHistoryDialog.onSelectType {
            override fun seletItem(typeName: String) {
                val intent = Intent(this@VehicleInfoDetailActivity, DzNoLicenseToLicenseCarActivity::class.java)
                // Passes the same four extras as the image list, including the brand from the last
                // detail load.
                intent.putExtra("GPM_ID", gpm_id)
                intent.putExtra("CAR_ID", car_id)
                intent.putExtra("VIN", vin)
                intent.putExtra("BRAND_TYPE", mCar_brand_name)
                startActivity(intent)
            }

        })
    }
}
