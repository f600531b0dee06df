/*
 * Sets up process-wide services when the app starts. onCreate initializes the third-party SDKs one
 * after another: QbSdk, MobSDK, the HTTP helpers, JPush, the LoadingLayout defaults, OkGo,
 * ImagePicker, crash reporting, the OCR token, a notification channel, YSSDKManager, per-activity
 * density and the WeChat API. It also publishes itself, its Context and a main-thread Handler
 * through static fields, so other classes can reach them without holding a Context. The static
 * settings helpers keep integers in the private "setting" preferences file through mContext, so
 * they work only after onCreate has assigned it.
 */
package com.cyvevex.application;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.cyvevex.load.LoadingLayout;
import com.cyvevex.superconsultant.R;
import com.evsavel.afterSales.fragment.managerprocess.GlideImageLoader;
import com.tordavel.utils.CrashHandler;
import com.tordavel.utils.Density;
import com.tordavel.utils.MusicPlayer;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.OkGo;
import com.mob.MobSDK;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.ys.serviceapi.api.YSSDKManager;

import http.http.Http;
import http.http.utils.LogUtils;
import http.http.utils.RxHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义Application
 */
public class MyApplication extends Application {

    /**
     * Holds strong references to the activities handed to addCustomActivity until
     * cleanCustomActivity runs, so the caller decides which screens form one group to close
     * together.
     */
    private List<Activity> customActivitys = new ArrayList<>();

    /**
     * Nothing checks for duplicates, so an activity added twice is stored twice and gets finish()
     * called twice.
     */
    public void addCustomActivity(Activity activity) {
        customActivitys.add(activity);
    }

    /**
     * Finishes every registered activity in insertion order, then empties the list, so a second
     * call does nothing until new activities are added.
     */
    public void cleanCustomActivity() {

        for (int i = 0; i < customActivitys.size(); i++) {
            customActivitys.get(i).finish();
        }
        // Clearing only after the loop keeps the indices stable while finish() is called on each
        // entry.
        customActivitys.clear();
    }

    /**
     * Assigned the system-created Application object in onCreate.
     */
    private static MyApplication instance;

    /**
     * Once onCreate has stored `this`, this returns that object. The synchronized double check
     * creates a new object only while the field is still null.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            synchronized (MyApplication.class) {
                if (instance == null) {
                    instance = new MyApplication();
                }
            }
        }
        return instance;
    }

    /**
     * Read once in onCreate and not refreshed afterwards.
     */
    public static String registrationId;

    /**
     * Created in initWXAAI. sIWXAPIImg below holds the drawable resource id of the app logo rather
     * than an image.
     */
    public static IWXAPI sIWXAPI;
    public static int sIWXAPIImg;

    @Override
    public void onCreate() {
        super.onCreate();
        //QBSDK---
        initQbsdk();
        MobSDK.init(this);

        Http.initHttp(this);
        RxHttpUtils.getInstance().init(this);

        // 极光初始化
        JPushInterface.setDebugMode(true);
        // The value is logged so it can be seen in logcat during debugging.
        registrationId = JPushInterface.getRegistrationID(this);
        Log.e("唯一码", "run:--------->registrationId： " + registrationId);

        // mContext and instance are assigned only at this point, after the SDK calls above. Any
        // static helper that reads mContext must not run before this line.
        mContext = this;
        instance = this;
        // A Handler built with no Looper argument binds to the current thread's Looper. onCreate
        // runs on the main thread, so work posted through mainHandler runs on the UI thread.
        mainHandler = new Handler();

        //多状态切换初始化
        LoadingLayout.getConfig().setErrorText("出错啦~请稍后重试！")
                .setEmptyText("抱歉，暂无数据")
                .setNoNetworkText("无网络连接，请检查您的网络···")
                .setEmptyImage(R.mipmap.define_empty)
                .setErrorImage(R.mipmap.define_error)
                .setNoNetworkImage(R.mipmap.define_nonetwork)
                .setAllTipTextColor(R.color.gray)
                .setAllTipTextSize(14)
                .setReloadButtonText("点我重试哦")
                .setReloadButtonTextSize(14)
                .setReloadButtonTextColor(R.color.gray)
                .setReloadButtonWidthAndHeight(150, 40)
                .setAllPageBackgroundColor(R.color.background);

        //okgo
        OkGo.init(this);

        // Configures the shared ImagePicker singleton once, so every picking screen inherits these
        // settings.
        initImagePicker();

        //---BugLy
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // The adapter must be added before Logger prints anything, or the output goes nowhere.
        Logger.addLogAdapter(new AndroidLogAdapter());

        // The token request is asynchronous. onCreate continues at once, and the result arrives
        // later in the listener.
        initAccessTokenWithAkSk("YOUR_BAIDU_OCR_API_KEY", "YOUR_BAIDU_OCR_SECRET_KEY");//初始化百度ocr

        // The channel has to exist on Android 8 and later before any notification can be posted to
        // it.
        android8NotificyChannel();

        // Paired with the logout in onTerminate.
        YSSDKManager.login(this.getApplicationContext(), "YOUR_YS_SDK_APP_KEY");

        // Registered here so that activities created from now on get the density adjustment.
        registDpi();

        // 微信
        initWXAAI();

        initFnU8();


    }

