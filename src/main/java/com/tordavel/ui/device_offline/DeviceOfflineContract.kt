/*
 * Pairs the offline-device screen with its presenter: the view shows messages and list results,
 * and the presenter loads device pages.
 */
package com.tordavel.ui.device_offline

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import http.http.datamodel.dz.DeviceListModel

interface DeviceOfflineContract  {
    interface View: BaseView<Preseter> {
        /**
         * Shows a short message to the user.
         */
        fun showIndicator(msg: String)

        /**
         *获取离线设备列表成功
         * */
        fun showOffDeviceListSucess(deviceListModel: DeviceListModel)
    }

    interface Preseter: BasePresenter{
        /**
         * 获取设备列表
         * */
        fun getDeviceList(type: Int, deviceName: String?, pageIndex: Int);

    }

    }
