/*
 * Shows one follow-up record of a sales lead next to the lead's details, and lets the user type or
 * dictate a review of that record and submit it. onCreate reads the lead bean and three IDs from
 * the intent, sets up the click and text listeners, then asks the presenter for a speech access
 * token and for the follow-up task record. The presenter answers through the View callbacks, which
 * store the token and task bean that the microphone and submit handlers read later. A successful
 * submit shows the result, posts this activity on the default EventBus and closes the screen.
 */
package com.cyvevex.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.cyvevex.superconsultant.R
import com.cyvevex.ui.newsaledetailsintention.FollowUpReviewContract
import com.cyvevex.ui.newsaledetailsintention.FollowUpReviewPresenter
import com.evsavel.activity.BaseActivity
import com.evsavel.adapter.MyTextWatcher
import com.evsavel.audiorecordmp3.InputCommunicationContentLinstener
import com.evsavel.audiorecordmp3.SpeeckRecognizerDialog
import com.pribetia.gecko.geckocar.util.ToastUtil

import http.http.datamodel.GetLeadsDetailModel
import http.http.datamodel.GetTaskMstrModel

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the View side of FollowUpReviewContract; the presenter calls back into the override
 * methods below.
 */
class FollowUpReviewActivity : BaseActivity(), FollowUpReviewContract.View {


    /**
     * Assigned only through setPresenter, so that call must happen before initAccessToken or
     * initTaskMstrSet touch this field.
     */
    private lateinit var presenter: FollowUpReviewContract.Presenter

    /**
     * Filled only when responseTaskMstrsetSuccess runs; until then it stays uninitialized and the
     * submit button does nothing.
     */
    private lateinit var leadsDetsBean: GetTaskMstrModel.ResultBean

    /**
     * Filled in initData from the intent's parcelable extra, which must happen before refreshUI
     * reads it.
     */
    private lateinit var getLeadsDetailBean: GetLeadsDetailModel.ResultBean
    private val GETLEADSDETAILBEAN = "GETLEADSDETAILBEAN"

    private var position = 10000
    private var orgNo = ""
    private var LEADS_ID = ""
    private var LD_ID = ""

    private var accessToken: String? = null

    /**
     * The order matters: initData must fill the IDs and lead bean, and initListener must create
     * the presenter, before the presenter requests and refreshUI run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_up_review)
        initView()
        initData()
        initListener()

        initAccessToken()

        initTaskMstrSet()

        refreshUI()

    }

    private fun refreshUI() {
        val tvInterestedModels = findViewById<TextView>(R.id.tv_interested_models)
        tvInterestedModels.text = getLeadsDetailBean.getCAR_MODEL_NAMES()

        val tvIntentionToColor = findViewById<TextView>(R.id.tv_intention_to_color)
        tvIntentionToColor.text = getLeadsDetailBean.getINTENTIONAL_COLOR()

        val tvBuyingCycle = findViewById<TextView>(R.id.tv_buying_cycle)
        tvBuyingCycle.text = getLeadsDetailBean.getBUYING_CYCLE_VALUE()

        val tvIntentionToGrade = findViewById<TextView>(R.id.tv_intention_to_grade)
        tvIntentionToGrade.text = getLeadsDetailBean.getLEADS_PIORITY()

        val tvPurchaseBudget = findViewById<TextView>(R.id.tv_purchase_budget)
        tvPurchaseBudget.text = getLeadsDetailBean.getBUDGET()

        val tvExistingModels = findViewById<TextView>(R.id.tv_existing_models)
        tvExistingModels.text = getLeadsDetailBean.getCURRENT_CAR_TYPE()

        val tvRemarks = findViewById<TextView>(R.id.tv_remarks)
        tvRemarks.text = getLeadsDetailBean.getLS_RMK()

        val tvTestDriveInformation = findViewById<TextView>(R.id.tv_test_drive_information)
        tvTestDriveInformation.text = getLeadsDetailBean.getTRY_DRIVE_INFO()

        // A BUY_TYPE of exactly "1" picks the first label; any other value, null included, picks
        // the second.
        if (TextUtils.equals(getLeadsDetailBean.getBUY_TYPE(), "1")) {
            findViewById<TextView>(R.id.tv_purchase_pattern).text = "新购"
        } else {
            findViewById<TextView>(R.id.tv_purchase_pattern).text = "置换"
        }


    }


    /**
     * Requests the task record only when orgNo, LEADS_ID and LD_ID are all non-empty; otherwise no
     * request is made, so leadsDetsBean is never set and submitting is blocked.
     */
    private fun initTaskMstrSet() {
        if (!orgNo.isEmpty()) {
            if (!LEADS_ID.isEmpty()) {
                if (!LD_ID.isEmpty()) {
                    presenter.getTaskMstrSet(orgNo, LEADS_ID, LD_ID)
                }
            }
        }
    }

    private fun initAccessToken() {
        presenter.getAliyunAccessToken()
    }

    private fun initView() {
        val customTitle = findViewById<TextView>(R.id.custom_title_text)
        customTitle.text = "跟进点评"

        val tvFollowUptTtle = findViewById<TextView>(R.id.tv_fllow_up_title)
        tvFollowUptTtle.text = "点评内容"
    }

