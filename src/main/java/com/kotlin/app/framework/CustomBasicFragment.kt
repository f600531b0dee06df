/*
 * Base fragment whose onCreateView inflates the layout from initWidgetsLayoutId. It then calls
 * initWidgets with that view, initWidgetsInstance and initWidgetsEvent in that order, and returns
 * the view. EventBus registration is opt-in and is undone in onDestroyView.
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

abstract class CustomBasicFragment : RxFragment(), View.OnClickListener {

    private lateinit var rootView: View

    private var isAddRegisterEventBus: Boolean = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(initWidgetsLayoutId(), container, false)
        // The view is passed in because getView() still returns null until onCreateView returns.
        initWidgets(rootView)
        initWidgetsInstance()
        initWidgetsEvent()
        return rootView
    }

    open fun addRegisterEventBus() {
        isAddRegisterEventBus = true
        EventBus.getDefault().register(this)
    }

    open fun sendEventBusMessage(messgae: Any) {
        EventBus.getDefault().postSticky(messgae)
    }


    override fun onDestroyView() {
        // Unregistering here ties registration to the view rather than the whole fragment. The
        // flag skips this when addRegisterEventBus was never called.
        if (isAddRegisterEventBus) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onClick(v: View?) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onEventBusMessageObserver(message : Any) {

    }

    abstract fun initWidgetsLayoutId(): Int

    abstract fun initWidgets(rootView: View)

    abstract fun initWidgetsInstance()

    abstract fun initWidgetsEvent()

}
