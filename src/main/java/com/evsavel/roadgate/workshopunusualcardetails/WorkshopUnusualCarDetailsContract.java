/*
 * Pairs a view and a presenter: the presenter's GetNormalInfo takes a string map of request
 * fields, and the view gets back either the GetNormalInfoModel or an error message.
 */
package com.evsavel.roadgate.workshopunusualcardetails;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.intelligentgate.GetNormalInfoModel;

import java.util.HashMap;

public class WorkshopUnusualCarDetailsContract {

    interface View extends BaseView<Preseter> {

        void  onReturnData(GetNormalInfoModel result);

        void  showError(String message);
    }

    interface Preseter extends BasePresenter {

        void  GetNormalInfo(HashMap<String,String> requestBody);

    }



}
