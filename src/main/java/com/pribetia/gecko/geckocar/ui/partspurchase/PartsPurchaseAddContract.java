/*
 * Declares the view and presenter pair for adding a parts purchase. The presenter's two methods
 * take the same seven inputs, ending with a list of FileModel attachments. Results come back
 * through the view's display, error and add-result callbacks.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.login.FileModel;

import java.util.List;

public interface PartsPurchaseAddContract {

    interface View extends BaseView<Preseter>{

        //展示数据
        void showRecyclerViewResult();

        //异常提示
        void showError(String error);

        //配件添加结果
        void showAddPartsResult();

    }

    interface Preseter extends BasePresenter{
        //获取数据
        void getRecyclerViewData(String itemTitle,String describe,String price,String unit,String freight,String solidityData,List<FileModel> files);

        //提交采购需求
        void commitPartsRequest(String itemTitle, String describe, String price, String unit, String freight, String solidityData, List<FileModel> files);
    }
}
