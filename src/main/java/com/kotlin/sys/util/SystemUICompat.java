/*
 * Colors and lays out the status and navigation bars across Android API levels. Two static blocks
 * run once when the class loads: the first enables padding adjustment from API 19, and the second
 * stores one ISystemBar strategy in IMPL according to the API level. The four bar setters each
 * pass the activity's Window to that strategy. Strategies extend each other (M over Lollipop over
 * KitKat over the no-op base), so a call to super or to a sibling method walks down that chain.
 * Bar heights come from framework dimension resources and are cached in static fields shared by
 * all callers.
 */
package com.kotlin.sys.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.view.ViewCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 用来控制状态栏的显示
 */

public class SystemUICompat {
    /**
     * Tags let later calls find the views this class put into the decor view, so a repeat call
     * recolors one view instead of stacking new ones.
     */
    private static final String STATUS_BAR_VIEW_TAG = "hjStatusBarView";
    private static final String NAVIGATION_BAR_VIEW_TAG = "hjNavigationBarView";

    public static boolean sImmersiveStatus = false;
    private static String TAG = SystemUICompat.class.getSimpleName();

    /**
     * Cached pixel heights. Zero means not yet found, so the lookup is retried on each call until
     * a positive value is stored.
     */
    private static int sStatusBarHeight;
    private static int sNavigationBar;

    static {
        if(Build.VERSION.SDK_INT >= 19){
            sImmersiveStatus = true;
        }
    }

    private static ISystemBar IMPL;

    static {
        // The first matching branch wins: API 23 and up gets the M strategy, and 21–22 gets
        // Lollipop unless DeviceUtil.isHuawei() is true. In that case it falls to the KitKat
        // strategy, like 19–20. Below 19, an empty anonymous subclass makes every call a no-op.
        if(Build.VERSION.SDK_INT >= 23){
            IMPL = new SystemBarMImpl();
        }else if(Build.VERSION.SDK_INT >= 21 && !DeviceUtil.isHuawei()){
            IMPL = new SystemBarLollipopImpl();
        }else if(Build.VERSION.SDK_INT >= 19){
            IMPL = new SystemBarKitkatImpl();
        } else {
            IMPL = new BaseSystemBarImpl() {};
        }
    }

    /**
     * 设置沉浸状态样式
     * 1.一定要在setContentView后调用
     * 2.兼容5.0以及以下版本
     * @param activity
     */
    public static void setImmerseStatus(Activity activity){
        IMPL.setImmerseStatus(activity.getWindow());
    }


