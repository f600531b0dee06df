/*
 * Declares the two halves the activity and presenter use to talk: the presenter takes the commit
 * and settings requests, and the view receives errors, the created authorization id and the
 * settings.
 */
package com.tordavel.ui.dz_repair_test_drive_apply;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetBuSettingModel;
import http.http.datamodel.work.ResFileInfo;

import java.util.List;

public interface DzRepairDriveCarApplyContract {
    interface Preseter extends BasePresenter {
        void commit(String ywId,String tdc_id, String content, String usreName, String applyUsrId, int as_type,String vin, List<ResFileInfo> list, int auth_scope);
        void  getBuSetting();
    }

    interface View extends BaseView<Preseter> {
        void showError(String message);

        void showSuccess(String authId, String msg);
        void  getBuSettingSuccess(GetBuSettingModel getBuSettingModel);

    }
}
