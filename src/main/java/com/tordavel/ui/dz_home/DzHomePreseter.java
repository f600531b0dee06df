/*
 * Loads the signed-in user's menu permissions from the server and turns them into four sorted
 * groups of home-screen entries for the view; it also fetches an exception list for the view. The
 * constructor registers the presenter with the view and then calls start(), which sends the menu
 * request at once. On a valid menu response the code works in a fixed order. It first rewrites the
 * stored boolean permission flags (clearPermission, then savePermission). It then replaces the
 * shared lists held by ChangeRoleVersionConfig's companion. Finally it clears and rebuilds the
 * four group lists through dealResult, setRes and sortList and hands them to the view. Both
 * requests treat code 0 as success, code 401 as an expired login that starts a relogin intent, and
 * any other code as a message to show.
 */
package com.tordavel.ui.dz_home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvevex.application.MyApplication;
import com.cyvevex.utils.SharePreferenceUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.tordavel.model.JurisdictionModel;
import com.kotlin.sys.config.ChangeRoleVersionConfig;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.dz.ExceptionListModel;
import http.http.datamodel.login.NewRoleBean;
import http.http.observer.CommonObserver;
import http.http.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Presenter side of DzHomeContract. The four group lists are fields that outlive a single request,
 * so each rebuild has to clear them before filling them again.
 */
public class DzHomePreseter implements DzHomeContract.Preseter {
    /**
     * Both requests cast this view to RxFragment to bind their subscriptions to its lifecycle, so
     * any implementation passed in must extend RxFragment or the cast throws ClassCastException.
     */
    private DzHomeContract.View view;
    /**
     * Created once in the constructor and shared by the menu request and the exception-list
     * request.
     */
    private HttpData httpData;
    /**
     * Used to start the relogin activity and passed to SharePreferenceUtil, so it must stay usable
     * for as long as responses can still arrive.
     */
    private Context context;
    final ArrayList<JurisdictionModel> menuBeans = new ArrayList<>();
    /**
     * Tool group, filled by setRes from the Monitor, ManualDuty, Handover and Trailer URIs with
     * sort values 1 to 4.
     */
    List<JurisdictionModel> aftenTools = new ArrayList<>();
    /**
     * Vehicle group, filled by setRes from twelve URIs with sort values 1 to 11.
     */
    List<JurisdictionModel> vehicleManageList = new ArrayList<>();
    /**
     * Business group, filled by setRes from five URIs with sort values 1 to 5.
     */
    List<JurisdictionModel> bussinessManageList = new ArrayList<>();
    /**
     * Report group, filled by setRes from two URIs with sort values 1 and 2.
     */
    List<JurisdictionModel> formsLists = new ArrayList<>();

