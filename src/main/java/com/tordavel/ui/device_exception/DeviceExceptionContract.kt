/*
 * Defines how the exception-event screen and its presenter talk. The presenter loads events by
 * type and offset and closes one by EA_ID; the view gets messages, a page of events and
 * confirmation of a close.
 */
package com.tordavel.ui.device_exception

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.dz.ExceptionEventModel

interface DeviceExceptionContract {
    interface View :BaseView<Preseter> {
        fun showIndicator(msg: String)

        fun showExceptionEventSucess(exceptionEventModel: ExceptionEventModel)

        /**
         * Takes no argument, so the view must remember which row it asked to close.
         */
        fun closeExceptionSucess()
    }

    interface Preseter:BasePresenter {
        /**
         * The activity always passes 0 for type and a row offset for pageIndex.
         */
        fun getEventsList(type:Int,pageIndex:Int)

        // Does nothing unless an implementation overrides it
        fun updateEventById(EA_ID: String){

        }
    }
}
