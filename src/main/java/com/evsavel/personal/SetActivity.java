/*
 * Runs the settings screen: it reads the user's stored values when created, fills in the title
 * bar, logo, app version and cache size, and turns each row tap into navigation, a contact popup,
 * cache clearing, logout or the binding flow. Cache clearing deletes an external cache folder at
 * once. A background thread then waits two seconds and posts REFRESH_OK to mHandler, which clears
 * the rest of the cache on the main thread and shows the new size. Logout and binding ask the
 * server through HttpData, with each request bound to this activity's lifecycle. Between onCreate
 * and onDestroy the activity is registered with EventBus, so any posted Boolean closes it.
 */
package com.evsavel.personal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.GetERPData;
import com.cyvevex.blks_activity.UnBoundERPActivity;
import com.cyvevex.clean.DataCleanManager;
import com.cyvevex.dialog.CustomDialog;
import com.cyvevex.popupwindow.SelectPicPopupWindow;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.ChangeRoleActivity;
import com.evsavel.activity.LoginActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.AdrToolkit;
import com.pribetia.gecko.geckocar.util.SPUtil;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SetActivity extends BaseActivity {

    /**
     * Preference values are copied once in onCreate. After logout clears preferences, mMobileName,
     * mUserName and version are written back, and ERP_USR_ID decides which binding screen opens;
     * version is filled in by initView.
     */
    private String orgNo, usrId, version, mUserName, mMobileName, ERP_USR_ID, OC_NO;

    private Context context;
    /**
     * The only message code mHandler acts on; delete() sends it after its two-second wait.
     */
    private static final int REFRESH_OK = 0;
    /**
     * Holds the logout confirmation dialog so that its positive button can dismiss it; ibuilder is
     * rebuilt on every exit tap.
     */
    private CustomDialog customDialog;
    private CustomDialog.Builder ibuilder;

    @Bind(R.id.set_title)
    MyAppTitle mNewAppTitle;

    @Bind(R.id.set_tv_version)
    TextView set_tv_version;

    @Bind(R.id.set_tv_cache)
    TextView set_tv_cache;

    @Bind(R.id.iv_logo)
    ImageView ivLogo;//设置logo

    @Bind(R.id.ll_set_connect)
    LinearLayout mllSetConnect;

    @Bind(R.id.ll_set_jpush)
    LinearLayout mLlSetJpush;

    /**
     * Recreated on every tap of the contact row; itemsOnClick dismisses whichever instance is
     * current.
     */
    private SelectPicPopupWindow menuWindow;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        // The handler is created on the main thread, so this runs there and may touch views. If
        // the size lookup throws, the label, the toast and the log are all skipped, but the clear
        // has already happened.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_OK) {
                DataCleanManager.clearAllCache(SetActivity.this);
                try {
                    set_tv_cache.setText(DataCleanManager.getTotalCacheSize(SetActivity.this));
                    ToastUtil.showShort(context,  "清理完成");
                    Log.e("清除后的大小", DataCleanManager.getTotalCacheSize(SetActivity.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, and ButterKnife.bind has to come
        // after it so the ids exist in the inflated layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_set);
        //完成View的绑定
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        context = this;
        // Each value is read with an empty-string default and turned into a String, so a missing
        // key gives "", which the ERP row tests with TextUtils.isEmpty.
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        mUserName = SharePreferenceUtil.get(context, "USR_MOBILE", "").toString();
        mMobileName = SharePreferenceUtil.get(context, "USR_MOBILE_NAME", "").toString();
        ERP_USR_ID = SharePreferenceUtil.get(context, "ERP_USR_ID", "").toString();
        OC_NO = SharePreferenceUtil.get(context, "OC_NO", "").toString();

        // These calls run after bind and after context is set, because they use the bound views
        // and read through context.
        setMyAppTitle();
        setLogo();
        initView();
        showContactView();

    }

    /**
     * 设置不同入口
     */
    private void showContactView() {
        //直通车默认显示
        mllSetConnect.setVisibility(View.VISIBLE);
    }

    /**
     * 设置logo
     */
    private void setLogo() {
        // A bundled resource is loaded through the application context, so the load is tied to the
        // application's lifecycle rather than to this activity's.
        Glide.with(MyApplication.mContext).load(R.mipmap.icon_logo).into(ivLogo);
    }

    /**
     * Any Boolean posted on the default EventBus closes this screen whatever its value, and it is
     * delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(Boolean bool) {
        finish();
    }

    private void setMyAppTitle() {
        //设置appbar的左边作为回退按钮
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.set_title));
        mNewAppTitle.setLeftTitle(getString(R.string.homemy));
        // The left title button acts like the system back key.
        mNewAppTitle.setOnLeftButtonClickListener(
                new MyAppTitle.OnLeftButtonClickListener() {
                    @Override
                    public void onLeftButtonClick(View v) {
                        onBackPressed();
                    }
                });
    }

    private void initView() {
        try {
            // The label reads as the app name, then "APP ", then the trimmed version name. If the
            // lookup throws, the label keeps its layout text and version stays null.
            version = AdrToolkit.getVersionName(context).toString().trim();
            set_tv_version.setText(getResources().getString(R.string.app_names) + "APP " + version);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //刚进入设置页面的时候，计算缓存文件的大小
        try {
            // This is a separate try, so a failure to read the version does not stop the cache
            // size from being shown.
            set_tv_cache.setText(DataCleanManager.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.set, menu);
        return true;
    }

    /**
     * These nine ids match the listeners attached in the view binder, and every tap is routed here
     * by view id.
     */
    @OnClick({R.id.ll_set_about, R.id.ll_set_confirm, R.id.ll_set_connect, R.id.ll_set_contribute, R.id.ll_set_delete, R.id.ll_set_exit
            , R.id.ll_set_erp, R.id.ll_set_jpush, R.id.ll_set_role})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_set_about://关于
                openActivity(NewAboutActivity.class);
                break;
            case R.id.ll_set_confirm://账号安全
                openActivity(AccounteAndSafetyActivity.class);
                break;
            case R.id.ll_set_connect: //显示联系电话对话框
                // The popup is anchored at the bottom centre of the view found by the set id from
                // the com.uhf.uhf R class, with no x or y offset.
                menuWindow = new SelectPicPopupWindow(context, itemsOnClick);
                //showAtLocation(View parent, int gravity, int x, int y)
                // parent:其实就是我们想要在哪个控件下方展示我们的window;
                // gravity:是重力方向;
                menuWindow.showAtLocation((View) findViewById(com.uhf.uhf.R.id.set),
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ll_set_contribute: //切换公司
                openActivity(ChangeOrganizationActivity.class);
                break;
            case R.id.ll_set_jpush: //通知
                openActivity(NewMessageNoticeActivity.class);
                break;
            case R.id.ll_set_delete://清除缓存
                // Builds the path external storage / package name / cache and empties that folder
                // on this thread, keeping the folder itself. delete() schedules the rest of the
                // work, and the toast shows straight away, two seconds before that work runs.
                File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + MyApplication.mContext.getPackageName() + File.separator + "cache");
                deleteAllCacheFiles(file);
                delete();
                ToastUtil.showShort(context,  "正在清除,请稍等。。。");
                break;
            case R.id.ll_set_exit://退出登录
                // 创建退出对话框
                ibuilder = new CustomDialog.Builder(context);
                ibuilder.setTitle(R.string.hint);
                ibuilder.setMessage(R.string.exit_out);
                ibuilder.setPositiveButton(R.string.confirm,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The confirmation dialog closes before the loading dialog opens;
                                // exitApps closes the loading dialog on both success and error.
                                if (customDialog != null && customDialog.isShowing()) {
                                    customDialog.dismiss();
                                }
                                showLoadDialog(context);
                                exitApps();
                            }
                        });
                ibuilder.setNegativeButton(com.uhf.uhf.R.string.cancel, null);
                customDialog = ibuilder.create();
                customDialog.show();
                break;
            case R.id.ll_set_erp:
                // An empty stored id means nothing is bound yet, so the server is asked for the
                // binding details; otherwise the unbind screen opens and this one closes.
                if (TextUtils.isEmpty(ERP_USR_ID)) {
                    erpBound();
                } else {
                    openActivity(UnBoundERPActivity.class);
                    finish();
                }
                break;
            case R.id.ll_set_role:
                Bundle bundle = new Bundle();
                bundle.putInt("from", 2);
                openActivity(ChangeRoleActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    private void exitApps() {
        new HttpData().appLogout().compose(Transformer.switchSchedulers()).compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult>() {
            @Override
            protected void onError(String errorMsg) {
                // On failure only the loading dialog closes, and the preferences are left as they
                // were.
                SetActivity.this.closeLoadingDialog();
            }

            @Override
            protected void onSuccess(HttpResult httpResult) {
                SetActivity.this.closeLoadingDialog();
                int code = httpResult.getCode();
                // Code 0 clears local login state and opens the login screen; code 401 hands off
                // to re-login; any other code shows the server's message.
                if (code == 0) {
                    SPUtil.removeData("EGATE_MODEL");
                    SPUtil.removeData("EGATE_AUTH_MODEL");
                    // The logo URL has to be read before clear(), or it would be lost. Afterwards
                    // only the mobile name, mobile, version, logo URL and guide flag are restored.
                    String buLogoUrl = SharePreferenceUtil.get(SetActivity.this.context, "BU_LOGO_URL", "").toString();
                    SharePreferenceUtil.clear(SetActivity.this.context);
                    SharePreferenceUtil.put(SetActivity.this.context, "USR_MOBILE_NAME", mMobileName);
                    SharePreferenceUtil.put(SetActivity.this.context, "USR_MOBILE", mUserName);
                    SharePreferenceUtil.put(SetActivity.this.context, "VERSION_NAME", version);
                    SharePreferenceUtil.put(SetActivity.this.context, "BU_LOGO_URL", buLogoUrl);
                    SharePreferenceUtil.put(SetActivity.this.context, "guide_show_tag", true);

                    Intent intent = new Intent(SetActivity.this.context, LoginActivity.class);
                    // NEW_TASK combined with CLEAR_TASK removes every activity in the task, this
                    // one included, so back cannot return to the settings.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else if (code == 401) {
                    // Starts whichever activity answers the RELOGIN action string.
                    SetActivity.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    ToastUtil.showToast(httpResult.getMsg());
                }
            }
        });
    }

    private void erpBound() {
        //获取该用户绑定的ERP订单信息
        new HttpData().getErpInfo().compose(Transformer.switchSchedulers()).compose(bindToLifecycle()).subscribe(new CommonObserver<GetERPData>(context, true) {
            @Override
            protected void onError(String errorMsg) {
                ToastUtil.showShort(errorMsg);
            }

            @Override
            protected void onSuccess(GetERPData data) {
                // A null response is ignored with no message.
                if (data != null) {
                    int code = data.getCode();
                    if (code == 0) {
                        GetERPData.ResultBean.DetBean det = data.getResult().getDet();
                        GetERPData.ResultBean.MstrBean mstr = data.getResult().getMstr();
                        // The toast shows whenever det is null. In every other case det's
                        // SETTING_ID is passed to ERPBoundActivity and this screen closes.
                        if (det == null) {
                            if (det == null || mstr == null) {
                                ToastUtil.showShort(context, "没有erp");
                            }
                        } else {
                            // SETTING_ID from det is the only value passed to ERPBoundActivity;
                            // mstr is not used on this path.
                            startActivity(new Intent(context, ERPBoundActivity.class).putExtra("SETTING_ID", det.getSETTING_ID()));
                            SetActivity.this.finish();
                        }

                    } else if (code == 401) {
                        SetActivity.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                    } else {
                        ToastUtil.showShort(data.getMsg());
                    }
                }
            }
        });
    }

    //为弹出窗口实现监听类
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The popup is dismissed before the switch, so every choice closes it.
            menuWindow.dismiss();
            switch (v.getId()) {
                case R.id.dialog_tv_cancel://取消
                    menuWindow.dismiss();
                    break;
                case R.id.dialog_tv_phone://联系电话
                    // Passes a fixed number string to the inherited requestPermission.
                    requestPermission("4000000000");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 删除一个文件夹 如果文件夹中有子文件/文件夹则递归删除
     * 不删除传入的文件夹本身
     *
     * @param dir 文件夹路径
     */
    public void deleteAllCacheFiles(File dir) {
        // listFiles returns null for a plain file or for a missing or unreadable folder, which
        // stops the recursion. Children are removed first because File.delete fails on a non-empty
        // directory; for example, in cache/a/b.txt, b.txt is deleted and then a. A plain file
        // passes through the recursive call with no effect and is then deleted. A failed delete
        // returns false and is not reported.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteAllCacheFiles(file);
                    try {
                        file.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (file.exists()) {
                        deleteAllCacheFiles(file);
                        try {
                            file.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    private void delete() {
        // The thread only waits and posts; the clear and the label update happen on the main
        // thread in mHandler.
        new Thread() {
            public void run() {
                try {
                    sleep(2000);
                    mHandler.sendEmptyMessage(REFRESH_OK);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            ;
        }.start();
    }


    @Override
    protected void onDestroy() {
        // This pairs with the register in onCreate, so a later Boolean event is not delivered to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
