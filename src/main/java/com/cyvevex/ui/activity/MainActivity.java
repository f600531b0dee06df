/*
 * Runs the app's main screen. onCreate binds the views, then builds a bottom tab bar whose tabs
 * depend on the role string saved in shared preferences. It also checks the server for a newer
 * version, asks for permissions and notification access, and registers with EventBus. The tab host
 * swaps each tab's fragment into the content frame, and the selected tab tag is kept in
 * FRAGMENTTAG. The back key uses that tag to reach the after-sales fragment first, and otherwise
 * falls back to a double-press exit. A LoginBean event forces a logout: it clears stored
 * preferences, keeps a few values, and restarts at the login screen.
 */
package com.cyvevex.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.alibaba.fastjson.JSON;
import com.cyvevex.application.MyApplication;
import com.cyvevex.application.SysApplication;
import com.cyvevex.bean.GetAppVersionData;
import com.cyvevex.bean.TabInfos;
import com.cyvevex.cachemanager.ocr.BaiDuOCRManager;
import com.cyvevex.dialog.CustomDialog;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.LoginActivity;
import com.evsavel.activity.VersionUpdatingActivity;
import com.evsavel.bean.LoginBean;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.roadgate.monitor.IntelligenceGatePendingDetailedActivity;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.CustomUpdateWindow;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.dialog.InstallIndicatorDialog;
import com.pribetia.gecko.geckocar.dialog.NotificationDialog;
import com.pribetia.gecko.geckocar.util.AdrToolkit;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.NotificationsUtils;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.tordavel.ui.dz_monitor.DzMonitorActivity;
import com.tordavel.ui.huahong.aftersales.HHAfterSalesFragment;
import com.tordavel.ui.huahong.aftersales.Notification;
import com.kotlin.sys.widgets.FragmentTabHost;
import com.lzy.imagepicker.view.SystemBarTintManager;

import http.http.Transformer;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 动态切换主界面的权限
 */
