/*
 * Builds a seven-section filter form for sales leads and sends the chosen filters back through
 * EventBus as a SaleThreadFilBean. initData reads preferences and intent extras, then refreshUI
 * rebuilds every section from the activity's selection fields and hands the list to the adapter.
 * Adapter callbacks either update those fields directly (single-choice rows) or open picker
 * screens. The pickers' results arrive as EventBus events in the @Subscribe methods, which write
 * the fields and rebuild the form. Events are only received between the register call in onCreate
 * and the unregister in onDestroy.
 */
package com.cyvevex.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.evsavel.UpdateNewLabelValueModel
import com.evsavel.activity.BaseActivity
import com.evsavel.adapter.CluesToTheScreeningAdapter
import com.evsavel.bean.CluesToTheScreeningBean
import com.evsavel.bean.InterestedModels
import com.evsavel.bean.LabelModel
import com.evsavel.bean.SaleThreadFilBean
import com.evsavel.bean.SelectCommonBean
import com.evsavel.customerTitle.MyAppTitle

import kotlinx.android.synthetic.main.activity_clues_to_the_screening.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is its own adapter listener, so row taps come back to cluesToTheScreeningClick and
 * itemLabelClick.
 */
class CluesToTheScreeningActivity : BaseActivity(), CluesToTheScreeningAdapter.OnCluesToTheScreeningListener {


    private lateinit var orgNo: String
    private lateinit var brandList: String
    /**
     * Grade option names from the "IntentionToGrade" extra. They are assigned in initData before
     * the first refreshUI, which iterates them for section 4.
     */
    private lateinit var IntentionToGrade: ArrayList<String>

    /**
     * Each Boolean records whether the user has touched that section. While it is false, refreshUI
     * selects option 0 and ignores the matching Type index. A Type value is the index of the
     * chosen option in its section.
     */
    private var dateCreatedBoolean = false
    private var dateCreatedType: Int = 0
    private var followUpTheDateBoolean = false
    private var followUpTheDateType: Int = 0
    private var intentionToGradeBoolean = false
    private var intentionToGradeType: Int = 0
    private var whetherToStoreBoolean = false
    private var whetherToStoreType: Int = 0


    /**
     * A single adapter instance is reused; refreshUI only replaces its data.
     */
    private var cluesToTheScreeningAdapter = CluesToTheScreeningAdapter()


    private var brandId: String = ""
    private var brand: String = ""
    private var goodsId: String = ""
    private var goods: String = ""
    private var typeId: String = ""
    private var type: String = ""
    private var saleName: String = ""
    private var fromChannelId: String = ""//来源渠道ID




    //创建日期
    private var dateCreated: String = "自定义"
    private var dateCreatedParams: String = "不限"
    //创建日期范围
    private var startCreateDate: String = ""
    /**
     * Filled only by updateForItemLabelType for type 1 and sent unchanged in the submitted bean;
     * empty when no custom range was picked.
     */
    private var lastCreateDate: String = ""
    //跟进日期
    private var followUpTheDate: String = "自定义"
    private var followUpTheDateParams: String = "不限"
    //跟进日期范围
    private var contractStartDate: String = ""
    private var contractLastDate: String = ""
    private var interestedModels: String = "不限"//意向车型
    /**
     * Chosen grade names joined by commas, for example "A,B". Empty means no grade filter.
     * isContain and itemLabelClick both parse it by splitting on ",".
     */
    private var intentionToGrade: String = ""//意向等级
    private var sources: String = "不限"//来源渠道
    private var sourcesID: String = ""//来源ID
    private var salesConsultant: String = "不限"//销售顾问
    private var salesConsultantID: String = ""//销售顾问ID
    private var whetherToStore: String = "不限" //是否到店

