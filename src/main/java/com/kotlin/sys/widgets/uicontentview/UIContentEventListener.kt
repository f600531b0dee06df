/*
 * Declares three nested single-method callbacks, each receiving the clicked View, so outside code
 * can handle title-image, content and content-image clicks separately.
 */
package com.kotlin.sys.widgets.uicontentview

import android.view.View

interface UIContentEventListener {

    /**
     * 定义外部标题点击事件
     */
    interface OnTitleImageClickListener {
        fun onTitleImageClick(v: View)
    }

    /**
     * 定义外部内容点击事件
     */
    interface OnContentClickListener {
        fun onContentClick(v: View)
    }

    /**
     * 定义外部图片点击事件
     */
    interface OnContentImageClickListener {
        fun onContentImageClick(v: View)
    }
}
