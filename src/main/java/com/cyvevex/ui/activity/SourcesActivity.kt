/*
 * Loads the intention-source options from the dictionary endpoint and lets the user pick one,
 * returning it through EventBus. onCreate sets up the title, the list, the request and the click
 * listener, in that order. The request is built from the fixed dictionary type "CUS_FROM" and the
 * organisation number kept in preferences. A successful reply fills the adapter and a transport
 * failure shows the empty-state layout. Picking a row posts its SelectCommonBean and closes the
 * screen.
 */
package com.cyvevex.ui.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.cyvevex.bean.GetDictionaryData
import com.cyvevex.cachemanager.HttpManager
import com.cyvevex.https.HttpAddress
import com.cyvevex.superconsultant.R
import com.cyvevex.ui.ParamObject
import com.cyvevex.utils.SharePreferenceUtil
import com.evsavel.activity.BaseActivity
import com.evsavel.adapter.SelectCommonAdapter
import com.evsavel.bean.SelectCommonBean
import com.pribetia.gecko.geckocar.decoration.TaskDecoration
import com.pribetia.gecko.geckocar.util.DensityUtil
import com.google.gson.Gson

import java.io.IOException

import kotlinx.android.synthetic.main.activity_sources.*

import okhttp3.Request

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class SourcesActivity:BaseActivity() {



    private var selectCommonAdapter = SelectCommonAdapter()

    /**
     * Read once in initData and used only to build the dictionary request.
     */
    private var orgNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sources)
        initTitle()
        initRecycleView()
        initData()
        initListener()
    }

    private fun initTitle() {
        myNewAppTitle.initViewsVisible(true, true, false, false)
        myNewAppTitle.setAppTitle("选择意向来源")
        myNewAppTitle.setOnLeftButtonClickListener { view -> finish() }
    }

    private fun initRecycleView() {
        // This is the same spacing as the sales-consultant list, except that the first value is 4
        // dp instead of 2.
        val decoration=TaskDecoration(
            DensityUtil.dip2px(this,4f),
            DensityUtil.dip2px(this,0f),
            DensityUtil.dip2px(this,2f),
            DensityUtil.dip2px(this,2f))
        recycler_view_sources.addItemDecoration(decoration)
        recycler_view_sources.itemAnimator!!.changeDuration = 0
        recycler_view_sources.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recycler_view_sources.setHasFixedSize(true)
        recycler_view_sources.adapter = selectCommonAdapter
    }

    private fun initData() {
        orgNo = SharePreferenceUtil.get(this, "ORG_NO", "").toString()
        // "CUS_FROM" picks which code table is requested, and orgNo is "" when the preference is
        // missing.
        val params = ParamObject.dictionary("CUS_FROM", orgNo)
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, params, object : HttpManager.DataCallBack {
            override fun requestSuccess(returnString: String) {
                val gson = Gson()
                try {
                    val response = JSONObject(returnString)
                    // IsSuccess is compared as text, and getString also returns text for a JSON
                    // boolean, so both true and "true" pass. Any other value leaves the list as it
                    // is, with no empty view set.
                    if ("true" == response.getString("IsSuccess")) {
                        // The whole response is serialised again and mapped by Gson onto
                        // GetDictionaryData, and its result list supplies the rows.
                        val dictionaryData = gson.fromJson(response.toString(), GetDictionaryData::class.java)
                        val list = dictionaryData.result
                        val commonList = mutableListOf<SelectCommonBean>()
                        for (data in list) {
                            // The entry's value text becomes the row label and its code string
                            // becomes the row id.
                            commonList.add(SelectCommonBean(data.bV_VALUE, data.bV_NO,5))
                        }
                        selectCommonAdapter.setNewData(commonList)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            override fun requestFailure(request: Request, e: IOException) {
                // Only request failures reported as IOException reach this method, and they switch
                // the list to the empty-state layout.
                selectCommonAdapter.setEmptyView(R.layout.state_empty_layout)
            }
        })
    }
    private fun initListener() {
        // The tapped row's bean is posted on the default EventBus for whichever subscriber takes
        // SelectCommonBean, and the screen then closes.
        selectCommonAdapter.setOnItemClickListener { adapter, _, position ->
            val interestBean = adapter.getItem(position) as SelectCommonBean
            EventBus.getDefault().post(interestBean)
            finish()
        }
    }
}
