/*
 * Declares the view–presenter pair for the app-list screen: the presenter fetches the list, and
 * the view receives either an error message or the loaded result.
 */
package com.tordavel.ui.dz_office

import com.cyvevex.bean.after.GetAppList
import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

interface DzOfficeContract {

    interface Preseter : BasePresenter {
        /**
         * 获取应用列表
         */
        fun getAppList()
    }

    interface View : BaseView<Preseter> {
        fun showError(msg: String)
        fun showSucess(getAppList: GetAppList)
    }
}
