/*
 * Presenter and view for the car exit application: the presenter submits the form through commit
 * or, with a service id and two extract-state indexes, through commitInjectionTransfer. It also
 * loads dictionary values and business settings. The view gets each result on its own callback and
 * is told when to show and close loading.
 */
package com.tordavel.ui.dz_rent_car_apply;

import com.evsavel.bean.GetDicData;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.List;

import http.http.datamodel.GetBuSettingModel;
import http.http.datamodel.work.ResFileInfo;

/**
 * Applying for a car to leave the gate (rental, auction and the other exit kinds).
 */
public interface DzRentalCarExitApplyContract {

    interface Preseter extends BasePresenter {
        void commit(String userId, String shopId, String divicesIDs, String taskTypeIDs, String carID, String specMaint,
                    String repairremark, String CusTemperContent, int carOilQuantity, String deptID,
                    List<ResFileInfo> paramFile);

        void commitInjectionTransfer(int serviceID, String userId, String shopId, String divicesIDs, String taskTypeIDs,
                                     String carID, String specMaint, String repairremark, String CusTemperContent,
                                     int extractStateIndex, String deptID, List<ResFileInfo> paramFile,
                                     int extractStateRealIndex);

        /**
         * Its result comes back through the view's returnBaseData.
         */
        void getBaseValueByType(String typecode, String dicsID);

        /**
         * Its result comes back through the view's getBuSettingSuccess.
         */
        void getBuSetting();
    }

    interface View extends BaseView<Preseter> {
        void returnBaseData(List<GetDicData.ResultBean> dic);

        void showError(String msg);

        void showSuccess(String authId, String msg);

        void getBuSettingSuccess(GetBuSettingModel setting);

        void showLoading();

        void cloaseLoading();
    }
}