    /**
     * Rebuilt in place by refreshUI; the same list instance is passed to the adapter each time.
     */
    private var allbodyList = mutableListOf<CluesToTheScreeningBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clues_to_the_screening)
        // Registering before initData means the picker screens' results can reach the @Subscribe
        // methods for the whole life of the screen.
        EventBus.getDefault().register(this)
        initTitle()
        initRecycleView()
        initData()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; setting a click listener replaces the previous one, so repeated
        // resumes do not stack handlers.
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initListener() {
        btn_reset.setOnClickListener {
            //重置数据
            resetData()
            //更新UI
            refreshUI()
        }

        btn_submit.setOnClickListener {

            // Date sections are sent as codes from getDateValue and getFollowUpDateValue, while
            // the store filter is sent as its raw option index.
            val beanFilter: SaleThreadFilBean = SaleThreadFilBean("quality", intentionToGrade, brand, brandId, goods, goodsId, type, typeId, sources, sourcesID, salesConsultant, salesConsultantID, whetherToStoreType, getDateValue(dateCreatedType), startCreateDate, lastCreateDate, getFollowUpDateValue(followUpTheDateType), contractStartDate, contractLastDate)
            EventBus.getDefault().post(beanFilter)

            // The receiver gets the bean before the screen closes, because post happens first.
            finish()
        }
    }


    /**
     * The display strings (dateCreated, followUpTheDate, whetherToStore) are not reset here.
     * Clearing the Boolean flags is enough for refreshUI to show the default labels and select
     * option 0 again.
     */
    private fun resetData() {
        dateCreatedBoolean = false
        followUpTheDateBoolean = false
        whetherToStoreBoolean = false
        intentionToGradeBoolean = false


        dateCreatedType = 0
        followUpTheDateType = 0
        whetherToStoreType = 0

        sources = "不限"//来源渠道
        sourcesID = ""//来源ID
        salesConsultant = "不限"//销售顾问
        salesConsultantID = ""//销售顾问ID
        interestedModels = "不限"//意向车型

        brand = ""
        brandId = ""
        goods = ""
        goodsId = ""
        type = ""
        typeId = ""
        startCreateDate = ""
        lastCreateDate = ""
        contractStartDate = ""
        contractLastDate = ""

        dateCreatedType = 0
        followUpTheDateType = 0
        intentionToGrade = ""

    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        myNewAppTitle.initViewsVisible(true, true, false, false)
        myNewAppTitle.setAppTitle("筛选")
        myNewAppTitle.setOnLeftButtonClickListener {
            finish()
        }
    }


    //设置recycleview
    private fun initRecycleView() {
        recycler_view.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view.setHasFixedSize(true);
        recycler_view.adapter = cluesToTheScreeningAdapter

    }


    /**
     * 初始化数据
     */
    private fun initData() {

        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString()
        brandList = SharePreferenceUtil.get(this, "BRAND_LIST", "").toString()

        intent?.let {
            // A missing extra becomes an empty id, matching the field defaults.
            this.brandId = it.extras?.getString("brandId") ?: ""
            this.goodsId = it.extras?.getString("goodsId") ?: ""
            this.typeId = it.extras?.getString("typeId") ?: ""
            // Unlike the ids above, toString on a nullable gives the text "null" when the extra is
            // absent.
            this.saleName = it.extras?.getString("saleName").toString()
            this.fromChannelId = it.extras?.getString("fromChannelId").toString()

            IntentionToGrade = it.getStringArrayListExtra("IntentionToGrade") as ArrayList<String>

        }
        refreshUI()

    }


    /**
     * 刷新UI
     */
    private fun refreshUI() {
        // Every call rebuilds all seven sections from the current fields, so any field change only
        // shows after refreshUI.
        allbodyList.clear()

        // Loop index i doubles as labelType. cluesToTheScreeningClick and itemLabelClick branch on
        // these same numbers (1 create date, 2 follow-up, 3 models, 4 grade, 5 source, 6
        // consultant, 7 store).
        for (i in 1..7) {


            var itemBean = CluesToTheScreeningBean()

            when (i) {
                //创建日期
                1 -> {

                    itemBean.labelName = "创建日期"
                    itemBean.hasMoreData = false
                    itemBean.labelType = i

                    val itemDataList = mutableListOf<LabelModel>()

                    val dates = resources.getStringArray(R.array.date_created)

                    for (c in dates.indices) {
                        val labelModel = LabelModel()
                        labelModel.itemLabelType = i
                        labelModel.itemLabelID = c

                        if (dateCreatedBoolean) {
                            labelModel.isSelectLabel = c == dateCreatedType
                            // The last option shows the chosen custom range instead of its static
                            // label. For example, after the range picker returns "a" and "b", it
                            // reads "a~b".
                            labelModel.itemLabelName = if (c == dates.size - 1) dateCreated else dates[c]
                        } else {
                            labelModel.isSelectLabel = c == 0
                            labelModel.itemLabelName = dates[c]
                        }

                        itemDataList.add(labelModel)
                    }
                    itemBean.bodyList = itemDataList
                }
                //跟进日期
                2 -> {
                    itemBean.labelName = "跟进日期"
                    itemBean.hasMoreData = false
                    itemBean.labelType = i

                    val itemDataList = mutableListOf<LabelModel>()

                    val dates = resources.getStringArray(R.array.follow_up_the_date)

                    for (c in dates.indices) {
                        val labelModel = LabelModel()
                        labelModel.itemLabelType = i
                        labelModel.itemLabelID = c
                        if (followUpTheDateBoolean) {
                            labelModel.isSelectLabel = c == followUpTheDateType
                            labelModel.itemLabelName = if (c == dates.size - 1) followUpTheDate else dates[c]
                        } else {
                            labelModel.isSelectLabel = c == 0
                            labelModel.itemLabelName = dates[c]
                        }

                        itemDataList.add(labelModel)
                    }
                    itemBean.bodyList = itemDataList
                }
                //意向车型
                3 -> {
                    itemBean.labelName = "意向车型"
                    // Sections with hasMoreData show moreText and open a picker screen when
                    // tapped, instead of listing options.
                    itemBean.hasMoreData = true
                    itemBean.labelType = i
                    itemBean.moreText = interestedModels
                }
                //意向等级
                4 -> {

                    itemBean.labelName = "意向等级"
                    itemBean.hasMoreData = false
                    itemBean.labelType = i

                    val itemDataList = mutableListOf<LabelModel>()

                    for (c in IntentionToGrade.indices) {
                        val labelModel = LabelModel()
                        labelModel.itemLabelType = i
                        labelModel.itemLabelID = c

                        if (intentionToGradeBoolean) {
                            // Multi-select: every grade whose name appears in the comma list is
                            // marked. Before any grade tap, only the first option is selected.
                            labelModel.isSelectLabel = isContain(c)
                        } else {
                            labelModel.isSelectLabel = c == 0
                        }

                        labelModel.itemLabelName = IntentionToGrade[c]
                        itemDataList.add(labelModel)
                    }
                    itemBean.bodyList = itemDataList

                }
                //来源渠道
                5 -> {
                    itemBean.labelName = "来源渠道"
                    itemBean.hasMoreData = true
                    itemBean.labelType = i
                    itemBean.moreText = sources
                }
                //销售顾问
                6 -> {
                    itemBean.labelName = "销售顾问"
                    itemBean.hasMoreData = true
                    itemBean.labelType = i
                    itemBean.moreText = salesConsultant
                }
                //到店状态
                7 -> {

                    itemBean.labelName = "是否到店"
                    itemBean.hasMoreData = false
                    itemBean.labelType = i

                    val itemDataList = mutableListOf<LabelModel>()

                    val dates = resources.getStringArray(R.array.whether_to_store)

                    for (c in dates.indices) {
                        val labelModel = LabelModel()
                        labelModel.itemLabelType = i
                        labelModel.itemLabelID = c
                        if (whetherToStoreBoolean) {
                            labelModel.isSelectLabel = c == whetherToStoreType
                        } else {
                            labelModel.isSelectLabel = c == 0
                        }
                        labelModel.itemLabelName = dates[c]
                        itemDataList.add(labelModel)
                    }
                    itemBean.bodyList = itemDataList
                }

            }

            allbodyList.add(itemBean)


        }
        // The listener is set again on each refresh, before new data is handed to the adapter.
        cluesToTheScreeningAdapter.setOnCluesToTheScreeningListener(this)
        cluesToTheScreeningAdapter.setNewData(allbodyList)
    }



    /**
     * Checks whether the grade at this index is in the comma list. For example, with
     * intentionToGrade "A,B" and IntentionToGrade[index] "B", the result is true. For an empty
     * list, split returns one empty string, so only an empty grade name would match.
     */
    private fun isContain(index: Int): Boolean {
        val ary = intentionToGrade.split(",")
        return ary.contains(IntentionToGrade[index])
    }

    /**
     * Only sections 3, 5 and 6 open pickers. Their results come back as InterestedModels or
     * SelectCommonBean events, not as activity results.
     */
    override fun cluesToTheScreeningClick(cluesToTheScreeningBean: CluesToTheScreeningBean) {
        when (cluesToTheScreeningBean.labelType) {
            //意向车型
            3 -> {
                // The current brand, goods and type ids are passed so the model picker can start
                // from the existing selection.
                val intent = Intent(this, InterestedModelsActivity::class.java)
                intent.putExtra("brandId", brandId)
                intent.putExtra("goodsId", goodsId)
                intent.putExtra("typeId", typeId)
                startActivity(intent)
            }

            5 -> {
                startActivity(Intent(this, SourcesActivity::class.java))
            }

            6 -> {
                startActivity(Intent(this, SalesConsultantActivity::class.java))
            }
        }

    }

    override fun itemLabelClick(labelModel: LabelModel) {
        // 单选点击的时候的数据获取
        if (labelModel.itemLabelType == 1) {
            // Option index 4 is the custom-range option. It opens RangeActivity, whose answer
            // arrives later in updateForItemLabelType. The type is set to 4 at once, so submitting
            // before the range returns sends "Custom" with empty dates.
            if (labelModel.itemLabelID == 4) {
                RangeActivity.show(this, labelModel.itemLabelType)
            } else {
                dateCreatedParams = labelModel.itemLabelName
            }
            dateCreatedBoolean = true
            dateCreatedType = labelModel.itemLabelID
        } else if (labelModel.itemLabelType == 2) {
            if (labelModel.itemLabelID == 4) {
                RangeActivity.show(this, labelModel.itemLabelType)
            } else {
                followUpTheDateParams = labelModel.itemLabelName
            }
            followUpTheDateBoolean = true
            followUpTheDateType = labelModel.itemLabelID
        } else if (labelModel.itemLabelType == 4) { //意向等级

            // Option 0 clears the grade list but leaves intentionToGradeBoolean as it was. Other
            // options only append names, never remove them. For example, tapping "A" gives "A",
            // then "B" gives "A,B", and tapping "A" again returns early with no change.
            if (labelModel.itemLabelID == 0) {
                intentionToGrade = ""
            } else {

                intentionToGradeBoolean = true


                var str = ""
                if (intentionToGrade.isEmpty()) {
                    str = labelModel.itemLabelName
                } else {
                    val ary = intentionToGrade.split(",")
                    if (ary.contains(labelModel.itemLabelName)) {
                        return
                    }
                    str = "$intentionToGrade,${labelModel.itemLabelName}"
                }
                intentionToGrade = str
            }
        } else if (labelModel.itemLabelType == 7) {
            // Only the index reaches the submitted bean; the name is kept in whetherToStore.
            whetherToStoreBoolean = true
            whetherToStore = labelModel.itemLabelName
            whetherToStoreType = labelModel.itemLabelID
        }
    }


    /**
     * Handles range results for the two date sections only; any other itemLabelType is ignored.
     * Values "x" and "y" become the shown text "x~y", and "x" and "y" also become the start and
     * end dates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateForItemLabelType(updateNewLabelValueModel: UpdateNewLabelValueModel) {

        if (updateNewLabelValueModel.itemLabelType == 1) {
            dateCreated = updateNewLabelValueModel.itemLabelValue1 + "~" + updateNewLabelValueModel.itemLabelValue2
            dateCreatedParams = updateNewLabelValueModel.itemLabelValue1 + "~" + updateNewLabelValueModel.itemLabelValue2

            startCreateDate = updateNewLabelValueModel.itemLabelValue1
            lastCreateDate = updateNewLabelValueModel.itemLabelValue2
            refreshUI()
        }

        if (updateNewLabelValueModel.itemLabelType == 2) {
            followUpTheDate = updateNewLabelValueModel.itemLabelValue1 + "~" + updateNewLabelValueModel.itemLabelValue2
            followUpTheDateParams = updateNewLabelValueModel.itemLabelValue1 + "~" + updateNewLabelValueModel.itemLabelValue2

            contractStartDate = updateNewLabelValueModel.itemLabelValue1
            contractLastDate = updateNewLabelValueModel.itemLabelValue2
            refreshUI()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSourceData(selectCommonBean: SelectCommonBean) {

        // sourceType 5 fills the source channel. Any other value is treated as a sales-consultant
        // result.
        if (selectCommonBean.sourceType == 5) {
            sources = selectCommonBean.sourceName
            sourcesID = selectCommonBean.sourceId

        } else {
            salesConsultant = selectCommonBean.sourceName
            salesConsultantID = selectCommonBean.sourceId
        }

        refreshUI()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateForInterestedModels(interestedBean: InterestedModels) {
        brand = interestedBean.brand
        brandId = interestedBean.brandId
        goods = interestedBean.goods
        goodsId = interestedBean.goodsId
        type = interestedBean.type
        typeId = interestedBean.typeId
        // The shown text joins the three names with spaces, so an empty part leaves an extra
        // space.
        interestedModels = "$brand $goods $type"
        refreshUI()
    }

    /**
     * Maps the create-date option index to the code sent in the filter. Index 0 ("no limit") and
     * any unknown index give an empty string.
     */
    private fun getDateValue(dateCreatedType: Int): String {
        return when (dateCreatedType) {
            0->""
            1 -> "Today"
            2 -> "Three"
            3 -> "Seven"
            4 -> "Custom"
            else -> ""
        }
    }

    /**
     * The same index maps to different codes here than in getDateValue, so the two date sections
     * cannot share one mapping.
     */
    private fun getFollowUpDateValue(followUpTheDateType: Int): String {
        return when (followUpTheDateType) {
            0->""
            1 -> "yesterday"
            2 -> "today"
            3 -> "week"
            4 -> "Custom"
            else -> ""
        }

    }
}
