/*
 * Pairs the intended-model picker with its presenter. The presenter fetches brand, series and type
 * lists, and the view shows each list and exposes its current selections, which the presenter
 * reads while building them.
 */
package com.cyvevex.ui.newsaledetailsintention;

import com.evsavel.bean.CarIndexBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.List;

public interface InterestedModelsContract {
    interface Presenter extends BasePresenter{
        void requestBrandList(String orgNo, String typeId);
        void requestGoodList(String orgNo, String brandId);
        void requestTypeList(String orgNo, String brandId);
    }
    interface View extends BaseView<Presenter> {
        void showBrandList(List<CarIndexBean> bean);
        void showGoodList(List<CarIndexBean> bean);
        void showTypeList(List<CarIndexBean> bean);
        String getType();
        String getBrandId();
        String getTypeId();
        String getGoodsId();
        String getOrdNo();
    }
}