    /**
     * 沉浸后如果状态后UI背景不透明，容易影响UI布局，所以沉浸后手动调整View padding
     * @param ctx
     * @param views
     */
    public static void setImmerseLayout(Context ctx, View... views){
        // Adds the status bar height on top of each view's existing top padding, so two calls on
        // one view shift it down twice. For example, with a height of 63 and a top padding of 10,
        // the padding becomes 73, then 136. Null views are skipped, and nothing happens before API
        // 19.
        if(!sImmersiveStatus || views == null) return;
        int paddingHeight = getStatusBarHeight(ctx);
        for(View view : views){
            if(view != null){
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + paddingHeight, view.getPaddingRight(), view.getPaddingBottom());
            }
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Tries the framework status_bar_height dimension first, then, only for an Activity, the
        // top of the window's visible frame. If both give zero, the method returns 0 and tries
        // again next time.
        if(sStatusBarHeight == 0){
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                sStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }

            if(sStatusBarHeight <= 0 && context instanceof Activity){
                Activity activity = (Activity) context;
                Rect frame = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);

                if(frame.top > 0){
                    sStatusBarHeight = frame.top;
                }
            }
        }

        return sStatusBarHeight;
    }

    /**
     * Toggles fitsSystemWindows on the first child of the content frame, the view given to
     * setContentView. With no child it does nothing. The content frame itself must exist.
     */
    private static void internalSetFitSystemWindows(Window window, boolean fitSystemWindows) {
        ViewGroup contentParent = (ViewGroup) window.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        if (content != null) {
            ViewCompat.setFitsSystemWindows(content, fitSystemWindows);
        }
    }

    /**
     * 设置状态栏颜色
     * 注意：
     * 1. 一定要在setContentView调用后再调用
     * 2. 4.4以及以下版本，不支持8.0以及以上版本，8.0以上需要可以通过{@link SystemUICompat#setLightStatusBar(Activity, boolean)}来达到效果
     * 3. 4.4-5.0区间，对于状态栏为浅色的不支持，例如白色
     * 4. 如果需要全透明状态栏，请调用{@link SystemUICompat#setImmerseStatus(Activity)}
     */
    public static void setStatusBarColor(Activity activity, @ColorInt int statusBarColor) {
        IMPL.setStatusBarColor(activity.getWindow(), statusBarColor);
    }

    /**
     * 设置状态栏文字和图标为深色或者浅色(仅支持4.4以上设备，<4.4不支持设置)
     * @param activity
     * @param isDarkIcon
     */
    public static void setLightStatusBar(Activity activity, boolean isDarkIcon) {
        IMPL.setLightStatusBar(activity.getWindow(), isDarkIcon);
    }

    /**
     * 设置导航栏颜色
     * @param activity
     * @param color
     */
    public static void setNavigationBarColor(Activity activity, @ColorInt int color) {
        IMPL.setNavigationBarColor(activity.getWindow(), color);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static class SystemBarKitkatImpl extends BaseSystemBarImpl {
        @Override
        public void setImmerseStatus(Window window) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        @Override
        public void setStatusBarColor(Window window, @ColorInt int statusBarColor) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup decorView = (ViewGroup)window.getDecorView();
            View statusBarView = decorView.findViewWithTag(STATUS_BAR_VIEW_TAG);
            if(statusBarView == null){
                statusBarView = new View(window.getContext());
                statusBarView.setTag(STATUS_BAR_VIEW_TAG);
                int statusBarHeight = getStatusBarHeight(window.getContext());
                // FrameLayout params with TOP gravity pin the view to the top edge of the decor
                // view.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                lp.gravity = Gravity.TOP;
                statusBarView.setLayoutParams(lp);
                decorView.addView(statusBarView);
            }

            statusBarView.setBackgroundColor(statusBarColor);
        }

        @Override
        public void setLightStatusBar(Window window, boolean isDarkIcon) {
            // MIUI and Meizu are handled through their own window flags. Elsewhere, from API 21,
            // the bar is painted a fixed light gray through the virtual setStatusBarColor, so the
            // Lollipop subclass takes its own path there, and isDarkIcon is not consulted. Below
            // 21 on other devices nothing changes.
            if(DeviceUtil.isMIUI()){
                setMIUILightStatusBar(window, isDarkIcon);
            }else if(DeviceUtil.isMeizu()){
                setMeizuLightStatusBar(window, isDarkIcon);
            }else{
                if(Build.VERSION.SDK_INT >= 21){
                    setStatusBarColor(window, 0xFFCCCCCC);
                }
            }
        }

        /**
         * 通过MIUI的setExtraFlags设置状态栏字体及图标颜色
         *
         * @param window 需要设置的窗口
         * @param dark   是否把状态栏字体及图标颜色设置为深色
         */
        private void setMIUILightStatusBar(Window window, boolean dark){
            Class<? extends Window> clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Reads the dark-mode bit from MIUI's LayoutParams class. It then calls
                // setExtraFlags(value, mask) with that bit as the mask, so only the bit is set
                // (dark) or cleared (light). Any reflection failure, as on other ROMs, is
                // swallowed and leaves the window unchanged.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {

            }
        }

        // 通过魅族的meizuFlags设置状态栏图标颜色
        private void setMeizuLightStatusBar(Window window,boolean dark){
            WindowManager.LayoutParams lp = window.getAttributes();
            try {
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                // Flips only the dark-icon bit in the current meizuFlags and writes the attributes
                // back through setAttributes so the window applies them. If either field is
                // absent, getDeclaredField throws and the catch leaves the window as it was.
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                darkFlag.setAccessible(false);
                meizuFlags.setAccessible(false);
            } catch (Exception e) {

            }
        }
        @Override
        public void setNavigationBarColor(Window window, @ColorInt int statusBarColor) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //设置底部内容不被navigationbar盖住
            int navigationBarHeight = getNavigationBarHeight(window.getContext());
            //设置属性
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            View navigationBarView = decorView.findViewWithTag(NAVIGATION_BAR_VIEW_TAG);
            if(navigationBarView == null){
                navigationBarView = new View(window.getContext());
                navigationBarView.setTag(NAVIGATION_BAR_VIEW_TAG);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,navigationBarHeight);
                params.gravity = Gravity.BOTTOM;
                navigationBarView.setLayoutParams(params);
                decorView.addView(navigationBarView);
            }
            navigationBarView.setBackgroundColor(statusBarColor);
            //得到mContentView，获取view防止多次嵌套调用得到正确的view对象
            View mContentView = ((ViewGroup)window.findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0);
            if (mContentView != null) {
                FrameLayout.LayoutParams mContentParams = (FrameLayout.LayoutParams)mContentView.getLayoutParams();
                if(mContentParams != null){
                    // The guard keeps the margin from growing on repeat calls. With a bar height
                    // of 126, a margin of 0 becomes 126; the next call sees 126 < 126 as false and
                    // leaves it. A root whose height equals the bar height is also left alone.
                    // fitsSystemWindows is turned off first so system insets are not added on top
                    // of the margin. The cast requires the root to carry FrameLayout params.
                    if(mContentParams.bottomMargin < navigationBarHeight && mContentParams.height != navigationBarHeight){
                        internalSetFitSystemWindows(window, false);
                        mContentParams.bottomMargin += navigationBarHeight;
                        mContentView.setLayoutParams(mContentParams);
                    }
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static class SystemBarLollipopImpl extends SystemBarKitkatImpl {
        @Override
        public void setImmerseStatus(Window window) {
            setStatusBarColor(window, Color.TRANSPARENT);
        }

        @Override
        public void setStatusBarColor(Window window, @ColorInt int statusBarColor) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // For any color that is not fully opaque, such as Color.TRANSPARENT with alpha 0,
            // content is laid out under the bar. setSystemUiVisibility replaces the whole flag
            // set, so flags set earlier, such as the light-status bit, are dropped here.
            if (Color.alpha(statusBarColor) != 255) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            window.setStatusBarColor(statusBarColor);

        }

        @Override
        public void setNavigationBarColor(Window window, @ColorInt int color) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Same rule for the navigation bar: a see-through color lets content lie behind it,
            // again replacing all earlier visibility flags.
            if (Color.alpha(color) != 255) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            window.setNavigationBarColor(color);

        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static class SystemBarMImpl extends SystemBarLollipopImpl{
        @Override
        public void setStatusBarColor(Window window, @ColorInt int statusBarColor) {
            super.setStatusBarColor(window, statusBarColor);
            View contentView = window.findViewById(Window.ID_ANDROID_CONTENT);
            if (contentView != null) {
                // Clears any foreground drawable on the content frame after recoloring.
                contentView.setForeground(null);
            }
        }

        @Override
        public void setLightStatusBar(Window window, boolean isDarkIcon) {
            View decorView = window.getDecorView();
            // Starts from the current flags so only the light-status bit changes and the layout
            // flags set by setStatusBarColor survive.
            int vis = decorView.getSystemUiVisibility();
            if (isDarkIcon) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);

            // On MIUI the ROM's own dark-mode flag is also set. super resolves to the KitKat
            // strategy's MIUI branch because Lollipop does not override this method.
            if(DeviceUtil.isMIUI()){
                super.setLightStatusBar(window, isDarkIcon);
            }
        }
    }

    /**
     * Empty defaults, so each strategy overrides only what its API level supports.
     */
    private abstract static class BaseSystemBarImpl implements ISystemBar{
        @Override
        public void setImmerseStatus(Window window) {

        }

        @Override
        public void setLightStatusBar(Window window, boolean isDarkIcon) {

        }

        @Override
        public void setStatusBarColor(Window window, int statusBarColor) {

        }

        @Override
        public void setNavigationBarColor(Window window, @ColorInt int color) {

        }
    }

    interface ISystemBar{
        void setImmerseStatus(Window window);
        void setLightStatusBar(Window window, boolean isDarkIcon);
        void setStatusBarColor(Window window, int statusBarColor);
        void setNavigationBarColor(Window window, @ColorInt int color);
    }

    /**
     * 是否有导航栏
     * @param activity
     * @return
     */
    public static boolean isNavigationBarShow(Activity activity){
        // From API 17, compares the display's real height with the height left to apps. For
        // example, 1920 real against 1794 usable means a bar is shown. Only heights are compared,
        // so a bar that takes width alone gives false.
        if(Build.VERSION.SDK_INT >= 17){
            //比较屏幕实际高度与可用高度
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            Point realPoint = new Point();
            display.getSize(point);
            display.getRealSize(realPoint);
            return  realPoint.y != point.y;
        }
        // Older fallback: a bar counts as present when the visible frame ends above the decor
        // view's bottom. Before layout, the decor height is 0, so this gives false.
        Rect rect = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getHeight();
        return rect.bottom >= screenHeight ? false : true;
    }

    public static int getNavigationBarHeight(Context context){
        // Cached after the first positive lookup. Without the navigation_bar_height dimension,
        // every call returns 0.
        if(sNavigationBar == 0){
            int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                sNavigationBar = context.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return sNavigationBar;
    }

}
