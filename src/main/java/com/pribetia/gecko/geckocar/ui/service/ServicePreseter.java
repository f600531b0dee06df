/*
 * Supplies the service screen's data: a fixed list of eight grid entries, pushed to the view as
 * soon as the presenter is constructed, and banner data fetched over HTTP on request. The
 * constructor registers itself with the view before calling start, so the view already holds the
 * presenter when the grid arrives. Banner responses are dispatched by result code: 0 shows the
 * banners, 401 starts a relogin intent, and any other code shows the server's message. A failed
 * request shows the error text.
 */
package com.pribetia.gecko.geckocar.ui.service;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.BannerInfo;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

public class ServicePreseter implements ServiceContact.Presenter {

    private ServiceContact.View view;
    private Context context;

    public ServicePreseter(ServiceContact.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        // Must be set before getServiceData runs, since that call reads httpData directly.
        this.httpData = new HttpData();
        start();
    }


    @Override
    public void start() {
        // The order here fixes the grid positions that ServiceFragment.selectPage maps to screens;
        // for example, the fourth entry is position 3.
        List<ServiceListInfo> list = new ArrayList<>();
        list.add(new ServiceListInfo("营销活动", R.drawable.fuwu_yingxiao));
        list.add(new ServiceListInfo("车险算费", R.drawable.fuwu_chexian));
        list.add(new ServiceListInfo("知识库", R.drawable.fuwu_zhishiku));
        list.add(new ServiceListInfo("客户管理", R.drawable.fuwu_kehu));
        list.add(new ServiceListInfo("工单管理", R.drawable.fuwu_gongdan));
        list.add(new ServiceListInfo("保单管理", R.drawable.fuwu_baodan));
        list.add(new ServiceListInfo("配件采购", R.drawable.fuwu_peijian));
        list.add(new ServiceListInfo("新车商城", R.drawable.fuwu_xinche));
        view.onShowGirdInfo(list);
    }

    private HttpData httpData;

    /**
     * The view must be an RxFragment for the cast below, and bindToLifecycle stops results from
     * being delivered once that fragment's lifecycle ends.
     */
    @Override
    public void getServiceData() {
        // 获取轮播图数据

        httpData.getBanner()
                .compose(Transformer.<BannerInfo>switchSchedulers())
                .compose(((RxFragment) view).<BannerInfo>bindToLifecycle())
                .subscribe(new CommonObserver<BannerInfo>() {

                    @Override
                    protected void onError(String errorMsg) {
                        view.onShowIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BannerInfo result) {
                        int code = result.getCode();
                        if (code == 0) {
                            dealBanner(result);
                        } else if (code == 401) {
                            // This implicit intent carries only a custom action and is started
                            // from the stored context, which the fragment supplies as its
                            // activity.
                            Intent in = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(in);
                        } else {
                            view.onShowIndicator(result.getMsg());
                        }
                    }
                });
    }

    private void dealBanner(BannerInfo result) {
        // Paths are collected in the same order as the records, so index i in both lists is the
        // same banner; a null result gives an empty path list and null records, which the view
        // treats as having no banners.
        List<BannerInfo.ResultBean> resultBeans = result.getResult();
        List<String> data = new ArrayList<>();
        if (resultBeans != null) {
            for (int i = 0; i < resultBeans.size(); i++) {
                data.add(resultBeans.get(i).getPath());
            }
        }
        view.onShowBanner(data, resultBeans);
    }


}
