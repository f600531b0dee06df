/*
 * Runs a three-step pick of brand, car series and model, then posts the chosen names and ids on
 * the default EventBus as an InterestedModels event and closes. The presenter fetches each list
 * and calls back into showBrandList, showGoodList and showTypeList. Clicks on the brand and series
 * adapters arrive through brandsChangeByClick and goodsChangeByClick, which ask the presenter for
 * the next level. The series and model lists share one slot on screen: showing one hides the
 * other. The org number and brand-list preference values are read once in initData and passed
 * along with every request.
 */
package com.cyvevex.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cyvevex.superconsultant.R
import com.cyvevex.ui.newsaledetailsintention.InterestedModelsContract
import com.cyvevex.ui.newsaledetailsintention.InterestedModelsPresenter
import com.cyvevex.utils.SharePreferenceUtil
import com.evsavel.activity.BaseActivity
import com.evsavel.adapter.BrandAdapter
import com.evsavel.adapter.BrandModelsFirstAdapter
import com.evsavel.adapter.GoodsOrTypeListAdapter
import com.evsavel.adapter.TypeListAdapter
import com.evsavel.bean.CarIndexBean
import com.evsavel.bean.InterestedModels
import com.evsavel.customerTitle.MyAppTitle
import kotlinx.android.synthetic.main.activity_interested_models.*
import org.greenrobot.eventbus.EventBus

