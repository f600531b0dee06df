/*
 * Pairs the detail screen with its presenter: the presenter fetches a vehicle by gpm_id, and the
 * view receives either the result bean or a message to toast.
 */
package com.tordavel.ui.dz_goodscar_detail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.GetShopCarInfoModel;

/**
 * 商品车详情契约类
 */

public interface DzGoodsCarDetailContract {

    interface View extends BaseView<Preseter> {
        void showIndicator(String message); // Toast提示

        void showDetailSucess(GetShopCarInfoModel.ResultBean bean);
    }

    interface Preseter extends BasePresenter {
        void getShopCarInfo(String gpm_id);
    }
}
