/*
 * Shows a selectable list of sales consultants and hands the chosen one back through EventBus.
 * onCreate sets up the title bar, the RecyclerView, the data load and the listeners, in that
 * order. The data load builds the presenter, which must reach this view through setPresenter, and
 * then asks it for the user list. Results come back through showUsrListByPageList, and errors
 * through showError as a toast. The raw result list is kept so the search box can filter it
 * locally by name without another request, and tapping a row posts that row's bean and closes the
 * screen.
 */
package com.cyvevex.ui.activity

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.cyvevex.utils.ToastUtil
import com.evsavel.activity.BaseActivity
import com.evsavel.adapter.SelectCommonAdapter
import com.evsavel.bean.SelectCommonBean
import com.evsavel.sales.activity.salethread.SalesConsultantContract
import com.evsavel.sales.activity.salethread.SalesConsultantPresent
import com.pribetia.gecko.geckocar.decoration.TaskDecoration
import com.pribetia.gecko.geckocar.util.DensityUtil

import http.http.datamodel.GetUsrListByPageModel

import kotlinx.android.synthetic.main.activity_sales_consultant.*

import org.greenrobot.eventbus.EventBus

class SalesConsultantActivity : BaseActivity(), SalesConsultantContract.View{


    /**
     * Declared lateinit and assigned only in setPresenter, so reading it before that method runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: SalesConsultantContract.Presenter

    private var selectCommonAdapter = SelectCommonAdapter()

    /**
     * Stays empty until initData reads it from preferences, and getOrgNo hands it out unchanged.
     */
    private var orgNo = ""


    /**
     * Holds the last non-null list delivered by showUsrListByPageList, and the search matches
     * against it. Before the first result it is an empty list, so a search then finds nothing and
     * leaves the adapter empty.
     */
    private  var salesList:List<GetUsrListByPageModel.ResultBean>? = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_consultant)
        initTitle()
        initRecycleView()
        initData()
        initListener()
    }

    private fun initTitle() {
        myNewAppTitle.initViewsVisible(true, true, false, false)
        myNewAppTitle.setAppTitle("选择销售顾问")
        myNewAppTitle.setOnLeftButtonClickListener { view -> finish() }
    }

    private fun initRecycleView() {
        val decoration=TaskDecoration(
            DensityUtil.dip2px(this,2f),
            DensityUtil.dip2px(this,0f),
            DensityUtil.dip2px(this,2f),
            DensityUtil.dip2px(this,2f))
        recycler_view_sales_consultant.addItemDecoration(decoration)
        // A zero change duration removes the cross-fade when an item is rebound.
        recycler_view_sales_consultant.itemAnimator!!.changeDuration = 0
        recycler_view_sales_consultant.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view_sales_consultant.setHasFixedSize(true)
        recycler_view_sales_consultant.adapter = selectCommonAdapter
    }

    private fun initData() {
        // A missing key falls back to "", and toString turns whatever value is stored into the
        // organisation number string.
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString()
        // The new object is not kept here, so mPresenter must already be set through setPresenter
        // when the next line calls it.
        SalesConsultantPresent(this)
        mPresenter.getUsrListByPage()
    }

    override fun getOrgNo(): String {
        return orgNo
    }
    override fun showError(msg: String?) {
        ToastUtil.showToast(msg)
    }

    override fun setPresenter(presenter: SalesConsultantContract.Presenter) {
        mPresenter = presenter
    }

    override fun showUsrListByPageList(resultBeans: MutableList<GetUsrListByPageModel.ResultBean>?) {
        // A null result leaves both salesList and the shown rows untouched.
        resultBeans?.let {
            salesList= resultBeans
            val list = mutableListOf<SelectCommonBean>()
            for (bean in resultBeans) {
                // Each user becomes a row with the real name as its label and the numeric id
                // turned into a string.
                list.add(SelectCommonBean(bean.usR_REAL_NAME, bean.usR_ID.toString(), 6))
            }
            selectCommonAdapter.setNewData(list)
        }
    }

    private fun initListener() {
        // The clicked row's bean goes on the default EventBus to whichever subscriber takes
        // SelectCommonBean, and the screen closes right after.
        selectCommonAdapter.setOnItemClickListener { adapter, _, position ->
            val interestBean = adapter.getItem(position) as SelectCommonBean
            EventBus.getDefault().post(interestBean)
            finish()
        }
        // Only the keyboard search action is handled, and returning true consumes it. Any other
        // action returns false, so the default handling goes on.
        edit_search.setOnEditorActionListener { view1: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                //隐藏软键盘
                val imm = view1.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before filtering so the result rows are not covered.
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(view1.applicationWindowToken, 0)
                }

                val content = edit_search.text.toString().trim()
                if (!TextUtils.isEmpty(content)) {
                    if (salesList != null) {
                        // The shown rows are cleared first, so when no name matches the list stays
                        // empty.
                        selectCommonAdapter.setNewData(mutableListOf())
                        // The test is exact, case-sensitive equality on the real name, not a
                        // substring match. Each match replaces the adapter data with a one-row
                        // list, so with duplicate names only the last one in salesList remains,
                        // and every non-matching entry sets the empty-state layout.
                        for (bean in salesList!!) {
                            if(bean.usR_REAL_NAME==content){
                                val list = mutableListOf<SelectCommonBean>()
                                list.add(SelectCommonBean(bean.usR_REAL_NAME, bean.usR_ID.toString(), 6))
                                selectCommonAdapter.setNewData(list)
                            }else{
                                selectCommonAdapter.setEmptyView(R.layout.state_empty_layout)
                            }
                        }
                    }
                } else {
                    // The toast says the search content cannot be empty, and blank or
                    // whitespace-only input leaves the current rows as they are.
                    ToastUtil.showToast("搜索内容不能为空")
                }
                true
            } else {
                false
            }
        }

    }
}
