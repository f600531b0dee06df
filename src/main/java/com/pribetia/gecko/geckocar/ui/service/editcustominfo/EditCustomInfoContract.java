/*
 * Declares the presenter and view interfaces of the customer-edit screen, which are linked through
 * BaseView.setPresenter; the presenter saves ten customer fields, and the view takes a failure
 * message or a success signal.
 */
package com.pribetia.gecko.geckocar.ui.service.editcustominfo;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

/**
 * Editing a customer's details.
 */
public interface EditCustomInfoContract {

    interface Preseter extends BasePresenter {
        /**
         * The first argument, UUID, comes before the nine editable fields, and all ten are Strings
         * in a fixed order.
         */
        void EditCustomInfo(String UUID, String CUS_NAME, String CUS_MOBILE, String SOLAR_BIRTHDAY, String WECHAT_NO,
                            String CONTRACT_ADDR, String CUS_SEX, String COMPANY_NAME, String TAG_VALUE, String CUS_NATURE);
    }

    interface View extends BaseView<Preseter> {
        void showFailure(String msg);

        void shoSucess();
    }
}
