/*
 * Builds the menu of authorization-application types that the current user may open, and fetches
 * the total count of applications of a given type. Permissions are boolean flags stored in shared
 * preferences under the permission key. start sorts the granted types into four lists and hands
 * all four to the view at once. The constructor calls start right away, so the view gets the menu
 * while the presenter is still being built. getJurisdictionList asks the server for page data. It
 * reports only the total count, sends a 401 response to a relogin screen, and passes any other
 * code's message to the view.
 */
package com.tordavel.ui.dz_auth_approval;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.tordavel.model.JurisdictionModel;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateJurisdictionListBean;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DzAuthApprovalPreseter implements DzAuthApprovalContract.Preseter {
    private DzAuthApprovalContract.View view;
    private Context context;
    private HttpData httpData;
    final ArrayList<JurisdictionModel> menuBeans = new ArrayList<>();
    /**
     * These four lists are created once and reused. start clears and refills the same objects on
     * each call, so any reference the view keeps to them changes with them.
     */
    List<JurisdictionModel> aftenTools = new ArrayList<>(); // 常用工具集合
    List<JurisdictionModel> vehicleManageList = new ArrayList<>();//车辆管理业务集合
    List<JurisdictionModel> bussinessManageList = new ArrayList<>();//售后业务集合
    List<JurisdictionModel> formsLists = new ArrayList<>();//车辆申请表格集合
    /**
     * Display labels for the menu entries. Some are referenced by no entry built in start.
     */
    private String TEST_DRIVE = "试乘试驾";
    private String AUTHIAPPLY_PUBLIC_ERRAND = "公务用车";
    private String REPAIR_DRIVE_CAR = "维修路试";
    private String AUTHIAPPLY_INJECT_TRANSFER = "在修车转库";
    private String AUTHIAPPLY_UNBALANCED = "未结算出场";
    private String PRODUCT_CAR_EXIT = "商品车出场";
    private String DRAG_EMPTY_CAR_EXIT = "拖车用车";
    private String UNREPAIR_CAR_EXIT = "售后临时车";
    private String SECONDHAND_CAR_EXIT = "二手车出场";
    private String AUCTION_CAR_EXIT = "拍卖车出场";
    private String RENT_CAR_EXIT = "租赁车出场";
    private String PRE_SALES_CUST_EXIT = "售前客户车辆出场";
    private String TEMPORARY_CAR = "售前临时车";
    private String ROAD_TEST_EXIT = "维修路试";
    private String SCOOTER = "代步用车";
    private String RESCUE = "路救用车";
    private String NEWCARSALES = "新车销售";
    private String NEWCAROUTWARD = "外展";
    private String NEWCARALLOT = "调拨";
    private String NEWCARMOVE = "移库";
    private String CALLER = "访客车辆";

    /**
     * Drawable resource ids used as menu icons. Several entries share one id.
     */
    private int TEST_DRIVE_RES = R.drawable.ic_test_car_gray;
    private int REPAIR_DRIVE_CAR_RES = R.drawable.ic_repair_drive_car;
    private int BAN_PEN_CAR_RES = R.drawable.ic_banpenche;
    private int PRODUCT_CAR_EXIT_RES = R.drawable.ic_shangpinche;
    private int SECONDHAND_CAR_EXIT_RES = R.drawable.ic_ershouche;
    private int AUCTION_CAR_EXIT_RES = R.drawable.ic_paimaiche;
    private int RENT_CAR_EXIT_RES = R.drawable.ic_zulinche;
    private int DRAG_EMPTY_CAR_EXIT_RES = R.drawable.ic_zulinche;

    private int UNREPAIR_CAR_EXIT_RES = R.drawable.ic_unrepair_vehicle;
    private int PRE_SALES_CUST_EXIT_RES = R.drawable.ic_customer_exit;
    private int SETTLEMENT = R.drawable.ic_settlement;
    private int IC_PROFESSIONAL_CAR = R.drawable.ic_professional_car;

    /**
     * start runs inside the constructor, after setPresenter, so the view must already be able to
     * accept getPermissions when it creates this presenter.
     */
    public DzAuthApprovalPreseter(DzAuthApprovalContract.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

        // Clearing first keeps a repeated start from adding duplicate entries. The null checks
        // never trigger, because the fields are set at declaration.
        if (aftenTools != null && aftenTools.size() != 0) {
            aftenTools.clear();
        }

        if (vehicleManageList != null && vehicleManageList.size() != 0) {
            vehicleManageList.clear();
        }

        if (bussinessManageList != null && bussinessManageList.size() != 0) {
            bussinessManageList.clear();
        }


        if (formsLists != null && formsLists.size() != 0) {
            formsLists.clear();
        }

        // Each grant is tested on its own, and entries are added in code order, so this order is
        // the display order within each list. A user with no grants gets four empty lists.
        if (hasPermission("App.IntelligentGate.AuthApply.TestCar", context)) {
            aftenTools.add(new JurisdictionModel(TEST_DRIVE, "App.IntelligentGate.AuthApply.TestCar", TEST_DRIVE_RES));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.PublicErrand", context)) {
            aftenTools.add(new JurisdictionModel(AUTHIAPPLY_PUBLIC_ERRAND, "App.IntelligentGate.AuthApply.PublicErrand", IC_PROFESSIONAL_CAR));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.Rescue", context)) {
            aftenTools.add(new JurisdictionModel(RESCUE, "App.IntelligentGate.AuthApply.Rescue", IC_PROFESSIONAL_CAR));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.Scooter", context)) {
            aftenTools.add(new JurisdictionModel(SCOOTER, "App.IntelligentGate.AuthApply.Scooter", IC_PROFESSIONAL_CAR));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.TrailerEmpty", context)) {
            // This entry uses the commodity-car icon, not the trailer icon defined above.
            aftenTools.add(new JurisdictionModel(DRAG_EMPTY_CAR_EXIT, "App.IntelligentGate.AuthApply.TrailerEmpty", PRODUCT_CAR_EXIT_RES));
        }

        if (hasPermission("App.IntelligentGate.AuthApply.NewCarSales", context)) {
            vehicleManageList.add(new JurisdictionModel(NEWCARSALES, "App.IntelligentGate.AuthApply.NewCarSales", PRODUCT_CAR_EXIT_RES));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.NewCarOutward", context)) {
            vehicleManageList.add(new JurisdictionModel(NEWCAROUTWARD, "App.IntelligentGate.AuthApply.NewCarOutward", PRODUCT_CAR_EXIT_RES));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.NewCarAllot", context)) {
            vehicleManageList.add(new JurisdictionModel(NEWCARALLOT, "App.IntelligentGate.AuthApply.NewCarAllot", PRODUCT_CAR_EXIT_RES));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.NewCarMove", context)) {
            vehicleManageList.add(new JurisdictionModel(NEWCARMOVE, "App.IntelligentGate.AuthApply.NewCarMove", PRODUCT_CAR_EXIT_RES));
        }

        if (hasPermission("App.IntelligentGate.AuthApply.Commodity", context)) {
            vehicleManageList.add(new JurisdictionModel(PRODUCT_CAR_EXIT, "App.IntelligentGate.AuthApply.Commodity", PRODUCT_CAR_EXIT_RES));
        }

        // The road-test label here has the same text as REPAIR_DRIVE_CAR.
        if (hasPermission("App.IntelligentGate.AuthApply.MaintainTest", context)) {
            bussinessManageList.add(new JurisdictionModel(ROAD_TEST_EXIT, "App.IntelligentGate.AuthApply.MaintainTest", REPAIR_DRIVE_CAR_RES));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.InjectionTransfer", context)) {
            bussinessManageList.add(new JurisdictionModel(AUTHIAPPLY_INJECT_TRANSFER, "App.IntelligentGate.AuthApply.InjectionTransfer", BAN_PEN_CAR_RES));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.Unbalanced", context)) {
            bussinessManageList.add(new JurisdictionModel(AUTHIAPPLY_UNBALANCED, "App.IntelligentGate.AuthApply.Unbalanced", SETTLEMENT));
        }
        // These three types go into formsLists, not the business list. The last two share one
        // icon.
        if (hasPermission("App.IntelligentGate.AuthApply.UnMaintain", context)) {
            formsLists.add(new JurisdictionModel(UNREPAIR_CAR_EXIT, "App.IntelligentGate.AuthApply.UnMaintain", UNREPAIR_CAR_EXIT_RES));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.PreSalesCust", context)) {
            formsLists.add(new JurisdictionModel(TEMPORARY_CAR, "App.IntelligentGate.AuthApply.PreSalesCust", PRE_SALES_CUST_EXIT_RES));
        }
        if (hasPermission("App.IntelligentGate.AuthApply.Caller", context)) {
            formsLists.add(new JurisdictionModel(CALLER, "App.IntelligentGate.AuthApply.Caller", PRE_SALES_CUST_EXIT_RES));
        }


        // The four lists are passed by reference. The same instances are handed over on every
        // call.
        view.getPermissions(aftenTools, vehicleManageList, bussinessManageList, formsLists);
    }

    /**
     * A key that was never stored yields the default false, so permissions not yet saved count as
     * denied. The cast requires the stored value to be a Boolean.
     */
    private boolean hasPermission(String permission, Context context) {
        return (boolean) SharePreferenceUtil.get(context, permission, false);
    }

    /**
     * The view must be an RxAppCompatActivity for the lifecycle binding below. SearchKey is always
     * sent empty, and the page size is fixed at 10. For example, type "3" and page 2 send Type "3"
     * and PageIndex "2".
     */
    @Override
    public void getJurisdictionList(@NotNull String type, int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("DescOrAsc", "desc");
        map.put("OrderField", "APPLY_DATE");
        map.put("PageIndex", page + "");
        map.put("PageSize", "10");
        map.put("Type", type);
        map.put("SearchKey", "");
        httpData.GetAuthList(map)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GateJurisdictionListBean>(context, true) {
                    @Override
                    protected void onError(String msg) {
                        view.showIndicator(msg);
                    }

                    @Override
                    protected void onSuccess(GateJurisdictionListBean searchBean) {
                        // The HTTP call itself succeeded here. The server's own result code inside
                        // the body decides what happens next.
                        int code = searchBean.getCode();
                        switch (code){
                            case 0:
                                // Only the total count from the page model is used. The rows of
                                // the page are not passed on.
                                int totalCount = searchBean.getSePageModel().getTotalCount();
                                view.showTotalCout(totalCount);
                                break;
                            case 401:
                                // An implicit intent with this action opens whatever activity
                                // handles relogin for an unauthorized (401) response.
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;

                                default:
                                    // Any code other than 0 or 401 shows the server's message in
                                    // the same indicator that network errors use.
                                    view.showIndicator(searchBean.getMsg());
                                    break;
                        }

                    }
                });
    }
}
