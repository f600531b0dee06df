/*
 * Shows a three-page introductory pager that the user steps through with a single button. onCreate
 * finds the views and wires the button. It then builds the pages and adapter and shows the first
 * page. showGuideStepCount always holds the index of the next page to show. checkImage moves the
 * pager to that index, writes GUIDE_SHOW_TAG as true through SharePreferenceUtil and then advances
 * the index. onClick finishes the activity once the index reaches the page count.
 */
package com.kotlin.app.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.cyvevex.adapter.ViewPagerAdapter
import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.kotlin.sys.widgets.CustomViewPager

class GuideActivity : Activity(), View.OnClickListener {

    /**
     * Index of the next page to show: it is 1 after onCreate and 3 after two clicks.
     */
    private var showGuideStepCount: Int = 0

    private lateinit var guideContentShow: CustomViewPager

    private lateinit var guideSubmit: TextView

    private lateinit var viewPageAdapter: ViewPagerAdapter

    private val pageContentShow: ArrayList<View> = ArrayList()


    companion object {
        const val GUIDE_SHOW_TAG = "guide_show_tag"

        fun start(context: Context) {
            context.startActivity(Intent(context, GuideActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_guide_activity_layout)
        initWidgets()
        initWidgetsEvent()
        initWidgetsInstance()
    }

    private fun initWidgets() {
        guideContentShow = findViewById(R.id.guide_content_show)
        guideSubmit = findViewById(R.id.guide_content_submit)
        guideContentShow.setScanScroll(false)
    }

    private fun initWidgetsEvent() {
        guideSubmit.setOnClickListener(this)
    }

    private fun initWidgetsInstance() {
        initContentShow()
        // initContentShow must fill the list first, because the adapter is built from it and
        // onClick compares against its size.
        viewPageAdapter = ViewPagerAdapter(pageContentShow)
        guideContentShow.setAdapter(viewPageAdapter)
        checkImage()
    }

    /**
     * There is only one button, so every guide step goes through this click handler.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.guide_content_submit -> {
                    // With three pages, the first click shows page 1 (the count becomes 2) and the
                    // second shows page 2 (the count becomes 3). On the third click 3 < 3 is
                    // false, so the activity finishes.
                    if (showGuideStepCount < pageContentShow.size) {
                        checkImage()
                    } else {
                        finish()
                    }

                }
            }
        }
    }

    /**
     * Each item is inflated with a null parent, so the layout_ attributes on its root are not
     * applied. The order of adding sets the page order.
     */
    private fun initContentShow() {
        var sp_content_item_1 = LayoutInflater.from(this)
                .inflate(R.layout.view_guide_activity_item_layout_1, null, false)
        var sp_content_item_2 = LayoutInflater.from(this)
                .inflate(R.layout.view_guide_activity_item_layout_2, null, false)
        var sp_content_item_3 = LayoutInflater.from(this)
                .inflate(R.layout.view_guide_activity_item_layout_3, null, false)
        pageContentShow.add(sp_content_item_1)
        pageContentShow.add(sp_content_item_2)
        pageContentShow.add(sp_content_item_3)
    }

    private fun checkImage() {
        // The page is shown before the index advances, so the index names the page just shown
        // until the increment below.
        guideContentShow.setCurrentItem(showGuideStepCount)
        SharePreferenceUtil.put(this,GUIDE_SHOW_TAG,true)
        showGuideStepCount++
    }
}
