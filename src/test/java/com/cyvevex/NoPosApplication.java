package com.cyvevex;

import static org.robolectric.Shadows.shadowOf;

import com.cyvevex.application.MyApplication;

/**
 * The app as it runs on a phone without the POS device service: binding to that service fails
 * (Robolectric would otherwise connect it with a null binder, which the POS helper can't take).
 */
public class NoPosApplication extends MyApplication {

    @Override
    public void onCreate() {
        shadowOf(this).declareActionUnbindable("com.yssdk.deviceservice");
        clicksOn();
        buglyCountedAsStarted();
        // A process starts without a handler of uncaught exceptions. Left from the last test, the
        // app's CrashHandler would hand on to the location SDK's handler, which hands back to it:
        // an exception then recursed until the stack overflowed, inside the SDK's SQLite log.
        Thread.setDefaultUncaughtExceptionHandler(null);
        super.onCreate();
    }

    /**
     * Bugly, the crash-report service (its servers can't be had here), starts once per process and
     * ignores later starts: its threads and SQLite connection would outlive the first test, whose data
     * folder Robolectric deletes, and the test JVM then died in SQLite's native code (exit 134). The
     * test host counts it as started, so the app's own start call is ignored, as a second one is.
     */
    private static void buglyCountedAsStarted() {
        try {
            java.lang.reflect.Field started = Class.forName("com.tencent.bugly.b").getDeclaredField("e");
            started.setAccessible(true);
            started.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Static state that a phone starts afresh with each process but tests share in one class loader:
     * ButterKnife turns clicks off until the main looper's next turn after each click (a test that
     * ends before that turn would leave them off), the app's one Toast belongs to the
     * application that first showed it, the open-screen list holds the earlier tests' screens (never
     * destroyed), and the double-tap guards keep the last tap's time while
     * Robolectric's clock starts again at each test.
     */
    private static void clicksOn() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field toast = com.pribetia.gecko.geckocar.util.ToastUtil.class.getDeclaredField("toast");
            toast.setAccessible(true);
            toast.set(null, null);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field open = com.pribetia.gecko.geckocar.util.AppManager.class.getDeclaredField("activityStack");
            open.setAccessible(true);
            ((java.util.List<?>) open.get(com.pribetia.gecko.geckocar.util.AppManager.getInstance())).clear();
            for (Class<?> guard : new Class<?>[] {com.cyvevex.utils.Utils.class, com.evsavel.utils.Util.class,
                    com.evsavel.utils.FastClickUtil.class, com.pribetia.gecko.geckocar.util.AdrToolkit.class,
                    com.pribetia.gecko.geckocar.util.AntFastClick.class}) {
                java.lang.reflect.Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
