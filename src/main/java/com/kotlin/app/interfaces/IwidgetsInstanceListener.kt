package com.kotlin.app.interfaces

/**
 * Desp: 内置Widget构成接口，一般而言，每个界面都有这样的几部分(标题栏、界面体、事件、资源配置等)组成
 *
 */
interface IwidgetsInstanceListener {

    /**
     * 初始化组件 Title、ContentView等
     */
    fun initWidgets()

    /**
     * 初始化标题字符串
     * @return String
     */
    fun initWidgetsDefaultTitleText():String

    /**
     * 载入和Widget相关的监听实例
     */
    fun initWidgetsEvent()

    /**
     * 载入和Widget相关的实例
     */
    fun initWidgetsInstance()
    /**
     * 初始化界面资源的Id
     * @return that is  resId for this activity
     */
    fun initWidgetsLayoutId():Int
}
