/*
 * Contract between the marketing tab screen and its presenter: the presenter loads activity types,
 * and the view gets aligned lists of tab labels and codes, or an error.
 */
package com.pribetia.gecko.geckocar.ui.marketingactivity;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.List;

public interface MarketActivityContract {
    interface View extends BaseView<Preseter> {

        void showError(String errorMsg);

        void onReturnData(List<String> mTabListbV_value, List<String> mTabListbV_No);
    }

    interface Preseter extends BasePresenter {
        void getGetBaseValueByTypeList();
    }

}
