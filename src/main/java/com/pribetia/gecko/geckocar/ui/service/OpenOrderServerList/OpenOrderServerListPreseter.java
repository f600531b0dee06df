/*
 * Fetches data for the service picker and reshapes it for the view. Both requests run through
 * Transformer.switchSchedulers and a CommonObserver. A response code of 0 passes the body on, 401
 * starts the relogin action, and any other code or an error shows a message on the view. Service
 * groups are flattened into one row per item, each row carrying its group name, and once-card
 * results go to showOnceCardResult. The view must also be a Context, since it is cast to one and
 * used for the observers and for starting activities.
 */
package com.pribetia.gecko.geckocar.ui.service.OpenOrderServerList;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;
import http.http.datamodel.XzdGroupServiceModel;
import http.http.datamodel.XzdOpenOrderServiceModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

public class OpenOrderServerListPreseter implements OpenOrderServerListContract.Preseter {
    private Context context;
    private OpenOrderServerListContract.View view;
    private HttpData httpData;
    /**
     * This buffer is reused and cleared on every service response; the view copies from it into
     * its own list.
     */
    private List<XzdGroupServiceModel> dataList = new ArrayList<>();

    public OpenOrderServerListPreseter(OpenOrderServerListContract.View view) {
        this.view = view;
        // Registering with the view here gives the view its presenter as soon as construction
        // returns.
        this.view.setPresenter(this);
        this.context = (Context) view;
        httpData = new HttpData();
        this.start();
    }

    @Override
    public void start() {
    }

    @Override
    public void getServicePro(String search_key) {
        httpData.getServicesPro(search_key).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<XzdOpenOrderServiceModel>(context, true) {
            @Override
            protected void onError(String errorMsg) {
                OpenOrderServerListPreseter.this.view.showIndicator(errorMsg);
            }

            @Override
            protected void onSuccess(XzdOpenOrderServiceModel XzdOpenOrderServiceModel) {
                switch (XzdOpenOrderServiceModel.getCode()) {
                    case 0:
                        dealData(XzdOpenOrderServiceModel);
                        break;
                    case 401:
                        // This case leaves the view untouched and starts whatever activity answers
                        // the relogin action.
                        OpenOrderServerListPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        break;
                    default:
                        OpenOrderServerListPreseter.this.view.showIndicator(XzdOpenOrderServiceModel.getMsg());
                        break;
                }
            }
        });
    }

    @Override
    public void getOnceCardList(String bp_soucre, String cus_no, String total_rp, String openorder_type, List<ServiceProModel> service_pro_ls) {
        httpData.getOnceCardList(bp_soucre, cus_no, total_rp, openorder_type, service_pro_ls).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<GetOnceCardListModel>(context, true) {
            @Override
            protected void onError(String errorMsg) {
                OpenOrderServerListPreseter.this.view.showIndicator(errorMsg);
            }

            @Override
            protected void onSuccess(GetOnceCardListModel getOnceCardListModel) {
                switch (getOnceCardListModel.getCode()) {
                    case 0:
                        dealOnceCard(getOnceCardListModel);
                        break;
                    case 401:
                        OpenOrderServerListPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        break;
                    default:
                        OpenOrderServerListPreseter.this.view.showIndicator(getOnceCardListModel.getMsg());
                        break;
                }
            }
        });
    }

    private void dealOnceCard(GetOnceCardListModel getOnceCardListModel) {
        // If the model or its result is null, showOnceCardResult is never called, so the screen
        // stays open and nothing is posted.
        if (getOnceCardListModel != null) {
            GetOnceCardListModel.ResultBean resultBean = getOnceCardListModel.getResult();
            if (resultBean != null) {
                List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> ls = resultBean.getCanOnceCardList();
                view.showOnceCardResult(ls);
            }
        }
    }

    private void dealData(XzdOpenOrderServiceModel XzdOpenOrderServiceModel) {
        // A null body or null result still reaches showResult as an empty list, which empties the
        // view's list.
        dataList.clear();
        if (XzdOpenOrderServiceModel != null) {
            List<XzdOpenOrderServiceModel.ResultBean> resultBeans = XzdOpenOrderServiceModel.getResult();
            if (resultBeans != null) {
                // For group G1 with items a and b and group G2 with item c, three rows come out in
                // the order a, b, c, with groupName G1, G1 and G2.
                for (int i = 0; i < resultBeans.size(); i++) {
                    String groupName = resultBeans.get(i).getItemName();
                    //遍历itemlist
                    List<XzdOpenOrderServiceModel.ResultBean.ItemListBean> itemListBeans = resultBeans.get(i).getItemList();
                    for (int j = 0; j < itemListBeans.size(); j++) {
                        XzdGroupServiceModel gsBean = new XzdGroupServiceModel();
                        gsBean.setGroupName(groupName);
                        gsBean.setITEM_RMK(itemListBeans.get(j).getITEM_RMK());
                        gsBean.setITEM_RP(itemListBeans.get(j).getITEM_RP());
                        gsBean.setItemId(itemListBeans.get(j).getItemId());
                        gsBean.setItemName(itemListBeans.get(j).getItemName());
                        gsBean.setBG_ITEM_ID(itemListBeans.get(j).getBG_ITEM_ID());
                        dataList.add(gsBean);
                    }
                }
            }
        }
        view.showResult(dataList);
    }


}
