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
        super.onCreate();
    }

    /**
     * ButterKnife turns clicks off until the main looper's next turn after each click; a test that
     * ends before that turn would leave them off for the tests after it, in the same class loader.
     */
    private static void clicksOn() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
