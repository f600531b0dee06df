/*
 * Defines both sides of the unsettled-exit screen: the presenter sends the application and fetches
 * dictionary entries by type and organisation, while the view shows loading, errors, success with
 * the new id, and the fetched entries.
 */
package com.tordavel.ui.dz_unsettle_auth;

import com.evsavel.bean.GetDicData;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.work.ResFileInfo;

import java.util.List;

public interface DzUnSettleContract {
    interface Preseter extends BasePresenter {
        void commit(String mWN_ID, String mCAR_ID, String mTDC_ID, String mAD_REASON, String usreName,
                     String usrId,int from, String mVIN, List<ResFileInfo> mResImgList);
        void getBaseValueByType(String type,String org);

    }

    interface View extends BaseView<Preseter> {
        void showLoading();

        void cloaseLoading();

        void showError(String msg);

        void showSuccess(String asId, String msg);

        void returnBaseData(List<GetDicData.ResultBean> result);
    }
}
