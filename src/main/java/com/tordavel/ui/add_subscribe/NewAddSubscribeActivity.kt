/*
 * Screen for entering a new appointment. It collects a license plate typed on a custom plate
 * keyboard, customer details, a category and a method picked from server dictionary lists, an
 * invite or customer-booked kind from a radio group, and a date-time. Taps are routed through
 * onClick to pickers that write into fields or views. confirm checks the required values and hands
 * them to the presenter, whose success callback broadcasts a refresh event and closes the screen.
 */
package com.tordavel.ui.add_subscribe

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.cyvevex.application.MyApplication
import com.cyvevex.cachemanager.HttpManager
import com.cyvevex.https.HttpAddress
import com.cyvevex.superconsultant.R
import com.cyvevex.time.TimePickerView
import com.cyvevex.ui.ParamObject
import com.cyvevex.utils.SharePreferenceUtil
import com.evsavel.bean.DefeatCauseBean
import com.evsavel.utils.DensityUtil
import com.evsavel.utils.LogUtils
import com.pribetia.gecko.geckocar.base.BaseActivity
import com.pribetia.gecko.geckocar.dialog.KeyboardUtil
import com.pribetia.gecko.geckocar.util.TimeSelectUtils
import com.pribetia.gecko.geckocar.util.ToastUtil
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.event.UpdateSubscribeEvent
import com.tordavel.utils.kotlinTypeSelectUtils
import com.google.gson.Gson

import java.io.IOException

import kotlinx.android.synthetic.main.activity_new_add_subscribe.*

import okhttp3.Request

import org.greenrobot.eventbus.EventBus

class NewAddSubscribeActivity : BaseActivity(), View.OnClickListener, NewAddSubscribeContract.View {

    /**
     * Assigned only through setPresenter; while it is null, confirm still runs its checks but
     * sends nothing because of the safe call.
     */
    private var presenter: NewAddSubscribeContract.Preseter? = null
    private var keyboardUtil: KeyboardUtil? = null
    /**
     * A value of 1 routes the next dictionary pick to the category (AptClass) and 2 routes it to
     * the method (AptType); it is set just before each dictionary request and read when the user
     * picks an item.
     */
    private var type = 1 //默认预约类别
    private var AptClass: String = "" // 预约类别
    private var AptType: String = ""  //预约方式
    private var selectType: String = ""  //预约类型
    private var sourceList: ArrayList<String>? = null

    override fun initViews() {
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = "新增预约"

        val tv_confirm: TextView = findViewById(R.id.tv_confirm)
        tv_confirm.background = ShapeUtils.getBackgroundDrawable(this, R.color.color_273248,
                DensityUtil.dip2px(MyApplication.mContext, 2f))
        initEvent()
        // The presenter instance is not kept here; the field above is filled only when
        // setPresenter is called.
        NewAddSubscribePreseter(this)

    }

