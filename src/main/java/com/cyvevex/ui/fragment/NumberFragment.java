/*
 * Builds a home-screen tab with a cockpit entry and two icon grids whose tiles come from the
 * server's menu permissions. createView inflates the layout and hands it to initView, which wires
 * the cockpit click, attaches adapters to the two bean lists and then requests the menu. When the
 * response has code 0, each permitted resource URI adds a titled tile to one of the two lists, and
 * both adapters are then notified. Tapping a tile switches on its title to open a screen. The
 * titles written in getMenu and the ones matched in the two click listeners must stay identical,
 * or a tile shows but opens nothing.
 */
package com.cyvevex.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.cyvevex.blks_activity.InstrumentPanelActivity;
import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.customerGridView.MyGridView;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.evsavel.adapter.CrmUiAdapter;
import com.evsavel.bean.CrmUIBean;
import com.evsavel.defeat_manage.NewDefeatManageActivity;
import com.evsavel.sales.activity.ActiveActivity;
import com.evsavel.sales.activity.CarOptActivity;
import com.evsavel.sales.activity.ManagerOrderActivity;
import com.evsavel.sales.activity.SubscribeActivity;
import com.evsavel.sales.activity.ThreadPoolActivity;
import com.evsavel.sales.activity.salethread.NewNewSaleThreadActivity;
import com.evsavel.sales.clientInfo.NewClientInfoActivity;
import com.evsavel.sales.flow.NewFlowActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.ui.marketingactivity.MarketingActivity;
import com.kotlin.sys.config.ChangeRoleVersionConfig;

import http.http.Transformer;
import http.http.datamodel.login.NewRoleBean;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

public class NumberFragment extends BaseFragment implements View.OnClickListener {
    /**
     * number_gridview_crm shows crmUIBeansOne and car_gridview shows crmUIBeansTwo; both lists
     * start empty and are filled only by the menu response.
     */
    private MyGridView number_gridview_crm, car_gridview;
    private List<CrmUIBean> crmUIBeansOne = new ArrayList<>();
    private List<CrmUIBean> crmUIBeansTwo = new ArrayList<>();
    private CrmUiAdapter mAdapterOne;
    private CrmUiAdapter mAdapterTwo;

    private LinearLayout number_ll_dash;//驾驶舱
    @Override
    protected View createView() {
        View inflate = View.inflate(getContext(), R.layout.fragment_three, null);
        number_gridview_crm = inflate.findViewById(R.id.number_gridview_crm);
        car_gridview = inflate.findViewById(R.id.number_gridview);
        // initView needs both grids already found, because initCrmDatas and initCarDatas set
        // adapters and click listeners on them.
        initView(inflate);
        return inflate;
    }

    private void initView(View inflate) {
        number_ll_dash = inflate.findViewById(R.id.number_ll_dash);

        number_ll_dash.setOnClickListener(this);
        // Both lists are emptied before the adapters are built over them, and onSuccess later
        // appends tiles to these same list objects before notifying the adapters.
        crmUIBeansOne.clear();
        crmUIBeansTwo.clear();
        initCrmDatas();//加载crm

        initCarDatas();//加载车源

        // Called last so that mAdapterOne and mAdapterTwo already exist when onSuccess calls
        // notifyDataSetChanged on them.
        getMenu();
    }