class InterestedModelsActivity : BaseActivity()
        ,
        InterestedModelsContract.View,
        BrandAdapter.OnBrandsChangeListener,
        GoodsOrTypeListAdapter.OnGoodsChangeListener{
    /**
     * Assigned only when the InterestedModelsPresenter built in initListener calls setPresenter,
     * so no request can be made before initListener runs.
     */
    private lateinit var presenter: InterestedModelsContract.Presenter
    private val brandModelsFirstAdapter = BrandModelsFirstAdapter()
    private val goodsOrTypeListAdapter = GoodsOrTypeListAdapter()
    private val typeListAdapter = TypeListAdapter()
    private val brandAdapter = BrandAdapter()
    private lateinit var orgNo: String
    /**
     * Preference value copied into typeList before the first request; getType hands typeList back
     * to the presenter.
     */
    private lateinit var brandList: String
    private lateinit var brandId: String
    private lateinit var goodsId: String
    private lateinit var typeId: String
    /**
     * brand, goods and type are set only by clicks in the three lists; the model click reads brand
     * and goods when it builds the event.
     */
    private lateinit var brand: String
    private lateinit var goods: String
    private lateinit var type: String
    private lateinit var typeList: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interested_models)

        // initListener must run before initRequestBrandList, because the presenter it creates is
        // used by that first request.
        initTitle()
        initData()
        initRecyclerViewForBrand()
        initRecyclerViewForCarSeries()
        initRecyclerViewForModel()
        initListener()
        initRequestBrandList()
    }

    private fun initRequestBrandList() {
        typeList = brandList
        presenter.requestBrandList(typeList, orgNo)
    }

    private fun initRecyclerViewForBrand() {
        recycler_view_for_brand.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view_for_brand.setHasFixedSize(true)
        recycler_view_for_brand.adapter = brandAdapter
        brandAdapter.setOnBrandsChangeListener(this)
    }

    private fun initRecyclerViewForCarSeries() {
        recycler_view_for_car_series.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view_for_car_series.setHasFixedSize(true)
        recycler_view_for_car_series.adapter = goodsOrTypeListAdapter
        goodsOrTypeListAdapter.setOnGoodsChangeListener(this)
    }

    private fun initRecyclerViewForModel() {
        recycler_view_for_model.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view_for_model.setHasFixedSize(true)
        recycler_view_for_model.adapter = typeListAdapter
    }

    private fun initTitle() {
        myNewAppTitle.initViewsVisible(true, true, false, false)
        myNewAppTitle.setAppTitle("选择品牌车型")
        myNewAppTitle.setOnLeftButtonClickListener(object : MyAppTitle.OnLeftButtonClickListener {
            override fun onLeftButtonClick(v: View) {
                finish()
            }
        })
        edit_search.hint = "请输入品牌车系"
    }

    private fun initData() {
        // Both preferences fall back to an empty string when unset.
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString()
        brandList = SharePreferenceUtil.get(this, "BRAND_LIST", "").toString()
        val intent = intent
        if (null != intent) {
            // Because toString is called on a nullable result, a missing extra is stored as the
            // text "null" instead of staying unset.
            brandId = intent.extras?.getString("brandId").toString()
            goodsId = intent.extras?.getString("goodsId").toString()
            typeId = intent.extras?.getString("typeId").toString()
        }
    }

    private fun initListener() {
        // The presenter registers itself through setPresenter
        InterestedModelsPresenter(this)
        // Picking a model ends the flow: the model's name and id complete the selection, and the
        // screen closes after posting.
        typeListAdapter.setOnItemClickListener { adapter, _, position ->
            val carIndexBean = adapter.getItem(position) as CarIndexBean
            type = carIndexBean.clasS_NAME
            typeId = carIndexBean.clasS_ID
            // The event carries brand, brandId, goods, goodsId, type and typeId in that order, as
            // chosen in the three lists.
            EventBus.getDefault().post(InterestedModels(brand, brandId, goods, goodsId, type, typeId))
            finish()
        }
    }

    /**
     * Returns the org number read from the ORG_NO preference.
     */
    override fun getOrdNo(): String {
        return orgNo
    }

    override fun getBrandId(): String {
        return brandId
    }

    override fun getGoodsId(): String {
        return goodsId
    }

    override fun getTypeId(): String {
        return typeId
    }

    override fun getType(): String {
        return typeList
    }

    override fun setPresenter(presenter: InterestedModelsContract.Presenter) {
        this.presenter = presenter
    }

    override fun showBrandList(carIndexBean: List<CarIndexBean>?) {
        if (null != carIndexBean) {
            // The first entry is marked as the default selection before the data is shown.
            brandAdapter.setDefaultSelectItem(carIndexBean[0])
            brandAdapter.setNewData(carIndexBean)
        }
    }

    override fun showGoodList(carIndexBean: List<CarIndexBean>?) {
        if (null != carIndexBean) {
            // A new series list replaces the model list in the shared area, so a stale model list
            // from an earlier brand is hidden.
            recycler_view_for_car_series.visibility = View.VISIBLE
            recycler_view_for_model.visibility = View.GONE
            goodsOrTypeListAdapter.setDefaultSelectItem(carIndexBean[0])
            goodsOrTypeListAdapter.setNewData(carIndexBean)
        }
    }

    override fun showTypeList(carIndexBean: List<CarIndexBean>?) {
        // Unlike the other two callbacks, a null list is passed straight to the adapter.
        recycler_view_for_model.visibility = View.VISIBLE
        recycler_view_for_car_series.visibility = View.GONE
        typeListAdapter.setNewData(carIndexBean)
    }

    override fun brandsChangeByClick(carIndexBean: CarIndexBean) {

        brand = carIndexBean.clasS_NAME
        brandId = carIndexBean.clasS_ID
        // When the "请选择" entry is picked, "-1" is sent as the brand id instead of that entry's own
        // id; for example, choosing it requests series for "-1" with the same org number.
        if ("请选择" != brand) {
            presenter.requestGoodList(brandId, orgNo)
        }else {
            if ("请选择" == brand) {
                presenter.requestGoodList("-1", orgNo)
            }
        }
    }

    override fun goodsChangeByClick(carIndexBean: CarIndexBean) {
        goods = carIndexBean.clasS_NAME
        goodsId = carIndexBean.clasS_ID
        // Same rule one level down: the "请选择" series entry asks for models of "-1", and any other
        // series asks with its own id.
        if ("请选择" != goods) {
            presenter.requestTypeList(goodsId, orgNo)
        }else {
            if ("请选择" == goods) {
                presenter.requestTypeList("-1", orgNo)
            }
        }
    }
}
