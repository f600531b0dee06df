/*
 * Declares the paired view and presenter roles for the market preview screen, where a save-share
 * click ends in either a success message or a failure message.
 */
package com.pribetia.gecko.geckocar.ui.marketpreview;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface MarketPreviewContract {
    interface View extends BaseView<Preseter> {
        void showFailure(String msg);

        void showSucess(String msg);

    }

    interface Preseter extends BasePresenter {

        void saveShareBtnClick(String id, String type);

    }

}
