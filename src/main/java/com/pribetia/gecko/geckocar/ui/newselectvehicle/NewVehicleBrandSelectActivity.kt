/*
 * Runs a four-level vehicle picker (brand, goods, type, index) in which all four tabs share one
 * RecyclerView and one adapter. selectType says which level is showing. A row tap goes to
 * dealselect, which records that row's id, name and position, clears deeper choices if the choice
 * changed, moves to the next level and asks the presenter for that level's list. The presenter
 * answers through the show*Sucess callbacks, which refill that level's list and swap it into the
 * adapter with the stored position highlighted. commit posts all four ids and names as one
 * IssueCarIndexBean on EventBus, but only once every level is chosen.
 */
package com.pribetia.gecko.geckocar.ui.newselectvehicle

import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.insurance.bean.IssueCarIndexBean
import com.pribetia.gecko.geckocar.adapter.service.vehiclebrand.NewVehicleBrandAdapter
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration
import com.pribetia.gecko.geckocar.ui.selectvehicle.VehicleSelectContract
import com.pribetia.gecko.geckocar.ui.selectvehicle.VehicleSelectPreseter
import com.pribetia.gecko.geckocar.util.DensityUtil
import com.pribetia.gecko.geckocar.util.LogUtils
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter

import http.http.datamodel.SelectVehicleModel

import org.greenrobot.eventbus.EventBus

/**
 * Page argument sent with every list request; it is a constant 0, so each level always asks for
 * the same page.
 */
private const val PageIndex = 0

/**
 * Acts as the contract's View: it takes its presenter through setPresenter and shows list results
 * or failures from it.
 */
class NewVehicleBrandSelectActivity : BaseActivity(), View.OnClickListener, VehicleSelectContract.View {

