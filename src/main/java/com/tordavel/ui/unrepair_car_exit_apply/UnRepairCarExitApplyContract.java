/*
 * Declares the view and presenter pair for a car exit application screen. The presenter loads
 * dictionary entries and submits the application, and it reports back through the loading, error,
 * success and data callbacks declared here.
 */
package com.tordavel.ui.unrepair_car_exit_apply;

import com.evsavel.bean.GetDicData;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.work.ResFileInfo;

import java.util.List;

public class UnRepairCarExitApplyContract {

    interface View extends BaseView<Presenter> {
        void returnBaseData(List<GetDicData.ResultBean> list);

        void showError(String msg);

        /**
         * Receives the server result payload as a string together with the server message.
         */
        void showSuccess(String result, String msg);

        void showLoading();
        void cloaseLoading();

    }

    interface Presenter extends BasePresenter {
        void getBaseValueByType(String dictName, String dictString);

        void commit(int carId, String applicantName, String phoneNo, String carcode,
                    String frameNo, String modelName, String mt, String mtt,
                    String applyRemark, int applyType, String broughtTime,
                    List<ResFileInfo> fileList, int exitType);
    }

}
