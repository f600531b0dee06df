/*
 * Pairs the report screen's view, which shows a list of report tiles, with a presenter whose
 * getListData supplies that list.
 */
package com.pribetia.gecko.geckocar.ui.service.report;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.ReportModel;

import java.util.List;

public class IntegentReportContract {
    interface View extends BaseView<IntegentReportContract.Preseter>{
        void showResult(List<ReportModel> list);
    }

    interface Preseter extends BasePresenter{
        void getListData();
    }
}
