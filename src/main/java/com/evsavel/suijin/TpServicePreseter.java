/*
 * Fetches banner and menu data for the service screen and turns each response into calls on its
 * view. The constructor registers itself with the view, then runs start, which fills three maps
 * keyed by resource URI with an icon, a display name and a sort rank, so they are ready before any
 * request returns. A menu entry is kept only if its URI belongs to one of three fixed URI sets and
 * has an icon. A kept entry is labelled, ranked and placed in its group, and the three sorted
 * groups go to showRoleResult. For both requests, response code 0 means success, 401 starts the
 * relogin action, and any other code shows the server message.
 */
package com.evsavel.suijin;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.BannerInfo;
import http.http.datamodel.login.NewRoleBean;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TpServicePreseter implements TpServiceContract.Preseter {
    private TpServiceContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * Icon, display name and sort rank per resource URI, filled once by start. The same URIs
     * appear in the contain checks and in the fragment's click handlers, so a new entry needs all
     * of those updated together.
     */
    private Map<String, Integer> mIconMap = new HashMap<>();
    private Map<String, String> mIconNameMap = new HashMap<>();

    private Map<String, Integer> mIconSortMap = new HashMap<>();

    public TpServicePreseter(TpServiceContract.View view, Context context) {
        this.view = view;
        // Hands this presenter to the view first, so the view can call into it as soon as the
        // constructor returns.
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }

    @Override
    public void getBannerInfo() {
        // Switches schedulers for the request; unlike the menu request, this one shows no loading
        // dialog.
        httpData.getBanner().compose(Transformer.<BannerInfo>switchSchedulers())
                .subscribe(new CommonObserver<BannerInfo>() {
                    @Override
                    protected void onError(String message) {
                        view.showFailUre(message);
                    }

                    @Override
                    protected void onSuccess(BannerInfo info) {
                        int code = info.getCode();
                        if (code == 0) {
                            dealBanner(info);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailUre(info.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getRolePermissionInfo(String userId) {
        // Opens the loading dialog before the request; the error and success paths both close it.
        // The view is cast to RxFragment to bind the subscription to its lifecycle, so the view
        // must be an RxFragment.
        view.showLoading();
        httpData.getMenu()
                .compose(Transformer.<NewRoleBean>switchSchedulers())
                .compose(((RxFragment) view).<NewRoleBean>bindToLifecycle())
                .subscribe(new CommonObserver<NewRoleBean>() {
                    @Override
                    protected void onError(String message) {
                        view.showFailUre(message);
                        view.closeLoading();
                    }

                    @Override
                    protected void onSuccess(NewRoleBean info) {
                        view.closeLoading();
                        int code = info.getCode();
                        if (code == 0) {
                            dealRole(info);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailUre(info.getMsg());
                        }
                    }
                });
    }

    private void dealRole(NewRoleBean newRoleBean) {
        // Needs isIsSuccess as well as code 0; otherwise the server message is shown and no groups
        // are sent.
        if (newRoleBean != null && newRoleBean.isIsSuccess()) {
            List<NewRoleBean.ResultBean> lists = newRoleBean.getResult();
            splitGroup(lists);
        } else {
            String msg = newRoleBean.getMsg();
            view.showFailUre(msg);
        }
    }

    private void splitGroup(List<NewRoleBean.ResultBean> lists) {

        List<RoleItemModel> jcList = new ArrayList<>();
        List<RoleItemModel> saleList = new ArrayList<>();
        List<RoleItemModel> knowLedgeList = new ArrayList<>();
        // Example: an entry with URI App.Sales.Leads passes containSale and has an icon, so it
        // gets its name from mIconNameMap, clue_manage_icon and rank 5, and joins the sale group.
        // An entry with an unknown URI fails all three checks and is dropped.
        for (int i = 0; i < lists.size(); i++) {
            NewRoleBean.ResultBean resultBean = lists.get(i);
            String resUri = resultBean.getRES_URI();
            String RES_ID = resultBean.getRES_ID();
            String RES_NAME = resultBean.getRES_NAME();
            RoleItemModel roleItemModel = new RoleItemModel();
            roleItemModel.setRES_ID(RES_ID);
            roleItemModel.setRES_URI(resUri);
            roleItemModel.setRES_NAME(RES_NAME);
            // The local name replaces the server's RES_NAME when the URI has one; otherwise the
            // server name stays.
            if (mIconNameMap.containsKey(resUri)) {
                roleItemModel.setRES_NAME(mIconNameMap.get(resUri));
            }
            //服务
            if (containJc(resUri) && mIconMap.containsKey(resUri)) {
                roleItemModel.setICON_ID(mIconMap.get(resUri));
                roleItemModel.setSortType(mIconSortMap.get(resUri));
                jcList.add(roleItemModel);
            } else if (containSale(resUri) && mIconMap.containsKey(resUri)) {
                roleItemModel.setICON_ID(mIconMap.get(resUri));
                roleItemModel.setSortType(mIconSortMap.get(resUri));
                saleList.add(roleItemModel);
            } else if (containKnowledgeRespority(resUri) && mIconMap.containsKey(resUri)) {
                roleItemModel.setICON_ID(mIconMap.get(resUri));
                roleItemModel.setSortType(mIconSortMap.get(resUri));
                knowLedgeList.add(roleItemModel);
            }
        }
        sortList(jcList);
        sortList(saleList);
        sortList(knowLedgeList);

        // Empty groups are still sent; the fragment hides the matching section.
        view.showRoleResult(jcList, saleList, knowLedgeList);

    }

    private void sortList(List<RoleItemModel> roleItemModelList) {
        // Sorts ascending by sortType; for example, NewCarMall (3) then MarketingAvctivty (1) come
        // out as MarketingAvctivty, NewCarMall. Collections.sort is stable, so entries with equal
        // rank, which only occur for repeated URIs, keep the server order.
        Collections.sort(roleItemModelList, new Comparator<RoleItemModel>() {
            @Override
            public int compare(RoleItemModel o1, RoleItemModel o2) {
                if (o1.getSortType() < o2.getSortType()) {
                    return -1;
                } else if (o1.getSortType() > o2.getSortType()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }

    private boolean containKnowledgeRespority(String resUri) {
        if ("APP.KnowledgeBase".equals(resUri)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Lists the same six URIs as the sale entries in start and the cases in the fragment's
     * saleClick.
     */
    private boolean containSale(String resUri) {
        if ("App.Sales.VisitorFlow".equals(resUri)
                || "App.Sales.Leads".equals(resUri)
                || "App.Sales.SaleOrderManage".equals(resUri)
                || "App.Sales.CarSrc".equals(resUri)
                || "App.Sales.DefeatManage".equals(resUri)
                || "App.Sales.MReport".equals(resUri)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean containJc(String resUri) {
        if ("APP.MarketingAvctivty".equals(resUri)
                || "APP.BoutiqueMall".equals(resUri)
                || "APP.NewCarMall".equals(resUri)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called from the constructor. It fills the maps for ten URIs: three service, six sales and
     * one knowledge base. Ranks run from 1 to 10 across all groups, so only the relative order
     * within a group matters.
     */
    @Override
    public void start() {
        //服务
        mIconMap.put("APP.MarketingAvctivty", R.drawable.market);
        mIconMap.put("APP.BoutiqueMall", R.drawable.jinpin_mall_icon);
        mIconMap.put("APP.NewCarMall", R.drawable.new_car_mall_icon);
        //销售
        mIconMap.put("App.Sales.VisitorFlow", R.drawable.custom_flow_manage_icon);
        mIconMap.put("App.Sales.Leads", R.drawable.clue_manage_icon);
        mIconMap.put("App.Sales.SaleOrderManage", R.drawable.order_manage_icon);
        mIconMap.put("App.Sales.CarSrc", R.drawable.storage_manage_icon);
        mIconMap.put("App.Sales.DefeatManage", R.drawable.defeat_manage_icon);
        mIconMap.put("App.Sales.MReport", R.drawable.integent_form_icon);

        //知识库
        mIconMap.put("APP.KnowledgeBase", R.drawable.knowledge_respority_icon);

        //精品商城图标名字
        mIconNameMap.put("APP.MarketingAvctivty", "营销活动");
        mIconNameMap.put("APP.BoutiqueMall", "精品商城");
        mIconNameMap.put("APP.NewCarMall", "新车商城");

        //销售图标名字
        mIconNameMap.put("App.Sales.VisitorFlow", "客流管理");
        mIconNameMap.put("App.Sales.Leads", "线索管理");
        mIconNameMap.put("App.Sales.SaleOrderManage", "订单管理");
        mIconNameMap.put("App.Sales.CarSrc", "库存管理");
        mIconNameMap.put("App.Sales.DefeatManage", "战败管理");
        mIconNameMap.put("App.Sales.MReport", "智能报表");

        //知识库图标名字
        mIconNameMap.put("APP.KnowledgeBase", "知识库");

        //服务图标排序
        mIconSortMap.put("APP.MarketingAvctivty", 1);
        mIconSortMap.put("APP.BoutiqueMall", 2);
        mIconSortMap.put("APP.NewCarMall", 3);

        //销售图标排序
        mIconSortMap.put("App.Sales.VisitorFlow", 4);
        mIconSortMap.put("App.Sales.Leads", 5);
        mIconSortMap.put("App.Sales.SaleOrderManage", 6);
        mIconSortMap.put("App.Sales.CarSrc", 7);
        mIconSortMap.put("App.Sales.DefeatManage", 8);
        mIconSortMap.put("App.Sales.MReport", 9);


        //知识库图标排序
        mIconSortMap.put("APP.KnowledgeBase", 10);

    }


    private void dealBanner(BannerInfo info) {
        List<BannerInfo.ResultBean> result = info.getResult();
        List<String> path = new ArrayList<>();
        // The path list stays index-aligned with result, so pager position i maps to record i. A
        // null result gives an empty path list and passes null records, which makes the fragment's
        // banner taps do nothing.
        for (int i = 0; result != null && i < result.size(); i++) {
            path.add(result.get(i).getPath());
        }

        view.onShowBanner(path, result);

    }

}