    private fun initListener() {
        // The presenter is created here with this activity as its view; the presenter field is set
        // later through setPresenter.
        FollowUpReviewPresenter(this)

        val customTitleBack = findViewById<ImageView>(R.id.custom_title_back)
        customTitleBack.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                finish()
            }

        })

        val btnSubmitSave = findViewById<Button>(R.id.btn_submit_save)
        btnSubmitSave.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                val etActivitySaletThreadClientFollowUpContent =
                    findViewById<EditText>(R.id.activity_sale_thread_client_follow_up_content)
                val trim = etActivitySaletThreadClientFollowUpContent.text.toString().trim()
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showToast("请输入点评内容")
                    return
                }
                // Skips the submit without any message if the task record has not arrived yet.
                if (!this@FollowUpReviewActivity::leadsDetsBean.isInitialized) {
                    return
                }
                val crmId = leadsDetsBean.getTXN_PSN_NAME()
                // Sends the trimmed text, so a review of only spaces is refused by the empty check
                // above.
                presenter.submitCrmLeadsFollowYelp(leadsDetsBean.getLD_ID(), crmId, trim)
            }

        })

        val tvMicrophone = findViewById<TextView>(R.id.tv_microphone)
        tvMicrophone.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // Uses the token stored at tap time, which is still null if
                // updateAliyunAccessToken has not run yet.
                var speeckRecognizerDialog = SpeeckRecognizerDialog(
                    accessToken,
                    object : InputCommunicationContentLinstener {
                        override fun updateInputCommunicationContent(content: String) {
                            val etActivitySaletThreadClientFollowUpContent =
                                findViewById<EditText>(R.id.activity_sale_thread_client_follow_up_content)
                            // Replaces the whole field with the recognized text instead of
                            // appending to it.
                            etActivitySaletThreadClientFollowUpContent.setText(content)
                        }

                    })
                speeckRecognizerDialog.show(
                    supportFragmentManager,
                    "speeckRecognizerDialog"
                )

            }

        })

        val etActivitySaletThreadClientFollowUpContent =
            findViewById<EditText>(R.id.activity_sale_thread_client_follow_up_content)
        etActivitySaletThreadClientFollowUpContent
            .addTextChangedListener(object : MyTextWatcher() {

                // Shows the current character count against 100; for example 12 characters display
                // as "12/100". The count is only displayed, and typing is not stopped at 100.
                override fun afterTextChanged(s: Editable) {
                    val etActivitySaletThreadClientFollowUpContent =
                        findViewById<EditText>(R.id.activity_sale_thread_client_follow_up_content)
                    val content = etActivitySaletThreadClientFollowUpContent.text.toString()
                    val tvActivitySaletThreadClientFollowUpContentNum =
                        findViewById<TextView>(R.id.activity_sale_thread_client_follow_up_content_num)
                    val length = content.length
                    tvActivitySaletThreadClientFollowUpContentNum.setText(
                        ""
                            .plus(length)
                            .plus("/100")
                    )
                }
            })
    }

    private fun initData() {
        val intent = intent
        // The LEADSID, LDID and ORGNO extras are expected to be present; their values feed
        // initTaskMstrSet.
        var leadsId = intent.extras.getString("LEADSID")
        LEADS_ID = leadsId

        var ldId = intent.extras.getString("LDID")
        LD_ID = ldId

        val orgNoValue = intent.extras.getString("ORGNO")
        orgNo = orgNoValue

        val followup = intent.getParcelableExtra<Parcelable>(GETLEADSDETAILBEAN)
        // The GETLEADSDETAILBEAN extra must hold a GetLeadsDetailModel.ResultBean, or this cast
        // throws.
        getLeadsDetailBean = followup as GetLeadsDetailModel.ResultBean
    }

    override fun responseTaskMstrsetSuccess(leadsDetsBean: GetTaskMstrModel.ResultBean) {
        // Storing the bean here is what later allows the submit handler to proceed.
        this.leadsDetsBean = leadsDetsBean

        val tvFollowUpOnTime = findViewById<TextView>(R.id.tv_follow_up_on_time)
        tvFollowUpOnTime.text = leadsDetsBean.getTXN_DATE()

        val tvThisCommunicationChannel = findViewById<TextView>(R.id.tv_this_communication_channel)
        tvThisCommunicationChannel.text = leadsDetsBean.getCOMM_TYPE()

        val tvContentOfThisCommunication =
            findViewById<TextView>(R.id.tv_content_of_this_communication)
        tvContentOfThisCommunication.text = leadsDetsBean.getTXN_CONTENT()
    }

    override fun updateAliyunAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }

    override fun showResult(result: String) {
        ToastUtil.showToast(result)
        // Subscribers receive this activity instance as the event and can use it to react to the
        // saved review.
        EventBus.getDefault().post(this)
        finish()
    }

    override fun setPresenter(presenter: FollowUpReviewContract.Presenter) {
        this.presenter = presenter
    }
}
