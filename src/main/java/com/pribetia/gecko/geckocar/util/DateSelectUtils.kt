/*
 * Builds a year-month-day picker that starts at the current date and reports the chosen day as a
 * yyyy-MM-dd string through a registered callback. The callback and the last picker are shared
 * singleton state, so setOnSelectDate must be called before the user confirms a date.
 */
package com.pribetia.gecko.geckocar.util

import android.app.Activity

import com.cyvevex.time.TimePickerView

import java.text.SimpleDateFormat
import java.util.Date

object DateSelectUtils {
    /**
     * The one picker helper; Java callers start with getInstance() and then use the static calls.
     */
    @JvmStatic
    fun getInstance(): DateSelectUtils = this

    var pvTime: TimePickerView?= null
    private var sOnSelectDate: DateSelectUtils.onSelectDate?= null
    @JvmStatic
    fun setOnSelectDate(onSelectDate: DateSelectUtils.onSelectDate): DateSelectUtils{
        this.sOnSelectDate = onSelectDate
        return this
    }

    @JvmStatic
    fun showDateSelect(mContext: Activity):TimePickerView {
        pvTime = TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY)
        pvTime?.setTime(Date())
        pvTime?.setCyclic(false)
        pvTime?.setCancelable(true)
        pvTime?.setOnTimeSelectListener { date ->
            sOnSelectDate!!.onSelectDate(getDate(date)) }
        return pvTime!!
    }
     fun getDate(date: Date): String {
        // A new formatter is made on each call, using the default locale.
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    interface onSelectDate {
        fun onSelectDate(time: String)
    }
}
