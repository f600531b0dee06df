/*
 * Pairs the add-appointment screen with its presenter: the view shows messages and reacts to
 * success, and the presenter submits the form.
 */
package com.tordavel.ui.add_subscribe

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

interface NewAddSubscribeContract {
    interface View : BaseView<Preseter> {

        fun showIndicator(msg: String)

        fun addAptInfoSucess()

    }

    interface Preseter : BasePresenter {

        /**
         * The activity calls this only after its required-field checks pass.
         */
        fun addAptInfo(carId: String, etcustomerName: String, etcontactMethod: String,
                       aptClass: String, aptType: String, selectType: String, timer: String,
                       etremarks: String)


    }
}