    /**
     *  异常列表
     */
    @Override
    public void getExceptionList() {
        // bindToLifecycle ties the subscription to the fragment, so it is disposed at the matching
        // lifecycle event instead of calling back into a view that is gone.
        httpData.getExceptionList().compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<ExceptionListModel>(context,true) {
                    @Override
                    protected void onError( String errorMsg) {
                        // A failure reported by CommonObserver arrives as a message string and is
                        // only shown as an indicator; getExceptionListSucess is not called.
                        view.showIndicator(errorMsg);
                    }
                    @Override
                    protected void onSuccess( ExceptionListModel exceptionListModel) {
                        // The body's own code field picks the branch: 0 is success, 401 is an
                        // expired login, and anything else carries a message in getMsg.
                        int code = exceptionListModel.getCode();
                        if (code == 0) {
                            ExceptionListModel.ResultBean resultBean = exceptionListModel.getResult();
                            // A success that has no result object is dropped silently, so the view
                            // keeps whatever it showed before.
                            if(resultBean != null){
                                view.getExceptionListSucess(resultBean);
                            }
                        }else if (code == 401) {//登录失效
                            // Starts an implicit intent built from this action string. A component
                            // in the app must declare the action, or startActivity throws
                            // ActivityNotFoundException.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            // For any other code the server's message is shown and the view's
                            // earlier data is left as it is.
                            view.showIndicator(exceptionListModel.getMsg());
                        }
                    }
                });
    }

    /**
     * The steps run in order. The view is stored before setPresenter hands it this object, and
     * httpData is created before start(), because start() sends the menu request at once.
     * Constructing a presenter therefore always triggers a network call.
     */
    public DzHomePreseter(DzHomeContract.View view, Context context){
        this.view = view;
        // Registers this presenter with the view, so the view can later call start() or
        // getExceptionList() through the contract.
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        // start() runs getGateMenuRole, which uses httpData, view and context. It must therefore
        // stay the last step of construction.
        start();
    }


    @Override
    public void start() {
        // start() only refreshes menu permissions. Calling it again repeats the whole
        // clear-and-rebuild cycle in getGateMenuRole.
        getGateMenuRole();
    }

    /**
     * 功能权限 新的
     */
    public void getGateMenuRole(){
        // A response is acted on only when code is 0 and isIsSuccess() is true. When code is 0 but
        // isIsSuccess() is false, nothing is stored and the view is not updated.
        httpData.getMenu().compose(Transformer.switchSchedulers()).compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<NewRoleBean>(context,true) {
                    @Override
                    protected void onError( String errorMsg) {
                        // After a failed menu request only the message is shown. Stored flags, the
                        // shared companion lists and the groups keep the values from the last
                        // successful response.
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess( NewRoleBean newRoleBean) {
                        int code = newRoleBean.getCode();
                        if (code == 0) {
                            // The steps below run in a fixed order: stored flags first, then the
                            // shared companion lists, then the local groups. So by the time the
                            // view receives getPermissions, storage and shared state already match
                            // this response.
                            if(newRoleBean != null && newRoleBean.isIsSuccess()){//数据正确返回，保存权限
                                // Rewrites the stored boolean flags from scratch, so a permission
                                // missing from this response is no longer set.
                                savePermission(newRoleBean);
                                List<NewRoleBean.ResultBean> menuList = newRoleBean.getResult();
                                /**
                                 * 新权限版本
                                 */
                                {
                                    // 新的  所有 用户拥有的权限 功能点
                                    ChangeRoleVersionConfig.Companion.getNewUserAllpermissions().clear();//全局
                                    // The companion list was cleared just above, so this replaces
                                    // its contents rather than adding to them. With a null result
                                    // the list stays empty.
                                    if(menuList != null){
                                        ChangeRoleVersionConfig.Companion.getNewUserAllpermissions().addAll(menuList);//放入全局使用
                                    }
                                    // GateList 所需要的，将用户拥有的功能点，
                                    // 检查，放入ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction()
                                    Map<String,String> mapUrl = ChangeRoleVersionConfig.Companion.getGateListJurisdictionMap();
                                    // The gate-list subset is rebuilt from scratch on each valid
                                    // response, so entries from an earlier response do not remain.
                                    if(ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction()!=null&&ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction().size()!=0){
                                        ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction().clear();
                                    }
                                    // With a null or empty result the loop is skipped and the gate
                                    // subset stays empty.
                                    if(menuList !=null && menuList.size() !=0){
                                        for(NewRoleBean.ResultBean bean : menuList){//循环所有权限功能
                                            // Only the map's keys are checked, and a bean
                                            // qualifies when its RES_URI exactly equals a key. For
                                            // example, with keys A and B and a response of A, C,
                                            // B, the subset becomes A, B in response order. Map
                                            // values are not read here.
                                            if(mapUrl.containsKey(bean.getRES_URI())){ //若当前用户拥有权限 包含在 存在GateList中的功能
                                                ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction().add(bean);//将 列表权限的 加入新的list中
                                            }
                                        }
                                    }
                                }
                                // The four groups are reused fields, so they are emptied before
                                // rebuilding. Without this, a second start() would list each entry
                                // twice.
                                if(aftenTools != null && aftenTools.size() != 0){
                                    aftenTools.clear();
                                }
                                if(vehicleManageList != null && vehicleManageList.size() != 0){
                                    vehicleManageList.clear();
                                }
                                if(bussinessManageList != null && bussinessManageList.size() != 0){
                                    bussinessManageList.clear();
                                }
                                if(formsLists != null && formsLists.size() != 0){
                                    formsLists.clear();
                                }
                                // If the result is null or empty, the groups stay cleared but
                                // dealResult is skipped, so the view gets no getPermissions call
                                // for this response.
                                if(newRoleBean.getResult() != null && !newRoleBean.getResult().isEmpty()){
                                    dealResult(newRoleBean.getResult());
                                }

                            }

                        }else if (code == 401) {//登录失效
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            // For a code other than 0 or 401, the server's message is shown.
                            // Stored flags, shared lists and groups are left untouched.
                            view.showIndicator(newRoleBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Puts each permission entry into at most one group via setRes, sorts each group by its sort
     * value, and passes all four groups to the view in one call. The view receives these same list
     * objects, which the next valid refresh clears and refills in place.
     */
    private void dealResult(List<NewRoleBean.ResultBean> result) {
        for (int i = 0;i<result.size();i++){
            NewRoleBean.ResultBean bean = result.get(i);
            // An entry with a null or empty RES_NAME is skipped even if its URI would match a
            // group. TextUtils.isEmpty treats both null and zero length as empty.
            if(TextUtils.isEmpty(bean.getRES_NAME())){
                continue;
            }
            setRes(bean);
        }
        // Entries arrive in server order, so the sort is what fixes display order. For example, a
        // response of Handover then Monitor gives aftenTools [Handover(3), Monitor(1)], which
        // sorts to [Monitor(1), Handover(3)].
        sortList(aftenTools);
        sortList(vehicleManageList);
        sortList(bussinessManageList);
        sortList(formsLists);
        // All four lists are sent even when some are empty, so the view decides how to show a
        // group that has no entries.
        view.getPermissions(aftenTools,vehicleManageList,bussinessManageList,formsLists);
    }
    /**
     * Maps one URI to a group entry holding its label, the same URI, and its position within that
     * group. Matching is exact and case-sensitive, so the App. and APP. prefixes below must match
     * what the server sends. An unknown URI falls through the switch and adds nothing. A URI
     * repeated in the response is added once for each time it appears.
     */
    private void setRes(NewRoleBean.ResultBean bean){
        switch (bean.getRES_URI()){
            // Tool entries: these four URIs go to aftenTools, and their sort values 1 to 4 follow
            // the order of the cases here.
            case "App.IntelligentGate.Monitor":
                //监控任务
                aftenTools.add(new  JurisdictionModel("监控任务","App.IntelligentGate.Monitor",1));
                break;
            case "App.IntelligentGate.ManualDuty":
                //人工值守
                aftenTools.add(new JurisdictionModel("人工值守","App.IntelligentGate.ManualDuty",2));
                break;
            case "App.IntelligentGate.Handover":
                //交接班
                aftenTools.add(new JurisdictionModel("交接班","App.IntelligentGate.Handover",3));
                break;
            case "App.IntelligentGate.Trailer":
                //拖车操作
                aftenTools.add(new JurisdictionModel("拖车操作","App.IntelligentGate.Trailer",4));
                break;
            // Vehicle entries start here. The third argument is the position within
            // vehicleManageList only, independent of the other groups.
            case "App.IntelligentGate.PassCar":
                vehicleManageList.add(new JurisdictionModel("岗亭记录","App.IntelligentGate.PassCar",1));//岗亭记录
                break;
            case "App.IntelligentGate.InnerCar":
                vehicleManageList.add(new JurisdictionModel("车辆信息","App.IntelligentGate.InnerCar",2));//车辆信息
                break;
            case "APP.IntelligentGate.WorkshopRecord":
                vehicleManageList.add(new JurisdictionModel("车间记录","APP.IntelligentGate.WorkshopRecord",3));//车间记录
                break;
            case "APP.IntelligentGate.WorkshopCar":
                vehicleManageList.add(new JurisdictionModel("车间车辆","APP.IntelligentGate.WorkshopCar",4));//车间车辆
                break;
            case "APP.IntelligentGate.WorkshopUnusualCar":
                vehicleManageList.add(new JurisdictionModel("异常车辆","APP.IntelligentGate.WorkshopUnusualCar",5));//异常车辆
                break;
            case "APP.IntelligentGate.TestDriveCar":
                vehicleManageList.add(new JurisdictionModel("试驾车","APP.IntelligentGate.TestDriveCar",6));//试驾车
                break;
            // CommodityCar and the Official case below both use sort value 7. Collections.sort is
            // stable, so the two keep the order in which they appeared in the response. For
            // example, if Official came first, it is shown first.
            case "App.IntelligentGate.CommodityCar":
                vehicleManageList.add(new JurisdictionModel("商品车","App.IntelligentGate.CommodityCar",7));//商品车
                break;
            case "APP.IntelligentGate.Official":
                vehicleManageList.add(new JurisdictionModel("公务车","APP.IntelligentGate.Official",7));//公务车
                break;
            case "App.IntelligentGate.SecondHandCar":
                vehicleManageList.add(new JurisdictionModel("二手车","App.IntelligentGate.SecondHandCar",8));//二手车
                break;
            case "App.IntelligentGate.AuctionCar":
                vehicleManageList.add(new JurisdictionModel("拍卖车","App.IntelligentGate.AuctionCar",9));//拍卖车
                break;
            case "App.IntelligentGate.RentalCar":
                vehicleManageList.add(new JurisdictionModel("租赁车","App.IntelligentGate.RentalCar",10));//租赁车
                break;
            case "App.IntelligentGate.Taxi":
                vehicleManageList.add(new JurisdictionModel("出租车","App.IntelligentGate.Taxi",11));//出租车
                break;
            // Business entries use sort values 1 to 5 within bussinessManageList.
            case "App.IntelligentGate.AuthApproval":
                //授权审批
                bussinessManageList.add(new JurisdictionModel("授权审批","App.IntelligentGate.AuthApproval",1));
                break;
            case "App.IntelligentGate.AfterSaleOrder":
                //售后工单
                bussinessManageList.add(new JurisdictionModel("售后工单","App.IntelligentGate.AfterSaleOrder",2));
                break;
            case "App.IntelligentGate.Appointment":
                //预约
                bussinessManageList.add(new JurisdictionModel("预约","App.IntelligentGate.Appointment",3));
                break;
            case "App.IntelligentGate.Coupon":
                //停车券
                bussinessManageList.add(new JurisdictionModel("停车券","App.IntelligentGate.Coupon",4));
                break;
            case "App.IntelligentGate.Meeting":
                //会议活动
                bussinessManageList.add(new JurisdictionModel("会议活动","App.IntelligentGate.Meeting",5));
                break;
            // Report entries: only these two URIs fill formsLists.
            case "App.IntelligentGate.Report.Index":
                formsLists.add(new JurisdictionModel("指标监测","App.IntelligentGate.Report.Index",1));//指标监测
                break;
            case "App.IntelligentGate.Report.WorkshopAnalyse":
                formsLists.add(new JurisdictionModel("车间分析","App.IntelligentGate.Report.WorkshopAnalyse",2));//车间分析
                break;
        }
    }
    /**
     * Sorts the list in place in ascending sort order, and an empty list is left as it is. The
     * comparator returns -1, 1 or 0 by comparing the values rather than subtracting them, so large
     * sort values cannot overflow. Equal values compare as 0, and because Collections.sort is
     * stable they keep their insertion order.
     */
    private void sortList(List<JurisdictionModel>list){
        Collections.sort(list, new Comparator<JurisdictionModel>() {
            @Override
            public int compare(JurisdictionModel model, JurisdictionModel t1) {
                if (model.getSort() < t1.getSort()) {
                    return -1;
                } else if (model.getSort() > t1.getSort()) {
                    return 1;
                }
                return 0;
            }
        });
    }
    /**
     *
     * @param newRoleBean
     * 保存权限
     */
    private void savePermission(NewRoleBean newRoleBean){
        // Every flag is removed before any is written, so afterwards only the URIs in this
        // response are set. Each key written below must also be listed in clearPermission;
        // otherwise a permission dropped by the server would stay true.
        clearPermission();
        List<NewRoleBean.ResultBean> menuList = newRoleBean.getResult();
        // A null or empty result leaves every flag removed, so the user ends up with none of these
        // permissions stored.
        if (menuList != null && menuList.size() > 0) {
            for (NewRoleBean.ResultBean roleBean: menuList) {
                    // The stored key is the URI string itself, so code that reads a flag looks it
                    // up by the same string. Only true is ever written; an absent key means the
                    // permission is not held.
                    String specId = roleBean.getRES_URI();
                    roleBean.getRES_NAME();
                // A switch on a String matches with equals, so case and every dot must match. A
                // URI not listed here stores nothing.
                switch (specId) {
                    case "App.Sales.Insurance"://保险
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.Sales.Insurance", true);
                        break;
                    case "App.IntelligentGate.FaMark":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.FaMark", true);
                        break;
                    case "App.IntelligentGate.ConfirmChargeAgainst":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.ConfirmChargeAgainst", true);
                        break;
                    case "App.IntelligentGate.WoMark":
                        LogUtils.syso("======开工单========");
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.WoMark", true);
                        break;
                    case "App.IntelligentGate.EReleasePermit":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.EReleasePermit", true);
                        break;
                    case "App.IntelligentGate.InfoEdit":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.InfoEdit", true);
                        break;
                    case "App.IntelligentGate.ApplyForExitAuth":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.ApplyForExitAuth", true);
                        break;
                    case "App.IntelligentGate.Receive":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.Receive", true);
                        break;
                    case "App.IntelligentGate.AddCar":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AddCar", true);
                        break;
                    case "App.IntelligentGate.Monitor":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.Monitor", true);
                        break;
                    case "App.IntelligentGate.ManualDuty":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.ManualDuty", true);
                        break;
                    case "App.IntelligentGate.Handover":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.Handover", true);
                        break;
                    case "App.IntelligentGate.Trailer":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.Trailer", true);
                        break;
                    case "App.IntelligentGate.CommodityCar":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.CommodityCar", true);
                        break;
                    case "APP.IntelligentGate.Official":
                        SharePreferenceUtil.put(context.getApplicationContext(), "APP.IntelligentGate.Official", true);
                        break;
                    case "App.IntelligentGate.SecondHandCar":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.SecondHandCar", true);
                        break;
                    case "App.IntelligentGate.AuctionCar":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuctionCar", true);
                        break;
                    case "App.IntelligentGate.RentalCar":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.RentalCar", true);
                        break;
                    case "App.IntelligentGate.Taxi":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.Taxi", true);
                        break;
                    case "App.IntelligentGate.AfterSaleOrder"://售后工单
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AfterSaleOrder", true);
                        break;
                    case "App.IntelligentGate.Meeting":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.Meeting", true);
                        break;
                    case "App.IntelligentGate.Appointment":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.Appointment", true);
                        break;
                    case "App.IntelligentGate.TestDriveCar.LeadUse"://试驾车-领用
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.TestDriveCar.LeadUse", true);
                        break;
                    case "App.IntelligentGate.CommodityCar.Delivery"://商品车-交付
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.CommodityCar.Delivery", true);
                        break;
                    case "App.IntelligentGate.CommodityCar.License"://商品车-上牌
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.CommodityCar.License", true);
                        break;
                    case "App.IntelligentGate.AuthApply.TestCar"://试驾车 授权申请
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.TestCar", true);
                        break;
                    case "App.IntelligentGate.AuthApply.PublicErrand"://公务车 授权申请
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.PublicErrand", true);
                        break;
                    case "App.IntelligentGate.AuthApply.MaintainTest"://维修车辆 授权申请
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.MaintainTest", true);
                        break;
                    case "App.IntelligentGate.AuthApply.Unbalanced":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.Unbalanced", true);
                        break;
                    case "App.IntelligentGate.AuthApply.InjectionTransfer":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.InjectionTransfer", true);
                        break;
                    case "App.IntelligentGate.AuthApply.Commodity"://商品车 授权申请
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.Commodity", true);
                        break;
                    case "App.IntelligentGate.AuthApply.TrailerEmpty"://拖车空板 授权申请
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.TrailerEmpty", true);
                        break;
                    case "App.IntelligentGate.AuthApply.UnMaintain":
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.UnMaintain", true);
                        break;
                    case "App.IntelligentGate.AuthApply.SecondHandCar"://二手车 授权申请
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.SecondHandCar", true);
                        break;
                    case "App.IntelligentGate.AuthApply.AuctionCar"://拍卖车 授权申请
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.AuctionCar", true);
                        break;
                    case "App.IntelligentGate.AuthApply.RentalCar"://租赁车 授权申请
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.RentalCar", true);
                        break;
                    case "App.IntelligentGate.AuthApply.PreSalesCust"://售前客户 授权申请
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AuthApply.PreSalesCust", true);
                        break;
                    case "App.IntelligentGate.EditCar"://车辆编辑
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.EditCar", true);
                        break;
                    case "APP.IntelligentGate.TestDriveCar.TestDrive"://试驾车
                        LogUtils.e("===== Constant.TESTDRIVE=====");
                        SharePreferenceUtil.put(context.getApplicationContext(), "APP.IntelligentGate.TestDriveCar.TestDrive", true);
                        break;
                    case "App.IntelligentGate.RegisterLicensePlate"://上牌
                        LogUtils.e("===== Constant.REGISTERLICENSEPLATE=====");
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.RegisterLicensePlate", true);
                        break;
                    case "APP.IntelligentGate.WorkshopUnusualCar.Explain"://车间异常情况说明
                        SharePreferenceUtil.put(context, "APP.IntelligentGate.WorkshopUnusualCar.Explain", true);
                        break;
                    case "App.IntelligentGate.DeptCouponBalance":// 卡券余额查询
                        SharePreferenceUtil.put(context, "App.IntelligentGate.DeptCouponBalance", true);
                        break;
                    case "App.IntelligentGate.Monitoring.ManualTrigger":// 手动触发
                        SharePreferenceUtil.put(context, "App.IntelligentGate.Monitoring.ManualTrigger", true);
                        break;
                    case "App.IntelligentGate.AuthApply.Scooter":
                        SharePreferenceUtil.put(context, "App.IntelligentGate.AuthApply.Scooter", true);
                        break;
                    case "App.IntelligentGate.AuthApply.Rescue":
                        SharePreferenceUtil.put(context, "App.IntelligentGate.AuthApply.Rescue", true);
                        break;
                    case "App.IntelligentGate.CarDetail.ParkRecord": //停车记录
                        SharePreferenceUtil.put(context, "App.IntelligentGate.CarDetail.ParkRecord", true);
                        break;
                    case "App.IntelligentGate.CarDetail.WorkshopRecord": //车间记录
                        SharePreferenceUtil.put(context, "App.IntelligentGate.CarDetail.WorkshopRecord", true);
                        break;
                    case "App.IntelligentGate.CarDetail.OrderRecord": //售后工单记录
                        SharePreferenceUtil.put(context, "App.IntelligentGate.CarDetail.OrderRecord", true);
                        break;
                    case "App.IntelligentGate.CarDetail.ApproveRecord": //审批记录
                        SharePreferenceUtil.put(context, "App.IntelligentGate.CarDetail.ApproveRecord", true);
                        break;
                    case "App.IntelligentGate.CarDetail.BookingRecord": //预约记录
                        SharePreferenceUtil.put(context, "App.IntelligentGate.CarDetail.BookingRecord", true);
                        break;
                    case  "App.IntelligentGate.AuthApproval.AllotCar"://授权审批-未分车
                        SharePreferenceUtil.put(MyApplication.getContext(), "App.IntelligentGate.AuthApproval.AllotCar", true);
                        break;
                }
            }
        }
    }

    /**
     * Called only from savePermission, before any flag is written, so each refresh starts with
     * none of these keys set. A new permission key has to be added both here and in
     * savePermission's switch for the two to stay in step.
     */
    private void clearPermission() {
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.Sales.Insurance");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.FaMark");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.ConfirmChargeAgainst");
        LogUtils.syso("======开工单========");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.WoMark");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.EReleasePermit");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.InfoEdit");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.ApplyForExitAuth");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.Receive");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AddCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.Monitor");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.ManualDuty");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.Handover");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.Trailer");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.CommodityCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "APP.IntelligentGate.Official");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.SecondHandCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuctionCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.RentalCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.Taxi");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AfterSaleOrder");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.Meeting");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.Appointment");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.TestDriveCar.LeadUse");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.CommodityCar.Delivery");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.CommodityCar.License");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.TestCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.PublicErrand");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.MaintainTest");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.InjectionTransfer");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.Unbalanced");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.Commodity");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.TrailerEmpty");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.UnMaintain");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.SecondHandCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.AuctionCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.RentalCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.PreSalesCust");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.EditCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "APP.IntelligentGate.TestDriveCar.TestDrive");
        LogUtils.e("===== Constant.REGISTERLICENSEPLATE=====");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.RegisterLicensePlate");
        SharePreferenceUtil.remove(context.getApplicationContext(),"App.IntelligentGate.EditCar");
        SharePreferenceUtil.remove(context.getApplicationContext(), "APP.IntelligentGate.WorkshopUnusualCar.Explain");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.DeptCouponBalance");

        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.Monitoring.ManualTrigger");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.Scooter");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApply.Rescue");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.CarDetail.ParkRecord");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.CarDetail.WorkshopRecord");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.CarDetail.OrderRecord");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.CarDetail.ApproveRecord");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.CarDetail.BookingRecord");
        SharePreferenceUtil.remove(context.getApplicationContext(), "App.IntelligentGate.AuthApproval.AllotCar");
    }
}
