/*
 * Pairs the device-list screen with its presenter: the view asks for devices by name and record
 * offset, and gets back results or a message.
 */
package com.tordavel.ui.device_list

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.dz.DeviceListModel

interface DeviceListContract {
    interface Preseter : BasePresenter {
        fun getDeviceList(deviceName: String?, pageIndex: Int)
    }

    interface View : BaseView<Preseter> {
        fun showDeviceListSucess(deviceListModel: DeviceListModel)
        fun showIndicator(msg: String)
    }
}
