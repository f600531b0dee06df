/*
 * Builds the report screen's six fixed tiles, each a drawable and a label, and passes them
 * straight to the view, so showResult runs before getListData returns. The constructor registers
 * this presenter with the view, which must also be a Context for the cast to succeed.
 */
package com.pribetia.gecko.geckocar.ui.service.report;

import android.content.Context;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.ReportModel;

import java.util.ArrayList;
import java.util.List;

public class IntegentReportPreseter implements IntegentReportContract.Preseter {

    private IntegentReportContract.View view;
    private HttpData httpData;
    private Context context;

    public IntegentReportPreseter(IntegentReportContract.View view){
        this.view = view;
        view.setPresenter(this);
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }
    @Override
    public void getListData() {
        // A new list is built on each call. Its order sets the positions that the activity's click
        // handler maps to reports, with the last tile as the coming-soon placeholder.
        List<ReportModel> list = new ArrayList<ReportModel>();
        list.add(new ReportModel(R.drawable.report_worklist,"工单统计"));
        list.add(new ReportModel(R.drawable.report_service,"服务统计"));
        list.add(new ReportModel(R.drawable.report_parts,"配件统计"));
        list.add(new ReportModel(R.drawable.report_ins_policy,"保单统计"));
        list.add(new ReportModel(R.drawable.report_customer_consumption,"客户消费"));
        list.add(new ReportModel(R.drawable.report_looking,"敬请期待"));
        view.showResult(list);
    }

    @Override
    public void start() {

    }
}
