/*
 * Pairs the demand-list screen with its presenter. The presenter loads a page of requests from an
 * offset passed as a string and looks up contacts for a title. It reports each outcome back
 * through the View callbacks.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.MyDemindModel;
import http.http.datamodel.UsrMobileModel;

import java.util.List;

public interface PartsPurchMyDemandContrct {
    interface View extends BaseView<PartsPurchMyDemandContrct.Preseter> {
        void showRecyclerViewResult(List<String> flowTagsFirstList, List<String> flowTagsSecondList);
        void showFailure(String msg);
        void showSucess(MyDemindModel demindModel);
        void showMobileSucess(UsrMobileModel mobileModel);

    }
    interface Preseter extends BasePresenter {
        void getRecyclerViewData(String pageIndex);
        void getContactMethod(String title);
    }
}
