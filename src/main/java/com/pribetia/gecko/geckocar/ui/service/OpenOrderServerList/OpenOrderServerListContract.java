/*
 * Declares the two sides of the service picker. The view receives the flattened service list, the
 * once-card list and text messages. The presenter fetches services by search key, and once cards
 * for a list of picked services with a total_rp string.
 */
package com.pribetia.gecko.geckocar.ui.service.OpenOrderServerList;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;
import http.http.datamodel.XzdGroupServiceModel;

import java.util.List;

public interface OpenOrderServerListContract {
    interface View extends BaseView<Preseter> {
        void showResult(List<XzdGroupServiceModel> ls);

        void showOnceCardResult(List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> ls);
        void showIndicator(String message);
    }

    interface Preseter extends BasePresenter {
        void getServicePro(String search_key);
        void getOnceCardList(String bp_soucre, String cus_no, String total_rp, String openorder_type, List<ServiceProModel> service_pro_ls);
    }
}
