/*
 * Gives subclass screens a shared shell: a portrait-only layout with an orange title bar and a
 * content frame that holds the subclass layout. onCreate builds the title bar and content first,
 * then calls initWidgets, initWidgetsInstance and initWidgetsEvent in that order. Open hooks let
 * subclasses adjust the title, take over the back button or add a right-hand menu. Each instance
 * is added to AppManager on create and removed on destroy. EventBus registration is opt-in.
 * appLogout and exitApps end a logged-in session by clearing stored data, keeping a few values and
 * reopening the login screen.
 */
package com.kotlin.app.framework

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.cyvevex.superconsultant.R
import com.cyvevex.utils.SharePreferenceUtil
import com.evsavel.activity.LoginActivity
import com.evsavel.insurance.customer.IosAlertDialog
import com.pribetia.gecko.geckocar.util.AdrToolkit
import com.pribetia.gecko.geckocar.util.AppManager
import com.pribetia.gecko.geckocar.util.SPUtil
import com.kotlin.app.activity.GuideActivity
import com.kotlin.app.interfaces.IwidgetsInstanceListener
import com.kotlin.sys.util.SystemUICompat
import com.kotlin.sys.widgets.uicontentview.UIContentEventListener
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class CustomBaseActivity : RxFragmentActivity(), View.OnClickListener, UIContentEventListener.OnContentClickListener, UIContentEventListener.OnContentImageClickListener, IwidgetsInstanceListener {

    private lateinit var rootView: View

    private lateinit var customTitleLayout: RelativeLayout
    private lateinit var customTitleBack: ImageView
    private lateinit var customTitleText: TextView
    private lateinit var customTitleMenu: TextView
    private lateinit var customBaseContent: FrameLayout

    /**
     * Set only by addRegisterEventBus, so onDestroy unregisters only an instance that was actually
     * registered.
     */
    private var isAddRegisterEventBus: Boolean = false

    /**
     * Returns the frame that holds the subclass layout, not the inflated subclass layout itself.
     */
    open fun getFrameLayout() : View = customBaseContent


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_base_layout)
        AppManager.getInstance().addActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initWidgetTitle()
        // initWidgetTitle runs first, so the subclass layout is already attached under
        // customBaseContent when initWidgets runs.
        initWidgets()
        initWidgetsInstance()
        initWidgetsEvent()
    }

    private fun initWidgetTitle() {
        SystemUICompat.setLightStatusBar(this, false)
        customTitleLayout = findViewById(R.id.custom_title_layout)
        SystemUICompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.home_orange))
        customTitleLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.home_orange))
        customTitleBack = findViewById(R.id.custom_title_back)
        customTitleText = findViewById(R.id.custom_title_text)
        customTitleMenu = findViewById(R.id.custom_title_menu)
        customBaseContent = findViewById(R.id.custom_base_content)
        // Inflated against customBaseContent so its layout params come from the frame. It is not
        // attached until the explicit addView below.
        rootView = this.getLayoutInflater().inflate(initWidgetsLayoutId(), customBaseContent, false)
        customBaseContent.addView(rootView)
        customTitleText.setText(initWidgetsDefaultTitleText())
        initCustomWidgetsTitleLayout(customTitleLayout)
        customTitleBack.setOnClickListener {
            // A subclass returns true from titleLeftMenuOnClickListener to handle the back click
            // itself. With the default false, onLeftBack runs and then the activity finishes.
            if (titleLeftMenuOnClickListener().not()) {
                onLeftBack()
                finish()
            }
        }
        setTitleRightMenu(customTitleMenu)


    }

    open fun hideTitleBack() {
        customTitleBack.visibility = View.GONE
    }

    open fun addRegisterEventBus() {
        isAddRegisterEventBus = true
        EventBus.getDefault().register(this)
    }

    open fun sendEventBusMessage(messgae: Any) {
        // The message is posted sticky, so EventBus keeps the last event of each class and also
        // delivers it to subscribers that register later.
        EventBus.getDefault().postSticky(messgae)
    }



    override fun onDestroy() {
        if (isAddRegisterEventBus) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
        AppManager.getInstance().removeActivity(this)
    }

    /**
     * 已登录时弹出下线通知，确认后退出登录
     */
    open fun appLogout(msg: String) {
        // When the user is not logged in, the flag is rewritten as false and no dialog is shown.
        if (!SPUtil.getBooleanFalse("has_login")) {
            SPUtil.saveboolean("has_login", false)
            return
        }
        val instance = AppManager.getInstance()
        // The dialog is built on AppManager's last activity, which need not be this one.
        val context: Context = instance.lastActivity
        val builder = IosAlertDialog(context).builder()
        // The dialog cannot be cancelled and has only a confirm button, so closing it always leads
        // to exitApps.
        builder.setCancelable(false).setTitle("下线通知")
                .setMsg(msg)
                .setPositiveButton("确定") { exitApps(context) }
        builder.show()
    }

    /**
     * 清除登录数据，保留部分用户信息后回到登录页
     */
    private fun exitApps(context: Context) {
        SPUtil.saveboolean("has_login", false)
        SPUtil.removeData("EGATE_MODEL")
        SPUtil.removeData("EGATE_AUTH_MODEL")
        // These three values are read before clear() and written back after it. The !! throws if
        // get returns null.
        val buLogoUrl = SharePreferenceUtil.get(context, "BU_LOGO_URL", "")!!.toString()
        val usrMobile = SharePreferenceUtil.get(context, "USR_MOBILE", "")!!.toString()
        val usrMobileName = SharePreferenceUtil.get(context, "USR_MOBILE_NAME", "")!!.toString()
        SharePreferenceUtil.clear(context)
        try {
            val versionName = AdrToolkit.getVersionName(context).toString()
            // The trim with it <= ' ' strips spaces and control characters at both ends. A failure
            // here is only printed, so logout still completes.
            SharePreferenceUtil.put(context, "VERSION_NAME", versionName.trim { it <= ' ' })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        SharePreferenceUtil.put(context, "USR_MOBILE_NAME", usrMobileName)
        SharePreferenceUtil.put(context, "USR_MOBILE", usrMobile)
        SharePreferenceUtil.put(context, "BU_LOGO_URL", buLogoUrl)
        // The guide flag, the same key GuideActivity writes, is set true again after the clear.
        SharePreferenceUtil.put(context, GuideActivity.GUIDE_SHOW_TAG, true)
        // Every activity tracked by AppManager is finished before the login screen is started.
        AppManager.getInstance().finishAllActivity()
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


    open fun titleLeftMenuOnClickListener(): Boolean {
        return false
    }

    open fun onLeftBack() {
    }

    override fun onClick(v: View?) {

    }


    /**
     * 在onCreate中、initWidgets之前调用，用于调整标题栏布局
     */
    open fun initCustomWidgetsTitleLayout(titleLayout: RelativeLayout) {

    }

    open fun setTitleRightMenu(menuView: TextView) {}
    override fun onContentClick(v: View) {}

    override fun onContentImageClick(v: View) {}


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onAcceptEventBusMessage(message : Any) {

    }


}
