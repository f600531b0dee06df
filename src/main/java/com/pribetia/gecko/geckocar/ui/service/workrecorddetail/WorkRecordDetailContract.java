/*
 * Pairs a view with a presenter. The view shows a loaded work order, failure messages and the
 * outcomes of status and payment updates. The presenter fetches a detail by id, changes its status
 * and records a received amount.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecorddetail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.WorkRecordDetail;

/**
 * @Desc: 工单详情契约文件
 */

public interface WorkRecordDetailContract {


    interface View extends BaseView<WorkRecordDetailContract.Preseter> {
        void showFailure(String msg);

        void showSucess(WorkRecordDetail workRecordDetail);

        //上传状态反应
        void showUpStatus(String msg);

        void receiveMoneySucess(String msg);

    }


    interface Preseter extends BasePresenter {

        //根据tnxId 获取工单详情
        void getDetail(String txnId);

        //修改工单状态
        void updateSoStatus(String txnId, String workStatus, String counterId);

        //收钱接口
        void receiptMoney(String txnId, String realCount);
    }


}
