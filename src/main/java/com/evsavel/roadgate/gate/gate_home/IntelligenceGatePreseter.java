/*
 * Builds the gate home menu from the user's permissions and handles logout for the same screen. On
 * construction it requests the permission list from the server and copies it into lists held by
 * ChangeRoleVersionConfig.Companion. Entries from the filtered list that match one of the URI
 * constants below become GateHomeMenuBean items, which are sorted and handed to the view. Logout
 * wipes SharedPreferences but first saves a few values and writes them back. Both requests are
 * bound to the view's lifecycle, and a 401 response code in either one launches the relogin intent
 * action instead of updating the view.
 */
package com.evsavel.roadgate.gate.gate_home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvevex.bean.GateHomeMenuBean;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.AdrToolkit;
import com.pribetia.gecko.geckocar.util.RoleUtils;
import com.kotlin.sys.config.ChangeRoleVersionConfig;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.login.NewRoleBean;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;
import http.http.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class IntelligenceGatePreseter implements IntelligenceGateContact.Preseter {
    /**
     * Both requests cast this to RxFragment for lifecycle binding, so any view passed in must
     * extend RxFragment or the cast throws ClassCastException.
     */
    private IntelligenceGateContact.View view;
    private Context context;
    /**
     * Created in the constructor before start() runs, because start() sends the menu request
     * straight away.
     */
    private HttpData httpData;
    /** 监控 */
    public final static String INTELLIGENTGATE_MONITOR="App.IntelligentGate.Monitor";
    private  final String MONITOR= ChangeRoleVersionConfig.Companion.getMONITOR();

    /** 待出厂 */
    public final static String INTELLIGENTGATE_PENDINGCAR="App.IntelligentGate.PendingCar";
    private  final String PENDINGCAR= ChangeRoleVersionConfig.Companion.getPENDINGCAR_STRING();

    /** 已出厂 */
    public final static String INTELLIGENTGATE_PASSCAR = "App.IntelligentGate.PassCar";
    /**
     * The public constants are the permission URIs that setRes matches exactly against RES_URI.
     * Each private field holds a text value read from ChangeRoleVersionConfig once per instance,
     * as an instance initializer, before the constructor body runs, and it is passed as the first
     * GateHomeMenuBean argument.
     */
    private  final String PASSCAR= ChangeRoleVersionConfig.Companion.getPASSCAR_STRING();

    /** 站内车 */
    public final static String INTELLIGENTGATE_INNERCAR = "App.IntelligentGate.InnerCar";
    private  final String INNERCAR = ChangeRoleVersionConfig.Companion.getINNERCAR_STRING();

    /** 授权审批 */
    public final static String INTELLIGENTGATE_AUTHAPPROVAL = "App.IntelligentGate.AuthApproval";
    private  final String AUTHAPPROVAR = ChangeRoleVersionConfig.Companion.getAUTHAPPROVAR_STRING();

    /** 优惠券 */
    public final static String INTELLIGENTGATE_COUPON = "App.IntelligentGate.Coupon";
    private  final String COUPON = ChangeRoleVersionConfig.Companion.getCOUPON_STRING();

    /** 操作记录 */
    public final static String INTELLIGENTGATE_WORKSHOPRECORD = "APP.IntelligentGate.WorkshopRecord";
    private final String WORKSHOP_RECORD= ChangeRoleVersionConfig.Companion.getWORKSHOP_RECORD();

    /** 异常车辆 */
    public final static String INTELLIGENTGATE_WORKSHOPUNUSUALCAR = "APP.IntelligentGate.WorkshopUnusualCar";
    private final String WORKSHOPUNUSUALCAR= ChangeRoleVersionConfig.Companion.getWORKSHOPUNUSUALCAR();

    /** 试驾车 */
    public final static String INTELLIGENTGATE_TESTDRIVECAR = "APP.IntelligentGate.TestDriveCar";
    private final String TESTDRIVECAR= ChangeRoleVersionConfig.Companion.getTESTDRIVECAR();

    /** 维修后试驾 */
    public final static String INTELLIGENTGATE_TESTDRIVEAFTERREPAIR = "APP.IntelligentGate.TestDriveAfterRepair";
    private final String TESTDRIVEAFTERREPAIR= ChangeRoleVersionConfig.Companion.getTESTDRIVEAFTERREPAIR();
    /**
     * Shared by the menu callback, which clears it, setRes, which appends to it, and dealResult,
     * which sorts it. The presenter passes this same instance to showRoleResult each time.
     */
    final ArrayList<GateHomeMenuBean> menuBeans=new ArrayList<>(); //menuList


    public IntelligenceGatePreseter(IntelligenceGateContact.View view, Context context) {
        this.view = view;
        // The presenter registers itself with the view before start() fires the menu request, so
        // the view already holds it when the callbacks arrive.
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }


    @Override
    public void exitApps() {
        // Sends the logout request. The error callback shows the message and closes the loading
        // dialog, and preferences stay as they are.
        httpData.appLogout().compose(Transformer.switchSchedulers()).compose(((RxFragment)view).bindToLifecycle()).subscribe(new CommonObserver<HttpResult>() {
            @Override
            protected void onError(String errorMsg) {
                view.showIndicator(errorMsg);
                view.closeLoadingDialog();
            }

            @Override
            protected void onSuccess(HttpResult result) {
                int code = result.getCode();
                // Only code 0 clears the stored data and tells the view that logout succeeded.
                if(code == 0){

                    //退出的时候，保留当前的登录账号、版本号和logo url
                    String logoUrl= SharePreferenceUtil.get(context,"BU_LOGO_URL","").toString();
                    String usrMobile= SharePreferenceUtil.get(context,"USR_MOBILE","").toString();
                    String usrMobileName= SharePreferenceUtil.get(context,"USR_MOBILE_NAME","").toString();
                    String versionName = null;
                    // If the version lookup throws, the exception is printed and versionName stays
                    // null, and that null is still written back below.
                    try {
                        versionName = AdrToolkit.getVersionName(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The three values above must be read before this clear runs. Reading them
                    // afterwards would only return the default passed to get.
                    SharePreferenceUtil.clear(context);
                    SharePreferenceUtil.put(context,"USR_MOBILE_NAME",usrMobileName);
                    SharePreferenceUtil.put(context,"USR_MOBILE",usrMobile);
                    SharePreferenceUtil.put(context,"VERSION_NAME",versionName);
                    SharePreferenceUtil.put(context,"BU_LOGO_URL",logoUrl);
                    // Written as true after every successful logout, whatever it held before the
                    // clear.
                    SharePreferenceUtil.put(context,"guide_show_tag",true);

                    view.exitAppSucess();
                }else if(code==401){
                    // A 401 leaves preferences untouched and does not call exitAppSucess. It only
                    // starts an activity by action string.
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                }else{
                    // Any other code shows the server message as a toast, and the view gets no
                    // callback.
                    ToastUtil.showToast(result.getMsg());
                }
            }
        });

    }

    @Override
    public void start() {

        getGateMenuRole();
    }
    //查询智能门岗自己拥有的权限

    /**
     * 获取权限的下拉列表
     */
    private void getGateMenuRole() {
        // The reference is taken before the request is sent. It is only passed to dealResult
        // inside the success callback, after the clear-and-refill below has run on the list
        // returned by the same getter.
        ArrayList<NewRoleBean.ResultBean> resultBeans = ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction();
        httpData.getMenu().compose(((RxFragment) view).bindToLifecycle())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<NewRoleBean>() {
                    @Override
                    protected void onError(String s) {
                        view.showIndicator(s);
                        // On failure the shared lists and menuBeans keep their previous contents,
                        // so the menu the view already has is not rebuilt.
                        view.closeLoading();
                    }

                    @Override
                    protected void onSuccess(NewRoleBean newRoleBean) {
                        view.closeLoading();
                        int code = newRoleBean.getCode();
                        if (code == 0) {//请求成功
                            List<NewRoleBean.ResultBean> result = newRoleBean.getResult();
                            // The full-permission list is cleared even when result is null, so a
                            // null result leaves it empty. Otherwise it ends up holding every
                            // entry the server returned, unfiltered.
                            ChangeRoleVersionConfig.Companion.getNewUserAllpermissions().clear();
                            if (result != null) {
                                ChangeRoleVersionConfig.Companion.getNewUserAllpermissions().addAll(result);
                            }

                            // Only the keys of this map are used, as the set of URIs worth
                            // keeping. Its values are not read here.
                            Map<String, String> newGateListJurisdictionMap = ChangeRoleVersionConfig.Companion.getGateListJurisdictionMap();

                            // 数据请求成功 ；刷新集合；
                            if (ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction()!=null
                                    && ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction().size()!=0) {
                                ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction().clear();
                            }

                            // 数据请求成功 ；刷新集合；过滤出 需要展示的权限集合
                            if (result!=null && result.size()!=0) {
                                // Keeps entries whose RES_URI is a key of the map, in server
                                // order, and duplicates stay. Example: with the server returning
                                // Monitor, PassCar and an unmapped URI, and the map holding
                                // Monitor and PassCar, the list becomes Monitor, PassCar.
                                for (NewRoleBean.ResultBean resultBean : result) {
                                    if (newGateListJurisdictionMap.containsKey(resultBean.getRES_URI())) {
                                        ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction().add(resultBean);
                                    }
                                }
                            }
                            if (menuBeans!=null && menuBeans.size()!=0) {
                                // Emptied before dealResult appends, so each successful response
                                // rebuilds the menu from scratch and never adds to an older one.
                                menuBeans.clear();
                            }
                            if (resultBeans != null && !resultBeans.isEmpty()) {
                                // When the list is null or empty, dealResult is skipped and
                                // showRoleResult is not invoked for this response, although
                                // menuBeans has already been cleared.
                                dealResult(resultBeans);
                            }

                        }else if(code == 401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            // Other codes only show the message. The shared lists and menuBeans
                            // are left as they were.
                            view.showIndicator(newRoleBean.getMsg());
                        }

                    }
                });
    }

    private void savePermission(NewRoleBean newRoleBean) {
        List<NewRoleBean.ResultBean> result = newRoleBean.getResult();
        if (result != null && result.size() > 0) {
            for (NewRoleBean.ResultBean resultBean : result) {
                String res_uri = resultBean.getRES_URI();                           //多角色服务编号
                resultBean.getRES_NAME();
                switch (res_uri) {
                    case "App.Sales.Insurance"://保险权限
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.Sales.Insurance", true);
                        break;
                    case "App.IntelligentGate.FaMark"://FA标注权限
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.FaMark", true);
                        break;
                    case "App.IntelligentGate.WoMark"://工单标注权限
                        LogUtils.syso("======开工单========");
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.WoMark", true);
                        break;
                    case "App.IntelligentGate.EReleasePermit"://电子放行权限
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.EReleasePermit", true);
                        break;
                    case "App.IntelligentGate.InfoEdit"://信息补录权限
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.InfoEdit", true);
                        break;
                    case "App.IntelligentGate.ApplyForExitAuth"://出门单申请权限
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.ApplyForExitAuth", true);
                        break;
                    case "App.IntelligentGate.Receive"://接车权限
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.Receive", true);
                        break;
                    case "App.IntelligentGate.AddCar"://补进场车辆
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.AddCar", true);
                        break;
                    case "App.IntelligentGate.Monitor"://监控权限
                        com.pribetia.gecko.geckocar.util.LogUtils.syso("====监控权限==11=======");
                        SharePreferenceUtil.put(context.getApplicationContext(), "App.IntelligentGate.Monitor", true);
                        break;
                }
            }
        }


    }

    /**
     * Builds the menu from the permission entries in list order. An entry with an empty RES_NAME
     * is skipped.
     */
    private void dealResult(ArrayList<NewRoleBean.ResultBean> result) {
        for (int i = 0; i < result.size(); i++) {
            NewRoleBean.ResultBean resultBean = result.get(i);
            // TextUtils.isEmpty is true for null as well as zero length, so a null RES_NAME is
            // also skipped. The name is only checked here and is not copied into the menu item.
            if (TextUtils.isEmpty(resultBean.getRES_NAME())) {
                continue;
            }
            // An entry whose URI matches no case in setRes adds nothing. The Monitor entry only
            // sets a view flag.
            setRes(resultBean);
        }
        // The final order comes from each item's sort value, not from the list order.
        // Collections.sort is stable, so equal values would keep their insertion order. Example:
        // entries InnerCar (3) then PassCar (2) produce PassCar, InnerCar.
        Collections.sort(menuBeans, new Comparator<GateHomeMenuBean>() {
            @Override
            public int compare(GateHomeMenuBean o1, GateHomeMenuBean o2) {
                if(o1.getSort()<o2.getSort())
                    return -1;
                else if(o1.getSort()>o2.getSort())
                    return 1;
                else
                    return 0;
            }
        });
        // Called even when no item was added, in which case the view receives the empty list.
        view.showRoleResult(menuBeans);
    }

    private void setRes(NewRoleBean.ResultBean resultBean) {
        // RES_URI must be non-null, because a switch on a null String throws NullPointerException.
        // Matching is exact and case-sensitive.
        switch (resultBean.getRES_URI()) {

            // Adds no menu item. This file only ever passes true to hasJkPermission, so a user
            // without this URI is never sent false from here.
            case INTELLIGENTGATE_MONITOR:// 监控
                view.hasJkPermission(true);
                LogUtils.e("监控权限true");
                break;

            case INTELLIGENTGATE_PASSCAR:// 已出厂
                // Each case builds one item from the text field, the URI constant, a color
                // resolved through RoleUtils.getCurrentColor, a drawable and a fixed sort value.
                // The values run from 2 for this item up to 9, and they set the order in
                // dealResult.
                GateHomeMenuBean stringGateHomeMenuBeanHashMap1= new GateHomeMenuBean(
                        PASSCAR,
                        INTELLIGENTGATE_PASSCAR,
                        RoleUtils.getCurrentColor(R.color.color_4dc5a7),
                        R.drawable.entry_exit_record,2);
                menuBeans.add(stringGateHomeMenuBeanHashMap1);
                break;

            case INTELLIGENTGATE_INNERCAR:// 站内车
                GateHomeMenuBean stringGateHomeMenuBeanHashMap2= new GateHomeMenuBean(
                        INNERCAR,
                        INTELLIGENTGATE_INNERCAR,
                        RoleUtils.getCurrentColor(R.color.color_71c0eb),
                        R.drawable.car_in_floors,3);menuBeans.add(stringGateHomeMenuBeanHashMap2);
                break;

            case INTELLIGENTGATE_AUTHAPPROVAL:// 授权审批
                // Uses the same color resource as the InnerCar item, with sort value 4.
                GateHomeMenuBean stringGateHomeMenuBeanHashMap3= new GateHomeMenuBean(
                        AUTHAPPROVAR,INTELLIGENTGATE_AUTHAPPROVAL,
                        RoleUtils.getCurrentColor(R.color.color_71c0eb),
                        R.drawable.icon_gate_jurisdiction_drawable,4);menuBeans.add(stringGateHomeMenuBeanHashMap3);
                break;

            case INTELLIGENTGATE_COUPON:// 优惠券
                GateHomeMenuBean stringGateHomeMenuBeanHashMap4= new GateHomeMenuBean(
                        COUPON,
                        INTELLIGENTGATE_COUPON,
                        RoleUtils.getCurrentColor(R.color.color_fe9257)
                        ,R.drawable.icon_gate_coupon_drawable,5);menuBeans.add(stringGateHomeMenuBeanHashMap4);
                break;
                // This URI and the two below use the "APP." prefix as written, and because the
                // match is case-sensitive, a RES_URI spelled "App." would not reach these cases.
                case INTELLIGENTGATE_WORKSHOPRECORD:// 操作记录
                GateHomeMenuBean stringGateHomeMenuBeanHashMap5= new GateHomeMenuBean(
                        WORKSHOP_RECORD,
                        INTELLIGENTGATE_WORKSHOPRECORD,
                        RoleUtils.getCurrentColor(R.color.color_4dc5a7),
                        R.drawable.ic_workshop_record,6);menuBeans.add(stringGateHomeMenuBeanHashMap5);
                break;
            case INTELLIGENTGATE_WORKSHOPUNUSUALCAR:// 异常车辆
                GateHomeMenuBean stringGateHomeMenuBeanHashMap6= new GateHomeMenuBean(
                          WORKSHOPUNUSUALCAR,
                        INTELLIGENTGATE_WORKSHOPUNUSUALCAR,
                        RoleUtils.getCurrentColor(R.color.color_ff7563),
                        R.drawable.ic_workshopunusualcar,7);menuBeans.add(stringGateHomeMenuBeanHashMap6);
                break;
            case INTELLIGENTGATE_TESTDRIVECAR:// 试驾车
                // Sort values 8 and 9 place this item and the next one last in the menu.
                GateHomeMenuBean stringGateHomeMenuBeanHashMap7= new GateHomeMenuBean(
                        TESTDRIVECAR,
                        INTELLIGENTGATE_TESTDRIVECAR,
                        RoleUtils.getCurrentColor(R.color.color_FFAE00),
                        R.drawable.icon_gate_coupon_testdrivecar,8);menuBeans.add(stringGateHomeMenuBeanHashMap7);
                break;
            case INTELLIGENTGATE_TESTDRIVEAFTERREPAIR:// 维修后试驾
                GateHomeMenuBean stringGateHomeMenuBeanHashMap8= new GateHomeMenuBean(
                        TESTDRIVEAFTERREPAIR,
                        INTELLIGENTGATE_TESTDRIVEAFTERREPAIR,
                        RoleUtils.getCurrentColor(R.color.color_98a9d7),
                        R.drawable.icon_gate_coupon_testdriveafterrepair,9);menuBeans.add(stringGateHomeMenuBeanHashMap8);
                break;
        }
    }
}