public class MainActivity extends BaseActivity implements
        Notification {
    /**
     * Intent extra keys that MessageReceiver reads for the pushed message body and its extras.
     */
    public static final String KEY_EXTRAS = "extras";

    public static final String KEY_MESSAGE = "message";
    @Bind(R.id.fl_main_content_layout)
    FrameLayout mFlMainContentLayout;
    @Bind(R.id.fth_main_bottom_layout)
    FragmentTabHost mFthMainBottomLayout;

    /**
     * Extra key that initView reads from the launching intent. Only the value
     * IN_TYPE_TAG_GATE_PENGDING has an effect, and only for the ROAD_GATE and BENZ_ROAD_GATE
     * roles.
     */
    public static final String IN_TYPE_TAG = "in_type_tag";
    public static final String IN_TYPE_TAG_GATE_PENGDING = "in_type_tag_gate_penging";

    /**
     * Action string that MessageReceiver compares with each incoming broadcast's action.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.cyvevex.push.MESSAGE_RECEIVED_ACTION";
    private String USR_ID;
    /**
     * Static, so it is shared by every instance and readable from other classes. It is true
     * between onResume and onPause of whichever instance went through them last.
     */
    public static boolean isForeground = false;
    private int mLength;
    private int length;
    /**
     * Tag of the last selected tab, set by the tab-change listener in initView. It stays null
     * until that listener fires; "tag014".equals(null) is false, so onKeyDown treats null like any
     * other tab.
     */
    private String FRAGMENTTAG;

    /**
     * Role read from preferences in initView. It is never null or empty after that, because a
     * missing or empty value is replaced with DEFULTSELECT.
     */
    private String mRole;
    /**
     * The role names are final String fields with literal values, which makes them compile-time
     * constants the switch in initView can use as case labels. The stored role must match one of
     * them exactly, or the default case applies.
     */
    private final String SALE = "销售";
    private final String AFTERSALES = "售后";
    private final String FINANCE = "财务宝";
    private final String ROAD_GATE = "智能道闸";
    private final String BENZ_ROAD_GATE = "智能道闸_benz";
    private final String FRBOPERATION = "赋能宝-运营端";
    private final String FRBSHOP = "赋能宝-门店端";
    private final String TOPCAR = "TOP联盟";

    private final String CARSHOP = "智慧门店";
    private final String CARSHOPOPERATION = "智慧运营";
    private final String DEFULTSELECT = "无权限";
    private final String ALL = "全部";
    private JSONObject objVersion;
    /**
     * Version of this build that getAppVersion compares against the server's VERSION_NO.
     */
    private String oldVersion;
    private CustomDialog.Builder ibuilder;

    private String[] mNormalPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NOTIFICATION_POLICY
    };
    private int[] mNormalPermissionIconRes = new int[]{
            R.drawable.permission_ic_storage,
            R.drawable.permission_ic_location,
            R.drawable.permission_ic_camera,
            R.drawable.permission_ic_notice
    };

    /**
     * activity基础方法回调
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.uhf.uhf.R.layout.activity_main);
        // Binding has to follow setContentView and come before initView, which calls methods on
        // mFthMainBottomLayout; otherwise that field would still be null.
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        JPushInterface.init(this);
        // Assigned here from a literal rather than from the package info. It must be set before
        // getAppVersion, whose response is compared against it.
        oldVersion = "3.3.3";
        Log.e("oldVersion",oldVersion);
        initView();
        getAppVersion();
        setStatusBar(R.color.mask_tags_1);
        initPermission();
        BaiDuOCRManager.getToken();
        checkNotication();
        // Registered last and unregistered in onDestroy; while registered, upData receives every
        // LoginBean posted on the default bus.
        EventBus.getDefault().register(this);

    }

    private void initJpush() {
        JPushUPSManager.registerToken(this, getResources().getString(R.string.JPUSH_APPKEY), null,
                null, new UPSRegisterCallBack() {//接口中定义了获取token和失败code的回调方法，
                    @Override
                    public void onResult(TokenResult result) {
                        if (result.getReturnCode() == 0) {//获取到极光推送token。
                            LogUtils.e("极光注册成功" + result.getToken());
                        }
                    }
                });
    }

    /**
     * Runs on the main thread for each LoginBean posted to EventBus and forces a logout. The
     * built-in message is used only when the event is null; otherwise the bean's msg replaces it.
     * has_login is stored as false before the dialog appears, so the saved state is logged out
     * even if the dialog is never confirmed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(LoginBean loginBean) {
        LogUtils.e("我收到下线通知了");
        String msg = "该账户已在其他设备登录，请重新登录";
        if (loginBean != null) {
            msg = loginBean.getMsg();
        }
        SPUtil.saveboolean("has_login", false);

        // The dialog is attached to the last activity AppManager tracks, since another screen may
        // be in front of this one. The same activity is later handed to exitApps.
        final Activity context= AppManager.getInstance().getLastActivity();

        // The dialog is made non-cancelable, and its only button calls exitApps.
        new IosAlertDialog(context).builder().setCancelable(false).setTitle("下线通知").setMsg(msg)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        exitApps(context);
                    }
                })
                .show();
    }

    /**
     * Clears the login state while keeping what the login screen needs. The logo URL, mobile and
     * mobile name are read before SharePreferenceUtil.clear and written back after it. The current
     * version name and guide_show_tag = true are written along with them. Reading those values
     * after clear would only return the empty defaults.
     */
    private void exitApps(Context context) {
        SPUtil.removeData("EGATE_MODEL");
        SPUtil.removeData("EGATE_AUTH_MODEL");

        String logoUrl = SharePreferenceUtil.get(context, "BU_LOGO_URL", "").toString();
        String name = SharePreferenceUtil.get(context, "USR_MOBILE", "").toString();
        String nickName = SharePreferenceUtil.get(context, "USR_MOBILE_NAME", "").toString();
        SharePreferenceUtil.clear(context);
        // If reading the version name throws, only that key is skipped; the restore and the
        // restart to LoginActivity still run.
        try {

            com.cyvevex.utils.SharePreferenceUtil.put(context, "VERSION_NAME", AdrToolkit.getVersionName(context).toString().trim());
        } catch (Exception e) {

            e.printStackTrace();
        }
        SharePreferenceUtil.put(context, "USR_MOBILE_NAME", nickName);
        SharePreferenceUtil.put(context, "USR_MOBILE", name);
        SharePreferenceUtil.put(context, "BU_LOGO_URL", logoUrl);
        SharePreferenceUtil.put(context, "guide_show_tag", true);
        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(context, LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an Activity,
        // since the caller only promises a Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    /**
     * Shows the notification prompt only when notifications are off for this app and the
     * ingore_notification flag is not yet set. Choice "1" stores the flag as true, so later
     * launches skip the prompt. Choice "2" opens the general system settings screen. Any other
     * value does nothing.
     */
    private void checkNotication() {
        if (!NotificationsUtils.isNotificationEnabled(getApplicationContext())) {
            if (!SPUtil.getBooleanFalse("ingore_notification")) {
                NotificationDialog.newInstance().setOnShareType(new NotificationDialog.onShareType() {
                    @Override
                    public void seletItem(String type) {
                        if ("1".equals(type)) {
                            SPUtil.saveboolean("ingore_notification", true);
                        } else if ("2".equals(type)) {
                            Intent intent = new Intent(Settings.ACTION_SETTINGS);
                            startActivity(intent);
                        }
                    }
                }).show(this);
            }
        }
    }

    /**
     * Asks for storage, fine location and camera through HiPermission, using its scale animation
     * and default blue style. All four callbacks are empty, so granting, denying or closing the
     * request does not change what this screen does next.
     */
    private void initPermission() {
        List<PermissionItem> permissonItems = new ArrayList<PermissionItem>();
        permissonItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读写", R.drawable.permission_ic_storage));
        permissonItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "位置", R.drawable.permission_ic_location));
        permissonItems.add(new PermissionItem(Manifest.permission.CAMERA, "相机", R.drawable.permission_ic_camera));

        HiPermission.create(this)
                .animStyle(me.weyye.hipermission.R.style.PermissionAnimScale)
                .style(me.weyye.hipermission.R.style.PermissionDefaultBlueStyle)
                .permissions(permissonItems)
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });
    }

    /**
     * Requests the published version for the "bzmapp_android" key and applies the shared scheduler
     * transformer. bindToLifecycle ties the subscription to this activity's lifecycle, so results
     * stop being delivered once the matching lifecycle event has passed.
     */
    private void getAppVersion() {

        new HttpData().getVersionInfo("bzmapp_android")
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<GetAppVersionData>(MainActivity.this, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        // Both callbacks close the loading dialog first, so it is dismissed after
                        // failure as well as success.
                        closeLoadingDialog();
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(final GetAppVersionData appVersionData) {
                        closeLoadingDialog();
                        // A null response only closes the dialog. Code 0 carries a result to
                        // compare, 401 starts the RELOGIN action, and any other code shows the
                        // server's msg as a short toast.
                        if (appVersionData != null) {
                            int code = appVersionData.getCode();
                            switch (code) {
                                case 0:
                                    final GetAppVersionData.ResultBean getAppVersionData = appVersionData.getResult();
                                    final String VERSION_NO = getAppVersionData.getVERSION_NO(); //版本号
                                    final String VERSION_CONTENT = getAppVersionData.getVERSION_CONTENT();//版本内容
                                    final String VERSION_PACKAGE_URL = getAppVersionData.getVERSION_PACKAGE_URL();//apk下载地址
                                    // compareVersion compares each dotted part as a number. "3.3.3"
                                    // against a server "3.4.0" is negative, so
                                    // the update window opens. An equal or lower VERSION_NO shows
                                    // nothing.
                                    if (Util.compareVersion(oldVersion, VERSION_NO) < 0) {
                                        final CustomUpdateWindow customUpdateWindow = new CustomUpdateWindow(MainActivity.this, appVersionData);
                                        customUpdateWindow.setOnDownloadClickListener(new CustomUpdateWindow.OnDownloadClickListener() {
                                            @Override
                                            public void onClickCancel() {
                                                customUpdateWindow.dissmiss();
                                            }

                                            @RequiresApi(api = Build.VERSION_CODES.O)
                                            @Override
                                            public void onClickSubmit() {
                                                ToastUtil.showToast("立即更新");
                                                // On API 26 and later, installing a downloaded
                                                // package needs the install-unknown-apps permission.
                                                // Without it, the install prompt is shown and the
                                                // method returns before dismissing the update
                                                // window, so the user can press update again after
                                                // granting it.
                                                if (Build.VERSION.SDK_INT >= 26) {
                                                    if (!MyApplication.getAppContext().getPackageManager().canRequestPackageInstalls()) {
                                                        setInstallPermission();
                                                        return;
                                                    }
                                                }
                                                // With the permission in place, the download screen
                                                // receives the result bean and the update window is
                                                // closed.
                                                VersionUpdatingActivity.start(MainActivity.this, getAppVersionData);
                                                customUpdateWindow.dissmiss();
                                            }
                                        });
                                        customUpdateWindow.show();



                                    }
                                    break;
                                case 401:
                                    startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    ToastUtil.showShort(appVersionData.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Explains the missing install permission. Only choice "2" goes on to the system settings
     * screen; other choices do nothing here.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setInstallPermission() {

        InstallIndicatorDialog.newInstance().setOnInstallType(new InstallIndicatorDialog.onInstallType() {
            @Override
            public void seletItem(String type) {
                if ("2".equals(type)) {
                    startInstallPermissionSettingActivity();
                }
            }
        }).show(this);

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // ACTION_MANAGE_UNKNOWN_APP_SOURCES exists from API 26, which is why this method and its
        // caller carry @RequiresApi(O). No package Uri is set, so the system opens its general
        // list of apps rather than this app's own page.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void appDialog(String message, final String appVersionUrl) {
        ibuilder = new CustomDialog.Builder(this);
        ibuilder.setTitle(R.string.versionHint);
        ibuilder.setMessage(message);
        ibuilder.setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(appVersionUrl);
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                });
        ibuilder.setNegativeButton(com.uhf.uhf.R.string.cancel, null);
        ibuilder.create().show();
    }

    /**
     * 根据角色显示界面
     */
    private void initView() {
        ArrayList<TabInfos> tabInfoses = new ArrayList<>();

        USR_ID = SharePreferenceUtil.get(this, "USR_ID", "").toString();
        // A missing role defaults to DEFULTSELECT, and an empty one is mapped to it just below.
        // The switch therefore never receives null, which would throw.
        mRole = (String) SharePreferenceUtil.get(this, "role", DEFULTSELECT);
        if (TextUtils.isEmpty(mRole)) {
            mRole = DEFULTSELECT;
        }
        LogUtils.e("main角色切换" + mRole);
        //赋值setup
        mFthMainBottomLayout.setup(this, getSupportFragmentManager(),
                R.id.fl_main_content_layout);
        //移除分割线
        mFthMainBottomLayout.getTabWidget().setDividerDrawable(null);
        // values() returns entries in declaration order, so the indexes below pick TabInfos
        // entries by position. Reordering or removing entries changes which tabs each role gets.
        // The highest index used, 12, needs at least 13 entries.
        TabInfos[] tabInfos = TabInfos.values();
        // Most roles get four tabs: entries 0, 2 and 3 plus one role-specific entry in the second
        // slot; for example, AFTERSALES gives 0, 4, 2, 3. ROAD_GATE uses entry 12 in the first
        // slot and 6 in the second. ALL takes every entry in order. DEFULTSELECT and any unmatched
        // role get only 0, 2, 3.
        switch (mRole) {


            case SALE: {
                TabInfos[] tabInfoses1 = {
                        tabInfos[0],
                        tabInfos[1],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));
                LogUtils.e("我切换到销售了");
                break;
            }
            case AFTERSALES: {
                LogUtils.e("我切换到售后了");
                TabInfos[] tabInfoses1 = {
                        tabInfos[0],
                        tabInfos[4],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));
                break;
            }
            case FINANCE: {
                LogUtils.e("我切换到财务宝了");
                TabInfos[] tabInfoses1 = {
                        tabInfos[0],
                        tabInfos[5],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));
                break;
            }
            case ROAD_GATE: {
                LogUtils.e("我切换到智能道闸了");
                TabInfos[] tabInfoses1 = {
                        tabInfos[12],
                        tabInfos[6],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));
                break;
            }
            case FRBOPERATION: {
                LogUtils.e("我切换到赋能宝-运营端了");
                TabInfos[] tabInfoses1 = {
                        tabInfos[0],
                        tabInfos[7],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));
                break;
            }
            case FRBSHOP: {
                LogUtils.e("我切换到赋能宝-门店端了");
                TabInfos[] tabInfoses1 = {
                        tabInfos[0],
                        tabInfos[8],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));
                break;
            }

            case ALL: {

                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfos));
                break;
            }
            case DEFULTSELECT: {
                TabInfos[] tabInfoses1 = {

                        tabInfos[0],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));

                break;
            }
            case BENZ_ROAD_GATE: {

                TabInfos[] tabInfoses1 = {

                        tabInfos[6]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));

                // With a single tab there is nothing to switch to, so the whole bottom bar is
                // hidden.
                mFthMainBottomLayout.setVisibility(View.GONE);
                break;
            }

            case TOPCAR:{
                TabInfos[] tabInfoses1 = {
                        tabInfos[0],
                        tabInfos[9],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));
                break;
            }
            case CARSHOP:{
                TabInfos[] tabInfoses1 = {
                        tabInfos[0],
                        tabInfos[10],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));
                break;
            }
            case CARSHOPOPERATION:{
                TabInfos[] tabInfoses1 = {
                        tabInfos[0],
                        tabInfos[11],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));
                break;
            }

            default: {
                TabInfos[] tabInfoses1 = {

                        tabInfos[0],
                        tabInfos[2],
                        tabInfos[3]
                };
                tabInfoses.clear();
                tabInfoses.addAll(Arrays.asList(tabInfoses1));

                break;
            }
        }


        for (int i = 0; i < tabInfoses.size(); i++) {
            // The tab is keyed by the entry's mTag. The listener and onKeyDown look fragments up
            // by this same tag, so each entry's mTag must be unique.
            TabHost.TabSpec spec = mFthMainBottomLayout.newTabSpec(tabInfoses.get(i).mTag);
            // Each tab gets its own inflated indicator view, filled with the entry's title and
            // icon resource.
            View view = View.inflate(this, R.layout.activity_main_buttom, null);
            ImageView imageView = view.findViewById(R.id.iv_tab_item_icon);
            TextView textView = view.findViewById(R.id.tv_tab_home_title);
            textView.setText(tabInfoses.get(i).mTitle);
            imageView.setImageResource(tabInfoses.get(i).mImageView);
            //循环创建
            spec.setIndicator(view);
            mFthMainBottomLayout.addTab(spec, tabInfoses.get(i).mFragment, null);
            // Records the selected tag for onKeyDown. When a fragment with that tag exists but is
            // not added, it opens MainActivity through openActivity.
            mFthMainBottomLayout.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
                @Override
                public void onTabChanged(String tabId) {
                    FRAGMENTTAG = tabId;

                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(tabId);
                    if (fragment != null && !fragment.isAdded()) {
                        openActivity(MainActivity.class);
                    }
                }
            });
        }

        String intype = getIntent().getStringExtra(IN_TYPE_TAG);
        // The launching intent can ask for the pending gate view; the isEmpty check keeps a
        // missing extra from reaching equals. ROAD_GATE then opens DzMonitorActivity over this
        // screen, BENZ_ROAD_GATE opens the pending detail screen, and other roles ignore the
        // extra.
        if (!TextUtils.isEmpty(intype) && intype.equals(IN_TYPE_TAG_GATE_PENGDING)) {
            if (mRole.equals(ROAD_GATE)) {
                startActivity(new Intent(this, DzMonitorActivity.class));

            } else if (mRole.equals(BENZ_ROAD_GATE)) {
                // this role has one tab, the gate's
                mFthMainBottomLayout.setCurrentTab(0);
                IntelligenceGatePendingDetailedActivity.start(this);
            }
        }
    }


    /**
     * AfterSalseFragment回调底部菜单导航
     */
    @Override
    public void showFragmentTabHost(boolean isHidden) {
        // Fragments call this to hide the tab bar (true) or show it (false). The log prints the
        // visibility as an int: 8 (View.GONE) after hiding and 0 (View.VISIBLE) after showing.
        if (isHidden) {
            mFthMainBottomLayout.setVisibility(View.GONE);
        } else {
            mFthMainBottomLayout.setVisibility(View.VISIBLE);

        }
        LogUtils.e("0====" + mFthMainBottomLayout.getVisibility());
    }


    public void setStatusBar(int resId) {
        // On KitKat and later, the status bar is made translucent and SystemBarTintManager draws a
        // colour from resId under it. Earlier versions keep the default bar. onCreate passes
        // R.color.mask_tags_1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(resId);

        }
    }

    @Override
    protected void onResume() {
        // The flag flips before the super call, and JPush is told about each resume and pause.
        isForeground = true;
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
        JPushInterface.onPause(this);
    }

    /**
     * 获取USR_ID
     *
     * @return 返回USR_ID
     */
    public String getUSR_ID() {
        // Holds the value read in initView: an empty string when no USR_ID is stored, and null if
        // called before onCreate has run initView.
        return USR_ID;
    }


    /**
     * Fragment回调json解析
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    @Override
    public <T> T parseJson(String json, Class<T> cls) {
        // Delegates to fastjson's parseObject. Malformed JSON surfaces as fastjson's runtime
        // exception in the calling fragment.
        return JSON.parseObject(json, cls);
    }


    /**
     * 监听返回按钮，两次返回退出系统
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the superclass. On the tab
        // tagged "tag014", the press goes to HHAfterSalesFragment first, and the double-press exit
        // check runs only if the fragment returns false. The fragment under that tag has to be an
        // HHAfterSalesFragment for the cast to hold.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("tag014".equals(FRAGMENTTAG)) {
                HHAfterSalesFragment fragment = (HHAfterSalesFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENTTAG);
                boolean below = fragment.onKeyDown(keyCode, event);

                if (!below) {
                    return LoginOut(keyCode, event);
                } else {
                    return true;
                }
            } else {
                return LoginOut(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public boolean LoginOut(int keyCode, KeyEvent event) {

        // Passes the key event to AdrToolkit.doubleClick with a 2000 ms interval and the
        // double-click hint text, and returns its result as the handled flag. The listener it is
        // given finishes this activity and then calls SysApplication's exit.
        return com.kotlin.sys.util.AdrToolkit.doubleClick(this, keyCode, event, 2000, getString(R.string.double_click_back_messgae), new com.kotlin.sys.util.AdrToolkit.OnDoubleClickListener() {
            @Override
            public void doubleClick() {
                finish();
                SysApplication.getInstance().exit();
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so a destroyed instance no longer receives
        // LoginBean events.
        EventBus.getDefault().unregister(this);
    }


    public static void start(Context context) {
        // Starts this screen with an explicit intent that carries no IN_TYPE_TAG extra, so
        // initView takes no gate path.
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                String messge = intent.getStringExtra(KEY_MESSAGE);
                String extras = intent.getStringExtra(KEY_EXTRAS);
                StringBuilder showMsg = new StringBuilder();
                showMsg.append("message : " + messge + "\n");
                showMsg.append("extras : " + extras + "\n");
            }
        }
    }
}
