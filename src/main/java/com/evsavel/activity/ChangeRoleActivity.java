/*
 * Lets the user pick which app version (role) to work in, and stores the choice under the "role"
 * preference. initWidgetsInstance reads the stored role and the "from" extra, then builds the
 * presenter and asks it for the menu. The presenter answers through showSuccess or showError.
 * showSuccess turns the returned resource URIs into a tag-to-name map and a display list, and
 * marks the previous choice. Submitting saves the selection and opens MainActivity. The "from"
 * value (1 or 2) decides how back, the toolbar arrow and submit behave.
 */
package com.evsavel.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import evsavel.cloudextendinsurance.app.interfaces.OnItemRecyclerViewClickListener;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.adapter.ChangeRoleVersionAdapter;
import com.evsavel.bean.LoginBean;
import com.evsavel.contract.ChangeRoleContract;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.presenter.ChangeRolePresenter;
import com.evsavel.utils.LogUtils;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.config.ChangeRoleVersionConfig;

import http.http.datamodel.login.NewRoleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChangeRoleActivity extends CustomBaseActivity implements ChangeRoleContract.View {
    private RecyclerView changRoleContent;
    private TextView changRoleSubmit;
    private List<String> mArrayList;
    private ChangeRoleVersionAdapter adapter;
    private String mUSR_id;
    private ChangeRoleContract.Presenter mPresenter;
    /**
     * Stored when the user leaves flow 1 without choosing a version.
     */
    private final String DEFULTSELECT = "无权限";
    /**
     * Resource URIs matched in showSuccess. String switch matching is case-sensitive, so the
     * "APP." values only match that exact prefix.
     */
    private final String SALE_APP_TAG = "App.Sales";
    private final String AFTER_SALE_APP_TAG = "App.AfterSales";
    private final String FINANCE_APP_TAG = "App.Finance";
    private final String INTELLIGENTGATE_APP_TAG = "App.IntelligentGate";
    private final String FRBOPERATION_APP_TAG = "APP.FRBOperation";
    private final String FRBSHOP_APP_TAG = "APP.FRBShop";
    private final String FAMARK = "App.IntelligentGate.FaMark";
    private final String TOPCAR = "App.TopCar";
    private final String CARSHOP = "App.SmartStore";
    private final String CARSHOPOPERATION = "App.SmartOperation";


    /**
     * Maps version tag to display name. It is null until the first showSuccess and is rebuilt on
     * every response.
     */
    private HashMap<String, String> mHashMap;
    /**
     * The value written on submit. It starts as the stored role and is re-read from the preference
     * after each item click, rather than taken from the clicked position.
     */
    private String roleSelect = "";
    private final String ROLEKEY = "role";
    /**
     * Stays -1 only when there are no extras at all; a bundle without the "from" key gives 0.
     */
    private int isFromLocation = -1;
    private String mRole = "";

    @Override
    public void initWidgets() {
        changRoleContent = findViewById(R.id.chang_role_content);
        changRoleSubmit = findViewById(R.id.chang_role_submit);
    }

    @Override
    public void initWidgetsInstance() {
        changRoleContent.setLayoutManager(new LinearLayoutManager(this));//列表上下滑动
        adapter = new ChangeRoleVersionAdapter(this);
        changRoleContent.setAdapter(adapter);
        // 获取之前数据
        mRole = com.cyvevex.utils.SharePreferenceUtil.get(this, ROLEKEY, "").toString();
        roleSelect = mRole;
        LogUtils.e("我已经选择的版本" + mRole);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isFromLocation = bundle.getInt("from");
        }
        // The result is discarded; the next line relies on the presenter's constructor having
        // called setPresenter.
        new ChangeRolePresenter(this);
        mPresenter.getMenu();
        // 初始化eventbus，处理账户在其他设备登录时的退出
        addRegisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(LoginBean loginBean) {
        // Logs the user out; the fallback message is used when a null LoginBean is posted.
        appLogout(loginBean != null ? loginBean.getMsg() : "该账户已在其他设备登录，请重新登录");
    }

    @Override
    public void initWidgetsEvent() {
        changRoleSubmit.setOnClickListener(this);
        adapter.setOnItemRecyclerViewClickListener(new OnItemRecyclerViewClickListener() {
            @Override
            public void onItemClickListener(@Nullable View view, int position) {//adapter点击事件传递
                // The submit button is enabled and turned red only after an item is tapped.
                changRoleSubmit.setEnabled(true);
                changRoleSubmit.setBackgroundResource(R.color.red);
                roleSelect = com.cyvevex.utils.SharePreferenceUtil.get(ChangeRoleActivity.this, ROLEKEY, "").toString();
            }
        });
    }

    @Override
    public boolean titleLeftMenuOnClickListener() {//左上角返回按钮处理
        // In flow 1, the toolbar arrow stores the no-permission value and opens MainActivity
        // before the default handling runs.
        if (isFromLocation == 1) {
            com.cyvevex.utils.SharePreferenceUtil.put(ChangeRoleActivity.this, ROLEKEY, "无权限");
            MainActivity.start(this);
        }
        return super.titleLeftMenuOnClickListener();
    }

    @Override
    public void onClick(@Nullable View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case R.id.chang_role_submit:
                // With nothing selected and more than one version available, a toast asks the user
                // to choose. With at most one version, an alert is shown, and confirming it stores
                // the no-permission value and goes to MainActivity.
                if (TextUtils.isEmpty(roleSelect)) {
                    if (mHashMap.size() > 1) {
                        ToastUtil.showToast("请选择版本");
                    } else {
                        new IosAlertDialog(this).builder().setCancelable(false).setTitle("提示").setMsg("请联系管理开通权限").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                roleSelect = "无权限";
                                com.cyvevex.utils.SharePreferenceUtil.put(ChangeRoleActivity.this, ROLEKEY, roleSelect);
                                ChangeRoleActivity.this.finish();
                                MainActivity.start(ChangeRoleActivity.this);
                            }
                        }).show();
                    }
                } else {
                    com.cyvevex.utils.SharePreferenceUtil.put(ChangeRoleActivity.this, ROLEKEY, roleSelect);
                    // Flow 2 also posts Boolean true on the default EventBus for any subscribers
                    // to Boolean events.
                    if (isFromLocation == 2) EventBus.getDefault().post(true);
                    MainActivity.start(ChangeRoleActivity.this);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Only flows 1 and 2 respond; for other values (for example -1 or 0) the back press is
        // ignored, because super is not called.
        if (isFromLocation == 1) {
            com.cyvevex.utils.SharePreferenceUtil.put(ChangeRoleActivity.this, ROLEKEY, DEFULTSELECT);
            finish();
            MainActivity.start(this);
        } else if (isFromLocation == 2) {
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        com.pribetia.gecko.geckocar.util.ToastUtil.showToast(msg);
    }

    @Override
    public void showSuccess(NewRoleBean newRoleBean) {
        // Fresh collections each time, so a repeated response replaces the earlier entries instead
        // of appending to them.
        mArrayList = new ArrayList<>();
        mHashMap = new HashMap<>();
        if (newRoleBean != null) {
            List<NewRoleBean.ResultBean> result = newRoleBean.getResult();
            if (result!=null&&result.size() > 0) {
                for (NewRoleBean.ResultBean resultBean : result) {
                    String res_tag = resultBean.getRES_URI();
                    String res_name = resultBean.getRES_NAME();
                    switch (res_tag) {
                        case SALE_APP_TAG:
                            // For these six URIs the map stores the tag and the list shows the
                            // server's display name.
                            mHashMap.put(ChangeRoleVersionConfig.Companion.getSALE_TAG(), res_name);
                            mArrayList.add(res_name);
                            break;
                        case AFTER_SALE_APP_TAG:
                            mHashMap.put(ChangeRoleVersionConfig.Companion.getAFTER_SALE_TAG(), res_name);
                            mArrayList.add(res_name);
                            break;
                        case FINANCE_APP_TAG:
                            mHashMap.put(ChangeRoleVersionConfig.Companion.getFINANCE(), res_name);
                            mArrayList.add(res_name);
                            break;
                        case INTELLIGENTGATE_APP_TAG:
                            mHashMap.put(ChangeRoleVersionConfig.Companion.getROAD_GATE(), res_name);
                            mArrayList.add(res_name);
                            break;
                        case "App.IntelligentGate.WoMark":
                            // Flag-only URIs set a boolean preference and add nothing to the list.
                            // URIs that match no case are ignored.
                            SharePreferenceUtil.put(getApplicationContext(), "App.IntelligentGate.WoMark", true);
                            break;
                        case FRBOPERATION_APP_TAG:
                            mHashMap.put(ChangeRoleVersionConfig.Companion.getFRBOPERATION(), res_name);
                            mArrayList.add(res_name);
                            break;
                        case FRBSHOP_APP_TAG:
                            mHashMap.put(ChangeRoleVersionConfig.Companion.getFRBSHOP(), res_name);
                            mArrayList.add(res_name);
                            break;
                        case FAMARK:
                            SharePreferenceUtil.put(getApplicationContext(), FAMARK, true);
                            break;
                        case TOPCAR:
                            mHashMap.put(ChangeRoleVersionConfig.Companion.getTOPCAR_TAG(), res_name);
                            // For these three URIs the list shows the config tag itself, not the
                            // server name.
                            mArrayList.add(ChangeRoleVersionConfig.Companion.getTOPCAR_TAG());
                            break;
                        case CARSHOP:
                            mHashMap.put(ChangeRoleVersionConfig.Companion.getCARSHOP_TAG(), res_name);
                            mArrayList.add(ChangeRoleVersionConfig.Companion.getCARSHOP_TAG());
                            break;
                        case CARSHOPOPERATION:
                            mHashMap.put(ChangeRoleVersionConfig.Companion.getCARSHOPOPERATION_TAG(), res_name);
                            mArrayList.add(ChangeRoleVersionConfig.Companion.getCARSHOPOPERATION_TAG());
                            break;
                        case "App.Sales.Insurance":
                            SharePreferenceUtil.put(getApplicationContext(),"App.Sales.Insurance", true);
                            break;
                    }
                }
                // An empty or missing result leaves the adapter untouched, and mHashMap stays
                // empty.
                adapter.setChangeRoleVersionList(mArrayList);
            }
        }
        //获取文字对应的项目服务
        String roleName = mHashMap.get(mRole);
        // The stored role is compared against display names. Each entry whose name equals it has
        // its tag marked as selected, so a stored name equal to the name under tag T selects T.
        // roleName, looked up by key, is only used in the log.
        if (!TextUtils.isEmpty(mRole)) {
            Set<Map.Entry<String, String>> entries = mHashMap.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                if (mRole.equals(entry.getValue())) {
                    adapter.setSelectorRole(entry.getKey());
                }
            }
        }
        LogUtils.e(mRole + " 我已有的版本权限 " + roleName);
    }

    @Override
    public void setPresenter(ChangeRoleContract.Presenter presenter) {
        // Called back from the presenter's constructor; mPresenter is null before that.
        this.mPresenter = presenter;
    }


    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "版本切换";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_change_role;
    }
}