    private void initCrmDatas() {
        mAdapterOne = new CrmUiAdapter(getActivity(), crmUIBeansOne);
        number_gridview_crm.setAdapter(mAdapterOne);
        number_gridview_crm.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped bean's title picks the target screen, and a title with no case here
                // does nothing; position indexes crmUIBeansOne because that list backs this grid.
                switch (crmUIBeansOne.get(position).getTitle()) {
                    case "客户":
                        Util.moveTo(getActivity(), NewClientInfoActivity.class);
                        break;
                    case "客流":
                        Util.moveTo(getActivity(), NewFlowActivity.class);
                        break;
                    case "销售线索":
                        Util.moveTo(getActivity(), NewNewSaleThreadActivity.class);
                        break;
                    case "预约":
                        Util.moveTo(getActivity(), SubscribeActivity.class);
                        break;
                    case "营销活动":
                        Util.moveTo(getActivity(), MarketingActivity.class);
                        break;
                    case "战败管理":
                        Util.moveTo(getActivity(), NewDefeatManageActivity.class);
                        break;
                    case "线索公池":
                        Util.moveTo(getActivity(), ThreadPoolActivity.class);
                        break;
                }
            }
        });
    }

    private void initCarDatas() {
        mAdapterTwo = new CrmUiAdapter(getActivity(), crmUIBeansTwo);
        car_gridview.setAdapter(mAdapterTwo);
        car_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same title dispatch for the second grid, indexed into crmUIBeansTwo; only the
                // three titles that getMenu adds to that list are handled.
                switch (crmUIBeansTwo.get(position).getTitle()) {
                    case "市场活动":
                        Util.moveTo(getActivity(), ActiveActivity.class);
                        break;
                    case "订单管理":
                        Util.moveTo(getActivity(), ManagerOrderActivity.class);
                        break;
                    case "车源":
                        Util.moveTo(getActivity(), CarOptActivity.class);
                        break;
                }
            }
        });
    }


    @Override
    public Object requestData() {
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.number_ll_dash://驾驶舱
                // A missing key falls back to an empty string, which never equals the code tested
                // below, so that case takes the else branch.
                String buNo = SharePreferenceUtil.get(getContext(), "BU_NO", "").toString();
                String bgNo = SharePreferenceUtil.get(getContext(), "BG_NO", "").toString();
                // A match on either the stored BU_NO or the stored BG_NO is enough to open
                // InstrumentPanelActivity; any other pair, including both empty, opens
                // TitleActivity.
                if ("XMYZJT".equals(buNo) || "XMYZJT".equals(bgNo)) {
                    Util.moveTo(getActivity(), InstrumentPanelActivity.class);
                } else {
                    Util.moveTo(getActivity(), TitleActivity.class);
                }
                break;
        }
    }

    private void getMenu() {
        ChangeRoleVersionConfig.Companion.getNewGateListJurisdiction();


        // The menu request is bound to the fragment with bindToLifecycle and passed through
        // Transformer.switchSchedulers before CommonObserver receives it.
        new HttpData().getMenu()
                .compose(bindToLifecycle())
                .compose(Transformer.<NewRoleBean>switchSchedulers())
                .subscribe(new CommonObserver<NewRoleBean>(getContext(), true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(NewRoleBean newRoleBean) {
                        int code = newRoleBean.getCode();

                        // Code 0 builds the tiles, 401 starts an activity for the relogin intent
                        // action, and any other code shows the server message as a toast.
                        if (code == 0) {
                            List<NewRoleBean.ResultBean> result = newRoleBean.getResult();
                            // Each RES_URI adds at most one tile, unknown URIs fall to default and
                            // are skipped, and tile order follows the server's list order; for
                            // example [App.Sales.Leads, App.Sales.CarSrc, App.Sales.CustomerInfo]
                            // gives the first grid 销售线索 then 客户 and the second grid 车源.
                            for (NewRoleBean.ResultBean resultBean : result) {
                                String res_uri = resultBean.getRES_URI();
                                switch (res_uri) {
                                    case "App.Sales.CustomerInfo":
                                        crmUIBeansOne.add(new CrmUIBean(R.mipmap.crm_client, "客户"));//添加图标
                                        break;
                                    case "App.Sales.VisitorFlow":
                                        crmUIBeansOne.add(new CrmUIBean(R.mipmap.crm_flow, "客流"));//添加图标
                                        break;
                                    case "App.Sales.Leads":
                                        crmUIBeansOne.add(new CrmUIBean(R.mipmap.crm_sale_thread, "销售线索"));//添加图标
                                        break;
                                    case "App.Sales.AptInfo":
                                        crmUIBeansOne.add(new CrmUIBean(R.mipmap.crm_subscribe, "预约"));//添加图标
                                        break;
                                    case "App.Sales.DefeatManage":
                                        crmUIBeansOne.add(new CrmUIBean(R.mipmap.crm_default, "战败管理"));//添加图标
                                        break;
                                    case "App.Sales.LeadsPool":
                                        crmUIBeansOne.add(new CrmUIBean(R.mipmap.crm_thread_pool, "线索公池"));//添加图标
                                        break;

                                    case "App.Sales.ActivityInfo":
                                        crmUIBeansTwo.add(new CrmUIBean(R.mipmap.crm_activity, "市场活动"));//添加图标
                                        break;
                                    case "App.Sales.SaleOrderManage":
                                        crmUIBeansTwo.add(new CrmUIBean(R.mipmap.crm_order, "订单管理"));//添加图标
                                        break;
                                    case "App.Sales.CarSrc":
                                        crmUIBeansTwo.add(new CrmUIBean(R.mipmap.crm_car, "车源"));//添加图标
                                        break;
                                    default:
                                        break;
                                }

                            }
                            // This second pass puts the 营销活动 tile after every tile added in the
                            // first pass, whatever its place in the result; for example
                            // [APP.MarketingAvctivty, App.Sales.CustomerInfo] shows 客户 then 营销活动.
                            // A URI repeated in the result adds a repeated tile.
                            for (NewRoleBean.ResultBean resultBean : result) {
                                String res_uri = resultBean.getRES_URI();
                                if ("APP.MarketingAvctivty".equals(res_uri)) {
                                    crmUIBeansOne.add(new CrmUIBean(R.mipmap.crm_activity, "营销活动"));//添加图标
                                }
                            }
                            // Both lists were changed in place, so both adapters are told to
                            // refresh.
                            mAdapterOne.notifyDataSetChanged();
                            mAdapterTwo.notifyDataSetChanged();
                        } else if (code == 401) {
                            getContext().startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            ToastUtil.showToast(newRoleBean.getMsg());
                        }


                    }
                });
    }
}