    private fun initEvent() {
        findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<EditText>(R.id.edt_carid).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_subscribe_type).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_subscribe_method).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_select_time).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_prvince).setOnClickListener(this)
        // Only the two known button ids change selectType; it stays empty until one is checked,
        // and confirm rejects an empty value.
        findViewById<RadioGroup>(R.id.rg).setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.rb_consultant -> {
                    selectType = "顾问邀约"
                }
                R.id.rb_customer -> {
                    selectType = "客户预约"
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> finish()

            R.id.tv_confirm -> confirm()

            R.id.tv_select_time -> {
                val tv_select_time: TextView = findViewById(R.id.tv_select_time)
                selectDate(tv_select_time)
            }

            R.id.tv_prvince -> selectProvince(false)

            R.id.edt_carid -> selectProvince(true)

            R.id.tv_subscribe_type -> selectSubscribeType()

            R.id.tv_subscribe_method -> selectSubscribeMethod()

        }
    }

    /**
     * 选择日期
     */
    private fun selectDate(textView: TextView) {
        // The picked value is written straight into the given view in the pattern yyyy-MM-dd
        // HH:mm, and confirm later reads it back from that view.
        TimeSelectUtils.getInstance()
                .setOnSelectDate {
                    textView.text = it
                }
                .showDateSelect(this, TimePickerView.Type.YEAR_MONTH_DAY_HOURS_MINS, "yyyy-MM-dd HH:mm")
                .show()
    }

    /**
     * 选择预约方式
     */
    private fun selectSubscribeMethod() {
        type = 2
        channel("COMM_CHANNEL")
    }

    /**
     * 选择预约类别
     */
    private fun selectSubscribeType() {
        type = 1
        channel("BESPEAK")
    }

    /**
     * @param isNumber true-选择数字 false-选择省份
     */
    private fun selectProvince(isNumber: Boolean) {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the system soft keyboard so it does not overlap the custom plate keyboard shown
        // below.
        imm.hideSoftInputFromWindow(edt_carid!!.windowToken, 0) //强制隐藏键盘

        //当 keyboardUtil 为空时，说明这个键盘没有被打开，所以创建键盘
        if (keyboardUtil == null) {
            // Created on the first tap only; later taps reuse it and just switch between the
            // province and number layouts through changeKeyboard.
            keyboardUtil = KeyboardUtil(this, tv_prvince, edt_carid, keyboard_view, isNumber)
            keyboardUtil?.hideSoftInputMethod()
            keyboardUtil?.showKeyboard()
        } else {
            keyboardUtil!!.changeKeyboard(isNumber)
            keyboardUtil?.showKeyboard()
        }
    }


    private fun confirm() {
        val prvince = tv_prvince.text.toString().trim()
        // The plate is the province prefix followed by the typed rest, e.g. province 京 and A12345
        // give 京A12345.
        val carId = tv_prvince.text.toString().trim() + edt_carid.text.toString().trim()
        // Checks run in the order plate, category, method, type, time; the first empty one shows
        // its toast and returns, so only one message appears per tap.
        if (TextUtils.isEmpty(prvince) || TextUtils.isEmpty(edt_carid.text.toString().trim())) {
            ToastUtil.showToast("车牌号必填")
            return
        }

        // Customer name, contact and remarks are optional and may be passed on as empty strings.
        val etcustomerName = edt_customer_name.text.toString().trim()
        val etcontactMethod = edt_contact_method.text.toString().trim()
        if (TextUtils.isEmpty(AptClass)) {
            ToastUtil.showToast("预约类别必填")
            return
        }
        if (TextUtils.isEmpty(AptType)) {
            ToastUtil.showToast("预约方式必填")
            return
        }
        if (TextUtils.isEmpty(selectType)) {
            ToastUtil.showToast("预约类型必填")
            return
        }

        val tv_select_time: TextView = findViewById(R.id.tv_select_time)
        val timer = tv_select_time.text.toString().trim()
        if (TextUtils.isEmpty(timer)) {
            ToastUtil.showToast("预约时间必填")
            return
        }

        val etremarks = edt_remarks.text.toString().trim()

        // Does nothing if no presenter has been set.
        presenter?.addAptInfo(carId, etcustomerName, etcontactMethod, AptClass, AptType, selectType, timer, etremarks)
    }

    /**
     * 获取数据字典
     */
    private fun channel(type: String) {
        sourceList = ArrayList()
        sourceList!!.add("请选择")
        // The dictionary is requested for the organization number stored in shared preferences,
        // which defaults to an empty string.
        val org_no = SharePreferenceUtil.get(MyApplication.getAppContext(), "ORG_NO", "")
        val dictionary = ParamObject.dictionary(type, org_no!!.toString())
        // A network failure is only logged; the user gets no picker and no message.
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, dictionary, object : HttpManager.DataCallBack {
            override fun requestFailure(request: Request, e: IOException) {
                LogUtils.e("数据字典:客户来源联网失败")
            }

            override fun requestSuccess(returnString: String) {
                // An empty body, a null parse result or a response not flagged as successful all
                // leave the screen unchanged.
                if (!TextUtils.isEmpty(returnString)) {
                    val parseObject = Gson().fromJson(returnString, DefeatCauseBean::class.java)
                    if (parseObject != null && parseObject.isIsSuccess) {
                        dealData(parseObject.result)
                    }
                }
            }
        })
    }

    private fun selectBrandType(list: ArrayList<String>) {
        // Shows the dictionary values as a choice list; the chosen text goes to AptClass or
        // AptType depending on type at the moment of the pick, and is also shown in the matching
        // view.
        kotlinTypeSelectUtils.selectType(this, list)
                .mOnSelectType = object : kotlinTypeSelectUtils.OnSelectType {
                    override fun onSelectType(i: Int, text: String) {
                        if (type == 1) { //预约类别
                            AptClass = text
                            val tv_subscribe_type: TextView = findViewById(R.id.tv_subscribe_type)
                            tv_subscribe_type.text = text
                        } else {
                            AptType = text
                            val tv_subscribe_method: TextView = findViewById(R.id.tv_subscribe_method)
                            tv_subscribe_method.text = text
                        }
                    }
                }
    }

    private fun dealData(result: List<DefeatCauseBean.ResultBean>) {
        //获取集合
        val list = ArrayList<String>()
        // Only each item's BV_VALUE is kept, in server order, so the picker returns display text
        // rather than ids.
        for (i in result.indices) {
            list.add(result[i].getBV_VALUE())
        }
        selectBrandType(list)
    }

    fun <T> parseJson(content: String, clazz: Class<T>): T? {
        // Generic helper that delegates to fastjson and returns whatever parseObject yields for
        // the given class.
        return JSON.parseObject(content, clazz)
    }


    override fun addAptInfoSucess() {
        // The event is posted before finish so that listening screens can refresh their
        // appointment list.
        EventBus.getDefault().post(UpdateSubscribeEvent(true)) //添加成功，通知刷新页面
        finish()
    }

    override fun getLayoutId(): Int = R.layout.activity_new_add_subscribe

    override fun setPresenter(presenter: NewAddSubscribeContract.Preseter?) {
        this.presenter = presenter
    }


    /**
     * Presenter messages are shown as plain toasts.
     */
    override fun showIndicator(msg: String) {
        ToastUtil.showToast(msg)
    }


}