    /**
     * Installs CrashHandler with the application context and creates the MusicPlayer singleton
     * early, so both already exist when other code first uses them.
     */
    private void initFnU8() {
        CrashHandler.getInstance().init(getApplicationContext());
        MusicPlayer.getInstance();
    }

    /**
     * Stores the API handle and the logo resource id in static fields, where other classes read
     * them.
     */
    private void initWXAAI() {
        sIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        sIWXAPIImg = R.mipmap.icon_logo;
    }

    /**
     * Of all the lifecycle callbacks, only onActivityCreated does any work; the others are
     * required by the interface and left empty.
     */
    private void registDpi() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Dispatched while each activity runs super.onCreate, so the density change
                // applies before that activity inflates its layout.
                Density.setDensity(MyApplication.this, activity);
            }
        });
    }

    //图片选择器
    private void initImagePicker() {
        // The values are in pixels, and the output size of 1000 is larger than the focus frame of
        // 800.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can be loaded before
        // onCreate touches any SDK.
        MultiDex.install(this);
    }

    /**
     * Stays null until onCreate runs, and so does mainHandler.
     */
    public static Context mContext;
    /**
     * 主线程 Handler 用于执行UI线程 或者延迟执行
     */
    public static Handler mainHandler;

    /**
     * Returns the same field as getContext; the two methods are interchangeable.
     */
    public static Context getAppContext() {
        return MyApplication.mContext;
    }

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only asks the runtime for a collection; the call gives no guarantee that memory is
        // freed.
        Runtime.getRuntime().gc();
    }

    // 为了适配Android 8.0的推送
    private void android8NotificyChannel() {
        // NotificationChannel exists only from API 26 (O), so older devices skip the branch
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The package name serves as the channel id. Creating a channel with an id that
            // already exists does not add a duplicate, so repeating this on every launch is
            // harmless.
            createNotificationChannel(getPackageName(), getResources().getString(R.string.app_names) + "推送通知", NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    private void initQbsdk() {
        LogUtils.e("=====initQbsdk======");
        // The X5 kernel loads asynchronously. onViewInitFinished reports through its boolean
        // whether the load succeeded, and failures are only logged.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                LogUtils.e("+++++加载内核是否成功++++加载内核是否成功:" + b);
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
    }

    private void initAccessTokenWithAkSk(String AK, String SK) {
        // The listener runs when the token request finishes. Errors are printed and logged, and
        // startup continues either way.
        OCR.getInstance(getApplicationContext()).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtils.e("======token=222=======");
                result.getAccessToken();
                LogUtils.e("======token=333=======");
            }
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtils.e("AK，SK方式获取token失败" + error.getMessage());
            }
        }, getApplicationContext(), AK, SK);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onTerminate() {
        // Logs out of YSSDKManager, matching the login in onCreate.
        YSSDKManager.logout(this.getApplicationContext());
    }


    /**
     * The value 2 marks the cache as not yet loaded. For example, if no value is stored, the first
     * appGetSoftSound call reads the default 1, caches it and returns 1 on later calls without
     * touching preferences.
     */
    static int _SoftSound = 2;

    public static int appGetSoftSound() {
        // If 2 is itself the stored value, the cache never settles, and preferences are read again
        // on every call.
        if (_SoftSound == 2) {
            _SoftSound = getSoftSound();
        }
        return _SoftSound;
    }

    public static int getVeeperState() {
        // Reads key "_state", falling back to 0; no method here writes that key.
        SharedPreferences sp = mContext.getSharedPreferences("setting", MODE_PRIVATE);
        return sp.getInt("_state", 0);
    }

    /**
     * Updates the cache before persisting, so appGetSoftSound reflects the new value at once.
     * commit() writes synchronously and blocks the calling thread until done.
     */
    public static void saveSoftSound(int _State) {
        _SoftSound = _State;
        SharedPreferences sp = mContext.getSharedPreferences("setting", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("_software_sound", _State);
        editor.commit();
    }

    public static int getSoftSound() {
        SharedPreferences sp = mContext.getSharedPreferences("setting", MODE_PRIVATE);
        // Falls back to 1 when nothing has been saved.
        return sp.getInt("_software_sound", 1);
    }

    /**
     * Stored under "_session". getSessionState falls back to 0 when the key is absent.
     */
    public static void saveSessionState(int _State) {
        SharedPreferences sp = mContext.getSharedPreferences("setting", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("_session", _State);
        editor.commit();
    }

    public static int getSessionState() {
        SharedPreferences sp = mContext.getSharedPreferences("setting", MODE_PRIVATE);
        return sp.getInt("_session", 0);
    }

    /**
     * Stored under "_flag" with commit(), and read back by getFlagState with a default of 0.
     */
    public static void saveFlagState(int _State) {
        SharedPreferences sp = mContext.getSharedPreferences("setting", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("_flag", _State);
        editor.commit();
    }

    public static int getFlagState() {
        SharedPreferences sp = mContext.getSharedPreferences("setting", MODE_PRIVATE);
        return sp.getInt("_flag", 0);
    }

}
