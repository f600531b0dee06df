/*
 * Base fragment that inflates the layout named by its subclass, then runs the subclass's setup
 * hooks once the view exists: widget instances first, then their listeners. EventBus use is
 * opt-in: a subclass calls addRegisterEventBus, messages are posted sticky, and the registration
 * is dropped when the view is destroyed.
 */
package com.kotlin.app.framework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.trello.rxlifecycle2.components.support.RxFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * Desp: 基础Fragment 相关，所有的Fragment都应该继承本基类
 *
 */

abstract class KotlinBaseFragment : RxFragment(), View.OnClickListener {
    private lateinit var rootView: View//界面缓存

    private var isAddRegisterEventBus: Boolean = false//是否有注册EventBus事件


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(initWidgetsLayoutId(), container, false)
        return rootView
    }


    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Instances come before events, so listeners can be attached to widgets already looked up.
        initWidgetsInstance()

        initWidgetsEvent()
    }

    /**
     * 置入EventBus注册状态
     */
    open fun addRegisterEventBus() {
        isAddRegisterEventBus = true
        EventBus.getDefault().register(this)
    }

    /**
     *  提供发送EventBus的消息
     * @param messgae EventBus配置的消息
     */
    open fun sendEventBusMessage(messgae: Any) {
        // Sticky posts stay cached, so a subscriber that registers later still receives the latest
        // message of this type.
        EventBus.getDefault().postSticky(messgae)
    }

    /**
     * EventBus消息接收，Sticky 指消息会缓存；MAIN 表示主线程，可以进行UI操作
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun onEventBusMessageObserver(message: Any) {

    }


    override fun onDestroyView() {
        // Guarded by the flag so only fragments that opted in are unregistered.
        if (isAddRegisterEventBus)
            EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * 载入和Widget相关的监听实例
     */
       abstract fun  initWidgetsEvent()

    /**
     * 载入和Widget相关的实例
     */
    abstract fun initWidgetsInstance()

    /**
     * 初始化视图界面的资源Id
     * @return ResId
     */
    abstract fun initWidgetsLayoutId(): Int

    override fun onClick(v: View?) {

    }

   

}
