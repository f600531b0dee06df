/*
 * Declares the presenter and view pair for a submission form: the presenter loads business
 * settings and submits the form with contact details and attached files, and the view receives the
 * settings, a success message or an error text.
 */
package com.tordavel.ui.dz_metal_spray;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetBuSettingModel;
import http.http.datamodel.work.ResFileInfo;

import java.util.List;

public class MetalSprayTransLibraryContract {

        interface Presenter extends BasePresenter {
            void getBuSetting();

            void commit(int buId, String title, String content, String contactName, String address,
                        String phone, String mail, String domainId, String remarks, int contactId,
                        String otherClass, List<ResFileInfo> fileInfos, int bussType);
        }



        interface View extends BaseView<Presenter> {
            void showError(String error);

            void getBuSettingSuccess(GetBuSettingModel result);

            /**
             * The presenter shown passes the response result as msg and the response message as
             * result.
             */
            void showSuccess(String msg, String result);
        }
}