    /**
     * Null until setPresenter runs; every request goes through a null check or ?., so requests
     * made before then are skipped without error.
     */
    private var presenter: VehicleSelectContract.Preseter? = null
    /**
     * Level shown in the shared list: 0 brand, 1 goods, 2 type, 3 index. dealselect uses it to
     * decide which list a tapped position indexes into.
     */
    private var selectType: Int = 0
    /**
     * Built lazily with a null list; this one adapter serves all four levels, and setNewData swaps
     * its rows.
     */
    private val mNewVehicleBrandAdapter: NewVehicleBrandAdapter by lazy { NewVehicleBrandAdapter(null) }
    /**
     * Last rows loaded for each level, replaced whole by the matching show*Sucess callback;
     * dealselect looks tapped positions up here.
     */
    private val brandList = ArrayList<SelectVehicleModel.ResultBean>()
    private val seriesList = ArrayList<SelectVehicleModel.ResultBean>()
    private val typeList = ArrayList<SelectVehicleModel.ResultBean>()
    private val indexList = ArrayList<SelectVehicleModel.ResultBean>()
    /**
     * Chosen id and name per level; an empty id means no choice at that level, which blocks
     * opening deeper tabs and committing.
     */
    private var brandid = ""
    private var brandName = ""
    private var goodsId = ""
    private var goodsName = ""
    private var typeId = ""
    private var typeName = ""
    private var indexId = ""
    private var indexName = ""
    /**
     * Row position chosen at each level, -1 for none; each is given to the adapter as selectIndex
     * when its level's list arrives, so a revisited tab shows the earlier row highlighted.
     * seriesIndx holds the index level's position.
     */
    private var brandIndx = -1
    private var goodIndx = -1
    private var typeIndx = -1
    private var seriesIndx = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_new_vehicle_brand_select
    }

    override fun initViews() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "选择车型"
        // The presenter made here is not kept by this line; presenter is set only through
        // setPresenter, and if that has not happened by the check below, no brand list is
        // requested.
        VehicleSelectPreseter(this)
        initData()
        initEvent()
        if (presenter != null) {
            presenter!!.getBrandList("", PageIndex)
        }
    }

    private fun initData() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        // The 2dp gap is converted to pixels before it goes to CollectionDecoration.
        val decoration = CollectionDecoration(DensityUtil.dip2px(MyApplication.mContext, 2f), 0)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(decoration)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mNewVehicleBrandAdapter
    }

    private fun initEvent() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<TextView>(R.id.rb_brand).setOnClickListener(this)
        findViewById<TextView>(R.id.rb_series).setOnClickListener(this)
        findViewById<TextView>(R.id.rb_category).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_category_detail).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_clear).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        // The tapped row is highlighted at once; dealselect then records it and moves on, and the
        // next level's callback later replaces selectIndex.
        mNewVehicleBrandAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                mNewVehicleBrandAdapter.selectIndex = position
                mNewVehicleBrandAdapter.notifyDataSetChanged()
                dealselect(selectType, position)
            }
        }
    }

    /**
     * Each branch first checks that its list is non-empty and the position is in range, so a tap
     * that does not fit the current list changes nothing. Levels 0 to 2 advance selectType, update
     * the tab highlight and request the next list only when the chosen id is non-empty. Level 3 is
     * the last and only records the choice.
     */
    private fun dealselect(selectType: Int, position: Int) {
        when (selectType) {
            0 -> {
                if (brandList.size > 0 && position < brandList.size) {
                    brandid = brandList[position].clasS_ID
                    brandName = brandList[position].clasS_NAME
                    // Picking a different brand resets every deeper position to -1 and clears its id
                    // and name, so the tabs below load nothing of the old brand. Picking the same
                    // brand again keeps them.
                    if (brandIndx != position) {
                        goodIndx = -1
                        typeIndx = -1
                        seriesIndx = -1
                        goodsId = ""; goodsName = ""; typeId = ""; typeName = ""; indexId = ""; indexName = ""
                    }
                    // Stored only after the comparison above, which needs the previous position.
                    // Example: with brand 2 and goods 5 chosen, tapping brand 4 sets goodIndx,
                    // typeIndx and seriesIndx to -1, so commit refuses until they are picked
                    // again; tapping brand 2 again keeps goods 5.
                    brandIndx = position
                    // selectType moves on before the request is made, so the next tap is read
                    // against seriesList.
                    this.selectType = 1
                    selectLabel(this.selectType)
                    if (!TextUtils.isEmpty(brandid)) {
                        presenter?.getGoodList(brandid, PageIndex)
                    }
                }
            }
            1 -> {
                if (seriesList.size > 0 && position < seriesList.size) {
                    goodsId = seriesList[position].clasS_ID
                    goodsName = seriesList[position].clasS_NAME
                    // Same rule one level down: a new goods position clears the type and index
                    // choices, while the brand choice stays.
                    if (goodIndx != position) {
                        typeIndx = -1
                        seriesIndx = -1
                        typeId = ""; typeName = ""; indexId = ""; indexName = ""
                    }
                    goodIndx = position
                    this.selectType = 2
                    selectLabel(this.selectType)
                    if (!TextUtils.isEmpty(goodsId)) {
                        presenter?.getTypeList(goodsId, PageIndex)
                    }
                }
            }
            2 -> {
                LogUtils.e("====typeList====size1===" + typeList.size)
                if (typeList.size > 0 && position < typeList.size) {
                    typeId = typeList[position].clasS_ID
                    typeName = typeList[position].clasS_NAME
                    // Choosing another type clears only the detail choice.
                    if (typeIndx != position) {
                        seriesIndx = -1
                        indexId = ""; indexName = ""
                    }
                    typeIndx = position
                    this.selectType = 3
                    selectLabel(this.selectType)
                    if (!TextUtils.isEmpty(typeId)) {
                        presenter?.getIndexList(typeId, PageIndex)
                    }
                }
            }
            // Last level: nothing more is requested and selectType stays 3. The choice counts only
            // when the confirm button runs commit.
            3 -> if (indexList.size > 0 && position < indexList.size) {
                indexId = indexList[position].clasS_ID
                indexName = indexList[position].clasS_NAME
                seriesIndx = position
            }
        }
    }

    /**
     * Tab taps reload a level from its stored parent id each time instead of reusing the held
     * list. A deeper tab opens only when its parent id is set; otherwise a toast asks for the
     * missing level and the current tab stays. Choices already made are kept.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.rb_brand -> {
                selectType = 0
                selectLabel(selectType)
                // The brand tab has no parent, so it always reloads, with an empty first argument
                // as at start.
                presenter?.getBrandList("", PageIndex)
            }
            R.id.rb_series -> {
                if (!TextUtils.isEmpty(brandid)) {
                    selectType = 1
                    selectLabel(selectType)
                    presenter?.getGoodList(brandid, PageIndex)
                } else {
                    ToastUtil.showToast("请选择品牌")
                }
            }
            R.id.rb_category -> {
                if (!TextUtils.isEmpty(goodsId)) {
                    selectType = 2
                    selectLabel(selectType)
                    presenter?.getTypeList(goodsId, PageIndex)
                } else {
                    ToastUtil.showToast("请选择车系")
                }
            }
            R.id.tv_category_detail -> {
                if (!TextUtils.isEmpty(typeId)) {
                    selectType = 3
                    presenter?.getIndexList(typeId, PageIndex)
                    selectLabel(selectType)
                } else {
                    ToastUtil.showToast("请选择车型")
                }
            }
            R.id.tv_clear -> {
                clearSelect()
            }
            R.id.tv_confirm -> {
                commit()
            }
            R.id.ll_back -> finish()
        }
    }

    //设置选中效果
    private fun selectLabel(index: Int) {
        // Each branch sets all four tabs: one gets ic_select_bg and color_f7772c, and the other
        // three get ic_unselect_bg and black_00, so no earlier highlight is left. Any index
        // outside 0 to 3 changes nothing.
        when (index) {
            0 -> {
                findViewById<TextView>(R.id.rb_brand).setBackgroundResource(R.drawable.ic_select_bg)
                findViewById<TextView>(R.id.rb_brand).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7772c))
                findViewById<TextView>(R.id.rb_series).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.rb_series).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
                findViewById<TextView>(R.id.rb_category).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.rb_category).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
                findViewById<TextView>(R.id.tv_category_detail).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.tv_category_detail).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
            }
            1 -> {
                findViewById<TextView>(R.id.rb_brand).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.rb_brand).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
                findViewById<TextView>(R.id.rb_series).setBackgroundResource(R.drawable.ic_select_bg)
                findViewById<TextView>(R.id.rb_series).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7772c))
                findViewById<TextView>(R.id.rb_category).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.rb_category).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
                findViewById<TextView>(R.id.tv_category_detail).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.tv_category_detail).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
            }
            2 -> {
                findViewById<TextView>(R.id.rb_brand).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.rb_brand).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
                findViewById<TextView>(R.id.rb_series).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.rb_series).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
                findViewById<TextView>(R.id.rb_category).setBackgroundResource(R.drawable.ic_select_bg)
                findViewById<TextView>(R.id.rb_category).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7772c))
                findViewById<TextView>(R.id.tv_category_detail).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.tv_category_detail).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
            }
            3 -> {
                findViewById<TextView>(R.id.rb_brand).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.rb_brand).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
                findViewById<TextView>(R.id.rb_series).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.rb_series).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
                findViewById<TextView>(R.id.rb_category).setBackgroundResource(R.drawable.ic_unselect_bg)
                findViewById<TextView>(R.id.rb_category).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_00))
                findViewById<TextView>(R.id.tv_category_detail).setBackgroundResource(R.drawable.ic_select_bg)
                findViewById<TextView>(R.id.tv_category_detail).setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7772c))
            }
        }
    }

    /**
     * Returns to the starting state: all ids empty, all positions -1 and the brand tab shown. The
     * brand list is then fetched again, and because brandIndx is -1 the reply highlights no row.
     */
    private fun clearSelect() {
        brandid = ""
        brandName = ""
        goodsId = ""
        goodsName = ""
        typeId = ""
        typeName = ""
        indexId = ""
        indexName = ""
        brandIndx = -1
        goodIndx = -1
        typeIndx = -1
        seriesIndx = -1
        selectType = 0
        selectLabel(0)
        presenter?.getBrandList("", PageIndex)
    }

    /**
     * Checks the levels from the top down and stops at the first one missing, with a toast for
     * that level. A level counts only if its id is non-empty and its position is not -1.
     */
    private fun commit() {
        if (!TextUtils.isEmpty(brandid) && brandIndx != -1) {
            if (!TextUtils.isEmpty(goodsId) && goodIndx != -1) {
                if (!TextUtils.isEmpty(typeId) && typeIndx != -1) {
                    if (!TextUtils.isEmpty(indexId) && seriesIndx != -1) {
                        try {
                            // 品牌|车系|车型|车型细分
                            val selectResultStr = brandName + "|" + goodsName +
                                    "|" + typeName + "|" + indexName
                            val issueCarIndexBean = IssueCarIndexBean(brandName, brandid,
                                    goodsName, goodsId, typeName, typeId,
                                    indexName, indexId, selectResultStr)
                            // Subscribers to IssueCarIndexBean receive the full choice. finish
                            // follows the post, so if building or posting throws, the trace is
                            // printed and the screen stays open.
                            EventBus.getDefault().post(issueCarIndexBean)
                            finish()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        ToastUtil.showToast("车型细分必选")
                    }
                } else {
                    ToastUtil.showToast("车型必选")
                }
            } else {
                ToastUtil.showToast("车系必选")
            }
        } else {
            ToastUtil.showToast("品牌必选")
        }
    }

    override fun showFailure(errMsg: String?) {
        // Shows the presenter's error text as given; the choices and lists stay as they were.
        ToastUtil.showToast(errMsg)
    }

    /**
     * Each show*Sucess replaces only its own level's list and puts it into the shared adapter,
     * whatever tab is current, with that level's stored position as the highlight. A null model
     * leaves both the list and the adapter unchanged.
     */
    override fun showBrandSucess(selectVehicleModel: SelectVehicleModel?) {
        if (selectVehicleModel != null) {
            // result is cast straight to a list of ResultBean and then copied into brandList, so
            // later changes to brandList do not touch the model.
            val result = selectVehicleModel.result as List<SelectVehicleModel.ResultBean>
            brandList.clear()
            brandList.addAll(result)
            mNewVehicleBrandAdapter.selectIndex = brandIndx
            mNewVehicleBrandAdapter.setNewData(brandList)
        }
    }

    override fun showGoodSucess(selectVehicleModel: SelectVehicleModel?) {
        if (selectVehicleModel != null) {
            val result = selectVehicleModel.result as List<SelectVehicleModel.ResultBean>
            seriesList.clear()
            seriesList.addAll(result)
            // goodIndx is applied before setNewData, so the redraw that follows already shows the
            // stored goods row.
            mNewVehicleBrandAdapter.selectIndex = goodIndx
            mNewVehicleBrandAdapter.setNewData(seriesList)
        }
    }

    override fun showTypeSucess(selectVehicleModel: SelectVehicleModel?) {
        if (selectVehicleModel != null) {
            val result = selectVehicleModel.result as List<SelectVehicleModel.ResultBean>
            typeList.clear()
            typeList.addAll(result)
            LogUtils.e("====typeList====size===" + typeList.size)
            mNewVehicleBrandAdapter.selectIndex = typeIndx
            mNewVehicleBrandAdapter.setNewData(typeList)
        }
    }

    override fun showIndexSucess(selectVehicleModel: SelectVehicleModel?) {
        if (selectVehicleModel != null) {
            val result = selectVehicleModel.result as List<SelectVehicleModel.ResultBean>
            indexList.clear()
            indexList.addAll(result)
            // seriesIndx is the index level's position, so the detail row chosen earlier is
            // highlighted again.
            mNewVehicleBrandAdapter.selectIndex = seriesIndx
            mNewVehicleBrandAdapter.setNewData(indexList)
        }
    }

    override fun setPresenter(presenter: VehicleSelectContract.Preseter?) {
        // The only place presenter is assigned; until this runs, all presenter calls in this class
        // do nothing.
        this.presenter = presenter
    }


}
