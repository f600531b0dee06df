/*
 * Shows short, long or custom-length toasts from the application context, reusing a single Toast
 * so a new message replaces the text of the current one instead of stacking another.
 */
package com.kotlin.sys.util

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

import com.cyvevex.application.MyApplication

/*
 * Desp: Toast显示信息
 *
 */
class ToastUtils {

    companion object {
        /**
         * Kept across calls; created on first use with the application context.
         */
        private var mToast: Toast? = null


        /**
         * 短时间显示信息
         * @param message
         */
        fun shortShow(message: String) {
            val context = MyApplication.getAppContext()
            showToast(context, message)
        }

        /**
         * 长时间显示信息
         * @param message
         */
        fun longShow(message: String) {
            val context = MyApplication.getAppContext()
            showToast(context, message, Toast.LENGTH_LONG)
        }

        /**
         * 自定义显示toast时间
         * @param message
         * @param customTime
         */
        fun customTimeShow(message: String, customTime: Int) {
            val context = MyApplication.getAppContext()
            showToast(context, message, customTime)
        }

        /**
         * 显示Toast
         * @param context
         * @param msg
         */
        private fun showToast(context: Context, msg: String, time: Int = 0) {
            // Empty messages are dropped without showing anything.
            if (TextUtils.isEmpty(msg) || msg.isEmpty()) {
                return
            }
            if (mToast == null) {
                mToast = Toast.makeText(context, msg, time)
            } else {
                mToast?.setText(msg)
            }
            // Set on every call since the cached toast keeps whatever duration the last caller
            // used; the default 0 is Toast.LENGTH_SHORT.
            mToast?.duration = time
            mToast?.show()
        }
    }

}
