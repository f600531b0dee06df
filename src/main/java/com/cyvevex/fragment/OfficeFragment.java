/*
 * Shows a grid of the apps the server lists for the user and opens the screen each app key stands
 * for. onCreateView registers on the default EventBus, reads the org number, builds the grid and
 * adapter in initView, then loads the list. upData repeats the load whenever a Context event is
 * posted, for example by FollowSucessFragment after a deal is saved. The single jsonList backs the
 * adapter, so each load replaces its contents in place and item clicks index into it. The EventBus
 * registration is released in onDestroy.
 */
package com.cyvevex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.cyvevex.bean.after.GetAppList;
import com.cyvevex.blks_activity.ShopActivity;
import com.cyvevex.blks_activity.TitleActivity;
import com.cyvevex.customerGridView.MyGridAdapter;
import com.cyvevex.customerGridView.MyGridView;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.cyvevex.web.InsuranceWebActivity;
import com.evsavel.accidentVehicleLs.activity.AccidentVehicleLsActivity;
import com.evsavel.apply.activity.ApprovalActivity;
import com.evsavel.apply.activity.CheckWorkActivity;
import com.evsavel.apply.activity.FreedbackRecordActivity;
import com.evsavel.apply.activity.OfficeTaskActivity;
import com.evsavel.apply.activity.PerfromWorkHoursActivity;
import com.evsavel.business.BusinessReceiptsActivity;
import com.evsavel.insurance.activity.InsuranceActivity;
import com.evsavel.insurance.activity.InsurancePremiumActivity;
import com.evsavel.sales.activity.ExamineListActivity;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.observer.CommonObserver;
import http.http.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 描述：工作区 Fragment
 */
public class OfficeFragment extends Fragment implements View.OnClickListener {
    /**
     * Non-null exactly while this fragment is registered; the null check in onCreateView keeps a
     * recreated view from registering it twice.
     */
    private EventBus mEventBus;
    private Context context;
    private String orgNo;
    private MyGridView gridview;
    private LinearLayout office_workspace;
    private MyGridAdapter mAdapter;
    private JSONObject objAppList;
    private List<GetAppList.ResultBean> jsonList;
    /**
     * Runs on the main thread and ignores the posted Context, using the fragment's own; re-reading
     * ORG_NO lets a changed org take effect before the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(Context context){
        orgNo= SharePreferenceUtil.get(OfficeFragment.this.context, "ORG_NO", "").toString();
        appList();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four, container, false);
        if (mEventBus==null){
            mEventBus=EventBus.getDefault();
            mEventBus.register(this);
        }
        context=getActivity();
        orgNo= SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        // initView has to run before appList, because onSuccess clears jsonList and notifies
        // mAdapter, and both are created there.
        initView(view);
        appList();
        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView; the field is nulled so the guard there
        // works if the fragment registers again.
        if (mEventBus!=null){
            mEventBus.unregister(this);
            mEventBus=null;
        }
        super.onDestroy();
    }

    /**
     * 应用
     * */
    private void appList() {
        // Code 0 replaces the grid contents, code 401 starts the RELOGIN action, and any other
        // code toasts the server msg; request errors toast their message.
        new HttpData().getAppList().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetAppList>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetAppList appList) {
                        int code = appList.getCode();
                        if (code == 0) {
                            // Clearing and refilling keeps the same list object the adapter was
                            // built with, so notifyDataSetChanged shows the new items.
                            jsonList.clear();
                            jsonList.addAll(appList.getResult());
                            mAdapter.notifyDataSetChanged();
                        } else if(code==401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            ToastUtil.showShort(appList.getMsg());
                        }
                    }
                });
    }


    private void initView(View view) {
        office_workspace= (LinearLayout) view.findViewById(R.id.office_workspace);
        office_workspace.setOnClickListener(this);
        //宫格
        gridview= (MyGridView) view.findViewById(R.id.gridview);
        //点击监听
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position matches the list index, because the adapter draws straight
                // from jsonList.
                GetAppList.ResultBean appListJSONObject = jsonList.get(i);
                appListJSONObject.getAPP_NAME();
                String url_h5;
                // Mall and rescue open ShopActivity, and the ad screen and YAIC mall open
                // InsuranceWebActivity, each passing APP_URL as "APPURL". The other known keys
                // open fixed native screens, and an unknown key only shows a toast.
                switch (appListJSONObject.getAPP_KEY()){
                    case "BZM.Mall":
                        url_h5= appListJSONObject.getAPP_URL();
                        System.out.println("产品商城"+url_h5);
                        Util.moveTo(context,ShopActivity.class,"APPURL",url_h5);
                        break;
                    case "YJ.Rescue":
                        url_h5= appListJSONObject.getAPP_URL();
                        Util.moveTo(context,ShopActivity.class,"APPURL",url_h5);
                        break;
                    case "BZM.InsOrder":
                        Util.moveTo(context,InsuranceActivity.class);
                        break;
                    case "BZM.InsTrial":
                        Util.moveTo(context,InsurancePremiumActivity.class);
                        break;
                    case "BZM.NumOff":
                        Util.moveTo(context,PerfromWorkHoursActivity.class);
                        break;
                    case "BZM.ErpProc":
                        Util.moveTo(context,ApprovalActivity.class);
                        break;
                    case "BZM.OdmProc":
                        Util.moveTo(context,ExamineListActivity.class);
                        break;
                    case "BZM.Task":
                        Util.moveTo(context,OfficeTaskActivity.class);
                        break;
                    case "BZM.EFeedBack":
                        Util.moveTo(context,FreedbackRecordActivity.class);
                        break;
                    case "BZM.Attn":
                        Util.moveTo(context,CheckWorkActivity.class);
                        break;
                    case "BZM.ADScreen":
                        url_h5= appListJSONObject.getAPP_URL();
                        System.out.println("广告投屏"+url_h5);
                        Util.moveTo(context,InsuranceWebActivity.class,"APPURL",url_h5);
                        break;
                    case "YAIC.Mall":
                        url_h5= appListJSONObject.getAPP_URL();
                        System.out.println("驾乘险"+url_h5);
                        Util.moveTo(context,InsuranceWebActivity.class,"APPURL",url_h5);
                        break;
                    case "BZM.BizFinAr":
                        // This entry starts through its own static helper rather than Util.moveTo.
                        BusinessReceiptsActivity.start(getActivity());
                        break;
                    case "BZM.AccidentVehicleLs":
                        Util.moveTo(context, AccidentVehicleLsActivity.class);
                        break;
                    default:
                        ToastUtils.showToast("应用");
                }
            }
        });
        // The list starts empty, so the grid is blank until the first successful load fills it.
        jsonList = new ArrayList<>();
        mAdapter = new MyGridAdapter(context, jsonList);
        gridview.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The workspace header opens TitleActivity.
            case R.id.office_workspace:
                Util.moveTo(context,TitleActivity.class);
                break;
        }
    }
}
