/*
 * Pairs a presenter that submits the exit form's fields and photo list with a view that receives
 * either an error message or, on success, an id and a message. BaseView ties each view to this
 * Presenter type.
 */
package com.tordavel.ui.dz_goodscar_exit;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.List;

import http.http.datamodel.work.ResFileInfo;

/**
 * Applying for a goods car to leave the gate.
 */
public interface DzGoodsCarApplyExitContract {

    interface Presenter extends BasePresenter {
        /**
         * freight is the only numeric field; every other form value is passed as a string.
         */
        void commit(String consigner, String goodsSign, String goodsSource, String productType, String yewuleixing,
                    String brand, String salesman, String freightCompany, int freight, String remark,
                    List<ResFileInfo> imgList);
    }

    interface View extends BaseView<Presenter> {
        void showError(String msg);

        void showSuccess(String authId, String msg);
    }
}
