/*
 * Mutable holder for two nullable Calendar selections; both start as null.
 */
package com.evsavel.bean

import com.haibin.calendarview.Calendar

class CalendarResult {

    //选择的开始时间
    var mCalendarStart : Calendar ?=null
    //选择的下次跟进时间
    var mCalendarEnd : Calendar ?=null

}
