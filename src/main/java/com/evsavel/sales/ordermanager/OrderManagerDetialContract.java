/*
 * Pairs a view and a presenter for the order detail screen. The presenter takes four order
 * identifiers, and the view receives either the parsed info model or an error message.
 */
package com.evsavel.sales.ordermanager;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.ReGetSOInfoModel;

public class OrderManagerDetialContract {

    interface View extends BaseView<Preseter>{
        void getReGetSOInfoSuccess(ReGetSOInfoModel reGetSOInfoModel);

        void getReGetSOInfoError(String msg);

    }

    interface Preseter extends BasePresenter{
        void getReGetSOInfo(String soNo,
        String orgNo,
        String txnId,
        String erpOrgNo
        );

    }
}
